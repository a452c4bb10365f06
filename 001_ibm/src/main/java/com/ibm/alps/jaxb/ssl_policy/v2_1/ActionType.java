/*
 * Binds the two rule actions to their XML strings, and value() and fromValue() convert by hand
 * using the same stored string that JAXB writes.
 */
package com.ibm.alps.jaxb.ssl_policy.v2_1;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * The action to take for a particular SSL condition.
 *
 */
@XmlType(name = "ActionType")
@XmlEnum
public enum ActionType {

    @XmlEnumValue("inspect")
    INSPECT("inspect"),
    @XmlEnumValue("ignore")
    IGNORE("ignore");
    private final String value;

    ActionType(String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }

    public static ActionType fromValue(String v) {
        for (ActionType c: ActionType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        // Matching is exact and case-sensitive, so "Inspect" or null finds no constant and ends up
        // here.
        throw new IllegalArgumentException(v);
    }

}
