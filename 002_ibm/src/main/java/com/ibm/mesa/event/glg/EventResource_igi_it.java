/*
 * Supplies Italian text for a fixed set of message keys by handing the parent bundle class a
 * static sorted map from key to message. getContents is the only method, and it returns the same
 * map on every call. All instances therefore share one table, filled once when the class
 * initializes. Every value begins with a space, and many contain brace-delimited names such as
 * {interface}, {user} or {locale}. Translations must keep those names exactly as written so that
 * any code replacing them still finds them.
 */
package com.ibm.mesa.event.glg;

import com.ibm.mesa.core.i18n.MapResourceBundle;

import java.util.Map;
import java.util.TreeMap;

public class EventResource_igi_it extends MapResourceBundle {
	/**
	 * Returns the shared static map itself rather than a copy, so a caller that modified it would
	 * change the text seen by every later lookup through any instance.
	 */
	protected Map<String, String> getContents() {
		return contents;
	}

	/**
	 * Double-brace initialization: an anonymous TreeMap subclass whose instance initializer runs
	 * each put below. Keys are kept in sorted string order, so CWSVA5032I comes before CWSVA9999I.
	 * A repeated key would silently replace the earlier value.
	 */
	static final Map<String, String> contents = new TreeMap<String, String>() {
		{
			put("CWSVA5001I", " Il file chiave LTPA è stato caricato correttamente");

			put("CWSVA5002I", " L'operatore {interface}, {user}, ha generato la chiave LTPA.");

			put("CWSVA5003E", " L'operatore {interface}, {user}, non è riuscito a generare la chiave LTPA.");

			put("CWSVA5004E", " L'operatore {interface}, {user}, non è riuscito ad annullare la configurazione di SSO.");

			put("CWSVA5005I", " L'operatore {interface}, {user}, ha annullato la configurazione di SSO.");

			put("CWSVA5006I", " L'operatore {interface}, {user}, ha eliminato la chiave LTPA.");

			put("CWSVA5007I", " L'operatore {interface}, {user}, ha importato la chiave LTPA.");

			put("CWSVA5008I", " L'operatore {interface}, {user}, ha ripristinato la password admin IB.");

			put("CWSVA5009I", " L'operatore {interface}, {user}, ha aggiornato il valore di soglia degli errori di riconciliazione.");

			put("CWSVA5010I", " L'operatore {interface}, {user}, ha aggiornato il valore di timeout di riconciliazione.");

			put("CWSVA5011I", " L'operatore {interface}, {user}, ha abilitato lo scheduler.");

			put("CWSVA5012I", " L'operatore {interface}, {user}, ha disabilitato lo scheduler.");

			put("CWSVA5013I", " L'operatore {interface}, {user}, ha aggiornato il valore di timeout di sessione.");

			put("CWSVA5014I", " L'operatore {interface}, {user}, ha abilitato la raccolta dati inutilizzati dettagliata.");

			// The two trailing spaces are part of the stored message and are returned unchanged.
			put("CWSVA5015I", " L'operatore {interface}, {user}, ha disabilitato la raccolta dati inutilizzati dettagliata.  ");

			put("CWSVA5016I", " L'operatore {interface}, {user}, ha cancellato i log delle transazioni.");

			put("CWSVA5017I", " L'operatore {interface}, {user}, ha eliminato i file del connettore.");

			put("CWSVA5018I", " L'operatore {interface}, {user}, ha aggiunto la chiave SSH.");

			put("CWSVA5019I", " L'operatore {interface}, {user}, ha eliminato la chiave SSH.");

			put("CWSVA5020I", " L'operatore {interface}, {user}, ha creato la sottodirectory connectors/{subdirectory}.");

			put("CWSVA5021I", " L'operatore {interface}, {user}, ha modificato la password utente per scp.");

			put("CWSVA5022I", " L'operatore {interface}, {user}, ha abilitato l'API Identity Brokerage.");

			put("CWSVA5023I", " L'operatore {interface}, {user}, ha disabilitato l'API Identity Brokerage.");

			put("CWSVA5024I", " L'operatore {interface}, {user}, ha creato un utente {ibuser} per l'API Identity Brokerage.");

			put("CWSVA5025I", " L'operatore {interface}, {user}, ha modificato la password dell'utente dell'API Identity Brokerage {ibuser}.");

			put("CWSVA5026I", " L'operatore {interface}, {user}, ha disattivato l'utente dell'API Identity Brokerage {ibuser}.");

			put("CWSVA5027I", " L'operatore {interface}, {user}, ha risattivato l'utente dell'API Identity Brokerage {ibuser}.");

			put("CWSVA5028I", " L'operatore {interface}, {user}, ha aggiornato la dimensione heap massima JVM del server {server}.");

			put("CWSVA5029I", " L'operatore {interface}, {user}, ha ripristinato il valore predefinito della dimensione heap massima.");

			put("CWSVA5030I", " Operatore {interface}, {user}, il monitoraggio del pool di connessione è stato abilitato.");

			put("CWSVA5031I", " Operatore {interface}, {user}, il monitoraggio del pool di connessione è stato disabilitato.");

			put("CWSVA5032I", " L'operatore {interface}, {user}, ha aggiornato le locale speciali supportate per {locale}.");

			// Each \\n in the source is stored as a backslash followed by the letter n, not as a
			// line break. The four literals are concatenated into a single value at compile time.
			put("CWSVA9999I", " Sta per essere installata l'immagine del firmware.  Questo processo di installazione \\n" + "cancellerà l'hard disk e tutti i dati esistenti andranno perduti.  \\n" + "\\n" + "Immettere 'yes' per procedere.");

		}
	};
}
