/*
 * Body of the log database policy: extends PolicyBase with a repeating LogdbObject child. The list
 * is created on the first get and has no setter, so callers add or remove entries through the list
 * that get returns.
 */
package com.ibm.alps.jaxb.logdb_object.v2_1;

import com.ibm.alps.jaxb.common.policybase.v2_3_3.PolicyBase;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PolicyType", propOrder = { "logdbObjects" })
public class PolicyType extends PolicyBase {

	@XmlElement(name = "LogdbObject", required = true)
	protected List<LogdbObjectType>	logdbObjects;

	public List<LogdbObjectType> getLogdbObjects() {
		if (logdbObjects == null) {
			logdbObjects = new ArrayList<LogdbObjectType>();
		}
		return logdbObjects;
	}

}
