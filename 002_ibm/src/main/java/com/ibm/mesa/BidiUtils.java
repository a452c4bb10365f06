package com.ibm.mesa;

import com.ibm.identity.bidi.BidiPolicy;
import com.ibm.identity.jaxb.bidi.BidiObject;
import com.ibm.identity.jaxb.bidi.Policy;
import com.ibm.identity.utils.PolicyHelper;

import java.util.Properties;

/**
 * The bidirectional text settings the pages use (calendar, numbersShaping, baseTextDirection),
 * held in memory and read again from the bidi policy when it changes.
 */
public class BidiUtils {

	public static final Properties bidiProps = new Properties();

	public static synchronized void refreshBiDiProps() throws Exception {
		BidiPolicy policy = PolicyHelper.loadPolicy(BidiPolicy.class, BidiPolicy.DOC_TYPE);
		BidiObject bidi = policy.getRoot().getBidiObjects().getBidiObject();
		bidiProps.clear();
		if (bidi != null) {
			put("calendar", bidi.getCalendar());
			put("numbersShaping", bidi.getNumbersShaping());
			put("baseTextDirection", bidi.getBaseTextDirection());
		}
	}

	private static void put(String key, String value) {
		if (value != null) {
			bidiProps.setProperty(key, value);
		}
	}
}
