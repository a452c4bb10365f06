package com.ibm.alps.jaxb.addr_host.v2_0;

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
{ 
	"hostAddressObjects",
	"anyAddress"
})
public class PolicyType extends PolicyBase
{
    // The propOrder above places every HostAddressObject element before the single AnyAddress
    // element when marshalling. There may be zero host entries.
    @XmlElement(name = "HostAddressObject")
    protected List<HostAddressObjectType> hostAddressObjects;

    // The schema marks AnyAddress as required, yet nothing in this class fills it. It stays null
    // until it is set or unmarshalled.
    @XmlElement(name = "AnyAddress", required = true)
    protected AnyAddressObjectType anyAddress;

    /**
     * Gets the value of the list of HostAddressObjectType property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the Jaxb object.
     * This is why there is not a <CODE>set</CODE> method for the hostAddressObjects property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getHostAddressObjects().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link HostAddressObjectType }
     * 
     * @return
     *     the live list of {@link HostAddressObjectType }
     * 
     */
    public List<HostAddressObjectType> getHostAddressObjects()
    {
        // Created lazily so callers can add entries straight to the returned list. A null and an
        // empty list marshal the same way.
        if (hostAddressObjects == null)
        {
            hostAddressObjects = new ArrayList<HostAddressObjectType>();
        }
        return this.hostAddressObjects;
    }

    /**
     * Gets the value of the anyAddress property.
     * 
     * @return
     *     possible object is
     *     {@link AnyAddressObjectType }
     * 
     */
    public AnyAddressObjectType getAnyAddress()
    {
        // Unlike the list getter, no default object is created here, so callers must handle null.
        return anyAddress;
    }

    /**
     * Sets the value of the anyAddress property.
     * 
     * @param value
     *     allowed object is
     *     {@link AnyAddressObjectType }
     * 
     */
    public void setAnyAddress(AnyAddressObjectType value)
    {
        this.anyAddress = value;
    }
    
}
