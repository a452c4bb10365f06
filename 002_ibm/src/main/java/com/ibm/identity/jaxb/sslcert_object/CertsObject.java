/*
 * Binds one certificate entry of the sslcert_object policy as seven optional string attributes.
 * Every value, including the checksum and the modification time, is held as text exactly as read;
 * no accessor parses, validates or normalises it.
 */
package com.ibm.identity.jaxb.sslcert_object;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for CertsObject complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CertsObject")
public class CertsObject
{
    /**
     * The XML attribute is the upper-case UUID while the field is lower-case; the getter and
     * setter follow the XML spelling.
     */
    @XmlAttribute(name = "UUID")
    protected String uuid;

    @XmlAttribute(name = "objType")
    protected String objType;

    @XmlAttribute(name = "certLocation")
    protected String certLocation;

    @XmlAttribute(name = "certAlias")
    protected String certAlias;

    /**
     * Kept as an opaque string; this class neither computes it nor checks it against the
     * certificate.
     */
    @XmlAttribute(name = "checkSum")
    protected String checkSum;

    /**
     * Not parsed into a date, so its format is whatever the document holds.
     */
    @XmlAttribute(name = "lastModified")
    protected String lastModified;

    /**
     * Free text; a null value leaves the attribute out on output.
     */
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

    public String getObjType()
    {
        return this.objType;
    }

    public void setObjType(String value)
    {
        this.objType = value;
    }

    public String getCertLocation()
    {
        return this.certLocation;
    }

    public void setCertLocation(String value)
    {
        this.certLocation = value;
    }

    public String getCertAlias()
    {
        return this.certAlias;
    }

    public void setCertAlias(String value)
    {
        this.certAlias = value;
    }

    public String getCheckSum()
    {
        return this.checkSum;
    }

    public void setCheckSum(String value)
    {
        this.checkSum = value;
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
