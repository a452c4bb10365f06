/*
 * Reads protocol rows from a CSV document into a public, growable list of ProtocolRecord objects,
 * one per record, in file order.
 */
package com.ibm.mesa.feature.pam;

import com.ibm.mesa.core.csv.CsvReader;
import com.ibm.mesa.core.csv.CsvRecord;
import com.ibm.mesa.core.sp.Document;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class ProtocolList {
   public List<ProtocolRecord> protocols = new ArrayList();

   public void unmarshall(Document aDoc) {
      // No charset is given, so the bytes are decoded with the platform default charset.
      InputStreamReader input = new InputStreamReader(aDoc.docContents);
      BufferedReader lineReader = new BufferedReader(input);

      while(true) {
         CsvRecord csvRecord = CsvReader.CsvRecordRead(lineReader);
         // A null from CsvRecordRead marks the end of input and is the only way out of the loop.
         // Records are appended, so calling unmarshall twice adds the rows a second time.
         if(csvRecord == null) {
            return;
         }

         ProtocolRecord protocol = new ProtocolRecord();
         protocol.unmarshall(csvRecord);
         this.protocols.add(protocol);
      }
   }
}
