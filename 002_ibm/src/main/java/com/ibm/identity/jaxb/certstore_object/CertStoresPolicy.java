/*
 * Models the certificate-store policy root, which holds one optional stores wrapper element
 * containing any number of store elements. The root field can be null, while the inner list is
 * created lazily. Callers therefore set a Stores instance first and then add CertStore entries to
 * the list it returns.
 */
package com.ibm.identity.jaxb.certstore_object;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for CertStoresPolicy complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CertStoresPolicy", propOrder =
{ "stores" })
@XmlRootElement(name = "policy")
public class CertStoresPolicy
{
    @XmlElement(name = "stores")
    protected Stores stores;

    public Stores getStores()
    {
        return this.stores;
    }

    public void setStores(Stores value)
    {
        this.stores = value;
    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder =
    { "stores" })
    public static class Stores
    {
        @XmlElement(name = "store")
        protected List<CertStore> stores;

        /**
         * Gets the live list of {@link CertStore }; it is created on first access.
         */
        public List<CertStore> getStores()
        {
            // Creating the list here lets callers append to it directly; there is no setter for
            // it.
            if (stores == null)
            {
                stores = new ArrayList<CertStore>();
            }
            return this.stores;
        }
    }
}
