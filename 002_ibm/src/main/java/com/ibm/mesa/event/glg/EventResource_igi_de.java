/*
 * Maps event codes to German message templates for MapResourceBundle. The static contents map is
 * filled once, during class initialization, by the instance initializer of an anonymous TreeMap
 * subclass, and getContents returns it unchanged; nothing else in the class reads or writes it.
 */
package com.ibm.mesa.event.glg;

import com.ibm.mesa.core.i18n.MapResourceBundle;

import java.util.Map;
import java.util.TreeMap;

/**
 * Holds no instance fields, so all instances share the one static map.
 */
public class EventResource_igi_de extends MapResourceBundle {
  /**
   * Returns the map object itself rather than a copy, so every call yields the same instance.
   */
  protected Map<String, String> getContents() {
    return contents;
  }

  /**
   * TreeMap orders keys as Strings, so iteration runs from CWSVA5001I through CWSVA5032I and ends
   * with CWSVA9999I whatever the put order. For example, CWSVA5003E lands after CWSVA5002I because
   * the keys first differ at the digit 3 versus 2. final fixes the reference only, not the
   * entries.
   */
  static final Map<String, String> contents = new TreeMap<String, String>() {
    {
      // Each value begins with one space that is part of the stored text; this key alone carries
      // no placeholder.
      put("CWSVA5001I", " LTPA-Schlüsseldatei erfolgreich hochgeladen."); //$NON-NLS-1$

      // Marker n in a NON-NLS comment refers to the nth string literal on its line.
      put("CWSVA5002I", " Der {interface}-Bediener {user} hat den LTPA-Schlüssel generiert."); //$NON-NLS-1$ //$NON-NLS-2$

      // Only the two failure messages, this one and CWSVA5004E, have keys ending in E.
      put("CWSVA5003E", " Der {interface}-Bediener {user} konnte den LTPA-Schlüssel nicht generieren."); //$NON-NLS-1$ //$NON-NLS-2$

      put("CWSVA5004E", " Der {interface}-Bediener {user} konnte SSO nicht dekonfigurieren."); //$NON-NLS-1$ //$NON-NLS-2$

      put("CWSVA5005I", " Der {interface}-Bediener {user} hat SSO dekonfiguriert."); //$NON-NLS-1$ //$NON-NLS-2$

      put("CWSVA5006I", " Der {interface}-Bediener {user} hat den LTPA-Schlüssel gelöscht."); //$NON-NLS-1$ //$NON-NLS-2$

      put("CWSVA5007I", " Der {interface}-Bediener {user} hat den LTPA-Schlüssel importiert."); //$NON-NLS-1$ //$NON-NLS-2$

      put("CWSVA5008I", " Der {interface}-Bediener {user} hat das IB-Administratorkennwort zurückgesetzt."); //$NON-NLS-1$ //$NON-NLS-2$

      put("CWSVA5009I", " Der {interface}-Bediener {user} hat den Fehlerschwellenwert für den Abgleich aktualisiert."); //$NON-NLS-1$ //$NON-NLS-2$

      put("CWSVA5010I", " Der {interface}-Bediener {user} hat den Abgleichszeitlimitwert aktualisiert."); //$NON-NLS-1$ //$NON-NLS-2$

      put("CWSVA5011I", " Der {interface}-Bediener {user} hat den Scheduler aktiviert."); //$NON-NLS-1$ //$NON-NLS-2$

      put("CWSVA5012I", " Der {interface}-Bediener {user} hat den Scheduler inaktiviert."); //$NON-NLS-1$ //$NON-NLS-2$

      put("CWSVA5013I", " Der {interface}-Bediener {user} hat den Sitzungszeitlimitwert aktualisiert."); //$NON-NLS-1$ //$NON-NLS-2$

      put("CWSVA5014I", " Der {interface}-Bediener {user} hat die ausführliche Garbage-Collection aktiviert."); //$NON-NLS-1$ //$NON-NLS-2$

      put("CWSVA5015I", " Der {interface}-Bediener {user} hat die ausführliche Garbage-Collection inaktiviert."); //$NON-NLS-1$ //$NON-NLS-2$

      put("CWSVA5016I", " Der {interface}-Bediener {user} hat die Transaktionsprotokolle gelöscht."); //$NON-NLS-1$ //$NON-NLS-2$

      put("CWSVA5017I", " Der {interface}-Bediener {user} hat die Connectordatei(en) gelöscht."); //$NON-NLS-1$ //$NON-NLS-2$

      put("CWSVA5018I", " Der {interface}-Bediener {user} hat den SSH-Schlüssel hinzugefügt."); //$NON-NLS-1$ //$NON-NLS-2$

      put("CWSVA5019I", " Der {interface}-Bediener {user} hat den SSH-Schlüssel gelöscht."); //$NON-NLS-1$ //$NON-NLS-2$

      // The {subdirectory} value lands straight after connectors/ inside the path text.
      put("CWSVA5020I", " Der {interface}-Bediener {user} hat das Unterverzeichnis connectors/{subdirectory} erstellt."); //$NON-NLS-1$ //$NON-NLS-2$

      put("CWSVA5021I", " Der {interface}-Bediener {user} hat das Benutzerkennwort für scp geändert."); //$NON-NLS-1$ //$NON-NLS-2$

      put("CWSVA5022I", " Der {interface}-Bediener {user} hat die Identity Brokerage-API aktiviert."); //$NON-NLS-1$ //$NON-NLS-2$

      put("CWSVA5023I", " Der {interface}-Bediener {user} hat die Identity Brokerage-API inaktiviert."); //$NON-NLS-1$ //$NON-NLS-2$

      // CWSVA5024I to CWSVA5027I name a second account through {ibuser}, apart from the operator
      // {user}.
      put("CWSVA5024I", " Der {interface}-Bediener {user} hat einen Benutzer {ibuser} für die Identity Brokerage-API erstellt."); //$NON-NLS-1$ //$NON-NLS-2$

      put("CWSVA5025I", " Der {interface}-Bediener {user} hat das Kennwort des Benutzers {ibuser} der Identity Brokerage-API geändert."); //$NON-NLS-1$ //$NON-NLS-2$

      put("CWSVA5026I", " Der {interface}-Bediener {user} hat den Benutzer {ibuser} der Identity Brokerage-API inaktiviert."); //$NON-NLS-1$ //$NON-NLS-2$

      put("CWSVA5027I", " Der {interface}-Bediener {user} hat den Benutzer {ibuser} der Identity Brokerage-API reaktiviert."); //$NON-NLS-1$ //$NON-NLS-2$

      put("CWSVA5028I", " Der {interface}-Bediener {user} hat die maximale Größe des JVM-Heapspeichers des Servers {server} aktualisiert."); //$NON-NLS-1$ //$NON-NLS-2$
      put("CWSVA5029I", " Der {interface}-Bediener {user} hat die maximale Größe des JVM-Heapspeichers auf den Standardwert zurückgesetzt."); //$NON-NLS-1$
      put("CWSVA5030I", " Der {interface}-Bediener {user} hat die Überwachung von Verbindungspools aktiviert."); //$NON-NLS-1$
      put("CWSVA5031I", " Der {interface}-Bediener {user} hat die Überwachung von Verbindungspools inaktiviert."); //$NON-NLS-1$
      put("CWSVA5032I", " Der {interface}-Bediener {user} hat die unterstützten spezifischen Ländereinstellungen mit {locale} aktualisiert."); //$NON-NLS-1$

      // The pieces are all constants, so the compiler joins them into one string. Each "\\n" in
      // source yields a backslash followed by n, not a line break; there are three such pairs, and
      // the last two are adjacent.
      put("CWSVA9999I", " Das Firmware-Image soll installiert werden.  Bei diesem Installationsprozess wird "
          + "\\n" + "die Festplatte gelöscht und alle vorhandenen Daten gehen verloren.  " + "\\n"
          + "\\n" + "Geben Sie 'yes' ein, um fortzufahren."); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$

    }
  };

}
