package com.ibm.identity.jaxb.openidauth;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content interface and Java element
 * interface in the com.ibm.identity.jaxb.openidauth package.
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

    public Policy.OpenidAuthObjects createPolicyOpenidAuthObjects()
    {
        return new Policy.OpenidAuthObjects();
    }

    public OpenidAuthObject createOpenidAuthObject()
    {
        return new OpenidAuthObject();
    }

    public ExternalClientObject createExternalClientObject()
    {
        return new ExternalClientObject();
    }

    public ExternalRegistryElement createExternalRegistryElement()
    {
        return new ExternalRegistryElement();
    }
}
