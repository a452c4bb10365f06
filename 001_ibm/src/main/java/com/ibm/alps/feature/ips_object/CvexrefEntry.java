/*
 * Represents one row of the CVE cross-reference CSV. Its fields map by position onto issueID,
 * cveID, reportName and secCheckID; Cvexref reads only issueID and cveID from it.
 */
package com.ibm.alps.feature.ips_object;

import com.ibm.mesa.core.csv.CsvRecord;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class CvexrefEntry extends CsvEntry {
	
	public CvexrefEntry(CsvRecord csvRecord) {
		super(csvRecord);
	}

	@Override
	protected List<String> getColumns() {
		return columns;
	}
	
	public static final String issueID = "issueID";
	public static final String cveID = "cveID";
	public static final String reportName = "reportName";
	public static final String secCheckID = "secCheckID";

	static final List<String> columns = Collections.unmodifiableList(Arrays.asList(issueID, cveID, reportName, secCheckID));
}
