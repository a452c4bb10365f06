package com.ibm.alps.jaxb.identity_local.v2_0;

import com.ibm.alps.jaxb.common.policybase.v2_3_3.DocumentBase;
import com.ibm.alps.jaxb.common.policybase.v2_3_3.PolicyBase;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * The registry lets a JAXBContext built on this package find the element declarations below.
 * Removing a method removes that element from the context, and it can then no longer be used as a
 * document root.
 */
@XmlRegistry
public class ObjectFactory {

	private final static QName _DocumentBase_QNAME = new QName("http://www.iss.net/cml/Core/DocumentBase",
			"document-base");
	private final static QName _Policy_QNAME = new QName("http://www.iss.net/cml/alps/identity_local", "policy");
	private final static QName _PolicyBase_QNAME = new QName("http://www.iss.net/cml/Core/PolicyBase", "policy-base");

	/**
	 * Create a new ObjectFactory that can be used to create new instances of
	 * schema derived classes for package: com.ibm.alps.jaxb.identity_local.v2_0
	 * 
	 */
	public ObjectFactory() {
	}

	/**
	 * Create an instance of {@link PolicyType }
	 * 
	 */
	public PolicyType createPolicyType() {
		return new PolicyType();
	}

	/**
	 * Create an instance of {@link LocalIdentityObjectType }
	 * 
	 */
	public LocalIdentityObjectType createLocalIdentityObjectType() {
		return new LocalIdentityObjectType();
	}

	/**
	 * Create an instance of {@link IdentityType }
	 * 
	 */
	public IdentityType createIdentityType() {
		return new IdentityType();
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link DocumentBase }
	 * {@code >}
	 * 
	 * @param value
	 * @return JAXBElement<DocumentBase>
	 */
	@XmlElementDecl(namespace = "http://www.iss.net/cml/Core/DocumentBase", name = "document-base")
	public JAXBElement<DocumentBase> createDocumentBase(DocumentBase value) {
		// A null scope marks a global element, usable as a root or as any reference to
		// document-base.
		return new JAXBElement<DocumentBase>(_DocumentBase_QNAME, DocumentBase.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link PolicyType }{@code >}
	 * 
	 * @param value
	 * @return JAXBElement<PolicyType>
	 */
	@XmlElementDecl(namespace = "http://www.iss.net/cml/alps/identity_local", name = "policy", substitutionHeadNamespace = "http://www.iss.net/cml/Core/PolicyBase", substitutionHeadName = "policy-base")
	public JAXBElement<PolicyType> createPolicy(PolicyType value) {
		// policy substitutes for policy-base, which in turn substitutes for document-base. A
		// document-base slot therefore accepts this local identity policy.
		return new JAXBElement<PolicyType>(_Policy_QNAME, PolicyType.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link PolicyBase }{@code >}
	 * 
	 * @param value
	 * @return JAXBElement<PolicyBase>
	 */
	@XmlElementDecl(namespace = "http://www.iss.net/cml/Core/PolicyBase", name = "policy-base", substitutionHeadNamespace = "http://www.iss.net/cml/Core/DocumentBase", substitutionHeadName = "document-base")
	public JAXBElement<PolicyBase> createPolicyBase(PolicyBase value) {
		// This builds the generic policy-base element. Use createPolicy to get the identity_local
		// tag.
		return new JAXBElement<PolicyBase>(_PolicyBase_QNAME, PolicyBase.class, null, value);
	}

}
