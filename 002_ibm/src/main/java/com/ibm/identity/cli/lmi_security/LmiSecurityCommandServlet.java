/*
 * Exposes the three security actions as a PUT whose first path parameter names the action. It
 * sends that action to the matching service wrapper, then copies the service's status code and
 * JSON body onto the HTTP response. An unrecognised action gets a bare 400 with no body.
 */
package com.ibm.identity.cli.lmi_security;

import com.ibm.identity.cli.utils.IdentityCliServlet;
import com.ibm.identity.utils.IdentityJson;
import com.ibm.identity.utils.IdentityLogger;
import com.ibm.mesa.core.literals;
import com.ibm.mesa.core.servlet.MesaRequest;
import com.ibm.mesa.core.servlet.MesaResponse;

public class LmiSecurityCommandServlet extends IdentityCliServlet {

	private static final long serialVersionUID = 1L;
	private static final IdentityLogger _logger = IdentityLogger.getLogger(LmiSecurityCommandServlet.class);
	/**
	 * One service instance per servlet is shared by all requests; the service shown keeps no
	 * per-request fields.
	 */
	LmiSecurityCommandService lmiSecurityCommandService = new LmiSecurityCommandService();
	
	public LmiSecurityCommandServlet() {
		super();
		setPaths(literals.Array(PATH_BASE, PATH_UUID_ALL));
		setOptions("json", PATH_UUID,"PUT");
	}
	
	@Override
	protected void doRestUpdate(MesaRequest req, MesaResponse response, String action, String[] params) throws Exception {
		final String methodName = "doRestUpdate";
		_logger.entry(methodName);
		// The action is the first path parameter, so the path must supply at least one.
		String security_action = params[0];
		IdentityJson finalResponse = new IdentityJson();
		
		if(security_action.equals("clear_cipher_suites"))
		{
			finalResponse = lmiSecurityCommandService.clearCipherSuites();
		}
		else if(security_action.equals("reset_java_security_policy"))
		{
			finalResponse = lmiSecurityCommandService.resetJavaSecurityPolicy();
		}
		else if(security_action.equals("reset_all"))
		{
			finalResponse = lmiSecurityCommandService.resetAll();
		}
		else
		{
			// Only the status is set here; the response body stays empty and the service is never
			// called.
			response.setStatus(400);
			_logger.exit(methodName);
			return;
		}

		// The status is read back from the "status" field of the service's JSON, and that field
		// must parse as an integer. For example, a success body built with 200 yields HTTP 200.
		response.setStatus(Integer.parseInt(finalResponse.get("status").toString()));
		response.getWriter().write(finalResponse.toString());

		_logger.exit(methodName);

	}

}
