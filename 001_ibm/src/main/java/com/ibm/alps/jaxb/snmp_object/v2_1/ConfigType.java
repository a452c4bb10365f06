/*
 * Carries the SNMP default settings as four optional XML attributes: whether traps are on, and the
 * system location, contact and name. The getters substitute a default when an attribute is absent,
 * while the fields stay null. Because the marshaller reads the fields directly, it writes back
 * only the attributes that were actually set.
 */
package com.ibm.alps.jaxb.snmp_object.v2_1;

import com.ibm.mesa.core.jaxb.BooleanAdapter;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.NormalizedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * SNMP default configuration object
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ConfigType")
public class ConfigType
{
	@XmlAttribute(name = "TrapsEnabled")
	@XmlJavaTypeAdapter(BooleanAdapter.class)
	@XmlSchemaType(name = "boolean")
	protected Boolean trapsEnabled;

	@XmlAttribute(name = "SystemLocation")
	@XmlJavaTypeAdapter(NormalizedStringAdapter.class)
	protected String systemLocation;

	@XmlAttribute(name = "SystemContact")
	@XmlJavaTypeAdapter(NormalizedStringAdapter.class)
	protected String systemContact;

	@XmlAttribute(name = "SystemName")
	@XmlJavaTypeAdapter(NormalizedStringAdapter.class)
	protected String systemName;

	public ConfigType()
	{
		// do nothing
	}

	/**
	 * Returns a primitive boolean. When the attribute is missing, the value comes from running the
	 * text "true" through BooleanAdapter, not from a constant.
	 */
	public boolean isTrapsEnabled()
	{
		if (this.trapsEnabled == null)
		{
			return new BooleanAdapter().unmarshal("true");
		}
		else
		{
			return this.trapsEnabled;
		}
	}

	public void setTrapsEnabled(Boolean value)
	{
		this.trapsEnabled = value;
	}

	/**
	 * Null becomes "Unknown"; an empty string is not treated as missing and is returned unchanged.
	 * The contact and name getters below follow the same rule.
	 */
	public String getSystemLocation()
	{
		if (this.systemLocation == null)
		{
			return "Unknown";
		}
		else
		{
			return this.systemLocation;
		}
	}

	/**
	 * Passing null clears the attribute, so the getter falls back to "Unknown".
	 */
	public void setSystemLocation(String value)
	{
		this.systemLocation = value;
	}

	public String getSystemContact()
	{
		if (this.systemContact == null)
		{
			return "Unknown";
		}
		else
		{
			return this.systemContact;
		}
	}

	public void setSystemContact(String value)
	{
		this.systemContact = value;
	}

	public String getSystemName()
	{
		if (this.systemName == null)
		{
			return "Unknown";
		}
		else
		{
			return this.systemName;
		}
	}

	public void setSystemName(String value)
	{
		this.systemName = value;
	}
}
