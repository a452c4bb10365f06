/*
 * Maps the two XML strings "connection" and "stream" to enum constants for JAXB binding; fromValue
 * turns a string back into a constant by exact, case-sensitive match.
 */
package com.ibm.alps.jaxb.pktcap_object.v1_0;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "CaptureTypeType")
@XmlEnum
public enum CaptureTypeType {

    @XmlEnumValue("connection")
    CONNECTION("connection"),
    @XmlEnumValue("stream")
    STREAM("stream");
    private final String value;

    CaptureTypeType(String v) {
        value = v;
    }



    public String value() {
        return value;
    }

    public static CaptureTypeType fromValue(String v) {
        for (CaptureTypeType c: CaptureTypeType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        // Any string with no match, including null, ends here, and the rejected input becomes the
        // exception message.
        throw new IllegalArgumentException(v);
    }

}
