package com.ibm.alps.jaxb.update_license_server.v2_0;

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
 *         &lt;element ref="LUServer" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PolicyType", propOrder = { "luServers" })
public class PolicyType extends PolicyBase {

    // Required, with the schema's default minOccurs of one, so at least one LUServer is expected;
    // nothing in this class adds one. propOrder ties to the field name luServers.
    @XmlElement(name = "LUServer", required = true)
    protected List<LUServerType> luServers;

    /**
     * Gets the value of the luServers property.
     *      
     * <p> This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the luServers property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     *    getLUServers().add(newItem);
     * </pre>
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link LUServerType }
     * 
     * 
     */
    public List<LUServerType> getLUServers() {
        // Created lazily so the getter never returns null; JAXB fills the field directly on
        // unmarshal, and an empty list marshals as no LUServer elements.
        if (luServers == null) {
            luServers = new ArrayList<LUServerType>();
        }
        return this.luServers;
    }

}
