/*
 * Describes one database connection definition as attributes of a single XML element, listed
 * inside Policy.DbObjects. Most values are strings, with port as a Long and useSSL as a Boolean.
 * Six connection-pool getters substitute a fixed default when their field is null. Since JAXB uses
 * field access, Java callers see those defaults, but they are never written into marshalled XML,
 * where the attribute stays absent.
 */
package com.ibm.identity.jaxb.db_object;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for DbObject complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DbObject")
public class DbObject
{
    @XmlAttribute(name = "UUID")
    protected String uuid;

    @XmlAttribute(name = "name")
    protected String name;

    @XmlAttribute(name = "objType")
    protected String objType;

    @XmlAttribute(name = "hostName")
    protected String hostName;

    /**
     * A Long wrapper that is null when the attribute is missing; unboxing a null getPort() into a
     * long throws NullPointerException, and no range check is made here.
     */
    @XmlAttribute(name = "port")
    protected Long port;

    @XmlAttribute(name = "dbName")
    protected String dbName;

    @XmlAttribute(name = "adminName")
    protected String adminName;

    @XmlAttribute(name = "adminPwd")
    protected String adminPwd;

    @XmlAttribute(name = "userName")
    protected String userName;

    @XmlAttribute(name = "userPwd")
    protected String userPwd;

    /**
     * Null when absent, which differs from false, so check it before unboxing isUseSSL().
     */
    @XmlAttribute(name = "useSSL")
    protected Boolean useSSL;

    @XmlAttribute(name = "configuredAs")
    protected String configuredAs;

    /**
     * Stored as a string rather than a Boolean, so any text in the document is accepted.
     */
    @XmlAttribute(name = "dropTables")
    protected String dropTables;

    /**
     * Kept as given; this class builds no URL from hostName, port and dbName.
     */
    @XmlAttribute(name = "jdbcUrl")
    protected String jdbcUrl;

    /**
     * Free text; this class attaches no behavior to the action value.
     */
    @XmlAttribute(name = "action")
    protected String action;

    @XmlAttribute(name = "lastmodified")
    protected String lastmodified;

    /**
     * Held as one string; this class does not split it into separate names.
     */
    @XmlAttribute(name = "altServerNames")
    protected String altServerNames;

    @XmlAttribute(name = "altPortNumbers")
    protected String altPortNumbers;

    @XmlAttribute(name = "retryInterval")
    protected String retryInterval;

    /**
     * Like retryInterval, a string whose getter applies no default.
     */
    @XmlAttribute(name = "maximumRetries")
    protected String maximumRetries;

    /**
     * This field and the pool fields below are strings, so non-numeric text is kept as is; the
     * getters replace only null, never an empty or invalid value.
     */
    @XmlAttribute(name = "connTimeOut")
    protected String connTimeOut;

    @XmlAttribute(name = "maxConn")
    protected String maxConn;

    @XmlAttribute(name = "minConn")
    protected String minConn;

    @XmlAttribute(name = "reapTime")
    protected String reapTime;

    @XmlAttribute(name = "unusedTimeout")
    protected String unusedTimeout;

    @XmlAttribute(name = "agedTimeout")
    protected String agedTimeout;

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

    public Long getPort()
    {
        return this.port;
    }

    public void setPort(Long value)
    {
        this.port = value;
    }

    public String getDbName()
    {
        return this.dbName;
    }

    public void setDbName(String value)
    {
        this.dbName = value;
    }

    public String getAdminName()
    {
        return this.adminName;
    }

    public void setAdminName(String value)
    {
        this.adminName = value;
    }

    public String getAdminPwd()
    {
        return this.adminPwd;
    }

    public void setAdminPwd(String value)
    {
        this.adminPwd = value;
    }

    public String getUserName()
    {
        return this.userName;
    }

    public void setUserName(String value)
    {
        this.userName = value;
    }

    public String getUserPwd()
    {
        return this.userPwd;
    }

    public void setUserPwd(String value)
    {
        this.userPwd = value;
    }

    public Boolean isUseSSL()
    {
        return this.useSSL;
    }

    public void setUseSSL(Boolean value)
    {
        this.useSSL = value;
    }

    public String getConfiguredAs()
    {
        return this.configuredAs;
    }

    public void setConfiguredAs(String value)
    {
        this.configuredAs = value;
    }

    public String getDropTables()
    {
        return this.dropTables;
    }

    public void setDropTables(String value)
    {
        this.dropTables = value;
    }

    public String getJdbcUrl()
    {
        return this.jdbcUrl;
    }

    public void setJdbcUrl(String value)
    {
        this.jdbcUrl = value;
    }

    public String getAction()
    {
        return this.action;
    }

    public void setAction(String value)
    {
        this.action = value;
    }

    public String getLastmodified()
    {
        return this.lastmodified;
    }

    public void setLastmodified(String value)
    {
        this.lastmodified = value;
    }

    public String getAltServerNames()
    {
        return this.altServerNames;
    }

    public void setAltServerNames(String value)
    {
        this.altServerNames = value;
    }

    public String getAltPortNumbers()
    {
        return this.altPortNumbers;
    }

    public void setAltPortNumbers(String value)
    {
        this.altPortNumbers = value;
    }

    public String getRetryInterval()
    {
        return this.retryInterval;
    }

    public void setRetryInterval(String value)
    {
        this.retryInterval = value;
    }

    public String getMaximumRetries()
    {
        return this.maximumRetries;
    }

    public void setMaximumRetries(String value)
    {
        this.maximumRetries = value;
    }

    public String getConnTimeOut()
    {
        // Returns 180 when no value was set or read, for example when the attribute is missing;
        // the field itself stays null, so the default is not stored.
        return this.connTimeOut == null ? "180" : this.connTimeOut;
    }

    public void setConnTimeOut(String value)
    {
        // Passing null clears the stored value, so getConnTimeOut reverts to its default.
        this.connTimeOut = value;
    }

    public String getMaxConn()
    {
        // Falls back to 30; nothing here relates this value to minConn.
        return this.maxConn == null ? "30" : this.maxConn;
    }

    public void setMaxConn(String value)
    {
        this.maxConn = value;
    }

    public String getMinConn()
    {
        // Falls back to 5 only when null; an empty string from the document is returned as is, not
        // replaced.
        return this.minConn == null ? "5" : this.minConn;
    }

    public void setMinConn(String value)
    {
        this.minConn = value;
    }

    public String getReapTime()
    {
        // Falls back to 180 when null, the same text as the connection-timeout default.
        return this.reapTime == null ? "180" : this.reapTime;
    }

    public void setReapTime(String value)
    {
        this.reapTime = value;
    }

    public String getUnusedTimeout()
    {
        // Falls back to 1800 when null.
        return this.unusedTimeout == null ? "1800" : this.unusedTimeout;
    }

    public void setUnusedTimeout(String value)
    {
        this.unusedTimeout = value;
    }

    public String getAgedTimeout()
    {
        // Falls back to 0 when null; because the check is only for null, setAgedTimeout(null)
        // restores this default on the next read.
        return this.agedTimeout == null ? "0" : this.agedTimeout;
    }

    public void setAgedTimeout(String value)
    {
        this.agedTimeout = value;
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
