/*
 * Models one record of the issues CSV as a named-field entry, with fields for naming, module,
 * detection flags, description and priority. Identity is reduced to the issueID field: hashCode
 * and equals both parse it as an int, so two records with the same id collapse to one in
 * hash-based collections.
 */
package com.ibm.alps.feature.ips_object;

import com.ibm.mesa.core.csv.CsvRecord;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class IssuesEntry extends com.ibm.alps.feature.ips_object.CsvEntry {
    public final static String issueID = "issueID";

    public final static String reportName = "reportName";

    public final static String moduleName = "moduleName";

    public final static String secCheckID = "secCheckID";

    public final static String algorithm = "algorithm";

    public final static String falsePositive = "falsePositive";

    public final static String falseNegative = "falseNegative";

    public final static String protocol = "protocol";

    public final static String isAttack = "isAttack";

    public final static String isAudit = "isAudit";

    public final static String oldName = "oldName";

    public final static String description = "description";

    public final static String priority = "priority";

    public final static String isStatus = "isStatus";

    public IssuesEntry(CsvRecord csvRecord) {
        super(csvRecord);
    }

    /**
     * This effectively Makes the issueEntries hashset only keyed by issueId
     * 
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {

        // The hash is the parsed id itself, e.g. issueID "2001" hashes to 2001; a non-numeric or
        // out-of-int-range id throws NumberFormatException.
        return Integer.parseInt(get(IssuesEntry.issueID));

    }

    /**
     * 
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object obj) {

        // make this Determination solely on IssueId
        if (!(obj instanceof IssuesEntry)) {
            return false;
        }

        if (obj == this) {
            return true;
        }

        // Comparing parsed ints rather than strings means "0042" and "42" count as equal, which
        // matches hashCode so equal entries share a hash.
        return Integer.parseInt(get(IssuesEntry.issueID)) == Integer.parseInt(((IssuesEntry) obj).get(IssuesEntry.issueID));

    }

    @Override
    protected List<String> getColumns() {
        return columns;
    }

    final static List<String> columns = Collections
            .unmodifiableList(Arrays.<String> asList(issueID, reportName, moduleName, secCheckID, algorithm,
                    falsePositive, falseNegative, protocol, isAttack, isAudit, oldName, description, priority, isStatus));

}
