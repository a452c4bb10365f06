/*
 * Manages the single mail server configuration held in the mail policy. The constructor loads the
 * policy and caches its one MailObject, which may be null; add, edit, delete and get all branch on
 * that cache. Writes build a MailObject from JSON, validate it, store it in the policy, set the
 * ispim.mail.alert property and run the configure or unconfigure command. Outcomes are recorded
 * through setResponse, so callers read getResponseCode and getResponse after each call; the last
 * setResponse wins.
 */
package com.ibm.identity.mail_object;

import com.google.gson.stream.MalformedJsonException;
import com.ibm.identity.jaxb.mail_object.MailObject;
import com.ibm.identity.jaxb.mail_object.Policy;
import com.ibm.identity.jaxb.mail_object.PolicyBase;
import com.ibm.identity.utils.IdentityHelper;
import com.ibm.identity.utils.IdentityJson;
import com.ibm.identity.utils.IdentityLogger;
import com.ibm.identity.utils.IdentityUtils;
import com.ibm.identity.utils.JSonUtils;
import com.ibm.identity.utils.PolicyHelper;
import com.ibm.identity.validators.IdentityMailDetailsValidator;
import com.ibm.identity.validators.Validators;
import com.ibm.mesa.core.json.Json;
import com.ibm.mesa.core.literals;
import com.ibm.mesa.core.validators.ValidationException;

import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.xml.bind.JAXBException;
import javax.xml.stream.XMLStreamException;

public class MailService {

	/** The Constant mailObjectString. */
	static String mailObjectString = "mailObject";
	
	/**
	 * Used to look up the JSON field lists and the validator class in Validators, and stored as
	 * objType on each built object.
	 */
	static final String KEY = "mail";
	
	/** The Constant TO_JSON_FIELDS. */
	static final Map<Class, String[]> TO_JSON_FIELDS = literals.Map(
			literals.Tuple(PolicyBase.class, literals.Array(mailObjectString)),
			literals.Tuple(MailObject.class,Validators.getToJsonFields(KEY))
	);

	/** The Constant FROM_JSON_FIELDS. */
	static final Map<Class, String[]> FROM_JSON_FIELDS = literals.Map(
			literals.Tuple(MailObject.class,Validators.getFromJsonFields(KEY)));

	/**
	 * JSON keys for user and password; PROP_PWD is the entry placed in passwordFields, the list
	 * handed to encryptPassword.
	 */
	public static final String PROP_USER = "mailUser";
	public static final String PROP_PWD = "mailPwd";
	
	public static final List<String> passwordFields = new ArrayList<String>() {{
		add(PROP_PWD);
	}};
	
	/** The mail policy. */
	private MailPolicy mailPolicy;

	/** The mail object. */
	private MailObject mailObject;

	/** The response code. */
	private int responseCode = 200;

	/** The response. */
	private String response = null;

	/** The Constant _logger. */
	private static final IdentityLogger _logger = IdentityLogger.getLogger(MailService.class);

	/**
	 * Instantiates a new mail service.
	 *
	 * @throws FileNotFoundException the file not found exception
	 * @throws JAXBException the JAXB exception
	 * @throws XMLStreamException the XML stream exception
	 */
	public MailService() throws IllegalAccessException, InstantiationException, FileNotFoundException, JAXBException, XMLStreamException {
		mailPolicy = PolicyHelper.loadPolicy(MailPolicy.class, MailPolicy.DOC_TYPE);
		// Null when no mail server is configured.
		mailObject = mailPolicy.getRoot().getMailObjects().getMailObject();
	}

	/**
	 * Gets the mail details.
	 *
	 * @return the mail details
	 */
	public boolean getMailDetails(){
		boolean isSuccess = false;
		String methodName = "getMailDetails";
		try{
			IdentityJson json = getMailDetailsAsJson();
			// An empty IdentityJson, as when nothing is configured, is sent as "" inside the array
			// format, still with status 200.
			String jsonString = json.isEmpty() ? "" : json.toString();
			setResponse(200, JSonUtils.setJsonInArrayFormat(jsonString));
			isSuccess = true;
		}
		catch (Exception e) {
			_logger.error(methodName, "Failed to get the details of mail object ", e);
			setResponse(500, JSonUtils.formatErrorString("error"));
		}
		return isSuccess;
	}
	
	public boolean getMailDetails(String uuid){
		String methodName = "getMailDetails";
		boolean isSuccess = false;
		
		// Succeeds only for the cached object's UUID; a null or unknown uuid, or no configuration
		// at all, gives 400 invalid_parameter.
		if(mailObject != null && mailObject.getUUID().equals(uuid)){
			isSuccess = getMailDetails();
		}
		else{
			_logger.error(methodName, "No mail configuration object exists for specified '"+uuid+"'");
			setResponse(400, JSonUtils.formatErrorString("invalid_parameter"));
		}
		return isSuccess;
	}

	/**
	 * Adds the mail details.
	 *
	 * @param json the json
	 * @return true, if successful
	 */
	public boolean addMailDetails(String json){
		String methodName = "addMailDetails";
		boolean isSuccess = false;
		// Adding is allowed only while nothing is configured.
		if(mailObject == null){
			mailObject = createMailObject(json);
			// If createMailObject failed, it returned null with a 400 already set, and
			// validateAndSaveMailDetails then returns false without touching that response.
			isSuccess = validateAndSaveMailDetails();
			if(isSuccess) {
				logMesaEvent("CWSVA0043I");
			}
		}
		else{
			_logger.error(methodName, "Mail server is already configured. Operation not allowed");
			setResponse(400, JSonUtils.formatErrorString("mail_object.mail_already_configured"));
		}
		return isSuccess;
	}
	
	public boolean editMailDetails(String json){
		return editMailDetails(json, null);
	}

	/**
	 * Edits the mail details.
	 *
	 * @param json the json
	 * @return true, if successful
	 */
	public boolean editMailDetails(String json, String uuid){
		String methodName = "editMailDetails";
		boolean isSuccess = false;
		if(mailObject != null){
			// updateMailObject keeps the stored UUID, so neither the JSON nor the uuid argument
			// can change it.
			mailObject = updateMailObject(json, uuid);
			isSuccess = validateAndSaveMailDetails();
			if(isSuccess) {
				logMesaEvent("CWSVA0044I");
			}
		}
		else{
			_logger.error(methodName, "Mail configuration object was not found.");
			setResponse(400, JSonUtils.formatErrorString("invalid_operation"));
		}
		return isSuccess;
	}

	/**
	 * Delete mail details.
	 *
	 * @return true, if successful
	 */
	public boolean deleteMailDetails(){
		// Starts true so that deleting with nothing configured succeeds without any change or new
		// response.
		boolean isSuccess = true;
		if(mailObject != null){
			// The policy entry is cleared, then applyPolicy(true) saves the policy and runs
			// unconfigure.
			mailPolicy.getRoot().getMailObjects().setMailObject(null);
			isSuccess = applyPolicy(true);
			if(isSuccess) {
				logMesaEvent("CWSVA0045I");
			}
		}
		return isSuccess;
	}

	/**
	 * Gets the response code.
	 *
	 * @return the response code
	 */
	public int getResponseCode(){
		return responseCode;
	}

	/**
	 * Gets the response.
	 *
	 * @return the response
	 */
	public String getResponse(){
		return response;
	}

	/**
	 * Gets the mail details as json.
	 *
	 * @return the mail details as json
	 * @throws Exception if the mail object cannot be converted
	 */
	private IdentityJson getMailDetailsAsJson() throws Exception {
		String methodName = "getMailDetailsAsJson";
		// Stays empty when nothing is configured or the conversion fails.
		IdentityJson mailDetailsAsJson = new IdentityJson();
		if(mailObject != null){
			String mailObjectAsJson = Json.toJson(mailObject, TO_JSON_FIELDS,MailObject.class);
			// Json.toJson output is rejected when it is null, empty or the literal "null".
			if(mailObjectAsJson != null && !mailObjectAsJson.isEmpty() && !mailObjectAsJson.equals("null")){
				mailDetailsAsJson = new IdentityJson(mailObjectAsJson);
				// Missing user and password are reported as empty strings
				if(mailDetailsAsJson.getString(PROP_USER, false) == null) {
					mailDetailsAsJson.put(PROP_USER, "");
				}
				// A non-empty password is passed through IdentityUtils.encryptPassword with
				// passwordFields; an empty one stays empty.
				String originalPass = mailDetailsAsJson.getString(PROP_PWD, false);
				if(originalPass == null) {
					mailDetailsAsJson.put(PROP_PWD, "");
				} else if(!originalPass.isEmpty()) {
					IdentityUtils.encryptPassword(mailDetailsAsJson, passwordFields);
				}
			}
			else{
				_logger.error(methodName, "Failed to convert MailObject to IdentityJson.");
			}
		}
		return mailDetailsAsJson;
	}

	/**
	 * Validate user data.
	 *
	 * @return true, if user data is correct
	 */
	private boolean validateUserData(){
		String methodName = "validateUserData";
		boolean isSuccess = false;
		IdentityMailDetailsValidator validator = null;
		try{
			// The validator class name comes from Validators under KEY. Its validateUserData
			// returns "OK" or an error key, which becomes the 400 message. A missing or
			// uninstantiable validator gives 500.
			validator = getValidator(Validators.getValidatorClass(KEY));
			if(validator != null) {
				String validateUserData = validator.validateUserData(mailObject);
				if("OK".equals(validateUserData)) {
					isSuccess = true;
				} else {
					setResponse(400, JSonUtils.formatErrorString(validateUserData));
				}
			} else {
				setResponse(500, JSonUtils.formatErrorString("error"));
			}
		}
		catch (MalformedJsonException exception){
			_logger.error(methodName, "Failed to get the mail details validator classname. ", exception);
			setResponse(500, JSonUtils.formatErrorString("error"));
		}
		return isSuccess;
	}

	/**
	 * Gets the validator.
	 *
	 * @param validatorFQCN the validator FQCN
	 * @return the validator
	 */
	private static IdentityMailDetailsValidator getValidator(String validatorFQCN) {
		String methodName = "getValidator";
		IdentityMailDetailsValidator validator = null;
		if (validatorFQCN != null) {
			try {
				// Built through its public no-argument constructor; any reflection failure is
				// logged and yields null.
				validator = (IdentityMailDetailsValidator) Class.forName(validatorFQCN).getConstructor((Class[]) null)
						.newInstance((Object[]) null);
			} catch (Exception e) {
				_logger.error(methodName, "Unable to instantiate validator " + validatorFQCN, e);
			}
		}
		return validator;
	}

	/**
	 * Creates the mail object.
	 *
	 * @param jsonString the json string
	 * @return the mail object
	 */
	private MailObject createMailObject(String jsonString, String uuid){
		String methodName = "createMailObject";
		MailObject mailObject = null;
		try{
			// A null parse result gives 400 invalid_parameter.
			mailObject = Json.fromJson(jsonString, MailObject.class, FROM_JSON_FIELDS);
			if(mailObject == null) {
				setResponse(400, JSonUtils.formatErrorString("invalid_parameter"));
				return null;
			}
			if(mailObject.getUUID() == null) {
				// A UUID from the JSON is kept; otherwise the uuid argument is used when
				// non-empty, else a random UUID.
				mailObject.setUUID(uuid == null || uuid.isEmpty() ? UUID.randomUUID().toString() : uuid);
			}
			// The server name is normalized by getHostNameInRequiredFormat before saving.
			mailObject.setMailServer(IdentityUtils.getHostNameInRequiredFormat(mailObject.getMailServer()));
			// Optional base URL, user and password default to "", so later comparisons and output
			// see empty strings rather than null.
			if(mailObject.getMailBaseUrl() == null){
				mailObject.setMailBaseUrl("");
			}
			if(mailObject.getMailUser() == null){
				mailObject.setMailUser("");
			}
			if(mailObject.getMailPwd() == null){
				mailObject.setMailPwd("");
			}
			// Type, display name and a millisecond timestamp string are set here regardless of
			// what the JSON held.
			mailObject.setObjType(MailService.KEY);
			mailObject.setName("Mail Configuration");
			mailObject.setLastModified(System.currentTimeMillis() + "");
		}
		catch (ValidationException exception){
			_logger.error(methodName, "Failed to create MailObject out of input.", exception);
			setResponse(400, JSonUtils.formatErrorString("invalid_parameter"));
		}
		return mailObject;
	}
	
	private MailObject createMailObject(String jsonString){
		return createMailObject(jsonString, null);
	}
	
	private MailObject updateMailObject(String jsonString, String uuid){
		MailObject updated = createMailObject(jsonString, uuid);
		if(updated != null && mailObject != null){
			// The stored UUID overrides the new object's UUID.
			updated.setUUID(mailObject.getUUID());
		}
		return updated;
	}

	/**
	 * Validate mail object and save to policy.
	 *
	 * @return true, if successful
	 */
	private boolean validateAndSaveMailDetails() {
		boolean isSuccess = false;
		if(mailObject != null){
			boolean proceedToSave = true;
			// User data is checked by the validator only while the advanced configuration status
			// is not "started"; during that status the object is saved unchecked.
			if (!"started".equals(IdentityUtils.getAdvancedConfigurationStatus())) {
				proceedToSave = validateUserData();
			}
			if(proceedToSave){
				// The object is placed in the policy before applyPolicy saves it.
				mailPolicy.getRoot().getMailObjects().setMailObject(mailObject);
				isSuccess = applyPolicy(false);
				if (isSuccess) {
					// On success, the response is replaced with the saved object's JSON and status
					// 200.
					getMailDetails();
				}
			}
		}
		return isSuccess;
	}

	/**
	 * Apply policy to save mail objects.
	 *
	 * @param isDeletion the is deletion
	 * @return true, if successful
	 */
	private boolean applyPolicy(boolean isDeletion) {
		String methodName = "applyPolicy";
		boolean isSuccess = false;
		// The defaults are for saving; deletion switches all three, to readyToClean, unconfigure
		// and mail_object.unconfig_failed.
		String propertyValue = "readyToDeploy";
		String operation = "configure";
		String errorTemplate = "mail_object.config_failed";
		if(isDeletion){
			propertyValue = "readyToClean";
			operation = "unconfigure";
			errorTemplate = "mail_object.unconfig_failed";
		}
		try{
			// The order is: save the policy, set ispim.mail.alert, then run the command. Only exit
			// code 0 counts as success, and any exception counts as failure.
			PolicyHelper.savePolicy(MailPolicy.DOC_TYPE, mailPolicy);
			new IdentityHelper().setPropertyValues("ispim.mail.alert", propertyValue); 
			if(IdentityUtils.runMesaCommands(operation, "Mail") == 0){
				isSuccess = true;
			}
			else{
				_logger.error(methodName, "Failed to perform '"+operation+"' operation on mail configuration.");
			}
		}
		catch (Exception exception) {
			_logger.error(methodName, "Failed to commit mail policy changes. ", exception);
		}
		// Every failure path ends in a 500 carrying the mode's error key.
		if(!isSuccess){
			setResponse(500, JSonUtils.formatErrorString(errorTemplate));
		}
		return isSuccess;
	}

	/**
	 * Log mesa event.
	 *
	 * @param msgKey the msg key
	 */
	private static void logMesaEvent(String msgKey){
		// Uses the same event catalog id as LogoutServlet.
		IdentityUtils.logevent(msgKey, "GLG_events");
	}

	/**
	 * Sets the response.
	 *
	 * @param responseCode the response code
	 * @param response the response
	 */
	private void setResponse(int responseCode, String response){
		// Overwrites both values, so the latest call decides what the caller sees.
		this.responseCode = responseCode;
		this.response = response;
	}
}
