/*
 * Binds the sslcert_object policy: a root policy element with an optional certsObjects wrapper,
 * whose repeated certsObject children become CertsObject entries.
 */
package com.ibm.identity.jaxb.sslcert_object;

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
{ "certsObjects" })
@XmlRootElement(name = "policy")
public class Policy
{
    @XmlElement(name = "certsObjects")
    protected CertsObjects certsObjects;

    public CertsObjects getCertsObjects()
    {
        return this.certsObjects;
    }

    public void setCertsObjects(CertsObjects value)
    {
        this.certsObjects = value;
    }

    // An anonymous type (empty name) for the wrapper element. It has no setter, so callers change
    // the entries through the list the getter returns.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder =
    { "certsObjects" })
    public static class CertsObjects
    {
        // Each list item is written as one certsObject element inside the wrapper, in list order.
        @XmlElement(name = "certsObject")
        protected List<CertsObject> certsObjects;

        /**
         * Gets the live list of {@link CertsObject }; it is created on first access.
         */
        public List<CertsObject> getCertsObjects()
        {
            if (certsObjects == null)
            {
                certsObjects = new ArrayList<CertsObject>();
            }
            return this.certsObjects;
        }
    }
}
