/*
 * Supplies Greek message text for a fixed set of message identifiers, as a subclass of
 * MapResourceBundle whose only override hands back one shared sorted map. The map is built once,
 * when the class is initialized, by an anonymous TreeMap subclass whose instance initializer calls
 * put for every entry. getContents returns that same instance on each call and does not copy it.
 * Many values carry named placeholders in braces, such as {user} or {customfile}, which nothing in
 * this class fills in.
 */
package com.ibm.mesa.event.glg;

import com.ibm.mesa.core.i18n.MapResourceBundle;

import java.util.Map;
import java.util.TreeMap;

/**
 * Holds no instance state of its own. All text lives in the static contents map, so every instance
 * of this bundle reads the same entries.
 */
public class EventResource_identity_el extends MapResourceBundle
{
   /**
    * Returns the field itself rather than a copy. Any change made through the returned map is
    * therefore seen by every later caller and every instance.
    */
   @Override
   protected Map<String, String> getContents()
   {
      return contents;
   }

   /**
    * The double brace builds an anonymous subclass of TreeMap, and the inner block is that
    * subclass's instance initializer. It runs once, during static initialization of this class.
    * Keys are kept in natural String order, so iteration is alphabetical by identifier rather than
    * in the order the put calls appear. If a key were put twice, the later put would replace the
    * earlier value.
    */
   final static Map<String, String> contents = new TreeMap<String, String>()
   {
      {
         // The doubled backslash in Java source stores a backslash followed by the letter n, not a
         // line break. This value and CWSVA0003I therefore hold those two characters literally.
         // Most values, including this one, begin with a single space, which is kept exactly as
         // written.
         put("CWSVA0001I", " Η εικόνα υλικολογισμικού πρόκειται να εγκατασταθεί.  Αυτή η διεργασία εγκατάστασης θα \\nδιαγράψει τα περιεχόμενα του σκληρού δίσκου και όλα τα δεδομένα του θα χαθούν.  \\n\\nΠατήστε 'ναι' για να συνεχίσετε.");
         put("CWSVA0002I", " Δεν βρέθηκε εικόνα στο μέσο εγκατάστασης.");
         put("CWSVA0003I", " Αφαιρέστε το μέσο εγκατάστασης. Στη συνέχεια, πατήστε το πλήκτρο Enter για να \\nεπανεκκινήσετε τη συσκευή.");
         put("CWSVA0004I", " Η εικόνα υλικολογισμικού εγκαταστάθηκε με επιτυχία.");
         put("CWSVA0005E", " Δεν είναι δυνατή η εγκατάσταση της εικόνας υλικολογισμικού.");
         // The text is identical to CWSVA0002I, but the two are separate keys. Editing one entry
         // leaves the other unchanged.
         put("CWSVA0006I", " Δεν βρέθηκε εικόνα στο μέσο εγκατάστασης.");
         put("CWSVA0007I", " Βρέθηκαν περισσότερες από μία εικόνες στο μέσο εγκατάστασης.");
         put("CWSVA0008I", " Δεν είναι δυνατός ο προσδιορισμός του τρέχοντος κύριος διαμερίσματος.");
         put("CWSVA0009I", " Το καθορισμένο διαμέρισμα προορισμού δεν είναι έγκυρο.");
         put("CWSVA0010I", " Αποτυχία επαλήθευσης της υπογραφής της εικόνας εγκατάστασης.");
         put("CWSVA0011I", " Απέτυχε η αφαίρεση των προσωρινών αρχείων που δημιουργήθηκαν κατά την εγκατάσταση.");
         put("CWSVA0012I", " Αποτυχία απόδοσης αρχικών τιμών στη συσκευή loopback.");
         put("CWSVA0013I", " Απέτυχε η αποσυμπίεση του αρχείου αποθήκευσης υλικολογισμικού.");
         put("CWSVA0014I", " Δεν εντοπίστηκαν τα αρχεία που χρησιμοποιούνται για το σωστό προσδιορισμό του εξοπλισμού που βρίσκεται σε εκτέλεση.");
         put("CWSVA0015I", " Απέτυχε ο εντοπισμός του εξοπλισμού που βρίσκεται σε εκτέλεση.");
         put("CWSVA0016I", " Δημιουργείται το δευτερεύον διαμέρισμα...");
         put("CWSVA0017I", " Μορφοποίηση του διαμερίσματος...");
         put("CWSVA0018I", " Εγκατάστασης της εικόνας υλικολογισμικού...");
         put("CWSVA0019I", " Εκτέλεση εργασιών μετά την εγκατάσταση...");
         put("CWSVA0020I", " Επαληθεύτηκε η υπογραφή της εικόνας εγκατάστασης.");
         put("CWSVA0021I", " Διαμερισμός του δίσκου...");
         put("CWSVA0022I", " Μορφοποίηση του διαμερίσματος εκκίνησης στο δίσκο...");
         put("CWSVA0023I", " Ρύθμιση του φορτωτή για εκκίνηση από το δίσκο...");
         put("CWSVA0024I", " Μορφοποίηση του διαμερίσματος εναλλαγής...");
         put("CWSVA0025I", " Αποθήκευση της προεπιλεγμένης εργοστασιακής πολιτικής...");
         put("CWSVA0026I", " Εγκατάσταση ρυθμίσεων εξοπλισμού...");
         put("CWSVA0027I", " Έναρξη εκτέλεσης σεναρίου εργασιών μετά την εγκατάσταση...");
         put("CWSVA0028I", " Ολοκληρώθηκε η εκτέλεση του σεναρίου εργασιών μετά την εγκατάσταση");
         put("CWSVA0029I", " Η εγκατάσταση ολοκληρώθηκε. Αφαιρέστε τα μέσα εκκίνησης και επανεκκινήστε τη συσκευή.");
         put("CWSVA0030I", " Έγινε εκκίνηση του εξυπηρετητή του IBM Security Identity Manager.");
         put("CWSVA0031I", " Η λειτουργία του εξυπηρετητή του IBM Security Identity Manager τερματίστηκε.");
         put("CWSVA0032I", " Ο εξυπηρετητής διαχείρισης συμπλεγμάτων εκκινήθηκε.");
         put("CWSVA0033I", " Η λειτουργία του εξυπηρετητή διαχείρισης συμπλεγμάτων τερματίστηκε.");
         put("CWSVA0034I", " Ο εξυπηρετητής του IBM Security Directory Integrator εκκινήθηκε.");
         put("CWSVA0035I", " Η λειτουργία του εξυπηρετητή του IBM Security Directory Integrator τερματίστηκε.");
         put("CWSVA0036I", " Η ρύθμιση του εξυπηρετητή του IBM Security Directory ήταν επιτυχημένη.");
         put("CWSVA0037I", " Η επαναρρύθμιση του εξυπηρετητή του IBM Security Directory ήταν επιτυχημένη.");
         put("CWSVA0038I", " Η αναίρεση ρύθμισης του εξυπηρετητή του IBM Security Directory ήταν επιτυχημένη.");
         put("CWSVA0039I", " Η ρύθμιση του εξυπηρετητή βάσης δεδομένων ήταν επιτυχημένη.");
         put("CWSVA0040I", " Η επαναρρύθμιση του εξυπηρετητή βάσης δεδομένων ολοκληρώθηκε με επιτυχία.");
         put("CWSVA0041I", " Η αναίρεση των ρυθμίσεων του εξυπηρετητή βάσης δεδομένων ολοκληρώθηκε με επιτυχία.");
         put("CWSVA0042I", " Η μεταφόρτωση του πιστοποιητικού στον εξυπηρετητή ολοκληρώθηκε με επιτυχία.");
         put("CWSVA0043I", " Η ρύθμιση του εξυπηρετητή αλληλογραφίας ολοκληρώθηκε με επιτυχία.");
         put("CWSVA0044I", " Η επαναρρύθμιση του εξυπηρετητή αλληλογραφίας ολοκληρώθηκε με επιτυχία.");
         put("CWSVA0045I", " Η αναίρεση των ρυθμίσεων του εξυπηρετητή αλληλογραφίας ολοκληρώθηκε με επιτυχία.");
         // The {feedfile} placeholder appears inside the stored text, and this value also ends
         // with a trailing space. Whatever substitutes placeholders must match the exact brace
         // name used here.
         put("CWSVA0046I", " Η μεταφόρτωση του αρχείου υπηρεσίας διανομής {feedfile} ήταν επιτυχημένη. ");
         put("CWSVA0047I", " Η διαγραφή του αρχείου υπηρεσίας διανομής {feedfile} ήταν επιτυχημένη. ");
         put("CWSVA0048I", " Η ρύθμιση του εξωτερικού μητρώου χρηστών ολοκληρώθηκε με επιτυχία.");
         put("CWSVA0049I", " Η επαναρρύθμιση του εξωτερικού μητρώου χρηστών ήταν επιτυχημένη.");
         put("CWSVA0050I", " Η ρύθμιση της δυνατότητας ενιαίας σύνδεσης ήταν επιτυχημένη.");
         put("CWSVA0051I", " Η επαναρρύθμιση της δυνατότητας ενιαίας σύνδεσης ήταν επιτυχημένη.");
         // CWSVA0052I, CWSVA0054I, CWSVA0059I, CWSVA0089I and CWSVA0091I all use the same
         // {customfile} placeholder name. CWSVA0054I and CWSVA0059I also share identical text
         // under different keys.
         put("CWSVA0052I", " Το αρχείο {customfile} μεταφορτώθηκε.");
         put("CWSVA0053I", " Η ιδιότητα {property} προστέθηκε.");
         put("CWSVA0054I", " Το προσαρμοσμένο αρχείο {customfile} διαγράφηκε.");
         put("CWSVA0055I", " Η ιδιότητα {property} ενημερώθηκε.");
         put("CWSVA0056I", " Η εξωτερική βιβλιοθήκη {library} μεταφορτώθηκε.");
         put("CWSVA0057I", " Η εξωτερική βιβλιοθήκη {library} ενημερώθηκε.");
         put("CWSVA0059I", " Το προσαρμοσμένο αρχείο {customfile} διαγράφηκε.");
         put("CWSVA0060I", " Το πιστοποιητικό εξυπηρετητή εφαρμογών μεταφορτώθηκε.");
         put("CWSVA0061I", " Αυτό είναι ένα μήνυμα που αφορά παρακολούθηση.");
         put("CWSVA0062I", " Τερματίστε τη δρομολόγηση HTTP.");
         put("CWSVA0063I", " Εκκινήστε τη δρομολόγηση HTTP.");
         put("CWSVA0064I", " Η εισαγωγή του πιστοποιητικού ολοκληρώθηκε με επιτυχία.");
         put("CWSVA0065I", " Η εισαγωγή του πιστοποιητικού δεν ήταν επιτυχής.");
         put("CWSVA0066I", " Η χρήση μνήμης ξεπερνάει το 80%.");
         // Unlike most entries, this value starts directly with text and has no leading space. The
         // percent sign is stored literally, just as in the neighbouring 80% and 90% entries.
         put("CWSVA0067I", "Η χρήση του επεξεργαστή του συστήματος ξεπερνάει το 90%.");
         put("CWSVA0068I", " Η χρήση του επεξεργαστή χρηστών ξεπερνάει το 90%.");
         put("CWSVA0069I", " Η λειτουργία του εξυπηρετητή IBM Security Directory τερματίστηκε.");
         put("CWSVA0070I", " Η λειτουργία του εξυπηρετητή βάσης δεδομένων τερματίστηκε.");
         // This is the general form of the server-stopped messages: the server name goes in
         // {server}, while CWSVA0069I and CWSVA0070I name their servers in fixed text.
         put("CWSVA0071I", " Η λειτουργία του εξυπηρετητή {server} τερματίστηκε.");
         put("CWSVA0072I", "Ο χρήστης {user} αποσυνδέθηκε από την εικονική συσκευή.");
         put("CWSVA0073I", "Ο χρήστης {user} συνδέθηκε στην εικονική συσκευή.");
         put("CWSVA0074I", "Ο κόμβος-μέλος του συμπλέγματος {node} αφαιρέθηκε.");
         put("CWSVA0075I", "Ο κωδικός χρήστης άλλαξε για το χρήστη {user}.");
         put("CWSVA0076I", "Η λήξη προθεσμίας της συνεδρίας ενημερώθηκε.");
         put("CWSVA0077I", "Η ρύθμιση της λειτουργίας παρακολούθησης εξυπηρετητή του IBM Security Identity Manager ήταν επιτυχημένη.");
         put("CWSVA0078I", "Η ρύθμιση της μεταφοράς αρχείων καταγραφής δεν ήταν επιτυχημένη.");
         put("CWSVA0079I", "Η ρύθμιση της μεταφοράς αρχείων καταγραφής ήταν επιτυχημένη.");
         put("CWSVA0080I", "Ο κόμβος-μέλος του συμπλέγματος συνδέθηκε ξανά στο σύμπλεγμα.");
         // The letter at the end of each key is part of the key string, and entries here end in I,
         // E or W. A lookup must use the full identifier: asking for CWSVA0081I would not find
         // this CWSVA0081W entry, and CWSVA0005 without its E would not match either.
         put("CWSVA0081W", " Οι απαιτούμενες πληροφορίες για τη δημιουργία στιγμιοτύπου δεν βρέθηκαν.");
         put("CWSVA0082I", "Η διεπαφή εφαρμογής προστέθηκε.");
         put("CWSVA0083I", "Η διεπαφή εφαρμογής τροποποιήθηκε.");
         put("CWSVA0084I", " Οι ρυθμίσεις καταγραφής αποθηκεύτηκαν");
         put("CWSVA0085I", " Η επέκταση ροής εργασιών {workflowextension} δημιουργήθηκε. ");
         put("CWSVA0086I", " Η επέκταση ροής εργασιών {workflowextension} ενημερώθηκε. ");
         put("CWSVA0087I", " Η επέκταση ροής εργασιών {workflowextension} διαγράφηκε. ");
         put("CWSVA0088I", " Η ιδιότητα {property} διαγράφηκε.");
         put("CWSVA0089I", " Το προσαρμοσμένο αρχείο {customfile} ενημερώθηκε.");
         put("CWSVA0090I", " Η ρύθμιση της Παρακολούθησης SNMP ολοκληρώθηκε με επιτυχία.");
         put("CWSVA0091I", " Το αρχείο {customfile} συγχρονίστηκε από τον κύριο κόμβο.");
         // Keys compare character by character. CWSVA0091I sorts before CWSVA1001I because the
         // sixth character is 0 in the first and 1 in the second. The numbering jump therefore
         // does not change where these entries fall in the map's order.
         put("CWSVA1001I", " Η εξωτερική βιβλιοθήκη {library} διαγράφηκε.");
         put("CWSVA2001I", " Το πιστοποιητικό {certificate} διαγράφηκε.");
         // This is the last entry put into the map, and in sorted order it is also the final key,
         // since CWSVA2002I compares greater than every other identifier here.
         put("CWSVA2002I", " Η αναίρεση των ρυθμίσεων εξωτερικού μητρώου ολοκληρώθηκε με επιτυχία.");
      }
   };
}
