/*
 * French message templates for the same event codes, held in one static TreeMap. An initializer
 * block in an anonymous subclass does all the puts once, at class initialization, and getContents
 * is the sole accessor, returning that map as is on each call.
 */
package com.ibm.mesa.event.glg;

import com.ibm.mesa.core.i18n.MapResourceBundle;

import java.util.Map;
import java.util.TreeMap;

/**
 * Has no fields or constructors of its own; each instance reads the class-wide map.
 */
public class EventResource_igi_fr extends MapResourceBundle {
  /**
   * Returns the field directly; the map reached through it is the same one all instances use.
   */
  protected Map<String, String> getContents() {
    return contents;
  }

  /**
   * The TreeMap sorts keys as Strings, so a key put later in the block still iterates in code
   * order. For example, a new CWSVA5033I written after CWSVA9999I would iterate before it.
   */
  static final Map<String, String> contents = new TreeMap<String, String>() {
    {

      // The value has no placeholder and opens with a space, like every other value in this map.
      put("CWSVA5001I", " Fichier de clé LTPA correctement transféré"); //$NON-NLS-1$

      // {interface} and {user} keep their English names within the French text, matching the other
      // bundles key for key.
      put("CWSVA5002I", " L'opérateur {interface}, {user}, a généré la clé LTPA."); //$NON-NLS-1$ //$NON-NLS-2$

      // One of the two E-suffixed keys, with CWSVA5004E, both carrying failure messages.
      put("CWSVA5003E", " L'opérateur {interface}, {user}, n'a pas réussi à générer la clé LTPA."); //$NON-NLS-1$ //$NON-NLS-2$

      put("CWSVA5004E", " L'opérateur {interface}, {user}, n'a pas réussi à annuler la configuration de la connexion unique."); //$NON-NLS-1$ //$NON-NLS-2$

      put("CWSVA5005I", " L'opérateur {interface}, {user}, a annulé la configuration de la connexion unique."); //$NON-NLS-1$ //$NON-NLS-2$

      put("CWSVA5006I", " L'opérateur {interface}, {user}, a supprimé la clé LTPA."); //$NON-NLS-1$ //$NON-NLS-2$

      put("CWSVA5007I", " L'opérateur {interface}, {user}, a importé la clé LTPA."); //$NON-NLS-1$ //$NON-NLS-2$

      put("CWSVA5008I", " L'opérateur {interface}, {user}, a réinitialisé le mot de passe de l'administrateur IB."); //$NON-NLS-1$ //$NON-NLS-2$

      put("CWSVA5009I", " L'opérateur {interface}, {user}, a mis à jour la valeur de seuil d'échec de synchronisation."); //$NON-NLS-1$ //$NON-NLS-2$

      put("CWSVA5010I", " L'opérateur {interface}, {user}, a mis à jour la valeur de délai d'attente de synchronisation."); //$NON-NLS-1$ //$NON-NLS-2$

      put("CWSVA5011I", " L'opérateur {interface}, {user}, a activé le planificateur."); //$NON-NLS-1$ //$NON-NLS-2$

      put("CWSVA5012I", " L'opérateur {interface}, {user}, a désactivé le planificateur."); //$NON-NLS-1$ //$NON-NLS-2$

      put("CWSVA5013I", " L'opérateur {interface}, {user}, a mis à jour la valeur de délai d'attente de session."); //$NON-NLS-1$ //$NON-NLS-2$

      put("CWSVA5014I", " L'opérateur {interface}, {user}, a activé la récupération de place en mode prolixe."); //$NON-NLS-1$ //$NON-NLS-2$

      // The stored text ends with a period followed by two spaces.
      put("CWSVA5015I", " L'opérateur {interface}, {user}, a désactivé la récupération de place en mode prolixe.  "); //$NON-NLS-1$ //$NON-NLS-2$

      put("CWSVA5016I", " L'opérateur {interface}, {user}, a effacé les journaux de transactions."); //$NON-NLS-1$ //$NON-NLS-2$

      put("CWSVA5017I", " L'opérateur {interface}, {user}, a supprimé le(s) fichier(s) du connecteur."); //$NON-NLS-1$ //$NON-NLS-2$

      put("CWSVA5018I", " L'opérateur {interface}, {user}, a ajouté la clé SSH."); //$NON-NLS-1$ //$NON-NLS-2$

      put("CWSVA5019I", " L'opérateur {interface}, {user}, a supprimé la clé SSH."); //$NON-NLS-1$ //$NON-NLS-2$

      // connectors/{subdirectory} builds the path from the supplied subdirectory value.
      put("CWSVA5020I", " L'opérateur {interface}, {user}, a créé le sous répertoire connectors/{subdirectory}."); //$NON-NLS-1$ //$NON-NLS-2$

      put("CWSVA5021I", " L'opérateur {interface}, {user}, a modifié le mot de passe de l'utilisateur pour scp."); //$NON-NLS-1$ //$NON-NLS-2$

      put("CWSVA5022I", " L'opérateur {interface}, {user}, a activé l'API Identity Brokerage."); //$NON-NLS-1$ //$NON-NLS-2$

      put("CWSVA5023I", " L'opérateur {interface}, {user}, a désactivé l'API Identity Brokerage."); //$NON-NLS-1$ //$NON-NLS-2$

      // {ibuser}, used here through CWSVA5027I, names the Identity Brokerage API account affected.
      put("CWSVA5024I", " L'opérateur {interface}, {user}, a créé un utilisateur {ibuser} pour l'API Identity Brokerage."); //$NON-NLS-1$ //$NON-NLS-2$

      put("CWSVA5025I", " L'opérateur {interface}, {user}, a modifié le mot de passe de l'utilisateur {ibuser} de l'API Identity Brokerage."); //$NON-NLS-1$ //$NON-NLS-2$

      put("CWSVA5026I", " L'opérateur {interface}, {user}, a désactivé l'utilisateur {ibuser} de l'API Identity Brokerage."); //$NON-NLS-1$ //$NON-NLS-2$

      put("CWSVA5027I", " L'opérateur {interface}, {user}, a réactivé l'utilisateur {ibuser} de l'API Identity Brokerage."); //$NON-NLS-1$ //$NON-NLS-2$

      // {server} appears in this key alone; the reset message below names no server.
      put("CWSVA5028I", " L'opérateur {interface}, {user}, a mis à jour la taille de segment de mémoire maximale de la machine virtuelle Java du serveur {server}."); //$NON-NLS-1$ //$NON-NLS-2$
      put("CWSVA5029I", " L'opérateur {interface}, {user}, a réinitialisé la taille de segment de mémoire maximale de la machine virtuelle Java à sa valeur par défaut."); //$NON-NLS-1$
      put("CWSVA5030I", " L'opérateur {interface}, {user}, a activé la surveillance du pool de connexions."); //$NON-NLS-1$
      put("CWSVA5031I", " L'opérateur {interface}, {user}, a désactivé la surveillance du pool de connexions."); //$NON-NLS-1$
      // The {locale} value follows the preposition à at the end of the sentence.
      put("CWSVA5032I", " L'opérateur {interface}, {user}, a mis à jour les environnements locaux pris en charge à {locale}."); //$NON-NLS-1$

      // The first "\\n" sits inside a longer literal rather than standing alone, yet still adds a
      // backslash and n. With the two separate ones there are three pairs, all joined into one
      // constant string at compile time.
      put("CWSVA9999I", " L'image du microprogramme est sur le point d'être installée.  Ce " + "processus d'installation \\n" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
          + "effacera le disque dur et toutes les " + "données existantes seront perdues.  " + "\\n" + "\\n" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
          + "Entrez 'yes' pour continuer."); //$NON-NLS-1$


    }
  };

}
