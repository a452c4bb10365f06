/*
 * Maps the UnanalyzedPolicy attribute strings forward and drop to enum constants. AdapterPairType
 * reports FORWARD whenever the attribute is unset.
 */
package com.ibm.alps.jaxb.adapter.v2_0;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "UnanalyzedPolicyType")
@XmlEnum
public enum UnanalyzedPolicyType {

    @XmlEnumValue("forward")
    FORWARD("forward"),
    @XmlEnumValue("drop")
    DROP("drop");
    private final String value;

    UnanalyzedPolicyType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * The match is exact and case-sensitive, so "Drop" or null throws IllegalArgumentException.
     */
    public static UnanalyzedPolicyType fromValue(String v) {
        for (UnanalyzedPolicyType c: UnanalyzedPolicyType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
