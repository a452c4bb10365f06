/*
 * Policy document holding range address objects on top of PolicyBase fields; each
 * RangeAddressObject child element becomes one entry of the list.
 */
package com.ibm.alps.jaxb.addr_range.v2_0;

import com.ibm.alps.jaxb.common.policybase.v2_3_3.PolicyBase;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PolicyType", propOrder = {
    "rangeAddressObjects"
})
public class PolicyType
    extends PolicyBase
{

    // FIELD access binds this list directly, so no setter exists, and it stays null until read or
    // unmarshalled.
    @XmlElement(name = "RangeAddressObject")
    protected List<RangeAddressObjectType> rangeAddressObjects;


    // Lazily creates an empty list and returns the live instance; changes made to it change the
    // policy, and null is never returned.
    public List<RangeAddressObjectType> getRangeAddressObjects() {
        if (rangeAddressObjects == null) {
            rangeAddressObjects = new ArrayList<RangeAddressObjectType>();
        }
        return this.rangeAddressObjects;
    }

}
