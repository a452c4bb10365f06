/*
 * Binds one named schedule: start and end times and dates, days, schedule type, and whether the
 * rule expires, all kept as text apart from the RuleExpires flag. Nothing here parses or checks
 * the date and time strings; readers must interpret them. The isExpired flag is not part of the
 * XML and is set only through setIsExpired.
 */
package com.ibm.alps.jaxb.schedule_object.v2_0;

import com.ibm.alps.jaxb.common.alps.v2_0_0.NamedEntityType;
import com.ibm.mesa.core.jaxb.BooleanAdapter;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.NormalizedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>
 * Java class for ScheduleObjectType complex type: a named time window, daily or on given days,
 * from a start date that may expire at an end date.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ScheduleObjectType")
public class ScheduleObjectType extends NamedEntityType {
	/**
	 * Like the other string attributes, this passes through NormalizedStringAdapter, which turns
	 * tab, carriage return and line feed characters into spaces on read.
	 */
	@XmlAttribute(name = "StartTime")
	@XmlJavaTypeAdapter(NormalizedStringAdapter.class)
	@XmlSchemaType(name = "normalizedString")
	protected String startTime;
	@XmlAttribute(name = "EndTime")
	@XmlJavaTypeAdapter(NormalizedStringAdapter.class)
	@XmlSchemaType(name = "normalizedString")
	protected String endTime;
	@XmlAttribute(name = "StartDate")
	@XmlJavaTypeAdapter(NormalizedStringAdapter.class)
	@XmlSchemaType(name = "normalizedString")
	protected String startDate;
	@XmlAttribute(name = "EndDate")
	@XmlJavaTypeAdapter(NormalizedStringAdapter.class)
	@XmlSchemaType(name = "normalizedString")
	protected String endDate;
	/**
	 * Days is one free-text attribute, not a list or an enum, so any text is accepted as it
	 * stands.
	 */
	@XmlAttribute(name = "Days")
	@XmlJavaTypeAdapter(NormalizedStringAdapter.class)
	@XmlSchemaType(name = "normalizedString")
	protected String days;
	/**
	 * ScheduleType is plain text, not an enum, so no value is rejected when the XML is read.
	 */
	@XmlAttribute(name = "ScheduleType")
	@XmlJavaTypeAdapter(NormalizedStringAdapter.class)
	@XmlSchemaType(name = "normalizedString")
	protected String scheduleType;
	@XmlAttribute(name = "RuleExpires")
	@XmlJavaTypeAdapter(BooleanAdapter.class)
	@XmlSchemaType(name = "boolean")
	protected Boolean ruleExpires;
	// Not stored: the servlet works it out from the end date and time on every read.
	@XmlTransient
	protected boolean isExpired;

	public String getStartTime() {
		return startTime;
	}

	public void setStartTime(String value) {
		this.startTime = value;
	}

	public String getEndTime() {
		return endTime;
	}

	public void setEndTime(String value) {
		this.endTime = value;
	}

	public String getStartDate() {
		return startDate;
	}

	public void setStartDate(String value) {
		this.startDate = value;
	}

	public String getEndDate() {
		return endDate;
	}

	public void setEndDate(String value) {
		this.endDate = value;
	}

	public String getDays() {
		return days;
	}

	public void setDays(String value) {
		this.days = value;
	}

	public String getScheduleType() {
		return scheduleType;
	}

	public void setScheduleType(String value) {
		this.scheduleType = value;
	}

	/**
	 * An absent RuleExpires attribute reads as false.
	 */
	public boolean isRuleExpires() {
		// Unlike the Boolean getters of other bound types, this unboxes with a default: no
		// RuleExpires attribute gives null and so false, while a parsed true gives true.
		if (ruleExpires == null) {
			return false;
		} else {
			return ruleExpires;
		}
	}

	/**
	 * Accepts null, which isRuleExpires then reports as false.
	 */
	public void setRuleExpires(Boolean value) {
		this.ruleExpires = value;
	}

	/**
	 * Returns the transient flag, which defaults to false and becomes true only through
	 * setIsExpired(true), since JAXB never reads or writes it.
	 */
	public boolean isIsExpired() {
		return isExpired;
	}

	public void setIsExpired(boolean value) {
		this.isExpired = value;
	}

}
