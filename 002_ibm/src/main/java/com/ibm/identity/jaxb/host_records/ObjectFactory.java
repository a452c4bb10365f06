package com.ibm.identity.jaxb.host_records;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content interface and Java element
 * interface in the com.ibm.identity.jaxb.host_records package.
 */
@XmlRegistry
public class ObjectFactory
{

    public ObjectFactory()
    {
    }

    public PolicyType createPolicyType()
    {
        return new PolicyType();
    }

    public Host createHost()
    {
        return new Host();
    }

    public Hostnames createHostnames()
    {
        return new Hostnames();
    }
}
