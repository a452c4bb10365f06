package com.ibm.alps.jaxb.update_dca.v2_0;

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
 * Field access: JAXB uses the fields directly, so the false defaults in the getters below apply
 * only to Java callers. A null field is left out of marshalled output rather than written as
 * false.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ConfigType")
public class ConfigType {

    /**
     * Every attribute here is optional. The Enable* getters return the boxed value, so an absent
     * attribute reads as null, and unboxing it throws NullPointerException.
     */
    @XmlAttribute(name = "EnableAutoUpdate")
    @XmlJavaTypeAdapter(BooleanAdapter.class)
    @XmlSchemaType(name = "boolean")
    protected Boolean enableAutoUpdate;
    @XmlAttribute(name = "EnableWeblearn")
    @XmlJavaTypeAdapter(BooleanAdapter.class)
    @XmlSchemaType(name = "boolean")
    protected Boolean enableWeblearn;
    @XmlAttribute(name = "EnableIprAutoUpdate")
    @XmlJavaTypeAdapter(BooleanAdapter.class)
    @XmlSchemaType(name = "boolean")
    protected Boolean enableIprAutoUpdate;
    @XmlAttribute(name = "EnableIprFeedback")
    @XmlJavaTypeAdapter(BooleanAdapter.class)
    @XmlSchemaType(name = "boolean")
    protected Boolean enableIprFeedback;
    @XmlAttribute(name = "EnableIprLookup")
    @XmlJavaTypeAdapter(BooleanAdapter.class)
    @XmlSchemaType(name = "boolean")
    protected Boolean enableIprLookup;
    /**
     * includeIprInfo, useProxy and useProxyAuth have primitive getters that fall back to false
     * when the attribute is absent.
     */
    @XmlAttribute(name = "IncludeIprInfo")
    @XmlJavaTypeAdapter(BooleanAdapter.class)
    @XmlSchemaType(name = "boolean")
    protected Boolean includeIprInfo;
    @XmlAttribute(name = "UseProxy")
    @XmlJavaTypeAdapter(BooleanAdapter.class)
    @XmlSchemaType(name = "boolean")
    protected Boolean useProxy;
    /**
     * NormalizedStringAdapter turns tabs, carriage returns and line feeds into spaces when
     * unmarshalling. ProxyUser below has no adapter and keeps such characters.
     */
    @XmlAttribute(name = "ProxyHost")
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    protected String proxyHost;
    /**
     * Long, so null when absent. The conversion is done by LongAdapter, and no port range is
     * checked here.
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
    @XmlAttribute(name = "ProxyPwd")
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    protected String proxyPwd;

    /**
     * Gets the value of the enableAutoUpdate property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isEnableAutoUpdate() {
        return enableAutoUpdate;
    }

    /**
     * Sets the value of the enableAutoUpdate property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setEnableAutoUpdate(Boolean value) {
        this.enableAutoUpdate = value;
    }

    /**
     * Gets the value of the enableWeblearn property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isEnableWeblearn() {
        return enableWeblearn;
    }

    /**
     * Sets the value of the enableWeblearn property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setEnableWeblearn(Boolean value) {
        this.enableWeblearn = value;
    }

    /**
     * Gets the value of the enableIprAutoUpdate property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isEnableIprAutoUpdate() {
        return enableIprAutoUpdate;
    }

    /**
     * Sets the value of the enableIprAutoUpdate property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setEnableIprAutoUpdate(Boolean value) {
        this.enableIprAutoUpdate = value;
    }

    /**
     * Gets the value of the enableIprFeedback property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isEnableIprFeedback() {
        return enableIprFeedback;
    }

    /**
     * Sets the value of the enableIprFeedback property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setEnableIprFeedback(Boolean value) {
        this.enableIprFeedback = value;
    }

    /**
     * Gets the value of the enableIprLookup property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isEnableIprLookup() {
        return enableIprLookup;
    }

    /**
     * Sets the value of the enableIprLookup property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setEnableIprLookup(Boolean value) {
        this.enableIprLookup = value;
    }

    /**
     * Gets the value of the includeIprInfo property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public boolean isIncludeIprInfo() {
        // When the attribute is absent, the default comes from the same adapter call an explicit
        // "false" would go through, so both cases read the same.
        if (includeIprInfo == null) {
            return new BooleanAdapter().unmarshal("false");
        } else {
            return includeIprInfo;
        }
    }

    /**
     * Sets the value of the includeIprInfo property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setIncludeIprInfo(Boolean value) {
        this.includeIprInfo = value;
    }

    /**
     * Gets the value of the useProxy property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public boolean isUseProxy() {
        // Same default rule as isIncludeIprInfo. proxyHost and proxyPort are not consulted here.
        if (useProxy == null) {
            return new BooleanAdapter().unmarshal("false");
        } else {
            return useProxy;
        }
    }

    /**
     * Sets the value of the useProxy property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setUseProxy(Boolean value) {
        // Passing null removes the attribute on marshal and makes isUseProxy report false again.
        this.useProxy = value;
    }

    /**
     * Gets the value of the proxyHost property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getProxyHost() {
        return proxyHost;
    }

    /**
     * Sets the value of the proxyHost property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setProxyHost(String value) {
        this.proxyHost = value;
    }

    /**
     * Gets the value of the proxyPort property.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getProxyPort() {
        return proxyPort;
    }

    /**
     * Sets the value of the proxyPort property.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setProxyPort(Long value) {
        this.proxyPort = value;
    }

    /**
     * Gets the value of the useProxyAuth property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public boolean isUseProxyAuth() {
        // Same default rule. Nothing in this class ties proxyUser or proxyPwd to this flag.
        if (useProxyAuth == null) {
            return new BooleanAdapter().unmarshal("false");
        } else {
            return useProxyAuth;
        }
    }

    /**
     * Sets the value of the useProxyAuth property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setUseProxyAuth(Boolean value) {
        this.useProxyAuth = value;
    }

    /**
     * Gets the value of the proxyUser property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getProxyUser() {
        return proxyUser;
    }

    /**
     * Sets the value of the proxyUser property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setProxyUser(String value) {
        this.proxyUser = value;
    }

    /**
     * Gets the value of the proxyPwd property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getProxyPwd() {
        return proxyPwd;
    }

    /**
     * Sets the value of the proxyPwd property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setProxyPwd(String value) {
        this.proxyPwd = value;
    }

}
