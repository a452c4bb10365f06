package com.ibm.alps.jaxb.ips_object.v2_1;

import com.ibm.alps.jaxb.common.policybase.v2_3_3.DocumentBase;
import com.ibm.alps.jaxb.common.policybase.v2_3_3.PolicyBase;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the
 * com.ibm.alps.jaxb.ips_object.v2_1 package. An ObjectFactory allows you to
 * programatically construct new instances of the Java representation for XML
 * content. The Java representation of XML content can consist of schema derived
 * interfaces and classes representing the binding of schema type definitions,
 * element declarations and model groups. Factory methods for each of these are
 * provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {
	private static final QName _PolicyBase_QNAME = new QName("http://www.iss.net/cml/Core/PolicyBase", "policy-base");
	private static final QName _Policy_QNAME = new QName("http://www.iss.net/cml/alps/ips", "policy");
	private static final QName _DocumentBase_QNAME = new QName("http://www.iss.net/cml/Core/DocumentBase", "document-base");

	/**
	 * Create a new ObjectFactory that can be used to create new instances of
	 * schema derived classes for package:
	 * com.ibm.alps.jaxb.ips_object.v2_1
	 * 
	 */
	public ObjectFactory() {
	}

	/**
	 * Create an instance of {@link PolicyType }
	 * 
	 */
	public PolicyType createPolicyType() {
		// Plain construction with no defaults, so required fields such as Config stay null until
		// set.
		return new PolicyType();
	}

	/**
	 * Create an instance of {@link IpsObjectType }
	 * 
	 */
	public IpsObjectType createIpsObjectType() {
		return new IpsObjectType();
	}

	/**
	 * Create an instance of {@link SecurityEventType }
	 * 
	 */
	public SecurityEventType createSecurityEventType() {
		return new SecurityEventType();
	}

	/**
	 * Create an instance of {@link ConfigType }
	 * 
	 */
	public ConfigType createConfigType() {
		return new ConfigType();
	}

	/**
	 * Create an instance of {@link JAXBElement }
	 * {@code <}{@link PolicyBase }{@code >}
	 * 
	 * @param value
	 *            Java instance representing xml element's value.
	 * @return the new instance of {@link JAXBElement }
	 *         {@code <}{@link PolicyBase }{@code >}
	 */
	@XmlElementDecl(namespace = "http://www.iss.net/cml/Core/PolicyBase", name = "policy-base", substitutionHeadNamespace = "http://www.iss.net/cml/Core/DocumentBase", substitutionHeadName = "document-base")
	public JAXBElement<PolicyBase> createPolicyBase(PolicyBase value) {
		// Scope null declares a global element; policy-base can stand in for document-base through
		// the substitution group.
		return new JAXBElement<PolicyBase>(_PolicyBase_QNAME, PolicyBase.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link PolicyType }
	 * {@code >}
	 * 
	 * @param value
	 *            Java instance representing xml element's value.
	 * @return the new instance of {@link JAXBElement }
	 *         {@code <}{@link PolicyType }{@code >}
	 */
	@XmlElementDecl(namespace = "http://www.iss.net/cml/alps/ips", name = "policy", substitutionHeadNamespace = "http://www.iss.net/cml/Core/PolicyBase", substitutionHeadName = "policy-base")
	public JAXBElement<PolicyType> createPolicy(PolicyType value) {
		// An ips policy element substitutes for policy-base, and so for document-base too, which
		// lets it appear where either head is expected.
		return new JAXBElement<PolicyType>(_Policy_QNAME, PolicyType.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }
	 * {@code <}{@link DocumentBase }{@code >}
	 * 
	 * @param value
	 *            Java instance representing xml element's value.
	 * @return the new instance of {@link JAXBElement }
	 *         {@code <}{@link DocumentBase }{@code >}
	 */
	@XmlElementDecl(namespace = "http://www.iss.net/cml/Core/DocumentBase", name = "document-base")
	public JAXBElement<DocumentBase> createDocumentBase(DocumentBase value) {
		// The root of the substitution chain, with no head of its own.
		return new JAXBElement<DocumentBase>(_DocumentBase_QNAME, DocumentBase.class, null, value);
	}

}
