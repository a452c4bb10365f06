package com.ibm.alps.jaxb.identity_local.v2_0;

import com.ibm.alps.jaxb.common.policybase.v2_3_3.PolicyBase;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Only the LocalIdentityObject list is declared here; the base-class content from PolicyBase is
 * marshalled ahead of it.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PolicyType", propOrder = { "localIdentityObjects" })
public class PolicyType extends PolicyBase {

	// Not required, so a policy with zero LocalIdentityObject elements is valid. The field then
	// stays null until the getter runs.
	@XmlElement(name = "LocalIdentityObject")
	protected List<LocalIdentityObjectType> localIdentityObjects;

	/**
	 * Gets the value of the localIdentityObjects property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a snapshot.
	 * Therefore any modification you make to the returned list will be present
	 * inside the JAXB object. This is why there is not a <CODE>set</CODE>
	 * method for the localIdentityObjects property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getLocalIdentityObjects().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link LocalIdentityObjectType }
	 * 
	 * 
	 */
	public List<LocalIdentityObjectType> getLocalIdentityObjects() {
		// Calling the getter allocates a list as a side effect, so after any call an absent
		// element can no longer be told apart from an empty list. Test isEmpty rather than null.
		if (localIdentityObjects == null) {
			localIdentityObjects = new ArrayList<LocalIdentityObjectType>();
		}
		return this.localIdentityObjects;
	}

}
