/*
 * Supplies French message text, keyed by codes such as FNXAT0001I, to the MapResourceBundle it
 * extends. A single static TreeMap is filled once, while the class is initialized, by an instance
 * initializer block on an anonymous TreeMap subclass. getContents then returns that same map to
 * every caller. Many texts hold named placeholders in braces, such as {identifier} or {errCode}.
 * These are stored as literal characters and are not filled in anywhere in this class. Instances
 * carry no state of their own, so any number of them read the same entries.
 */
package com.ibm.alps.event;

import com.ibm.mesa.core.i18n.MapResourceBundle;

import java.util.Map;
import java.util.TreeMap;

/**
 * Nothing inside the class records a language. The French-specific parts are only the _fr suffix
 * in its name and the entry texts. Their accented letters, such as é and à, are written directly
 * in the literals, so the source file's encoding must match the encoding the compiler is told to
 * read.
 */
public class Resource_fr extends MapResourceBundle {

    /**
     * Takes no arguments and does no work. Every instance sees the one static map, which already
     * exists because static initialization of the class finishes before any constructor runs.
     */
    public Resource_fr() {

    }

    /**
     * Overrides the parent's getContents and returns the class-wide map itself, not a copy, so all
     * instances and all calls share one TreeMap. TreeMap is mutable, so a put or remove made
     * through the returned reference would show up in every later lookup. TreeMap.get on a key
     * that is absent returns null rather than throwing.
     */
    @Override
    protected Map<String, String> getContents() {
        
        return contents;
    }

    /**
     * The field is package-private, so other classes in com.ibm.alps.event can reach the map
     * directly without going through getContents. The double braces create an anonymous subclass
     * of TreeMap whose instance initializer runs the put calls right after construction, during
     * static initialization of Resource_fr. TreeMap keeps keys in natural String order, so the
     * order of the put calls below does not decide iteration order. A repeated key would silently
     * replace the earlier text with the later one.
     */
    final static Map<String, String> contents = new TreeMap<String, String>() {

        {
            // This key has a shape unlike the rest: six digits straight after FNX, with no
            // two-letter group. The character '0' sorts before every capital letter, so this key
            // comes first in the TreeMap, ahead of FNXAE0001I.
            put("FNX000000I", "Ceci est une marque de réservation pour les éléments TMSSource ayant un élément de message vide.");
            // The remaining keys share one pattern: FNX, two capital letters grouping related
            // messages, four digits, and one closing letter that is I, W or E in this map. Within
            // a group the digits need not be consecutive; the FD group, for instance, jumps from
            // 1002 to 1007 and from 1011 to 1013.
            put("FNXAE0001I", "Un événement d'accès réseau a été détecté. Consulter le contenu d'événement pour obtenir des informations détaillées.");
            // This template uses nine distinct placeholders, from {identifier} to {duration}. The
            // braced names are kept verbatim, including their case, so renaming one changes the
            // exact text that any later substitution has to find.
            put("FNXAT0001I", "La règle de quarantaine {identifier} a été créée par {object} pour {category} avec le type {type}, le VLAN {vlanId}, la source {source}, la destination {destination}, le contenu {payload} et la durée {duration}.");
            put("FNXAT0002I", "La règle de quarantaine {identifier} a expiré.");
            put("FNXAT0003I", "La règle de quarantaine {identifier} a été supprimée.");
            // FNXAT0002I and FNXAT0003I carry only {identifier}, while this entry adds
            // {extension}, which appears nowhere else in the map.
            put("FNXAT0004I", "La règle de quarantaine {identifier} a été mise à jour avec l'extension de durée {extension}.");
            // This entry names its source with {agent} rather than {identifier}, so placeholder
            // names are chosen per entry and are not shared across a group by its prefix.
            put("FNXAT0005W", "Une alerte ATP reçue depuis {agent} n'a pas pu être traitée.");
            put("FNXDC0001E", "Une erreur s'est produite lors de l'exécution d'une mise à jour de base de données d'applications.");
            put("FNXDC0002E", "Une erreur s'est produite lors de la connexion au serveur de mise à jour de base de données d'applications.");
            // The + joins two literals into one compile-time constant, so the map holds a single
            // string per key. The space at the end of the first fragment is what separates
            // "données" from "du"; dropping such trailing spaces would fuse the two words.
            put("FNXDC0003I", "La mise à jour automatique est activée mais ne dispose pas de licence pour les bases de données "
                    + "du dispositif ni pour les bases de données de réputation des adresses IP.");
            put("FNXDC0004I", "La base de données de classification d'URL est endommagée. Celle-ci est remplacée par "
                    + "sa version la plus récente.");
            put("FNXDC0005I", "La base de données de classification d'applications Web est endommagée. Celle-ci est "
                    + "remplacée par sa version la plus récente.");
            put("FNXDC0006I", "La base de données de réputation IP est endommagée. Celle-ci est remplacée par sa version "
                    + "la plus récente.");
            put("FNXDC0007I", "La base de données d'URL personnalisées est endommagée. Celle-ci est remplacée par "
                    + "sa version la plus récente.");            
            put("FNXFD1000E", "Le processus de données de flux n'a pas été démarré.");
            put("FNXFD1001W", "Les caractéristiques de configuration pour le collecteur de données de flux distant sur "
                    + "l'hôte {host} et le port {port} ne peuvent pas être converties en une adresse IP et une combinaison "
                    + "de ports valides.");
            put("FNXFD1002W", "Le composant de données de flux n'est pas parvenu à ouvrir une connexion avec le "
                    + "collecteur de données de flux distant sur l'hôte {host} et le port {port}.");
            put("FNXFD1007W", "Le composant de données de flux n'a pas pu démarrer la collecte des données de flux. "
                    + "Code retour = {error}.");
            put("FNXFD1008W", "Le composant de flux de données n'a pas pu démarrer la transmission des données de "
                    + "flux distant. Code retour = {error}.");
            put("FNXFD1009I", "Toutes les données de flux stockées en local ont été supprimées.");
            // The joined value keeps two spaces between "=" and "{error}" because the fragments
            // are stored as written; the map applies no trimming or whitespace folding.
            put("FNXFD1010W", "Une erreur s'est produite lors de l'écriture des informations de flux en cours dans la "
                    + "mémoire locale. Code retour =  {error}.");
            put("FNXFD1011W", "Une erreur s'est produite lors de l'agrégation et du nettoyage du stockage des données "
                    + "de flux locales.");
            put("FNXFD1013W", "Certains enregistrements de données de flux n'ont pas pu être envoyés au collecteur "
                    + "IPFIX distant. {count} enregistrements de flux ont été affectés.");
            put("FNXFD1014W", "Certaines données de flux n'ont pas été mises à jour dans la mémoire locale. {count} "
                    + "flux ont été affectés.");
            put("FNXFD1015E", "Le paramètre d'optimisation avancé des données de flux, {param}, a été défini sur une "
                    + "valeur non valide de {value}.");
            // Placeholder names in the PC group begin with capital letters, such as {MaxDiskSize}
            // and {FileName}, unlike the lower-case names in most other groups. The names are
            // stored verbatim, so their case is part of each name.
            put("FNXPC0001I", "La limite d'espace disque attribué pour la capture de paquets a été atteinte. L'espace "
                    + "alloué est {MaxDiskSize}. L'espace utilisé est {DiskSizeUsed}.");
            put("FNXPC0002I", "La limite des fichiers de capture de paquets a été atteinte. La limite est "
                    + "{MaxNumberOfFiles}.");
            put("FNXPC0003I", "Limite de taille des fichiers de capture de paquets atteinte pour {FileName}. La limite "
                    + "est {MaxFileSize}.");
            put("FNXPM0001E", "Une erreur irrémédiable s'est produite.");
            put("FNXPM0002W", "Le serveur d'analyse a rencontré une erreur de ressource et a redémarré.");
            // Entries FNXPM1001E to FNXPM1006E all use {param}, and 1003 to 1006 add {value}. In
            // 1005 and 1006, {value} comes before {param} in the sentence, which shows that
            // placeholders are identified by name, not by their position in the template.
            put("FNXPM1001E", "Le paramètre de réglage avancé du module PAM, {param}, n'existe pas.");
            put("FNXPM1002W", "Le paramètre de réglage avancé du module PAM statique, {param}, a été modifié, et le "
                    + "démon d'analyse a redémarré.");
            put("FNXPM1003E", "Le paramètre de réglage avancé du module PAM, {param}, a été défini sur une valeur non "
                    + "valide, {value}.");
            put("FNXPM1004E", "Le paramètre de réglage avancé du module PAM, {param}, a été défini sur une valeur "
                    + "négative, {value}, alors que ce paramètre est non signé.");
            put("FNXPM1005E", "La valeur {value} du paramètre de réglage avancé du module PAM {param} est inférieure "
                    + "au minimum autorisé pour ce paramètre.");
            put("FNXPM1006E", "La valeur {value} pour le paramètre de réglage avancé du module PAM {param} est "
                    + "supérieure à la valeur maximale autorisée pour ce paramètre.");
            put("FNXPM1007E", "L'interface de protection ne comporte pas d'adresse IP valide.");
            // FNXPY0001E to FNXPY0008E end with the same closing sentence. Entries 0001 to 0005
            // use the singular "La règle ne sera", while 0006 to 0008 use the plural "Les règles
            // ne seront", matching the object each one names.
            put("FNXPY0001E", "Une erreur a été détectée lors du traitement de la règle d'accès au réseau. La règle "
                    + "ne sera pas appliquée jusqu'à la correction du problème.");
            put("FNXPY0002E", "Une erreur a été détectée lors du traitement de la règle de déchiffrement SSL. La "
                    + "règle ne sera pas appliquée jusqu'à la correction du problème.");
            put("FNXPY0003E", "Une erreur a été détectée lors du traitement de la règle de prévention contre les "
                    + "intrusions. La règle ne sera pas appliquée jusqu'à la correction du problème.");
            put("FNXPY0004E", "Une erreur a été détectée lors du traitement de la règle de filtre d'événement IPS. "
                    + "La règle ne sera pas appliquée jusqu'à la correction du problème.");
            put("FNXPY0005E", "Une erreur a été détectée lors du traitement de la règle d'alertes système. La règle "
                    + "ne sera pas appliquée jusqu'à la correction du problème.");
            put("FNXPY0006E", "Une erreur a été détectée lors du traitement du groupe d'objets d'adresses. Les "
                    + "règles ne seront pas appliquées jusqu'à la correction du problème.");
            put("FNXPY0007E", "Une erreur a été détectée lors du traitement du groupe d'objets d'applications. Les "
                    + "règles ne seront pas appliquées jusqu'à la correction du problème.");
            put("FNXPY0008E", "Une erreur a été détectée lors du traitement de l'objet d'identité distant. Les "
                    + "règles ne seront pas appliquées jusqu'à la correction du problème.");
            put("FNXPY0009W", "La règle d'interfaces de protection contient un paramètre vitesse/duplex non pris en "
                    + "charge, {LinkMode}, pour l'interface {Interface} Interface est défini sur Auto par défaut.");
            put("FNXPY0010W", "La règle de la politique d'accès au réseau dont la priorité est {RulePriority} contient "
                    + "des adresses qui ne sont jamais concordantes.");
            // {server} is the one placeholder shared by both RS entries.
            put("FNXRS1001I", "Les communications avec un serveur syslog distant, {server}, ont été restaurées.");
            put("FNXRS1002W", "Une erreur s'est produite lors d'une tentative d'envoi d'un événement vers un "
                    + "serveur syslog distant, {server}.  Le serveur a refusé l'événement.");
            put("FNXRU0001E", "Le {ruleset} n'a pas pu être appliqué en raison de sa complexité.");
            put("FNXRU0002E", "Le {ruleset} n'a pas pu être appliqué en raison du nombre d'adresses IP utilisées.");
            // The SSL entries write src_addr, dest_addr, src_port and dest_port twice: once as a
            // plain label before each colon and once inside braces. Each field therefore appears
            // as a literal label followed by its placeholder.
            put("FNXSI1001E", "Le déchiffrement de couche SSL a échoué pour la règle : {rule},src_addr:{src_addr}, "
                    + "dest_addr:{dest_addr},src_port:{src_port}, dest_port:{dest_port},error:{error}");
            put("FNXSI1002I", "Le déchiffrement de couche SSL a été effectué avec succès pour la règle "
                    + ":{rule},src_addr:{src_addr}, dest_addr:{dest_addr},src_port:{src_port}, dest_port:{dest_port}.");
            put("FNXSY0001I", "Le lien se trouve sur l'interface réseau {interface}.");
            put("FNXSY0002I", "Le lien disparaît de l'interface réseau {interface}.");
            put("FNXUA0006E", "Le logiciel d'identité de l'utilisateur n'est pas en mesure de recharger la "
                    + "configuration.");
            put("FNXUA0007E", "Le logiciel d'identité de l'utilisateur n'est pas en mesure de terminer le processus "
                    + "d'initialisation et de configuration.");
            put("FNXUA0008E", "Le logiciel d'identité de l'utilisateur est dans un état inconnu.");
            // This value is three fragments joined by +. Each fragment except the last ends in a
            // space, so the joined sentence has exactly one space at each join.
            put("FNXUA0009E", "Une erreur s'est produite lorsque le jeu de règles qui contient un nom d'utilisateur "
                    + "ou de groupe a été déployé, en raison d'un problème de communication au cours de l'étape de "
                    + "configuration.");
            put("FNXUA0100E", "Le logiciel d'identité de l'utilisateur a reçu un événement de connexion d'une tierce "
                    + "partie, mais n'est pas parvenu à créer des sessions actives pour les utilisateurs en raison "
                    + "d'une erreur système.");
            put("FNXUA0101E", "Le logiciel d'identité de l'utilisateur a reçu un événement de connexion d'une tierce "
                    + "partie, mais n'est pas parvenu à créer des sessions actives pour les utilisateurs en raison "
                    + "d'une erreur de traitement interne.");
            put("FNXUA0102E", "La table de session est saturée. Les sessions actives ne peuvent pas être créées via "
                    + "le portail ou par l'intermédiaire d'un événement de connexion tiers.");
            put("FNXUA1000I", "Le test de configuration a réussi pour la configuration du serveur d'annuaire distant "
                    + "{config}.");
            put("FNXUA1001E", "Le test de configuration a échoué pour la configuration du serveur d'annuaire distant "
                    + "{config}.");
            // {errStr} and {errCode} appear together here and in FNXUA1020E to FNXUA1024E,
            // FNXUA1026E and FNXUA1035E. Each time, the code follows the text inside parentheses.
            put("FNXUA1002E", "Le test de configuration n'a pas pu être effectué en raison d'une erreur du système de "
                    + "fichiers : {errStr} (code erreur système : {errCode}).");
            put("FNXUA1003I", "La vérification d'importation de la  chaîne de certificats pour {config} a abouti.");
            put("FNXUA1004E", "La vérification d'importation de la  chaîne de certificats pour {config} a échoué.");
            put("FNXUA1005I", "La vérification de la syntaxe de l'élément de configuration pour {config} a abouti.");
            put("FNXUA1006E", "La vérification de la syntaxe de l'élément de configuration pour {config} a échoué.");
            put("FNXUA1007I", "Le contrôle de résolution de nom DNS pour l'hôte {host} dans la configuration de "
                    + "{config} a abouti.");
            put("FNXUA1008E", "Le contrôle de résolution de nom DNS pour l'hôte {host} dans la configuration de "
                    + "{config} a échoué.");
            put("FNXUA1009I", "La vérification d'établissement de connexion pour le serveur d'annuaire distant "
                    + "{config} a abouti.");
            put("FNXUA1010E", "La vérification d'établissement de connexion pour le serveur d'annuaire distant "
                    + "{config} a échoué.");
            put("FNXUA1011I", "La vérification d'accès d'entrée du serveur d'annuaire pour la base de recherche "
                    + "{searchBase} a abouti pour la configuration du serveur d'annuaire distant {config}.");
            put("FNXUA1012E", "La vérification d'accès d'entrée du serveur d'annuaire pour la base de recherche "
                    + "{searchBase} a échoué pour la configuration du serveur d'annuaire distant {config}.");
            put("FNXUA1013I", "La vérification de configuration d'identité de l'utilisateur pour la configuration du "
                    + "serveur d'annuaire distant {config} a réussi.");
            put("FNXUA1014E", "La vérification de configuration d'identité de l'utilisateur pour la configuration du "
                    + "serveur d'annuaire distant {config} a échoué.");
            put("FNXUA1015I", "La vérification de configuration d'identité du groupe pour la configuration du serveur "
                    + "d'annuaire distant {config} a réussi.");
            put("FNXUA1016E", "La vérification de configuration d'identité de groupe pour la configuration du serveur "
                    + "d'annuaire distant {config} a échoué.");
            put("FNXUA1017I", "La vérification de configuration du mappage utilisateur à groupe pour la configuration "
                    + "du serveur d'annuaire distant{config} a réussi.");
            put("FNXUA1018E", "La vérification de configuration du mappage utilisateur à groupe pour la configuration "
                    + "du serveur d'annuaire distant{config} a échoué.");
            put("FNXUA1019E", "La bibliothèque client LDAP a échoué dans l'initialisation du serveur d'annuaire "
                    + "distant {config}.");
            put("FNXUA1020E", "L'environnement SSL n'a pas pu être initialisé pour le serveur d'annuaire distant "
                    + "{config} en raison d'une erreur GSKit : {errStr} (code d'erreur GSKit : {errCode}).");
            put("FNXUA1021E", "Une connexion au serveur de distant {config} n'a pas pu être mise à niveau vers une "
                    + "connexion TLS en raison d'une erreur de bibliothèque client Tivoli Directory Server : {errStr}"
                    + " (code d'erreur : {errCode}).");
            put("FNXUA1022E", "L'authentification au serveur d'annuaire distant {config} à l'aide des données "
                    + "d'identification d'administrateur configurées a échoué avec l'erreur : {errStr} (code d'erreur "
                    + ": {errCode}).");
            put("FNXUA1023E", "Une liaison anonyme vers le serveur d'annuaire distant {config} a échoué avec l'erreur "
                    + ": {errStr} (code d'erreur : {errCode}).");
            put("FNXUA1024E", "Une erreur s'est produite lors de l'authentification de l'utilisateur avec le nom "
                    + "distinctif {user} sur le serveur de répertoire distant {config} : {errStr} (code d'erreur : "
                    + "{errCode}).");
            // {dn} and {nameAttr} occur here and again in FNXUA1028E. FNXUA1029W also uses {dn},
            // together with {mappedAttr} and {searchFilter}.
            put("FNXUA1025W", "Le nom distinctif de l'entrée {dn}, renvoyé dans les résultats d'une recherche "
                    + "d'identité sur le serveur d'annuaire {config}, ne contient pas l'attribut de nom configuré "
                    + "{nameAttr}.");
            put("FNXUA1026E", "Une erreur s'est produite lors de la récupération du nom distinctif pour une entrée "
                    + "de recherche depuis le serveur d'annuaire distant  {config} : {errStr} (code d'erreur : "
                    + "{errCode}).");
            put("FNXUA1027E", "Aucune entrée correspondant à la base de recherche configurée {searchBase} n'a été "
                    + "trouvée sur le serveur d'annuaire distant {config}.");
            put("FNXUA1028E", "L'entrée, {dn}, renvoyée dans les résultats de la recherche de mappage {searchFilter} "
                    + "sur le serveur d'annuaire {config}, ne contient pas l'attribut de nom configuré {nameAttr}.");
            put("FNXUA1029W", "L'entrée d'utilisateur {dn}, sur un serveur de répertoire distant {config}, ne contient "
                    + "pas de valeur pour l'attribut {mappedAttr}, qui est utilisé comme partie intégrante du "
                    + "paramètre de filtre de recherche {searchFilter}.");
            put("FNXUA1030W", "Plusieurs entrées ont été trouvées avec l'identité {idName} sur le serveur d'annuaire "
                    + "distant {config}. Cette identité ne peut pas être utilisée dans une règle.");
            put("FNXUA1031E", "Aucune entrée correspondant à la recherche d'identité {searchFilter} n'a été trouvée "
                    + "sur le serveur de répertoire distant {config}.");
            put("FNXUA1032E", "Aucune des entrées correspondant à l'identité de recherche {searchFilter} ne contenait "
                    + "le nom de l'attribut {attribute} sur le serveur d'annuaire distant {config}.");
            put("FNXUA1033E", "La vérification de mappage n'a pas pu être exécutée car l'utilisateur {user} est "
                    + "introuvable sur le serveur d'annuaire distant {config}.");
            put("FNXUA1034W", "La vérification de mappage n'a pas pu trouver de groupes pour l'utilisateur {user} "
                    + "sur le serveur d'annuaire distant {config}.");
            put("FNXUA1035E", "Une erreur s'est produite lors de la recherche du serveur d'annuaire distant "
                    + "{config} : {errStr} (code d'erreur : {errCode}).");
            put("FNXUA1036E", "Le filtre de recherche paramétré, {filter}, configuré pour le serveur d'annuaire "
                    + "distant {config}, contient un paramètre mal formé.");
            put("FNXUA1037E", "Le filtre de recherche paramétré, {filter}, configuré pour le serveur d'annuaire "
                    + "distant {config}, contient une clause de recherche qui contient plusieurs noms d'attribut "
                    + "paramétrés. Chaque clause de recherche peut contenir au maximum un attribut paramétré.");
            // The quoted '(' and ')' are ordinary characters in this literal. Like the apostrophes
            // in words such as d'annuaire, they receive no escaping or special handling in this
            // class.
            put("FNXUA1038E", "Le paramètre {param}, dans le filtre de recherche {filter} configuré pour le serveur "
                    + "d'annuaire distant {config}, n'est pas contenu dans une clause de recherche valide. Les "
                    + "clauses de recherche commencent par une parenthèse ouvrante '(' et se terminent par une "
                    + "parenthèse fermante ')'.");
            put("FNXUA1039E", "Le filtre de recherche paramétré, {filter}, configuré pour le serveur d'annuaire "
                    + "distant {config}, contient un nom de paramètre vide.");
            put("FNXUA1040E", "La définition de recherche d'identité, {filter}, configurée pour le serveur "
                    + "d'annuaire distant {config}, n'est pas entre parenthèses.");
            // The template holds four placeholders in a fixed order: {resultCount}, {maxCount},
            // {displayedCount} and {results}. For example, 12 results against a maximum of 50,
            // with 10 shown, would fill those slots with 12, 50, 10 and then the listed entries.
            put("FNXUA1041I", "La recherche d'identité a renvoyé {resultCount} entrées (sur une demande maximale "
                    + "{maxCount}). Les {displayedCount} premières entrées sont les suivantes : {results}.");
            put("FNXUA1042I", "L'opération de mappage utilisateur à groupe pour l'utilisateur {user} a renvoyé les "
                    + "groupes suivants : {groups}.");
            // The operator entries FNXUA1043I to FNXUA1048E all open with {interface} followed by
            // {user}. Entries 1043I and 1044E add {file} and {operation}, while 1045I and 1047I
            // add only {file}. The failure entries 1046E and 1048E name no file at all.
            put("FNXUA1043I", "L'opérateur {interface}, {user}, a appliqué un changement de configuration grâce à un "
                    + "fichier d'archive de base de données utilisateur locale, {file}. Ce changement a été appliqué "
                    + "en tant qu'opération {operation}.");
            put("FNXUA1044E", "Une tentative de l'opérateur {interface}, {user}, d'appliquer un changement de "
                    + "configuration à partir du fichier d'archive de la base de données utilisateur locale, {file}, "
                    + "a échoué. Ce changement appliqué était une opération {operation}.");
            put("FNXUA1045I", "L'opérateur {interface}, {user}, a transféré un fichier d'archive de base de données "
                    + "utilisateur locale, {file}.");
            put("FNXUA1046E", "Une tentative de l'opérateur {interface}, {user}, de transférer un fichier d'archive "
                    + "de base de données utilisateur locale a échoué.");
            put("FNXUA1047I", "L'opérateur {interface}, {user}, a téléchargé un fichier d'archive de base de "
                    + "données utilisateur locale, {file}.");
            // Here the split falls before the space instead of after it, so the space opens the
            // second literal. Either way, the joined value has one space between "archive" and
            // "de".
            put("FNXUA1048E", "Une tentative de l'opérateur {interface}, {user}, de télécharger un fichier d'archive"
                    + " de base de données utilisateur locale a échoué.");

        }
    };
}
