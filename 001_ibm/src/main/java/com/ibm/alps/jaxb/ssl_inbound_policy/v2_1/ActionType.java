package com.ibm.alps.jaxb.ssl_inbound_policy.v2_1;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * 
 * 
 * <p/>
 * Java class for ActionType.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained
 * within this class.
 * <p>
 * 
 * <pre>
 * &lt;simpleType name="ActionType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="decrypt"/>
 *     &lt;enumeration value="ignore"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 * 
 */
@XmlType(name = "ActionType")
@XmlEnum
public enum ActionType
{

	/**
	 * These strings must equal the schema enumeration values exactly, or the XML text will not map
	 * to a constant.
	 */
	@XmlEnumValue("decrypt")
	DECRYPT("decrypt"), @XmlEnumValue("ignore")
	IGNORE("ignore");

	private final String value;

	ActionType(String v)
	{
		value = v;
	}

	public String value()
	{
		return value;
	}

	/**
	 * Linear scan with exact, case-sensitive matching. "Decrypt" or null throws
	 * IllegalArgumentException carrying the input.
	 */
	public static ActionType fromValue(String v)
	{
		for( ActionType c : ActionType.values() )
		{
			if( c.value.equals(v) )
			{
				return c;
			}
		}
		throw new IllegalArgumentException(v);
	}

}
