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
 * Class representing the issue blocks from PAM
 */
public class IssueBlocks {
    /**
     * Keyed by numeric issueID. With duplicate IDs, the last CSV row wins.
     */
    private final Map<Long, IssueBlocksEntry> issueBlocksIssueIDMap = new HashMap<>();

    /**
     * Constructor
     *
     * @param issueBlocksFile the CSV document holding the issue blocks
     */
    public IssueBlocks(Document issueBlocksFile) {
        // A null document or null contents leaves the map empty. contains() then returns false and
        // get() returns null for every ID.
        if ( issueBlocksFile == null || issueBlocksFile.docContents == null )
            return;
        BufferedReader reader = null;
        try {
            // InputStreamReader without a charset decodes with the platform default.
            reader = new BufferedReader(new InputStreamReader(issueBlocksFile.docContents));
            // CsvRecordRead returns null at end of input, which ends the loop.
            CsvRecord rec = CsvReader.CsvRecordRead(reader);
            while (rec != null) {
                IssueBlocksEntry entry = new IssueBlocksEntry(rec);
                // An issueID that Long.valueOf cannot parse throws NumberFormatException and stops
                // the load. The finally block still closes the reader.
                issueBlocksIssueIDMap.put(Long.valueOf(entry.get("issueID")), entry);
                rec = CsvReader.CsvRecordRead(reader);
            }
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    // A failed close is only logged. The entries already read stay usable.
                    new MesaLog(this.getClass().getName()).logError(e.getMessage());
                }
            }
        }
    }

    /**
     * Checks whether there is blocking information for the given issue ID
     *
     * @param issueID the issue ID
     * @return true if an entry exists, false otherwise
     */
    public boolean contains(Long issueID) {
        return issueBlocksIssueIDMap.containsKey(issueID);
    }

    /**
     * Fetches the blocking information of the given issue ID
     *
     * @param issueID the issue ID
     * @return the single blocking entry regarding the issueID
     */
    public IssueBlocksEntry get(Long issueID) {
        return issueBlocksIssueIDMap.get(issueID);
    }
}
