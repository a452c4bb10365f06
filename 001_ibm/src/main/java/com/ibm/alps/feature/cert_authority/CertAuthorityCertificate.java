/*
 * Parses a JSON body that holds a PEM certificate, a private key, and an optional passPhrase and
 * comment. It checks that the key is unencrypted or encrypted PKCS#8 text, and that a passphrase
 * is present exactly when the key needs one. It then reads display fields from the X.509
 * certificate into public fields. The constructor does all of the parsing. The caller then sets
 * uuid and calls saveKeys to write both PEMs under /tmp, named by that uuid. Only after that can
 * validatePassPhrase and valdiateCertificateMatchesPrivateKey run, because both pass those file
 * paths to MesaSystem.mesaConfig.
 */
package com.ibm.alps.feature.cert_authority;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ibm.mesa.core.MesaSystem;
import com.ibm.mesa.core.i18n.I18n;
import com.ibm.mesa.core.validators.ValidationException;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateFactory;
import java.security.cert.CertificateNotYetValidException;
import java.security.cert.X509Certificate;
import java.security.interfaces.DSAPublicKey;
import java.security.interfaces.RSAPublicKey;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.security.auth.x500.X500Principal;

public class CertAuthorityCertificate {

	/**
	 * The raw JSON members are kept from the constructor; the getters read jPass and jComment
	 * later, and treat absence, JSON null and the empty string alike.
	 */
	private JsonElement jCert;  // Required
	private JsonElement jPass;  // Optional
	private JsonElement jKey;   // Required
	private JsonElement jComment; // Optional

	/**
	 * The PEM text is converted with the platform default charset, and saveKeys writes these bytes
	 * to disk unchanged, as it also does for keyData.
	 */
	public byte[] certData;

	public byte[] keyData;

	/**
	 * The serial number is in upper-case hexadecimal, so a serial of 255 becomes "FF".
	 */
	public String serial;

	public String subject;

	public String issuer;

	/**
	 * The not-after time is given as whole seconds since the epoch, in a decimal string.
	 */
	public String expires;

	public String algorithm;

	/**
	 * The key size in bits is set only for RSA and DSA public keys, and stays null for any other
	 * algorithm.
	 */
	public String strength;

	/**
	 * This class never assigns uuid; it must be set before saveKeys and both validate methods,
	 * because they build their /tmp file names from it.
	 */
	public String uuid;

	/**
	 * Each check throws on its first failure with a single message, so the order of the checks
	 * below decides which error a caller sees.
	 */
	public CertAuthorityCertificate(String jsonCert) throws ValidationException {
		// Validates the string is in correct X.509 cert format and populates data arrays with details of the certificate
		List<String> errors = new ArrayList<String>();
		
		// Any parse failure, including a body that is not a JSON object, is reported with the
		// generic invalid-CA message.
		try {
			JsonParser    jParser = new JsonParser();
			JsonObject    jObj    = jParser.parse(jsonCert).getAsJsonObject();
			jCert   = jObj.get("cert");
			jKey    = jObj.get("key");
			jPass   = jObj.get("passPhrase");
			jComment = jObj.get("comment");
			
		} catch (Exception e) {
			errors.add(I18n.t("errors.not_a_valid_CA_cert"));
			throw new ValidationException(errors);
		}
		
		// The cert and key members must be present and must not be JSON null, while passPhrase and
		// comment may be missing.
		if (jCert == null || jKey == null || jCert.isJsonNull()||jKey.isJsonNull()) {
			errors.add(I18n.t("errors.not_a_valid_CA_cert"));
			throw new ValidationException(errors);
		}

		certData = jCert.getAsString().getBytes();
		keyData = jKey.getAsString().getBytes();

		String strKey = jKey.getAsString();

		// Only PKCS#8 PEM markers are accepted, so a key headed BEGIN RSA PRIVATE KEY fails here.
		if ( !(strKey.contains("BEGIN PRIVATE KEY") || strKey.contains("BEGIN ENCRYPTED PRIVATE KEY") ) ) {
			errors.add(I18n.t("errors.not_a_PKCS8_private_key"));
			throw new ValidationException(errors);
		}

		// A Proc-Type header marks legacy PEM encryption, so the key is rejected even when a
		// PKCS#8 marker also appears.
		if ( strKey.contains("Proc-Type:") ) {
			errors.add(I18n.t("errors.not_a_PKCS8_private_key"));
			throw new ValidationException(errors);
		}

		// Passphrase presence must agree with the key form: an unencrypted key with a non-empty
		// passphrase fails here, and an encrypted key without one fails below. An empty passphrase
		// counts as none.
		if ( strKey.contains("BEGIN PRIVATE KEY") && getPassPhraseAsString() != null ) {
			errors.add(I18n.t("errors.private_key_does_not_need_passphrase"));
			throw new ValidationException(errors);
		}

		if ( strKey.contains("BEGIN ENCRYPTED PRIVATE KEY") && getPassPhraseAsString() == null ) {
			errors.add(I18n.t("key_wrong_pass"));
			throw new ValidationException(errors);
		}

		ByteArrayInputStream binputstream = new ByteArrayInputStream(certData);
		X509Certificate x509 = null;


		try {
			// generateCertificate reads the first certificate from the PEM bytes, and malformed or
			// non-certificate input throws and maps to the invalid-CA message.
			x509 = (X509Certificate) CertificateFactory.getInstance( "X.509" ).generateCertificate( binputstream );
		} catch (Exception e) {
			errors.add(I18n.t("errors.not_a_valid_CA_cert"));
			throw new ValidationException(errors);
		}

		try {
			// The certificate is checked against the current time, and expired and not-yet-valid
			// certificates get different messages.
			x509.checkValidity();
		} catch (CertificateExpiredException e) {
			errors.add(I18n.t("errors.cert_expired"));
			throw new ValidationException(errors);
		} catch (CertificateNotYetValidException e) {
			errors.add(I18n.t("errors.cert_not_yet_valid"));
			throw new ValidationException(errors);
		}

		// Passing this OID-to-keyword map makes getName print that attribute as EMAILADDRESS=...
		// instead of its dotted numeric form.
		Map map = new HashMap();
		map.put("1.2.840.113549.1.9.1", "EMAILADDRESS");

		serial = new String(x509.getSerialNumber().toString(16).toUpperCase());
		subject = new String(x509.getSubjectX500Principal().getName(X500Principal.RFC2253, map));
		issuer = new String(x509.getIssuerX500Principal().getName(X500Principal.RFC2253, map));
		// getTime returns milliseconds, and the integer division truncates to seconds, so
		// 1500000000999 gives "1500000000".
		expires = new String(Long.toString(x509.getNotAfter().getTime()/1000));
		algorithm = x509.getPublicKey().getAlgorithm();
		// For RSA the strength is the modulus bit length, so a 2048-bit key gives "2048"; for DSA
		// the bit length of the prime P is used instead.
		if ( algorithm.equals("RSA") ) {
			RSAPublicKey rsa = (RSAPublicKey) x509.getPublicKey();
			strength = String.valueOf(rsa.getModulus().bitLength());
		}

		if ( algorithm.equals("DSA") ) {
			DSAPublicKey dsa = (DSAPublicKey) x509.getPublicKey();
			strength = String.valueOf(dsa.getParams().getP().bitLength());
		}

		return;
	}

	/**
	 * Each call returns a new stream positioned at the start, so reading one stream does not
	 * affect later callers.
	 */
	public ByteArrayInputStream getCertAsInputStream() {
		return new ByteArrayInputStream(certData);
	}

	public ByteArrayInputStream getKeyAsInputStream() {
		return new ByteArrayInputStream(keyData);
	}

	/**
	 * Returns null for an absent, JSON null or empty comment, so callers need only one null test.
	 */
	public String getCommentAsString() {
		String comment = null;
		if (jComment != null && !jComment.isJsonNull()){
			comment = jComment.getAsString();
	        if (comment.length() == 0) {
	        	comment = null;
	        }
		}
		return comment;
	}
	
	/**
	 * Uses the same null rules as the comment getter; the constructor's consistency checks and
	 * both external commands depend on this result.
	 */
	public String getPassPhraseAsString() {
		String pass = null;
		if (jPass != null && !jPass.isJsonNull()){
	        pass = jPass.getAsString();
	        if (pass.length() == 0) {
	        	pass = null;
	        }
		}
		return pass;
	}

	/**
	 * Creates any missing parent directories, then creates or truncates the file before copying
	 * the stream into it.
	 */
	private void write(String fileName, InputStream input)  throws Exception {
    	File file = new File(fileName);
    	File directory = file.getParentFile();
    	if (!directory.exists()) {
    		if (!directory.mkdirs()) {
    			throw new Exception ("Could not create directory structure " + directory.getAbsolutePath());
    		}
    	}
			FileOutputStream fos = new  FileOutputStream(file);
			// Permissions are narrowed in two steps: read and write are cleared for everyone, then
			// granted back to the owner only.
			if (!file.setReadable(false, false) || !file.setReadable(true, true) || !file.setWritable(false, false) || !file.setWritable(true, true)) {
				fos.close();
				throw new Exception ("Could not restrict permissions on " + file.getAbsolutePath());
			}

			// For the ByteArrayInputStream used here, available() is the whole remaining length,
			// so an empty certificate or key is rejected.
			int size = input.available();
			if (size <= 0) {
				throw new Exception ("No bytes available to read from the document.");
			}
			byte[] buffer = new byte[size];
			input.read(buffer, 0, size);
			fos.write(buffer);
			fos.close();
	}

    /**
     * Writes the certificate to /tmp/<uuid>.pem first and then the key to /tmp/<uuid>.key; any
     * failure, including directory or permission errors, becomes a single save_keys_failed
     * message.
     */
    public void saveKeys() throws ValidationException {
			List <String> errors = new ArrayList<String>();
     try {
			write("/tmp/"+uuid+".pem", getCertAsInputStream());
			write("/tmp/"+uuid+".key", getKeyAsInputStream());
     } catch (Exception e) {
				errors.add(I18n.t("errors.save_keys_failed"));
				throw new ValidationException(errors);
			}
    return;
  }

	/**
	 * Passes the saved key file and the passphrase to the check_ca_cert_passphrase command, and
	 * reports any nonzero return code as a wrong passphrase.
	 */
	public void validatePassPhrase() throws ValidationException {
		String  keyFile = "/tmp/" + uuid + ".key";
		List <String> errors = new ArrayList<String>();
		MesaSystem.MesaSystemReturn ret = MesaSystem.mesaConfig("check_ca_cert_passphrase",keyFile,getPassPhraseAsString());
		if (ret.rc != 0) {
			errors.add(I18n.t("key_wrong_pass"));
			throw new ValidationException(errors);
		}
		return;
	}

	/**
	 * Asks the match_ca_cert command whether the saved certificate and key belong together,
	 * passing the algorithm and, only when one is set, the passphrase needed to open an encrypted
	 * key.
	 */
	public void valdiateCertificateMatchesPrivateKey() throws ValidationException {
		String  keyFile = "/tmp/" + uuid + ".key";
		String certFile = "/tmp/" + uuid + ".pem";
		MesaSystem.MesaSystemReturn ret = null;
		List <String> errors = new ArrayList<String>();

		if (getPassPhraseAsString() == null) {
		  ret = MesaSystem.mesaConfig("match_ca_cert", certFile, keyFile, algorithm);
		} else {
			ret = MesaSystem.mesaConfig("match_ca_cert", certFile, keyFile, algorithm,getPassPhraseAsString());
		}

		if (ret.rc != 0) {
			errors.add(I18n.t("errors.certificate_does_not_match_private_key"));
			throw new ValidationException(errors);
		}
		return;
	}
}
