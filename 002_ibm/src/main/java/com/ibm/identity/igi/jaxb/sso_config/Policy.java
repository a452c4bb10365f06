/*
 * Maps the root policy element of the SSO configuration onto a Policy holding one ssoObjects
 * wrapper, which holds one ssoObject. Field access means JAXB reads the annotated fields directly
 * and ignores the getters and setters.
 */
package com.ibm.identity.igi.jaxb.sso_config;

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
{ "ssoObjects" })
@XmlRootElement(name = "policy")
public class Policy
{
    @XmlElement(name = "ssoObjects")
    protected SsoObjects ssoObjects;

    public SsoObjects getSsoObjects()
    {
        return this.ssoObjects;
    }

    public void setSsoObjects(SsoObjects value)
    {
        this.ssoObjects = value;
    }

    // Anonymous type, named only through the enclosing element.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder =
    { "ssoObject" })
    public static class SsoObjects
    {
        // Holds a single entry, not a list.
        @XmlElement(name = "ssoObject")
        protected SsoObject ssoObject;

        public SsoObject getSsoObject()
        {
            return this.ssoObject;
        }

        public void setSsoObject(SsoObject value)
        {
            this.ssoObject = value;
        }
    }
}
