/*
 * Models the bidi policy root element, which wraps at most one bidiObjects element, which in turn
 * holds at most one bidiObject. Both levels are plain nullable fields, so code building a document
 * must create and set the wrapper before attaching the object.
 */
package com.ibm.identity.jaxb.bidi;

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
{ "bidiObjects" })
@XmlRootElement(name = "policy")
public class Policy
{
    @XmlElement(name = "bidiObjects")
    protected BidiObjects bidiObjects;

    public BidiObjects getBidiObjects()
    {
        return this.bidiObjects;
    }

    public void setBidiObjects(BidiObjects value)
    {
        this.bidiObjects = value;
    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder =
    { "bidiObject" })
    public static class BidiObjects
    {
        // A single field, not a list, so each wrapper holds only one bidiObject.
        @XmlElement(name = "bidiObject")
        protected BidiObject bidiObject;

        public BidiObject getBidiObject()
        {
            return this.bidiObject;
        }

        public void setBidiObject(BidiObject value)
        {
            this.bidiObject = value;
        }
    }
}
