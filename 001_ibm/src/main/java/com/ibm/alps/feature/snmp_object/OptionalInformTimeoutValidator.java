package com.ibm.alps.feature.snmp_object;

import com.ibm.mesa.core.validators.RangeValidator;

import java.util.List;

/**
 * The inform timeout must be in the range 0..3600 if it was supplied.
 * @param <T>  Long
 */
public class OptionalInformTimeoutValidator<T> extends RangeValidator<T> {
	public OptionalInformTimeoutValidator(T min, T max) {
		super(min, max);
	}

	@Override
	public boolean isValid(Object v, String ctxt, List<String> strings) {
		boolean rv = true;
		// A null timeout counts as not supplied and passes. Any other value must pass the min..max
		// range check.
		if (v != null) {
			rv = super.isValid(v, ctxt, strings);
		}
		return rv;
	}
}
