/*
 * Carries one device registration entry whose values are all XML attributes and never child
 * elements. With FIELD access, JAXB reads and writes the protected fields directly and does not
 * call these getters and setters, so a check added to a setter is skipped during unmarshalling.
 */
package com.ibm.identity.jaxb.devicereg;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for DeviceRegObject complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DeviceRegObject")
public class DeviceRegObject
{
    /**
     * Bound to the attribute spelled UUID; under field access the getUUID and setUUID names play
     * no part in the mapping.
     */
    @XmlAttribute(name = "UUID")
    protected String uuid;

    @XmlAttribute(name = "name")
    protected String name;

    @XmlAttribute(name = "objType")
    protected String objType;

    @XmlAttribute(name = "registrationUrl")
    protected String registrationUrl;

    @XmlAttribute(name = "tokenInvalidationUrl")
    protected String tokenInvalidationUrl;

    /**
     * Boxed, so a missing qrTokenValidity attribute leaves it null; unboxing it without a null
     * check throws NullPointerException.
     */
    @XmlAttribute(name = "qrTokenValidity")
    protected Long qrTokenValidity;

    /**
     * Raw attribute text with no date parsing; the attribute name is all lowercase, and XML
     * attribute names are case-sensitive.
     */
    @XmlAttribute(name = "lastmodified")
    protected String lastmodified;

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

    public String getRegistrationUrl()
    {
        return this.registrationUrl;
    }

    public void setRegistrationUrl(String value)
    {
        this.registrationUrl = value;
    }

    public String getTokenInvalidationUrl()
    {
        return this.tokenInvalidationUrl;
    }

    public void setTokenInvalidationUrl(String value)
    {
        this.tokenInvalidationUrl = value;
    }

    public Long getQrTokenValidity()
    {
        return this.qrTokenValidity;
    }

    public void setQrTokenValidity(Long value)
    {
        this.qrTokenValidity = value;
    }

    public String getLastmodified()
    {
        return this.lastmodified;
    }

    public void setLastmodified(String value)
    {
        this.lastmodified = value;
    }
}
