package com.ibm.alps.jaxb.identity_remote.v2_0;

import com.ibm.alps.jaxb.common.alps.v2_0_0.NamedEntityType;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The inherited NamedEntityType properties come first in output; this type adds only the Identity
 * list.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RemoteIdentityObjectType", propOrder = { "identities" })
public class RemoteIdentityObjectType extends NamedEntityType {

	// Required means at least one Identity per the schema. It is not checked on unmarshal without
	// validation, and an empty list marshals to no Identity elements.
	@XmlElement(name = "Identity", required = true)
	protected List<IdentityType> identities;

	/**
	 * Gets the value of the identities property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a snapshot.
	 * Therefore any modification you make to the returned list will be present
	 * inside the JAXB object. This is why there is not a <CODE>set</CODE>
	 * method for the identities property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getIdentities().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link IdentityType }
	 * 
	 * 
	 */
	public List<IdentityType> getIdentities() {
		// The list is never null to callers; it is created on first access even when no Identity
		// was read.
		if (identities == null) {
			identities = new ArrayList<IdentityType>();
		}
		return this.identities;
	}

}
