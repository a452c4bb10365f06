/*
 * Holds one NPSConfigObject's attributes: identity fields, two survey intervals held as Long, and
 * two enable flags held as Boolean. Because every field is a wrapper type, an absent attribute
 * yields null rather than 0 or false. JAXB binds the fields directly, so the accessors serve only
 * Java code.
 */
package com.ibm.identity.jaxb.npsconfig;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for NPSConfigObject complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NPSConfigObject")
public class NPSConfigObject
{
    @XmlAttribute(name = "UUID")
    protected String uuid;

    @XmlAttribute(name = "name")
    protected String name;

    @XmlAttribute(name = "objType")
    protected String objType;

    /**
     * The attribute text must parse as a whole number; this class sets no unit or range.
     */
    @XmlAttribute(name = "firstSurveyInterval")
    protected Long firstSurveyInterval;

    @XmlAttribute(name = "nextSurveyInterval")
    protected Long nextSurveyInterval;

    /**
     * A null value here means the attribute was absent, which is not the same as false.
     */
    @XmlAttribute(name = "adminConsoleEnable")
    protected Boolean adminConsoleEnable;

    @XmlAttribute(name = "serviceCentreEnable")
    protected Boolean serviceCentreEnable;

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

    public Long getFirstSurveyInterval()
    {
        return this.firstSurveyInterval;
    }

    public void setFirstSurveyInterval(Long value)
    {
        this.firstSurveyInterval = value;
    }

    public Long getNextSurveyInterval()
    {
        return this.nextSurveyInterval;
    }

    public void setNextSurveyInterval(Long value)
    {
        this.nextSurveyInterval = value;
    }

    /**
     * Returns the Boolean as stored, so assigning it straight to a boolean throws
     * NullPointerException when the attribute was missing.
     */
    public Boolean isAdminConsoleEnable()
    {
        return this.adminConsoleEnable;
    }

    public void setAdminConsoleEnable(Boolean value)
    {
        this.adminConsoleEnable = value;
    }

    /**
     * Behaves like isAdminConsoleEnable: the result may be null.
     */
    public Boolean isServiceCentreEnable()
    {
        return this.serviceCentreEnable;
    }

    public void setServiceCentreEnable(Boolean value)
    {
        this.serviceCentreEnable = value;
    }
}
