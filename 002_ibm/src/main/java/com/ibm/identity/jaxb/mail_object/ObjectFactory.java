package com.ibm.identity.jaxb.mail_object;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content interface and Java element
 * interface in the com.ibm.identity.jaxb.mail_object package.
 */
@XmlRegistry
public class ObjectFactory
{

    public ObjectFactory()
    {
    }

    public PolicyBase createPolicyBase()
    {
        return new PolicyBase();
    }

    public Policy createPolicy()
    {
        return new Policy();
    }

    public Policy.MailObjects createPolicyMailObjects()
    {
        return new Policy.MailObjects();
    }

    public MailObject createMailObject()
    {
        return new MailObject();
    }
}
