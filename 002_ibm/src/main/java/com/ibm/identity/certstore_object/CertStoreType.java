/*
 * Maps a certificate store type name to an enum constant that carries that name and a file
 * extension.
 */
package com.ibm.identity.certstore_object;

public enum CertStoreType {
	PKCS12("PKCS12", "p12"), JCEKS("JCEKS", "jck"), CMS("CMS", "kdb"), JKS("JKS", "jks"), UNKNOWN("", "");

	private String certStoreType;
	private String fileExtension;

	private CertStoreType(String certstoreType, String fileExtension) {
		this.certStoreType = certstoreType;
		this.fileExtension = fileExtension;
	}

	public String getFileExtension() {
		return this.fileExtension;
	}

	/**
	 * Matching ignores case and tries the constants in declaration order, so "jks" or "JKS" gives
	 * JKS, while null or any unlisted name falls through to UNKNOWN.
	 */
	public static CertStoreType getCertStoreType(String certStoreType) {

		if (PKCS12.certStoreType.equalsIgnoreCase(certStoreType))
			return PKCS12;
		else if (JCEKS.certStoreType.equalsIgnoreCase(certStoreType))
			return JCEKS;
		else if (CMS.certStoreType.equalsIgnoreCase(certStoreType))
			return CMS;
		else if (JKS.certStoreType.equalsIgnoreCase(certStoreType))
			return JKS;
		else
			return UNKNOWN;
	}
}
