package com.ibm.alps.jaxb.acl.v2_1;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ActionType.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="ActionType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}token">
 *     &lt;enumeration value="accept"/>
 *     &lt;enumeration value="reject"/>
 *     &lt;enumeration value="drop"/>
 *     &lt;enumeration value="authenticate"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "ActionType")
@XmlEnum
public enum ActionType {

    /**
     * Each XmlEnumValue must equal the string passed to the constructor, because fromValue matches
     * on the constructor string.
     */
    @XmlEnumValue("accept")
    ACCEPT("accept"),
    @XmlEnumValue("reject")
    REJECT("reject"),
    @XmlEnumValue("drop")
    DROP("drop"),
    @XmlEnumValue("authenticate")
    AUTHENTICATE("authenticate");
    private final String value;

    ActionType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Exact, case-sensitive lookup: "drop" gives DROP, while "Drop" or null throws
     * IllegalArgumentException.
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
