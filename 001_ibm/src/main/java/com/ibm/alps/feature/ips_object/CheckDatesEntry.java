/*
 * Represents one check-date CSV row. Its fields map by position onto the five column names, and
 * the check date is normalized to year-month form on construction.
 */
package com.ibm.alps.feature.ips_object;

import com.ibm.mesa.core.csv.CsvRecord;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class CheckDatesEntry extends CsvEntry {

	public CheckDatesEntry(CsvRecord csvRecord) {
		super(csvRecord);
		
		// Turn "M/YYYY" into "YYYY-MM"
		String checkDate = get(CheckDatesEntry.checkDate);
		// Requires a checkDate field containing a slash. A month of 7 is padded to 07, so "7/YYYY"
		// becomes "YYYY-07" and plain string order follows month order.
		String[] date = checkDate.split("/");
		if (date[0].length() == 1)
			date[0] = "0" + date[0];
		put(CheckDatesEntry.checkDate, date[1] + "-" + date[0]);
	}

	@Override
	protected List<String> getColumns() {
		return columns;
	}
	
	public static final String issueID = "issueID";
	public static final String secCheckID = "secCheckID";
	public static final String xpu = "xpu";
	public static final String checkDate = "checkDate";
	public static final String reportName = "reportName";

	static final List<String> columns = Collections.unmodifiableList(Arrays.asList(issueID, secCheckID, xpu, checkDate, reportName));	
}
