/*
 * Exposes the device management configuration over HTTP. On the base path, GET returns an HTML
 * page or, as JSON, the list read, and POST creates a configuration; the uuid path serves read,
 * update and delete. Each REST handler builds a fresh DeviceRegistrationService, makes one call on
 * it and copies its status into the response. Successful reads write the service's text as the
 * body, and every other outcome goes through generateResponse. Create, update and delete are
 * handled only on the primary node or for a local REST call; other requests go to
 * setResponseForNonPrimary.
 */
package com.ibm.identity.devicereg;

import com.ibm.identity.IdentityPage;
import com.ibm.identity.servlet.IdentityServlet;
import com.ibm.identity.utils.IdentityJson;
import com.ibm.identity.utils.IdentityLogger;
import com.ibm.mesa.core.literals;
import com.ibm.mesa.core.servlet.MesaRequest;
import com.ibm.mesa.core.servlet.MesaResponse;
import com.ibm.mesa.core.types.Tuple2;

import java.io.IOException;
import java.net.HttpURLConnection;

public class DeviceRegistrationServlet extends IdentityServlet 
{
	private static final long serialVersionUID = 1L;
    private static final IdentityLogger _logger = IdentityLogger.getLogger(DeviceRegistrationServlet.class);
    
    /**
     * Accepts path values such as abc-123 or oidcstate: after a word character, the .* absorbs the
     * rest.
     */
    protected static final String UUID_RE_ALL = "(\\w+.*\\w*(/*\\w*)*)";
    protected static final Tuple2<String,String> PATH_UUID_ALL  = literals.Tuple("uuid",  UUID_RE_ALL);
    
	public DeviceRegistrationServlet() {
		setPaths(literals.Array(new Tuple2[] { PATH_BASE, PATH_UUID_ALL }));
        setOptions("html", PATH_BASE, "GET");
		setOptions("json", PATH_BASE, "GET,POST");
		setOptions("json", PATH_UUID, "GET,PUT,DELETE");
	}

    protected void doGet(MesaRequest request, MesaResponse response) throws Exception
    {
		String method = "doGet";
		_logger.entry(method);
		IdentityPage page = new IdentityPage(this, request);

		// The HTML page is always answered with 200, and IdentityPage writes its content.
		response.setStatus(HttpURLConnection.HTTP_OK);
		page.process(response.getWriter());
		_logger.exit(method);
	}

    protected void doRestGet(MesaRequest request, MesaResponse response) throws Exception
    {
    	final String method = "doRestGet";
    	_logger.entry(method);
    	
    	DeviceRegistrationService devRegService = new DeviceRegistrationService();
    	
    	// if the operation is success, just set OK response
    	// if failed, respond with error message.
    	if (devRegService.get()) {
    		// No content type is set on this path; the body is the service's array-formatted JSON
    		// text.
    		response.setStatus(devRegService.getResponseCode());
    		response.getWriter().write(devRegService.getResponse());
    	} else {
    		generateResponse(response, devRegService.getResponseCode(), devRegService.getResponse());
    	}
    	
    	_logger.exit(method);
    }
    
    protected void doRestGet(MesaRequest request, MesaResponse response, String jwt, String[] pathValues) throws Exception{
    	final String method = "doRestGet";
    	_logger.entry(method);
    	
    	IdentityJson resObject = null;
    	int resCode = HttpURLConnection.HTTP_OK;
    	String errorMessage = null;

    	String uuid = pathValues[0];
    	boolean getStatus = false;
    	// A blank or missing path value is answered with 400 missing_required_parameter without
    	// creating a service.
    	if (uuid != null && !uuid.trim().isEmpty()) {
        	DeviceRegistrationService devRegService = new DeviceRegistrationService();
        	// Use uuid as "oidcstate" to get OIDC state.
        	if ("oidcstate".equalsIgnoreCase(uuid)) {
        		getStatus = devRegService.getOIDCState();        		
        	} else {
        		getStatus = devRegService.get(uuid);
        	}
        	
        	// if the operation is success, just set OK response
        	// if failed, respond with error message.
        	if (getStatus)
        	{
        		response.setStatus(devRegService.getResponseCode());
        		response.getWriter().write(devRegService.getResponse());
        		return;
        	}
        	else
        	{
        		resCode= devRegService.getResponseCode();
        		errorMessage = devRegService.getResponse();
        	}
    	} else {
    		resCode = HttpURLConnection.HTTP_BAD_REQUEST;
    		errorMessage = "missing_required_parameter";
			_logger.error(method, errorMessage);
    	}
   		generateResponse(response, resCode, errorMessage);
    	
    	_logger.exit(method);
    }
    
    protected void doRestCreate(MesaRequest request, MesaResponse response) throws Exception
    {
    	final String method = "doRestCreate";
    	_logger.entry(method);

    	boolean isLocalCall = helper.isLocalRESTCall(request);

    	// Only the primary node or a local REST call handles the request.
    	if (!helper.isPrimaryNode(null) && !isLocalCall) {
        	setResponseForNonPrimary(request, response);
        	return;
    	} 
    	
    	int resCode = HttpURLConnection.HTTP_INTERNAL_ERROR;
    	String errorMessage = null;

    	DeviceRegistrationService devRegService = new DeviceRegistrationService();
    	// For create request, uuid is not required.
    	if (!devRegService.create(request.getBodyAsString())) {
    		errorMessage = devRegService.getResponse();
    	}
    	generateResponse(response, devRegService.getResponseCode(), errorMessage);

    	_logger.exit(method);
    }
    
    protected void doRestUpdate(MesaRequest request, MesaResponse response, String jwt, String[] pathValues) throws Exception
    {
    	final String method = "doRestUpdate";
    	_logger.entry(method);
    	
    	// Only the primary node or a local REST call handles the request.
    	if (!helper.isPrimaryNode(null) && !helper.isLocalRESTCall(request)) {
        	setResponseForNonPrimary(request, response);
        	return;
    	} 
    	
    	int resCode = HttpURLConnection.HTTP_INTERNAL_ERROR;
    	String errorMessage = null;

    	String uuid = pathValues[0];
    	if (uuid != null && !uuid.trim().isEmpty()) {
        	DeviceRegistrationService devRegService = new DeviceRegistrationService();
        	
        	// On success the status is 200 and no body is written; on failure the service's
        	// message becomes the result field.
        	if (!devRegService.edit(request.getBodyAsString(), uuid)) {
        		errorMessage = devRegService.getResponse();
        	} 
        	resCode = devRegService.getResponseCode();        	
    	} else {
    		resCode = HttpURLConnection.HTTP_BAD_REQUEST;
    		errorMessage = "missing_required_parameter";
			_logger.error(method, errorMessage);    			
    	}

    	generateResponse(response, resCode, errorMessage);
    	
    	_logger.exit(method);
    }
    
    protected void doRestDelete(MesaRequest request, MesaResponse response, String jwt, String[] pathValues) throws Exception{
    	final String method = "doRestDelete";
    	_logger.entry(method);
    	
    	// Only the primary node or a local REST call handles the request.
    	if (!helper.isPrimaryNode(null) && !helper.isLocalRESTCall(request)) {
        	setResponseForNonPrimary(request, response);
        	return;
    	} 
    	
    	int resCode = HttpURLConnection.HTTP_INTERNAL_ERROR;
    	String errorMessage = null;
    	String uuid = pathValues[0];
    	if (uuid != null && !uuid.trim().isEmpty()) {
        	DeviceRegistrationService devRegService = new DeviceRegistrationService();
        	// Same pattern as update: the service checks the uuid against the stored configuration
        	// and reports 400 invalid_parameter on a mismatch.
        	if (!devRegService.delete(uuid)) {
        		errorMessage = devRegService.getResponse();
        	}
        	resCode = devRegService.getResponseCode();        	
    	} else {
    		resCode = HttpURLConnection.HTTP_BAD_REQUEST;
    		errorMessage = "missing_required_parameter";
			_logger.error(method, errorMessage);        		
    	}
    	
    	generateResponse(response, resCode, errorMessage);

    	_logger.exit(method);
    }

	/**
	 * Always sets the status and the JSON content type; a body holding a result field with the
	 * message is written only when errMsg is not null.
	 */
	private void generateResponse(MesaResponse response, int responseCode, String errMsg) throws IOException {
		response.setStatus(responseCode);
		response.setContentType("application/json");
    	if (errMsg != null) {
    		IdentityJson resObject  = new IdentityJson();
	    	resObject.put("result", errMsg);
	    	response.getWriter().write(resObject.toString());
    	}		
	}
}
