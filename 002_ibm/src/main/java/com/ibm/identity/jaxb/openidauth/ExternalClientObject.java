/*
 * Holds one external client entry as five string attributes, which JAXB maps directly through the
 * fields; a missing attribute leaves its field null.
 */
package com.ibm.identity.jaxb.openidauth;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ExternalClientObject complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ExternalClientObject")
public class ExternalClientObject
{
    @XmlAttribute(name = "name")
    protected String name;

    @XmlAttribute(name = "clientID")
    protected String clientID;

    /**
     * Named clientSecret here, while the openid package's object uses secret, so attribute names
     * differ between the two schemas.
     */
    @XmlAttribute(name = "clientSecret")
    protected String clientSecret;

    @XmlAttribute(name = "provider")
    protected String provider;

    /**
     * Raw string with no URL parsing, so any text is accepted on unmarshal.
     */
    @XmlAttribute(name = "redirectUrl")
    protected String redirectUrl;

    public String getName()
    {
        return this.name;
    }

    public void setName(String value)
    {
        this.name = value;
    }

    public String getClientID()
    {
        return this.clientID;
    }

    public void setClientID(String value)
    {
        this.clientID = value;
    }

    public String getClientSecret()
    {
        return this.clientSecret;
    }

    public void setClientSecret(String value)
    {
        this.clientSecret = value;
    }

    public String getProvider()
    {
        return this.provider;
    }

    public void setProvider(String value)
    {
        this.provider = value;
    }

    public String getRedirectUrl()
    {
        return this.redirectUrl;
    }

    /**
     * Setting null drops the redirectUrl attribute from the next marshalled output.
     */
    public void setRedirectUrl(String value)
    {
        this.redirectUrl = value;
    }
}
