/*
 * Defines a fixed set of shared EventId constants, one per message ID, grouped under the comment
 * above each run. Each constant is created once, when the class is initialized, and is reached
 * only through a static field, so every use of a given constant refers to the same EventId object.
 * Each string passed to the constructor is identical to its field's name. Java requires field
 * names to be unique, so no two constants here carry the same ID string. A new ID needs a field
 * whose name and string match, placed in the group that shares its prefix.
 */
package com.ibm.mesa.core.catalogs;

/**
 * Catalog of unique message IDs.
 */
public class GLG_events {
	
	/**
	 * Private so that no instance can be created; the class only holds static constants and needs
	 * no object.
	 */
	private GLG_events() {
	}
	
	// GRUB
	public static final EventId GLGSY0000W = new EventId("GLGSY0000W");
	/**
	 * The SY group numbers from 0000 with four digits and a trailing letter, and that letter
	 * appears in both the field name and the string.
	 */
	public static final EventId GLGSY0001E = new EventId("GLGSY0001E");
	public static final EventId GLGSY0002E = new EventId("GLGSY0002E");	
	public static final EventId GLGSY0003E = new EventId("GLGSY0003E");	
	public static final EventId GLGSY0004E = new EventId("GLGSY0004E");	
	public static final EventId GLGSY0005E = new EventId("GLGSY0005E");	
	public static final EventId GLGSY0006E = new EventId("GLGSY0006E");	
	public static final EventId GLGSY0007E = new EventId("GLGSY0007E");	
	public static final EventId GLGSY0008W = new EventId("GLGSY0008W");	
	public static final EventId GLGSY0009W = new EventId("GLGSY0009W");	
	public static final EventId GLGSY0010E = new EventId("GLGSY0010E");	
	public static final EventId GLGSY0011E = new EventId("GLGSY0011E");	
	public static final EventId GLGSY0012E = new EventId("GLGSY0012E");	
	public static final EventId GLGSY0013E = new EventId("GLGSY0013E");	
	public static final EventId GLGSY0014I = new EventId("GLGSY0014I");	
	public static final EventId GLGSY0015I = new EventId("GLGSY0015I");	
	public static final EventId GLGSY0016E = new EventId("GLGSY0016E");	
	public static final EventId GLGSY0017E = new EventId("GLGSY0017E");	
	public static final EventId GLGSY0018E = new EventId("GLGSY0018E");	
	public static final EventId GLGSY0019W = new EventId("GLGSY0019W");	
	public static final EventId GLGSY0020I = new EventId("GLGSY0020I");	
	public static final EventId GLGSY0021W = new EventId("GLGSY0021W");	
	public static final EventId GLGSY0022E = new EventId("GLGSY0022E");	
	public static final EventId GLGSY0023E = new EventId("GLGSY0023E");	
	public static final EventId GLGSY0024E = new EventId("GLGSY0024E");	
	public static final EventId GLGSY0025I = new EventId("GLGSY0025I");	
	public static final EventId GLGSY0026I = new EventId("GLGSY0026I");	
	public static final EventId GLGSY0027W = new EventId("GLGSY0027W");	
	public static final EventId GLGSY0028E = new EventId("GLGSY0028E");	
	public static final EventId GLGSY0029I = new EventId("GLGSY0029I");	
	public static final EventId GLGSY0030I = new EventId("GLGSY0030I");	
	public static final EventId GLGSY0031W = new EventId("GLGSY0031W");	
	public static final EventId GLGSY0032E = new EventId("GLGSY0032E");	
	public static final EventId GLGSY0033W = new EventId("GLGSY0033W");	
	public static final EventId GLGSY0034W = new EventId("GLGSY0034W");	
	/**
	 * Like every other entry, this string equals its field name, so renaming the field without
	 * also changing the string would make the two disagree.
	 */
	public static final EventId GLGSY0038W = new EventId("GLGSY0038W");	
	
	// General
	public static final EventId GLGPL1001I = new EventId("GLGPL1001I");
	/**
	 * Unlike the SY group above, the General group and most groups below start numbering at 1001
	 * rather than 0000.
	 */
	public static final EventId GLGPL1002I = new EventId("GLGPL1002I");
	public static final EventId GLGPL1003I = new EventId("GLGPL1003I");
	// Restore
	public static final EventId GLGRS1001I = new EventId("GLGRS1001I");
	/**
	 * Restore numbers run from 1001 to 1004 without a gap.
	 */
	public static final EventId GLGRS1002E = new EventId("GLGRS1002E");
	public static final EventId GLGRS1003I = new EventId("GLGRS1003I");
	public static final EventId GLGRS1004E = new EventId("GLGRS1004E");
	// Inventory
	public static final EventId GLGSI1001I = new EventId("GLGSI1001I");
	public static final EventId GLGSI1002E = new EventId("GLGSI1002E");
	public static final EventId GLGSI1003I = new EventId("GLGSI1003I");
	public static final EventId GLGSI1004E = new EventId("GLGSI1004E");
	// State
	public static final EventId GLGSS1001I = new EventId("GLGSS1001I");
	public static final EventId GLGSS1002E = new EventId("GLGSS1002E");
	public static final EventId GLGSS1003I = new EventId("GLGSS1003I");
	public static final EventId GLGSS1004E = new EventId("GLGSS1004E");
	public static final EventId GLGSS1005I = new EventId("GLGSS1005I");
	public static final EventId GLGSS1006E = new EventId("GLGSS1006E");
	public static final EventId GLGSS1007I = new EventId("GLGSS1007I");
	public static final EventId GLGSS1008E = new EventId("GLGSS1008E");
	public static final EventId GLGSS1009E = new EventId("GLGSS1009E");
	// FlashFile
	public static final EventId GLGFP1001I = new EventId("GLGFP1001I");
	public static final EventId GLGFP1002E = new EventId("GLGFP1002E");
	public static final EventId GLGFP1003E = new EventId("GLGFP1003E");
	public static final EventId GLGFP1004E = new EventId("GLGFP1004E");
	public static final EventId GLGFP1005E = new EventId("GLGFP1005E");
	public static final EventId GLGFP1006I = new EventId("GLGFP1006I");
	public static final EventId GLGFP1007E = new EventId("GLGFP1007E");
	public static final EventId GLGFP1008I = new EventId("GLGFP1008I");
	public static final EventId GLGFP1009E = new EventId("GLGFP1009E");
	// UpdatePackage
	public static final EventId GLGUP1001I = new EventId("GLGUP1001I");
	/**
	 * UpdatePackage is the largest of the 1001-series groups, with fifteen IDs from 1001 to 1015.
	 */
	public static final EventId GLGUP1002E = new EventId("GLGUP1002E");
	public static final EventId GLGUP1003I = new EventId("GLGUP1003I");
	public static final EventId GLGUP1004I = new EventId("GLGUP1004I");
	public static final EventId GLGUP1005I = new EventId("GLGUP1005I");
	public static final EventId GLGUP1006I = new EventId("GLGUP1006I");
	public static final EventId GLGUP1007I = new EventId("GLGUP1007I");
	public static final EventId GLGUP1008I = new EventId("GLGUP1008I");
	public static final EventId GLGUP1009E = new EventId("GLGUP1009E");
	public static final EventId GLGUP1010E = new EventId("GLGUP1010E");
	public static final EventId GLGUP1011E = new EventId("GLGUP1011E");
	public static final EventId GLGUP1012E = new EventId("GLGUP1012E");
	public static final EventId GLGUP1013E = new EventId("GLGUP1013E");
	public static final EventId GLGUP1014E = new EventId("GLGUP1014E");
	public static final EventId GLGUP1015E = new EventId("GLGUP1015E");
	// Baseline
	public static final EventId GLGBK1001I = new EventId("GLGBK1001I");
	public static final EventId GLGBK1002E = new EventId("GLGBK1002E");
	public static final EventId GLGBK1003I = new EventId("GLGBK1003I");
	public static final EventId GLGBK1004E = new EventId("GLGBK1004E");
	// Logs
	public static final EventId GLGLI0000I = new EventId("GLGLI0000I");
	/**
	 * The Logs group, like SY, starts at 0000 instead of 1001.
	 */
	public static final EventId GLGLI0001W = new EventId("GLGLI0001W");
	public static final EventId GLGLI0002E = new EventId("GLGLI0002E");
	public static final EventId GLGLI0003E = new EventId("GLGLI0003E");
	public static final EventId GLGLI0004E = new EventId("GLGLI0004E");
	public static final EventId GLGLI0005E = new EventId("GLGLI0005E");
	public static final EventId GLGLI0006E = new EventId("GLGLI0006E");
	public static final EventId GLGLI0007E = new EventId("GLGLI0007E");
	// Schedule policy
	public static final EventId GLGSP1001E = new EventId("GLGSP1001E");
	/**
	 * Here the first entry ends in E and the next in I, which again shows that ordering follows
	 * the number alone.
	 */
	public static final EventId GLGSP1002I = new EventId("GLGSP1002I");
	public static final EventId GLGSP1003I = new EventId("GLGSP1003I");
	public static final EventId GLGSP1004E = new EventId("GLGSP1004E");
	
	/**
	 * This constant has no group comment above it, and its EV prefix matches no other group in the
	 * class.
	 */
	public static final EventId GLGEV1001I = new EventId("GLGEV1001I");
	
	
}
