/*
 * Describes one log database entry as a named entity with four event-allocation attributes, each
 * converted through LongAdapter. Setters store the raw, possibly null Long. Getters return a
 * primitive long and substitute a default when the attribute was never set: 40 for the ACL and IPS
 * allocations, 10 for the Sys and ATP ones. Each default comes from unmarshalling a literal string
 * through a fresh LongAdapter on every call, so it follows that adapter's parsing.
 */
package com.ibm.alps.jaxb.logdb_object.v2_1;

import com.ibm.alps.jaxb.common.alps.v2_0_0.NamedEntityType;
import com.ibm.mesa.core.jaxb.LongAdapter;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LogdbObjectType")
public class LogdbObjectType extends NamedEntityType {

	@XmlAttribute(name = "AclEventsAllocation")
	@XmlJavaTypeAdapter(LongAdapter.class)
	protected Long				aclEventsAllocation;

	@XmlAttribute(name = "IpsEventsAllocation")
	@XmlJavaTypeAdapter(LongAdapter.class)
	protected Long				ipsEventsAllocation;

	@XmlAttribute(name = "SysEventsAllocation")
	@XmlJavaTypeAdapter(LongAdapter.class)
	protected Long				sysEventsAllocation;

	@XmlAttribute(name = "AtpEventsAllocation")
	@XmlJavaTypeAdapter(LongAdapter.class)
	protected Long				atpEventsAllocation;

	/**
	 * Because a primitive is returned, callers cannot tell an absent attribute from an explicit
	 * 40. JAXB marshals from the field, so an unset value is still left out of the output, and
	 * passing null to the setter brings the default back on read.
	 */
	public long getAclEventsAllocation() {
		if (this.aclEventsAllocation == null) {
			return new LongAdapter().unmarshal("40");
		}
		return aclEventsAllocation;
	}

	public void setAclEventsAllocation(Long aclEvents) {
		this.aclEventsAllocation = aclEvents;
	}

	public long getIpsEventsAllocation() {
		if (this.ipsEventsAllocation == null) {
			return new LongAdapter().unmarshal("40");
		}
		return ipsEventsAllocation;
	}

	public void setIpsEventsAllocation(Long ipsEvents) {
		this.ipsEventsAllocation = ipsEvents;
	}

	public long getSysEventsAllocation() {
		if (this.sysEventsAllocation == null) {
			return new LongAdapter().unmarshal("10");
		}
		return sysEventsAllocation;
	}

	public void setSysEventsAllocation(Long sysEvents) {
		this.sysEventsAllocation = sysEvents;
	}

	public long getAtpEventsAllocation() {
		if (this.atpEventsAllocation == null) {
			return new LongAdapter().unmarshal("10");
		}
		return atpEventsAllocation;
	}

	public void setAtpEventsAllocation(Long atpEvents) {
		this.atpEventsAllocation = atpEvents;
	}

}
