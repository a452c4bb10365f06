/*
 * One event-filter rule: the intruders, victims and security events it matches, plus optional
 * responses and services, written as child elements in that fixed propOrder. Its Risk, Enable,
 * Priority and Action attributes are all marked required, and the entity identity comes from the
 * inherited EntityType. List properties are created lazily and changed in place, while the
 * attributes use plain getters and setters.
 */
package com.ibm.alps.jaxb.event_filter.v2_1;

import com.ibm.alps.jaxb.common.alps.v2_0_0.EntityRefType;
import com.ibm.alps.jaxb.common.alps.v2_0_0.EntityType;
import com.ibm.mesa.core.jaxb.BooleanAdapter;
import com.ibm.mesa.core.jaxb.LongAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RuleType", propOrder = {
    "intruders",
    "victims",
    "securityEvents",
    "responses",
    "services"
})
public class RuleType
    extends EntityType
{

    // Intruder, Victim and SecurityEvent are marked required, unlike Response and Service, which
    // may be left empty.
    @XmlElement(name = "Intruder", required = true)
    protected List<EntityRefType> intruders;
    @XmlElement(name = "Victim", required = true)
    protected List<EntityRefType> victims;
    @XmlElement(name = "SecurityEvent", required = true)
    protected List<SecurityEventType> securityEvents;
    @XmlElement(name = "Response")
    protected List<EntityRefType> responses;
    @XmlElement(name = "Service")
    protected List<EntityRefType> services;
    @XmlAttribute(name = "Risk", required = true)
    protected EventFilterRiskType risk;
    // Enable and Priority convert to and from their text form through adapters from the mesa core
    // package. Both the Boolean and Long wrappers stay null when the attribute was never read or
    // set.
    @XmlAttribute(name = "Enable", required = true)
    @XmlJavaTypeAdapter(BooleanAdapter.class)
    @XmlSchemaType(name = "boolean")
    protected Boolean enable;
    @XmlAttribute(name = "Priority", required = true)
    @XmlJavaTypeAdapter(LongAdapter.class)
    protected Long priority;
    @XmlAttribute(name = "Action", required = true)
    protected ActionType action;

    // Each list getter follows the same pattern. On the first call it replaces null with a new
    // ArrayList, and every later call returns that same live list, so an unmarshalled rule and a
    // freshly built one behave alike.
    public List<EntityRefType> getIntruders() {
        if (intruders == null) {
            intruders = new ArrayList<EntityRefType>();
        }
        return this.intruders;
    }

    public List<EntityRefType> getVictims() {
        if (victims == null) {
            victims = new ArrayList<EntityRefType>();
        }
        return this.victims;
    }

    public List<SecurityEventType> getSecurityEvents() {
        if (securityEvents == null) {
            securityEvents = new ArrayList<SecurityEventType>();
        }
        return this.securityEvents;
    }

    public List<EntityRefType> getResponses() {
        if (responses == null) {
            responses = new ArrayList<EntityRefType>();
        }
        return this.responses;
    }

    public List<EntityRefType> getServices() {
        if (services == null) {
            services = new ArrayList<EntityRefType>();
        }
        return this.services;
    }

    public EventFilterRiskType getRisk() {
        return risk;
    }

    public void setRisk(EventFilterRiskType risk) {
        this.risk = risk;
    }

    // Returns the stored wrapper, which is null if Enable was never set; unlike the flowdata
    // collectors, no default is substituted.
    public Boolean isEnable() {
        return enable;
    }

    public void setEnable(Boolean value) {
        this.enable = value;
    }

    public Long getPriority() {
        return priority;
    }

    public void setPriority(Long value) {
        this.priority = value;
    }

    public ActionType getAction() {
        return action;
    }

    public void setAction(ActionType value) {
        this.action = value;
    }

}
