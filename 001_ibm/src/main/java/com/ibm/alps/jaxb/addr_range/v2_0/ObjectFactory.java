/*
 * JAXB registry for the addr_range namespace. It builds empty PolicyType and
 * RangeAddressObjectType instances and wraps values as JAXBElements under three global element
 * names. The declarations chain by substitution: "policy" replaces "policy-base", which replaces
 * "document-base". An addr_range policy can thus be unmarshalled wherever either base element is
 * expected, and comes back as this package's PolicyType.
 */
package com.ibm.alps.jaxb.addr_range.v2_0;

import com.ibm.alps.jaxb.common.policybase.v2_3_3.DocumentBase;
import com.ibm.alps.jaxb.common.policybase.v2_3_3.PolicyBase;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

    private final static QName _DocumentBase_QNAME = new QName("http://www.iss.net/cml/Core/DocumentBase", "document-base");
    private final static QName _PolicyBase_QNAME = new QName("http://www.iss.net/cml/Core/PolicyBase", "policy-base");
    private final static QName _Policy_QNAME = new QName("http://www.iss.net/cml/alps/addr_range", "policy");


    public ObjectFactory() {

    }


    public PolicyType createPolicyType() {
        return new PolicyType();
    }


    public RangeAddressObjectType createRangeAddressObjectType() {
        return new RangeAddressObjectType();
    }


    @XmlElementDecl(namespace = "http://www.iss.net/cml/Core/DocumentBase", name = "document-base")
    public JAXBElement<DocumentBase> createDocumentBase(DocumentBase value) {
        // A null scope declares a global element, not one tied to a containing type.
        return new JAXBElement<DocumentBase>(_DocumentBase_QNAME, DocumentBase.class, null, value);
    }

    /**
     * Allows policy-base elements in place of document-base.
     */
    @XmlElementDecl(namespace = "http://www.iss.net/cml/Core/PolicyBase", name = "policy-base", substitutionHeadNamespace = "http://www.iss.net/cml/Core/DocumentBase", substitutionHeadName = "document-base")
    public JAXBElement<PolicyBase> createPolicyBase(PolicyBase value) {
        return new JAXBElement<PolicyBase>(_PolicyBase_QNAME, PolicyBase.class, null, value);
    }


    /**
     * With policy-base as substitution head, a policy element in the addr_range namespace is read
     * into PolicyType where policy-base is allowed.
     */
    @XmlElementDecl(namespace = "http://www.iss.net/cml/alps/addr_range", name = "policy", substitutionHeadNamespace = "http://www.iss.net/cml/Core/PolicyBase", substitutionHeadName = "policy-base")
    public JAXBElement<PolicyType> createPolicy(PolicyType value) {
        return new JAXBElement<PolicyType>(_Policy_QNAME, PolicyType.class, null, value);
    }

}
