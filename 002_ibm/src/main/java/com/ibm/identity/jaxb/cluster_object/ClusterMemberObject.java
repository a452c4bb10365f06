/*
 * Represents one cluster member as eleven string attributes on one XML element, gathered into the
 * list inside Policy.ClusterMemberObjects. Because the class uses field access, JAXB fills these
 * fields directly and the setters take no part in unmarshalling. No accessor validates, trims or
 * defaults anything, so a missing attribute reads back as null, and marshalling leaves out null
 * fields.
 */
package com.ibm.identity.jaxb.cluster_object;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ClusterMemberObject complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ClusterMemberObject")
public class ClusterMemberObject
{
    /**
     * Bound to the upper-case attribute name UUID; XML names are case-sensitive, so a differently
     * cased attribute is not read into this field.
     */
    @XmlAttribute(name = "UUID")
    protected String uuid;

    @XmlAttribute(name = "name")
    protected String name;

    @XmlAttribute(name = "objType")
    protected String objType;

    @XmlAttribute(name = "hostName")
    protected String hostName;

    @XmlAttribute(name = "adminID")
    protected String adminID;

    @XmlAttribute(name = "adminPwd")
    protected String adminPwd;

    /**
     * Free text; the class does not restrict which roles may appear.
     */
    @XmlAttribute(name = "memberRole")
    protected String memberRole;

    /**
     * Kept as text; nothing here compares or orders versions.
     */
    @XmlAttribute(name = "version")
    protected String version;

    /**
     * A string, not a date type, so any format in the document is accepted and returned unchanged.
     */
    @XmlAttribute(name = "lastmodified")
    protected String lastmodified;

    /**
     * Free text, with no allowed-value check in this class.
     */
    @XmlAttribute(name = "removeNodeType")
    protected String removeNodeType;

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

    public String getHostName()
    {
        return this.hostName;
    }

    public void setHostName(String value)
    {
        this.hostName = value;
    }

    public String getAdminID()
    {
        return this.adminID;
    }

    public void setAdminID(String value)
    {
        this.adminID = value;
    }

    public String getAdminPwd()
    {
        return this.adminPwd;
    }

    public void setAdminPwd(String value)
    {
        this.adminPwd = value;
    }

    public String getMemberRole()
    {
        return this.memberRole;
    }

    public void setMemberRole(String value)
    {
        this.memberRole = value;
    }

    public String getVersion()
    {
        return this.version;
    }

    public void setVersion(String value)
    {
        this.version = value;
    }

    public String getLastmodified()
    {
        return this.lastmodified;
    }

    public void setLastmodified(String value)
    {
        this.lastmodified = value;
    }

    public String getRemoveNodeType()
    {
        return this.removeNodeType;
    }

    public void setRemoveNodeType(String value)
    {
        this.removeNodeType = value;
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
