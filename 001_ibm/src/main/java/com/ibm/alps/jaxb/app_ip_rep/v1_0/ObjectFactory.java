package com.ibm.alps.jaxb.app_ip_rep.v1_0;

import com.ibm.alps.jaxb.common.policybase.v2_3_3.DocumentBase;
import com.ibm.alps.jaxb.common.policybase.v2_3_3.PolicyBase;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the com.ibm.alps.jaxb.app_ip_rep.v1_0 package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content
 * can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups. Factory
 * methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

	private final static QName _DocumentBase_QNAME = new QName("http://www.iss.net/cml/Core/DocumentBase", "document-base");
	/**
	 * The policy element is in the substitution group of policy-base, and policy-base is in the
	 * group of document-base. So policy may appear wherever either head is expected.
	 */
	private final static QName _Policy_QNAME = new QName("http://www.iss.net/cml/alps/app_ip_rep", "policy");
	private final static QName _PolicyBase_QNAME = new QName("http://www.iss.net/cml/Core/PolicyBase", "policy-base");

	/**
	 * Create a new ObjectFactory that can be used to create new instances of
	 * schema derived classes for package: com.ibm.alps.jaxb.app_ip_rep.v1_0
	 * 
	 */
	public ObjectFactory() {

	}

	/**
	 * Create an instance of {@link IpRepApplicationObjectType }
	 * 
	 */
	public IpRepApplicationObjectType createIpRepApplicationObjectType() {
		return new IpRepApplicationObjectType();
	}

	/**
	 * Create an instance of {@link PolicyType }
	 * 
	 */
	public PolicyType createPolicyType() {
		return new PolicyType();
	}

	/**
	 * Create an instance of {@link IpRepApplicationObjectType.Category }
	 * 
	 */
	public IpRepApplicationObjectType.Category createIpRepApplicationObjectTypeCategory() {
		return new IpRepApplicationObjectType.Category();
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link DocumentBase }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.iss.net/cml/Core/DocumentBase", name = "document-base")
	public JAXBElement<DocumentBase> createDocumentBase(DocumentBase value) {
		// The null scope declares a global element, which is recognised at any position rather
		// than only inside one type.
		return new JAXBElement<DocumentBase>(_DocumentBase_QNAME, DocumentBase.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link PolicyType }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.iss.net/cml/alps/app_ip_rep", name = "policy", substitutionHeadNamespace = "http://www.iss.net/cml/Core/PolicyBase", substitutionHeadName = "policy-base")
	public JAXBElement<PolicyType> createPolicy(PolicyType value) {
		// PolicyType has no root element annotation, so wrap it here before marshalling it as a
		// document root.
		return new JAXBElement<PolicyType>(_Policy_QNAME, PolicyType.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link PolicyBase }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.iss.net/cml/Core/PolicyBase", name = "policy-base", substitutionHeadNamespace = "http://www.iss.net/cml/Core/DocumentBase", substitutionHeadName = "document-base")
	public JAXBElement<PolicyBase> createPolicyBase(PolicyBase value) {
		// This writes the policy-base tag even for a subclass value, with the concrete type given
		// by xsi:type.
		return new JAXBElement<PolicyBase>(_PolicyBase_QNAME, PolicyBase.class, null, value);
	}

}
