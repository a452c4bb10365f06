/*
 * Orders security events by check date, then by attack flag, then by risk, moving to the next key
 * only when the previous one ties. At each nullable key a missing value sorts before a present
 * one, so in ascending order events without a date or risk come first.
 */
package com.ibm.alps.feature.ips_object;

import com.ibm.alps.jaxb.ips_object.v2_1.SecurityEventType;

import java.util.Comparator;

public class PamSecurityEventComparer implements Comparator<SecurityEventType> {

    /**
     * 
     * @see java.util.Comparator#compare(java.lang.Object, java.lang.Object)
     */
    @Override
    public int compare(SecurityEventType event1, SecurityEventType event2) {
        int value = 0;

        /*
         * values: 0 items have no effect 1 if o1 > o2 -1 if o1 < o2
         */

        if (event1.getCheckDate() == null && event2.getCheckDate() == null) {
            value = 0;
        } else if (event1.getCheckDate() == null && event2.getCheckDate() != null) {
            value = -1;
        } else if (event1.getCheckDate() != null && event2.getCheckDate() == null) {
            value = 1;
        } else {
            value = event1.getCheckDate().compareTo(event2.getCheckDate());
        }

        if (value != 0) {
            return value;
        }

        // Boolean ordering puts false before true, so at equal dates a non-attack event precedes
        // an attack.
        value = Boolean.valueOf(event1.isIsAttack()).compareTo(
                Boolean.valueOf(event2.isIsAttack()));

        if (value != 0) {
            return value;
        }

        final Risks event1Risk = Risks.fromValue(event1.getRisk().value());
        final Risks event2Risk = Risks.fromValue(event2.getRisk().value());

        if (event1Risk == null && event2Risk == null) {
            value = 0;
        } else if (event1Risk == null && event2Risk != null) {
            value = -1;
        } else if (event1Risk != null && event2Risk == null) {
            value = 1;
        } else {
            // Both risks come from Risks.fromValue and are compared by Risks' own ordering; two
            // null risks count as equal.
            value = event1Risk.compareTo(event2Risk);
        }

        return value;
    }

}
