/*
 * Supplies a fixed table of Norwegian message texts for identity-module events, keyed by message
 * code. The static map is filled once, when the class is initialized, by the initializer block of
 * an anonymous TreeMap subclass. getContents hands that same map to MapResourceBundle. Many texts
 * carry named placeholders in braces, such as {interface} and {user}, which this class stores as
 * literal text and never fills in. Nothing in this class adds, removes or changes entries after
 * initialization, so every caller sees the same set of codes and texts.
 */
package com.ibm.mesa.event.glg;

import com.ibm.mesa.core.i18n.MapResourceBundle;

import java.util.Map;
import java.util.TreeMap;

/**
 * A ResourceBundle for the component event.
 */
public class EventResource_identity_nb extends MapResourceBundle {

	/**
	 * Returns the static message table without building or copying anything, so each call and each
	 * instance of this bundle gets the very same TreeMap object. Class initialization fills the
	 * map before any instance can exist, so the table is always complete by the time this method
	 * can run.
	 */
	protected Map<String, String> getContents() {
		return EventResource_identity_nb.contents;
	}

	/**
	 * Double-brace initialization: the block below is the instance initializer of an anonymous
	 * TreeMap subclass, so every put runs once, while this static field is being initialized.
	 * TreeMap orders keys by natural String order. Every key is CWSVA plus four zero-padded digits
	 * plus one letter, so iteration order follows the numbers. For example, CWSVA0009I compares
	 * below CWSVA0010I at the digit 0 versus 1, whereas unpadded keys would put CWSVA10I before
	 * CWSVA9I. A repeated key would replace the earlier text, because put overwrites.
	 */
	static final Map<String, String> contents = new TreeMap<String, String>() {
	{
	/*Message Summary Info: Identity Module*/	
		put("CWSVA0001I", 	" Fastvarebildet vil n\u00e5 bli installert. Denne installeringsprosessen vil \\n" +
				"t\u00f8mme harddisken, og alle eksisterende data vil g\u00e5 tapt.  \\n\\nSkriv 'yes' for \u00e5 fortsette.");
		// This text is word for word the same as CWSVA0006I. Both stay as separate entries because
		// lookups go by code, not by text. Keys end in I, W or E, and the final letter is part of
		// the key, so a lookup must use the full code including that letter.
		put("CWSVA0002I", " Fant ikke noe bilde p\u00e5 installeringsmediet.");
		// The doubled backslash in the source stores a literal backslash followed by n, two
		// characters, not a line break. The two literals joined by + form one value, so how that
		// sequence looks on screen depends on whatever displays the message.
		put("CWSVA0003I", " Demonter installeringsmediet. Trykk deretter p\u00e5 Enter-tasten for\\n" +
				"\u00e5 starte apparatet p\u00e5 nytt.");
		// This value begins with a single space, as most entries here do. The map keeps leading
		// and trailing spaces exactly as written, so the text handed back includes them.
		put("CWSVA0004I", " Fastvarebildet ble installert.");
		put("CWSVA0005I", " Fastvarebildet kan ikke installeres.");
		put("CWSVA0006I", " Fant ikke noe bilde p\u00e5 installeringsmediet.");
		put("CWSVA0007I", " Mer enn ett bilde ble funnet p\u00e5 installeringsmediet.");
		put("CWSVA0008I", " Gjeldende rotpartisjon kan ikke bestemmes.");
		put("CWSVA0009I", " Den oppgitte m\u00e5lpartisjonen er ikke gyldig.");					
		put("CWSVA0010I", " Kunne ikke verifisere signaturen for installeringsbildet.");
		put("CWSVA0011I", " Kunne ikke fjerne de midlertidige filene som ble opprettet under installeringen.");
		put("CWSVA0012I", " Kunne ikke initialisere tilbakekoblingsenheten.");
		put("CWSVA0013I", " Kunne ikke trekke ut fastvarearkivet.");
		put("CWSVA0014I", " Fant ikke filene som brukes til \u00e5 bestemme hvilken maskinvare som kj\u00f8rer.");
		put("CWSVA0015I", " Kunne ikke oppdage hvilken maskinvare som kj\u00f8rer.");
		// Entries ending in an ellipsis, like this one and the next few, hold no placeholders, so
		// their text is complete as stored and needs no values filled in.
		put("CWSVA0016I", " Oppretter sekund\u00e6rpartisjonen...");
		put("CWSVA0017I", " Formaterer partisjonen...");
		put("CWSVA0018I", " Installerer fastvarebildet...");
		put("CWSVA0019I", " Behandler etterinstalleringsoppgaver...");
		put("CWSVA0020I", " Signaturen for installeringsbildet er verifisert.");
		put("CWSVA0021I", " Partisjonerer disken...");
		put("CWSVA0022I", " Formaterer oppstartspartisjonen p\u00e5 disken...");
		put("CWSVA0023I", " Konfigurerer diskoppstartslasteren...");
		put("CWSVA0024I", " Formaterer vekslingspartisjonen...");
		put("CWSVA0025I", " Lagrer fabrikkstandardpolicy...");
		put("CWSVA0026I", " Installerer maskinvarespesifikke innstillinger...");
		put("CWSVA0027I", " Starter etterinstalleringsskript...");
		put("CWSVA0028I", " Fullf\u00f8rt etterinstalleringsskript");
		put("CWSVA0029I", " Installeringen er fullf\u00f8rt. Fjern oppstartsmediet og start apparatet p\u00e5 nytt.");
		// Product names stay in their original form inside the Norwegian sentences; the map stores
		// them as ordinary characters of the value.
		put("CWSVA0030I", " IBM Security Identity Manager-serveren blir startet.");
		put("CWSVA0031I", " IBM Security Identity Manager-serveren blir stoppet.");
		put("CWSVA0032I", " Klyngeadministrasjonsserveren blir startet.");
		put("CWSVA0033I", " Klyngeadministrasjonsserveren blir stoppet.");
		put("CWSVA0034I", " IBM Security Directory Integrator-serveren blir startet.");
		put("CWSVA0035I", " IBM Security Directory Integrator-serveren blir stoppet.");
		// The first entry with placeholders. {interface} and {user} are plain characters in the
		// stored string, not numbered arguments like {0}. The text therefore comes back with the
		// braces intact, and any substitution has to use these exact names. For example, putting
		// LMI for {interface} and admin for {user} yields " LMI-operatøren, admin, konfigurerte
		// ...", with the leading space kept.
		put("CWSVA0036I", " {interface}-operat\u00f8ren, {user}, konfigurerte IBM Security Directory-serveren.");
		put("CWSVA0037I", " {interface}-operat\u00f8ren, {user}, rekonfigurerte IBM Security Directory-serveren.");
		put("CWSVA0038I", " {interface}-operat\u00f8ren, {user}, avkonfigurerte IBM Security Directory-serveren.");
		put("CWSVA0039I", " {interface}-operat\u00f8ren, {user}, konfigurerte databaseserveren.");
		put("CWSVA0040I", " {interface}-operat\u00f8ren, {user}, rekonfigurerte databaseserveren.");
		put("CWSVA0041I", " {interface}-operat\u00f8ren, {user}, avkonfigurerte databaseserveren.");
		put("CWSVA0042I", " Sertifikatopplastingen var vellykket.");
		put("CWSVA0043I", " {interface}-operat\u00f8ren, {user}, konfigurerte postserveren.");
		put("CWSVA0044I", " {interface}-operat\u00f8ren, {user}, rekonfigurerte postserveren.");
		put("CWSVA0045I", " {interface}-operat\u00f8ren, {user}, avkonfigurerte postserveren.");
		// The value ends with a space after the period, and that space is part of the stored text.
		put("CWSVA0046I", " Feed-filen {feedfile} ble lastet opp. ");
		put("CWSVA0047I", " Feed-filen {feedfile} ble slettet. ");
		put("CWSVA0048I", " {interface}-operat\u00f8ren, {user}, konfigurerte det eksterne brukerregisteret.");
		put("CWSVA0049I", " {interface}-operat\u00f8ren, {user}, rekonfigurerte det eksterne brukerregisteret.");
		put("CWSVA0050I", " {interface}-operat\u00f8ren, {user}, konfigurerte enkeltp\u00e5logging.");
		put("CWSVA0051I", " {interface}-operat\u00f8ren, {user}, rekonfigurerte enkeltp\u00e5logging.");
		// {customfile} is a third named placeholder. The same name recurs in CWSVA0054I, 0059I,
		// 0103I, 0104I and 0178I, so one value can fill it wherever it appears.
		put("CWSVA0052I", " {interface}-operat\u00f8ren, {user}, lastet opp filen {customfile}.");
		put("CWSVA0053I", " Egenskapen, {property}, er lagt til.");
		put("CWSVA0054I", " Den tilpassede filen, {customfile}, er slettet.");
		put("CWSVA0055I", " Egenskapen, {property}, er endret.");
		put("CWSVA0056I", " Biblioteket {library} blir lastet opp.");
		put("CWSVA0057I", " Biblioteket og arbeidsflytutvidelsen blir endret.");
		put("CWSVA0059I", " {interface}-operat\u00f8ren, {user}, slettet den tilpassede filen {customfile}.");
		put("CWSVA0060I", " Applikasjonsserversertifikatet blir lastet opp.");

		put("CWSVA0061I", " Dette er en overv\u00e5kingsmelding.");
		put("CWSVA0062I", " {interface}-operat\u00f8ren, {user}, stoppet HTTP-ruting.");
		put("CWSVA0063I", " Start HTTP-ruting.");
		put("CWSVA0064I", " {interface}-operat\u00f8ren, {user}, importerte sertifikatet.");
		put("CWSVA0065I", " {interface}-operat\u00f8ren, {user}, kunne ikke importere sertifikatet.");
		// The percent figure is fixed wording inside the text, not a placeholder, so it cannot
		// vary between uses of this code.
		put("CWSVA0066I", " Minnebruken er mer enn 80 %.");
		// Unlike its neighbours, this value has no leading space, so output built from it starts
		// directly with the first letter.
		put("CWSVA0067I", "CPU-bruken for systemet er mer enn 90 %.");
		put("CWSVA0068I", " CPU-bruken for brukeren er mer enn 90 %.");
		put("CWSVA0069I", " IBM Security Directory-serveren blir stoppet.");
		put("CWSVA0070I", " Databaseserveren blir stoppet.");
		put("CWSVA0071I", " {server}-serveren er stoppet.");
		// From here on many values start directly with the placeholder and have no leading space.
		// Whether a text begins with a space therefore differs from key to key.
		put("CWSVA0072I", "{interface}-operat\u00f8ren, {user}, logget seg av det virtuelle apparatet.");
		put("CWSVA0073I", "{interface}-operat\u00f8ren, {user}, logget seg p\u00e5 det virtuelle apparatet.");
		put("CWSVA0074I", "Klyngemedlemsnoden er fjernet.");
		put("CWSVA0075I", "{interface}-operat\u00f8ren, {user}, endret passordet for brukeren {user_admin}.");
		// Same text as CWSVA0204I. The two codes are separate keys that map to equal strings.
		put("CWSVA0076I", "{interface}-operat\u00f8ren, {user}, oppdaterte tidsavbruddsverdien for sesjon.");
		put("CWSVA0077I", "IBM Security Identity Manager-serveroverv\u00e5king ble konfigurert.");
		put("CWSVA0078I", "Konfigureringen av loggrullering mislyktes.");
		put("CWSVA0079I", "Loggrullering ble konfigurert.");
		put("CWSVA0080I", "{interface}-operat\u00f8ren, {user}, koblet klyngemedlemsnoden til klyngen p\u00e5 nytt.");						
		// The one key in this table that ends in W. It sorts by its digits like every other key,
		// so it sits between CWSVA0080I and CWSVA0082I in iteration order.
		put("CWSVA0081W", " Informasjonen som er n\u00f8dvendig for \u00e5 opprette et snapshot, ble ikke funnet.");
		put("CWSVA0082I", "{interface}-operat\u00f8ren, {user}, la til applikasjonsgrensesnittadressen for grensesnittet {interfaceId}.");
		put("CWSVA0083I", "{interface}-operat\u00f8ren, {user}, redigerte applikasjonsgrensesnittadressen for grensesnittet {interfaceId}.");
		put("CWSVA0084I", "{interface}-operat\u00f8ren, {user}, slettet applikasjonsgrensesnittadressen for grensesnittet {interfaceId}.");
		put("CWSVA0085E", " Et fors\u00f8k p\u00e5 \u00e5 konfigurere IBM Security Directory-serveren var ikke vellykket.");
		put("CWSVA0086E", " {interface}-operat\u00f8ren, {user}, gjorde et mislykket fors\u00f8k p\u00e5 \u00e5 rekonfigurere IBM Security Directory-serveren.");
		put("CWSVA0087E", " Et fors\u00f8k p\u00e5 \u00e5 avkonfigurere IBM Security Directory-serveren var ikke vellykket.");
		put("CWSVA0088I", " {interface}-operat\u00f8ren, {user}, startet IBM Security Identity Governance and Intelligence-serveren.");
		put("CWSVA0089I", " {interface}-operat\u00f8ren, {user}, stoppet IBM Security Identity Governance and Intelligence-serveren.");
		put("CWSVA0090I", " {interface}-operat\u00f8ren, {user}, lagret loggingskonfigurasjonen.");
		// Adds two more placeholders, {certType} and {storeName}. The neighbouring CWSVA0092I uses
		// {storeName} but not {certType}, so the set of names varies even between closely related
		// entries.
		put("CWSVA0091I", "{interface}-operat\u00f8ren, {user}, importerte sertifikatet {certType} til sertifikatlageret {storeName}.");
		put("CWSVA0092I", "{interface}-operat\u00f8ren, {user}, fjernet sertifikatet fra sertifikatlageret {storeName}.");
		put("CWSVA0093I", "{interface}-operat\u00f8ren, {user}, tok i bruk de importerte innstillingene fra pakken {settingsfile}.");
		// This entry uses the same three placeholders as CWSVA0093I and CWSVA0220E. One set of
		// values for {interface}, {user} and {settingsfile} can therefore fill whichever of the
		// three texts fits the outcome.
		put("CWSVA0094E", "{interface}-operat\u00f8ren, {user}, kunne ikke ta i bruk de importerte innstillingene fra pakken {settingsfile}.");
		put("CWSVA0095I", " Databaseserveren ble konfigurert.");
		put("CWSVA0096I", " Databaseserveren ble rekonfigurert.");
		put("CWSVA0097I", " Databaseserveren ble avkonfigurert.");
		put("CWSVA0098I", "{interface}-operat\u00f8ren, {user}, opprettet eksportpakken {settingsfile}.");
		put("CWSVA0099E", "{interface}-operat\u00f8ren, {user}, kunne ikke opprette eksportpakken.");
		put("CWSVA0100I", "{interface}-operat\u00f8ren, {user}, tok i bruk migreringsinnstillingene fra pakken {settingsfile}.");
		put("CWSVA0101E", "{interface}-operat\u00f8ren, {user}, kunne ikke ta i bruk migreringsinnstillingene fra pakken {settingsfile}.");
		// No placeholders and no leading space, so this value is complete text as stored.
		put("CWSVA0102I", "Standardsertifikatet ble erstattet.");
		put("CWSVA0103I", "{interface}-operat\u00f8ren, {user}, opprettet mappen {customfile}.");
		put("CWSVA0104I", "{interface}-operat\u00f8ren, {user}, slettet mappen {customfile}.");
		put("CWSVA0105E", " {interface}-operat\u00f8ren, {user}, kunne ikke konfigurere databaseserveren.");
		put("CWSVA0106E", " {interface}-operat\u00f8ren, {user}, kunne ikke rekonfigurere databaseserveren.");
		put("CWSVA0107E", " {interface}-operat\u00f8ren, {user}, kunne ikke avkonfigurere databaseserveren.");
		put("CWSVA0108I", " Vertsposten for {ipAddr} ble opprettet.");
		put("CWSVA0109E", " Vertsposten for {ipAddr} ble ikke opprettet.");
		put("CWSVA0110I", " Vertsnavnet {hostname} ble lagt til i vertsposten.");
		put("CWSVA0111E", " Vertsnavnet {hostname} ble ikke lagt til i vertsposten.");
		put("CWSVA0112I", " Vertsfiloppf\u00f8ringen ble slettet.");
		put("CWSVA0113E", " Vertsfiloppf\u00f8ringen ble ikke slettet.");
		put("CWSVA0114I", " Administratorpassordet ble endret.");
		put("CWSVA0115E", " {interface}-operat\u00f8ren, {user}, kunne ikke endre administratorpassordet.");
		// {node} appears in this entry and in no other. CWSVA0117I reports the creating action
		// without naming a node.
		put("CWSVA0116I", "{interface}-operat\u00f8ren, {user}, fjernet klyngemedlemsnoden {node}.");		
		put("CWSVA0117I", "{interface}-operat\u00f8ren, {user}, opprettet klyngemedlemsnoden.");
		// The value keeps two trailing spaces after the period, as CWSVA0119I and CWSVA0120I also
		// do.
		put("CWSVA0118I", "{interface}-operat\u00f8ren, {user}, startet Local Management Interface p\u00e5 nytt.  ");
		put("CWSVA0119I", "{interface}-operat\u00f8ren, {user}, regenererte LMI-sertifikatet.  ");
		put("CWSVA0120I", "{interface}-operat\u00f8ren, {user}, konfigurerte Identity Brokerage Providers.  ");
		put("CWSVA0121E", " {interface}-operat\u00f8ren, {user}, gjorde et mislykket fors\u00f8k p\u00e5 \u00e5 konfigurere OpenID Connect Provider.");
		put("CWSVA0122E", " {interface}-operat\u00f8ren, {user}, gjorde et mislykket fors\u00f8k p\u00e5 \u00e5 rekonfigurere OpenID Connect Provider.");
		put("CWSVA0123E", " {interface}-operat\u00f8ren, {user}, gjorde et mislykket fors\u00f8k p\u00e5 \u00e5 avkonfigurere OpenID Connect Provider.");
		put("CWSVA0124I", " {interface}-operat\u00f8ren, {user}, konfigurerte OpenID Connect Provider.");
		put("CWSVA0125I", " {interface}-operat\u00f8ren, {user}, rekonfigurerte OpenID Connect Provider.");
		put("CWSVA0126I", " {interface}-operat\u00f8ren, {user}, avkonfigurerte OpenID Connect Provider.");
		// Start, stop and failure texts for this server all use just {interface} and {user}. One
		// set of values fits CWSVA0127I, 0128I, 0130E and 0167E alike, while CWSVA0129I has no
		// placeholders at all.
		put("CWSVA0127I", " {interface}-operat\u00f8ren, {user}, startet PostgreSQL-serveren."); 
		put("CWSVA0128I", " {interface}-operat\u00f8ren, {user}, stoppet PostgreSQL-serveren.");
		put("CWSVA0129I", " PostgreSQL-serveren ble startet p\u00e5 nytt.");
		put("CWSVA0130E", " {interface}-operat\u00f8ren, {user}, kunne ikke starte PostgreSQL-serveren."); 
		put("CWSVA0131I", " {interface}-operat\u00f8ren, {user}, startet IBM Security Directory Integrator-serveren {Name}.");
		put("CWSVA0132I", " {interface}-operat\u00f8ren, {user}, stoppet IBM Security Directory Integrator-serveren {Name}.");
		put("CWSVA0133I", " {interface}-operat\u00f8ren, {user}, startet IBM Security Directory Integrator-serveren {Name} p\u00e5 nytt.");
		put("CWSVA0134I", " {interface}-operat\u00f8ren, {user}, la til IBM Security Directory Integrator-serveren {Name}.");
		put("CWSVA0135I", " {interface}-operat\u00f8ren, {user}, oppdaterte IBM Security Directory Integrator-serveren {Name}.");
		put("CWSVA0136I", " {interface}-operat\u00f8ren, {user}, fjernet IBM Security Directory Integrator-serveren {Name}.");
		put("CWSVA0137I", " Genererte kjernedumper for serveren {Name}.");
		put("CWSVA0138I", " Kjernedumpefilen {Name} ble slettet.");
		put("CWSVA0139I", " {interface}-operat\u00f8ren, {user}, konfigurerte replikering.");
		put("CWSVA0140I", " {interface}-operat\u00f8ren, {user}, avkonfigurerte replikering.");
		// Two placeholders with capitalized names, {Name} and {Point}, are stored exactly as
		// written, capital letters included. The next two entries reuse both names.
		put("CWSVA0141I", "{interface}-operat\u00f8ren, {user}, la til NFS-monteringspunkt {Name} p\u00e5 lokal katalog {Point}.");
		put("CWSVA0142I", " {interface}-operat\u00f8ren, {user}, oppdaterte NFS-monteringspunkt {Name} p\u00e5 lokal katalog {Point}.");
		put("CWSVA0143I", " {interface}-operat\u00f8ren, {user}, slettet NFS-monteringspunkt {Name} fra lokal katalog {Point}.");
		put("CWSVA0144I", " {interface}-operat\u00f8ren, {user}, tilbakestilte lokal databaseserver.");
		put("CWSVA0145I", " Konfigurering av lokal databaseserver var vellykket.");
		put("CWSVA0146I", " {interface}-operat\u00f8ren, {user}, endret adminpassordet for Postgres-databasen.");
		put("CWSVA0147I", " {interface}-operat\u00f8ren, {user}, endret brukerpassordet for Postgres-databasen.");
		put("CWSVA0148E", " {interface}-operat\u00f8ren, {user}, kunne ikke endre adminpassordet for Postgres-databasen.");
		put("CWSVA0149E", " {interface}-operat\u00f8ren, {user}, kunne ikke endre brukerpassordet for Postgres-databasen.");
		put("CWSVA0150E", " {interface}-operat\u00f8ren, {user}, kunne ikke opprette vertsposten.");
		put("CWSVA0151I", " {interface}-operat\u00f8ren, {user}, opprettet vertsposten.");
		put("CWSVA0152E", " {interface}-operat\u00f8ren, {user}, kunne ikke oppdatere vertsposten.");
		put("CWSVA0153I", " {interface}-operat\u00f8ren, {user}, oppdaterte vertsposten.");
		put("CWSVA0154E", " {interface}-operat\u00f8ren, {user}, kunne ikke slette vertsposten.");
		put("CWSVA0155I", " {interface}-operat\u00f8ren, {user}, slettet vertsposten.");
		put("CWSVA0156I", " {interface}-operat\u00f8ren, {user}, installerte IBM Security Directory Integrator-adapter {adaptername} for SDI-forekomst {instancename}.");
		put("CWSVA0157I", " {interface}-operat\u00f8ren, {user}, slettet IBM Security Directory Integrator-adapter {adaptername} for SDI-forekomst {instancename}.");
		put("CWSVA0158I", " {interface}-operat\u00f8ren, {user}, la til IBM Security Directory Integrator-egenskapen {propertyname} i filen {propertyfile} for SDI-forekomst {instancename}.");
		put("CWSVA0159I", " {interface}-operat\u00f8ren, {user}, oppdaterte IBM Security Directory Integrator-egenskapen {propertyname} i filen {propertyfile} for SDI-forekomst {instancename}.");
		put("CWSVA0160I", " {interface}-operat\u00f8ren, {user}, slettet IBM Security Directory Integrator-egenskapen {propertyname} i filen {propertyfile} for SDI-forekomst {instancename}.");
		// {nfsMountPoint} is shared with the failure text CWSVA0162E. Note that this success text
		// has no leading space while its failure counterpart does.
		put("CWSVA0161I", "{interface}-operat\u00f8ren, {user}, fullf\u00f8rte flyttingen av Postgres-databasen til NFS-monteringspunkt {nfsMountPoint}.");
		put("CWSVA0162E", " {interface}-operat\u00f8ren, {user}, kunne ikke fullf\u00f8re flyttingen av Postgres-databasen til NFS-monteringspunkt {nfsMountPoint}.");
		put("CWSVA0163I", "{interface}-operat\u00f8ren, {user}, fullf\u00f8rte failover-operasjonen.");
		put("CWSVA0164E", " {interface}-operat\u00f8ren, {user}, kunne ikke fullf\u00f8re failover-operasjonen.");
		put("CWSVA0165I", "{interface}-operat\u00f8ren, {user}, fullf\u00f8rte failback-operasjonen.");
		put("CWSVA0166E", " {interface}-operat\u00f8ren, {user}, kunne ikke fullf\u00f8re failback-operasjonen.");
		put("CWSVA0167E", " {interface}-operat\u00f8ren, {user}, kunne ikke stoppe PostgreSQL-serveren.");
		put("CWSVA0168I", "{interface}-operat\u00f8ren, {user}, lastet opp jar-filen for Java-sikkerhetspolicy, {policyJar}.");
		put("CWSVA0169I", " {interface}-operat\u00f8ren, {user}, gjenopprettet jar-filen for Java-sikkerhetspolicy, {policyJar}.");
		put("CWSVA0170I", " {interface}-operat\u00f8ren, {user}, genererte Javacore-filen for serveren {Name}.");
		put("CWSVA0171I", " {interface}-operat\u00f8ren, {user}, genererte Javacore- og kjernedumpefilene for serveren {Name}.");
		put("CWSVA0172I", " {interface}-operat\u00f8ren, {user}, slettet filen {Name}.");
		put("CWSVA0173I", " {interface}-operat\u00f8ren, {user}, konfigurerte LMI-autentisering.");
		put("CWSVA0174I", " {interface}-operat\u00f8ren, {user}, rekonfigurerte LMI-autentisering.");
		put("CWSVA0175I", " {interface}-operat\u00f8ren, {user}, avkonfigurerte LMI-autentisering.");
		put("CWSVA0176I", " {interface}-operat\u00f8ren, {user}, fullf\u00f8rte operasjonen for aktivering av SSL for PostgreSQL.");
		put("CWSVA0177I", " {interface}-operat\u00f8ren, {user}, fullf\u00f8rte operasjonen for deaktivering av SSL for PostgreSQL.");
		put("CWSVA0178I", " {interface}-operat\u00f8ren, {user}, gjenopprettet den tilpassede filen {customfile}.");
		put("CWSVA0179I", " {interface}-operat\u00f8ren, {user}, oppgraderte medlemsnoden til sekund\u00e6rnode.");
		put("CWSVA0180I", " {interface}-operat\u00f8ren, {user}, oppgraderte sekund\u00e6rnoden til prim\u00e6rnode.");
		put("CWSVA0181I", " {interface}-operat\u00f8ren, {user}, oppdaterte BiDi-egenskaper.");
		put("CWSVA0182E", " {interface}-operat\u00f8ren, {user}, kunne ikke oppdatere BiDi-egenskap.");
		// Here {user} comes at the end and {interface} is absent. The order and set of
		// placeholders therefore differ from entry to entry, and nothing in this table keeps them
		// aligned.
		put("CWSVA0183E", "P\u00e5loggingen ble avvist for brukeren uten n\u00f8dvendige rettigheter, {user}.");
		// {interface} follows {user} here, the reverse of the order used in most entries, and the
		// value ends without a period.
		put("CWSVA0184E", "Brukeren {user} kunne ikke logge seg p\u00e5 det virtuelle apparatet {interface}");
		put("CWSVA0185I", " {interface}-operat\u00f8ren, {user}, oppdaterte JDBC-driveren {driver_jar}.");
		put("CWSVA0186E", " {interface}-operat\u00f8ren, {user}, kunne ikke oppdatere JDBC-driveren {driver_jar}.");
		put("CWSVA0187I", " {interface}-operat\u00f8ren, {user}, gjenopprettet JDBC-driveren til standardverdier.");	
		put("CWSVA0188E", " {interface}-operat\u00f8ren, {user}, kunne ikke gjenopprette JDBC-driver til standardverdier.");		
		put("CWSVA0189I", " {interface}-operat\u00f8ren, {user}, konfigurerte loggvideresender.");
		put("CWSVA0190I", " {interface}-operat\u00f8ren, {user}, rekonfigurerte loggvideresender.");
		put("CWSVA0191I", " {interface}-operat\u00f8ren, {user}, avkonfigurerte loggvideresender.");
		put("CWSVA0192E", " {interface}-operat\u00f8ren, {user}, kunne ikke konfigurere loggvideresenderen.");
		put("CWSVA0193I", " {interface}-operat\u00f8ren, {user}, slettet fastvarefilen {file}.");
		put("CWSVA0194I", " {interface}-operat\u00f8ren, {user}, overf\u00f8rte fastvarefilen {file} fra USB-enheten.");
		put("CWSVA0195I", " {interface}-operat\u00f8ren, {user}, installerte fastvareoppdateringen {file} til den inaktive partisjonen.");		
		put("CWSVA0196I", "{interface}-operat\u00f8ren, {user}, utf\u00f8rte PostgreSQL-brukerp\u00e5loggingen til PostgreSQL-administrasjonskonsollen.");
		put("CWSVA0197I", " {interface}-operat\u00f8ren, {user}, t\u00f8mte FFDC-loggfilene.");						
		// States that every enabled cipher suite was removed. The wording is fixed text with no
		// placeholder, so it cannot report a count.
		put("CWSVA0198I", " {interface}-operat\u00f8ren, {user}, tilbakestilte sikkerhetsprotokollen og sikkerhetskrypteringspakken til standardverdien.");
		put("CWSVA0199I", " {interface}-operat\u00f8ren, {user}, fjernet alle aktiverte sikkerhetskrypteringspakker.");
		put("CWSVA0200I", "{interface}-operat\u00f8ren, {user}, gjenopprettet jar-filene for Java-sikkerhetspolicy til standardversjonen.");
		// Holds two placeholders joined by a slash, {component}/{logfile}. The slash is literal
		// text between them.
		put("CWSVA0201I", "{interface}-operat\u00f8ren, {user}, t\u00f8mte loggene for filen {component}/{logfile}.");
		put("CWSVA0202I", "{interface}-operat\u00f8ren, {user}, aktiverte innstillingen for lmi-sporing.");
		put("CWSVA0203I", "{interface}-operat\u00f8ren, {user}, deaktiverte innstillingen for lmi-sporing.");		
		put("CWSVA0204I", "{interface}-operat\u00f8ren, {user}, oppdaterte tidsavbruddsverdien for sesjon.");
		put("CWSVA0205I", "{interface}-operat\u00f8ren, {user}, oppdaterte dns-serveren.");
		put("CWSVA0206I", "{interface}-operat\u00f8ren, {user}, oppdaterte vertsnavnet.");
		put("CWSVA0207I", "{interface}-operat\u00f8ren, {user}, endret passordet for adminbrukeren.");
		put("CWSVA0208I", "{interface}-operat\u00f8ren, {user}, oppdaterte nettverkskonfigurasjonen for et administrasjonsgrensesnitt.");

		put("CWSVA0209I", "{interface}-operat\u00f8ren, {user}, slettet st\u00f8tteinformasjonsfilen {file}.");
		put("CWSVA0210I", "{interface}-operat\u00f8ren, {user}, la til JVM-egenskapen {propertyName}.");
		put("CWSVA0211I", "{interface}-operat\u00f8ren, {user}, slettet JVM-egenskapen {propertyName}.");
		put("CWSVA0212I", "{interface}-operat\u00f8ren, {user}, oppdaterte JVM-egenskapen {propertyName}.");
		put("CWSVA0213I", "{interface}-operat\u00f8ren, {user}, aktiverte FIPS-modus.");
		put("CWSVA0214I", "{interface}-operat\u00f8ren, {user}, oppdaterte klokkeslettet.");
		put("CWSVA0215I", "{interface}-operat\u00f8ren, {user}, oppdaterte datoen.");
		put("CWSVA0216I", "{interface}-operat\u00f8ren, {user}, oppdaterte tidssonen.");
		put("CWSVA0217I", "{interface}-operat\u00f8ren, {user}, oppdaterte snapshotfilkommentaren {file}.");
		put("CWSVA0218I", "{interface}-operat\u00f8ren, {user}, oppdaterte st\u00f8ttefilkommentaren {file}.");		
		put("CWSVA0219I", "{interface}-operat\u00f8ren, {user}, oppdaterte fastvarefilkommentaren {file}.");
		// A partial-success text for the same settings package as CWSVA0093I and 0094E. It takes
		// the identical placeholder names, so one set of values serves all three outcomes.
		put("CWSVA0220E", "{interface}-operat\u00f8ren, {user}, lyktes delvis i \u00e5 ta i bruk de importerte innstillingene fra pakken {settingsfile}.");
		put("CWSVA0221I", " {interface}-operat\u00f8ren, {user}, genererte Javacore- og minneomr\u00e5dedumpfilene for serveren {Name}.");
		put("CWSVA0222I", " {interface}-operat\u00f8ren, {user}, genererte Javacore-, kjernedump- og minneomr\u00e5dedumpfilene for serveren {Name}.");
		put("CWSVA0223I", " {interface}-operat\u00f8ren, {user}, startet pakkesporing for {intf}.");
		put("CWSVA0224I", " {interface}-operat\u00f8ren, {user}, stoppet pakkesporing.");
		put("CWSVA0225I", " {interface}-operat\u00f8ren, {user}, slettet pakkesporingsfilen {fileName}.");
		put("CWSVA0226I", " {interface}-operat\u00f8ren, {user}, ryddet pakkesporingsfiler.");
		put("CWSVA0227I", " {interface}-operat\u00f8ren, {user}, aktiverte OpenID Authentication Service.");
		put("CWSVA0228I", " {interface}-operat\u00f8ren, {user}, deaktiverte OpenID Authentication Service.");
		put("CWSVA0229I", " {interface}-operat\u00f8ren, {user}, startet OpenID Authentication Server.");
		put("CWSVA0230I", " {interface}-operat\u00f8ren, {user}, stoppet OpenID Authentication Server.");
		put("CWSVA0231I", " {interface}-operat\u00f8ren, {user}, startet OpenID Authentication Server p\u00e5 nytt.");
		put("CWSVA0232I", " {interface}-operat\u00f8ren, {user}, oppdaterte Feedback-konfigurasjonen.");
		put("CWSVA0233E", " {interface}-operat\u00f8ren, {user}, kunne ikke oppdatere Feedback-konfigurasjonen.");
		put("CWSVA0234I", " {interface}-operat\u00f8ren, {user}, konfigurerte brukerregister {console} p\u00e5 nytt for OpenID Connect Authentication-serveren.");
		put("CWSVA0235I", " {interface}-operat\u00f8ren, {user}, konfigurerte vert og port for omvendt proxy.");
		// Four leading spaces and two trailing spaces are part of this value. CWSVA0238I has the
		// same padding, while CWSVA0240I to 0242I share only the four leading spaces.
		put("CWSVA0236I", "    {interface}-operat\u00f8ren, {user}, har slettet en oppgraderingspakkefil, {file}.  ");
		put("CWSVA0237I", " {interface}-operat\u00f8ren, {user}, avkonfigurerte vert og port for omvendt proxy.");
		put("CWSVA0238I", "    {interface}-operat\u00f8ren, {user}, har lastet opp en oppgraderingspakkefil, {file}.  ");
		put("CWSVA0239I", "{interface}-operat\u00f8ren, {user}, oppdaterte ssh-tidsavbruddsverdien.");
		put("CWSVA0240I", "    {interface}-operat\u00f8ren, {user}, la til ekstern klient for OpenID Connect, {config_name}.");
		put("CWSVA0241I", "    {interface}-operat\u00f8ren, {user}, oppdaterte ekstern klient for OpenID Connect, {config_name}.");
		put("CWSVA0242I", "    {interface}-operat\u00f8ren, {user}, slettet ekstern klientkonfigurasjon for OpenID Connect, {config_name}.");
		put("CWSVA0243I", "{interface}-operat\u00f8ren, {user}, aktiverte innstillingen for lmi- og OpenID Connect Provider-sporing.");
		put("CWSVA0244I", "{interface}-operat\u00f8ren, {user}, deaktiverte innstillingen for lmi- og OpenID Connect Provider-sporing.");
		put("CWSVA0245I", " {interface}-operat\u00f8ren, {user}, lagret SNMP-konfigurasjonen.");
		put("CWSVA0246I", "{interface}-operat\u00f8ren, {user}, konfigurerte enhetsadministrasjonsdetaljer.");
		put("CWSVA0247I", "{interface}-operat\u00f8ren, {user}, rekonfigurerte enhetsadministrasjonsdetaljer.");
		put("CWSVA0248I", " {interface}-operat\u00f8ren, {user}, avkonfigurerte enhetsadministrasjonsdetaljer.");
		// The last entry of the block. The braces that follow close the initializer and the
		// anonymous class body, after which the finished map is assigned to contents.
		put("CWSVA0249I", "{interface}-operat\u00f8ren, {user}, oppdaterte gyldighet for tokener levert av OpenID Connect Provider.");
		
	}
	};	
}
