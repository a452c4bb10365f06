package com.ibm.alps.jaxb.update_xforce.v2_1;

import com.ibm.mesa.core.jaxb.BooleanAdapter;
import com.ibm.mesa.core.jaxb.LongAdapter;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>
 * Java class for ConfigType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ConfigType", propOrder = { "dailyFrequencySettings",
		"scheduleSettings" })
public class ConfigType {
	// With FIELD access JAXB reads and writes these fields directly. Elements are written in the
	// order given by propOrder, so keep that list in step when adding or renaming an element
	// field.
	@XmlElement(name = "DailyFrequencySettings")
	protected DailyFrequencySettings dailyFrequencySettings;
	@XmlElement(name = "ScheduleSettings")
	protected ScheduleSettings scheduleSettings;
	// EnableAutoCheck is required by the schema, but nothing here enforces it. An object built in
	// code can still hold null, and isEnableAutoCheck then returns null rather than false.
	@XmlAttribute(name = "EnableAutoCheck", required = true)
	@XmlJavaTypeAdapter(BooleanAdapter.class)
	@XmlSchemaType(name = "boolean")
	protected Boolean enableAutoCheck;

	/**
	 * @return the dailyFrequencySettings
	 */
	public DailyFrequencySettings getDailyFrequencySettings() {
		return dailyFrequencySettings;
	}

	/**
	 * @param dailyFrequencySettings
	 *            the dailyFrequencySettings to set
	 */
	public void setDailyFrequencySettings(
			DailyFrequencySettings dailyFrequencySettings) {
		this.dailyFrequencySettings = dailyFrequencySettings;
	}

	/**
	 * @return the scheduleSettings
	 */
	public ScheduleSettings getScheduleSettings() {
		return scheduleSettings;
	}

	/**
	 * @param scheduleSettings
	 *            the scheduleSettings to set
	 */
	public void setScheduleSettings(ScheduleSettings scheduleSettings) {
		this.scheduleSettings = scheduleSettings;
	}

	/**
	 * @return the enableAutoCheck
	 */
	public Boolean isEnableAutoCheck() {
		return enableAutoCheck;
	}

	/**
	 * @param enableAutoCheck
	 *            the enableAutoCheck to set
	 */
	public void setEnableAutoCheck(Boolean enableAutoCheck) {
		this.enableAutoCheck = enableAutoCheck;
	}

	/**
	 * <p>
	 * Java class for anonymous complex type.
	 * 
	 */
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "")
	public static class DailyFrequencySettings {
		@XmlAttribute(name = "Interval")
		@XmlJavaTypeAdapter(LongAdapter.class)
		protected Long interval;

		/**
		 * @return the interval, 60 when not set
		 */
		public long getInterval() {
			// A missing Interval yields 60, parsed by the same LongAdapter that reads the
			// attribute text. Calling setInterval(null) therefore restores the default instead of
			// leaving the getter without a value.
			if (interval == null)
				return new LongAdapter().unmarshal("60");
			return interval;
		}

		/**
		 * @param interval
		 *            the interval to set
		 */
		public void setInterval(Long interval) {
			this.interval = interval;
		}

	}

	/**
	 * <p>
	 * Java class for anonymous complex type.
	 * 
	 */
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "")
	public static class ScheduleSettings {
		/**
		 * Day and Time are required only in the schema. The setters accept null, and Time is kept
		 * as unparsed text.
		 */
		@XmlAttribute(name = "Day", required = true)
		protected DownloadDaysType day;
		@XmlAttribute(name = "Time", required = true)
		protected String time;

		/**
		 * @return the day
		 */
		public DownloadDaysType getDay() {
			return day;
		}

		/**
		 * @param day
		 *            the day to set
		 */
		public void setDay(DownloadDaysType day) {
			this.day = day;
		}

		/**
		 * @return the time
		 */
		public String getTime() {
			return time;
		}

		/**
		 * @param time
		 *            the time to set
		 */
		public void setTime(String time) {
			this.time = time;
		}

	}

}
