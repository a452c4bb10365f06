/*
 * Holds a packet-capture policy as a list of PktCapObject elements on top of the shared policy
 * base; callers change entries through the list the getter returns.
 */
package com.ibm.alps.jaxb.pktcap_object.v1_0;

import com.ibm.alps.jaxb.common.policybase.v2_3_3.PolicyBase;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PolicyType", propOrder = {
    "pktCapObjects"
})
public class PolicyType extends PolicyBase {

    @XmlElement(name = "PktCapObject", required = true)
    protected List<PktCapObjectType> pktCapObjects;

    /**
     * Gets the value of the pktCapObjects property.
     *
     * @return possible object is {@link List<PktCapObjectType> }
     */
    public List<PktCapObjectType> getPktCapObjects() {
        // Created on first call so callers never receive null; with no setter, entries are added
        // or removed through this same returned list.
        if (pktCapObjects == null) {
            pktCapObjects = new ArrayList<PktCapObjectType>();
        }
        return pktCapObjects;
    }
}
