package com.ibm.identity.jaxb.openid;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content interface and Java element
 * interface in the com.ibm.identity.jaxb.openid package.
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

    public Policy.OpenIdObjects createPolicyOpenIdObjects()
    {
        return new Policy.OpenIdObjects();
    }

    public OpenIdObject createOpenIdObject()
    {
        return new OpenIdObject();
    }
}
