package com.ibm.alps.jaxb.passive_auth.v2_0;

import com.ibm.alps.jaxb.common.policybase.v2_3_3.PolicyBase;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for PolicyType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="PolicyType">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.iss.net/cml/Core/PolicyBase}PolicyBase">
 *       &lt;sequence>
 *         &lt;element name="PassiveAuthObject" type="{http://www.iss.net/cml/alps/passive_auth}PassiveAuthObjectType" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PolicyType", propOrder = {
    "passiveAuthObjects"
})
public class PolicyType
    extends PolicyBase
{

    // minOccurs is 0, so a list that is empty or never read is valid and writes no
    // PassiveAuthObject elements.
    @XmlElement(name = "PassiveAuthObject")
    protected List<PassiveAuthObjectType> passiveAuthObjects;

    /**
     * Gets the value of the passiveAuthObjects property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the passiveAuthObjects property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getPassiveAuthObjects().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link PassiveAuthObjectType }
     * 
     * 
     */
    public List<PassiveAuthObjectType> getPassiveAuthObjects() {
        // The list is created lazily, so this getter never returns null. The returned list is
        // live, and changes made through it are what gets marshalled.
        if (passiveAuthObjects == null) {
            passiveAuthObjects = new ArrayList<PassiveAuthObjectType>();
        }
        return this.passiveAuthObjects;
    }

}
