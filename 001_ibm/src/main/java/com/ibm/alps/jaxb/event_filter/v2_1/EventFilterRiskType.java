/*
 * Binds the rule risk levels low, medium, high and default to Java constants, so the Risk
 * attribute of a RuleType reads and writes as one of these four strings.
 */
package com.ibm.alps.jaxb.event_filter.v2_1;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "EventFilterRiskType")
@XmlEnum
public enum EventFilterRiskType {

    @XmlEnumValue("low") LOW("low"),
    @XmlEnumValue("medium") MEDIUM("medium"),
    @XmlEnumValue("high") HIGH("high"),
    @XmlEnumValue("default") DEFAULT("default");

    private final String value;

    EventFilterRiskType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Returns the constant whose string equals v exactly. Different case or unknown text, such as
     * "HIGH", throws IllegalArgumentException with v as its message.
     */
    public static EventFilterRiskType fromValue(String v) {
        for (EventFilterRiskType c: EventFilterRiskType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
