package com.ibm.mesa.event;

import com.ibm.mesa.core.i18n.MapResourceBundle;

import java.util.Map;
import java.util.TreeMap;

/**
 * Supplies Italian text for event message codes by handing the static map below to
 * MapResourceBundle through getContents; each entry pairs a code with a template, and no lookup or
 * formatting logic lives in this class.
 */
public class Resource_it extends MapResourceBundle {

	/**
	 * Returns the same static map instance on every call rather than a copy, so a caller that
	 * mutates the returned map changes the text seen by every later lookup through this class.
	 */
	@Override
	protected Map<String, String> getContents() {
		return contents;
	}

    /**
     * A TreeMap keeps keys in natural String order, so iteration yields codes alphabetically
     * whatever the insertion order. The double-brace initializer builds an anonymous TreeMap
     * subclass whose instance initializer runs the put calls once, when this class is initialized.
     * The field has package access and the map stays mutable, so final only fixes the reference. A
     * repeated key below would not fail: the later put silently replaces the earlier text.
     */
    static final Map<String, String> contents = new TreeMap<String, String>()
    {{
// Each key is GLG, a two-letter group, a four-digit number and a trailing I, E or W, and entries
// appear in sorted order, often pairing success and failure as GLGBK1001I and GLGBK1002E do. Brace
// tokens such as {interface}, {user} and {partition} are named placeholders kept verbatim in the
// stored text; whatever formats them must supply values under exactly these names, so a
// translation must keep every token spelled as here.
put("GLGBK1001I", "L'operatore {interface} {user} ha eseguito un'operazione di backup sulla partizione {partition}.");
put("GLGBK1002E", "Un tentativo da parte dell'operatore {interface} {user} di eseguire il backup della partizione {partition} ha avuto esito negativo.");
put("GLGBK1003I", "L'operatore {interface} {user} ha commutata la partizione attiva con la partizione {partition}.");
put("GLGBK1004E", "Un tentativo da parte dell'operatore {interface} {user} di commutare la partizione attiva con la partizione {partition} ha avuto esito negativo.");
// GLGEV1001I is the only entry in its group and contains no brace tokens, so the stored text is
// the whole message.
put("GLGEV1001I", "Il sistema ha ripreso l'elaborazione degli eventi dopo aver rilevato un errore interno. Gli eventi potrebbero essere stati perduti.");
// GLGFP numbers 1001 to 1009; the operator entries use {interface}, {user} and {file}, while 1003
// to 1005, 1008 and 1009 take only {file}. For example, supplying file=fp.pkg to GLGFP1003E gives
// "Il file fixpack fp.pkg non è stato trovato."
put("GLGFP1001I", "L'operatore {interface} {user} ha installato un file fixpack {file}.");
put("GLGFP1002E", "Un tentativo, da parte dell'operatore {interface} {user} di installare il file fixpack {file}, ha avuto esito negativo.");
put("GLGFP1003E", "Il file fixpack {file} non è stato trovato.");
put("GLGFP1004E", "Il file fixpack {file} non dispone di una firma digitale valida.");
put("GLGFP1005E", "Il file fixpack {file} non è un file fixpack valido.");
put("GLGFP1006I", "L'operatore {interface} {user} ha disinstallato il file fixpack {file}.");
put("GLGFP1007E", "Un tentativo, da parte dell'operatore {interface} {user} di disinstallare il file fixpack {file}, ha avuto esito negativo.");
put("GLGFP1008I", "Al sistema non è consentito di disinstallare il file fixpack {file}.");
put("GLGFP1009E", "Il file fixpack, {file}, non è supportato dal firmware attualmente installato.");
// GLGLI starts at 0000 instead of 1001. Its tokens vary per entry: {type}, {days}, and the
// underscore-style {perf_level} and {licensed_perf}, while 0004 to 0007 have none. With type=X and
// days=30, GLGLI0001W reads "La licenza X scade fra meno di 30 giorni."
put("GLGLI0000I", "L'amministratore {user}, ha installato la licenza {type}.");
put("GLGLI0001W", "La licenza {type} scade fra meno di {days} giorni.");
put("GLGLI0002E", "La licenza {type} è scaduta.");
put("GLGLI0003E", "Il livello di prestazione flessibile ({perf_level}) è stato impostato per superare il livello di prestazione concesso su licenza ({licensed_perf}).");
put("GLGLI0004E", "Le regole SSL sono state configurate senza una licenza della funzione Ispezione SSL valida.");
put("GLGLI0005E", "Le regole di Identificazione applicazione sono state configurate senza una licenza della funzione Identificazione applicazione valida.");
put("GLGLI0006E", "Un utente ha configurato il dispositivo per includere le informazioni sulla reputazione IP negli eventi IPS senza una licenza di reputazione IP valida.");
put("GLGLI0007E", "Un utente ha configurato il dispositivo per includere gli oggetti della reputazione IP nella politica Accesso di rete senza una licenza di reputazione IP valida.");
// Besides the operator pair, each GLGPL entry needs a {policy} value; 1001 and 1002 set the
// operator name between commas, so substituted values land inside that punctuation.
put("GLGPL1001I", "L'operatore {interface}, {user}, ha modificato le impostazioni di {policy}.");
put("GLGPL1002I", "L'operatore {interface}, {user}, ha accodato una modifica in sospeso all'impostazione di {policy}.");
put("GLGPL1003I", "L'operatore {interface} {user}, ha eseguito il rollback delle modifiche accodate alle impostazioni di {policy}.");
// GLGRS covers device restart (1001, 1002) and shutdown (1003, 1004), each taking only {interface}
// and {user}.
put("GLGRS1001I", "L'operatore {interface} {user} ha riavviato il dispositivo.");
put("GLGRS1002E", "Un tentativo da parte dell'operatore {interface} {user} di riavviare il dispositivo ha avuto esito negativo.");
put("GLGRS1003I", "L'operatore {interface} {user} ha arrestato il dispositivo.");
put("GLGRS1004E", "Un tentativo da parte dell'operatore {interface} {user} di arrestare il dispositivo ha avuto esito negativo.");
// GLGSI1001I names the new {file}, but the matching failure GLGSI1002E has no {file} token, so a
// file value passed for it does not appear in the output; deletion entries 1003 and 1004 both use
// {file}.
put("GLGSI1001I", "L'operatore {interface} {user} ha creato un nuovo file delle informazioni di supporto: {file}.");
put("GLGSI1002E", "Un tentativo, da parte dell'operatore {interface} {user} di creazione di un nuovo file delle informazioni di supporto, ha avuto esito negativo.");
put("GLGSI1003I", "L'operatore {interface} {user} ha eliminato un file delle informazioni di supporto: {file}.");
put("GLGSI1004E", "Un tentativo, da parte dell'operatore {interface} {user} di eliminare un file delle informazioni di supporto {file} ha avuto esito negativo.");
// GLGSP1001E to GLGSP1004E contain no placeholders; each is a fixed sentence.
put("GLGSP1001E", "Il sistema non è in grado di comunicare con il sistema di gestione SiteProtector.");
put("GLGSP1002I", "Il sistema ha ripristinato la comunicazione con il sistema di gestione SiteProtector.");
put("GLGSP1003I", "Il sistema ha ricevuto un criterio GroupSettings dal sistema di gestione SiteProtector.");
put("GLGSP1004E", "Il sistema non è stato in grado di applicare i criteri ricevuti dal sistema di gestione SiteProtector.");
// GLGSS runs 1001 to 1009. As in GLGSI, the creation and upload failures 1002E and 1008E lack
// {file}, while 1009E uses {file} together with {interface} and {user}.
put("GLGSS1001I", "L'operatore {interface} {user} ha creato un file di istantanea impostazioni: {file}.");
put("GLGSS1002E", "Un tentativo, da parte dell'operatore {interface} {user} di creare un file di istantanea impostazioni ha avuto esito negativo.");
put("GLGSS1003I", "L'operatore {interface} {user} ha eliminato un file di istantanea impostazioni: {file}.");
put("GLGSS1004E", "Un tentativo da parte dell'operatore {interface} {user} di eliminare un file di istantanea impostazioni {file} ha avuto esito negativo.");
put("GLGSS1005I", "L'operatore {interface} {user}, ha applicato una modifica alla configurazione utilizzando il file di istantanea impostazioni {file}.");
put("GLGSS1006E", "Un tentativo da parte dell'operatore {interface} {user} di applicare una modifica alla configurazione dal file di istantanea impostazioni {file} ha avuto esito negativo.");
put("GLGSS1007I", "L'operatore {interface} {user}, ha caricato un file di istantanea impostazioni {file}.");
put("GLGSS1008E", "Un tentativo, da parte dell'operatore {interface} {user} di caricare un file di istantanea impostazioni ha avuto esito negativo.");
put("GLGSS1009E", "Il file di istantanea impostazioni {file}, caricato dall'utente {interface} {user} non ha superato la convalida.");
// GLGSY numbers 0000 to 0034, the largest group here. Many entries are fixed text; those with
// tokens use single names such as {service}, {component}, {directory}, {user}, {file} and
// {algorithm}.
put("GLGSY0000W", "Il {service} è stato terminato e riavviato in modo non previsto.");
put("GLGSY0001E", "Il componente di configurazione non è riuscito ad applicare una modifica alla configurazione. È necessario eseguire un riavvio.");
put("GLGSY0002E", "Il componente di configurazione non è riuscito ad applicare la configurazione del dispositivo durante l'avvio del dispositivo. È necessario eseguire un riavvio.");
put("GLGSY0003E", "Il componente di configurazione non è riuscito a convalidare una politica durante l'avvio del dispositivo. È necessario eseguire un riavvio.");
put("GLGSY0004E", "Si è verificato un errore non previsto nel componente di configurazione.");
put("GLGSY0005E", "Il tentativo di migrazione del criterio ha avuto esito negativo.");
put("GLGSY0006E", "Un tentativo di individuare e copiare i file specificati nella nuova partizione durante la migrazione del criterio ha avuto esito negativo.");
put("GLGSY0007E", "La directory {directory} non è valida. La creazione di un file delle informazioni di supporto ha avuto esito negativo.");
put("GLGSY0008W", "Le informazioni necessarie per un file delle informazioni di supporto non sono state trovate.");
put("GLGSY0009W", "Un tentativo di aggiungere un commento a un file delle informazioni di supporto ha avuto esito negativo");
put("GLGSY0010E", "Un tentativo di applicare una modifica alla configurazione utilizzando un'istantanea impostazioni ha avuto esito negativo. Il criterio precedente è stato ripristinato.");
put("GLGSY0011E", "Il ripristino di un criterio precedente dopo un tentativo non riuscito di applicazione di una configurazione da un file di istantanea impostazioni, ha causato almeno un errore.");
put("GLGSY0012E", "Il criterio non è stato convalidato dal componente configurazione. È stato eseguito il rollback della configurazione ed è stata riavviata la LMI.");
put("GLGSY0013E", "La configurazione non è stata reimpostata sui valori predefiniti di fabbrica.");
put("GLGSY0014I", "La configurazione è stata reimpostata sui valori predefiniti di fabbrica.");
put("GLGSY0015I", "La configurazione di avvio è stata completata.");
put("GLGSY0016E", "Il dispositivo è stato riavviato automaticamente per recuperare da un tentativo non riuscito di configurazione di avvio.");
put("GLGSY0017E", "Riavviare manualmente il dispositivo per recuperare da un tentativo di configurazione di avvio che ha avuto esito negativo.");
put("GLGSY0018E", "Si è verificato un errore non recuperabile durante il tentativo di configurare le interfacce di rete.");
put("GLGSY0019W", "{component} si è arrestato in modo imprevisto.");
put("GLGSY0020I", "L'utente {user} ha effettuato l'accesso al dispositivo.");
put("GLGSY0021W", "Autenticazione non riuscita per l'utente {user}.");
put("GLGSY0022E", "Rilevato errore FIPS. Convalida checksum non riuscita per il file {file}.");
put("GLGSY0023E", "Rilevato errore FIPS. Il file {file} è stato eliminato.");
put("GLGSY0024E", "Rilevato errore FIPS. Il componente {component} non è stato in grado di entrare in modalità FIPS.");
put("GLGSY0025I", "Il componente {component} è riuscito ad entrare correttamente in modalità FIPS.");
put("GLGSY0026I", "Il componente sshd è entrato correttamente in modalità FIPS.");
put("GLGSY0027W", "Configurazione avviso SNMP non valida: {algorithm} non è consentito in modalità FIPS.");
put("GLGSY0028E", "Rilevato errore FIPS. Il componente sshd non è riuscito ad entrare in modalità FIPS.");
put("GLGSY0029I", "Il dispositivo è entrato in modalità FIPS.");
// {expire_date}, and {subject_name}, {days} and {route_detail} in the entries after it, carry no
// format hints in the text, so any date or number layout comes from the supplied value or the
// formatter.
put("GLGSY0030I", "Il certificato CA predefinito è stato rinnovato automaticamente. La nuova data di scadenza è {expire_date}.");
put("GLGSY0031W", "La CA (Certificate Authority) con nome oggetto, {subject_name}, scade tra meno di {days} giorni.");
put("GLGSY0032E", "Il tentativo di aggiungere la route, {route_detail}, ha avuto esito negativo.");
put("GLGSY0033W", "Il certificato con nome oggetto, {subject_name}, scade tra meno di {days} giorni.");
put("GLGSY0034W", "È stato rilevato un problema nel contenuto di sicurezza installato su questo dispositivo ed alcune firme potrebbero non funzionare correttamente.");
// GLGUP runs 1001 to 1015. Entries 1001 to 1006 take {interface}, {user}, {module} and {version},
// with 1003 also needing {time}; from 1007 on the operator pair is gone and entries use {id},
// {file} or no token.
put("GLGUP1001I", "L'operatore {interface} {user}, ha avviato l'installazione dell'aggiornamento {module} versione aggiornamento {version}.");
put("GLGUP1002E", "Un tentativo da parte dell'operatore {interface} {user}, di installazione di {module}, versione di aggiornamento {version} ha avuto esito negativo.");
put("GLGUP1003I", "L'operatore {interface} {user}, ha pianificato l'installazione dell'aggiornamento {module}, versione di aggiornamento {version} il {time}.");
put("GLGUP1004I", "L'operatore {interface} {user}, ha rimosso un'installazione pianificata dell'aggiornamento {module} versione di aggiornamento {version}.");
put("GLGUP1005I", "L'operatore {interface}, {user}, ha avviato l'installazione dell'aggiornamento {module}, versione di aggiornamento {version} da un dispositivo USB.");
put("GLGUP1006I", "L'operatore {interface}, {user}, ha avviato la disinstallazione dell'aggiornamento {module}, versione di aggiornamento {version}.");
put("GLGUP1007I", "L'aggiornamento {id} è stato installato.");
put("GLGUP1008I", "L'aggiornamento {id} è stato disinstallato.");
put("GLGUP1009E", "Un tentativo di applicazione dell'aggiornamento {id} ha avuto esito negativo.");
put("GLGUP1010E", "Un tentativo di disinstallare l'aggiornamento {id} ha avuto esito negativo.");
put("GLGUP1011E", "Un tentativo di scaricare il catalogo di aggiornamento secondario ha avuto esito negativo.");
// GLGUP1012E is the only GLGUP entry with two sentences, listing likely causes after reporting the
// failed download.
put("GLGUP1012E", "Un tentativo di scaricare il catalogo di aggiornamento principale ha avuto esito negativo. Cause comuni di questo errore possono essere la mancanza di una licenza installata o gli errori DNS.");
put("GLGUP1013E", "Non è stato possibile verificare la firma digitale dell'aggiornamento scaricato {file}.");
put("GLGUP1014E", "Un tentativo di scaricare un aggiornamento {file}, ha avuto esito negativo.");
// This last entry needs two values, {id} and the camel-case {requiredId}; token names mix camel
// case and underscores across entries, so each must be matched exactly as written.
put("GLGUP1015E", "Un tentativo di installare l'aggiornamento {id}, ha avuto esito negativo poiché non è stata soddisfatta la dipendenza richiesta {requiredId}.");
}};
}
