/*
 * Wraps one CSV record of blocking parameters for an issue as a named-field entry, built on
 * CsvEntry. The string constants are the field keys, and getColumns hands the columns list, which
 * gives them in record order, to the base class. The constructor normalises blockDuration after
 * the base class has read the record, so every entry ends up holding a duration value.
 */
package com.ibm.alps.feature.ips_object;

import com.ibm.mesa.core.csv.CsvRecord;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class IssueBlocksEntry extends com.ibm.alps.feature.ips_object.CsvEntry {
    public static final String ruleName = "ruleName";

    public static final String issueID = "issueID";

    public static final String blockByIntruderAddress = "blockByIntruderAddress";

    public static final String blockByIntruderPort = "blockByIntruderPort";

    public static final String blockByVictimAddress = "blockByVictimAddress";

    public static final String blockByVictimPort = "blockByVictimPort";

    public static final String blockDuration = "blockDuration";

    public static final String blockPercentage = "blockPercentage";

    public static final String blockCounterLimit = "blockCounterLimit";

    public static final String blockCounterType = "blockCounterType";

    public static final String blockFlood = "blockFlood";

    public IssueBlocksEntry(CsvRecord csvRecord) {
        super(csvRecord);

        // a missing, empty or zero duration falls back to one hour
        final String duration = get(blockDuration);
        if (duration != null) {
            // The test is an exact string match, so values such as "00" or " 0" are kept as they
            // are; the default is stored as the string "3600", overwriting the read value.
            if (duration.isEmpty() || duration.equals("0")) {
                put(blockDuration, "3600");
            }
        } else {
            put(blockDuration, "3600");
        }

    }

    @Override
    protected List<String> getColumns() {
        return columns;
    }

    final static List<String> columns = Collections
            .unmodifiableList(Arrays.<String> asList(ruleName, issueID, blockByIntruderAddress, blockByIntruderPort,
                    blockByVictimAddress, blockByVictimPort, blockDuration, blockPercentage, blockCounterLimit,
                    blockCounterType, blockFlood));

}
