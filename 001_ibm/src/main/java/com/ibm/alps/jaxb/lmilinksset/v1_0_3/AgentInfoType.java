package com.ibm.alps.jaxb.lmilinksset.v1_0_3;

import com.ibm.alps.jaxb.lmilinks.v1_0_4.LinkGroupsType;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * individual agent policies
 * 
 * <p>Java class for AgentInfoType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="AgentInfoType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://www.iss.net/cml/CommonDocuments/LmiLinks}policy" minOccurs="0"/>
 *       &lt;/sequence>
 *       &lt;attribute name="name" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="lastContact" type="{http://www.w3.org/2001/XMLSchema}dateTime" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AgentInfoType", propOrder = {
    "policy"
})
public class AgentInfoType {

    // The explicit namespace overrides this package's LmiLinksSet default, because the schema
    // refers to the LmiLinks global "policy" element. A null value leaves the element out.
    @XmlElement(namespace = "http://www.iss.net/cml/CommonDocuments/LmiLinks")
    protected LinkGroupsType policy;
    // Null means the attribute is left out. The schema sets no format or uniqueness for the value.
    @XmlAttribute(name = "name")
    protected String name;
    // Kept as XMLGregorianCalendar, so a dateTime with no timezone stays distinct from one with an
    // explicit offset. Null means the attribute is left out.
    @XmlAttribute(name = "lastContact")
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar lastContact;

    /**
     * Gets the value of the policy property.
     * 
     * @return
     *     possible object is
     *     {@link LinkGroupsType }
     *     
     */
    public LinkGroupsType getPolicy() {
        return policy;
    }

    /**
     * Sets the value of the policy property.
     * 
     * @param value
     *     allowed object is
     *     {@link LinkGroupsType }
     *     
     */
    public void setPolicy(LinkGroupsType value) {
        this.policy = value;
    }

    /**
     * Gets the value of the name property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Gets the value of the lastContact property.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getLastContact() {
        return lastContact;
    }

    /**
     * Sets the value of the lastContact property.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setLastContact(XMLGregorianCalendar value) {
        this.lastContact = value;
    }

}
