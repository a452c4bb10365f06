/*
 * Runs a command made of "security", an action name and "force" through the inherited
 * runMesaCliLmiCommand, and turns its pass or fail result into a JSON response with a status code
 * and message key. The three public wrappers each pass one fixed action name, so callers never
 * build the argument array themselves. On success a catalog event is logged for each of the three
 * known actions.
 */
package com.ibm.identity.cli.lmi_security;

import com.google.gson.stream.MalformedJsonException;
import com.ibm.identity.cli.utils.IdentityCliService;
import com.ibm.identity.utils.IdentityJson;
import com.ibm.identity.utils.IdentityLogger;
import com.ibm.identity.utils.IdentityUtils;
import com.ibm.identity.utils.JSonUtils;

public class LmiSecurityCommandService extends IdentityCliService  {

	private static final IdentityLogger _logger = IdentityLogger.getLogger(LmiSecurityCommandService.class);
	
    /**
     * Catalog id sent with every event this service logs.
     */
    private static final String MESA_CATALOG_ID = "GLG_events";

	public IdentityJson executeSecurityCommand(String action) throws MalformedJsonException
	{
		String methodName = "executeSecurityCommand";
		// The argument order is fixed: the "security" group, then the caller's action, then
		// "force" as the third argument.
		String[] cmd = new String[3];
		
		cmd[0] = "security";
		cmd[1] = action;
		cmd[2] = "force";
		
		IdentityJson response = new IdentityJson();
		
		// Only the boolean outcome is used and no command output is inspected, so every failure
		// maps to one 500 whose key is "failed_" plus the action, for example "failed_reset_all".
		if(runMesaCliLmiCommand(cmd))
		{
			response = new IdentityJson(JSonUtils.getSuccessMessage(200, action+"_initiated"));
			_logger.info(methodName, action+" operation initiated");
			// An action other than these three still gets a 200 "<action>_initiated" reply, but no
			// event is logged for it.
			if (action.equals("clear_cipher_suites")) {
				IdentityUtils.logevent("CWSVA0199I", MESA_CATALOG_ID);
			} else if (action.equals("reset_java_security_policy")) {
				IdentityUtils.logevent("CWSVA0200I", MESA_CATALOG_ID);
			}  else if (action.equals("reset_all")) {
				IdentityUtils.logevent("CWSVA0198I", MESA_CATALOG_ID);
			}
		}
		else
		{
			response = new IdentityJson(JSonUtils.getErrorMessage(500, "failed_"+action));
			_logger.error(methodName, "Operation "+action+" failed. Check log files for more information.");
		}

		return response;
	}

	
	public IdentityJson clearCipherSuites() throws MalformedJsonException
	{
		return executeSecurityCommand("clear_cipher_suites");
	}
	
	
	public IdentityJson resetJavaSecurityPolicy() throws MalformedJsonException
	{
		return executeSecurityCommand("reset_java_security_policy");
	}
	
	public IdentityJson resetAll() throws MalformedJsonException
	{
		return executeSecurityCommand("reset_all");
	}
}
