/*
 * Maps the three NTP version words used in XML to enum constants, and back again, through value()
 * and fromValue().
 */
package com.ibm.alps.jaxb.time_settings.v2_0;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "NtpVersionType")
@XmlEnum
public enum NtpVersionType
{

    @XmlEnumValue("one")
    ONE("one"),
    @XmlEnumValue("two")
    TWO("two"),
    @XmlEnumValue("three")
    THREE("three");
    private final String value;

    NtpVersionType(String v)
    {
        value = v;
    }

    public String value()
    {
        return value;
    }

    /**
     * Compares case-sensitively against each stored word, so "three" gives THREE while "Three" or
     * null throws an IllegalArgumentException carrying the input.
     */
    public static NtpVersionType fromValue(String v)
    {
        for (NtpVersionType c : NtpVersionType.values())
        {
            if (c.value.equals(v))
            {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
