/*
 * Holds a time policy: the PolicyBase content followed by one required Config element carrying a
 * ConfigType.
 */
package com.ibm.alps.jaxb.time_settings.v2_0;

import com.ibm.alps.jaxb.common.policybase.v2_3_3.PolicyBase;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TimePolicy", propOrder = {
    "config"
})
public class TimePolicy
    extends PolicyBase
{

    @XmlElement(name = "Config", required = true)
    protected ConfigType config;

    // Returns null until the Config element is read or setConfig is called.
    public ConfigType getConfig()
    {
        return config;
    }

    public void setConfig(ConfigType value)
    {
        this.config = value;
    }
}
