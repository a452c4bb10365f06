package com.ibm.alps.jaxb.ips_event_service.v1_0;

import com.ibm.alps.jaxb.common.policybase.v2_3_3.PolicyBase;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Only the EventServiceObject list is declared; PolicyBase content is written before it.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PolicyType", propOrder = { "eventServiceObjects" })
public class PolicyType extends PolicyBase {

	// Optional and repeatable, so zero elements is valid and the field stays null until first
	// access.
	@XmlElement(name = "EventServiceObject")
	protected List<EventServiceObjectType> eventServiceObjects;

	/**
	 * Gets the value of the eventServiceObjects property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a snapshot.
	 * Therefore any modification you make to the returned list will be present
	 * inside the JAXB object. This is why there is not a <CODE>set</CODE>
	 * method for the eventServiceObjects property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getEventServiceObjects().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link EventServiceObjectType }
	 * 
	 * 
	 */
	public List<EventServiceObjectType> getEventServiceObjects() {
		// The getter allocates when the field is null, so after a call an absent element and an
		// empty list look the same.
		if (eventServiceObjects == null) {
			eventServiceObjects = new ArrayList<EventServiceObjectType>();
		}
		return this.eventServiceObjects;
	}

}
