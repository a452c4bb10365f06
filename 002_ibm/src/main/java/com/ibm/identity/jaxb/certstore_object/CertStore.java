/*
 * Describes one certificate store as nine attributes of a single XML element, listed under
 * CertStoresPolicy.Stores. Values are stored exactly as unmarshalled: JAXB writes the fields
 * directly, and each accessor just returns or replaces one field, with no validation or
 * defaulting. Only updateTime and isSystem are typed; the rest are strings.
 */
package com.ibm.identity.jaxb.certstore_object;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for CertStore complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CertStore")
public class CertStore
{
    @XmlAttribute(name = "name")
    protected String name;

    @XmlAttribute(name = "type")
    protected String type;

    @XmlAttribute(name = "file")
    protected String file;

    @XmlAttribute(name = "label")
    protected String label;

    /**
     * Plain text; this class enforces no link to any Cert label.
     */
    @XmlAttribute(name = "defaultCert")
    protected String defaultCert;

    /**
     * A Long wrapper that is null when the attribute is missing; JAXB converts the attribute text
     * to a number when unmarshalling, and unboxing a null return into a long throws
     * NullPointerException.
     */
    @XmlAttribute(name = "updateTime")
    protected Long updateTime;

    /**
     * Null when absent, so callers must check before unboxing isIsSystem().
     */
    @XmlAttribute(name = "isSystem")
    protected Boolean isSystem;

    @XmlAttribute(name = "password")
    protected String password;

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

    public String getType()
    {
        return this.type;
    }

    public void setType(String value)
    {
        this.type = value;
    }

    public String getFile()
    {
        return this.file;
    }

    public void setFile(String value)
    {
        this.file = value;
    }

    public String getLabel()
    {
        return this.label;
    }

    public void setLabel(String value)
    {
        this.label = value;
    }

    public String getDefaultCert()
    {
        return this.defaultCert;
    }

    public void setDefaultCert(String value)
    {
        this.defaultCert = value;
    }

    public Long getUpdateTime()
    {
        return this.updateTime;
    }

    public void setUpdateTime(Long value)
    {
        this.updateTime = value;
    }

    public Boolean isIsSystem()
    {
        return this.isSystem;
    }

    public void setIsSystem(Boolean value)
    {
        this.isSystem = value;
    }

    public String getPassword()
    {
        return this.password;
    }

    public void setPassword(String value)
    {
        this.password = value;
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
