package com.ibm.alps.jaxb.addr_list.v1_0;

import com.ibm.alps.jaxb.common.policybase.v2_3_3.PolicyBase;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for PolicyType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PolicyType", propOrder =
{ "listAddressObjects" })
public class PolicyType extends PolicyBase
{
    // Each entry maps to one ListAddressObject child. With FIELD access JAXB writes this field
    // directly, so it stays null when no entries were read.
    @XmlElement(name = "ListAddressObject")
    protected List<ListAddressObjectType> listAddressObjects;

    /**
     * Gets the value of the list of ListAddressObjectType property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the Jaxb object.
     * This is why there is not a <CODE>set</CODE> method for the listAddressObjects property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getListAddressObjects().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ListAddressObjectType }
     * 
     * @return
     *     the live list of {@link ListAddressObjectType }
     * 
     */
    public List<ListAddressObjectType> getListAddressObjects()
    {
        // The list is created on first access, so callers never get null and can add to it
        // directly. Empty and null lists marshal identically.
        if (listAddressObjects == null)
        {
            listAddressObjects = new ArrayList<ListAddressObjectType>();
        }
        return this.listAddressObjects;
    }
}
