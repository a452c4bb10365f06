/*
 * Holds one protocol row, with its nine CSV columns mapped by position onto public fields.
 */
package com.ibm.mesa.feature.pam;

import com.ibm.mesa.core.csv.CsvRecord;

public class ProtocolRecord {
   public String name;
   public String category;
   public int id;
   public String parentProtocols;
   public boolean autoSense;
   public String summary;
   public String description;
   public String referenceDocuments;
   public String status;
   public static final int NUM_FIELDS = 9;

   public void unmarshall(CsvRecord record) {
      if(record.CsvRecordFields() < NUM_FIELDS) {
         ;
      }

      // Columns are read by fixed index: 0 name, 1 category, 2 id, 3 parent protocols, 4
      // auto-sense flag, 5 summary, 6 description, 7 reference documents, 8 status.
      this.name = record.CsvRecordField(0);
      this.category = record.CsvRecordField(1);
      this.id = this.parseInt(record.CsvRecordField(2));
      this.parentProtocols = record.CsvRecordField(3);
      this.autoSense = this.parseBoolean(record.CsvRecordField(4));
      this.summary = record.CsvRecordField(5);
      this.description = record.CsvRecordField(6);
      this.referenceDocuments = record.CsvRecordField(7);
      this.status = record.CsvRecordField(8);
   }

   /**
    * Parses a decimal id. Text that is not a valid int throws NumberFormatException out of
    * unmarshall.
    */
   public int parseInt(String stringVal) {
      return (new Integer(stringVal)).intValue();
   }

   /**
    * Only the exact lowercase yes is true. Yes, Y or an empty field give false.
    */
   public boolean parseBoolean(String stringVal) {
      return "yes".equals(stringVal)?true:false;
   }
}
