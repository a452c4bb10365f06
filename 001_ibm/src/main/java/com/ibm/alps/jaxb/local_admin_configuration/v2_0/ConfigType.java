/*
 * Holds the single session-timeout setting of the local admin configuration as a bean that JAXB
 * reads and writes through its field, bound to the SessionTimeout XML attribute.
 */
package com.ibm.alps.jaxb.local_admin_configuration.v2_0;

import com.ibm.mesa.core.jaxb.LongAdapter;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ConfigType")
public class ConfigType {

	/**
	 * Converted through LongAdapter; stays null when the attribute is absent, and the getter hands
	 * that null back with no default.
	 */
	@XmlAttribute(name = "SessionTimeout")
	@XmlJavaTypeAdapter(LongAdapter.class)
    protected Long sessionTimeout;

	public Long getSessionTimeout() {
		return sessionTimeout;
	}

	public void setSessionTimeout(Long sessionTimeout) {
		this.sessionTimeout = sessionTimeout;
	}

}
