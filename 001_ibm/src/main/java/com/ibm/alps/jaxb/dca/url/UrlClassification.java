/*
 * Binds the UrlClassification XML root to a small object tree: the root holds one Categories
 * element, and Categories holds the list of Group elements. JAXB writes the fields directly
 * because access is by field, so the getters are only read paths and there are no setters.
 */
package com.ibm.alps.jaxb.dca.url;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for the UrlClassification root element: the URL categories of the downloaded content, in groups.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "categories" })
@XmlRootElement(name = "UrlClassification")
public class UrlClassification {

    // getCategories returns this field as it is, so it stays null until unmarshalling sets it;
    // required only marks the element as mandatory in the schema.
    @XmlElement(name = "Categories", required = true)
    protected Categories categories;

    public Categories getCategories() {
        return categories;
    }

    /**
     * <p>Java class for anonymous complex type.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = { "groups" })
    public static class Categories {

        @XmlElement(name = "Group")
        protected List<GroupType> groups;

        public List<GroupType> getGroups() {
            // Creates the list on first read, so a Categories element with no Group children
            // yields an empty list rather than null; the caller gets the live field, so changes to
            // it change this object.
            if (groups == null) {
                groups = new ArrayList<GroupType>();
            }
            return this.groups;
        }

    }

}
