/*
 * The transport protocols sctp, udp and tcp for the RCollector's Protocol attribute, mapped
 * between XML strings and constants.
 */
package com.ibm.alps.jaxb.flowdata.v2_0;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "ProtocolType")
@XmlEnum
public enum ProtocolType {

    @XmlEnumValue("sctp") SCTP("sctp"),
    @XmlEnumValue("udp") UDP("udp"),
    @XmlEnumValue("tcp") TCP("tcp");

    private final String value;

    ProtocolType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Exact-match lookup over the three constants. An unlisted or differently cased string, such
     * as "UDP", throws IllegalArgumentException.
     */
    public static ProtocolType fromValue(String v) {
        for (ProtocolType c: ProtocolType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
