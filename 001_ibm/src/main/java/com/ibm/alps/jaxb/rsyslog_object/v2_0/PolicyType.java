package com.ibm.alps.jaxb.rsyslog_object.v2_0;

import com.ibm.alps.jaxb.common.policybase.v2_3_3.PolicyBase;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The <root> element in a rsyslog JAXB containing the top-level rsyslogs.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PolicyType", propOrder = {
    "rsyslogObjects"
})
public class PolicyType
    extends PolicyBase
{

	/** The rsyslogObjects, held in the order they should appear. */
    @XmlElement(name = "RsyslogObject")
    protected List<RsyslogObjectType> rsyslogObjects;

    /**
	 * Constructor
	 */
	public PolicyType() {
		super();
	}

    /**
     * Gets the value of the rsyslogObject field.
     */
    public List<RsyslogObjectType> getRsyslogObjects() {
        // The list is created lazily, and there is no setter, so callers add RsyslogObject entries
        // to the returned live list. Its order is the order marshalled.
        if (rsyslogObjects == null) {
            rsyslogObjects = new ArrayList<RsyslogObjectType>();
        }
        return this.rsyslogObjects;
    }

}
