/*
 * Holds one set of settings as string attributes on an openIdObject element, read and written by
 * JAXB through the fields rather than the accessors. Every value is kept exactly as written in the
 * XML, with no parsing or checks, and an attribute left out of the input leaves its field null.
 */
package com.ibm.identity.jaxb.openid;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for OpenIdObject complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OpenIdObject")
public class OpenIdObject
{
    /**
     * The XML attribute is upper-case UUID while the field is lower-case; the name given here, not
     * the field name, must match incoming documents.
     */
    @XmlAttribute(name = "UUID")
    protected String uuid;

    @XmlAttribute(name = "name")
    protected String name;

    @XmlAttribute(name = "objType")
    protected String objType;

    @XmlAttribute(name = "clientID")
    protected String clientID;

    /**
     * Accessors and marshalling pass this value through unchanged as an attribute string.
     */
    @XmlAttribute(name = "secret")
    protected String secret;

    /**
     * Stored as a raw string, not a URL, so malformed values are accepted on unmarshal; the same
     * holds for the other URL fields.
     */
    @XmlAttribute(name = "tokenUrl")
    protected String tokenUrl;

    @XmlAttribute(name = "issuerIdentifier")
    protected String issuerIdentifier;

    @XmlAttribute(name = "jwkUrl")
    protected String jwkUrl;

    @XmlAttribute(name = "scope")
    protected String scope;

    /**
     * Free text; no enum limits which algorithm names are accepted.
     */
    @XmlAttribute(name = "signAlgorithm")
    protected String signAlgorithm;

    @XmlAttribute(name = "discoveryUrl")
    protected String discoveryUrl;

    @XmlAttribute(name = "authUrl")
    protected String authUrl;

    @XmlAttribute(name = "userIDToCreateSubject")
    protected String userIDToCreateSubject;

    /**
     * Held as one string; any separators inside it are not split here.
     */
    @XmlAttribute(name = "domains")
    protected String domains;

    @XmlAttribute(name = "certAlias")
    protected String certAlias;

    /**
     * Kept as one unparsed string, so any host or port it carries is not validated here.
     */
    @XmlAttribute(name = "redirectToRPHostPort")
    protected String redirectToRPHostPort;

    /**
     * Returns null until set by setUUID or filled from a UUID attribute on unmarshal.
     */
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

    public String getClientID()
    {
        return this.clientID;
    }

    public void setClientID(String value)
    {
        this.clientID = value;
    }

    public String getSecret()
    {
        return this.secret;
    }

    public void setSecret(String value)
    {
        this.secret = value;
    }

    public String getTokenUrl()
    {
        return this.tokenUrl;
    }

    public void setTokenUrl(String value)
    {
        this.tokenUrl = value;
    }

    public String getIssuerIdentifier()
    {
        return this.issuerIdentifier;
    }

    public void setIssuerIdentifier(String value)
    {
        this.issuerIdentifier = value;
    }

    public String getJwkUrl()
    {
        return this.jwkUrl;
    }

    public void setJwkUrl(String value)
    {
        this.jwkUrl = value;
    }

    public String getScope()
    {
        return this.scope;
    }

    public void setScope(String value)
    {
        this.scope = value;
    }

    public String getSignAlgorithm()
    {
        return this.signAlgorithm;
    }

    public void setSignAlgorithm(String value)
    {
        this.signAlgorithm = value;
    }

    public String getDiscoveryUrl()
    {
        return this.discoveryUrl;
    }

    public void setDiscoveryUrl(String value)
    {
        this.discoveryUrl = value;
    }

    public String getAuthUrl()
    {
        return this.authUrl;
    }

    public void setAuthUrl(String value)
    {
        this.authUrl = value;
    }

    public String getUserIDToCreateSubject()
    {
        return this.userIDToCreateSubject;
    }

    public void setUserIDToCreateSubject(String value)
    {
        this.userIDToCreateSubject = value;
    }

    public String getDomains()
    {
        return this.domains;
    }

    public void setDomains(String value)
    {
        this.domains = value;
    }

    public String getCertAlias()
    {
        return this.certAlias;
    }

    public void setCertAlias(String value)
    {
        this.certAlias = value;
    }

    public String getRedirectToRPHostPort()
    {
        return this.redirectToRPHostPort;
    }

    /**
     * Setting null drops the attribute from the next marshalled output, since JAXB writes no
     * attribute for a null field.
     */
    public void setRedirectToRPHostPort(String value)
    {
        this.redirectToRPHostPort = value;
    }
}
