package com.ibm.alps.jaxb.update_xforce.v2_1;

import com.ibm.alps.jaxb.common.policybase.v2_3_3.PolicyBase;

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
@XmlType(name = "PolicyType", propOrder = { "config" })
public class PolicyType extends PolicyBase {
	// Config is required by the schema, but getConfig returns null until it is set or
	// unmarshalled. Callers must check before reading its settings.
	@XmlElement(name = "Config", required = true)
	protected ConfigType config;

	/**
	 * @return the config
	 */
	public ConfigType getConfig() {
		return config;
	}

	/**
	 * @param config
	 *            the config to set
	 */
	public void setConfig(ConfigType config) {
		this.config = config;
	}

}
