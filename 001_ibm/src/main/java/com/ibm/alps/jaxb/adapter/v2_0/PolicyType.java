package com.ibm.alps.jaxb.adapter.v2_0;

import com.ibm.alps.jaxb.common.policybase.v2_3_3.PolicyBase;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Alps PolicyType
 * 
 * <p>Java class for PolicyType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PolicyType", propOrder = {
    "adapterPairs"
})
public class PolicyType
    extends PolicyBase
{

    // Stays null until getAdapterPairs is first called, and a null or empty list marshals to no
    // AdapterPair elements. The propOrder above must keep naming this field for as long as it is
    // mapped.
    @XmlElement(name = "AdapterPair")
    protected List<AdapterPairType> adapterPairs;

    /**
     * Gets the value of the adapterPairs property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the adapterPairs property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getAdapterPairs().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link AdapterPairType }
     *
     * @return
     *     a live list of adapter pairs
     */
    public List<AdapterPairType> getAdapterPairs() {
        // Lazy creation means this getter never returns null, and callers change the content by
        // editing the returned list.
        if (adapterPairs == null) {
            adapterPairs = new ArrayList<AdapterPairType> ();
        }
        return adapterPairs;
    }

}
