/*
 * Binds the schema's IP type strings to two enum constants, each keeping its exact XML text for
 * lookup.
 */
package com.ibm.alps.jaxb.route.v2_0;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "IpTypeSType")
@XmlEnum
public enum IpTypeSType {

	@XmlEnumValue("ipv4")
	IPV_4("ipv4"),
	@XmlEnumValue("ipv6")
	IPV_6("ipv6");
	
	private final String value; 

	IpTypeSType(String value) {
		this.value = value;
	}

	public String value() {
		return value;
	}

	public static IpTypeSType fromValue(String state) {
		for (IpTypeSType e : IpTypeSType.values()) {
			if (e.value.equals(state)) {
				return e;
			}
		}
		// The match is case-sensitive, so null, "IPv4" or any other unlisted string ends here.
		throw new IllegalArgumentException(state);
	}

}
