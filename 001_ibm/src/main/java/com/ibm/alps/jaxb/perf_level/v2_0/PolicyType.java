package com.ibm.alps.jaxb.perf_level.v2_0;

import com.ibm.alps.jaxb.common.policybase.v2_3_3.PolicyBase;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for PolicyType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="PolicyType">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.iss.net/cml/Core/PolicyBase}PolicyBase">
 *       &lt;sequence>
 *         &lt;element name="Config" type="{http://www.iss.net/cml/alps/perf_level}ConfigType"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PolicyType", propOrder = {
    "config"
})
public class PolicyType
    extends PolicyBase
{

    // Config is required by the schema, yet this getter returns null until a value is set or read.
    // Unlike ConfigType.getLevel, no default is supplied.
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
        this.config = value;
    }

}
