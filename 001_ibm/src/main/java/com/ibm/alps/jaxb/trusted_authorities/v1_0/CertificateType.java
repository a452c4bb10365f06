package com.ibm.alps.jaxb.trusted_authorities.v1_0;

import com.ibm.alps.jaxb.common.alps.v2_0_0.EntityType;
import com.ibm.mesa.core.jaxb.BooleanAdapter;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Field access: JAXB reads and writes the fields below directly, so the getters and setters are
 * never used for XML, and any logic added to them is bypassed when marshalling or unmarshalling.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CertificateType")
public class CertificateType extends EntityType {

    /**
     * required=true only marks the attribute as mandatory in a generated schema. Without schema
     * validation on the unmarshaller, a missing attribute just leaves this field null.
     */
    @XmlAttribute(name = "Serial", required = true)
    protected String serial;
    @XmlAttribute(name = "Subject", required = true)
    protected String subject;
    @XmlAttribute(name = "Issuer", required = true)
    protected String issuer;
    /**
     * The expiry is kept as the raw attribute text. Nothing in this class parses or checks it.
     */
    @XmlAttribute(name = "Expires", required = true)
    protected String expires;
    /**
     * Converted by BooleanAdapter instead of the built-in mapping. The getter returns the boxed
     * value, so an absent attribute reads as null rather than false.
     */
    @XmlAttribute(name = "Trusted", required = true)
    @XmlJavaTypeAdapter(BooleanAdapter.class)
    @XmlSchemaType(name = "boolean")
    protected Boolean trusted;
    @XmlAttribute(name = "Builtin", required = true)
    @XmlJavaTypeAdapter(BooleanAdapter.class)
    @XmlSchemaType(name = "boolean")
    protected Boolean builtin;
    /**
     * Optional attribute. It is null when absent and is omitted again when marshalled.
     */
    @XmlAttribute(name = "CertData")
    protected String certData;

    /**
     * Gets the value of the serial property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSerial() {
        return serial;
    }

    /**
     * Sets the value of the serial property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSerial(String value) {
        this.serial = value;
    }

    /**
     * Gets the value of the subject property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSubject() {
        return subject;
    }

    /**
     * Sets the value of the subject property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSubject(String value) {
        this.subject = value;
    }

    /**
     * Gets the value of the issuer property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIssuer() {
        return issuer;
    }

    /**
     * Sets the value of the issuer property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIssuer(String value) {
        this.issuer = value;
    }

    /**
     * Gets the value of the expires property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getExpires() {
        return expires;
    }

    /**
     * Sets the value of the expires property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setExpires(String value) {
        this.expires = value;
    }

    /**
     * Gets the value of the trusted property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isTrusted() {
        return trusted;
    }

    /**
     * Sets the value of the trusted property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setTrusted(Boolean value) {
        this.trusted = value;
    }

    /**
     * Gets the value of the builtin property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isBuiltin() {
        return builtin;
    }

    /**
     * Sets the value of the builtin property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setBuiltin(Boolean value) {
        this.builtin = value;
    }

    /**
     * Gets the value of the certData property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCertData() {
        return certData;
    }

    /**
     * Sets the value of the certData property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCertData(String value) {
        this.certData = value;
    }

}
