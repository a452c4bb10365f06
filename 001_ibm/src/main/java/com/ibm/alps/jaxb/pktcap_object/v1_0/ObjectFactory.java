package com.ibm.alps.jaxb.pktcap_object.v1_0;

import com.ibm.alps.jaxb.common.policybase.v2_3_3.DocumentBase;
import com.ibm.alps.jaxb.common.policybase.v2_3_3.PolicyBase;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * JAXB reads this registry to learn the global elements declared below and how their substitution
 * groups chain together.
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Each QName must match the namespace and name in the XmlElementDecl of its factory method,
     * because the QName decides the element name written on marshalling.
     */
    private final static QName _PolicyBase_QNAME = new QName("http://www.iss.net/cml/Core/PolicyBase", "policy-base");
    private final static QName _DocumentBase_QNAME = new QName("http://www.iss.net/cml/Core/DocumentBase", "document-base");
    private final static QName _Policy_QNAME = new QName("http://www.iss.net/cml/alps/responses/pktcap", "policy");

    public ObjectFactory() {
    }

    /**
     * Create a new instance of the generated class.
     *
     * @return PolicyType
     */
    public PolicyType createPolicyType() {
        return new PolicyType();
    }

    /**
     * Create a new instance of the generated class.
     *
     * @return PktCapObjectType
     */
    public PktCapObjectType createPktCapObjectType() {
        return new PktCapObjectType();
    }

    /**
     * Create an instance of JAXBElement
     *
     * @param value value for JAXBElement
     * @return JAXBElement
     */
    @XmlElementDecl(namespace = "http://www.iss.net/cml/Core/PolicyBase", name = "policy-base", substitutionHeadNamespace = "http://www.iss.net/cml/Core/DocumentBase", substitutionHeadName = "document-base")
    public JAXBElement<PolicyBase> createPolicyBase(PolicyBase value) {
        // A null scope declares a global element rather than one local to an enclosing type.
        return new JAXBElement<PolicyBase>(_PolicyBase_QNAME, PolicyBase.class, null, value);
    }

    /**
     * Create an instance of JAXBElement
     *
     * @param value value for JAXBElement
     * @return JAXBElement
     */
    @XmlElementDecl(namespace = "http://www.iss.net/cml/Core/DocumentBase", name = "document-base")
    public JAXBElement<DocumentBase> createDocumentBase(DocumentBase value) {
        return new JAXBElement<DocumentBase>(_DocumentBase_QNAME, DocumentBase.class, null, value);
    }

    /**
     * Create an instance of JAXBElement
     *
     * @param value value for JAXBElement
     * @return JAXBElement
     */
    @XmlElementDecl(namespace = "http://www.iss.net/cml/alps/responses/pktcap", name = "policy", substitutionHeadNamespace = "http://www.iss.net/cml/Core/PolicyBase", substitutionHeadName = "policy-base")
    public JAXBElement<PolicyType> createPolicy(PolicyType value) {
        // policy can replace policy-base, which can replace document-base, so a PolicyType element
        // is accepted wherever document-base is expected.
        return new JAXBElement<PolicyType>(_Policy_QNAME, PolicyType.class, null, value);
    }

}
