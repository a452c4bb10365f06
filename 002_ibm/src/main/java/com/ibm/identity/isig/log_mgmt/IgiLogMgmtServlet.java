package com.ibm.identity.isig.log_mgmt;

import com.ibm.identity.jaxb.log_mgmt.LogMgmtObjects;
import com.ibm.identity.jaxb.log_mgmt.Policy;
import com.ibm.identity.log_mgmt.LogMgmtPolicy;
import com.ibm.identity.log_mgmt.LogMgmtServlet;
import com.ibm.identity.utils.IdentityLogger;
import com.ibm.mesa.core.json.Json;
import com.ibm.mesa.core.servlet.MesaRequest;
import com.ibm.mesa.core.servlet.MesaResponse;

import java.util.List;

import javax.servlet.http.HttpServletResponse;

public class IgiLogMgmtServlet extends LogMgmtServlet {
	private static final IdentityLogger _logger = IdentityLogger.getLogger(IgiLogMgmtServlet.class);
	private static final long serialVersionUID = 1L;
	
	/**
	 * Returns the log entries that match the request URI as JSON, each with its last modified time
	 * set first.
	 */
	@Override
	protected void doRestGetLogList(MesaRequest request, MesaResponse response, String uri) throws Exception {
		String methodName = "doRestGetLogList";
		_logger.entry(methodName);
		/*
		 * Reading the log management policy.
		 */
		LogMgmtPolicy logMgmtPolicy = (LogMgmtPolicy) loadServletPolicy(request);
		Policy policy = logMgmtPolicy.getRoot();
		LogMgmtObjects logMgmtObjects = policy.getLogMgmtObjects();
		List logMgmtObject = logMgmtObjects.getLogMgmtObjects();

		/*
		 * Setting the last modified time of the logs.
		 */
		setLastModified(logMgmtObject);

		// The status is set before the body is written, because the response may be committed once
		// writing starts.
		response.setStatus(HttpServletResponse.SC_OK);

		/*
		 * Checks for the uri while getting the log list.
		 */
		List uriSpecificArrayList = getUriSpecificObjects(logMgmtObject, uri);

		/*
		 * Creates response to send to front end.
		 */
		String jsonResponse = Json.toJson(uriSpecificArrayList, TO_JSON_FIELDS, new Class[] { LogMgmtObjects.class });

		/*
		 * Writing json response to front end.
		 */
		response.getWriter().write(jsonResponse);
		_logger.exit(methodName);
	}
}
