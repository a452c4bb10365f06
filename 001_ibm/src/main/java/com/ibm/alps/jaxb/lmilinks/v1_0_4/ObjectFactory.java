package com.ibm.alps.jaxb.lmilinks.v1_0_4;

import com.ibm.alps.jaxb.common.policybase.v2_3_3.DocumentBase;
import com.ibm.alps.jaxb.common.policybase.v2_3_3.PolicyBase;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java
 * content interface and Java element interface generated in the
 * com.ibm.alps.jaxb.lmilinks.v1_0_4 package.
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
    private final static QName _Policy_QNAME = new QName("http://www.iss.net/cml/CommonDocuments/LmiLinks", "policy");
    private final static QName _DocumentBase_QNAME = new QName("http://www.iss.net/cml/Core/DocumentBase", "document-base");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.ibm.alps.jaxb.lmilinks.v1_0_4
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link LinkGroupsType }
     * 
     */
    public LinkGroupsType createLinkGroupsType() {
        // Plain construction. All list fields start null and are created on first getter call.
        return new LinkGroupsType();
    }

    /**
     * Create an instance of {@link LinksType }
     * 
     */
    public LinksType createLinksType() {
        return new LinksType();
    }

    /**
     * Create an instance of {@link LinkType }
     * 
     */
    public LinkType createLinkType() {
        return new LinkType();
    }

    /**
     * Create an instance of {@link NotificationType }
     * 
     */
    public NotificationType createNotificationType() {
        return new NotificationType();
    }

    /**
     * Create an instance of {@link NotificationLinksType }
     * 
     */
    public NotificationLinksType createNotificationLinksType() {
        return new NotificationLinksType();
    }

    /**
     * Create an instance of {@link WebServiceType }
     * 
     */
    public WebServiceType createWebServiceType() {
        return new WebServiceType();
    }

    /**
     * Create an instance of {@link WebServiceLinksType }
     * 
     */
    public WebServiceLinksType createWebServiceLinksType() {
        return new WebServiceLinksType();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link PolicyBase }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.iss.net/cml/Core/PolicyBase", name = "policy-base", substitutionHeadNamespace = "http://www.iss.net/cml/Core/DocumentBase", substitutionHeadName = "document-base")
    public JAXBElement<PolicyBase> createPolicyBase(PolicyBase value) {
        // The substitution head makes "policy-base" valid wherever "document-base" is expected. A
        // null scope declares a global element.
        return new JAXBElement<PolicyBase>(_PolicyBase_QNAME, PolicyBase.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link LinkGroupsType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.iss.net/cml/CommonDocuments/LmiLinks", name = "policy", substitutionHeadNamespace = "http://www.iss.net/cml/Core/PolicyBase", substitutionHeadName = "policy-base")
    public JAXBElement<LinkGroupsType> createPolicy(LinkGroupsType value) {
        // "policy" substitutes for "policy-base", which in turn substitutes for "document-base". A
        // LinkGroupsType wrapped here can therefore stand at either place.
        return new JAXBElement<LinkGroupsType>(_Policy_QNAME, LinkGroupsType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DocumentBase }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.iss.net/cml/Core/DocumentBase", name = "document-base")
    public JAXBElement<DocumentBase> createDocumentBase(DocumentBase value) {
        // Head of the substitution chain. It has no head of its own.
        return new JAXBElement<DocumentBase>(_DocumentBase_QNAME, DocumentBase.class, null, value);
    }

}
