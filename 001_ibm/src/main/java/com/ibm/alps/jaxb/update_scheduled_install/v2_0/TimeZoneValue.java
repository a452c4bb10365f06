package com.ibm.alps.jaxb.update_scheduled_install.v2_0;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * This type defines values for scheduled install time zone setting
 * 
 * <p>
 * Java class for TimeZoneValue.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p>
 * 
 * <pre>
 * &lt;simpleType name="TimeZoneValue">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="local"/>
 *     &lt;enumeration value="utc"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 * 
 */
@XmlType(name = "TimeZoneValue")
@XmlEnum
public enum TimeZoneValue {

    /**
     * Each annotation text must equal its constructor argument; unmarshalling uses the annotation,
     * fromValue uses the argument.
     */
    @XmlEnumValue("local")
    LOCAL("local"),
    @XmlEnumValue("utc")
    UTC("utc");
    private final String value;

    TimeZoneValue(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Exact, case-sensitive match, so "UTC" or null throws IllegalArgumentException with the given
     * text as its message.
     */
    public static TimeZoneValue fromValue(String v) {
        for (TimeZoneValue c : TimeZoneValue.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
