package com.ibm.alps.jaxb.app_web.v2_0;

import com.ibm.alps.jaxb.common.alps.v2_0_0.NamedEntityType;
import com.ibm.mesa.core.jaxb.LongAdapter;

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
 * Java class for WebApplicationObjectType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "WebApplicationObjectType", propOrder = { "webCategories" })
public class WebApplicationObjectType extends NamedEntityType {
	// This holds the WebCategory child elements in document order. The element name and the nested
	// class name are the same.
	@XmlElement(name = "WebCategory")
	protected List<WebCategory> webCategories;

	/**
	 * Gets the value of the webCategories property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the webCategories property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getWebCategories().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link WebApplicationObjectType.WebCategory }
	 * 
	 * 
	 */
	public List<WebCategory> getWebCategories() {
		// The list is created on first access and returned live, so an empty result writes no
		// WebCategory elements.
		if (webCategories == null) {
			webCategories = new ArrayList<WebCategory>();
		}
		return this.webCategories;
	}

	/**
	 * <p>
	 * Java class for anonymous complex type.
	 * 
	 */
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "")
	public static class WebCategory {
		/**
		 * The empty type name marks an anonymous schema type, so this class only appears inside a
		 * WebCategory element. Id is an attribute that is left out when null, and it is converted
		 * through LongAdapter rather than JAXB's built-in handling.
		 */
		@XmlAttribute(name = "Id")
		@XmlJavaTypeAdapter(LongAdapter.class)
		protected Long id;
		/**
		 * Actions is read as a normalizedString, so tab, carriage return and line feed become
		 * spaces on unmarshal. Setter values are written as given, and null leaves the attribute
		 * out.
		 */
		@XmlAttribute(name = "Actions")
		@XmlJavaTypeAdapter(NormalizedStringAdapter.class)
		@XmlSchemaType(name = "normalizedString")
		protected String actions;

		/**
		 * Gets the value of the id property.
		 * 
		 * @return possible object is {@link Long }
		 * 
		 */
		public Long getId() {
			return id;
		}

		/**
		 * Sets the value of the id property.
		 * 
		 * @param value
		 *            allowed object is {@link Long }
		 * 
		 */
		public void setId(Long value) {
			this.id = value;
		}

		/**
		 * Gets the value of the actions property.
		 * 
		 * @return possible object is {@link String }
		 * 
		 */
		public String getActions() {
			return actions;
		}

		/**
		 * Sets the value of the actions property.
		 * 
		 * @param value
		 *            allowed object is {@link String }
		 * 
		 */
		public void setActions(String value) {
			this.actions = value;
		}

	}

}
