package com.ibm.alps.feature.ips_object;

import com.ibm.mesa.core.MesaLog;
import com.ibm.mesa.core.csv.CsvReader;
import com.ibm.mesa.core.csv.CsvRecord;
import com.ibm.mesa.core.sp.Document;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

/**
 * Reads the check-date CSV, keeps every row, groups rows by secCheckID, and collects the XPU
 * levels.
 */
public class CheckDates {

	public CheckDates(final Document doc) {
		// "Current" is always the first XPU entry, even when the document is null or empty.
		xpus.add("Current");
		// Without a document, the entry list and map stay empty, contains returns false and get
		// returns null.
		if (doc == null || doc.docContents == null)
			return;
		BufferedReader br = null;
		try {
			br = new BufferedReader(new InputStreamReader(doc.docContents));
			CsvRecord csvRecord = CsvReader.CsvRecordRead(br);
			// XPU levels, newest first; the old "2.0" level is left out
			Set<String> checkDateXPUs = new TreeSet<String>(Collections.reverseOrder());
			while (csvRecord != null) {
				CheckDatesEntry entry = new CheckDatesEntry(csvRecord);
				checkdateEntries.add(entry);
				// Column 2 is the xpu field in the CheckDatesEntry column order.
				String xpu = csvRecord.CsvRecordField(2);
				if (xpu != null && !xpu.equals("2.0")) {
					// The reverse-ordered TreeSet drops duplicates and sorts as strings, so "4.9"
					// comes before "4.10".
					checkDateXPUs.add(xpu);
				}
				csvRecord = CsvReader.CsvRecordRead(br);
			}
			xpus.addAll(checkDateXPUs);
			constructCheckdateSecCheckIDMap();
		} finally {
			if (br != null) {
				try {
					br.close();
				} catch (IOException e) {
					// A failure to close is logged, not thrown.
					new MesaLog(getClass().getName()).logError(e.getMessage());					
				}
			}
		}
	}
	
	public boolean contains(String secCheckID) {
		return checkdateSecCheckIDMap.containsKey(secCheckID);
	}

	public List<CheckDatesEntry> get(String secCheckID) {
		return checkdateSecCheckIDMap.get(secCheckID);
	}
	
	/**
	 * Each list keeps its entries in file order.
	 */
	private Map<String, List<CheckDatesEntry>> constructCheckdateSecCheckIDMap() {
		checkdateSecCheckIDMap = new HashMap<String, List<CheckDatesEntry>>(5000);		
		for (CheckDatesEntry entry : checkdateEntries) {
			String secCheckID = entry.get(CheckDatesEntry.secCheckID);
			if (checkdateSecCheckIDMap.containsKey(secCheckID)) {
				List<CheckDatesEntry> existing = checkdateSecCheckIDMap.get(secCheckID);
				existing.add(entry);
				checkdateSecCheckIDMap.put(secCheckID, existing);
			} else {	// first time
				List<CheckDatesEntry> existing = new ArrayList<CheckDatesEntry>();
				existing.add(entry);
				checkdateSecCheckIDMap.put(secCheckID, existing);
			}
		}
		
		return checkdateSecCheckIDMap;
	}
	
	List<CheckDatesEntry> checkdateEntries = new ArrayList<CheckDatesEntry>(5000);
	ArrayList<String> xpus = new ArrayList<String>();
	Map<String, List<CheckDatesEntry>> checkdateSecCheckIDMap = new HashMap<String, List<CheckDatesEntry>>(5000);

}
