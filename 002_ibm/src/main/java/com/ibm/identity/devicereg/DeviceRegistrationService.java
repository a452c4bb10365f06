/*
 * Serves the single device management configuration held in a policy document. The constructor
 * loads the deployed policy, its undeployed copy and the current DeviceRegObject. Each get,
 * create, edit, delete or OIDC-state call records an HTTP status and a response string, which the
 * caller then reads through getResponseCode and getResponse. Create and edit parse the JSON body,
 * fill in server-set fields, run a validator loaded by class name, put the object into the policy,
 * save it and run the configure command. Delete does the same with no object.
 */
package com.ibm.identity.devicereg;

import com.google.gson.stream.MalformedJsonException;
import com.ibm.identity.jaxb.devicereg.DeviceRegObject;
import com.ibm.identity.jaxb.devicereg.Policy;
import com.ibm.identity.openidauth.OpenIDAuthUtils;
import com.ibm.identity.openidauth.OpenIDAuthenticationHelper;
import com.ibm.identity.utils.IdentityJson;
import com.ibm.identity.utils.IdentityLogger;
import com.ibm.identity.utils.IdentityUtils;
import com.ibm.identity.utils.InvalidJsonDataTypeException;
import com.ibm.identity.utils.JSonUtils;
import com.ibm.identity.utils.PolicyHelper;
import com.ibm.identity.validators.DeviceRegDetailsValidator;
import com.ibm.identity.validators.Validators;
import com.ibm.mesa.core.json.Json;
import com.ibm.mesa.core.literals;
import com.ibm.mesa.core.types.Tuple2;
import com.ibm.mesa.core.validators.ValidationException;

import java.lang.reflect.Constructor;
import java.net.HttpURLConnection;
import java.util.Map;
import java.util.UUID;

public class DeviceRegistrationService
{
	static String devRegObjectString = "deviceRegObject";
	static final String KEY = "devicereg";
	/**
	 * Outbound field lists for Json.toJson: a Policy exposes only its deviceRegObject field, and a
	 * DeviceRegObject exposes the fields Validators lists for the devicereg key.
	 */
	static final Map<Class, String[]> TO_JSON_FIELDS 
		= literals.Map(new Tuple2[]{
			literals.Tuple(Policy.class, literals.Array(new String[]{devRegObjectString})),
		  	literals.Tuple(DeviceRegObject.class,Validators.getToJsonFields(KEY))
		});
	/**
	 * Inbound field list used when parsing request bodies here and in DeviceRegPolicyComparator.
	 */
	static final Map<Class, String[]> FROM_JSON_FIELDS 
		= literals.Map(new Tuple2[]{
			literals.Tuple(DeviceRegObject.class,Validators.getFromJsonFields(KEY))
		});
	private DeviceRegPolicy policy;
	/**
	 * Snapshot taken by the constructor. Create, edit and delete change the policy but not this
	 * field, so each request needs a new service instance, which is what the servlet creates.
	 */
	private DeviceRegObject devRegObj;
	private String undeployedDevRegPolicy;
	/**
	 * Status and body of the last operation; they stay 200 and null until an operation sets them.
	 */
	int responseCode = HttpURLConnection.HTTP_OK;
	private String response = null;
    private static final IdentityLogger _logger = IdentityLogger
            .getLogger(DeviceRegistrationService.class);
	
	public DeviceRegistrationService() throws Exception {		
		undeployedDevRegPolicy = PolicyHelper.getUndeployedPolicy(DeviceRegPolicy.DOC_TYPE);
		policy = PolicyHelper.loadPolicy(DeviceRegPolicy.class, DeviceRegPolicy.DOC_TYPE);
		// A null object here means no configuration exists; create requires that state, and
		// get(uuid), edit and delete require the opposite.
		devRegObj = policy.getRoot().getDeviceRegObjects().getDeviceRegObject();
	}
	
	public boolean isDeviceRegistrationConfigured() {
		return devRegObj != null;
	}
	
	public boolean get() {
		final String method = "get";
		_logger.entry(method);
		
		boolean status = false;
		try {
			IdentityJson tmp = getDetailsAsJson();
			// Unlike get(uuid), the list form wraps the object in array format; with no
			// configuration the formatter receives an empty string.
			setResponse(HttpURLConnection.HTTP_OK, JSonUtils.setJsonInArrayFormat(tmp.isEmpty() ? "" : tmp.toString()));
			status = true;
		} catch (Exception e) {
			_logger.error(method, "Failed to get the details of device management object ", e);
			setResponse(HttpURLConnection.HTTP_INTERNAL_ERROR, "error");
		}

		_logger.exit(method);
		return status;
	}

	public boolean get(String uuid) {
		final String method = "get";
		_logger.entry(method);
		
		boolean status = false;		
		// A missing configuration and a wrong uuid both give the same 400 invalid_parameter
		// answer.
		if (devRegObj != null && devRegObj.getUUID().equals(uuid)) {
			try {
				IdentityJson tmp = getDetailsAsJson();
				setResponse(HttpURLConnection.HTTP_OK, tmp.isEmpty() ? "" : tmp.toString());
				status = true;
			} catch (Exception e) {
				_logger.error(method, "Failed to get the details of device management object ", e);
				setResponse(HttpURLConnection.HTTP_INTERNAL_ERROR, "error");
			}
		} else {
			_logger.error(method, "Device Management configuration with uuid " + uuid + " does not exist.");
			setResponse(HttpURLConnection.HTTP_BAD_REQUEST, "invalid_parameter");
		}
		_logger.exit(method);
		return status;
	}
	
	public boolean create(String devRegJson) {
		final String method = "create";
		_logger.entry(method);
		
		boolean status = false;
		// Default failure answer; each check below either keeps it or replaces it with a more
		// specific code and message before returning false.
		setResponse(HttpURLConnection.HTTP_BAD_REQUEST, "error");

		// When no OIDC provider is configured, isOperationAllowed sets 400 operation_not_allowed.
		if (!isOperationAllowed())
			return status;

		if (devRegObj != null) {
			_logger.error(method, "Device Management details are already configured.");	
			setResponse(HttpURLConnection.HTTP_BAD_REQUEST, "invalid_operation");				
			return status;
		} 
		
		// A null uuid lets createNewDevRegObject keep a uuid from the body or generate a random
		// one.
		DeviceRegObject newDevRegObj = createNewDevRegObject(devRegJson, null);
		if (newDevRegObj == null)
			return status;
		
		if (!validateUserData(newDevRegObj))
			return status;
		
		// The new object goes into the in-memory policy first; applyDevRegPolicy then saves it and
		// runs the configure command, and only exit code 0 counts as success.
		policy.getRoot().getDeviceRegObjects().setDeviceRegObject(newDevRegObj);
		if (applyDevRegPolicy()) {
			status = true;
			setResponse(HttpURLConnection.HTTP_OK, "success");	
			_logger.info(method, "Successfully configured Device Management details.");	
			logMesaEvent("CWSVA0246I");
		} else {
			setResponse(HttpURLConnection.HTTP_INTERNAL_ERROR, "operation_failed");	
			_logger.error(method, "Failed to configure Device Management details.");
			return status;
		}

		_logger.exit(method);
		return status;
	}
	
	public boolean edit(String devRegJson, String uuid) {
		final String method = "edit";
		_logger.entry(method);

		boolean status = false;
		setResponse(HttpURLConnection.HTTP_BAD_REQUEST, "error");

		if (!isOperationAllowed())
			return status;
		
		if (devRegObj == null) {
			_logger.error(method, "Device Management configuration object was not found.");
			setResponse(HttpURLConnection.HTTP_BAD_REQUEST, "invalid_operation");	
			return status;
		} else if (!devRegObj.getUUID().equals(uuid)) {
			_logger.error(method, "Device Management configuration with uuid " + uuid + " does not exist.");
			setResponse(HttpURLConnection.HTTP_BAD_REQUEST, "invalid_parameter");
			return status;
		}
		
		// Passing the path uuid forces it onto the parsed object, so a different uuid in the body
		// is overwritten.
		DeviceRegObject newDevRegObj = createNewDevRegObject(devRegJson, uuid);
		if (newDevRegObj == null)
			return status;
		
		if (!validateUserData(newDevRegObj))
			return status;
		
		policy.getRoot().getDeviceRegObjects().setDeviceRegObject(newDevRegObj);
		if (applyDevRegPolicy()) {
			status = true;
			setResponse(HttpURLConnection.HTTP_OK, "success");
			_logger.info(method, "Successfully updated Device Management configuration.");	
			logMesaEvent("CWSVA0247I");
		} else {
			setResponse(HttpURLConnection.HTTP_INTERNAL_ERROR, "operation_failed");	
			_logger.error(method, "Failed to update Device Management configuration.");
			return status;
		}

		_logger.exit(method);
		return status;
	}
	
	/**
	 * Unlike create and edit, delete does not check for a configured OIDC provider.
	 */
	public boolean delete(String uuid) {
		final String method = "delete";
		_logger.entry(method);

		boolean status = false;
		setResponse(HttpURLConnection.HTTP_BAD_REQUEST, "error");

		if (devRegObj == null) {
			_logger.error(method, "Device Management configuration object was not found.");
			setResponse(HttpURLConnection.HTTP_BAD_REQUEST, "invalid_operation");	
			return status;
		} else if (!devRegObj.getUUID().equals(uuid)) {
			_logger.error(method, "Device Management configuration with uuid " + uuid + " does not exist.");
			setResponse(HttpURLConnection.HTTP_BAD_REQUEST, "invalid_parameter");
			return status;
		}
		
		policy.getRoot().getDeviceRegObjects().setDeviceRegObject(null);
		if (applyDevRegPolicy()) {
			status = true;
			setResponse(HttpURLConnection.HTTP_OK, "success");	
			_logger.info(method, "Successfully deleted Device Management configuration.");	
			logMesaEvent("CWSVA0248I");
		} else {
			setResponse(HttpURLConnection.HTTP_INTERNAL_ERROR, "operation_failed");	
			_logger.error(method, "Failed to delete Device Management configuration.");
			return status;
		}

		_logger.exit(method);
		return status;
	}
	
	public boolean getOIDCState() {
		String method = "getOIDCState";
		boolean status = false;
		IdentityJson json = new IdentityJson();
		try {
			// Maps the 0/1/2 state to two booleans; e.g. state 2 adds intOIDCState false and
			// extOIDCState true. The default branch, which would leave the JSON empty, is not
			// reached, because getOIDCConfigurationState returns only 0, 1 or 2.
			switch (getOIDCConfigurationState()) {
			case 0: // no OIDC provider configured
				json.add("intOIDCState", false);
				json.add("extOIDCState", false);
				break;
			case 1: // internal OIDC provider configured
				json.add("intOIDCState", true);
				json.add("extOIDCState", false);
				break;
			case 2: // external OIDC provider configured
				json.add("intOIDCState", false);
				json.add("extOIDCState", true);
				break;
			default:
				break;
			}
			status = true;
			setResponse(HttpURLConnection.HTTP_OK, json.toString());
		} catch (MalformedJsonException e) {
			_logger.error(method, e.getMessage(), e);
			setResponse(HttpURLConnection.HTTP_INTERNAL_ERROR, json.toString());
		} catch (InvalidJsonDataTypeException e) {
			_logger.error(method, e.getMessage(), e);
			setResponse(HttpURLConnection.HTTP_INTERNAL_ERROR, json.toString());
		}
		return status;
	}
	
	public int getResponseCode() { return responseCode; }
	public String getResponse() { return response; }
	
	/**
	 * Builds the object to store from the request body. On a null parse result or a
	 * ValidationException it sets 400 invalid_parameter, and a null return tells create and edit
	 * to stop.
	 */
	private DeviceRegObject createNewDevRegObject(String devRegJson, String uuid) {
		final String method = "createNewDevRegObject";
		DeviceRegObject newDevRegObj = null;
		try {
			newDevRegObj = Json.fromJson(devRegJson, DeviceRegObject.class, FROM_JSON_FIELDS);
			if (newDevRegObj == null) {
				setResponse(HttpURLConnection.HTTP_BAD_REQUEST, "invalid_parameter");
				return null;
			}
			if (uuid != null)
				newDevRegObj.setUUID(uuid);
			// A random UUID is assigned only when neither the path nor the body supplied one, e.g.
			// on a first create whose body has no uuid.
			if (newDevRegObj.getUUID() == null)
				newDevRegObj.setUUID(UUID.randomUUID().toString());
			// With the internal OIDC provider configured, the token invalidation URL is blanked
			// whatever the body sent.
			if (OpenIDAuthUtils.isOIDCConfigured())
				newDevRegObj.setTokenInvalidationUrl("");
			// Name, object type and last-modified are set by the server and override the body;
			// lastmodified is milliseconds since the epoch as a decimal string.
			newDevRegObj.setName("IGI Device Account");
			newDevRegObj.setObjType(KEY);
			newDevRegObj.setLastmodified(System.currentTimeMillis() + "");			
		} catch (ValidationException e) {
			_logger.error(method, "Failed to create Device Management object out of input.", e);
			setResponse(HttpURLConnection.HTTP_BAD_REQUEST, "invalid_parameter");
		}
		return newDevRegObj;
	}

	/**
	 * Returns true only when saving succeeds and the configure command returns exit code 0; any
	 * exception is logged and yields false.
	 */
	private boolean applyDevRegPolicy() {
		final String method = "applyDevRegPolicy";
		_logger.entry(method);
		boolean isSuccess = false;		
		try {
			// Save the new policy.
			PolicyHelper.savePolicy(policy, undeployedDevRegPolicy);			
			// Run the mesa configure commands for Device Management.
			isSuccess = IdentityUtils.runMesaCommands("configure", "Device Management") == 0;
		} catch (Exception e) {
			_logger.error(method, "Failed to commit Device Management changes.", e);
		}
		
		_logger.exit(method);
		return isSuccess;
	}

	// Returns 0 if no OIDC provider is configured, 1 for internal, 2 for external.
	private int getOIDCConfigurationState() {
		final String method = "getOIDCConfigurationState";
		int state = 0;
		_logger.entry(method);
		OpenIDAuthenticationHelper helper = new OpenIDAuthenticationHelper();

		// The internal provider is checked first, so with both providers configured the state is
		// 1; a failed external check leaves the state at 0.
		if (OpenIDAuthUtils.isOIDCConfigured()) {
			state = 1;
		} else {
			try {
				if (helper.isExternalOIDCConfigured()) {
					state = 2;
				}
			} catch (Exception e) {
				_logger.error(method, "Failed to get external oidc state.", e);
			}
		}
		_logger.exit(method);
		return state;
	}
	
	private boolean isOperationAllowed() {
		final String method = "isOperationAllowed";
		int state = 0;
		_logger.entry(method);

		boolean status = getOIDCConfigurationState() != 0;
		if (!status) {
			_logger.error(method, "Device management details can be configured or reconfigured only if either internal or external OIDC provider is configured.");	
			setResponse(HttpURLConnection.HTTP_BAD_REQUEST, "operation_not_allowed");
		}

		_logger.exit(method);
		return status;
	}

	private boolean validateUserData(DeviceRegObject newDevRegObj) {
		final String method = "validateUserData";
		boolean status = false;
		DeviceRegDetailsValidator validator = null;
		try {
			// The validator class name is looked up by the devicereg key and instantiated by
			// reflection; a null validator means loading failed and gives 500 error.
			validator = getValidator(Validators.getValidatorClass(KEY));
			if (validator != null) {
				String errorMsg = validator.validateUserData(newDevRegObj);
				// The validator returns the literal OK for valid data; any other string is sent
				// back as the 400 response message.
				if ("OK".equals(errorMsg)) {
					status = true;
				} else {
					setResponse(HttpURLConnection.HTTP_BAD_REQUEST, errorMsg);
				}
			} else {
				setResponse(HttpURLConnection.HTTP_INTERNAL_ERROR, "error");
			}
		} catch (MalformedJsonException e) {
			_logger.error(method, "Failed to get the device management details validator classname. ", e);
			setResponse(HttpURLConnection.HTTP_INTERNAL_ERROR, "error");
		}

		return status;
	}
	
	private static DeviceRegDetailsValidator getValidator(String validatorClass)
	{
		final String method = "getValidator";
		DeviceRegDetailsValidator validator = null;
		
		if (validatorClass != null) {
			try {
				Class<?> c = Class.forName(validatorClass);
				// A null parameter-type array selects the public no-argument constructor; a
				// missing class, a missing constructor or a failing constructor is logged and
				// yields null.
				Constructor<?> ctor = c.getConstructor((java.lang.Class<?>[]) null);
				validator = (DeviceRegDetailsValidator) ctor.newInstance((java.lang.Object[]) null);
			} catch(Exception e){
				_logger.error(method, "Unable to instantiate validator " + validatorClass, e);
			}
		}

		return validator;
	}
	
	private IdentityJson getDetailsAsJson() throws Exception {
		final String method = "getDetailsAsJson";
		IdentityJson identityJson = new IdentityJson();
		if (devRegObj != null) {
			String devRegJson = Json.toJson((Object) devRegObj, TO_JSON_FIELDS, new Class[] { DeviceRegObject.class });
			// Output of null, an empty string or the text null counts as failure and leaves the
			// returned IdentityJson empty, as does having no configuration.
			if (devRegJson != null && !devRegJson.isEmpty() && !devRegJson.equals("null"))
				identityJson = new IdentityJson(devRegJson);
			else
				_logger.error(method, "Failed to convert DeviceRegObject to IdentityJson.");
		}		
		return identityJson;
	}
	
	private void logMesaEvent(String message) {
		// Records the given event message id under GLG_events through IdentityUtils.
		IdentityUtils.logevent(message, "GLG_events");
	}
	
	private void setResponse(int responseCode, String response) {
		this.responseCode = responseCode;
		this.response = response;
	}

}
