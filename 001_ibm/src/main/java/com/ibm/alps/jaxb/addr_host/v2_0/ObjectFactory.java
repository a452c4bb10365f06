package com.ibm.alps.jaxb.addr_host.v2_0;

import com.ibm.alps.jaxb.common.policybase.v2_3_3.DocumentBase;
import com.ibm.alps.jaxb.common.policybase.v2_3_3.PolicyBase;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each
 * Java content interface and Java element interface 
 * in the com.ibm.alps.jaxb.addr_host.v2_0 package. 
 */
@XmlRegistry
public class ObjectFactory 
{
    private final static QName _DocumentBase_QNAME = new QName("http://www.iss.net/cml/Core/DocumentBase", "document-base");
    /**
     * The name "policy" is reused by other policy packages, and only the addr_host namespace
     * separates them.
     */
    private final static QName _Policy_QNAME = new QName("http://www.iss.net/cml/alps/addr_host", "policy");
    private final static QName _PolicyBase_QNAME = new QName("http://www.iss.net/cml/Core/PolicyBase", "policy-base");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.ibm.alps.jaxb.addr_host.v2_0
     */
    public ObjectFactory()
    {
    }

    /**
     * Create an instance of {@link PolicyType }
     */
    public PolicyType createPolicyType()
    {
        return new PolicyType();
    }

    /**
     * Create an instance of {@link AnyAddressObjectType }
     */
    public AnyAddressObjectType createAnyAddressObjectType()
    {
        return new AnyAddressObjectType();
    }

    /**
     * Create an instance of {@link HostAddressObjectType }
     */
    public HostAddressObjectType createHostAddressObjectType()
    {
        return new HostAddressObjectType();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DocumentBase }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.iss.net/cml/Core/DocumentBase", name = "document-base")
    public JAXBElement<DocumentBase> createDocumentBase(DocumentBase value)
    {
        // A null scope makes document-base a global element, the head that policy-base substitutes
        // for.
        return new JAXBElement<DocumentBase>(_DocumentBase_QNAME, DocumentBase.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link PolicyType }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.iss.net/cml/alps/addr_host", name = "policy", substitutionHeadNamespace = "http://www.iss.net/cml/Core/PolicyBase", substitutionHeadName = "policy-base")
    public JAXBElement<PolicyType> createPolicy(PolicyType value)
    {
        // An addr_host policy may stand wherever policy-base is expected, and through it wherever
        // document-base is expected.
        return new JAXBElement<PolicyType>(_Policy_QNAME, PolicyType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link PolicyBase }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.iss.net/cml/Core/PolicyBase", name = "policy-base", substitutionHeadNamespace = "http://www.iss.net/cml/Core/DocumentBase", substitutionHeadName = "document-base")
    public JAXBElement<PolicyBase> createPolicyBase(PolicyBase value)
    {
        return new JAXBElement<PolicyBase>(_PolicyBase_QNAME, PolicyBase.class, null, value);
    }

}
