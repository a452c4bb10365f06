/*
 * Holds one parsed CSV record: the fields in read order, a field count and a line count, all
 * written from outside through package-private fields.
 */
package com.ibm.mesa.core.csv;

import java.util.ArrayList;
import java.util.List;

public class CsvRecord
{
    int lineCount;
    int fieldCount;
    ArrayList<String> fieldBuffer = new ArrayList<String>();

    public int CsvRecordFields()
    {
        return this.fieldCount;
    }

    public int CsvRecordLines()
    {
        return this.lineCount;
    }

    public String CsvRecordField(int i)
    {
        String retField = null;

        // An index at or past fieldCount gives null, while a negative index passes this test and
        // reaches get, which throws.
        if (i < this.fieldCount)
        {
            retField = this.fieldBuffer.get(i).toString();
        }

        return retField;
    }

    public List<String> getFieldBuffer() {
		// The list itself is returned, so changes a caller makes to it show in this record.
		return fieldBuffer;
	}

}
