package com.ibm.alps.jaxb.ips_event_service.v1_0;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.NormalizedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Both attributes are optional, so a pair may carry only a type spec, only a code spec, or
 * neither.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ICMPPairType")
public class ICMPPairType {

	/**
	 * Normalization applies on unmarshal: tabs and line breaks become spaces. Setter values are
	 * stored and marshalled unchanged.
	 */
	@XmlAttribute(name = "Typespec")
	@XmlJavaTypeAdapter(NormalizedStringAdapter.class)
	@XmlSchemaType(name = "normalizedString")
	protected String typespec;
	/**
	 * Normalized the same way as typespec; a missing attribute leaves this null.
	 */
	@XmlAttribute(name = "Codespec")
	@XmlJavaTypeAdapter(NormalizedStringAdapter.class)
	@XmlSchemaType(name = "normalizedString")
	protected String codespec;

	/**
	 * Gets the value of the typespec property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getTypespec() {
		return typespec;
	}

	/**
	 * Sets the value of the typespec property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setTypespec(String value) {
		this.typespec = value;
	}

	/**
	 * Gets the value of the codespec property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getCodespec() {
		return codespec;
	}

	/**
	 * Sets the value of the codespec property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setCodespec(String value) {
		this.codespec = value;
	}

}
