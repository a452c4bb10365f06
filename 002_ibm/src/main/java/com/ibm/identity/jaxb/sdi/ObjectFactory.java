package com.ibm.identity.jaxb.sdi;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content interface and Java element
 * interface in the com.ibm.identity.jaxb.sdi package.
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

    public Sdiserver createSdiserver()
    {
        return new Sdiserver();
    }

    public Adapter createAdapter()
    {
        return new Adapter();
    }

    public Property createProperty()
    {
        return new Property();
    }
}
