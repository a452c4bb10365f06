/*
 * Encrypts or decrypts a string by calling MesaSystem.mesaConfig with the verb "encrypt" or
 * "decrypt" followed by the text. The trimmed command output is the result.
 */
package com.ibm.identity.certstore_object;

import com.ibm.mesa.core.MesaSystem;

public class Cipher {
	public static String decrypt(String cypherText) {
		// Null input throws before any command runs.
		if (cypherText == null)
			throw new IllegalArgumentException("cipher text cannot be null");

		String[] args = { "decrypt", cypherText };
		MesaSystem.MesaSystemReturn msr = MesaSystem.mesaConfig(args);

		// Returns null when the return code is nonzero or there is no output.
		if (msr.rc == 0 && msr.output != null)
			return msr.output.trim();
		return null;
	}

	public static String encrypt(String plaintext) {
		if (plaintext == null)
			throw new IllegalArgumentException("plain text cannot be null");

		String[] args = { "encrypt", plaintext };
		MesaSystem.MesaSystemReturn msr = MesaSystem.mesaConfig(args);

		if (msr.rc == 0 && msr.output != null)
			return msr.output.trim();
		return null;
	}
}
