/*
 * JAXB consults this registry when it builds a context for this package: it creates the package's
 * bean classes and wraps policy objects as named XML elements. The element declarations form a
 * substitution chain. The event_filter policy stands in for policy-base, which stands in for
 * document-base, so a document typed at the base element can carry an event-filter policy.
 */
package com.ibm.alps.jaxb.event_filter.v2_1;

import com.ibm.alps.jaxb.common.policybase.v2_3_3.DocumentBase;
import com.ibm.alps.jaxb.common.policybase.v2_3_3.PolicyBase;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

    private final static QName _PolicyBase_QNAME = new QName("http://www.iss.net/cml/Core/PolicyBase", "policy-base");
    private final static QName _Policy_QNAME = new QName("http://www.iss.net/cml/alps/event_filter", "policy");
    private final static QName _DocumentBase_QNAME = new QName("http://www.iss.net/cml/Core/DocumentBase", "document-base");

    public ObjectFactory() {
    }

    public PolicyType createPolicyType() {
        return new PolicyType();
    }

    public RuleType createRuleType() {
        return new RuleType();
    }

    public SecurityEventType createSecurityEventType() {
        return new SecurityEventType();
    }

    @XmlElementDecl(namespace = "http://www.iss.net/cml/Core/PolicyBase", name = "policy-base", substitutionHeadNamespace = "http://www.iss.net/cml/Core/DocumentBase", substitutionHeadName = "document-base")
    public JAXBElement<PolicyBase> createPolicyBase(PolicyBase value) {
        return new JAXBElement<PolicyBase>(_PolicyBase_QNAME, PolicyBase.class, null, value);
    }

    /**
     * Wraps a PolicyType as the event_filter policy element. PolicyType has no root-element
     * annotation, so this JAXBElement supplies the element name when marshalling.
     */
    @XmlElementDecl(namespace = "http://www.iss.net/cml/alps/event_filter", name = "policy", substitutionHeadNamespace = "http://www.iss.net/cml/Core/PolicyBase", substitutionHeadName = "policy-base")
    public JAXBElement<PolicyType> createPolicy(PolicyType value) {
        return new JAXBElement<PolicyType>(_Policy_QNAME, PolicyType.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.iss.net/cml/Core/DocumentBase", name = "document-base")
    public JAXBElement<DocumentBase> createDocumentBase(DocumentBase value) {
        // A null scope makes this a global element declaration rather than one local to an
        // enclosing type.
        return new JAXBElement<DocumentBase>(_DocumentBase_QNAME, DocumentBase.class, null, value);
    }

}
