/*
 * Maps the root policy element of this package's namespace: Policy wraps a PGObjects element that
 * holds any number of PGObject entries. Callers add entries through the live list returned by
 * getPGObjects.
 */
package com.ibm.identity.jaxb.postgres;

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
{ "pGObjects" })
@XmlRootElement(name = "policy")
public class Policy
{
    @XmlElement(name = "PGObjects")
    protected PGObjects pGObjects;

    public PGObjects getPGObjects()
    {
        return this.pGObjects;
    }

    public void setPGObjects(PGObjects value)
    {
        this.pGObjects = value;
    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder =
    { "pGObjects" })
    public static class PGObjects
    {
        // Items are written as PGObject elements inside the PGObjects wrapper, in list order.
        @XmlElement(name = "PGObject")
        protected List<PGObject> pGObjects;

        /**
         * Gets the live list of {@link PGObject }; it is created on first access.
         */
        public List<PGObject> getPGObjects()
        {
            // Without a setter, this lazy list is the only way for callers to add entries; an
            // empty list inside a non-null wrapper marshals as an empty PGObjects element.
            if (pGObjects == null)
            {
                pGObjects = new ArrayList<PGObject>();
            }
            return this.pGObjects;
        }
    }
}
