package com.ibm.alps.jaxb.ssl_settings.v1_0;

import com.ibm.mesa.core.jaxb.BooleanAdapter;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * A member of the rejection options list.
 * 
 * <p>Java class for RejectOptionsType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained  
 * within this class.
 * 
 * <pre>
 * &lt;complexType name="RejectOptionsType">
 * &lt;complexContent>
 * &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 * &lt;attribute name="CertInvalid" type="{http://www.w3.org/2001/XMLSchema}boolean" default="true" />
 * &lt;attribute name="CertExpired" type="{http://www.w3.org/2001/XMLSchema}boolean" default="false" />
 * &lt;attribute name="CertNotYetValid" type="{http://www.w3.org/2001/XMLSchema}boolean" default="false" />
 * &lt;attribute name="CertSelfSigned" type="{http://www.w3.org/2001/XMLSchema}boolean" default="false" />
 * &lt;attribute name="CertIssuerBlocklisted" type="{http://www.w3.org/2001/XMLSchema}boolean" default="false" />
 * &lt;/restriction>
 * &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RejectOptionsType")
public class RejectOptionsType {

    /**
     * Each field stays null when its attribute is absent. The getters then return the schema
     * default, and marshalling omits the attribute, so null and an explicit default are kept
     * apart.
     */
    @XmlAttribute(name = "CertInvalid")
    @XmlJavaTypeAdapter(BooleanAdapter.class)
    @XmlSchemaType(name = "boolean")
    protected Boolean certInvalid;
    @XmlAttribute(name = "CertExpired")
    @XmlJavaTypeAdapter(BooleanAdapter.class)
    @XmlSchemaType(name = "boolean")
    protected Boolean certExpired;
    @XmlAttribute(name = "CertNotYetValid")
    @XmlJavaTypeAdapter(BooleanAdapter.class)
    @XmlSchemaType(name = "boolean")
    protected Boolean certNotYetValid;
    @XmlAttribute(name = "CertSelfSigned")
    @XmlJavaTypeAdapter(BooleanAdapter.class)
    @XmlSchemaType(name = "boolean")
    protected Boolean certSelfSigned;
    @XmlAttribute(name = "CertIssuerBlocklisted")
    @XmlJavaTypeAdapter(BooleanAdapter.class)
    @XmlSchemaType(name = "boolean")
    protected Boolean certIssuerBlocklisted;

    /**
     * Gets the value of the certInvalid property.
     * 
     */
    public boolean isCertInvalid() {
        // CertInvalid is the only option that defaults to true. The default is parsed through
        // BooleanAdapter, the same way attribute text is read.
        if (certInvalid == null) {
            return new BooleanAdapter().unmarshal("true");
        } else {
            return certInvalid;
        }
    }

    /**
     * Sets the value of the certInvalid property.
     * 
     */
    public void setCertInvalid(Boolean value) {
        // Passing null restores the default of true on read and omits the attribute on write.
        this.certInvalid = value;
    }

    /**
     * Gets the value of the certExpired property.
     * 
     */
    public boolean isCertExpired() {
        // Defaults to false when the attribute is absent, as do the remaining options.
        if (certExpired == null) {
            return new BooleanAdapter().unmarshal("false");
        } else {
            return certExpired;
        }
    }

    /**
     * Sets the value of the certExpired property.
     * 
     */
    public void setCertExpired(Boolean value) {
        this.certExpired = value;
    }

    /**
     * Gets the value of the certNotYetValid property.
     * 
     */
    public boolean isCertNotYetValid() {
        if (certNotYetValid == null) {
            return new BooleanAdapter().unmarshal("false");
        } else {
            return certNotYetValid;
        }
    }

    /**
     * Sets the value of the certNotYetValid property.
     * 
     */
    public void setCertNotYetValid(Boolean value) {
        this.certNotYetValid = value;
    }

    /**
     * Gets the value of the certSelfSigned property.
     * 
     */
    public boolean isCertSelfSigned() {
        if (certSelfSigned == null) {
            return new BooleanAdapter().unmarshal("false");
        } else {
            return certSelfSigned;
        }
    }

    /**
     * Sets the value of the certSelfSigned property.
     * 
     */
    public void setCertSelfSigned(Boolean value) {
        this.certSelfSigned = value;
    }

    /**
     * Gets the value of the certIssuerBlocklisted property.
     * 
     */
    public boolean isCertIssuerBlocklisted() {
        // An issuer counts as blocklisted only when this is explicitly true. When absent it reads
        // as false, even if ConfigType lists blocked issuers.
        if (certIssuerBlocklisted == null) {
            return new BooleanAdapter().unmarshal("false");
        } else {
            return certIssuerBlocklisted;
        }
    }

    /**
     * Sets the value of the certIssuerBlocklisted property.
     * 
     */
    public void setCertIssuerBlocklisted(Boolean value) {
        this.certIssuerBlocklisted = value;
    }

}
