/*
 * Serves the SSH timeout: GET returns {"sshTimeout": value} with status 200, and PUT requires an
 * sshTimeout field. The PUT hands the request JSON to the service and copies the returned status
 * and body onto the response. Unlike the password servlet, no primary-node check is made.
 */
package com.ibm.identity.cli.ssh_timeout;

import com.google.gson.JsonObject;
import com.ibm.identity.cli.utils.IdentityCliServlet;
import com.ibm.identity.utils.IdentityJson;
import com.ibm.identity.utils.IdentityLogger;
import com.ibm.identity.utils.JSonUtils;
import com.ibm.mesa.core.literals;
import com.ibm.mesa.core.servlet.MesaRequest;
import com.ibm.mesa.core.servlet.MesaResponse;

public class SshTimeoutServlet extends IdentityCliServlet {

	private static final long serialVersionUID = 1L;
	private static final IdentityLogger _logger = IdentityLogger.getLogger(SshTimeoutServlet.class);
	SshTimeoutService sshTimeoutService = new SshTimeoutService();

	public SshTimeoutServlet() {
		super();
		setPaths(literals.Array(PATH_BASE, PATH_UUID_ALL));
		setOptions("json", PATH_BASE,"GET,PUT");
	}

	@Override
	protected void doRestGet(MesaRequest req, MesaResponse response) throws Exception {
		
		final String methodName = "doRestGet";
		_logger.entry(methodName);

		// Exceptions from the CLI call leave this method unhandled. Output the service cannot
		// parse gives "sshTimeout":"" with status 200.
		String sshTimeout = sshTimeoutService.getSshTimeout();
		JsonObject jsonOut = new JsonObject();
		jsonOut.addProperty("sshTimeout", sshTimeout);
		response.getWriter().write(jsonOut.toString());
		response.setStatus(200);
		_logger.exit(methodName);
	}

	@Override
	protected void doRestUpdate(MesaRequest req, MesaResponse response) throws Exception {
		
		final String methodName = "doRestUpdate";
		_logger.entry(methodName);
		IdentityJson reqJson = JSonUtils.getJsonFromRequest(req);
		IdentityJson finalResponse;

		// A missing field returns at once with whatever isMandatoryFieldPresent wrote, and the
		// exit log is skipped.
		if(!isMandatoryFieldPresent(reqJson, "sshTimeout", response))
					return;
		else
		{
			finalResponse = sshTimeoutService.setSshTimeout(reqJson);
			// The HTTP status comes from the service's "status" field, for example 400 for
			// invalid_inputs.
			response.setStatus(Integer.parseInt(finalResponse.get("status").toString()));
			response.getWriter().write(finalResponse.toString());
			_logger.exit(methodName);	
		}
	}
}
