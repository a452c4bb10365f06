/*
 * Maps the root policy element of this package's namespace: Policy wraps an openidAuthObjects
 * element holding one openidAuthObject. JAXB reads and writes the fields directly.
 */
package com.ibm.identity.jaxb.openidauth;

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
{ "openidAuthObjects" })
@XmlRootElement(name = "policy")
public class Policy
{
    // Null when no openidAuthObjects element is present, so callers must check before calling into
    // it.
    @XmlElement(name = "openidAuthObjects")
    protected OpenidAuthObjects openidAuthObjects;

    public OpenidAuthObjects getOpenidAuthObjects()
    {
        return this.openidAuthObjects;
    }

    public void setOpenidAuthObjects(OpenidAuthObjects value)
    {
        this.openidAuthObjects = value;
    }

    // Anonymous type valid only inside policy; it carries a single openidAuthObject rather than a
    // list.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder =
    { "openidAuthObject" })
    public static class OpenidAuthObjects
    {
        @XmlElement(name = "openidAuthObject")
        protected OpenidAuthObject openidAuthObject;

        public OpenidAuthObject getOpenidAuthObject()
        {
            return this.openidAuthObject;
        }

        public void setOpenidAuthObject(OpenidAuthObject value)
        {
            this.openidAuthObject = value;
        }
    }
}
