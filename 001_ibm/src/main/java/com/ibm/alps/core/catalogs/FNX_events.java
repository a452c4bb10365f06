/*
 * Holds a fixed catalog of event identifiers as public static final EventId constants, one per
 * code, each built once when the class is first initialized and then shared by every caller that
 * references it. Callers refer to these fields instead of writing literal strings, so a misspelled
 * code in a caller fails to compile rather than yielding an unknown identifier at runtime. The
 * class has no state beyond these constants and no methods, so no order of calls applies.
 */
package com.ibm.alps.core.catalogs;

import com.ibm.mesa.core.catalogs.EventId;

/**
 * Serves only as a namespace for the constants below; nothing in it needs an instance.
 */
public class FNX_events {

	/**
	 * The private, empty constructor keeps other classes from creating instances, since every
	 * member is static and an instance would carry nothing.
	 */
	private FNX_events() {

	}

	/**
	 * Each field name repeats the exact string passed to EventId, so searching for either the
	 * field or the code finds the same entry; when adding a code, keep the two identical and use a
	 * new string, because two fields with the same string would create two separate EventId
	 * objects for one code.
	 */
	public static final EventId FNXUA0006E = new EventId("FNXUA0006E");
	public static final EventId FNXUA0007E = new EventId("FNXUA0007E");
	public static final EventId FNXUA0008E = new EventId("FNXUA0008E");
	public static final EventId FNXUA0009E = new EventId("FNXUA0009E");
	public static final EventId FNXUA0100E = new EventId("FNXUA0100E");
	public static final EventId FNXUA0101E = new EventId("FNXUA0101E");
	public static final EventId FNXUA0102E = new EventId("FNXUA0102E");
	public static final EventId FNXUA1000I = new EventId("FNXUA1000I");
	public static final EventId FNXUA1001E = new EventId("FNXUA1001E");
	public static final EventId FNXUA1002E = new EventId("FNXUA1002E");
	public static final EventId FNXUA1003I = new EventId("FNXUA1003I");
	public static final EventId FNXUA1004E = new EventId("FNXUA1004E");
	public static final EventId FNXUA1005I = new EventId("FNXUA1005I");
	public static final EventId FNXUA1006E = new EventId("FNXUA1006E");
	public static final EventId FNXUA1007I = new EventId("FNXUA1007I");
	public static final EventId FNXUA1008E = new EventId("FNXUA1008E");
	public static final EventId FNXUA1009I = new EventId("FNXUA1009I");
	public static final EventId FNXUA1010E = new EventId("FNXUA1010E");
	public static final EventId FNXUA1011I = new EventId("FNXUA1011I");
	public static final EventId FNXUA1012E = new EventId("FNXUA1012E");
	public static final EventId FNXUA1013I = new EventId("FNXUA1013I");
	public static final EventId FNXUA1014E = new EventId("FNXUA1014E");
	public static final EventId FNXUA1015I = new EventId("FNXUA1015I");
	public static final EventId FNXUA1016E = new EventId("FNXUA1016E");
	public static final EventId FNXUA1017I = new EventId("FNXUA1017I");
	public static final EventId FNXUA1018E = new EventId("FNXUA1018E");
	public static final EventId FNXUA1019E = new EventId("FNXUA1019E");
	public static final EventId FNXUA1020E = new EventId("FNXUA1020E");
	public static final EventId FNXUA1021E = new EventId("FNXUA1021E");
	public static final EventId FNXUA1022E = new EventId("FNXUA1022E");
	public static final EventId FNXUA1023E = new EventId("FNXUA1023E");
	public static final EventId FNXUA1024E = new EventId("FNXUA1024E");
	public static final EventId FNXUA1025W = new EventId("FNXUA1025W");
	public static final EventId FNXUA1026E = new EventId("FNXUA1026E");
	public static final EventId FNXUA1027E = new EventId("FNXUA1027E");
	public static final EventId FNXUA1028E = new EventId("FNXUA1028E");
	public static final EventId FNXUA1029W = new EventId("FNXUA1029W");
	public static final EventId FNXUA1030W = new EventId("FNXUA1030W");
	public static final EventId FNXUA1031E = new EventId("FNXUA1031E");
	public static final EventId FNXUA1032E = new EventId("FNXUA1032E");
	public static final EventId FNXUA1033E = new EventId("FNXUA1033E");
	public static final EventId FNXUA1034W = new EventId("FNXUA1034W");
	public static final EventId FNXUA1035E = new EventId("FNXUA1035E");
	public static final EventId FNXUA1036E = new EventId("FNXUA1036E");
	public static final EventId FNXUA1037E = new EventId("FNXUA1037E");
	public static final EventId FNXUA1038E = new EventId("FNXUA1038E");
	public static final EventId FNXUA1039E = new EventId("FNXUA1039E");
	public static final EventId FNXUA1040E = new EventId("FNXUA1040E");
	public static final EventId FNXUA1041I = new EventId("FNXUA1041I");
	public static final EventId FNXUA1042I = new EventId("FNXUA1042I");
	public static final EventId FNXUA1043I = new EventId("FNXUA1043I");
	public static final EventId FNXUA1044E = new EventId("FNXUA1044E");
	public static final EventId FNXUA1045I = new EventId("FNXUA1045I");
	public static final EventId FNXUA1046E = new EventId("FNXUA1046E");
	public static final EventId FNXUA1047I = new EventId("FNXUA1047I");
	public static final EventId FNXUA1048E = new EventId("FNXUA1048E");
	/**
	 * Codes are grouped by the two letters after the FNX prefix, and each group is ordered by its
	 * four-digit number; the numbers need not run without gaps, for example 1002 is followed by
	 * 1007 here.
	 */
	public static final EventId FNXFD1000E = new EventId("FNXFD1000E");
	public static final EventId FNXFD1001W = new EventId("FNXFD1001W");
	public static final EventId FNXFD1002W = new EventId("FNXFD1002W");
	public static final EventId FNXFD1007W = new EventId("FNXFD1007W");
	public static final EventId FNXFD1008W = new EventId("FNXFD1008W");
	public static final EventId FNXFD1009I = new EventId("FNXFD1009I");
	public static final EventId FNXFD1010W = new EventId("FNXFD1010W");
	public static final EventId FNXFD1011W = new EventId("FNXFD1011W");
	public static final EventId FNXFD1013W = new EventId("FNXFD1013W");
	public static final EventId FNXFD1014W = new EventId("FNXFD1014W");
	public static final EventId FNXFD1015E = new EventId("FNXFD1015E");
	/**
	 * Four-digit numbers restart in each group, so a number such as 1001 appears under several
	 * groups, and only the full string identifies one event.
	 */
	public static final EventId FNXPM0001E = new EventId("FNXPM0001E");
	public static final EventId FNXPM0002W = new EventId("FNXPM0002W");
	public static final EventId FNXPM1001E = new EventId("FNXPM1001E");
	public static final EventId FNXPM1002W = new EventId("FNXPM1002W");
	public static final EventId FNXPM1003E = new EventId("FNXPM1003E");

	/**
	 * Blank lines here and further down only separate groups for reading; they have no effect on
	 * the constants.
	 */
	public static final EventId FNXPM1004E = new EventId("FNXPM1004E");
	public static final EventId FNXPM1005E = new EventId("FNXPM1005E");
	public static final EventId FNXPM1006E = new EventId("FNXPM1006E");
	public static final EventId FNXPM1007E = new EventId("FNXPM1007E");

	/**
	 * Static fields are initialized in textual order when the class is first used, but no field
	 * reads another, so inserting or reordering lines does not change any value.
	 */
	public static final EventId FNXDC0001E = new EventId("FNXDC0001E");
	public static final EventId FNXDC0002E = new EventId("FNXDC0002E");
	public static final EventId FNXDC0003I = new EventId("FNXDC0003I");
	public static final EventId FNXDC0004I = new EventId("FNXDC0004I");
	public static final EventId FNXDC0005I = new EventId("FNXDC0005I");
	public static final EventId FNXDC0006I = new EventId("FNXDC0006I");
	public static final EventId FNXDC0007I = new EventId("FNXDC0007I");

	/**
	 * Every constant follows the same shape: FNX, two group letters, four digits and one final
	 * letter, ten characters in all.
	 */
	public static final EventId FNXSY0001I = new EventId("FNXSY0001I");
	public static final EventId FNXSY0002I = new EventId("FNXSY0002I");

	/**
	 * A group may hold a single code and still follows the same naming and numbering pattern.
	 */
	public static final EventId FNXAE0001I = new EventId("FNXAE0001I");

	public static final EventId FNXRS1001I = new EventId("FNXRS1001I");
	public static final EventId FNXRS1002W = new EventId("FNXRS1002W");

	public static final EventId FNXRU0001E = new EventId("FNXRU0001E");
	public static final EventId FNXRU0002E = new EventId("FNXRU0002E");

	public static final EventId FNXPC0001I = new EventId("FNXPC0001I");
	public static final EventId FNXPC0002I = new EventId("FNXPC0002I");
	public static final EventId FNXPC0003I = new EventId("FNXPC0003I");
	public static final EventId FNXPC0004I = new EventId("FNXPC0004I");

	public static final EventId FNXAT0001I = new EventId("FNXAT0001I");
	public static final EventId FNXAT0002I = new EventId("FNXAT0002I");
	public static final EventId FNXAT0003I = new EventId("FNXAT0003I");
	public static final EventId FNXAT0004I = new EventId("FNXAT0004I");
	public static final EventId FNXAT0005W = new EventId("FNXAT0005W");
	/**
	 * This group follows the previous one with no blank line between them; the two are still
	 * separate groups, told apart only by the letters after FNX.
	 */
	public static final EventId FNXPY0001E = new EventId("FNXPY0001E");
	public static final EventId FNXPY0002E = new EventId("FNXPY0002E");
	public static final EventId FNXPY0003E = new EventId("FNXPY0003E");
	public static final EventId FNXPY0004E = new EventId("FNXPY0004E");
	public static final EventId FNXPY0005E = new EventId("FNXPY0005E");
	public static final EventId FNXPY0006E = new EventId("FNXPY0006E");
	public static final EventId FNXPY0007E = new EventId("FNXPY0007E");
	public static final EventId FNXPY0008E = new EventId("FNXPY0008E");
	public static final EventId FNXPY0009W = new EventId("FNXPY0009W");
	public static final EventId FNXPY0010W = new EventId("FNXPY0010W");

	/**
	 * A new code belongs in its group's block, in numeric order, so the file stays searchable by
	 * group.
	 */
	public static final EventId FNXSI1001E = new EventId("FNXSI1001E");
	public static final EventId FNXSI1002I = new EventId("FNXSI1002I");
}
