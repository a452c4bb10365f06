package com.ibm.alps.jaxb.app_pam.v2_0;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for ProtocolType.
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class. <p>
 * 
 * <pre>
 * &lt;simpleType name="ProtocolType"&gt;
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string"&gt;
 *     &lt;enumeration value="any"/&gt;
 *     &lt;enumeration value="icmp"/&gt;
 *     &lt;enumeration value="tcp"/&gt;
 *     &lt;enumeration value="udp"/&gt;
 *   &lt;/restriction&gt;
 * &lt;/simpleType&gt;
 * </pre>
 * 
 */
@XmlType(name = "ProtocolType")
@XmlEnum
public enum ProtocolType {

	@XmlEnumValue("any")
	ANY("any"), @XmlEnumValue("icmp")
	ICMP("icmp"), @XmlEnumValue("tcp")
	TCP("tcp"), @XmlEnumValue("udp")
	UDP("udp");
	/**
	 * This holds the exact XML text of each constant, and fromValue compares against it.
	 */
	private final String value;

	ProtocolType(String v) {
		value = v;
	}

	public String value() {
		return value;
	}

	/**
	 * Matching is exact and case-sensitive: "tcp" yields TCP, while "TCP" throws. A null argument
	 * matches nothing and also throws IllegalArgumentException.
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
