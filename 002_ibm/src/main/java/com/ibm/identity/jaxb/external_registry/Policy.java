/*
 * Models the external registry policy root. Policy wraps an optional externalRegistryObjects
 * element holding any number of repeated externalRegistryObject children. The wrapper can be null
 * after unmarshalling, while the inner list is created on first access.
 */
package com.ibm.identity.jaxb.external_registry;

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
{ "externalRegistryObjects" })
@XmlRootElement(name = "policy")
public class Policy
{
    // Null when the wrapper element is absent; callers must set it before marshalling any registry
    // entries.
    @XmlElement(name = "externalRegistryObjects")
    protected ExternalRegistryObjects externalRegistryObjects;

    public ExternalRegistryObjects getExternalRegistryObjects()
    {
        return this.externalRegistryObjects;
    }

    public void setExternalRegistryObjects(ExternalRegistryObjects value)
    {
        this.externalRegistryObjects = value;
    }

    // Anonymous inline type whose list field maps to repeated externalRegistryObject elements.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder =
    { "externalRegistryObjects" })
    public static class ExternalRegistryObjects
    {
        @XmlElement(name = "externalRegistryObject")
        protected List<ExternalRegistryObject> externalRegistryObjects;

        /**
         * Gets the live list of {@link ExternalRegistryObject }; it is created on first access.
         */
        public List<ExternalRegistryObject> getExternalRegistryObjects()
        {
            // Lazy creation means callers never get null; with no setter, callers add or remove
            // entries on the returned list.
            if (externalRegistryObjects == null)
            {
                externalRegistryObjects = new ArrayList<ExternalRegistryObject>();
            }
            return this.externalRegistryObjects;
        }
    }
}
