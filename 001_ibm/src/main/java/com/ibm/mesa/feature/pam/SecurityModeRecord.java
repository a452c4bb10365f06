/*
 * Holds one security mode row from a five-column CSV, read by position: name, id, default flag,
 * label and description.
 */
package com.ibm.mesa.feature.pam;

import com.ibm.mesa.core.csv.CsvRecord;

public class SecurityModeRecord {
   public String name;
   public int id;
   public boolean isDefault;
   public String label;
   public String description;
   public static final int NUM_FIELDS = 5;

   public void unmarshall(CsvRecord record) {
      if(record.CsvRecordFields() < NUM_FIELDS) {
         ;
      }

      this.name = record.CsvRecordField(0);
      this.id = this.parseInt(record.CsvRecordField(1));
      this.isDefault = this.parseBoolean(record.CsvRecordField(2));
      this.label = record.CsvRecordField(3);
      this.description = record.CsvRecordField(4);
   }

   /**
    * Parses a decimal id. Text that is not a valid int throws NumberFormatException out of
    * unmarshall.
    */
   public int parseInt(String stringVal) {
      return (new Integer(stringVal)).intValue();
   }

   /**
    * Unlike ProtocolRecord, this accepts Y or yes in any case, so y, YES and Yes are all true.
    * Anything else, including null, is false.
    */
   public boolean parseBoolean(String stringVal) {
      return "Y".equalsIgnoreCase(stringVal) || "yes".equalsIgnoreCase(stringVal);
   }
}
