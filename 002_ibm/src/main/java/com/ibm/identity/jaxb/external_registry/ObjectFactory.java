package com.ibm.identity.jaxb.external_registry;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content interface and Java element
 * interface in the com.ibm.identity.jaxb.external_registry package.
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

    public Policy.ExternalRegistryObjects createPolicyExternalRegistryObjects()
    {
        return new Policy.ExternalRegistryObjects();
    }

    public ExternalRegistryObject createExternalRegistryObject()
    {
        return new ExternalRegistryObject();
    }
}
