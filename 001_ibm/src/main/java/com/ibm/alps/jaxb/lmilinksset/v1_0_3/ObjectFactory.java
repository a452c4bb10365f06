package com.ibm.alps.jaxb.lmilinksset.v1_0_3;

import com.ibm.alps.jaxb.common.policybase.v2_3_3.DocumentBase;
import com.ibm.alps.jaxb.common.policybase.v2_3_3.PolicyBase;
import com.ibm.alps.jaxb.lmilinks.v1_0_4.LinkGroupsType;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java
 * content interface and Java element interface generated in the
 * com.ibm.alps.jaxb.lmilinksset.v1_0_3 package.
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
     * The same QName is declared in the LmiLinks factory as well. Both sides must agree on its
     * namespace and local part.
     */
    private final static QName _DocumentBase_QNAME = new QName("http://www.iss.net/cml/Core/DocumentBase", "document-base");
    /**
     * Both this QName and the next one have local name "policy" and differ only in namespace. That
     * is why the factory methods need separate names, createPolicy and createLmiLinksPolicy.
     */
    private final static QName _Policy_QNAME = new QName("http://www.iss.net/cml/CommonDocuments/LmiLinksSet", "policy");
    /**
     * The LmiLinks "policy" element is registered here too, so that a context built for this
     * package can read the policy nested in AgentInfoType.
     */
    private final static QName _LmiLinksPolicy_QNAME = new QName("http://www.iss.net/cml/CommonDocuments/LmiLinks", "policy");
    private final static QName _PolicyBase_QNAME = new QName("http://www.iss.net/cml/Core/PolicyBase", "policy-base");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.ibm.alps.jaxb.lmilinksset.v1_0_3
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link PoliciesType }
     * 
     */
    public PoliciesType createPoliciesType() {
        // Plain construction. The agents list starts null and is created by getAgents.
        return new PoliciesType();
    }

    /**
     * Create an instance of {@link AgentInfoType }
     * 
     */
    public AgentInfoType createAgentInfoType() {
        return new AgentInfoType();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DocumentBase }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.iss.net/cml/Core/DocumentBase", name = "document-base")
    public JAXBElement<DocumentBase> createDocumentBase(DocumentBase value) {
        // Head of the substitution chain. Every policy element below can stand where
        // "document-base" is expected.
        return new JAXBElement<DocumentBase>(_DocumentBase_QNAME, DocumentBase.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link PoliciesType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.iss.net/cml/CommonDocuments/LmiLinksSet", name = "policy", substitutionHeadNamespace = "http://www.iss.net/cml/Core/PolicyBase", substitutionHeadName = "policy-base")
    public JAXBElement<PoliciesType> createPolicy(PoliciesType value) {
        // An LmiLinksSet "policy" holds a PoliciesType and substitutes for "policy-base". It can
        // therefore be a root wherever "document-base" is accepted.
        return new JAXBElement<PoliciesType>(_Policy_QNAME, PoliciesType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link LinkGroupsType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.iss.net/cml/CommonDocuments/LmiLinks", name = "policy", substitutionHeadNamespace = "http://www.iss.net/cml/Core/PolicyBase", substitutionHeadName = "policy-base")
    public JAXBElement<LinkGroupsType> createLmiLinksPolicy(LinkGroupsType value) {
        // Same element and substitution head as createPolicy in the LmiLinks factory. The two
        // declarations must stay in step.
        return new JAXBElement<LinkGroupsType>(_LmiLinksPolicy_QNAME, LinkGroupsType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link PolicyBase }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.iss.net/cml/Core/PolicyBase", name = "policy-base", substitutionHeadNamespace = "http://www.iss.net/cml/Core/DocumentBase", substitutionHeadName = "document-base")
    public JAXBElement<PolicyBase> createPolicyBase(PolicyBase value) {
        // "policy-base" substitutes for "document-base", which links both policy elements to the
        // common head.
        return new JAXBElement<PolicyBase>(_PolicyBase_QNAME, PolicyBase.class, null, value);
    }

}
