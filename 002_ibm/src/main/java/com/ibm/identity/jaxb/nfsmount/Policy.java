/*
 * Forms the root policy element of the nfsmount namespace. Its optional nfsMounts wrapper contains
 * any number of nfsMount entries. Unlike the ldap and mail policies, the wrapper holds a list, so
 * several mounts fit in one document.
 */
package com.ibm.identity.jaxb.nfsmount;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Policy complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Policy", propOrder =
{ "nfsMounts" })
@XmlRootElement(name = "policy")
public class Policy
{
    @XmlElement(name = "nfsMounts")
    protected NfsMounts nfsMounts;

    // Returns null when the wrapper element is absent; only the inner list is created lazily.
    public NfsMounts getNfsMounts()
    {
        return this.nfsMounts;
    }

    public void setNfsMounts(NfsMounts value)
    {
        this.nfsMounts = value;
    }

    // An anonymous nested type that exists only inside this policy.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder =
    { "nfsMounts" })
    public static class NfsMounts
    {
        // Each nfsMount child element adds one entry, in document order.
        @XmlElement(name = "nfsMount")
        protected List<NfsMountObjectType> nfsMounts;

        /**
         * Gets the live list of {@link NfsMountObjectType }; it is created on first access.
         */
        public List<NfsMountObjectType> getNfsMounts()
        {
            // Creating the list on first access means callers never see null. With no setter,
            // adding to this live list is how entries are supplied for marshalling.
            if (nfsMounts == null)
            {
                nfsMounts = new ArrayList<NfsMountObjectType>();
            }
            return this.nfsMounts;
        }
    }
}
