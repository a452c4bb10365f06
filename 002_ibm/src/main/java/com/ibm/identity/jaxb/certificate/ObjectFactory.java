package com.ibm.identity.jaxb.certificate;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content interface and Java element
 * interface in the com.ibm.identity.jaxb.certificate package.
 */
@XmlRegistry
public class ObjectFactory
{

    public ObjectFactory()
    {
    }

    public CertificatesPolicy createCertificatesPolicy()
    {
        return new CertificatesPolicy();
    }

    public Cert createCert()
    {
        return new Cert();
    }
}
