/*
 * Supplies Italian message texts for event codes, keyed by codes such as FNXPY0003E and held in
 * one sorted map that is built once, when the class is first initialised. The single override
 * hands that shared map back, so every lookup through this bundle reads the same static table.
 * Texts carry named placeholders in braces, such as {identifier} or {config}, which stay here as
 * literal characters; this class fills none of them in. Keys are grouped by the two letters after
 * FNX, and every key ends in I, W or E, with the E texts describing errors or failed checks.
 */
package com.ibm.alps.event;

import com.ibm.mesa.core.i18n.MapResourceBundle;

import java.util.Map;
import java.util.TreeMap;

/**
 * The _it suffix follows the Java ResourceBundle naming rule for the Italian locale, so a bundle
 * family loaded under this base name resolves to this class for Italian. Its whole content is the
 * static map below; the class adds no instance state.
 */
public class Resource_it extends MapResourceBundle {
	/**
	 * Returns the static map object itself rather than a copy, so every caller receives the same
	 * instance and sees whatever it currently holds.
	 */
	@ Override
	protected Map<String, String> getContents() { return contents; }
	/**
	 * Double-brace initialisation builds an anonymous TreeMap subclass whose instance initialiser
	 * runs the put calls in source order, once, during class initialisation. TreeMap keeps keys in
	 * String.compareTo order, not source order. For example, FNX000000I comes before FNXAE0001I
	 * because '0' (48) sorts before 'A' (65). A repeated key silently replaces the earlier value.
	 * A null key would throw NullPointerException here and fail the whole class with
	 * ExceptionInInitializerError.
	 */
	static final Map<String, String> contents = new TreeMap<String, String>() {{
	// This key has six digits after FNX, unlike the two letters plus four digits used elsewhere.
	// It still sorts first, and its text has no braced names.
	put("FNX000000I", "Questo è un segnaposto per gli elementi TMSSource che hanno un elemento Messaggio vuoto.");
	put("FNXAE0001I", "È stato rilevato un evento di accesso di rete. Consultare il contenuto dell'evento per informazioni dettagliate.");
	// This quarantine text holds nine named placeholders. Any wording change must keep all nine
	// names exactly as written, because the map stores them only as literal text and checks
	// nothing.
	put("FNXAT0001I", "La regola di quarantina {identifier} è stata creata da {object} per {category} con Tipo {type}, VLAN {vlanId}, Origine {source}, Destinazione {destination}, Payload {payload}, Durata {duration}.");
	// The AT entries 0002 to 0004 report later events for a rule and all name it through the same
	// {identifier} token used at creation.
	put("FNXAT0002I", "La regola di quarantena {identifier} è scaduta.");
	put("FNXAT0003I", "La regola di quarantena {identifier} è stata eliminata.");
	put("FNXAT0004I", "La regola di quarantena {identifier} è stata aggiornata con Durata di estensione {extension}.");
	// This is the only AT warning, and its one placeholder is {agent}.
	put("FNXAT0005W", "Impossibile elaborare un avviso ATP proveniente da {agent}.");
	// In the DC group, 0001 and 0002 are errors without placeholders. Entries 0003 to 0007 are
	// informational, also without placeholders.
	put("FNXDC0001E", "Si è verificato un errore durante l'esecuzione di un aggiornamento del database applicazioni.");
	put("FNXDC0002E", "Si è verificato un errore durante la connessione al server di aggiornamento del database applicazioni.");
	put("FNXDC0003I", "L'aggiornamento automatico è abilitato ma senza licenza per il database applicazione o per il database reputazione IP.");
	put("FNXDC0004I", "Il database di classificazione URL è danneggiato. Il database è stato sostituito con la versione più aggiornata.");
	put("FNXDC0005I", "Il database di classificazione Web Application è danneggiato. Il database è stato sostituito con la versione più aggiornata.");
	put("FNXDC0006I", "Il database IP Reputation è danneggiato. Il database è stato sostituito con la versione più aggiornata.");
	put("FNXDC0007I", "Il database Custom URL è danneggiato. Il database è stato sostituito con la versione più aggiornata.");
	// FD numbering starts at 1000 and skips 1003 to 1006 and 1012. Keys need not be contiguous,
	// because a lookup matches the exact string.
	put("FNXFD1000E", "L'elaborazione dei dati di flusso non è stata avviata.");
	put("FNXFD1001W", "Non è possibile convertire i dettagli di configurazione per il programma di raccolta dai di flusso remoti sull'host {host} e la porta {port} in una combinazione porta e indirizzo IP valida.");
	put("FNXFD1002W", "Il componente dei dati di flusso non è stato in grado di aprire una connessione al programma di raccolta dei dati di flusso remoti sull'host {host} e sulla porta {port}.");
	// Here {error} is labelled as a return code ("Codice di ritorno"), as in 1008W and 1010W.
	put("FNXFD1007W", "Il componente dai di flusso non è riuscito ad avviare la raccolta dei dati di flusso. Codice di ritorno = {error}.");
	put("FNXFD1008W", "Il componente dati di flusso non è riuscito ad avviare la trasmissione dei dati di flusso remoti. Codice di ritorno = {error}.");
	put("FNXFD1009I", "Tutti i dati di flusso memorizzati localmente sono stati rimossi.");
	put("FNXFD1010W", "Si è verificato un errore durante la scrittura delle informazioni di flusso correnti nella memoria locale. Codice di ritorno =  {error}.");
	put("FNXFD1011W", "Si è verificato un errore durante l'aggregazione e la ripulitura della memoria dei dati di flusso locali.");
	// Both 1013W and 1014W report an affected amount through {count}, for records and for flows
	// respectively.
	put("FNXFD1013W", "Non è stato possibile inviare alcuni record dei dati di flusso al programma di raccolta IPDFIX remoto. Ne sono interessati {count} record di flusso.");
	put("FNXFD1014W", "Alcuni dati di flusso non sono stati aggiornati nella memoria locale. {count} flussi sono influenzati dal problema.");
	// The {param} and {value} pair here reuses the names of the PM tuning messages, so one pair of
	// substitutions could serve both families.
	put("FNXFD1015E", "Il parametro di ottimizzazione avanzato dati di flusso, {param}, è stato impostato sul valore non valido {value}.");
	// PC placeholders use capitalised names such as {MaxDiskSize}. Case is part of the literal
	// text, so {maxDiskSize} would be a different token.
	put("FNXPC0001I", "Raggiunta assegnazione dello spazio di disco dell'acquisizione pacchetti. Lo spazio assegnato è {MaxDiskSize}. Lo spazio utilizzato è {DiskSizeUsed}.");
	put("FNXPC0002I", "Raggiunto limite file di acquisizione pacchetti. Il limite è {MaxNumberOfFiles}.");
	put("FNXPC0003I", "Raggiunto limite dimensione file di acquisizione pacchetti per {FileName}. Il limite è {MaxFileSize}.");
	// Entries PM0001E and PM0002W carry no placeholders.
	put("FNXPM0001E", "Si è verificato un errore non recuperabile.");
	put("FNXPM0002W", "Il daemon di analisi ha rilevato un errore di risorsa e si è riavviato.");
	// PM1001 to PM1006 all concern a tuning parameter {param}. Every one except 1001E and 1002W
	// also has {value}. 1005E covers a value below the minimum and 1006E a value above the
	// maximum.
	put("FNXPM1001E", "Il parametro di ottimizzazione avanzato PAM, {param}, non esiste.");
	put("FNXPM1002W", "Il parametro di ottimizzazione avanzato PAM, {param}, è stato modificato e il daemon di analisi è stato riavviato.");
	put("FNXPM1003E", "Il parametro di ottimizzazione avanzato PAM {param}, è stato impostato sul valore non valido {value}.");
	put("FNXPM1004E", "Il parametro di ottimizzazione avanzato PAM {param}, è stato impostato sul valore negativo {value} ma il parametro non è segnato.");
	put("FNXPM1005E", "Il valore {value} per il parametro avanzato di ottimizzazione PAM {param} è al di sotto del minimo consentito per il parametro.");
	put("FNXPM1006E", "Il valore {value} per il parametro di ottimizzazione avanzato {param} è al di sopra del massimo consentito per il parametro.");
	// This text states that the protection interface lacks a valid IP address, and it has no
	// placeholders.
	put("FNXPM1007E", "L'interfaccia di protezione non dispone di un indirizzo IP valido.");
	// PY0001E to PY0008E share the same closing sentence about the policy not being applied and
	// differ only in what failed to process. From 0006 on, the closing sentence uses the plural
	// "criteri".
	put("FNXPY0001E", "È stato rilevato un errore durante l'elaborazione del criterio di accesso di rete. Il criterio non verrà applicato fino a quando non verrà risolto il problema.");
	put("FNXPY0002E", "È stato rilevato un errore durante l'elaborazione del criterio decodifica SSL. Il criterio non verrà applicato fino a quando non verrà risolto il problema.");
	put("FNXPY0003E", "È stato rilevato un errore durante l'elaborazione del criterio di prevenzione intrusioni. Il criterio non verrà applicato fino a quando non verrà risolto il problema.");
	put("FNXPY0004E", "È stato rilevato un errore durante l'elaborazione del criterio Filtro eventi IPS. Il criterio non verrà applicato fino a quando non verrà risolto il problema.");
	put("FNXPY0005E", "È stato rilevato un errore durante l'elaborazione del criterio avvisi di sistema. Il criterio non verrà applicato fino a quando non verrà risolto il problema.");
	put("FNXPY0006E", "È stato rilevato un errore durante l'elaborazione del gruppo oggetti indirizzo. I criteri non verranno applicati fino a quando non verrà risolto il problema.");
	put("FNXPY0007E", "È stato rilevato un errore durante l'elaborazione del gruppo oggetti applicazioni. I criteri non verranno applicati fino a quando non verrà risolto il problema.");
	put("FNXPY0008E", "È stato rilevato un errore durante l'elaborazione del oggetto identità remota. I criteri non verranno applicati fino a quando non verrà risolto il problema.");
	// The PY warnings switch to capitalised names {LinkMode}, {Interface} and {RulePriority}.
	// {Interface} differs from the lowercase {interface} used by SY and UA entries.
	put("FNXPY0009W", "Il criterio interfacce di protezione contiene un'impostazione velocità/duplex, {LinkMode}, per l'interfaccia {Interface} L'interfaccia viene impostata sul valore predefinito Automatico.");
	put("FNXPY0010W", "La regola Access Policy Network con priorità {RulePriority} contiene indirizzi che non potrà mai confrontare.");
	// The RS pair shares {server}: 1001I reports restored communication and 1002W an event the
	// server refused.
	put("FNXRS1001I", "Le comunicazioni con il server syslog remoto, {server}, sono state ripristinate.");
	put("FNXRS1002W", "Si è verificato un errore mentre si tentava di inviare un evento ad un server syslog remoto, {server}.  Il server ha rifiutato l'evento.");
	// The two RU errors share {ruleset} and differ only in the reason the rule set was not
	// applied: complexity, or the number of IP addresses.
	put("FNXRU0001E", "La {ruleset} non è stata applicata a causa della sua complessità.");
	put("FNXRU0002E", "La {ruleset} non è stata applicata a causa del numero di indirizzi IP in uso.");
	// SI1001E and SI1002I use the same rule, address and port placeholders. Only the failure adds
	// {error}, and only the success ends with a full stop.
	put("FNXSI1001E", "Decodifica SSL non riuscita per la regola: {rule},indir_src:{src_addr}, indir_dest:{dest_addr},porta_src:{src_port}, porta_dest:{dest_port},errore:{error}");
	put("FNXSI1002I", "Decodifica SSL riuscita per la regola: {rule},indir_src:{src_addr}, indir_dest:{dest_addr},porta_src:{src_port}, porta_dest:{dest_port}.");
	// The SY entries report link up and down for {interface}.
	put("FNXSY0001I", "Il link è attivo sull'interfaccia di rete {interface}.");
	put("FNXSY0002I", "Il link è inattivo sull'interfaccia di rete {interface}.");
	// UA0006E to UA0009E carry no placeholders.
	put("FNXUA0006E", "Il software di identità utente non è in grado di ricaricare la configurazione.");
	put("FNXUA0007E", "Il software di identità utente non è in grado di completare il processo di inizializzazione e configurazione.");
	put("FNXUA0008E", "Il software di identità utente non è in uno stato conosciuto.");
	put("FNXUA0009E", "Si è verificato un errore durante la distribuzione della serie di regole che contiene un nome gruppo o utente, a causa di un problema nelle comunicazioni durante la fase di configurazione.");
	// UA0100E to UA0102E concern active sessions: two failed creations after a third-party login,
	// and a full session table.
	put("FNXUA0100E", "Il software di identità utente ha ricevuto un evento di accesso da una terza parte, ma non è riuscito a creare sessioni attive per gli utenti a causa di un errore di sistema.");
	put("FNXUA0101E", "Il software di identità utente ha ricevuto un evento di accesso da una terza parte, ma non è riuscito a creare sessioni attive per gli utenti a causa di un errore di elaborazione interno.");
	put("FNXUA0102E", "La tabella sessioni è piena. Le sessioni attive non possono essere create mediante il portale o mediante un evento di accesso di terze parti.");
	// From FNXUA1003I to FNXUA1018E, check results come in pairs: the odd number is the success
	// (I) and the next even number is the failure (E). FNXUA1000I and 1001E pair the other way
	// round. FNXUA1002E stands alone with {errStr} and {errCode}.
	put("FNXUA1000I", "Il test di configurazione ha avuto esito positivo per la configurazione del server di directory remoto {config}.");
	put("FNXUA1001E", "Il test di configurazione ha avuto esito negativo per la configurazione del server di directory remoto {config}.");
	put("FNXUA1002E", "Non è stato possibile eseguire il test di configurazione a causa di un errore di sistema: {errStr} (codice errore di sistema: {errCode}).");
	put("FNXUA1003I", "Il controllo dell'importazione del concatenamento dei certificati per {config} ha avuto esito positivo.");
	put("FNXUA1004E", "Il controllo dell'importazione del concatenamento dei certificati per {config} ha avuto esito negativo.");
	put("FNXUA1005I", "Il controllo sintattico degli elementi di configurazione di {config} ha avuto esito positivo.");
	put("FNXUA1006E", "Il controllo sintattico degli elementi di configurazione di {config} ha avuto esito negativo.");
	put("FNXUA1007I", "Il controllo di risoluzione dei nomi DNS dell'host {host} nella configurazione {config} ha avuto esito positivo.");
	put("FNXUA1008E", "Il controllo di risoluzione dei nomi DNS dell'host {host} nella configurazione {config} ha avuto esito negativo.");
	put("FNXUA1009I", "Il controllo di stabilimento della connessione per la configurazione del server di directory remoto {config} ha avuto esito positivo.");
	put("FNXUA1010E", "Il controllo di stabilimento della connessione per la configurazione del server di directory remoto {config} ha avuto esito negativo.");
	put("FNXUA1011I", "Il controllo di accesso voci server di directory per la base di ricerca {searchBase} ha avuto esito positivo per la configurazione del server di directory remoto {config}.");
	put("FNXUA1012E", "Il controllo di accesso voci server di directory per la base di ricerca {searchBase} ha avuto esito negativo per la configurazione del server di directory remoto {config}.");
	put("FNXUA1013I", "Il controllo di configurazione identità utente per la configurazione del server di directory remoto {config} ha avuto esito positivo.");
	put("FNXUA1014E", "Il controllo di configurazione identità utente per la configurazione del server di directory remoto {config} ha avuto esito negativo.");
	put("FNXUA1015I", "Il controllo di configurazione identità gruppo per la configurazione del server di directory remoto {config} ha avuto esito positivo.");
	put("FNXUA1016E", "Il controllo di configurazione identità gruppo per la configurazione del server di directory remoto {config} ha avuto esito negativo.");
	put("FNXUA1017I", "Il controllo di configurazione dell'associazione da utente a gruppo per la configurazione del server di directory remoto {config} ha avuto esito positivo.");
	put("FNXUA1018E", "Il controllo di configurazione dell'associazione da utente a gruppo per la configurazione del server di directory remoto {config} ha avuto esito negativo.");
	// UA1019E to UA1024E cover library, SSL, TLS, authentication and bind failures. All but 1019E
	// append {errStr} and {errCode}, and 1024E also names {user}.
	put("FNXUA1019E", "Non è stato possibile inizializzare la libreria del client LDAP per la configurazione del server di directory remoto {config}.");
	put("FNXUA1020E", "Non è stato possibile inizializzare l'ambiente SSL per il server di directory remoto {config} a causa di un errore GSKit: {errStr} (codice di errore GSKit: {errCode}).");
	put("FNXUA1021E", "Non è stato possibile aggiornare una connessione al server di directory remoto {config} a una connessione TLS a causa dell'errore di libreria client di Tivoli Directory Server: {errStr} (codice di errore: {errCode}).");
	put("FNXUA1022E", "L'autenticazione nel server di directory remoto {config} utilizzando le credenziali dell'amministratore configurato, ha avuto esito negativo con l'errore: {errStr} (codice di errore: {errCode}).");
	put("FNXUA1023E", "Un binding al server di directory remoto {config} ha avuto esito negativo con l'errore: {errStr} (codice di errore: {errCode}).");
	put("FNXUA1024E", "Si è verificato un errore durante l'autenticazione dell'utente con DN (Distinguished Name) {user} sul server di directory remoto {config}: {errStr} (codice di errore: {errCode}).");
	// UA1025 to UA1035 describe search and association outcomes as a mix of W and E. Several reuse
	// {dn}, {searchFilter}, {nameAttr} and {searchBase}, so their names match across entries.
	put("FNXUA1025W", "L'elemento con DN {dn}, restituito nei risultati di una ricerca identità sul server di directory {config}, non contiene l'attributo nome configurato {nameAttr}.");
	put("FNXUA1026E", "Si è verificato un errore durante il richiamo del DN (Distinguished Name) per un elemento della ricerca dal server di directory remoto {config}: {errStr} (codice di errore: {errCode}).");
	put("FNXUA1027E", "Non è stato individuato alcun elemento per la base di ricerca configurata {searchBase} sul server di directory remoto {config}.");
	put("FNXUA1028E", "L'elemento {dn}, restituito nei risultati della ricerca associazione {searchFilter} sul server di directory {config}, non contiene l'attributo nome configurato {nameAttr}.");
	put("FNXUA1029W", "L'elemento utente {dn}, sul server di directory remoto {config}, non contiene un valore per l'attributo {mappedAttr}, che è utilizzato come parte del parametro filtro di ricerca {searchFilter}.");
	put("FNXUA1030W", "Sono stati trovati più elementi con identità {idName} sul server di directory remoto {config}. Non è possibile utilizzare questa identità in un criterio.");
	put("FNXUA1031E", "Non è stato individuato alcun elemento corrispondente alla ricerca identità {searchFilter} sul server di directory remoto {config}.");
	put("FNXUA1032E", "Nessuno degli elementi corrispondenti alla ricerca identità {searchFilter} contiene l'attributo nome {attribute} sul server di directory remoto {config}.");
	put("FNXUA1033E", "Non è stato possibile eseguire il controllo associazione poiché l'utente {user} non è stato individuato sul server di directory remoto {config}.");
	put("FNXUA1034W", "Il controllo di associazione non ha potuto individuare alcun gruppo per l'utente {user} sul server di directory remoto {config}.");
	put("FNXUA1035E", "Si è verificato un errore durante la ricerca del server di directory remoto {config}: {errStr} (codice di errore: {errCode}).");
	// UA1036E to UA1040E report syntax problems in a configured search filter, each naming
	// {filter} and {config}.
	put("FNXUA1036E", "Il filtro di ricerca con parametri, {filter}, configurato per il server di directory remoto {config}, contiene un parametro specificato in modo non corretto.");
	put("FNXUA1037E", "Il filtro di ricerca con parametri {filter}, configurato per il server directory remoto {config}, contiene una clausola di ricerca che contiene più nomi di attributo con parametri. Ciascuna clausola di ricerca può contenere al massimo un attributo con parametri.");
	put("FNXUA1038E", "Il parametro {param}, nel filtro di ricerca {filter} configurato per il server di directory remoto {config}, non è contenuto in una clausola di ricerca corretta. Le clausole di ricerca iniziano con una parentesi di apertura '(' e terminano con una parentesi di chiusura ')'.");
	put("FNXUA1039E", "Il filtro di ricerca con parametri, {filter}, configurato per il server di directory remoto {config}, contiene un nome parametro vuoto.");
	put("FNXUA1040E", "La definizione di ricerca identità, {filter}, configurato per il server di directory remoto {config}, non è racchiusa tra parentesi.");
	// Worked example: with resultCount 25, maxCount 100 and displayedCount 10 put in place of the
	// braces, the text reads that the search returned 25 elements out of a requested maximum of
	// 100, followed by the first 10.
	put("FNXUA1041I", "La ricerca identità ha restituito {resultCount} elementi (di un numero massimo richiesto di {maxCount}). I primi {displayedCount} elementi sono: {results}.");
	put("FNXUA1042I", "L'operazione di associazione dell'utente ai gruppi per l'utente {user} ha restituito i seguenti gruppi: {groups}.");
	// UA1043 to UA1048 record operator actions on the local user database archive, with odd
	// numbers for success (I) and the following even numbers for failure (E). The pairs cover
	// applying a change, uploading and downloading.
	put("FNXUA1043I", "L'operatore {interface}, {user}, ha applicato una modifica alla configurazione utilizzando il file di archivio database utente locale, {file}. Questa modifica è stata applicata come un'operazione {operation}.");
	put("FNXUA1044E", "Un tentativo, da parte dell'operatore {interface}, {user}, di applicare una modifica di configurazione dal file di archivio del database utente locale {file}, ha avuto esito negativo. La modifica applicata è un'operazione {operation}.");
	put("FNXUA1045I", "L'operatore {interface} {user}, ha caricato un file di archivio database utente locale, {file}.");
	put("FNXUA1046E", "Un tentativo da parte dell'operatore {interface}, {user}, di caricare un file di archivio database utente locale ha avuto esito negativo.");
	put("FNXUA1047I", "L'operatore {interface} {user}, ha scaricato un file di archivio database utente locale, {file}.");
	// The failure entries 1046E and 1048E omit {file} and name only {interface} and {user}, while
	// 1044E keeps {file} and {operation}.
	put("FNXUA1048E", "Un tentativo da parte dell'operatore {interface}, {user}, di scaricare un file di archivio database utente locale ha avuto esito negativo.");
}};
}
