/*
 * Maps the kill-destination attribute strings thisPort, killPort and disabled to enum constants.
 * AdapterPairType falls back to THIS_PORT for either port when its attribute is absent, so a
 * missing attribute never yields null.
 */
package com.ibm.alps.jaxb.adapter.v2_0;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "KillPortDestinationSType")
@XmlEnum
public enum KillPortDestinationSType {

    @XmlEnumValue("thisPort")
    THIS_PORT("thisPort"),
    @XmlEnumValue("killPort")
    KILL_PORT("killPort"),
    @XmlEnumValue("disabled")
    DISABLED("disabled");
    private final String value;

    KillPortDestinationSType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Scans all three constants in order. Any string not spelled exactly as a constant's value,
     * including null, raises IllegalArgumentException carrying the input.
     */
    public static KillPortDestinationSType fromValue(String v) {
        for (KillPortDestinationSType c: KillPortDestinationSType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
