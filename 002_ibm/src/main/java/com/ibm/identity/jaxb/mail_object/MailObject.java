/*
 * Holds one mailObject element's attributes: identity fields, server and port, sender, user and
 * password, an SSL flag, a base URL, a last-modified stamp and a comment. Policy.MailObjects wraps
 * exactly one instance. JAXB binds the fields directly, and each field is a reference type that
 * stays null when its attribute is absent.
 */
package com.ibm.identity.jaxb.mail_object;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for MailObject complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MailObject")
public class MailObject
{
    /**
     * The explicit name maps the field to the upper-case UUID attribute instead of the default
     * uuid.
     */
    @XmlAttribute(name = "UUID")
    protected String uuid;

    @XmlAttribute(name = "name")
    protected String name;

    @XmlAttribute(name = "objType")
    protected String objType;

    @XmlAttribute(name = "mailServer")
    protected String mailServer;

    /**
     * A Long, so the attribute text must be a whole number; an absent port yields null, not 0.
     */
    @XmlAttribute(name = "port")
    protected Long port;

    @XmlAttribute(name = "mailFrom")
    protected String mailFrom;

    @XmlAttribute(name = "mailUser")
    protected String mailUser;

    /**
     * Held as the attribute's plain text; this class does not transform it.
     */
    @XmlAttribute(name = "mailPwd")
    protected String mailPwd;

    /**
     * Unboxing a null result from isUseSSL to boolean throws NullPointerException, so absent must
     * be handled separately from false.
     */
    @XmlAttribute(name = "useSSL")
    protected Boolean useSSL;

    /**
     * Kept as text; nothing here checks that it forms a valid URL.
     */
    @XmlAttribute(name = "mailBaseUrl")
    protected String mailBaseUrl;

    /**
     * Uses the camel-case lastModified attribute name, unlike LdapObject's lastmodified.
     */
    @XmlAttribute(name = "lastModified")
    protected String lastModified;

    @XmlAttribute(name = "comment")
    protected String comment;

    public String getUUID()
    {
        return this.uuid;
    }

    public void setUUID(String value)
    {
        this.uuid = value;
    }

    public String getName()
    {
        return this.name;
    }

    public void setName(String value)
    {
        this.name = value;
    }

    public String getObjType()
    {
        return this.objType;
    }

    public void setObjType(String value)
    {
        this.objType = value;
    }

    public String getMailServer()
    {
        return this.mailServer;
    }

    public void setMailServer(String value)
    {
        this.mailServer = value;
    }

    public Long getPort()
    {
        return this.port;
    }

    public void setPort(Long value)
    {
        this.port = value;
    }

    public String getMailFrom()
    {
        return this.mailFrom;
    }

    public void setMailFrom(String value)
    {
        this.mailFrom = value;
    }

    public String getMailUser()
    {
        return this.mailUser;
    }

    public void setMailUser(String value)
    {
        this.mailUser = value;
    }

    public String getMailPwd()
    {
        return this.mailPwd;
    }

    public void setMailPwd(String value)
    {
        this.mailPwd = value;
    }

    public Boolean isUseSSL()
    {
        return this.useSSL;
    }

    public void setUseSSL(Boolean value)
    {
        this.useSSL = value;
    }

    public String getMailBaseUrl()
    {
        return this.mailBaseUrl;
    }

    public void setMailBaseUrl(String value)
    {
        this.mailBaseUrl = value;
    }

    public String getLastModified()
    {
        return this.lastModified;
    }

    public void setLastModified(String value)
    {
        this.lastModified = value;
    }

    public String getComment()
    {
        return this.comment;
    }

    public void setComment(String value)
    {
        this.comment = value;
    }
}
