/*
 * Binds one remote authentication server entry: an AdServer or LdapServer child element plus the
 * Priority, Enabled, Host, Port and Timeout attributes. Getters and setters only store and return
 * fields, with no parsing or checks of their own. Each setter changes one field independently of
 * the others, so callers decide which of the two server children to fill.
 */
package com.ibm.alps.jaxb.remote_auth_servers.v1_0;

import com.ibm.alps.jaxb.common.alps.v2_0_0.NamedEntityType;
import com.ibm.mesa.core.jaxb.BooleanAdapter;
import com.ibm.mesa.core.jaxb.LongAdapter;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.NormalizedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * One remote directory server. The object type tells which of the two server definitions,
 * AdServer or LdapServer, it holds.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ServerType", propOrder = {
    "adServer",
    "ldapServer"
})
public class ServerType extends NamedEntityType {

    // propOrder puts AdServer before LdapServer when this object is marshalled.
    @XmlElement(name = "AdServer")
    protected AdServerType adServer;
    @XmlElement(name = "LdapServer")
    protected LdapServerType ldapServer;
    // Priority, Host and Port are marked required for the schema, but the fields themselves are
    // still null until they are set or unmarshalled.
    @XmlAttribute(name = "Priority", required = true)
    @XmlJavaTypeAdapter(LongAdapter.class)
    protected Long priority;
    // isEnabled returns this Boolean unchanged, so an absent Enabled attribute gives null, not
    // false; unboxing the result straight into a boolean would throw NullPointerException.
    @XmlAttribute(name = "Enabled")
    @XmlJavaTypeAdapter(BooleanAdapter.class)
    @XmlSchemaType(name = "boolean")
    protected Boolean enabled;
    // NormalizedStringAdapter replaces tabs, carriage returns and line feeds with spaces when
    // reading, so a host name split across lines arrives as one line.
    @XmlAttribute(name = "Host", required = true)
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    @XmlSchemaType(name = "normalizedString")
    protected String host;
    // Port is a Long read through LongAdapter; no range check is made here, so any value the
    // adapter yields is kept.
    @XmlAttribute(name = "Port", required = true)
    @XmlJavaTypeAdapter(LongAdapter.class)
    protected Long port;
    // Timeout is optional and reads as null when absent; its unit is not fixed by this class.
    @XmlAttribute(name = "Timeout")
    @XmlJavaTypeAdapter(LongAdapter.class)
    protected Long timeout;

    public AdServerType getAdServer() {
        return adServer;
    }

    public void setAdServer(AdServerType value) {
        this.adServer = value;
    }

    public LdapServerType getLdapServer() {
        return ldapServer;
    }

    public void setLdapServer(LdapServerType value) {
        this.ldapServer = value;
    }

    public Long getPriority() {
        return priority;
    }

    public void setPriority(Long value) {
        this.priority = value;
    }

    public Boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(Boolean value) {
        this.enabled = value;
    }

    public String getHost() {
        return host;
    }

    public void setHost(String value) {
        this.host = value;
    }

    public Long getPort() {
        return port;
    }

    public void setPort(Long value) {
        this.port = value;
    }

    public Long getTimeout() {
        return timeout;
    }

    public void setTimeout(Long value) {
        this.timeout = value;
    }

}
