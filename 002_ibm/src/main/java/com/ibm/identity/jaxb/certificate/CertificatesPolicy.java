package com.ibm.identity.jaxb.certificate;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for CertificatesPolicy complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CertificatesPolicy", propOrder =
{ "certs" })
@XmlRootElement(name = "policy")
public class CertificatesPolicy
{
    @XmlElement(name = "cert")
    protected List<Cert> certs;

    /**
     * Gets the live list of {@link Cert }; it is created on first access.
     */
    public List<Cert> getCerts()
    {
        if (certs == null)
        {
            certs = new ArrayList<Cert>();
        }
        return this.certs;
    }
}
