/*
 * Maps the download day strings, daily or a lower-case weekday name, to enum constants and back:
 * value() gives the XML text, and fromValue turns text into a constant.
 */
package com.ibm.alps.jaxb.update_xforce.v2_1;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * The day a scheduled content download runs: every day or one day of the week.
 */
@XmlType(name = "DownloadDaysType")
@XmlEnum
public enum DownloadDaysType {

    @XmlEnumValue("daily")
    DAILY("daily"),

    @XmlEnumValue("sunday")
    SUNDAY("sunday"),

    @XmlEnumValue("monday")
    MONDAY("monday"),

    @XmlEnumValue("tuesday")
    TUESDAY("tuesday"),

    @XmlEnumValue("wednesday")
    WEDNESDAY("wednesday"),

    @XmlEnumValue("thursday")
    THURSDAY("thursday"),

    @XmlEnumValue("friday")
    FRIDAY("friday"),

    @XmlEnumValue("saturday")
    SATURDAY("saturday");

    private final String value;

    DownloadDaysType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Matching is exact, so fromValue("Monday") throws IllegalArgumentException because only
     * "monday" matches; null also throws, because equals(null) is false for every constant.
     */
    public static DownloadDaysType fromValue(String v) {
        for (DownloadDaysType c : DownloadDaysType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
