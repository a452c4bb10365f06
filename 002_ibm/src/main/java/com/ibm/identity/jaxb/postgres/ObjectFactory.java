package com.ibm.identity.jaxb.postgres;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content interface and Java element
 * interface in the com.ibm.identity.jaxb.postgres package.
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

    public Policy.PGObjects createPolicyPGObjects()
    {
        return new Policy.PGObjects();
    }

    public PGObject createPGObject()
    {
        return new PGObject();
    }
}
