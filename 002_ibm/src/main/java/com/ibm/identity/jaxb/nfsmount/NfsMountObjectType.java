/*
 * Holds one nfsMount element's attributes: identity fields, host, remote and local directories, an
 * options string, an action and a last-modified stamp. The nfsmount Policy collects these in a
 * list inside its NfsMounts wrapper. Every field is a String that JAXB fills directly, and a
 * missing attribute leaves it null.
 */
package com.ibm.identity.jaxb.nfsmount;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for NfsMountObjectType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NfsMountObjectType")
public class NfsMountObjectType
{
    /**
     * The explicit UUID name is needed because the field itself is lower case.
     */
    @XmlAttribute(name = "UUID")
    protected String uuid;

    @XmlAttribute(name = "name")
    protected String name;

    @XmlAttribute(name = "objType")
    protected String objType;

    @XmlAttribute(name = "host")
    protected String host;

    @XmlAttribute(name = "remoteDir")
    protected String remoteDir;

    @XmlAttribute(name = "localDir")
    protected String localDir;

    /**
     * All options travel as one string; this class does not split or check them.
     */
    @XmlAttribute(name = "options")
    protected String options;

    @XmlAttribute(name = "action")
    protected String action;

    /**
     * Lower-case lastmodified, matching LdapObject but not the log and mail objects.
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

    public String getHost()
    {
        return this.host;
    }

    public void setHost(String value)
    {
        this.host = value;
    }

    public String getRemoteDir()
    {
        return this.remoteDir;
    }

    public void setRemoteDir(String value)
    {
        this.remoteDir = value;
    }

    public String getLocalDir()
    {
        return this.localDir;
    }

    public void setLocalDir(String value)
    {
        this.localDir = value;
    }

    public String getOptions()
    {
        return this.options;
    }

    public void setOptions(String value)
    {
        this.options = value;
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
