/*
 * Exposes verbose GC control over REST, delegating the CLI work to a VerboseGcService instance
 * held by the servlet. GET returns the current state as a JSON object with a state property. PUT
 * changes it, first comparing the requested state with the live one so that a request for the
 * current state is rejected before any command runs.
 */
package com.ibm.identity.cli.verbose_gc;

import com.google.gson.JsonObject;
import com.ibm.identity.cli.utils.IdentityCliServlet;
import com.ibm.identity.utils.IdentityJson;
import com.ibm.identity.utils.IdentityLogger;
import com.ibm.identity.utils.IdentityUtils;
import com.ibm.identity.utils.JSonUtils;
import com.ibm.mesa.core.literals;
import com.ibm.mesa.core.servlet.MesaRequest;
import com.ibm.mesa.core.servlet.MesaResponse;

import javax.servlet.http.HttpServletResponse;

/** 
 * A GET request to this servlet will return the verbosegc state
 * command "mesa_cli -c igi verbose_gc status"
 * A PUT request with a json object will enable or disable verbosegc
 * json argument :{"state":"enable"}
 * command "mesa_cli -c igi verbose_gc enable/disable force"
 */
public class VerboseGcServlet extends IdentityCliServlet {
	private static final long serialVersionUID = 1L;
	
	private static final IdentityLogger _logger = IdentityLogger.getLogger(VerboseGcServlet.class);
    
	private static final String MESA_CATALOG_ID = "GLG_events";
	
	VerboseGcService verboseGcService = new VerboseGcService();
	
	public VerboseGcServlet() {
        super();
        setPaths(literals.Array(PATH_BASE, PATH_UUID_ALL));

        setOptions("json", PATH_BASE, "GET,PUT");
    }

	@Override
	protected void doRestGet(MesaRequest request, MesaResponse response)throws Exception {
		String methodname="doRestGet";
		_logger.entry(methodname);
		JsonObject responseJson = new JsonObject();
		
		String state = verboseGcService.getState();
			
		_logger.debug(methodname, "State : " + state);
		responseJson.addProperty("state", state);
		response.getWriter().write(responseJson.toString());
		response.setStatus(HttpServletResponse.SC_OK);
		_logger.exit(methodname);
	}

	@Override
	protected void doRestUpdate(MesaRequest request, MesaResponse response)	throws Exception {
		String methodname="doRestUpdate";		
		_logger.entry(methodname);
		
		IdentityJson json = JSonUtils.getJsonFromRequest(request);		
		if (!isMandatoryFieldPresent(json, "state", response)) return;	
		String state = json.get("state").toString();	
		// getState returns enable, disable or an empty string, so an empty live state never
		// matches and the update goes ahead. A matching state yields an error key built from the
		// word; for example, enable gives verbose_gc_already_enabled.
		if(state.equals(verboseGcService.getState())){
			response.getWriter().write(JSonUtils.getErrorMessage(HttpServletResponse.SC_BAD_REQUEST,"verbose_gc_already_"+state+"d"));			
			_logger.error(methodname,"verbose garbage collection is already "+state);
			response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
		}
		else{
			IdentityJson status = verboseGcService.update(state);
			// The service's status field is parsed as the HTTP code, so update must always put a
			// numeric status in its JSON. The audit event is logged only on 200, with one message
			// id for enable and another for disable.
			response.setStatus(Integer.parseInt(status.get("status").toString()));
			response.getWriter().write(status.toString());
			if(status.get("status").toString().equals("200")){
			 if(state.equals("enable"))
				 IdentityUtils.logevent("CWSVA5014I",MESA_CATALOG_ID);
			 else
				 IdentityUtils.logevent("CWSVA5015I",MESA_CATALOG_ID);
			}
		}
		_logger.exit(methodname);
	}
	

	
}
