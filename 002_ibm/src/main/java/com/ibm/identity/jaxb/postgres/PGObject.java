/*
 * Holds one database object entry as attributes on a PGObject element, accessed by JAXB through
 * the fields. All values are strings except SSL, a Boolean wrapper; nothing is parsed or checked,
 * and an absent attribute leaves its field null.
 */
package com.ibm.identity.jaxb.postgres;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for PGObject complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PGObject")
public class PGObject
{
    @XmlAttribute(name = "UUID")
    protected String uuid;

    @XmlAttribute(name = "name")
    protected String name;

    @XmlAttribute(name = "objType")
    protected String objType;

    /**
     * Stored as a raw string, so neither IPv4 nor IPv6 form is validated.
     */
    @XmlAttribute(name = "ipAddress")
    protected String ipAddress;

    @XmlAttribute(name = "dbRole")
    protected String dbRole;

    @XmlAttribute(name = "installDir")
    protected String installDir;

    /**
     * Accessors copy the reference only; no masking or encoding happens here.
     */
    @XmlAttribute(name = "adminPwd")
    protected String adminPwd;

    @XmlAttribute(name = "userPwd")
    protected String userPwd;

    /**
     * The attribute name is upper-case SSL, unlike the lower-case ssl used by Sdiserver and
     * ExternalRegistryElement; input carrying ssl would leave this field null.
     */
    @XmlAttribute(name = "SSL")
    protected Boolean ssl;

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

    public String getIpAddress()
    {
        return this.ipAddress;
    }

    public void setIpAddress(String value)
    {
        this.ipAddress = value;
    }

    public String getDbRole()
    {
        return this.dbRole;
    }

    public void setDbRole(String value)
    {
        this.dbRole = value;
    }

    public String getInstallDir()
    {
        return this.installDir;
    }

    public void setInstallDir(String value)
    {
        this.installDir = value;
    }

    public String getAdminPwd()
    {
        return this.adminPwd;
    }

    public void setAdminPwd(String value)
    {
        this.adminPwd = value;
    }

    public String getUserPwd()
    {
        return this.userPwd;
    }

    public void setUserPwd(String value)
    {
        this.userPwd = value;
    }

    /**
     * Returns the wrapper, so unboxing it throws NullPointerException when the attribute was
     * absent.
     */
    public Boolean isSSL()
    {
        return this.ssl;
    }

    public void setSSL(Boolean value)
    {
        this.ssl = value;
    }
}
