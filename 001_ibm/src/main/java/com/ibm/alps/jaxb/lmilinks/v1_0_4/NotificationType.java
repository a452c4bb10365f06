package com.ibm.alps.jaxb.lmilinks.v1_0_4;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Container for the notification type
 * 
 * <p>Java class for NotificationType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="NotificationType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="notification" type="{http://www.iss.net/cml/CommonDocuments/LmiLinks}NotificationLinksType" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NotificationType", propOrder = {
    "notifications"
})
public class NotificationType {

    // required = true matches minOccurs 1. An empty list still marshals, just with no
    // "notification" element, so the output would not pass schema validation.
    @XmlElement(name = "notification", required = true)
    protected List<NotificationLinksType> notifications;

    /**
     * Gets the value of the notifications property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the notifications property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getNotifications().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link NotificationLinksType }
     * 
     * 
     */
    public List<NotificationLinksType> getNotifications() {
        // Lazy creation means callers never see null. The list is stored as returned, so edits are
        // marshalled.
        if (notifications == null) {
            notifications = new ArrayList<NotificationLinksType>();
        }
        return this.notifications;
    }

}
