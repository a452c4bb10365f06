package com.ibm.alps.feature.ips_object;

import com.ibm.mesa.core.csv.CsvRecord;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * An entry in the CSV document
 */
public abstract class CsvEntry {

	/**
	 * Get the value mapped to the specified key
	 * @param key - from the column enumeration
	 * @return the string value or null if no such mapping exist
	 */
	public String get(String key) {
		return data.get(key);
	}
	/**
	 * Creates a CSV entry, with data filled from the CSV record
	 * @param csvRecord of a line read from the CSV
	 */
	protected CsvEntry(CsvRecord csvRecord) {
		// getColumns runs inside the superclass constructor, before subclass fields are set. It
		// works only because subclasses return static lists.
		List<String> columns = getColumns();

		// Parse fields and fill in CSV record
		for (int i = 0; i < csvRecord.CsvRecordFields(); i++) {
			// Field i is stored under column i. A row with more fields than columns throws. With
			// fewer fields, the missing keys stay unset and get returns null.
			String field = csvRecord.CsvRecordField(i);			
			// Fill record
			put(columns.get(i), field);
		}
	}

	/**
	 * Map key to value
	 * @param key - from the column enumeration
	 * @param value - the field value
	 * @return the old value
	 */
	protected String put(String key, String value) {
		return data.put(key, value);
	}
	
	/**
	 * @return the ordered list of column names in the CSV document. Only the names which in the list are stored
	 */
	protected abstract List<String> getColumns();

	// key is from the static column name String, value is the field String.
	private final Map<String, String> data = new HashMap<String, String>();
}
