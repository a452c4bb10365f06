/*
 * Supplies Italian texts for event and message codes by filling one static sorted map when the
 * class initializes, then returning that map from the getContents override that MapResourceBundle
 * declares. Each key joins the prefix CWSVA, a four-digit zero-padded number and a severity letter
 * (I, W or E), and maps to one sentence of text. Values are stored exactly as written, so they
 * keep named brace tokens such as {interface} and {user}, literal backslash-n pairs, and leading
 * or trailing spaces. The map is the only state, and the only ordering needed is class
 * initialization, which Java finishes before any code can read the field.
 */
package com.ibm.mesa.event.glg;

import com.ibm.mesa.core.i18n.MapResourceBundle;

import java.util.Map;
import java.util.TreeMap;

/**
 * Has no constructor of its own, so Java supplies a public no-argument one, and the only behaviour
 * added to MapResourceBundle is the getContents override below.
 */
public class EventResource_identity_it extends MapResourceBundle {
	/**
	 * If MapResourceBundle ever drops or changes a getContents method with this signature, the
	 * annotation makes compilation fail instead of quietly leaving an unrelated method behind.
	 */
	@Override
	protected Map<String, String> getContents() {
		// Returns the single static map itself, not a copy, so every call gets the same object,
		// and any change a caller makes to it is seen by every later caller in the same class
		// loader.
		return contents;
	}

	/**
	 * Declared with no access modifier, so any class in com.ibm.mesa.event.glg can read it
	 * directly, not only through getContents. Being final fixes only the reference; the TreeMap
	 * stays mutable. The double braces declare an anonymous TreeMap subclass whose instance
	 * initializer runs every put once during static initialization. Because it is a TreeMap,
	 * iteration follows String key order, not the order of the put calls. A second put with a key
	 * already present would replace the earlier text, so each code must appear only once.
	 */
	final static Map<String, String> contents = new TreeMap<String, String>() {
		{
			// Inside a Java string literal, \\n gives two characters, a backslash and the letter
			// n, not a line break. So the first part of this value ends with "installazione \n" as
			// literal text, and "\\n\\n" gives four characters. The three literals joined by + are
			// constants, so the language treats their join as one constant string. The leading
			// space is kept, because this class never trims values.
			put("CWSVA0001I",
					" Sta per essere installata l'immagine del firmware.  Questo processo di installazione \\n"
							+ "cancellerà l'hard disk e tutti i dati esistenti andranno perduti.  \\n\\n"
							+ "Immettere 'yes' per procedere.");
			// This text is identical to the value under CWSVA0006I. Keys in a map are unique but
			// values need not be, so the two codes resolve to the same sentence while remaining
			// separate entries.
			put("CWSVA0002I",
					" Non è stata trovata alcuna immagine sul supporto di installazione.");
			// As in CWSVA0001I, the \\n before the line split is stored as a backslash followed by
			// n, so the value holds one such pair and no real newline.
			put("CWSVA0003I",
					" Smontare il supporto di installazione. Quindi, premere il tasto Invio per\\n"
							+ "riavviare il dispositivo.");
			// If a value such as this one is ever passed to java.text.MessageFormat, a lone single
			// quote, like the one in L'immagine, opens a quoted section and is removed from the
			// output. This class stores the apostrophes as ordinary characters.
			put("CWSVA0004I",
					" L'immagine firmware è stata installata correttamente.");
			put("CWSVA0005I",
					" Impossibile installare l'immagine firmware.");
			put("CWSVA0006I",
					" Non è stata trovata alcuna immagine sul supporto di installazione.");
			// Accented letters such as È, è and à are written directly in the source. The compiler
			// must read the file in the encoding it was saved in, or these characters reach the
			// map as different code points.
			put("CWSVA0007I",
					" È stata trovata più di un'immagine sul supporto di installazione.");
			put("CWSVA0008I",
					" Impossibile determinare la partizione root corrente.");
			// The zero-padded numbers make String order agree with numeric order. For example,
			// "CWSVA0009I" sorts before "CWSVA0010I" because at the first differing character '0'
			// is less than '1'. Without padding, "CWSVA10I" would sort before "CWSVA9I".
			put("CWSVA0009I", " La partizione di destinazione specificata non è valida.");
			put("CWSVA0010I",
					" Impossibile verificare la firma dell'immagine di installazione.");
			put("CWSVA0011I",
					" Non è stato possibile rimuovere i file temporanei creati durante l'installazione.");
			put("CWSVA0012I",
					" Impossibile inizializzare la periferica di loopback.");
			put("CWSVA0013I", " Impossibile estrarre l'archivio firmware.");
			put("CWSVA0014I",
					" Impossibile individuare i file utilizzati per determinare correttamente l'hardware in esecuzione.");
			put("CWSVA0015I",
					" Impossibile rilevare l'hardware in esecuzione.");
			// The severity letter is part of the key, so a lookup for "CWSVA0016" without the
			// trailing I, or with another letter, does not match this entry.
			put("CWSVA0016I", " Creazione di una partizione secondaria...");
			put("CWSVA0017I", " Formattazione della partizione in corso...");
			put("CWSVA0018I", " Installazione dell'immagine del firmware...");
			put("CWSVA0019I",
					" Elaborazione delle attività di post-installazione...");
			put("CWSVA0020I",
					" La firma dell'immagine di installazione è stata verificata.");
			put("CWSVA0021I", " Partizionamento del disco...");
			put("CWSVA0022I",
					" Formattazione della partizione di avvio sul disco...");
			put("CWSVA0023I",
					" Configurazione del caricatore di avvio del disco...");
			put("CWSVA0024I", " Formattazione della partizione di scambio...");
			put("CWSVA0025I",
					" Salvataggio della politica predefinita del factory...");
			put("CWSVA0026I",
					" Installazione delle impostazioni specifiche dell'hardware...");
			put("CWSVA0027I",
					" Avvio dello script di post-installazione...");
			put("CWSVA0028I", " Script di post-installazione terminato");
			put("CWSVA0029I",
					" Installazione terminata. Rimuovere il supporto di avvio e riavviare il dispositivo.");
			put("CWSVA0030I",
					" Il server IBM Security Identity Manager è stato avviato.");
			put("CWSVA0031I",
					" Il server IBM Security Identity Manager è stato arrestato.");
			put("CWSVA0032I",
					" Il server del gestore cluster è stato avviato.");
			put("CWSVA0033I",
					" Il server del gestore cluster è stato arrestato.");
			put("CWSVA0034I",
					" Il server IBM Security Directory Integrator è stato avviato.");
			put("CWSVA0035I",
					" Il server IBM Security Directory Integrator è stato arrestato.");
			// This is the first value with named tokens. Braces such as {interface} and {user} are
			// ordinary characters in the stored text, and nothing in this class replaces them, so
			// they stay exactly as spelled, including case.
			put("CWSVA0036I",
					" L'operatore {interface}, {user}, ha configurato IBM Security Directory Server.");
			put("CWSVA0037I",
					" L'operatore {interface}, {user}, ha riconfigurato IBM Security Directory Server.");
			put("CWSVA0038I",
					" L'operatore {interface}, {user}, ha annullato la configurazione di IBM Security Directory Server.");
			put("CWSVA0039I",
					" L'operatore {interface}, {user}, ha configurato il server di database.");
			put("CWSVA0040I",
					" L'operatore {interface}, {user}, ha riconfigurato il server di database.");
			put("CWSVA0041I",
					" L'operatore {interface}, {user}, ha annullato la configurazione del server di database.");
			put("CWSVA0042I", " Il caricamento del certificato è riuscito.");
			put("CWSVA0043I",
					" L'operatore {interface}, {user}, ha configurato il server di posta.");
			put("CWSVA0044I",
					" L'operatore {interface}, {user}, ha riconfigurato il server di posta.");
			put("CWSVA0045I",
					" L'operatore {interface}, {user}, ha annullato la configurazione del server di posta.");
			// The space after the final period here, and in CWSVA0047I, is part of the stored
			// value, like the leading space.
			put("CWSVA0046I",
					" Il caricamento del file feed {feedfile} è riuscito. ");
			put("CWSVA0047I",
					" Il file feed {feedfile} è stato eliminato correttamente. ");
			put("CWSVA0048I",
					" L'operatore {interface}, {user}, ha configurato il registro utenti esterno.");
			put("CWSVA0049I",
					" L'operatore {interface}, {user}, ha riconfigurato il registro utenti esterno.");
			put("CWSVA0050I",
					" L'operatore {interface}, {user}, ha configurato SSO (single sign-on).");
			put("CWSVA0051I",
					" L'operatore {interface}, {user}, ha riconfigurato SSO (single sign-on).");
			put("CWSVA0052I",
					" L'operatore {interface}, {user}, ha caricato il file {customfile}.");
			put("CWSVA0053I",
					" La proprietà {property}, è stata aggiunta.");
			put("CWSVA0054I",
					" Il file personalizzato, {customfile}, è stato eliminato.");
			put("CWSVA0055I", " La proprietà {property} è stata modificata.");
			put("CWSVA0056I", " La libreria {library} è stata caricata.");
			put("CWSVA0057I",
					" L'estensione libreria e workflow è stata modificata.");
			put("CWSVA0059I",
					" L'operatore {interface}, {user}, ha eliminato il file personalizzato {customfile}.");
			put("CWSVA0060I",
					" Il certificato del server delle applicazioni è stato caricato.");
			put("CWSVA0061I", " Questo è un messaggio di monitoraggio.");
			put("CWSVA0062I",
					" L'operatore {interface}, {user}, ha arrestato l'indirizzamento HTTP.");
			put("CWSVA0063I", " Avviare l'instradamento HTTP.");
			put("CWSVA0064I",
					" L'operatore {interface}, {user}, ha importato il certificato.");
			put("CWSVA0065I",
					" L'operatore {interface}, {user}, non è riuscito a importare il certificato.");
			// The percent sign is plain text in the map. If this value were used as a
			// java.util.Formatter or String.format pattern, the "%." sequence would be read as the
			// start of a format specifier rather than as text.
			put("CWSVA0066I",
					" L'utilizzo della memoria è superiore all'80%.");
			// Unlike the neighbouring CWSVA0068I, this value has no leading space. Each value
			// keeps whatever spacing its literal has.
			put("CWSVA0067I",
					"L'utilizzo CPU del sistema è superiore al 90%.");
			put("CWSVA0068I", " L'utilizzo CPU utente è superiore al 90%.");
			put("CWSVA0069I",
					" IBM Security Directory Server è stato arrestato.");
			put("CWSVA0070I", " Il server di database è stato arrestato.");
			put("CWSVA0071I", " Il server {server} è stato arrestato.");
			put("CWSVA0072I",
					"L'operatore {interface}, {user}, è stato scollegato dal dispositivo virtuale.");
			put("CWSVA0073I",
					"L'operatore {interface}, {user}, si è collegato al dispositivo virtuale.");
			put("CWSVA0074I",
					"Il nodo membro del cluster viene rimosso.");
			// The stored text has two spaces before {user_admin}, and the token name contains an
			// underscore. Both are kept character for character, since the map holds the literal
			// unchanged.
			put("CWSVA0075I",
					"L'operatore {interface}, {user}, ha modificato la password dell'utente  {user_admin}");
			put("CWSVA0076I",
					"L'operatore {interface}, {user}, ha aggiornato il timeout della sessione.");
			put("CWSVA0077I",
					"La configurazione di monitoraggio di IBM Security Identity Manager Server è riuscita.");
			put("CWSVA0078I",
					"La configurazione di riavvolgimento log non è riuscita.");
			put("CWSVA0079I",
					"La configurazione di riavvolgimento log è riuscita.");
			put("CWSVA0080I",
					"L'operatore {interface}, {user}, ha riconnesso il nodo membro del cluster al cluster.");
			put("CWSVA0081W",
					" Le informazioni richieste per la creazione di un'istantanea non sono state trovate.");
			put("CWSVA0082I",
					"L'operatore {interface}, {user}, ha aggiunto l'indirizzo dell'interfaccia applicazione per l'interfaccia {interfaceId}");
			put("CWSVA0083I",
					"L'operatore {interface}, {user}, ha modificato l'indirizzo dell'interfaccia applicazione per l'interfaccia {interfaceId}");
			put("CWSVA0084I",
					"L'operatore {interface}, {user}, ha eliminato l'indirizzo dell'interfaccia applicazione per l'interfaccia {interfaceId}");
			put("CWSVA0085E",
					" Tentativo di configurazione di IBM Security Directory Server non riuscito.");
			put("CWSVA0086E",
					" L'operatore {interface}, {user}, ha tentato di riconfigurare IBM Security Directory Server senza riuscire.");
			put("CWSVA0087E",
					" Tentativo di annullamento configurazione di IBM Security Directory Server non riuscito.");
			put("CWSVA0088I",
					" L'operatore {interface}, {user}, ha avviato IBM Security Identity Governance and Intelligence Server.");
			put("CWSVA0089I",
					" L'operatore {interface}, {user}, ha arrestato IBM Security Identity Governance and Intelligence Server.");
			put("CWSVA0090I",
					" L'operatore {interface}, {user}, ha salvato la configurazione di registrazione.");
			put("CWSVA0091I",
					"L'operatore {interface}, {user}, ha importato il certificato {certType} nell'archivio di certificati {storeName}.");
			put("CWSVA0092I",
					"L'operatore {interface}, {user}, ha rimosso il certificato dall'archivio di certificati {storeName}.");
			put("CWSVA0093I",
					"L'operatore {interface}, {user}, ha applicato correttamente le impostazioni importate dal pacchetto {settingsfile}.");
			put("CWSVA0094E",
					"L'operatore {interface}, {user}, non è riuscito ad applicare le impostazioni importate dal pacchetto {settingsfile}.");
			put("CWSVA0095I",
					" La configurazione del server di database è riuscita.");
			put("CWSVA0096I",
					" La riconfigurazione del server di database è riuscita.");
			put("CWSVA0097I",
					" L'annullamento della configurazione del server di database è riuscito.");
			put("CWSVA0098I",
					"L'operatore {interface}, {user}, ha creato il pacchetto di esportazione {settingsfile}.");
			put("CWSVA0099E",
					"L'operatore {interface}, {user}, non è riuscito a creare il pacchetto di esportazione.");
			put("CWSVA0100I",
					"L'operatore {interface}, {user}, ha applicato le impostazioni di migrazione dal pacchetto {settingsfile}.");
			put("CWSVA0101E",
					"L'operatore {interface}, {user}, non è riuscito ad applicare le impostazioni di migrazione dal pacchetto {settingsfile}.");
			put("CWSVA0102I",
					"Il certificato predefinito è stato sostituito correttamente.");
			put("CWSVA0103I",
					"L'operatore {interface}, {user}, ha creato la cartella {customfile}.");
			put("CWSVA0104I",
					"L'operatore {interface}, {user}, ha eliminato la cartella {customfile}.");
			put("CWSVA0105E",
					" L'operatore {interface}, {user}, non è riuscito configurare il server di database.");
			put("CWSVA0106E",
					" L'operatore {interface}, {user}, non è riuscito a riconfigurare il server di database.");
			put("CWSVA0107E",
					" L'operatore {interface}, {user}, non è riuscito ad annullare la configurazione del server di database.");
			put("CWSVA0108I",
					" Il record host per {ipAddr} è stato creato correttamente.");
			put("CWSVA0109E",
					" Il record host per {ipAddr} non è stato creato correttamente.");
			put("CWSVA0110I",
					" Il nome host {hostname} è stato aggiunto al record host correttamente.");
			put("CWSVA0111E",
					" Il nome host {hostname} non è stato aggiunto al record host correttamente.");
			put("CWSVA0112I",
					" La voce del file host è stata eliminata correttamente.");
			put("CWSVA0113E",
					" La voce del file host non è stata eliminata correttamente.");
			put("CWSVA0114I",
					" La password dell'amministratore è stata modificata correttamente.");
			put("CWSVA0115E",
					" L'operatore {interface}, {user}, non è riuscito a modificare la password dell'amministratore.");
			put("CWSVA0116I",
					"L'operatore {interface}, {user}, ha rimosso il nodo membro del cluster {node}.");
			put("CWSVA0117I",
					"L'operatore {interface}, {user}, ha creato il nodo membro del cluster.");
			// The four leading spaces and two trailing spaces are stored as they are. Display code
			// that does not trim will show them, and the same pattern appears in CWSVA0119I,
			// CWSVA0120I, CWSVA0236I and CWSVA0238I.
			put("CWSVA0118I",
					"    L'operatore {interface}, {user} ha riavviato l'interfaccia di gestione locale.  ");
			put("CWSVA0119I",
					"    L'operatore {interface}, {user}, ha rigenerato il certificato LMI.  ");
			put("CWSVA0120I",
					"    L'operatore {interface}, {user}, ha configurato Identity Brokerage Providers.  ");
			put("CWSVA0121E",
					" L'operatore {interface}, {user}, ha tentato di configurare OpenID Connect Provider senza riuscire.");
			put("CWSVA0122E",
					" L'operatore {interface}, {user}, ha tentato di riconfigurare OpenID Connect Provider senza riuscire.");
			put("CWSVA0123E",
					" L'operatore {interface}, {user}, ha tentato di annullare la configurazione di OpenID Connect Provider senza riuscire.");
			put("CWSVA0124I",
					" L'operatore {interface}, {user}, ha configurato OpenID Connect Provider.");
			put("CWSVA0125I",
					" L'operatore {interface}, {user}, ha riconfigurato OpenID Connect Provider.");
			put("CWSVA0126I",
					" L'operatore {interface}, {user}, ha annullato la configurazione di OpenID Connect Provider.");
			put("CWSVA0127I",
					" L'operatore {interface}, {user}, ha avviato il server PostgreSQL.");
			put("CWSVA0128I",
					" L'operatore {interface}, {user}, ha arrestato il server PostgreSQL.");
			put("CWSVA0129I",
					" Il server PostgreSQL è stato riavviato correttamente.");
			put("CWSVA0130E",
					" L'operatore {interface}, {user}, non è riuscito ad avviare il server PostgreSQL.");
			// Token names keep their exact case and form, such as {Name} here, {Point} in the NFS
			// entries and {interfaceId} earlier. Matching is a concern for whatever fills these
			// tokens; the map only carries them.
			put("CWSVA0131I",
					" L'operatore {interface}, {user}, ha avviato il server IBM Security Directory Integrator {Name}.");
			put("CWSVA0132I",
					" L'operatore {interface}, {user}, ha arrestato il server IBM Security Directory Integrator {Name}.");
			put("CWSVA0133I",
					" L'operatore {interface}, {user}, ha riavviato il server IBM Security Directory Integrator {Name}.");
			put("CWSVA0134I",
					" L'operatore {interface}, {user}, ha aggiunto il server IBM Security Directory Integrator {Name}.");
			put("CWSVA0135I",
					" L'operatore {interface}, {user}, ha aggiornato il server IBM Security Directory Integrator {Name}.");
			put("CWSVA0136I",
					" L'operatore {interface}, {user}, ha rimosso il server IBM Security Directory Integrator {Name}.");
			put("CWSVA0137I",
					" Core dump generati per il server {Name}.");
			put("CWSVA0138I",
					" File core dump {Name} eliminato correttamente.");
			put("CWSVA0139I",
					" L'operatore {interface}, {user}, ha configurato la Replica.");
			put("CWSVA0140I",
					" L'operatore {interface}, {user}, ha annullato la configurazione della Replica.");
			// A value can hold several distinct tokens. This one has {interface}, {user}, {Name}
			// and {Point}, and each stays at its own place in the Italian word order.
			put("CWSVA0141I",
					"L'operatore {interface}, {user}, ha aggiunto il punto di montaggio NFS {Name} nella directory locale {Point}.");
			put("CWSVA0142I",
					" L'operatore {interface}, {user}, ha aggiornato il punto di montaggio NFS {Name} nella directory locale {Point}.");
			put("CWSVA0143I",
					" L'operatore {interface}, {user}, ha eliminato il punto di montaggio NFS {Name} dalla directory locale {Point}.");
			put("CWSVA0144I",
					" L'operatore {interface}, {user}, ha ripristinato il server di database locale.");
			put("CWSVA0145I",
					" La configurazione del server di database locale è riuscita.");
			put("CWSVA0146I",
					" L'operatore {interface}, {user}, ha modificato la password dell'amministratore del database Postgres.");
			put("CWSVA0147I",
					" L'operatore {interface}, {user}, ha modificato la password degli utenti del database Postgres.");
			put("CWSVA0148E",
					" L'operatore {interface}, {user}, non è riuscito a modificare la password dell'amministratore del database Postgres.");
			put("CWSVA0149E",
					" L'operatore {interface}, {user}, non è riuscito a modificare la password degli utenti del database Postgres.");
			put("CWSVA0150E",
					" L'operatore {interface}, {user}, non è riuscito a creare il record Host.");
			put("CWSVA0151I",
					" L'operatore {interface}, {user}, ha creato il record Host.");
			put("CWSVA0152E",
					" L'operatore {interface}, {user}, non è riuscito ad aggiornare il record Host.");
			put("CWSVA0153I",
					" L'operatore {interface}, {user}, ha aggiornato il record Host.");
			put("CWSVA0154E",
					" L'operatore {interface}, {user}, non è riuscito ad eliminare il record Host.");
			put("CWSVA0155I",
					" L'operatore {interface}, {user}, ha eliminato il record Host.");
			put("CWSVA0156I",
					" L'operatore {interface}, {user}, ha installato l'adattatore IBM Security Directory Integrator {adaptername} per l'istanza SDI  {instancename}.");
			put("CWSVA0157I",
					" L'operatore {interface}, {user}, ha eliminato l'adattatore IBM Security Directory Integrator {adaptername} per l'istanza SDI {instancename}.");
			put("CWSVA0158I",
					" L'operatore {interface}, {user}, ha aggiunto la proprietà di IBM Security Directory Integrator {propertyname} del file {propertyfile} per SDI nell'istanza {instancename}.");
			put("CWSVA0159I",
					" L'operatore {interface}, {user}, ha aggiornato la proprietà di IBM Security Directory Integrator {propertyname} del file {propertyfile} per SDI nell'istanza {instancename}.");
			put("CWSVA0160I",
					" L'operatore {interface}, {user}, ha eliminato la proprietà di IBM Security Directory Integrator {propertyname} del file {propertyfile} per SDI nell'istanza {instancename}.");
			put("CWSVA0161I",
					"L'operatore {interface}, {user}, ha completato lo spostamento del database Postgres sul punto di montaggio NFS {nfsMountPoint}.");
			put("CWSVA0162E",
					" L'operatore {interface}, {user}, non è riuscito a completare lo spostamento del database Postgres sul punto di montaggio NFS {nfsMountPoint}.");
			put("CWSVA0163I",
					"L'operatore {interface}, {user}, ha completato l'operazione di fail-over.");
			put("CWSVA0164E",
					" L'operatore {interface}, {user}, non è riuscito a completare l'operazione di fail-over.");
			put("CWSVA0165I",
					"L'operatore {interface}, {user}, ha completato l'operazione di fail-back.");
			put("CWSVA0166E",
					" L'operatore {interface}, {user}, non è riuscito a completare l'operazione di fail-back.");
			put("CWSVA0167E",
					" L'operatore {interface}, {user}, non è riuscito ad arrestare il server PostgreSQL.");
			put("CWSVA0168I",
					"L'operatore {interface}, {user}, ha caricato il jar di politica di sicurezza Java {policyJar}.");
			put("CWSVA0169I",
					" L'operatore {interface}, {user}, ha ripristinato il jar di politica di sicurezza Java {policyJar}.");
			put("CWSVA0170I",
					" L'operatore {interface}, {user}, ha generato il file Javacore per il server {Name}.");
			put("CWSVA0171I",
					" L'operatore {interface}, {user}, ha generato i file di dump core per il server {Name}.");
			put("CWSVA0172I",
					" L'operatore {interface}, {user}, ha eliminato il file {Name}.");
			put("CWSVA0173I",
					" L'operatore {interface}, {user}, ha configurato l'Autenticazione RMI.");
			put("CWSVA0174I",
					" L'operatore {interface}, {user}, ha riconfigurato l'Autenticazione RMI.");
			put("CWSVA0175I",
					" L'operatore {interface}, {user}, ha annullato la configurazione dell'Autenticazione RMI.");
			put("CWSVA0176I",
					" L'operatore {interface}, {user}, ha completato l'operazione di abilitazione SSL per PostgreSQL.");
			put("CWSVA0177I",
					" L'operatore {interface}, {user}, ha completato l'operazione di disabilitazione SSL per PostgreSQL.");
			put("CWSVA0178I",
					" L'operatore {interface}, {user}, ha ripristinato il file personalizzato {customfile}.");
			put("CWSVA0179I",
					" L'operatore {interface}, {user}, ha promosso il nodo membro al nodo secondario.");
			put("CWSVA0180I",
					" L'operatore {interface}, {user}, ha promosso il nodo secondario a nodo principale.");
			put("CWSVA0181I",
					" L'operatore {interface}, {user}, ha aggiornato le proprietà BiDi.");
			put("CWSVA0182E",
					" L'operatore {interface}, {user}, non è riuscito ad aggiornare le proprietà BiDi.");
			put("CWSVA0183E",
					"L'accesso è stato respinto per l'utente senza privilegi {user}.");
			put("CWSVA0184E",
					"L'utente {user} non è riuscito ad accedere al dispositivo virtuale {interface}");
			put("CWSVA0185I",
					" L'operatore {interface}, {user}, ha aggiornato il driver JDBC {driver_jar} correttamente.");
			put("CWSVA0186E",
					" L'operatore {interface}, {user}, non è riuscito ad aggiornare il driver JDBC {driver_jar}.");
			put("CWSVA0187I",
					" L'operatore {interface}, {user}, ha ripristinato i valori predefiniti del driver JDBC correttamente.");
			put("CWSVA0188E",
					" L'operatore {interface}, {user}, non è riuscito a ripristinare aggiornare i valori predefiniti del driver JDBC.");
			put("CWSVA0189I",
					" L'operatore {interface}, {user}, ha configurato Log Forwarder.");
			put("CWSVA0190I",
					" L'operatore {interface}, {user}, ha riconfigurato Log Forwarder.");
			put("CWSVA0191I",
					" L'operatore {interface}, {user}, ha annullato la configurazione di Log Forwarder.");
			put("CWSVA0192E",
					" L'operatore {interface}, {user}, non è riuscito a configurare Log Forwarder.");
			put("CWSVA0193I",
					" L'operatore {interface}, {user}, ha eliminato il file di firmware {file}.");
			put("CWSVA0194I",
					" L'operatore {interface}, {user}, ha trasferito il file di firmware {file} dal dispositivo USB.");
			put("CWSVA0195I",
					" L'operatore {interface}, {user}, ha installato l'aggiornamento di firmware {file} nella partizione inattiva.");
			put("CWSVA0196I",
					"L'operatore {interface}, {user}, ha eseguito il login dell'utente PostgreSQL alla console di gestione PostgresSQL.");
			put("CWSVA0197I",
					" L'operatore {interface}, {user}, ha cancellato i file di log FFDC.");
			put("CWSVA0198I",
					" L'operatore {interface}, {user}, ha reimpostato il protocollo di sicurezza e le suite di crittografia di sicurezza sul valore predefinito.");
			put("CWSVA0199I",
					" L'operatore {interface}, {user}, ha cancellato tutte le suite di crittografia di sicurezza abilitate.");
			put("CWSVA0200I",
					"L'operatore {interface}, {user}, ha ripristinato i file jar della politica di sicurezza java alla versione predefinita.");
			// Two tokens meet around a literal slash, as in {component}/{logfile}. The slash is
			// ordinary text between them.
			put("CWSVA0201I",
					"L'operatore {interface}, {user}, ha cancellato i log del file {component}/{logfile}.");
			put("CWSVA0202I",
					"L'operatore {interface}, {user}, ha abilitato l'impostazione di tracca LMI.");
			put("CWSVA0203I",
					"L'operatore {interface}, {user}, ha disabilitato l'impostazione di tracca LMI.");
			put("CWSVA0204I",
					"L'operatore {interface}, {user}, ha aggiornato il timeout di sessione.");
			put("CWSVA0205I",
					"L'operatore {interface}, {user}, ha aggiornato il server DNS.");
			put("CWSVA0206I", "L'operatore {interface}, {user}, ha aggiornato il nome host.");
			put("CWSVA0207I",
					"L'operatore {interface}, {user}, ha modificato la password dell'utente admin.");
			put("CWSVA0208I",
					"L'operatore {interface}, {user} ha aggiornato la configurazione di rete per un'interfaccia di gestione.");
			put("CWSVA0209I",
					"L'operatore {interface}, {user}, ha eliminato il file delle informazioni di supporto {file}.");
			put("CWSVA0210I",
					"L'operatore {interface}, {user}, ha aggiunto la proprietà JVM {propertyName}.");
			put("CWSVA0211I",
					"L'operatore {interface}, {user}, ha eliminato la proprietà JVM {propertyName}.");
			put("CWSVA0212I",
					"L'operatore {interface}, {user}, ha aggiornato la proprietà JVM {propertyName}.");
			put("CWSVA0213I", "L'operatore {interface}, {user}, ha abilitato la modalità FIPS.");
			put("CWSVA0214I",
					"L'operatore {interface}, {user}, ha aggiornato l'orario.");
			put("CWSVA0215I",
					"L'operatore {interface}, {user}, ha aggiornato la data.");
			put("CWSVA0216I",
					"L'operatore {interface}, {user}, ha aggiornato il fuso orario.");
			put("CWSVA0217I",
					"L'operatore {interface}, {user}, ha aggiornato il commento del file di istantanea {file}.");
			put("CWSVA0218I",
					"L'operatore {interface}, {user}, ha aggiornato il commento del file di supporto {file}.");
			put("CWSVA0219I",
					"L'operatore {interface}, {user}, ha aggiornato il commento del file di firmware {file}.");
			put("CWSVA0220E",
					"L'operatore {interface}, {user}, è riuscito ad applicare parzialmente le impostazioni importate dal pacchetto {settingsfile}.");
			put("CWSVA0221I",
					" L'operatore {interface}, {user}, ha generato i file di dump di heap e Javacore per il server {Name}.");
			put("CWSVA0222I",
					" L'operatore {interface}, {user}, ha generato i file di dump di heap, core dump e Javacore per il server {Name}.");
			put("CWSVA0223I",
					" L'operatore {interface}, {user}, ha avviato la traccia del pacchetto per {intf}.");
			put("CWSVA0224I",
					" L'operatore {interface}, {user}, ha arrestato la traccia del pacchetto.");
			put("CWSVA0225I",
					" L'operatore {interface}, {user}, ha eliminato il file di traccia del pacchetto {fileName}.");
			put("CWSVA0226I",
					" L'operatore {interface}, {user}, ha cancellato i file di traccia del pacchetto.");
			put("CWSVA0227I",
					" L'operatore {interface}, {user}, ha abilitato correttamente il servizio di autenticazione OpenID.");
			put("CWSVA0228I",
					" L'operatore {interface}, {user}, ha disabilitato correttamente il servizio di autenticazione OpenID.");
			put("CWSVA0229I",
					" L'operatore {interface}, {user}, ha avviato il server di autenticazione OpenID.");
			put("CWSVA0230I",
					" L'operatore {interface}, {user}, ha arrestato il server di autenticazione OpenID.");
			put("CWSVA0231I",
					" L'operatore {interface}, {user}, ha riavviato il server di autenticazione OpenID.");
			put("CWSVA0232I",
					" L'operatore {interface}, {user}, ha aggiornato la configurazione del feedback.");
			put("CWSVA0233E",
					" L'operatore {interface}, {user}, non è riuscito ad aggiornare la configurazione del feedback.");
			put("CWSVA0234I",
					" L'operatore {interface}, {user}, ha riconfigurato il registro utente {console} per il server di autenticazione OpenID Connect.");
			put("CWSVA0235I",
					" L'operatore {interface}, {user}, ha configurato host e porta del proxy inverso.");
			put("CWSVA0236I",
					"    L'operatore {interface} {user} ha eliminato un file del pacchetto di aggiornamento {file}.  ");
			put("CWSVA0237I",
					" L'operatore {interface}, {user}, ha annullato la configurazione di host e porta del proxy inverso.");
			put("CWSVA0238I",
					"    L'operatore {interface} {user} ha caricato un file del pacchetto di aggiornamento {file}.  ");
			put("CWSVA0239I",
					"L'operatore {interface}, {user}, ha aggiornato il timeout ssh.");
			put("CWSVA0240I",
					"L'operatore {interface}, {user}, ha aggiunto il client esterno per OpenID Connect, {config_name}.");
			put("CWSVA0241I",
					"L'operatore {interface}, {user}, ha aggiornato il client esterno per OpenID Connect, {config_name}.");
			put("CWSVA0242I",
					"L'operatore {interface}, {user}, ha eliminato il client esterno per OpenID Connect, {config_name}.");
			put("CWSVA0243I",
					"L'operatore {interface}, {user}, ha abilitato l'impostazione di tracca LMI e OpenID Connect Provider.");
			put("CWSVA0244I",
					"L'operatore {interface}, {user}, ha disabilitato l'impostazione di tracca LMI e OpenID Connect Provider.");
			put("CWSVA0245I",
					" L'operatore {interface}, {user}, ha salvato la configurazione SNMP.");
			put("CWSVA0246I",
					"L'operatore {interface}, {user}, ha configurato i dettagli di gestione dispositivo.");
			put("CWSVA0247I",
					"L'operatore {interface}, {user}, ha riconfigurato i dettagli di gestione dispositivo.");
			put("CWSVA0248I",
					" L'operatore {interface}, {user}, ha annullato la configurazione dei dettagli di gestione dispositivo.");
			// This is the last put in the initializer, so once static initialization finishes the
			// map holds every entry above. Any thread that uses the class afterwards sees the full
			// table, because Java completes class initialization before the field can be read.
			// Nothing in this class writes to the map after that point.
			put("CWSVA0249I",
					"L'operatore {interface}, {user}, ha aggiornato la validità dei token forniti da OpenID Connect Provider.");
		}
	};
}
