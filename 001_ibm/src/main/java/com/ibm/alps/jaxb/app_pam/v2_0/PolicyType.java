package com.ibm.alps.jaxb.app_pam.v2_0;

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
@XmlType(name = "PolicyType", propOrder = { "anyApplication", "pamAppObjects" })
public class PolicyType extends PolicyBase {
	// The schema marks this element required, but the setter accepts null and nothing here
	// enforces it. propOrder writes it before every PamAppObject.
	@XmlElement(name = "AnyApplication", required = true)
	protected AnyApplicationType anyApplication;
	// Unlike anyApplication, this element repeats and may be absent entirely.
	@XmlElement(name = "PamAppObject")
	protected List<PamAppObjectType> pamAppObjects;

	/**
	 * Gets the value of the anyApplication property.
	 * 
	 * @return possible object is {@link AnyApplicationType }
	 * 
	 */
	public AnyApplicationType getAnyApplication() {
		return anyApplication;
	}

	/**
	 * Sets the value of the anyApplication property.
	 * 
	 * @param value
	 *            allowed object is {@link AnyApplicationType }
	 * 
	 */
	public void setAnyApplication(AnyApplicationType value) {
		this.anyApplication = value;
	}

	/**
	 * Gets the value of the pamAppObjects property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the pamAppObjects property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getPamAppObjects().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link PamAppObjectType }
	 * 
	 * 
	 */
	public List<PamAppObjectType> getPamAppObjects() {
		// The list is created on first call so callers can add to it. The live list is what JAXB
		// marshals.
		if (pamAppObjects == null) {
			pamAppObjects = new ArrayList<PamAppObjectType>();
		}
		return this.pamAppObjects;
	}

}
