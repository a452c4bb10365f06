package com.ibm.identity.jaxb.external_file;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content interface and Java element
 * interface in the com.ibm.identity.jaxb.external_file package.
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

    public Policy.ExternalFileObjects createPolicyExternalFileObjects()
    {
        return new Policy.ExternalFileObjects();
    }

    public ExternalFileObject createExternalFileObject()
    {
        return new ExternalFileObject();
    }
}
