/*
 * Models the external library policy root. Policy wraps an optional libraryObjects element holding
 * any number of repeated libraryObject children. The wrapper field can be null, while its list is
 * created on demand.
 */
package com.ibm.identity.jaxb.external_library;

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
{ "libraryObjects" })
@XmlRootElement(name = "policy")
public class Policy
{
    // Left null when the wrapper element is missing, so callers must set it before adding library
    // entries.
    @XmlElement(name = "libraryObjects")
    protected LibraryObjects libraryObjects;

    public LibraryObjects getLibraryObjects()
    {
        return this.libraryObjects;
    }

    public void setLibraryObjects(LibraryObjects value)
    {
        this.libraryObjects = value;
    }

    // Anonymous inline type; the list field maps to repeated libraryObject elements.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder =
    { "libraryObjects" })
    public static class LibraryObjects
    {
        @XmlElement(name = "libraryObject")
        protected List<LibraryObject> libraryObjects;

        /**
         * Gets the live list of {@link LibraryObject }; it is created on first access.
         */
        public List<LibraryObject> getLibraryObjects()
        {
            // Lazy creation means callers never see null; with no setter, callers edit the
            // returned list itself.
            if (libraryObjects == null)
            {
                libraryObjects = new ArrayList<LibraryObject>();
            }
            return this.libraryObjects;
        }
    }
}
