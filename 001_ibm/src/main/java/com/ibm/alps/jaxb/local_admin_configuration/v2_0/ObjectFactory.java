/*
 * Tells JAXB how to build the beans and root elements of the local admin configuration schema. The
 * no-argument create methods return empty PolicyType and ConfigType beans, while the element
 * methods wrap a given bean in a JAXBElement under one of three fixed qualified names. The element
 * declarations form a substitution chain: policy may stand in for policy-base, which may stand in
 * for document-base. So a local admin policy can appear wherever the generic document element is
 * expected.
 */
package com.ibm.alps.jaxb.local_admin_configuration.v2_0;

import com.ibm.alps.jaxb.common.policybase.v2_3_3.DocumentBase;
import com.ibm.alps.jaxb.common.policybase.v2_3_3.PolicyBase;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

	/**
	 * Qualified name of this schema's own root element; its namespace matches the one set in the
	 * package annotation.
	 */
	private final static QName	_Policy_QNAME		= new QName(
															"http://www.iss.net/cml/alps/local_admin_configuration",
															"policy");
	private final static QName	_DocumentBase_QNAME	= new QName(
															"http://www.iss.net/cml/Core/DocumentBase",
															"document-base");
	private final static QName	_PolicyBase_QNAME	= new QName(
															"http://www.iss.net/cml/Core/PolicyBase",
															"policy-base");

	public ObjectFactory() {
	}

    public PolicyType createPolicyType() {
        return new PolicyType();
    }
 
    public ConfigType createConfigType() {
        return new ConfigType();
    }

	/**
	 * A null scope makes this a global element rather than one local to a containing type; the
	 * other two element methods do the same.
	 */
	@XmlElementDecl(namespace = "http://www.iss.net/cml/alps/local_admin_configuration", name = "policy", substitutionHeadNamespace = "http://www.iss.net/cml/Core/PolicyBase", substitutionHeadName = "policy-base")
	public JAXBElement<PolicyType> createPolicy(PolicyType value) {
		return new JAXBElement<PolicyType>(_Policy_QNAME, PolicyType.class,
				null, value);
	}

	@XmlElementDecl(namespace = "http://www.iss.net/cml/Core/DocumentBase", name = "document-base")
	public JAXBElement<DocumentBase> createDocumentBase(DocumentBase value) {
		return new JAXBElement<DocumentBase>(_DocumentBase_QNAME,
				DocumentBase.class, null, value);
	}

	@XmlElementDecl(namespace = "http://www.iss.net/cml/Core/PolicyBase", name = "policy-base", substitutionHeadNamespace = "http://www.iss.net/cml/Core/DocumentBase", substitutionHeadName = "document-base")
	public JAXBElement<PolicyBase> createPolicyBase(PolicyBase value) {
		return new JAXBElement<PolicyBase>(_PolicyBase_QNAME, PolicyBase.class,
				null, value);
	}

}
