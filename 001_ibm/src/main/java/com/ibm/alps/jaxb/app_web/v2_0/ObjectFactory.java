package com.ibm.alps.jaxb.app_web.v2_0;

import com.ibm.alps.jaxb.common.policybase.v2_3_3.DocumentBase;
import com.ibm.alps.jaxb.common.policybase.v2_3_3.PolicyBase;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the com.ibm.alps.jaxb.app_web.v2_0 package.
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
	private final static QName _PolicyBase_QNAME = new QName("http://www.iss.net/cml/Core/PolicyBase", "policy-base");
	private final static QName _Policy_QNAME = new QName("http://www.iss.net/cml/alps/app_web", "policy");

	/**
	 * Create a new ObjectFactory that can be used to create new instances of
	 * schema derived classes for package: com.ibm.alps.jaxb.app_web.v2_0
	 * 
	 */
	public ObjectFactory() {

	}

	/**
	 * Create an instance of {@link WebApplicationObjectType }
	 * 
	 */
	public WebApplicationObjectType createWebApplicationObjectType() {
		return new WebApplicationObjectType();
	}

	/**
	 * Create an instance of {@link PolicyType }
	 * 
	 */
	public PolicyType createPolicyType() {
		return new PolicyType();
	}

	/**
	 * Create an instance of {@link WebApplicationObjectType.WebCategory }
	 * 
	 */
	public WebApplicationObjectType.WebCategory createWebApplicationObjectTypeWebCategory() {
		// WebCategory is an anonymous type nested in WebApplicationObjectType, so it is created
		// here rather than through an element of its own.
		return new WebApplicationObjectType.WebCategory();
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link DocumentBase }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.iss.net/cml/Core/DocumentBase", name = "document-base")
	public JAXBElement<DocumentBase> createDocumentBase(DocumentBase value) {
		// The null scope makes document-base a global element. It heads the substitution chain and
		// declares no head itself.
		return new JAXBElement<DocumentBase>(_DocumentBase_QNAME, DocumentBase.class, null, value);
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

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link PolicyType }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.iss.net/cml/alps/app_web", name = "policy", substitutionHeadNamespace = "http://www.iss.net/cml/Core/PolicyBase", substitutionHeadName = "policy-base")
	public JAXBElement<PolicyType> createPolicy(PolicyType value) {
		// PolicyType has no root annotation, so wrap it here to marshal it as a document under the
		// app_web policy tag.
		return new JAXBElement<PolicyType>(_Policy_QNAME, PolicyType.class, null, value);
	}

}
