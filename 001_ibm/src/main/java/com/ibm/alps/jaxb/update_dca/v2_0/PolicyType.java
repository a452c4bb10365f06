package com.ibm.alps.jaxb.update_dca.v2_0;

import com.ibm.alps.jaxb.common.policybase.v2_3_3.PolicyBase;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PolicyType", propOrder = {
    "config"
})
public class PolicyType extends PolicyBase {

    // required=true affects only a generated schema. Without validation, a document lacking Config
    // unmarshals with this field null, so getConfig can return null.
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
        // Setting null leaves the Config element out when marshalled.
        this.config = value;
    }

}
