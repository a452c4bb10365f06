/*
 * Forms the root policy element of the mail_object namespace, with one optional mailObjects
 * wrapper holding one MailObject. It extends PolicyBase, which declares no fields, so mailObjects
 * is the only content mapped.
 */
package com.ibm.identity.jaxb.mail_object;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Policy complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Policy", propOrder =
{ "mailObjects" })
@XmlRootElement(name = "policy")
public class Policy extends PolicyBase
{
    @XmlElement(name = "mailObjects")
    protected MailObjects mailObjects;

    // Returns null when no mailObjects element was read.
    public MailObjects getMailObjects()
    {
        return this.mailObjects;
    }

    public void setMailObjects(MailObjects value)
    {
        this.mailObjects = value;
    }

    // An anonymous nested type used only inside this policy, mirroring the ldap_object wrapper.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder =
    { "mailObject" })
    public static class MailObjects
    {
        // Holds one MailObject, not a list.
        @XmlElement(name = "mailObject")
        protected MailObject mailObject;

        public MailObject getMailObject()
        {
            return this.mailObject;
        }

        public void setMailObject(MailObject value)
        {
            this.mailObject = value;
        }
    }
}
