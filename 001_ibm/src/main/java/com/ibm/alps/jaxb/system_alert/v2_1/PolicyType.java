/*
 * Holds a system-alert policy: the PolicyBase content followed by zero or more Response entity
 * references, mapped field by field.
 */
package com.ibm.alps.jaxb.system_alert.v2_1;

import com.ibm.alps.jaxb.common.alps.v2_0_0.EntityRefType;
import com.ibm.alps.jaxb.common.policybase.v2_3_3.PolicyBase;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PolicyType", propOrder = {
    "responses"
})
public class PolicyType
    extends PolicyBase
{

    @XmlElement(name = "Response")
    protected List<EntityRefType> responses;

    // Creates the list on first call and returns the live list, so callers add or remove Response
    // entries through it.
    public List<EntityRefType> getResponses() {
        if (responses == null) {
            responses = new ArrayList<EntityRefType>();
        }
        return this.responses;
    }
}
