/*
 * Maps the attribute strings inline, simulation, monitor and mirror to enum constants. JAXB binds
 * them through the XmlEnumValue strings, and fromValue does the same lookup by hand.
 * AdapterPairType reports INLINE when the attribute is unset.
 */
package com.ibm.alps.jaxb.adapter.v2_0;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "InspectionModeType")
@XmlEnum
public enum InspectionModeType {

    @XmlEnumValue("inline")
    INLINE("inline"),
    @XmlEnumValue("simulation")
    SIMULATION("simulation"),
    @XmlEnumValue("monitor")
    MONITOR("monitor"),
    @XmlEnumValue("mirror")
    MIRROR("mirror");
    private final String value;

    InspectionModeType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * The match is exact and case-sensitive, so "Inline" throws. A null argument also throws,
     * because no constant's value equals null.
     */
    public static InspectionModeType fromValue(String v) {
        for (InspectionModeType c: InspectionModeType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
