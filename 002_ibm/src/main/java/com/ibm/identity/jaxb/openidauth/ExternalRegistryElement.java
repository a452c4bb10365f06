/*
 * Describes one external registry connection as attributes on an externalRegistryElement, with
 * JAXB reading and writing the fields directly. Most values are raw strings, including port and
 * the proxy lists, while ssl, internalRegistry and anonymousBind are Boolean wrappers. No value is
 * parsed, checked or defaulted here, so a missing attribute leaves its field null and callers must
 * handle that.
 */
package com.ibm.identity.jaxb.openidauth;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ExternalRegistryElement complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ExternalRegistryElement")
public class ExternalRegistryElement
{
    /**
     * ldapType is free text, not an enum, so any value is accepted.
     */
    @XmlAttribute(name = "ldapType")
    protected String ldapType;

    @XmlAttribute(name = "name")
    protected String name;

    @XmlAttribute(name = "host")
    protected String host;

    /**
     * Port is a String here, whereas the Sdiserver port is a Long, so a non-numeric value is
     * accepted on unmarshal and callers must parse it.
     */
    @XmlAttribute(name = "port")
    protected String port;

    @XmlAttribute(name = "bindDN")
    protected String bindDN;

    @XmlAttribute(name = "bindPassword")
    protected String bindPassword;

    @XmlAttribute(name = "baseDN")
    protected String baseDN;

    /**
     * Boolean wrapper: null means the attribute was absent, which is distinct from false; JAXB
     * accepts the lexical forms true, false, 1 and 0.
     */
    @XmlAttribute(name = "ssl")
    protected Boolean ssl;

    /**
     * Kept as one opaque string; this class neither builds nor escapes the filter.
     */
    @XmlAttribute(name = "userFilter")
    protected String userFilter;

    @XmlAttribute(name = "groupMemberIdMap")
    protected String groupMemberIdMap;

    @XmlAttribute(name = "groupFilter")
    protected String groupFilter;

    @XmlAttribute(name = "userIdMap")
    protected String userIdMap;

    @XmlAttribute(name = "groupIdMap")
    protected String groupIdMap;

    /**
     * Like ssl, three-valued: true, false, or null when absent.
     */
    @XmlAttribute(name = "internalRegistry")
    protected Boolean internalRegistry;

    @XmlAttribute(name = "anonymousBind")
    protected Boolean anonymousBind;

    @XmlAttribute(name = "vaAdminGroupDN")
    protected String vaAdminGroupDN;

    /**
     * proxyHosts and proxyPorts are separate strings, so pairing a host with its port is left to
     * calling code.
     */
    @XmlAttribute(name = "proxyHosts")
    protected String proxyHosts;

    @XmlAttribute(name = "proxyPorts")
    protected String proxyPorts;

    public String getLdapType()
    {
        return this.ldapType;
    }

    public void setLdapType(String value)
    {
        this.ldapType = value;
    }

    public String getName()
    {
        return this.name;
    }

    public void setName(String value)
    {
        this.name = value;
    }

    public String getHost()
    {
        return this.host;
    }

    public void setHost(String value)
    {
        this.host = value;
    }

    public String getPort()
    {
        return this.port;
    }

    public void setPort(String value)
    {
        this.port = value;
    }

    public String getBindDN()
    {
        return this.bindDN;
    }

    public void setBindDN(String value)
    {
        this.bindDN = value;
    }

    public String getBindPassword()
    {
        return this.bindPassword;
    }

    public void setBindPassword(String value)
    {
        this.bindPassword = value;
    }

    public String getBaseDN()
    {
        return this.baseDN;
    }

    public void setBaseDN(String value)
    {
        this.baseDN = value;
    }

    /**
     * Returns the wrapper itself, so unboxing it in a condition throws NullPointerException when
     * the attribute was absent.
     */
    public Boolean isSsl()
    {
        return this.ssl;
    }

    public void setSsl(Boolean value)
    {
        this.ssl = value;
    }

    public String getUserFilter()
    {
        return this.userFilter;
    }

    public void setUserFilter(String value)
    {
        this.userFilter = value;
    }

    public String getGroupMemberIdMap()
    {
        return this.groupMemberIdMap;
    }

    public void setGroupMemberIdMap(String value)
    {
        this.groupMemberIdMap = value;
    }

    public String getGroupFilter()
    {
        return this.groupFilter;
    }

    public void setGroupFilter(String value)
    {
        this.groupFilter = value;
    }

    public String getUserIdMap()
    {
        return this.userIdMap;
    }

    public void setUserIdMap(String value)
    {
        this.userIdMap = value;
    }

    public String getGroupIdMap()
    {
        return this.groupIdMap;
    }

    public void setGroupIdMap(String value)
    {
        this.groupIdMap = value;
    }

    public Boolean isInternalRegistry()
    {
        return this.internalRegistry;
    }

    public void setInternalRegistry(Boolean value)
    {
        this.internalRegistry = value;
    }

    /**
     * Same as isSsl: null when absent, so unboxing needs a check first.
     */
    public Boolean isAnonymousBind()
    {
        return this.anonymousBind;
    }

    public void setAnonymousBind(Boolean value)
    {
        this.anonymousBind = value;
    }

    public String getVaAdminGroupDN()
    {
        return this.vaAdminGroupDN;
    }

    public void setVaAdminGroupDN(String value)
    {
        this.vaAdminGroupDN = value;
    }

    public String getProxyHosts()
    {
        return this.proxyHosts;
    }

    public void setProxyHosts(String value)
    {
        this.proxyHosts = value;
    }

    public String getProxyPorts()
    {
        return this.proxyPorts;
    }

    public void setProxyPorts(String value)
    {
        // Null clears the proxyPorts attribute from the next marshalled output.
        this.proxyPorts = value;
    }
}
