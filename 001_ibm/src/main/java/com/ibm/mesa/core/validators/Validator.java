package com.ibm.mesa.core.validators;

import com.ibm.mesa.core.i18n.I18n;

import java.util.List;
import java.util.Map;

/**
 * Used to represent constraints on attributes of model business objects.
 */
public abstract class Validator {

    /**
     * @param val
     *            the value to be validated
     * @param attrName
     *            the fully qualified Java type & field name
     * @param errMsg
     *            a list that collects error messages if validation fails
     * @return boolean
     */
    public abstract boolean isValid(
            Object val,
            String attrName,
            List<String> errMsg
    );


    /**
	 * Set the messages property key to be used by this validator object.  If not supplied, the specific validator
	 * classes (e.g. @see RangeValidator) use specific methods of I18N.
	 *
	 */
	public Validator setMsgKey(String msg_key) {
		// Returns this so calls can be chained.
		m_msgKey = msg_key;
		return this;
	}
	
	protected String getMsgPrefix(String m_attr_key) {
		// Each message reads as the translated attribute name, then the localized separator, then
		// the message text.
		return I18n.translate(m_attr_key, null, I18n.Lookup_Type.PATH_WALK) + I18n.t("global_ui.colon_separator");
	}
	
	protected void addError(List<String> errors, String m_attr_key, String msg_key, Map<String, String> tokens) {
		// A key set through setMsgKey overrides the per-call key for every error. msg_key is used
		// only when none was set.
		if (m_msgKey != null)
			errors.add(getMsgPrefix(m_attr_key) + I18n.t(m_msgKey, tokens));
		else
			errors.add(getMsgPrefix(m_attr_key) + I18n.t(msg_key, tokens));
	}
	
	protected void addError(List<String> errors, String m_attr_key, String msg_key) {
		if (m_msgKey != null)
			errors.add(getMsgPrefix(m_attr_key) + I18n.t(m_msgKey));
		else
			errors.add(getMsgPrefix(m_attr_key) + I18n.t(msg_key));
	}
	
	/**
	 * Null by default, so each call's own key is used.
	 */
	String m_msgKey = null;
}
