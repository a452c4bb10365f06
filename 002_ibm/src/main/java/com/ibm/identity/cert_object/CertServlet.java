package com.ibm.identity.cert_object;

import static com.ibm.mesa.core.literals.*;

import com.google.gson.stream.MalformedJsonException;
import com.ibm.identity.IdentityPage;
import com.ibm.identity.obfuscater.GetTrustStorePassword;
import com.ibm.identity.servlet.IdentityServlet;
import com.ibm.identity.utils.IdentityCommand;
import com.ibm.identity.utils.IdentityJson;
import com.ibm.identity.utils.IdentityLogger;
import com.ibm.identity.utils.JSonUtils;
import com.ibm.identity.validators.IdentityCertificateDetailsValidator;
import com.ibm.identity.validators.Validators;
import com.ibm.mesa.core.policy.MesaObfuscator;
import com.ibm.mesa.core.servlet.MesaRequest;
import com.ibm.mesa.core.servlet.MesaResponse;
import com.ibm.mesa.core.types.Tuple2;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.security.KeyStore;
import java.security.cert.X509Certificate;
import java.util.Date;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.fileupload.FileItem;

public class CertServlet extends IdentityServlet {

	private static final IdentityLogger _logger = IdentityLogger.getLogger(CertServlet.class);

	/**
	 * Any remainder starting with a word character, slashes included, is captured as uuid.
	 */
	protected static final String UUID_RE_ALL = "(\\w+.*\\w*(/*\\w*)*)";
	protected static final Tuple2<String, String> PATH_UUID_ALL = Tuple("uuid", UUID_RE_ALL);

	private static final long serialVersionUID = 1L;

	public CertServlet() {
		super();

		// Set the servlet path patterns to parse.
		//
		this.setPaths(Array(PATH_BASE, PATH_UUID_ALL));

		// Define HTML options for the servlet paths
		//
		this.setOptions("html", PATH_BASE, "GET");
		// JSON GET and POST are enabled on both the base and uuid paths, so the extra-path
		// doRestGet and doRestPost variants are reachable.
		this.setOptions("json", PATH_BASE, "GET,POST");
		this.setOptions("html", PATH_UUID, "GET");
		this.setOptions("json", PATH_UUID, "GET,POST");
	}

	protected void doGet(MesaRequest request, MesaResponse response) throws Exception {
		final String method = "doGet";
		_logger.entry(method);

		// Display certificate Controller page
		//
		IdentityPage page = new IdentityPage(this, request);
		page.process(response.getWriter());

		_logger.exit(method);
	}

	@Override
	protected void doRestGet(MesaRequest request, MesaResponse response) throws Exception {
		final String method = "doRestGet";
		_logger.entry(method);

		new IdentityJson();
		// helper comes from IdentityServlet; the node name picks the key store path, and a failed
		// load yields an empty JSON object rather than an error status.
		IdentityJson json = this.getCertificateDetails(helper.getNodeName());
		response.setStatus(200);
		response.getWriter().write(json.toString());
		response.setStatus(200);
		response.getWriter().write("");

		_logger.exit(method);
	}

	@Override
	protected void doRestGet(MesaRequest request, MesaResponse response, String base, String[] extra) throws Exception {
		final String method = "doRestGet";
		_logger.entry(method);

		response.setStatus(200);
		_logger.exit(method);

	}

	/**
	 * Returns true only when executeCommand gives 0, which depends on the command's stdout rather
	 * than its exit code.
	 */
	private boolean executeScript(final String inputfile) throws Exception {
		_logger.entry("executeScript");
		int returnCode = 0;
		int ret = executeCommand(new String[] { "mesa_config", "isim.import_ROOTCERT", inputfile }, "importROOTCert");
		if (ret == 0) {
			return true;
		} else
			return false;
	}

	public IdentityJson getCertificateDetails(final String nodeName) {
		final String method = "getCertificateDetails";
		_logger.entry(method);
		IdentityJson json = new IdentityJson();
		// Only the entry whose alias equals "default" is reported; aliases are unique in a key
		// store, so at most one entry fills the JSON.
		String aliase = "default";
		String password = GetTrustStorePassword.getTrustStorePassword();
		String home = "/opt/IBM/WebSphere/AppServer/profiles/" + nodeName + "/config/cells/isimCell/nodes/" + nodeName + "/" + "key.p12";
		try {
			KeyStore keystore = KeyStore.getInstance("PKCS12");
			FileInputStream is = null;
			try {
				is = new FileInputStream(home);
				// A load failure is printed and swallowed. The key store then stays uninitialized,
				// so aliases() throws KeyStoreException, the outer catch logs it, and the JSON is
				// returned empty.
				keystore.load(is, password.toCharArray());
			} catch (Exception e) {

				if (is != null)
					is.close();
				e.printStackTrace();
			}
			if (is != null) {
				is.close();
			}
			Enumeration enumeration = keystore.aliases();
			while (enumeration.hasMoreElements()) {
				String alias = (String) enumeration.nextElement();
				Date expiryDate = ((X509Certificate) keystore.getCertificate(alias)).getNotAfter();
				if (aliase.equals(alias)) {
					json.put("subject", ((X509Certificate) keystore.getCertificate(alias)).getSubjectDN().toString());
					json.put("issuer", ((X509Certificate) keystore.getCertificate(alias)).getIssuerDN().toString());
					json.put("validfrom", ((X509Certificate) keystore.getCertificate(alias)).getNotBefore().toString());
					json.put("validuntill", ((X509Certificate) keystore.getCertificate(alias)).getNotAfter().toString());
					// The serial number goes in as a BigInteger; the other four values are stored
					// as strings.
					json.put("serialnumber", ((X509Certificate) keystore.getCertificate(alias)).getSerialNumber());
				}
			}
		} catch (Exception e) {
			_logger.error(method, "Error occured to get certficate details", e);
		}
		_logger.exit(method);
		return json;

	}

	/**
	 * Success is the marker text in stdout, giving 0; anything else gives -99. If the constructor
	 * throws, cmdOut stays null and the result is -99. A later exception still gives 0 when stdout
	 * already holds the marker.
	 */
	private int executeCommand(String[] cmd, String mCode) throws Exception {
		final String method = "executeCommand";
		int ret = -99;
		IdentityCommand cmdOut = null;
		String subStr = "Certificate_Update_Successful";
		try {
			cmdOut = new IdentityCommand(cmd);
			_logger.info(method, " OUTPUT:" + cmdOut.getStdout());
			_logger.info(method, " ERROR:" + cmdOut.getStderr());
			if (cmdOut.getStdout().contains(subStr)) {
				ret = 0;
			} else {
				ret = -99;
			}
		} catch (Exception e) {
			if (cmdOut != null && cmdOut.getStdout().contains(subStr)) {
				ret = 0;
			} else {
				ret = -99;
				e.printStackTrace();
				_logger.error(method, mCode + " command failed. Check log files for more information.", e);
			}
		}

		return ret;
	}

	@SuppressWarnings({ "unchecked", "deprecation" })
	protected void doRestPost(MesaRequest request, MesaResponse response, String base, String[] extra) throws Exception {
		final String method = "doRestPost";
		_logger.entry(method);
		// Invoke the file upload method in mesaRequest.
		List<FileItem> list = request.getFileItems(this);
		Iterator<FileItem> it = list.iterator();
		while (it.hasNext()) {
			FileItem fi = it.next();
			if (fi.isFormField()) {
				continue;               } else {
					fi.write(new File("/userdata/tmp/" + "wasSSLStore"));
				}
		} 
		_logger.exit(method);
	}

	/**
	 * This doRestCreate method is called when the user likes to save the certificate to trust store.
	 */
	@Override
	protected void doRestCreate(MesaRequest request, MesaResponse response) throws Exception {
		final String method = "doRestCreate";
		_logger.entry(method);

		boolean isPrimary = false;
		// check the primary node or not 
		String clusterConfigValue = helper.getConfigurationValues("ispim.cluster.node.primary");
		if (!clusterConfigValue.equals("true"))
			isPrimary = true;

		// Take the file name, key file password and store type from the request.
		IdentityJson json = JSonUtils.getJsonFromRequest(request);
		String fileName = json.getString("fileName", false);
		String keyFilePassword = json.getString("keyFilePassword", false);
		// The storeType value is passed as the validator's third argument.
		String certificatePass = json.getString("storeType", false);

		File uploadedFile = new File("/userdata/tmp/" + fileName);
		// Canonical paths resolve ".." and links, so a fileName of "../x" lands outside
		// /userdata/tmp/ and gets 400 before any rename.
		if (!isInsideDirectory(uploadedFile, new File("/userdata/tmp/"))) {
			_logger.error(method, "Invalid certificate file name.");
			response.setStatus(400);
			response.getWriter().write("invalid_characters");
			_logger.exit(method);
			return;
		}
		// From here the fixed name wasSSLStore is used for both validation and import, whatever
		// name the request gave.
		uploadedFile.renameTo(new File("/userdata/tmp/" + "wasSSLStore"));
		fileName = "wasSSLStore";
		if (isPrimary) {
			helper.uploadCertificateToPrimaryNode();
		}

		String status = validateCertificateDetails("/userdata/tmp/" + fileName, keyFilePassword, certificatePass);
		if ("VALID".equals(status)) {
			// obfuscate password
			String finalPass = MesaObfuscator.obfuscate(keyFilePassword);
			// store the obfuscated password
			helper.setPropertyValues("appserver_node_certificate_password", finalPass);
			// executeScript gets the bare name wasSSLStore, not the full /userdata/tmp path.
			if (executeScript(fileName)) {
				response.setStatus(201);
			} else {
				_logger.error(method, "Certificate cannot be imported.");
				response.setStatus(500);
				response.getWriter().write("cert_import.failed");
			}
		} else {
			_logger.error(method, "Failed to validate the certificate.");
			response.setStatus(400);
			response.getWriter().write(status);
		}

		_logger.exit(method);
	}

	/**
	 * The trailing separator stops a sibling such as /userdata/tmpX/a from matching the prefix
	 * /userdata/tmp; without it, startsWith would accept it.
	 */
	private static boolean isInsideDirectory(File file, File directory) throws IOException {
		String dirPath = directory.getCanonicalPath();
		if (!dirPath.endsWith(File.separator)) {
			dirPath = dirPath + File.separator;
		}
		return file.getCanonicalPath().startsWith(dirPath);
	}

	/**
	 * Validates the uploaded Certificate details
	 * @param inputPath path of the uploaded certificate store
	 * @param keyFilePassword password of the key file
	 * @param certificatePass store type of the certificate
	 * @return validation status
	 * @throws MalformedJsonException 
	 * @throws Exception 
	 */
	public String validateCertificateDetails(String inputPath, String keyFilePassword, String certificatePass) throws MalformedJsonException, Exception {
		// The validator class name is looked up under "cert" and a new instance is created
		// reflectively on each call.
		String validatorClass = Validators.getValidatorClass("cert");
		IdentityCertificateDetailsValidator validator = getValidator(validatorClass);
		return validator.validateUserData(inputPath, keyFilePassword, certificatePass);
	}

	/**
	 * Instantiates the validator of the given class
	 * @param validatorClass the class name of the validator
	 * @return Instantiated validator, or null if it cannot be created
	 * @throws Exception
	 */
	protected IdentityCertificateDetailsValidator getValidator(String validatorClass) throws Exception {
		final String method = "getValidator";
		IdentityCertificateDetailsValidator validator = null;
		if (null != validatorClass) {
			try {
				// The null arrays select the public no-argument constructor. Any failure is logged
				// and swallowed, so this method returns null instead of throwing.
				validator = (IdentityCertificateDetailsValidator) Class.forName(validatorClass).getConstructor((Class<?>[]) null).newInstance((Object[]) null);
			} catch (Exception e) {
				_logger.error(method, "Unable to instantiate validator " + validatorClass);
				_logger.error(method, e.getMessage(), e);
			}
		}
		return validator;
	}
}
