package com.ibm.alps.jaxb.update_scheduled_install.v2_0;

import com.ibm.alps.jaxb.common.policybase.v2_3_3.PolicyBase;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for PolicyType complex type.
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="PolicyType">
 *   &lt;complexContent>
 *     &lt;extension base="PolicyBase">
 *       &lt;sequence>
 *         &lt;element ref="ScheduledInstall" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PolicyType", propOrder = { "scheduledInstalls" })
public class PolicyType extends PolicyBase {

    // minOccurs is 0, so an empty list is valid and marshals with no ScheduledInstall elements.
    // propOrder requires this field name to stay scheduledInstalls.
    @XmlElement(name = "ScheduledInstall")
    protected List<ScheduledInstallType> scheduledInstalls;

    /**
     * Gets the value of the scheduledInstalls property.
     *      
     * <p> This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the scheduledInstalls property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     *    getScheduledInstalls().add(newItem);
     * </pre>
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ScheduledInstallType }
     * 
     * 
     */
    public List<ScheduledInstallType> getScheduledInstalls() {
        // Lazy creation means the getter never returns null, even on an object unmarshalled
        // without any ScheduledInstall element.
        if (scheduledInstalls == null) {
            scheduledInstalls = new ArrayList<ScheduledInstallType>();
        }
        return this.scheduledInstalls;
    }

}
