/*
 * JAXB reads this registry for the flowdata package: it has factory methods for the four bean
 * types and element wrappers for the policy hierarchy. As in the event-filter package, the
 * flowdata policy element substitutes for policy-base, which substitutes for document-base, so a
 * flow-data policy can appear wherever a document-base element is expected.
 */
package com.ibm.alps.jaxb.flowdata.v2_0;

import com.ibm.alps.jaxb.common.policybase.v2_3_3.DocumentBase;
import com.ibm.alps.jaxb.common.policybase.v2_3_3.PolicyBase;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

    /**
     * These are the same policy-base and document-base names as in the event-filter factory; only
     * the namespace of the policy name differs.
     */
    private final static QName _PolicyBase_QNAME = new QName("http://www.iss.net/cml/Core/PolicyBase", "policy-base");
    private final static QName _Policy_QNAME = new QName("http://www.iss.net/cml/alps/flowdata", "policy");
    private final static QName _DocumentBase_QNAME = new QName("http://www.iss.net/cml/Core/DocumentBase", "document-base");

    public ObjectFactory() {
    }

    public PolicyType createPolicyType() {
        return new PolicyType();
    }

    public LCollectorConfigType createLCollectorConfigType() {
        return new LCollectorConfigType();
    }

    public ConfigType createConfigType() {
        return new ConfigType();
    }

    public RCollectorConfigType createRCollectorConfigType() {
        return new RCollectorConfigType();
    }

    @XmlElementDecl(namespace = "http://www.iss.net/cml/Core/PolicyBase", name = "policy-base", substitutionHeadNamespace = "http://www.iss.net/cml/Core/DocumentBase", substitutionHeadName = "document-base")
    public JAXBElement<PolicyBase> createPolicyBase(PolicyBase value) {
        return new JAXBElement<PolicyBase>(_PolicyBase_QNAME, PolicyBase.class, null, value);
    }

    /**
     * Wraps a PolicyType under the flowdata policy name. The bean has no root-element annotation,
     * so this wrapper supplies the element name when marshalling.
     */
    @XmlElementDecl(namespace = "http://www.iss.net/cml/alps/flowdata", name = "policy", substitutionHeadNamespace = "http://www.iss.net/cml/Core/PolicyBase", substitutionHeadName = "policy-base")
    public JAXBElement<PolicyType> createPolicy(PolicyType value) {
        return new JAXBElement<PolicyType>(_Policy_QNAME, PolicyType.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.iss.net/cml/Core/DocumentBase", name = "document-base")
    public JAXBElement<DocumentBase> createDocumentBase(DocumentBase value) {
        return new JAXBElement<DocumentBase>(_DocumentBase_QNAME, DocumentBase.class, null, value);
    }

}
