package com.ibm.mesa.core.events;

import com.ibm.mesa.core.MesaLog;
import com.ibm.mesa.core.util.BindField;
import com.ibm.mesa.core.util.BindSetter;
import com.ibm.mesa.core.util.TimezoneOffset;

/**
 * One generic class to represent all timestamped events
 */
public abstract class Event {
	@SuppressWarnings("WeakerAccess")
	@BindField(name = "id")
	public Long id;

	public String occurred;

	public Long getId() {
		return id;
	}

	public String getOccurred() {
		return occurred;
	}

	/**
	 * Bound to "occurred", so loading an event through this setter also sets tzOffset. Writing the
	 * public field directly leaves tzOffset unset. An unparsable timestamp is logged and gives
	 * offset 0.
	 */
	@BindSetter(name = "occurred")
	public void setOccurredTime(String occurred) {
		this.occurred = occurred;
		// derive the timezone offset from the timestamp; fall back to 0 if it cannot be parsed
		try {
			tzOffset = TimezoneOffset.calculateTimezoneOffset(this.occurred);
		} catch (NumberFormatException nfe) {
			m_logger.logError(nfe.getMessage());
			tzOffset = 0;
		}
	}

	public Integer getTzOffset(){
		return tzOffset;
	}

	/**
	 * Null until setOccurredTime has run.
	 */
	public Integer tzOffset;

	protected MesaLog m_logger = new MesaLog(getClass().getName());
}
