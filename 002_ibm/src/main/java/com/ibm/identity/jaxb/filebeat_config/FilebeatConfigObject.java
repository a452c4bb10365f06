/*
 * Describes one configuration entry as XML attributes: a host and port, an SSL flag, tags, an
 * optype value and a modification time. JAXB uses the protected fields directly under field
 * access. Every value except the flag is a string, so nothing is parsed or range-checked on the
 * way in.
 */
package com.ibm.identity.jaxb.filebeat_config;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for FilebeatConfigObject complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FilebeatConfigObject")
public class FilebeatConfigObject
{
    @XmlAttribute(name = "UUID")
    protected String uuid;

    @XmlAttribute(name = "name")
    protected String name;

    @XmlAttribute(name = "objType")
    protected String objType;

    @XmlAttribute(name = "logstashhost")
    protected String logstashhost;

    /**
     * The port is text, not a number; a non-numeric or out-of-range value is accepted unchanged
     * here.
     */
    @XmlAttribute(name = "logstashport")
    protected String logstashport;

    /**
     * Boxed, so isUseSSL returns null rather than false when the attribute is absent.
     */
    @XmlAttribute(name = "useSSL")
    protected Boolean useSSL;

    /**
     * All tags share one string attribute; this class does not split it into separate tags.
     */
    @XmlAttribute(name = "tags")
    protected String tags;

    /**
     * Free text, left unchecked here.
     */
    @XmlAttribute(name = "optype")
    protected String optype;

    /**
     * Spelled lastModified in camel case, as in ExternalFileObject, and held as text.
     */
    @XmlAttribute(name = "lastModified")
    protected String lastModified;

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

    public String getLogstashhost()
    {
        return this.logstashhost;
    }

    public void setLogstashhost(String value)
    {
        this.logstashhost = value;
    }

    public String getLogstashport()
    {
        return this.logstashport;
    }

    public void setLogstashport(String value)
    {
        this.logstashport = value;
    }

    public Boolean isUseSSL()
    {
        return this.useSSL;
    }

    public void setUseSSL(Boolean value)
    {
        this.useSSL = value;
    }

    public String getTags()
    {
        return this.tags;
    }

    public void setTags(String value)
    {
        this.tags = value;
    }

    public String getOptype()
    {
        return this.optype;
    }

    public void setOptype(String value)
    {
        this.optype = value;
    }

    public String getLastModified()
    {
        return this.lastModified;
    }

    public void setLastModified(String value)
    {
        this.lastModified = value;
    }
}
