/*
 * Holds a quarantine policy as a list of QuarantineObject elements on top of the shared policy
 * base, built like the packet-capture policy but in its own namespace.
 */
package com.ibm.alps.jaxb.quarantine_object.v1_0;

import com.ibm.alps.jaxb.common.policybase.v2_3_3.PolicyBase;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PolicyType", propOrder = {
    "quarantineObjects"
})
public class PolicyType extends PolicyBase {

    @XmlElement(name = "QuarantineObject", required = true)
    protected List<QuarantineObjectType> quarantineObjects;

    /**
     * Gets the value of the quarantineObjects property.
     *
     * @return possible object is {@link List<QuarantineObjectType> }
     */
    public List<QuarantineObjectType> getQuarantineObjects() {
        // Created on first call so the getter never returns null; since there is no setter,
        // callers change the contents through this returned list.
        if (quarantineObjects == null) {
            quarantineObjects = new ArrayList<QuarantineObjectType>();
        }
        return quarantineObjects;
    }
}
