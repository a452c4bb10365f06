/*
 * Maps the three rule actions, allow, block and ignore, between their XML attribute strings and
 * Java constants for JAXB binding.
 */
package com.ibm.alps.jaxb.event_filter.v2_1;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "ActionType")
@XmlEnum
public enum ActionType {

    @XmlEnumValue("allow") ALLOW("allow"),
    @XmlEnumValue("block") BLOCK("block"),
    @XmlEnumValue("ignore") IGNORE("ignore");

    private final String value;

    ActionType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Scans the constants and compares strings exactly, including case, so "Block" or null matches
     * none of them and throws IllegalArgumentException carrying the input.
     */
    public static ActionType fromValue(String v) {
        for (ActionType c: ActionType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
