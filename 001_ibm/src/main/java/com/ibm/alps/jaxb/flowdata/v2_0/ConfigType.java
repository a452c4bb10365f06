/*
 * Holds the two collector settings of a flow-data policy, LCollector then RCollector, in that
 * element order.
 */
package com.ibm.alps.jaxb.flowdata.v2_0;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ConfigType", propOrder = {
    "lCollector",
    "rCollector"
})
public class ConfigType {

    @XmlElement(name = "LCollector", required = true)
    protected LCollectorConfigType lCollector;
    @XmlElement(name = "RCollector", required = true)
    protected RCollectorConfigType rCollector;

    // Plain accessors: unlike the collector types, these return null when the element is absent
    // instead of a default, so callers need a null check before reading nested settings.
    public LCollectorConfigType getLCollector() {
        return lCollector;
    }

    public void setLCollector(LCollectorConfigType value) {
        this.lCollector = value;
    }

    public RCollectorConfigType getRCollector() {
        return rCollector;
    }

    public void setRCollector(RCollectorConfigType value) {
        this.rCollector = value;
    }

}
