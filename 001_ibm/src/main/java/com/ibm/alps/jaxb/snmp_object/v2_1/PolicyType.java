/*
 * Holds an SNMP policy: the base policy content, then one Config element, then any number of
 * SnmpObject elements, in the order propOrder fixes.
 */
package com.ibm.alps.jaxb.snmp_object.v2_1;

import com.ibm.alps.jaxb.common.policybase.v2_3_3.PolicyBase;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PolicyType", propOrder = {
    "config",
    "snmpObjects"
})
public class PolicyType
    extends PolicyBase
{

    // Despite required, getConfig can still return null when nothing has set or unmarshalled it.
    @XmlElement(name = "Config", required = true)
    protected ConfigType config;
    @XmlElement(name = "SnmpObject")
    protected List<SnmpObjectType> snmpObjects;

    public PolicyType()
    {
        // do nothing
    }

    public ConfigType getConfig() {
		return config;
	}

	public void setConfig(ConfigType config) {
		this.config = config;
	}

	// Lazily creates the list; since there is no setter, callers change the returned list itself.
	public List<SnmpObjectType> getSnmpObjects() {
        if (snmpObjects == null) {
            snmpObjects = new ArrayList<SnmpObjectType>();
        }
        return this.snmpObjects;
    }

}
