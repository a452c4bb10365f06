/*
 * Policy document that adds mask address objects to the fields inherited from PolicyBase; JAXB
 * fills the list from repeated MaskAddressObject child elements.
 */
package com.ibm.alps.jaxb.addr_mask.v2_0;

import com.ibm.alps.jaxb.common.policybase.v2_3_3.PolicyBase;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PolicyType", propOrder = {
    "maskAddressObjects"
})
public class PolicyType
    extends PolicyBase
{

    // Read and written directly through FIELD access, so there is no setter, and the field stays
    // null until read or unmarshalled.
    @XmlElement(name = "MaskAddressObject")
    protected List<MaskAddressObjectType> maskAddressObjects;


    // Creates an empty list on first call and returns that live list; callers add or remove
    // entries through it and never get null.
    public List<MaskAddressObjectType> getMaskAddressObjects() {
        if (maskAddressObjects == null) {
            maskAddressObjects = new ArrayList<MaskAddressObjectType>();
        }
        return this.maskAddressObjects;
    }

}
