/*
 * Holds one logMgmtObject element as five string attributes: name, path, log type, last-modified
 * stamp and comment. LogMgmtObjects keeps a list of these under the log_mgmt Policy. No value is
 * parsed or checked, and an absent attribute leaves its field null.
 */
package com.ibm.identity.jaxb.log_mgmt;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for LogMgmtObject complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LogMgmtObject")
public class LogMgmtObject
{
    @XmlAttribute(name = "name")
    protected String name;

    @XmlAttribute(name = "path")
    protected String path;

    @XmlAttribute(name = "logType")
    protected String logType;

    /**
     * Spelled lastModified here, while LdapObject and NfsMountObjectType use lastmodified.
     * Attribute names are case-sensitive, so the documents must match each class exactly.
     */
    @XmlAttribute(name = "lastModified")
    protected String lastModified;

    @XmlAttribute(name = "comment")
    protected String comment;

    public String getName()
    {
        return this.name;
    }

    public void setName(String value)
    {
        this.name = value;
    }

    public String getPath()
    {
        return this.path;
    }

    public void setPath(String value)
    {
        this.path = value;
    }

    public String getLogType()
    {
        return this.logType;
    }

    public void setLogType(String value)
    {
        this.logType = value;
    }

    public String getLastModified()
    {
        return this.lastModified;
    }

    public void setLastModified(String value)
    {
        this.lastModified = value;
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
