package com.ibm.identity.jaxb.filebeat_config;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content interface and Java element
 * interface in the com.ibm.identity.jaxb.filebeat_config package.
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

    public Policy.FilebeatConfigObjects createPolicyFilebeatConfigObjects()
    {
        return new Policy.FilebeatConfigObjects();
    }

    public FilebeatConfigObject createFilebeatConfigObject()
    {
        return new FilebeatConfigObject();
    }
}
