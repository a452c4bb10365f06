package com.ibm.alps.jaxb.passive_auth.v2_0;

import com.ibm.alps.jaxb.common.policybase.v2_3_3.DocumentBase;
import com.ibm.alps.jaxb.common.policybase.v2_3_3.PolicyBase;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each 
 * Java content interface and Java element interface 
 * generated in the com.ibm.alps.jaxb.passive_auth.v2_0 package. 
 * <p>An ObjectFactory allows you to programatically 
 * construct new instances of the Java representation 
 * for XML content. The Java representation of XML 
 * content can consist of schema derived interfaces 
 * and classes representing the binding of schema 
 * type definitions, element declarations and model 
 * groups.  Factory methods for each of these are 
 * provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    private final static QName _PolicyBase_QNAME = new QName("http://www.iss.net/cml/Core/PolicyBase", "policy-base");
    private final static QName _DocumentBase_QNAME = new QName("http://www.iss.net/cml/Core/DocumentBase", "document-base");
    /**
     * This is the passive_auth "policy" element. Only its namespace separates it from the
     * same-named element in the other packages.
     */
    private final static QName _Policy_QNAME = new QName("http://www.iss.net/cml/alps/passive_auth", "policy");

    /**
     * Create a new ObjectFactory that can be used 
     * to create new instances of schema derived classes 
     * for package: com.ibm.alps.jaxb.passive_auth.v2_0
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link PolicyType}
     * 
     */
    public PolicyType createPolicyType() {
        return new PolicyType();
    }

    /**
     * Create an instance of {@link PassiveAuthObjectType}
     * 
     */
    public PassiveAuthObjectType createPassiveAuthObjectType() {
        // This is the entry type for the PassiveAuthObject list in PolicyType. It extends
        // EntityType, so inherited content is marshalled before AuthServer.
        return new PassiveAuthObjectType();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link PolicyBase }{@code >}}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link PolicyBase }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.iss.net/cml/Core/PolicyBase", name = "policy-base", substitutionHeadNamespace = "http://www.iss.net/cml/Core/DocumentBase", substitutionHeadName = "document-base")
    public JAXBElement<PolicyBase> createPolicyBase(PolicyBase value) {
        // The null scope makes this a global element that substitutes for "document-base". It is
        // declared again in each package that uses PolicyBase.
        return new JAXBElement<PolicyBase>(_PolicyBase_QNAME, PolicyBase.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DocumentBase }{@code >}}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link DocumentBase }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.iss.net/cml/Core/DocumentBase", name = "document-base")
    public JAXBElement<DocumentBase> createDocumentBase(DocumentBase value) {
        // "document-base" heads the substitution chain and so carries no substitution attributes.
        return new JAXBElement<DocumentBase>(_DocumentBase_QNAME, DocumentBase.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link PolicyType }{@code >}}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link PolicyType }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.iss.net/cml/alps/passive_auth", name = "policy", substitutionHeadNamespace = "http://www.iss.net/cml/Core/PolicyBase", substitutionHeadName = "policy-base")
    public JAXBElement<PolicyType> createPolicy(PolicyType value) {
        // Wrapping a PolicyType in this element lets it be marshalled as a root. Through the chain
        // it may also appear where "policy-base" or "document-base" is expected.
        return new JAXBElement<PolicyType>(_Policy_QNAME, PolicyType.class, null, value);
    }

}
