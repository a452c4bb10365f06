/*
 * Holds management network settings as XML attributes that JAXB reads and writes straight from the
 * fields. String attributes pass through NormalizedStringAdapter and the responder flag through
 * BooleanAdapter. Three getters supply a default when their attribute is absent: the host name,
 * the responder flag and the default interface. The warning notice and both kill settings come
 * back as null when unset.
 */
package com.ibm.alps.jaxb.management_network.v2_0;

import com.ibm.mesa.core.jaxb.BooleanAdapter;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.NormalizedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ConfigType")
public class ConfigType {

	@XmlAttribute(name = "WarningNotice")
	@XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    protected String warningNotice;

	@XmlAttribute(name = "HostName")
	@XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    protected String hostName;

	@XmlAttribute(name = "MDNSResponder")
	@XmlJavaTypeAdapter(BooleanAdapter.class)
	@XmlSchemaType(name = "boolean")
    protected Boolean mdnsResponder;

	@XmlAttribute(name = "DefaultInterface")
	@XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    protected String defaultInterface;

	@XmlAttribute(name = "KillInterface")
	@XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    protected String killInterface;

	@XmlAttribute(name = "KillDestinationMAC")
	@XmlJavaTypeAdapter(NormalizedStringAdapter.class)
	@XmlSchemaType(name = "normalizedString")
    protected String killDestinationMAC;

	public String getWarningNotice() {
		return warningNotice;
	}

	public void setWarningNotice(String warningNotice) {
		this.warningNotice = warningNotice;
	}

	/**
	 * Falls back to the literal placeholder only on read; the field stays null, so marshalling
	 * never writes the placeholder out.
	 */
	public String getHostName() {
		if (this.hostName == null) {
			return "unconfigured.appliance";
		}
		return hostName;
	}

	public void setHostName(String hostName) {
		this.hostName = hostName;
	}

	/**
	 * Returns a primitive, so an unset attribute reads as BooleanAdapter's conversion of "true"
	 * rather than null; a new adapter is built on every call.
	 */
	public boolean isMDNSResponder() {
		if (this.mdnsResponder == null) {
			return (new BooleanAdapter()).unmarshal("true");
		}
		return mdnsResponder;
	}

	public void setMDNSResponder(Boolean flag) {
		this.mdnsResponder = flag;
	}

	/**
	 * Like getHostName, the fallback exists only on read, and setting null brings it back.
	 */
	public String getDefaultInterface() {
		if (this.defaultInterface == null) {
			return "M.1";
		}
		return defaultInterface;
	}

	public void setDefaultInterface(String defaultInterface) {
		this.defaultInterface = defaultInterface;
	}

	public String getKillInterface() {
		return killInterface;
	}

	public void setKillInterface(String killInterface) {
		this.killInterface = killInterface;
	}

	public String getKillDestinationMAC() {
		return killDestinationMAC;
	}

	public void setKillDestinationMAC(String killDestinationMAC) {
		this.killDestinationMAC = killDestinationMAC;
	}

}
