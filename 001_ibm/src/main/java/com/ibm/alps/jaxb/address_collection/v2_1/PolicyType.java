/*
 * Policy document adding address collections to the fields inherited from PolicyBase; each
 * AddressCollectionObject child element becomes one AddressCollectionType entry in the list.
 */
package com.ibm.alps.jaxb.address_collection.v2_1;

import com.ibm.alps.jaxb.common.policybase.v2_3_3.PolicyBase;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PolicyType", propOrder = {
    "addressCollectionObjects"
})
public class PolicyType
    extends PolicyBase
{

    // Bound directly through FIELD access with no setter; null until read or unmarshalled.
    @XmlElement(name = "AddressCollectionObject")
    protected List<AddressCollectionType> addressCollectionObjects;


    // Creates an empty list on first use and returns that live list, so edits show up in the
    // policy and null is never returned.
    public List<AddressCollectionType> getAddressCollectionObjects() {
        if (addressCollectionObjects == null) {
            addressCollectionObjects = new ArrayList<AddressCollectionType>();
        }
        return this.addressCollectionObjects;
    }

}
