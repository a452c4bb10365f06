/*
 * Describes one SNMP notification destination as XML attributes on a named entity: the target
 * address, port, community, version and notification kind, plus user, authentication and privacy
 * settings and the inform engine ID and timeout. Only the port and version getters supply
 * defaults; every other getter returns null when its attribute is absent. Defaults are computed on
 * read and never stored. Because the marshaller reads the fields directly, it omits any attribute
 * that was never set, even when its getter reports a default.
 */
package com.ibm.alps.jaxb.snmp_object.v2_1;

import com.ibm.alps.jaxb.common.alps.v2_0_0.NamedEntityType;
import com.ibm.mesa.core.jaxb.BooleanAdapter;
import com.ibm.mesa.core.jaxb.LongAdapter;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.NormalizedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * SNMP Object Type
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SnmpObjectType")
public class SnmpObjectType extends NamedEntityType
{
	/**
	 * Marked required in the mapping, yet getTrapAddress returns null when nothing has set it;
	 * there is no default.
	 */
	@XmlAttribute(name = "TrapAddress", required = true)
	@XmlJavaTypeAdapter(NormalizedStringAdapter.class)
	protected String trapAddress;

	/**
	 * The Long wrapper keeps absence distinct from zero; getTrapPort hides that difference by
	 * returning a primitive.
	 */
	@XmlAttribute(name = "TrapPort")
	@XmlJavaTypeAdapter(LongAdapter.class)
	protected Long trapPort;

	@XmlAttribute(name = "TrapCommunity")
	@XmlJavaTypeAdapter(NormalizedStringAdapter.class)
	protected String trapCommunity;

	@XmlAttribute(name = "TrapVersion")
	protected SnmpTrapVersionType trapVersion;

	@XmlAttribute(name = "TrapNotificationType")
	protected SnmpTrapNotificationType trapNotificationType;

	@XmlAttribute(name = "UserName")
	@XmlJavaTypeAdapter(NormalizedStringAdapter.class)
	protected String userName;

	@XmlAttribute(name = "AuthEnabled")
	@XmlJavaTypeAdapter(BooleanAdapter.class)
	@XmlSchemaType(name = "boolean")
	protected Boolean authEnabled;

	@XmlAttribute(name = "AuthType")
	protected SnmpUsmAuthType authType;

	@XmlAttribute(name = "AuthPassPhrase")
	@XmlJavaTypeAdapter(NormalizedStringAdapter.class)
	protected String authPassPhrase;

	@XmlAttribute(name = "PrivEnabled")
	@XmlJavaTypeAdapter(BooleanAdapter.class)
	@XmlSchemaType(name = "boolean")
	protected Boolean privEnabled;

	@XmlAttribute(name = "PrivType")
	protected SnmpUsmPrivType privType;

	@XmlAttribute(name = "PrivPassPhrase")
	@XmlJavaTypeAdapter(NormalizedStringAdapter.class)
	protected String privPassPhrase;

	@XmlAttribute(name = "InformSnmpEngineID")
	@XmlJavaTypeAdapter(NormalizedStringAdapter.class)
	@XmlSchemaType(name = "normalizedString")
	protected String informSnmpEngineID;

	/**
	 * Parsed through LongAdapter like TrapPort, but its getter has no default.
	 */
	@XmlAttribute(name = "InformTimeout")
	@XmlJavaTypeAdapter(LongAdapter.class)
	protected Long informTimeout;

	public SnmpObjectType()
	{
		// do nothing
	}

	public String getTrapAddress()
	{
		return this.trapAddress;
	}

	public void setTrapAddress(String value)
	{
		this.trapAddress = value;
	}

	/**
	 * When the port is absent, the text "162" is parsed by LongAdapter and auto-unboxed into the
	 * primitive return; a stored value is unboxed directly.
	 */
	public long getTrapPort()
	{
		if (this.trapPort == null)
		{
			return new LongAdapter().unmarshal("162");
		}
		else
		{
			return this.trapPort;
		}
	}

	public void setTrapPort(Long value)
	{
		this.trapPort = value;
	}

	public String getTrapCommunity()
	{
		return this.trapCommunity;
	}

	public void setTrapCommunity(String value)
	{
		this.trapCommunity = value;
	}

	/**
	 * An absent version resolves to V_1; V_2_C or V_3 must be set explicitly.
	 */
	public SnmpTrapVersionType getTrapVersion()
	{
		if (this.trapVersion == null)
		{
			return SnmpTrapVersionType.V_1;
		}
		else
		{
			return this.trapVersion;
		}
	}

	public void setTrapVersion(SnmpTrapVersionType value)
	{
		this.trapVersion = value;
	}

	/**
	 * No default: null means the attribute was absent, and callers must choose between trap and
	 * inform themselves.
	 */
	public SnmpTrapNotificationType getTrapNotificationType()
	{
		return this.trapNotificationType;
	}

	public void setTrapNotificationType(SnmpTrapNotificationType value)
	{
		this.trapNotificationType = value;
	}

	public String getUserName()
	{
		return this.userName;
	}

	public void setUserName(String value)
	{
		this.userName = value;
	}

	/**
	 * Returns the wrapper, unlike ConfigType.isTrapsEnabled, so callers must check for null
	 * (absent) before unboxing.
	 */
	public Boolean isAuthEnabled()
	{
		return this.authEnabled;
	}

	public void setAuthEnabled(Boolean value)
	{
		this.authEnabled = value;
	}

	public SnmpUsmAuthType getAuthType()
	{
		return this.authType;
	}

	public void setAuthType(SnmpUsmAuthType value)
	{
		this.authType = value;
	}

	public String getAuthPassPhrase()
	{
		return this.authPassPhrase;
	}

	public void setAuthPassPhrase(String value)
	{
		this.authPassPhrase = value;
	}

	/**
	 * Same null rule as isAuthEnabled; no setter here checks this flag against privType or
	 * privPassPhrase.
	 */
	public Boolean isPrivEnabled()
	{
		return this.privEnabled;
	}

	public void setPrivEnabled(Boolean value)
	{
		this.privEnabled = value;
	}

	public SnmpUsmPrivType getPrivType()
	{
		return this.privType;
	}

	public void setPrivType(SnmpUsmPrivType value)
	{
		this.privType = value;
	}

	public String getPrivPassPhrase()
	{
		return this.privPassPhrase;
	}

	public void setPrivPassPhrase(String value)
	{
		this.privPassPhrase = value;
	}

	public String getInformSnmpEngineID()
	{
		return this.informSnmpEngineID;
	}

	public void setInformSnmpEngineID(String value)
	{
		this.informSnmpEngineID = value;
	}

	/**
	 * Returned as is, with no default; null means no timeout attribute was present.
	 */
	public Long getInformTimeout()
	{
		return this.informTimeout;
	}

	public void setInformTimeout(Long value)
	{
		this.informTimeout = value;
	}
}
