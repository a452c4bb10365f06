/*
 * Holds one bidi object as six string attributes, read from and written to a single XML element.
 * Because of field access, JAXB sets these fields directly while unmarshalling and bypasses the
 * setters. No value is checked or converted, so every accessor returns exactly the stored string,
 * or null when the attribute was absent.
 */
package com.ibm.identity.jaxb.bidi;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for BidiObject complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BidiObject")
public class BidiObject
{
    /**
     * Bound to the attribute spelled UUID in upper case; XML names are case-sensitive, so an
     * element using uuid leaves this field null.
     */
    @XmlAttribute(name = "UUID")
    protected String uuid;

    @XmlAttribute(name = "name")
    protected String name;

    @XmlAttribute(name = "objType")
    protected String objType;

    @XmlAttribute(name = "calendar")
    protected String calendar;

    @XmlAttribute(name = "numbersShaping")
    protected String numbersShaping;

    /**
     * Kept as a raw string; nothing here limits it to particular direction values.
     */
    @XmlAttribute(name = "baseTextDirection")
    protected String baseTextDirection;

    public String getUUID()
    {
        return this.uuid;
    }

    public void setUUID(String value)
    {
        this.uuid = value;
    }

    public String getName()
    {
        return this.name;
    }

    public void setName(String value)
    {
        this.name = value;
    }

    public String getObjType()
    {
        return this.objType;
    }

    public void setObjType(String value)
    {
        this.objType = value;
    }

    public String getCalendar()
    {
        return this.calendar;
    }

    public void setCalendar(String value)
    {
        this.calendar = value;
    }

    public String getNumbersShaping()
    {
        return this.numbersShaping;
    }

    public void setNumbersShaping(String value)
    {
        this.numbersShaping = value;
    }

    public String getBaseTextDirection()
    {
        return this.baseTextDirection;
    }

    public void setBaseTextDirection(String value)
    {
        this.baseTextDirection = value;
    }
}
