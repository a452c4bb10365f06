/*
 * Privacy algorithm constants whose XML text is the constant name itself.
 */
package com.ibm.alps.jaxb.snmp_object.v2_1;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "SnmpUsmPrivType")
@XmlEnum
public enum SnmpUsmPrivType
{
	DES,
	AES;

	public String value()
	{
		return this.name();
	}

	/**
	 * Delegates to valueOf: unknown text throws IllegalArgumentException, and null throws
	 * NullPointerException.
	 */
	public static SnmpUsmPrivType fromValue(String v)
	{
		return valueOf(v);
	}
}
