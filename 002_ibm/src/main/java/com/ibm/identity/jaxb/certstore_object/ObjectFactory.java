package com.ibm.identity.jaxb.certstore_object;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content interface and Java element
 * interface in the com.ibm.identity.jaxb.certstore_object package.
 */
@XmlRegistry
public class ObjectFactory
{

    public ObjectFactory()
    {
    }

    public CertStoresPolicy createCertStoresPolicy()
    {
        return new CertStoresPolicy();
    }

    public CertStoresPolicy.Stores createCertStoresPolicyStores()
    {
        return new CertStoresPolicy.Stores();
    }

    public CertStore createCertStore()
    {
        return new CertStore();
    }
}
