/*
 * Describes one external registry connection entry as XML attributes: host and port, bind
 * credentials, a second user and password pair, a DN location, filters, realm, registry type and
 * bookkeeping values. Field access lets JAXB write the protected fields directly, and the setters
 * do no checks, so no value is validated or converted here. Boxed types leave absent attributes as
 * null.
 */
package com.ibm.identity.jaxb.external_registry;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ExternalRegistryObject complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ExternalRegistryObject")
public class ExternalRegistryObject
{
    @XmlAttribute(name = "UUID")
    protected String uuid;

    @XmlAttribute(name = "name")
    protected String name;

    @XmlAttribute(name = "objType")
    protected String objType;

    @XmlAttribute(name = "hostName")
    protected String hostName;

    /**
     * A Long rather than a primitive, so a missing port attribute stays null instead of becoming
     * zero; callers must null-check before unboxing.
     */
    @XmlAttribute(name = "port")
    protected Long port;

    @XmlAttribute(name = "bindDN")
    protected String bindDN;

    /**
     * Held as plain attribute text; the getter returns it unchanged, and marshalling writes it out
     * exactly as stored.
     */
    @XmlAttribute(name = "bindPwd")
    protected String bindPwd;

    @XmlAttribute(name = "isimSystemUser")
    protected String isimSystemUser;

    /**
     * Like bindPwd, kept and returned exactly as the isimSystemPwd attribute text.
     */
    @XmlAttribute(name = "isimSystemPwd")
    protected String isimSystemPwd;

    @XmlAttribute(name = "dnLocation")
    protected String dnLocation;

    /**
     * Free text; nothing in this class limits which values action can take.
     */
    @XmlAttribute(name = "action")
    protected String action;

    /**
     * Spelled all lowercase, as in DeviceRegObject and unlike the file and library objects; XML
     * attribute names are case-sensitive, so a lastModified attribute would not bind here.
     */
    @XmlAttribute(name = "lastmodified")
    protected String lastmodified;

    /**
     * Boxed flag, so isUseSSL returns null rather than false when the attribute is missing.
     */
    @XmlAttribute(name = "useSSL")
    protected Boolean useSSL;

    /**
     * Plain string; this class enforces no set of allowed registry types.
     */
    @XmlAttribute(name = "registryType")
    protected String registryType;

    @XmlAttribute(name = "realmName")
    protected String realmName;

    /**
     * Filter strings are stored verbatim and are not parsed or checked here.
     */
    @XmlAttribute(name = "userFilter")
    protected String userFilter;

    @XmlAttribute(name = "groupFilter")
    protected String groupFilter;

    @XmlAttribute(name = "comment")
    protected String comment;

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

    public String getHostName()
    {
        return this.hostName;
    }

    public void setHostName(String value)
    {
        this.hostName = value;
    }

    public Long getPort()
    {
        return this.port;
    }

    public void setPort(Long value)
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

    public String getBindPwd()
    {
        return this.bindPwd;
    }

    public void setBindPwd(String value)
    {
        this.bindPwd = value;
    }

    public String getIsimSystemUser()
    {
        return this.isimSystemUser;
    }

    public void setIsimSystemUser(String value)
    {
        this.isimSystemUser = value;
    }

    public String getIsimSystemPwd()
    {
        return this.isimSystemPwd;
    }

    public void setIsimSystemPwd(String value)
    {
        this.isimSystemPwd = value;
    }

    public String getDnLocation()
    {
        return this.dnLocation;
    }

    public void setDnLocation(String value)
    {
        this.dnLocation = value;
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

    /**
     * Because this returns Boolean, an if test on the result throws NullPointerException when
     * useSSL was never set.
     */
    public Boolean isUseSSL()
    {
        return this.useSSL;
    }

    public void setUseSSL(Boolean value)
    {
        this.useSSL = value;
    }

    public String getRegistryType()
    {
        return this.registryType;
    }

    public void setRegistryType(String value)
    {
        this.registryType = value;
    }

    public String getRealmName()
    {
        return this.realmName;
    }

    public void setRealmName(String value)
    {
        this.realmName = value;
    }

    public String getUserFilter()
    {
        return this.userFilter;
    }

    public void setUserFilter(String value)
    {
        this.userFilter = value;
    }

    public String getGroupFilter()
    {
        return this.groupFilter;
    }

    public void setGroupFilter(String value)
    {
        this.groupFilter = value;
    }

    public String getComment()
    {
        return this.comment;
    }

    public void setComment(String value)
    {
        this.comment = value;
    }
}
