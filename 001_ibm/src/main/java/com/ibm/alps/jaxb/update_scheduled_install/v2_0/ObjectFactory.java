package com.ibm.alps.jaxb.update_scheduled_install.v2_0;

import com.ibm.alps.jaxb.common.policybase.v2_3_3.DocumentBase;
import com.ibm.alps.jaxb.common.policybase.v2_3_3.PolicyBase;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the
 * com.ibm.alps.jaxb.update_scheduled_install.v2_0 package.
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

    private final static QName _Policy_QNAME = new QName("http://www.iss.net/cml/alps/update_scheduled_install",
            "policy");
    private final static QName _PolicyBase_QNAME = new QName("http://www.iss.net/cml/Core/PolicyBase", "policy-base");
    private final static QName _DocumentBase_QNAME = new QName("http://www.iss.net/cml/Core/DocumentBase",
            "document-base");

    /**
     * Create a new ObjectFactory that can be used to create new instances of
     * schema derived classes for package:
     * com.ibm.alps.jaxb.update_scheduled_install.v2_0
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link PolicyType }
     * 
     */
    public PolicyType createPolicyType() {
        // The scheduledInstalls list stays null until first read through its getter.
        return new PolicyType();
    }

    /**
     * Create an instance of {@link ScheduledInstallType }
     * 
     */
    public ScheduledInstallType createScheduledInstallType() {
        return new ScheduledInstallType();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link PolicyType }
     * {@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.iss.net/cml/alps/update_scheduled_install", name = "policy", substitutionHeadNamespace = "http://www.iss.net/cml/Core/PolicyBase", substitutionHeadName = "policy-base")
    public JAXBElement<PolicyType> createPolicy(PolicyType value) {
        // Wraps a PolicyType as this module's policy element with null, meaning global, scope; it
        // substitutes for policy-base, which in turn substitutes for document-base.
        return new JAXBElement<PolicyType>(_Policy_QNAME, PolicyType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link PolicyBase }
     * {@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.iss.net/cml/Core/PolicyBase", name = "policy-base", substitutionHeadNamespace = "http://www.iss.net/cml/Core/DocumentBase", substitutionHeadName = "document-base")
    public JAXBElement<PolicyBase> createPolicyBase(PolicyBase value) {
        // Null scope declares a global element. The element name stays policy-base whatever
        // PolicyBase subclass is passed.
        return new JAXBElement<PolicyBase>(_PolicyBase_QNAME, PolicyBase.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DocumentBase }
     * {@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.iss.net/cml/Core/DocumentBase", name = "document-base")
    public JAXBElement<DocumentBase> createDocumentBase(DocumentBase value) {
        // document-base is the head of the substitution group and has no head of its own.
        return new JAXBElement<DocumentBase>(_DocumentBase_QNAME, DocumentBase.class, null, value);
    }

}
