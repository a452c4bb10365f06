/*
 * Holds the per-request state of an identity service (parsed JSON or raw request text, response
 * code and message, a sync flag) and gives subclasses shared helpers. Policy load, save, lookup
 * and commit calls go straight to PolicyHelper and IdentityUtils, while the REST hooks do nothing
 * here and are meant to be overridden. A caller sets the request, invokes one doRest method, then
 * reads getResponseCode and getResponseMessage or its JSON form.
 */
package com.ibm.identity.service;

import com.google.gson.stream.MalformedJsonException;
import com.ibm.identity.utils.IdentityJson;
import com.ibm.identity.utils.IdentityUtils;
import com.ibm.identity.utils.PolicyHelper;
import com.ibm.mesa.core.policy.MesaPolicy;
import com.ibm.mesa.core.sp.DocumentStoreException;
import com.ibm.mesa.core.validators.ValidationException;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

import javax.xml.bind.JAXBException;
import javax.xml.stream.XMLStreamException;

public abstract class IdentityService implements IdentityServiceInterface {
	private IdentityJson reqJson = null;
	private String responseMessage;
	private String reqString;
	private int responseCode;
	public String reqUrl = "openidauth";	// default value
	private boolean disableValidation = false;
    /**
     * Set through isSyncRequest; it decides which user identity the logEvent overloads pass on.
     */
    private boolean isSyncReq = false;
    
	public boolean isDisableValidation() {
		return disableValidation;
	}

	public void setDisableValidation(boolean disableValidation) {
		this.disableValidation = disableValidation;
	}

	public void setReqUrl(String reqUrl) {
		this.reqUrl = reqUrl;
	}
	
	@Override
	public MesaPolicy<?> getPolicy(Class<? extends MesaPolicy<?>> pClass, String path) throws IllegalAccessException,
			InstantiationException, JAXBException, XMLStreamException, FileNotFoundException {
		return PolicyHelper.loadPolicy(pClass, path);
	}

	@Override
	public void savePolicy(String path, MesaPolicy<?> policy) throws DocumentStoreException, JAXBException,
			ValidationException, IOException {
		PolicyHelper.savePolicy(path, policy);
	}

	@Override
	public String getActivePolicy(String operation) {
		return PolicyHelper.getActivePolicyFile(operation);
	}

	@Override
	public String getResponseMessage() {
		return this.responseMessage;
	}

	public void setResponseMessage(String message) {
		this.responseMessage = message;
	}

	@Override
	public IdentityJson getResponseMessageAsJson() throws MalformedJsonException {
		IdentityJson res = new IdentityJson();
		// If add throws, the exception is discarded and the returned object lacks the "output"
		// key, so callers never see a failure from this step.
		try {
			res.add("output", responseMessage);
		} catch (Exception e) {
		}
		return res;
	}

	@Override
	public int getResponseCode() {
		return this.responseCode;
	}

	@Override
	public void setResponseCodeAndMessage(int code, String message) {
		this.responseCode = code;
		this.responseMessage = message;
	}

	@Override
	public IdentityJson getReqJson() {
		return this.reqJson;
	}

	@Override
	public void setReqJson(IdentityJson reqJson) {
		this.reqJson = reqJson;
	}
	
	@Override
	public int commitPolicy(String policyName, boolean isAppPack) {		
		// Always runs the "configure" command for the named policy and returns the int from
		// IdentityUtils unchanged.
		return IdentityUtils.runMesaCommandsForIdentityPolicies("configure", policyName, isAppPack);
	}

	@Override
	public void logEvent(String eventId) {
        // Sync requests log under a fixed local admin identity; otherwise the user argument is
        // null.
        IdentityUtils.logevent(eventId, "GLG_events", isSyncReq?"admin@local":null);
	}
	
	public void logEvent(String eventId, String[] args) {
        IdentityUtils.logevent(eventId, "GLG_events", args, isSyncReq?"admin@local":null);
	}
    
    public void isSyncRequest(boolean isSyncReq){
        this.isSyncReq = isSyncReq;
    }
	
	/**
	 * The eight REST hooks are empty defaults, so a verb a subclass does not override leaves
	 * responseCode at 0 and responseMessage null unless they were set earlier.
	 */
	@Override
	public void doRestPost() throws Exception {
		
	}

	@Override
	public void doRestPut() throws Exception {
		
	}

	@Override
	public void doRestGet() throws Exception {
		
	}

	@Override
	public void doRestDelete() throws Exception {
		
	}

	@Override
	public void doRestPost(String uri) throws Exception {
		
	}

	@Override
	public void doRestPut(String uri) throws Exception {
		
	}

	@Override
	public void doRestGet(String uri) throws Exception {
		
	}

	@Override
	public void doRestDelete(String uri) throws Exception {
		
	}

	@Override
	public String getReqString() {		
		return this.reqString;
	}

	@Override
	public void setReqString(String reqString) {		
		this.reqString = reqString;		
	}

	/**
	 * Returns "OK" when every named key is present and non-blank, else an error key for the first
	 * failing one; params {"name","id"} with id "  " yields "missing_required_parameter_id".
	 */
	public String nullCheckJson(IdentityJson reqJson2, String[] params) 
	{
		String errorMsg = "OK";
		
		for (int i = 0; i < params.length; i++) {
			if (reqJson2.get(params[i]) == null || reqJson2.get(params[i]).toString().trim().length() == 0) {
				errorMsg = "missing_required_parameter_" + params[i];
				break;
			}
		}
		
		return errorMsg;
	}
	
	public String customStringValidator(String[] params, String[] invalidValues) 
	{
		String errorMsg = "OK";
		
		// Null entries in params are skipped; any non-null value containing any listed substring
		// makes the result "contains_invalid_characters", otherwise it stays "OK".
		for (int i = 0; i < params.length; i++) {
			for (int j = 0; j < invalidValues.length; j++) {
				if(params[i] != null)
				{
					if(params[i].contains(invalidValues[j]))
					{
						errorMsg = "contains_invalid_characters";					}
				}
			}
		}
		
		return errorMsg;
	}
	
	protected void createMarker(String path)throws IOException {
		File file = new File(path);
		// Creates an empty file only when none exists; createNewFile throws IOException when it
		// cannot create it, such as when the parent directory is missing.
		if (!file.exists()) {
			file.createNewFile();
		}
	}

	protected void removeMarker(String path) throws IOException{
		File file = new File(path);
		if(file.exists()){
			// deleteOnExit defers removal until the virtual machine exits, so exists() on this
			// path stays true until then.
			file.deleteOnExit();
		}
	}
	
}
