package com.ibm.alps.jaxb.app_pam.v2_0;

import com.ibm.alps.jaxb.common.alps.v2_0_0.NamedEntityType;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.NormalizedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>
 * Java class for PamAppObjectType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PamAppObjectType", propOrder = { "applications", "icmps" })
public class PamAppObjectType extends NamedEntityType {
	// propOrder writes every Application element before any ICMP element, whatever order the lists
	// were filled in.
	@XmlElement(name = "Application")
	protected List<ApplicationType> applications;
	@XmlElement(name = "ICMP")
	protected List<ICMPType> icmps;
	// Protocol, SourcePorts and DestinationPorts are attributes, so a null value leaves the
	// attribute out on marshal.
	@XmlAttribute(name = "Protocol")
	protected ProtocolType protocol;
	// On unmarshal the adapter turns tab, carriage return and line feed into spaces, so "80,\n443"
	// becomes "80, 443". Values passed to the setter are written unchanged.
	@XmlAttribute(name = "SourcePorts")
	@XmlJavaTypeAdapter(NormalizedStringAdapter.class)
	protected String sourcePorts;
	@XmlAttribute(name = "DestinationPorts")
	@XmlJavaTypeAdapter(NormalizedStringAdapter.class)
	protected String destinationPorts;

	/**
	 * Gets the value of the applications property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the applications property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getApplications().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link ApplicationType }
	 * 
	 * 
	 */
	public List<ApplicationType> getApplications() {
		// The list is created on first access and returned live, so this getter never yields null
		// and additions are marshalled.
		if (applications == null) {
			applications = new ArrayList<ApplicationType>();
		}
		return this.applications;
	}

	/**
	 * Gets the value of the icmps property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the icmps property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getICMPS().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link ICMPType }
	 * 
	 * 
	 */
	public List<ICMPType> getICMPS() {
		// This follows the same lazy, live-list rule as getApplications. An empty list writes no
		// ICMP elements.
		if (icmps == null) {
			icmps = new ArrayList<ICMPType>();
		}
		return this.icmps;
	}

	/**
	 * Gets the value of the protocol property.
	 * 
	 * @return possible object is {@link ProtocolType }
	 * 
	 */
	public ProtocolType getProtocol() {
		return protocol;
	}

	/**
	 * Sets the value of the protocol property.
	 * 
	 * @param value
	 *            allowed object is {@link ProtocolType }
	 * 
	 */
	public void setProtocol(ProtocolType value) {
		// Null is accepted and removes the Protocol attribute. Nothing here ties the protocol
		// value to the ICMP list.
		this.protocol = value;
	}

	/**
	 * Gets the value of the sourcePorts property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getSourcePorts() {
		return sourcePorts;
	}

	/**
	 * Sets the value of the sourcePorts property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setSourcePorts(String value) {
		// The value is stored as given, because normalization only happens when reading XML.
		this.sourcePorts = value;
	}

	/**
	 * Gets the value of the destinationPorts property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getDestinationPorts() {
		return destinationPorts;
	}

	/**
	 * Sets the value of the destinationPorts property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setDestinationPorts(String value) {
		this.destinationPorts = value;
	}

}
