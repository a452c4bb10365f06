/*
 * Serves GET and PUT requests whose first path extension selects "session_timeout" or "scheduler",
 * and delegates the work to UtilitiesService. GET returns a small JSON object holding the current
 * value as a string, always with status 200. PUT reads the JSON body and checks its mandatory
 * field. It then applies the change and copies the service's JSON and its "status" into the
 * response. When that status is 200, it logs an event with IdentityUtils.logevent under a fixed
 * catalog id. For the scheduler, PUT first reads the current state and rejects a change that would
 * not alter it.
 */
package com.ibm.identity.cli.utilities;

import com.google.gson.JsonObject;
import com.ibm.identity.cli.utils.IdentityCliServlet;
import com.ibm.identity.utils.IdentityJson;
import com.ibm.identity.utils.IdentityLogger;
import com.ibm.identity.utils.IdentityUtils;
import com.ibm.identity.utils.JSonUtils;
import com.ibm.mesa.core.literals;
import com.ibm.mesa.core.servlet.MesaRequest;
import com.ibm.mesa.core.servlet.MesaResponse;

public class UtilitiesServlet extends IdentityCliServlet {
	private static final long serialVersionUID = 1L;
	private static final IdentityLogger _logger = IdentityLogger.getLogger(UtilitiesServlet.class);
    /**
     * Catalog id passed with every event this servlet logs.
     */
    private static final String MESA_CATALOG_ID = "GLG_events";
    /**
     * A single service instance serves all requests; the shown service classes keep no per-request
     * instance state.
     */
    UtilitiesService utilitiesService = new UtilitiesService();
	
	public UtilitiesServlet() {
        super();
        setPaths(literals.Array(PATH_BASE, PATH_UUID_ALL));
        setOptions("json", PATH_UUID, "GET,PUT");
        
    }
	
	protected void doRestGet(MesaRequest req, MesaResponse res, String uuidIgnored, String[] pathExt) throws Exception {
	    final String methodName = "doRestGet";
	    _logger.entry(methodName);
		// Assumes at least one path extension, since an empty array would throw here. Other
		// resource names leave the response untouched.
		String resource_name = pathExt[0];
        if (resource_name.equals("session_timeout")) {
			String out = utilitiesService.getSessionTimeout();
			JsonObject status = new JsonObject();
			// Holds an empty string when the timeout could not be parsed.
			status.addProperty("sessionTimeout", out);
			res.getWriter().write(status.toString());
			res.setStatus(200);
            
        }else if(resource_name.equals("scheduler")){
			String out = utilitiesService.getSchedulerStatus();
			JsonObject status = new JsonObject();
			// Holds "true", "false" or an empty string when the state is unknown.
			status.addProperty("enable", out);
			res.getWriter().write(status.toString());
			res.setStatus(200);
		}
        _logger.exit(methodName);
 
    }
	
	
	
	protected void doRestUpdate(MesaRequest req, MesaResponse res, String uuid, String[] pathExt) throws Exception {
        final String methodName = "doRestUpdate";
        _logger.entry(methodName);
        IdentityJson payload = JSonUtils.getJsonFromRequest(req);
        String resource_name = pathExt[0];
        if (resource_name.equals("session_timeout")) {
			// isMandatoryFieldPresent has already written the 400 response, so this method only
			// returns.
			if (!isMandatoryFieldPresent(payload, "sessionTimeout", res))
				return;
			IdentityJson out = utilitiesService.setSessionTimeout(payload);
			if (out.get("status").toString().equals("200")) { 
		           IdentityUtils.logevent("CWSVA5013I",MESA_CATALOG_ID);
		        }
			// The HTTP status is copied from the JSON "status" field, either 200, 400 or 500 in
			// the service's shown paths.
			res.setStatus(Integer.parseInt(out.get("status").toString()));
	        res.getWriter().write(out.toString());
		}else if (resource_name.equals("scheduler")) {
			if (!isMandatoryFieldPresent(payload, "enable", res))
			return;
			// Only the exact texts "true" and "false" are accepted; anything else gets 400
			// invalid_inputs.
			String id = payload.get("enable").toString();
			if (id.equals("true")) {
				// This pre-check avoids running the enable command when the scheduler already
				// reports enabled.
				if (utilitiesService.getSchedulerStatus().equals("true")) {
					res.getWriter().write(JSonUtils.getErrorMessage(400, "scheduler_already_enabled"));
					_logger.error(methodName, "Scheduler is already enabled.");
					res.setStatus(400);

					return;
				} 
				// Each action logs a different event id on success.
				IdentityJson out = utilitiesService.updateScheduler("enable");
				if (out.get("status").toString().equals("200")) { 
			           IdentityUtils.logevent("CWSVA5011I",MESA_CATALOG_ID);
			        }
				res.setStatus(Integer.parseInt(out.get("status").toString()));
		        res.getWriter().write(out.toString());
			}else if (id.equals("false")){
				// Any state other than "true" counts as already disabled, so an empty (unknown)
				// status also gets 400 scheduler_already_disabled.
				if (!utilitiesService.getSchedulerStatus().equals("true")) {
					res.getWriter().write(JSonUtils.getErrorMessage(400, "scheduler_already_disabled"));
					_logger.error(methodName, "Scheduler is already disabled.");
					res.setStatus(400);
					return;
				} 
				IdentityJson out = utilitiesService.updateScheduler("disable");
				if (out.get("status").toString().equals("200")) { 
			           IdentityUtils.logevent("CWSVA5012I",MESA_CATALOG_ID);
			        }
				res.setStatus(Integer.parseInt(out.get("status").toString()));
		        res.getWriter().write(out.toString());
			} else{
				res.getWriter().write(JSonUtils.getErrorMessage(400, "invalid_inputs"));
				_logger.error(methodName, "Invalid input.");
				res.setStatus(400);
				return;
			}
			
			
		}
        // Reached only on paths that do not return early, so the early returns above skip this
        // exit log.
        _logger.exit(methodName);
	}
}
