/*
 * Supplies German texts for event messages, keyed by message identifier. They sit in one static
 * sorted map that the protected getContents override returns. The map is filled once, during class
 * initialisation, by the initializer block of an anonymous TreeMap subclass. After that, each call
 * returns that same shared instance. Keys follow one pattern of letters, four digits and a
 * trailing letter, and most texts carry named placeholders in braces that stay unfilled in the
 * stored strings.
 */
package com.ibm.mesa.event;

import com.ibm.mesa.core.i18n.MapResourceBundle;

import java.util.Map;
import java.util.TreeMap;

/**
 * Adds no state or behaviour of its own beyond the content map and the getContents override that
 * exposes it.
 */
public class Resource_de extends MapResourceBundle {

	/**
	 * Returns the shared static map itself, not a copy, so every call yields the same object and
	 * never null once class initialisation has finished. A change made through the returned
	 * reference would be seen by every later caller.
	 */
	protected Map<String, String> getContents() {
		return contents;
	}

	/**
	 * The double-brace form builds an anonymous TreeMap subclass whose initializer block runs the
	 * put calls below once, while Resource_de is initialised. TreeMap keeps keys in natural String
	 * order whatever the insertion order, so GLGBK1001I precedes GLGEV1001I because B sorts before
	 * E. The field has package access and the map is not wrapped as unmodifiable.
	 */
	final static Map<String, String> contents = new TreeMap<String, String>() {
		{
			// put replaces any earlier value for the same key without warning, so a key written
			// twice would keep only its last text. Every key in this block appears exactly once.
			put("GLGBK1001I", "Der Bediener der {interface}, {user}, hat die Partition, {partition}, gesichert.");
			put("GLGBK1002E",
					"Der Versuch des Bedieners der {interface}, {user}, die Partition {partition} zu sichern, ist fehlgeschlagen.");
			put("GLGBK1003I",
					"Der Bediener der {interface}, {user}, hat die aktive Partition gegen die Partition, {partition}, getauscht.");
			put("GLGBK1004E",
					"Der Versuch des Bedieners der {interface}, {user}, die aktive Partition gegen die Partition, {partition}, zu tauschen, ist fehlgeschlagen.");
			// This text has no placeholder, so it is complete as stored.
			put("GLGEV1001I",
					"Das System hat die Verarbeitungsereignisse nach Feststellung eines internen Fehlers wiederaufgenommen. Möglicherweise sind Ereignisse verloren gegangen.");
			put("GLGFP1001I", "Der Bediener der {interface}, {user}, hat eine Fixpackdatei, {file}, installiert.");
			put("GLGFP1002E",
					"Der Versuch des Bedieners der {interface}, {user}, eine Fixpackdatei, {file}, zu installieren, ist fehlgeschlagen.");
			put("GLGFP1003E", "Die Fixpackdatei, {file}, wurde nicht gefunden.");
			// Umlauts and ß appear as literal characters in these strings, so the compiler must
			// read this source file in the encoding it was saved in, such as UTF-8. Otherwise the
			// stored texts come out altered.
			put("GLGFP1004E", "Die Fixpackdatei, {file}, hat keine gültige digitale Signatur.");
			put("GLGFP1005E", "Die Fixpackdatei, {file}, ist keine gültige Fixpackdatei.");
			put("GLGFP1006I", "Der Bediener der {interface}, {user}, hat die Fixpackdatei {file} deinstalliert.");
			put("GLGFP1007E",
					"Der Versuch des Bedieners der {interface}, {user}, die Fixpackdatei {file} zu deinstallieren, ist fehlgeschlagen.");
			put("GLGFP1008I", "Das System darf die Fixpackdatei {file} nicht deinstallieren.");
			put("GLGFP1009E", "Die Fixpackdatei {file} wird von der aktuell installierten Firmware nicht unterstützt.");
			// The LI and SY groups number from 0000, while the other groups start at 1001. The
			// numbering lives only in the key strings, and nothing here checks it beyond TreeMap's
			// sorting.
			put("GLGLI0000I", "Der Administrator, {user}, hat die {type}-Lizenz installiert.");
			// Placeholder names vary by entry: this one uses {type} and {days}, and GLGLI0003E
			// uses {perf_level} and {licensed_perf}. The braces are plain characters in the stored
			// string, and nothing in this class replaces them.
			put("GLGLI0001W", "Die {type}-Lizenz läuft in weniger als {days} Tagen ab.");
			put("GLGLI0002E", "Die {type}-Lizenz ist abgelaufen.");
			put("GLGLI0003E",
					"Die flexible Leistungsstufe ({perf_level}) wurde auf einen Wert festgelegt, der über der lizenzierten Leistungsstufe ({licensed_perf}) liegt.");
			put("GLGLI0004E",
					"Es wurden SSL-Regeln konfiguriert, ohne dass eine gültige Featurelizenz für die SSL-Prüfung vorhanden ist.");
			put("GLGLI0005E",
					"Es wurden Regeln für die Identifikation von Anwendungen konfiguriert, ohne dass eine gültige Featurelizenz für die Identifikation von Anwendungen vorhanden ist.");
			put("GLGLI0006E",
					"Ein Benutzer hat die Appliance für die Einbeziehung von IP-Reputationsinformationen in IPS-Ereignisse konfiguriert, ohne dass eine gültige IP-Reputationslizenz vorhanden ist.");
			put("GLGLI0007E",
					"Ein Benutzer hat die Appliance für die Einbeziehung von IP-Reputationsobjekten in die Richtlinie für Netzzugriff konfiguriert, ohne dass eine gültige IP-Reputationslizenz vorhanden ist.");
			put("GLGPL1001I", "Der Bediener der {interface}, {user}, hat die Einstellungen für {policy} geändert.");
			put("GLGPL1002I",
					"Der Bediener der {interface}, {user}, hat eine anstehende Änderung an der {policy} in die Warteschlange gestellt.");
			put("GLGPL1003I",
					"Der Bediener der {interface}, {user}, hat in die Warteschlange gestellte Änderungen an den Einstellungen für {policy} zurückgesetzt.");
			put("GLGRS1001I", "Der Bediener der {interface}, {user}, hat die Einheit neu gestartet.");
			put("GLGRS1002E",
					"Der Versuch des Bedieners der {interface}, {user}, die Einheit neu zu starten, ist fehlgeschlagen.");
			put("GLGRS1003I", "Der Bediener der {interface}, {user}, hat die Einheit abgeschaltet.");
			put("GLGRS1004E",
					"Der Versuch des Bedieners der {interface}, {user}, die Einheit abzuschalten, ist fehlgeschlagen.");
			put("GLGSI1001I",
					"Der Bediener der {interface}, {user}, hat eine neue Datei mit Zusatzinformationen erstellt: {file}.");
			put("GLGSI1002E",
					"Der Versuch des Bedieners der {interface}, {user}, eine neue Datei mit Zusatzinformationen zu erstellen, ist fehlgeschlagen.");
			put("GLGSI1003I",
					"Der Bediener der {interface}, {user}, hat eine Datei mit Zusatzinformationen gelöscht: {file}.");
			put("GLGSI1004E",
					"Der Versuch des Bedieners der {interface}, {user}, eine Datei mit Zusatzinformationen, {file}, zu löschen, ist fehlgeschlagen.");
			// The SP group names the management system in the text itself, so none of its four
			// entries takes a placeholder.
			put("GLGSP1001E", "Das System kann nicht mit dem SiteProtector-Managementsystem kommunizieren.");
			put("GLGSP1002I",
					"Das System hat die Kommunikation mit dem SiteProtector-Managementsystem wiederaufgenommen.");
			put("GLGSP1003I",
					"Das System hat eine GroupSettings-Richtlinie vom SiteProtector-Managementsystem empfangen.");
			put("GLGSP1004E", "Das System kann Richtlinien aus dem SiteProtector-Managementsystem nicht anwenden.");
			put("GLGSS1001I",
					"Der Bediener der {interface}, {user}, hat eine Snapshotdatei der Einstellungen erstellt: {file}.");
			put("GLGSS1002E",
					"Der Versuch des Bedieners der {interface}, {user}, eine Snapshotdatei der Einstellungen zu erstellen, ist fehlgeschlagen.");
			put("GLGSS1003I",
					"Der Bediener der {interface}, {user}, hat eine Snapshotdatei der Einstellungen gelöscht: {file}.");
			put("GLGSS1004E",
					"Der Versuch des Bedieners der {interface}, {user}, eine Snapshotdatei der Einstellungen, {file}, zu löschen, ist fehlgeschlagen.");
			put("GLGSS1005I",
					"Der Bediener der {interface}, {user}, hat mithilfe der Snapshotdatei der Einstellungen, {file}, eine Konfigurationsänderung angewandt.");
			put("GLGSS1006E",
					"Der Versuch des Bedieners der {interface}, {user}, mithilfe der Snapshotdatei der Einstellungen, {file}, eine Konfigurationsänderung anzuwenden, ist fehlgeschlagen.");
			put("GLGSS1007I",
					"Der Bediener der {interface}, {user}, hat eine Snapshotdatei der Einstellungen, {file}, hochgeladen.");
			put("GLGSS1008E",
					"Der Versuch des Bedieners der {interface}, {user}, eine Snapshotdatei der Einstellungen hochzuladen, ist fehlgeschlagen.");
			put("GLGSS1009E",
					"Die Snapshotdatei der Einstellungen, {file}, die vom Bediener der {interface}, {user}, hochgeladen wurde, hat die Überprüfung nicht bestanden.");
			// The SY group runs without gaps from 0000 to 0034, each number once.
			put("GLGSY0000W", "Der {service} wurde unerwartet beendet und erneut gestartet.");
			put("GLGSY0001E",
					"Von der Konfigurationskomponente wurde keine Konfigurationsänderung vorgenommen. Ein Warmstart ist erforderlich.");
			put("GLGSY0002E",
					"Die Konfigurationskomponente hat beim Starten der Einheit deren Konfiguration nicht angewendet. Ein Warmstart ist erforderlich.");
			put("GLGSY0003E",
					"Die Konfigurationskomponente hat beim Starten der Appliance keine Richtlinienüberprüfung ausgeführt. Ein Warmstart ist erforderlich.");
			put("GLGSY0004E", "In der Konfigurationskomponente ist ein unerwarteter Fehler aufgetreten.");
			put("GLGSY0005E", "Der Versuch der Richtlinien-Migration ist fehlgeschlagen.");
			put("GLGSY0006E",
					"Der Versuch, angegebene Dateien während der Richtlinien-Migration zu lokalisieren und zu einer neuen Partition zu kopieren, ist fehlgeschlagen.");
			put("GLGSY0007E",
					"Das Verzeichnis {directory} ist ungültig.  Die Erstellung einer Datei mit Zusatzinformationen ist fehlgeschlagen.");
			put("GLGSY0008W",
					"Die für eine Datei mit Zusatzinformationen benötigten Informationen wurden nicht gefunden.");
			put("GLGSY0009W",
					"Der Versuch, einen Kommentar zu einer Datei mit Zusatzinformationen hinzuzufügen, ist fehlgeschlagen.");
			put("GLGSY0010E",
					"Der Versuch, eine Konfigurationsänderung mithilfe eines Snapshots der Einstellungen anzuwenden, ist fehlgeschlagen. Die vorherige Richtlinie wurde wiederhergestellt.");
			put("GLGSY0011E",
					"Die Wiederherstellung der vorherigen Richtlinie nach einem fehlgeschlagenen Versuch, eine Konfiguration aus einem Snapshot der Einstellungen anzuwenden, hat zu mindestens einem Fehler geführt.");
			put("GLGSY0012E",
					"Die Richtlinie wurde von der Konfigurationskomponente nicht überprüft. Die Konfiguration wurde zurückgesetzt und die Schnittstelle lokale Verwaltung wurde erneut gestartet.");
			put("GLGSY0013E",
					"Die Konfiguration wurde nicht auf die werkseitigen Voreinstellungen zurückgesetzt.");
			put("GLGSY0014I",
					"Die Konfiguration wurde auf die werkseitigen Voreinstellungen zurückgesetzt.");
			put("GLGSY0015I", "Die Startkonfiguration ist abgeschlossen.");
			put("GLGSY0016E",
					"Die Einheit wurde zur Wiederherstellung nach einem fehlgeschlagenen Versuch der Startkonfiguration automatisch neu gestartet.");
			put("GLGSY0017E",
					"Starten Sie die Einheit zur Wiederherstellung nach einem fehlgeschlagenen Versuch der Startkonfiguration manuell.");
			put("GLGSY0018E",
					"Beim Versuch der Konfiguration von Netzschnittstellen ist ein nicht behebbarer Fehler aufgetreten.");
			put("GLGSY0019W", "Die {component} wurde unerwartet gestoppt.");
			put("GLGSY0020I", "Benutzer {user} ist auf der Einheit angemeldet.");
			put("GLGSY0021W", "Authentifizierung für Benutzer {user} fehlgeschlagen.");
			put("GLGSY0022E",
					"Es wurde ein FIPS-Fehler festgestellt. Die Kontrollsummenprüfung ist für die Datei {file} fehlgeschlagen.");
			put("GLGSY0023E", "Es wurde ein FIPS-Fehler festgestellt. Die Datei {file} wurde gelöscht.");
			put("GLGSY0024E",
					"Es wurde ein FIPS-Fehler festgestellt. Die Komponente {component} konnte nicht in den FIPS-Modus versetzt werden.");
			put("GLGSY0025I", "Die Komponente {component} wurde erfolgreich in den FIPS-Modus versetzt.");
			put("GLGSY0026I", "Die Komponente sshd wurde erfolgreich in den FIPS-Modus versetzt.");
			put("GLGSY0027W",
					"Ungültige SNMP-Alertkonfiguration: {algorithm} ist im FIPS-Modus nicht zulässig.");
			put("GLGSY0028E",
					"Es wurde ein FIPS-Fehler festgestellt. Die Komponente sshd konnte nicht in den FIPS-Modus versetzt werden.");
			put("GLGSY0029I", "Die Einheit wurde in den FIPS-Modus versetzt.");
			// Placeholders carry no format pattern of the kind java.text.MessageFormat uses, such
			// as {0,date}. The stored text therefore says nothing about how {expire_date} or
			// {time} is rendered.
			put("GLGSY0030I",
					"Das Standardzertifikat einer Zertifizierungsstelle wurde automatisch erneuert. Das neue Ablaufdatum lautet {expire_date}.");
			put("GLGSY0031W",
					"Das Zertifikat einer Zertifizierungsstelle mit dem Gegenstandsnamen {subject_name} läuft in weniger als {days} ab.");
			put("GLGSY0032E", "Der Versuch, die Route ({route_detail}) hinzuzufügen, ist fehlgeschlagen.");
			put("GLGSY0033W",
					"Das Zertifikat mit dem Gegenstandsnamen {subject_name} läuft in weniger als {days} ab.");
			put("GLGSY0034W",
					"In der auf dieser Appliance installierten Sicherheitskomponente wurde ein Problem erkannt und gewisse Signaturen funktionieren eventuell nicht ordnungsgemäß.");
			// Texts in the UP group combine up to five placeholders. This one uses {interface},
			// {user}, {module} and {version}, and GLGUP1003I adds {time}.
			put("GLGUP1001I",
					"Der Bediener der {interface}, {user}, hat mit der Installation der Aktualisierung des {module}, Version {version}, begonnen.");
			put("GLGUP1002E",
					"Der Versuch des Bedieners der {interface}, {user}, die Aktualisierung des {module}, Version {version}, zu installieren, ist fehlgeschlagen.");
			put("GLGUP1003I",
					"Der Bediener der {interface}, {user}, hat die Installation der Aktualisierung des {module}, Version {version}, am {time} geplant.");
			put("GLGUP1004I",
					"Der Bediener der {interface}, {user}, hat eine geplante Installation der Aktualisierung des {module}, Version {version}, entfernt.");
			put("GLGUP1005I",
					"Der Bediener der {interface},  {user}, hat mit der Aktualisierung des {module}, Version {version}, an einem USB-Gerät begonnen.");
			put("GLGUP1006I",
					"Der Bediener der {interface}, {user}, hat mit der Deinstallation der Aktualisierung des {module}, Version {version}, begonnen.");
			put("GLGUP1007I", "Die Aktualisierung {id} wurde installiert.");
			put("GLGUP1008I", "Die Aktualisierung {id} wurde deinstalliert.");
			put("GLGUP1009E", "Der Versuch, die Aktualisierung, {id}, anzuwenden, ist fehlgeschlagen.");
			put("GLGUP1010E", "Der Versuch, die Aktualisierung, {id}, zu deinstallieren, ist fehlgeschlagen.");
			put("GLGUP1011E",
					"Ein Versuch, den sekundären Aktualisierungskatalog herunterzuladen, ist fehlgeschlagen.");
			put("GLGUP1012E",
					"Ein Versuch, den primären Aktualisierungskatalog herunterzuladen, ist fehlgeschlagen. Häufig ist dieser Fehler darauf zurückzuführen, dass keine Lizenz installiert wurde und dass DNS-Fehler aufgetreten sind.");
			put("GLGUP1013E",
					"Die digitale Signatur der heruntergeladenen Aktualisierung, {file}, konnte nicht geprüft werden.");
			put("GLGUP1014E", "Der Versuch, die Aktualisierung {file} herunterzuladen, ist fehlgeschlagen.");
			// The last entry uses two identifier placeholders: {id} for the update being installed
			// and {requiredId} for the unmet dependency.
			put("GLGUP1015E",
					"Der Versuch, die Aktualisierung {id} zu installieren, ist fehlgeschlagen, da die erforderliche Abhängigkeit, {requiredId}, nicht erfüllt wurde.");
		}
	};
}
