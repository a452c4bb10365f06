package com.ibm.alps.jaxb.quarantine_object.v1_0;

import com.ibm.alps.jaxb.common.policybase.v2_3_3.DocumentBase;
import com.ibm.alps.jaxb.common.policybase.v2_3_3.PolicyBase;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * JAXB reads this registry to learn the global elements declared below and the substitution chain
 * linking them.
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Each QName must match the namespace and name in its method's XmlElementDecl, because the
     * QName sets the element name on marshalling.
     */
    private final static QName _PolicyBase_QNAME = new QName("http://www.iss.net/cml/Core/PolicyBase", "policy-base");
    private final static QName _DocumentBase_QNAME = new QName("http://www.iss.net/cml/Core/DocumentBase", "document-base");
    private final static QName _Policy_QNAME = new QName("http://www.iss.net/cml/alps/quarantine_objects", "policy");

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
     * @return QuarantineObjectType
     */
    public QuarantineObjectType createQuarantineObjectType() {
        return new QuarantineObjectType();
    }

    /**
     * Create an instance of JAXBElement
     *
     * @param value value for JAXBElement
     * @return JAXBElement
     */
    @XmlElementDecl(namespace = "http://www.iss.net/cml/Core/PolicyBase", name = "policy-base", substitutionHeadNamespace = "http://www.iss.net/cml/Core/DocumentBase", substitutionHeadName = "document-base")
    public JAXBElement<PolicyBase> createPolicyBase(PolicyBase value) {
        // A null scope makes this a global element, not one bound to an enclosing type.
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
    @XmlElementDecl(namespace = "http://www.iss.net/cml/alps/quarantine_objects", name = "policy", substitutionHeadNamespace = "http://www.iss.net/cml/Core/PolicyBase", substitutionHeadName = "policy-base")
    public JAXBElement<PolicyType> createPolicy(PolicyType value) {
        // policy substitutes for policy-base, which substitutes for document-base, so a quarantine
        // PolicyType is accepted wherever document-base is expected.
        return new JAXBElement<PolicyType>(_Policy_QNAME, PolicyType.class, null, value);
    }

}
