package com.ibm.alps.jaxb.identity_remote.v2_0;

import com.ibm.alps.jaxb.common.policybase.v2_3_3.DocumentBase;
import com.ibm.alps.jaxb.common.policybase.v2_3_3.PolicyBase;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

	/**
	 * The namespaces here differ from identity_local only in the policy QName. The shared base
	 * QNames must stay identical across packages, or substitution into document-base breaks.
	 */
	private final static QName _DocumentBase_QNAME = new QName("http://www.iss.net/cml/Core/DocumentBase",
			"document-base");
	private final static QName _Policy_QNAME = new QName("http://www.iss.net/cml/alps/identity_remote", "policy");
	private final static QName _PolicyBase_QNAME = new QName("http://www.iss.net/cml/Core/PolicyBase", "policy-base");

	/**
	 * Create a new ObjectFactory that can be used to create new instances of
	 * schema derived classes for package: com.ibm.alps.jaxb.identity_remote.v2_0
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
	 * Create an instance of {@link RemoteIdentityObjectType }
	 * 
	 */
	public RemoteIdentityObjectType createRemoteIdentityObjectType() {
		return new RemoteIdentityObjectType();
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
		// A null scope marks a global declaration, usable wherever document-base is expected.
		return new JAXBElement<DocumentBase>(_DocumentBase_QNAME, DocumentBase.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link PolicyType }{@code >}
	 * 
	 * @param value
	 * @return JAXBElement<PolicyType>
	 */
	@XmlElementDecl(namespace = "http://www.iss.net/cml/alps/identity_remote", name = "policy", substitutionHeadNamespace = "http://www.iss.net/cml/Core/PolicyBase", substitutionHeadName = "policy-base")
	public JAXBElement<PolicyType> createPolicy(PolicyType value) {
		// The policy element substitutes for policy-base and, through it, for document-base. Its
		// tag carries the identity_remote namespace.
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
		// This gives the plain policy-base tag, not the remote policy tag.
		return new JAXBElement<PolicyBase>(_PolicyBase_QNAME, PolicyBase.class, null, value);
	}

}
