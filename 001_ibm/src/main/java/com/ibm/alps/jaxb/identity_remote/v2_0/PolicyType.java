package com.ibm.alps.jaxb.identity_remote.v2_0;

import com.ibm.alps.jaxb.common.policybase.v2_3_3.PolicyBase;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Only the RemoteIdentityObject list is declared; PolicyBase content is marshalled before it.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PolicyType", propOrder = { "remoteIdentityObjects" })
public class PolicyType extends PolicyBase {

	// Optional and repeatable, so zero elements is valid and the field stays null until first
	// access.
	@XmlElement(name = "RemoteIdentityObject")
	protected List<RemoteIdentityObjectType> remoteIdentityObjects;

	/**
	 * Gets the value of the remoteIdentityObjects property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a snapshot.
	 * Therefore any modification you make to the returned list will be present
	 * inside the JAXB object. This is why there is not a <CODE>set</CODE>
	 * method for the remoteIdentityObjects property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getRemoteIdentityObjects().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link RemoteIdentityObjectType }
	 * 
	 * 
	 */
	public List<RemoteIdentityObjectType> getRemoteIdentityObjects() {
		// Lazy creation makes the getter allocate. After calling it, an absent element and an
		// empty list look the same.
		if (remoteIdentityObjects == null) {
			remoteIdentityObjects = new ArrayList<RemoteIdentityObjectType>();
		}
		return this.remoteIdentityObjects;
	}

}
