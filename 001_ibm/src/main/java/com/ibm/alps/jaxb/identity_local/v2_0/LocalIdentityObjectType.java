package com.ibm.alps.jaxb.identity_local.v2_0;

import com.ibm.alps.jaxb.common.alps.v2_0_0.NamedEntityType;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder names only identities; the elements inherited from NamedEntityType are written before
 * them, because JAXB emits superclass properties first.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LocalIdentityObjectType", propOrder = { "identities" })
public class LocalIdentityObjectType extends NamedEntityType {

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
		// The list is created lazily, so callers never get null. An absent Identity element leaves
		// the field null until the first call, and an empty list marshals to no Identity elements
		// even though the schema requires at least one.
		if (identities == null) {
			identities = new ArrayList<IdentityType>();
		}
		return this.identities;
	}

}
