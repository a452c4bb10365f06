/*
 * Models the external file policy root. Policy wraps an optional externalFileObjects element,
 * which holds any number of repeated externalFileObject children collected into a list. The
 * wrapper field can be null, but the inner list is created on demand, so entries are added through
 * the returned list.
 */
package com.ibm.identity.jaxb.external_file;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Policy complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Policy", propOrder =
{ "externalFileObjects" })
@XmlRootElement(name = "policy")
public class Policy
{
    // Stays null when the wrapper element is absent; it must be set before marshalling for the
    // wrapper and its entries to be written.
    @XmlElement(name = "externalFileObjects")
    protected ExternalFileObjects externalFileObjects;

    public ExternalFileObjects getExternalFileObjects()
    {
        return this.externalFileObjects;
    }

    public void setExternalFileObjects(ExternalFileObjects value)
    {
        this.externalFileObjects = value;
    }

    // propOrder names the Java list field, while each list entry maps to a repeated element named
    // externalFileObject.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder =
    { "externalFileObjects" })
    public static class ExternalFileObjects
    {
        @XmlElement(name = "externalFileObject")
        protected List<ExternalFileObject> externalFileObjects;

        /**
         * Gets the live list of {@link ExternalFileObject }; it is created on first access.
         */
        public List<ExternalFileObject> getExternalFileObjects()
        {
            // Created on the first call so callers never get null; there is no list setter, so
            // entries are changed through the returned list, and those changes are what get
            // marshalled.
            if (externalFileObjects == null)
            {
                externalFileObjects = new ArrayList<ExternalFileObject>();
            }
            return this.externalFileObjects;
        }
    }
}
