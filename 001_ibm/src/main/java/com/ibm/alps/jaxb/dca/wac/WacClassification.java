/*
 * Binds the WacClassification XML root: one Applications element that holds the list of Group
 * elements, read into GroupType objects. This is the entry point for reading the tree down through
 * groups, applications and actions. The fields are written by JAXB through field access, and there
 * are no setters.
 */
package com.ibm.alps.jaxb.dca.wac;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for the WacClassification root element: the web applications of the downloaded content, in groups.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "applications" })
@XmlRootElement(name = "WacClassification")
public class WacClassification {

    // getApplications returns this field unchanged, so it is null until unmarshalling sets it;
    // required only marks the element as mandatory in the schema.
    @XmlElement(name = "Applications", required = true)
    protected Applications applications;

    public Applications getApplications() {
        return applications;
    }

    /**
     * <p>Java class for anonymous complex type.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = { "groups" })
    public static class Applications {

        @XmlElement(name = "Group")
        protected List<GroupType> groups;

        public List<GroupType> getGroups() {
            // Creates the list on first read, so an Applications element with no Group children
            // gives an empty list, never null; the caller gets the live field.
            if (groups == null) {
                groups = new ArrayList<GroupType>();
            }
            return this.groups;
        }

    }

}
