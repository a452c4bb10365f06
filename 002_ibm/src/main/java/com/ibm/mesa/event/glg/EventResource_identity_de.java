/*
 * Supplies a fixed table of German message texts, looked up by message ID, through a
 * resource-bundle base class that calls getContents. All entries live in one static sorted map,
 * built once when the class is initialized by the anonymous initializer below, and getContents
 * hands that same map to its caller. Texts are stored exactly as written, including leading or
 * trailing spaces, literal backslash-n pairs and named brace tokens such as {user}. Nothing in
 * this class replaces tokens or turns those pairs into line breaks. Adding a message means adding
 * one put call with a new key.
 */
package com.ibm.mesa.event.glg;

import com.ibm.mesa.core.i18n.MapResourceBundle;

import java.util.Map;
import java.util.TreeMap;

/**
 * German texts of the identity event messages, keyed by message ID.
 */

public class EventResource_identity_de extends MapResourceBundle{

  /**
   * Returns the contents of this <code>ResourceBundle</code>.
   * @return the contents of this <code>ResourceBundle</code>.
   */
  @Override
  protected Map<String, String> getContents() {
    // Returns the static map itself rather than a copy, so every caller on every bundle instance
    // shares one object. Since TreeMap is mutable, a put or remove made through this reference
    // would change the texts seen by all later lookups. A lookup of a key that is not in the table
    // gets null from TreeMap.get, for example a key whose final letter differs from the stored
    // one.
    return contents;
  }

  /**
   * Double-brace initialization: an anonymous TreeMap subclass whose instance initializer runs all
   * the put calls once, while this class is statically initialized, so the map is full before
   * getContents can return it. TreeMap keeps keys in natural String order. Every ID has the same
   * prefix and a zero-padded four-digit number, so that order matches numeric order, for example
   * "CWSVA0099E" before "CWSVA0100I". A repeated key would silently replace the earlier value,
   * because put overwrites. The final modifier fixes only the reference, not the contents.
   */
  static final Map<String,String> contents = new TreeMap<String,String>()
  {
    {
      put("CWSVA0001I", " Das Firmware-Image soll installiert werden.  Bei diesem Installationsprozess wird \\n" +
          "die Festplatte gel\u00F6scht und alle vorhandenen Daten gehen verloren.  \\n\\n" + "Geben Sie 'yes' ein, um fortzufahren.");
      // Keys 0002I and 0006I hold identical text. Only keys must be unique, so editing one value
      // leaves the other unchanged.
      put("CWSVA0002I", " Es wurde kein Image auf dem Installationsmedium gefunden.");
      // The break between literal pieces falls inside the sentence. The trailing space in
      // "Appliance " is what separates the words once they are joined, and dropping it would fuse
      // two words. The same care applies to every split entry below.
      put("CWSVA0003I", " H\u00E4ngen Sie das Installationsmedium ab. Dr\u00FCcken Sie dann die Eingabetaste,\\n" +
          "um f\u00FCr die Appliance " + "einen Warmstart durchzuf\u00FChren.");
      put("CWSVA0004I", " Das Firmware-Image wurde erfolgreich installiert.");
      put("CWSVA0005I", " Das Firmware-Image kann nicht installiert werden.");
      put("CWSVA0006I", " Es wurde kein Image auf dem Installationsmedium gefunden.");
      put("CWSVA0007I", " Es wurden mehrere Images auf dem Installationsmedium gefunden.");
      put("CWSVA0008I", " Die aktuelle Rootpartition kann nicht ermittelt werden.");
      put("CWSVA0009I", " Die angegebene Zielpartition ist nicht g\u00FCltig.");
      put("CWSVA0010I", " Die Signatur des Installationsimage konnte nicht gepr\u00FCft werden.");
      put("CWSVA0011I", " Die w\u00E4hrend der Installation erstellten tempor\u00E4ren Dateien konnten nicht entfernt werden.");
      put("CWSVA0012I", " Die Loopback-Einheit konnte nicht initialisiert werden.");
      put("CWSVA0013I", " Das Firmware-Archiv konnte nicht extrahiert werden.");
      put("CWSVA0014I", " Die Dateien, die zur korrekten Bestimmung der aktiven Hardware verwendet werden, konnten nicht lokalisiert werden.");
      put("CWSVA0015I", " Die aktive Hardware konnte nicht erkannt werden.");
      // Entries 0016I through 0027I end in three dots and carry no brace tokens. Their values are
      // complete as stored.
      put("CWSVA0016I", " Die sekund\u00E4re Partition wird erstellt...");
      put("CWSVA0017I", " Die Partition wird formatiert...");
      put("CWSVA0018I", " Das Firmware-Image wird installiert...");
      put("CWSVA0019I", " Aufgaben nach der Installation werden verarbeitet...");
      put("CWSVA0020I", " Die Signatur des Installationsimage wurde gepr\u00FCft.");
      put("CWSVA0021I", " Die Platte wird partitioniert...");
      put("CWSVA0022I", " Die Bootpartition auf der Platte wird formatiert...");
      put("CWSVA0023I", " Das Bootladeprogramm f\u00FCr die Platte wird konfiguriert...");
      put("CWSVA0024I", " Die Auslagerungspartition wird formatiert...");
      put("CWSVA0025I", " Die werkseitige Standardrichtlinie wird gespeichert...");
      put("CWSVA0026I", " Die hardwarespezifischen Einstellungen werden installiert...");
      put("CWSVA0027I", " Das Script f\u00FCr den Installationsabschluss wird gestartet...");
      put("CWSVA0028I", " Das Script f\u00FCr den Installationsabschluss wurde beendet.");
      put("CWSVA0029I", " Die Installation ist beendet. Entfernen Sie den Bootdatentr\u00E4ger und f\u00FChren Sie einen Warmstart " +
          "der Appliance durch.");
      // From here on, many texts carry named tokens in braces, such as {interface} and {user}. The
      // braces and names are kept literally in the value. Any replacement happens outside this
      // class and has to use the exact token spelling seen here.
      put("CWSVA0030I", " Der IBM Security Identity Manager-Server wurde gestartet.");
      put("CWSVA0031I", " Der IBM Security Identity Manager-Server wurde gestoppt.");
      put("CWSVA0032I", " Der Cluster-Manager-Server wurde gestartet.");
      put("CWSVA0033I", " Der Cluster-Manager-Server wurde gestoppt.");
      put("CWSVA0034I", " Der IBM Security Directory Integrator-Server wurde gestartet.");
      put("CWSVA0035I", " Der IBM Security Directory Integrator-Server wurde gestoppt.");
      // Token names are plain strings and are case-sensitive as written. {user} here is one token,
      // and {Name} in entries 0131I to 0138I, with a capital N, is a different string from {name}.
      put("CWSVA0036I", " Der {interface}-Bediener {user} hat IBM Security Directory Server konfiguriert.");
      put("CWSVA0037I", " Der {interface}-Bediener {user} hat IBM Security Directory Server rekonfiguriert.");
      put("CWSVA0038I", " Der {interface}-Bediener {user} hat IBM Security Directory Server dekonfiguriert.");
      put("CWSVA0039I", " Der {interface}-Bediener {user} hat den Datenbankserver konfiguriert.");
      put("CWSVA0040I", " Der {interface}-Bediener {user} hat den Datenbankserver rekonfiguriert.");
      put("CWSVA0041I", " Der {interface}-Bediener {user} hat den Datenbankserver dekonfiguriert.");
      put("CWSVA0042I", " Das Hochladen des Zertifikats war erfolgreich.");
      put("CWSVA0043I", " Der {interface}-Bediener {user} hat den Mail-Server konfiguriert.");
      put("CWSVA0044I", " Der {interface}-Bediener {user} hat den Mail-Server rekonfiguriert.");
      put("CWSVA0045I", " Der {interface}-Bediener {user} hat den Mail-Server dekonfiguriert.");
      put("CWSVA0046I", " Der Upload der Feeddatei {feedfile} war erfolgreich.");
      put("CWSVA0047I", " Die Feeddatei {feedfile} wurde erfolgreich gel\u00F6scht.");
      put("CWSVA0048I", " Der {interface}-Bediener {user} hat die externe Benutzerregistry konfiguriert.");
      put("CWSVA0049I", " Der {interface}-Bediener {user} hat die externe Benutzerregistry rekonfiguriert.");
      put("CWSVA0050I", " Der {interface}-Bediener {user} hat den Single Sign-on konfiguriert.");
      put("CWSVA0051I", " Der {interface}-Bediener {user} hat den Single Sign-on rekonfiguriert.");
      // {customfile} is shared by 0052I, 0054I, 0059I, 0103I, 0104I and 0178I. The same token name
      // therefore stands for a file in some texts and for a folder (Ordner) in others.
      put("CWSVA0052I", " Der {interface}-Bediener {user} hat die Datei {customfile} hochgeladen.");
      put("CWSVA0053I", " Die Eigenschaft {property} wurde hinzugef\u00FCgt.");
      put("CWSVA0054I", " Die angepasste Datei {customfile} wurde gel\u00F6scht.");
      put("CWSVA0055I", " Die Eigenschaft {property} wurde ge\u00E4ndert.");
      put("CWSVA0056I", " Die Bibliothek {library} wurde hochgeladen.");
      put("CWSVA0057I", " Die Bibliothek und die Workflowerweiterung wurden ge\u00E4ndert.");
      // The key after 0057I is 0059I. TreeMap.get("CWSVA0058I") returns null because no put uses
      // that key.
      put("CWSVA0059I", " Der {interface}-Bediener {user} hat die angepasste Datei {customfile} gel\u00F6scht.");
      put("CWSVA0060I", " Das Anwendungsserverzertifikat wurde hochgeladen.");
      put("CWSVA0061I", " Dies ist eine \u00DCberwachungsnachricht.");
      put("CWSVA0062I", " Der {interface}-Bediener {user} hat die HTTP-Weiterleitung gestoppt.");
      put("CWSVA0063I", " Starten Sie die HTTP-Weiterleitung.");
      put("CWSVA0064I", " Der {interface}-Bediener {user} hat das Zertifikat importiert.");
      put("CWSVA0065I", " Der {interface}-Bediener {user} konnte das Zertifikat nicht importieren.");
      // The figures 80 and 90 in 0066I to 0068I are part of the literal text, not tokens, so they
      // never vary at runtime.
      put("CWSVA0066I", " Die Speicherauslastung liegt bei \u00FCber 80 Prozent.");
      // Unlike most entries, 0067I, and 0072I through 0080I, start without a leading space. Values
      // are stored verbatim, so these differ from their neighbours by that one character.
      put("CWSVA0067I", "Die CPU-Auslastung des Systems liegt bei \u00FCber 90 Prozent.");
      put("CWSVA0068I", " Die CPU-Auslastung des Benutzers liegt bei \u00FCber 90 Prozent.");
      put("CWSVA0069I", " IBM Security Directory Server wurde gestoppt.");
      put("CWSVA0070I", " Der Datenbankserver wurde gestoppt.");
      put("CWSVA0071I", " Der Server {server} wurde gestoppt.");
      put("CWSVA0072I", "Der {interface}-Bediener {user} hat sich von der virtuellen Appliance abgemeldet.");
      put("CWSVA0073I", "Der {interface}-Bediener {user} hat sich bei der virtuellen Appliance angemeldet.");
      put("CWSVA0074I", "Der Cluster-Member-Knoten wurde entfernt.");
      put("CWSVA0075I", "Der {interface}-Bediener {user} hat das Kennwort des Benutzers {user_admin} ge\u00E4ndert.");
      // 0076I and 0204I hold the same text under different keys. Editing one leaves the other as
      // it was.
      put("CWSVA0076I", "Der {interface}-Bediener {user} hat das Sitzungszeitlimit aktualisiert.");
      put("CWSVA0077I", "Die Konfiguration der IBM Security Identity Manager-Server\u00FCberwachung war erfolgreich.");
      put("CWSVA0078I", "Die Konfiguration der Protokolldateirotation war nicht erfolgreich.");
      put("CWSVA0079I", "Die Konfiguration der Protokolldateirotation war erfolgreich.");
      put("CWSVA0080I", "Der {interface}-Bediener {user} hat die Verbindung des Cluster-Member-Knotens zu dem Cluster " +
          "wiederhergestellt.");
      // This key ends in W, and 0085E below ends in E. A lookup needs the whole key, including the
      // final letter, so "CWSVA0081I" finds nothing.
      put("CWSVA0081W", " Die f\u00FCr die Erstellung einer Momentaufnahme erforderlichen Informationen wurden nicht gefunden.");
      put("CWSVA0082I", "Der {interface}-Bediener {user} hat die Anwendungsschnittstellenadresse f\u00FCr die Schnittstelle " +
          "{interfaceId} hinzugef\u00FCgt.");
      put("CWSVA0083I", "Der {interface}-Bediener {user} hat die Anwendungsschnittstellenadresse f\u00FCr die Schnittstelle " +
          "{interfaceId} bearbeitet.");
      // Here the space sits at the start of the second literal, so joining gives "Schnittstelle
      // {interfaceId}". In 0082I and 0083I the space sits at the end of the first piece instead.
      // Either placement works as long as exactly one side keeps it.
      put("CWSVA0084I", "Der {interface}-Bediener {user} hat die Anwendungsschnittstellenadresse f\u00FCr Schnittstelle" +
          " {interfaceId} gel\u00F6scht.");
      put("CWSVA0085E", " Ein Versuch, IBM Security Directory Server zu konfigurieren, war nicht erfolgreich.");
      put("CWSVA0086E", " Der {interface}-Bediener {user} hat erfolglos versucht, IBM Security Directory Server zu " +
          "rekonfigurieren.");
      put("CWSVA0087E", " Ein Versuch, IBM Security Directory Server zu dekonfigurieren, war nicht erfolgreich.");
      put("CWSVA0088I", " Der {interface}-Bediener {user} hat den IBM Security Identity Governance and Intelligence-Server " +
          "gestartet.");
      put("CWSVA0089I", " Der {interface}-Bediener {user} hat den IBM Security Identity Governance and Intelligence-Server " +
          "gestoppt.");
      put("CWSVA0090I", " Der {interface}-Bediener {user} hat die Protokollierungskonfiguration gespeichert.");
      // One value can hold several tokens, here {interface}, {user}, {certType} and {storeName}.
      // Tokens are named rather than numbered, so moving one within the sentence keeps its name
      // unchanged.
      put("CWSVA0091I", "Der {interface}-Bediener {user} hat das Zertifikat {certType} in den Zertifikatsspeicher " +
          "{storeName} importiert.");
      put("CWSVA0092I", "Der {interface}-Bediener {user} hat das Zertifikat aus dem Zertifikatsspeicher {storeName} " +
          "entfernt.");
      put("CWSVA0093I", "Der {interface}-Bediener {user} hat importierte Einstellungen aus dem Paket " +
          "{settingsfile} erfolgreich angewendet.");
      put("CWSVA0094E", "Der {interface}-Bediener {user} konnte importierte Einstellungen aus dem Paket " +
          "{settingsfile} nicht anwenden.");
      put("CWSVA0095I", " Die Konfiguration des Datenbankservers war erfolgreich.");
      // The success texts 0095I to 0097I take no tokens. The matching failure texts 0105E to 0107E
      // take {interface} and {user}.
      put("CWSVA0096I", " Die Rekonfiguration des Datenbankservers war erfolgreich.");
      put("CWSVA0097I", " Die Dekonfiguration des Datenbankservers war erfolgreich.");
      put("CWSVA0098I", "Der {interface}-Bediener {user} hat das Exportpaket {settingsfile} erstellt.");
      put("CWSVA0099E", "Der {interface}-Bediener {user} konnte das Exportpaket nicht erstellen.");
      put("CWSVA0100I", "Der {interface}-Bediener {user} hat die Migrationseinstellungen aus dem Paket " +
          "{settingsfile} angewendet.");
      put("CWSVA0101E", "Der {interface}-Bediener {user} konnte die Migrationseinstellungen aus dem Paket " +
          "{settingsfile} nicht anwenden.");
      put("CWSVA0102I", "Das Standardzertifikat wurde erfolgreich ersetzt.");
      put("CWSVA0103I", "Der {interface}-Bediener {user} hat den Ordner {customfile} erstellt.");
      put("CWSVA0104I", "Der {interface}-Bediener {user} hat den Ordner {customfile} gel\u00F6scht.");
      put("CWSVA0105E", " Der {interface}-Bediener {user} konnte den Datenbankserver nicht konfigurieren.");
      put("CWSVA0106E", " Der {interface}-Bediener {user} konnte den Datenbankserver nicht rekonfigurieren.");
      put("CWSVA0107E", " Der {interface}-Bediener {user} konnte den Datenbankserver nicht dekonfigurieren.");
      // {ipAddr} appears only in 0108I and 0109E. The later host-record entries 0150E to 0155I
      // carry only {interface} and {user}.
      put("CWSVA0108I", " Der Hostdatensatz f\u00FCr {ipAddr} wurde erfolgreich erstellt.");
      put("CWSVA0109E", " Der Hostdatensatz f\u00FCr {ipAddr} wurde nicht erfolgreich erstellt.");
      put("CWSVA0110I", " Der Hostname {hostname} wurde dem Hostdatensatz erfolgreich hinzugef\u00FCgt.");
      put("CWSVA0111E", " Der Hostname {hostname} wurde dem Hostdatensatz nicht erfolgreich hinzugef\u00FCgt.");
      // The single quotes around hosts are ordinary characters in the stored value, and nothing in
      // this class treats them specially.
      put("CWSVA0112I", " Der Eintrag f\u00FCr die Datei 'hosts' wurde erfolgreich gel\u00F6scht.");
      put("CWSVA0113E", " Der Eintrag f\u00FCr die Datei 'hosts' wurde nicht erfolgreich gel\u00F6scht.");
      put("CWSVA0114I", " Das Administratorkennwort wurde erfolgreich ge\u00E4ndert.");
      put("CWSVA0115E", " Der {interface}-Bediener {user} konnte das Administratorkennwort nicht \u00E4ndern.");
      put("CWSVA0116I", "Der {interface}-Bediener {user} hat den Cluster-Member-Knoten {node} entfernt.");
      put("CWSVA0117I", "Der {interface}-Bediener {user} hat den Cluster-Member-Knoten erstellt.");
      put("CWSVA0118I", "Der {interface}-Bediener {user} hat die Schnittstelle f\u00FCr lokales Management erneut " +
          "gestartet.");
      put("CWSVA0119I", "Der {interface}-Bediener {user} hat das LMI-Zertifikat neu generiert.");
      put("CWSVA0120I", "Der {interface}-Bediener {user} hat Identity Brokerage Providers konfiguriert.");
      put("CWSVA0121E", " Der {interface}-Bediener {user} hat erfolglos versucht, den OpenID Connect-Provider " +
          "zu konfigurieren.");
      put("CWSVA0122E", " Der {interface}-Bediener {user} hat erfolglos versucht, den OpenID Connect-Provider " +
          "zu rekonfigurieren.");
      put("CWSVA0123E", " Der {interface}-Bediener {user} hat erfolglos versucht, den OpenID Connect-Provider " +
          "zu dekonfigurieren.");
      put("CWSVA0124I", " Der {interface}-Bediener {user} hat den OpenID Connect-Provider konfiguriert.");
      put("CWSVA0125I", " Der {interface}-Bediener {user} hat den OpenID Connect-Provider rekonfiguriert.");
      put("CWSVA0126I", " Der {interface}-Bediener {user} hat den OpenID Connect-Provider dekonfiguriert.");
      put("CWSVA0127I", " Der {interface}-Bediener {user} hat den PostgreSQL-Server gestartet.");
      put("CWSVA0128I", " Der {interface}-Bediener {user} hat den PostgreSQL-Server gestoppt.");
      // 0129I carries no tokens, unlike 0127I and 0128I on the lines above.
      put("CWSVA0129I", " Der PostgreSQL-Server wurde erfolgreich erneut gestartet.");
      put("CWSVA0130E", " Der {interface}-Bediener {user} konnte den PostgreSQL-Server nicht starten.");
      put("CWSVA0131I", " Der {interface}-Bediener {user} hat den IBM Security Directory Integrator-Server {Name} gestartet.");
      put("CWSVA0132I", " Der {interface}-Bediener {user} hat den IBM Security Directory Integrator-Server {Name} gestoppt.");
      put("CWSVA0133I", " Der {interface}-Bediener {user} hat den IBM Security Directory Integrator-Server {Name} erneut gestartet.");
      put("CWSVA0134I", " Der {interface}-Bediener {user} hat den IBM Security Directory Integrator-Server {Name} hinzugef\u00FCgt.");
      put("CWSVA0135I", " Der {interface}-Bediener {user} hat den IBM Security Directory Integrator-Server {Name} aktualisiert.");
      put("CWSVA0136I", " Der {interface}-Bediener {user} hat den IBM Security Directory Integrator-Server {Name} entfernt.");
      put("CWSVA0137I", " F\u00FCr den Server {Name} wurden Kernspeicherausz\u00FCge generiert.");
      put("CWSVA0138I", " Kernspeicherauszugsdatei {Name} erfolgreich gel\u00F6scht.");
      put("CWSVA0139I", " Der {interface}-Bediener {user} hat die Replikation konfiguriert.");
      put("CWSVA0140I", " Der {interface}-Bediener {user} hat die Replikation dekonfiguriert.");
      // 0141I to 0143I each carry {Name} and {Point}. 0141I alone has no leading space.
      put("CWSVA0141I", "Der {interface}-Bediener {user} hat den NFS-Mountpunkt {Name} im lokalen Verzeichnis {Point} hinzugef\u00FCgt.");
      put("CWSVA0142I", " Der {interface}-Bediener {user} hat den NFS-Mountpunkt {Name} im lokalen Verzeichnis {Point} aktualisiert.");
      put("CWSVA0143I", " Der {interface}-Bediener {user} hat den NFS-Mountpunkt {Name} aus dem lokalen Verzeichnis {Point} gel\u00F6scht.");
      put("CWSVA0144I", " Der {interface}-Bediener {user} hat den lokalen Datenbankserver zur\u00FCckgesetzt.");
      put("CWSVA0145I", " Konfiguration des lokalen Datenbankservers war erfolgreich.");
      put("CWSVA0146I", " Der {interface}-Bediener {user} hat das Kennwort f\u00FCr den Postgres-Datenbankadministrator ge\u00E4ndert.");
      put("CWSVA0147I", " Der {interface}-Bediener {user} hat das Kennwort f\u00FCr den Postgres-Datenbankbenutzer ge\u00E4ndert.");
      put("CWSVA0148E", " Der {interface}-Bediener {user} konnte das Kennwort f\u00FCr den Postgres-Datenbankadministrator nicht \u00E4ndern.");
      put("CWSVA0149E", " Der {interface}-Bediener {user} konnte das Kennwort f\u00FCr den Postgres-Datenbankbenutzer nicht \u00E4ndern.");
      put("CWSVA0150E", " Der {interface}-Bediener {user} konnte den Hostdatensatz nicht erstellen.");
      put("CWSVA0151I", " Der {interface}-Bediener {user} hat den Hostdatensatz erstellt.");
      put("CWSVA0152E", " Der {interface}-Bediener {user} konnte den Hostdatensatz nicht aktualisieren.");
      put("CWSVA0153I", " Der {interface}-Bediener {user} hat den Hostdatensatz aktualisiert.");
      put("CWSVA0154E", " Der {interface}-Bediener {user} konnte den Hostdatensatz nicht l\u00F6schen.");
      put("CWSVA0155I", " Der {interface}-Bediener {user} hat den Hostdatensatz gel\u00F6scht.");
      // Entries 0156I to 0160I stay on single source lines and use the lowercase tokens
      // {instancename}, {propertyname} and {propertyfile}. 0210I to 0212I use {propertyName} with
      // a capital N, so the two groups need differently spelled tokens.
      put("CWSVA0156I", " Der {interface}-Bediener {user} hat den IBM Security Directory Integrator-Adapter {adaptername} f\u00FCr die SDI-Instanz {instancename} installiert.");
      put("CWSVA0157I", " Der {interface}-Bediener {user} hat den IBM Security Directory Integrator-Adapter {adaptername} f\u00FCr die SDI-Instanz {instancename} gel\u00F6scht.");
      put("CWSVA0158I", " Der {interface}-Bediener {user} hat die IBM Security Directory Integrator-Eigenschaft {propertyname} der Datei {propertyfile} f\u00FCr die SDI-Instanz {instancename} hinzugef\u00FCgt.");
      put("CWSVA0159I", " Der {interface}-Bediener {user} hat die IBM Security Directory Integrator-Eigenschaft {propertyname} der Datei {propertyfile} f\u00FCr die SDI-Instanz {instancename} aktualisiert.");
      put("CWSVA0160I", " Der {interface}-Bediener {user} hat die IBM Security Directory Integrator-Eigenschaft {propertyname} der Datei {propertyfile} f\u00FCr die SDI-Instanz {instancename} gel\u00F6scht.");
      put("CWSVA0161I", "Der {interface}-Bediener {user} hat die Postgres-Datenbank in den NFS-Mountpunkt {nfsMountPoint} verschoben.");
      put("CWSVA0162E", " Der {interface}-Bediener {user} konnte die Postgres-Datenbank nicht in den NFS-Mountpunkt {nfsMountPoint} verschieben.");
      put("CWSVA0163I", "Der {interface}-Bediener {user} hat die Failover-Operation ausgef\u00FChrt.");
      put("CWSVA0164E", " Der {interface}-Bediener {user} konnte die Failover-Operation nicht ausf\u00FChren.");
      put("CWSVA0165I", "Der {interface}-Bediener {user} hat die Failback-Operation ausgef\u00FChrt.");
      put("CWSVA0166E", " Der {interface}-Bediener {user} konnte die Failback-Operation nicht ausf\u00FChren.");
      put("CWSVA0167E", " Der {interface}-Bediener {user} konnte den PostgreSQL-Server nicht stoppen.");
      put("CWSVA0168I", "Der {interface}-Bediener {user} hat die JAR-Datei f\u00FCr Java-Sicherheitsrichtlinie, {policyJar}, hochgeladen.");
      put("CWSVA0169I", " Der {interface}-Bediener {user} hat die JAR-Datei f\u00FCr Java-Sicherheitsrichtlinie, {policyJar}, wiederhergestellt.");
      put("CWSVA0170I", " Der {interface}-Bediener {user} hat die Java-Kernspeicherauszugsdatei f\u00FCr den Server {Name} generiert.");
      put("CWSVA0171I", " Der {interface}-Bediener {user} hat die Java-Kernspeicherauszugsdateien und Kernspeicherauszugsdateien f\u00FCr den Server {Name} generiert.");
      put("CWSVA0172I", " Der {interface}-Bediener {user} hat die Datei {Name} gel\u00F6scht.");
      put("CWSVA0173I", " Der {interface}-Bediener {user} hat die LMI-Authentifizierung konfiguriert.");
      put("CWSVA0174I", " Der {interface}-Bediener {user} hat die LMI-Authentifizierung rekonfiguriert.");
      put("CWSVA0175I", " Der {interface}-Bediener {user} hat die LMI-Authentifizierung dekonfiguriert.");
      put("CWSVA0176I", " Der {interface}-Bediener {user} hat die Operation zum Aktivieren von SSL f\u00FCr PostgreSQL ausgef\u00FChrt.");
      put("CWSVA0177I", " Der {interface}-Bediener {user} hat die Operation zum Inaktivieren von SSL f\u00FCr PostgreSQL ausgef\u00FChrt.");
      put("CWSVA0178I", " Der {interface}-Bediener {user} hat die angepasste Datei {customfile} wiederhergestellt.");
      put("CWSVA0179I", " Der {interface}-Bediener {user} hat den Memberknoten zum Sekund\u00E4rknoten hochgestuft.");
      put("CWSVA0180I", " Der {interface}-Bediener {user} hat den Sekund\u00E4rknoten zum Prim\u00E4rknoten hochgestuft.");
      put("CWSVA0181I", " Der {interface}-Bediener {user} hat BIDI-Eigenschaften aktualisiert.");
      put("CWSVA0182E", " Der {interface}-Bediener {user} konnte die BIDI-Eigenschaft nicht aktualisieren.");
      // 0183E and 0184E use {user} without the "{interface}-Bediener" phrase, and in 0184E
      // {interface} comes after {user} in the sentence.
      put("CWSVA0183E", "Die Anmeldung wurde f\u00FCr den Benutzer ohne Privilegien, {user}, zur\u00FCckgewiesen.");
      put("CWSVA0184E", "Der Benutzer {user} konnte sich nicht bei der virtuellen Appliance {interface} anmelden.");
      put("CWSVA0185I", " Der {interface}-Bediener {user} hat den JDBC-Treiber {driver_jar} erfolgreich aktualisiert.");
      put("CWSVA0186E", " Der {interface}-Bediener {user} konnte den JDBC-Treiber {driver_jar} nicht aktualisieren.");
      put("CWSVA0187I", " Der {interface}-Bediener {user} hat die Standardeinstellungen f\u00FCr den JDBC-Treiber erfolgreich wiederhergestellt.");
      put("CWSVA0188E", " Der {interface}-Bediener {user} konnte die Standardeinstellungen f\u00FCr den JDBC-Treiber nicht wiederherstellen.");
      put("CWSVA0189I", " Der {interface}-Bediener {user} hat das Protokollweiterleitungstool konfiguriert.");
      put("CWSVA0190I", " Der {interface}-Bediener {user} hat das Protokollweiterleitungstool rekonfiguriert.");
      put("CWSVA0191I", " Der {interface}-Bediener {user} hat das Protokollweiterleitungstool dekonfiguriert.");
      put("CWSVA0192E", " Der {interface}-Bediener {user} konnte das Protokollweiterleitungstool nicht konfigurieren.");
      put("CWSVA0193I", " Der {interface}-Bediener {user} hat die Firmwaredatei {file} gel\u00F6scht.");
      put("CWSVA0194I", " Der {interface}-Bediener {user} hat die Firmwaredatei {file} von der USB-Einheit \u00FCbertragen.");
      put("CWSVA0195I", " Der {interface}-Bediener {user} hat das Firmware-Update {file} in der inaktiven Partition installiert.");
      put("CWSVA0196I", "Der {interface}-Bediener {user} hat die PostgreSQL-Benutzeranmeldung bei der PostgreSQL-Administrationskonsole durchgef\u00FChrt.");
      put("CWSVA0197I", " Der {interface}-Bediener {user} hat die FFDC-Protokolldateien gel\u00F6scht.");
      put("CWSVA0198I", " Der {interface}-Bediener {user} hat das Sicherheitsprotokoll und die Sicherheits-Cipher-Suites auf den Standardwert zur\u00FCckgesetzt.");
      put("CWSVA0199I", " Der {interface}-Bediener {user} hat alle aktivierten Sicherheits-Cipher-Suites gel\u00F6scht.");
      put("CWSVA0200I", "Der {interface}-Bediener {user} hat die Java-Sicherheitsrichtlinien-JAR-Dateien mit der Standardversion wiederhergestellt.");
      // The slash between {component} and {logfile} is literal text. Replacing them with "a" and
      // "b" would give "a/b", and the slash stays even if only one token is replaced.
      put("CWSVA0201I", "Der {interface}-Bediener {user} hat die Protokolle f\u00FCr {component}/{logfile} gel\u00F6scht.");
      put("CWSVA0202I", "Der {interface}-Bediener {user} hat die LMI-Traceeinstellung aktiviert.");
      put("CWSVA0203I", "Der {interface}-Bediener {user} hat die LMI-Traceeinstellung inaktiviert.");
      put("CWSVA0204I", "Der {interface}-Bediener {user} hat das Sitzungszeitlimit aktualisiert.");
      put("CWSVA0205I", "Der {interface}-Bediener {user} hat den DNS-Server aktualisiert.");
      put("CWSVA0206I", "Der {interface}-Bediener {user} hat den Hostnamen aktualisiert.");
      put("CWSVA0207I", "Der {interface}-Bediener {user} hat das Kennwort des Benutzers mit Administratorberechtigung ge\u00E4ndert.");
      put("CWSVA0208I", "Der {interface}-Bediener {user} hat die Netzkonfiguration f\u00FCr eine Managementschnittstelle aktualisiert.");
      put("CWSVA0209I", "Der {interface}-Bediener {user} hat die Datei mit Unterst\u00FCtzungsinformationen, {file}, gel\u00F6scht.");
      put("CWSVA0210I", "Der {interface}-Bediener {user} hat die JVM-Eigenschaft {propertyName} hinzugef\u00FCgt.");
      put("CWSVA0211I", "Der {interface}-Bediener {user} hat die JVM-Eigenschaft {propertyName} gel\u00F6scht.");
      put("CWSVA0212I", "Der {interface}-Bediener {user} hat die JVM-Eigenschaft {propertyName} aktualisiert.");
      put("CWSVA0213I", "Der {interface}-Bediener {user} hat den FIPS-Modus aktiviert.");
      put("CWSVA0214I", "Der {interface}-Bediener {user} hat die Uhrzeit aktualisiert.");
      put("CWSVA0215I", "Der {interface}-Bediener {user} hat das Datum aktualisiert.");
      put("CWSVA0216I", "Der {interface}-Bediener {user} hat die Zeitzone aktualisiert.");
      put("CWSVA0217I", "Der {interface}-Bediener {user} hat den Kommentar der Momentaufnahmedatei {file} aktualisiert.");
      put("CWSVA0218I", "Der {interface}-Bediener {user} hat den Kommentar der Unterst\u00FCtzungsdatei {file} aktualisiert.");
      put("CWSVA0219I", "Der {interface}-Bediener {user} hat den Kommentar der Firmwaredatei {file} aktualisiert.");
      // 0220E shares the {settingsfile} token with 0093I and 0094E, and differs from them only in
      // its wording.
      put("CWSVA0220E", "Der {interface}-Bediener {user} konnte importierte Einstellungen aus dem Paket {settingsfile} nur teilweise erfolgreich anwenden.");
      put("CWSVA0221I", " Der {interface}-Bediener {user} hat die Java-Kernspeicher- und Heapspeicherauszugsdateien f\u00FCr den Server {Name} generiert.");
      put("CWSVA0222I", " Der {interface}-Bediener {user} hat die Java-Kernspeicherauszugs-, die Kernspeicherauszugs- und die Heapspeicherauszugsdateien f\u00FCr den Server {Name} generiert.");
      // {intf} is a separate token from {interface}, and both appear in this one sentence.
      put("CWSVA0223I", " Der {interface}-Bediener {user} hat das Paket-Tracing f\u00FCr {intf} gestartet.");
      put("CWSVA0224I", " Der {interface}-Bediener {user} hat das Paket-Tracing gestoppt.");
      put("CWSVA0225I", " Der {interface}-Bediener {user} hat die Paket-Tracing-Datei {fileName} gel\u00F6scht.");
      put("CWSVA0226I", " Der {interface}-Bediener {user} hat die Paket-Tracing-Dateien bereinigt.");
      put("CWSVA0227I", " Der {interface}-Bediener {user} hat den OpenID-Authentifizierungsservice erfolgreich aktiviert.");
      put("CWSVA0228I", " Der {interface}-Bediener {user} hat den OpenID-Authentifizierungsservice erfolgreich inaktiviert.");
      put("CWSVA0229I", " Der {interface}-Bediener {user} hat den OpenID-Authentifizierungsserver gestartet.");
      put("CWSVA0230I", " Der {interface}-Bediener {user} hat den OpenID-Authentifizierungsserver gestoppt.");
      put("CWSVA0231I", " Der {interface}-Bediener {user} hat den OpenID-Authentifizierungsserver erneut gestartet.");
      put("CWSVA0232I", " Der {interface}-Bediener {user} hat die Feedbackkonfiguration aktualisiert.");
      put("CWSVA0233E", " Der {interface}-Bediener {user} konnte die Feedbackkonfiguration nicht aktualisieren.");
      // {console} is used only in this entry.
      put("CWSVA0234I", " Der {interface}-Bediener {user} hat die Benutzerregistry {console} f\u00FCr den OpenID Connect-Authentifizierungsserver rekonfiguriert.");
      put("CWSVA0235I", " Der {interface}-Bediener {user} hat den Reverse-Proxy-Host und -Port konfiguriert.");
      // 0236I and 0238I keep four leading and two trailing spaces in the stored value, because
      // nothing here trims text.
      put("CWSVA0236I", "    Der {interface}-Bediener {user} hat eine Upgradepaketdatei, {file}, gel\u00F6scht.  ");
      put("CWSVA0237I", " Der {interface}-Bediener {user} hat den Reverse-Proxy-Host und -Port dekonfiguriert.");
      put("CWSVA0238I", "    Der {interface}-Bediener {user} hat eine Upgradepaketdatei, {file}, hochgeladen.  ");
      put("CWSVA0239I", "Der {interface}-Bediener {user} hat das SSH-Zeitlimit aktualisiert.");
      put("CWSVA0240I", "Der {interface}-Bediener {user} hat den externen Client f\u00FCr OpenID Connect, {config_name}, hinzugef\u00FCgt.");
      put("CWSVA0241I", "Der {interface}-Bediener {user} hat den externen Client f\u00FCr OpenID Connect, {config_name}, aktualisiert.");
      put("CWSVA0242I", "Der {interface}-Bediener {user} hat die Konfiguration des externen Clients f\u00FCr OpenID Connect, {config_name}, gel\u00F6scht.");
      put("CWSVA0243I", "Der {interface}-Bediener {user} hat die LMI- und OpenID Connect-Provider-Traceeinstellung aktiviert.");
      put("CWSVA0244I", "Der {interface}-Bediener {user} hat die LMI- und OpenID Connect-Provider-Traceeinstellung inaktiviert.");
      put("CWSVA0245I", " Der {interface}-Bediener {user} hat die SNMP-Konfiguration gespeichert.");
      // 0246I to 0249I end with a space after the period, and it is stored as part of each value.
      put("CWSVA0246I", "Der {interface}-Bediener {user} hat Ger\u00E4temanagementdetails konfiguriert. ");
      put("CWSVA0247I", "Der {interface}-Bediener {user} hat Ger\u00E4temanagementdetails rekonfiguriert. ");
      put("CWSVA0248I", " Der {interface}-Bediener {user} hat Ger\u00E4temanagementdetails dekonfiguriert. ");
      // This is the last put in the initializer. New entries may be added anywhere in the block,
      // because TreeMap orders them by key, not by the order of the put calls.
      put("CWSVA0249I", "Der {interface}-Bediener {user} hat die G\u00FCltigkeit der vom OpenID Connect-Provider bereitgestellten Tokens aktualisiert. ");

    }
  };

}
