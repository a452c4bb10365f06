/*
 * Registers the JAXB factory for the update_dca schema, so a context built on this package can
 * create PolicyType and ConfigType objects and wrap policies in named XML elements. The
 * declarations chain by substitution: the update_dca policy element may stand wherever policy-base
 * is expected, and policy-base may stand wherever document-base is expected.
 */
package com.ibm.alps.jaxb.update_dca.v2_0;

import com.ibm.alps.jaxb.common.policybase.v2_3_3.DocumentBase;
import com.ibm.alps.jaxb.common.policybase.v2_3_3.PolicyBase;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

    private final static QName _Policy_QNAME = new QName("http://www.iss.net/cml/alps/update_dca", "policy");

    private final static QName _PolicyBase_QNAME = new QName("http://www.iss.net/cml/Core/PolicyBase", "policy-base");

    private final static QName _DocumentBase_QNAME = new QName("http://www.iss.net/cml/Core/DocumentBase", "document-base");

    public ObjectFactory() {
    }

    public PolicyType createPolicyType() {
        return new PolicyType();
    }

    public ConfigType createConfigType() {
        return new ConfigType();
    }

    @XmlElementDecl(namespace = "http://www.iss.net/cml/alps/update_dca", name = "policy", substitutionHeadNamespace = "http://www.iss.net/cml/Core/PolicyBase", substitutionHeadName = "policy-base")
    public JAXBElement<PolicyType> createPolicy(PolicyType value) {
        // A null scope makes JAXBElement use its global scope, so the wrapper is a top-level
        // element that can serve as a document root.
        return new JAXBElement<PolicyType>(_Policy_QNAME, PolicyType.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.iss.net/cml/Core/PolicyBase", name = "policy-base", substitutionHeadNamespace = "http://www.iss.net/cml/Core/DocumentBase", substitutionHeadName = "document-base")
    public JAXBElement<PolicyBase> createPolicyBase(PolicyBase value) {
        return new JAXBElement<PolicyBase>(_PolicyBase_QNAME, PolicyBase.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.iss.net/cml/Core/DocumentBase", name = "document-base")
    public JAXBElement<DocumentBase> createDocumentBase(DocumentBase value) {
        return new JAXBElement<DocumentBase>(_DocumentBase_QNAME, DocumentBase.class, null, value);
    }

}
