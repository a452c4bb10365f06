/*
 * Supplies German message texts for event identifiers by filling one static sorted map with
 * identifier-to-text pairs when the class is initialized, and returning that map from getContents,
 * the only method this class overrides from MapResourceBundle. Each key is an identifier such as
 * FNXAT0002I. Each value is a German sentence that may contain named placeholders in braces, such
 * as {identifier} or {host}; the map stores them as literal text and does no substitution. Because
 * the map is static and built once, every instance of the bundle and every getContents call see
 * the same entries.
 */
package com.ibm.alps.event;

import com.ibm.mesa.core.i18n.MapResourceBundle;

import java.util.Map;
import java.util.TreeMap;

/**
 * German events configuration resources.
 */
public class Resource_de extends MapResourceBundle {
	/**
	 * The field is static and package-private, so the map is filled once during class
	 * initialization and other classes in this package can read it directly as well as through
	 * getContents. The anonymous TreeMap subclass runs the put calls below in its instance
	 * initializer. TreeMap keeps keys in String.compareTo order, so a lookup takes logarithmic
	 * time. If a key is written twice, only the later text is kept, with no error. A null key
	 * would throw NullPointerException from the key comparison.
	 */
	final static Map<String,String> contents = new TreeMap<String, String>() {
		{
			// This key sorts first. At the fourth character, the digit 0 (0x30) compares below any
			// capital letter (A is 0x41), so FNX000000I comes before FNXAE0001I. Its text
			// describes a filler entry for TMSSource elements whose Message element is empty, and
			// it has no placeholders.
			put("FNX000000I",
					"Dies ist ein Platzhalter f\u00fcr TMSSource-Elemente mit einem leeren Message-Element.");
			// Non-ASCII letters in these strings are written as Unicode escapes, for example the
			// escape 00fc for ü. The compiler turns them into the real characters before parsing,
			// so the stored values hold ordinary German text while the source file stays ASCII.
			put("FNXAE0001I",
					"Ein Netzzugriffsereignis wurde erkannt. Detaillierte Informationen enth\u00e4lt der Ereignisinhalt.");
			// This quarantine-rule text holds nine named placeholders, from {identifier} through
			// {duration}, which is more than any other entry here. FNXAT0002I to 0004I reuse
			// {identifier}, 0004I adds {extension}, and 0005W uses only {agent}.
			put("FNXAT0001I",
					"Die Quarant\u00e4neregel {identifier} wurde erstellt durch {object} f\u00fcr {category} mit folgenden Merkmalen: Typ {type}, VLAN {vlanId}, Quelle {source}, Ziel {destination}, Nutzdaten {payload}, Dauer {duration}.");
			put("FNXAT0002I",
					"Die Quarant\u00e4neregel {identifier} ist abgelaufen.");
			put("FNXAT0003I",
					"Die Quarant\u00e4neregel {identifier} wurde gel\u00f6scht.");
			put("FNXAT0004I",
					"Die Quarant\u00e4neregel {identifier} wurde aktualisiert mit Verl\u00e4ngerung des Zeitraums {extension}.");
			put("FNXAT0005W",
					"Ein von {agent} empfangener Alert zum erweiterten Schutz vor Bedrohungen konnte nicht verarbeitet werden.");
			// None of the FNXDC entries carry placeholders, so their values are complete sentences
			// as stored. Entries 0004I to 0007I share one wording and differ only in which
			// database they name.
			put("FNXDC0001E",
					"Beim Durchf\u00fchren der Aktualisierung einer Anwendungsdatenbank ist ein Fehler aufgetreten.");
			put("FNXDC0002E",
					"Beim Herstellen einer Verbindung zum Aktualisierungsserver der Anwendungsdatenbank ist ein Fehler aufgetreten.");
			put("FNXDC0003I",
					"Die automatische Aktualisierung ist aktiviert, sie ist aber weder f\u00fcr die Anwendung noch f\u00fcr die Datenbank f\u00fcr IP-Reputationen lizenziert.");
			put("FNXDC0004I",
					"Die Datenbank f\u00fcr URL-Klassifizierungen ist besch\u00e4digt. Die Datenbank wird durch ihre aktuellste Version ersetzt.");
			put("FNXDC0005I",
					"Die Datenbank f\u00fcr Webanwendungsklassifizierungen ist besch\u00e4digt. Die Datenbank wird durch ihre aktuellste Version ersetzt.");
			put("FNXDC0006I",
					"Die Datenbank f\u00fcr IP-Reputationen ist besch\u00e4digt. Die Datenbank wird durch ihre aktuellste Version ersetzt.");
			put("FNXDC0007I",
					"Die Datenbank f\u00fcr benutzerdefinierte URLs ist besch\u00e4digt. Die Datenbank wird durch ihre aktuellste Version ersetzt.");
			// The flow-data keys (FNXFD) skip numbers; for example, 1002W is followed by 1007W.
			// Lookups use the exact key string, so nothing in this map needs the numbering to be
			// continuous. The placeholders in this group are {host}, {port}, {error}, {count},
			// {param} and {value}.
			put("FNXFD1000E",
					"Die Verarbeitung der Ablaufdaten wurde nicht gestartet.");
			put("FNXFD1001W",
					"Die Konfigurationsdetails f\u00fcr den fernen Datenkollektor der Ablaufdaten mit Host {host} und Port {port} k\u00f6nnen nicht in eine g\u00fcltige Kombination aus IP-Adresse und Port umgewandelt werden.");
			put("FNXFD1002W",
					"Die Datenkomponente f\u00fcr die Ablaufdaten konnte keine Verbindung mit dem fernen Datenkollektor f\u00fcr die Ablaufdaten mit Host {host} und Port {port} \u00f6ffnen.");
			put("FNXFD1007W",
					"Die Datenkomponente f\u00fcr die Ablaufdaten konnte nicht mit dem Erfassen der Ablaufdaten beginnen. R\u00fcckkehrcode = {error}.");
			put("FNXFD1008W",
					"Die Datenkomponente f\u00fcr die Ablaufdaten konnte nicht mit dem \u00dcbertragen der fernen Ablaufdaten beginnen. R\u00fcckkehrcode = {error}.");
			put("FNXFD1009I",
					"Alle lokal gespeicherten Ablaufdaten wurden entfernt.");
			put("FNXFD1010W",
					"Fehler beim Schreiben der aktuellen Ablaufdaten im lokalen Speicher. R\u00fcckkehrcode =  {error}.");
			put("FNXFD1011W",
					"Fehler beim Aggregieren und Bereinigen des lokalen Ablaufdatenspeichers.");
			put("FNXFD1013W",
					"Einige Ablaufdatens\u00e4tze konnten nicht an den fernen IPFIX-Kollektor gesendet werden. {count} Ablaufdatens\u00e4tze sind betroffen.");
			put("FNXFD1014W",
					"Einige Ablaufdaten wurden im lokalen Speicher nicht aktualisiert. {count} Abl\u00e4ufe sind betroffen.");
			put("FNXFD1015E",
					"Der erweiterte Anpassungsparameter {param} f\u00fcr die Ablaufdaten wurde auf den ung\u00fcltigen Wert {value} gesetzt.");
			// The packet-capture texts use capitalized placeholder names such as {MaxDiskSize},
			// {MaxNumberOfFiles} and {FileName}, unlike the lower-camel names used by most other
			// groups. The names are stored exactly as written, including case.
			put("FNXPC0001I",
					"Zugeordneter Plattenspeicherplatz f\u00fcr Paketaufzeichnung erreicht. Zugeordnet wurde {MaxDiskSize} an Speicherplatz. Verwendet wurde {DiskSizeUsed} an Speicherplatz.");
			put("FNXPC0002I",
					"Grenzwert f\u00fcr Paketaufzeichnungsdateien erreicht. Der Grenzwert betr\u00e4gt {MaxNumberOfFiles}.");
			put("FNXPC0003I",
					"Gr\u00f6\u00dfenbegrenzung der Paketaufzeichnungsdateien f\u00fcr {FileName} erreicht. Der Grenzwert betr\u00e4gt {MaxFileSize}.");
			put("FNXPM0001E",
					"Ein nicht behebbarer Fehler ist aufgetreten.");
			put("FNXPM0002W",
					"Der Analysed\u00e4mon hat einen Ressourcenfehler festgestellt und wurde erneut gestartet.");
			// FNXPM1001E to 1006E all name the parameter through {param}, and 1003E to 1006E add
			// {value}. In 1005E and 1006E, {value} appears before {param} in the sentence, the
			// reverse of 1003E and 1004E. The earlier FNXPM entries 0001E and 0002W have no
			// placeholders.
			put("FNXPM1001E",
					"Der erweiterte PAM-Anpassungsparameter {param} ist nicht vorhanden.");
			put("FNXPM1002W",
					"Der statische erweiterte PAM-Anpassungsparameter {param} wurde ge\u00e4ndert und der Analysed\u00e4mon wurde erneut gestartet.");
			put("FNXPM1003E",
					"Der erweiterte PAM-Anpassungsparameter {param} wurde auf den ung\u00fcltigen Wert {value} gesetzt.");
			put("FNXPM1004E",
					"Der erweiterte PAM-Anpassungsparameter {param} wurde auf den negativen Wert {value} gesetzt, doch der Parameter ist vorzeichenlos.");
			put("FNXPM1005E",
					"Der Wert {value} f\u00fcr den erweiterten PAM-Anpassungsparameter {param} liegt unter dem zul\u00e4ssigen Mindestwert f\u00fcr den Parameter.");
			put("FNXPM1006E",
					"Der Wert {value} f\u00fcr den erweiterten PAM-Anpassungsparameter {param} liegt \u00fcber dem zul\u00e4ssigen H\u00f6chstwert f\u00fcr den Parameter.");
			put("FNXPM1007E",
					"Die Schutzschnittstelle besitzt keine g\u00fcltige IP-Adresse.");
			// Entries FNXPY0001E to 0008E end with the same sentence saying the policy is not
			// applied until the problem is resolved. Entries 0006E to 0008E use the plural
			// "Richtlinien" because they concern object groups or identity objects rather than a
			// single policy.
			put("FNXPY0001E",
					"Beim Verarbeiten der Richtlinie f\u00fcr den Netzzugriff wurde ein Fehler festgestellt. Die Richtlinie wird erst dann angewendet, wenn das Problem behoben wurde.");
			put("FNXPY0002E",
					"Beim Verarbeiten der SSL-Entschl\u00fcsselungsrichtlinie wurde ein Fehler festgestellt. Die Richtlinie wird erst dann angewendet, wenn das Problem behoben wurde.");
			put("FNXPY0003E",
					"Beim Verarbeiten der Richtlinie zum Abwehren von unbefugten Zugriffen wurde ein Fehler festgestellt. Die Richtlinie wird erst dann angewendet, wenn das Problem behoben wurde.");
			put("FNXPY0004E",
					"Beim Verarbeiten der Richtlinie f\u00fcr IPS-Ereignisfilter wurde ein Fehler festgestellt. Die Richtlinie wird erst dann angewendet, wenn das Problem behoben wurde.");
			put("FNXPY0005E",
					"Beim Verarbeiten der Systemalertrichtlinie wurde ein Fehler festgestellt. Die Richtlinie wird erst dann angewendet, wenn das Problem behoben wurde.");
			put("FNXPY0006E",
					"Beim Verarbeiten der Adressobjektgruppe wurde ein Fehler festgestellt. Die Richtlinien werden erst dann angewendet, wenn das Problem behoben wurde.");
			put("FNXPY0007E",
					"Beim Verarbeiten der Anwendungsobjektgruppe wurde ein Fehler festgestellt. Die Richtlinien werden erst dann angewendet, wenn das Problem behoben wurde.");
			put("FNXPY0008E",
					"Beim Verarbeiten des fernen Identit\u00e4tsobjekts wurde ein Fehler festgestellt. Die Richtlinien werden erst dann angewendet, wenn das Problem behoben wurde.");
			// This text and FNXPY0010W are the only policy entries with placeholders: {LinkMode}
			// and {Interface} here, {RulePriority} in 0010W. Each name is capitalized like those
			// in the packet-capture group.
			put("FNXPY0009W",
					"Die Richtlinie f\u00fcr Schutzschnittstellen enth\u00e4lt eine nicht unterst\u00fctzte Einstellung f\u00fcr Geschwindigkeit/Duplex, {LinkMode}, f\u00fcr die Schnittstelle {Interface} nimmt die Schnittstelle standardm\u00e4\u00dfig den Wert Auto an.");
			put("FNXPY0010W",
					"Die Richtlinienregel f\u00fcr den Netzzugriff mit der Priorit\u00e4t {RulePriority} enth\u00e4lt Adressen, die niemals \u00fcbereinstimmen k\u00f6nnen.");
			// The syslog and ruleset entries each take a single placeholder, either {server} or
			// {ruleset}. FNXRS1001I reports that communication was restored and 1002W reports a
			// rejected event.
			put("FNXRS1001I",
					"Die Kommunikation mit dem fernen Syslog-Server {server} wurde wiederhergestellt.");
			put("FNXRS1002W",
					"Beim Senden eines Ereignisses an den fernen Syslog-Server {server} ist ein Fehler aufgetreten. Der Server hat das Ereignis zur\u00fcckgewiesen.");
			put("FNXRU0001E",
					"Der Regelsatz {ruleset} konnte aufgrund seiner Komplexit\u00e4t nicht angewendet werden.");
			put("FNXRU0002E",
					"Der Regelsatz {ruleset} konnte aufgrund der Anzahl der verwendeten IP-Adressen nicht angewendet werden.");
			// The two SSL-decryption texts list connection fields as name:value pairs inside the
			// sentence, using underscore placeholder names such as {src_addr} and {dest_port}.
			// 1002I has the same fields as 1001E except {error}.
			put("FNXSI1001E",
					"Die SSL-Entschl\u00fcsselung ist f\u00fcr die folgende Regel fehlgeschlagen: {rule},src_addr:{src_addr}, dest_addr:{dest_addr},src_port:{src_port}, dest_port:{dest_port},error:{error}");
			put("FNXSI1002I",
					"Die SSL-Entschl\u00fcsselung war bei der folgenden Regel erfolgreich: {rule},src_addr:{src_addr}, dest_addr:{dest_addr},src_port:{src_port}, dest_port:{dest_port}.");
			// The link-status pair FNXSY0001I and 0002I share the single placeholder {interface}
			// and differ only in whether the link is reported as working.
			put("FNXSY0001I",
					"Link in Netzschnittstelle  {interface} funktioniert.");
			put("FNXSY0002I",
					"Link in Netzschnittstelle {interface} funktioniert nicht.");
			// FNXUA0006E to 0102E have no placeholders. From FNXUA1000I on, most user-identity
			// texts name the remote directory configuration through {config}. Several error texts
			// also add {errStr} and {errCode}, for example 1002E, 1020E to 1024E, 1026E and 1035E.
			put("FNXUA0006E",
					"Die Software f\u00fcr die Benutzeridentit\u00e4t kann die Konfiguration nicht erneut laden.");
			put("FNXUA0007E",
					"Die Software f\u00fcr die Benutzeridentit\u00e4t kann den Vorgang zur Initialisierung und Konfiguration nicht abschlie\u00dfen.");
			put("FNXUA0008E",
					"Die Software f\u00fcr die Benutzeridentit\u00e4t befindet sich in einem unbekannten Status.");
			put("FNXUA0009E",
					"Beim Bereitstellen des Regelsatzes, der einen Benutzer oder Gruppennamen enth\u00e4lt, ist w\u00e4hrend der Konfiguration ein Kommunikationsfehler aufgetreten.");
			put("FNXUA0100E",
					"Die Software f\u00fcr die Benutzeridentit\u00e4t hat ein Anmeldungsereignis von einer Drittpartei erhalten, konnte aber aufgrund eines Systemfehlers keine aktiven Sitzungen f\u00fcr die Benutzer erstellen.");
			put("FNXUA0101E",
					"Die Software f\u00fcr die Benutzeridentit\u00e4t hat ein Anmeldungsereignis von einer Drittpartei erhalten, konnte aber aufgrund eines internen Verarbeitungsfehlers keine aktiven Sitzungen f\u00fcr die Benutzer erstellen.");
			put("FNXUA0102E",
					"Die Sitzungstabelle ist voll. Aktive Sitzungen k\u00f6nnen nicht \u00fcber das Portal oder \u00fcber das Anmeldungsereignis einer Drittpartei erstellt werden.");
			put("FNXUA1000I",
					"Der Konfigurationstest f\u00fcr die Serverkonfiguration des fernen Verzeichnisses {config} war erfolgreich.");
			put("FNXUA1001E",
					"Der Konfigurationstest f\u00fcr die Serverkonfiguration des fernen Verzeichnisses {config} ist fehlgeschlagen.");
			put("FNXUA1002E",
					"Der Konfigurationstest konnte aufgrund eines Dateisystemfehlers nicht ausgef\u00fchrt werden: {errStr} (Systemfehlercode: {errCode}).");
			put("FNXUA1003I",
					"Die Importpr\u00fcfung f\u00fcr die Zertifikatskette {config} war erfolgreich.");
			put("FNXUA1004E",
					"Die Importpr\u00fcfung f\u00fcr die Zertifikatskette {config} ist fehlgeschlagen.");
			put("FNXUA1005I",
					"Die Syntaxpr\u00fcfung f\u00fcr das Konfigurationselement {config} war erfolgreich.");
			put("FNXUA1006E",
					"Die Syntaxpr\u00fcfung f\u00fcr das Konfigurationselement {config} ist fehlgeschlagen.");
			put("FNXUA1007I",
					"Die Pr\u00fcfung zur Aufl\u00f6sung des DNS-Namens f\u00fcr Host {host} in Konfiguration {config} war erfolgreich.");
			put("FNXUA1008E",
					"Die Pr\u00fcfung zur Aufl\u00f6sung des DNS-Namens f\u00fcr Host {host} in Konfiguration {config} ist fehlgeschlagen.");
			put("FNXUA1009I",
					"Die Pr\u00fcfung des Verbindungsaufbaus f\u00fcr die Konfiguration des fernen Verzeichnisservers {config} war erfolgreich.");
			put("FNXUA1010E",
					"Die Pr\u00fcfung des Verbindungsaufbaus f\u00fcr die Konfiguration des fernen Verzeichnisservers {config} ist fehlgeschlagen.");
			put("FNXUA1011I",
					"Die Zugriffspr\u00fcfung auf den Eintrag des Verzeichnisservers f\u00fcr die Suchbasis {searchBase} f\u00fcr die Konfiguration des fernen Verzeichnisservers {config} war erfolgreich.");
			put("FNXUA1012E",
					"Die Zugriffspr\u00fcfung auf den Eintrag des Verzeichnisservers f\u00fcr die Suchbasis {searchBase} f\u00fcr die Konfiguration des fernen Verzeichnisservers {config} ist fehlgeschlagen.");
			put("FNXUA1013I",
					"Die Konfigurationspr\u00fcfung der Benutzeridentit\u00e4t f\u00fcr die Konfiguration des fernen Verzeichnisservers {config} war erfolgreich.");
			put("FNXUA1014E",
					"Die Konfigurationspr\u00fcfung der Benutzeridentit\u00e4t f\u00fcr die Konfiguration des fernen Verzeichnisservers {config} ist fehlgeschlagen.");
			put("FNXUA1015I",
					"Die Konfigurationspr\u00fcfung der Gruppenidentit\u00e4t f\u00fcr die Konfiguration des fernen Verzeichnisservers {config} war erfolgreich.");
			put("FNXUA1016E",
					"Die Konfigurationspr\u00fcfung der Gruppenidentit\u00e4t f\u00fcr die Konfiguration des fernen Verzeichnisservers {config} ist fehlgeschlagen.");
			put("FNXUA1017I",
					"Die Konfigurationspr\u00fcfung der Gruppenzuordnung des Benutzers f\u00fcr den fernen Verzeichnisserver {config} war erfolgreich.");
			put("FNXUA1018E",
					"Die Konfigurationspr\u00fcfung der Gruppenzuordnung des Benutzers f\u00fcr den fernen Verzeichnisserver {config} ist fehlgeschlagen.");
			put("FNXUA1019E",
					"Die LDAP-Clientbibliothek konnte nicht f\u00fcr die Konfiguration des fernen Verzeichnisservers {config} initialisiert werden.");
			put("FNXUA1020E",
					"Die SSL-Umgebung konnte aufgrund eines Fehlers im Global Security Kit: {errStr} (GSKit-Fehlercode: {errCode}) nicht f\u00fcr den fernen Verzeichnisserver {config} initialisiert werden.");
			put("FNXUA1021E",
					"Eine Verbindung mit dem fernen Verzeichnisserver {config} konnte aufgrund eines Fehlers: {errStr} (Fehlercode: {errCode}) in der Clientbibliothek auf dem Tivoli Directory Server nicht auf eine TLS-Verbindung aktualisiert werden.");
			put("FNXUA1022E",
					"Die Authentifizierung mit den konfigurierten Administratorzugangsdaten auf dem fernen Verzeichnisserver {config} ist mit dem Fehler: {errStr} (Fehlercode: {errCode}) fehlgeschlagen.");
			put("FNXUA1023E",
					"Die anonyme Bindung an den fernen Verzeichnisserver {config} ist mit dem Fehler: {errStr} (Fehlercode: {errCode}) fehlgeschlagen.");
			put("FNXUA1024E",
					"Fehler beim Authentifizieren des Benutzers mit dem definierten Namen {user} auf dem fernen Verzeichnisserver {config}: {errStr} (Fehlercode: {errCode}).");
			// The directory lookup warnings and errors from here to FNXUA1034W name the entry or
			// search involved. They use placeholders such as {dn}, {nameAttr}, {searchFilter},
			// {mappedAttr}, {idName}, {attribute} and {user}, together with {config}.
			put("FNXUA1025W",
					"Der Eintrag mit dem definierten Namen {dn}, der in den Ergebnissen einer Identit\u00e4tssuche auf dem Verzeichnisserver {config} zur\u00fcckgegeben wurde, enth\u00e4lt nicht das konfigurierte Namensattribut {nameAttr}.");
			put("FNXUA1026E",
					"Fehler beim Abrufen des definierten Namens f\u00fcr einen Sucheintrag aus dem fernen Verzeichnisserver {config}: {errStr} (Fehlercode: {errCode}).");
			put("FNXUA1027E",
					"Kein Eintrag f\u00fcr die konfigurierte Suchbasis {searchBase} auf dem fernen Verzeichnisserver {config} gefunden.");
			put("FNXUA1028E",
					"Der Eintrag {dn}, der in den Ergebnissen der Zuordnungssuche {searchFilter} auf dem Verzeichnisserver {config} zur\u00fcckgegeben wurde, enth\u00e4lt nicht das konfigurierte Namensattribut {nameAttr}.");
			put("FNXUA1029W",
					"Der Benutzereintrag {dn} auf dem fernen Verzeichnisserver {config} enth\u00e4lt keinen Wert f\u00fcr das Attribut {mappedAttr}, das als Teil des Suchfilterparameters {searchFilter} verwendet wird.");
			// This warning says that several directory entries share the identity {idName}, so
			// that identity cannot be used in a policy. It is the only entry that uses {idName}.
			put("FNXUA1030W",
					"Mehrere Eintr\u00e4ge mit der Identit\u00e4t {idName} auf dem fernen Verzeichnisserver {config} gefunden. Diese Identit\u00e4t kann nicht in einer Richtlinie verwendet werden.");
			put("FNXUA1031E",
					"Keine Eintr\u00e4ge gefunden, die mit der Identit\u00e4tssuche {searchFilter} auf dem fernen Verzeichnisserver {config} \u00fcbereinstimmen.");
			put("FNXUA1032E",
					"Keine Eintr\u00e4ge, die mit der Identit\u00e4tssuche  {searchFilter} \u00fcbereinstimmten, enthielten das Namensattribut {attribute} auf dem fernen Verzeichnisserver {config}.");
			put("FNXUA1033E",
					"Die Zuordnungspr\u00fcfung konnte nicht durchgef\u00fchrt werden, weil der Benutzer {user} auf dem fernen Verzeichnisserver {config} nicht gefunden wurde.");
			put("FNXUA1034W",
					"Die Zuordnungspr\u00fcfung hat keine Gruppen f\u00fcr den Benutzer {user} auf dem fernen Verzeichnisserver {config} gefunden.");
			put("FNXUA1035E",
					"Fehler beim Durchsuchen des fernen Verzeichnisservers {config}: {errStr} (Fehlercode: {errCode}).");
			// FNXUA1036E to 1040E describe malformed search filters through {filter} and {config}.
			// 1038E adds {param}, and its text states the clause rule that a search clause starts
			// with an opening parenthesis and ends with a closing one.
			put("FNXUA1036E",
					"Der parametrisierte Suchfilter {filter}, der f\u00fcr den fernen Verzeichnisserver {config} konfiguriert wurde, enth\u00e4lt ein ung\u00fcltiges Parameterformat.");
			put("FNXUA1037E",
					"Der parametrisierte Suchfilter {filter}, der f\u00fcr den fernen Verzeichnisserver {config} konfiguriert wurde, enth\u00e4lt eine Suchklausel mit mehreren parametrisierten Attributnamen. Jede Suchklausel darf maximal ein parametrisiertes Attribut enthalten.");
			put("FNXUA1038E",
					"Der Parameter {param} im Suchfilter {filter}, der f\u00fcr den fernen Verzeichnisserver {config} konfiguriert wurde, ist in einer falsch formatierten Suchklausel enthalten. Die Suchklausel muss mit einer \u00f6ffnenden Klammer '(' beginnen und mit einer schlie\u00dfenden Klammer ')' enden.");
			put("FNXUA1039E",
					"Der parametrisierte Suchfilter {filter}, der f\u00fcr den fernen Verzeichnisserver {config} konfiguriert wurde, enth\u00e4lt einen leeren Parameternamen.");
			put("FNXUA1040E",
					"Die Definition der Identit\u00e4tssuche {filter}, die f\u00fcr den fernen Verzeichnisserver {config} konfiguriert wurde, ist nicht in runden Klammern eingeschlossen.");
			// This text carries three counts plus a list. {resultCount} is how many entries were
			// returned, {maxCount} is the most that were requested, and {displayedCount} is how
			// many appear in {results}. For example, 50 returned of at most 100 requested, with
			// the first 10 shown.
			put("FNXUA1041I",
					"Die Identit\u00e4tssuche hat {resultCount} Eintr\u00e4ge (von maximal {maxCount} angeforderten Eintr\u00e4gen) zur\u00fcckgegeben. Die ersten {displayedCount} Eintr\u00e4ge lauten: {results}.");
			put("FNXUA1042I",
					"Der Vorgang zur Gruppenzuordnung des Benutzers hat f\u00fcr den Benutzer {user} die folgenden Gruppen zur\u00fcckgegeben: {groups}.");
			// FNXUA1043I to 1048E report operator actions on the local user database archive file.
			// {interface} is placed directly before "-Bediener", so the filled value becomes the
			// front of a German compound word. 1046E and 1048E have no {file} placeholder, unlike
			// the other four.
			put("FNXUA1043I",
					"Der {interface}-Bediener mit dem Benutzernamen {user} hat mit der Datenbankarchivierungsdatei {file} des lokalen Benutzers eine Konfigurations\u00e4nderung ausgef\u00fchrt. Diese \u00c4nderung wurde als {operation}-Vorgang ausgef\u00fchrt.");
			put("FNXUA1044E",
					"Der Versuch des {interface}-Bedieners mit dem Benutzernamen {user}, eine Konfigurations\u00e4nderung mit der Datenbankarchivierungsdatei {file} eines lokalen Benutzers auszuf\u00fchren, ist fehlgeschlagen. Diese \u00c4nderung wurde als {operation}-Vorgang ausgef\u00fchrt.");
			put("FNXUA1045I",
					"Der {interface}-Bediener mit dem Benutzernamen {user} hat die Datenbankarchivierungsdatei {file} des lokalen Benutzers hochgeladen.");
			put("FNXUA1046E",
					"Der Versuch des {interface}-Bedieners mit dem Benutzernamen {user}, die Datenbankarchivierungsdatei des lokalen Benutzers hochzuladen, ist fehlgeschlagen.");
			put("FNXUA1047I",
					"Der {interface}-Bediener mit dem Benutzernamen {user} hat die Datenbankarchivierungsdatei {file} des lokalen Benutzers heruntergeladen.");
			put("FNXUA1048E",
					"Der Versuch des {interface}-Bedieners mit dem Benutzernamen {user}, die Datenbankarchivierungsdatei des lokalen Benutzers herunterzuladen, ist fehlgeschlagen.");
		}
	};

	/**
	 * getContents returns the static map itself, not a copy. Every call therefore gets the same
	 * TreeMap instance, and any change a caller makes to it is visible to all later lookups
	 * through this bundle. A key that is not present has no entry in this map, so TreeMap.get
	 * returns null for it.
	 */
	@Override
	protected Map<String, String> getContents() {
		return contents;
	}
}
