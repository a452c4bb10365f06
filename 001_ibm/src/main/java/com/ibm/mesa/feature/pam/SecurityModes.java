package com.ibm.mesa.feature.pam;

import com.ibm.mesa.core.csv.CsvReader;
import com.ibm.mesa.core.csv.CsvRecord;
import com.ibm.mesa.core.sp.Document;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * Provides access to the list of Security Modes
 */
public class SecurityModes {
    /**
     * Ordered list of all modes
     */
    public List<SecurityModeRecord> securityModes = new ArrayList<SecurityModeRecord>();

    /**
     * Creates a list of Security Modes from a csv in the security modes docstore
     * 
     * @param securityModesDoc
     *            Document containing security_modes records
     */
    public void unmarshall(Document securityModesDoc) {
        // A null document or a document with no contents leaves the list unchanged instead of
        // failing.
        if (securityModesDoc == null || securityModesDoc.docContents == null) {
            return;
        }

        InputStreamReader securityStream = new InputStreamReader(securityModesDoc.docContents);
        BufferedReader br = new BufferedReader(securityStream);
        // Reads until CsvRecordRead returns null. Records are appended in file order and the list
        // is never cleared, so a second call adds the same modes again.
        for (;;) {
            CsvRecord record = CsvReader.CsvRecordRead(br);
            if (record == null) {
                break;
            }
            SecurityModeRecord mode = new SecurityModeRecord();
            mode.unmarshall(record);
            securityModes.add(mode);
        }
    }
}
