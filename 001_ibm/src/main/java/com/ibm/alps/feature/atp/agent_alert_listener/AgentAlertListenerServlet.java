package com.ibm.alps.feature.atp.agent_alert_listener;

import static com.ibm.mesa.core.literals.*;

import com.ibm.alps.feature.atp.agents.AgentsPolicy;
import com.ibm.alps.jaxb.atp.agents.v1_0.AgentObjectType;
import com.ibm.alps.jaxb.atp.agents.v1_0.PolicyType;
import com.ibm.mesa.core.MesaProperties;
import com.ibm.mesa.core.MesaSystem;
import com.ibm.mesa.core.servlet.MesaRequest;
import com.ibm.mesa.core.servlet.MesaResponse;
import com.ibm.mesa.core.servlet.MesaServlet;
import com.ibm.mesa.core.servlet.ServletPipeline;
import com.ibm.mesa.core.types.Tuple2;
import com.ibm.mesa.core.util.HashManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.UnknownHostException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletResponse;

/**
 * Servlet receiving alert data pushed by ATP agents
 */
public class AgentAlertListenerServlet extends MesaServlet {

    // directory path to store the alert data
    private static final String ALERT_DATA_FILE_DIR = "/tmp";
    /**
     * createTempFile inserts a generated part between prefix and suffix, giving names like
     * alertData_<random>.atp in /tmp.
     */
    private static final String ALERT_DATA_FILE_PREFIX = "alertData_";
    private static final String ALERT_DATA_FILE_SUFFIX = ".atp";
    
    public AgentAlertListenerServlet() 
    {
        super(AgentsPolicy.DOC_TYPE, AgentsPolicy.class);
        setPaths(Array(PATH_BASE));
    	super.setOptions("html", PATH_BASE, "POST");
	}

	@Override
	protected ServletPipeline createServletPipeline() throws ServletException {
		// Replaces the default pipeline with one that does nothing and lets every request through.
		// doPost carries out its own checks instead: deployment model, Basic credentials, agent
		// match and password.
		return new ServletPipeline( )
				{
					@Override
					public boolean doPipeline(MesaServlet servlet, MesaRequest request, MesaResponse response) throws Exception
					{
						servlet.getLogger().logDebug("Agent alert listener empty pipeline");
						return true;
					}
				};
	}

	@Override
	protected void doPost(MesaRequest request, MesaResponse response) throws Exception
	{
        // Only allow access to this servlet on the appliance deployment model
        if (!MesaProperties.DeploymentModel.equals("Appliance")) 
        {
        	getLogger().logInfo("ATP Agent Alerts service is only active on an Appliance");
        	response.setStatus(404);
        	return;
        }

    	// Authenticate the agent credentials
    	if (request.getBACredentials() == null)
    	{
    		getLogger().logInfo("Authentication credentials not found");
    		sendUnauthorizedResponse(response);
    		return;
    	}
    	
    	// Make sure we get only the deployed policy
    	request.setDeployedPolicyOnly(true);
    	
		// Get the agents policy
		AgentsPolicy policy = (AgentsPolicy) this.loadServletPolicy(request);
		
    	// Check if the agent is in the configured list, the username and the source IP address match its entry
    	AgentObjectType agent = matchAgent(request, policy);
    	// The agent is looked up by source IP and username before the password is checked. An
    	// unknown agent gets 404, and a known agent with a wrong password gets 401.
    	if (agent == null)
    	{
    		getLogger().logWarn("No ATP agent was matched in configured list");
    		response.setStatus(404);
    		return;
    	}
    	
    	// Check if the agent authenticated with the correct credentials
    	if (!authenticate(request, agent) == true)
    	{
    		getLogger().logWarn("Authenticate failed");
    		sendUnauthorizedResponse(response);
    		return;
    	}
    	
    	// Write request body to a temp file
    	OutputStream outputStream;
    	File tempFile = null;
    	try {
    		request.getInputStream();
    		
    		// Create a temp file for the alert data
    		tempFile = File.createTempFile(ALERT_DATA_FILE_PREFIX, ALERT_DATA_FILE_SUFFIX, new File(ALERT_DATA_FILE_DIR));
    		// The stream must be closed before atpclient runs, so the file holds the whole body
    		// when the daemon reads it.
    		outputStream = new FileOutputStream(tempFile);
    		try {
    		
    		byte input[] = request.getBody();

    	    outputStream.write(input, 0, input.length);

    	    outputStream.flush();
    		} finally {
    	    outputStream.close();
    		}
    	    
    		// Now let the ATP daemon know there are pending alerts to be imported
    		MesaSystem.MesaSystemReturn msr = MesaSystem.exec("/usr/bin/atpclient", "push", agent.getUUID(), tempFile.getAbsolutePath());
    		
    		// We are done with the temporary file
    		tempFile.delete();
    		
           	// Check the response from externalscript
        	if (msr.rc != 0)
        	{
        		// A nonzero rc gives 500 with atpclient's stdout and stderr logged. The temp file
        		// was deleted before this check either way.
        		getLogger().logError("Failed to push alert data to the ATP daemon");
        		getLogger().logError("Output ["+msr.output+"]");
        		getLogger().logError("Errors ["+msr.errors+"]");
        		response.setStatus(500);
        		return;
        	}

    	} 
    	catch (IOException e) {
    		// Covers failures in creating or writing the temp file, answered with 500.
    		getLogger().logError("Failed to prepare alert data for the ATP daemon");
    		response.setStatus(500);
    		return;
    	}
    	finally {
    		if (tempFile != null)
    		{
    			tempFile.delete();
    		}
    	}
    	
    	// Success
    	response.setStatus(200);
	}
	
	/**
	 * Sets no status itself. doPost turns a false result into 401.
	 */
	@SuppressWarnings("restriction")
	private boolean authenticate(MesaRequest request, AgentObjectType agent) throws Exception
	{
    	// Get credentials from the authorization header
    	Tuple2<String, String> credentials = request.getBACredentials();
    	
    	// Authenticate credentials
    	if (credentials != null)
    	{
    		// Get user and password that was used for authentication
    		String user = credentials.o1;
    		String password = credentials.o2;
    		
    		// Hash the received password with the salt and compare it to the configured hash of the agent
    		HashManager hasher = new HashManager(agent.getPasswordSalt());
    		// The received password is hashed with this agent's stored salt. The result is
    		// compared to the stored hash as strings.
    		String passwordHash = hasher.hash(password);
    		
    		if (agent.getUser().equals(user) && agent.getPasswordHash().equals(passwordHash))
    		{
    			getLogger().logInfo("Authentication was successful");
    			return true;
    		}
    	}
    	
    	getLogger().logInfo("ATP agent authentication failed");
    	return false;
	}

    /**
     * The source address comes from getRemoteAddr only.
     */
    private String getRemoteIp(MesaRequest request)
    {
    	getLogger().logDebug("Using getRemoteAddr for remote IP");
    	return request.getRemoteAddr();
    }
 	
	/**
	 * Each entry's address may be an IP or a hostname and is resolved again on every request. The
	 * first entry with both the same address and the same username wins, and null means none
	 * matched.
	 */
	private AgentObjectType matchAgent(MesaRequest request, AgentsPolicy policy) throws Exception
	{
    	// Get the source IP address that made the request
    	InetAddress remoteIP = InetAddress.getByName(getRemoteIp(request)); 
    	
    	// Get credentials from the authorization header
    	Tuple2<String, String> credentials = request.getBACredentials();
    	String user = "";
    	if (credentials != null)
    	{
    		// Get username that was used for authentication
    		user = credentials.o1;
    	}
    	
    	getLogger().logDebug("Matching agent for " + user + "@" + remoteIP.getHostAddress());
    	
    	// Search through the list of agents and find an entry that has the matching IP address and username
    	for (AgentObjectType o : policy.getRoot().getAgentObjects())
    	{
    		// Resolve the IP address or hostname specified in the entry
    		InetAddress entryIP;
    		try {
    			entryIP = InetAddress.getByName(o.getIpAddress());
    		} catch (UnknownHostException e) {
    			getLogger().logWarn("Could not resolve address of agent [" + o.getName() + "]");
    			continue;
    		}
    		// Compare the resolved IP to the remote IP
    		if (entryIP.equals(remoteIP) && o.getUser().equals(user))
    		{
    			getLogger().logInfo("Matched agent: [" + o.getName()+ "]");
    			return o;
    		}
    	}
    	
    	getLogger().logInfo("Failed matching agent for " + user + "@" + remoteIP.getHostAddress());
    	return null;
	}
	
	private void sendUnauthorizedResponse(MesaResponse response) throws IOException
	{
        // The Basic challenge tells clients to retry with credentials.
        response.setStatus(HttpServletResponse.SC_UNAUTHORIZED, "Authorization Required");
        response.setHeader("WWW-Authenticate", "Basic realm=\"Application\"");
        response.setContentType("text/html");

		response.getWriter().write("HTTP Basic: Access denied.\n");
	}
	
	
}
