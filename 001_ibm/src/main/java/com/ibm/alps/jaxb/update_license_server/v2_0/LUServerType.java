package com.ibm.alps.jaxb.update_license_server.v2_0;

import com.ibm.alps.jaxb.common.alps.v2_0_0.NamedEntityType;
import com.ibm.mesa.core.jaxb.BooleanAdapter;
import com.ibm.mesa.core.jaxb.LongAdapter;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.NormalizedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>
 * Java class for LUServerType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="LUServerType">
 *   &lt;complexContent>
 *     &lt;extension base="NamedEntityType">
 *       &lt;sequence>
 *       &lt;/sequence>
 *       &lt;attribute name="Enabled" type="{http://www.w3.org/2001/XMLSchema}boolean" default="true" />
 *       &lt;attribute name="TrustLevel" type="AuthenticationTrustType" default="explicit-trust-ibm-xpu"/>
 *       &lt;attribute name="HostName" type="{http://www.w3.org/2001/XMLSchema}normalizedString" />
 *       &lt;attribute name="Port" type="{http://www.w3.org/2001/XMLSchema}unsignedInt" default="443"/>
 *       &lt;attribute name="Cert" type="{http://www.w3.org/2001/XMLSchema}string" />    
 *       &lt;attribute name="UseProxy" type="{http://www.w3.org/2001/XMLSchema}boolean" default="false" />
 *       &lt;attribute name="ProxyHost" type="{http://www.w3.org/2001/XMLSchema}normalizedString" />
 *       &lt;attribute name="ProxyPort" type="{http://www.w3.org/2001/XMLSchema}unsignedInt" />
 *       &lt;attribute name="UseProxyAuth" type="{http://www.w3.org/2001/XMLSchema}boolean" default="false"/>
 *       &lt;attribute name="ProxyUser" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="ProxyPwd" type="{http://www.w3.org/2001/XMLSchema}normalizedString" />
 *       &lt;attribute name="Priority" type="{http://www.w3.org/2001/XMLSchema}unsignedInt"  use="required"/>
 *       &lt;attribute name="NoDelete" type="{http://www.w3.org/2001/XMLSchema}boolean" />
 *       &lt;attribute name="NoEdit" type="{http://www.w3.org/2001/XMLSchema}boolean" />  
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LUServerType")
public class LUServerType extends NamedEntityType {

    /**
     * Field access means JAXB reads and writes these fields directly, not through the getters, so
     * a null field marshals as an absent attribute and the getter defaults below never appear in
     * output.
     */
    @XmlAttribute(name = "Enabled")
    @XmlJavaTypeAdapter(BooleanAdapter.class)
    @XmlSchemaType(name = "boolean")
    protected Boolean enabled;
    @XmlAttribute(name = "TrustLevel")
    protected AuthenticationTrustType trustLevel;
    /**
     * On unmarshal this adapter turns tabs, carriage returns and line feeds into spaces, so "a\tb"
     * arrives as "a b".
     */
    @XmlAttribute(name = "HostName")
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    protected String hostName;
    /**
     * Held as Long because unsignedInt reaches 4294967295, beyond the int limit of 2147483647.
     */
    @XmlAttribute(name = "Port")
    @XmlJavaTypeAdapter(LongAdapter.class)
    protected Long port;
    /**
     * No adapter here, so line breaks in Cert survive unmarshalling, unlike the normalized string
     * attributes.
     */
    @XmlAttribute(name = "Cert")
    protected String cert;
    @XmlAttribute(name = "UseProxy")
    @XmlJavaTypeAdapter(BooleanAdapter.class)
    @XmlSchemaType(name = "boolean")
    protected Boolean useProxy;
    @XmlAttribute(name = "ProxyHost")
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    protected String proxyHost;
    /**
     * Unlike Port, the schema gives ProxyPort no default, so getProxyPort returns null when the
     * attribute is absent.
     */
    @XmlAttribute(name = "ProxyPort")
    @XmlJavaTypeAdapter(LongAdapter.class)
    protected Long proxyPort;
    @XmlAttribute(name = "UseProxyAuth")
    @XmlJavaTypeAdapter(BooleanAdapter.class)
    @XmlSchemaType(name = "boolean")
    protected Boolean useProxyAuth;
    @XmlAttribute(name = "ProxyUser")
    protected String proxyUser;
    /**
     * The same normalization as HostName applies, so any tab or line break in the stored value
     * comes back as a space.
     */
    @XmlAttribute(name = "ProxyPwd")
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    protected String proxyPwd;
    /**
     * Marked required, but getPriority has no fallback and returns null if the field was never
     * set; check before unboxing.
     */
    @XmlAttribute(name = "Priority", required = true)
    @XmlJavaTypeAdapter(LongAdapter.class)
    protected Long priority;
    /**
     * The schema gives NoDelete and NoEdit no default and no schema type hint, yet their getters
     * treat absence as false.
     */
    @XmlAttribute(name = "NoDelete")
    @XmlJavaTypeAdapter(BooleanAdapter.class)
    protected Boolean noDelete;
    @XmlAttribute(name = "NoEdit")
    @XmlJavaTypeAdapter(BooleanAdapter.class)
    protected Boolean noEdit;

    /**
     * Gets the value of the enabled property.
     * 
     */
    public boolean isEnabled() {
        // Absent attribute reads as true, the schema default; the text goes through the same
        // adapter that converts XML input.
        if (enabled == null) {
            return (new BooleanAdapter()).unmarshal("true");
        } else {
            return enabled;
        }
    }

    /**
     * Sets the value of the enabled property.
     * 
     */
    public void setEnabled(Boolean value) {
        // Null removes the attribute from output and makes isEnabled fall back to true.
        this.enabled = value;
    }

    /**
     * Gets the value of the trustLevel property.
     * 
     * @return possible object is {@link AuthenticationTrustType }
     * 
     */
    public AuthenticationTrustType getTrustLevel() {
        // Absent attribute falls back to the schema default trust level; setting null restores
        // this fallback.
        if (trustLevel == null) {
            return AuthenticationTrustType.EXPLICIT_TRUST_IBM_XPU;
        } else {
            return trustLevel;
        }
    }

    /**
     * Sets the value of the trustLevel property.
     * 
     * @param value
     *            allowed object is {@link AuthenticationTrustType }
     * 
     */
    public void setTrustLevel(AuthenticationTrustType value) {
        this.trustLevel = value;
    }

    /**
     * Gets the value of the hostName property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getHostName() {
        return hostName;
    }

    /**
     * Sets the value of the hostName property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setHostName(String value) {
        this.hostName = value;
    }

    /**
     * Gets the value of the port property.
     * 
     */
    public long getPort() {
        // Absent Port reads as 443, the schema default, parsed by the same adapter as XML input.
        if (port == null) {
            return (new LongAdapter()).unmarshal("443");
        } else {
            return port;
        }
    }

    /**
     * Sets the value of the port property.
     * 
     */
    public void setPort(Long value) {
        // Null omits Port from output; getPort then reports 443.
        this.port = value;
    }

    /**
     * Gets the value of the cert property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getCert() {
        return cert;
    }

    /**
     * Sets the value of the cert property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setCert(String value) {
        this.cert = value;
    }

    /**
     * Gets the value of the useProxy property.
     * 
     */
    public boolean isUseProxy() {
        // Absent UseProxy reads as false.
        if (useProxy == null) {
            return (new BooleanAdapter()).unmarshal("false");
        } else {
            return useProxy;
        }
    }

    /**
     * Sets the value of the useProxy property.
     * 
     */
    public void setUseProxy(Boolean value) {
        this.useProxy = value;
    }

    /**
     * Gets the value of the proxyHost property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getProxyHost() {
        return proxyHost;
    }

    /**
     * Sets the value of the proxyHost property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setProxyHost(String value) {
        this.proxyHost = value;
    }

    /**
     * Gets the value of the proxyPort property.
     * 
     */
    public Long getProxyPort() {
        return proxyPort;
    }

    /**
     * Sets the value of the proxyPort property.
     * 
     */
    public void setProxyPort(Long value) {
        this.proxyPort = value;
    }

    /**
     * Gets the value of the useProxyAuth property.
     * 
     */
    public boolean isUseProxyAuth() {
        // Absent UseProxyAuth reads as false, the schema default.
        if (useProxyAuth == null) {
            return (new BooleanAdapter()).unmarshal("false");
        } else {
            return useProxyAuth;
        }
    }

    /**
     * Sets the value of the useProxyAuth property.
     * 
     */
    public void setUseProxyAuth(Boolean value) {
        this.useProxyAuth = value;
    }

    /**
     * Gets the value of the proxyUser property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getProxyUser() {
        return proxyUser;
    }

    /**
     * Sets the value of the proxyUser property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setProxyUser(String value) {
        this.proxyUser = value;
    }

    /**
     * Gets the value of the proxyPwd property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getProxyPwd() {
        return proxyPwd;
    }

    /**
     * Sets the value of the proxyPwd property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setProxyPwd(String value) {
        this.proxyPwd = value;
    }

    /**
     * Gets the value of the priority property.
     * 
     */
    public Long getPriority() {
        return priority;
    }

    /**
     * Sets the value of the priority property.
     * 
     */
    public void setPriority(Long value) {
        this.priority = value;
    }

    /**
     * Gets the value of the noDelete property.
     * 
     */
    public boolean isNoDelete() {
        // Absent NoDelete reads as false; setting null restores that reading while leaving the
        // attribute out of output.
        if (noDelete == null) {
            return (new BooleanAdapter()).unmarshal("false");
        } else {
            return noDelete;
        }
    }

    /**
     * Sets the value of the noDelete property.
     * 
     */
    public void setNoDelete(Boolean value) {
        this.noDelete = value;
    }

    /**
     * Gets the value of the noEdit property.
     * 
     */
    public boolean isNoEdit() {
        // Absent NoEdit reads as false.
        if (noEdit == null) {
            return (new BooleanAdapter()).unmarshal("false");
        } else {
            return noEdit;
        }
    }

    /**
     * Sets the value of the noEdit property.
     * 
     */
    public void setNoEdit(Boolean value) {
        this.noEdit = value;
    }

}
