/*
 * Holds French message texts for event codes and hands them out as one sorted map. The static
 * contents map is filled once, while the class is initialized, by an anonymous TreeMap subclass
 * whose instance initializer calls put for each code; getContents then returns that same map on
 * every call. Each value is a template whose variable parts are named tokens in braces, such as
 * {user} or {host}, which stay unfilled in the stored text. Keys combine a letter prefix, four
 * digits and a final letter, and a lookup matches the whole key string exactly.
 */
package com.ibm.mesa.event.glg;

import com.ibm.mesa.core.i18n.MapResourceBundle;

import java.util.Map;
import java.util.TreeMap;

/**
 * Extends MapResourceBundle and adds no state beyond the static map; getContents is the only
 * method it defines.
 */
public class EventResource_root_fr extends MapResourceBundle {
	/**
	 * Returns the shared static map itself, not a copy, so every caller sees the same instance; it
	 * never returns null, because the static field is set during class initialization, before any
	 * instance method can run.
	 */
	protected Map<String, String> getContents() {
        return contents;
    }
	/**
	 * The outer braces create an anonymous subclass of TreeMap and the inner braces are its
	 * instance initializer, so every put below runs once while this static field is initialized.
	 * TreeMap keeps keys in natural String order, so iteration ignores the order of the put calls:
	 * GLGAU0008I precedes GLGAU0008W because 'I' sorts before 'W', and GLGAU9001I follows
	 * GLGAU0009W because '9' sorts after '0' at the sixth character. Looking up a null key throws
	 * NullPointerException, as a naturally ordered TreeMap does.
	 */
	static final Map<String,String> contents = new TreeMap<String,String>() {{     	   
    	// Each key in this block appears once; put on an existing key replaces the earlier value
    	// without any error, so a second entry for the same code would silently win. This text
    	// carries four tokens, {user}, {interface}, {host} and {protocol}, kept as literal braces
    	// in the stored value.
    	put("GLGAU0001I", "L'utilisateur {user} s'est connecté au dispositif {interface} à partir de {host} (connexion {protocol}).");
		put("GLGAU0002I", "L'utilisateur {user} s'est déconnecté du dispositif {interface} à partir de {host} (connexion {protocol}).");
		put("GLGAU0003W", "L'utilisateur {user} n'a pas réussi à se connecter au dispositif {interface} à partir de {host} (connexion {protocol}).");
		// The CLI variants take only {user}, with no interface, host or protocol token, unlike the
		// three entries above them.
		put("GLGAU0004I", "L'utilisateur {user} s'est connecté au dispositif CLI.");
		put("GLGAU0005I", "L'utilisateur {user} s'est déconnecté du dispositif CLI.");
		put("GLGAU0006W", "L'utilisateur {user} n'a pas réussi à se connecter au dispositif CLI.");
		// {tally} is the only count token in this group, placed at the end of the second sentence.
		put("GLGAU0007W", "L'utilisateur {user} a été verrouillé car le nombre maximal de tentatives de connexion a été dépassé. Le nombre de tentatives infructueuses est {tally}.");
		put("GLGAU0008I", "L'utilisateur {user} a plusieurs sessions actives connectées au dispositif.");
		// Two keys share the number 0008 and differ only in the trailing letter: GLGAU0008I holds
		// the multiple-sessions text and this one the password-expiry text with {days}; the letter
		// is part of the key, so the two never collide.
		put("GLGAU0008W", "Le mot de passe de l'utilisateur {user} expire dans {days} jours.");
		put("GLGAU0009W", "Le mot de passe de l'utilisateur {user} est arrivé à expiration.");
		// The 9-series entries are stored separately from their 0-series counterparts even where
		// the text is identical, as with GLGAU0001I here; editing one leaves the other unchanged.
		put("GLGAU9001I", "L'utilisateur {user} s'est connecté au dispositif {interface} à partir de {host} (connexion {protocol}).");
		put("GLGAU9002I", "L'utilisateur {user} s'est déconnecté du dispositif {interface} à partir de {host} (connexion {protocol}).");
		put("GLGAU9003W", "L'utilisateur {user} n'a pas réussi à se connecter au dispositif {interface} à partir de {host} (connexion {protocol}).");
		put("GLGAU9004I", "L'utilisateur {user} s'est connecté au dispositif CLI.");
		put("GLGAU9005I", "L'utilisateur {user} s'est déconnecté du dispositif CLI.");
		put("GLGAU9006W", "L'utilisateur {user} n'a pas réussi à se connecter au dispositif CLI.");
		put("GLGAU9007W", "L'utilisateur {user} a été verrouillé car le nombre maximal de tentatives de connexion a été dépassé. Le nombre de tentatives infructueuses est {tally}.");
		put("GLGAU9008I", "L'utilisateur {user} a plusieurs sessions actives connectées au dispositif.");
		// Twins do not always match: this text writes jour(s) where GLGAU0008W writes jours, so
		// paired entries have to be compared rather than assumed equal.
		put("GLGAU9008W", "Le mot de passe de l'utilisateur {user} expire dans {days} jour(s).");
		put("GLGAU9009W", "Le mot de passe de l'utilisateur {user} est arrivé à expiration.");
		// GLGAU9010W through GLGAU9014I have no 0-series counterpart in this map, so a lookup for
		// GLGAU0010W finds no entry here.
		put("GLGAU9010W", "L'utilisateur {user} a réinitialisé le compte d'administration.");
		put("GLGAU9011W", "L'utilisateur {user} qui se connecte au dispositif {interface} à partir de {host} a forcé l'utilisateur précédent avec le même compte à se déconnecter.");
		put("GLGAU9012I", "L'utilisateur {user} qui tente de se connecter au dispositif {interface} à partir de {host} a déclenché la limite de session unique.");
		put("GLGAU9013W", "L'utilisateur {user} qui se connecte à l'interface de commande du dispositif a forcé l'utilisateur précédent avec le même compte à se déconnecter.");
		put("GLGAU9014I", "L'utilisateur {user} qui tente de se connecter à l'interface de ligne de commande du dispositif a déclenché la limite de session unique.");
		// Values in this group begin with four spaces and end with two; the map stores them
		// exactly as written and nothing in this class trims them, so how that whitespace shows
		// depends on the code that reads the text.
		put("GLGBK1001I", "    L'opérateur {interface} {user} a réalisé une opération de sauvegarde sur la partition, {partition}.  ");
		put("GLGBK1002E", "    Une tentative de l'opérateur {interface}, {user}, de sauvegarder la partition {partition} a échoué.  ");
		put("GLGBK1003I", "    L'opérateur {interface} {user} a remplacé la partition active par la partition {partition}.  ");
		put("GLGBK1004E", "    Une tentative de l'opérateur {interface}, {user}, de remplacer la partition active par la partition {partition} a échoué.  ");
		put("GLGBK9001I", "    L'opérateur {interface} {user} a réalisé une opération de sauvegarde sur la partition, {partition}.  ");
		put("GLGBK9003I", "    L'opérateur {interface} {user} a remplacé la partition active par la partition {partition}.  ");
		// The date and time entries pair old and new values through {old_time} and {new_time},
		// {old_hour} and {new_hour}, or {old_date} and {new_date}, each with {origin}.
		put("GLGDT1001I", "    L'utilisateur {user} a changé le fuseau horaire de {old_time} à {new_time} à partir de {origin}.  ");
		put("GLGDT1002I", "    L'utilisateur {user} a changé l'heure de {old_hour} à {new_hour} à partir de {origin}.  ");
		put("GLGDT1003I", "    L'utilisateur {user} a modifié la date de {old_date} à {new_date} à partir de {origin}.  ");
		// Uses the tokens {skew} and {sanity_limit}; this class fixes only their names, with no
		// unit or number format attached to either.
		put("GLGDT1004W", "    Le serveur NTP n'a pas pu définir l'horloge système. La valeur de correction de l'heure ({skew}) dépasse la limite de bon sens ({sanity_limit}).  ");
		put("GLGDT1005E", "    La tentative de l'utilisateur {user} de définition de l'heure système à partir de {origin} a échoué.  ");
		put("GLGDT9001I", "    L'utilisateur {user} a changé le fuseau horaire de {old_time} à {new_time} à partir de {origin}.  ");
		put("GLGDT9002I", "    L'utilisateur {user} a changé l'heure de {old_hour} à {new_hour} à partir de {origin}.  ");
		put("GLGDT9003I", "    L'utilisateur {user} a modifié la date de {old_date} à {new_date} à partir de {origin}.  ");
		// GLGDT9006I has no 1-series counterpart and, unlike the other 9-series date entries,
		// takes only {user}.
		put("GLGDT9006I", "    La configuration du serveur NTP a été modifiée par {user}.  ");
		// The ER and EV prefixes each have a single entry: GLGER1001W uses {response}, {event} and
		// {thread}, while GLGEV1001I below has no tokens, so its stored text is already complete.
		put("GLGER1001W", "    La réponse {response} a échoué pour l'événement {event} sur l'unité d'exécution d'événement {thread}.  ");
		put("GLGEV1001I", "    Le système a repris des événements de traitement après avoir rencontré une erreur interne. Des événements ont peut-être été perdus.  ");
		// Fix pack entries are built around {file}, with {interface} and {user} for operator
		// actions; the 9-series keeps only the install and uninstall notices, GLGFP9001I and
		// GLGFP9006I.
		put("GLGFP1001I", "    L'opérateur {interface}, {user}, a installé un fichier de groupe de correctifs, {file}.  ");
		put("GLGFP1002E", "    Une tentative de l'opérateur {interface}, {user}, d'installer le fichier de groupe de correctifs, {file}, a échoué.  ");
		put("GLGFP1003E", "    Le fichier du groupe de correctifs {file} était introuvable.  ");
		put("GLGFP1004E", "    Le fichier du groupe de correctifs {file} ne comporte pas de signature numérique valide.  ");
		put("GLGFP1005E", "    Le fichier du groupe de correctifs {file} n'est pas un fichier de groupe de correctifs valide.  ");
		put("GLGFP1006I", "    L'opérateur {interface}, {user} a désinstallé le fichier degroupe de correctifs {file}.  ");
		put("GLGFP1007E", "    Une tentative de l'opérateur {interface}, {user}, pour désinstaller le fichier de groupe de correctifs {file} a échoué.  ");
		put("GLGFP1008I", "    Le système n'est pas autorisé à désinstaller le fichier de groupe de correctifs {file}.  ");
		put("GLGFP1009E", "    Le fichier du groupe de correctifs, {file}, n'est pas pris en charge par le microprogramme actuellement installé.  ");
		put("GLGFP9001I", "    L'opérateur {interface}, {user}, a installé un fichier de groupe de correctifs, {file}.  ");
		put("GLGFP9006I", "    L'opérateur {interface}, {user} a désinstallé le fichier degroupe de correctifs {file}.  ");
		// GLGHW0001I through GLGHW0107I start with no leading spaces, while GLGHW0108E and
		// GLGHW0109W start with four; those last two also hold the same text and are separated
		// only by the key letter.
		put("GLGHW0001I", "Le périphérique USB, {manufacturer} {product}, a été ajouté sous le numéro d'unité {devnum}. Lavitesse de transfert du périphérique USB est de {speed} Mbit/s.");
		put("GLGHW0002I", "Le numéro de périphérique USB {devnum} a été déconnecté.");
		// The NIM entries identify the module by {serial} and its slot by {bank}; the PCI entries
		// that follow use {pci_id} and {busnum} instead.
		put("GLGHW0003I", "Le module NIM portant le numéro de série {serial} a été ajouté à la banque {bank}.");
		put("GLGHW0004I", "Le module NIM portant le numéro de série {serial} a été retiré de la banque {bank}.");
		put("GLGHW0005I", "Le numéro de périphérique PCI {pci_id} a été ajouté au bus PCI {busnum}.");
		put("GLGHW0006I", "Le numéro de périphérique PCI {pci_id} a été retiré du bus PCI {busnum}.");
		put("GLGHW0101E", "Le composant matériel {module} n'est pas parvenu à fonctionner correctement.");
		put("GLGHW0102E", "Le module NIM portant le numéro de série, {serial}, dans la banque {bank} n'a pas fonctionné correctement.");
		put("GLGHW0103W", "LCD n'est pas parvenu à fonctionner correctement.");
		put("GLGHW0104W", "Le composant matériel {module} n'est pas parvenu à fonctionner correctement en raison d'une perte de puissance.");
		put("GLGHW0105I", "Le composant matériel {module} a rétabli l'alimentation électrique.");
		put("GLGHW0106I", "Le composant matériel {module} a été retiré.");
		put("GLGHW0107I", "Le composant matériel {module} a été inséré.");
		put("GLGHW0108E", "    Le composant matériel {module} n'est pas parvenu à fonctionner correctement en raison de l'incident {failure}.");
		put("GLGHW0109W", "    Le composant matériel {module} n'est pas parvenu à fonctionner correctement en raison de l'incident {failure}.");
		put("GLGHW9001I", "Le périphérique USB, {manufacturer} {product}, a été ajouté sous le numéro d'unité {devnum}. Lavitesse de transfert du périphérique USB est de {speed} Mbit/s.");
		put("GLGHW9002I", "Le numéro de périphérique USB {devnum} a été déconnecté.");
		put("GLGHW9003I", "Le module NIM portant le numéro de série {serial} a été ajouté à la banque {bank}.");
		put("GLGHW9004I", "Le module NIM portant le numéro de série {serial} a été retiré de la banque {bank}.");
		put("GLGHW9005I", "Le numéro de périphérique PCI {pci_id} a été ajouté au bus PCI {busnum}.");
		put("GLGHW9006I", "Le numéro de périphérique PCI {pci_id} a été retiré du bus PCI {busnum}.");
		// GLGLI0000I, GLGLI0001W and GLGLI9000I start with a single space; {type} names the
		// licence in each, and GLGLI0001W adds {days}.
		put("GLGLI0000I", " L'administrateur {user} a installé la licence {type}.");
		put("GLGLI0001W", " La licence {type} expire dans moins de {days} jours.");
		put("GLGLI0002E", "La licence {type} est arrivée à expiration.");
		// GLGLI0003E places two values side by side, {perf_level} and {licensed_perf}, while
		// GLGLI0004E through GLGLI0008E take no tokens at all.
		put("GLGLI0003E", "Le niveau de performance flexible ({perf_level}) a été défini pour dépasser le niveau de performance sous licence ({licensed_perf}).");
		put("GLGLI0004E", "Des règles SSL ont été configurées sans licence d'inspection SSL valide.");
		put("GLGLI0005E", "Des règles d'identification d'application ont été configurées sans licence d'identification d'application valide.");
		put("GLGLI0006E", "Un utilisateur a configuré le dispositif de manière à inclure les informations de réputation IP dans des événements IPS sans licence de réputation IP valide.");
		put("GLGLI0007E", "Un utilisateur a configuré le dispositif de manière à inclure des objets de réputation IP dans la politique d'accès au réseau sans licence de réputation IP valide.");
		put("GLGLI0008E", "Un utilisateur a configuré le dispositif pour qu'il utilise le mode Protection en ligne sans licence valide de prévention contre les intrusions.");
		put("GLGLI9000I", " L'administrateur {user} a installé la licence {type}.");
		// Each policy text ends with a spaced colon followed by {policy}, so the token always
		// comes last in the sentence.
		put("GLGPL1001I", "    L'opérateur {interface}, {user}, a modifié des paramètres : {policy}.  ");
		put("GLGPL1002I", "    L'opérateur {interface}, {user}, a mis en file d'attente un changement en attente pour des paramètres : {policy}.  ");
		put("GLGPL1003I", "    L'opérateur {interface}, {user}, a annulé les changements en file d'attente de paramètres : {policy}.  ");
		put("GLGPL9001I", "    L'opérateur {interface}, {user}, a modifié des paramètres : {policy}.  ");
		put("GLGPL9002I", "    L'opérateur {interface}, {user}, a mis en file d'attente un changement en attente pour des paramètres : {policy}.  ");
		put("GLGPL9003I", "    L'opérateur {interface}, {user}, a annulé les changements en file d'attente de paramètres : {policy}.  ");
		// GLGPL9004W has no 1-series counterpart; its {detail} token closes the text just before
		// the final period.
		put("GLGPL9004W", "    Certaines règles OpenSignatures n'ont pas été validées. Veuillez vérifier la syntaxe de vos règles. Détails : {detail}.  ");
		put("GLGRS1001I", "    L'opérateur {interface} {user} a redémarré le dispositif.  ");
		put("GLGRS1002E", "    Une tentative de l'opérateur {interface} {user} de redémarrage du dispositif a échoué.  ");
		put("GLGRS1003I", "    L'opérateur {interface} {user} a arrêté le dispositif.  ");
		put("GLGRS1004E", "    Une tentative de l'opérateur {interface} {user} d'arrêt du dispositif a échoué.  ");
		put("GLGRS9001I", "    L'opérateur {interface} {user} a redémarré le dispositif.  ");
		put("GLGRS9003I", "    L'opérateur {interface} {user} a arrêté le dispositif.  ");
		// This value starts with a tab character instead of spaces, so it is indented differently
		// from its neighbours wherever the raw text is shown.
		put("GLGRS9005I", "\tLe service {service} a été redémarré par l'opérateur {interface}{user}.");
		put("GLGSI1001I", "    L'opérateur {interface} {user} a créé un nouveau fichier d'informations de support : {file}.  ");
		put("GLGSI1002E", "    Une tentative de l'opérateur {interface} {user} de création d'un nouveau fichier d'informations de support a échoué.  ");
		put("GLGSI1003I", "    L'opérateur {interface} {user} a supprimé un fichier d'informations de support : {file}.  ");
		put("GLGSI1004E", "    Une tentative de l'opérateur {interface}, {user}, de supprimer un fichier d'informations de support, {file}, a échoué.  ");
		put("GLGSI9001I", "    L'opérateur {interface} {user} a créé un nouveau fichier d'informations de support : {file}.  ");
		put("GLGSI9003I", "    L'opérateur {interface} {user} a supprimé un fichier d'informations de support : {file}.  ");
		// The SP entries use only {entity} and have no 9-series twins in this map.
		put("GLGSP1001E", "    Le système ne peut pas communiquer avec {entity}.  ");
		put("GLGSP1002I", "    Le système a repris la communication avec {entity}.  ");
		put("GLGSP1003I", "    Le système a reçu une règle GroupSettings provenant de {entity}.  ");
		put("GLGSP1004E", "    Le système ne peut pas appliquer les règles provenant de {entity}.  ");
		// Snapshot entries run from GLGSS1001I to GLGSS1010E, most built on {interface}, {user}
		// and {file}; GLGSS1010E is the only one carrying {comment}.
		put("GLGSS1001I", "    L'opérateur {interface} {user} a créé un fichier d'images instantanées de paramètres : {file}.  ");
		put("GLGSS1002E", "    Une tentative de l'opérateur {interface} {user} de création d'un fichier d'images instantanées de paramètres a échoué.  ");
		put("GLGSS1003I", "    L'opérateur {interface} {user} a supprimé un fichier d'images instantanées de paramètres : {file}.  ");
		put("GLGSS1004E", "    Une tentative de l'opérateur {interface}, {user}, de supprimer un fichier d'images instantanées de paramètres, {file}, a échoué.  ");
		put("GLGSS1005I", "    L'opérateur {interface}, {user}, a appliqué un changement de configuration grâce à un fichier d'image instantanée de paramètres, {file}.  ");
		put("GLGSS1006E", "    Une tentative de l'opérateur {interface}, {user}, d'appliquer un changement de configuration à partir du fichier d'images instantanées de paramètres, {file}, a échoué.  ");
		put("GLGSS1007I", "    L'opérateur {interface}, {user}, a transféré un fichier d'images instantanées de paramètres, {file}.  ");
		put("GLGSS1008E", "    Une tentative de l'opérateur {interface}, {user}, de transfert d'un fichier d'images instantanées de paramètres a échoué.  ");
		put("GLGSS1009E", "    Le fichier d'images instantanées de paramètres, {file}, transféré par l'utilisateur {interface}, {user},    n'a pas été validé.  ");
		put("GLGSS1010E", "    Une tentative de définir le commentaire, {comment}, sous forme de fichier d'images instantanées de paramètres,{file}, a échoué.  ");
		put("GLGSS9001I", "    L'opérateur {interface} {user} a créé un fichier d'images instantanées de paramètres : {file}.  ");
		put("GLGSS9003I", "    L'opérateur {interface} {user} a supprimé un fichier d'images instantanées de paramètres : {file}.  ");
		put("GLGSS9005I", "    L'opérateur {interface}, {user}, a appliqué un changement de configuration grâce à un fichier d'image instantanée de paramètres, {file}.  ");
		put("GLGSS9007I", "    L'opérateur {interface}, {user}, a transféré un fichier d'images instantanées de paramètres, {file}.  ");
		// System entries mix layouts: many start with no space or one space, GLGSY0047I to
		// GLGSY0049E start with eight spaces, and several end with trailing spaces; none of this
		// is normalized here.
		put("GLGSY0000W", "Le {service} s'est arrêté et a redémarré de manière inattendue.");
		// GLGSY0001E through GLGSY0006E and several later system entries take no tokens, so their
		// texts are complete as stored.
		put("GLGSY0001E", " Le composant de configuration n'a pas pu appliquer un changement de configuration. Un réamorçage est requis. ");
		put("GLGSY0002E", " Le composant de configuration n'a pas réussi à appliquer la configuration du dispositif lors de son démarrage. Un réamorçage est requis. ");
		put("GLGSY0003E", " Le composant de configuration n'a pas pu valider une politique au cours du démarrage du dispositif. Un réamorçage est requis. ");
		put("GLGSY0004E", " Une erreur inattendue s'est produite dans le composant de configuration. ");
		put("GLGSY0005E", " La tentative de migration de règle a échoué.");
		put("GLGSY0006E", " Une tentative de localisation et de copie des fichiers indiqués vers la nouvelle partition au cours de la migration de la règle a échoué.");
		put("GLGSY0007E", " Le répertoire {directory} n'est pas valide. La création d'un fichier d'installation des options a échoué.");
		put("GLGSY0008W", " Les informations requises pour un fichier d'informations de support n'ont pas été trouvées.");
		put("GLGSY0009W", " Une tentative d'ajout d'un commentaire dans un fichier d'informations de support a échoué");
		put("GLGSY0010E", " Une tentative d'application d'un changement de configuration à l'aide d'une image instantanée des paramètres a échoué. La règle précédente a été restaurée.");
		put("GLGSY0011E", " La restauration de la règle précédente après une tentative infructueuse d'application d'une configuration à partir d'une image instantanée de paramètres a causé au moins un échec.");
		put("GLGSY0012E", " La règle n'a pas été validée par le composant de configuration. La configuration a été annulée et l'interface de gestion locale a été redémarrée. ");
		put("GLGSY0013E", " La configuration n'a pas été réinitialisée sur les paramètres par défaut définis en usine. ");
		put("GLGSY0014I", " La configuration a été réinitialisée sur les paramètres par défaut définis en usine. ");
		put("GLGSY0015I", " La configuration de démarrage est terminée. ");
		put("GLGSY0016E", " Le dispositif a été automatiquement redémarré pour permettre la récupération à partir d'une tentative de configuration de démarrage ayant échoué. ");
		put("GLGSY0017E", " Redémarrez le dispositif manuellement pour permettre la récupération à partir d'une tentative de configuration de démarrage ayant échoué. ");
		put("GLGSY0018E", " Une erreur irrémédiable s'est produite lors de la tentative de configuration des interfaces réseau.");
		put("GLGSY0019W", "Le {component} s'est arrêté de manière inattendue.");
		put("GLGSY0020I", "L'utilisateur {user} s'est connecté au dispositif.");
		put("GLGSY0021W", "L'authentification a échoué pour l'utilisateur {user}.");
		put("GLGSY0022E", "Erreur FIPS détectée. La validation du total de contrôle a échoué pour le fichier {file}.");
		put("GLGSY0023E", "Erreur FIPS détectée. Le fichier {file} a été supprimé.");
		put("GLGSY0024E", "Erreur FIPS détectée. Le composant {component} n'a pas réussi à entrer en mode FIPS.");
		put("GLGSY0025I", "Le composant {component} est parvenu entrer en mode FIPS.");
		put("GLGSY0026I", "Le composant sshd a réussi à entrer en mode FIPS.");
		put("GLGSY0027W", "Configuration d'alerte SNMP non valide\u00a0: {algorithm} n'est pas autorisé en mode FIPS. ");
		put("GLGSY0028E", "Erreur FIPS détectée. Le composant sshd n'a pas réussi à entrer en mode FIPS.");
		put("GLGSY0029I", "Le dispositif est entré en mode FIPS.");
		put("GLGSY0030I", "Le certificat de l'autorité de certification par défaut a été automatiquement renouvelé. La nouvelle date d'expiration est le {expire_date}.");
		put("GLGSY0031W", " L'autorité de certification avec le nom de sujet, {subject_name}, expire dans moins de {days} jours.");
		put("GLGSY0032E", " La tentative d'ajout de la route, {route_detail}, a échoué.");
		put("GLGSY0033W", " Le certificat portant le nom d'objet {subject_name} expire dans moins de {days} jours.");
		put("GLGSY0034I", " L'interface LMI a été configurée pour utiliser le certificat autosigné par défaut.");
		// The numbers 0034 and 0044 each appear with two letters, 0034I and 0034W, 0044I and
		// 0044W, holding unrelated texts; only the trailing letter keeps the keys apart.
		put("GLGSY0034W", " Un problème a été détecté dans le contenu de sécurité installé sur ce système et certaines signatures risquent de ne pas fonctionner correctement.");
		put("GLGSY0035I", " L'interface LMI a été configurée pour utiliser un certificat fourni par un utilisateur personnalisé.");
		put("GLGSY0036W", " Le certificat portant le nom d'objet {subject_name}est arrivé à expiration.");
		put("GLGSY0037W", " L'autorité de certification portant le nom d'objet, {subject_name} est arrivé à expiration.");
		put("GLGSY0038W", "L'horloge de surveillance matérielle ne s'est pas initialisée correctement.");
		// The percent sign is part of the stored text, placed right after {value} and after
		// {limit}; the same layout is used by GLGSY0040W below.
		put("GLGSY0039W", "L'utilisation de la mémoire système ({value}%) a dépassé la limite spécifiée de {limit}%.");
		put("GLGSY0040W", "La consommation d'espace disque ({value}%) de la partition racine a dépassé la limite spécifiée  de {limit}%.");
		// Token names are not uniform in style: this entry uses {currentVersion} and
		// {minimumVersion}, whereas others use underscores such as {expire_date} or
		// {subject_name}.
		put("GLGSY0041E", "La version de microprogramme du module d'interface réseau de la banque {bank} est antérieure à celle prise en charge par ce dispositif. Cemodule d'interface réseau va être désactivé. La version actuelle du microprogramme est {currentVersion}. La version minimum requiseest {minimumVersion}.");
		put("GLGSY0042I", "Le service Call Home a démarré.");
		put("GLGSY0043I", "Le service Call Home a soumis avec succès : dossier de gestion des incidents {desc} {pmr}.");
		put("GLGSY0044I", " La base de données du journal des événements IPS a été effacée.");
		put("GLGSY0044W", "Le service Call Home n'est pas parvenu à soumettre une demande de service pour : {desc} (le {timestamp})");
		put("GLGSY0045I", " La base de données du journal des événements d'accès au réseau a été effacée.");
		put("GLGSY0046W", "Le module d'interface réseau de la banque {bank}, dont le numéro de série est {serial}, n'est pas compatible avec ce dispositif.  Cemodule d'interface réseau va être désactivé.");
		put("GLGSY0047I", "        Tous les contrôleurs de contournement de matériel sont passés au mode connecté.");
		put("GLGSY0048I", "        Tous les contrôleurs de contournement de matériel sont passés au mode échec.");
		put("GLGSY0049E", "        Réamorçage du système en raison d'une erreur fatale dans le système de fichiers racine");
		put("GLGSY0050I", " La base de données des statuts d'analyse des logiciels malveillants a été effacée.");
		put("GLGSY9025I", "Le composant {component} est parvenu entrer en mode FIPS.");
		put("GLGSY9026I", "Le composant sshd a réussi à entrer en mode FIPS.");
		put("GLGSY9029I", "Le dispositif est entré en mode FIPS.");
		put("GLGSY9030I", "Le certificat de l'autorité de certification par défaut a été automatiquement renouvelé. La nouvelle date d'expiration est le {expire_date}.");
		put("GLGSY9034I", " L'interface LMI a été configurée pour utiliser le certificat autosigné par défaut.");
		put("GLGSY9035I", " L'interface LMI a été configurée pour utiliser un certificat fourni par un utilisateur personnalisé.");
		// GLGSY9042I and GLGSY9043I reuse the numbers 0042 and 0043 but hold certificate texts
		// with {entity}, not the Call Home texts stored under GLGSY0042I and GLGSY0043I.
		put("GLGSY9042I", " Le dispositif a été configuré pour utiliser le certificat autosigné par défaut pour l'authentification bidirectionnelle {entity}.");
		put("GLGSY9043I", " Le dispositif a été configuré pour utiliser un certificat fourni par un utilisateur personnalisé pour l'authentification bidirectionnelle {entity}.");
		// GLGTC0001I to GLGTC0003E describe a connection to {entity} at {host}, while GLGTC0004I
		// to GLGTC0006W describe a connection from {host} for {user}; both failure entries add
		// {reason}.
		put("GLGTC0001I", "La connexion {protocol} à {entity} ({host}) a été établie avec succès.");
		put("GLGTC0002I", "La connexion {protocol} à {entity} ({host}) a été interrompue.");
		put("GLGTC0003E", "La connexion {protocol} à {entity} ({host}) a échoué : {reason}.");
		put("GLGTC0004I", "La connexion {protocol} à partir de {host} pour l'utilisateur {user} a été établie avec succès.");
		put("GLGTC0005I", "La connexion {protocol} à partir de {host} pour l'utilisateur {user} a été interrompue.");
		put("GLGTC0006W", "La connexion {protocol} pour l'utilisateur {user} a échoué : {reason}.");
		put("GLGTC0010E", "Une connexion TLS a échoué car le nom d'hôte du serveur distant ne correspond pas à la valeur trouvée dans le certificat reçu.");
		put("GLGTC0010I", "La session {interface} avec l'utilisateur {user} à partir de {host} est interrompue après une période d'inactivité spécifique.");
		put("GLGTC0011I", "La session LMI avec l'utilisateur {user} est interrompue après une période d'inactivité spécifique.");
		put("GLGTC0013I", "La réintroduction de la connexion SSH à partir de {host} pour l'utilisateur {user} a abouti.");
		put("GLGTC9001I", "La connexion {protocol} à {entity} ({host}) a été établie avec succès.");
		put("GLGTC9002I", "La connexion {protocol} à {entity} ({host}) a été interrompue.");
		put("GLGTC9004I", "La connexion {protocol} à partir de {host} pour l'utilisateur {user} a été établie avec succès.");
		put("GLGTC9005I", "La connexion {protocol} à partir de {host} pour l'utilisateur {user} a été interrompue.");
		// Update entries name the item either by {module} and {version} for operator actions or by
		// {id} for the outcome notices from GLGUP1007I onward; GLGUP1003I also adds {time}.
		put("GLGUP1001I", "    L'opérateur {interface}, {user}, a lancé l'installation de lamise à jour {module} version {version}.  ");
		put("GLGUP1002E", "    Une tentative de l'opérateur {interface}, {user}, d'installation de {module} version {version} a échoué.  ");
		put("GLGUP1003I", "    L'opérateur {interface}, {user}, a planifié l'installation de la mise à jour {module} version {version} à {time}.  ");
		put("GLGUP1004I", "    L'opérateur {interface}, {user}, a supprimé une installation planifiée de la mise à jour {module} version {version}.  ");
		put("GLGUP1005I", " L'opérateur {interface}, {user} a lancé l'installation de la mise à jour {module} version {version} à partir d'un périphérique USB.  ");
		put("GLGUP1006I", " L'opérateur {interface}, {user}, a lancé la désinstallation de la mise à jour {module} version {version}.  ");
		put("GLGUP1007I", " La mise à jour {id} a été installée.");
		put("GLGUP1008I", " La mise à jour {id} a été désinstallée.");
		put("GLGUP1009E", " Une tentative d'application de la mise à jour, {id}, a échoué.");
		put("GLGUP1010E", " Une tentative de désinstallation de la mise à jour, {id}, a échoué.");
		put("GLGUP1011E", " Une tentative de téléchargement du catalogue secondaire de mises à jour a échoué.");
		put("GLGUP1012E", " Une tentative de téléchargement du catalogue principal de mises à jour a échoué. Des causes communes de cet échec sont l'absence de licence installée ou des erreurs DNS.");
		put("GLGUP1013E", " La signature numérique de la mise à jour téléchargée {file} n'a pas pu être vérifiée.");
		put("GLGUP1014E", " Une tentative de téléchargement d'une mise à jour {file} a échoué.");
		// The only entry with two identifier tokens, {id} for the update and {requiredId} for the
		// dependency it lacked.
		put("GLGUP1015E", " Une tentative d'installation de la mise à jour {id} a échoué car la dépendance requise {requiredId} n'était pas remplie.");
		// The 9-series update twins cover 9001 and 9003 to 9008, with no 9002; GLGUP9008I is the
		// last put, after which the initializer ends and the map is complete.
		put("GLGUP9001I", "    L'opérateur {interface}, {user}, a lancé l'installation de lamise à jour {module} version {version}.  ");
		put("GLGUP9003I", "    L'opérateur {interface}, {user}, a planifié l'installation de la mise à jour {module} version {version} à {time}.  ");
		put("GLGUP9004I", "    L'opérateur {interface}, {user}, a supprimé une installation planifiée de la mise à jour {module} version {version}.  ");
		put("GLGUP9005I", " L'opérateur {interface}, {user} a lancé l'installation de la mise à jour {module} version {version} à partir d'un périphérique USB.  ");
		put("GLGUP9006I", " L'opérateur {interface}, {user}, a lancé la désinstallation de la mise à jour {module} version {version}.  ");
		put("GLGUP9007I", " La mise à jour {id} a été installée.");
		put("GLGUP9008I", " La mise à jour {id} a été désinstallée.");
		
	}};
}
