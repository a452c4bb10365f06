/*
 * Routes LMI requests by the first path variable. GET on 'trace' returns the current trace state,
 * and PUT on 'trace' or 'reset_lmi_cert' makes changes through the servlet's LmiCommandService. A
 * PUT to 'trace' first reads the current state, so a request for the state already in force is
 * refused before any change command runs. Service statuses are copied into the HTTP status, and
 * the whole IdentityJson is written as the body.
 */
package com.ibm.identity.cli.lmi;

import com.google.gson.JsonObject;
import com.ibm.identity.cli.utils.IdentityCliServlet;
import com.ibm.identity.utils.IdentityJson;
import com.ibm.identity.utils.IdentityLogger;
import com.ibm.identity.utils.JSonUtils;
import com.ibm.mesa.core.literals;
import com.ibm.mesa.core.servlet.MesaRequest;
import com.ibm.mesa.core.servlet.MesaResponse;
import com.ibm.mesa.core.types.Tuple2;

public class LmiCommandServlet extends IdentityCliServlet {
	private static final long serialVersionUID = 1L;
	private final static IdentityLogger _logger = IdentityLogger.getLogger(LmiCommandServlet.class);
	LmiCommandService lmiCommandService = new LmiCommandService();
	
	/**
	 * The body field name and the path segment name used by both GET and PUT.
	 */
	protected static final String LMI_TRACE_STATE = "state";
	protected static final String LMI_TRACE_URL = "trace"; 
	
	public LmiCommandServlet() {
		super();
		setPaths(literals.Array(new Tuple2[]{PATH_BASE, PATH_UUID_ALL}));
		setOptions("json", PATH_UUID, "GET,PUT"); 
	}
	
	protected void doRestGet(MesaRequest request, MesaResponse response, String operation, String[] pathVars)
            throws Exception {
		
		String methodName = "doRestGet";
		_logger.entry(methodName);
	
		// Needs at least one path variable. Any segment other than 'trace' writes no body and sets
		// no status here. The reply looks like {"state":"enable"}, with an empty string when the
		// state cannot be read from the output.
		if (pathVars[0].equals(LMI_TRACE_URL)){
			String trcIsEnabledMesg = lmiCommandService.isTraceEnabled();	
			_logger.debug(methodName, "LMI Trace Status : " + trcIsEnabledMesg);
			JsonObject jo = new JsonObject();
			jo.addProperty(LMI_TRACE_STATE, trcIsEnabledMesg);
			
			// set message content in response
			response.getWriter().write(jo.toString());
			//return 200
			response.setStatus(200);
		}
		
		_logger.exit(methodName);		
	}
	
	protected void doRestUpdate(MesaRequest request, MesaResponse response, String operation, String[] pathVars)
            throws Exception {
		String methodName = "doRestUpdate";		
		_logger.entry(methodName);
		
		String urlPart = pathVars[0];
		// The body is parsed before the path is checked, so it is read even for reset_lmi_cert,
		// which uses none of it.
		IdentityJson jsonObj = JSonUtils.getJsonFromRequest(request);
		IdentityJson jo = new IdentityJson();
		
		if (urlPart.equals(LMI_TRACE_URL)){
			// update to the state
			if (!isMandatoryFieldPresent(jsonObj, LMI_TRACE_STATE, response))
				return;
			
			String state = jsonObj.get(LMI_TRACE_STATE).toString();
			
			// Compares the request against the live state. The error key appends 'd', so state
			// 'enable' gives lmi_trace_already_enabled. A state such as 'on' matches neither value
			// and goes on to updateLmiTrace, which answers 400 invalid_inputs.
			if(state.equals(lmiCommandService.isTraceEnabled())){
				// the trace state is already enabled or disabled
				response.getWriter().write(JSonUtils.getErrorMessage(400, 
						"lmi_trace_already_" + state + "d"));
				_logger.error(methodName, "Local management interface tracing is already " + state);
				response.setStatus(400);
				
			} else {
				IdentityJson result = lmiCommandService.updateLmiTrace(state);
				
				//set return status
				response.setStatus(Integer.parseInt(result.get("status").toString()));
				//return entire identity json
				response.getWriter().write(result.toString());			
			}
		} else if (urlPart.equals("reset_lmi_cert")){
			// Needs no body fields: the reset runs directly and its status is copied into the
			// response.
			IdentityJson result = lmiCommandService.resetLmiCert();
			//set return status
			response.setStatus(Integer.parseInt(result.get("status").toString()));
			//return entire identity json
			response.getWriter().write(result.toString());
		}
		_logger.exit(methodName);
	}
}
