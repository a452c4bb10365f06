/*
 * Maps the root policy element of this package's namespace: a Policy holds one NPSConfigObjects
 * wrapper, which holds one NPSConfigObject child. JAXB reads and writes the fields directly, so
 * the getters and setters only serve calling code.
 */
package com.ibm.identity.jaxb.npsconfig;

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
{ "nPSConfigObjects" })
@XmlRootElement(name = "policy")
public class Policy
{
    // Null when the NPSConfigObjects element is absent from the input, and a null field is left
    // out on marshal.
    @XmlElement(name = "NPSConfigObjects")
    protected NPSConfigObjects nPSConfigObjects;

    public NPSConfigObjects getNPSConfigObjects()
    {
        return this.nPSConfigObjects;
    }

    public void setNPSConfigObjects(NPSConfigObjects value)
    {
        this.nPSConfigObjects = value;
    }

    // Anonymous type, so it appears only nested inside policy; it carries a single child rather
    // than a list.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder =
    { "nPSConfigObject" })
    public static class NPSConfigObjects
    {
        @XmlElement(name = "NPSConfigObject")
        protected NPSConfigObject nPSConfigObject;

        public NPSConfigObject getNPSConfigObject()
        {
            return this.nPSConfigObject;
        }

        public void setNPSConfigObject(NPSConfigObject value)
        {
            this.nPSConfigObject = value;
        }
    }
}
