/*
 * Maps the lowercase risk words to constants; fromValue needs an exact match and returns null for
 * anything else.
 */
package com.ibm.alps.feature.ips_object;

enum Risks {
	LOW("low"),
	MEDIUM("medium"),
	HIGH("high");

	private final String text;

	private Risks(final String text) {
		this.text = text;
	}
	
    public static Risks fromValue(String v) {
        for (Risks c: Risks.values()) {
            if (c.text.equals(v)) {
                return c;
            }
        }
        return null;
    }
}
