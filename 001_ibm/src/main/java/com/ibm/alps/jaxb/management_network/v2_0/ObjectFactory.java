package com.ibm.alps.jaxb.management_network.v2_0;

import com.ibm.alps.jaxb.common.policybase.v2_3_3.DocumentBase;
import com.ibm.alps.jaxb.common.policybase.v2_3_3.PolicyBase;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each 
 * Java content interface and Java element interface 
 * generated in the com.ibm.alps.jaxb.management_network.v2_0 package. 
 * <p>An ObjectFactory allows you to programatically 
 * construct new instances of the Java representation 
 * for XML content. The Java representation of XML 
 * content can consist of schema derived interfaces 
 * and classes representing the binding of schema 
 * type definitions, element declarations and model 
 * groups.  Factory methods for each of these are 
 * provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Must equal the name in the XmlElementDecl on createPolicyBase. JAXB resolves elements by
     * that declaration, so if the two differ, what this factory writes is not what it reads back.
     */
    private final static QName _PolicyBase_QNAME = new QName("http://www.iss.net/cml/Core/PolicyBase", "policy-base");
    private final static QName _DocumentBase_QNAME = new QName("http://www.iss.net/cml/Core/DocumentBase", "document-base");
    /**
     * The "policy" element belongs to this package's namespace. Sibling packages also declare
     * "policy", so the namespace alone keeps them apart in a shared JAXB context.
     */
    private final static QName _Policy_QNAME = new QName("http://www.iss.net/cml/alps/management_network", "policy");

    /**
     * Create a new ObjectFactory that can be used 
     * to create new instances of schema derived classes 
     * for package: com.ibm.alps.jaxb.management_network.v2_0
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link MgmtInterfaceType}
     * 
     */
    public MgmtInterfaceType createMgmtInterfaceType() {
        return new MgmtInterfaceType();
    }

    /**
     * Create an instance of {@link IP6}
     * 
     */
    public MgmtInterfaceType.IP6 createMgmtInterfaceTypeIP6() {
        return new MgmtInterfaceType.IP6();
    }

    /**
     * Create an instance of {@link IP4}
     * 
     */
    public MgmtInterfaceType.IP4 createMgmtInterfaceTypeIP4() {
        return new MgmtInterfaceType.IP4();
    }

    /**
     * Create an instance of {@link DNSType}
     * 
     */
    public DNSType createDNSType() {
        return new DNSType();
    }

    /**
     * Create an instance of {@link PolicyType}
     * 
     */
    public PolicyType createPolicyType() {
        return new PolicyType();
    }

    /**
     * Create an instance of {@link ConfigType}
     * 
     */
    public ConfigType createConfigType() {
        return new ConfigType();
    }

    /**
     * Create an instance of {@link SearchDomainType}
     * 
     */
    public SearchDomainType createSearchDomainType() {
        return new SearchDomainType();
    }

    /**
     * Create an instance of {@link StaticAddr}
     * 
     */
    public MgmtInterfaceType.IP6.StaticAddr createMgmtInterfaceTypeIP6StaticAddr() {
        // IP6 and IP4 each nest their own StaticAddr class, and the two are unrelated types. The
        // factory method names carry the full nesting path so both can be created here.
        return new MgmtInterfaceType.IP6.StaticAddr();
    }

    /**
     * Create an instance of {@link StaticAddr}
     * 
     */
    public MgmtInterfaceType.IP4.StaticAddr createMgmtInterfaceTypeIP4StaticAddr() {
        return new MgmtInterfaceType.IP4.StaticAddr();
    }

    /**
     * Create an instance of {@link Servers}
     * 
     */
    public DNSType.Servers createDNSTypeServers() {
        return new DNSType.Servers();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link PolicyBase }{@code >}}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link PolicyBase }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.iss.net/cml/Core/PolicyBase", name = "policy-base", substitutionHeadNamespace = "http://www.iss.net/cml/Core/DocumentBase", substitutionHeadName = "document-base")
    public JAXBElement<PolicyBase> createPolicyBase(PolicyBase value) {
        // The null scope makes this a global element. The substitution head lets "policy-base"
        // appear wherever "document-base" is allowed.
        return new JAXBElement<PolicyBase>(_PolicyBase_QNAME, PolicyBase.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DocumentBase }{@code >}}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link DocumentBase }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.iss.net/cml/Core/DocumentBase", name = "document-base")
    public JAXBElement<DocumentBase> createDocumentBase(DocumentBase value) {
        // "document-base" is the root of the substitution chain. It has no head of its own, so it
        // is declared here without substitution attributes.
        return new JAXBElement<DocumentBase>(_DocumentBase_QNAME, DocumentBase.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link PolicyType }{@code >}}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link PolicyType }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.iss.net/cml/alps/management_network", name = "policy", substitutionHeadNamespace = "http://www.iss.net/cml/Core/PolicyBase", substitutionHeadName = "policy-base")
    public JAXBElement<PolicyType> createPolicy(PolicyType value) {
        // "policy" substitutes for "policy-base", which in turn substitutes for "document-base". A
        // PolicyType can therefore stand in for either. PolicyType has no XmlRootElement, so this
        // wrapper is needed to marshal it as a document root.
        return new JAXBElement<PolicyType>(_Policy_QNAME, PolicyType.class, null, value);
    }

}
