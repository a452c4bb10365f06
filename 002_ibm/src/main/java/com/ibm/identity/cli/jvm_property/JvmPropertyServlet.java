/*
 * Exposes the JVM property list as a REST resource. GET on the base path returns every property,
 * POST and PUT take a JSON body with propertyName and propertyValue, and DELETE takes the name as
 * the first path variable. Each handler delegates to the one JvmPropertyService held by the
 * servlet. Create, update and delete first call getJvmProps to see whether the name exists, so
 * each change runs the CLI twice. The service's status field becomes the HTTP status, and a 200
 * also logs an audit event to the GLG_events catalog under a per-operation message id.
 */
package com.ibm.identity.cli.jvm_property;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ibm.identity.cli.utils.IdentityCliServlet;
import com.ibm.identity.utils.IdentityJson;
import com.ibm.identity.utils.IdentityLogger;
import com.ibm.identity.utils.IdentityUtils;
import com.ibm.identity.utils.JSonUtils;
import com.ibm.mesa.core.literals;
import com.ibm.mesa.core.servlet.MesaRequest;
import com.ibm.mesa.core.servlet.MesaResponse;
import com.ibm.mesa.core.types.Tuple2;

import java.util.Map;

public class JvmPropertyServlet extends IdentityCliServlet {
	
	private static final IdentityLogger _logger = IdentityLogger.getLogger(JvmPropertyServlet.class);
	private static final long serialVersionUID = 1L;
	private static final String MESA_CATALOG_ID = "GLG_events";
	
	JvmPropertyService jvmPropertyService = new JvmPropertyService();
	
	public JvmPropertyServlet() {
		super();
		// Registers the base path and the path-with-id form. The options below set the allowed
		// methods per path, with GET and DELETE on the id form.
		setPaths(literals.Array(new Tuple2[]{PATH_BASE, PATH_UUID_ALL}));
		setOptions("json", PATH_BASE, "GET,POST,PUT");
		setOptions("json", PATH_UUID, "GET,DELETE");
	}
	
	protected void doRestGet(MesaRequest request, MesaResponse response)
            throws Exception {
		String methodName = "doRestGet";
		_logger.entry(methodName);
		
		Map<String, String> jvmProps = jvmPropertyService.getJvmProps();
		JsonArray jvmArray = new JsonArray();
		// The output order follows the HashMap's key order, not the order in which the CLI printed
		// the properties.
		for (String propertyName : jvmProps.keySet()) {
			JsonObject jvmObj = new JsonObject();
			jvmObj.addProperty("propertyName", propertyName);
			jvmObj.addProperty("propertyValue", jvmProps.get(propertyName));
			jvmArray.add(jvmObj);
		}
		response.getWriter().write(jvmArray.toString());
		response.setStatus(200);
		_logger.exit(methodName);
    }
	protected void doRestCreate(MesaRequest request, MesaResponse response)
            throws Exception {
		String methodName = "doRestCreate";

		_logger.entry(methodName);
		IdentityJson jsonObj = JSonUtils.getJsonFromRequest(request);
	
		// The && short-circuits, so propertyValue is checked only when propertyName is present.
		// When a field is missing, no CLI command runs.
		if(isMandatoryFieldPresent(jsonObj, "propertyName", response) && isMandatoryFieldPresent(jsonObj, "propertyValue", response)){
						
			String propertyName = jsonObj.get("propertyName").toString();
			Map<String, String> jvmProps = jvmPropertyService.getJvmProps();
			IdentityJson result;
			
			// An exact key match against the current list. A name that is already listed gets 400
			// jvm_props_exists without running add.
			if(jvmProps.containsKey(propertyName)){
				response.getWriter().write(JSonUtils.getErrorMessage(400, "jvm_props_exists"));
				response.setStatus(400);				
			}
			else{
				result = jvmPropertyService.addJvmProp(jsonObj);
			
				// The status is compared as text, so the audit event is logged only when it
				// renders as exactly '200'.
				if(result.get("status").toString().equals(Integer.toString(200))){
					// log the jvm property add event
					String[] objnames = {"propertyName",propertyName};
					IdentityUtils.logevent("CWSVA0210I", MESA_CATALOG_ID, objnames);
				}
				// Copies the service's status, for example 400 when the CLI reports an existing
				// property or 500 when the run fails.
				response.setStatus(Integer.parseInt(result.get("status").toString()));
				response.getWriter().write(result.toString());
			}
		}
		
		
	}
	protected void doRestUpdate(MesaRequest request, MesaResponse response)
            throws Exception {

		String methodName = "doRestUpdate";
		_logger.entry(methodName);
		IdentityJson jsonObj = JSonUtils.getJsonFromRequest(request);
		
		if(isMandatoryFieldPresent(jsonObj, "propertyName", response) && isMandatoryFieldPresent(jsonObj, "propertyValue", response)){
			
			String propertyName = jsonObj.get("propertyName").toString();
			Map<String, String> jvmProps = jvmPropertyService.getJvmProps();
			IdentityJson result;
			
			// Update is refused with 400 unless the name is already listed, the reverse of the
			// check in doRestCreate.
			if(!jvmProps.containsKey(propertyName)){
				response.getWriter().write(JSonUtils.getErrorMessage(400, "jvm_property_not_exists"));
				response.setStatus(400);				
			}
			else{
				result = jvmPropertyService.updateJvmProp(jsonObj);
			
				if(result.get("status").toString().equals(Integer.toString(200))){
					// log the jvm property update event
					String[] objnames = {"propertyName",propertyName};
					IdentityUtils.logevent("CWSVA0212I", MESA_CATALOG_ID, objnames);				
				}
				response.getWriter().write(result.toString());
				response.setStatus(Integer.parseInt(result.get("status").toString()));
				_logger.exit(methodName);				
			}
		}
		
	}
	protected void doRestDelete(MesaRequest request, MesaResponse response,
			String element, String[] pathVars) throws Exception {
		
		
		String methodName = "doRestDelete";
		_logger.entry(methodName);
		IdentityJson result = new IdentityJson();
		String [] propertyNames = pathVars;
		// The first path variable is the property name. A missing, null or empty one gives 400
		// input_missing before any CLI call. Only pathVars[0] is used.
		if (propertyNames.length == 0 || propertyNames[0] == null || propertyNames[0].equals("")) {
			_logger.debug(methodName, "Property name is missing");
			response.getWriter().write(JSonUtils.getErrorMessage(400, "input_missing"));
			response.setStatus(400);
			return;
		}
		else {
			String propertyName = propertyNames[0];
			_logger.debug(methodName, "request to delete jvm property: "+propertyName);
			Map<String, String> jvmProps = jvmPropertyService.getJvmProps();
			if(!jvmProps.containsKey(propertyName)){
				response.getWriter().write(JSonUtils.getErrorMessage(400, "jvm_property_not_exists"));
				response.setStatus(400);				
			}
			else{
				result = jvmPropertyService.deleteJvmProp(propertyName);
			
				if(result.get("status").toString().equals(Integer.toString(200))){
					// log the jvm property delete event
					String[] objnames = {"propertyName",propertyName};
					IdentityUtils.logevent("CWSVA0211I", MESA_CATALOG_ID, objnames);		
				}
				response.getWriter().write(result.toString());
				response.setStatus(Integer.parseInt(result.get("status").toString()));
				_logger.exit(methodName);
			}
		}
		
	}

}
