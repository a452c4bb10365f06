/*
 * Maps the two identity kinds, user and group, between their XML strings and enum constants;
 * value() gives the string that is written out.
 */
package com.ibm.alps.jaxb.common.alps.v2_0_0;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "IdentityTypeType")
@XmlEnum
public enum IdentityTypeType {

    @XmlEnumValue("user")
    USER("user"),

    @XmlEnumValue("group")
    GROUP("group");

    private final String value;

    IdentityTypeType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * The match is exact and case-sensitive: "Group" or null finds no constant and ends in
     * IllegalArgumentException.
     */
    public static IdentityTypeType fromValue(String v) {
        for (IdentityTypeType c : IdentityTypeType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
