/*
 * Maps the PriorityType strings low, medium and high to enum constants and back: value() gives the
 * XML text, and fromValue turns text into a constant.
 */
package com.ibm.alps.jaxb.ips_object.v2_1;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "PriorityType")
@XmlEnum
public enum PriorityType {

    @XmlEnumValue("low")
    LOW("low"),

    @XmlEnumValue("medium")
    MEDIUM("medium"),

    @XmlEnumValue("high")
    HIGH("high");

    private final String value;

    PriorityType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Matching is exact and case sensitive, so "High" throws IllegalArgumentException carrying the
     * bad text; null also throws, because equals(null) is false for every constant.
     */
    public static PriorityType fromValue(String v) {
        for (PriorityType c : PriorityType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
