/*
 * Builds a lookup table from issue id to its response settings by reading a CSV document record by
 * record. Each record becomes an IssueResponses2Entry whose issueID field, parsed as a Long, is
 * the map key; contains and get then query that map. A null document or missing contents produces
 * an empty table.
 */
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

public class IssueResponses2 {

    /**
     * Initial capacity 5000 lets about 3750 entries in before the default 0.75 load factor forces
     * a resize; the field is package-visible.
     */
    Map<Long, IssueResponses2Entry> issueResponses2IssueIDMap = new HashMap<>(5000);

    /**
     * table lookup
     * 
     * @param issueResponses2doc
     */
    public IssueResponses2(Document issueResponses2doc) {

        if (issueResponses2doc == null || issueResponses2doc.docContents == null) {
            return;
        }

        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new InputStreamReader(issueResponses2doc.docContents));
            CsvRecord csvRecord = CsvReader.CsvRecordRead(reader);
            while (csvRecord != null) {
                IssueResponses2Entry issueResponses2Entry = new IssueResponses2Entry(csvRecord);
                // A non-numeric issueID throws NumberFormatException out of the constructor once
                // the finally block has closed the reader; a duplicate id keeps only the last
                // record read.
                issueResponses2IssueIDMap.put(Long.valueOf(issueResponses2Entry.get(IssueResponses2Entry.issueID)),
                        issueResponses2Entry);
                csvRecord = CsvReader.CsvRecordRead(reader);
            }
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    final MesaLog logger = new MesaLog(this.getClass().getName());
                    logger.logError(e.getMessage());
                }
            }
        }

    }

    public boolean contains(Long issueId) {
        return issueResponses2IssueIDMap.containsKey(issueId);
    }

    public IssueResponses2Entry get(Long issueId) {
        return issueResponses2IssueIDMap.get(issueId);
    }

}
