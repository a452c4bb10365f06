package com.ibm.identity.igi.jaxb.sso_config;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content interface and Java element
 * interface in the com.ibm.identity.igi.jaxb.sso_config package.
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

    public Policy.SsoObjects createPolicySsoObjects()
    {
        return new Policy.SsoObjects();
    }

    public SsoObject createSsoObject()
    {
        return new SsoObject();
    }
}
