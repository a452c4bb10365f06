package com.ibm.identity.jaxb.sslcert_object;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content interface and Java element
 * interface in the com.ibm.identity.jaxb.sslcert_object package.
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

    public Policy.CertsObjects createPolicyCertsObjects()
    {
        return new Policy.CertsObjects();
    }

    public CertsObject createCertsObject()
    {
        return new CertsObject();
    }
}
