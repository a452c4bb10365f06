/*
 * Maps the root policy element of this package's namespace: Policy wraps an openIdObjects element
 * that holds any number of openIdObject entries. Unmarshalling fills the fields directly; calling
 * code adds entries through the live list from getOpenIdObjects.
 */
package com.ibm.identity.jaxb.openid;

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
{ "openIdObjects" })
@XmlRootElement(name = "policy")
public class Policy
{
    @XmlElement(name = "openIdObjects")
    protected OpenIdObjects openIdObjects;

    public OpenIdObjects getOpenIdObjects()
    {
        return this.openIdObjects;
    }

    public void setOpenIdObjects(OpenIdObjects value)
    {
        this.openIdObjects = value;
    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder =
    { "openIdObjects" })
    public static class OpenIdObjects
    {
        // The Java field shares the name openIdObjects with the wrapper element, but each list
        // item is written as openIdObject.
        @XmlElement(name = "openIdObject")
        protected List<OpenIdObject> openIdObjects;

        /**
         * Gets the live list of {@link OpenIdObject }; it is created on first access.
         */
        public List<OpenIdObject> getOpenIdObjects()
        {
            // No setter exists, so this lazy creation is how callers get a list to add to; two add
            // calls then marshal give two openIdObject elements in that order.
            if (openIdObjects == null)
            {
                openIdObjects = new ArrayList<OpenIdObject>();
            }
            return this.openIdObjects;
        }
    }
}
