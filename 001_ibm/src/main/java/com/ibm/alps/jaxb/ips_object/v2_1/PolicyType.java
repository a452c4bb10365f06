/*
 * Root content of the ips policy element: a PolicyBase extended with one Config element followed
 * by the IpsObject entries, in the order that propOrder fixes.
 */
package com.ibm.alps.jaxb.ips_object.v2_1;

import com.ibm.alps.jaxb.common.policybase.v2_3_3.PolicyBase;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This entity represents the ips config data
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PolicyType", propOrder = { "config", "ipsObjects" })
public class PolicyType extends PolicyBase {
	@XmlElement(name = "Config", required = true)
	protected ConfigType config;
	
	@XmlElement(name = "IpsObject", required = true)
	protected List<IpsObjectType> ipsObjects;

	
	public ConfigType getConfig() {
		return config;
	}

	public void setConfig(ConfigType value) {
		this.config = value;
	}

	// Creates the list lazily and returns it live, so IpsObject entries are added through this
	// reference; an empty list marshals no IpsObject elements even though they are marked
	// required.
	public List<IpsObjectType> getIpsObjects() {
		if (ipsObjects == null)
			ipsObjects = new ArrayList<IpsObjectType>();
		return ipsObjects;
	}

}
