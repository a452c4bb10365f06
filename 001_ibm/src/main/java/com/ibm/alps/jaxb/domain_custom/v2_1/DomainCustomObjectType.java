package com.ibm.alps.jaxb.domain_custom.v2_1;

import com.ibm.alps.jaxb.common.alps.v2_0_0.NamedEntityType;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.NormalizedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>
 * Java class for DomainCustomObjectType complex type: a named list of domains.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DomainCustomObjectType", propOrder = { "domains" })
public class DomainCustomObjectType extends NamedEntityType {
	@XmlElement(name = "Domain")
	protected List<Domain> domains;

	/**
	 * Gets the value of the domains property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the domains property.
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link DomainCustomObjectType.Domain }
	 * 
	 * 
	 */
	public List<Domain> getDomains() {
		if (domains == null) {
			domains = new ArrayList<Domain>();
		}
		return this.domains;
	}

	/**
	 * <p>
	 * Java class for anonymous complex type.
	 * 
	 */
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "")
	public static class Domain {
		@XmlAttribute(name = "Value")
		@XmlJavaTypeAdapter(NormalizedStringAdapter.class)
		@XmlSchemaType(name = "normalizedString")
		protected String value;

		/**
		 * Gets the value of the value property.
		 * 
		 * @return possible object is {@link String }
		 * 
		 */
		public String getValue() {
			return value;
		}

		/**
		 * Sets the value of the value property.
		 * 
		 * @param value
		 *            allowed object is {@link String }
		 * 
		 */
		public void setValue(String value) {
			this.value = value;
		}

	}

}
