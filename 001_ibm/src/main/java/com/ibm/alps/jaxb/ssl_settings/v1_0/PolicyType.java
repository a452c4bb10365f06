package com.ibm.alps.jaxb.ssl_settings.v1_0;

import com.ibm.alps.jaxb.common.policybase.v2_3_3.PolicyBase;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Represents the current server configuration.
 * 
 * <p>Java class for PolicyType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained  
 * within this class.
 * 
 * <pre>
 * &lt;complexType name="PolicyType">
 * &lt;complexContent>
 * &lt;extension base="{http://www.iss.net/cml/Core/PolicyBase}PolicyBase">
 * &lt;sequence>
 * &lt;element name="Config" type="{http://www.iss.net/cml/alps/ssl_settings}ConfigType"/>
 * &lt;/sequence>
 * &lt;/extension>
 * &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PolicyType", propOrder = {"config"})
public class PolicyType
    extends PolicyBase
{

    // Config is required by the schema but can still be null here, when the element was missing or
    // never set. getConfig then returns null.
    @XmlElement(name = "Config", required = true)
    protected ConfigType config;

    /**
     * Gets the value of the config property.
     * 
     * @return
     *     possible object is
     *     {@link ConfigType }
     *     
     */
    public ConfigType getConfig() {
        return config;
    }

    /**
     * Sets the value of the config property.
     * 
     * @param value
     *     allowed object is
     *     {@link ConfigType }
     *     
     */
    public void setConfig(ConfigType value) {
        // Setting null leaves the Config element out of the output, which produces a document the
        // schema would reject.
        this.config = value;
    }

}
