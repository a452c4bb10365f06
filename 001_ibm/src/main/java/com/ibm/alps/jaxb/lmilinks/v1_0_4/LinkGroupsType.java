package com.ibm.alps.jaxb.lmilinks.v1_0_4;

import com.ibm.alps.jaxb.common.policybase.v2_3_3.PolicyBase;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Container for Link Groups
 * 
 * <p>Java class for LinkGroupsType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="LinkGroupsType">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.iss.net/cml/Core/PolicyBase}PolicyBase">
 *       &lt;sequence>
 *         &lt;element name="lmi" type="{http://www.iss.net/cml/CommonDocuments/LmiLinks}LinksType" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="phonehome" type="{http://www.iss.net/cml/CommonDocuments/LmiLinks}LinksType" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="notifications" type="{http://www.iss.net/cml/CommonDocuments/LmiLinks}NotificationType" minOccurs="0"/>
 *         &lt;element name="service" type="{http://www.iss.net/cml/CommonDocuments/LmiLinks}LinksType" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="webservices" type="{http://www.iss.net/cml/CommonDocuments/LmiLinks}WebServiceType" minOccurs="0"/>
 *         &lt;element name="certificate" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LinkGroupsType", propOrder = {
    "lmis",
    "phonehomes",
    "notifications",
    "services",
    "webservices",
    "certificates"
})
public class LinkGroupsType
    extends PolicyBase
{

    // The Java field names are plural and the XML element names singular, so each list needs an
    // explicit element name. The propOrder above lists Java field names, not element names, so
    // renaming a field means renaming its propOrder entry as well.
    @XmlElement(name = "lmi")
    protected List<LinksType> lmis;
    @XmlElement(name = "phonehome")
    protected List<LinksType> phonehomes;
    // With no @XmlElement, the element name comes from the field name "notifications" and is
    // qualified in the package namespace. A null value leaves the element out, which minOccurs 0
    // allows.
    protected NotificationType notifications;
    @XmlElement(name = "service")
    protected List<LinksType> services;
    // As with notifications, the element name is the field name. A null value leaves the element
    // out on output.
    protected WebServiceType webservices;
    // Certificates are held only as strings. This class does no parsing or checking of their
    // content.
    @XmlElement(name = "certificate")
    protected List<String> certificates;

    /**
     * Gets the value of the lmis property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the lmis property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getLmis().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link LinksType }
     * 
     * 
     */
    public List<LinksType> getLmis() {
        // A null field means no "lmi" element was read and no list has been asked for yet. Callers
        // always get a non-null list. An empty list writes no "lmi" elements, which minOccurs 0
        // allows.
        if (lmis == null) {
            lmis = new ArrayList<LinksType>();
        }
        return this.lmis;
    }

    /**
     * Gets the value of the phonehomes property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the phonehomes property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getPhonehomes().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link LinksType }
     * 
     * 
     */
    public List<LinksType> getPhonehomes() {
        // Lazy creation as in getLmis. The returned list is the stored one, so adding to it
        // changes what is marshalled.
        if (phonehomes == null) {
            phonehomes = new ArrayList<LinksType>();
        }
        return this.phonehomes;
    }

    /**
     * Gets the value of the notifications property.
     * 
     * @return
     *     possible object is
     *     {@link NotificationType }
     *     
     */
    public NotificationType getNotifications() {
        return notifications;
    }

    /**
     * Sets the value of the notifications property.
     * 
     * @param value
     *     allowed object is
     *     {@link NotificationType }
     *     
     */
    public void setNotifications(NotificationType value) {
        this.notifications = value;
    }

    /**
     * Gets the value of the services property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the services property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getServices().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link LinksType }
     * 
     * 
     */
    public List<LinksType> getServices() {
        // Lazy creation as in getLmis. Order in this list is the order of the "service" elements
        // on output.
        if (services == null) {
            services = new ArrayList<LinksType>();
        }
        return this.services;
    }

    /**
     * Gets the value of the webservices property.
     * 
     * @return
     *     possible object is
     *     {@link WebServiceType }
     *     
     */
    public WebServiceType getWebservices() {
        return webservices;
    }

    /**
     * Sets the value of the webservices property.
     * 
     * @param value
     *     allowed object is
     *     {@link WebServiceType }
     *     
     */
    public void setWebservices(WebServiceType value) {
        this.webservices = value;
    }

    /**
     * Gets the value of the certificates property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the certificates property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getCertificates().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getCertificates() {
        // Lazy creation as in getLmis. Each string becomes one "certificate" element, in list
        // order.
        if (certificates == null) {
            certificates = new ArrayList<String>();
        }
        return this.certificates;
    }

}
