/*
 * Holds the policy's Config element, whose single DefaultObj attribute JAXB reads and writes
 * straight on the field, with plain accessors for Java callers.
 */
package com.ibm.alps.jaxb.ips_object.v2_1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.NormalizedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * ConfigType
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ConfigType")
public class ConfigType {

	/**
	 * NormalizedStringAdapter turns tabs and line breaks into spaces when the attribute is read; a
	 * null value leaves the attribute out of the output.
	 */
	@XmlAttribute(name = "DefaultObj")
	@XmlJavaTypeAdapter(NormalizedStringAdapter.class)
	protected String defaultObj;

	public String getDefaultObj() {
		return this.defaultObj;
	}

	public void setDefaultObj(String value) {
		this.defaultObj = value;
	}
}
