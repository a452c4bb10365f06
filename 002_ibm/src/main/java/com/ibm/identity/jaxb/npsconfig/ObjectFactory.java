package com.ibm.identity.jaxb.npsconfig;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content interface and Java element
 * interface in the com.ibm.identity.jaxb.npsconfig package.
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

    public Policy.NPSConfigObjects createPolicyNPSConfigObjects()
    {
        return new Policy.NPSConfigObjects();
    }

    public NPSConfigObject createNPSConfigObject()
    {
        return new NPSConfigObject();
    }
}
