package com.ibm.alps.jaxb.ips_event_service.v1_0;

import com.ibm.alps.jaxb.common.policybase.v2_3_3.DocumentBase;
import com.ibm.alps.jaxb.common.policybase.v2_3_3.PolicyBase;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

	/**
	 * Field order here differs from the other factories, which has no effect; only matching each
	 * QName to its declaration matters.
	 */
	private final static QName _PolicyBase_QNAME = new QName("http://www.iss.net/cml/Core/PolicyBase", "policy-base");
	private final static QName _Policy_QNAME = new QName("http://www.iss.net/cml/alps/ips_event_service", "policy");
	private final static QName _DocumentBase_QNAME = new QName("http://www.iss.net/cml/Core/DocumentBase",
			"document-base");

	/**
	 * Create a new ObjectFactory that can be used to create new instances of
	 * schema derived classes for package:
	 * com.ibm.alps.jaxb.ips_event_service.v1_0
	 * 
	 */
	public ObjectFactory() {
	}

	/**
	 * Create an instance of {@link PolicyType }
	 * 
	 */
	public PolicyType createPolicyType() {
		// A plain constructor with no defaults set; every field and list starts out null.
		return new PolicyType();
	}

	/**
	 * Create an instance of {@link ICMPPairType }
	 * 
	 */
	public ICMPPairType createICMPPairType() {
		return new ICMPPairType();
	}

	/**
	 * Create an instance of {@link EventServiceObjectType }
	 * 
	 */
	public EventServiceObjectType createEventServiceObjectType() {
		return new EventServiceObjectType();
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link PolicyBase }
	 * {@code >}
	 * 
	 * @param value
	 * @return JAXBElement<PolicyBase>
	 */
	@XmlElementDecl(namespace = "http://www.iss.net/cml/Core/PolicyBase", name = "policy-base", substitutionHeadNamespace = "http://www.iss.net/cml/Core/DocumentBase", substitutionHeadName = "document-base")
	public JAXBElement<PolicyBase> createPolicyBase(PolicyBase value) {
		// This produces the generic policy-base tag. Use createPolicy for the ips_event_service
		// tag.
		return new JAXBElement<PolicyBase>(_PolicyBase_QNAME, PolicyBase.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link PolicyType }{@code >}
	 * 
	 * @param value
	 * @return JAXBElement<PolicyType>
	 */
	@XmlElementDecl(namespace = "http://www.iss.net/cml/alps/ips_event_service", name = "policy", substitutionHeadNamespace = "http://www.iss.net/cml/Core/PolicyBase", substitutionHeadName = "policy-base")
	public JAXBElement<PolicyType> createPolicy(PolicyType value) {
		// The policy element substitutes for policy-base and, through it, for document-base.
		return new JAXBElement<PolicyType>(_Policy_QNAME, PolicyType.class, null, value);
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
		// A null scope marks a global element, so this can be a document root.
		return new JAXBElement<DocumentBase>(_DocumentBase_QNAME, DocumentBase.class, null, value);
	}

}
