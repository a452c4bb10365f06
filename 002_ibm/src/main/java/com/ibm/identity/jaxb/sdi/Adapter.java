/*
 * Holds one adapter entry of an sdiserver as seven string attributes, which JAXB reads and writes
 * through the fields. An absent attribute leaves its field null, and the accessors copy references
 * without parsing.
 */
package com.ibm.identity.jaxb.sdi;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Adapter complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Adapter")
public class Adapter
{
    @XmlAttribute(name = "UUID")
    protected String uuid;

    @XmlAttribute(name = "name")
    protected String name;

    @XmlAttribute(name = "objType")
    protected String objType;

    /**
     * Path stored as given; no file access happens here.
     */
    @XmlAttribute(name = "filepath")
    protected String filepath;

    /**
     * version is a plain string, so comparing versions needs parsing by the caller.
     */
    @XmlAttribute(name = "version")
    protected String version;

    /**
     * The checksum is only stored; nothing here computes it or checks it against the file at
     * filepath.
     */
    @XmlAttribute(name = "checksum")
    protected String checksum;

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

    public String getFilepath()
    {
        return this.filepath;
    }

    public void setFilepath(String value)
    {
        this.filepath = value;
    }

    public String getVersion()
    {
        return this.version;
    }

    public void setVersion(String value)
    {
        this.version = value;
    }

    public String getChecksum()
    {
        return this.checksum;
    }

    public void setChecksum(String value)
    {
        this.checksum = value;
    }

    public String getComment()
    {
        return this.comment;
    }

    /**
     * Null drops the comment attribute from the next marshalled output.
     */
    public void setComment(String value)
    {
        this.comment = value;
    }
}
