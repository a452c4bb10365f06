/*
 * Carries one certificate entry as ten XML attributes on a single element, collected into a list
 * by CertificatesPolicy. Every field except isDefault is a string, so expiry and keySize keep
 * whatever text the document holds, with no parsing. JAXB fills the fields directly through field
 * access; the getters and setters serve Java code only and do nothing beyond storing and returning
 * the value.
 */
package com.ibm.identity.jaxb.certificate;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Cert complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Cert")
public class Cert
{
    /**
     * Held as free text, with no lookup or validation in this class.
     */
    @XmlAttribute(name = "certStore")
    protected String certStore;

    @XmlAttribute(name = "label")
    protected String label;

    @XmlAttribute(name = "type")
    protected String type;

    @XmlAttribute(name = "file")
    protected String file;

    /**
     * Uses the Boolean wrapper so a missing attribute is null rather than false; assigning
     * isIsDefault() to a primitive boolean throws NullPointerException in that case.
     */
    @XmlAttribute(name = "isDefault")
    protected Boolean isDefault;

    @XmlAttribute(name = "certDn")
    protected String certDn;

    /**
     * Stored as written in the document; no date parsing or comparison happens here.
     */
    @XmlAttribute(name = "expiry")
    protected String expiry;

    @XmlAttribute(name = "keySize")
    protected String keySize;

    @XmlAttribute(name = "password")
    protected String password;

    @XmlAttribute(name = "comment")
    protected String comment;

    public String getCertStore()
    {
        return this.certStore;
    }

    public void setCertStore(String value)
    {
        this.certStore = value;
    }

    public String getLabel()
    {
        return this.label;
    }

    public void setLabel(String value)
    {
        this.label = value;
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

    public Boolean isIsDefault()
    {
        return this.isDefault;
    }

    public void setIsDefault(Boolean value)
    {
        this.isDefault = value;
    }

    public String getCertDn()
    {
        return this.certDn;
    }

    public void setCertDn(String value)
    {
        this.certDn = value;
    }

    public String getExpiry()
    {
        return this.expiry;
    }

    public void setExpiry(String value)
    {
        this.expiry = value;
    }

    public String getKeySize()
    {
        return this.keySize;
    }

    public void setKeySize(String value)
    {
        this.keySize = value;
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
