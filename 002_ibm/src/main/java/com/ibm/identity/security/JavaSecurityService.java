/*
 * Carries out one Java security policy request: the constructor loads the stored policy and, when
 * asked, parses a JSON or multipart body; one public operation then edits the JavaSecurityObject
 * entries, saves and commits the policy through a mesa command, and leaves its outcome in
 * responseCode and response for the caller. Import saves an uploaded jar under
 * /userdata/javasecurity/ and then runs the update path. Update and restore both require the
 * marker path for the filename to resolve inside the marker directory and delete that marker,
 * differing in the modified flag and commit subcommand.
 */
package com.ibm.identity.security;

import com.google.gson.stream.MalformedJsonException;
import com.ibm.identity.jaxb.javasecurity.JavaSecurity;
import com.ibm.identity.jaxb.javasecurity.JavaSecurityObject;
import com.ibm.identity.openidauth.OpenIDAuthUtils;
import com.ibm.identity.servlet.IdentityServlet;
import com.ibm.identity.utils.FileServices;
import com.ibm.identity.utils.IdentityHelper;
import com.ibm.identity.utils.IdentityJson;
import com.ibm.identity.utils.IdentityLogger;
import com.ibm.identity.utils.IdentityUtils;
import com.ibm.identity.utils.JSonUtils;
import com.ibm.mesa.core.json.Json;
import com.ibm.mesa.core.literals;
import com.ibm.mesa.core.servlet.MesaRequest;
import com.ibm.mesa.core.sp.DocumentStoreException;
import com.ibm.mesa.core.validators.ValidationException;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.xml.bind.JAXBException;

import org.apache.commons.fileupload.FileItem;

public class JavaSecurityService extends IdentityServlet {

	
	private static final long serialVersionUID = 1L;
	private static final IdentityLogger _logger = IdentityLogger.getLogger(JavaSecurityService.class);
	public static final String MULTIPART_REQ = "multipart/form-data;";
	public static final String JSON_REQ = "application/json";

	private JavaSecurityPolicy policy;
	/**
	 * Stays 200 unless an operation sets it; response stays null until one does.
	 */
	private int responseCode = 200;
	private String response=null;
	protected final String fileNameParam ="filename";
	protected final String uploadedFileParam ="uploadedfile";
	protected final String uploadLocation ="/userdata/javasecurity/";
	/**
	 * Stays null unless readRequest is true and the content type is JSON or multipart.
	 */
	HashMap<String,Object> requestData = null;
	MesaRequest request = null;
	/**
	 * Both map JavaSecurityObject to the filename, modified and checksum fields.
	 */
	static final Map<Class, String[]> TO_JSON = literals.Map(
			literals.Tuple((Class<?>)JavaSecurityObject.class, literals.Array("filename","modified","checksum"))
			
			  );
	static final Map<Class, String[]> FROM_JSON = literals.Map(
			literals.Tuple((Class<?>)JavaSecurityObject.class, literals.Array("filename","modified","checksum"))
			
			  );
	IdentityHelper helper = new IdentityHelper();
	String policyJarDestDir ="";
	String policyJarDir = "/userdata/javasecurity/";
	/**
	 * Marker files here are named '.' plus a jar name; update and restore check that path and
	 * delete it.
	 */
	String policyJarMarkerDir ="/home/www-data/module-files/";
	

	public JavaSecurityService(MesaRequest request, boolean readRequest) throws Exception {
		super(JavaSecurityPolicy.DOC_TYPE, JavaSecurityPolicy.class);
		this.request = request;
		policy = (JavaSecurityPolicy)loadServletPolicy(request);
		if(readRequest) {
			String requestType = request.getContentType();
			// The JSON match is exact apart from case, so "application/json; charset=UTF-8" is not
			// read; the multipart check needs the ';' that precedes the boundary parameter.
			if (JSON_REQ.equalsIgnoreCase(requestType)) {
				requestData = readJsonRequest(request);
			}
			else if (requestType != null && requestType.contains(MULTIPART_REQ) ) {
				requestData = readMultipartRequest(request);
			}
		}
		 // Destination directory for jars, from the product property java.security.policy.dest;
		 // used for entry destinations and checksums.
		 policyJarDestDir = helper.getIdentityProductPropertyValue("java.security.policy.dest");
	}
	
	public String getResponse() {
		return response;
	}
	
	public int getResponseCode() {
		return responseCode;
	}
	
    /**
     * Saves the in-memory policy, then runs the mesa commit with the given subcommand; returns
     * true only when it exits 0, and an exception from the commit is logged and gives false.
     */
    public boolean saveAndCommitPolicy(String subcommand) throws DocumentStoreException, JAXBException, ValidationException {
    	_logger.entry("saveAndCommitPolicy");
    	savePolicy(policy);
    	// Run MESA command to commit the Java Security policy document
    	  
    	try {
    		int status = -1;
    		status = IdentityUtils.runMesaCommandsForIdentityPolicies(subcommand, "Java Security Policy management", false);		
    		
    		if(status == 0) {
    			_logger.info("saveAndCommitPolicy", "Java Security policy operation was successful.");
    			// When OIDC is configured, a successful commit also creates the
    			// restart-oidc-server state file if it is not already there.
    			if(OpenIDAuthUtils.isOIDCConfigured()){
    				File file = new File("/var/www/lmi/datastore/state/restart-oidc-server");
    				if (!file.exists()) {
    		            file.createNewFile();
    		        }
    			}
    			return true;
    		} else {
    			_logger.error("saveAndCommitPolicy", "Java Security policy operation was not successful. RC="+status);
    		}
    	} catch (Exception e) {
    		e.printStackTrace();
    		_logger.error("saveAndCommitPolicy", "Error occured while modifying Java Security policy.");
    	}
    	
    	_logger.exit("saveAndCommitPolicy");
		return false;
    }
	/**
	 * Needs requestData from a body read in the constructor. Accepts only US_export_policy.jar or
	 * local_policy.jar as the filename, deletes any existing copy in the upload directory and
	 * writes the uploaded item there; returns the filename, or null after setting a 400 or 500
	 * error.
	 */
	private String saveJavaSecurityPolicyJar() {
		String methodName = "saveJavaSecurityPolicyJar";
		String filename = "";
		for (Map.Entry<String, Object> entry : requestData.entrySet()) {
			String key = entry.getKey();
			Object value = entry.getValue();
			_logger.info(methodName,"key="+key+", value="+value);
			if(fileNameParam.equals(key)) {
				if(value == null) {
					setError(400, "java_security_policy_filename_required");
					return null;
				}
				filename = value.toString();
				if(!(filename.equals("US_export_policy.jar") || filename.equals("local_policy.jar"))	) {
					setError(400, "java_security_policy_invalid_filename");
					return null;
				}
			}
		}
		
		// Reached when the request had no filename field at all.
		if(filename.isEmpty()) {
			setError(400, "java_security_policy_filename_required");
			return null;
		}
		String fullFilePath = policyJarDir+filename;
		FileServices.removeFile(fullFilePath);
		if(!FileServices.uploadFile((FileItem)requestData.get(uploadedFileParam),fullFilePath)){
			setError(500, "java_security_policy_jar_upload_failed");
			_logger.error(methodName, "Failed to upload the Java Security Policy file: "+filename);
			
		return null;
		}

		return filename;

	}
	
	private void setError(int code, String msg) {
		responseCode = code;
		response = msg;
	}

	/**
	 * Canonicalizes the marker path and accepts the name only if the marker sits directly in the
	 * marker directory: "local_policy.jar" gives module-files/.local_policy.jar and passes, while
	 * "a/b" gives module-files/.a/b, whose parent is .a, and fails. Whether the file exists is not
	 * checked.
	 */
	private boolean isMarkerInMarkerDir(String fileName) throws IOException {
		File dir = new File(policyJarMarkerDir).getCanonicalFile();
		File marker = new File(dir, "." + fileName).getCanonicalFile();
		return dir.equals(marker.getParentFile());
	}
	
	
	/**
	 * Keeps the filename field as a string and the uploadedfile field as its FileItem, matching
	 * the second name without regard to case; a later item with the same name replaces an earlier
	 * one, and a read error is logged and returns whatever was collected.
	 */
	protected HashMap<String,Object> readMultipartRequest(MesaRequest request){
		_logger.info("readMultipartRequest","Entering readMultipartRequest : ");
		HashMap<String,Object> requestData = new HashMap<String,Object>(2);
		try{
			_logger.info("readMultipartRequest","Entering readMultipartRequest : enter try");
			List items = request.getFileItems(this);
			Iterator iter = null;
			// Process the uploaded items
			if (items != null && !items.isEmpty()) {
				iter = items.iterator();
			
				while (iter.hasNext()) {
					FileItem item = (FileItem) iter.next();
					if (fileNameParam.equals(item.getFieldName())) {
						_logger.info("readMultipartRequest","item.getString() : "+item.getString());
						requestData.put(fileNameParam, item.getString());
					} else if (uploadedFileParam.equalsIgnoreCase(item.getFieldName())){
						requestData.put(uploadedFileParam , item);
					}
				}
			}
		} catch (Exception exc) {
			_logger.error("readMultipartRequest","Error reading multipart request.",exc);			
		}
		return requestData;
	}

	public MesaRequest getRequest() {
		return request;
	}

	/**
	 * Writes every entry as JSON with the TO_JSON fields and joins them into an array, "[]" when
	 * there are none; responseCode is left as it was.
	 */
	public void retrieveAllConfiguration() throws MalformedJsonException {
		List<JavaSecurityObject> policyJsonObjs = policy.getRoot().getJavaSecurityObjects();
		Iterator<JavaSecurityObject> i = policyJsonObjs.iterator();
		ArrayList<IdentityJson> objs = new ArrayList<IdentityJson>();
		while (i.hasNext()) {
			String str = Json.toJson(i.next(),TO_JSON);
			IdentityJson identityJson = new IdentityJson(str);
			objs.add(identityJson);
		}
		if( objs.isEmpty() ) {
			response = "[]";
		}
		else {
			response = getJsonFromArrayList(objs);
		}
	}

	/**
	 * Runs the update only when the jar was saved; otherwise the error set by the save stands.
	 */
	public void importJavaSecurityPolicyJar() throws Exception {
		String fileName = saveJavaSecurityPolicyJar();
		if(null == fileName) return;
		updateJavaSecurityPolicy(fileName);
	}

	/**
	 * Marks each matching entry unmodified, points it at the destination directory and recomputes
	 * its checksum from the jar there; if no entry matches or the marker path check fails,
	 * responds 400.
	 */
	public void restoreJavaSecurityPolicy(String fileName) throws Exception {
		
		String filename= null;
		//reset the matching policy entry to the default jar
		List<JavaSecurityObject> policyJsonObjs = policy.getRoot().getJavaSecurityObjects();
		for(  JavaSecurityObject obj: policyJsonObjs){
			if(obj.getFilename().equals(fileName)) {
				obj.setModified(false);
				obj.setDestination(policyJarDestDir);
				obj.setChecksum(IdentityUtils.getCheckSum(new File(policyJarDestDir+File.separator+fileName))); 
				filename = fileName ;
			}
		} 
		if(null == filename || !isMarkerInMarkerDir(filename)) {
			setError(400, "java_security_policy_not_found");
			return;
		}
		//remove the marker file of the replaced jar
		FileServices.removeFile(policyJarMarkerDir+"."+filename);
		boolean status = saveAndCommitPolicy("unconfigure");
		if(status) {
			responseCode = 200;
			IdentityUtils.logevent("CWSVA0169I","GLG_events",new String[]{"policyJar",fileName});
		}
		else 
			responseCode = 500;
		// The body is "[]" both on success and on a failed commit; only the status tells them
		// apart.
		response = "[]";
		 
	}

	
	protected HashMap<String,Object> readJsonRequest(MesaRequest request){
		_logger.entry("readJsonRequest");
		HashMap<String,Object> jObj = JSonUtils.getJsonFromRequest(request);
		_logger.exit("readJsonRequest");
		return jObj;
	}
	
	/**
	 * Concatenates each element's JSON text: two elements A and B give "[A,B]", and an empty list
	 * gives "[]".
	 */
	private static String getJsonFromArrayList(ArrayList<IdentityJson> record) {
		String jsonStr = null;
		Iterator<IdentityJson> it = record.iterator();
    	while(it.hasNext()) {
    		IdentityJson t = it.next();
    		if( jsonStr == null)
    			jsonStr = "[" + t.toString();
    		else
    			jsonStr += ","+ t.toString();
    	}
    	if(jsonStr!=null)
    		return jsonStr+"]";
    	return "[]";
	}

	/**
	 * When several entries share the filename, the last one is returned.
	 */
	public void retrieveConfiguration(String fileName) {
		List<JavaSecurityObject> policyJsonObjs = policy.getRoot().getJavaSecurityObjects();
		JavaSecurityObject retObj = null;
		for(  JavaSecurityObject obj: policyJsonObjs){
			if(obj.getFilename().equals(fileName)){
				retObj = obj;
			}
		}
		if( null == retObj){
			setError(400, "java_security_policy_not_found");
			return;
		}
		 
		response = Json.toJson(retObj,TO_JSON,JavaSecurityObject.class);
		responseCode = 200;		 
	}


	/**
	 * Checks the marker path before touching any entry, marks each entry with this filename as
	 * modified with the destination and checksum of the jar, deletes the marker and commits with
	 * configure; on success the whole entry list is returned as JSON, otherwise 500 with "[]".
	 */
	public void updateJavaSecurityPolicy(String fileName ) throws Exception {
		if(fileName == null || !isMarkerInMarkerDir(fileName)) {
			setError(400, "java_security_policy_not_found");
			return;
		}
		List<JavaSecurityObject> policyJsonObjs = policy.getRoot().getJavaSecurityObjects();
		for(  JavaSecurityObject obj: policyJsonObjs){
			if(obj.getFilename().equals(fileName)){
			    obj.setModified(true);
			    obj.setDestination(policyJarDestDir);
			    obj.setChecksum(IdentityUtils.getCheckSum(new File(policyJarDestDir+File.separator+fileName)));
			}
		}
		
		//remove the marker file of the replaced jar
		FileServices.removeFile(policyJarMarkerDir+"."+fileName);
		boolean status = saveAndCommitPolicy("configure");
		if(status) {
			responseCode = 200;
			response = Json.toJson(policyJsonObjs,TO_JSON,JavaSecurityObject.class);
			IdentityUtils.logevent("CWSVA0168I","GLG_events",new String[]{"policyJar",fileName});
		}else {
			responseCode = 500;
			response = "[]";
		}

	}

}
