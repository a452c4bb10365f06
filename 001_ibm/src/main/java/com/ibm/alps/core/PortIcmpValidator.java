package com.ibm.alps.core;

import com.ibm.mesa.core.validators.Validator;

import java.util.List;

/**
 * Validator to ensure that if a protocol is icmp, that source port & dest port
 * are null.
 * 
 */
public abstract class PortIcmpValidator<T> extends Validator {

	@Override
	public boolean isValid(final Object o, final String context,
			final List<String> errors) {
		@SuppressWarnings("unchecked") final // cast below
		T filterRule = (T) o;

		// An ICMP rule must not carry ports, and a non-ICMP rule must not carry ICMP settings.
		// Only the first violation found is reported.
		if (isICMP(filterRule)) {
			if (hasPorts(filterRule)) {
				addError(errors, context, "errors.messages.icmp_cant_have_ports");
				return false;
			}

		} else if (hasICMP(filterRule)) {
			addError(errors, context, "errors.messages.requires_icmp_protocol");
			return false;
		}
		return true;
	}

	/**
	 * True if protocol has icmp type
	 */
	public abstract boolean isICMP(T rule);

	/**
	 * Checked only for non-ICMP rules. True fails the rule with requires_icmp_protocol.
	 */
	public abstract boolean hasICMP(T rule);

	/**
	 * True if src or dst port specified
	 */
	public abstract boolean hasPorts(T rule);

}
