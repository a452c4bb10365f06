/*
 * Enumerates the two match strategies of an address collection, each tied to the exact XML token
 * it uses.
 */
package com.ibm.alps.jaxb.address_collection.v2_1;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "MatchStrategyType")
@XmlEnum
public enum MatchStrategyType {

    @XmlEnumValue("match-any")
    MATCH_ANY("match-any"),


    @XmlEnumValue("match-all")
    MATCH_ALL("match-all");

    private final String value;


    MatchStrategyType(String v) {
        value = v;
    }


    public String value() {
        return value;
    }


    /**
     * Searches the constants for an exact, case-sensitive match; "Match-Any" or null finds none
     * and throws IllegalArgumentException carrying the input.
     */
    public static MatchStrategyType fromValue(String v) {
        for (MatchStrategyType c : MatchStrategyType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
