/*
 * Binds one IpsObject entry of the policy by extending NamedEntityType with a list of
 * SecurityEvent elements, a list of Response references and four required attributes. JAXB fills
 * and reads the fields directly, so the accessors serve only Java callers. The two lists have no
 * setters, so callers edit the list that the getter returns.
 */
package com.ibm.alps.jaxb.ips_object.v2_1;

import com.ibm.alps.jaxb.common.alps.v2_0_0.EntityRefType;
import com.ibm.alps.jaxb.common.alps.v2_0_0.NamedEntityType;
import com.ibm.mesa.core.jaxb.BooleanAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.NormalizedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * This entity represents the ips config data
 */
@SuppressWarnings("restriction")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IpsObjectType", propOrder = { "securityEvents", "responses" })
public class IpsObjectType extends NamedEntityType {

	// propOrder writes all SecurityEvent elements before any Response element, whatever order
	// callers add them in.
	@XmlElement(name = "SecurityEvent")
	protected List<SecurityEventType> securityEvents;

	@XmlElement(name = "Response")
	protected List<EntityRefType> responses;

	// Enabled and TrustXForceBlocking pass through BooleanAdapter, and their getters return the
	// Boolean wrapper, which is null when unset, so callers that unbox must check it first.
	@XmlAttribute(name = "Enabled", required = true)
	@XmlJavaTypeAdapter(BooleanAdapter.class)
	@XmlSchemaType(name = "boolean")
	protected Boolean enabled;

	@XmlAttribute(name = "TrustXForceBlocking", required = true)
	@XmlJavaTypeAdapter(BooleanAdapter.class)
	@XmlSchemaType(name = "boolean")
	protected Boolean trustXForceBlocking;

	// TrustXForceSignatures is normalized on input, while TrustXForceXPU below has no adapter and
	// keeps its whitespace as read.
	@XmlAttribute(name = "TrustXForceSignatures", required = true)
	@XmlJavaTypeAdapter(NormalizedStringAdapter.class)
	@XmlSchemaType(name = "normalizedString")
	protected String trustXForceSignatures;

	@XmlAttribute(name = "TrustXForceXPU", required = true)
	protected String trustXForceXPU;

	// Creates the list on the first call and then returns that same live instance; a null or empty
	// list marshals no SecurityEvent elements.
	public List<SecurityEventType> getSecurityEvents() {
		if (securityEvents == null)
			securityEvents = new ArrayList<SecurityEventType>();

		return securityEvents;
	}

	public List<EntityRefType> getResponses() {
		if (responses == null)
			responses = new ArrayList<EntityRefType>();

		return responses;
	}

	public Boolean isEnabled() {
		return enabled;
	}

	public void setEnabled(Boolean value) {
		enabled = value;
	}

	public Boolean isTrustXForceBlocking() {
		return trustXForceBlocking;
	}

	public void setTrustXForceBlocking(Boolean value) {
		trustXForceBlocking = value;
	}

	public String getTrustXForceSignatures() {
		return trustXForceSignatures;
	}

	public void setTrustXForceSignatures(String value) {
		trustXForceSignatures = value;
	}

	public String getTrustXForceXPU() {
		return trustXForceXPU;
	}

	public void setTrustXForceXPU(String value) {
		trustXForceXPU = value;
	}
}
