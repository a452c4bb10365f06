/*
 * Registers the time-settings classes with JAXB. Four methods build empty TimePolicy, ConfigType,
 * NtpConfigType and NtpServerType objects, and three wrap values in JAXBElements for global
 * elements. Those elements form a substitution chain: policy, holding a TimePolicy, stands in for
 * policy-base, which stands in for document-base, so a time policy can appear wherever
 * document-base is expected.
 */
package com.ibm.alps.jaxb.time_settings.v2_0;

import com.ibm.alps.jaxb.common.policybase.v2_3_3.DocumentBase;
import com.ibm.alps.jaxb.common.policybase.v2_3_3.PolicyBase;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory
{

    private final static QName _PolicyBase_QNAME = new QName("http://www.iss.net/cml/Core/PolicyBase", "policy-base");
    private final static QName _DocumentBase_QNAME = new QName("http://www.iss.net/cml/Core/DocumentBase", "document-base");
    private final static QName _Policy_QNAME = new QName("http://www.iss.net/cml/alps/time", "policy");

    public TimePolicy createTimePolicy()
    {
        return new TimePolicy();
    }

    public NtpServerType createNtpServerType()
    {
        return new NtpServerType();
    }

    public NtpConfigType createNtpConfigType()
    {
        return new NtpConfigType();
    }

    public ConfigType createConfigType()
    {
        return new ConfigType();
    }

    @XmlElementDecl(namespace = "http://www.iss.net/cml/Core/PolicyBase", name = "policy-base", substitutionHeadNamespace = "http://www.iss.net/cml/Core/DocumentBase", substitutionHeadName = "document-base")
    public JAXBElement<PolicyBase> createPolicyBase(PolicyBase value)
    {
        return new JAXBElement<PolicyBase>(_PolicyBase_QNAME, PolicyBase.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.iss.net/cml/Core/DocumentBase", name = "document-base")
    public JAXBElement<DocumentBase> createDocumentBase(DocumentBase value)
    {
        return new JAXBElement<DocumentBase>(_DocumentBase_QNAME, DocumentBase.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.iss.net/cml/alps/time", name = "policy", substitutionHeadNamespace = "http://www.iss.net/cml/Core/PolicyBase", substitutionHeadName = "policy-base")
    public JAXBElement<TimePolicy> createPolicy(TimePolicy value)
    {
        // A null scope makes this a global element rather than one local to a class.
        return new JAXBElement<TimePolicy>(_Policy_QNAME, TimePolicy.class, null, value);
    }

}
