package com.ibm.alps.jaxb.lmilinks.v1_0_4;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The Web Services Authentication Links
 * 
 * <p>Java class for WebServiceType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="WebServiceType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="webservice" type="{http://www.iss.net/cml/CommonDocuments/LmiLinks}WebServiceLinksType" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "WebServiceType", propOrder = {
    "webservices"
})
public class WebServiceType {

    // required = true matches minOccurs 1 and is not enforced here. An empty list writes no
    // "webservice" element.
    @XmlElement(name = "webservice", required = true)
    protected List<WebServiceLinksType> webservices;

    /**
     * Gets the value of the webservices property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the webservices property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getWebservices().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link WebServiceLinksType }
     * 
     * 
     */
    public List<WebServiceLinksType> getWebservices() {
        // Lazy creation means callers never see null. Edits to the returned list show up in the
        // marshalled output.
        if (webservices == null) {
            webservices = new ArrayList<WebServiceLinksType>();
        }
        return this.webservices;
    }

}
