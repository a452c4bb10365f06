/*
 * Handles the REST requests that configure an OpenID Connect provider: switching it on or off,
 * starting and stopping its servers, and managing external clients, external LDAP registries,
 * reverse proxy hosts and ports, and token lifetimes. The public constructor loads the policy
 * document for docType and caches its OpenidAuthObject. Each changing handler validates the
 * request JSON, edits that cached object, then calls savePolicy and then commitPolicy, often with
 * a marker file created around the commit, and sets a response code and message key. Requests are
 * routed by substrings of the request URL. The registry flow carries the matched registry name in
 * the name field from reconfigureExtRegistry through updateExtRegElements to setExternalReg.
 */
package com.ibm.identity.openidauth;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.google.gson.stream.MalformedJsonException;
import com.ibm.identity.application_interfaces.ApplicationInterfacesPolicy;
import com.ibm.mesa.core.i18n.I18n;
import com.ibm.identity.devicereg.DeviceRegistrationService;
import com.ibm.identity.jaxb.application_interfaces.IPAddress;
import com.ibm.identity.jaxb.application_interfaces.Interfaces;
import com.ibm.identity.jaxb.application_interfaces.PolicyType;
import com.ibm.identity.jaxb.external_registry.Policy;
import com.ibm.identity.jaxb.openidauth.ExternalClientObject;
import com.ibm.identity.jaxb.openidauth.ExternalRegistryElement;
import com.ibm.identity.jaxb.openidauth.OpenidAuthObject;
import com.ibm.mesa.core.policy.MesaObfuscator;
import com.ibm.identity.service.IdentityService;
import com.ibm.identity.utils.CommandFailedToExecuteException;
import com.ibm.identity.utils.IdentityHelper;
import com.ibm.identity.utils.IdentityJson;
import com.ibm.identity.utils.IdentityLogger;
import com.ibm.identity.utils.IdentityUtils;
import com.ibm.identity.utils.InvalidJsonDataTypeException;
import com.ibm.identity.validators.OpenIDAuthenticationDetailsValidator;
import com.ibm.identity.validators.SecurityCommonValidator;
import com.ibm.mesa.core.json.Json;
import com.ibm.mesa.core.literals;
import com.ibm.mesa.core.sp.DocumentStoreException;
import com.ibm.mesa.core.validators.NetworkChecks;
import com.ibm.mesa.core.validators.ValidationException;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.net.HttpURLConnection;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.bind.JAXBException;
import javax.xml.stream.XMLStreamException;

/**
 * Keeps the loaded policy and its OIDC object for the life of the instance, so every handler in
 * one instance edits and saves the same in-memory document.
 */
public final class OpenIDAuthenticationService extends IdentityService {

	private static final IdentityLogger _logger = IdentityLogger.getLogger(OpenIDAuthenticationService.class);

	/**
	 * Loaded once in the constructor. Every savePolicy call writes this whole object back under
	 * docType, so client, registry, proxy and token edits all persist through it.
	 */
	private OpenIDAuthenticationPolicy	policy			= null;
	/**
	 * Same object that policy.getRoot().getOpenidAuthObjects().getOpenidAuthObject() returns;
	 * handlers use the two paths interchangeably, so a change made through either is included in
	 * the next save.
	 */
	private OpenidAuthObject			oidcObject		= null;
	private String						docType			= null;
	/**
	 * Fully qualified class name that getValidator resolves by reflection each time a validator is
	 * needed.
	 */
	private String						validator		= null;
	/**
	 * doRestPut() replaces this instance with a reflectively created one before it runs the LTPA,
	 * LMI and external OIDC checks.
	 */
	private OpenIDAuthenticationHelper	openidHelper	= new OpenIDAuthenticationHelper();
	private IdentityHelper				helper			= new IdentityHelper();
	/**
	 * Held per instance, so each request keeps its own value.
	 */
	private String						name			= "adminconsole";

	/**
	 * Used by doRestGet(reqUrl) to pick the fields written when an external registry element is
	 * turned into JSON.
	 */
	final static Map<Class, String[]> TO_JSON_FIELDS = literals.Map(literals.Tuple(Policy.class, literals.Array("externalRegistryElementString")),
			literals.Tuple(ExternalRegistryElement.class, literals.Array("ldapType", "name", "host", "port", "bindDN", "bindPassword", "baseDN", "ssl", "userFilter", "groupMemberIdMap", "groupFilter", "userIdMap",
					"groupIdMap", "internalRegistry", "anonymousBind", "vaAdminGroupDN", "proxyHosts", "proxyPorts")));

	/**
	 * Used by updateExtRegElements to pick the fields read from the request body into a new
	 * registry element.
	 */
	final static Map<Class, String[]> FROM_JSON_FIELDS = literals.Map(literals.Tuple(ExternalRegistryElement.class, literals.Array("ldapType", "name", "host", "port", "bindDN", "bindPassword", "baseDN", "ssl",
			"userFilter", "groupMemberIdMap", "groupFilter", "userIdMap", "groupIdMap", "internalRegistry", "anonymousBind", "vaAdminGroupDN", "proxyHosts", "proxyPorts")));

	/**
	 * Each unit group is optional and they must appear in hours, minutes, seconds order: "2h30m"
	 * matches as "2","h","30","m" with empty seconds, and "90" matches as bare digits, while "1d"
	 * or "30m2h" fail. An empty string also matches.
	 */
	private static final String	REG_EX_TKN_VLDT	= "^[0-9]*[hH]?[0-9]*[mM]?[0-9]*[sS]?$";

	private OpenIDAuthenticationService() {
	}

	/**
	 * Resolves the policy for docType through getPolicy and caches its OpenidAuthObject. Any
	 * failure to load or cast the policy surfaces as one of the declared exceptions, and no
	 * instance is created.
	 */
	public OpenIDAuthenticationService(String docType, String validator) throws IllegalAccessException, InstantiationException,
			FileNotFoundException, JAXBException, XMLStreamException, IllegalArgumentException, InvocationTargetException, NoSuchMethodException, SecurityException, ClassNotFoundException {
		this.docType = docType;
		this.validator = validator;
		policy = (OpenIDAuthenticationPolicy) getPolicy(OpenIDAuthenticationPolicy.class, docType);
		oidcObject = policy.getRoot().getOpenidAuthObjects().getOpenidAuthObject();
	}

	/**
	 * Called from doRestPut() once "enabled" is known to be non-null and "true" or "false". It
	 * refuses to disable while device registration is configured, returns 400 when the requested
	 * state equals the current one, and otherwise saves and commits the new flag. It updates
	 * OpenIDAuthUtils' configured flag only when the commit returns 0.
	 */
	public void enableOrDisableOIDC(IdentityJson jsonObj) throws DocumentStoreException, JAXBException, ValidationException, IOException {
		String methodName = "enableOrDisableOIDC";
		_logger.entry(methodName);
		int httpStatusCode = HttpURLConnection.HTTP_OK;
		String sMsg = "oidc_enabled";
		// The device registration check runs only on the primary node and only for a request to
		// disable.
		if (helper.isPrimaryNode()) {
			if ("false".equalsIgnoreCase(jsonObj.get("enabled").toString())) {
				try {
					DeviceRegistrationService service = new DeviceRegistrationService();
					if (service.isDeviceRegistrationConfigured()) {
						_logger.error(methodName, "OpenID can not be unconfigured, as Device management feature is configured.");
						setResponseCodeAndMessage(HttpURLConnection.HTTP_BAD_REQUEST, "oidc_unconfigure_not_allowed_devreg");
						return;
					}
				} catch (Exception e) {

					// A failed check is only logged. The method continues and the disable request
					// goes ahead.
					_logger.error(methodName, "Failed to check status of Device Management details.", e);
				}
			}
		}
		// Example: stored enabled=true and request "true" gives 400 with "oidc_already_enabled";
		// nothing is saved or committed.
		if (oidcObject.isEnabled() == Boolean.parseBoolean(jsonObj.get("enabled").toString())) {
			httpStatusCode = HttpURLConnection.HTTP_BAD_REQUEST;
			if (oidcObject.isEnabled())
				sMsg = "oidc_already_enabled";
			else
				sMsg = "oidc_already_disabled";

		} else {
			// The cached object changes before the commit. If the commit then fails, the new value
			// stays in the saved policy while the response reports "oidc_configuration_failed"
			// with 500.
			oidcObject.setEnabled(Boolean.parseBoolean(jsonObj.get("enabled").toString()));
			savePolicy(docType, policy);
			// A status of 0 is treated as success; any other value skips the configured-flag
			// update and event logging.
			int status = commitPolicy(docType, true);
			String eventCode = "CWSVA0227I";
			if (status == 0) {
				if (!oidcObject.isEnabled()) {
					OpenIDAuthUtils.setOIDCConfigured(false);
					sMsg = "oidc_disabled";
					eventCode = "CWSVA0228I";
				} else
					OpenIDAuthUtils.setOIDCConfigured(true);

				logEvent(eventCode);
			} else {
				httpStatusCode = HttpURLConnection.HTTP_INTERNAL_ERROR;
				sMsg = "oidc_configuration_failed";
			}
		}
		setResponseCodeAndMessage(httpStatusCode, sMsg);
		_logger.exit(methodName);
	}

	/**
	 * Acts on the OIDC servers according to the request URL, comparing against the
	 * "openidProviderAdmin" server status. A request to restart or stop a stopped server, or to
	 * start a started one, gives 400 and no action. An event is logged only when an action was
	 * taken.
	 */
	private void performServerOperation(String reqUrl) throws CommandFailedToExecuteException {
		String methodName = "performServerOperation";
		_logger.entry(methodName);
		int httpStatusCode = HttpURLConnection.HTTP_OK;
		String sMsg = "oidc_server_started";
		boolean eventPublish = false;
		String eventCode = "CWSVA0229I";
		String serverStatus = IdentityUtils.getServerStatus("openidProviderAdmin");
		boolean isStarted = serverStatus.equalsIgnoreCase("started");
		// "restart" is tested before "start" because "restart" contains "start"; swapping the
		// order would send restarts to the start branch. A URL matching none of the three keeps
		// the default 200 and "oidc_server_started" message without any action.
		if (reqUrl.contains("restart")) {
			if (isStarted) {
				OpenIDAuthUtils.restartOidcAuthServers();
				eventCode = "CWSVA0231I";
				eventPublish = true;
			} else {
				sMsg = "oidc_server_already_stopped";
				httpStatusCode = HttpURLConnection.HTTP_BAD_REQUEST;
			}
		}

		else if (reqUrl.contains("stop")) {
			if (isStarted) {
				OpenIDAuthUtils.stopOidcAuthServers();
				sMsg = "oidc_server_stopped";
				eventCode = "CWSVA0230I";
				eventPublish = true;
			} else {
				sMsg = "oidc_server_already_stopped";
				httpStatusCode = HttpURLConnection.HTTP_BAD_REQUEST;
			}
		}

		else if (reqUrl.contains("start")) {
			if (!isStarted) {
				OpenIDAuthUtils.startOidcAuthServers();
				eventPublish = true;
			} else {
				sMsg = "oidc_server_already_started";
				httpStatusCode = HttpURLConnection.HTTP_BAD_REQUEST;
			}
		}

		if (eventPublish)
			logEvent(eventCode);

		setResponseCodeAndMessage(httpStatusCode, sMsg);
		_logger.exit(methodName);
	}

	/**
	 * Adds one external client from the request body. In order, it checks that name and provider
	 * are present, rejects duplicates, fills in a missing ID or secret, normalises the provider,
	 * limits it to Admin or ServiceCenter, and rejects special characters. Only then does it
	 * append the client, save, and commit with the external registry marker in place.
	 */
	private void addExternalClient() throws Exception {
		String[] paramsToCheck = null;
		ExternalClientObject externalClientObj = Json.fromJson(getReqString(), ExternalClientObject.class, OpenIDAuthUtils.getExclFromJsonFields());
		paramsToCheck = new String[] { "name", "provider" };

		// Checks the raw request JSON, not the parsed object, so a body missing "name" or
		// "provider" is rejected before either is dereferenced below.
		String errMsg = nullCheckJson(getReqJson(), paramsToCheck);
		if (!errMsg.equalsIgnoreCase("OK")) {
			setResponseCodeAndMessage(HttpURLConnection.HTTP_BAD_REQUEST, "missing_required_name_or_provider");
			return;
		}
		String clientName = externalClientObj.getName();
		List<ExternalClientObject> externalClientObjectList = oidcObject.getExternalClientObjects();
		// query for existing entry:
		for (ExternalClientObject tmpExternalClientObject : externalClientObjectList) {
			// A name equal to an existing one, ignoring case, is rejected. For entries with other
			// names, the same client ID under the same provider is also rejected; a matching ID
			// under a different provider is allowed.
			if (clientName.equalsIgnoreCase(tmpExternalClientObject.getName())) {
				setResponseCodeAndMessage(HttpURLConnection.HTTP_BAD_REQUEST, "external_client_config_exists");
				return;
			} else {
				if (externalClientObj.getClientID() != null) {
					if (externalClientObj.getClientID().equalsIgnoreCase(tmpExternalClientObject.getClientID()) && externalClientObj.getProvider().equalsIgnoreCase(tmpExternalClientObject.getProvider())) {
						setResponseCodeAndMessage(HttpURLConnection.HTTP_BAD_REQUEST, "clientid_already_exists");
						return;
					}
				}
			}
		}

		// Null and empty values are both replaced by a generated 20-character value.
		if (externalClientObj.getClientID() == null || externalClientObj.getClientID().isEmpty())
			externalClientObj.setClientID(generateClientDetails(false));

		if (externalClientObj.getClientSecret() == null || externalClientObj.getClientSecret().isEmpty())
			externalClientObj.setClientSecret(generateClientDetails(true));

		// Stores the provider in one canonical case, so "ADMIN" is saved as "Admin" and
		// "servicecenter" as "ServiceCenter". Any other value is left unchanged and rejected by
		// the next check.
		if (externalClientObj.getProvider().equalsIgnoreCase("admin"))
			externalClientObj.setProvider("Admin");
		else if (externalClientObj.getProvider().equalsIgnoreCase("servicecenter"))
			externalClientObj.setProvider("ServiceCenter");

		if (!externalClientObj.getProvider().equalsIgnoreCase("admin") && !externalClientObj.getProvider().equalsIgnoreCase("servicecenter")) {
			setResponseCodeAndMessage(HttpURLConnection.HTTP_BAD_REQUEST, "invalid_provider");
			return;
		}
		String[] validateList = new String[] { externalClientObj.getName(), externalClientObj.getProvider(), externalClientObj.getClientID(), externalClientObj.getClientSecret(),
				externalClientObj.getRedirectUrl() };
		// Each of the five values is checked against these characters; customStringValidator
		// returns "OK" or the message key sent back with 400.
		String[] specialCharsToCheck = new String[] { "$", "`", ">", "<", ";", "|", ")", "(" };
		String errorMsg = customStringValidator(validateList, specialCharsToCheck);
		if (!errorMsg.equalsIgnoreCase("OK")) {
			setResponseCodeAndMessage(HttpURLConnection.HTTP_BAD_REQUEST, errorMsg);
			return;
		}
		policy.getRoot().getOpenidAuthObjects().getOpenidAuthObject().getExternalClientObjects().add(externalClientObj);
		savePolicy(docType, policy);
		// The marker file exists only for the duration of commitPolicy and is removed right after
		// it.
		String markFilePath = "/home/www-data/module-files/openid-external-reg-marker";
		createMarker(markFilePath);
		commitPolicy(docType, true);
		removeMarker(markFilePath);
		logEvent("CWSVA0240I", new String[] { "config_name", clientName });
		setResponseCodeAndMessage(HttpURLConnection.HTTP_OK, "external_client_add_successful");

	}

	/**
	 * Only URLs containing "externalclient" are handled; any other POST sets no response here.
	 */
	@Override
	public void doRestPost(String reqUrl) throws Exception {
		if (reqUrl.contains("externalclient"))
			addExternalClient();
	}

	/**
	 * A random UUID has its hyphens removed, leaving 32 hex characters, and the first 20 are kept.
	 * Example: "123e4567-e89b-..." becomes "123e4567e89b" followed by the next 8 hex digits. The
	 * boolean argument does not change the output.
	 */
	private String generateClientDetails(boolean secretValue) throws CommandFailedToExecuteException {
		String methodName = "generateClientDetails";
		_logger.entry(methodName);
		String generateClientDetails = UUID.randomUUID().toString().replace("-", "").substring(0, 20);
		_logger.exit(methodName);
		return generateClientDetails;
	}

	/**
	 * Routes a PUT by URL substring, in the order externalregistry, reverseproxy, externalclient,
	 * tokenvalidity; anything else is treated as a server start, stop or restart.
	 */
	@Override
	public void doRestPut(String reqUrl) throws Exception {

		// Every sub-operation is refused with 400 unless OIDC is configured, except when
		// validation is disabled.
		if (!OpenIDAuthUtils.isOIDCConfigured() && !isDisableValidation())
			setResponseCodeAndMessage(HttpURLConnection.HTTP_BAD_REQUEST, "oidc_not_configured");
		else if (reqUrl.contains("externalregistry"))
			reconfigureExtRegistry(reqUrl);
		else if (reqUrl.contains("reverseproxy"))
			setReverseProxyHostAndPort();
		else if (reqUrl.contains("externalclient"))
			updateExternalClients(reqUrl);
		else if (reqUrl.contains("tokenvalidity"))
			updateTokenValidity();
		else
			performServerOperation(reqUrl);

	}

	/**
	 * Both values must match the whole pattern; matches() anchors at both ends in addition to ^
	 * and $.
	 */
	private boolean validateTokenValidity(String accsTkn, String refrshTkn) {
		Pattern p = Pattern.compile(REG_EX_TKN_VLDT);
		Matcher m1 = p.matcher(accsTkn);
		Matcher m2 = p.matcher(refrshTkn);
		return m1.matches() && m2.matches();
	}

	/**
	 * Stores both token lifetimes only when both pass the pattern. A missing field becomes "" and
	 * passes, so it is stored as an empty value. The response is set before the event is logged.
	 */
	private void updateTokenValidity() throws DocumentStoreException, JAXBException, ValidationException, IOException {
		String methodName = "updateTokenValidity";
		_logger.entry(methodName);
		IdentityJson jsonObj = getReqJson();
		// get is called again after the null test; the ternary avoids calling toString on a
		// missing field.
		String accsTokenValidation = jsonObj.get("accessTokenValidity") == null ? "" : jsonObj.get("accessTokenValidity").toString();
		String refshTokenValidation = jsonObj.get("refreshTokenValidity") == null ? "" : jsonObj.get("refreshTokenValidity").toString();
		boolean b = validateTokenValidity(accsTokenValidation, refshTokenValidation);
		if (!b) {
			setResponseCodeAndMessage(HttpURLConnection.HTTP_BAD_REQUEST, "invalid_parameter");
			return;
		}
		policy.getRoot().getOpenidAuthObjects().getOpenidAuthObject().setAccessTokenValidity(accsTokenValidation);
		policy.getRoot().getOpenidAuthObjects().getOpenidAuthObject().setRefreshTokenValidity(refshTokenValidation);
		savePolicy(docType, policy);
		commitPolicy(docType, true);
		setResponseCodeAndMessage(HttpURLConnection.HTTP_OK, "oidc_token_vldt_successful");
		logEvent("CWSVA0249I");
		_logger.exit(methodName);

	}

	/**
	 * Applies a partial update to the client named by the third URL segment after
	 * validateUpdateExtClientDetails has passed. Only fields present in the body replace stored
	 * ones; afterwards the provider is normalised, the policy saved, and the commit run with the
	 * external registry marker in place.
	 */
	private void updateExternalClients(String reqUrl) throws ValidationException, DocumentStoreException, JAXBException, IOException {
		String methodName = "updateExternalClients";
		_logger.entry(methodName);
		if (!validateUpdateExtClientDetails(reqUrl))
			return;
		// The URL is decoded before splitting so an encoded name such as "my%20client" compares as
		// "my client". Example: "/a/externalclient/c1" gives segments "a","externalclient","c1",
		// and index 2 is "c1".
		String url = URLDecoder.decode(reqUrl, "UTF-8");
		String[] passedParams = url.substring(1, url.length()).split("/");
		ExternalClientObject externalClientObj = Json.fromJson(getReqString(), ExternalClientObject.class, OpenIDAuthUtils.getExclFromJsonFields());
		List<ExternalClientObject> externalClientObjectList = oidcObject.getExternalClientObjects();
		for (int i = 0; i < externalClientObjectList.size(); i++) {
			ExternalClientObject tmpExternalClientObject = externalClientObjectList.get(i);
			// The first stored client whose name matches, ignoring case, is updated. The
			// validation step has already ensured such a client exists.
			if (tmpExternalClientObject.getName().equalsIgnoreCase(passedParams[2])) {
				if (externalClientObj.getClientID() != null && !externalClientObj.getClientID().isEmpty())
					tmpExternalClientObject.setClientID(externalClientObj.getClientID());

				if (externalClientObj.getClientSecret() != null && !externalClientObj.getClientSecret().isEmpty())
					tmpExternalClientObject.setClientSecret(externalClientObj.getClientSecret());

				if (externalClientObj.getProvider() != null && !externalClientObj.getProvider().isEmpty())
					tmpExternalClientObject.setProvider(externalClientObj.getProvider());

				// Unlike the ID, secret and provider, an empty redirect URL replaces the stored
				// one; only a missing one leaves it unchanged.
				if (externalClientObj.getRedirectUrl() != null)
					tmpExternalClientObject.setRedirectUrl(externalClientObj.getRedirectUrl());

				if (tmpExternalClientObject.getProvider().equalsIgnoreCase("admin"))
					tmpExternalClientObject.setProvider("Admin");
				else if (tmpExternalClientObject.getProvider().equalsIgnoreCase("servicecenter"))
					tmpExternalClientObject.setProvider("ServiceCenter");
				// The element was edited in place, so this writes the same object back into its
				// own slot.
				policy.getRoot().getOpenidAuthObjects().getOpenidAuthObject().getExternalClientObjects().set(i, tmpExternalClientObject);

				break;
			}
		}
		// Runs after the loop whether or not the loop broke early, so the save and commit always
		// happen once validation has passed.
		savePolicy(docType, policy);
		String markFilePath = "/home/www-data/module-files/openid-external-reg-marker";
		createMarker(markFilePath);
		commitPolicy(docType, true);
		removeMarker(markFilePath);
		logEvent("CWSVA0241I", new String[] { "config_name", passedParams[2] });
		setResponseCodeAndMessage(HttpURLConnection.HTTP_OK, "external_client_update_successful");
		_logger.exit(methodName);
	}

	/**
	 * Returns false after setting a 400 response for any failure, so the caller only has to
	 * return. It needs at least three path segments, an existing client with that name,
	 * special-character-free fields, a provider of Admin or ServiceCenter, and a client ID unique
	 * within the provider among the other clients.
	 */
	private boolean validateUpdateExtClientDetails(String reqUrl) throws ValidationException, UnsupportedEncodingException {
		String methodName = "validateUpdateExtClientDetails";
		_logger.entry(methodName);
		String url = URLDecoder.decode(reqUrl, "UTF-8");
		// Example: "/a/externalclient" splits into two segments and is rejected with
		// "invalid_name_url".
		String[] passedParams = url.substring(1, url.length()).split("/");
		if (passedParams.length < 3) {
			setResponseCodeAndMessage(HttpURLConnection.HTTP_BAD_REQUEST, "invalid_name_url");
			return false;
		}
		boolean isExternalClientExists = false;
		String storedProvider = null;
		List<ExternalClientObject> externalClientObjectList = oidcObject.getExternalClientObjects();
		// The loop does not stop at the first match, so if two stored names differ only in case,
		// the provider of the last one is kept.
		for (ExternalClientObject tmpExternalClientObject : externalClientObjectList) {
			if (passedParams[2].equalsIgnoreCase(tmpExternalClientObject.getName())) {
				isExternalClientExists = true;
				storedProvider = tmpExternalClientObject.getProvider();
			}
		}
		if (!isExternalClientExists) {
			setResponseCodeAndMessage(HttpURLConnection.HTTP_BAD_REQUEST, "external_client_configuration_not_exists");
			return false;
		}
		ExternalClientObject externalClientObj = Json.fromJson(getReqString(), ExternalClientObject.class, OpenIDAuthUtils.getExclFromJsonFields());
		// A body without a provider inherits the stored one, so the provider check and duplicate
		// ID check below use the value that will actually remain.
		if (externalClientObj.getProvider() == null)
			externalClientObj.setProvider(storedProvider);

		String[] validateList = new String[] { externalClientObj.getProvider(), externalClientObj.getClientID(), externalClientObj.getClientSecret(), externalClientObj.getRedirectUrl() };
		String[] specialCharsToCheck = new String[] { "$", "`", ">", "<", ";", "|", ")", "(" };
		String errorMsg = customStringValidator(validateList, specialCharsToCheck);
		if (!errorMsg.equalsIgnoreCase("OK")) {
			setResponseCodeAndMessage(HttpURLConnection.HTTP_BAD_REQUEST, errorMsg);
			return false;
		}
		if (!externalClientObj.getProvider().equalsIgnoreCase("admin") && !externalClientObj.getProvider().equalsIgnoreCase("servicecenter")) {
			setResponseCodeAndMessage(HttpURLConnection.HTTP_BAD_REQUEST, "invalid_provider");
			return false;
		}

		// The client being updated is excluded by name, so sending its own current ID again is
		// accepted.
		for (ExternalClientObject tmpExternalClientObject : externalClientObjectList) {
			if (externalClientObj.getClientID() != null) {
				if (externalClientObj.getClientID().equalsIgnoreCase(tmpExternalClientObject.getClientID()) && !passedParams[2].equalsIgnoreCase(tmpExternalClientObject.getName())
						&& externalClientObj.getProvider().equalsIgnoreCase(tmpExternalClientObject.getProvider())) {
					setResponseCodeAndMessage(HttpURLConnection.HTTP_BAD_REQUEST, "clientid_already_exists");
					return false;
				}
			}
		}
		_logger.exit(methodName);
		return true;
	}

	/**
	 * True when the value passes any one of the short host name, full host name or IP address
	 * checks from NetworkChecks.
	 */
	public boolean validateHostIsValid(String host) {
		String methodName = "validateHostIsValid";
		_logger.entry(methodName);
		boolean returnValue = false;
		if (NetworkChecks.isShortHostName(host) || NetworkChecks.isHostName(host) || NetworkChecks.isIpAddress(host))
			returnValue = true;
		_logger.exit(methodName);
		return returnValue;
	}

	/**
	 * Writes the proxy settings and logs the event only after validateHostAndPort succeeds; that
	 * method has already set the 400 response when it fails.
	 */
	private void setReverseProxyHostAndPort() throws DocumentStoreException, JAXBException, ValidationException, IOException {
		String methodName = "setReverseProxyHostAndPort";

		_logger.entry(methodName);
		boolean valid = validateHostAndPort();
		if (valid) {
			setReverseProxyInPolicy();
			logEvent("CWSVA0235I");
		}
		_logger.exit(methodName);
	}

	/**
	 * Stores the comma-separated host and port strings exactly as received; validateHostAndPort
	 * has already checked them pair by pair.
	 */
	private void setReverseProxyInPolicy() throws DocumentStoreException, JAXBException, ValidationException, IOException {
		IdentityJson jsonObj = getReqJson();

		String hosts = jsonObj.get("proxyHosts").toString();

		String ports = jsonObj.get("proxyPorts").toString();

		policy.getRoot().getOpenidAuthObjects().getOpenidAuthObject().setProxyHosts(hosts);

		policy.getRoot().getOpenidAuthObjects().getOpenidAuthObject().setProxyPorts(ports);

		savePolicy(docType, policy);
		// The reverse proxy marker is created before the commit; this method does not remove it.
		String markFilePath = "/home/www-data/module-files/openid-reverse-proxy-config";
		createMarker(markFilePath);
		commitPolicy(docType, true);
		setResponseCodeAndMessage(HttpURLConnection.HTTP_OK, "reverse_proxy_hostport_configured");
	}

	/**
	 * Requires both fields, then splits each on commas and pairs them by position. Example: hosts
	 * "h1,h2" with ports "80,443" checks h1 with 80 and h2 with 443, while "h1,h2" with "80" fails
	 * with a missing host or port message.
	 */
	private boolean validateHostAndPort() {
		String methodName = "validateHostAndPort";
		_logger.entry(methodName);
		IdentityJson jsonObj = getReqJson();
		String errorMsg = nullCheckJson(jsonObj, new String[] { "proxyHosts", "proxyPorts" });
		if (!errorMsg.equalsIgnoreCase("OK")) {

			setResponseCodeAndMessage(HttpURLConnection.HTTP_BAD_REQUEST, "missing_required_host_or_port_reverseproxy");
			return false;
		}

		// The special-character check runs on each host separately, before the count comparison.
		String[] hostArray = jsonObj.get("proxyHosts").toString().split(",");

		errorMsg = customStringValidator(hostArray, new String[] { "$", "`", ">", "<", ";", "|", ")", "(" });
		if (!errorMsg.equalsIgnoreCase("OK")) {

			setResponseCodeAndMessage(HttpURLConnection.HTTP_BAD_REQUEST, errorMsg);
			return false;
		}
		String[] portArray = jsonObj.get("proxyPorts").toString().split(",");
		// Equal lengths ensure that index i is valid in both arrays in the loop below.
		if (!(hostArray.length == portArray.length)) {
			setResponseCodeAndMessage(HttpURLConnection.HTTP_BAD_REQUEST, "missing_required_host_or_port_reverseproxy");
			return false;
		}

		for (int i = 0; i < hostArray.length; i++) {
			if (!validateHostIsValid(hostArray[i])) {
				setResponseCodeAndMessage(HttpURLConnection.HTTP_BAD_REQUEST, "invalid_hostname");
				return false;
			}

			SecurityCommonValidator secValidate = new SecurityCommonValidator();
			// Each port goes through SecurityCommonValidator.validateDSPort; a non-"OK" result is
			// returned to the caller as the error message.
			errorMsg = secValidate.validateDSPort(portArray[i], "test");
			if (!errorMsg.equalsIgnoreCase("OK")) {
				setResponseCodeAndMessage(HttpURLConnection.HTTP_BAD_REQUEST, errorMsg);
				return false;
			}
		}
		_logger.exit(methodName);
		return true;
	}

	/**
	 * Enables or disables OIDC from the "enabled" field. On the primary node, the request is
	 * refused while external OIDC, LTPA SSO or LMI authentication is configured. "enabled" must be
	 * present and equal to "true" or "false" ignoring case, and the database test must pass before
	 * enableOrDisableOIDC runs.
	 */
	@Override
	public void doRestPut() throws Exception {
		String methodName = "doRestPut";
		_logger.entry(methodName);
		// The helper class is loaded by name and built through its no-argument constructor; a
		// missing class or constructor throws out of this method.
		@SuppressWarnings("unchecked")
		Class<OpenIDAuthenticationHelper> className = (Class<OpenIDAuthenticationHelper>) Class.forName("com.ibm.identity.openidauth.ProductOIDCAuthenticationHelper");
		Constructor<?> cons = className.getConstructor();
		openidHelper = (OpenIDAuthenticationHelper) cons.newInstance();
		IdentityJson jsonObj = getReqJson();
		// The configuration checks block the request only when helper.isPrimaryNode() is also
		// true; on other nodes they do not block it.
		if ((openidHelper.isExternalOIDCConfigured() || openidHelper.isLTPASSOConfigured() || openidHelper.isLmiAuthConfigured()) && helper.isPrimaryNode()) {
			setResponseCodeAndMessage(HttpURLConnection.HTTP_BAD_REQUEST, "ltpa_lmiauth_external_oidc_configured");
		} else if (jsonObj != null && jsonObj.get("enabled") != null) {
			if (jsonObj.get("enabled").toString().equalsIgnoreCase("true") || jsonObj.get("enabled").toString().equalsIgnoreCase("false")) {
				String errMsg = testDBConnection();
				// On a failed test, testDBConnection has already set the 412 response, so nothing
				// more is done here.
				if ("OK".equals(errMsg))
					enableOrDisableOIDC(jsonObj);
			} else
				setResponseCodeAndMessage(HttpURLConnection.HTTP_BAD_REQUEST, "contains_invalid_characters");
		} else
			setResponseCodeAndMessage(HttpURLConnection.HTTP_BAD_REQUEST, "missing_required_parameter_enabled");
		_logger.exit(methodName);
	}

	/**
	 * Returns "OK" without testing when validation is disabled. Otherwise it asks the configured
	 * validator and, on any other result, sets 412 with that result as the message before
	 * returning it.
	 */
	private String testDBConnection() throws Exception {
		String errMsg = "OK";
		if (!isDisableValidation()) {
			errMsg = getValidator().testDBConnection();
			if (!errMsg.equalsIgnoreCase("OK"))
				setResponseCodeAndMessage(HttpURLConnection.HTTP_PRECON_FAILED, errMsg);
		}
		return errMsg;
	}

	/**
	 * Returns the address of the application interface whose device is "eth2", or "localhost" when
	 * none matches or reading the policy fails.
	 */
	private String getAppIntfHost() throws IllegalAccessException, InstantiationException, FileNotFoundException, JAXBException, XMLStreamException {
		String methodName = "getAppIntfHost";
		_logger.entry(methodName);

		String host = "localhost";
		try {
			ApplicationInterfacesPolicy policy = (ApplicationInterfacesPolicy) getPolicy(ApplicationInterfacesPolicy.class, "application_interfaces");
			List<Interfaces> intfList = policy.getRoot().getInterfaces();
			for (Interfaces intfs : intfList) {
				// The loop does not stop at a match, so a later "eth2" entry overrides an earlier
				// one; only the first address of the matching entry is used.
				if (intfs.getDevice().equalsIgnoreCase("eth2")) {
					host = intfs.getAddresses().get(0).getIpFqdn();
				}
			}
		} catch (Exception e) {
			// Any exception, including an entry with no addresses, is logged and the default host
			// is kept.
			_logger.error(methodName, e.getLocalizedMessage());
		}
		_logger.exit(methodName);
		return host;
	}

	/**
	 * Fills the JSON with the endpoint URLs for one OIDC server. The base is https, host, port,
	 * the path /oidc/endpoint/ and the server name, and each endpoint adds its own suffix such as
	 * /authorize or /token.
	 */
	private void getEndPointUrl(IdentityJson json, String serverName, String nodePort) throws IllegalAccessException, InstantiationException, FileNotFoundException, JAXBException, XMLStreamException,
			MalformedJsonException, InvalidJsonDataTypeException {

		String host = IdentityUtils.hostName;
		// Only the "openidProviderAdmin" server uses the local host name; every other server uses
		// the application interface address.
		if (!serverName.equalsIgnoreCase("openidProviderAdmin")) {
			host = getAppIntfHost();
		}
		String url = "https://" + host + ":" + nodePort + "/oidc/endpoint/" + serverName;
		json.add("authUrl", url + "/authorize");
		json.add("userInfoUrl", url + "/userinfo");
		json.add("jwkUrl", url + "/jwk");
		json.add("validationUrl", url + "/introspect");
		// The issuer always uses the local host name, even when the other URLs use the application
		// interface address.
		json.add("issuerIdentifier", "https://" + IdentityUtils.hostName + ":" + nodePort + "/oidc/endpoint/" + serverName);
		json.add("tokenUrl", url + "/token");
		json.add("signAlgorithm", "RS256");
	}

	/**
	 * Builds the GET response: the OIDC settings plus server status, followed by one entry per
	 * provider, all inside a single JSON object in a one-element array. Example: settings
	 * {"enabled":true} and one provider labelled P give [{"enabled":true, "P":{...}}].
	 */
	private void getCompleteJson() throws Exception {
		String jsonString = com.ibm.mesa.core.json.Json.toJson(oidcObject, OpenIDAuthentication.TO_JSON_FIELDS, new Class[] { OpenIDAuthentication.class });

		IdentityJson jio = new IdentityJson(jsonString);
		jio.add("status", IdentityUtils.getServerStatus("openidProviderAdmin"));
		// When no reverse proxy ports are stored, both proxy fields are dropped, so the pair
		// appears or disappears together.
		if (jio.get("proxyPorts") == null) {
			jio.remove("proxyPorts");
			jio.remove("proxyHosts");
		}
		jsonString = jio.toString();
		ArrayList<String> finalList = new ArrayList<String>();
		// Strips the outer braces so the settings' members can be joined with the provider entries
		// into one object.
		finalList.add(jsonString.substring(1, jsonString.length() - 1));
		String array[] = OpenIDAuthUtils.getProviderArray();
		String getProvider = "";
		// Provider entries are added only while OIDC is enabled; when disabled, the response holds
		// just the settings and status.
		for (int i = 0; i < array.length; i++) {
			IdentityJson jsonObj = new IdentityJson();
			if (oidcObject.isEnabled()) {
				jsonObj.add("scope", "openid");
				String port = helper.getPropertyValues("/home/www-data/ispim-configuration/openid.conf", array[i] + ".port");
				getEndPointUrl(jsonObj, array[i], port);
				getProvider = I18n.t(array[i]);
				finalList.add("\"" + getProvider + "\":" + jsonObj.toString());
			}
		}
		// ArrayList.toString joins elements with ", " inside brackets; the brackets are cut off
		// and replaced by "[{" and "}]".
		setResponseCodeAndMessage(HttpURLConnection.HTTP_OK, "[{" + finalList.toString().substring(1, finalList.toString().length() - 1) + "}]");
	}

	@Override
	public void doRestGet() throws Exception {
		String methodName = "doRestGet";
		_logger.entry(methodName);
		getCompleteJson();
		_logger.exit(methodName);
	}

	/**
	 * Returns every external client as a JSON array when the URL has fewer than three segments;
	 * otherwise it returns the client named by the third segment, or "{}" when no client has that
	 * name. Null-valued fields among the four listed are dropped from each entry.
	 */
	private void getExternalClients(String reqUrl) throws MalformedJsonException {
		String methodName = "getExternalClients";
		_logger.entry(methodName);
		// Unlike the update and delete paths, this URL is split without URL decoding, so an
		// encoded name is compared in its encoded form.
		String[] passedParams = reqUrl.substring(1, reqUrl.length()).split("/");
		if (passedParams.length < 3) {
			String[] paramsToCheck = new String[] { "redirectUrl", "name", "clientID", "clientSecret" };
			List<ExternalClientObject> externalClientObjectList = oidcObject.getExternalClientObjects();
			// The empty case returns early because the trailing-comma trim below assumes at least
			// one entry.
			if (externalClientObjectList.size() == 0) {
				setResponseCodeAndMessage(HttpURLConnection.HTTP_OK, "[]");
				return;
			}
			StringBuilder sb = new StringBuilder();
			sb.append("[");
			for (ExternalClientObject tmpExternalClientObject : externalClientObjectList) {
				IdentityJson tmpJsonObj = new IdentityJson(Json.toJson(tmpExternalClientObject, OpenIDAuthUtils.getExclToJsonFields(), new Class[] { ExternalClientObject.class }));
				for (int i = 0; i < paramsToCheck.length; i++) {
					if (tmpJsonObj.get(paramsToCheck[i]) == null)
						tmpJsonObj.remove(paramsToCheck[i]);
				}
				sb = sb.append(tmpJsonObj.toString() + ",");
			}
			// Drops the final comma. Example: "[{a},{b}," becomes "[{a},{b}]".
			String standardJsonBody = sb.substring(0, sb.length() - 1).concat("]");
			JsonArray array = new JsonArray();
			JsonParser jsonParser = new JsonParser();
			// Re-parsing with Gson and printing the array gives a normalised JSON string for the
			// response.
			array = jsonParser.parse(standardJsonBody).getAsJsonArray();
			setResponseCodeAndMessage(HttpURLConnection.HTTP_OK, array.toString());
			return;
		}
		String[] paramsToCheck = new String[] { "redirectUrl", "name", "clientID", "clientSecret" };
		List<ExternalClientObject> externalClientObjectList = oidcObject.getExternalClientObjects();
		for (ExternalClientObject tmpExternalClientObject : externalClientObjectList) {
			if (tmpExternalClientObject.getName().equalsIgnoreCase(passedParams[2])) {
				IdentityJson tmpJsonObj = new IdentityJson(Json.toJson(tmpExternalClientObject, OpenIDAuthUtils.getExclToJsonFields(), new Class[] { ExternalClientObject.class }));
				for (int i = 0; i < paramsToCheck.length; i++) {
					if (tmpJsonObj.get(paramsToCheck[i]) == null)
						tmpJsonObj.remove(paramsToCheck[i]);
				}
				setResponseCodeAndMessage(HttpURLConnection.HTTP_OK, tmpJsonObj.toString());
				return;
			}
		}
		// An unknown client name still answers 200, with an empty object.
		setResponseCodeAndMessage(HttpURLConnection.HTTP_OK, "{}");
		_logger.exit(methodName);
	}

	/**
	 * Routes a GET with a path: external registry lookups by name, external clients, and "{}" for
	 * anything else.
	 */
	@Override
	public void doRestGet(String reqUrl) throws Exception {
		String methodName = "doRestGet";
		_logger.entry(methodName);
		if (reqUrl.contains("externalregistry")) {
			String[] paramsToCheck = new String[] { "ldapType", "name", "host", "port", "bindDN", "bindPassword", "baseDN", "ssl", "userFilter", "anonymousBind", "groupMemberIdMap", "groupFilter",
					"userIdMap", "groupIdMap", "internalRegistry", "vaAdminGroupDN" };
			boolean isValidRequest = true;
			List<ExternalRegistryElement> extRegList = oidcObject.getExternalRegistryElements();
			for (int i = 0; i < extRegList.size(); i++) {
				ExternalRegistryElement externalRegistryElement = extRegList.get(i);
				// The first registry whose name appears anywhere in the URL is returned, so list
				// order decides when one registry name contains another.
				if (reqUrl.contains(externalRegistryElement.getName())) {
					IdentityJson tmpJsonObj = new IdentityJson(Json.toJson(externalRegistryElement, TO_JSON_FIELDS, new Class[] { ExternalRegistryElement.class }));
					for (int j = 0; j < paramsToCheck.length; j++) {
						if (tmpJsonObj.get(paramsToCheck[j]) == null)
							tmpJsonObj.remove(paramsToCheck[j]);
					}
					Object pwd = tmpJsonObj.get("bindPassword");
					if (pwd != null) {
						String obfusePwd = MesaObfuscator.obfuscate(pwd.toString());
						tmpJsonObj.replace("bindPassword", obfusePwd);
					}
					int responseCode = HttpURLConnection.HTTP_OK;
					setResponseCodeAndMessage(responseCode, "[" + tmpJsonObj.toString() + "]");
					return;
				}
			}
			// Reached only when no registry name appears in the URL, and answers 400
			// "operation_not_allowed".
			if (isValidRequest) {
				setResponseMessage("operation_not_allowed");
				int responseCode = HttpURLConnection.HTTP_BAD_REQUEST;
				IdentityJson jio = getResponseMessageAsJson();
				setResponseCodeAndMessage(responseCode, jio.toString());
			}
			return;
		} else if (reqUrl.contains("externalclient")) {
			getExternalClients(reqUrl);
			return;
		} else
			setResponseCodeAndMessage(HttpURLConnection.HTTP_OK, "{}");
		_logger.exit(methodName);
	}

	/**
	 * Replaces the registry element whose name appears in the request URL with one parsed from the
	 * request body. Its name, internalRegistry=false and the caller's anonymousBind are forced on
	 * the new element.
	 */
	private void updateExtRegElements(boolean anonymousBind) throws ValidationException {
		List<ExternalRegistryElement> extRegList = oidcObject.getExternalRegistryElements();
		for (int i = 0; i < extRegList.size(); i++) {
			ExternalRegistryElement externalRegistryElement = extRegList.get(i);
			// The name field is overwritten on each pass. After the loop it holds the matched
			// element's name, or the last one checked if none matched. setExternalReg later looks
			// the element up again with getByName(name), so this assignment is what links the two
			// steps.
			name = externalRegistryElement.getName();
			if (reqUrl.contains(name)) {
				// The new element holds only what FROM_JSON_FIELDS reads from the body; the stored
				// element is discarded, not merged.
				ExternalRegistryElement extRegElem = Json.fromJson(getReqString(), ExternalRegistryElement.class, FROM_JSON_FIELDS);
				// Body values for internalRegistry and name are overwritten here, so a request
				// cannot switch the registry to internal or rename it.
				extRegElem.setInternalRegistry(false);
				extRegElem.setName(name);
				extRegElem.setAnonymousBind(anonymousBind);
				oidcObject.getExternalRegistryElements().set(i, extRegElem);
				break;
			}
		}
	}

	/**
	 * Selects the required fields from two choices: anonymous bind or not, and whether the
	 * registry is "adminconsole". Bind adds bindDN, bindPassword and groupMemberIdMap, and
	 * adminconsole adds vaAdminGroupDN. Example: anonymousBind "true" with name "adminconsole"
	 * requires the ten fields in paramsToCheckAdmin.
	 */
	private String validateInput() {
		String errMsg = "OK";
		String[] paramsToCheckLdap = new String[] { "host", "port", "ssl", "ldapType", "baseDN", "userFilter", "groupFilter", "userIdMap", "groupIdMap" };
		String[] paramsToCheckBindLdap = new String[] { "host", "port", "ssl", "ldapType", "baseDN", "bindDN", "bindPassword", "userFilter", "groupFilter", "userIdMap", "groupIdMap", "groupMemberIdMap" };
		String[] paramsToCheckAdmin = new String[] { "host", "port", "ssl", "ldapType", "baseDN", "userFilter", "groupFilter", "userIdMap", "groupIdMap", "vaAdminGroupDN" };
		String[] paramsToCheckAdminBind = new String[] { "host", "port", "ssl", "ldapType", "baseDN", "bindDN", "bindPassword", "userFilter", "groupFilter", "userIdMap", "groupIdMap", "groupMemberIdMap",
				"vaAdminGroupDN" };
		IdentityJson jsonObj = getReqJson();
		// Without a "name" in the body, the registry name stored in the name field by
		// reconfigureExtRegistry decides which list applies.
		String regName = jsonObj.get("name") != null ? jsonObj.get("name").toString() : name;
		// Any anonymousBind value other than "true", ignoring case, including a missing one, is
		// treated as a bind and requires the bind credentials.
		if (jsonObj.get("anonymousBind") != null && jsonObj.get("anonymousBind").toString().equalsIgnoreCase("true")) {
			if ("adminconsole".equalsIgnoreCase(regName)) {
				errMsg = nullCheckJson(jsonObj, paramsToCheckAdmin);
			} else
				errMsg = nullCheckJson(jsonObj, paramsToCheckLdap);
		} else {
			if ("adminconsole".equalsIgnoreCase(regName)) {
				errMsg = nullCheckJson(jsonObj, paramsToCheckAdminBind);
			} else
				errMsg = nullCheckJson(jsonObj, paramsToCheckBindLdap);
		}
		return errMsg;
	}

	/**
	 * Returns true only after required fields, filter characters and the element replacement have
	 * all succeeded; on failure it sets a 400 response and returns false.
	 */
	private boolean setExternalRegElementInPolicy() throws Exception {
		String methodName = "setExternalRegElementInPolicy";
		_logger.entry(methodName);
		boolean status = false;
		String[] fieldsToCheck = new String[] { "groupFilter", "userIdMap", "groupIdMap" };
		// Parentheses are not in this list, unlike the client and proxy checks, so filter values
		// such as "(uid=x)" pass.
		String[] specialCharsToCheck = new String[] { "$", "`", ">", "<", ";", "|" };
		String errorMsg = validateInput();
		if (errorMsg.equalsIgnoreCase("OK")) {
			IdentityJson reqJson = getReqJson();
			String[] fieldValues = new String[fieldsToCheck.length];
			// get cannot be null here: groupFilter, userIdMap and groupIdMap are required by every
			// list in validateInput, which has returned "OK".
			for (int i = 0; i < fieldsToCheck.length; i++)
				fieldValues[i] = reqJson.get(fieldsToCheck[i]).toString();
			errorMsg = customStringValidator(fieldValues, specialCharsToCheck);
			if (!errorMsg.equalsIgnoreCase("OK")) {
				setResponseCodeAndMessage(HttpURLConnection.HTTP_BAD_REQUEST, errorMsg);
			} else {
				boolean anonymousBind = false;
				IdentityJson jsonObj = getReqJson();
				if (jsonObj.get("anonymousBind") != null && jsonObj.get("anonymousBind").toString().equalsIgnoreCase("true"))
					anonymousBind = true;
				updateExtRegElements(anonymousBind);
				status = true;
			}
		} else {
			setResponseCodeAndMessage(HttpURLConnection.HTTP_BAD_REQUEST, errorMsg);
		}
		_logger.exit(methodName);
		return status;
	}

	/**
	 * Returns the first element whose name matches ignoring case, or null when none does.
	 */
	private ExternalRegistryElement getByName(String name) {
		List<ExternalRegistryElement> extRegList = oidcObject.getExternalRegistryElements();
		ExternalRegistryElement external = null;
		for (ExternalRegistryElement extReg : extRegList) {
			if (extReg.getName().equalsIgnoreCase(name)) {
				external = extReg;
				break;
			}
		}
		return external;
	}

	/**
	 * Creates a new validator on each call from the class named in the constructor; loading or
	 * construction failures are thrown to the caller.
	 */
	private OpenIDAuthenticationDetailsValidator getValidator() throws Exception {
		@SuppressWarnings("unchecked")
		Class<OpenIDAuthenticationDetailsValidator> className = (Class<OpenIDAuthenticationDetailsValidator>) Class.forName(validator);
		Constructor<?> cons = className.getConstructor();
		return (OpenIDAuthenticationDetailsValidator) cons.newInstance();
	}

	/**
	 * Replaces the registry element, asks the validator to check it unless validation is disabled,
	 * then saves and commits with the external registry marker in place. If the validator fails,
	 * the in-memory element has already been replaced, but nothing is saved or committed.
	 */
	private void setExternalReg() throws MalformedJsonException, Exception {
		if (!setExternalRegElementInPolicy())
			return;
		if (!isDisableValidation()) {
			// Looks up the element that updateExtRegElements just stored, using the name field set
			// by reconfigureExtRegistry.
			String errMsg = getValidator().validateUserData(getByName(name));
			if (!errMsg.equalsIgnoreCase("OK")) {
				setResponseCodeAndMessage(HttpURLConnection.HTTP_BAD_REQUEST, errMsg);
				return;
			}
		}
		// The policy is saved before the marker is created, unlike the internal registry path in
		// reconfigureExtRegistry, which creates the marker first.
		savePolicy(docType, policy);
		String markFilePath = "/home/www-data/module-files/openid-external-reg-marker";
		createMarker(markFilePath);
		int status = commitPolicy(docType, true);
		String eventCode = "CWSVA0234I";
		if (status == 0) {
			setResponseCodeAndMessage(HttpURLConnection.HTTP_OK, "user_registry_reconfigured");
			logEvent(eventCode, new String[] { "console", I18n.t(name) });
		} else {
			setResponseCodeAndMessage(HttpURLConnection.HTTP_INTERNAL_ERROR, "external_registry_configuration_failed");
		}
		// Removed on both commit outcomes, after the response has been set.
		removeMarker(markFilePath);
	}

	/**
	 * Finds the registry named in the URL and either switches it to the internal registry or
	 * applies an external registry update. Switching requires that it is not already internal and
	 * that the database test passes. The existence of the restart notification file is recorded
	 * first so that a file created during the operation can be removed afterwards.
	 */
	private void reconfigureExtRegistry(String reqUrl) throws Exception {
		String methodName = "reconfigureExtRegistry";
		_logger.entry(methodName);
		// The existence check happens before any change, so only a file that did not exist at the
		// start is deleted below.
		File file = new File("/home/www-data/ispim-configuration/identity-restart");
		boolean exist = file.exists();
		List<ExternalRegistryElement> extRegList = oidcObject.getExternalRegistryElements();
		for (int i = 0; i < extRegList.size(); i++) {
			ExternalRegistryElement externalRegistryElement = extRegList.get(i);
			if (reqUrl.contains(externalRegistryElement.getName())) {
				// Re-parses the raw request string so getReqJson reflects the current body before
				// "internalRegistry" is read.
				setReqJson(new IdentityJson(getReqString()));

				// Only the exact text "true", ignoring case, selects the internal registry path;
				// any other value or a missing field goes to the external update.
				if ((this.getReqJson().get("internalRegistry")) != null && this.getReqJson().get("internalRegistry").toString().equalsIgnoreCase("true")) {
					if (externalRegistryElement.isInternalRegistry()) {
						setResponseCodeAndMessage(HttpURLConnection.HTTP_BAD_REQUEST, "internal_registry_already_configured");
						return;
					} else {
						String errMsg = testDBConnection();
						if (!"OK".equals(errMsg))
							return;
						// The event is logged before the policy is changed, and the commit status
						// is not checked on this path, so the response is 200 whenever no
						// exception is thrown.
						logEvent("CWSVA0234I", new String[] { "console", I18n.t(externalRegistryElement.getName()) });
						externalRegistryElement.setInternalRegistry(true);
						oidcObject.getExternalRegistryElements().set(i, externalRegistryElement);
						String markFilePath = "/home/www-data/module-files/openid-external-reg-marker";
						createMarker(markFilePath);
						savePolicy(docType, policy);
						commitPolicy(docType, true);
						removeMarker(markFilePath);
						setResponseCodeAndMessage(HttpURLConnection.HTTP_OK, "user_registry_reconfigured");
					}
				} else {
					// Must be set before setExternalReg, because validateInput and getByName both
					// read this field.
					name = externalRegistryElement.getName();
					setExternalReg();
				}

				// When the notification file did not exist at the start, it is deleted so this
				// request leaves no new restart notification behind.
				if (!exist) {
					try {
						file.delete();
					} catch (Exception e) {
						_logger.info(methodName, "Unable to delete restart notification.");
					}
				}
				return;
			}
		}
		setResponseCodeAndMessage(HttpURLConnection.HTTP_BAD_REQUEST, "invalid_console_name");
		_logger.exit(methodName);
	}

	/**
	 * Removes the reverse proxy settings. It refuses with 400 when no proxy hosts are stored,
	 * otherwise clears both fields, saves and commits with the reverse proxy marker, and logs the
	 * event.
	 */
	@Override
	public void doRestDelete() throws Exception {
		OpenidAuthObject policyObj = policy.getRoot().getOpenidAuthObjects().getOpenidAuthObject();
		// Only hosts are checked; ports are cleared along with them in any case.
		if (policyObj.getProxyHosts() == null) {
			setResponseCodeAndMessage(HttpURLConnection.HTTP_BAD_REQUEST, "operation_not_allowed");
			return;
		}
		policyObj.setProxyHosts(null);
		policyObj.setProxyPorts(null);
		savePolicy(docType, policy);
		String markFilePath = "/home/www-data/module-files/openid-reverse-proxy-config";
		createMarker(markFilePath);
		commitPolicy(docType, true);
		logEvent("CWSVA0237I");
		setResponseCodeAndMessage(HttpURLConnection.HTTP_OK, "reverse_proxy_configuration_removed");
	}

	/**
	 * Deletes the external client named by the third decoded URL segment. A URL without that
	 * segment gives 400 with an empty message.
	 */
	@Override
	public void doRestDelete(String reqUrl) throws Exception {
		if (reqUrl.contains("externalclient")) {
			String url = URLDecoder.decode(reqUrl, "UTF-8");
			// Example: "/a/externalclient/c%201" decodes to "/a/externalclient/c 1", and index 2
			// is "c 1".
			String[] passedParams = url.substring(1, url.length()).split("/");
			if (passedParams.length < 3) {
				setResponseCodeAndMessage(HttpURLConnection.HTTP_BAD_REQUEST, "");
				return;
			}
			List<ExternalClientObject> externalClientObjectList = oidcObject.getExternalClientObjects();
			// A name that matches no client, or a URL without "externalclient", sets no response
			// in this method.
			for (ExternalClientObject tmpExternalClientObject : externalClientObjectList) {
				if (tmpExternalClientObject.getName().equalsIgnoreCase(passedParams[2])) {
					String[] configuration_name = new String[] { "config_name", tmpExternalClientObject.getName() };
					String markFilePath = "/home/www-data/module-files/openid-external-reg-marker";
					createMarker(markFilePath);
					// The marker is created before the removal and save, and removed only after
					// the commit and response.
					policy.getRoot().getOpenidAuthObjects().getOpenidAuthObject().getExternalClientObjects().remove(tmpExternalClientObject);
					savePolicy(docType, policy);
					commitPolicy(docType, true);
					logEvent("CWSVA0242I", configuration_name);
					setResponseCodeAndMessage(HttpURLConnection.HTTP_OK, "external_client_remove_successful");
					removeMarker(markFilePath);
					// Returning right after the removal means the for-each iterator is never
					// advanced over the changed list.
					return;
				}
			}

		}
	}
}
