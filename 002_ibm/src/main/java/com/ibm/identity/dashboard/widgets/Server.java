/*
 * Serves a dashboard endpoint that reports whether the cluster manager and identity manager
 * servers are started and lets a POST start, stop or restart either one. GET builds its JSON by
 * hand from per-server status probes, and skips the probes while an action is in progress. POST
 * reads an action and server pair from the path, runs the matching helper, and then answers with
 * that server's fresh status. A static counter and status string, guarded by the Server.class
 * lock, are shared by all instances so that concurrent POSTs and GETs see one common state. A
 * marker file on disk can also force the status to running.
 */
package com.ibm.identity.dashboard.widgets;

import com.ibm.identity.servlet.IdentityServlet;
import com.ibm.identity.utils.IdentityHelper;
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

/**
 * This Mesa servlet is used to control Identity server(s).
 */
public class Server extends IdentityServlet {

	private static final long		serialVersionUID					= 1L;

	private static final IdentityLogger	_logger						= IdentityLogger.getLogger(Server.class);

	/**
	 * Captures the rest of the request path, slashes included, so a handle such as
	 * start/identitymanager reaches doRestPost whole as matchParamVals[0] under the tag uuid.
	 */
	protected static final String UUID_RE_ALL  = "(\\w+.*\\w*(/*\\w*)*)";
	protected static final Tuple2<String, String> PATH_UUID_ALL = literals.Tuple("uuid", UUID_RE_ALL);

	IdentityHelper helper = new IdentityHelper();
	/**
	 * Shared by all instances. doRestPost sets it to "running" before acting on a server and back
	 * to "not-running" once no action is still in progress.
	 */
	private static volatile String processRunningStatus="not-running";
	/**
	 * Counts POST actions still in progress; it is changed only under the Server.class lock, and
	 * the status returns to not-running only when it falls back to zero.
	 */
	private static int runningActions = 0;
	private static final String MESA_CATALOG_ID="GLG_events";
	/**
	 * Registers the base and uuid paths: the base path answers HTML and JSON GET and JSON POST,
	 * and the uuid path answers JSON GET and POST.
	 */
	public Server() {
		this.setPaths(literals.Array(new Tuple2[] { PATH_BASE, PATH_UUID_ALL }));
		this.setOptions("html", PATH_BASE, "GET");
		this.setOptions("json", PATH_BASE, "GET,POST");
		this.setOptions("json", PATH_UUID_ALL, "GET,POST");
	}

	@Override
	protected void doRestGet(MesaRequest request, 
	                         MesaResponse response) throws Exception { 

		final String methodName = "doRestGet";
		_logger.entry(methodName);
		String responseText = null;
        // Read once so that the status text written into the response matches the branch taken
        // below.
        String statusRunningProcess = getProcessRunningStatus();
		IdentityJson serverTO = new IdentityJson();
		IdentityJson dmgrSerTO = new IdentityJson();
		IdentityJson dmgrNodeSerTO = new IdentityJson();
		if(statusRunningProcess.equals("not-running")){
			dmgrSerTO.put("server", "Cluster Manager server");
			dmgrSerTO.put("status", getDMGRServerStatus());
			dmgrSerTO.put("handle", "clustermanager");
			dmgrSerTO.put("id", "1");
  
			serverTO.put("server", "Security Identity Manager server");
			serverTO.put("status", getISIMServerStatus());     
			serverTO.put("handle", "identitymanager");
			serverTO.put("id", "2");
			ArrayList<IdentityJson> arService = new ArrayList<IdentityJson>();
			// The cluster manager entry is listed only on the primary node, so other nodes report
			// just the identity manager entry and the trailing one.
			if (helper.isPrimaryNode()) {
				arService.add(dmgrSerTO);
			}
			arService.add(serverTO);
			// This third object has no fields set and is still written as a list item.
			arService.add(dmgrNodeSerTO);
			// The first item opens the object, adds the status for non-web-service callers and
			// opens the array; later items are joined with commas. For example, a web service call
			// on a non-primary node gives {"serverControlItems":[{...identity manager...},{...}]}.
			for (IdentityJson identityJson : arService) {
				if (responseText==null){
					responseText ="{";
					if(!request.isWebServiceRequest()) {
	                      responseText = responseText+"\"status\":\"" +statusRunningProcess+ "\"," ;
					}
					responseText = responseText+"\"serverControlItems\":["+identityJson.toString();
				} else{
					responseText=responseText+","+identityJson.toString();
				}
			}
			if(responseText != null) {
				responseText=responseText+"]}";
			}
		} 
		else {
			// While an action is running, the servers are not probed and an empty list is returned
			// with the running status.
			responseText ="{";
			if(!request.isWebServiceRequest()) {
			  responseText = responseText+"\"status\":\"" +statusRunningProcess+ "\"," ;
			}
			responseText = responseText+"\"serverControlItems\":[]}";	
		}
		response.setStatus(HttpServletResponse.SC_OK);
		response.getWriter().write(responseText);
		_logger.exit(methodName);
	}

	 // Method to get the running process status
    public String getProcessRunningStatus(){
    	// The marker file takes precedence over the in-memory field, so the status reads running
    	// while that file exists, whatever the field holds.
    	boolean fileExists= new File("/home/www-data/ispim-configuration/starting-servers").exists();
		if(fileExists)
			return "running";
		else
    	   return processRunningStatus;
    }

    // Method to set the running process status
	 public void setProcessRunningStatus(String status){
		   // Writes the static field, so the change is seen by every instance and every later GET.
		   Server.processRunningStatus=status;
	 }
	/**
	 * Handles POST requests that start, stop or restart a server.
	 */
	@Override
	protected void doRestPost(MesaRequest request, 
	                          MesaResponse response, 
	                          String tag, 
	                          String[] matchParamVals) throws Exception {
		final String methodName = "doRestPost";
		_logger.entry(methodName);
		IdentityJson serverTO = new IdentityJson();
		if (tag.equals("uuid")) {  
			String handle = matchParamVals[0];
			// For example, "Restart/IdentityManager" splits into two parts and yields action
			// "restart" and server "identitymanager"; any other part count gets a 400 before the
			// counter is touched.
			String[] handleParts = handle.split("/");
			String action = "";
			String server = "";
			if(handleParts.length == 2) {
				action = handleParts[0].toLowerCase(); 
				server = handleParts[1].toLowerCase(); 
			}
			else
			{
				response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
				_logger.exit(methodName);
				return;
			}
			// Incremented before the try, so the matching decrement in finally runs exactly once
			// for each increment.
			synchronized (Server.class) {
				runningActions++;
				setProcessRunningStatus("running");
			}
			// The 400 returns inside this block still pass through finally, so an unknown action
			// or server does not leave the status stuck at running.
			try {
			if(action.equalsIgnoreCase("start")) {
				if(server.equalsIgnoreCase("clustermanager")){
					startDMGRServer();
				}
				else if(server.equalsIgnoreCase("identitymanager")){
					startISIMServer();
				}
				else
				{
					response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
					_logger.exit(methodName);
					return;
				}
			}else if(action.equalsIgnoreCase("stop")) {
				if(server.equalsIgnoreCase("clustermanager")){
					stopDMGRServer(); 
				}
				else if(server.equalsIgnoreCase("identitymanager")){
					stopISIMServer();
				}
				else
				{
					response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
					_logger.exit(methodName);
					return;
				}
			}else if(action.equalsIgnoreCase("restart")) {
				if(server.equalsIgnoreCase("clustermanager")){
					restartDMGRServer();
				}
				else if(server.equalsIgnoreCase("identitymanager")){
					restartISIMServer();
				}
				else
				{
					response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
					_logger.exit(methodName);
					return;
				}
			}
			else
			{
				response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
				_logger.exit(methodName);
				return;
			}
			// The server is probed again after the action, so the body reflects its current state
			// rather than the helper's boolean result.
			if (server.equalsIgnoreCase("clustermanager")) {
				serverTO.put("status", getDMGRServerStatus());
			}
			if (server.equalsIgnoreCase("identitymanager")) {
				serverTO.put("status", getISIMServerStatus());
			}
			response.setStatus(HttpServletResponse.SC_CREATED);
			response.getWriter().write(serverTO.toString());
			} finally {
				synchronized (Server.class) {
					// Only the last action to finish resets the status; with two overlapping POSTs
					// the first to finish drops the count from 2 to 1 and leaves it at running.
					if (--runningActions == 0) {
						setProcessRunningStatus("not-running");
					}
				}
			}
		} 
		else {                
			response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
		}

	}

	/**
	 * True only when all three servers report started; the && stops probing at the first one that
	 * does not.
	 */
	private boolean getISIMServerStatusWithoutDMGR(){
		return (getServerStatus("nodeagent") &&
				getServerStatus("app_node") &&
				getServerStatus("msg_node") ); 
	}
	//This method returns Identity server status 

	private String getISIMServerStatus() { 
		final String methodName = "getISIMServerStatus";
		_logger.entry(methodName);
		if (getISIMServerStatusWithoutDMGR()) {
			_logger.exit(methodName);
			return "started";
		}else {
			_logger.exit(methodName);
			return "stopped";
		}
	}

	private String getDMGRServerStatus() { 
		final String methodName = "getDMGRServerStatus";
		_logger.entry(methodName);
		if (getServerStatus("dmgr")) {
			_logger.exit(methodName);
			return "started";
		}else{
			_logger.exit(methodName);
			return "stopped";
		}
	}

	private boolean startISIMServer() {
		final String methodName = "startISIMServer"; 
		_logger.entry(methodName);
		boolean started = true;
		// The servers are started in order, and the && skips the later starts once one of them
		// returns false.
		if (!getISIMServerStatusWithoutDMGR()) {
			started = (IdentityUtils.startServer("nodeagent")
					&& IdentityUtils.startServer("app_node") && IdentityUtils
					.startServer("msg_node"));
		}
		// started begins as true, so an identity manager that is already running counts as success
		// and still clears the restart marker and logs the event.
		if (started){
	      File file = new File("/home/www-data/ispim-configuration/identity-restart");
		  file.delete();
	      IdentityUtils.logevent("CTGIMQ030I",MESA_CATALOG_ID);
		}
		_logger.exit(methodName);
		return started;

	}

	private boolean stopDMGRServer() {
		final String methodName = "stopDMGRServer";
		_logger.entry(methodName);
		// Holds the result of the stop; it stays true when the cluster manager is already down.
		boolean started = true;

		if (getServerStatus("dmgr")) {
			started = IdentityUtils.stopServer("dmgr");
		}
		if(started){
			IdentityUtils.logevent("CTGIMQ033I",MESA_CATALOG_ID);
		}

		_logger.exit(methodName);
		return started;
	}

	private boolean startDMGRServer() {
		final String methodName = "startDMGRServer";
		_logger.entry(methodName);
		boolean started = true ;

		if (!getServerStatus("dmgr")) {
			started = IdentityUtils.startServer("dmgr"); 
		}
		if(started)
		{
			File file = new File("/home/www-data/ispim-configuration/identity-was-restart");
			 file.delete();
			 IdentityUtils.logevent("CTGIMQ032I",MESA_CATALOG_ID);
		}

		_logger.exit(methodName);
		return started;
	}

	private boolean stopISIMServer() {
		final String methodName = "stopISIMServer";
		_logger.entry(methodName);
		boolean started=true;
		if (getISIMServerStatusWithoutDMGR()) {
			 started = (IdentityUtils.stopServer("nodeagent") &&
					IdentityUtils.stopServer("app_node") && IdentityUtils
					.stopServer("msg_node") );
		}
		if(started)
			IdentityUtils.logevent("CTGIMQ031I",MESA_CATALOG_ID);

		_logger.exit(methodName);
		return started;
	}

	/**
	 * A server counts as running only when the reported status string equals "started"; any other
	 * value gives false.
	 */
	private boolean getServerStatus(String serverName) {
		final String methodName = "getServerStatus";
		_logger.entry(methodName);
		boolean running = false;
		if ((IdentityUtils.getServerStatus(serverName)).equals("started")) {
			running = true;
		}
		_logger.exit(methodName);
		return running;
	}

	private boolean restartISIMServer() {
		final String methodName = "restartISIMServer";
		_logger.entry(methodName);
		boolean started=false;

		// The start runs only if the stop succeeded, and the result is true only when both
		// succeed.
		if (stopISIMServer() && startISIMServer())
			started = true;

		_logger.exit(methodName);
		return started;
	} 

	private boolean restartDMGRServer() {
		final String methodName = "restartDMGRServer";
		_logger.entry(methodName);
		boolean started=false;

		if (stopDMGRServer() && startDMGRServer())
			started =true;

		_logger.exit(methodName);
		return started;
	} 
}
