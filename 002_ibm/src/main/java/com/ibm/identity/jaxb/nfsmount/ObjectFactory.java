package com.ibm.identity.jaxb.nfsmount;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content interface and Java element
 * interface in the com.ibm.identity.jaxb.nfsmount package.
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

    public Policy.NfsMounts createPolicyNfsMounts()
    {
        return new Policy.NfsMounts();
    }

    public NfsMountObjectType createNfsMountObjectType()
    {
        return new NfsMountObjectType();
    }
}
