/*
 * Serves certificate-store requests: listing the certificates of a store, staging uploaded
 * certificate files, adding, deleting or exporting certificates, and switching a store's default
 * certificate. Listing and export run the mesa_config tool, which writes its output to a file
 * under /tmp that is then read back or returned. Methods that change certificates edit the list
 * inside the CertificatePolicy they are given and return that policy on success. On failure they
 * write an error status and message to the response and return null. An upload is checked in
 * order: form fields, file name, label, staged file, parse, expiry, label clash, type.
 */
package com.ibm.identity.certstore_object;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.ibm.identity.jaxb.certificate.Cert;
import com.ibm.identity.utils.CommandFailedToExecuteException;
import com.ibm.identity.utils.FileServices;
import com.ibm.identity.utils.IdentityCommand;
import com.ibm.identity.utils.IdentityHelper;
import com.ibm.identity.utils.IdentityUtils;
import com.ibm.identity.utils.JSonUtils;
import com.ibm.mesa.core.MesaLog;
import com.ibm.mesa.core.MesaSystem;
import com.ibm.mesa.core.json.Json;
import com.ibm.mesa.core.policy.MesaObfuscator;
import com.ibm.mesa.core.servlet.MesaRequest;
import com.ibm.mesa.core.servlet.MesaResponse;
import com.ibm.mesa.core.servlet.MesaServlet;
import com.ibm.mesa.core.sp.DocumentStoreException;
import com.ibm.mesa.core.validators.ValidationException;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.security.KeyStore;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.servlet.ServletException;
import javax.servlet.http.Part;
import javax.xml.bind.JAXBException;
import javax.xml.stream.XMLStreamException;

import org.apache.commons.fileupload.FileItem;

public class CertHandler  {
	/**
	 * The logger is named after CertStoreHandler, so this class's messages appear under that name.
	 */
	private static MesaLog m_logger = new MesaLog(CertStoreHandler.class.getName());
	IdentityHelper helper= new IdentityHelper();
	private static final String PERSONAL_CERTIFICATE = "personal";
	private static final String SIGNER_CERTIFICATE = "signer";
	/**
	 * Store names accepted by doGetCerts, deleteCert and exportCert; it is built once per instance
	 * when the field initialiser runs.
	 */
	private List<String> storeList=getCertStoreList();
	  /**
	   * Multipart form field names that extractUploadedCert reads and handleUploadedCert uses as
	   * keys into the extracted map.
	   */
	  public static final String KEY_PWD = "file_password";
	public static final String KEY_CERT_TYPE = "cert_type";
	public static final String KEY_FILE_TYPE = "file_type";
	public static final String KEY_CERT_NAME="cert_name";
	public static final String KEY_FILE_NAME="file_name";
	public static final String KEY_FILE="file";
	/**
	 * Directory where handleUploadedCert creates a "<label>.marker" file after it overwrites a
	 * personal certificate entry.
	 */
	public static String certMarker ="/home/www-data/ispim-configuration/cert-marker/";

	

	/**
	 * Reads the comma-separated "product.certstores" property, so a value of "lmi,key" gives [lmi,
	 * key]; if the lookup throws for any reason, the list falls back to the single store "lmi".
	 */
	private ArrayList<String> getCertStoreList() {
		ArrayList<String> retVal = new ArrayList<String>(Arrays.asList("lmi"));
		try {
			IdentityHelper pc = new IdentityHelper();
			String result = pc.getPropertyValues("/home/www-data/ispim-configuration/ispim.conf","product.certstores");
			retVal= new ArrayList<String>(Arrays.asList(result.split(",")));
			m_logger.logInfo("Stores="+retVal.toString());
		} catch (Exception e) {
			m_logger.logError("Failed to get the certstores list from file: /home/www-data/ispim-configuration/ispim.conf");
		}
		return retVal;
	}
	
	
	public CertHandler() throws Exception {
	}
	/**
	 * Accepts a null cert_type, which lists every type, or "personal" or "signer" in any case; the
	 * store must be in storeList. The JSON written to the response is an empty string when the
	 * listing command fails.
	 */
	public void doGetCerts(String cert_store, String cert_type, MesaServlet servlet, MesaRequest request, MesaResponse response) throws IOException, IllegalAccessException, InstantiationException, DocumentStoreException, JAXBException, XMLStreamException {
		
		// request to return the list of certificates
		m_logger.logDebug("doGetCerts START");
		
		
		if((cert_type != null && !PERSONAL_CERTIFICATE.equalsIgnoreCase(cert_type) && !SIGNER_CERTIFICATE.equalsIgnoreCase(cert_type))
				|| !storeList.contains(cert_store)) {
			setErrorResponse(response, 400, "certstores.invalid_input");
			return;
		}
		String json = GetJSONifiedCerts(cert_store, cert_type); 
		response.getWriter().write(json);
		response.getWriter().flush();
		}

	/**
	 * Removes the first entry whose label and store match, ignoring case, unless it is a personal
	 * certificate, which is refused with a 400. When nothing matches, the primary node reports not
	 * found. Other nodes return the unchanged policy with status 200 only for a local REST call,
	 * which lets a synchronised delete succeed even where the entry is already gone.
	 */
	public CertificatePolicy deleteCert(String cert_store, String cert_label, CertificatePolicy policy, MesaRequest request, MesaResponse response) throws IOException, IllegalAccessException, InstantiationException, DocumentStoreException, JAXBException, XMLStreamException, ValidationException{
		m_logger.logDebug("deleteCert START");
		if(!storeList.contains(cert_store)) {
			setErrorResponse(response, 400, "certstores.invalid_input");
			return null;
		}
		List<Cert> certs = policy.getCertificates();
		for(int i=0; i<certs.size(); i++) {
			Cert cert = certs.get(i);
			if (cert.getLabel().equalsIgnoreCase(cert_label) && cert.getCertStore().equalsIgnoreCase(cert_store)) {
				/*Personal certificates are not allowed to be deleted*/
				
				if (PERSONAL_CERTIFICATE.equalsIgnoreCase(cert.getType())) {
						setErrorResponse(response, 400, "certstores.default_cert_delete_fail");;
						return null;
				}
				// The method returns straight after the removal, so only one matching entry is
				// ever deleted.
				certs.remove(i);
				i--;
				return policy;
			}
		}
		
		if (helper.isPrimaryNode()) {
			setErrorResponse(response, 400, "certificate.not_found");
			m_logger.logWarn("Unable to find the cert to delete; label = " + cert_label + ", store = " + cert_store);
			return null;
		}

		boolean isLocal = helper.isLocalRESTCall(request);
		if(isLocal) {
			response.setStatus(200);
			return policy;
		}else {
			setErrorResponse(response, 400, "certificate.not_found");
			m_logger.logWarn("Unable to find the cert to delete; label = " + cert_label + ", store = " + cert_store);
			return null;
		}
	}

	
	/**
	 * Builds a personal certificate entry from the JSON fields cert_dn, cert_expiry and cert_name,
	 * all of which must be non-empty. The key size is fixed at 2048 and the store name is taken as
	 * given, without a check against storeList.
	 */
	public static CertificatePolicy createCert(String cert_store, String json, CertificatePolicy policy, MesaRequest request, MesaResponse response) throws IOException, IllegalAccessException, InstantiationException, DocumentStoreException, JAXBException, XMLStreamException, ValidationException {
		m_logger.logDebug("createCert START");
		
		Config config = Config.fromJson(json);
		if (config == null || IsStringNullOrEmpty(config.cert_dn) || IsStringNullOrEmpty(config.cert_expiry) || IsStringNullOrEmpty(config.cert_name)) {
			m_logger.logWarn("Invalid parameters given to createCert");
			int status = 400;
			response.setStatus(status);
			// This error body is written by hand, not through setErrorResponse.
			String output = "{result:\"failure\", msg: \"certstores.invalid_input\", status: " + status + "}";
			response.getWriter().write(output);
			return null;
		}
		
		List<Cert> certs = policy.getCertificates();

		Cert c = new Cert();
		c.setCertStore(cert_store);
		c.setLabel(config.cert_name);
		c.setCertDn(config.cert_dn);
		c.setExpiry(config.cert_expiry);
		c.setKeySize("2048");
		c.setType(PERSONAL_CERTIFICATE);
		certs.add(c);
		m_logger.logInfo("Staging new certificate");
		return policy;
	}

	/**
	 * extract the cert data submitted as multipart-form data in the servlet/request object
	 */
	public static HashMap<String, Object> extractUploadedCert(MesaServlet servlet, MesaRequest request) {
		// Returns null when reading the multipart items throws, so that handleUploadedCert can
		// report that no file was uploaded.
		List<FileItem> fileItems = null;
			try {
				fileItems = request.getFileItems(servlet);
			} catch (Exception e) {
				m_logger.logException(e);
			}
		
		if (fileItems == null ) {
			return null;
		}

		HashMap<String,Object> cert = new HashMap<String,Object>();

		// Named fields are matched before the file-part test. Any other non-form part is taken as
		// the certificate file, and if there are several, the last one wins.
		for(org.apache.commons.fileupload.FileItem item: fileItems) {
			
			if ( KEY_PWD.equals(item.getFieldName())) {
				cert.put(KEY_PWD, item.getString());
			}
			
			else if (KEY_CERT_TYPE.equals(item.getFieldName())) {
				cert.put(KEY_CERT_TYPE, item.getString());
			}
			
			else if (KEY_FILE_TYPE.equals(item.getFieldName())) {
				cert.put(KEY_FILE_TYPE, item.getString());
			}
			
			else if (KEY_CERT_NAME.equals(item.getFieldName())) {
				cert.put(KEY_CERT_NAME, item.getString());
			}
			
			else if(!item.isFormField()){
				cert.put(KEY_FILE_NAME, item.getName());
				cert.put(KEY_FILE, item);
			}
		}
		return cert;
	}
	/**
	 * Creates an empty marker named "<store>_<label>" in the certificates directory, for example
	 * "key_abc". mkdir creates only the last directory level, so the parent must already exist.
	 */
	public static void createCertMarker(String cert_store, String cert_label)throws IOException{

		File f1= new File("/home/www-data/module-files//certificates/");
		if(!f1.exists()) {
			f1.mkdir();
		}
		File f2= new File("/home/www-data/module-files//certificates/" + cert_store + "_" + cert_label);
		// Comparing canonical parents makes sure the marker lands directly in the certificates
		// directory. A label such as "../x" resolves elsewhere and is rejected with an IOException
		// before any file is created.
		File f2Parent = f2.getCanonicalFile().getParentFile();
		if(f2Parent == null || !f2Parent.equals(f1.getCanonicalFile())) {
			throw new IOException("Invalid certificate marker name: " + cert_store + "_" + cert_label);
		}
		if(!f2.exists()) {
			f2.createNewFile();
		}
		
	}
	/**
	 * Deletes the whole certificates marker directory, including every marker that
	 * createCertMarker made.
	 */
	public static void removeMarker() throws Exception {

			IdentityUtils.deleteDir("/home/www-data/module-files//certificates/");
	}
	/**
	 * Each early return writes the error first and returns null, leaving the policy untouched. The
	 * checks run in this order because later steps depend on earlier ones: the file must be staged
	 * before it can be parsed, and it must parse before its expiry can be read.
	 */
	public static CertificatePolicy handleUploadedCert(String cert_store, CertificatePolicy policy, MesaServlet servlet, MesaRequest request, MesaResponse response) throws IOException, IllegalAccessException, InstantiationException, DocumentStoreException, JAXBException, XMLStreamException, ServletException, Exception {
		boolean handlejsonflag=false;
		// A client that accepts JSON gets a JSON content type; any other client gets text/html,
		// and handlejsonflag=true is passed to the error formatter for those clients.
		if(request.getHeader("accept") != null && request.getHeader("accept").contains("application/json")){
		   response.setContentType("application/json");
		  
		}
		else{
		   response.setContentType("text/html");
		   handlejsonflag=true;
		}
		HashMap<String,Object> uploadedCertData = extractUploadedCert(servlet, request);
		if (uploadedCertData == null) {
			m_logger.logWarn("No file items in the servlet");
			setErrorResponse(response, 400, "certstores.no_cert_files_uploaded", handlejsonflag);
			return null;
		}
	
		String certPassword = "";
		String certExtension = "";
		String tmp_filename = "";
		String label="";
		String certType="";
		FileItem item=null;
		String fileName = "";
				
		certPassword = (String)uploadedCertData.get(KEY_PWD);
		certType = (String)uploadedCertData.get(KEY_CERT_TYPE);
		certExtension = (String)uploadedCertData.get(KEY_FILE_TYPE);
		label = (String)uploadedCertData.get(KEY_CERT_NAME);
		item = (FileItem)uploadedCertData.get(KEY_FILE);
		fileName = (String)uploadedCertData.get(KEY_FILE_NAME);
		if (fileName == null) {
			m_logger.logWarn("No file part found in the upload");
			setErrorResponse(response, 400, "certstores.no_cert_files_uploaded", handlejsonflag);
			return null;
		}
		// Allows at most one dot: "cert.p12" splits into 2 parts and passes, while "my.cert.p12"
		// splits into 3 and is rejected.
		if(fileName.split("\\.").length>2) {
			setErrorResponse(response, 400, "multiple_dots_in_filename", handlejsonflag);
			return null;
		}
		if (!fileName.contains(".")) {
			m_logger.logWarn("No extension found for the file");
			setErrorResponse(response, 400, "certstores.invalid_cert_file_extension", handlejsonflag);
			return null;
		}
		// The label must pass before it is used in a marker name or looked up as a keystore alias.
		if(!isLabelValid(label)){
			setErrorResponse(response, 400, "certstores.invalid_input", handlejsonflag);
			return null;
		}
		// Create a marker file for this store and label
		createCertMarker(cert_store,label);

		if (item != null) {
			String tmpFileName = item.getName();
			// For a personal certificate, the uploaded extension is replaced with the one that
			// matches the declared file type; an unknown type is rejected here.
			if(PERSONAL_CERTIFICATE.equalsIgnoreCase(certType)) {
				tmpFileName = modifyFileExtension(tmpFileName, certExtension);
				if (tmpFileName == null) {
					setErrorResponse(response, 400, "certstores.invalid_cert_file_extension", handlejsonflag);;
					return null;
				}
			}
			boolean valFilName=IdentityUtils.validateField("fileName",tmpFileName);
			if(!valFilName){
				setErrorResponse(response, 400, "contains_invalid_characters", handlejsonflag);
				return null;
			}

			try {
				// stageFile returns null when the write fails, which then reaches the "could not
				// be saved" branch below.
				tmp_filename = stageFile(item, tmpFileName); // update the tmp_filename to reflect the absolute path for the obtained file				
			} catch(Exception e) {
				m_logger.logException(e);
				setErrorResponse(response, 500, "certstores.save_file_failed", handlejsonflag);
				return null;
			}
		}
	// tmp_filename stays empty when no file item was extracted, and is null when staging failed;
	// both cases are answered with a 400.
	if (tmp_filename != null && tmp_filename.length() != 0) { 
			
			if(!validateCertificate(tmp_filename, certPassword, certExtension, label,certType)) {
				m_logger.logWarn("Certificate validation failed.");
				setErrorResponse(response, 400, "certstores.invalid_input", handlejsonflag);
				return null;
			}
			
			
			// checkCertForExpiry returns true for a certificate that is still valid, so the result
			// is negated.
			boolean isExpiredCert = !checkCertForExpiry(tmp_filename, certPassword, certExtension, label,certType);
			if(isExpiredCert) {
				setErrorResponse(response, 400, "certstores.certificate_expired",handlejsonflag);
				return null;
			}
			
			
			List<Cert> certs = policy.getCertificates();
					
			boolean flag = false;
			String existingCertType = "";
			// A label clash is any entry with the same label and store, unless both the existing
			// and the new certificate are personal. That one combination is let through so that
			// the personal certificate can be replaced below.
			for(int i=0; i < certs.size(); i++) {
				Cert cert = certs.get(i);
				existingCertType = cert.getType();
				if(cert.getLabel().equalsIgnoreCase(label) && cert.getCertStore().equals(cert_store) &&
						!(existingCertType.equalsIgnoreCase(PERSONAL_CERTIFICATE))) {
					flag = true;
					break;
				} else if(cert.getLabel().equalsIgnoreCase(label) && cert.getCertStore().equals(cert_store) &&
						existingCertType.equalsIgnoreCase(PERSONAL_CERTIFICATE) && certType.equalsIgnoreCase(SIGNER_CERTIFICATE)) {
					flag = true;
					break;
				}
			}
			
			if (flag) {
				m_logger.logError("A " + existingCertType + " certificate with same label \""+label+"\" already exists on this system.");
				// When this sync-in-progress file exists, the clash is probably coming from node
				// synchronisation, so an extra hint is logged.
				File file = new File("/home/www-data/ispim-configuration/sync-inprogress");
				if(file.exists()) {
					m_logger.logError("Try updating label for the " + certType + " certificate named \"" + label + "\" "
							+ "on primary node to fix the synchronization error.");
				}
				setErrorResponse(response, 400, "certstores.cert_same_label", handlejsonflag);
				return null;
			}
			
			// The type is checked only after the duplicate scan; an unknown type such as "ca"
			// still reaches this point and is rejected here.
			if (!PERSONAL_CERTIFICATE.equalsIgnoreCase(certType) && !SIGNER_CERTIFICATE.equalsIgnoreCase(certType)) {
				setErrorResponse(response, 400, "certstores.invalid_input", handlejsonflag);;
				return null;
			}
			
			boolean overwrittenDefault = false;
			if(certType.equalsIgnoreCase(PERSONAL_CERTIFICATE)) {

				for( int i=0;i<certs.size();i++) {
					Cert cert = certs.get(i);
					String existingType = cert.getType();
					if(cert.getCertStore().equals(cert_store) && existingType.equalsIgnoreCase(PERSONAL_CERTIFICATE)) {
						cert.setCertStore(cert_store);
						cert.setLabel(label);
						cert.setFile(tmp_filename);
						cert.setPassword(MesaObfuscator.obfuscate(certPassword));
						cert.setType(certType.toLowerCase());
                                               cert.setIsDefault(false);
						overwrittenDefault = true;
						if(FileServices.createDir(certMarker) && FileServices.createFile(certMarker+label+".marker")) {
							break;
						}
						
						}
					
				}

			}
			// A signer upload, or a personal upload into a store that has no personal entry yet,
			// is appended as a new non-default entry.
			if (!overwrittenDefault) {
				Cert c = new Cert();
				c.setCertStore(cert_store);
				c.setLabel(label);
				c.setFile(tmp_filename);
				c.setPassword(MesaObfuscator.obfuscate(certPassword));
				c.setType(certType.toLowerCase());
				c.setIsDefault(false);
				certs.add(c);
			}
			
			return policy;
		} else {
			m_logger.logWarn("File could not be saved to tmp folder");
			setErrorResponse(response, 400, "certstores.invalid_input", handlejsonflag);;
			return null;
		}		
	}

	/**
	 * Labels containing "/" are refused because the label becomes part of the /tmp output path.
	 * The empty file is created first, mesa_config then writes the exported certificate into it,
	 * and its path is returned for the caller to send back.
	 */
	public String exportCert(String cert_store, String cert_store_password, String cert_label, String export_store_type, MesaResponse response) throws IOException {
		if(!storeList.contains(cert_store)||cert_label.contains("/")) {
			response.setContentType("application/json");
			setErrorResponse(response, 400, "certstores.invalid_input");
			return null;
		}
		String cert_file = "/tmp/" + cert_label + ".pem";
		File file = new File(cert_file);
		file.createNewFile();
		MesaSystem.MesaSystemReturn msr = MesaSystem.mesaConfig(new String[] {"export_cert","-store",cert_store,"-certfile",cert_file,"-password",cert_store_password,"-certlabel",cert_label,"-certstoretype",export_store_type});
		if (msr.rc != 0) {
			m_logger.logError("Unable to export the certificate from the store  rc="+msr.rc);
			response.setContentType("application/json");
			setErrorResponse(response, 400, "certstores.invalid_input");;
			return null;
		}
		return cert_file;
	}
	/* This method will set a particular personal certificate
	 * in a store as default and make the current default certificate
	 * of that store non default.
	 */
	public static CertificatePolicy setDefaultCertificate(CertificatePolicy policy, String cert_store, String label, MesaResponse response) throws IOException {
		
		// Both lookups ignore case. The change is allowed only in the store named "key", and only
		// when that store already has a default certificate and the target label exists.
		Cert current_default_cert = getDefaultCertificate(policy, cert_store);
		Cert cert_to_be_default = getCertificate(policy, label, cert_store);

		if(current_default_cert != null && cert_to_be_default != null && cert_to_be_default.getCertStore().equalsIgnoreCase("key")) {
			if(cert_to_be_default.getLabel().equalsIgnoreCase(current_default_cert.getLabel())) {
				setErrorResponse(response, 400, "certstores.default_cert_replaced_fail");
				return null;
			}
			// Only a personal certificate can become the default; a signer is refused after the
			// same-label check.
			if(cert_to_be_default.getType().equalsIgnoreCase(SIGNER_CERTIFICATE)) {
				setErrorResponse(response, 400, "certstores.signer_cert_replace_failed");
				return null;
			}
			// The old default is cleared before the new one is set, so exactly one entry in the
			// store carries the flag.
			current_default_cert.setIsDefault(false);
			cert_to_be_default.setIsDefault(true);
			return policy;
		} else {
			setErrorResponse(response, 400, "certstores.invalid_input");
			return null;
		}
			
}
	/*
	 * Will get a particular certificate in store with given label
	 */
	private static Cert getCertificate(CertificatePolicy cert_policy, String label, String cert_store) {
		List<Cert> certificates = cert_policy.getCertificates();
		for (Cert cert : certificates) {
			if(cert.getLabel().equalsIgnoreCase(label) && cert.getCertStore().equalsIgnoreCase(cert_store)) {
				return cert;
			}
		}
		return null;
	}
	/*
	 * Will fetch the current default certificate inside a store.
	 */
	private static Cert getDefaultCertificate(CertificatePolicy cert_policy, String cert_store) {
		List<Cert> certificates = cert_policy.getCertificates();
		for (Cert cert : certificates) {
			// isIsDefault() can be null, so it is checked before it is unboxed.
			if(cert.isIsDefault() != null && cert.isIsDefault() && cert.getCertStore().equalsIgnoreCase(cert_store)) {
				return cert;
			}
		}
		return null;
	}
	
	/**
	 * Returns the text after the first "=" of the filename attribute with quotes removed:
	 * "form-data; name=\"f\"; filename=\"a.p12\"" gives a.p12, and a header without that attribute
	 * gives null.
	 */
	private static String getFileName(Part part) {
	    for (String cd : part.getHeader("content-disposition").split(";")) {
	        if (cd.trim().startsWith("filename")) {
	            return cd.substring(cd.indexOf('=') + 1).trim().replace("\"", "");
	        }
	    }
	    return null;
	}
	/**
	 * Writes the upload to /tmp/<resourceName>, first deleting any file of that name so the write
	 * starts fresh. Returns the absolute path, or null when the write fails.
	 */
	private static String stageFile(org.apache.commons.fileupload.FileItem item, String resourceName)  {
	
		m_logger.logDebug("stageFile(item), resourceName: "+resourceName);
		String tmpFolder = "/tmp/";

		File destFile = new File(tmpFolder, resourceName);

		if ( destFile.exists() )
			destFile.delete();

		try {
			item.write(destFile);
		}catch (Exception e) {
			m_logger.logException(e);
			return null;
		}
		return tmpFolder + resourceName;
	}
	/**
	 * Synchronized because every call shares the one output file /tmp/certs.json; two listings
	 * running at once would overwrite each other's results. Returns "" when the command fails or
	 * the file cannot be read.
	 */
	private static synchronized String GetJSONifiedCerts(String store, String type) throws IOException {
		String outFile = "/tmp/certs.json";
		IdentityCommand command;
		try {
			if (type!= null && type.length() != 0) {
				// The -type argument is added only for a non-empty type, so a null or empty type
				// lists every certificate.
				String[] command_and_args={"mesa_config","list_certs","-store",store,"-format","json","-file",outFile,"-type",type};
				command=new IdentityCommand(command_and_args);
			} else {
				String[] command_and_args={"mesa_config","list_certs","-store",store,"-format","json","-file",outFile};
				command=new IdentityCommand(command_and_args);
			}
			if(command.getRC()!=0) {
				m_logger.logError("Unable to get the list of certificates for store "+store+"; rc="+command.getRC());
				return "";
			}
		} catch (CommandFailedToExecuteException e) {
			e.printStackTrace();
			return "";
		}
		
		FileInputStream fstream;
		StringBuilder sb = new StringBuilder();
		BufferedReader in;
		try {
			fstream = new FileInputStream(new File(outFile));
			in = new BufferedReader(new InputStreamReader(fstream));
			String line = "";
			while ((line = in.readLine()) != null) {
				// Lines are joined without separators, which is harmless for JSON.
				sb.append(line);
			}
			in.close();
		} catch (Exception e) {
			m_logger.logException(e);
			return "";
		}
		
		// The raw list is returned for a non-signer type. A null type or "signer" goes through
		// removeSigners, so linked signer certificates are hidden from those listings.
		if (type != null && !type.equalsIgnoreCase("signer")) {
			return sb.toString();
		} else {
			return removeSigners(sb.toString());
		}
	}
	
	/**
	 * Drops each array element whose "label" value, as written or lower-cased, appears in the hide
	 * list. When the link file cannot be read, the input is returned unfiltered.
	 */
	private static String removeSigners(String jsonInput) {
		
		try {
			List<String> signersToHide = getSignerCertsToHide();
			JsonParser parser = new JsonParser();
			JsonArray jsonArray = parser.parse(jsonInput).getAsJsonArray();
			Iterator<JsonElement> iterator = jsonArray.iterator();
			while(iterator.hasNext()) {
				JsonElement jsonElement = iterator.next();
				String label = jsonElement.getAsJsonObject().get("label").getAsString();
				if(signersToHide.contains(label) || signersToHide.contains(label.toLowerCase())) {
					iterator.remove();
				}
			}
			return jsonArray.toString();
		} catch (IOException e) {
			return jsonInput;
		}
	}

	/**
	 * The property values, not the keys, are the signer labels to hide.
	 */
	private static List<String> getSignerCertsToHide() throws IOException {
		String linkFilePath = "/home/www-data/ispim-configuration/personal-signer-link.data";
		Properties p = new Properties();
		FileInputStream linkStream = new FileInputStream(linkFilePath);
		try {
			p.load(linkStream);
		} finally {
			linkStream.close();
		}
		List<String> list = new ArrayList<String>();
		for (String key : p.stringPropertyNames()) {
			String value = p.getProperty(key);
			list.add(value);
		}
		return list;
	}

	/**
	 * Holds the JSON body for createCert; the two field maps tell the Json helper which fields to
	 * read and write.
	 */
	private static class Config {
		public String cert_name = "";
		public String cert_expiry = "";
		public String cert_dn = "";
		static final Map<Class, String[]> FROM_JSON_FIELDS = new HashMap<Class, String[]>();
		static final Map<Class, String[]> TO_JSON_FIELDS = new HashMap<Class, String[]>();
		static {
			FROM_JSON_FIELDS.put(Config.class, new String[] {"cert_dn", "cert_expiry", "cert_name"});
			TO_JSON_FIELDS.put(Config.class, new String[] {"cert_dn", "cert_expiry", "cert_name"});
		}

		static Config fromJson(String str) throws ValidationException {
			return Json.fromJson(str, Config.class, FROM_JSON_FIELDS);
		}

		String toJson() {
			return Json.toJson(this, TO_JSON_FIELDS, new Class[] {Config.class});
		}
	}
	private static boolean IsStringNullOrEmpty(String str) {
		return (str == null || str.length() == 0);
	}
	/* Removes file extension of input file and replaces the coressponding
	 * file extension as per passed file type.
	 * Returns modified file name in String.
	 * Returns null if CertStoreType is not allowed
	*/
	private static String modifyFileExtension(String fileName, String fileType) {
		CertStoreType certType = CertStoreType.getCertStoreType(fileType);
		if (certType == CertStoreType.UNKNOWN) {
			return null;
		}
		String extension = certType.getFileExtension();
		fileName = fileName.substring(0,fileName.lastIndexOf(".")+1).concat(extension);
		return fileName;
	}
	
	/**
	 * A signer must parse as an X.509 certificate. Any other type must open as a keystore of
	 * storeType with the given password and contain an entry whose alias is the label, so a wrong
	 * password or a missing alias gives false.
	 */
	private static boolean validateCertificate(String filename, String password, String storeType, String alias, String certType) {
		try {
			FileInputStream fin = new FileInputStream(filename);
			CertificateFactory cf;
			KeyStore ks;
			try {
				if(SIGNER_CERTIFICATE.equalsIgnoreCase(certType)) {
					 cf = CertificateFactory.getInstance("X.509");
					 cf.generateCertificate(fin);
				} else {
					ks = KeyStore.getInstance(storeType);
					ks.load(fin, password.toCharArray());
					if (ks.getCertificate(alias) == null) {
						return false;
					}					
				}						
			} catch (Exception e) {
				if(fin!=null) {
					fin.close();
				}		
				return false;
			} finally {
				fin.close();
			}
				
		} catch (Exception e) {
			return true;
		}
		
		return true;
	}
	
	/**
	 * Reads the certificate the same way validateCertificate does and returns true while the
	 * current time is not after its notAfter date, so a certificate expiring at this exact instant
	 * still counts as valid. It returns false when the certificate has expired or cannot be read.
	 */
	private static boolean checkCertForExpiry(String filename, String password, String storeType, String alias, String certType) {
		try {
			FileInputStream fin = new FileInputStream(filename);
			X509Certificate cert = null;
			CertificateFactory cf;
			KeyStore ks;
			try {
				
				if(SIGNER_CERTIFICATE.equalsIgnoreCase(certType)) {
					 cf = CertificateFactory.getInstance("X.509");
					 cert = (X509Certificate)cf.generateCertificate(fin);
				}
				else {
					ks = KeyStore.getInstance(storeType);
					ks.load(fin, password.toCharArray());
					cert = (X509Certificate) ks.getCertificate(alias);
				}	
				if (cert == null) {
					return false;
				}
								
			} catch (Exception e) {
				if(fin!=null) {
					fin.close();
				}
				return false;
			}
			
			Date expDate = cert.getNotAfter();
			Date date = new Date();
			if(!date.after(expDate)) {
				
				return true;
			}else{
				m_logger.logDebug("Expired Certificate is being uploaded. Certificate expiry date : "+expDate+" .System date : "+date);
			}
		}
		catch (IOException e) {
			return true;
		}
	
		return false;
	}
	 private static boolean isLabelValid(String label){
		// The pattern is anchored at both ends, so the whole label must be letters and digits:
		// "mycert1" passes and "my-cert" fails.
		String patternString = "^[a-zA-Z0-9]*$";
		 Pattern pattern = Pattern.compile(patternString); 
   		Matcher matcher = pattern.matcher(label);

   		if(matcher.find()) {
   			return true;
   		} else {
   			m_logger.logError("Invalid certificate label: " + label + ", valid characters include: [a-zA-Z0-9]");
   			return false;
   		}
	   }
	/**
	 * The boxed flag is passed on to the error formatter, which uses it to choose the body format
	 * for non-JSON clients.
	 */
	private static void setErrorResponse(MesaResponse response, int status, String msg,Boolean handlejsonflag) throws IOException {
		response.setStatus(status);
		response.getWriter().write(JSonUtils.getErrorMessage(status, msg,handlejsonflag.booleanValue()));
	}
	private static void setErrorResponse(MesaResponse response, int status, String msg) throws IOException {
		response.setStatus(status);
		response.getWriter().write(JSonUtils.getErrorMessage(status, msg));
	}
	/**
	 * Maps each configured store to its filtered signer listing; a store whose listing failed maps
	 * to an empty string.
	 */
	public HashMap<String, String> getAllSignerCertificates() {
		HashMap<String, String> signerCertJsonMap = new HashMap<String, String>();
		for (String storeName: storeList) {
			try {
				String certsJson = GetJSONifiedCerts(storeName, SIGNER_CERTIFICATE);
				signerCertJsonMap.put(storeName, certsJson);
			} catch (IOException e) {
				m_logger.logError("Failed to fetch signer certificates from store "+storeName);
			}
		}
		return signerCertJsonMap;
	}
}
