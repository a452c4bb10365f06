/*
 * Maps the five XML strings of the Protocol attribute to enum constants; value() returns the
 * string and fromValue parses one back.
 */
package com.ibm.alps.jaxb.ips_event_service.v1_0;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "ProtocolType")
@XmlEnum
public enum ProtocolType {

	@XmlEnumValue("any")
	ANY("any"), @XmlEnumValue("icmp")
	ICMP("icmp"), @XmlEnumValue("icmpv6")
	ICMPV_6("icmpv6"), @XmlEnumValue("tcp")
	TCP("tcp"), @XmlEnumValue("udp")
	UDP("udp");
	private final String value;

	ProtocolType(String v) {
		value = v;
	}

	public String value() {
		return value;
	}

	/**
	 * Exact, case-sensitive match, so "TCP" throws IllegalArgumentException carrying the input;
	 * only "tcp" matches.
	 */
	public static ProtocolType fromValue(String v) {
		for (ProtocolType c : ProtocolType.values()) {
			if (c.value.equals(v)) {
				return c;
			}
		}
		throw new IllegalArgumentException(v);
	}

}
