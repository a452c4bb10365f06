package com.ibm.identity.jaxb.bidi;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content interface and Java element
 * interface in the com.ibm.identity.jaxb.bidi package.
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

    public Policy.BidiObjects createPolicyBidiObjects()
    {
        return new Policy.BidiObjects();
    }

    public BidiObject createBidiObject()
    {
        return new BidiObject();
    }
}
