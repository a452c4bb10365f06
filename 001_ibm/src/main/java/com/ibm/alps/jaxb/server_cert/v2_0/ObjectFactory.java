/*
 * Registers the element declarations and factory methods that JAXB needs to bind the
 * server-certificate policy namespace. A JAXBContext built on this package maps the policy element
 * to PolicyType through createPolicy. The substitution attributes let policy stand in for
 * policy-base, and policy-base for document-base, so a certificate policy is accepted where a base
 * element is expected. The plain create methods return empty beans for callers to fill.
 */
package com.ibm.alps.jaxb.server_cert.v2_0;

import com.ibm.alps.jaxb.common.policybase.v2_3_3.DocumentBase;
import com.ibm.alps.jaxb.common.policybase.v2_3_3.PolicyBase;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory
{
	private final static QName _Policy_QNAME = new QName("http://www.iss.net/cml/alps/server_cert", "policy");
	private final static QName _DocumentBase_QNAME = new QName("http://www.iss.net/cml/Core/DocumentBase", "document-base");
	private final static QName _PolicyBase_QNAME = new QName("http://www.iss.net/cml/Core/PolicyBase", "policy-base");

	public ObjectFactory()
	{
		// do nothing
	}

	public PolicyType createPolicyType()
	{
		return new PolicyType();
	}

	public CertificateType createCertificateType()
	{
		return new CertificateType();
	}

	@XmlElementDecl(namespace = "http://www.iss.net/cml/alps/server_cert", name = "policy", substitutionHeadNamespace = "http://www.iss.net/cml/Core/PolicyBase", substitutionHeadName = "policy-base")
	public JAXBElement<PolicyType> createPolicy(PolicyType value)
	{
		// Wrap a PolicyType in this to marshal it as a root element, since PolicyType has no
		// @XmlRootElement.
		return new JAXBElement<PolicyType>(_Policy_QNAME, PolicyType.class, null, value);
	}

	@XmlElementDecl(namespace = "http://www.iss.net/cml/Core/DocumentBase", name = "document-base")
	public JAXBElement< DocumentBase > createDocumentBase(DocumentBase value)
	{
		// A null scope marks the element as global rather than local to one class.
		return new JAXBElement< DocumentBase >(_DocumentBase_QNAME, DocumentBase.class, null, value);
	}

	@XmlElementDecl(namespace = "http://www.iss.net/cml/Core/PolicyBase", name = "policy-base", substitutionHeadNamespace = "http://www.iss.net/cml/Core/DocumentBase", substitutionHeadName = "document-base")
	public JAXBElement< PolicyBase > createPolicyBase(PolicyBase value)
	{
		return new JAXBElement< PolicyBase >(_PolicyBase_QNAME, PolicyBase.class, null, value);
	}
}
