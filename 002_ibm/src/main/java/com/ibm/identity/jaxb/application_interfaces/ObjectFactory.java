package com.ibm.identity.jaxb.application_interfaces;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content interface and Java element
 * interface in the com.ibm.identity.jaxb.application_interfaces package.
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

    public Interfaces createInterfaces()
    {
        return new Interfaces();
    }

    public IPAddress createIPAddress()
    {
        return new IPAddress();
    }
}
