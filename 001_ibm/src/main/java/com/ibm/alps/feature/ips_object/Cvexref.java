package com.ibm.alps.feature.ips_object;

import com.ibm.mesa.core.MesaLog;
import com.ibm.mesa.core.csv.CsvReader;
import com.ibm.mesa.core.csv.CsvRecord;
import com.ibm.mesa.core.sp.Document;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

/**
 * The Cvexref class holds a map from a given issue ID to the list of CVEs that relates to this issue ID.
 * The CVEs are represented as a comma separate list of strings.
 * The CVE are added, as read, from the input CSV document, with a given "white list" of columns to store.
 * Columns which are not in the white list are not parsed nor stored.
 */
public class Cvexref {
	
	// [issueID,cveID,reportName,secCheckID]

    public Cvexref(final Document doc) {
    	// Without a document the map stays empty: contains returns false and get returns null.
    	if (doc == null || doc.docContents == null)
    		return;
		BufferedReader br = null;
		try {
			br = new BufferedReader(new InputStreamReader(doc.docContents));
			// The finally block closes the reader even when parsing a row throws.
			CsvRecord csvRecord = CsvReader.CsvRecordRead(br);
			while(csvRecord != null) {
				CvexrefEntry entry = new CvexrefEntry(csvRecord);
				addToMap(entry);
				csvRecord = CsvReader.CsvRecordRead(br);
			}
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
     * Checks if a given issueID has a CVE string in the CVE map.
     * @param issueID to check
     * @return true if a CVE string exist in the map for the given issueID
     */
    public boolean contains(final Long issueID) {
    	return issueIDToCveIDMap.containsKey(issueID);
    }
    
    /**
	 * @param issueID to fetch the list of CVEs
	 * @return the list of CVEs as a comma separated list (without white-spaces) that relates to a given issueID 
	 * or null if there is none
	 */
	public String get(final Long issueID) {
    	StringBuilder ret = issueIDToCveIDMap.get(issueID);
		// Returns a new String, so callers cannot alter the stored builder.
		return ret == null ? null : ret.toString();
    }
    
	/**
	 * Map the CVEs entry to the list of CVEs that relates to the entry's issueID.
	 * The CVEs are represented as a comma separate list of CVE strings.
	 * @param entry to add to the CVEs list map 
	 */
    private void addToMap(CvexrefEntry entry)
    {    	
    	// issueID must parse as a Long. A non-numeric value throws and stops reading the rest of
    	// the document.
    	Long issueID = Long.valueOf(entry.get(CvexrefEntry.issueID));
    	if(issueIDToCveIDMap.containsKey(issueID)) {
    		// Later CVEs are appended after a comma in file order and duplicates are kept. Two
    		// rows for one issue give "A,B".
    		issueIDToCveIDMap.get(issueID).append(",");
    		issueIDToCveIDMap.get(issueID).append(entry.get(CvexrefEntry.cveID));
    	} else { // first time    		
	    	StringBuilder cveList = new StringBuilder(entry.get(CvexrefEntry.cveID));
	    	issueIDToCveIDMap.put(issueID, cveList);
    	}
    }

    // CVEs are represented as a comma separate list of CVE strings, without white-spaces.
    // i.e. "CVE-2006-5825,CVE-2006-5824".
	private final Map<Long, StringBuilder> issueIDToCveIDMap = new HashMap<Long, StringBuilder>(5000);
}
