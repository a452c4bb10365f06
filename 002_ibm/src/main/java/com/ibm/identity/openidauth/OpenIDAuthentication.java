package com.ibm.identity.openidauth;

import static com.ibm.mesa.core.literals.*;

import com.ibm.identity.IdentityPage;
import com.ibm.identity.jaxb.bidi.Policy;
import com.ibm.identity.jaxb.openidauth.OpenidAuthObject;
import com.ibm.identity.service.IdentityService;
import com.ibm.identity.service.IdentityServiceFactory;
import com.ibm.identity.servlet.IdentityServlet;
import com.ibm.identity.utils.IdentityHelper;
import com.ibm.identity.utils.IdentityJson;
import com.ibm.identity.utils.IdentityLogger;
import com.ibm.identity.validators.SecurityCommonValidator;
import com.ibm.mesa.core.servlet.MesaRequest;
import com.ibm.mesa.core.servlet.MesaResponse;
import com.ibm.mesa.core.types.Tuple2;

import java.io.Writer;
import java.util.Map;

import javax.servlet.http.HttpServletResponse;

public class OpenIDAuthentication extends IdentityServlet {
	
	private static String docType = "openidauth";
	
	private static final long serialVersionUID = 1L;
	static String OpenidObjectString = "openidAuthObject";
	/**
	 * Tables of class to field names, in the same shape that Json.fromJson takes as its field
	 * list. FROM_JSON_FIELDS keeps only uuid and enabled for OpenidAuthObject.
	 */
	public static final Map<Class, String[]> TO_JSON_FIELDS = Map(
		Tuple(Policy.class, Array(OpenidObjectString)),
		Tuple(OpenidAuthObject.class, Array(
			"uuid", "enabled", "proxyHosts", "proxyPorts", "accessTokenValidity", "refreshTokenValidity"))
		);
	public static final Map<Class, String[]> FROM_JSON_FIELDS = Map(
		Tuple(OpenidAuthObject.class, Array("uuid", "enabled")) 
		);
	IdentityHelper helper = new IdentityHelper();
	OpenIDAuthenticationHelper openidAuthHelper = new OpenIDAuthenticationHelper();
	
	SecurityCommonValidator commonValidator = new SecurityCommonValidator();
	/**
	 * Because .* matches anything, including slashes, this accepts any remainder that begins with
	 * a word character. For example, externalregistry/a/b matches, so nested sub-resources reach
	 * the path-based handlers.
	 */
	protected static final String UUID_RE_ALL = "(\\w+.*\\w*(/*\\w*)*)";
	protected static final Tuple2<String, String> PATH_UUID_ALL = Tuple("uuid", UUID_RE_ALL);
	
	private static final IdentityLogger _logger = IdentityLogger.getLogger(OpenIDAuthentication.class);

	/**
	 * Registers the base path and the catch-all uuid path, then declares the methods each format
	 * allows. html allows only GET; json allows GET and PUT on the base path and all four verbs on
	 * a uuid path.
	 */
	public OpenIDAuthentication() {
		
			super(OpenIDAuthenticationPolicy.DOC_TYPE, OpenIDAuthenticationPolicy.class);
			
			setPaths(PATH_BASE, PATH_UUID_ALL);
			setOptions("html", PATH_BASE, "GET");
			setOptions("html", PATH_UUID_ALL, "GET");
			setOptions("json", PATH_BASE, "GET,PUT");
			setOptions("json", PATH_UUID_ALL, "GET,PUT,POST,DELETE");

	}

	protected void doGet(MesaRequest request, MesaResponse response)
			throws Exception {
		String method = "doGet";
		_logger.entry(method);
		String url = request.getFullUrl();
		if(url.contains("ltpa/")) {
			String [] ltpaNodeArray = OpenIDAuthUtils.getProviderArray();
			String ltpaNode = null;
			// The longest provider node name contained in the URL wins. With nodes server1 and
			// server10, a URL ending in ltpa/server10 contains both names, and server10 replaces
			// server1 because it is longer.
			for(int i=0;i<ltpaNodeArray.length;i++) {
				if(url.contains(ltpaNodeArray[i]) && (ltpaNode == null || ltpaNodeArray[i].length() > ltpaNode.length())) {
					ltpaNode = ltpaNodeArray[i];
				}
			}
			// If no node name appears in the URL, control falls through to normal page rendering.
			if(ltpaNode != null) {
				// The chosen node name becomes a directory under the fixed servers root. That
				// node's keys file is streamed back, and the method returns before any page is
				// written.
				String ltpaKeyFile = "/opt/IBM/wlp/usr/servers/" + ltpaNode + "/resources/security/ltpa.keys";
				exportFile(response, ltpaKeyFile);	
				return; 
			}
		}
		IdentityPage page = new IdentityPage(this, request);
		response.setStatus(HttpServletResponse.SC_OK);
		page.process(response.getWriter());
		_logger.exit(method);
	}
	
	/**
	 * A first path segment containing checksum is answered locally from the helper's checksum JSON
	 * with status 200. Any other path is passed to the service with the request URI, and the
	 * service's code and message become the response. path must hold at least one element, since
	 * path[0] is read without a check.
	 */
	protected void doRestGet(MesaRequest request, MesaResponse response, String url, String [] path) throws Exception {
		String method = "doRestGet";
		_logger.entry(method);
		if(path[0].contains("checksum")) {
			response.setStatus(HttpServletResponse.SC_OK);
			response.getWriter().write(openidAuthHelper.getCheckSumJson().toString());
		}
		else {
			// invoke OP service
			IdentityServiceFactory serviceObjectFactory = new IdentityServiceFactory(docType);
			IdentityService serviceClassObject = serviceObjectFactory.getServiceClassObject();
			serviceClassObject.doRestGet(request.getRequestURI());
			
			response.setStatus(serviceClassObject.getResponseCode());
		    Writer writer = response.getWriter();
		    writer.write(serviceClassObject.getResponseMessage());
		}
		_logger.exit(method);
	}
	
	/**
	 * Base-path GET hands the call to the service with no URI and passes its code and message
	 * straight back.
	 */
	protected void doRestGet(MesaRequest request, MesaResponse response) throws Exception {
		String method = "doRestGet";
		_logger.entry(method);
		IdentityServiceFactory serviceObjectFactory = new IdentityServiceFactory(docType);
	    IdentityService serviceClassObject = serviceObjectFactory.getServiceClassObject();
		serviceClassObject.doRestGet();
	    response.setStatus(serviceClassObject.getResponseCode());
	    response.getWriter().write(serviceClassObject.getResponseMessage());
	    _logger.exit(method);
	}
	
	@Override
	protected void doRestUpdate(MesaRequest request, MesaResponse response) throws Exception {
		final String method = "doRestUpdate";
		_logger.entry(method);
		// Proceeds on the primary node, or on any node when the helper reports a local REST call.
		// Otherwise setResponseForNonPrimary writes the response. The whole body is parsed as the
		// request JSON before doRestPut.
		if (helper.isPrimaryNode() || helper.isLocalRESTCall(request)) {
			String providerPolicy = request.getBodyAsString() ;
			IdentityJson reqJson = new IdentityJson(providerPolicy);
			IdentityServiceFactory serviceObjectFactory = new IdentityServiceFactory(docType);
		    IdentityService serviceClassObject = serviceObjectFactory.getServiceClassObject();
			serviceClassObject.setReqJson(reqJson);
			serviceClassObject.doRestPut();
			response.getWriter().write(serviceClassObject.getResponseMessageAsJson().toString());
			response.setStatus(serviceClassObject.getResponseCode());
			_logger.exit(method);
		}
		else {
			setResponseForNonPrimary(request, response);
			return;
		}			
	}
	
	@Override
	protected void doRestUpdate(MesaRequest request, MesaResponse response, String restUrl, String[] resourceArray) throws Exception {
		final String method = "doRestUpdate";
		_logger.entry(method);			
		String url = request.getRequestURI();
		// A non-primary node refuses only externalregistry, reverseproxy and externalclient paths,
		// with a 400 and an array-wrapped message. tokenvalidity and all other paths still reach
		// the service there.
		if(!helper.isPrimaryNode() && (url.contains("externalregistry") || url.contains("reverseproxy") || url.contains("externalclient"))) {
			IdentityJson jsonObject = new IdentityJson();
			jsonObject.add("output", "non_primary_node_message");
			response.getWriter().write("[" + jsonObject.toString() + "]");
			response.setStatus(HttpServletResponse.SC_BAD_REQUEST); 
			return;
		} else {
			IdentityServiceFactory serviceObjectFactory = new IdentityServiceFactory(docType);
			IdentityService serviceClassObject = serviceObjectFactory.getServiceClassObject();
			// For these four sub-resources the body is passed both parsed and raw, along with the
			// URL. Every other path passes only the URL to doRestPut.
			if ((url.contains("externalregistry") || url.contains("reverseproxy") || url.contains("externalclient") || url.contains("tokenvalidity"))) {
				String payload = request.getBodyAsString() ;
				IdentityJson reqJson = new IdentityJson(payload);
				serviceClassObject.setReqJson(reqJson);
				serviceClassObject.setReqString(payload);
				serviceClassObject.setReqUrl(url);
				serviceClassObject.doRestPut(url);
			}
			else
				serviceClassObject.doRestPut(url);
			
			response.getWriter().write(serviceClassObject.getResponseMessageAsJson().toString());
			response.setStatus(serviceClassObject.getResponseCode());
			serviceClassObject = null;
			serviceObjectFactory = null;
			_logger.exit(method);
		}
	}
	
	protected void doRestPost(MesaRequest request, MesaResponse response, String restUrl, String[] resourceArray) throws Exception {
		final String method = "doRestPost";
		_logger.entry(method);
		
		// POST runs only on the primary node, and only once OIDC is configured. The not-configured
		// refusal is a bare JSON object, while the non-primary refusal is wrapped in an array.
		if (helper.isPrimaryNode()) {
			String url = request.getRequestURI();
			
			if (!OpenIDAuthUtils.isOIDCConfigured()) {
				IdentityJson jsonObject = new IdentityJson();
				jsonObject.add("output", "oidc_not_configured");
				response.getWriter().write(jsonObject.toString());
				response.setStatus(HttpServletResponse.SC_BAD_REQUEST); 
				return;
			}
			
			IdentityServiceFactory serviceObjectFactory = new IdentityServiceFactory(docType);
			IdentityService serviceClassObject = serviceObjectFactory.getServiceClassObject();
			String payload = request.getBodyAsString() ;
			IdentityJson reqJson = new IdentityJson(payload);
			serviceClassObject.setReqJson(reqJson);
			serviceClassObject.setReqString(payload);
			serviceClassObject.setReqUrl(url);
			serviceClassObject.doRestPost(url);
			
			response.getWriter().write(serviceClassObject.getResponseMessageAsJson().toString());
		    response.setStatus(serviceClassObject.getResponseCode());
			serviceClassObject = null;
			serviceObjectFactory = null;
		}
		else {
			IdentityJson jsonObject = new IdentityJson();
			jsonObject.add("output", "non_primary_node_message");
			response.getWriter().write("[" + jsonObject.toString() + "]");
			response.setStatus(HttpServletResponse.SC_BAD_REQUEST); 
			return;
		}
		_logger.exit(method);
	}	
	
	@Override
	protected void doRestDelete(MesaRequest request, MesaResponse response, String restUrl, String[] resourceArray) throws Exception {
		final String method = "doRestUpdate";
		_logger.entry(method);
		String url = request.getRequestURI();
		
		if (helper.isPrimaryNode()) {
			// On the primary node only reverseproxy and externalclient may be deleted, and only
			// once OIDC is configured. Any other path gets operation_not_allowed with a 400.
			if (url.contains("reverseproxy") || url.contains("externalclient")) {
				if (!OpenIDAuthUtils.isOIDCConfigured()) {
					IdentityJson jsonObject = new IdentityJson();
					jsonObject.add("output", "oidc_not_configured");
					response.getWriter().write(jsonObject.toString());
					response.setStatus(HttpServletResponse.SC_BAD_REQUEST); 
					return;
				}
				IdentityServiceFactory serviceObjectFactory = new IdentityServiceFactory(docType);
				IdentityService serviceClassObject = serviceObjectFactory.getServiceClassObject();
				// externalclient deletes pass the URL to the service, while reverseproxy deletes
				// call the no-argument form. A URL containing both words takes the externalclient
				// branch.
				if(url.contains("externalclient")) {
					serviceClassObject.doRestDelete(url);
				} else {
					serviceClassObject.doRestDelete();
				}
				response.getWriter().write(serviceClassObject.getResponseMessageAsJson().toString());
				response.setStatus(serviceClassObject.getResponseCode());
				serviceClassObject = null;
				serviceObjectFactory = null;
			} else {
				IdentityJson jsonObject = new IdentityJson();
				jsonObject.add("output", "operation_not_allowed");
				response.getWriter().write("[" + jsonObject.toString() + "]");
				response.setStatus(HttpServletResponse.SC_BAD_REQUEST); 
			}
		}
		else {
			IdentityJson jsonObject = new IdentityJson();
			jsonObject.add("output", "non_primary_node_message");
			response.getWriter().write("[" + jsonObject.toString() + "]");
			response.setStatus(HttpServletResponse.SC_BAD_REQUEST); 
		}
	}
	
}
