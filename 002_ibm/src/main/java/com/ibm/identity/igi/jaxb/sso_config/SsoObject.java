/*
 * Maps one SSO object element onto Java fields, each read from an XML attribute of the same name,
 * except uuid, which comes from "UUID". Every value, including ssoEnabled and lastmodified, stays
 * the raw attribute text with no conversion. An absent attribute leaves its field null. Because
 * access is by field, the names in the annotations fix the XML form; renaming a field or accessor
 * leaves it unchanged.
 */
package com.ibm.identity.igi.jaxb.sso_config;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for SsoObject complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SsoObject")
public class SsoObject
{
    /**
     * Upper-case attribute name bound to a lower-case field; accessors keep the upper case.
     */
    @XmlAttribute(name = "UUID")
    protected String uuid;

    @XmlAttribute(name = "name")
    protected String name;

    @XmlAttribute(name = "objType")
    protected String objType;

    /**
     * Kept as text, so callers compare strings rather than booleans.
     */
    @XmlAttribute(name = "ssoEnabled")
    protected String ssoEnabled;

    @XmlAttribute(name = "ssoDomain")
    protected String ssoDomain;

    @XmlAttribute(name = "ssoDomainFromUrl")
    protected String ssoDomainFromUrl;

    @XmlAttribute(name = "wasRealm")
    protected String wasRealm;

    @XmlAttribute(name = "singleSignOffUrl")
    protected String singleSignOffUrl;

    @XmlAttribute(name = "action")
    protected String action;

    /**
     * Lower-case attribute name; the accessors follow it.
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

    public String getSsoEnabled()
    {
        return this.ssoEnabled;
    }

    public void setSsoEnabled(String value)
    {
        this.ssoEnabled = value;
    }

    public String getSsoDomain()
    {
        return this.ssoDomain;
    }

    public void setSsoDomain(String value)
    {
        this.ssoDomain = value;
    }

    public String getSsoDomainFromUrl()
    {
        return this.ssoDomainFromUrl;
    }

    public void setSsoDomainFromUrl(String value)
    {
        this.ssoDomainFromUrl = value;
    }

    public String getWasRealm()
    {
        return this.wasRealm;
    }

    public void setWasRealm(String value)
    {
        this.wasRealm = value;
    }

    public String getSingleSignOffUrl()
    {
        return this.singleSignOffUrl;
    }

    public void setSingleSignOffUrl(String value)
    {
        this.singleSignOffUrl = value;
    }

    public String getAction()
    {
        return this.action;
    }

    public void setAction(String value)
    {
        this.action = value;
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
