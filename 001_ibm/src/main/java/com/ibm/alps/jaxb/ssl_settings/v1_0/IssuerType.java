package com.ibm.alps.jaxb.ssl_settings.v1_0;

import com.ibm.mesa.core.jaxb.LongAdapter;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.NormalizedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * A member of the blocked issuer list.
 *
 * <p>Java class for IssuerType complex type.</p>
 *
 * <p>The following schema fragment specifies the expected content contained
 * within this class.</p>
 *
 * <pre>
 * &lt;complexType name="IssuerType">
 * &lt;complexContent>
 * &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 * &lt;attribute name="Priority">
 * &lt;simpleType>
 * &lt;restriction base="{http://www.w3.org/2001/XMLSchema}unsignedInt">
 * &lt;/restriction>
 * &lt;/simpleType>
 * &lt;/attribute>
 * &lt;attribute name="OrgName">
 * &lt;simpleType>
 * &lt;restriction base="{http://www.w3.org/2001/XMLSchema}normalizedString">
 * &lt;/restriction>
 * &lt;/simpleType>
 * &lt;/attribute>
 * &lt;attribute name="CommonName">
 * &lt;simpleType>
 * &lt;restriction base="{http://www.w3.org/2001/XMLSchema}normalizedString">
 * &lt;/restriction>
 * &lt;/simpleType>
 * &lt;/attribute>
 * &lt;/restriction>
 * &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IssuerType")
public class IssuerType {

    /**
     * The schema type is unsignedInt, whose range of 0 to 4294967295 does not fit in an int, hence
     * Long. setPriority does no range check, so negative or larger values can be set.
     */
    @XmlAttribute(name = "Priority")
    @XmlJavaTypeAdapter(LongAdapter.class)
    @XmlSchemaType(name = "unsignedInt")
    protected Long priority;
    /**
     * NormalizedStringAdapter turns each tab, carriage return and line feed into a space on
     * unmarshal, so "A\tB" is read as "A B". Values are written out as given.
     */
    @XmlAttribute(name = "OrgName")
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    @XmlSchemaType(name = "normalizedString")
    protected String orgName;
    /**
     * Same whitespace rule as OrgName. All three attributes are optional, and a null field is left
     * out of the output.
     */
    @XmlAttribute(name = "CommonName")
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    @XmlSchemaType(name = "normalizedString")
    protected String commonName;

    /**
     * Gets the value of the priority property.
     *
     * @return
     * possible object is
     * {@link Long }
     *
     */
    public Long getPriority() {
        return priority;
    }

    /**
     * Sets the value of the priority property.
     *
     * @param value
     * allowed object is
     * {@link Long }
     *
     */
    public void setPriority(Long value) {
        this.priority = value;
    }

    /**
     * Gets the value of the orgName property.
     *
     * @return
     * possible object is
     * {@link String }
     *
     */
    public String getOrgName() {
        return orgName;
    }

    /**
     * Sets the value of the orgName property.
     *
     * @param value
     * allowed object is
     * {@link String }
     *
     */
    public void setOrgName(String value) {
        this.orgName = value;
    }

    /**
     * Gets the value of the commonName property.
     *
     * @return
     * possible object is
     * {@link String }
     *
     */
    public String getCommonName() {
        return commonName;
    }

    /**
     * Sets the value of the commonName property.
     *
     * @param value
     * allowed object is
     * {@link String }
     *
     */
    public void setCommonName(String value) {
        this.commonName = value;
    }

}
