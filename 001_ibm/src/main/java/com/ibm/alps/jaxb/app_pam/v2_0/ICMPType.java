package com.ibm.alps.jaxb.app_pam.v2_0;

import com.ibm.mesa.core.jaxb.LongAdapter;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>
 * Java class for ICMPType complex type: an ICMP type and code.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ICMPType")
public class ICMPType {
	@XmlAttribute(name = "Type")
	@XmlJavaTypeAdapter(LongAdapter.class)
	protected Long type;
	@XmlAttribute(name = "Code")
	@XmlJavaTypeAdapter(LongAdapter.class)
	protected Long code;

	/**
	 * Gets the value of the type property.
	 * 
	 * @return possible object is {@link Long }
	 * 
	 */
	public Long getType() {
		return type;
	}

	/**
	 * Sets the value of the type property.
	 * 
	 * @param value
	 *            allowed object is {@link Long }
	 * 
	 */
	public void setType(Long value) {
		this.type = value;
	}

	/**
	 * Gets the value of the code property.
	 * 
	 * @return possible object is {@link Long }
	 * 
	 */
	public Long getCode() {
		return code;
	}

	/**
	 * Sets the value of the code property.
	 * 
	 * @param value
	 *            allowed object is {@link Long }
	 * 
	 */
	public void setCode(Long value) {
		this.code = value;
	}

}
