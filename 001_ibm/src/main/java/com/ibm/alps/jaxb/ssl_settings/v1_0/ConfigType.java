package com.ibm.alps.jaxb.ssl_settings.v1_0;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Represents the current server configuration.
 * 
 * <p>Java class for ConfigType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained  
 * within this class.
 * 
 * <pre>
 * &lt;complexType name="ConfigType">
 * &lt;complexContent>
 * &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 * &lt;sequence>
 * &lt;element name="RejectOptions" type="{http://www.iss.net/cml/alps/ssl_settings}RejectOptionsType"/>
 * &lt;element name="BlockedIssuer" type="{http://www.iss.net/cml/alps/ssl_settings}IssuerType" maxOccurs="unbounded" minOccurs="0"/>
 * &lt;/sequence>
 * &lt;/restriction>
 * &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ConfigType", propOrder = {"rejectOptions", "blockedIssuers"})
public class ConfigType {

    // RejectOptions is required by the schema, but nothing here enforces it. getRejectOptions
    // returns null when the element was absent or never set, so check before calling its getters.
    @XmlElement(name = "RejectOptions", required = true)
    protected RejectOptionsType rejectOptions;
    // BlockedIssuer is optional and repeatable. Each occurrence becomes one IssuerType in document
    // order.
    @XmlElement(name = "BlockedIssuer")
    protected List<IssuerType> blockedIssuers;

    /**
     * Gets the value of the rejectOptions property.
     * 
     * @return
     *     possible object is
     *     {@link RejectOptionsType }
     *     
     */
    public RejectOptionsType getRejectOptions() {
        return rejectOptions;
    }

    /**
     * Sets the value of the rejectOptions property.
     * 
     * @param value
     *     allowed object is
     *     {@link RejectOptionsType }
     *     
     */
    public void setRejectOptions(RejectOptionsType value) {
        this.rejectOptions = value;
    }

    /**
     * Gets the value of the blockedIssuers property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the blockedIssuers property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getBlockedIssuers().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link IssuerType }
     * 
     * 
     * @return
     *     The value of the blockedIssuers property.
     */
    public List<IssuerType> getBlockedIssuers() {
        // Created on first access. After marshalling, a config with no blocked issuers and one
        // whose list was never touched look the same.
        if (blockedIssuers == null) {
            blockedIssuers = new ArrayList<IssuerType>();
        }
        return this.blockedIssuers;
    }

}
