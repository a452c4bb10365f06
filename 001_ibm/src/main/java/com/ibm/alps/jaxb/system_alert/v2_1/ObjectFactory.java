/*
 * Registers the system-alert policy classes with JAXB. It builds empty PolicyType objects and
 * wraps values in JAXBElements for three global elements that form a substitution chain: policy
 * stands in for policy-base, and policy-base stands in for document-base. A JAXBContext built on
 * this package uses these declarations to read and write a system-alert policy wherever a
 * document-base element is allowed.
 */
package com.ibm.alps.jaxb.system_alert.v2_1;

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
    private final static QName _Policy_QNAME = new QName("http://www.iss.net/cml/alps/system_alerts", "policy");
    
    public ObjectFactory() {
    }
    
    public PolicyType createPolicyType() {
        return new PolicyType();
    }
    
    @XmlElementDecl(namespace = "http://www.iss.net/cml/Core/DocumentBase", name = "document-base")
    public JAXBElement<DocumentBase> createDocumentBase(DocumentBase value) {
        return new JAXBElement<DocumentBase>(_DocumentBase_QNAME, DocumentBase.class, null, value);
    }
    
    @XmlElementDecl(namespace = "http://www.iss.net/cml/Core/PolicyBase", name = "policy-base", substitutionHeadNamespace = "http://www.iss.net/cml/Core/DocumentBase", substitutionHeadName = "document-base")
    public JAXBElement<PolicyBase> createPolicyBase(PolicyBase value) {
        return new JAXBElement<PolicyBase>(_PolicyBase_QNAME, PolicyBase.class, null, value);
    }
    
    @XmlElementDecl(namespace = "http://www.iss.net/cml/alps/system_alerts", name = "policy", substitutionHeadNamespace = "http://www.iss.net/cml/Core/PolicyBase", substitutionHeadName = "policy-base")
    public JAXBElement<PolicyType> createPolicy(PolicyType value) {
        return new JAXBElement<PolicyType>(_Policy_QNAME, PolicyType.class, null, value);
    }
    
}
