package com.ibm.identity.jaxb.external_library;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content interface and Java element
 * interface in the com.ibm.identity.jaxb.external_library package.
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

    public Policy.LibraryObjects createPolicyLibraryObjects()
    {
        return new Policy.LibraryObjects();
    }

    public LibraryObject createLibraryObject()
    {
        return new LibraryObject();
    }
}
