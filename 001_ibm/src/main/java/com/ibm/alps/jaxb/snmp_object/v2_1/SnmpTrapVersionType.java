/*
 * Maps the trap version texts V1, V2C and V3 to constants whose names add underscores.
 */
package com.ibm.alps.jaxb.snmp_object.v2_1;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "SnmpTrapVersionType")
@XmlEnum
public enum SnmpTrapVersionType
{
	@XmlEnumValue("V1")
	V_1("V1"),

	@XmlEnumValue("V2C")
	V_2_C("V2C"),

	@XmlEnumValue("V3")
	V_3("V3");

	private final String value;

	SnmpTrapVersionType(String v)
	{
		this.value = v;
	}

	public String value()
	{
		return this.value;
	}

	/**
	 * Matches the XML text, not the constant names: "V2C" yields V_2_C, while "V_2_C" or null
	 * throws IllegalArgumentException.
	 */
	public static SnmpTrapVersionType fromValue(String v)
	{
		for (SnmpTrapVersionType c : SnmpTrapVersionType.values())
		{
			if (c.value.equals(v))
			{
				return c;
			}
		}
		throw new IllegalArgumentException(v);
	}
}
