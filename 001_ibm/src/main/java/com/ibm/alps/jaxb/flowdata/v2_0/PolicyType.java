/*
 * Flow-data policy: the inherited policy-base content plus one required Config element holding the
 * collector settings.
 */
package com.ibm.alps.jaxb.flowdata.v2_0;

import com.ibm.alps.jaxb.common.policybase.v2_3_3.PolicyBase;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PolicyType", propOrder = {
    "config"
})
public class PolicyType
    extends PolicyBase
{

    @XmlElement(name = "Config", required = true)
    protected ConfigType config;

    // Returns null until a Config element is unmarshalled or set; no default is supplied.
    public ConfigType getConfig() {
        return config;
    }

    public void setConfig(ConfigType value) {
        this.config = value;
    }

}
