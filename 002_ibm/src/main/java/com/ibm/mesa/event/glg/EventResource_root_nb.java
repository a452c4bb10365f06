/*
 * Supplies a fixed table of Norwegian message templates to the MapResourceBundle machinery it
 * extends, each keyed by an event code. Its only behaviour is getContents, which hands back one
 * shared static map that is built once when the class initialises. The map is a TreeMap filled in
 * an instance initializer, so its keys come out in string order however the puts below are
 * arranged. Each value is a template whose brace tokens, such as {user} or {host}, stay as literal
 * text here, because nothing in this class fills them in.
 */
package com.ibm.mesa.event.glg;

import com.ibm.mesa.core.i18n.MapResourceBundle;

import java.util.Map;
import java.util.TreeMap;

/**
 * Declares no instance fields, so every instance reports the very same static map and differs from
 * another only in whatever the inherited MapResourceBundle code keeps.
 */
public class EventResource_root_nb extends MapResourceBundle
{
	// ===================  Methods

	@Override
	protected Map<String, String> getContents()
	{
		// Returns the static map itself, not a copy, so all callers and all instances share one
		// object. A caller that put or removed an entry would change the texts every other caller
		// sees, so treat the result as read-only.
		return contents;
	}

	/**
	 * Double-brace initialisation: the outer braces declare an anonymous TreeMap subclass, and the
	 * inner braces are its instance initializer. That initializer runs the puts below once, when
	 * this static field is assigned during class initialisation. Because the map is a TreeMap,
	 * keys are compared as Strings and a null key would throw. A repeated key would silently
	 * replace the earlier text, so each code must appear only once.
	 */
	static final Map<String,String> contents = new TreeMap<String,String> () {
		{
		// Keys share one visible shape: GLG, two letters common to a block, four digits, and a
		// final letter. For example, GLGAU0001I splits into GLG, AU, 0001 and I. The final letter
		// is part of the key, so two codes with the same digits are separate entries.
		put("GLGAU0001I", "Brukeren {user} logget seg på apparatet {interface} fra {host} ({protocol} ).");
		put("GLGAU0002I", "Brukeren {user} logget seg av apparatet {interface} fra {host} ({protocol} ).");
		put("GLGAU0003W", "Brukeren {user} kunne ikke logge seg på apparatet {interface} fra {host} ({protocol} ).");
		put("GLGAU0004I", "Brukeren {user} logget seg på apparatets CLI.");
		put("GLGAU0005I", "Brukeren {user} logget seg av apparatets CLI.");
		put("GLGAU0006W", "Brukeren {user} kunne ikke logge seg på apparatets CLI.");
		put("GLGAU0007W", "Brukeren {user} ble låst ute fordi det maksimale antall tillatte påloggingsforsøk ble overskredet. Antall mislykkede forsøk er {tally}.");
		put("GLGAU0008I", "Brukeren {user} har mer enn en aktiv sesjon som er logget på apparatet.");
		// Shares the digits 0008 with the entry above and differs only in its last letter. Both
		// survive because the TreeMap compares whole strings, and in string order GLGAU0008I sorts
		// before GLGAU0008W.
		put("GLGAU0008W", "Passordet for brukeren {user} vil utløpe om {days} dager.");
		put("GLGAU0009W", "Passordet for brukeren {user} er utløpt.");
		// The 9xxx keys of this block repeat the 0xxx texts word for word for 9001 through 9009,
		// except GLGAU9008W. They are stored independently, so a wording change made under one key
		// does not carry over to its twin.
		put("GLGAU9001I", "Brukeren {user} logget seg på apparatet {interface} fra {host} ({protocol} ).");
		put("GLGAU9002I", "Brukeren {user} logget seg av apparatet {interface} fra {host} ({protocol} ).");
		put("GLGAU9003W", "Brukeren {user} kunne ikke logge seg på apparatet {interface} fra {host} ({protocol} ).");
		put("GLGAU9004I", "Brukeren {user} logget seg på apparatets CLI.");
		put("GLGAU9005I", "Brukeren {user} logget seg av apparatets CLI.");
		put("GLGAU9006W", "Brukeren {user} kunne ikke logge seg på apparatets CLI.");
		put("GLGAU9007W", "Brukeren {user} ble låst ute fordi det maksimale antall tillatte påloggingsforsøk ble overskredet. Antall mislykkede forsøk er {tally}.");
		put("GLGAU9008I", "Brukeren {user} har mer enn en aktiv sesjon som er logget på apparatet.");
		// Unlike GLGAU0008W, which writes dager, this text writes dag(er). The two otherwise
		// matching templates therefore read differently for the same {days} value.
		put("GLGAU9008W", "Passordet for brukeren {user} vil utløpe om {days} dag(er).");
		put("GLGAU9009W", "Passordet for brukeren {user} er utløpt.");
		// Codes 9010 to 9014 have no 0xxx counterpart in this block; they exist only in the 9xxx
		// range.
		put("GLGAU9010W", "Brukeren {user} har tilbakestilt admin-kontoen.");
		put("GLGAU9011W", "Bruker {user} som er logget på apparatet {interface} fra {host}, har tvunget den foregående brukeren med den samme kontoen til å logge seg av.");
		put("GLGAU9012I", "Bruker {user} som prøver å logge seg på apparatet {interface} fra {host}, har utløst enkeltsesjonsgrensen.");
		put("GLGAU9013W", "Bruker {user} som er logget på apparatets CLI, har tvunget den foregående brukeren med den samme kontoen til å logge seg av.");
		put("GLGAU9014I", "Bruker {user} som prøver å logge seg på apparatets CLI, har utløst enkeltsesjonsgrensen.");
		// The leading and trailing spaces here are part of the stored value. Nothing in this class
		// trims them, so whatever reads the map receives them unchanged.
		put("GLGBK1001I", "    {interface}-operatøren {user} har utført en sikkerhetskopieringsoperasjon på partisjon, {partition}.  ");
		put("GLGBK1002E", "Et forsøk av {interface}-operatøren, {user} på å sikkerhetskopiere en partisjon, {partition}, mislyktes.");
		put("GLGBK1003I", "{interface}-operatøren {user} har byttet den aktive partisjonen til partisjon, {partition}.  ");
		put("GLGBK1004E", "Et forsøk av {interface}-operatøren, {user} på å bytte den aktive partisjonen til partisjon, {partition}, mislyktes.  ");
		// Only 9001 and 9003 exist for this block. The failure codes 1002E and 1004E have no 9xxx
		// partner.
		put("GLGBK9001I", "    {interface}-operatøren {user} har utført en sikkerhetskopieringsoperasjon på partisjon, {partition}.  ");
		put("GLGBK9003I", "{interface}-operatøren {user} har byttet den aktive partisjonen til partisjon, {partition}.  ");
		// 1001 and 1002 have the same Norwegian wording and differ only in their token pairs:
		// {old_time}/{new_time} here and {old_hour}/{new_hour} next. 1003 uses
		// {old_date}/{new_date}.
		put("GLGDT1001I", "    Klokkeslettet ble endret fra {old_time} til {new_time} av {user} fra {origin}.  ");
		put("GLGDT1002I", "Klokkeslettet ble endret fra {old_hour} til {new_hour} av {user} fra {origin}.  ");
		put("GLGDT1003I", "Datoen ble endret fra {old_date} til {new_date} av {user} fra {origin}.  ");
		// {skew} and {sanity_limit} appear only in this entry. The template states that the
		// correction exceeded the limit but performs no comparison of its own.
		put("GLGDT1004W", "    NTP kunne ikke stille systemklokken. Tidskorrigeringsverdien ({skew}) overskrider kontrollgrensen ({sanity_limit}).  ");
		put("GLGDT1005E", "Et forsøk på å definere systemtiden av brukeren {user} fra {origin} mislyktes.  ");
		put("GLGDT9001I", "    Klokkeslettet ble endret fra {old_time} til {new_time} av {user} fra {origin}.  ");
		put("GLGDT9002I", "Klokkeslettet ble endret fra {old_hour} til {new_hour} av {user} fra {origin}.  ");
		put("GLGDT9003I", "Datoen ble endret fra {old_date} til {new_date} av {user} fra {origin}.  ");
		// GLGDT9006I has no 1006 partner, and no 9004 or 9005 keys exist in this block.
		put("GLGDT9006I", "NTP-serverkonfigurasjon ble endret av {user}.  ");
		put("GLGER1001W", "    {response}-svaret mislyktes for hendelsen {event} på hendelsestråden {thread}.  ");
		// Carries no brace tokens, so its text is complete exactly as stored.
		put("GLGEV1001I", "Systemet har gjenopptatt behandlingen av hendelser etter at det oppstod en intern feil. Hendelser kan ha gått tapt.  ");
		// This block runs from 1001 to 1009. Only 9001 and 9006 mirror it, repeating the texts of
		// 1001I and 1006I.
		put("GLGFP1001I", "    {interface}-operatøren, {user}, har installert en oppdateringspakkefil, {file}.  ");
		put("GLGFP1002E", "    Et forsøk av {interface}-operatøren, {user} på å installere en oppdateringspakkefil, {file}, mislyktes.  ");
		put("GLGFP1003E", "    Oppdateringspakkefilen, {file}, ble ikke funnet.");
		put("GLGFP1004E", "Oppdateringspakkefilen, {file}, har ikke en gyldig digital signatur.  ");
		put("GLGFP1005E", "Oppdateringspakkefilen, {file}, er ikke en gyldig oppdateringspakkefil.  ");
		put("GLGFP1006I", "    {interface}-operatøren, {user}, har avinstallert oppdateringspakkefilen {file}.  ");
		put("GLGFP1007E", "    Et forsøk av {interface}-operatøren, {user} på å avinstallere en oppdateringspakkefil, {file}, mislyktes.  ");
		put("GLGFP1008I", "Systemet har ikke tillatelse til å avinstallere oppdateringspakkefilen {file}.  ");
		put("GLGFP1009E", "Oppdateringspakkefilen, {file}, støttes ikke av fastvaren som er installert nå.");
		put("GLGFP9001I", "    {interface}-operatøren, {user}, har installert en oppdateringspakkefil, {file}.  ");
		put("GLGFP9006I", "    {interface}-operatøren, {user}, har avinstallert oppdateringspakkefilen {file}.  ");
		// The template fixes the unit as Mbit/s after {speed}, so the text reads correctly only if
		// the value placed there is already in that unit.
		put("GLGHW0001I", "USB-enhet, {manufacturer} {product}, ble lagt til som enhetsnummer {devnum}. USB-enhetens overføringshastighet er {speed} Mbit/s.");
		put("GLGHW0002I", "USB-enhetsnummer {devnum} ble frakoblet.");
		put("GLGHW0003I", "NIM med serienummer {serial} ble lagt til i bank {bank}.");
		put("GLGHW0004I", "NIM med serienummer {serial} ble fjernet fra bank {bank}.");
		put("GLGHW0005I", "PCI-enhetsnummer {pci_id} ble lagt til i PCI-buss {busnum}.");
		put("GLGHW0006I", "PCI-enhetsnummer {pci_id} ble fjernet fra PCI-buss {busnum}.");
		put("GLGHW0101E", "Maskinvarekomponenten {module} virker ikke på riktig måte.");
		put("GLGHW0102E", "NIM med serienummer {serial}, i bank {bank}, virker ikke på riktig måte.");
		put("GLGHW0103W", "LCD virker ikke på riktig måte.");
		// The literal # is kept just before {id}. If {id} were replaced by 2, the text would read
		// strømforsyningsenhet #2.
		put("GLGHW0104W", "Maskinvarekomponenten strømforsyningsenhet #{id} virker ikke på riktig måte på grunn av strømbrudd.");
		put("GLGHW0105I", "Maskinvarekomponenten strømforsyningsenhet #{id} har gjenopprettet etter strømbrudd");
		put("GLGHW0106I", "Maskinvarekomponenten strømforsyningsenhet #{id} er fjernet.");
		put("GLGHW0107I", "Maskinvarekomponenten strømforsyningsenhet #{id} er satt inn.");
		// GLGHW0108E and GLGHW0109W carry identical text and differ only in their keys, so editing
		// one leaves the other as it was.
		put("GLGHW0108E", "Maskinvarekomponenten {module} virker ikke på riktig måte på grunn av en {failure}.");
		put("GLGHW0109W", "Maskinvarekomponenten {module} virker ikke på riktig måte på grunn av en {failure}.");
		put("GLGHW1101E", "Maskinvarekomponenten vifte #{id} virker ikke på riktig måte.");
		put("GLGHW1102E", "Maskinvarekomponenten strømforsyningsenhet #{id} virker ikke på riktig måte.");
		// 9001 through 9006 repeat the texts of 0001 through 0006 under their own keys.
		put("GLGHW9001I", "USB-enhet, {manufacturer} {product}, ble lagt til som enhetsnummer {devnum}. USB-enhetens overføringshastighet er {speed} Mbit/s.");
		put("GLGHW9002I", "USB-enhetsnummer {devnum} ble frakoblet.");
		put("GLGHW9003I", "NIM med serienummer {serial} ble lagt til i bank {bank}.");
		put("GLGHW9004I", "NIM med serienummer {serial} ble fjernet fra bank {bank}.");
		put("GLGHW9005I", "PCI-enhetsnummer {pci_id} ble lagt til i PCI-buss {busnum}.");
		put("GLGHW9006I", "PCI-enhetsnummer {pci_id} ble fjernet fra PCI-buss {busnum}.");
		// The 91xx entries start with four spaces. Of these, only 9101, 9103 and 9104 carry a
		// token, each written as #{id}.
		put("GLGHW9101E", "    Maskinvarekomponenten prosessor virker ikke på riktig måte fordi kjernene for kontakt #{id} ikke stemmer overens.");
		put("GLGHW9102E", "    Maskinvarekomponenten minne virker ikke på riktig måte fordi totalstørrelsen ikke samsvarer.");
		put("GLGHW9103E", "    Maskinvarekomponenten lager virker ikke på riktig måte på grunn av spor #{id}: gjenstående levetid for SSD er kort.");
		put("GLGHW9104E", "    Maskinvarekomponenten lager virker ikke på riktig måte fordi spor #{id}: Total S.M.A.R.T.-vurdering mislyktes.");
		put("GLGHW9105W", "    Maskinvarekomponenten prosessor virker ikke på riktig måte fordi modellnavnet ikke samsvarer.");
		put("GLGHW9106W", "    Maskinvarekomponenten prosessor virker ikke på riktig måte fordi klokkehastigheten ikke samsvarer.");
		put("GLGHW9107W", "    Maskinvarekomponenten prosessor virker ikke på riktig måte fordi hurtigbufferstørrelsen ikke samsvarer.");
		// A single leading space is stored in 0000, 0001 and 9000 but not in 0002. Entries 0004 to
		// 0008 carry no tokens at all.
		put("GLGLI0000I", " Administratoren, {user}, har installert {type}-lisensen.");
		put("GLGLI0001W", " {type}-lisensen utløper om mindre enn {days} dager.");
		put("GLGLI0002E", "{type}-lisensen er utløpt.");
		// {perf_level} and {licensed_perf} are the only two tokens in this template, and they
		// appear nowhere else in the map.
		put("GLGLI0003E", "Det fleksible ytelsesnivået ({perf_level}) er definert til å overskride det lisensierte ytelsesnivået ({licensed_perf}).");
		put("GLGLI0004E", "SSL-regler er konfigurert uten en gyldig lisens for funksjonen SSL-inspeksjon.");
		put("GLGLI0005E", "Applikasjonsidentifikasjonsregler er konfigurert uten en gyldig lisens for funksjonen Applikasjonsidentifikasjon.");
		put("GLGLI0006E", "En bruker konfigurerte apparatet til å inkludere IP Reputation-informasjon i IPS-hendelser uten en gyldig IP Reputation-lisens.");
		put("GLGLI0007E", "En bruker konfigurerte apparatet til å inkludere informasjon om IP Reputation-objekter i nettverkstilgangspolicyen uten en gyldig IP Reputation-lisens.");
		put("GLGLI0008E", "En bruker konfigurerte apparatet til å bruke Inline Protection Mode uten en gyldig Intrusion Prevention-lisens.");
		put("GLGLI9000I", " Administratoren, {user}, har installert {type}-lisensen.");
		// 1001 through 1003 put a comma after {interface}-operatøren, while their 9xxx twins below
		// do not. Apart from that comma, each pair has the same text.
		put("GLGPL1001I", "    {interface}-operatøren, {user}, har endrede innstillinger: {policy}.  ");
		put("GLGPL1002I", "    {interface}-operatøren, {user}, har lagt i kø en ventende endring av innstillinger: {policy}.  ");
		put("GLGPL1003I", "    {interface}-operatøren, {user}, har tilbakestilt endringer av innstillinger som var lagt i kø: {policy}.  ");
		put("GLGPL1004E", "Det ble oppdaget en feil under behandlingen av policyen Systemvarsler. Policyen vil ikke bli tatt i bruk før problemet er løst.  ");
		// {LinkMode} and {Interface} keep their capital letters, unlike the lowercase {interface}
		// used elsewhere. The text also holds three spaces before {Interface}. Both are stored
		// exactly as written.
		put("GLGPL1005W", "   Policyen Beskyttelsesgrensesnitt inneholder en hastighet/dupleks-innstilling som ikke støttes, {LinkMode}, for grensesnittet   {Interface}. Grensesnittet vil som standard bruke Auto.  ");
		put("GLGPL9001I", "    {interface}-operatøren {user}, har endrede innstillinger: {policy}.  ");
		put("GLGPL9002I", "    {interface}-operatøren {user}, har lagt i kø en ventende endring av innstillinger: {policy}.  ");
		put("GLGPL9003I", "    {interface}-operatøren {user}, har tilbakestilt endringer av innstillinger som var lagt i kø: {policy}.  ");
		// GLGPL9004W is not a copy of GLGPL1004E; the two keys carry unrelated texts.
		put("GLGPL9004W", "    Noen OpenSignatures-regler ble ikke godkjent i regelvalideringskontrollen. Kontroller syntaksen i reglene dine. Detaljer: {detail}.  ");
		put("GLGPY0001E", "Det ble oppdaget en feil under behandlingen av adresseobjektgruppen. Policyer vil ikke bli tatt i bruk før problemet er løst.  ");
		put("GLGRL1001I", "    Kommunikasjon med ekstern syslog-server, {server}, er gjenopprettet.  ");
		// The + joins two literals into one value. The break in the source adds no newline, and
		// the trailing space after Serveren keeps the two words apart.
		put("GLGRL1002W", "Det oppstod en feil under forsøk på å sende en hendelse til en ekstern syslog-server, {server}. Serveren " +
				"avviste hendelsen.  ");
		// 1002E and 1004E write operator where 1001I and 1003I write operatøren. 9003I says slått
		// av while 1003I says avsluttet, so these twins are not identical.
		put("GLGRS1001I", "    {interface}-operatøren {user} har startet apparatet på nytt.  ");
		put("GLGRS1002E", "    Et forsøk av {interface}-operator {user} på å starte apparatet på nytt mislyktes.");
		put("GLGRS1003I", "    {interface}-operatøren {user} har avsluttet apparatet.  ");
		put("GLGRS1004E", "    Et forsøk av {interface}-operator {user} på å slå av apparatet mislyktes.  ");
		put("GLGRS9001I", "    {interface}-operatøren {user} har startet apparatet på nytt.  ");
		put("GLGRS9003I", "    {interface}-operatøren {user} har slått av apparatet.  ");
		// \t is a Java escape, so this value starts with one tab character rather than the spaces
		// used by its neighbours.
		put("GLGRS9005I", "\tTjenesten {service} ble startet på nytt av {interface}-operatøren {user}.");
		// Only the success codes 1001 and 1003 have 9xxx twins here, and their texts match word
		// for word.
		put("GLGSI1001I", "    {interface}-operator {user} har opprettet en ny støtteinformasjonsfil: {file}.  ");
		put("GLGSI1002E", "    Et forsøk av {interface}-operator {user} på å opprette en ny støtteinformasjonsfil mislyktes.  ");
		put("GLGSI1003I", "    {interface}-operator {user} har slettet en støtteinformasjonsfil: {file}.  ");
		put("GLGSI1004E", "    Et forsøk av {interface}-operator {user} på å slette en støtteinformasjonsfil, {file}, mislyktes.  ");
		put("GLGSI9001I", "    {interface}-operator {user} har opprettet en ny støtteinformasjonsfil: {file}.  ");
		put("GLGSI9003I", "    {interface}-operator {user} har slettet en støtteinformasjonsfil: {file}.  ");
		// Each of the four entries in this block starts with one space and uses {entity} as its
		// only token.
		put("GLGSP1001E", " Systemet kan ikke kommunisere med {entity}.  ");
		put("GLGSP1002I", " Systemet har gjenopptatt kommunikasjonen med {entity}.  ");
		put("GLGSP1003I", " Systemet mottok en GroupSettings-policy fra {entity}.  ");
		put("GLGSP1004E", " Systemet kan ikke ta i bruk policyer som er mottatt fra {entity}.  ");
		// 9001, 9003, 9005 and 9007 repeat the odd-numbered success texts of this block. The
		// failure codes from 1002 to 1010 have no partner.
		put("GLGSS1001I", "    {interface}-operator {user} har opprettet en innstillingssnapshotfil: {file}.  ");
		put("GLGSS1002E", "    Et forsøk av {interface}-operator {user} på å opprette en innstillingssnapshotfil mislyktes.  ");
		put("GLGSS1003I", "    {interface}-operator {user} har slettet en innstillingssnapshotfil: {file}.  ");
		put("GLGSS1004E", "    Et forsøk av {interface}-operator {user} på å slette en innstillingssnapshotfil, {file}, mislyktes.  ");
		put("GLGSS1005I", "    {interface}-operatøren, {user}, har tatt i bruk en konfigurasjonsendring ved hjelp av innstillingssnapshotfil, {file}.  ");
		put("GLGSS1006E", "    Et forsøk av {interface}-operator {user} på å ta i bruk en konfigurasjonsendring fra innstillingssnapshotfilen, {file}, mislyktes.  ");
		put("GLGSS1007I", "    {interface}-operatøren, {user}, har lastet opp en innstillingssnapshotfil, {file}.  ");
		put("GLGSS1008E", "    Et forsøk av {interface}-operatøren, {user}, på å laste opp en innstillingssnapshotfil mislyktes.  ");
		put("GLGSS1009E", "    Innstillingssnapshotfilen, {file}, opplastet av {interface}-bruker, {user}, kunne ikke valideres.");
		put("GLGSS1010E", "Et forsøk på å definere en kommentar, {comment}, for en innstillingssnapshotfil, {file}, mislyktes.  ");
		put("GLGSS9001I", "    {interface}-operator {user} har opprettet en innstillingssnapshotfil: {file}.  ");
		put("GLGSS9003I", "    {interface}-operator {user} har slettet en innstillingssnapshotfil: {file}.  ");
		put("GLGSS9005I", "    {interface}-operatøren, {user}, har tatt i bruk en konfigurasjonsendring ved hjelp av innstillingssnapshotfil, {file}.  ");
		put("GLGSS9007I", "    {interface}-operatøren, {user}, har lastet opp en innstillingssnapshotfil, {file}.  ");
		// The largest block: 0000 to 0050 and 0100 to 0108, followed by a 9xxx group that partly
		// mirrors them.
		put("GLGSY0000W", "{service} ble avsluttet og startet på nytt på uventet måte.");
		put("GLGSY0001E", " Konfigurasjonskomponenten kunne ikke ta i bruk en konfigurasjonsendring. Det kreves en omstart.");
		put("GLGSY0002E", " Konfigurasjonskomponenten kunne ikke ta i bruk en apparatkonfigurasjonen under oppstart av apparatet. Det kreves en omstart.");
		put("GLGSY0003E", " Konfigurasjonskomponenten kunne ikke validere policyen under oppstart av apparatet. Det kreves en omstart.");
		put("GLGSY0004E", " Det har oppstått en uventet feil i konfigurasjonskomponenten.");
		put("GLGSY0005E", " Forsøket på policymigrering mislyktes.");
		put("GLGSY0006E", " Et forsøk på å finne og kopiere oppgitte filer til ny partisjon under policymigrering mislyktes.");
		put("GLGSY0007E", " Katalogen, {directory}, er ikke gyldig. Opprettelsen av en støtteinformasjonsfil mislyktes.");
		put("GLGSY0008W", " Informasjon som kreves for en støtteinformasjonsfil, ble ikke funnet.");
		put("GLGSY0009W", " Et forsøk på å legge til en kommentar i en støtteinformasjonsfil mislyktes");
		put("GLGSY0010E", " Et forsøk på å ta i bruk en konfigurasjonsendring ved hjelp av et innstillingssnapshot mislyktes. Den forrige policyen er gjenopprettet.");
		put("GLGSY0011E", " Gjenoppretting av forrige policy etter et mislykket forsøk på å ta i bruk en konfigurasjon fra en innstillingssnapshot, har resultert i minst en feil.");
		put("GLGSY0012E", " Policyen ble ikke validert av konfigurasjonskomponenten. Konfigurasjonen ble tilbakestilt, og Local Management Interface ble startet på nytt.");
		put("GLGSY0013E", " Konfigurasjonen ble ikke tilbakestilt til fabrikkstandard.");
		put("GLGSY0014I", " Konfigurasjonen ble tilbakestilt til fabrikkstandard.");
		put("GLGSY0015I", " Oppstartskonfigurasjonen er fullført.");
		put("GLGSY0016E", " Apparatet ble startet på nytt automatisk for å gjenopprette fra et oppstartskonfigurasjonsforsøk som mislyktes.");
		put("GLGSY0017E", " Start apparatet på nytt manuelt for å gjenopprette fra et oppstartskonfigurasjonsforsøk som mislyktes.");
		put("GLGSY0018E", " Det har oppstått en uopprettelig feil ved forsøk på å konfigurere nettverksgrensesnitt.");
		put("GLGSY0019W", "{component} stoppet på uventet måte.");
		put("GLGSY0020I", "Brukeren {user} logget seg på apparatet.");
		put("GLGSY0021W", "Autentisering mislyktes for brukeren {user}.");
		put("GLGSY0022E", "FIPS-feil oppdaget. Kontrollsumvalidering mislyktes for filen {file}.");
		put("GLGSY0023E", "FIPS-feil oppdaget. Filen {file} er slettet.");
		put("GLGSY0024E", "FIPS-feil oppdaget. Komponenten {component} kunne ikke settes i FIPS-modus.");
		put("GLGSY0025I", "Komponenten {component} er satt i FIPS-modus.");
		// 0026I and 0028E name sshd literally instead of using {component}, so they take no token
		// at all.
		put("GLGSY0026I", "Komponenten sshd er satt i FIPS-modus.");
		put("GLGSY0027W", "Ugyldig SNMP-varselkonfigurasjon: {algorithm} er ikke tillatt i FIPS-modus.");
		put("GLGSY0028E", "FIPS-feil oppdaget. Komponenten sshd kunne ikke settes i FIPS-modus.");
		put("GLGSY0029I", "Apparatet er satt i FIPS-modus.");
		put("GLGSY0030I", "Standard CA-sertifikat ble automatisk fornyet. Ny utløpsdato er {expire_date}.");
		put("GLGSY0031W", " Sertifikatutstederen med objektnavn, {subject_name}, utløper om mindre enn {days} dager.");
		put("GLGSY0032E", " Forsøket på å legge til ruten, {route_detail}, mislyktes.");
		put("GLGSY0033W", " Sertifikatet med objektnavn, {subject_name}, utløper om mindre enn {days} dager.");
		put("GLGSY0034I", " LMI er konfigurert for å bruke standard selvsignert sertifikat.");
		// GLGSY0034W shares its digits with 0034I above but has an unrelated text. Each is reached
		// only through its full key.
		put("GLGSY0034W", " Det ble oppdaget et problem i sikkerhetsinnholdet som er installert på dette apparatet, og enkelte signaturer fungerer kanskje ikke på riktig måte.");
		put("GLGSY0035I", " LMI er konfigurert for å bruke et tilpasset brukerlevert sertifikat.");
		put("GLGSY0036W", " Sertifikatet med objektnavn, {subject_name}, er utløpt.");
		put("GLGSY0037W", " Sertifikatutstederen med objektnavn, {subject_name}, er utløpt.");
		put("GLGSY0038W", "Maskinvarens klokke for avbruddsovervåker (watchdog) ble ikke initialisert på riktig måte.");
		// Both texts place the word prosent after {value} and {limit}, so the numbers filled in
		// should carry no percent sign of their own.
		put("GLGSY0039W", "Systemminnebruken på {value} prosent har overskredet den oppgitte grensen på {limit} prosent.");
		put("GLGSY0040W", "Diskbruken på {value} prosent av rotpartisjonen har overskredet den oppgitte grensen på {limit} prosent.");
		// Uses camelCase tokens, {currentVersion} and {minimumVersion}, alongside {bank}; a token
		// name in a template matches only when spelled exactly alike.
		put("GLGSY0041E", "Nettverksgrensesnittmodulen i bank {bank} er under den minste støttede fastvareversjonen for dette apparatet. Denne nettverksgrensesnittmodulen vil bli deaktivert. Gjeldende fastvareversjon er {currentVersion}. Minimumskrav til fastvareversjon er {minimumVersion}.");
		put("GLGSY0042I", "Call Home-tjenesten har startet.");
		put("GLGSY0043I", "Call Home-tjenesten har sendt: {desc} PMR {pmr}.");
		put("GLGSY0044I", " Loggdatabasen for IPS-hendelser er tømt.");
		put("GLGSY0044W", "Call Home-tjenesten kunne ikke sende en serviceforespørsel for: {desc} ({timestamp})");
		put("GLGSY0045I", " Loggdatabasen for nettverkstilgangshendelser er tømt.");
		put("GLGSY0046W", "Nettverksgrensesnittmodul i bank {bank}, med serienummer {serial}, er ikke kompatibel med dette apparatet. Denne nettverksgrensesnittmodulen vil bli deaktivert.");
		put("GLGSY0047I", "        Alle bypass-kontrollere i maskinvare har byttet til tilkoblet modus.");
		put("GLGSY0048I", "        Alle bypass-kontrollere i maskinvare har byttet til fail-modus.");
		put("GLGSY0049E", "Omstart av systemet på grunn av en alvorlig feil i rotfilsystemet.");
		put("GLGSY0050I", " Statusdatabase for analyse av skadelig programvare er tømt.");
		// The single quotes around '{user}' and '{host}' are plain characters in the stored text,
		// as in the following entries through 0108.
		put("GLGSY0100W", "Det ble gjort et forsøk på å logge seg på med en ukjent bruker, '{user}', fra '{host}'.");
		put("GLGSY0101W", "Det ble oppgitt et feil passord for brukeren, '{user}', fra '{host}'.");
		put("GLGSY0102I", "Brukeren, '{user}' fra '{host}', ble logget av systemet.");
		put("GLGSY0103I", "Brukeren, '{user}' fra '{host}', ble autentisert.");
		put("GLGSY0104W", "Kontoen for brukeren, '{user}' fra '{host}', er låst.");
		put("GLGSY0105W", "Påloggingen ble avvist for brukeren uten nødvendige rettigheter, '{user}' fra '{host}'.");
		put("GLGSY0106W", "Kontoen er ikke aktivert for brukeren '{user}' fra '{host}'.");
		put("GLGSY0107W", "Kontoen er utløpt for brukeren '{user}' fra '{host}'.");
		put("GLGSY0108I", "Brukeren '{user}' fra '{host}' tilbakestilte sitt eget passord.");
		// 9025, 9026, 9029, 9030, 9034 and 9035 repeat the texts of their 00xx counterparts.
		put("GLGSY9025I", "Komponenten {component} er satt i FIPS-modus.");
		put("GLGSY9026I", "Komponenten sshd er satt i FIPS-modus.");
		put("GLGSY9029I", "Apparatet er satt i FIPS-modus.");
		put("GLGSY9030I", "Standard CA-sertifikat ble automatisk fornyet. Ny utløpsdato er {expire_date}.");
		put("GLGSY9034I", " LMI er konfigurert for å bruke standard selvsignert sertifikat.");
		put("GLGSY9035I", " LMI er konfigurert for å bruke et tilpasset brukerlevert sertifikat.");
		// 9042 and 9043 are not twins of 0042I and 0043I, which hold unrelated texts, so their
		// texts appear only under these keys.
		put("GLGSY9042I", " Apparatet er konfigurert for å bruke standard selvsignert sertifikat for {entity} for toveisautentisering.");
		put("GLGSY9043I", " Apparatet er konfigurert for å bruke et tilpasset brukerlevert sertifikat for {entity} for toveisautentisering.");
		put("GLGTC0001I", "{protocol}-tilkoblingen til {entity} ({host}) er opprettet.");
		put("GLGTC0002I", "{protocol}-tilkoblingen til {entity} ({host}) er avsluttet.");
		put("GLGTC0003E", "{protocol}-tilkoblingen til {entity} ({host}) er mislyktes: {reason}.");
		put("GLGTC0004I", "{protocol}-tilkoblingen fra {host} for bruker {user} er opprettet.");
		put("GLGTC0005I", "{protocol}-tilkoblingen fra {host} for bruker {user} er avsluttet.");
		put("GLGTC0006W", "{protocol}-tilkobling for bruker {user} mislyktes: {reason}.");
		put("GLGTC0007E", "Tilkobling til {entity} mislyktes på grunn av en sertifikatfeil: Sertifikat utstedt til {subject} er utløpt.");
		put("GLGTC0008W", "Tilkobling til {entity} mislyktes på grunn av en sertifikatfeil: Sertifikat utstedt til {subject} er ikke gyldig ennå.");
		put("GLGTC0009E", "Tilkobling til {entity} mislyktes på grunn av en sertifikatfeil: Sertifikat utstedt til {subject} kan ikke valideres mot en klareringskjede.");
		// GLGTC0010E and GLGTC0010I share their digits but have unrelated texts, and only 0010I
		// takes tokens.
		put("GLGTC0010E", "En TLS-tilkobling mislyktes fordi vertsnavnet på den eksterne serveren ikke stemmer overens med verdien som ble funnet i det mottatte sertifikatet.");
		put("GLGTC0010I", "{interface}-sesjonen med brukeren {user} fra {host} er avsluttet etter en definert periode uten aktivitet.");
		put("GLGTC0011I", "LMI-sesjonen med brukeren {user} er avsluttet etter en definert periode uten aktivitet.");
		put("GLGTC0013I", "Definering av ny nøkkel for SSH-tilkoblingen fra {host} for bruker {user} var vellykket.");
		// 9001, 9002, 9004 and 9005 repeat the texts of 0001, 0002, 0004 and 0005; no 9xxx key
		// exists for the failure codes.
		put("GLGTC9001I", "{protocol}-tilkoblingen til {entity} ({host}) er opprettet.");
		put("GLGTC9002I", "{protocol}-tilkoblingen til {entity} ({host}) er avsluttet.");
		put("GLGTC9004I", "{protocol}-tilkoblingen fra {host} for bruker {user} er opprettet.");
		put("GLGTC9005I", "{protocol}-tilkoblingen fra {host} for bruker {user} er avsluttet.");
		// The token runs straight into operatoren with no hyphen, unlike the
		// {interface}-operatøren form in 1002E. Whatever is filled in is joined directly to that
		// word.
		put("GLGUP1001I", "    {interface}operatoren, {user}, har startet installeringen av oppdateringen av {module} oppdateringsversjon {version}.  ");
		put("GLGUP1002E", "Et forsøk av {interface}-operatøren, {user} på å installere {module} oppdateringsversjon {version} mislyktes.  ");
		put("GLGUP1003I", "    {interface}operatoren, {user}, har planlagt installeringen av oppdateringen av {module} oppdateringsversjon {version} til {time}.  ");
		put("GLGUP1004I", "    {interface}operatoren, {user}, har fjernet en planlagt installering av oppdateringen av {module} oppdateringsversjon {version}.  ");
		// Starts with five spaces where the neighbouring entries use four; the map stores either
		// count as given.
		put("GLGUP1005I", "     {interface}operatoren, {user}, har startet installeringen av oppdateringen av {module} oppdateringsversjon {version} fra en USB-enhet.  ");
		put("GLGUP1006I", "     {interface}operatoren, {user}, har startet avinstalleringen av oppdateringen av {module} oppdateringsversjon {version}.  ");
		// 1007 through 1015 identify the update by {id} or by {file}. 1015E adds {requiredId} for
		// the unmet dependency.
		put("GLGUP1007I", " Oppdateringen {id} ble installert.");
		put("GLGUP1008I", " Oppdateringen {id} ble avinstallert.");
		put("GLGUP1009E", " Et forsøk på å ta i bruk oppdateringen, {id}, mislyktes.");
		put("GLGUP1010E", " Et forsøk på å avinstallere oppdateringen, {id}, mislyktes.");
		put("GLGUP1011E", " Et forsøk på å laste ned den sekundære oppdateringskatalogen mislyktes.");
		put("GLGUP1012E", " Et forsøk på å laste ned den primære oppdateringskatalogen mislyktes. Vanlige årsaker til denne feilen er at det ikke er installert en lisens, og DNS-feil.");
		put("GLGUP1013E", " Den digitale signaturen for den nedlastede oppdateringen, {file}, kunne ikke verifiseres.");
		put("GLGUP1014E", " Et forsøk på å laste ned en oppdatering, {file}, mislyktes.");
		put("GLGUP1015E", " Et forsøk på å installere oppdateringen, {id}, mislyktes fordi den nødvendige avhengigheten, {requiredId}, ikke er oppfylt.");
		// 9001 and 9003 through 9008 repeat the texts of the matching 1xxx codes; 9002 is absent.
		put("GLGUP9001I", "    {interface}operatoren, {user}, har startet installeringen av oppdateringen av {module} oppdateringsversjon {version}.  ");
		put("GLGUP9003I", "    {interface}operatoren, {user}, har planlagt installeringen av oppdateringen av {module} oppdateringsversjon {version} til {time}.  ");
		put("GLGUP9004I", "    {interface}operatoren, {user}, har fjernet en planlagt installering av oppdateringen av {module} oppdateringsversjon {version}.  ");
		put("GLGUP9005I", "     {interface}operatoren, {user}, har startet installeringen av oppdateringen av {module} oppdateringsversjon {version} fra en USB-enhet.  ");
		put("GLGUP9006I", "     {interface}operatoren, {user}, har startet avinstalleringen av oppdateringen av {module} oppdateringsversjon {version}.  ");
		put("GLGUP9007I", " Oppdateringen {id} ble installert.");
		// Last put of the initializer. A new code must be added inside these inner braces to
		// become part of the map built during class initialisation.
		put("GLGUP9008I", " Oppdateringen {id} ble avinstallert.");
		}
	} ;

}
