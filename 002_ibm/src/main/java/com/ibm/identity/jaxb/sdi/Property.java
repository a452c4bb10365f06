/*
 * Holds one property entry of an sdiserver as XML attributes, with JAXB reading and writing the
 * fields directly. All values are strings except isNew, a Boolean wrapper; an absent attribute
 * leaves its field null.
 */
package com.ibm.identity.jaxb.sdi;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Property complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Property")
public class Property
{
    @XmlAttribute(name = "UUID")
    protected String uuid;

    @XmlAttribute(name = "name")
    protected String name;

    @XmlAttribute(name = "objType")
    protected String objType;

    /**
     * File name and property name are separate attributes; no file is read here.
     */
    @XmlAttribute(name = "propertyfile")
    protected String propertyfile;

    @XmlAttribute(name = "propertyname")
    protected String propertyname;

    /**
     * propertyvalue and defaultValue are stored side by side; nothing here falls back to
     * defaultValue when propertyvalue is null.
     */
    @XmlAttribute(name = "propertyvalue")
    protected String propertyvalue;

    @XmlAttribute(name = "defaultValue")
    protected String defaultValue;

    /**
     * Because the field is isNew, the accessors are named isIsNew and setIsNew.
     */
    @XmlAttribute(name = "isNew")
    protected Boolean isNew;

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

    public String getPropertyfile()
    {
        return this.propertyfile;
    }

    public void setPropertyfile(String value)
    {
        this.propertyfile = value;
    }

    public String getPropertyname()
    {
        return this.propertyname;
    }

    public void setPropertyname(String value)
    {
        this.propertyname = value;
    }

    public String getPropertyvalue()
    {
        return this.propertyvalue;
    }

    public void setPropertyvalue(String value)
    {
        this.propertyvalue = value;
    }

    public String getDefaultValue()
    {
        return this.defaultValue;
    }

    public void setDefaultValue(String value)
    {
        this.defaultValue = value;
    }

    /**
     * Returns the wrapper: null when the attribute was absent, so unboxing it then throws
     * NullPointerException.
     */
    public Boolean isIsNew()
    {
        return this.isNew;
    }

    public void setIsNew(Boolean value)
    {
        this.isNew = value;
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
