/*
 * Serves the REST endpoint for clearing logs, passing each request to a ClearLogsService. GET on
 * the base path returns the components as a JSON array of {"component": name}, and GET on a
 * component path returns its files as {"logFile": name}. PUT clears transaction logs, FFDC logs or
 * one named log file, writes the service's JSON with its status as the HTTP status, and logs a
 * catalog event when the status is 200.
 */
package com.ibm.identity.cli.clear_logs;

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

import java.util.ArrayList;
import java.util.HashMap;

import javax.servlet.http.HttpServletResponse;

public class ClearLogsServlet extends IdentityCliServlet {
	private static final long serialVersionUID = 1L;
	private static final IdentityLogger _logger = IdentityLogger.getLogger(ClearLogsServlet.class);

	/*
	 * MESA catalog used for event logging
	 */
	private static final String MESA_CATALOG_ID = "GLG_events";
	ClearLogsService clearLogsService = new ClearLogsService();

	public ClearLogsServlet() {
		// Declares GET for the base path and GET,PUT for the uuid path.
		this.setPaths((Tuple2[]) literals.Array(PATH_BASE, PATH_UUID_ALL));
		this.setOptions("json", PATH_BASE, "GET");
		this.setOptions("json", PATH_UUID, "GET,PUT");
	}

	/**
	 * REST API used to get list of components
	 */
	@Override
	protected void doRestGet(MesaRequest request, MesaResponse response) throws Exception {
		String signature = "doRestGet";
		_logger.entry(signature);
		// An exception from getComponents leaves this method unhandled, and no body is written.
		ArrayList<String> components = clearLogsService.getComponents();
		JsonArray jArray = new JsonArray();
		JsonObject jObject;
		for (String component : components) {
			jObject = new JsonObject();
			jObject.addProperty("component", component);
			jArray.add(jObject);
		}
		response.getWriter().write(jArray.toString());
		response.setStatus(HttpServletResponse.SC_OK);
		_logger.exit(signature);
	}

	/**
	 * REST API used to get log files for particular component
	 */
	@Override
	protected void doRestGet(MesaRequest request, MesaResponse response, String uuid, String[] unmappedPaths)
			throws Exception {
		String signature = "doRestGet";
		_logger.entry(signature);
		// The path segment must match a listed component in full, including anything after a
		// space. Only the part before the first space is passed to the CLI, so a listed "abc xyz"
		// is queried as "abc".
		String component = unmappedPaths[0];
		if (!clearLogsService.getComponents().contains(component)) {
			response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
			response.getWriter().write(JSonUtils.getErrorMessage(400, "component_not_found"));
			_logger.error(signature, component + " component is not found.");
			return;
		}

		if (component.contains(" ")) {
			component = component.substring(0, component.indexOf(" "));
		}
		ArrayList<String> logFiles = clearLogsService.getLogFiles(component);
		JsonArray jArray = new JsonArray();

		JsonObject jObject;
		for (String logFile : logFiles) {
			jObject = new JsonObject();
			jObject.addProperty("logFile", logFile);
			jArray.add(jObject);
		}
		response.getWriter().write(jArray.toString());
		response.setStatus(HttpServletResponse.SC_OK);
		_logger.exit(signature);
	}

	/**
	 * REST API to clear translog, clear ffdc logs and individual log files
	 */
	@Override
	protected void doRestUpdate(MesaRequest request, MesaResponse response, String uuid, String[] unmappedPaths)
			throws Exception {
		String signature = "doRestUpdate";
		_logger.entry(signature);
		String component = unmappedPaths[0];
		// The request body is parsed for every PUT, but only the single-file branch reads logFile
		// from it.
		IdentityJson parsedObject = JSonUtils.getJsonFromRequest(request);
		IdentityJson jSon = new IdentityJson();
		// The names "transaction_logs" and "ffdc_logs" are checked before the component lookup, so
		// they work without appearing in the component list.
		if (component.equals("transaction_logs")) {
			jSon = clearLogsService.clearTranslog();
			// The event is logged only when the status text equals "200".
			if (jSon.get("status").toString().equals(Integer.toString(HttpServletResponse.SC_OK)))
				IdentityUtils.logevent("CWSVA5016I", MESA_CATALOG_ID);
		} else if (component.equals("ffdc_logs")) {
			jSon = clearLogsService.clearFfdcLogs();
			if (jSon.get("status").toString().equals(Integer.toString(HttpServletResponse.SC_OK)))
				IdentityUtils.logevent("CWSVA0197I", MESA_CATALOG_ID);
		} else {
			if (!clearLogsService.getComponents().contains(component)) {
				response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
				response.getWriter().write(JSonUtils.getErrorMessage(400, "component_not_found"));
				_logger.error(signature, component + " component is not found.");
				return;
			}

			// When logFile is missing from the body, the method returns here and writes nothing
			// further itself.
			if (!isMandatoryFieldPresent(parsedObject, "logFile", response)) {
				return;
			}
			String logFile = parsedObject.get("logFile").toString();
			// The event keeps the full component name, while the CLI receives the name cut at the
			// first space.
			String clone_component = component;

			if (component.contains(" ")) {
				component = component.substring(0, component.indexOf(" "));
			}
			jSon = clearLogsService.executeClearLogFileCommand(component, logFile);
			if (jSon.get("status").toString().equals(Integer.toString(HttpServletResponse.SC_OK))) {
				HashMap<String, String> map = new HashMap<String, String>();
				map.put("component", clone_component);
				map.put("logfile", logFile);
				IdentityUtils.logevent("CWSVA0201I", MESA_CATALOG_ID, map);
			}
		}
		// The status from the service JSON becomes the HTTP status, so a 400 or 500 produced by
		// the service is passed on unchanged.
		response.setStatus(Integer.parseInt(jSon.get("status").toString()));
		response.getWriter().write(jSon.toString());
		_logger.exit(signature);
	}
}
