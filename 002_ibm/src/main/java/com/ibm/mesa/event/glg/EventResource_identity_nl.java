/*
 * Supplies the Dutch text for appliance event messages as a fixed key-to-text table, which
 * getContents hands to the MapResourceBundle base class. Each key is a message identifier made of
 * CWSVA, four digits and a letter. Each value is the sentence for that event, and many values
 * carry named placeholders in braces such as {interface} and {user} that other code must fill in.
 * The one static TreeMap is filled once, when the class is initialized, and every call to
 * getContents returns that same map; nothing in this class changes it afterwards.
 */
package com.ibm.mesa.event.glg;

import com.ibm.mesa.core.i18n.MapResourceBundle;

import java.util.Map;
import java.util.TreeMap;

/**
 * Holds no per-instance state: all instances read the same static table, so creating more bundle
 * objects does not copy or rebuild the messages.
 */
public class EventResource_identity_nl extends MapResourceBundle {
	/**
	 * Returns the static map itself rather than a copy, so repeated calls return the identical
	 * instance. Callers share it with every other user of this bundle and should treat it as
	 * read-only, because a put through the returned reference would change the text for every
	 * later lookup.
	 */
	protected Map<String, String> getContents() {
		return contents;
	}

	/**
	 * An anonymous TreeMap subclass whose instance initializer fills the table once during class
	 * initialization; being in a static context, it captures no outer instance. TreeMap keeps keys
	 * in String order, and because every number is zero-padded to four digits this matches numeric
	 * order: "CWSVA0099E" sorts before "CWSVA0100I" since '0' is less than '1' at the first
	 * differing digit. A second put with an existing key would silently replace the earlier text,
	 * so each key must appear only once.
	 */
	static final Map<String, String> contents = new TreeMap<String, String>() {
		{
			// The Java literal "\\n" stores two characters, a backslash and an n, not a line
			// break, so this value holds literal backslash-n pairs; "\\n\\n" leaves two such pairs
			// side by side. Whatever displays the text must turn them into breaks itself. The
			// quoted 'yes' stays in English inside the Dutch sentence.
			put("CWSVA0001I", " Het firmware-image wordt aanstonds geïnstalleerd.  Bij dit installatieproces wordt \\n"
					+ "de vaste schijf gewist en gaan alle bestaande gegevens verloren.  \\n\\nTyp 'yes' als u door wilt gaan.");
			// This text matches the entry under CWSVA0006I word for word, but the two are separate
			// keys, so editing one leaves the other unchanged.
			put("CWSVA0002I", " Er is geen image aangetroffen op het installatiemedium.");
			// Contains another literal backslash-n pair that splits the prompt over two lines only
			// if the display code interprets it. The two pieces are constant strings, so the
			// compiler joins them into one value.
			put("CWSVA0003I", " Koppel het installatiemedium af. Druk vervolgens op Enter\\n"
					+ "om de appliance opnieuw op te starten.");
			put("CWSVA0004I", " Het firmware-image is geïnstalleerd.");
			put("CWSVA0005I", " Het firmware-image kan niet worden geïnstalleerd.");
			put("CWSVA0006I", " Er is geen image aangetroffen op het installatiemedium.");
			put("CWSVA0007I", " Er is meer dan één image aangetroffen op het installatiemedium.");
			put("CWSVA0008I", " Er kan niet worden vastgesteld wat de huidige hoofdpartitie (root) is.");
			put("CWSVA0009I", " De opgegeven doelpartitie is ongeldig.");
			put("CWSVA0010I", " De handtekening van het installatie-image is niet door de verificatie gekomen.");
			put("CWSVA0011I", " Het verwijderen van de tijdens de installatie gemaakte tijdelijke bestanden is mislukt.");
			put("CWSVA0012I", " Initialiseren van het loopbackapparaat is mislukt.");
			// Most values begin with a single space, and nothing in this class trims it, so
			// lookups return the leading space as part of the text.
			put("CWSVA0013I", " Het firmware-archief kan niet geëxtraheerd worden.");
			put("CWSVA0014I", " De bestanden die worden gebruikt voor het correct vaststellen van de actieve hardware zijn niet gevonden.");
			put("CWSVA0015I", " Het detecteren van de actieve hardware is mislukt.");
			put("CWSVA0016I", " De secundaire partitie wordt gemaakt...");
			put("CWSVA0017I", " De partitie wordt geformatteerd...");
			put("CWSVA0018I", " Het firmware-image wordt geïnstalleerd...");
			put("CWSVA0019I", " De post-installatietaken worden verwerkt...");
			put("CWSVA0020I", " De handtekening van het installatie-image is geverifieerd.");
			put("CWSVA0021I", " De schijf wordt gepartitioneerd...");
			put("CWSVA0022I", " De opstartpartitie op de schijf wordt gepartitioneerd...");
			put("CWSVA0023I", " De Disk Boot Loader wordt geconfigureerd...");
			put("CWSVA0024I", " Swap-partitie wordt geformatteerd...");
			put("CWSVA0025I", " Het standaard fabrieksbeleid wordt opgeslagen...");
			put("CWSVA0026I", " De hardware-specifieke instellingen worden geïnstalleerd...");
			put("CWSVA0027I", " Het post-installatiescript wordt gestart...");
			put("CWSVA0028I", " Het post-installatiescript is voltooid");
			put("CWSVA0029I", " De installatie is voltooid. Verwijder het opstartmedium en start de appliance opnieuw op.");
			// These start and stop notices take no placeholders, so they can be shown as they are
			// without any substitution step.
			put("CWSVA0030I", " De IBM Security Identity Manager-server is gestart.");
			put("CWSVA0031I", " De IBM Security Identity Manager-server is gestopt.");
			put("CWSVA0032I", " De server voor clusterbeheer is gestart.");
			put("CWSVA0033I", " De server voor clusterbeheer is gestopt.");
			put("CWSVA0034I", " De IBM Security Directory Integrator-server is gestart.");
			put("CWSVA0035I", " De IBM Security Directory Integrator-server is gestopt.");
			// The first message with {interface} and {user}. The text between the braces is the
			// only link to the values that replace it, so the names must stay spelled, and cased,
			// exactly as the substituting code expects. The second piece starts with a space so
			// that "de" and "IBM" stay separate words after joining.
			put("CWSVA0036I", " De operator van {interface}, {user}, heeft de"
					+ " IBM Security Directory Server geconfigureerd.");
			put("CWSVA0037I", " De operator van {interface}, {user}, heeft de"
					+ " IBM Security Directory Server opnieuw geconfigureerd.");
			put("CWSVA0038I", " De operator van {interface}, {user}, heeft de configuratie"
					+ " van de IBM Security Directory Server ongedaan gemaakt.");
			put("CWSVA0039I", " De operator van {interface}, {user}, heeft de databaseserver geconfigureerd.");
			put("CWSVA0040I", " De operator van {interface}, {user}, heeft de databaseserver opnieuw geconfigureerd.");
			put("CWSVA0041I", " De operator van {interface}, {user}, heeft de configuratie van de"
					+ " databaseserver ongedaan gemaakt.");
			put("CWSVA0042I", " Het uploaden van het certificaat is geslaagd.");
			put("CWSVA0043I", " De operator van {interface}, {user}, heeft de mailserver geconfigureerd.");
			put("CWSVA0044I", " De operator van {interface}, {user}, heeft de mailserver opnieuw geconfigureerd.");
			put("CWSVA0045I", " De operator van {interface}, {user}, heeft de configuratie van de"
					+ " mailserver ongedaan gemaakt.");
			// The value keeps a trailing space after the period as well as the leading one, since
			// every literal is stored exactly as written.
			put("CWSVA0046I", " Het uploaden van het feedbestand {feedfile} is geslaagd. ");
			put("CWSVA0047I", " Het wissen van het feedbestand {feedfile} is geslaagd. ");
			put("CWSVA0048I",
					" De operator van {interface}, {user}, heeft het externe gebruikersregister geconfigureerd.");
			put("CWSVA0049I", " De operator van {interface}, {user}, heeft het externe"
					+ " gebruikersregister opnieuw geconfigureerd.");
			put("CWSVA0050I",
					" De operator van {interface}, {user}, heeft enkelvoudige aanmelding (SSO) geconfigureerd.");
			put("CWSVA0051I",
					" De operator van {interface}, {user}, heeft enkelvoudige aanmelding (SSO) opnieuw geconfigureerd.");
			put("CWSVA0052I", " De operator van {interface}, {user}, heeft het bestand"
					+ " {customfile} geüpload.");
			// Uses the placeholder {property}, distinct from the {propertyname} and {propertyName}
			// used by later entries; each entry must use the spelling the code raising that event
			// supplies.
			put("CWSVA0053I", " De eigenschap {property} wordt toegevoegd.");
			put("CWSVA0054I", " Het aangepaste bestand {customfile} is gewist.");
			put("CWSVA0055I", " De eigenschap {property} wordt gewijzigd.");
			put("CWSVA0056I", " De bibliotheek {library} wordt geüpload.");
			put("CWSVA0057I", " De extensie van de bibliotheek en de werkstroom wordt gewijzigd.");
			put("CWSVA0059I", " De operator van {interface}, {user}, heeft het aangepaste bestand"
					+ " {customfile} gewist.");
			put("CWSVA0060I", " Het certificaat van de toepassingenserver is geüpload.");
			put("CWSVA0061I", " Dit is een bewakingsbericht.");
			put("CWSVA0062I", " De operator van {interface}, {user}, heeft de HTTP-routing gestopt.");
			put("CWSVA0063I", " Start de HTTP-routebepaling.");
			put("CWSVA0064I", " De operator van {interface}, {user}, heeft het certificaat geïmporteerd.");
			put("CWSVA0065I", " Het is de operator van {interface},"
					+ " {user}, niet gelukt om het certificaat te importeren.");
			// The 80 and 90 percent thresholds in these texts are wording only; nothing in this
			// class measures or compares them.
			put("CWSVA0066I", " De benuttingsgraad van het geheugen is groter dan 80%.");
			// Unlike its neighbours, this value has no leading space, so its output starts
			// straight with "De".
			put("CWSVA0067I", "De benuttingsgraad van de CPU door het systeem is groter dan 90%.");
			put("CWSVA0068I", " De benuttingsgraad van de CPU door de gebruiker is groter dan 90%.");
			put("CWSVA0069I", " De IBM Security Directory Server is gestopt.");
			put("CWSVA0070I", " De databaseserver is gestopt.");
			// {server} fills in the name in front of the word "server", so the result reads, for
			// example, " De X server is gestopt." when X is supplied.
			put("CWSVA0071I", " De {server} server is gestopt.");
			// The two pieces are joined at compile time into one constant; the space at the start
			// of the second piece keeps the comma and {user} apart.
			put("CWSVA0072I", "De operator van {interface},"
					+ " {user}, heeft zich afgemeld van de virtuele appliance.");
			put("CWSVA0073I", "De operator van {interface}, {user}, heeft zich aangemeld bij de virtuele appliance.");
			put("CWSVA0074I", "Het knooppunt van het clusterlid is verwijderd.");
			put("CWSVA0075I", "De operator van {interface}, {user}, heeft het wachtwoord"
					+ " van de gebruiker {user_admin} gewijzigd.");
			// Same wording as the entry under CWSVA0204I, but a different key, so each can be
			// changed on its own.
			put("CWSVA0076I", "De operator van {interface}, {user}, heeft de sessietimeout bijgewerkt.");
			put("CWSVA0077I", "Het configureren van bewaking voor IBM Security Identity Manager is geslaagd.");
			put("CWSVA0078I", "Het configureren van Log-rollover is niet gelukt.");
			put("CWSVA0079I", "Het configureren van Log-rollover is geslaagd.");
			// Three constant pieces join into a single string. Each piece after the first begins
			// with a space so that the words at the seams stay separate.
			put("CWSVA0080I",
					"De operator van {interface}, {user}," + " heeft het knooppunt van het clusterlid weer aan de"
							+ " cluster gekoppeld.");
			// The letter at the end is part of the key, so a lookup has to use "CWSVA0081W";
			// asking for "CWSVA0081I" would not find this text.
			put("CWSVA0081W", " De informatie die nodig is voor het maken van een momentopname is niet gevonden.");
			put("CWSVA0082I", "De operator van {interface}, {user}, heeft het toepassingsinterfaceadres voor de"
					+ " interface {interfaceId} toegevoegd.");
			put("CWSVA0083I", "De operator van {interface}, {user}, heeft het toepassingsinterfaceadres voor de"
					+ " interface {interfaceId} gewijzigd.");
			put("CWSVA0084I", "De operator van {interface}, {user}, heeft het toepassingsinterfaceadres voor de"
					+ " interface {interfaceId} gewist.");
			// The first key ending in E. Keys with different final letters are still just strings
			// in one map, ordered by their digits first.
			put("CWSVA0085E", " Een poging tot het configureren van IBM Security Directory Server is niet geslaagd.");
			put("CWSVA0086E", " De operator van {interface}, {user}, heeft geprobeerd om de IBM Security"
					+ " Directory Server opnieuw te configureren, maar dat is niet gelukt.");
			put("CWSVA0087E", " Een poging tot het deconfigureren van IBM Security Directory Server is niet geslaagd.");
			put("CWSVA0088I", " De operator van {interface}, {user}, heeft de IBM Security Identity Governance"
					+ " and Intelligence-server gestart.");
			put("CWSVA0089I", " De operator van {interface}, {user}, heeft de IBM Security Identity Governance"
					+ " and Intelligence-server gestopt.");
			put("CWSVA0090I", " De operator van {interface}, {user}, heeft de logboekconfiguratie opgeslagen.");
			// Carries four placeholders: the operator pair plus {certType} and {storeName}. Every
			// one must be filled for the message to read fully.
			put("CWSVA0091I", "De operator van {interface}, {user}, heeft het certificaat {certType} geïmporteerd naar"
					+ " de certificatestore {storeName}.");
			put("CWSVA0092I", "De operator van {interface}, {user}, heeft het certificaat verwijderd uit de"
					+ " certificatestore {storeName}.");
			put("CWSVA0093I", "De operator van {interface}, {user}, heeft de geïmporteerde instellingen uit het "
					+ "pakket {settingsfile} met succes toegepast.");
			put("CWSVA0094E",
					"Het is de operator van {interface}, {user}, niet gelukt om de geïmporteerde instellingen uit het "
							+ "pakket {settingsfile} toe te passen.");
			put("CWSVA0095I", " De configuratie van de databaseserver is geslaagd.");
			put("CWSVA0096I", " De herconfiguratie van de databaseserver is geslaagd.");
			put("CWSVA0097I", " De deconfiguratie van de databaseserver is geslaagd.");
			put("CWSVA0098I", "De operator van {interface}, {user}, heeft het exportpakket {settingsfile} gemaakt.");
			put("CWSVA0099E",
					"Het is de operator van {interface}, {user}, niet gelukt om het exportpakket te maken.");
			put("CWSVA0100I", "De operator van {interface}, {user}, heeft de migratie-instellingen uit het "
					+ "pakket {settingsfile} toegepast.");
			put("CWSVA0101E",
					"Het is de operator van {interface}, {user}, niet gelukt om de migratie-instellingen uit het "
							+ "pakket {settingsfile} toe te passen.");
			put("CWSVA0102I", "Het standaardcertificaat is vervangen.");
			put("CWSVA0103I", "De operator van {interface}, {user}, heeft de map {customfile} gemaakt.");
			put("CWSVA0104I", "De operator van {interface}, {user}, heeft de map {customfile} gewist.");
			put("CWSVA0105E", " Het is de operator van {interface}, {user}, niet gelukt om de databaseserver"
					+ " te configureren.");
			put("CWSVA0106E", " Het is de operator van {interface}, {user}, niet gelukt om de"
					+ " databaseserver opnieuw te configureren.");
			put("CWSVA0107E", " Het is de operator van {interface}, {user}, niet gelukt om de configuratie"
					+ " van de databaseserver ongedaan te maken.");
			// {ipAddr} and, in the following entries, {hostname} name the host-record details that
			// the messages report.
			put("CWSVA0108I", " Het hostrecord voor {ipAddr} is gemaakt.");
			put("CWSVA0109E", " Het hostrecord voor {ipAddr} is niet gemaakt.");
			put("CWSVA0110I", " De hostnaam {hostname} is toegevoegd aan het hostrecord.");
			put("CWSVA0111E", " De hostnaam {hostname} is niet toegevoegd aan het hostrecord.");
			put("CWSVA0112I", " Het item is verwijderd uit het hostsbestand.");
			put("CWSVA0113E", " Het item is niet verwijderd uit het hostsbestand.");
			put("CWSVA0114I", " Het beheerderswachtwoord is gewijzigd.");
			put("CWSVA0115E", " Het is de operator van {interface},"
					+ " {user}, niet gelukt om het beheerderswachtwoord te wijzigen.");
			put("CWSVA0116I", "De operator van {interface}, {user} heeft het knooppunt van het clusterlid {node}"
					+ " verwijderd.");
			put("CWSVA0117I", "De operator van {interface}, {user}, heeft het knooppunt van het clusterlid gemaakt.");
			// Starts with four spaces and ends with two, all kept in the value. Here {user} comes
			// before {interface}; because placeholders are named rather than numbered, each
			// sentence can place them wherever the Dutch word order needs.
			put("CWSVA0118I", "    De operator {user} van {interface}"
					+ " heeft de lokale beheerinterface opnieuw gestart.  ");
			put("CWSVA0119I", "    De operator van {interface}, {user}, heeft het LMI-certificaat opnieuw gegenereerd.  ");
			put("CWSVA0120I", "    De operator van {interface}, {user}, heeft Identity Brokerage Providers geconfigureerd.  ");
			put("CWSVA0121E", " De operator van {interface}, {user}, heeft geprobeerd de OpenID Connect-provider "
					+ "te configureren, maar dit is niet gelukt.");
			put("CWSVA0122E",
					" De operator van {interface}, {user}, heeft geprobeerd de OpenID Connect-provider opnieuw te configureren, "
							+ "maar dit is niet gelukt.");
			put("CWSVA0123E", " De operator van {interface}, {user}, heeft geprobeerd de configuratie van de OpenID Connect-provider ongedaan"
					+ " te maken, maar dit is niet gelukt.");
			put("CWSVA0124I", " De operator van {interface}, {user}, heeft de OpenID Connect-provider geconfigureerd.");
			put("CWSVA0125I", " De operator van {interface}, {user}, heeft de OpenID Connect-provider opnieuw geconfigureerd.");
			put("CWSVA0126I", " De operator van {interface}, {user}, heeft de configuratie van de OpenID Connect-provider ongedaan gemaakt.");
			put("CWSVA0127I", " De operator van {interface}, {user}, heeft de PostgreSQL-server gestart.");
			put("CWSVA0128I", " De operator van {interface}, {user}, heeft de PostgreSQL-server gestopt.");
			put("CWSVA0129I", " De PostgreSQL-server is opnieuw gestart.");
			put("CWSVA0130E", " Het is de operator van {interface}, {user}, niet gelukt om de PostgreSQL-server te starten.");
			// These entries use {Name} with a capital N. A name that differs only in case is a
			// different placeholder as far as the text is concerned.
			put("CWSVA0131I", " De operator van {interface}, {user}, heeft de server {Name} van IBM Security Directory Integrator gestart.");
			put("CWSVA0132I", " De operator van {interface}, {user}, heeft de server {Name} van IBM Security Directory Integrator gestopt.");
			put("CWSVA0133I", " De operator van {interface}, {user}, heeft de server {Name} van IBM Security Directory Integrator opnieuw gestart.");
			put("CWSVA0134I", " De operator van {interface}, {user}, heeft de server {Name} van IBM Security Directory Integrator toegevoegd.");
			put("CWSVA0135I", " De operator van {interface}, {user}, heeft de server {Name} van IBM Security Directory Integrator bijgewerkt.");
			put("CWSVA0136I", " De operator van {interface}, {user}, heeft de server {Name} van IBM Security Directory Integrator verwijderd.");
			put("CWSVA0137I", " Coredumps voor server {Name} zijn gegenereerd.");
			put("CWSVA0138I", " Coredumpbestand {Name} is gewist.");
			put("CWSVA0139I", " De operator van {interface}, {user}, heeft replicatie geconfigureerd.");
			put("CWSVA0140I", " De operator van {interface}, {user}, heeft de configuratie van replicatie ongedaan gemaakt.");
			// Takes two placeholders, {Name} for the NFS mount point and {Point} for the local
			// directory it is attached to.
			put("CWSVA0141I", "De operator van {interface}, {user}, heeft NFS-mountpunt {Name} toegevoegd aan lokale directory {Point}.");
			put("CWSVA0142I", " De operator van {interface}, {user}, heeft NFS-mountpunt {Name} op lokale directory {Point} bijgewerkt.");
			put("CWSVA0143I", " De operator van {interface}, {user}, heeft NFS-mountpunt {Name} gewist van lokale directory {Point}.");
			put("CWSVA0144I", " De operator van {interface}, {user}, heeft de lokale databaseserver gereset.");
			put("CWSVA0145I", " Lokale databaseserver is geconfigureerd.");
			put("CWSVA0146I", " De operator van {interface}, {user}, heeft het wachtwoord van de beheerder van de Postgres-database gewijzigd.");
			put("CWSVA0147I", " De operator van {interface}, {user}, heeft het wachtwoord van de gebruiker van de Postgres-database gewijzigd.");
			put("CWSVA0148E", " De operator van {interface}, {user}, kan het wachtwoord van de beheerder van de Postgres-database niet wijzigen.");
			put("CWSVA0149E", " De operator van {interface}, {user}, kan het wachtwoord van de gebruiker van de Postgres-database niet wijzigen.");
			put("CWSVA0150E", " Het is de operator van {interface}, {user}, niet gelukt om het hostrecord te maken.");
			put("CWSVA0151I", " De operator van {interface}, {user}, heeft het hostrecord gemaakt.");
			put("CWSVA0152E", " Het is de operator van {interface}, {user}, niet gelukt om het hostrecord bij te werken.");
			put("CWSVA0153I", " De operator van {interface}, {user}, heeft het hostrecord bijgewerkt.");
			put("CWSVA0154E", " Het is de operator van {interface}, {user}, niet gelukt om het hostrecord te wissen.");
			put("CWSVA0155I", " De operator van {interface}, {user}, heeft het hostrecord gewist.");
			put("CWSVA0156I", " De operator van {interface}, {user}, heeft de IBM Security Directory Integrator-adapter {adaptername} voor SDI-instance {instancename} geïnstalleerd.");
			put("CWSVA0157I", " De operator van {interface}, {user}, heeft de IBM Security Directory Integrator-adapter {adaptername} voor SDI-instance {instancename} gewist.");
			// Has five placeholders in one sentence: {interface}, {user}, {propertyname},
			// {propertyfile} and {instancename}.
			put("CWSVA0158I", " De operator van {interface}, {user}, heeft de IBM Security Directory Integrator-eigenschap {propertyname} van het bestand {propertyfile} toegevoegd voor SDI-instance {instancename}.");
			put("CWSVA0159I", " De operator van {interface}, {user}, heeft de IBM Security Directory Integrator-eigenschap {propertyname} van het bestand {propertyfile} bijgewerkt voor SDI-instance {instancename}.");
			put("CWSVA0160I", " De operator van {interface}, {user}, heeft de IBM Security Directory Integrator-eigenschap {propertyname} van het bestand {propertyfile} gewist voor SDI-instance {instancename}.");
			put("CWSVA0161I", "De operator van {interface}, {user}, heeft de verplaatsing van de Postgres-database naar NFS-mountpunt {nfsMountPoint} voltooid.");
			put("CWSVA0162E", " De operator van {interface}, {user}, heeft de verplaatsing van de Postgres-database naar NFS-mountpunt {nfsMountPoint} niet voltooid.");
			put("CWSVA0163I", "De operator van {interface}, {user}, heeft de failoverbewerking voltooid.");
			put("CWSVA0164E", " Het is de operator van {interface}, {user}, niet gelukt om de failoverbewerking te voltooien.");
			put("CWSVA0165I", "De operator van {interface}, {user}, heeft de failbackbewerking voltooid.");
			put("CWSVA0166E", " Het is de operator van {interface}, {user}, niet gelukt om de failbackbewerking te voltooien.");
			put("CWSVA0167E", " Het is de operator van {interface}, {user}, niet gelukt om de PostgreSQL-server te stoppen.");
			put("CWSVA0168I", "De operator van {interface}, {user}, heeft het JAR-bestand met het Java-beveiligingsbeleid {policyJar} geüpload.");
			put("CWSVA0169I", " De operator van {interface}, {user}, heeft het JAR-bestand met het Java-beveiligingsbeleid {policyJar} teruggezet.");
			// The first piece ends with a space and the second begins with one, so the joined text
			// holds two spaces before "server".
			put("CWSVA0170I", " De operator van {interface}, {user}, heeft het Javacore-bestand gegenereerd voor "
					+ " server {Name}.");
			put("CWSVA0171I",
					" De operator van {interface}, {user}, heeft de Javacore- en kerndumpbestanden gegenereerd "
							+ "voor server {Name}.");
			put("CWSVA0172I", " De operator van {interface}, {user}, heeft het bestand {Name} gewist.");
			put("CWSVA0173I", " De operator van {interface}, {user}, heeft LMI-verificatie geconfigureerd.");
			put("CWSVA0174I", " De operator van {interface}, {user}, heeft LMI-verificatie opnieuw geconfigureerd.");
			put("CWSVA0175I", " De operator van {interface}, {user}, heeft de configuratie van LMI-verificatie ongedaan gemaakt.");
			put("CWSVA0176I", " De operator van {interface}, {user}, heeft de SSL-activeringsbewerking voor PostgreSQL voltooid.");
			put("CWSVA0177I", " De operator van {interface}, {user}, heeft de SSL-deactiveringsbewerking voor PostgreSQL voltooid.");
			put("CWSVA0178I", " De operator van {interface}, {user}, heeft het aangepaste bestand {customfile} hersteld.");
			put("CWSVA0179I", " De operator van {interface}, {user}, heeft het lidknooppunt gepromoveerd naar secundair knooppunt.");
			put("CWSVA0180I", " De operator van {interface}, {user}, heeft het secundaire knooppunt gepromoveerd naar primair knooppunt.");
			put("CWSVA0181I", " De operator van {interface}, {user}, heeft BiDi-eigenschappen bijgewerkt.");
			put("CWSVA0182E", " Het is de operator van {interface}, {user}, niet gelukt om een BiDi-eigenschap bij te werken.");
			// Only {user} appears here, with no {interface}, so this message makes sense even when
			// no operator interface value is known.
			put("CWSVA0183E", "De aanmelding voor niet-gemachtigde gebruiker {user} is mislukt.");
			put("CWSVA0184E", "Gebruiker {user} kan zich niet aanmelden bij virtuele appliance {interface}");
			put("CWSVA0185I", " De operator van {interface}, {user}, heeft het JDBC-stuurprogramma {driver_jar} bijgewerkt.");
			put("CWSVA0186E", " Het is de operator van {interface}, {user}, niet gelukt om JDBC-stuurprogramma {driver_jar} bij te werken.");
			put("CWSVA0187I", " De operator van {interface}, {user}, heeft het JDBC-stuurprogramma naar de standaardwaarden teruggezet.");
			put("CWSVA0188E", " Het is de operator van {interface}, {user}, niet gelukt om het JDBC-stuurprogramma terug te zetten naar de standaardwaarden.");
			put("CWSVA0189I", " De operator van {interface}, {user}, heeft de verzender van logboek geconfigureerd.");
			put("CWSVA0190I", " De operator van {interface}, {user}, heeft de verzender van logboek opnieuw geconfigureerd.");
			put("CWSVA0191I", " De operator van {interface}, {user}, heeft de configuratie van de verzender van het logboek ongedaan gemaakt.");
			put("CWSVA0192E", " De operator van {interface} , {user}, kan logboekverzending niet configureren.");
			put("CWSVA0193I", " De operator van {interface}, {user}, heeft het firmwarebestand {file} gewist.");
			put("CWSVA0194I", " De operator van {interface}, {user}, heeft het firmwarebestand {file} van het USB-apparaat overgedragen.");
			put("CWSVA0195I", " De operator van {interface}, {user}, heeft de update van het firmwarebestand {file} op de inactieve partitie geïnstalleerd.");
			put("CWSVA0196I", "De operator van {interface} , {user}, heeft de aanmelding van de postgreSQL-gebruiker uitgevoerd bij de beheerconsole van PostgreSQL.");
			put("CWSVA0197I", " De operator van {interface}, {user}, heeft de FFDC-logbestanden leeggemaakt.");
			put("CWSVA0198I", " De operator van {interface} , {user}, heeft het beveiligingsprotocol en versleutelingsprogramma's voor beveiliging teruggezet naar de standaardwaarde.");
			put("CWSVA0199I", " De operator van {interface}, {user}, heeft alle ingeschakelde versleutelingsprogramma's voor beveiliging leeggemaakt.");
			put("CWSVA0200I", "De operator van {interface}, {user}, heeft de JAR-bestand voor Java-beveiligingsbeleid teruggezet naar de standaardversie.");
			// {component}/{logfile} puts two placeholders around a literal slash, so the result
			// reads as a component/file path once both are filled.
			put("CWSVA0201I", "De operator van {interface}, {user}, heeft de logboeken van het bestand {component}/{logfile} gewist.");
			put("CWSVA0202I", "De operator van {interface}, {user}, heeft de instelling voor LMI-tracering ingeschakeld.");
			put("CWSVA0203I", "De operator van {interface}, {user}, heeft de instelling voor LMI-tracering uitgeschakeld.");
			put("CWSVA0204I", "De operator van {interface}, {user}, heeft de sessietimeout bijgewerkt.");
			put("CWSVA0205I", "De operator van {interface}, {user}, heeft de DNS-server bijgewerkt.");
			put("CWSVA0206I", "De operator van {interface}, {user}, heeft de hostnaam bijgewerkt.");
			put("CWSVA0207I", "De operator van {interface}, {user}, heeft het beheerderswachtwoord gewijzigd.");
			put("CWSVA0208I", "De operator {user} van {interface} heeft de netwerkconfiguratie voor een beheerinterface bijgewerkt.");
			put("CWSVA0209I", "De operator van {interface}, {user}, heeft het bestand met ondersteuningsgegevens {file} gewist.");
			put("CWSVA0210I", "De operator van {interface}, {user}, heeft de JVM-eigenschap {propertyName} toegevoegd.");
			put("CWSVA0211I", "De operator van {interface}, {user}, heeft de JVM-eigenschap {propertyName} gewist.");
			put("CWSVA0212I", "De operator van {interface}, {user}, heeft de JVM-eigenschap {propertyName} bijgewerkt.");
			put("CWSVA0213I", "De operator van {interface}, {user}, heeft de FIPS-modus ingeschakeld.");
			put("CWSVA0214I", "De operator van {interface}, {user}, heeft de tijd bijgewerkt.");
			put("CWSVA0215I", "De operator van {interface}, {user}, heeft de datum bijgewerkt.");
			put("CWSVA0216I", "De operator van {interface}, {user}, heeft de tijdzone bijgewerkt.");
			put("CWSVA0217I", "De operator van {interface} , {user}, heeft het commentaar van het snapshotbestand {file} bijgewerkt.");
			put("CWSVA0218I", "De operator van {interface} , {user}, heeft het commentaar van het ondersteuningsbestand {file} bijgewerkt.");
			put("CWSVA0219I", "De operator van {interface} , {user}, heeft het commentaar van het firmwarebestand {file} bijgewerkt.");
			// Ends in E even though the text reports a partial success; the final letter is fixed
			// by the key and not by the wording.
			put("CWSVA0220E", "Het is de operator van {interface}, {user} gedeeltelijk gelukt om de geïmporteerde instellingen uit het pakket {settingsfile} toe te passen.");
			put("CWSVA0221I", " De operator van {interface}, {user}, heeft de Javacore- en heapdumpbestanden gegenereerd voor server {Name}.");
			put("CWSVA0222I", " De operator van {interface}, {user}, heeft de Javacore-, coredump- en heapdumpbestanden gegenereerd voor server {Name}.");
			put("CWSVA0223I", " De operator van {interface} , {user}, heeft pakkettracering voor {intf} gestart.");
			put("CWSVA0224I", " De operator van {interface}, {user}, heeft de pakkettracering gestopt.");
			put("CWSVA0225I", " De operator van {interface}, {user}, heeft het pakkettraceringsbestand {fileName} gewist.");
			put("CWSVA0226I", " De operator van {interface}, {user}, heeft pakkettraceringsbestanden verwijderd.");
			put("CWSVA0227I", " De operator van {interface}, {user}, heeft de OpenID-verificatieservice ingeschakeld.");
			put("CWSVA0228I", " De operator van {interface}, {user}, heeft de OpenID-verificatieservice uitgeschakeld.");
			put("CWSVA0229I", " De operator van {interface}, {user}, heeft de OpenID-verificatieserver gestart.");
			put("CWSVA0230I", " De operator van {interface}, {user}, heeft de OpenID-verificatieserver gestopt.");
			put("CWSVA0231I", " De operator van {interface}, {user}, heeft de OpenID-verificatieserver opnieuw gestart.");
			put("CWSVA0232I", " De operator van {interface}, {user}, heeft de feedbackconfiguratie bijgewerkt.");
			put("CWSVA0233E", " Het is de operator van {interface}, {user}, niet gelukt om de feedbackconfiguratie bij te werken.");
			put("CWSVA0234I", " De operator van {interface}, {user}, heeft gebruikersregister {console} opnieuw geconfigureerd voor de OpenID Connect-verificatieserver.");
			put("CWSVA0235I", " De operator van {interface}, {user}, heeft de omgekeerde proxyhost en -poort geconfigureerd.");
			// Besides {file} near the end, the value keeps four leading spaces and two trailing
			// spaces exactly as written.
			put("CWSVA0236I", "    De operator van {interface}, {user}, heeft een bestand met een upgradepakket gewist: {file}.  ");
			put("CWSVA0237I", " De operator van {interface}, {user}, heeft de configuratie van de omgekeerde proxyhost en -poort ongedaan gemaakt.");
			put("CWSVA0238I", "    De operator van {interface}, {user}, heeft een bestand met een upgradepakket geüpload: {file}.  ");
			// {user} opens the sentence and {interface} follows, another case where the named
			// placeholders let the sentence order differ from most entries.
			put("CWSVA0239I", "{user}, de operator van {interface}, heeft de ssh-timeout bijgewerkt.");
			put("CWSVA0240I", "De operator van {interface}, {user}, heeft een externe client voor OpenID Connect toegevoegd: {config_name}.");
			put("CWSVA0241I", "De operator van {interface}, {user}, heeft een externe client voor OpenID Connect bijgewerkt: {config_name}.");
			put("CWSVA0242I", "De operator van {interface}, {user}, heeft de configuratie van een externe client voor OpenID Connect gewist: {config_name}.");
			put("CWSVA0243I", "De operator van {interface}, {user}, heeft de instelling voor LMI- en OpenID Connect Provider-tracering ingeschakeld.");
			put("CWSVA0244I", "De operator van {interface}, {user}, heeft de instelling voor LMI- en OpenID Connect Provider-tracering uitgeschakeld.");
			put("CWSVA0245I", " De operator van {interface}, {user}, heeft de SNMP-configuratie opgeslagen.");
			put("CWSVA0246I", "De operator van {interface}, {user}, heeft de details van apparaatbeheer geconfigureerd.");
			put("CWSVA0247I", "De operator van {interface}, {user}, heeft de details van apparaatbeheer opnieuw geconfigureerd.");
			put("CWSVA0248I", " De operator van {interface}, {user}, heeft de configuratie van de details van apparaatbeheer verwijderd.");
			// This is the greatest key in the map, so the TreeMap's lastKey returns "CWSVA0249I",
			// while firstKey returns "CWSVA0001I".
			put("CWSVA0249I", "De operator van {interface}, {user}, heeft de geldigheid van de tokens afkomstig van de OpenID Connect-provider bijgewerkt.");

		}
	};
}
