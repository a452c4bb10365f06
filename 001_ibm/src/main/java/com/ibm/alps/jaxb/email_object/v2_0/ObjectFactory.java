package com.ibm.alps.jaxb.email_object.v2_0;

import com.ibm.alps.jaxb.common.policybase.v2_3_3.DocumentBase;
import com.ibm.alps.jaxb.common.policybase.v2_3_3.PolicyBase;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the com.ibm.alps.jaxb.email_object.v2_0 package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content
 * can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups. Factory
 * methods for each of these are provided in this class.
 * <p>
 */
@XmlRegistry
public class ObjectFactory {

    private final static QName _PolicyBase_QNAME        = new QName("http://www.iss.net/cml/Core/PolicyBase", "policy-base");
    private final static QName _Policy_QNAME            = new QName("http://www.iss.net/cml/alps/responses/email", "policy");
    private final static QName _DocumentBase_QNAME      = new QName("http://www.iss.net/cml/Core/DocumentBase", "document-base");

    /**
     * Create a new ObjectFactory that can be used to create new instances of
     * EmailObjectType and Other Types in this package.
     * <p>
     */
    public ObjectFactory()
    {
    }

    /**
     * Create an instance of {@link PolicyType }
     *
     * @return The newly created instance of the schema type derived class.
     */
    public PolicyType createPolicyType()
    {
        return new PolicyType();
    }

    /**
     * Create an instance of {@link EmailObjectType }
     *
     * @return The newly created instance of the schema type derived class.
     */
    public EmailObjectType createEmailObjectType()
    {
        // Builds a bare object with all fields null. getSMTPPort still reports the default.
        return new EmailObjectType();
    }

    /**
     * Create an instance of a root level wrapper for
     * {@link PolicyBase}
     * 
     * <p> Create a {@link JAXBElement} instance with the element declaration {@code policy-base}
     * for the given {@link PolicyBase} instance.
     *
     * @return The newly created JAXBElement instance with a correct ElementDeclaration.
     */
    @XmlElementDecl(namespace = "http://www.iss.net/cml/Core/PolicyBase", name = "policy-base", substitutionHeadNamespace = "http://www.iss.net/cml/Core/DocumentBase", substitutionHeadName = "document-base")
    public JAXBElement<PolicyBase> createPolicyBase(PolicyBase value)
    {
        // Declared here so the head named by createPolicy resolves in a context built from this
        // package.
        return new JAXBElement<PolicyBase>(_PolicyBase_QNAME, PolicyBase.class, null, value);
    }

    /**
     * Create an instance of a root level wrapper for
     * {@link PolicyType}
     * 
     * <p> Create a {@link JAXBElement} instance with the element declaration {@code policy}
     * for the given {@link PolicyType} instance.
     *
     * @return The newly created JAXBElement instance with a correct ElementDeclaration.
     */
    @XmlElementDecl(namespace = "http://www.iss.net/cml/alps/responses/email", name = "policy", substitutionHeadNamespace = "http://www.iss.net/cml/Core/PolicyBase", substitutionHeadName = "policy-base")
    public JAXBElement<PolicyType> createPolicy(PolicyType value)
    {
        // The null scope makes policy a global root element. Its substitution head lets a
        // PolicyType stand wherever policy-base is expected.
        return new JAXBElement<PolicyType>(_Policy_QNAME, PolicyType.class, null, value);
    }

    /**
     * Create an instance of a root level wrapper for
     * {@link DocumentBase}
     * 
     * <p> Create a {@link JAXBElement} instance with the element declaration {@code document-base}
     * for the given {@link DocumentBase} instance.
     *
     * @return The newly created JAXBElement instance with a correct ElementDeclaration.
     */
    @XmlElementDecl(namespace = "http://www.iss.net/cml/Core/DocumentBase", name = "document-base")
    public JAXBElement<DocumentBase> createDocumentBase(DocumentBase value)
    {
        // Top of the substitution chain, with no head of its own.
        return new JAXBElement<DocumentBase>(_DocumentBase_QNAME, DocumentBase.class, null, value);
    }

}
