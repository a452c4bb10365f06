package com.ibm.alps.jaxb.url_category.v2_0;

import com.ibm.alps.jaxb.common.alps.v2_0_0.NamedEntityType;
import com.ibm.mesa.core.jaxb.LongAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>
 * Java class for UrlCategoryObjectType complex type: a named set of URL categories.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UrlCategoryObjectType", propOrder = { "categories" })
public class UrlCategoryObjectType extends NamedEntityType {
	@XmlElement(name = "Category")
	protected List<Category> categories;

	/**
	 * Gets the value of the categories property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the categories property.
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link UrlCategoryObjectType.Category }
	 * 
	 * 
	 */
	public List<Category> getCategories() {
		if (categories == null) {
			categories = new ArrayList<Category>();
		}
		return this.categories;
	}

	/**
	 * <p>
	 * Java class for anonymous complex type.
	 * 
	 */
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "")
	public static class Category {
		@XmlAttribute(name = "Id")
		@XmlJavaTypeAdapter(LongAdapter.class)
		protected Long id;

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

	}

}
