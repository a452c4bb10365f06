package com.ibm.alps.jaxb.identity_local.v2_0;

import com.ibm.alps.jaxb.common.alps.v2_0_0.IdentityTypeType;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * Field access means JAXB reads and writes the fields directly, so the setters are not called
 * during unmarshalling and any logic added to them would not run then.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IdentityType")
public class IdentityType {

	/**
	 * The required flag only shapes the schema; with no schema validation, a document without Type
	 * unmarshals with this field left null.
	 */
	@XmlAttribute(name = "Type", required = true)
	protected IdentityTypeType type;
	@XmlAttribute(name = "Name", required = true)
	protected String name;

	/**
	 * Gets the value of the type property.
	 * 
	 * @return possible object is {@link IdentityTypeType }
	 * 
	 */
	public IdentityTypeType getType() {
		return type;
	}

	/**
	 * Sets the value of the type property.
	 * 
	 * @param value
	 *            allowed object is {@link IdentityTypeType }
	 * 
	 */
	public void setType(IdentityTypeType value) {
		this.type = value;
	}

	/**
	 * Gets the value of the name property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getName() {
		return name;
	}

	/**
	 * Sets the value of the name property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setName(String value) {
		this.name = value;
	}

}
