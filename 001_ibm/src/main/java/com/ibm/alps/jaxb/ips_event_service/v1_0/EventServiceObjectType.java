package com.ibm.alps.jaxb.ips_event_service.v1_0;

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
 * propOrder lists only the ICMP element. The rest are attributes, which have no order, and
 * inherited NamedEntityType content is written first.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EventServiceObjectType", propOrder = { "icmps" })
public class EventServiceObjectType extends NamedEntityType {

	// ICMP is optional and repeatable, and its accessor is named getICMPS.
	@XmlElement(name = "ICMP")
	protected List<ICMPPairType> icmps;
	// Protocol is required by the schema but not enforced without validation, so this field can be
	// null.
	@XmlAttribute(name = "Protocol", required = true)
	protected ProtocolType protocol;
	// On unmarshal, NormalizedStringAdapter turns tabs and line breaks into spaces, so a port list
	// spread over lines arrives as one line. The port syntax itself is not checked here.
	@XmlAttribute(name = "IntruderPorts")
	@XmlJavaTypeAdapter(NormalizedStringAdapter.class)
	protected String intruderPorts;
	// A Boolean object rather than boolean lets an absent attribute stay null, distinct from
	// false. BooleanAdapter does the conversion between text and value.
	@XmlAttribute(name = "ExcludeIntruderPorts")
	@XmlJavaTypeAdapter(BooleanAdapter.class)
	@XmlSchemaType(name = "boolean")
	protected Boolean excludeIntruderPorts;
	// Normalized like intruderPorts. Values given through the setter are stored and marshalled as
	// given.
	@XmlAttribute(name = "VictimPorts")
	@XmlJavaTypeAdapter(NormalizedStringAdapter.class)
	protected String victimPorts;
	@XmlAttribute(name = "ExcludeVictimPorts")
	@XmlJavaTypeAdapter(BooleanAdapter.class)
	@XmlSchemaType(name = "boolean")
	protected Boolean excludeVictimPorts;

	/**
	 * Gets the value of the icmps property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a snapshot.
	 * Therefore any modification you make to the returned list will be present
	 * inside the JAXB object. This is why there is not a <CODE>set</CODE>
	 * method for the icmps property.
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
	 * {@link ICMPPairType }
	 * 
	 * 
	 */
	public List<ICMPPairType> getICMPS() {
		// The getter allocates on first access, so it never returns null; use isEmpty to test for
		// no ICMP elements.
		if (icmps == null) {
			icmps = new ArrayList<ICMPPairType>();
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
		this.protocol = value;
	}

	/**
	 * Gets the value of the intruderPorts property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getIntruderPorts() {
		return intruderPorts;
	}

	/**
	 * Sets the value of the intruderPorts property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setIntruderPorts(String value) {
		this.intruderPorts = value;
	}

	/**
	 * Gets the value of the excludeIntruderPorts property.
	 * 
	 * @return possible object is {@link Boolean }
	 * 
	 */
	public Boolean isExcludeIntruderPorts() {
		// This can return null when the attribute is absent. Unboxing it directly in a condition
		// throws NullPointerException.
		return excludeIntruderPorts;
	}

	/**
	 * Sets the value of the excludeIntruderPorts property.
	 * 
	 * @param value
	 *            allowed object is {@link Boolean }
	 * 
	 */
	public void setExcludeIntruderPorts(Boolean value) {
		this.excludeIntruderPorts = value;
	}

	/**
	 * Gets the value of the victimPorts property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getVictimPorts() {
		return victimPorts;
	}

	/**
	 * Sets the value of the victimPorts property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setVictimPorts(String value) {
		this.victimPorts = value;
	}

	/**
	 * Gets the value of the excludeVictimPorts property.
	 * 
	 * @return possible object is {@link Boolean }
	 * 
	 */
	public Boolean isExcludeVictimPorts() {
		// Null when the attribute is absent, the same as isExcludeIntruderPorts.
		return excludeVictimPorts;
	}

	/**
	 * Sets the value of the excludeVictimPorts property.
	 * 
	 * @param value
	 *            allowed object is {@link Boolean }
	 * 
	 */
	public void setExcludeVictimPorts(Boolean value) {
		this.excludeVictimPorts = value;
	}

}
