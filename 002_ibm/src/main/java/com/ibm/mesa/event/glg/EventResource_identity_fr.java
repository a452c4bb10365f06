/*
 * Supplies French text for numbered event messages as a sorted map from a message key to a
 * template string. The map is filled once, during class initialization, by an instance-initializer
 * block that calls put for every entry in turn. getContents then hands that same map back on every
 * call. Keys are the letters CWSVA, four digits and one trailing letter, and many templates carry
 * named placeholders in braces that stay unexpanded here. Nothing in the class reads, formats or
 * checks the templates; it only stores them for whatever code looks them up by key.
 */
package com.ibm.mesa.event.glg;

import com.ibm.mesa.core.i18n.MapResourceBundle;

import java.util.Map;
import java.util.TreeMap;

/**
 * The _fr suffix follows the naming scheme java.util.ResourceBundle uses for locale variants,
 * marking this as the French text for the base name EventResource_identity. The class adds no
 * instance state: its whole content is the static map below plus the accessor that returns it.
 */
public class EventResource_identity_fr extends MapResourceBundle {
    /**
     * Returns the static field itself, not a copy, so every caller receives the very same map
     * object, and a change made through one reference would be seen by all later callers. Because
     * the map is a TreeMap using natural String order, a lookup with a null key throws
     * NullPointerException instead of returning null. A key that was never put, such as
     * CWSVA0001E, simply yields null from get.
     */
    protected Map<String, String> getContents() {
        return contents;
    }



    /**
     * Being static final, the map is built exactly once when the class is initialized, and class
     * initialization completes before any caller can reach getContents. TreeMap keeps keys in
     * natural String order, compared character by character. Padding the number to four digits
     * makes that order match numeric order. For example, CWSVA0099E sorts before CWSVA0100I
     * because the seventh characters compare as 0 then 1. Unpadded keys would not: CWSVA100 would
     * come before CWSVA99. The double braces create an anonymous subclass of TreeMap whose
     * initializer block runs the put calls below, so the map's runtime class is that subclass.
     */
    static final Map<String, String> contents = new TreeMap<String, String>()

    {
        {

            // put replaces any value already stored under the same key, so if a key were written
            // twice only the later text would survive. The value is joined at compile time from
            // constant fragments, and spaces sit at the start of a fragment, so the result reads
            // Ce processus with a single space. Each \\n in the source stores two characters, a
            // backslash and the letter n, not a line break. Turning them into line breaks is left
            // to whatever code displays the text.
            put("CWSVA0001I"," L'image du microprogramme est sur le point d'être installée.  Ce"
            		+ " processus d'installation \\n"
            		+ "effacera le disque dur et toutes les"
            		+ " données existantes seront perdues.  \\n\\n"
            		+ "Entrez 'yes' pour continuer.");
            // This text is identical to the one stored under CWSVA0006I. Lookups go by key only,
            // so the two entries exist independently, and editing one does not change the other.
            put("CWSVA0002I"," Aucune image n'a été trouvée sur le support d'installation.");
            // The first fragment ends with pour\\n and the next begins with redémarrer. The stored
            // value therefore holds pour, a literal backslash-n pair, then redémarrer, with no
            // space on either side of the pair.
            put("CWSVA0003I"," Démontez le support d'installation. Ensuite, appuyez sur la touche"
            		+ " Entrée pour\\n"
            		+ "redémarrer le dispositif.");
            put("CWSVA0004I"," L'image du microprogramme est correctement installée.");
            put("CWSVA0005I"," L'image du microprogramme ne peut pas être installée.");
            put("CWSVA0006I"," Aucune image n'a été trouvée sur le support d'installation.");
            put("CWSVA0007I"," Plusieurs images ont été trouvées sur le support d'installation.");
            put("CWSVA0008I"," La partition racine en cours ne peut pas être déterminée.");
            put("CWSVA0009I"," La partition cible indiquée n'est pas valide.");
            put("CWSVA0010I"," Echec de la vérification de la signature de l'image d'installation.");
            // The space between créés and lors comes from the leading space of the second
            // fragment. Removing it would run the two words together in the stored value.
            put("CWSVA0011I"," Echec de la suppression des fichiers temporaires qui ont été créés"
            		+ " lors de l'installation.");
            put("CWSVA0012I"," Echec de l'initialisation de l'unité de bouclage.");
            put("CWSVA0013I"," Impossible d'extraire l'archive du microprogramme.");
            // As with the other multi-line entries, the fragments are constants, so the compiler
            // joins them into one literal. Nothing is concatenated at run time when the map is
            // filled.
            put("CWSVA0014I"," Impossible de localiser les fichiers servant à déterminer"
            		+ " correctement le matériel en cours d'exécution.");
            put("CWSVA0015I"," Impossible de détecter le matériel en cours d'exécution.");
            // The progress-style entries from here on end with three separate period characters.
            // They are stored exactly as typed, with the same leading space that most values in
            // this map carry.
            put("CWSVA0016I"," Création de la partition secondaire...");
            put("CWSVA0017I"," Formatage de la partition...");
            put("CWSVA0018I"," Installation de l'image du microprogramme...");
            put("CWSVA0019I"," Traitement des tâches de post-installation...");
            put("CWSVA0020I"," La signature de l'image d'installation est vérifiée.");
            put("CWSVA0021I"," Partitionnement du disque...");
            put("CWSVA0022I"," Formatage de la partition d'amorçage sur le disque...");
            put("CWSVA0023I"," Configuration du chargeur d'amorce du disque...");
            put("CWSVA0024I"," Formatage de la partition de permutation...");
            put("CWSVA0025I"," Sauvegarde des règles par défaut d'usine...");
            put("CWSVA0026I"," Installation des paramètres spécifiques au matériel...");
            put("CWSVA0027I"," Démarrage du script de post-installation...");
            put("CWSVA0028I"," Script de post-installation terminé");
            put("CWSVA0029I"," Fin de l'installation. Retirez le support d'amorçage et réamorcez"
            		+ " le dispositif.");
            put("CWSVA0030I"," Le serveur IBM Security Identity Manager est démarré.");
            put("CWSVA0031I"," Le serveur IBM Security Identity Manager est arrêté.");
            put("CWSVA0032I"," Le serveur du gestionnaire de clusters est démarré.");
            put("CWSVA0033I"," Le serveur du gestionnaire de clusters est arrêté.");
            put("CWSVA0034I"," Le serveur IBM Security Directory Integrator est démarré.");
            put("CWSVA0035I"," Le serveur IBM Security Directory Integrator est arrêté.");
            // The first entry with placeholders. The braces hold names such as interface and user
            // rather than numeric indexes. java.text.MessageFormat would reject them as argument
            // numbers, so substitution has to be done by name, and whatever fills them must supply
            // these exact spellings.
            put("CWSVA0036I"," L'opérateur {interface}, {user}, a configuré IBM Security Directory Server.");
            // The space between Security and Directory sits at the end of the first fragment here,
            // not at the start of the second. Either placement gives one space in the joined
            // value.
            put("CWSVA0037I"," L'opérateur {interface}, {user}, a reconfiguré IBM Security "
            		+ "Directory Server.");
            put("CWSVA0038I"," L'opérateur {interface}, {user}, a annulé la configuration "
            		+ "d'IBM Security Directory Server.");
            put("CWSVA0039I"," L'opérateur {interface}, {user}, a configuré le serveur de base de données.");
            put("CWSVA0040I"," L'opérateur {interface}, {user}, a reconfiguré le serveur de base de données.");
            put("CWSVA0041I"," L'opérateur {interface}, {user}, a annulé la configuration du serveur de base de données.");
            put("CWSVA0042I"," L'envoi par transfert du certificat s'est correctement exécuté.");
            put("CWSVA0043I"," L'opérateur {interface}, {user}, a configuré le serveur de messagerie.");
            put("CWSVA0044I"," L'opérateur {interface}, {user}, a reconfiguré le serveur de messagerie.");
            put("CWSVA0045I"," L'opérateur {interface}, {user}, a annulé la configuration du serveur de messagerie.");
            // This value ends with a space after the final period, and so does the next entry. The
            // map stores values verbatim, so that trailing space is part of the text any caller
            // receives.
            put("CWSVA0046I"," L'envoi par transfert du fichier d'alimentation"
            		+ " {feedfile} s'est correctement exécuté. ");
            put("CWSVA0047I"," Le fichier d'alimentation {feedfile} a été correctement supprimé. ");
            put("CWSVA0048I"," L'opérateur {interface}, {user}, a configuré le registre d'utilisateurs externe.");
            put("CWSVA0049I"," L'opérateur {interface}, {user}, a reconfiguré le registre d'utilisateurs externe.");
            put("CWSVA0050I"," L'opérateur {interface}, {user}, a configuré la connexion unique.");
            put("CWSVA0051I"," L'opérateur {interface}, {user}, a reconfiguré la connexion unique.");
            // Introduces the customfile placeholder, which later entries reuse for files and
            // folders. Only its name appears here; what value it receives is up to the caller that
            // fills it.
            put("CWSVA0052I"," L'opérateur {interface}, {user}, a téléchargé le fichier {customfile}.");
            put("CWSVA0053I"," La propriété {property} est ajoutée.");
            put("CWSVA0054I"," Le fichier personnalisé {customfile} est supprimé.");
            put("CWSVA0055I"," La propriété {property} est modifiée.");
            put("CWSVA0056I"," La bibliothèque {library} a été transférée.");
            put("CWSVA0057I"," L'extension de bibliothèque et de flux de travaux est modifiée.");
            put("CWSVA0059I"," L'opérateur {interface}, {user}, a supprimé le fichier {customfile}.");
            put("CWSVA0060I"," Le certificat de serveur d'application est envoyé par transfert.");
            put("CWSVA0061I"," Il s'agit d'un message de contrôle.");
            put("CWSVA0062I"," L'opérateur {interface}, {user}, a arrêté le routage HTTP.");
            put("CWSVA0063I"," Démarrez le routage HTTP.");
            put("CWSVA0064I"," L'opérateur {interface}, {user}, a importé le certificat.");
            put("CWSVA0065I"," L'opérateur {interface}, {user}, n'a pas réussi à importer le certificat.");
            // The percent sign is plain text inside this map. It would only matter if a caller
            // later passed the value to a printf-style formatter such as String.format, where a
            // bare percent sign followed by a period is not a valid conversion.
            put("CWSVA0066I"," L'utilisation de mémoire est supérieure à 80%.");
            // Unlike the entries around it, this value has no leading space. Nothing here trims
            // values, so output built from this entry starts one character earlier than output
            // from its neighbours.
            put("CWSVA0067I","L'utilisation de l'UC système est supérieure à 90%.");
            put("CWSVA0068I"," L'utilisation de l'UC utilisateur est supérieure à 90%.");
            put("CWSVA0069I"," Le serveur IBM Security Directory Server est arrêté.");
            put("CWSVA0070I"," Le serveur de base de données est arrêté.");
            put("CWSVA0071I"," Le serveur {server} est arrêté.");
            // These connection entries start directly with the text and carry no leading space.
            // They use the same interface and user placeholder pair as the configuration entries
            // above.
            put("CWSVA0072I","L'opérateur {interface}, {user}, s'est déconnecté du dispositif virtuel.");
            put("CWSVA0073I","L'opérateur {interface}, {user}, s'est connecté au dispositif virtuel.");
            put("CWSVA0074I","Le noeud membre de cluster a été supprimé.");
            // Two distinct placeholder names appear here, user and user_admin. Each needs its own
            // value, and filling one leaves the other untouched in the template.
            put("CWSVA0075I","L'opérateur {interface}, {user}, a changé le mot de passe de l'utilisateur {user_admin}.");
            put("CWSVA0076I","L'opérateur {interface}, {user}, a mis à jour le délai d'attente de session.");
            put("CWSVA0077I","La configuration de la surveillance du serveur IBM Security Identity Manager s'est correctement exécutée.");
            put("CWSVA0078I","La configuration de la remise à zéro a échoué.");
            put("CWSVA0079I","La configuration de la remise à zéro s'est correctement exécutée.");
            put("CWSVA0080I","L'opérateur {interface}, {user}, à reconnecté le noeud de membre de cluster au cluster.");
            // This number exists only with the W suffix. get with CWSVA0081I or CWSVA0081E returns
            // null, because the final letter takes part in every key comparison.
            put("CWSVA0081W"," Les informations requises pour la création d'une image instantanée sont introuvables.");
            put("CWSVA0082I","L'opérateur {interface}, {user}, a ajouté l'adresse de l'interface d'application pour l'interface {interfaceId}.");
            put("CWSVA0083I","L'opérateur {interface}, {user}, a édité l'adresse de l'interface d'application pour l'interface {interfaceId}.");
            put("CWSVA0084I","L'opérateur {interface}, {user}, a supprimé l'adresse de l'interface d'application pour l'interface {interfaceId}.");
            // From here on some numbers appear only with an E suffix. For example, CWSVA0085E is
            // present while CWSVA0085I is not, so a lookup must use the E form to find this text.
            put("CWSVA0085E"," Une tentative de configuration d'IBM Security Directory Server a échoué.");
            put("CWSVA0086E"," L'opérateur {interface}, {user}, a tenté de reconfigurer IBM Security Directory Server sans succès.");
            put("CWSVA0087E"," Une tentative d'annulation de la configuration d'IBM Security Directory Server a échoué.");
            put("CWSVA0088I"," L'opérateur {interface}, {user}, a démarré le serveur IBM Security Identity Governance and Intelligence.");
            put("CWSVA0089I"," L'opérateur {interface}, {user}, a arrêté le serveur IBM Security Identity Governance and Intelligence.");
            put("CWSVA0090I"," L'opérateur {interface}, {user}, a sauvegardé la configuration de consignation.");
            // This entry carries four placeholders: interface, user, certType and storeName.
            // certType mixes cases inside the name, and the braces keep that spelling exactly as
            // written.
            put("CWSVA0091I","L'opérateur {interface}, {user}, a importé le certificat {certType} dans le magasin de certificats {storeName}.");
            put("CWSVA0092I","L'opérateur {interface}, {user}, a supprimé le certificat du magasin de certificats {storeName}.");
            put("CWSVA0093I","L'opérateur {interface}, {user}, a appliqué avec succès les paramètres importés depuis le module {settingsfile}.");
            put("CWSVA0094E","L'opérateur {interface}, {user}, n'a pas réussi à appliquer les paramètres importés depuis le module {settingsfile}.");
            put("CWSVA0095I"," La configuration du serveur de base de données s'est correctement exécutée.");
            put("CWSVA0096I"," La reconfiguration du serveur de base de données s'est correctement exécutée.");
            put("CWSVA0097I"," La configuration du serveur de base de données a été correctement annulée.");
            put("CWSVA0098I","L'opérateur {interface}, {user}, a créé le module d'exportation {settingsfile}.");
            put("CWSVA0099E","L'opérateur {interface}, {user}, n'a pas réussi à créer le module d'exportation.");
            put("CWSVA0100I","L'opérateur {interface}, {user}, a appliqué les paramètres de migration du package {settingsfile}.");
            put("CWSVA0101E","L'opérateur {interface}, {user}, n'a pas réussi à appliquer les paramètres du package {settingsfile}.");
            put("CWSVA0102I","Le certificat par défaut a été correctement remplacé.");
            put("CWSVA0103I","L'opérateur {interface}, {user}, a créé le dossier {customfile}.");
            put("CWSVA0104I","L'opérateur {interface}, {user}, a supprimé le dossier {customfile}.");
            put("CWSVA0105E"," L'opérateur {interface}, {user}, n'a pas réussi à configurer le serveur de base de données.");
            put("CWSVA0106E"," L'opérateur {interface}, {user}, n'a pas réussi à reconfigurer le serveur de base de données.");
            put("CWSVA0107E"," L'opérateur {interface}, {user}, n'a pas réussi à annuler la configuration du serveur de base de données.");
            // ipAddr and, on later lines, hostname are further placeholder names. As elsewhere,
            // they are left as literal brace text until some other code substitutes values for
            // them.
            put("CWSVA0108I"," L'enregistrement d'hôte pour {ipAddr} est créé.");
            put("CWSVA0109E"," L'enregistrement d'hôte pour {ipAddr} a échoué.");
            put("CWSVA0110I"," Le nom d'hôte {hostname} est ajouté à l'enregistrement d'hôte.");
            put("CWSVA0111E"," Le nom d'hôte {hostname} n'a pas été ajouté à l'enregistrement d'hôte.");
            put("CWSVA0112I"," L'entrée du fichier hosts est supprimée.");
            put("CWSVA0113E"," L'entrée de fichier hosts n'a pas été supprimée.");
            put("CWSVA0114I"," Le mot de passe administrateur est modifié.");
            put("CWSVA0115E"," L'opérateur {interface}, {user}, n'a pas réussi à changer le mot de passe administrateur.");
            put("CWSVA0116I","L'opérateur {interface}, {user}, a supprimé le noeud de membre de cluster {node}.");
            put("CWSVA0117I","L'opérateur {interface}, {user}, a créé le noeud de membre de cluster.");
            // The value begins with four spaces and ends with two. Both runs are kept, so any code
            // comparing or displaying this text sees them, and the same pattern appears on the
            // next two entries.
            put("CWSVA0118I","    L'opérateur {interface}, {user}, a redémarré l'interface de gestion locale.  ");
            put("CWSVA0119I","    L'opérateur {interface}, {user}, a régénéré le certificat d'interface de gestion locale.  ");
            put("CWSVA0120I","    L'opérateur {interface}, {user}, a configuré les fournisseurs de courtage d'identité.  ");
            put("CWSVA0121E"," L'opérateur {interface}, {user}, a tenté de configurer le fournisseur OpenID Connect, sans succès.");
            put("CWSVA0122E"," L'opérateur {interface}, {user}, a tenté de reconfigurer le fournisseur OpenID Connect, sans succès.");
            put("CWSVA0123E"," L'opérateur {interface}, {user}, a tenté d'annuler la configuration du fournisseur OpenID Connect, sans succès.");
            put("CWSVA0124I"," L'opérateur {interface}, {user}, a configuré le fournisseur OpenID Connect.");
            put("CWSVA0125I"," L'opérateur {interface}, {user}, a reconfiguré le fournisseur OpenID Connect.");
            put("CWSVA0126I"," L'opérateur {interface}, {user}, a annulé la configuration du fournisseur OpenID Connect.");
            put("CWSVA0127I"," L'opérateur {interface}, {user}, a démarré le serveur PostgreSQL.");
            put("CWSVA0128I"," L'opérateur {interface}, {user}, a arrêté le serveur PostgreSQL.");
            put("CWSVA0129I"," Le serveur PostgreSQL a redémarré avec succès.");
            put("CWSVA0130E"," L'opérateur {interface}, {user}, n'a pas réussi à démarrer le serveur PostgreSQL.");
            // The placeholder here is Name with a capital N, while most other names in this map
            // are lower case. Whatever matches placeholders receives these exact characters from
            // the stored string.
            put("CWSVA0131I"," L'opérateur {interface}, {user}, a démarré le serveur IBM Security Directory Integrator {Name}.");
            put("CWSVA0132I"," L'opérateur {interface}, {user}, a arrêté le serveur IBM Security Directory Integrator {Name}.");
            put("CWSVA0133I"," L'opérateur {interface}, {user}, a redémarré le serveur IBM Security Directory Integrator {Name}.");
            put("CWSVA0134I"," L'opérateur {interface}, {user}, a ajouté le serveur IBM Security Directory Integrator {Name}.");
            put("CWSVA0135I"," L'opérateur {interface}, {user}, a mis à jour le serveur IBM Security Directory Integrator {Name}.");
            put("CWSVA0136I"," L'opérateur {interface}, {user}, a supprimé le serveur IBM Security Directory Integrator {Name}.");
            put("CWSVA0137I"," Vidages principaux générés pour le serveur {Name}.");
            put("CWSVA0138I"," Fichier de vidage principal {Name} supprimé avec succès.");
            put("CWSVA0139I"," L'opérateur {interface}, {user}, a configuré la réplication.");
            put("CWSVA0140I"," L'opérateur {interface}, {user}, a annulé la configuration de la réplication.");
            // Two placeholders, Name and Point, appear in one value, and the following two entries
            // reuse the same pair. Their order in the sentence is fixed by the text, not by any
            // argument position.
            put("CWSVA0141I","L'opérateur {interface}, {user}, a ajouté le point de montage NFS {Name} sur le répertoire local {Point}.");
            put("CWSVA0142I"," L'opérateur {interface}, {user}, a mis à jour le point de montage NFS {Name} sur le répertoire local {Point}.");
            put("CWSVA0143I"," L'opérateur {interface}, {user}, a supprimé le point de montage NFS {Name} du répertoire local {Point}.");
            put("CWSVA0144I"," L'opérateur {interface}, {user}, a réinitialisé le serveur de base de données local.");
            put("CWSVA0145I"," Serveur de base de données locale configuré avec succès.");
            put("CWSVA0146I"," L'opérateur {interface}, {user}, a modifié le mot de passe de l'administrateur de base de données Postgres.");
            put("CWSVA0147I"," L'opérateur {interface}, {user}, a modifié le mot de passe des utilisateurs de base de données Postgres.");
            put("CWSVA0148E"," L'opérateur {interface}, {user}, n'a pas réussi à modifier le mot de passe de l'administrateur de base de données Postgres.");
            put("CWSVA0149E"," L'opérateur {interface}, {user}, n'a pas réussi à modifier le mot de passe des utilisateurs de base de données Postgres.");
            put("CWSVA0150E"," L'opérateur {interface}, {user}, n'a pas réussi à créer l'enregistrement d'hôte.");
            put("CWSVA0151I"," L'opérateur {interface}, {user}, a créé l'enregistrement d'hôte.");
            put("CWSVA0152E"," L'opérateur {interface}, {user}, n'a pas réussi à mettre à jour l'enregistrement d'hôte.");
            put("CWSVA0153I"," L'opérateur {interface}, {user}, a mis à jour l'enregistrement d'hôte.");
            put("CWSVA0154E"," L'opérateur {interface}, {user}, n'a pas réussi à supprimer l'enregistrement d'hôte.");
            put("CWSVA0155I"," L'opérateur {interface}, {user}, a supprimé l'enregistrement d'hôte.");
            put("CWSVA0156I"," L'opérateur {interface}, {user}, a installé l'adaptateur IBM Security Directory Integrator {adaptername} pour l'instance SDI {instancename}.");
            put("CWSVA0157I"," L'opérateur {interface}, {user}, a supprimé l'adaptateur IBM Security Directory Integrator {adaptername} pour l'instance SDI {instancename}.");
            // Several values in this stretch pass three placeholders, adding propertyname and
            // propertyfile to the shared instancename. All of them must be filled for the text to
            // read completely.
            put("CWSVA0158I"," L'opérateur {interface}, {user}, a ajouté la propriété IBM Security Directory Integrator {propertyname} du fichier {propertyfile} pour l'instance SDI {instancename}.");
            put("CWSVA0159I"," L'opérateur {interface}, {user}, a mis à jour la propriété IBM Security Directory Integrator {propertyname} du fichier {propertyfile} pour l'instance SDI {instancename}.");
            put("CWSVA0160I"," L'opérateur {interface}, {user}, a supprimé la propriété IBM Security Directory Integrator {propertyname} du fichier {propertyfile} pour l'instance SDI {instancename}.");
            put("CWSVA0161I","L'opérateur {interface}, {user}, a terminé le déplacement de la base de données Postgres au point de montage NFS {nfsMountPoint}.");
            put("CWSVA0162E"," L'opérateur {interface}, {user}, n'a pas réussi à terminer le déplacement de la base de données Postgres au point de montage NFS {nfsMountPoint}.");
            put("CWSVA0163I","L'opérateur {interface}, {user}, a terminé l'opération de reprise en ligne.");
            put("CWSVA0164E"," L'opérateur {interface}, {user}, n'a pas réussi à terminer l'opération de reprise en ligne.");
            put("CWSVA0165I","L'opérateur {interface}, {user}, a terminé l'opération de reprise par restauration.");
            put("CWSVA0166E"," L'opérateur {interface}, {user}, n'a pas réussi à terminer l'opération de reprise par restauration.");
            put("CWSVA0167E"," L'opérateur {interface}, {user}, n'a pas réussi à arrêter le serveur PostgreSQL.");
            // policyJar is camel-cased, unlike lower-case names such as feedfile. The map does not
            // normalize placeholder names, so callers must match each spelling as written.
            put("CWSVA0168I","L'opérateur {interface}, {user}, a téléchargé le fichier JAR de stratégie de sécurité Java {policyJar}.");
            put("CWSVA0169I"," L'opérateur {interface}, {user}, a restauré le fichier JAR de stratégie de sécurité Java {policyJar}.");
            // The Name placeholder is reused here and in the next entries for server names. Its
            // meaning in a given sentence comes only from the surrounding text.
            put("CWSVA0170I"," L'opérateur {interface}, {user}, a généré le fichier Javacore pour le serveur {Name}.");
            put("CWSVA0171I"," L'opérateur {interface}, {user}, a généré les fichiers de vidage principal et Javacore pour le serveur {Name}.");
            put("CWSVA0172I"," L'opérateur {interface}, {user}, a supprimé le fichier {Name}.");
            put("CWSVA0173I"," L'opérateur {interface}, {user}, a configuré l'authentification de l'interface de gestion locale.");
            put("CWSVA0174I"," L'opérateur {interface}, {user}, a reconfiguré l'authentification de l'interface de gestion locale.");
            put("CWSVA0175I"," L'opérateur {interface}, {user}, a annulé la configuration de l'authentification de l'interface de gestion locale.");
            put("CWSVA0176I"," L'opérateur {interface}, {user}, a terminé l'opération d'activation de SSL de PostgreSQL.");
            put("CWSVA0177I"," L'opérateur {interface}, {user}, a terminé l'opération de désactivation de SSL de PostgreSQL.");
            put("CWSVA0178I"," L'opérateur {interface}, {user}, a restauré le fichier {customfile}.");
            put("CWSVA0179I"," L'opérateur {interface}, {user}, a promu le noeud membre en tant que noeud secondaire.");
            put("CWSVA0180I"," L'opérateur {interface}, {user}, a promu le noeud secondaire en tant que noeud principal.");
            put("CWSVA0181I"," L'opérateur {interface}, {user}, a mis à jour les propriétés BiDi.");
            put("CWSVA0182E"," L'opérateur {interface}, {user}, n'a pas réussi à mettre à jour les propriétés BiDi.");
            // This entry and the next start without a leading space and put user before interface
            // in the sentence. The placeholders themselves are the same names used throughout.
            put("CWSVA0183E","La connexion a été rejetée pour l'utilisateur non privilégié {user}.");
            put("CWSVA0184E","L'utilisateur {user} n'a pas réussi à se connecter au dispositif virtuel {interface}.");
            // driver_jar uses an underscore, like user_admin. The map treats it as an ordinary
            // part of the string, and nothing here splits or parses placeholder names.
            put("CWSVA0185I"," L'opérateur {interface}, {user}, a mis à jour avec succès le pilote JDBC {driver_jar}.");
            put("CWSVA0186E"," L'opérateur {interface}, {user}, n'a pas réussi à mettre à jour le pilote JDBC {driver_jar}.");
            put("CWSVA0187I"," L'opérateur {interface}, {user}, a restauré avec succès la valeur par défaut du pilote JDBC.");
            put("CWSVA0188E"," L'opérateur {interface}, {user}, n'a pas réussi à restaurer la valeur par défaut du pilote JDBC.");
            put("CWSVA0189I"," L'opérateur {interface}, {user}, a configuré le réexpéditeur de journal.");
            put("CWSVA0190I"," L'opérateur {interface}, {user}, a reconfiguré le réexpéditeur de journal.");
            put("CWSVA0191I"," L'opérateur {interface}, {user}, a annulé la configuration du réexpéditeur de journal.");
            put("CWSVA0192E"," L'opérateur {interface}, {user}, n'a pas réussi à configurer le réexpéditeur de journal.");
            put("CWSVA0193I"," L'opérateur {interface}, {user}, a supprimé le fichier du microprogramme {file}.");
            put("CWSVA0194I"," L'opérateur {interface}, {user}, a transféré le fichier du microprogramme {file} depuis le périphérique USB.");
            put("CWSVA0195I"," L'opérateur {interface}, {user}, a installé la mise à jour du microprogramme {file} sur la partition inactive.");
            put("CWSVA0196I","L'opérateur {interface}, {user}, a connecté l'utilisateur PostgreSQL à la console d'administration PostgreSQL.");
            put("CWSVA0197I"," L'opérateur {interface}, {user}, a effacé les fichiers journaux FFDC.");
            put("CWSVA0198I"," L'opérateur {interface}, {user}, a réinitialisé la valeur par défaut du protocole de sécurité et des suites de chiffrement de sécurité.");
            put("CWSVA0199I"," L'opérateur {interface}, {user}, a effacé toutes les suites de chiffrement de sécurité activées.");
            put("CWSVA0200I","L'opérateur {interface}, {user}, a restauré les fichiers JAR de stratégie de sécurité Java à leur version par défaut.");
            // Two placeholders are joined by a literal slash, component/logfile. The slash is part
            // of the template text and stays between the two substituted values.
            put("CWSVA0201I","L'opérateur {interface}, {user}, a effacé les journaux du fichier {component}/{logfile}.");
            put("CWSVA0202I","L'opérateur {interface}, {user}, a activé le paramètre de trace lmi.");
            put("CWSVA0203I","L'opérateur {interface}, {user}, a désactivé le paramètre de trace lmi.");
            // This text matches the value stored under CWSVA0076I exactly. Because lookups are by
            // key, both keys resolve to the same wording independently.
            put("CWSVA0204I","L'opérateur {interface}, {user}, a mis à jour le délai d'attente de session.");
            put("CWSVA0205I","L'opérateur {interface}, {user}, a mis à jour le serveur DNS.");
            put("CWSVA0206I","L'opérateur {interface}, {user}, a mis à jour le nom d'hôte.");
            put("CWSVA0207I","L'opérateur {interface}, {user}, a changé le mot de passe de l'administrateur.");
            put("CWSVA0208I","L'opérateur {interface}, {user}, a mis à jour la configuration réseau d'une interface de gestion.");
            put("CWSVA0209I","L'opérateur {interface}, {user}, a supprimé le fichier d'informations de support {file}.");
            // propertyName here is camel-cased, while propertyname appears in the earlier entries
            // with a lower-case n. They are two different placeholder strings as stored.
            put("CWSVA0210I","L'opérateur {interface}, {user}, a ajouté la propriété JVM {propertyName}.");
            put("CWSVA0211I","L'opérateur {interface}, {user}, a supprimé la propriété JVM {propertyName}.");
            put("CWSVA0212I","L'opérateur {interface}, {user}, a mis à jour la propriété JVM {propertyName}.");
            put("CWSVA0213I","L'opérateur {interface}, {user}, a activé le mode FIPS.");
            put("CWSVA0214I","L'opérateur {interface}, {user}, a mis à jour l'heure.");
            put("CWSVA0215I","L'opérateur {interface}, {user}, a mis à jour la date.");
            put("CWSVA0216I","L'opérateur {interface}, {user}, a mis à jour le fuseau horaire.");

            // The space between images and instantanées ends the first fragment. Dropping it would
            // join the two words in the stored value.
            put("CWSVA0217I","L'opérateur {interface}, {user}, a mis à jour le commentaire du fichier d'images "
            		+ "instantanées {file}.");
            // The second fragment holds only the placeholder and the final period. The joined text
            // still reads support {file}. because the space is kept at the end of the first
            // fragment.
            put("CWSVA0218I","L'opérateur {interface}, {user}, a mis à jour le commentaire du fichier de support "
            		+ "{file}.");
            put("CWSVA0219I","L'opérateur {interface}, {user}, a mis à jour le commentaire du fichier de "
            		+ "microprogramme {file}.");
            // An E key whose text reports partial success. Once more the letter is fixed by the
            // key chosen here, not derived from the wording.
            put("CWSVA0220E","L'opérateur {interface}, {user}, a partiellement réussi à appliquer les paramètres"
            		+ " importés depuis le module {settingsfile}.");
            put("CWSVA0221I"," L'opérateur {interface}, {user}, a généré les fichiers de vidage de tas et"
            		+ " Javacore pour le serveur {Name}.");
            put("CWSVA0222I"," L'opérateur {interface}, {user}, a généré les fichiers de vidage principal, de tas"
            		+ " et Javacore pour le serveur {Name}.");
            // intf, and fileName on a later line, are further placeholder names that appear only
            // in this packet-trace group. Callers of these keys must provide them under exactly
            // these spellings.
            put("CWSVA0223I"," L'opérateur {interface}, {user}, a démarré le traçage de paquet pour {intf}.");
            put("CWSVA0224I"," L'opérateur {interface}, {user}, a arrêté le traçage de paquet.");
            put("CWSVA0225I"," L'opérateur {interface}, {user}, a supprimé le fichier de traçage de paquet {fileName}.");
            put("CWSVA0226I"," L'opérateur {interface}, {user}, a purgé les fichiers de traçage de paquet.");
            put("CWSVA0227I"," L'opérateur {interface}, {user}, a activé avec succès le service d'authentification OpenID.");
            put("CWSVA0228I"," L'opérateur {interface}, {user}, a désactivé avec succès le service d'authentification OpenID.");
            put("CWSVA0229I"," L'opérateur {interface}, {user}, a démarré le serveur d'authentification OpenID.");
            put("CWSVA0230I"," L'opérateur {interface}, {user}, a arrêté le serveur d'authentification OpenID.");
            put("CWSVA0231I"," L'opérateur {interface}, {user}, a redémarré le serveur d'authentification OpenID.");
            put("CWSVA0232I"," L'opérateur {interface}, {user}, a mis à jour la configuration des commentaires en retour.");
            put("CWSVA0233E"," L'opérateur {interface}, {user}, n'a pas réussi à mettre à jour la configuration des commentaires en retour.");
            put("CWSVA0234I"," L'opérateur {interface}, {user}, a reconfiguré le registre d'utilisateurs {console} pour le serveur d'authentification OpenID Connect.");
            put("CWSVA0235I"," L'opérateur {interface}, {user}, a configuré l'hôte et le port du proxy inverse.");
            // Like the earlier indented entries, this value keeps four leading and two trailing
            // spaces. The entry two lines below it does the same.
            put("CWSVA0236I","    L'opérateur {interface}, {user}, a supprimé un fichier de package de mise à niveau, {file}.  ");
            put("CWSVA0237I"," L'opérateur {interface}, {user}, a annulé la configuration de l'hôte et du port du proxy inverse.");
            put("CWSVA0238I","    L'opérateur {interface}, {user}, a transféré un fichier de package de mise à niveau, {file}.  ");
            put("CWSVA0239I","L'opérateur {interface}, {user}, a mis à jour le délai d'attente ssh.");
            // config_name fills the client configuration name in this entry and the next two. Only
            // the key differs between the add, update and delete messages.
            put("CWSVA0240I","L'opérateur {interface}, {user}, a ajouté le client externe pour OpenID Connect, {config_name}.");
            put("CWSVA0241I","L'opérateur {interface}, {user}, a mis à jour le client externe pour OpenID Connect, {config_name}.");
            put("CWSVA0242I","L'opérateur {interface}, {user}, a supprimé la configuration du client externe pour OpenID Connect, {config_name}.");
            put("CWSVA0243I","L'opérateur {interface}, {user}, a activé le paramètre de trace lmi et OpenID Connect Provider.");
            put("CWSVA0244I","L'opérateur {interface}, {user}, a désactivé le paramètre de trace lmi et OpenID Connect Provider.");
            put("CWSVA0245I"," L'opérateur {interface}, {user}, a sauvegardé la configuration SNMP.");
            put("CWSVA0246I","L'opérateur {interface}, {user}, a configuré les détails de gestion des périphériques.");
            put("CWSVA0247I","L'opérateur {interface}, {user}, a reconfiguré les détails de gestion des périphériques.");
            put("CWSVA0248I"," L'opérateur {interface}, {user}, a annulé la configuration des détails de gestion des périphériques.");
            // The last put in the initializer block. When this block finishes, class
            // initialization completes with every entry in place, so getContents never returns a
            // partly filled map.
            put("CWSVA0249I","L'opérateur {interface}, {user}, a mis à jour la validité des jetons fournis par OpenID Connect Provider.");
        }
    };
}
