package com.ibm.alps.jaxb.app_ip_rep.v1_0;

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
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PolicyType", propOrder = { "ipRepApplicationObjects" })
public class PolicyType extends PolicyBase {
	// Field access lets JAXB fill this list directly. It stays null when no IpRepApplicationObject
	// element is read.
	@XmlElement(name = "IpRepApplicationObject")
	protected List<IpRepApplicationObjectType> ipRepApplicationObjects;

	/**
	 * Gets the value of the ipRepApplicationObjects property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the ipRepApplicationObjects property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getIpRepApplicationObjects().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link IpRepApplicationObjectType }
	 * 
	 * 
	 */
	public List<IpRepApplicationObjectType> getIpRepApplicationObjects() {
		// The list is created lazily, so callers never get null and can add items. An empty list
		// writes no elements.
		if (ipRepApplicationObjects == null) {
			ipRepApplicationObjects = new ArrayList<IpRepApplicationObjectType>();
		}
		return this.ipRepApplicationObjects;
	}

}
