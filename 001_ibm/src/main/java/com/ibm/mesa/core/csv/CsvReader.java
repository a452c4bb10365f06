package com.ibm.mesa.core.csv;

import java.io.BufferedReader;
import java.io.IOException;

/**
 * Every call of CsvRecordRead consumes exactly one record from the given reader. On a normal
 * return the reader is left right after that record's terminating LF.
 */
public class CsvReader {
	/** Initial State */
	private static final int State__StartRecord = 0;
	/** Field delimiter processed in various states */
	private static final int State__StartField = 1;
	/** Read quoted field terminate on next ", or EOF */
	private static final int State__QuotedField = 2;
	/** Found " inside quoted field, check next character */
	private static final int State__QuotedField_FoundQuote = 3;
	/** Stop processing this field after " encountered, at next CR or , */
	private static final int State__QuotedField_IgnoreTrailing = 4;
	/** Process content until a CR is read, and stop at next , or EOF */
	private static final int State__UnquotedField = 5;
	/** End processing this field and write the field */
	private static final int State__EndField = 6;
	/** End this record */
	private static final int State__EndRecord = 7;
	/** File might have CRLF pairs, if CR is read, check next character for LF */
	private static final int State__FoundCR = 8;
	/** Process an empty field */
	private static final int State__EmptyField = 9;
	
	private CsvReader() {
	}
	
	private static final char[] Quote 			= {'"'};
	private static final char[] Comma 			= {','};
	private static final char[] Newline 		= {'\n'};
	private static final char[] CarriageReturn 	= {'\r'};
	private static final int EOF= -1;
	
	/**
	 * Read a single CSV record consisting of 1 or more fields and lines.
	 *
	 * RFC 4180 defines the grammar but it is
	 * not enough to support a finite state machine for processing fields which
	 * can span multiple lines. And the EBNF grammar does not support quotes in
	 * non-quoted fields.
	 * 
	 * <ul>
	 * <li>Field Delimiter: <b>,</b></li>
	 * <li>Record Delimiter: can be <b>\n</b> or <b>\r\n</b></li>
	 * <li>Quoted fields are written between a set of <b>"</b> quotes</li>
	 * <li><b>"</b> is also the escape character for quotes inside quoted fields</li>
	 * </ul>

	 * This algorithm does not strictly enforce the CSV RFC, esp. for quotes
	 * in non-quoted fields, and exceptions characters following closing quotes
	 * in order to be more resilient in handling errors in CSV files.
	 * 
	 * @param in input reader positioned to the start of a CSV record
	 * @return the record read, or null on a read failure or when the end of input was reached
	 */
	@SuppressWarnings("nls")
	public static CsvRecord CsvRecordRead(BufferedReader in) {
		CsvRecord record = null;

		if (null == in) {
			 return record;
		 }

		record = new CsvRecord();
		record.lineCount = 0;
		// Starts at 1 because even an empty line yields one field. It grows by one per comma
		// outside quotes.
		record.fieldCount = 1;

		// One array is reused for every read. BufferedReader.read(char[]) returns -1 at end of
		// input without writing into it, so c[0] still holds the previous character. That is why
		// every state tests numRead == EOF besides the character.
		char[] c = new char[1];  // read a single character
		int state = State__StartRecord;
		StringBuilder buffer = new StringBuilder(80);
		int numRead = 0;
		String field = null;

		try {
			numRead = in.read(c);
			// Counts LF characters consumed, including ones inside quoted fields, so a multi-line
			// record reports more than one line.
			if (c[0] == Newline[0]) {
				record.lineCount++;
			}
	
			// "continue" re-examines the current character in the new state,
			// "break" moves on to the next character
			while (State__EndRecord != state) {
				switch (state) {
				case State__StartRecord:
					if (numRead == EOF) {
						state = State__EndRecord;
					} else {
						state = State__StartField;
					}
					continue;
	
				case State__QuotedField:
					if (numRead == EOF) {
						state = State__EndField;
						continue;
					} else if (c[0] == Quote[0]) {
						state = State__QuotedField_FoundQuote;
					} else {
						// Anything but a quote, including CR, LF and commas, is kept inside a
						// quoted field.
						buffer.append(c);
					}				
					break;
	
				case State__QuotedField_FoundQuote:
					if (c[0] == Comma[0] || c[0] == Newline[0] || numRead == EOF) {
						state = State__EndField;
						continue;
					} else if (c[0] == Quote[0]) {
						// resume processing quoted content, the 1st quote is processed like
						// a normal character
						buffer.append(c);
						state = State__QuotedField;
					} else if (c[0] == CarriageReturn[0]) {
						state = State__FoundCR; // could be start of a CRLF pair
					} else {
						// ignore the rest of this field
						state = State__QuotedField_IgnoreTrailing;
					}
					break;
	
				// Example: "ab"x,y gives the fields ab and y; text after the closing quote is
				// dropped.
				case State__QuotedField_IgnoreTrailing:
					if (c[0] == Comma[0] || c[0] == Newline[0] || numRead == EOF) {
						state = State__EndField;
						continue;
					} else if (c[0] == CarriageReturn[0]) {
						state = State__FoundCR;
					}
					
					break;
	
				case State__StartField:
					if (c[0] == Comma[0] || c[0] == Newline[0] || numRead == EOF) {
						// a field with no content
						state = State__EmptyField;
						continue;
					} else if (c[0] == Quote[0]) {
						state = State__QuotedField;
					} else if (c[0] == CarriageReturn[0]) {
						// A CR is never stored. FoundCR decides from the next character whether
						// the field ends.
						state = State__FoundCR;
					} else {
						state = State__UnquotedField;
						continue;
					}
					break;
	
				case State__EmptyField:
					state = State__EndField;
					continue;
	
				case State__UnquotedField:
					if (c[0] == Comma[0] || c[0] == Newline[0] || numRead == EOF) {
						state = State__EndField;
						continue;
					} else if (c[0] == CarriageReturn[0]) {
						state = State__FoundCR;
					} else {
						buffer.append(c);
					}
	
					break;
	
				case State__FoundCR:
					//Note if this is not a CRLF pair then the file is malformed
					if (c[0] == Comma[0] || c[0] == Newline[0] || numRead == EOF) {
						state = State__EndField;
						continue;
					} else {
						// The CR itself is dropped, so a, CR, b in an unquoted field reads as ab.
						buffer.append(c);
					}
					break;
	
				case State__EndField:
					// The buffer is cleared only after a comma. After LF or end of input the
					// record ends and the builder is discarded.
					field = buffer.toString();
					record.fieldBuffer.add(field);
					if (c[0] == Newline[0] || numRead == EOF) {
						state = State__EndRecord;
						continue;
					} else if (c[0] == CarriageReturn[0]) {
						//Note if this is not a CRLF pair then the file is malformed
						state = State__FoundCR;
					} else {
						record.fieldCount++;
						buffer.delete(0, buffer.length());
						state = State__StartField;
					}
					break;
				}
				// Skipped after a continue, so the new state examines the same character again.
				// Also skipped once EndRecord is set, so nothing past the record's LF is read.
				numRead = in.read(c);
				if (c[0] == Newline[0]) {
					record.lineCount++;
				}
			}
		} catch (IOException e) {
			e.printStackTrace();
			System.out.println("IO Exception has occurred while reading the CSV file" + e.getMessage());
			// A read failure discards the partly read record.
			record = null;
			// TODO: LOG this error
		}

		// A record is returned when at least one field was read, even if its last line has no LF.
		// An empty input and an exhausted reader give null.
		if (numRead == EOF && field == null) {
			// reached the end of the input
			record = null;
		}
		return record;
	}

}
