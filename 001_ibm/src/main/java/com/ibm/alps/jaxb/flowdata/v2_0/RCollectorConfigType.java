/*
 * Settings for the RCollector: whether it runs, the address and port it uses, the transport
 * protocol, a template timeout and an EnablePENs switch. Every attribute is optional. A field
 * stays null when its attribute is absent, and the getter then substitutes a default. Reading an
 * empty element therefore yields all the defaults, and passing null to a setter restores one.
 */
package com.ibm.alps.jaxb.flowdata.v2_0;

import com.ibm.mesa.core.jaxb.BooleanAdapter;
import com.ibm.mesa.core.jaxb.LongAdapter;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RCollectorConfigType")
public class RCollectorConfigType {

    @XmlAttribute(name = "Enabled")
    @XmlJavaTypeAdapter(BooleanAdapter.class)
    @XmlSchemaType(name = "boolean")
    protected Boolean enabled;
    @XmlAttribute(name = "Address")
    protected String address;
    @XmlAttribute(name = "Protocol")
    protected ProtocolType protocol;
    @XmlAttribute(name = "Port")
    @XmlJavaTypeAdapter(LongAdapter.class)
    protected Long port;
    @XmlAttribute(name = "TemplateTimeout")
    @XmlJavaTypeAdapter(LongAdapter.class)
    protected Long templateTimeout;
    @XmlAttribute(name = "EnablePENs")
    @XmlJavaTypeAdapter(BooleanAdapter.class)
    @XmlSchemaType(name = "boolean")
    protected Boolean enablePENs;

    /**
     * Defaults to what BooleanAdapter yields for "false", the opposite of LCollector, which uses
     * "true".
     */
    public boolean isEnabled() {
        if (enabled == null) {
            return new BooleanAdapter().unmarshal("false");
        } else {
            return enabled;
        }
    }

    public void setEnabled(Boolean value) {
        this.enabled = value;
    }

    /**
     * Returns "localhost" when Address is absent. A stored string is returned as is, so an empty
     * attribute stays empty and does not fall back.
     */
    public String getAddress() {
        if (address == null) {
            return "localhost";
        } else {
            return address;
        }
    }

    public void setAddress(String value) {
        this.address = value;
    }

    /**
     * Falls back to UDP when the Protocol attribute is absent.
     */
    public ProtocolType getProtocol() {
        if (protocol == null) {
            return ProtocolType.UDP;
        } else {
            return protocol;
        }
    }

    public void setProtocol(ProtocolType value) {
        this.protocol = value;
    }

    /**
     * When absent, Port and TemplateTimeout are parsed through LongAdapter from "2055" and "600";
     * otherwise the stored Long is unboxed to a long.
     */
    public long getPort() {
        if (port == null) {
            return new LongAdapter().unmarshal("2055");
        } else {
            return port;
        }
    }

    public void setPort(Long value) {
        this.port = value;
    }

    public long getTemplateTimeout() {
        if (templateTimeout == null) {
            return new LongAdapter().unmarshal("600");
        } else {
            return templateTimeout;
        }
    }

    public void setTemplateTimeout(Long value) {
        this.templateTimeout = value;
    }

    /**
     * Like Enabled, this falls back to BooleanAdapter's value for "false" when the attribute is
     * absent.
     */
    public boolean isEnablePENs() {
        if (enablePENs == null) {
            return new BooleanAdapter().unmarshal("false");
        } else {
            return enablePENs;
        }
    }

    public void setEnablePENs(Boolean value) {
        this.enablePENs = value;
    }

}
