/*
 * Forms the root policy element of the ldap_object namespace, with a single optional ldapObjects
 * wrapper that holds one LdapObject. Other packages also declare a root named policy, and the
 * namespace tells them apart when unmarshalling.
 */
package com.ibm.identity.jaxb.ldap_object;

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
{ "ldapObjects" })
@XmlRootElement(name = "policy")
public class Policy
{
    @XmlElement(name = "ldapObjects")
    protected LdapObjects ldapObjects;

    // Returns null when the XML has no ldapObjects element; no wrapper is created here.
    public LdapObjects getLdapObjects()
    {
        return this.ldapObjects;
    }

    public void setLdapObjects(LdapObjects value)
    {
        this.ldapObjects = value;
    }

    // An anonymous nested type, so it exists only inside this policy and has no schema type name
    // of its own.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder =
    { "ldapObject" })
    public static class LdapObjects
    {
        // Holds a single LdapObject, not a list.
        @XmlElement(name = "ldapObject")
        protected LdapObject ldapObject;

        public LdapObject getLdapObject()
        {
            return this.ldapObject;
        }

        public void setLdapObject(LdapObject value)
        {
            this.ldapObject = value;
        }
    }
}
