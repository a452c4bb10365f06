/*
 * Orders named entities alphabetically by name, ignoring case, through String.compareToIgnoreCase
 * on both names.
 */
package com.ibm.alps.core;

import com.ibm.alps.jaxb.common.alps.v2_0_0.NamedEntityType;

import java.util.Comparator;

public class NameComparator implements Comparator<NamedEntityType> {

	@Override
	public int compare(NamedEntityType t1, NamedEntityType t2) {
		return t1.getName().compareToIgnoreCase(t2.getName());
	}

}
