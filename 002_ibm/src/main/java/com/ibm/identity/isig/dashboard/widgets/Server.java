/*
 * Serves a dashboard widget that reports and controls the identity governance server over REST. A
 * GET builds a JSON list holding one control item with the server's current status. While an
 * operation is in progress, judged by a marker file on disk or the static processRunningStatus
 * flag, the list is empty instead. A POST to the uuid path takes an "operation/component" value
 * and runs start, stop or restart through IdentityUtils while that flag reads "running". It then
 * answers with the status queried afterwards. Every status check goes through getServerStatus with
 * the "all" profile scope.
 */
package com.ibm.identity.isig.dashboard.widgets;

import com.ibm.identity.isig.utils.IsigHelper;
import com.ibm.identity.servlet.IdentityServlet;
import com.ibm.identity.utils.IdentityJson;
import com.ibm.identity.utils.IdentityLogger;
import com.ibm.identity.utils.IdentityUtils;
import com.ibm.mesa.core.literals;
import com.ibm.mesa.core.servlet.MesaRequest;
import com.ibm.mesa.core.servlet.MesaResponse;
import com.ibm.mesa.core.types.Tuple2;

import java.io.File;
import java.util.ArrayList;

import javax.servlet.http.HttpServletResponse;

public class Server extends IdentityServlet {
	private static final long serialVersionUID = 1L;

	/**
	 * Matches a value that starts with a word character and may then contain anything, slashes
	 * included, so "restart/identitygovernance" arrives as one path value that doRestPost splits
	 * itself.
	 */
	protected static final String UUID_RE_ALL = "(\\w+.*\\w*(/*\\w*)*)";
	protected static final Tuple2<String, String> PATH_UUID_ALL 			= literals.Tuple("uuid",									UUID_RE_ALL);

	IsigHelper helper = new IsigHelper();
	/**
	 * Shared by all instances and threads, and volatile so a GET sees a change made by a POST on
	 * another thread; only "running" and "not-running" are written to it.
	 */
	private static volatile String processRunningStatus = "not-running";
	private static final String MESA_CATALOG_ID = "GLG_events";
	private static final String ALL_SERVER_PROFILES = "all";

	private static final IdentityLogger _logger = IdentityLogger.getLogger(Server.class);

	/**
	 * Registers the base path and the uuid path; HTML is offered only as GET on the base path,
	 * while JSON takes GET and POST on both.
	 */
	public Server() {
		setPaths(literals.Array(PATH_BASE, PATH_UUID_ALL));
		setOptions("html", PATH_BASE, "GET");
		setOptions("json", PATH_BASE, "GET,POST");
		setOptions("json", PATH_UUID_ALL, "GET,POST");
	}

	@Override
	protected void doRestGet(MesaRequest request, MesaResponse response) throws Exception {
		String methodName = "doRestGet";
		_logger.entry(methodName);
		String jsonResponse = null;
		String processRunningStatus = getProcessRunningStatus();

		IdentityJson serverControlItem = new IdentityJson();

		// The item list is built only when no operation is in progress; a browser request gets a
		// body such as {"status":"not-running","serverControlItems":[{...}]}, while a web service
		// request leaves out the status field.
		if (processRunningStatus.equals("not-running")) {
			ArrayList<IdentityJson> list = new ArrayList<IdentityJson>();

			serverControlItem.put("server", "IBM Security Identity Governance and Intelligence");
			serverControlItem.put("status", getIgiServerStatus());
			serverControlItem.put("handle", "identitygovernance");
			serverControlItem.put("id", "2");

			list.add(serverControlItem);

			// The first item opens the object and array, and later items are prefixed with a
			// comma; with the single item here the result is a one-element array.
			for (IdentityJson s : list) {
				if (jsonResponse == null) {
					jsonResponse = "{";

					if (!request.isWebServiceRequest()) {
						jsonResponse += "\"status\":\"" + processRunningStatus + "\",";
					}

					jsonResponse += "\"" + "serverControlItems" + "\":" + "[" + s.toString();
				}
				else {
					jsonResponse += "," + s.toString();
				}
			}
			if (jsonResponse != null) {
				jsonResponse += "]}";
			}

		}
		else {
			// While an operation runs no controls are offered, so the caller gets an empty
			// serverControlItems array.
			jsonResponse = "{";

			if (!request.isWebServiceRequest()) {
				jsonResponse += "\"status\":\"" + processRunningStatus + "\",";
			}

			jsonResponse += "\"" + "serverControlItems" + "\":" + "[]}";
		}

		response.setStatus(HttpServletResponse.SC_OK);
		response.getWriter().write(jsonResponse);
		_logger.exit(methodName);
	}

	/**
	 * The marker file takes precedence: while it exists the result is "running" whatever the
	 * static flag holds.
	 */
	public String getProcessRunningStatus() {
		File f = new File("/home/www-data/ispim-configuration/starting-servers");
		if (f.exists()) {
			return "running";
		}
		else {
			return processRunningStatus;
		}
	}

	public void setProcessRunningStatus(String processRunningStatus) {
		Server.processRunningStatus = processRunningStatus;
	}

	@Override
	protected void doRestPost(MesaRequest request, MesaResponse response, String pathName, String[] pathValues) throws Exception {
		String methodName = "doRestPost";
		_logger.entry(methodName);
		IdentityJson idJson = new IdentityJson();

		if (pathName.equals("uuid")) {
			// Java's split drops trailing empty strings, so "stop/identitygovernance/" still gives
			// two parts, while "stop" alone or "a/b/c" gives one or three parts and is rejected
			// with 400.
			String[] uuidAry = (pathValues[0]).split("/");

			if (uuidAry.length != 2) {
				response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
				_logger.exit(methodName);
				return;
			}

			String operation = uuidAry[0].toLowerCase();
			String componentName = uuidAry[1].toLowerCase();

			// Marks an operation as in progress so concurrent GETs return no controls. It is reset
			// to "not-running" when the operation ends, and operations run one at a time.
			synchronized (Server.class) {
			setProcessRunningStatus("running");
			try {

			// Each early return below still passes through the finally block, so the flag is reset
			// even for a rejected component or an unknown operation.
			if(operation.equalsIgnoreCase("start")) {
				if (!componentName.equalsIgnoreCase("identitygovernance")) {
					response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
					_logger.exit(methodName);
					return;
				}
				startIgiServer();
			}
			else if(operation.equalsIgnoreCase("stop")) {
				if (!componentName.equalsIgnoreCase("identitygovernance")) {
					response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
					_logger.exit(methodName);
					return;
				}
				stopIgiServer();
			}
			else if(operation.equalsIgnoreCase("restart")) {
				if (!componentName.equalsIgnoreCase("identitygovernance")) {
					response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
					_logger.exit(methodName);
					return;
				}
				restartIgiServer();
			}
			else {
				response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
				_logger.exit(methodName);
				return;
			}

			// Reached only after one of the three operations ran for identitygovernance, so the
			// response always carries the status, queried afresh rather than taken from the
			// operation's boolean result.
			if(componentName.equalsIgnoreCase("identitygovernance")) {
				idJson.put("status", getIgiServerStatus());
			}
			} finally {
			setProcessRunningStatus("not-running");
			}
			}
			// Answers 201 with a body such as {"status":"started"}.
			response.setStatus(HttpServletResponse.SC_CREATED);
			response.getWriter().write(idJson.toString());
		}
		else {
			response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
		}
	}

	private String getIgiServerStatus() {
		String methodName = "getIgiServerStatus";
		_logger.entry(methodName);
		if (getServerStatus(ALL_SERVER_PROFILES)) {
			_logger.exit(methodName);
			return "started";
		}
		_logger.exit(methodName);
		return "stopped";
	}

	private boolean startIgiServer() {
		return startServer(ALL_SERVER_PROFILES);
	}

	private boolean startServer(String scope) {
		String methodName = "startServer";
		_logger.entry(methodName);
		boolean status = true;

		// A server that already reports started counts as success, so a second start still deletes
		// the restart marker file and logs the event.
		if(!getServerStatus(scope)) {
			status = IdentityUtils.startServer(scope);
		}
		if(status) {
			File f = new File("/home/www-data/ispim-configuration/identity-was-restart");
			f.delete();
			/*
			 * Server starts successfully, log an event.
			 */
			IdentityUtils.logevent("CWSVA0088I",MESA_CATALOG_ID);
		}
		_logger.exit(methodName);
		return status;
	}

	private boolean stopIgiServer(){
		return stopServer(ALL_SERVER_PROFILES);
	}

	private boolean stopServer(String scope) {
		String methodName = "stopServer";
		_logger.entry(methodName + " " + scope);
		boolean status = true;
		// Mirrors startServer: the stop command runs only when the server reports started, and an
		// already stopped server counts as success.
		if(getServerStatus(scope)) {
			status = IdentityUtils.stopServer(scope);
		}
		if(status) {
			File f = new File("/home/www-data/ispim-configuration/identity-was-restart");
			f.delete();
			/*
			 * Server stops successfully, log an event.
			 */
			IdentityUtils.logevent("CWSVA0089I",MESA_CATALOG_ID);
		}

		_logger.exit(methodName);
		return status;
	}

	private boolean getServerStatus(String profileName) {
		String methodName = "getServerStatus";
		_logger.entry(methodName);
		boolean started = false;

		// Any exception while querying, and any reply other than "started", yields false, so a
		// server that cannot be queried reads as stopped.
		try {
			String responseStatus = IdentityUtils.getServerStatus(profileName);

			if (responseStatus.equals("started")) {
				started = true;
			}
		}
		catch (Exception e) {
			_logger.debug(methodName, "error occured while fetching server status");
		}

		_logger.exit(methodName);
		return started;
	}

	private boolean restartIgiServer() {
		String methodName = "restartIgiServer";
		_logger.entry(methodName);
		boolean status = false;

		// Short-circuit evaluation skips the start when the stop fails, and the restart then
		// returns false.
		if (stopIgiServer() && startIgiServer()) {
			status = true;
		}
		_logger.exit(methodName);
		return status;
	}
}
