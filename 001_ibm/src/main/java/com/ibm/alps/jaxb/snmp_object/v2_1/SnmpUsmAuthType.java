/*
 * Maps the authentication algorithm texts MD5 and SHA to constants.
 */
package com.ibm.alps.jaxb.snmp_object.v2_1;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "SnmpUsmAuthType")
@XmlEnum
public enum SnmpUsmAuthType
{
	@XmlEnumValue("MD5")
	MD_5("MD5"),

	SHA("SHA");

	private final String value;

	SnmpUsmAuthType(String v)
	{
		this.value = v;
	}

	public String value()
	{
		return this.value;
	}

	public static SnmpUsmAuthType fromValue(String v)
	{
		for (SnmpUsmAuthType c : SnmpUsmAuthType.values())
		{
			if (c.value.equals(v))
			{
				return c;
			}
		}
		throw new IllegalArgumentException(v);
	}
}
