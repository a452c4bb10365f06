/*
 * Maps the notification kind attribute to two constants whose XML text is lower-case.
 */
package com.ibm.alps.jaxb.snmp_object.v2_1;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "SnmpTrapNotificationType")
@XmlEnum
public enum SnmpTrapNotificationType
{
	@XmlEnumValue("inform")
	INFORM("inform"),

	@XmlEnumValue("trap")
	TRAP("trap");

	private final String value;

	SnmpTrapNotificationType(String v)
	{
		this.value = v;
	}

	public String value()
	{
		return this.value;
	}

	/**
	 * Does an exact, case-sensitive scan; "Trap" or null matches nothing and throws
	 * IllegalArgumentException with the input as its message.
	 */
	public static SnmpTrapNotificationType fromValue(String v)
	{
		for (SnmpTrapNotificationType c : SnmpTrapNotificationType.values())
		{
			if (c.value.equals(v))
			{
				return c;
			}
		}
		throw new IllegalArgumentException(v);
	}
}
