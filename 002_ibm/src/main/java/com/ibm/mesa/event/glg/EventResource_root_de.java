/*
 * Holds German message texts for event codes in one static sorted map and returns that map from
 * getContents, the only method the class defines. The map is filled once, while the class
 * initializes, by an instance initializer on an anonymous TreeMap subclass. Every getContents call
 * returns that same instance, so all readers share one mutable map. Keys are event codes and
 * values are German sentences with named placeholders in braces, such as {user} or {host}, which
 * are stored unfilled and returned exactly as written.
 */
package com.ibm.mesa.event.glg;

import com.ibm.mesa.core.i18n.MapResourceBundle;

import java.util.Map;
import java.util.TreeMap;

/**
 * Declares no constructor and no instance fields, so instances differ only by identity and all of
 * them read the one static map below; getContents is the single override of MapResourceBundle.
 */
public class EventResource_root_de extends MapResourceBundle {

	/**
	 * Returns the shared static map itself rather than a copy or a read-only view, so a caller
	 * that puts or removes an entry changes the result of every later call on every instance.
	 * Protected access limits direct calls to subclasses and classes in this package.
	 */
	protected Map<String, String> getContents() {
		return contents;
	}

	/**
	 * Static final fixes only the reference: the TreeMap stays modifiable. Package-private access
	 * also lets other classes in this package read it without going through getContents. TreeMap
	 * keeps keys in natural String order whatever order they are put in, so iteration puts
	 * "GLGAU0008I" before "GLGAU0008W" because 'I' sorts before 'W', and "GLGTC0010E" before
	 * "GLGTC0010I". Lookups are logarithmic in the entry count rather than constant.
	 */
	static final Map<String, String> contents = new TreeMap<String, String>() {
		{
			// Login and logout texts for the appliance interfaces use four placeholders: {user},
			// {interface}, {host} and {protocol}. A placeholder's name is the only link between a
			// text and the value meant to fill it. When rewording a sentence, keep each brace name
			// spelled exactly as it is, or that value has no slot to go into.
			put("GLGAU0001I", "Der Benutzer {user} hat sich bei der Appliance {interface} von {host} aus angemeldet ({protocol}-Verbindung).");
			put("GLGAU0002I", "Der Benutzer {user} hat sich von der Appliance {interface} von {host} aus abgemeldet ({protocol}-Verbindung).");
			put("GLGAU0003W", "Der Versuch des Benutzers {user}, sich bei der Appliance {interface} von {host} aus anzumelden, ist fehlgeschlagen ({protocol}-Verbindung).");
			put("GLGAU0004I", "Der Benutzer {user} hat sich bei der Appliancebefehlszeilenschnittstelleangemeldet.");
			put("GLGAU0005I", "Der Benutzer {user} hat sich von der Appliancebefehlszeilenschnittstelle abgemeldet.");
			put("GLGAU0006W", "Der Versuch des Benutzers {user}, sich bei dem Appliancebefehlszeilenschnittstelle anzumelden, ist fehlgeschlagen.");
			// {tally} fills the count of failed attempts that appears in the second sentence of
			// this text.
			put("GLGAU0007W", "Der Benutzer {user} wurde gesperrt, weil die maximale Anzahl Anmeldeversuche überschritten wurde. Die Anzahl der fehlgeschlagenen Versuche lautet {tally}.");
			// GLGAU0008I and GLGAU0008W share their numeric part but differ in the final letter,
			// so they are two separate keys holding two unrelated texts. A lookup must use the
			// full code, suffix included.
			put("GLGAU0008I", "Der Benutzer {user} ist mit mehr als einer aktiven Sitzung bei der Appliance angemeldet.");
			put("GLGAU0008W", "Das Kennwort des Benutzers {user} läuft in {days} Tagen ab.");
			put("GLGAU0009W", "Das Kennwort des Benutzers {user} ist abgelaufen.");
			// The GLGAU9001I–GLGAU9009W entries repeat the codes of GLGAU0001I–GLGAU0009W with the
			// same suffix letters. Each key holds its own string literal, so editing a text in one
			// range leaves its twin in the other range unchanged.
			put("GLGAU9001I", "Der Benutzer {user} hat sich bei der Appliance {interface} von {host} aus angemeldet ({protocol}-Verbindung).");
			put("GLGAU9002I", "Der Benutzer {user} hat sich von der Appliance {interface} von {host} aus abgemeldet ({protocol}-Verbindung).");
			put("GLGAU9003W", "Der Versuch des Benutzers {user}, sich bei der Appliance {interface} von {host} aus anzumelden, ist fehlgeschlagen ({protocol}-Verbindung).");
			put("GLGAU9004I", "Der Benutzer {user} hat sich bei der Appliancebefehlszeilenschnittstelleangemeldet.");
			put("GLGAU9005I", "Der Benutzer {user} hat sich von der Appliancebefehlszeilenschnittstelle abgemeldet.");
			put("GLGAU9006W", "Der Versuch des Benutzers {user}, sich bei dem Appliancebefehlszeilenschnittstelle anzumelden, ist fehlgeschlagen.");
			put("GLGAU9007W", "Der Benutzer {user} wurde gesperrt, weil die maximale Anzahl Anmeldeversuche überschritten wurde. Die Anzahl der fehlgeschlagenen Versuche lautet {tally}.");
			put("GLGAU9008I", "Der Benutzer {user} ist mit mehr als einer aktiven Sitzung bei der Appliance angemeldet.");
			// Wording here differs from GLGAU0008W, which says Tagen where this says Tag(en); the
			// two keys are not tied together in any way.
			put("GLGAU9008W", "Das Kennwort des Benutzers {user} läuft in {days} Tag(en) ab.");
			put("GLGAU9009W", "Das Kennwort des Benutzers {user} ist abgelaufen.");
			// GLGAU9010W through GLGAU9014I have no counterpart in the 00xx range of this group;
			// the numbering of the two ranges does not line up one to one.
			put("GLGAU9010W", "Benutzer {user} hat das Administratorkonto zurückgesetzt.");
			put("GLGAU9011W", "Benutzer {user}, der sich bei der Appliance {interface} über {host} anmeldet, hat das Abmelden des vorherigen Benutzers mit demselben Konto erzwungen.");
			put("GLGAU9012I", "Benutzer {user}, der versucht, sich bei der Appliance {interface} über {host} anzumelden, hat das Einzelsitzungslimit ausgelöst.");
			put("GLGAU9013W", "Benutzer {user}, der sich bei der Appliance CLI anmeldet, hat das Abmelden des vorherigen Benutzers mit demselben Konto erzwungen.");
			put("GLGAU9014I", "Benutzer {user}, der versucht, sich bei der Appliance CLI anzumelden, hat das Einzelsitzungslimit ausgelöst.");
			// Like most texts in the groups from here through GLGUP, this value starts with four
			// spaces and ends with two. That whitespace is part of the stored string and comes
			// back unchanged from a lookup, so any equality or length check on these messages has
			// to include it.
			put("GLGBK1001I", "    Der Bediener der {interface}, {user}, hat die Partition, {partition}, gesichert.  ");
			put("GLGBK1002E", "    Der Versuch des Bedieners der {interface}, {user}, die Partition {partition} zu sichern, ist fehlgeschlagen.  ");
			put("GLGBK1003I", "    Der Bediener der {interface}, {user}, hat die aktive Partition gegen die Partition, {partition}, getauscht.  ");
			put("GLGBK1004E", "    Der Versuch des Bedieners der {interface}, {user}, die aktive Partition gegen die Partition, {partition}, zu tauschen, ist fehlgeschlagen.  ");
			// In this group only the two I-suffixed codes have a 9xxx twin. GLGBK1002E and
			// GLGBK1004E have none, so a lookup for GLGBK9002E finds no entry.
			put("GLGBK9001I", "    Der Bediener der {interface}, {user}, hat die Partition, {partition}, gesichert.  ");
			put("GLGBK9003I", "    Der Bediener der {interface}, {user}, hat die aktive Partition gegen die Partition, {partition}, getauscht.  ");
			// GLGDT1001I and GLGDT1002I carry the same German sentence but name their placeholders
			// differently, {old_time}/{new_time} against {old_hour}/{new_hour}. Values supplied
			// under one pair of names do not fill the other text.
			put("GLGDT1001I", "    Die Zeit wurde vom Benutzer {user} vom {origin} aus von {old_time} auf {new_time} geändert.  ");
			put("GLGDT1002I", "    Die Zeit wurde vom Benutzer {user} vom {origin} aus von {old_hour} auf {new_hour} geändert.  ");
			put("GLGDT1003I", "    Das Datum wurde vom Benutzer {user} vom {origin} aus von {old_date} auf {new_date} geändert.  ");
			// Two numeric values are compared in this sentence: {skew} is the correction value and
			// {sanity_limit} the bound it exceeded.
			put("GLGDT1004W", "    NTP konnte die Systemuhr nicht einstellen. Der Zeitkorrekturwert ({skew}) überschreitet den für einen ordnungsgemäßen Zustand definierten Grenzwert ({sanity_limit}).  ");
			put("GLGDT1005E", "    Der Versuch des Benutzers {user}, vom {origin} aus die Systemzeit einzustellen, ist fehlgeschlagen.  ");
			put("GLGDT9001I", "    Die Zeit wurde vom Benutzer {user} vom {origin} aus von {old_time} auf {new_time} geändert.  ");
			put("GLGDT9002I", "    Die Zeit wurde vom Benutzer {user} vom {origin} aus von {old_hour} auf {new_hour} geändert.  ");
			put("GLGDT9003I", "    Das Datum wurde vom Benutzer {user} vom {origin} aus von {old_date} auf {new_date} geändert.  ");
			// GLGDT9006I has no 1006 counterpart in this group, and it names {user} as its only
			// placeholder.
			put("GLGDT9006I", "    Die NTP-Serverkonfiguration wurde vom Benutzer {user} geändert.  ");
			// This is the only GLGER entry, and GLGEV1001I on the next line is the only GLGEV
			// entry; the second one has no placeholders at all.
			put("GLGER1001W", "    Die Antwort {response} ist für das Ereignis {event} im Ereignisthread {thread} fehlgeschlagen.  ");
			put("GLGEV1001I", "    Das System hat die Verarbeitungsereignisse nach Feststellung eines internen Fehlers wiederaufgenommen. Möglicherweise sind Ereignisse verloren gegangen.  ");
			// The fixpack texts all name the file through {file}. The failure texts GLGFP1003E,
			// 1004E, 1005E and 1009E name no operator, while the success and failure texts for
			// install and uninstall also take {interface} and {user}.
			put("GLGFP1001I", "    Der Bediener der {interface}, {user}, hat eine Fixpackdatei, {file}, installiert.  ");
			put("GLGFP1002E", "    Der Versuch des Bedieners der {interface}, {user}, eine Fixpackdatei, {file}, zu installieren, ist fehlgeschlagen.  ");
			put("GLGFP1003E", "    Die Fixpackdatei, {file}, wurde nicht gefunden.  ");
			put("GLGFP1004E", "    Die Fixpackdatei, {file}, hat keine gültige digitale Signatur.  ");
			put("GLGFP1005E", "    Die Fixpackdatei, {file}, ist keine gültige Fixpackdatei.  ");
			put("GLGFP1006I", "    Der Bediener der {interface}, {user}, hat die Fixpackdatei {file} deinstalliert.  ");
			put("GLGFP1007E", "    Der Versuch des Bedieners der {interface}, {user}, die Fixpackdatei {file} zu deinstallieren, ist fehlgeschlagen.  ");
			put("GLGFP1008I", "    Das System darf die Fixpackdatei {file} nicht deinstallieren.  ");
			put("GLGFP1009E", "    Die Fixpackdatei {file} wird von der aktuell installierten Firmware nicht unterstützt.  ");
			put("GLGFP9001I", "    Der Bediener der {interface}, {user}, hat eine Fixpackdatei, {file}, installiert.  ");
			put("GLGFP9006I", "    Der Bediener der {interface}, {user}, hat die Fixpackdatei {file} deinstalliert.  ");
			// The hardware texts start with no leading whitespace, unlike the groups before them.
			// The exceptions are GLGHW0108E and GLGHW0109W, which begin with four spaces and have
			// no trailing ones.
			put("GLGHW0001I", "Die USB-Einheit {manufacturer} {product} wurde mit der Einheitennummer {devnum} hinzugefügt. Die Übertragungsrate der USB-Einheit beträgt {speed} Mbit/s.");
			put("GLGHW0002I", "Die Verbindung mit der USB-Einheit mit der Nummer {devnum} wurde getrennt.");
			put("GLGHW0003I", "Das NIM mit der Seriennummer {serial} wurde der Gruppe {bank} hinzugefügt.");
			put("GLGHW0004I", "Das Netzschnittstellenmodul mit der Seriennummer {serial} wurde aus der Gruppe {bank} entfernt.");
			// PCI texts use {pci_id} and {busnum}, while the USB texts above use {devnum} and, for
			// the add event, {manufacturer}, {product} and {speed}.
			put("GLGHW0005I", "Die PCI-Einheit mit der Nummer {pci_id} wurde dem PCI-Bus {busnum} hinzugefügt.");
			put("GLGHW0006I", "Die PCI-Einheit mit der Nummer {pci_id} wurde von dem PCI-Bus {busnum} entfernt.");
			put("GLGHW0101E", "Hardwarekomponente {module} kann nicht mehr ordnungsgemäß betrieben werden.");
			put("GLGHW0102E", "Das Netzschnittstellenmodul mit der Seriennummer {serial} in der Bank {bank} kann nicht mehr ordnungsgemäß betrieben werden.");
			put("GLGHW0103W", "Der LCD-Bildschirm kann nicht mehr ordnungsgemäß betrieben werden.");
			put("GLGHW0104W", "Hardwarekomponente {module} kann aufgrund eines Spannungsverlustes nicht mehr ordnungsgemäß betrieben werden.");
			put("GLGHW0105I", "Hardwarekomponente {module} wurde nach einem Spannungsverlust wiederhergestellt.");
			put("GLGHW0106I", "Hardwarekomponente {module} wurde entfernt.");
			put("GLGHW0107I", "Hardwarekomponente {module} wurde eingefügt.");
			// GLGHW0108E and GLGHW0109W hold the same sentence and differ only in the suffix of
			// their key, each with {module} and {failure}.
			put("GLGHW0108E", "    Hardwarekomponente {module} kann wegen {failure} nicht mehr ordnungsgemäß betrieben werden.");
			put("GLGHW0109W", "    Hardwarekomponente {module} kann wegen {failure} nicht mehr ordnungsgemäß betrieben werden.");
			// GLGHW9001I–GLGHW9006I repeat the texts of GLGHW0001I–GLGHW0006I under separate keys;
			// the 01xx component texts have no 9xxx twin.
			put("GLGHW9001I", "Die USB-Einheit {manufacturer} {product} wurde mit der Einheitennummer {devnum} hinzugefügt. Die Übertragungsrate der USB-Einheit beträgt {speed} Mbit/s.");
			put("GLGHW9002I", "Die Verbindung mit der USB-Einheit mit der Nummer {devnum} wurde getrennt.");
			put("GLGHW9003I", "Das NIM mit der Seriennummer {serial} wurde der Gruppe {bank} hinzugefügt.");
			put("GLGHW9004I", "Das Netzschnittstellenmodul mit der Seriennummer {serial} wurde aus der Gruppe {bank} entfernt.");
			put("GLGHW9005I", "Die PCI-Einheit mit der Nummer {pci_id} wurde dem PCI-Bus {busnum} hinzugefügt.");
			put("GLGHW9006I", "Die PCI-Einheit mit der Nummer {pci_id} wurde von dem PCI-Bus {busnum} entfernt.");
			// Some license texts begin with a single space and others with none. {type} is spliced
			// directly before "-Lizenz", so whatever value fills it ends up hyphenated to that
			// word.
			put("GLGLI0000I", " Der Administrator, {user}, hat die {type}-Lizenz installiert.");
			put("GLGLI0001W", " Die {type}-Lizenz läuft in weniger als {days} Tagen ab.");
			put("GLGLI0002E", "Die {type}-Lizenz ist abgelaufen.");
			// {perf_level} and {licensed_perf} appear in parentheses, each right after the level
			// it names.
			put("GLGLI0003E", "Die flexible Leistungsstufe ({perf_level}) wurde auf einen Wert festgelegt, der über der lizenzierten Leistungsstufe ({licensed_perf}) liegt.");
			put("GLGLI0004E", "Es wurden SSL-Regeln konfiguriert, ohne dass eine gültige Featurelizenz für die SSL-Prüfung vorhanden ist.");
			put("GLGLI0005E", "Es wurden Regeln für die Identifikation von Anwendungen konfiguriert, ohne dass eine gültige Featurelizenz für die Identifikation von Anwendungen vorhanden ist.");
			put("GLGLI0006E", "Ein Benutzer hat die Appliance für dieEinbeziehung von IP-Reputationsinformationen in IPS-Ereignisse konfiguriert, ohne dasseine gültige IP-Reputationslizenz vorhanden ist.");
			// Java treats the Unicode escape in this literal as the character it encodes, the same
			// umlaut written directly in the neighbouring texts, so the stored value matches
			// either way. Texts with literal umlauts depend on the source being compiled with the
			// encoding it is saved in.
			put("GLGLI0007E", "Ein Benutzer hat die Appliance für die Einbeziehung vonIP-Reputationsobjekten in die Richtlinie für Netzzugriff konfiguriert, ohne dass eineg\u00FCltige IP-Reputationslizenz vorhanden ist.");
			put("GLGLI0008E", "Ein Benutzer hat die Appliance so konfiguriert, dass der integrierte Schutzmodus ohne gültige Lizenz zum Abwehren unbefugter Zugriffe verwendet wird.");
			put("GLGLI9000I", " Der Administrator, {user}, hat die {type}-Lizenz installiert.");
			// Settings texts end with the {policy} value after a colon, followed by the usual
			// trailing two spaces.
			put("GLGPL1001I", "    Der Bediener der {interface}, {user}, hat Einstellungen geändert: {policy}.  ");
			put("GLGPL1002I", "    Der Bediener der {interface}, {user}, hat eine anstehende Änderung an den Einstellungen in die Warteschlange gestellt: {policy}.  ");
			put("GLGPL1003I", "    Der Bediener der {interface}, {user}, hat in die Warteschlange gestellte Änderungen an den Einstellungen zurückgesetzt: {policy}.  ");
			put("GLGPL9001I", "    Der Bediener der {interface}, {user}, hat Einstellungen geändert: {policy}.  ");
			put("GLGPL9002I", "    Der Bediener der {interface}, {user}, hat eine anstehende Änderung an den Einstellungen in die Warteschlange gestellt: {policy}.  ");
			put("GLGPL9003I", "    Der Bediener der {interface}, {user}, hat in die Warteschlange gestellte Änderungen an den Einstellungen zurückgesetzt: {policy}.  ");
			// GLGPL9004W has no 1xxx counterpart in this group and is the only GLGPL entry taking
			// {detail}.
			put("GLGPL9004W", "    Einige OpenSignature-Regeln haben die Gültigkeitsprüfung nicht bestanden. Überprüfen Sie die Syntax in Ihren Regeln. Detail: {detail}.  ");
			put("GLGRS1001I", "    Der Bediener der {interface}, {user}, hat die Appliance erneut gestartet.  ");
			put("GLGRS1002E", "    Der Versuch des Bedieners der {interface}, {user}, die Appliance erneut zu starten, ist fehlgeschlagen.  ");
			put("GLGRS1003I", "    Der Bediener der {interface}, {user}, hat die Appliance abgeschaltet.  ");
			put("GLGRS1004E", "    Der Versuch des Bedieners der {interface}, {user}, die Appliance abzuschalten, ist fehlgeschlagen.  ");
			put("GLGRS9001I", "    Der Bediener der {interface}, {user}, hat die Appliance erneut gestartet.  ");
			put("GLGRS9003I", "    Der Bediener der {interface}, {user}, hat die Appliance abgeschaltet.  ");
			// This value starts with a tab character rather than spaces, and unlike its neighbours
			// it has no trailing spaces. The difference survives into the lookup result.
			put("GLGRS9005I", "	Der Service {service} wurde vom Bediener der {interface}, {user}, erneut gestartet.");
			put("GLGSI1001I", "    Der Bediener der {interface}, {user}, hat eine neue Datei mit Zusatzinformationen erstellt: {file}.  ");
			put("GLGSI1002E", "    Der Versuch des Bedieners der {interface}, {user}, eine neue Datei mit Zusatzinformationen zu erstellen, ist fehlgeschlagen.  ");
			put("GLGSI1003I", "    Der Bediener der {interface}, {user}, hat eine Datei mit Zusatzinformationen gelöscht: {file}.  ");
			put("GLGSI1004E", "    Der Versuch des Bedieners der {interface}, {user}, eine Datei mit Zusatzinformationen, {file}, zu löschen, ist fehlgeschlagen.  ");
			put("GLGSI9001I", "    Der Bediener der {interface}, {user}, hat eine neue Datei mit Zusatzinformationen erstellt: {file}.  ");
			put("GLGSI9003I", "    Der Bediener der {interface}, {user}, hat eine Datei mit Zusatzinformationen gelöscht: {file}.  ");
			// The GLGSP texts each take a single placeholder, {entity}, and none of them names a
			// user or an interface.
			put("GLGSP1001E", "    Das System kann nicht mit {entity} kommunizieren.  ");
			put("GLGSP1002I", "    Das System hat die Kommunikation mit {entity} wiederaufgenommen.  ");
			put("GLGSP1003I", "    Das System hat eine GroupSettings-Richtlinie von {entity} empfangen.  ");
			put("GLGSP1004E", "    Das System kann von {entity} empfangene Richtlinien nicht anwenden.  ");
			put("GLGSS1001I", "    Der Bediener der {interface}, {user}, hat eine Snapshotdatei der Einstellungen erstellt: {file}.  ");
			put("GLGSS1002E", "    Der Versuch des Bedieners der {interface}, {user}, eine Snapshotdatei der Einstellungen zu erstellen, ist fehlgeschlagen.  ");
			put("GLGSS1003I", "    Der Bediener der {interface}, {user}, hat eine Snapshotdatei der Einstellungen gelöscht: {file}.  ");
			put("GLGSS1004E", "    Der Versuch des Bedieners der {interface}, {user}, eine Snapshotdatei der Einstellungen, {file}, zu löschen, ist fehlgeschlagen.  ");
			put("GLGSS1005I", "    Der Bediener der {interface}, {user}, hat mithilfe der Snapshotdatei der Einstellungen, {file}, eine Konfigurationsänderung angewandt.  ");
			put("GLGSS1006E", "    Der Versuch des Bedieners der {interface}, {user}, mithilfe der Snapshotdatei der Einstellungen, {file}, eine Konfigurationsänderung anzuwenden, ist fehlgeschlagen.  ");
			put("GLGSS1007I", "    Der Bediener der {interface}, {user}, hat eine Snapshotdatei der Einstellungen, {file}, hochgeladen.  ");
			put("GLGSS1008E", "    Der Versuch des Bedieners der {interface}, {user}, eine Snapshotdatei der Einstellungen hochzuladen, ist fehlgeschlagen.  ");
			// Besides the usual outer padding, this text holds a run of four spaces inside the
			// sentence, after "wurde,". It is stored as written.
			put("GLGSS1009E", "    Die Snapshotdatei der Einstellungen, {file}, die vom Bediener der {interface}, {user}, hochgeladen wurde,    hat die Überprüfung nicht bestanden.  ");
			put("GLGSS1010E", "    Der Versuch, den Kommentar {comment} auf die Snapshotdatei der Einstellungen {file} zu setzen, ist fehlgeschlagen.  ");
			put("GLGSS9001I", "    Der Bediener der {interface}, {user}, hat eine Snapshotdatei der Einstellungen erstellt: {file}.  ");
			put("GLGSS9003I", "    Der Bediener der {interface}, {user}, hat eine Snapshotdatei der Einstellungen gelöscht: {file}.  ");
			put("GLGSS9005I", "    Der Bediener der {interface}, {user}, hat mithilfe der Snapshotdatei der Einstellungen, {file}, eine Konfigurationsänderung angewandt.  ");
			put("GLGSS9007I", "    Der Bediener der {interface}, {user}, hat eine Snapshotdatei der Einstellungen, {file}, hochgeladen.  ");
			// The system group mixes three suffix letters. GLGSY0034I/GLGSY0034W and
			// GLGSY0044I/GLGSY0044W are each two distinct keys with unrelated texts. Most of these
			// entries begin with a single space or none, instead of four.
			put("GLGSY0000W", "Der {service} wurde unerwartet beendet und erneut gestartet.");
			put("GLGSY0001E", " Von der Konfigurationskomponente wurde keine Konfigurationsänderung vorgenommen. Ein Warmstart ist erforderlich. ");
			put("GLGSY0002E", " Die Konfigurationskomponente hat beim Starten der Appliance deren Konfiguration nicht angewendet. Ein Warmstart ist erforderlich. ");
			put("GLGSY0003E", " Die Konfigurationskomponente hat beim Starten der Appliance keine Richtlinienüberprüfungausgeführt. Ein Warmstart ist erforderlich. ");
			put("GLGSY0004E", " In der Konfigurationskomponente ist ein unerwarteter Fehler aufgetreten. ");
			put("GLGSY0005E", " Der Versuch der Richtlinien-Migration ist fehlgeschlagen.");
			put("GLGSY0006E", " Der Versuch, angegebene Dateien während der Richtlinien-Migration zu lokalisieren und zu einer neuen Partition zu kopieren, ist fehlgeschlagen.");
			put("GLGSY0007E", " Das Verzeichnis {directory} ist ungültig. Die Erstellung einer Datei mit Zusatzinformationen ist fehlgeschlagen.");
			put("GLGSY0008W", " Die für eine Datei mit Zusatzinformationen benötigten Informationen wurden nicht gefunden.");
			put("GLGSY0009W", " Der Versuch, einen Kommentar zu einer Datei mit Zusatzinformationen hinzuzufügen, ist fehlgeschlagen.");
			put("GLGSY0010E", " Der Versuch, eine Konfigurationsänderung mithilfe eines Snapshots der Einstellungen anzuwenden, ist fehlgeschlagen. Die vorherige Richtlinie wurde wiederhergestellt.");
			put("GLGSY0011E", " Die Wiederherstellung der vorherigen Richtlinie nach einem fehlgeschlagenen Versuch, eine Konfiguration aus einem Snapshot der Einstellungen anzuwenden, hat zu mindestens einem Fehler geführt.");
			put("GLGSY0012E", " Die Richtlinie wurde von der Konfigurationskomponente nicht überprüft. Die Konfiguration wurde zurückgesetzt und die Schnittstelle lokale Verwaltung wurde erneut gestartet. ");
			put("GLGSY0013E", " Die Konfiguration wurde nicht auf die werkseitigen Voreinstellungen zurückgesetzt. ");
			put("GLGSY0014I", " Die Konfiguration wurde auf die werkseitigen Voreinstellungen zurückgesetzt. ");
			put("GLGSY0015I", " Die Startkonfiguration ist abgeschlossen. ");
			put("GLGSY0016E", " Die Appliance wurde zur Wiederherstellung nach einem fehlgeschlagenen Versuch zum Starten der Konfiguration automatisch erneut gestartet. ");
			put("GLGSY0017E", " Führen Sie für die Appliance zur Wiederherstellung nach einem fehlgeschlagenen Versuch zum Starten der Konfiguration einen manuellen Neustart durch. ");
			put("GLGSY0018E", " Beim Versuch der Konfiguration von Netzschnittstellen ist ein nicht behebbarer Fehler aufgetreten.");
			put("GLGSY0019W", "Die {component} wurde unerwartet gestoppt.");
			put("GLGSY0020I", "Benutzer {user} ist bei der Appliance angemeldet.");
			put("GLGSY0021W", "Authentifizierung für Benutzer {user} fehlgeschlagen.");
			put("GLGSY0022E", "Es wurde ein FIPS-Fehler festgestellt. Die Kontrollsummenprüfung ist für die Datei {file} fehlgeschlagen.");
			put("GLGSY0023E", "Es wurde ein FIPS-Fehler festgestellt. Die Datei {file} wurde gelöscht.");
			put("GLGSY0024E", "Es wurde ein FIPS-Fehler festgestellt. Die Komponente {component} konnte nicht in den FIPS-Modus versetzt werden.");
			put("GLGSY0025I", "Die Komponente {component} wurde erfolgreich in den FIPS-Modus versetzt.");
			// GLGSY0026I and GLGSY0028E write the component name sshd into the text itself, while
			// GLGSY0024E and GLGSY0025I take it from {component}.
			put("GLGSY0026I", "Die Komponente sshd wurde erfolgreich in den FIPS-Modus versetzt.");
			put("GLGSY0027W", "Ungültige SNMP-Alertkonfiguration: {algorithm} ist im FIPS-Modus nicht zulässig. ");
			put("GLGSY0028E", "Es wurde ein FIPS-Fehler festgestellt. Die Komponente sshd konnte nicht in den FIPS-Modus versetzt werden.");
			put("GLGSY0029I", "Die Appliance wurde in den FIPS-Modus versetzt.");
			put("GLGSY0030I", "Das Standardzertifikat einer Zertifizierungsstelle wurde automatisch erneuert. Das neue Ablaufdatum lautet {expire_date}.");
			// In this text and in GLGSY0033W, {days} is the last word before "ab" with no unit
			// after it, so the value placed there stands on its own.
			put("GLGSY0031W", " Das Zertifikat einer Zertifizierungsstelle mit dem Gegenstandsnamen {subject_name} läuft in weniger als {days} ab.");
			put("GLGSY0032E", " Der Versuch, die Route ({route_detail}) hinzuzufügen, ist fehlgeschlagen.");
			put("GLGSY0033W", " Das Zertifikat mit dem Gegenstandsnamen {subject_name} läuft in weniger als {days} ab.");
			put("GLGSY0034I", " Die Konfiguration des LMI legt die Verwendung des selbst signierten Standardzertifikats fest.");
			put("GLGSY0034W", " In der auf dieser Appliance installierten Sicherheitskomponente wurde ein Problem erkannt und gewisse Signaturen funktionieren eventuell nicht ordnungsgemäß.");
			put("GLGSY0035I", " Das LMI wurde so konfiguriert, dass ein angepasstes, vom Benutzer bereitgestelltes Zertifikat verwendet wird.");
			put("GLGSY0036W", " Das Zertifikat mit dem Gegenstandsnamen {subject_name} ist abgelaufen.");
			put("GLGSY0037W", " Die Zertifizierungsstelle mit dem Gegenstandsnamen {subject_name} ist abgelaufen.");
			put("GLGSY0038W", "Der Watchdog-Zeitgeber der Hardware wurde nicht ordnungsgemäß initialisiert.");
			put("GLGSY0039W", "Der belegte Systemspeicher in Höhe von {value} Prozent hat den angegebenen Grenzwert in Höhe von {limit} Prozent überschritten.");
			put("GLGSY0040W", "Die Plattenspeicherbelegung in Höhe von {value} Prozent der Rootpartition hat den angegebenen Grenzwert in Höhe von {limit} Prozent überschritten.");
			// Placeholder names in this group mix camelCase, such as {currentVersion} and
			// {minimumVersion}, with underscore forms, such as {subject_name} and {expire_date}.
			// Each must stay spelled exactly as written.
			put("GLGSY0041E", "Die Firmwareversion des Netzschnittstellenmoduls in der Gruppe {bank} ist älter als die Version, die mindestens für eine Unterstützung auf dieser Appliance erforderlich ist. Dieses Netzschnittstellenmodul wird inaktiviert. Die aktuelle Firmwareversion lautet {currentVersion}. Die erforderliche minimale Versionsnummer der Firmware lautet {minimumVersion}.");
			put("GLGSY0042I", "Call-Home-Service hat begonnen.");
			put("GLGSY0043I", "Der Call-Home-Service hat {desc} PMR {pmr} erfolgreich übergeben.");
			put("GLGSY0044I", " Der Inhalt der IPS-Ereignisprotokolldatenbank wurde gelöscht.");
			put("GLGSY0044W", "Der Call-Home-Service konnte keine Serviceanforderung für {desc} (in {timestamp}) übermitteln");
			put("GLGSY0045I", " Der Inhalt der Ereignisprotokolldatenbank für den Netzzugriff wurde gelöscht.");
			put("GLGSY0046W", "Das Netzschnittstellenmodul in der Gruppe {bank} mit der Seriennummer {serial} ist nicht mit dieser Appliance kompatibel. Dieses Netzschnittstellenmodul wird inaktiviert. ");
			// GLGSY0047I through GLGSY0049E begin with eight spaces and carry no trailing padding.
			put("GLGSY0047I", "        Alle Hardware-Bypass-Controller sind in den Onlinemodus gewechselt.");
			put("GLGSY0048I", "        Alle Hardware-Bypass-Controller sind in den Fehlermodus gewechselt.");
			put("GLGSY0049E", "        Systemneustart aufgrund eines schwerwiegenden Fehlers im Stammdateisystem.");
			put("GLGSY0050I", " Statusdatenbank der Malwareanalyse wurde gelöscht.");
			// The GLGSY9025I–GLGSY9035I entries repeat the texts of the matching 00xx keys.
			// GLGSY9042I and GLGSY9043I do not: their texts about two-way authentication with
			// {entity} are unrelated to GLGSY0042I and GLGSY0043I, so a shared number in this
			// group does not imply a shared message.
			put("GLGSY9025I", "Die Komponente {component} wurde erfolgreich in den FIPS-Modus versetzt.");
			put("GLGSY9026I", "Die Komponente sshd wurde erfolgreich in den FIPS-Modus versetzt.");
			put("GLGSY9029I", "Die Appliance wurde in den FIPS-Modus versetzt.");
			put("GLGSY9030I", "Das Standardzertifikat einer Zertifizierungsstelle wurde automatisch erneuert. Das neue Ablaufdatum lautet {expire_date}.");
			put("GLGSY9034I", " Die Konfiguration des LMI legt die Verwendung des selbst signierten Standardzertifikats fest.");
			put("GLGSY9035I", " Das LMI wurde so konfiguriert, dass ein angepasstes, vom Benutzer bereitgestelltes Zertifikat verwendet wird.");
			put("GLGSY9042I", " Die Appliance wurde so konfiguriert, dass das selbst signierte Standardzertifikat für die bidirektionale Authentifizierung von {entity} verwendet wird.");
			put("GLGSY9043I", " Die Appliance wurde so konfiguriert, dass ein angepasstes, vom Benutzer bereitgestelltes Zertifikat für die bidirektionale Authentifizierung von {entity} verwendet wird.");
			// Connection texts put {entity} before a parenthesised {host}; GLGTC0004I–GLGTC0006W
			// name a {user} instead of an {entity}.
			put("GLGTC0001I", "Die {protocol}-Verbindung mit {entity} ({host}) wurde erfolgreich eingerichtet.");
			put("GLGTC0002I", "Die {protocol}-Verbindung mit {entity} ({host}) wurde beendet.");
			put("GLGTC0003E", "Die {protocol}-Verbindung mit {entity} ({host}) ist fehlgeschlagen: {reason}.");
			put("GLGTC0004I", "Die {protocol}-Verbindung vom {host} wurde für den Benutzer {user} erfolgreich eingerichtet.");
			put("GLGTC0005I", "Die {protocol}-Verbindung vom {host} für den Benutzer {user} wurde beendet.");
			put("GLGTC0006W", "Die {protocol}-Verbindung für den Benutzer {user} ist fehlgeschlagen: {reason}.");
			put("GLGTC0010E", "Eine TLS-Verbindung ist fehlgeschlagen, da der Hostname des fernen Servers nicht mit dem im empfangenen Zertifikat gefundenen Wert übereinstimmt.");
			put("GLGTC0010I", "Die {interface}-Sitzung mit dem Benutzer {user} von {host} wird nach einem festgelegten Zeitraum der Inaktivität beendet.");
			put("GLGTC0011I", "Die LMI-Sitzung mit dem Benutzer {user} wird nach einem festgelegten Zeitraum der Inaktivität beendet.");
			// GLGTC0013I has no 9xxx twin. The mirrored codes in this group are GLGTC9001I, 9002I,
			// 9004I and 9005I only.
			put("GLGTC0013I", "Die Änderung des Schlüssels der SSH-Verbindung von {host} für Benutzer {user} war erfolgreich.");
			put("GLGTC9001I", "Die {protocol}-Verbindung mit {entity} ({host}) wurde erfolgreich eingerichtet.");
			put("GLGTC9002I", "Die {protocol}-Verbindung mit {entity} ({host}) wurde beendet.");
			put("GLGTC9004I", "Die {protocol}-Verbindung vom {host} wurde für den Benutzer {user} erfolgreich eingerichtet.");
			put("GLGTC9005I", "Die {protocol}-Verbindung vom {host} für den Benutzer {user} wurde beendet.");
			// Update texts take {module} and {version}; GLGUP1003I also takes {time}, spliced
			// after "am".
			put("GLGUP1001I", "    Der Bediener der {interface}, {user}, hat mit der Installation der Aktualisierung des {module}, Version {version}, begonnen.  ");
			put("GLGUP1002E", "    Der Versuch des Bedieners der {interface}, {user}, die Aktualisierung des {module}, Version {version}, zu installieren, ist fehlgeschlagen.  ");
			put("GLGUP1003I", "    Der Bediener der {interface}, {user}, hat die Installation der Aktualisierung des {module}, Version {version}, am {time} geplant.  ");
			put("GLGUP1004I", "    Der Bediener der {interface}, {user}, hat eine geplante Installation der Aktualisierung des {module}, Version {version}, entfernt.  ");
			// The double space between "{interface}," and "{user}" is part of the stored text here
			// and again in GLGUP9005I.
			put("GLGUP1005I", " Der Bediener der {interface},  {user}, hat mit der Aktualisierung des {module}, Version {version}, an einem USB-Gerät begonnen.  ");
			put("GLGUP1006I", " Der Bediener der {interface}, {user}, hat mit der Deinstallation der Aktualisierung des {module}, Version {version}, begonnen.  ");
			// GLGUP1007I through GLGUP1015E identify the update by {id} or {file} and name no
			// operator.
			put("GLGUP1007I", " Die Aktualisierung {id} wurde installiert.");
			put("GLGUP1008I", " Die Aktualisierung {id} wurde deinstalliert.");
			put("GLGUP1009E", " Der Versuch, die Aktualisierung, {id}, anzuwenden, ist fehlgeschlagen.");
			put("GLGUP1010E", " Der Versuch, die Aktualisierung, {id}, zu deinstallieren, ist fehlgeschlagen.");
			put("GLGUP1011E", " Ein Versuch, den sekundären Aktualisierungskatalog herunterzuladen, ist fehlgeschlagen.");
			put("GLGUP1012E", " Ein Versuch, den primären Aktualisierungskatalog herunterzuladen, ist fehlgeschlagen. Häufig ist dieser Fehler darauf zurückzuführen, dass keine Lizenz installiert wurde und dass DNS-Fehler aufgetreten sind.");
			put("GLGUP1013E", " Die digitale Signatur der heruntergeladenen Aktualisierung, {file}, konnte nicht geprüft werden.");
			put("GLGUP1014E", " Der Versuch, die Aktualisierung {file} herunterzuladen, ist fehlgeschlagen.");
			// {requiredId} names the dependency that was not satisfied, next to {id} for the
			// update that failed.
			put("GLGUP1015E", " Der Versuch, die Aktualisierung {id} zu installieren, ist fehlgeschlagen, da die erforderliche Abhängigkeit, {requiredId}, nicht erfüllt wurde.");
			put("GLGUP9001I", "    Der Bediener der {interface}, {user}, hat mit der Installation der Aktualisierung des {module}, Version {version}, begonnen.  ");
			put("GLGUP9003I", "    Der Bediener der {interface}, {user}, hat die Installation der Aktualisierung des {module}, Version {version}, am {time} geplant.  ");
			put("GLGUP9004I", "    Der Bediener der {interface}, {user}, hat eine geplante Installation der Aktualisierung des {module}, Version {version}, entfernt.  ");
			put("GLGUP9005I", " Der Bediener der {interface},  {user}, hat mit der Aktualisierung des {module}, Version {version}, an einem USB-Gerät begonnen.  ");
			put("GLGUP9006I", " Der Bediener der {interface}, {user}, hat mit der Deinstallation der Aktualisierung des {module}, Version {version}, begonnen.  ");
			put("GLGUP9007I", " Die Aktualisierung {id} wurde installiert.");
			// Because TreeMap orders keys itself, a new entry can be added on any line of this
			// block and the resulting map is the same; only a repeated key changes the outcome,
			// since the later put wins.
			put("GLGUP9008I", " Die Aktualisierung {id} wurde deinstalliert.");
		}
	};
}
