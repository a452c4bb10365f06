/*
 * Greek bundle with a single entry, CWSVA9999I; lookups of any other event code find nothing in
 * this map.
 */
package com.ibm.mesa.event.glg;

import com.ibm.mesa.core.i18n.MapResourceBundle;

import java.util.Map;
import java.util.TreeMap;

public class EventResource_igi_el extends MapResourceBundle {
  protected Map<String, String> getContents() {
    return contents;
  }

  static final Map<String, String> contents = new TreeMap<String, String>() {
    {

      // The value holds three backslash-n pairs, not line breaks, and the last two are adjacent.
      put("CWSVA9999I", " Η εικόνα υλικολογισμικού πρόκειται να εγκατασταθεί.  Αυτή η διεργασία εγκατάστασης θα " + "\\n" //$NON-NLS-1$ //$NON-NLS-2$
              +
          "διαγράψει τα περιεχόμενα του σκληρού δίσκου και όλα τα δεδομένα του θα χαθούν.  " + "\\n" + "\\n" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
          + "Πατήστε 'ναι' για να συνεχίσετε."); //$NON-NLS-1$


    }
  };

}
