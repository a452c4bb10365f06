/*
 * Event-filter policy: the inherited policy-base content followed by an ordered list of Rule
 * elements.
 */
package com.ibm.alps.jaxb.event_filter.v2_1;

import com.ibm.alps.jaxb.common.policybase.v2_3_3.PolicyBase;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PolicyType", propOrder = {
    "rules"
})
public class PolicyType
    extends PolicyBase
{

    @XmlElement(name = "Rule")
    protected List<RuleType> rules;

    // Creates the list on first access and returns the live list, so callers add rules by changing
    // it. There is no setter, and a policy with no Rule elements still yields an empty list.
    public List<RuleType> getRules() {
        if (rules == null) {
            rules = new ArrayList<RuleType>();
        }
        return this.rules;
    }

}
