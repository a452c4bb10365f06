/*
 * Maps event message keys to Italian message templates for a bundle class built on
 * MapResourceBundle. All entries live in one static TreeMap, filled by an instance initializer
 * when the class is initialized. getContents returns that same map and does no other work. Each
 * template names its slots in braces, such as {user} or {host}, and nothing here fills them, so
 * substitution happens wherever the text is used. The TreeMap keeps keys in natural String order,
 * so iterating the contents walks them alphabetically rather than in the order of the put calls.
 */
package com.ibm.mesa.event.glg;

import com.ibm.mesa.core.i18n.MapResourceBundle;

import java.util.Map;
import java.util.TreeMap;

/**
 * Has no instance state: every instance shares the static contents map, so creating more instances
 * of this class adds no copies of the messages. It overrides only getContents, and all other
 * behaviour comes from MapResourceBundle.
 */
public class EventResource_root_it extends MapResourceBundle {

    /**
     * Returns the shared static map itself rather than a copy, so a change a caller makes through
     * this reference is seen by every instance and every later lookup. The result is not null once
     * the class has been initialized, because contents is assigned exactly once, by its static
     * initializer, before any instance method can run. Protected access lets only subclasses and
     * classes in the same package call it directly.
     */
    protected Map<String, String> getContents() {
        return contents;
    }

    /**
     * The double brace creates an anonymous subclass of TreeMap whose instance initializer runs
     * every put below while the static field is being initialized. A put with a key that is
     * already present would replace the earlier value instead of adding an entry; each key listed
     * here appears once. The final modifier fixes only the reference, so the map itself stays
     * mutable. Lookups cost O(log n) key comparisons.
     */
    static final Map<String, String> contents = new TreeMap<String, String>() {
        {
            // Authentication entries name their slots {user}, {interface}, {host} and {protocol},
            // and whatever fills them must use exactly these names. For example, GLGAU0001I filled
            // with user admin, interface LMI, host ws1 and protocol HTTPS reads "L'utente admin ha
            // effettuato l'accesso al LMI del dispositivo da ws1 (connessione HTTPS)."
            put("GLGAU0001I","L'utente {user} ha effettuato l'accesso al {interface} del dispositivo da {host} (connessione {protocol}).");
            put("GLGAU0002I","L'utente {user} si è disconnesso al {interface} del dispositivo da {host} (connessione {protocol}).");
            put("GLGAU0003W","L'utente {user} non è riuscito ad effettuare l'accesso al {interface} del dispositivo da {host} (connessione {protocol}).");
            // Unlike the three entries above, the CLI login and logout messages take only {user}.
            // A caller passing host or protocol values for these keys supplies arguments the text
            // never shows.
            put("GLGAU0004I","L'utente {user} ha effettuato l'accesso alla CLI del dispositivo.");
            put("GLGAU0005I","L'utente {user} si è disconnesso dalla CLI del dispositivo.");
            put("GLGAU0006W","L'utente {user} non è riuscito ad effettuare l'accesso alla CLI del dispositivo.");
            // {tally} is the only number in this text, placed after "è". For example, a tally of 5
            // ends the sentence with "Il numero di tentativi non riusciti è 5."
            put("GLGAU0007W","L'utente {user} è stato bloccato perché è stato superato il numero massimo di tentativi di accesso. Il numero di tentativi non riusciti è {tally}.");
            put("GLGAU0008I","L'utente {user} ha più di una sessione attiva collegata al dispositivo.");
            put("GLGAU0008W","La password dell'utente {user} scadrà tra {days} giorni.");
            put("GLGAU0009W","La password dell'utente {user} è scaduta.");
            // The entries from GLGAU9001I to GLGAU9009W repeat the texts of GLGAU0001I to
            // GLGAU0009W word for word. A wording change made to one of them leaves its twin
            // unchanged unless it is repeated there. GLGAU9010W to GLGAU9014I have no
            // lower-numbered counterpart in this map.
            put("GLGAU9001I","L'utente {user} ha effettuato l'accesso al {interface} del dispositivo da {host} (connessione {protocol}).");
            put("GLGAU9002I","L'utente {user} si è disconnesso al {interface} del dispositivo da {host} (connessione {protocol}).");
            put("GLGAU9003W","L'utente {user} non è riuscito ad effettuare l'accesso al {interface} del dispositivo da {host} (connessione {protocol}).");
            put("GLGAU9004I","L'utente {user} ha effettuato l'accesso alla CLI del dispositivo.");
            put("GLGAU9005I","L'utente {user} si è disconnesso dalla CLI del dispositivo.");
            put("GLGAU9006W","L'utente {user} non è riuscito ad effettuare l'accesso alla CLI del dispositivo.");
            put("GLGAU9007W","L'utente {user} è stato bloccato perché è stato superato il numero massimo di tentativi di accesso. Il numero di tentativi non riusciti è {tally}.");
            put("GLGAU9008I","L'utente {user} ha più di una sessione attiva collegata al dispositivo.");
            put("GLGAU9008W","La password dell'utente {user} scadrà tra {days} giorni.");
            put("GLGAU9009W","La password dell'utente {user} è scaduta.");
            put("GLGAU9010W","L'utente {user} ha reimpostato l'account admin.");
            // GLGAU9011W and GLGAU9012I take {interface} and {host}, while their CLI counterparts
            // GLGAU9013W and GLGAU9014I take only {user}.
            put("GLGAU9011W","L'utente {user} che si sta collegando al dispositivo {interface} da {host} ha forzato lo scollegamento del precedente utente con lo stesso account.");
            put("GLGAU9012I","L'utente {user} che sta tentando il collegamento al dispositivo {interface} da {host} ha attivato il limite di sessioni singole.");
            put("GLGAU9013W","L'utente {user} che si sta collegando alla CLI del dispositivo ha forzato lo scollegamento dell'utente precedente con lo stesso account.");
            put("GLGAU9014I","L'utente {user} che sta tentando il collegamento alla  CLI del dispositivo ha attivato il limite sessione singola.");
            // From here many values start with four spaces and end with two. The map stores them
            // exactly as written, so any trimming must happen where the text is used. For example,
            // the stored value of GLGBK1001I has six more characters than its visible sentence,
            // and a length check or an equality comparison would count them.
            put("GLGBK1001I","    L'operatore {interface} {user} ha eseguito un'operazione di backup sulla partizione {partition}.  ");
            put("GLGBK1002E","    Un tentativo da parte dell'operatore {interface} {user} di eseguire il backup della partizione {partition} ha avuto esito negativo.  ");
            put("GLGBK1003I","    L'operatore {interface} {user} ha commutata la partizione attiva con la partizione {partition}.  ");
            put("GLGBK1004E","    Un tentativo da parte dell'operatore {interface} {user} di commutare la partizione attiva con la partizione {partition} ha avuto esito negativo.  ");
            // GLGBK9001I and GLGBK9003I copy the texts of GLGBK1001I and GLGBK1003I. The failure
            // entries GLGBK1002E and GLGBK1004E have no 9xxx twin.
            put("GLGBK9001I","    L'operatore {interface} {user} ha eseguito un'operazione di backup sulla partizione {partition}.  ");
            put("GLGBK9003I","    L'operatore {interface} {user} ha commutata la partizione attiva con la partizione {partition}.  ");
            // Date and time entries pair an old value with a new one, such as {old_time} and
            // {new_time}, and each key uses its own pair of names. For example, GLGDT1002I expects
            // {old_hour} and {new_hour}, not the time or date names, so one set of arguments
            // cannot be reused across the group.
            put("GLGDT1001I","    La data/ora è stata modificata da {old_time} in {new_time} da {user} da {origin}.  ");
            put("GLGDT1002I","    L'ora è stata modificata da {old_hour} in {new_hour} da {user} da {origin}.  ");
            put("GLGDT1003I","    La data è stata modificata da {old_date} in {new_date} da {user} da {origin}.  ");
            // Takes {skew} and {sanity_limit} instead of a user and an origin, and places them in
            // parentheses. For example, a skew of 3600 and a limit of 1000 read "(3600) supera il
            // limite di integrità (1000)".
            put("GLGDT1004W","    NTP non è riuscito ad impostare l'orologio di sistema. Il valore di correzione della data/ora ({skew}) supera il limite di integrità ({sanity_limit}).  ");
            put("GLGDT1005E","    Un tentativo di impostare la data/ora del sistema effettuato dall'utente {user} da {origin} ha avuto esito negativo.  ");
            put("GLGDT9001I","    La data/ora è stata modificata da {old_time} in {new_time} da {user} da {origin}.  ");
            put("GLGDT9002I","    L'ora è stata modificata da {old_hour} in {new_hour} da {user} da {origin}.  ");
            put("GLGDT9003I","    La data è stata modificata da {old_date} in {new_date} da {user} da {origin}.  ");
            // GLGDT9006I has no 1xxx counterpart with the same text here; it takes only {user}.
            put("GLGDT9006I","    La configurazione server NTP è stata modificata da {user}.  ");
            // Takes three slots, {response}, {event} and {thread}, in that order in the sentence.
            put("GLGER1001W","    La risposta {response} ha avuto esito negativo per l'evento {event} sul thread evento {thread}.  ");
            // Takes no placeholders, so its text is the same whatever arguments are supplied.
            put("GLGEV1001I","    Il sistema ha ripreso l'elaborazione degli eventi dopo aver rilevato un errore interno. Gli eventi potrebbero essere stati perduti.  ");
            // GLGFP9001I and GLGFP9006I copy the texts of GLGFP1001I and GLGFP1006I. The other
            // 1xxx fixpack entries have no 9xxx counterpart in this map.
            put("GLGFP1001I","    L'operatore {interface} {user} ha installato un file fixpack {file}.  ");
            put("GLGFP1002E","    Un tentativo, da parte dell'operatore {interface} {user} di installare il file fixpack {file}, ha avuto esito negativo.  ");
            put("GLGFP1003E","    Il file fixpack {file} non è stato trovato.  ");
            put("GLGFP1004E","    Il file fixpack {file} non dispone di una firma digitale valida.  ");
            put("GLGFP1005E","    Il file fixpack {file} non è un file fixpack valido.  ");
            put("GLGFP1006I","    L'operatore {interface} {user} ha disinstallato il file fixpack {file}.  ");
            put("GLGFP1007E","    Un tentativo, da parte dell'operatore {interface} {user} di disinstallare il file fixpack {file}, ha avuto esito negativo.  ");
            put("GLGFP1008I","    Al sistema non è consentito di disinstallare il file fixpack {file}.  ");
            put("GLGFP1009E","    Il file fixpack, {file}, non è supportato dal firmware attualmente installato.  ");
            put("GLGFP9001I","    L'operatore {interface} {user} ha installato un file fixpack {file}.  ");
            put("GLGFP9006I","    L'operatore {interface} {user} ha disinstallato il file fixpack {file}.  ");
            // {speed} comes before the fixed unit Mbit/s, so the value passed should be the bare
            // number. For example, speed 480 and device number 3 produce "numero dispositivo 3"
            // and "è 480 Mbit/s". GLGHW9001I to GLGHW9006I repeat GLGHW0001I to GLGHW0006I.
            put("GLGHW0001I","Il dispositivo USB, {manufacturer} {product}, è stato aggiunto come numero dispositivo {devnum}. La velocità di trasferimento del dispositivo USB è {speed} Mbit/s.");
            put("GLGHW0002I","Il numero dispositivo USB {devnum} è stato disconnesso.");
            put("GLGHW0003I","Il NIM con numero di serie, {serial}, è stato aggiunto al banco {bank}.");
            put("GLGHW0004I","Il NIM con numero di serie, {serial}, è stato rimosso dal banco {bank}.");
            put("GLGHW0005I","Il numero dispositivo PCI {pci_id} è stato aggiunto al bus PCI {busnum}.");
            put("GLGHW0006I","Il numero dispositivo PCI {pci_id} è stato rimosso dal bus PCI {busnum}.");
            put("GLGHW0101E","Il componente hardware {module} non funziona correttamente.");
            put("GLGHW0102E","Il NIM con numero di serie, {serial}, nel banco {bank}, non funziona correttamente.");
            put("GLGHW0103W","LCD non funziona correttamente.");
            put("GLGHW0104W","Il componente hardware {module} non funziona correttamente a causa di un'interruzione dell'alimentazione.");
            put("GLGHW0105I","Il componente hardware {module} è stato ripristinato dall'interruzione dell'alimentazione.");
            put("GLGHW0106I","Il componente hardware {module} è stato rimosso.");
            put("GLGHW0107I","Il componente hardware {module} è stato inserito.");
            // GLGHW0108E and GLGHW0109W have identical texts, with four leading spaces and no
            // trailing ones, so only the key tells the two apart.
            put("GLGHW0108E","    Il componente hardware {module} non funziona correttamente a causa di {failure}.");
            put("GLGHW0109W","    Il componente hardware {module} non funziona correttamente a causa di {failure}.");
            put("GLGHW9001I","Il dispositivo USB, {manufacturer} {product}, è stato aggiunto come numero dispositivo {devnum}. La velocità di trasferimento del dispositivo USB è {speed} Mbit/s.");
            put("GLGHW9002I","Il numero dispositivo USB {devnum} è stato disconnesso.");
            put("GLGHW9003I","Il NIM con numero di serie, {serial}, è stato aggiunto al banco {bank}.");
            put("GLGHW9004I","Il NIM con numero di serie, {serial}, è stato rimosso dal banco {bank}.");
            put("GLGHW9005I","Il numero dispositivo PCI {pci_id} è stato aggiunto al bus PCI {busnum}.");
            put("GLGHW9006I","Il numero dispositivo PCI {pci_id} è stato rimosso dal bus PCI {busnum}.");
            // The values of GLGLI0000I and GLGLI0001W start with one space, while those of
            // GLGLI0002E onward do not. GLGLI0004E to GLGLI0008E take no placeholders. GLGLI9000I
            // repeats GLGLI0000I.
            put("GLGLI0000I"," L'amministratore {user}, ha installato la licenza {type}.");
            put("GLGLI0001W"," La licenza {type} scade fra meno di {days} giorni.");
            put("GLGLI0002E","La licenza {type} è scaduta.");
            // Takes two numeric slots, {perf_level} and {licensed_perf}; for example, values 1500
            // and 1000 read "(1500)" and "(1000)" in that order.
            put("GLGLI0003E","Il livello di prestazione flessibile ({perf_level}) è stato impostato per superare il livello di prestazione concesso su licenza ({licensed_perf}).");
            put("GLGLI0004E","Le regole SSL sono state configurate senza una licenza della funzione Ispezione SSL valida.");
            put("GLGLI0005E","Le regole di Identificazione applicazione sono state configurate senza una licenza della funzione Identificazione applicazione valida.");
            put("GLGLI0006E","Un utente ha configurato il dispositivo per includere le informazioni sulla reputazione IP negli eventi IPS senza una licenza di reputazione IP valida.");
            put("GLGLI0007E","Un utente ha configurato il dispositivo per includere gli oggetti della reputazione IP nel criterio Accesso di rete senza una licenza di reputazione IP valida.");
            put("GLGLI0008E","Un utente ha configurato il dispositivo per utilizzare la modalità di protezione inline senza una licenza di prevenzione dell'intrusione valida.");
            put("GLGLI9000I"," L'amministratore {user}, ha installato la licenza {type}.");
            // {policy} closes each settings text after a colon, so a caller supplies the changed
            // settings as one string. GLGPL9001I to GLGPL9003I repeat GLGPL1001I to GLGPL1003I.
            // GLGPL9004W instead takes {detail}.
            put("GLGPL1001I","    L'operatore {interface}, {user}, ha modificato le impostazioni: {policy}.  ");
            put("GLGPL1002I","    L'operatore {interface}, {user}, ha accodato una modifica in sospeso alle impostazioni: {policy}.  ");
            put("GLGPL1003I","    L'operatore {interface} {user}, ha eseguito il rollback delle modifiche accodate alle impostazioni: {policy}.  ");
            put("GLGPL9001I","    L'operatore {interface}, {user}, ha modificato le impostazioni: {policy}.  ");
            put("GLGPL9002I","    L'operatore {interface}, {user}, ha accodato una modifica in sospeso alle impostazioni: {policy}.  ");
            put("GLGPL9003I","    L'operatore {interface} {user}, ha eseguito il rollback delle modifiche accodate alle impostazioni: {policy}.  ");
            put("GLGPL9004W","    Alcune regole OpenSignature non hanno superato il controllo di convalida della regola. Verificare la sintassi delle regole. Dettaglio: {detail}.  ");
            // GLGRS9001I and GLGRS9003I copy GLGRS1001I and GLGRS1003I. The failure entries have
            // no twin.
            put("GLGRS1001I","    L'operatore {interface} {user} ha riavviato il dispositivo.  ");
            put("GLGRS1002E","    Un tentativo da parte dell'operatore {interface} {user} di riavviare il dispositivo ha avuto esito negativo.  ");
            put("GLGRS1003I","    L'operatore {interface} {user} ha arrestato il dispositivo.  ");
            put("GLGRS1004E","    Un tentativo da parte dell'operatore {interface} {user} di arrestare il dispositivo ha avuto esito negativo.  ");
            put("GLGRS9001I","    L'operatore {interface} {user} ha riavviato il dispositivo.  ");
            put("GLGRS9003I","    L'operatore {interface} {user} ha arrestato il dispositivo.  ");
            // Begins with the escape \t, so the stored value starts with a real tab character
            // rather than spaces. Any trimming or alignment applied to these messages has to treat
            // that character too.
            put("GLGRS9005I","\tIl servizio {service} è stato riavviato dall'operatore di {interface} operator {user}.");
            // GLGSI9001I and GLGSI9003I mirror GLGSI1001I and GLGSI1003I. GLGSI1002E takes no
            // {file}, because no file exists when creation fails.
            put("GLGSI1001I","    L'operatore {interface} {user} ha creato un nuovo file delle informazioni di supporto: {file}.  ");
            put("GLGSI1002E","    Un tentativo, da parte dell'operatore {interface} {user} di creazione di un nuovo file delle informazioni di supporto, ha avuto esito negativo.  ");
            put("GLGSI1003I","    L'operatore {interface} {user} ha eliminato un file delle informazioni di supporto: {file}.  ");
            put("GLGSI1004E","    Un tentativo, da parte dell'operatore {interface} {user} di eliminare un file delle informazioni di supporto {file} ha avuto esito negativo.  ");
            put("GLGSI9001I","    L'operatore {interface} {user} ha creato un nuovo file delle informazioni di supporto: {file}.  ");
            put("GLGSI9003I","    L'operatore {interface} {user} ha eliminato un file delle informazioni di supporto: {file}.  ");
            // This group takes only {entity} and has no 9xxx entries here.
            put("GLGSP1001E","    Il sistema non è in grado di comunicare con {entity}.  ");
            put("GLGSP1002I","    Il sistema ha ripristinato la comunicazione con {entity}.  ");
            put("GLGSP1003I","    Il sistema ha ricevuto un criterio GroupSettings da {entity}.  ");
            put("GLGSP1004E","    Il sistema non è stato in grado di applicare i criteri ricevuti da {entity}.  ");
            // GLGSS9001I, GLGSS9003I, GLGSS9005I and GLGSS9007I mirror the odd-numbered 1xxx
            // entries of this group.
            put("GLGSS1001I","    L'operatore {interface} {user} ha creato un file di istantanea impostazioni: {file}.  ");
            put("GLGSS1002E","    Un tentativo, da parte dell'operatore {interface} {user} di creare un file di istantanea impostazioni ha avuto esito negativo.  ");
            put("GLGSS1003I","    L'operatore {interface} {user} ha eliminato un file di istantanea impostazioni: {file}.  ");
            put("GLGSS1004E","    Un tentativo da parte dell'operatore {interface} {user} di eliminare un file di istantanea impostazioni {file} ha avuto esito negativo.  ");
            put("GLGSS1005I","    L'operatore {interface} {user}, ha applicato una modifica alla configurazione utilizzando il file di istantanea impostazioni {file}.  ");
            put("GLGSS1006E","    Un tentativo da parte dell'operatore {interface} {user} di applicare una modifica alla configurazione dal file di istantanea impostazioni {file} ha avuto esito negativo.  ");
            put("GLGSS1007I","    L'operatore {interface} {user}, ha caricato un file di istantanea impostazioni {file}.  ");
            put("GLGSS1008E","    Un tentativo, da parte dell'operatore {interface} {user} di caricare un file di istantanea impostazioni ha avuto esito negativo.  ");
            put("GLGSS1009E","    Il file di istantanea impostazioni {file}, caricato dall'utente {interface} {user} non ha superato la convalida.  ");
            // The only entry in this group that takes {comment}; it also needs {file}.
            put("GLGSS1010E","    Un tentativo di impostare il commento, {comment}, su un file di istantanea impostazioni, {file}, ha avuto esito negativo.  ");
            put("GLGSS9001I","    L'operatore {interface} {user} ha creato un file di istantanea impostazioni: {file}.  ");
            put("GLGSS9003I","    L'operatore {interface} {user} ha eliminato un file di istantanea impostazioni: {file}.  ");
            put("GLGSS9005I","    L'operatore {interface} {user}, ha applicato una modifica alla configurazione utilizzando il file di istantanea impostazioni {file}.  ");
            put("GLGSS9007I","    L'operatore {interface} {user}, ha caricato un file di istantanea impostazioni {file}.  ");
            // Among the entries from GLGSY0001E to GLGSY0018E, only GLGSY0007E takes a
            // placeholder, {directory}. The rest read the same whatever arguments are supplied.
            put("GLGSY0000W","Il {service} è stato terminato e riavviato in modo non previsto.");
            put("GLGSY0001E"," Il componente di configurazione non è riuscito ad applicare una modifica alla configurazione. È necessario eseguire un riavvio. ");
            put("GLGSY0002E"," Il componente di configurazione non è riuscito ad applicare la configurazione del dispositivo durante l'avvio del dispositivo. È necessario eseguire un riavvio. ");
            put("GLGSY0003E"," Il componente di configurazione non è riuscito a convalidare una politica durante l'avvio del dispositivo. È necessario eseguire un riavvio. ");
            put("GLGSY0004E"," Si è verificato un errore non previsto nel componente di configurazione. ");
            put("GLGSY0005E"," Il tentativo di migrazione del criterio ha avuto esito negativo.");
            put("GLGSY0006E"," Un tentativo di individuare e copiare i file specificati nella nuova partizione durante la migrazione del criterio ha avuto esito negativo.");
            put("GLGSY0007E"," La directory {directory} non è valida. La creazione di un file delle informazioni di supporto ha avuto esito negativo.");
            put("GLGSY0008W"," Le informazioni necessarie per un file delle informazioni di supporto non sono state trovate.");
            put("GLGSY0009W"," Un tentativo di aggiungere un commento a un file delle informazioni di supporto ha avuto esito negativo");
            put("GLGSY0010E"," Un tentativo di applicare una modifica alla configurazione utilizzando un'istantanea impostazioni ha avuto esito negativo. Il criterio precedente è stato ripristinato.");
            put("GLGSY0011E"," Il ripristino di un criterio precedente dopo un tentativo non riuscito di applicazione di una configurazione da un file di istantanea impostazioni, ha causato almeno un errore.");
            put("GLGSY0012E"," Il criterio non è stato convalidato dal componente configurazione. È stato eseguito il rollback della configurazione ed è stata riavviata la LMI. ");
            put("GLGSY0013E"," La configurazione non è stata reimpostata sui valori predefiniti di fabbrica. ");
            put("GLGSY0014I"," La configurazione è stata reimpostata sui valori predefiniti di fabbrica. ");
            put("GLGSY0015I"," La configurazione di avvio è stata completata. ");
            put("GLGSY0016E"," Il dispositivo è stato riavviato automaticamente per recuperare da un tentativo non riuscito di configurazione di avvio. ");
            put("GLGSY0017E"," Riavviare manualmente il dispositivo per recuperare da un tentativo di configurazione di avvio che ha avuto esito negativo. ");
            put("GLGSY0018E"," Si è verificato un errore non recuperabile durante il tentativo di configurare le interfacce di rete.");
            put("GLGSY0019W","{component} si è arrestato in modo imprevisto.");
            put("GLGSY0020I","L'utente {user} ha effettuato l'accesso al dispositivo.");
            put("GLGSY0021W","Autenticazione non riuscita per l'utente {user}.");
            put("GLGSY0022E","Rilevato errore FIPS. Convalida checksum non riuscita per il file {file}.");
            put("GLGSY0023E","Rilevato errore FIPS. Il file {file} è stato eliminato.");
            put("GLGSY0024E","Rilevato errore FIPS. Il componente {component} non è stato in grado di entrare in modalità FIPS.");
            put("GLGSY0025I","Il componente {component} è riuscito ad entrare correttamente in modalità FIPS.");
            put("GLGSY0026I","Il componente sshd è entrato correttamente in modalità FIPS.");
            put("GLGSY0027W","Configurazione avviso SNMP non valida: {algorithm} non è consentito in modalità FIPS. ");
            put("GLGSY0028E","Rilevato errore FIPS. Il componente sshd non è riuscito ad entrare in modalità FIPS.");
            put("GLGSY0029I","Il dispositivo è entrato in modalità FIPS.");
            put("GLGSY0030I","Il certificato CA predefinito è stato rinnovato automaticamente. La nuova data di scadenza è {expire_date}.");
            put("GLGSY0031W"," La CA (Certificate Authority) con nome oggetto, {subject_name}, scade tra meno di {days} giorni.");
            put("GLGSY0032E"," Il tentativo di aggiungere l'instradamento, {route_detail}, ha avuto esito negativo.");
            put("GLGSY0033W"," Il certificato con nome oggetto, {subject_name}, scade tra meno di {days} giorni.");
            put("GLGSY0034I"," La LMI è stata configurata per utilizzare il certificato autofirmato predefinito.");
            // GLGSY0034I and GLGSY0034W share their digits but describe unrelated events, so
            // lookups must use the full key, letter included.
            put("GLGSY0034W"," È stato rilevato un problema nel contenuto di sicurezza installato su questo dispositivo ed alcune firme potrebbero non funzionare correttamente.");
            put("GLGSY0035I"," La LMI è stata configurata per utilizzare un certificato personalizzato fornito dall'utente.");
            put("GLGSY0036W"," Il certificato con nome oggetto {subject_name} è scaduto.");
            put("GLGSY0037W"," La CA (Certificate Authority) con nome oggetto {subject_name} è scaduta.");
            put("GLGSY0038W","Il timer watchdog hardware non si è inizializzato correttamente.");
            // {value} and {limit} both sit before the word "percento". For example, 92 and 90
            // produce "pari al 92 percento ha superato il limite specificato del 90 percento".
            put("GLGSY0039W","L'utilizzo della memoria di sistema pari al {value} percento ha superato il limite specificato del {limit} percento.");
            put("GLGSY0040W","L'utilizzo del disco pari al {value} percento della partizione root ha superato il limite specificato del {limit} percento.");
            // Uses camel-case slot names, {currentVersion} and {minimumVersion}, unlike the
            // underscore style elsewhere. A caller must match their case exactly.
            put("GLGSY0041E","Il modulo dell'interfaccia di rete nel banco {bank} è inferiore alla versione del firmware minima supportata per questo dispositivo. Questo modulo dell'interfaccia di rete verrà disabilitato. La versione corrente del firmware è {currentVersion}. La versione minima del firmware richiesta è {minimumVersion}.");
            put("GLGSY0042I","Il servizio Contatta assistenza è stato avviato.");
            put("GLGSY0043I","Il servizio Contatta assistenza ha inoltrato correttamente: {desc} PMR {pmr}.");
            put("GLGSY0044I"," Il database dei log eventi IPS è stato cancellato.");
            // Takes {desc} and {timestamp}. GLGSY0044I, a different message, sorts just before it.
            put("GLGSY0044W","Il servizio Contatta assistenza non è stato in grado di inoltrare una richiesta di servizio per: {desc} (in data {timestamp})");
            put("GLGSY0045I"," Il database dei log eventi di accesso di rete è stato cancellato.");
            put("GLGSY0046W","Il modulo dell'interfaccia di rete nel banco {bank}, con numero di serie{serial}, non è compatibile con questo dispositivo.  Questo modulo dell'interfaccia di rete verrà disabilitato.");
            put("GLGSY0047I","        Tutti i programmi di controllo per ignorare l'hardware sono stati commutati nella modalità Connesso.");
            put("GLGSY0048I","        Tutti i programmi di controllo per ignorare l'hardware sono stati commutati nella modalità non riuscito.");
            put("GLGSY0049E","        Riavvio del sistema a causa di un errore grave nel file system root.");
            put("GLGSY0050I"," Il database dello stato analisi malware è stato cancellato.");
            // GLGSY9025I to GLGSY9035I repeat GLGSY0025I, GLGSY0026I, GLGSY0029I, GLGSY0030I,
            // GLGSY0034I and GLGSY0035I. GLGSY9042I and GLGSY9043I do not match GLGSY0042I and
            // GLGSY0043I and take {entity}.
            put("GLGSY9025I","Il componente {component} è riuscito ad entrare correttamente in modalità FIPS.");
            put("GLGSY9026I","Il componente sshd è entrato correttamente in modalità FIPS.");
            put("GLGSY9029I","Il dispositivo è entrato in modalità FIPS.");
            put("GLGSY9030I","Il certificato CA predefinito è stato rinnovato automaticamente. La nuova data di scadenza è {expire_date}.");
            put("GLGSY9034I"," La LMI è stata configurata per utilizzare il certificato autofirmato predefinito.");
            put("GLGSY9035I"," La LMI è stata configurata per utilizzare un certificato personalizzato fornito dall'utente.");
            put("GLGSY9042I"," Il dispositivo è stato configurato per utilizzare il certificato autofirmato predefinito per l'autenticazione bidirezionale {entity}.");
            put("GLGSY9043I"," Il dispositivo è stato configurato per utilizzare un certificato personalizzato fornito dall'utente per l'autenticazione bidirezionale {entity}.");
            // GLGTC0001I to GLGTC0003E describe connections to an {entity} at {host}, while
            // GLGTC0004I to GLGTC0006W describe connections from a {host} for a {user}.
            put("GLGTC0001I","La connessione {protocol} a {entity} ({host}) è stata stabilita correttamente.");
            put("GLGTC0002I","La connessione {protocol} a {entity} ({host}) è stata terminata.");
            put("GLGTC0003E","La connessione {protocol} a {entity} ({host}) ha avuto esito negativo: {reason}.");
            put("GLGTC0004I","La connessione {protocol} da {host} per l'utente {user} è stata stabilita correttamente.");
            put("GLGTC0005I","La connessione {protocol} da {host} per l'utente {user} è stata terminata.");
            put("GLGTC0006W","La connessione {protocol} per l'utente {user} ha avuto esito negativo: {reason}.");
            // GLGTC0010E and GLGTC0010I share their digits but hold unrelated texts; the error
            // entry takes no placeholders.
            put("GLGTC0010E","Una connessione TLS non è riuscita in quanto il nome host del server remoto non corrisponde al valore trovato nel certificato ricevuto.");
            put("GLGTC0010I","La sessione {interface} con l'utente {user} da {host} è terminata dopo un periodo specificato di inattività.");
            put("GLGTC0011I","La sessione LMI con l'utente {user} è terminata dopo un periodo di inattività specificato.");
            put("GLGTC0013I","La creazione di una nuova chiave per la connessione SSH da {host} per l'utente {user} è riuscita.");
            // GLGTC9001I, GLGTC9002I, GLGTC9004I and GLGTC9005I mirror the matching 0xxx entries.
            put("GLGTC9001I","La connessione {protocol} a {entity} ({host}) è stata stabilita correttamente.");
            put("GLGTC9002I","La connessione {protocol} a {entity} ({host}) è stata terminata.");
            put("GLGTC9004I","La connessione {protocol} da {host} per l'utente {user} è stata stabilita correttamente.");
            put("GLGTC9005I","La connessione {protocol} da {host} per l'utente {user} è stata terminata.");
            // Update entries up to GLGUP1006I take {module} and {version}. From GLGUP1007I on they
            // take {id} instead.
            put("GLGUP1001I","    L'operatore {interface} {user}, ha avviato l'installazione dell'aggiornamento {module} versione aggiornamento {version}.  ");
            put("GLGUP1002E","    Un tentativo da parte dell'operatore {interface} {user}, di installazione di {module}, versione di aggiornamento {version} ha avuto esito negativo.  ");
            // Also takes {time}, placed after "il" at the end of the sentence.
            put("GLGUP1003I","    L'operatore {interface} {user}, ha pianificato l'installazione dell'aggiornamento {module}, versione di aggiornamento {version} il {time}.  ");
            put("GLGUP1004I","    L'operatore {interface} {user}, ha rimosso un'installazione pianificata dell'aggiornamento {module} versione di aggiornamento {version}.  ");
            put("GLGUP1005I"," L'operatore {interface}, {user}, ha avviato l'installazione dell'aggiornamento {module}, versione di aggiornamento {version} da un dispositivo USB.  ");
            put("GLGUP1006I"," L'operatore {interface}, {user}, ha avviato la disinstallazione dell'aggiornamento {module}, versione di aggiornamento {version}.  ");
            put("GLGUP1007I"," L'aggiornamento {id} è stato installato.");
            put("GLGUP1008I"," L'aggiornamento {id} è stato disinstallato.");
            put("GLGUP1009E"," Un tentativo di applicazione dell'aggiornamento {id} ha avuto esito negativo.");
            put("GLGUP1010E"," Un tentativo di disinstallare l'aggiornamento {id} ha avuto esito negativo.");
            put("GLGUP1011E"," Un tentativo di scaricare il catalogo di aggiornamento secondario ha avuto esito negativo.");
            put("GLGUP1012E"," Un tentativo di scaricare il catalogo di aggiornamento principale ha avuto esito negativo. Cause comuni di questo errore possono essere la mancanza di una licenza installata o gli errori DNS.");
            put("GLGUP1013E"," Non è stato possibile verificare la firma digitale dell'aggiornamento scaricato {file}.");
            put("GLGUP1014E"," Un tentativo di scaricare un aggiornamento {file}, ha avuto esito negativo.");
            // Needs both {id} and {requiredId}. For example, ids 12 and 11 read "aggiornamento 12"
            // and "dipendenza richiesta 11".
            put("GLGUP1015E"," Un tentativo di installare l'aggiornamento {id}, ha avuto esito negativo poiché non è stata soddisfatta la dipendenza richiesta {requiredId}.");
            // GLGUP9001I and GLGUP9003I to GLGUP9008I repeat GLGUP1001I and GLGUP1003I to
            // GLGUP1008I.
            put("GLGUP9001I","    L'operatore {interface} {user}, ha avviato l'installazione dell'aggiornamento {module} versione aggiornamento {version}.  ");
            put("GLGUP9003I","    L'operatore {interface} {user}, ha pianificato l'installazione dell'aggiornamento {module}, versione di aggiornamento {version} il {time}.  ");
            put("GLGUP9004I","    L'operatore {interface} {user}, ha rimosso un'installazione pianificata dell'aggiornamento {module} versione di aggiornamento {version}.  ");
            put("GLGUP9005I"," L'operatore {interface}, {user}, ha avviato l'installazione dell'aggiornamento {module}, versione di aggiornamento {version} da un dispositivo USB.  ");
            put("GLGUP9006I"," L'operatore {interface}, {user}, ha avviato la disinstallazione dell'aggiornamento {module}, versione di aggiornamento {version}.  ");
            put("GLGUP9007I"," L'aggiornamento {id} è stato installato.");
            // The last put. After the initializer finishes, contents holds every entry above, and
            // no code in this class adds or removes any.
            put("GLGUP9008I"," L'aggiornamento {id} è stato disinstallato.");
        }
    };
}
