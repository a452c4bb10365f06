/*
 * Supplies the French wording of event messages, keyed by message identifiers such as GLGBK1001I,
 * for a map-backed resource bundle. One static TreeMap is filled a single time, when the class
 * initializes, by the instance-initializer block of an anonymous TreeMap subclass. getContents
 * hands that same map to the MapResourceBundle base class. Many texts carry placeholders written
 * as names in braces, such as {user} or {file}; the names stay in English inside the French
 * sentences and must be kept exactly as written when the wording is edited.
 */
package com.ibm.mesa.event;

import com.ibm.mesa.core.i18n.MapResourceBundle;

import java.util.Map;
import java.util.TreeMap;

/**
 * The _fr suffix follows the base-name-plus-locale naming that java.util.ResourceBundle uses for
 * French variants. The class holds no state of its own beyond the shared static map below.
 */
public class Resource_fr extends MapResourceBundle {

	/**
	 * Returns the shared static map itself rather than a copy, so every call, and every instance
	 * of this bundle, sees the same entries.
	 */
	@Override
	protected Map<String, String> getContents() {
		return contents;
	}

	/**
	 * Being static final, the reference is assigned once during class initialization and never
	 * replaced. TreeMap keeps its keys in natural String order, so lookups cost O(log n) and
	 * iteration runs sorted. For example, GLGSY0009W comes before GLGSY0010E because the
	 * zero-padded digits first differ at '0' versus '1'; without the padding, a number 10 would
	 * sort before 9. A second put with an existing key would silently overwrite the earlier text,
	 * since a TreeMap keeps one value per key.
	 */
	static final Map<String, String> contents = new TreeMap<String, String>() {
		{
			// Each put runs on the new map while it is being constructed, before the field is
			// assigned. Entries are listed in the map's own sort order, grouped by the five-letter
			// prefix. This first group covers an operator saving a partition or replacing the
			// active partition with it, each with a success and a failure text.
			put("GLGBK1001I",
					"L'opérateur {interface} {user} a réalisé une opération de sauvegarde sur la partition, {partition}.");
			put("GLGBK1002E",
					"Une tentative de l'opérateur {interface}, {user}, de sauvegarder la partition {partition} a échoué.");
			put("GLGBK1003I",
					"L'opérateur {interface} {user} a remplacé la partition active par la partition {partition}.");
			put("GLGBK1004E",
					"Une tentative de l'opérateur {interface}, {user}, de remplacer la partition active par la partition {partition} a échoué.");
			// The only entry with this prefix, with no placeholders; it reports that event
			// processing resumed after an internal error and that events may have been lost.
			put("GLGEV1001I",
					"Le système a repris des événements de traitement après avoir rencontré une erreur interne. Des événements ont peut-être été perdus.");
			// Fix-pack file messages: installing and uninstalling by an operator, plus texts for a
			// file that is missing, badly signed, invalid, not permitted to be uninstalled, or
			// unsupported by the installed firmware. All of them name the file through {file}.
			put("GLGFP1001I",
					"L'opérateur {interface}, {user}, a installé un fichier de groupe de correctifs, {file}.");
			put("GLGFP1002E",
					"Une tentative de l'opérateur {interface}, {user}, d'installer le fichier de groupe de correctifs, {file}, a échoué.");
			put("GLGFP1003E", "Le fichier du groupe de correctifs {file} était introuvable.");
			put("GLGFP1004E",
					"Le fichier du groupe de correctifs {file} ne comporte pas de signature numérique valide.");
			put("GLGFP1005E",
					"Le fichier du groupe de correctifs {file} n'est pas un fichier de groupe de correctifs valide.");
			put("GLGFP1006I",
					"L'opérateur {interface}, {user} a désinstallé le fichier de groupe de correctifs {file}.");
			put("GLGFP1007E",
					"Une tentative de l'opérateur {interface}, {user}, pour désinstaller le fichier de groupe de correctifs {file} a échoué.");
			put("GLGFP1008I",
					"Le système n'est pas autorisé à désinstaller le fichier de groupe de correctifs {file}.");
			put("GLGFP1009E",
					"Le fichier du groupe de correctifs, {file}, n'est pas pris en charge par le microprogramme actuellement installé.");
			// License messages use {type} for the license kind and, in the expiry warning, {days}
			// for the remaining day count.
			put("GLGLI0000I", "L'administrateur {user} a installé la licence {type}.");
			put("GLGLI0001W", "La licence {type} expire dans moins de {days} jours.");
			put("GLGLI0002E", "La licence {type} est arrivée à expiration.");
			// The placeholder names here use underscores ({perf_level}, {licensed_perf}), unlike
			// the single-word names elsewhere.
			put("GLGLI0003E",
					"Le niveau de performance flexible ({perf_level}) a été défini pour dépasser le niveau de performance sous licence ({licensed_perf}).");
			// These three texts take no placeholders; each describes a feature that was configured
			// without the matching license.
			put("GLGLI0004E",
					"Des règles SSL ont été configurées sans licence d'inspection SSL valide.");
			put("GLGLI0005E",
					"Des règles d'identification d'application ont été configurées sans licence d'identification d'application valide.");
			put("GLGLI0006E",
					"Un utilisateur a configuré le dispositif de manière à inclure les informations de réputation IP dans des événements IPS sans licence de réputation IP valide.");
			put("GLGLI0007E",
					"Un utilisateur a configuré le dispositif de manière à inclure des objets de réputation IP dans la politique d'accès au réseau sans licence de réputation IP valide.");
			// Policy-settings messages: a change applied, a change queued as pending, and pending
			// changes cancelled, with the setting named through {policy}.
			put("GLGPL1001I",
					"L'opérateur {interface}, {user}, a modifié les paramètres {policy}.");
			put("GLGPL1002I",
					"L'opérateur {interface}, {user}, a mis en file d'attente un changement en attente pour le paramètre {policy}.");
			put("GLGPL1003I",
					"L'opérateur {interface}, {user}, a annulé les changements de paramètres en attente des paramètres {policy}.");
			// Restart and shutdown of the appliance by an operator. Unlike most other groups,
			// these texts put no comma between {interface} and {user}.
			put("GLGRS1001I", "L'opérateur {interface} {user} a redémarré le dispositif.");
			put("GLGRS1002E",
					"Une tentative de l'opérateur {interface} {user} de redémarrage du dispositif a échoué.");
			put("GLGRS1003I", "L'opérateur {interface} {user} a arrêté le dispositif.");
			put("GLGRS1004E",
					"Une tentative de l'opérateur {interface} {user} d'arrêt du dispositif a échoué.");
			// Support-information files, created or deleted by an operator. An ordinary space
			// precedes the colon here, whereas the SNMP entry further down uses a no-break space.
			put("GLGSI1001I",
					"L'opérateur {interface} {user} a créé un nouveau fichier d'informations de support : {file}.");
			put("GLGSI1002E",
					"Une tentative de l'opérateur {interface} {user} de création d'un nouveau fichier d'informations de support a échoué.");
			put("GLGSI1003I",
					"L'opérateur {interface} {user} a supprimé un fichier d'informations de support : {file}.");
			put("GLGSI1004E",
					"Une tentative de l'opérateur {interface}, {user}, de supprimer un fichier d'informations de support, {file}, a échoué.");
			// Communication with the SiteProtector management system. None of these texts take
			// placeholders.
			put("GLGSP1001E",
					"Le système ne peut pas communiquer avec le système SiteProtector.");
			put("GLGSP1002I",
					"Le système a repris la communication avec le système de gestion SiteProtector.");
			put("GLGSP1003I",
					"Le système a reçu une règle GroupSettings provenant du système de gestion SiteProtector.");
			put("GLGSP1004E",
					"Le système ne peut pas appliquer les règles provenant du système de gestion SiteProtector.");
			// Settings-snapshot files: create, delete, apply, transfer and failed validation.
			// Every text uses {interface} and {user}, and most also take {file}.
			put("GLGSS1001I",
					"L'opérateur {interface} {user} a créé un fichier d'images instantanées de paramètres : {file}.");
			put("GLGSS1002E",
					"Une tentative de l'opérateur {interface} {user} de création d'un fichier d'images instantanées de paramètres a échoué.");
			put("GLGSS1003I",
					"L'opérateur {interface} {user} a supprimé un fichier d'images instantanées de paramètres : {file}.");
			put("GLGSS1004E",
					"Une tentative de l'opérateur {interface}, {user}, de supprimer un fichier d'images instantanées de paramètres, {file}, a échoué.");
			put("GLGSS1005I",
					"L'opérateur {interface}, {user}, a appliqué un changement de configuration grâce à un fichier d'image instantanée de paramètres, {file}.");
			put("GLGSS1006E",
					"Une tentative de l'opérateur {interface}, {user}, d'appliquer un changement de configuration à partir du fichier d'images instantanées de paramètres, {file}, a échoué.");
			put("GLGSS1007I",
					"L'opérateur {interface}, {user}, a transféré un fichier d'images instantanées de paramètres, {file}.");
			put("GLGSS1008E",
					"Une tentative de l'opérateur {interface}, {user}, de transfert d'un fichier d'images instantanées de paramètres a échoué.");
			put("GLGSS1009E",
					"Le fichier d'images instantanées de paramètres, {file}, transféré par l'utilisateur {interface}, {user}, n'a pas été validé.");
			// System and configuration-component messages: unexpected restarts, failed
			// configuration that needs a reboot, policy migration, support-file problems, factory
			// reset, startup recovery, and network interface errors.
			put("GLGSY0000W",
					"Le {service} s'est arrêté et a redémarré de manière inattendue.");
			put("GLGSY0001E",
					"Le composant de configuration n'a pas pu appliquer un changement de configuration. Un réamorçage est requis.");
			put("GLGSY0002E",
					"Le composant de configuration n'a pas réussi à appliquer la configuration du dispositif lors de son démarrage. Un réamorçage est requis.");
			put("GLGSY0003E",
					"Le composant de configuration n'a pas pu valider une politique au cours du démarrage du dispositif. Un réamorçage est requis.");
			put("GLGSY0004E",
					"Une erreur inattendue s'est produite dans le composant de configuration.");
			put("GLGSY0005E", "La tentative de migration de règle a échoué.");
			put("GLGSY0006E",
					"Une tentative de localisation et de copie des fichiers indiqués vers la nouvelle partition au cours de la migration de la règle a échoué.");
			put("GLGSY0007E",
					"Le répertoire {directory} n'est pas valide. La création d'un fichier d'installation des options a échoué.");
			put("GLGSY0008W",
					"Les informations requises pour un fichier d'informations de support n'ont pas été trouvées.");
			put("GLGSY0009W",
					"Une tentative d'ajout d'un commentaire dans un fichier d'informations de support a échoué");
			put("GLGSY0010E",
					"Une tentative d'application d'un changement de configuration à l'aide d'une image instantanée des paramètres a échoué. La règle précédente a été restaurée.");
			put("GLGSY0011E",
					"La restauration de la règle précédente après une tentative infructueuse d'application d'une configuration à partir d'une image instantanée de paramètres a causé au moins un échec.");
			put("GLGSY0012E",
					"La règle n'a pas été validée par le composant de configuration. La configuration a été annulée et l'interface de gestion locale a été redémarrée.");
			put("GLGSY0013E",
					"La configuration n'a pas été réinitialisée sur les paramètres par défaut définis en usine.");
			put("GLGSY0014I",
					"La configuration a été réinitialisée sur les paramètres par défaut définis en usine.");
			put("GLGSY0015I", "La configuration de démarrage est terminée.");
			put("GLGSY0016E",
					"Le dispositif a été automatiquement redémarré pour permettre la récupération à partir d'une tentative de configuration de démarrage ayant échoué.");
			put("GLGSY0017E",
					"Redémarrez le dispositif manuellement pour permettre la récupération à partir d'une tentative de configuration de démarrage ayant échoué.");
			put("GLGSY0018E",
					"Une erreur irrémédiable s'est produite lors de la tentative de configuration des interfaces réseau.");
			put("GLGSY0019W", "Le {component} s'est arrêté de manière inattendue.");
			// Login success and authentication failure, both naming the account through {user}.
			put("GLGSY0020I", "L'utilisateur {user} s'est connecté au dispositif.");
			put("GLGSY0021W", "L'authentification a échoué pour l'utilisateur {user}.");
			// FIPS-mode messages report checksum failures and removed files through {file}, and
			// components entering or failing to enter FIPS mode through {component}; two texts
			// name sshd directly.
			put("GLGSY0022E",
					"Erreur FIPS détectée. La validation du total de contrôle a échoué pour le fichier {file}.");
			put("GLGSY0023E", "Erreur FIPS détectée. Le fichier {file} a été supprimé.");
			put("GLGSY0024E",
					"Erreur FIPS détectée. Le composant {component} n'a pas réussi à entrer en mode FIPS.");
			put("GLGSY0025I", "Le composant {component} est parvenu entrer en mode FIPS.");
			put("GLGSY0026I", "Le composant sshd a réussi à entrer en mode FIPS.");
			put("GLGSY0027W",
					"Configuration d'alerte SNMP non valide\u00a0: {algorithm} n'est pas autorisé en mode FIPS.");
			put("GLGSY0028E",
					"Erreur FIPS détectée. Le composant sshd n'a pas réussi à entrer en mode FIPS.");
			put("GLGSY0029I", "Le dispositif est entré en mode FIPS.");
			// Certificate and route messages: the {expire_date} value is inserted into the
			// sentence as given, and {subject_name} with {days} reports certificates nearing
			// expiry.
			put("GLGSY0030I",
					"Le certificat de l'autorité de certification par défaut a été automatiquement renouvelé. La nouvelle date d'expiration est le {expire_date}.");
			put("GLGSY0031W",
					"L'autorité de certification avec le nom de sujet, {subject_name}, expire dans moins de {days} jours.");
			put("GLGSY0032E", "La tentative d'ajout de la route, {route_detail}, a échoué.");
			put("GLGSY0033W",
					"Le certificat portant le nom d'objet {subject_name} expire dans moins de {days} jours.");
			put("GLGSY0034W",
					"Un problème a été détecté dans le contenu de sécurité installé sur ce système et certaines signatures risquent de ne pas fonctionner correctement.");
			// Update messages use {module} and {version} for operator-started, scheduled or USB
			// installs and for uninstalls, with {time} only for the scheduled case. Later texts
			// identify an update by {id} or name a downloaded file through {file}.
			put("GLGUP1001I",
					"L'opérateur {interface}, {user}, a lancé l'installation de la mise à jour {module} version {version}.");
			put("GLGUP1002E",
					"Une tentative de l'opérateur {interface}, {user}, d'installation de {module} version {version} a échoué.");
			put("GLGUP1003I",
					"L'opérateur {interface}, {user}, a planifié l'installation de la mise à jour {module} version {version} à {time}.");
			put("GLGUP1004I",
					"L'opérateur {interface}, {user}, a supprimé une installation planifiée de la mise à jour {module} version {version}.");
			put("GLGUP1005I",
					"L'opérateur {interface}, {user} a lancé l'installation de la mise à jour {module} version {version} à partir d'un périphérique USB.");
			put("GLGUP1006I",
					"L'opérateur {interface}, {user}, a lancé la désinstallation de la mise à jour {module} version {version}.");
			put("GLGUP1007I", "La mise à jour {id} a été installée.");
			put("GLGUP1008I", "La mise à jour {id} a été désinstallée.");
			put("GLGUP1009E", "Une tentative d'application de la mise à jour, {id}, a échoué.");
			put("GLGUP1010E", "Une tentative de désinstallation de la mise à jour, {id}, a échoué.");
			put("GLGUP1011E",
					"Une tentative de téléchargement du catalogue secondaire de mises à jour a échoué.");
			put("GLGUP1012E",
					"Une tentative de téléchargement du catalogue principal de mises à jour a échoué. Des causes communes de cet échec sont l'absence de licence installée ou des erreurs DNS.");
			put("GLGUP1013E",
					"La signature numérique de la mise à jour téléchargée {file} n'a pas pu être vérifiée.");
			put("GLGUP1014E", "Une tentative de téléchargement d'une mise à jour {file} a échoué.");
			// The only camelCase placeholder, {requiredId}, names the unmet dependency alongside
			// the update's own {id}.
			put("GLGUP1015E",
					"Une tentative d'installation de la mise à jour {id} a échoué car la dépendance requise {requiredId} n'était pas remplie.");
		}
	};
}
