package com.ibm.alps.jaxb.atp.agents.v1_0;

import com.ibm.alps.jaxb.common.policybase.v2_3_3.DocumentBase;
import com.ibm.alps.jaxb.common.policybase.v2_3_3.PolicyBase;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains a factory method for each class in the com.ibm.alps.jaxb.atp.agents.v1_0 package. The instance method for the corresponding class provides methods for creating content objects for the Java representation of XML content.
 * 
 */
@XmlRegistry
public class ObjectFactory {

  /**
   * Each QName repeats the namespace and local name of its XmlElementDecl below. The two must stay
   * in step so that a written element maps back to the same declaration.
   */
  private static final QName _PolicyBase_QNAME  = new QName("http://www.iss.net/cml/Core/PolicyBase", "policy-base");
  private static final QName _Policy_QNAME     = new QName("http://www.iss.net/cml/alps/atp/agents", "policy");
  private static final QName _DocumentBase_QNAME = new QName("http://www.iss.net/cml/Core/DocumentBase", "document-base");

  /**
   * Create an instance of {@link PolicyType }
   * 
   */
  public PolicyType createPolicyType() {
    return new PolicyType();
  }

  /**
   * Create an instance of {@link AgentObjectType }
   * 
   */
  public AgentObjectType createAgentObjectType() {
    return new AgentObjectType();
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link PolicyBase }{@code >}
   * 
   */
  @XmlElementDecl(namespace = "http://www.iss.net/cml/Core/PolicyBase", name = "policy-base", substitutionHeadNamespace = "http://www.iss.net/cml/Core/DocumentBase", substitutionHeadName = "document-base")
  public JAXBElement<PolicyBase> createPolicyBase(PolicyBase value) {
    return new JAXBElement<>(_PolicyBase_QNAME, PolicyBase.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link PolicyType }{@code >}
   * 
   */
  @XmlElementDecl(namespace = "http://www.iss.net/cml/alps/atp/agents", name = "policy", substitutionHeadNamespace = "http://www.iss.net/cml/Core/PolicyBase", substitutionHeadName = "policy-base")
  public JAXBElement<PolicyType> createPolicy(PolicyType value) {
    // "policy" in the agents namespace substitutes for policy-base, which itself substitutes for
    // document-base. This PolicyType may therefore appear where either head is expected. The null
    // scope makes it a global element.
    return new JAXBElement<>(_Policy_QNAME, PolicyType.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link DocumentBase }{@code >}
   * 
   */
  @XmlElementDecl(namespace = "http://www.iss.net/cml/Core/DocumentBase", name = "document-base")
  public JAXBElement<DocumentBase> createDocumentBase(DocumentBase value) {
    return new JAXBElement<>(_DocumentBase_QNAME, DocumentBase.class, null, value);
  }

}
