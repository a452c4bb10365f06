/*
 * Holds a schedule policy: the inherited base policy content plus any number of schedule objects,
 * written as repeated ScheduleObject elements.
 */
package com.ibm.alps.jaxb.schedule_object.v2_0;

import com.ibm.alps.jaxb.common.policybase.v2_3_3.PolicyBase;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Schedule Policy Type
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PolicyType", propOrder = { "scheduleObjects" })
public class PolicyType extends PolicyBase
{
	@XmlElement(name = "ScheduleObject")
	protected List<ScheduleObjectType> scheduleObjects;

	public PolicyType()
	{
		// do nothing
	}

	// Returns the live list, created empty on first call, so callers add or remove entries through
	// it; there is no setter, and the field stays null until this runs or unmarshalling fills it.
	public List<ScheduleObjectType> getScheduleObjects()
	{
		if (this.scheduleObjects == null)
		{
			this.scheduleObjects = new ArrayList<ScheduleObjectType>();
		}
		return this.scheduleObjects;
	}
}
