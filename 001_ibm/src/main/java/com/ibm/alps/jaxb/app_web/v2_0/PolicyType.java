package com.ibm.alps.jaxb.app_web.v2_0;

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
@XmlType(name = "PolicyType", propOrder = { "webApplicationObjects" })
public class PolicyType extends PolicyBase {
	// Field access lets JAXB fill this list directly. It stays null until an element is read or
	// the getter runs.
	@XmlElement(name = "WebApplicationObject")
	protected List<WebApplicationObjectType> webApplicationObjects;

	/**
	 * Gets the value of the webApplicationObjects property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the webApplicationObjects property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getWebApplicationObjects().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link WebApplicationObjectType }
	 * 
	 * 
	 */
	public List<WebApplicationObjectType> getWebApplicationObjects() {
		// The list is created lazily, so the getter never returns null, and adding to the result
		// changes what is marshalled.
		if (webApplicationObjects == null) {
			webApplicationObjects = new ArrayList<WebApplicationObjectType>();
		}
		return this.webApplicationObjects;
	}

}
