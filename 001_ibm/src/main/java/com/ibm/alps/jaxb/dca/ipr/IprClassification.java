/*
 * Root object of the IP reputation classification document: Categories wraps the list of
 * CategoryType entries, so callers reach them through getCategories().getCategories().
 */
package com.ibm.alps.jaxb.dca.ipr;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for the IprClassification root element: the IP reputation categories of the downloaded content.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "categories" })
@XmlRootElement(name = "IprClassification")
public class IprClassification {

    @XmlElement(name = "Categories", required = true)
    protected Categories categories;

    // Returns null when the Categories element is absent, since nothing checks required here;
    // unlike the inner list, this object is not created lazily.
    public Categories getCategories() {
        return categories;
    }

    /**
     * <p>Java class for anonymous complex type.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = { "categories" })
    public static class Categories {

        @XmlElement(name = "Category")
        protected List<CategoryType> categories;

        // Lazily creates and returns the live list, so an empty Categories element gives an empty
        // list.
        public List<CategoryType> getCategories() {
            if (categories == null) {
                categories = new ArrayList<CategoryType>();
            }
            return this.categories;
        }

    }

}
