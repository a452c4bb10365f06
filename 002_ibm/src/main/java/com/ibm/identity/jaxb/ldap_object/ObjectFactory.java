package com.ibm.identity.jaxb.ldap_object;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content interface and Java element
 * interface in the com.ibm.identity.jaxb.ldap_object package.
 */
@XmlRegistry
public class ObjectFactory
{

    public ObjectFactory()
    {
    }

    public Policy createPolicy()
    {
        return new Policy();
    }

    public Policy.LdapObjects createPolicyLdapObjects()
    {
        return new Policy.LdapObjects();
    }

    public LdapObject createLdapObject()
    {
        return new LdapObject();
    }
}
