package com.ibm.identity.obfuscater;

import com.ibm.mesa.core.policy.MesaObfuscator;

/**
 * The passwords of the appliance's trust store and of the application server's user, kept
 * obfuscated and read through MesaObfuscator. The obfuscated values, like MesaObfuscator's key,
 * are blanked in this source, so every call fails and the job that opens the trust store stops
 * there.
 */
public class GetTrustStorePassword {

	/** Obfuscated trust store password (blanked). */
	private static final String s_trustStorePassword = "";

	/** Obfuscated password of the application server's libertyUser (blanked). */
	private static final String s_libertyUserPassword = "";

	public static String getTrustStorePassword() {
		return deobfuscate(s_trustStorePassword);
	}

	public static String getLibertyUserPassword() {
		return deobfuscate(s_libertyUserPassword);
	}

	public static String deobfuscate(String value) {
		try {
			return MesaObfuscator.deobfuscate(value);
		} catch (Exception e) {
			throw new IllegalStateException("The password cannot be read", e);
		}
	}
}
