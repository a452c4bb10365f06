package com.ibm.alps.jaxb.identity_remote.v2_0;

import com.ibm.alps.jaxb.common.alps.v2_0_0.EntityRefType;
import com.ibm.alps.jaxb.common.alps.v2_0_0.IdentityTypeType;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder lists only elements. Type and Name are attributes, which have no order in XML, so only
 * AuthServer appears.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IdentityType", propOrder = { "authServer" })
public class IdentityType {

	// Unlike the local identity, a remote identity carries an AuthServer child element. The
	// required flag is not checked on unmarshal without a schema, so the field can still be null.
	@XmlElement(name = "AuthServer", required = true)
	protected EntityRefType authServer;
	// Type and Name are required by the schema only; without validation, documents missing them
	// bind with null here.
	@XmlAttribute(name = "Type", required = true)
	protected IdentityTypeType type;
	@XmlAttribute(name = "Name", required = true)
	protected String name;

	/**
	 * Gets the value of the authServer property.
	 * 
	 * @return possible object is {@link EntityRefType }
	 * 
	 */
	public EntityRefType getAuthServer() {
		return authServer;
	}

	/**
	 * Sets the value of the authServer property.
	 * 
	 * @param value
	 *            allowed object is {@link EntityRefType }
	 * 
	 */
	public void setAuthServer(EntityRefType value) {
		this.authServer = value;
	}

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
