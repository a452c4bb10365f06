/*
 * Checks a string of VLAN IDs separated by commas or hyphens, each a decimal without leading zero
 * in 0 to 4095, handing the range check to a RangeValidator.
 */
package com.ibm.mesa.core.validators;

import java.util.List;

/**
 * Ensure that the string specifies a valid list of VLANs.
 * "1, 2, 3"
 *
 */
public class VLANValidator extends Validator {
	private final RangeValidator<Integer> m_rangeValidator = new RangeValidator<Integer>(0,4095);

	@Override
	public Validator setMsgKey(String msgKey) {
		// Passes the key on so out-of-range errors use the same text as this validator's own
		// errors.
		m_rangeValidator.setMsgKey(msgKey);
		
		return super.setMsgKey(msgKey);
	}
	
	/**
	 * Ensure that the string specifies a valid list of VLANs.
	 * "1, 2, 3"
	 *
	 */
	@Override
	public boolean isValid(Object val, String m_attr_key, List<String> errors) {
		boolean retval = true;
		
		// Every error is reported under this fixed key, not the caller's m_attr_key.
		String vlM_attr_key = "com.ibm.alps.jaxb.addr_host.HostAddressObjectType.vlanId";
		
		if (val == null) {
			retval = false;
			addError(errors, vlM_attr_key, "errors.messages.empty");
		} else {
			try {
				if (val instanceof String) {
					String valStr = ((String)val);
					
					// An empty string fails without adding any error.
					if (valStr.length() == 0) {
						retval = false;
						
					} else if (!valStr.trim().matches("^[0-9 ]+( *[-,]{1} *[0-9 ]+)*$")) {
						retval = false;
						addError(errors, vlM_attr_key, "errors.messages.invalid");
					} else {
						// A hyphenated range such as "2-10" splits into "2" and "10", so only its
						// endpoints are range-checked.
						String[] vlanStrings = valStr.split("[-,]");
						for (int i = 0; retval == true && i < vlanStrings.length; i++) {
							String vlanID_String = vlanStrings[i].trim();
							int vlanID;
							// Rejects "07" but accepts "0"; "1 2" passes the pattern, then
							// parseInt throws and the catch reports it.
							if (vlanID_String.length() == 0
									|| (vlanID_String.charAt(0) == '0' && vlanID_String.length() > 1)) {
								retval = false;
								addError(errors, vlM_attr_key, "errors.messages.invalid");
								break;
							}
							vlanID = Integer.parseInt(vlanID_String);
							retval = m_rangeValidator.isValid((Object)vlanID, vlM_attr_key, errors);
						}
					}
				} else {
					retval = false;
					errors.add(getMsgPrefix(vlM_attr_key) + "is not a string " + val.getClass().getName());
				}
			} catch (NumberFormatException e) {
				retval = false;
				addError(errors, vlM_attr_key, "errors.messages.invalid");
			}
		}
		return retval;
	}
}
