package com.ibm.alps.jaxb.update_xforce.v2_1;

import com.ibm.alps.jaxb.common.policybase.v2_3_3.DocumentBase;
import com.ibm.alps.jaxb.common.policybase.v2_3_3.PolicyBase;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the
 * com.ibm.alps.jaxb.update_xforce.v2_1 package.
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
	private static final QName _DocumentBase_QNAME = new QName(
			"http://www.iss.net/cml/Core/DocumentBase", "document-base");
	private static final QName _PolicyBase_QNAME = new QName(
			"http://www.iss.net/cml/Core/PolicyBase", "policy-base");
	private static final QName _Policy_QNAME = new QName(
			"http://www.iss.net/cml/alps/update_xforce", "policy");

	/**
	 * Create a new ObjectFactory that can be used to create new instances of
	 * schema derived classes for package:
	 * com.ibm.alps.jaxb.update_xforce.v2_1
	 * 
	 */
	public ObjectFactory() {
	}

	/**
	 * Create an instance of {@link ConfigType }
	 * 
	 */
	public ConfigType createConfigType() {
		return new ConfigType();
	}

	/**
	 * Create an instance of {@link PolicyType }
	 * 
	 */
	public PolicyType createPolicyType() {
		return new PolicyType();
	}

	/**
	 * Create an instance of {@link ConfigType.DailyFrequencySettings }
	 * 
	 */
	public ConfigType.DailyFrequencySettings createConfigTypeDailyFrequencySettings() {
		// The nested settings types have their own factory methods, so the context can create them
		// when it meets these anonymous types during unmarshalling.
		return new ConfigType.DailyFrequencySettings();
	}

	/**
	 * Create an instance of {@link ConfigType.ScheduleSettings }
	 * 
	 */
	public ConfigType.ScheduleSettings createConfigTypeScheduleSettings() {
		return new ConfigType.ScheduleSettings();
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link DocumentBase }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.iss.net/cml/Core/DocumentBase", name = "document-base")
	public JAXBElement<DocumentBase> createDocumentBase(DocumentBase value) {
		// A null scope makes document-base a global element. It is the head that the policy
		// elements substitute for.
		return new JAXBElement<DocumentBase>(_DocumentBase_QNAME,
				DocumentBase.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link PolicyBase }
	 * {@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.iss.net/cml/Core/PolicyBase", name = "policy-base", substitutionHeadNamespace = "http://www.iss.net/cml/Core/DocumentBase", substitutionHeadName = "document-base")
	public JAXBElement<PolicyBase> createPolicyBase(PolicyBase value) {
		// policy-base may stand in for document-base. Content declared against the head therefore
		// also accepts policy-base.
		return new JAXBElement<PolicyBase>(_PolicyBase_QNAME,
				PolicyBase.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link PolicyType }
	 * {@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.iss.net/cml/alps/update_xforce", name = "policy", substitutionHeadNamespace = "http://www.iss.net/cml/Core/PolicyBase", substitutionHeadName = "policy-base")
	public JAXBElement<PolicyType> createPolicy(PolicyType value) {
		// The policy element substitutes for policy-base, which in turn substitutes for
		// document-base. PolicyType has no @XmlRootElement, so wrap it with this method before
		// marshalling it as a root element.
		return new JAXBElement<PolicyType>(_Policy_QNAME, PolicyType.class,
				null, value);
	}

}
