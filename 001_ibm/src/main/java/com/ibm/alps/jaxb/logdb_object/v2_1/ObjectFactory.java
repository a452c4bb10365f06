/*
 * Tells JAXB how to build beans and root elements for the log database response schema.
 * createPolicyType and createLogdbObjectType return empty beans. The three element methods wrap a
 * given bean in a JAXBElement under a fixed qualified name, with null scope so each element is
 * global. The declarations chain policy under policy-base under document-base, so a log database
 * policy can replace either base element in XML.
 */
package com.ibm.alps.jaxb.logdb_object.v2_1;

import com.ibm.alps.jaxb.common.policybase.v2_3_3.DocumentBase;
import com.ibm.alps.jaxb.common.policybase.v2_3_3.PolicyBase;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

	private final static QName	_PolicyBase_QNAME	= new QName(
															"http://www.iss.net/cml/Core/PolicyBase",
															"policy-base");
	/**
	 * Uses the same namespace as the package annotation, so the policy element and its LogdbObject
	 * children share one namespace.
	 */
	private final static QName	_Policy_QNAME		= new QName(
															"http://www.iss.net/cml/alps/responses/logdb",
															"policy");
	private final static QName	_DocumentBase_QNAME	= new QName(
															"http://www.iss.net/cml/Core/DocumentBase",
															"document-base");

	public ObjectFactory() {
	}

	public PolicyType createPolicyType() {
		return new PolicyType();
	}

	public LogdbObjectType createLogdbObjectType() {
		return new LogdbObjectType();
	}

	@XmlElementDecl(namespace = "http://www.iss.net/cml/Core/PolicyBase", name = "policy-base", substitutionHeadNamespace = "http://www.iss.net/cml/Core/DocumentBase", substitutionHeadName = "document-base")
	public JAXBElement<PolicyBase> createPolicyBase(PolicyBase value) {
		return (new JAXBElement<PolicyBase>(_PolicyBase_QNAME,
				PolicyBase.class, null, value));
	}

	@XmlElementDecl(namespace = "http://www.iss.net/cml/alps/responses/logdb", name = "policy", substitutionHeadNamespace = "http://www.iss.net/cml/Core/PolicyBase", substitutionHeadName = "policy-base")
	public JAXBElement<PolicyType> createPolicy(PolicyType value) {
		return (new JAXBElement<PolicyType>(_Policy_QNAME, PolicyType.class,
				null, value));
	}

	@XmlElementDecl(namespace = "http://www.iss.net/cml/Core/DocumentBase", name = "document-base")
	public JAXBElement<DocumentBase> createDocumentBase(DocumentBase value) {
		return (new JAXBElement<DocumentBase>(_DocumentBase_QNAME,
				DocumentBase.class, null, value));
	}

}
