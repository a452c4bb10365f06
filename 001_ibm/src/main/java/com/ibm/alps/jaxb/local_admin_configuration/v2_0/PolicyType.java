/*
 * Body of the local admin policy element: extends the shared PolicyBase and adds one Config child,
 * which JAXB writes after the properties of the base type.
 */
package com.ibm.alps.jaxb.local_admin_configuration.v2_0;

import com.ibm.alps.jaxb.common.policybase.v2_3_3.PolicyBase;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PolicyType", propOrder = { "config" })
public class PolicyType extends PolicyBase {

	// The required flag describes the schema only; the setter accepts null and the getter returns
	// whatever was set.
	@XmlElement(name = "Config", required = true)
	protected ConfigType config;

	public ConfigType getConfig() {
		return config;
	}

	public void setConfig(ConfigType config) {
		this.config = config;
	}

}
