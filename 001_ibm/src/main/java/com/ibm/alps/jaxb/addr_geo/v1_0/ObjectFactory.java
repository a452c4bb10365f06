package com.ibm.alps.jaxb.addr_geo.v1_0;

import com.ibm.alps.jaxb.common.policybase.v2_3_3.DocumentBase;
import com.ibm.alps.jaxb.common.policybase.v2_3_3.PolicyBase;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each
 * Java content interface and Java element interface 
 * in the com.ibm.alps.jaxb.addr_geo.v1_0 package. 
 */
@XmlRegistry
public class ObjectFactory {

    private final static QName _DocumentBase_QNAME = new QName("http://www.iss.net/cml/Core/DocumentBase", "document-base");
    private final static QName _PolicyBase_QNAME = new QName("http://www.iss.net/cml/Core/PolicyBase", "policy-base");
    /**
     * The local name "policy" is shared with other policy packages, so only this addr_geo
     * namespace tells them apart when unmarshalling.
     */
    private final static QName _Policy_QNAME = new QName("http://www.iss.net/cml/alps/addr_geo", "policy");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.ibm.alps.jaxb.addr_geo.v1_0
     */
    public ObjectFactory() {
    	
    }

    /**
     * Create an instance of {@link GeoAddressObjectType }
     */
    public GeoAddressObjectType createGeoAddressObjectType() {
        return new GeoAddressObjectType();
    }

    /**
     * Create an instance of {@link PolicyType }
     */
    public PolicyType createPolicyType() {
        return new PolicyType();
    }

    /**
     * Create an instance of {@link GeoAddressObjectType.GeoLocation }
     */
    public GeoAddressObjectType.GeoLocation createGeoAddressObjectTypeGeoLocation() {
        return new GeoAddressObjectType.GeoLocation();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DocumentBase }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.iss.net/cml/Core/DocumentBase", name = "document-base")
    public JAXBElement<DocumentBase> createDocumentBase(DocumentBase value) {
        // A null scope marks document-base as a global element rather than one local to a type. It
        // is the root of the substitution chain below.
        return new JAXBElement<DocumentBase>(_DocumentBase_QNAME, DocumentBase.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link PolicyBase }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.iss.net/cml/Core/PolicyBase", name = "policy-base", substitutionHeadNamespace = "http://www.iss.net/cml/Core/DocumentBase", substitutionHeadName = "document-base")
    public JAXBElement<PolicyBase> createPolicyBase(PolicyBase value) {
        return new JAXBElement<PolicyBase>(_PolicyBase_QNAME, PolicyBase.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link PolicyType }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.iss.net/cml/alps/addr_geo", name = "policy", substitutionHeadNamespace = "http://www.iss.net/cml/Core/PolicyBase", substitutionHeadName = "policy-base")
    public JAXBElement<PolicyType> createPolicy(PolicyType value) {
        // Through its substitution head, an addr_geo policy can appear wherever policy-base is
        // expected, and through policy-base, wherever document-base is expected.
        return new JAXBElement<PolicyType>(_Policy_QNAME, PolicyType.class, null, value);
    }

}
