/*
 * Serves the OpenID Connect provider list kept in an OpenIdPolicy document: an HTML page on GET,
 * and JSON REST calls to list, read, create, update and delete provider entries. Create and update
 * share one pipeline: gate on node role and current OIDC state, parse the body, run validate,
 * reject name clashes and a second servicecenter domain, default blank fields, fill endpoints from
 * a discovery document when one is given, and check the signing certificate alias. After that
 * pipeline they save the policy, set the identity.openid property, run the configure command and
 * log an event. Delete follows the same save, property, configure and event tail. The helper field
 * is shared by all requests.
 */
package com.ibm.identity.openid;

import static com.ibm.mesa.core.literals.*;

import com.ibm.identity.IdentityPage;
import com.ibm.identity.devicereg.DeviceRegistrationService;
import com.ibm.identity.jaxb.openid.OpenIdObject;
import com.ibm.identity.jaxb.openid.Policy;
import com.ibm.identity.openidauth.OpenIDAuthUtils;
import com.ibm.identity.servlet.IdentityServlet;
import com.ibm.identity.utils.CustomHeader;
import com.ibm.identity.utils.IdentityCommand;
import com.ibm.identity.utils.IdentityHelper;
import com.ibm.identity.utils.IdentityJson;
import com.ibm.identity.utils.IdentityLogger;
import com.ibm.identity.utils.IdentityUtils;
import com.ibm.identity.utils.SecuredRestClient;
import com.ibm.identity.validators.SecurityCommonValidator;
import com.ibm.mesa.core.json.Json;
import com.ibm.mesa.core.servlet.MesaRequest;
import com.ibm.mesa.core.servlet.MesaResponse;
import com.ibm.mesa.core.types.Tuple2;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.servlet.http.HttpServletResponse;

/**
 * The handlers read the provider document with loadServletPolicy and write it back with
 * savePolicy, both inherited from IdentityServlet.
 */
public class OpenIdServlet extends IdentityServlet {

	private static final long serialVersionUID = 1L;
	/**
	 * This is the field name that TO_JSON_FIELDS lists for Policy, so a serialized Policy carries
	 * only its provider entries.
	 */
	static String OpenIdObjectString = "openIdObject";
	/**
	 * For each class, these are the fields Json.toJson writes. All 15 OpenIdObject fields are
	 * listed, including secret. Both read handlers pass the JSON through getSecuredResponse before
	 * writing it.
	 */
	public static final Map<Class, String[]> TO_JSON_FIELDS = Map (
			Tuple (Policy.class, Array(OpenIdObjectString)),
			Tuple (OpenIdObject.class, Array("uuid", "name", "clientID", "secret", "tokenUrl", "issuerIdentifier",
					"jwkUrl", "scope", "signAlgorithm", "discoveryUrl", "authUrl", "userIDToCreateSubject", "domains", "certAlias", "redirectToRPHostPort")));

	/**
	 * These are the fields Json.fromJson reads from a request body: the same 15 as output. objType
	 * is absent, which is why create fills it when it is null.
	 */
	public static final Map<Class, String[]> FROM_JSON_FIELDS = Map (
			Tuple (OpenIdObject.class, Array( "uuid", "name", "clientID", "secret", "tokenUrl", "issuerIdentifier",
					"jwkUrl", "scope", "signAlgorithm", "discoveryUrl", "authUrl", "userIDToCreateSubject", "domains", "certAlias", "redirectToRPHostPort")));

	static  ArrayList<IdentityJson> opProviderList = new ArrayList<IdentityJson>();
	/**
	 * This instance is shared across requests. It answers the primary-node and local-call checks
	 * and writes the identity.openid property. getJSONFromDiscoveryUrl uses its own local instance
	 * instead.
	 */
	IdentityHelper helper = new IdentityHelper();
	
	SecurityCommonValidator commonValidator = new SecurityCommonValidator();
	
	/**
	 * Every logevent call in this servlet passes this catalog id.
	 */
	private static final String MESA_CATALOG_ID = "GLG_events";
	
	/**
	 * The pattern needs a leading word character followed by anything, slashes included. Both
	 * "3f2a-11" and "getdomains" match it, which is how the getdomains request reaches the
	 * per-uuid GET handler.
	 */
	protected static final String UUID_RE_ALL = "(\\w+.*\\w*(/*\\w*)*)";
	/**
	 * Pairs the path key "uuid" with the pattern. The per-uuid handlers read the matched text as
	 * pathValues[0].
	 */
	protected static final Tuple2<String, String> PATH_UUID_ALL = Tuple("uuid", UUID_RE_ALL);

	private static final IdentityLogger _logger = IdentityLogger.getLogger(OpenIdServlet.class);
	
	/**
	 * Default constructor. 
	 */
	public OpenIdServlet() {
		// Binds this servlet to the OpenIdPolicy document type and class, so loadServletPolicy
		// returns an OpenIdPolicy and the casts below hold.
		super(OpenIdPolicy.DOC_TYPE, OpenIdPolicy.class);

		// Registers two routes: the collection base and a single entry addressed by uuid.
		setPaths(Array(PATH_BASE, PATH_UUID_ALL));

		// Only the base path offers HTML, and only for GET. JSON allows GET and POST on the base,
		// and GET, PUT and DELETE per uuid.
		setOptions ("html", PATH_BASE, "GET");
		setOptions ("json", PATH_BASE, "GET,POST");
		setOptions ("json", PATH_UUID_ALL, "GET,PUT,DELETE");
	}

	protected void doGet(MesaRequest request, MesaResponse response) throws Exception {
		String methodName = "doGet";
		_logger.entry(methodName);

		// Renders the HTML page for this servlet. The status is set before the writer is used, so
		// it is in place before any body is written.
		IdentityPage page = new IdentityPage (this, request);
		response.setStatus(HttpServletResponse.SC_OK);
		page.process(response.getWriter());
		_logger.exit(methodName);
	}

	protected void doRestGet(MesaRequest request, MesaResponse response) throws Exception {
		String methodName = "doRestGet";
		_logger.entry(methodName);
		// Lists every provider entry in the policy as a JSON array, reduced to the TO_JSON_FIELDS
		// subset. An empty policy gives an empty array.
		OpenIdPolicy oidp = (OpenIdPolicy) loadServletPolicy(request);
		Policy policy = oidp.getRoot();
		List<OpenIdObject> openidObjects = policy.getOpenIdObjects().getOpenIdObjects();

		String obj = Json.toJson(openidObjects, TO_JSON_FIELDS, new Class[] { OpenIdObject.class });
		response.getWriter().write(getSecuredResponse(obj));

		response.setStatus(200);
		_logger.exit(methodName);
	}
	

	protected void doRestGet(MesaRequest request, MesaResponse response, String pathKey, String[] pathValues) throws Exception {
		String methodName = "doRestGet";
		_logger.entry(methodName);
		
		// The test runs on the whole request URI with contains, so any URI holding that text takes
		// this branch. That includes a uuid value containing it. This branch returns the
		// openid.domains product property and never loads the policy.
		if(request.getRequestURI().contains("getdomains")){
			String domains = IdentityHelper.getIdentityProductPropertyValue("openid.domains");
			IdentityJson jsonResp = new IdentityJson();
			jsonResp.put("domains", domains);
			response.getWriter().write(jsonResp.toString());
			response.setStatus(200);
		}else{
			OpenIdPolicy oidp = (OpenIdPolicy) loadServletPolicy(request);
	
			// pathValues[0] is the text matched by PATH_UUID_ALL.
			OpenIdObject openidObj = (OpenIdObject) oidp.getById(pathValues[0]);
	
			// A missing entry gives 404 with an empty body.
			if (null == openidObj) {
				_logger.error(methodName, "OpenID Object not found");
				response.setStatus(HttpServletResponse.SC_NOT_FOUND);
			} else {
				response.setStatus(200);
	
				String obj = Json.toJson(openidObj, TO_JSON_FIELDS, new Class[] { OpenIdObject.class });
				response.getWriter().write(getSecuredResponse(obj));
				response.setStatus(200);
			}
		}
		_logger.exit(methodName);
	}

	/**
	 * Downloads a provider's discovery document and maps it to OpenIdObject field names. It
	 * returns null when any required key is missing.
	 */
	protected IdentityJson getJSONFromDiscoveryUrl(String discoveryurl) throws MalformedURLException, Exception {
		String methodName = "getJSONFromDiscoveryUrl";
		URL url = new URL(discoveryurl);
		IdentityHelper helper = new IdentityHelper();
		// getPort returns -1 when the URL names no port. An https URL without a port then gets 443
		// from getDefaultPort, so addSSLCert always receives a real port number.
		int port = url.getPort();
		if (port == -1)
			port = url.getDefaultPort();

		// Runs before the request, so this host and port have gone through addSSLCert before
		// sendRequest connects.
		helper.addSSLCert(url.getHost(), port);

		InputStream content = null;
		StringBuffer result = new StringBuffer(1024);
		SecuredRestClient restClient = new SecuredRestClient();
		// Sets the shared CustomHeader instance's header to a null name and value before this
		// outbound call.
		CustomHeader.getInstance().setHeader(null, null);
		content = restClient.sendRequest(new URL(discoveryurl), "GET", null, null, null, false);
		// The try-with-resources closes both the reader and the stream even when a read fails.
		try (InputStream contentStream = content;
				BufferedReader in = new BufferedReader(new InputStreamReader(contentStream))) {
			String line;
			// readLine drops the line breaks, so the document is joined into one line. That is
			// harmless for JSON, where newlines are only whitespace.
			while ((line = in.readLine()) != null) {
				result.append(line);
			}
		}
		IdentityJson js = new IdentityJson(result.toString());

		IdentityJson opProvider = new IdentityJson();
		try {
			// The key mapping is issuer to issuerIdentifier, jwks_uri to jwkUrl, scopes_supported
			// to scope, authorization_endpoint to authUrl and token_endpoint to tokenUrl.
			opProvider.add("issuerIdentifier", js.get("issuer").toString());
			try {
				// jwks_uri is optional. If it is absent, jwkUrl becomes an empty string, which
				// later makes an RS256 provider need a certificate alias.
				opProvider.add("jwkUrl", js.get("jwks_uri").toString());

			} catch (Exception e) {
				_logger.info(methodName, "JWK Endpoint missing in discovery JSON");
				opProvider.add("jwkUrl", "");

			}
			// scopes_supported is flattened into a space-separated string.
			String scopeSupported = js.get("scopes_supported").toString();
			String scopeValuesSupported = getAllSpecValue(scopeSupported);

			opProvider.add("scope", scopeValuesSupported);
			opProvider.add("authUrl", js.get("authorization_endpoint").toString());
			opProvider.add("tokenUrl", js.get("token_endpoint").toString());
			return opProvider;
		} catch (Exception e) {
			return null;
		}

	}

	/**
	 * Strips JSON array punctuation, for example: ["openid","email"] loses "[" to give
	 * "openid","email"], then "]" becomes a space, commas become spaces and quotes are removed,
	 * and trim yields "openid email".
	 */
	private String getAllSpecValue(String scopeSupported) {
		String scopeValuesSupported = scopeSupported.replace("[", "");
		scopeValuesSupported = scopeValuesSupported.replace("]", " ");
		scopeValuesSupported = scopeValuesSupported.replace(",", " ");
		scopeValuesSupported = scopeValuesSupported.replace("\"", "");
		return scopeValuesSupported.trim();
	}
	

	protected void doRestCreate(MesaRequest request, MesaResponse response) throws Exception {
		String methodName = "doRestCreate";
		_logger.entry(methodName);
		// Writes are handled only on the primary node or for a local REST call. Any other caller
		// gets setResponseForNonPrimary.
		if(helper.isPrimaryNode() || helper.isLocalRESTCall(request)){
			// While OIDC is reported as configured, creation is refused with 400 and the message
			// key not_allowed_openid_configured.
			if(OpenIDAuthUtils.isOIDCConfigured()){
				
				IdentityJson resp = new IdentityJson();
				resp.put("message", "not_allowed_openid_configured");
				response.getWriter().write(resp.toString());
				response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
			}else{
				try {
					OpenIdPolicy oidw = (OpenIdPolicy) loadServletPolicy(request);
					Policy policy = oidw.getRoot();
					List<OpenIdObject> openidObjects = policy.getOpenIdObjects().getOpenIdObjects();
		
					OpenIdObject openidObj = Json.fromJson(request.getBodyAsString(), OpenIdObject.class, FROM_JSON_FIELDS);
		
					// A body that parses to null, or any field that fails validate, gives 400 with
					// the message key contains_invalid_characters.
					boolean valid = openidObj != null && validate(openidObj);
					
					if (!valid) {
						_logger.error(methodName,"Input field contains invalid characters.");
						IdentityJson resp = new IdentityJson();
						resp.put("message", "contains_invalid_characters");
						response.getWriter().write(resp.toString());
						response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
						return;
					}
					
					//Check if OP name already exists
					for (Object opObj : openidObjects) {
						OpenIdObject ob = (OpenIdObject)opObj;		
						try {
							if (ob.getName().equalsIgnoreCase(openidObj.getName())) {
								IdentityJson resp = new IdentityJson();
								resp.put("message", "provider_name_exists");
								response.getWriter().write(resp.toString());
								response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
								return;
							}
							//Check if domain is already configured
							if(ob.getDomains().equalsIgnoreCase("servicecenter") && openidObj.getDomains().equalsIgnoreCase("servicecenter")){
								_logger.error(methodName,"Service Center domain is already configured with the OpenID Connect provider " + ob.getName());
								IdentityJson resp = new IdentityJson();
								resp.put("message", "domain_already_configured");
								response.getWriter().write(resp.toString());
								response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
								return;
							}
						} catch (Exception e) {
							_logger.info(methodName,"Checking if domain is already configured.");
						}
					}
				
					// Defaults: a random uuid, objType "openid" and scope "openid" when the body
					// did not supply them.
					if(openidObj.getUUID() == null)
						openidObj.setUUID(UUID.randomUUID().toString());
		
					if(openidObj.getObjType() == null)
						openidObj.setObjType("openid");
		
					if(openidObj.getScope() == null)
						openidObj.setScope("openid");
		
					// clientID, secret, name and userIDToCreateSubject must all be non-null and
					// non-empty. Otherwise the response is 400 with no body.
					if (openidObj.getClientID() == null || openidObj.getSecret() == null || openidObj.getName() == null ||
							openidObj.getClientID().isEmpty() || openidObj.getSecret().isEmpty() || openidObj.getName().isEmpty() ||
							openidObj.getUserIDToCreateSubject() == null || openidObj.getUserIDToCreateSubject().isEmpty()) {
						// The log shows the secret as asterisks when it has a value. It shows the
						// raw value only when that value is null or empty.
						_logger.error(methodName,"Empty/Missing json fields. Client: " + openidObj.getClientID() +
								", Secret: " + (openidObj.getSecret() == null || openidObj.getSecret().isEmpty() ? openidObj.getSecret() : "********") + ", Provider name: " + openidObj.getName() + ", UserIDtoCreateSubject: " + openidObj.getUserIDToCreateSubject());
						response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
						return;
					} else {
		
						// The null discoveryUrl, jwkUrl and domains fields are stored as empty
						// strings. The local discoveryurl stays null, which the check at the
						// discovery step treats the same as empty.
						String discoveryurl = null;
						try {
							discoveryurl = openidObj.getDiscoveryUrl();
							if (discoveryurl == null)
								openidObj.setDiscoveryUrl("");
						} catch (NullPointerException e) {
							openidObj.setDiscoveryUrl("");
							_logger.debug(methodName, "Error while verifying discovery URL.", e);
							_logger.info(methodName, "Proceed without discovery url");
						}
		
						String noDiscoUrl = null;
						try {
							noDiscoUrl = openidObj.getJwkUrl();
							if (noDiscoUrl == null)
								openidObj.setJwkUrl("");
						} catch (NullPointerException e) {
							openidObj.setJwkUrl("");
							_logger.debug(methodName, "Error while verifying JWK URL.", e);
							_logger.info(methodName, "Proceed without JWK url");
						}
		
						// If domain is null set as empty
						try {
							String domNull = null;
							domNull = openidObj.getDomains();
							if (domNull == null)
								openidObj.setDomains("");
						} catch (NullPointerException e) {
							openidObj.setDomains("");
						}
		
						// When a discovery URL is given, the discovery document overwrites
						// authUrl, jwkUrl, tokenUrl, issuerIdentifier and scope, replacing any
						// values in the body. Without one, authUrl, tokenUrl and issuerIdentifier
						// must come in the body, while jwkUrl stays optional.
						if (discoveryurl != null && !discoveryurl.isEmpty()) {
		
							IdentityJson js = getJSONFromDiscoveryUrl(discoveryurl);
							openidObj.setAuthUrl(js.get("authUrl").toString());
							openidObj.setJwkUrl(js.get("jwkUrl").toString());
							openidObj.setTokenUrl(js.get("tokenUrl").toString());
							openidObj.setIssuerIdentifier(js.get("issuerIdentifier").toString());
							openidObj.setScope(js.get("scope").toString());
		
						} else if ((openidObj.getAuthUrl() == null || openidObj.getAuthUrl().isEmpty()) ||
								(openidObj.getTokenUrl() == null || openidObj.getTokenUrl().isEmpty()) ||
										(openidObj.getIssuerIdentifier() == null || openidObj.getIssuerIdentifier().isEmpty())){
							_logger.error(methodName,"Empty/Missing json fields. Auth URL: " + openidObj.getAuthUrl() +
									", Token URL: " + openidObj.getTokenUrl() + ", JWK URL: " + openidObj.getJwkUrl()
									+ ", Issuer Identifier" + openidObj.getIssuerIdentifier());
							response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
							return;
						}
		
						try{
							String jwkUrl = null;
							try {
								jwkUrl = openidObj.getJwkUrl();
							} catch (Exception e) {
								//Do nothing
							}
		
							//Check if certificate exists in the keystore for jwt signing. Certificate is only required when jwk endpoint is not configured.
							boolean certNotExist = false;
							IdentityJson resp = new IdentityJson();
							// The RS256 match ignores case. A certificate is demanded only when
							// there is no JWK endpoint. For other algorithms, or when a jwkUrl is
							// present, this block is skipped.
							if("RS256".equalsIgnoreCase(openidObj.getSignAlgorithm()) &&  ((jwkUrl == null || jwkUrl.isEmpty()))){
			
								if (openidObj.getCertAlias() == null || openidObj.getCertAlias().isEmpty()) {
									resp.add("message", "cert_alias_missing");
									response.getWriter().write(resp.toString());
									response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
									_logger.error(methodName,"Certificate with specified alias does not exist");
									return;
								}
								// An external check_openid_alias command tests the alias. Any
								// non-zero return code counts as the certificate being absent and
								// gives 400 with the key certificate_not_exist.
								String[] cmdIn = new String[] {"mesa_config",
										"check_openid_alias", openidObj.getCertAlias()};
								IdentityCommand oidProcess = new IdentityCommand(cmdIn, false, false);
								int rc = oidProcess.getRC();
								if(rc != 0){
									certNotExist = true;
								}
			
								if(certNotExist){
									resp.add("message", "certificate_not_exist");
									response.getWriter().write(resp.toString());
									response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
									return;
								}
							}
						}catch(Exception e){
							throw e;
						}
						
						//Save only after checking if certificate exist.
						oidw = (OpenIdPolicy) loadServletPolicy(request);
						policy = oidw.getRoot();
						List<OpenIdObject> allOpenIdObjs = policy.getOpenIdObjects().getOpenIdObjects();
						allOpenIdObjs.add(openidObj);
						savePolicy(oidw);
						
						//Update process status in configuration property (identity.openid) 
						try {
							// A servicecenter provider sets identity.openid to readyToDeploy. A
							// failure here is only logged and does not change the response.
							String domains = openidObj.getDomains();
							if(domains.equalsIgnoreCase("servicecenter")){
								helper.setPropertyValues("identity.openid", "readyToDeploy");
							}
						} catch (Exception e) {
							_logger.info(methodName, "Failed to update process status in configuration value : " + openidObj.getName());
						}
						
						// The policy is already saved when this runs. A non-zero return code gives
						// 500 and CWSVA0121E, but the new entry stays in the document.
						int rc = IdentityUtils.runMesaCommandsForIdentityPolicies("configure", "OPENID", true);
						if(rc == 0){
							// Log event
							IdentityUtils.logevent("CWSVA0124I", MESA_CATALOG_ID);
							response.setStatus(HttpServletResponse.SC_OK);
						}else{
							_logger.error(methodName, "Openid configuration failed. RC="+rc);
							response.setStatus(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
							IdentityUtils.logevent("CWSVA0121E", MESA_CATALOG_ID);
						}
					}
	
				} catch (Exception e) {
					// Any exception in the create pipeline, including a null discovery result
					// being dereferenced, ends as 500 with event CWSVA0121E.
					_logger.error(methodName,"Error while creating openid object.", e);
					response.setStatus(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
					IdentityUtils.logevent("CWSVA0121E", MESA_CATALOG_ID);
				}
			}
		}else{
			setResponseForNonPrimary(request, response);
		}
	}


	/**
	 * Update follows the same gates and pipeline as create, with three differences: duplicates are
	 * judged against other uuids, the domain change is checked against device registration, and
	 * the stored entry is edited in place.
	 */
	protected void doRestUpdate(MesaRequest request, MesaResponse response, String pathKey, String [] pathValues) throws Exception {
		String methodName = "doRestUpdate";
		_logger.entry(methodName);
		
		if(helper.isPrimaryNode() || helper.isLocalRESTCall(request)){
		
			if(OpenIDAuthUtils.isOIDCConfigured()){
				IdentityJson resp = new IdentityJson();
				resp.put("message", "not_allowed_openid_configured");
				response.getWriter().write(resp.toString());
				response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
			}else {
				String uuid = pathValues[0];
		
				OpenIdPolicy oidw = (OpenIdPolicy) loadServletPolicy(request);
		
				// Unlike GET and DELETE, a missing entry here gives 400 rather than 404.
				OpenIdObject orgOpenidObj = (OpenIdObject) oidw.getById(uuid);
		
				Policy policy = oidw.getRoot();
				List<OpenIdObject> openidObjects = policy.getOpenIdObjects().getOpenIdObjects();
		
				try {
					if (null == orgOpenidObj) {
						response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
						_logger.error(methodName,"Openid Object not found");
						return;
					} else {
		
						//Check if domain is configured previously
						boolean previousDomains = false;

						// Here the stored domain is compared case-sensitively, and a null domain
						// counts as false.
						try {
							String domain = orgOpenidObj.getDomains();
							previousDomains = domain.equals("servicecenter");
						} catch (NullPointerException e) {
							previousDomains = false;
						}
						// fromJson receives the stored entry, not a class. The later
						// savePolicy(oidw) writes the document without adding openidObj to its
						// list.
						OpenIdObject openidObj = Json.fromJson(request.getBodyAsString(), orgOpenidObj, FROM_JSON_FIELDS);

						boolean valid = openidObj != null && validate(openidObj);

						if (!valid) {
							_logger.error(methodName,"Input field contains invalid characters.");
							IdentityJson resp = new IdentityJson();
							resp.put("message", "contains_invalid_characters");
							response.getWriter().write(resp.toString());
							response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
							return;
						}
						
						// If domain is null set as empty
						try {
							String domNull = null;
							domNull = openidObj.getDomains();
							if (domNull == null)
								openidObj.setDomains("");
						} catch (NullPointerException e) {
							openidObj.setDomains("");
						}
						
						// Unconfigure should not happen, if device management is enabled.
						if (helper.isPrimaryNode() &&  previousDomains && !"servicecenter".equalsIgnoreCase(openidObj.getDomains())) {						
							if (new DeviceRegistrationService().isDeviceRegistrationConfigured()) {
								_logger.error(methodName,"It is not allowed to disable service center domain, if Device management feature is configured.");
								response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
								IdentityJson resp = new IdentityJson();
								resp.add("message", "oidc_unconfigure_not_allowed_devreg");
								response.getWriter().write(resp.toString());
								return;
							}
						}
														
						//Check if OP name already exists
						for (Object opObj : openidObjects) {
							OpenIdObject ob = (OpenIdObject)opObj;		
							try {
								if (ob.getName().equalsIgnoreCase(openidObj.getName()) && (!ob.getUUID().equals(openidObj.getUUID()))) {
									response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
									return;
								}
								//Check if domain is already configured
								if(!openidObj.getDomains().isEmpty() && ob.getDomains().equalsIgnoreCase("servicecenter") && !ob.getUUID().equals(openidObj.getUUID())){
									_logger.error(methodName,"Service Center domain is already configured with the OpenID Connect provider " + ob.getName());
									IdentityJson resp = new IdentityJson();
									resp.put("message", "domain_already_configured");
									response.getWriter().write(resp.toString());
									response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
									return;
								}
							} catch (Exception e) {
								_logger.info(methodName,"Checking if domain is already configured.");
							}
						}
			
						// The scope default, the required-field check, the discovery fill and the
						// certificate check below behave as they do in create.
						if(openidObj.getScope() == null)
							openidObj.setScope("openid");
			
						if (openidObj.getClientID() == null || openidObj.getSecret() == null || openidObj.getName() == null ||
								openidObj.getClientID().isEmpty() || openidObj.getSecret().isEmpty() || openidObj.getName().isEmpty() ||
								openidObj.getUserIDToCreateSubject() == null || openidObj.getUserIDToCreateSubject().isEmpty()) {
							_logger.error(methodName,"Empty/Missing json fields. Client: " + openidObj.getClientID() + 
									", Secret: " + (openidObj.getSecret() == null || openidObj.getSecret().isEmpty() ? openidObj.getSecret() : "********") + ", Provider name: " + openidObj.getName() + 
									", UserIDtoCreateSubject: " + openidObj.getUserIDToCreateSubject());
							response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
							return;
						} else {
			
							String discoveryurl = null;
							try {
								discoveryurl = openidObj.getDiscoveryUrl();
								if (discoveryurl == null)
									openidObj.setDiscoveryUrl("");
							} catch (NullPointerException e) {
								openidObj.setDiscoveryUrl("");
								_logger.info(methodName, "Proceed without discovery url");
							}
			
							String noDiscoUrl = null;
							try {
								noDiscoUrl = openidObj.getJwkUrl();
								if (noDiscoUrl == null)
									openidObj.setJwkUrl("");
							} catch (NullPointerException e) {
								openidObj.setJwkUrl("");
								_logger.debug(methodName, "Error while verifying discovery URL.", e);
								_logger.info(methodName, "Proceed without Jwk url");
							}
			
							if (discoveryurl != null && !discoveryurl.isEmpty()) {
								
								IdentityJson js = getJSONFromDiscoveryUrl(discoveryurl);
								openidObj.setAuthUrl(js.get("authUrl").toString());
								openidObj.setJwkUrl(js.get("jwkUrl").toString());
								openidObj.setTokenUrl(js.get("tokenUrl").toString());
								openidObj.setIssuerIdentifier(js.get("issuerIdentifier").toString());
								openidObj.setScope(js.get("scope").toString());
			
							} else if ((openidObj.getAuthUrl() == null || openidObj.getAuthUrl().isEmpty()) || 
									(openidObj.getTokenUrl() == null || openidObj.getTokenUrl().isEmpty()) ||
											(openidObj.getIssuerIdentifier() == null || openidObj.getIssuerIdentifier().isEmpty())){
								_logger.error(methodName,"Empty/Missing json fields. Auth URL: " + openidObj.getAuthUrl() +
										", Token URL: " + openidObj.getTokenUrl() + ", JWK URL: " + openidObj.getJwkUrl()
										+ ", Issuer Identifier" + openidObj.getIssuerIdentifier());
								response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
								return;
							}
			
			
							try{
								String jwkUrl = null;
								try {
									jwkUrl = openidObj.getJwkUrl();
								} catch (Exception e) {
									//Do nothing
								}
			
				
								//Check if certificate exists in the keystore for jwt signing. Certificate is only required when jwk endpoint is not configured.
								boolean certNotExist = false;
								IdentityJson resp = new IdentityJson();
								if("RS256".equalsIgnoreCase(openidObj.getSignAlgorithm()) &&  ((jwkUrl == null || jwkUrl.isEmpty()))){
									
									if (openidObj.getCertAlias() == null || openidObj.getCertAlias().isEmpty()) {
										resp.add("message", "cert_alias_missing");
										response.getWriter().write(resp.toString());
										response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
										_logger.error(methodName,"Certificate with specified alias does not exist");
										return;
									}
									String[] cmdIn = new String[] {"mesa_config",
											"check_openid_alias",  openidObj.getCertAlias()};
									IdentityCommand oidProcess = new IdentityCommand(cmdIn, false, false);
									int rc = oidProcess.getRC();
									if(rc != 0){
										certNotExist = true;
									}
				
									if(certNotExist){
										resp.add("message", "certificate_not_exist");
										response.getWriter().write(resp.toString());
										response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
										return;
									}
								}	
							}catch(Exception e){
								throw e;
							}
								
							// The reconfigure-openid state file is deleted if present, before the
							// policy is saved.
							File idlockFile =new File("/var/www/lmi/datastore/state/reconfigure-openid");
							if(idlockFile.exists()){
								idlockFile.delete();					
							}
			
							//Save only after checking if certificate exist.
							openidObj.setUUID(uuid);
							savePolicy(oidw);
							
							//Update process status in configuration property (identity.openid) 							
							String domains = openidObj.getDomains();
							if(domains.equalsIgnoreCase("servicecenter")){
								helper.setPropertyValues("identity.openid", "readyToDeploy");
							} else if (previousDomains) {
								helper.setPropertyValues("identity.openid", "readyToClean");
							}
							// On success the update logs CWSVA0125I with status 200. A non-zero
							// return code logs CWSVA0122E with status 500, after the policy is
							// already saved.
							int rc = IdentityUtils.runMesaCommandsForIdentityPolicies("configure", "OPENID", true);
							if(rc == 0){
								IdentityUtils.logevent("CWSVA0125I", MESA_CATALOG_ID);
								response.setStatus(HttpServletResponse.SC_OK);
							}else{
								_logger.error(methodName, "Openid configuration failed. RC="+rc);
								IdentityUtils.logevent("CWSVA0122E", MESA_CATALOG_ID);
								response.setStatus(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
							}
						}
					}
				} catch (Exception e) {
					_logger.error(methodName,"Error while updating openid object.", e);
					IdentityUtils.logevent("CWSVA0122E", MESA_CATALOG_ID);
					response.setStatus(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
				}
			}
		}else{
			setResponseForNonPrimary(request, response);
		}
	}

	/**
	 * Unlike create and update, delete does not consult isOIDCConfigured. An unknown uuid gives
	 * 404.
	 */
	protected void doRestDelete(MesaRequest request, MesaResponse response, String pathKey, String[] pathValue) throws Exception {
		String methodName = "doRestDelete";
		_logger.entry(methodName);
				
		if(helper.isPrimaryNode() || helper.isLocalRESTCall(request)){
		
			OpenIdPolicy oidw = (OpenIdPolicy) loadServletPolicy(request);
			OpenIdObject openidObj = (OpenIdObject) oidw.getById(pathValue[0]);;
			if (null == openidObj) {
				_logger.error(methodName, "OpenID Object not found");
				response.setStatus(HttpServletResponse.SC_NOT_FOUND);
				return;
			}
	
			// Unconfigure should not happen, if device management is enabled.
			if (helper.isPrimaryNode() && openidObj != null && "servicecenter".equalsIgnoreCase(openidObj.getDomains())) {
				if (new DeviceRegistrationService().isDeviceRegistrationConfigured()) {
					_logger.error(methodName,"OpenID can not be unconfigured, as Device management feature is configured.");
					response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
					IdentityJson resp = new IdentityJson();
					resp.add("message", "oidc_unconfigure_not_allowed_devreg");
					response.getWriter().write(resp.toString());
					return;
				}
			}
					
			Policy policy = oidw.getRoot();
			List<OpenIdObject> allOpenIdObjs = policy.getOpenIdObjects().getOpenIdObjects();
			// The entry is removed from the same loaded document that getById searched, and the
			// document is then saved.
			allOpenIdObjs.remove(openidObj);
			savePolicy(oidw);

			//Update process status in configuration value (identity.openid)
			try {
				// Removing a servicecenter provider sets identity.openid to readyToClean. A null
				// domains value throws here and is only logged.
				String domains = openidObj.getDomains();
				if(domains.equalsIgnoreCase("servicecenter")){
					helper.setPropertyValues("identity.openid", "readyToClean");
				}
			} catch (Exception e) {
				_logger.info(methodName, "Failed to update process status in configuration value : " + openidObj.getName());
			}


			// On success the delete logs CWSVA0126I. On failure it logs CWSVA0123E with status
			// 500, and the entry is already gone from the saved policy.
			int rc = IdentityUtils.runMesaCommandsForIdentityPolicies("configure", "OPENID", true);
			if(rc == 0){
				// Log event
				IdentityUtils.logevent("CWSVA0126I", MESA_CATALOG_ID);
				response.setStatus(HttpServletResponse.SC_OK);
			}else{
				_logger.error(methodName, "Openid configuration failed. RC="+rc);
				IdentityUtils.logevent("CWSVA0123E", MESA_CATALOG_ID);
				response.setStatus(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
			}
		}else{
			setResponseForNonPrimary(request, response);
		}
	}
	
	
	/**
	 * Checks 12 fields through IdentityUtils.validateField and stops after the first failure.
	 * domains and certAlias are not checked. validate runs before the null defaults are applied,
	 * so fields reach validateField as the body left them.
	 */
	private boolean validate(OpenIdObject openidObj) {
		boolean status = true;
		 
		status = IdentityUtils.validateField("Name", openidObj.getName());
		
		if (status && !(IdentityUtils.validateField("discoveryUrl",
				openidObj.getDiscoveryUrl())))
			status = false;
		if (status && !(IdentityUtils.validateField("authUrl",
				openidObj.getAuthUrl())))
			status = false;
		if (status && !(IdentityUtils.validateField("tokenUrl",
				openidObj.getTokenUrl())))
			status = false;
		if (status && !(IdentityUtils.validateField("jwkUrl",
				openidObj.getJwkUrl())))
			status = false;
		if (status && !(IdentityUtils.validateField("scope",
				openidObj.getScope())))
			status = false;
		if (status && !(IdentityUtils.validateField("issuerIdentifier",
				openidObj.getIssuerIdentifier())))
			status = false;
		if (status && !(IdentityUtils.validateField("signAlgorithm",
				openidObj.getSignAlgorithm())))
			status = false;
		if (status && !(IdentityUtils.validateField("userIDToCreateSubject",
				openidObj.getUserIDToCreateSubject())))
			status = false;
		if (status && !(IdentityUtils.validateField("clientID",
				openidObj.getClientID())))
			status = false;
		if (status && !(IdentityUtils.validateField("secret",
				openidObj.getSecret())))
			status = false;
		if (status && !(IdentityUtils.validateField("redirectToRPHostPort",
				openidObj.getRedirectToRPHostPort())))
			status = false;

		return status;
	}
	
    /**
     * The double-brace initializer fills the list with the single entry "secret".
     */
    private List<String> passwordFields = new ArrayList<String>() {
		{
		    add("secret");
		}
	};
 
    /**
     * Returns the field itself, so every caller gets the same list instance.
     */
    @Override
    public List<String> getPasswordFields() {
		return passwordFields;
	}

}
