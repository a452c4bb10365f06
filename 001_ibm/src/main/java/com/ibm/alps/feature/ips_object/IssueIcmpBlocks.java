/*
 * Loads an ICMP-blocks CSV document into a map keyed by numeric issue id, then answers contains
 * and get lookups against it. The constructor reads records one at a time until the reader returns
 * null, wrapping each in an IssueIcmpBlocksEntry. A null document or null contents leaves the map
 * empty rather than failing.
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

public class IssueIcmpBlocks {

    private final Map<Long, IssueIcmpBlocksEntry> issueIcmpBlocksIssueIDMap = new HashMap<>();

    public IssueIcmpBlocks(Document doc) {

        if (doc == null || doc.docContents == null) {
            return;
        }

        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new InputStreamReader(doc.docContents));
            CsvRecord csvRecord = CsvReader.CsvRecordRead(reader);
            while (csvRecord != null) {
                IssueIcmpBlocksEntry issueEntry = new IssueIcmpBlocksEntry(csvRecord);
                // The id text is parsed with Long.valueOf, so a non-numeric id throws
                // NumberFormatException; a repeated id replaces the earlier entry.
                issueIcmpBlocksIssueIDMap.put(Long.valueOf(issueEntry.get(IssueIcmpBlocksEntry.issueID)), issueEntry);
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
        return issueIcmpBlocksIssueIDMap.containsKey(issueId);
    }

    /**
     * Returns null for an id that was never loaded, so callers can check contains first.
     */
    public IssueIcmpBlocksEntry get(Long issueId) {
        return issueIcmpBlocksIssueIDMap.get(issueId);
    }

}
