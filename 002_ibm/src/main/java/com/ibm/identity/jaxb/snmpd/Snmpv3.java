/*
 * Binds the snmpv3 element as six optional string attributes. Values pass through unchanged in
 * both directions: no accessor validates, trims or converts them, and an absent attribute is
 * simply null.
 */
package com.ibm.identity.jaxb.snmpd;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Snmpv3 complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Snmpv3")
public class Snmpv3
{
    /**
     * Each field maps to the attribute of the same name, and a null field is omitted when the
     * element is marshalled.
     */
    @XmlAttribute(name = "securityUser")
    protected String securityUser;

    @XmlAttribute(name = "securityLevel")
    protected String securityLevel;

    /**
     * Both passwords are stored and returned exactly as they appear in the document; this class
     * applies no encoding to either one.
     */
    @XmlAttribute(name = "authPassword")
    protected String authPassword;

    /**
     * Protocol names are free text here, and this class enforces no list of allowed values.
     */
    @XmlAttribute(name = "authProtocol")
    protected String authProtocol;

    @XmlAttribute(name = "privacyPassword")
    protected String privacyPassword;

    @XmlAttribute(name = "privacyProtocol")
    protected String privacyProtocol;

    public String getSecurityUser()
    {
        return this.securityUser;
    }

    public void setSecurityUser(String value)
    {
        this.securityUser = value;
    }

    public String getSecurityLevel()
    {
        return this.securityLevel;
    }

    public void setSecurityLevel(String value)
    {
        this.securityLevel = value;
    }

    public String getAuthPassword()
    {
        return this.authPassword;
    }

    public void setAuthPassword(String value)
    {
        this.authPassword = value;
    }

    public String getAuthProtocol()
    {
        return this.authProtocol;
    }

    public void setAuthProtocol(String value)
    {
        this.authProtocol = value;
    }

    public String getPrivacyPassword()
    {
        return this.privacyPassword;
    }

    public void setPrivacyPassword(String value)
    {
        this.privacyPassword = value;
    }

    public String getPrivacyProtocol()
    {
        return this.privacyProtocol;
    }

    public void setPrivacyProtocol(String value)
    {
        this.privacyProtocol = value;
    }
}
