/*
 * Value holder for one pending policy change, storing the modification time as text in
 * year/month/day 24-hour form so it can be serialized directly as JSON.
 */
package com.ibm.mesa.feature.pending_changes;

import java.text.SimpleDateFormat;
import java.util.Date;

public class PendingChange {
    public String policyName;
    public String displayKey;
    public String dateString;
    public String owner;
    public String ui_page;

    public PendingChange(String policyName, String displayKey, Date dateModified, String owner, String ui_page) {
        this.policyName = policyName;
        this.displayKey = displayKey;
        // A new formatter per call keeps the field-by-field copy simple; pattern "yyyy/MM/dd
        // HH:mm:ss" yields zero-padded fields such as 09 for September.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
        this.dateString = sdf.format(dateModified);
        this.owner = owner;
        this.ui_page = ui_page;
    }
}
