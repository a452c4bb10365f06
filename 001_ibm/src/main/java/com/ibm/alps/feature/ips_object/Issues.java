/*
 * Reads the issues CSV document into a set of IssuesEntry objects, one per record, closing the
 * reader in a finally block whether or not reading fails. IssuesEntry equality depends only on the
 * numeric issue id, so the set holds at most one entry per id.
 */
package com.ibm.alps.feature.ips_object;

import com.ibm.mesa.core.MesaLog;
import com.ibm.mesa.core.csv.CsvReader;
import com.ibm.mesa.core.csv.CsvRecord;
import com.ibm.mesa.core.sp.Document;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashSet;
import java.util.Set;

public class Issues {

    public Set<IssuesEntry> issueEntries = new HashSet<>(5000);

    private final MesaLog m_logger = new MesaLog(this.getClass().getName());

    public Issues(Document doc) {
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new InputStreamReader(doc.docContents));
            CsvRecord csvRecord = CsvReader.CsvRecordRead(reader);
            while (csvRecord != null) {
                final IssuesEntry issueEntry = new IssuesEntry(csvRecord);
                // HashSet.add returns false and keeps the earlier entry when an equal id is
                // present, so the first record for an id wins; the record's first two fields are
                // logged as its id and name.
                final boolean ret = issueEntries.add(issueEntry);
                if (!ret) {
                    // an entry with the same issue id is already present
                    m_logger.logWarn("Duplicate issueId " + csvRecord.CsvRecordField(0) + " with name "
                            + csvRecord.CsvRecordField(1) + " detected in issues.csv.");
                }
                csvRecord = CsvReader.CsvRecordRead(reader);
            }
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    m_logger.logError(e.getMessage());
                }
            }
        }
    }

}
