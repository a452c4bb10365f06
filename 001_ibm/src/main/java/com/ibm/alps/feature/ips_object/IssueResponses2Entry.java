/*
 * Represents one CSV record of per-issue response flags, read through CsvEntry's field access.
 * Each flag column holds text, and the two helpers turn groups of flags into booleans:
 * isDefaultBlock covers the blocking, reset, reject and rewrite responses, while isDefaultDisplay
 * looks only at notify. The columns list supplies the eleven field names in record order to the
 * base class.
 */
package com.ibm.alps.feature.ips_object;

import com.ibm.mesa.core.csv.CsvRecord;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class IssueResponses2Entry extends com.ibm.alps.feature.ips_object.CsvEntry {
    public final static String issueID = "issueID";

    public final static String dropPacket = "dropPacket";

    public final static String blockConnection = "blockConnection";

    public final static String blockTraffic = "blockTraffic";

    public final static String blockICMPTraffic = "blockICMPTraffic";

    public final static String resetVictim = "resetVictim";

    public final static String resetIntruder = "resetIntruder";

    public final static String rejectIntruder = "rejectIntruder";

    public final static String rewriteVictim = "rewriteVictim";

    public final static String rewriteIntruder = "rewriteIntruder";

    public final static String notify = "notify";

    public IssueResponses2Entry(CsvRecord csvRecord) {
        super(csvRecord);
    }

    /**
     * TODO: Magic Columns
     * 
     * @return
     */
    public boolean isDefaultBlock() {
        boolean ret = false;

        // Checks the nine non-notify flags in turn and stops at the first one equal to "Y"; the
        // match is case-sensitive, so "y" or "Yes" counts as unset. For example, a record with
        // only resetIntruder set to "Y" returns true.
        if (get(dropPacket).equals("Y")) {
            ret = true;
        } else if (get(blockConnection).equals("Y")) {
            ret = true;
        } else if (get(blockTraffic).equals("Y")) {
            ret = true;
        } else if (get(blockICMPTraffic).equals("Y")) {
            ret = true;
        } else if (get(resetVictim).equals("Y")) {
            ret = true;
        } else if (get(resetIntruder).equals("Y")) {
            ret = true;
        } else if (get(rejectIntruder).equals("Y")) {
            ret = true;
        } else if (get(rewriteVictim).equals("Y")) {
            ret = true;
        } else if (get(rewriteIntruder).equals("Y")) {
            ret = true;
        }

        return ret;
    }

    /**
     * TODO: Magic Columns
     * 
     * @return
     */
    public boolean isDefaultDisplay() {
        boolean ret = false;
        // Notify is the only column consulted here, so a record whose sole "Y" is notify is
        // displayed but not blocked.
        if (get(notify).equals("Y")) {
            ret = true;
        }

        return ret;
    }

    @Override
    protected List<String> getColumns() {
        return columns;
    }

    final static List<String> columns = Collections
            .unmodifiableList(Arrays.<String> asList(issueID, dropPacket, blockConnection, blockTraffic, blockICMPTraffic,
                    resetVictim, resetIntruder, rejectIntruder, rewriteVictim, rewriteIntruder, notify));

}
