/*
 * Loads a CSV of check-date rows into memory and offers lookups by security check ID. The
 * constructor reads every record into a CheckDatesEntry and collects the distinct XPU levels from
 * the third field into a newest-first list headed by "Current". It then groups the entries by
 * secCheckID. A null document or null contents leaves only "Current" in xpus and both collections
 * empty.
 */
package com.ibm.alps.feature.ips_object;

import com.ibm.mesa.core.MesaLog;
import com.ibm.mesa.core.csv.CsvReader;
import com.ibm.mesa.core.csv.CsvRecord;
import com.ibm.mesa.core.sp.Document;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

public class CheckDates {

	public CheckDates(final Document doc) {
		// Added before any reading, so "Current" always heads the list, ahead of every sorted
		// level.
		xpus.add("Current");
		if (doc == null || doc.docContents == null)
			return;
		BufferedReader br = null;
		try {
			br = new BufferedReader(new InputStreamReader(doc.docContents));
			CsvRecord csvRecord = CsvReader.CsvRecordRead(br);
			// XPU levels, newest first; the old "2.0" level is left out
			Set<String> checkDateXPUs = new TreeSet<String>(new Comparator<String>() {
				public int compare(String a, String b) {
					return compareXpu(b, a);
				}
			});
			while (csvRecord != null) {
				CheckDatesEntry entry = new CheckDatesEntry(csvRecord);
				checkdateEntries.add(entry);
				// Field 2 is the xpu column in CheckDatesEntry.columns. Rows with "2.0" still
				// become entries and map values; only the level list skips them.
				String xpu = csvRecord.CsvRecordField(2);
				if (xpu != null && !xpu.equals("2.0")) {
					// The reverse-ordered TreeSet drops duplicates and sorts by numeric parts, so
					// "4.10" comes before "4.9".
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
					new MesaLog(getClass().getName()).logError(e.getMessage());					
				}
			}
		}
	}
	
	/**
	 * Compares parts split on dots and spaces. Numeric parts compare as BigInteger, so long digit
	 * runs cannot overflow, and a numeric part sorts before a text part. "XPU 4.10" against "XPU
	 * 4.9" gives parts XPU,4,10 and XPU,4,9, and 10 > 9 returns positive. If all shared parts tie,
	 * fewer parts sorts first, and the final string comparison keeps "4.01" and "4.1" distinct in
	 * the TreeSet.
	 */
	private static int compareXpu(String a, String b) {
		String[] pa = a.split("[. ]");
		String[] pb = b.split("[. ]");
		for (int i = 0; i < pa.length && i < pb.length; i++) {
			boolean na = pa[i].matches("\\d+");
			boolean nb = pb[i].matches("\\d+");
			int c;
			if (na && nb)
				c = new BigInteger(pa[i]).compareTo(new BigInteger(pb[i]));
			else if (na != nb)
				c = na ? -1 : 1;
			else
				c = pa[i].compareTo(pb[i]);
			if (c != 0)
				return c;
		}
		if (pa.length != pb.length)
			return pa.length - pb.length;
		return a.compareTo(b);
	}

	public boolean contains(String secCheckID) {
		return checkdateSecCheckIDMap.containsKey(secCheckID);
	}

	public List<CheckDatesEntry> get(String secCheckID) {
		return checkdateSecCheckIDMap.get(secCheckID);
	}
	
	/**
	 * Rebuilds the map, grouping entries under each secCheckID in file order, so get returns null
	 * for an ID with no rows.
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
