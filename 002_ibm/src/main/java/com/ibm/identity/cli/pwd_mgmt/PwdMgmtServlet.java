/*
 * Handles a PUT that changes the password, but only on the primary node; other nodes hand the
 * request to setResponseForNonPrimary. On the primary node both currentPwd and newPwd must be
 * present. The whole request JSON then goes to the service, whose status and body are copied onto
 * the response. A catalog event is logged when the status is "200".
 */
package com.ibm.identity.cli.pwd_mgmt;

import com.ibm.identity.cli.utils.IdentityCliServlet;
import com.ibm.identity.utils.IdentityJson;
import com.ibm.identity.utils.IdentityLogger;
import com.ibm.identity.utils.IdentityUtils;
import com.ibm.identity.utils.JSonUtils;
import com.ibm.mesa.core.literals;
import com.ibm.mesa.core.servlet.MesaRequest;
import com.ibm.mesa.core.servlet.MesaResponse;

public class PwdMgmtServlet extends IdentityCliServlet {

	private static final long serialVersionUID = 1L;
	private static final IdentityLogger _logger = IdentityLogger.getLogger(PwdMgmtServlet.class);
	/**
	 * Same catalog id that the other CLI services use for their events.
	 */
	private static final String MESA_CATALOG_ID = "GLG_events";
	
	PwdMgmtService pwdMgmtService = new PwdMgmtService();

	public PwdMgmtServlet() {
		super();
		setPaths(literals.Array(PATH_BASE, PATH_UUID_ALL));
		setOptions("json", PATH_BASE,"PUT");
	}
	
	@Override
	protected void doRestUpdate(MesaRequest req, MesaResponse response) throws Exception {
		final String methodName = "doRestUpdate";
		_logger.entry(methodName);
		// The body is parsed before the primary-node check, so it is read even when the request
		// goes to the non-primary path.
		IdentityJson reqJson = JSonUtils.getJsonFromRequest(req);
		IdentityJson finalResponse;
		
		
		if( !helper.isPrimaryNode()) {
			setResponseForNonPrimary(req, response);
			return;
		}
		else {
			// When a field is missing the method returns at once, and the response holds whatever
			// isMandatoryFieldPresent wrote.
			if(isMandatoryFieldPresent(reqJson, "currentPwd", response))
			{
				if(isMandatoryFieldPresent(reqJson, "newPwd", response))
					{
						finalResponse = pwdMgmtService.updatePwd(reqJson);

						// The status is compared as text, so only an exact "200" logs the
						// password-change event.
						if(finalResponse.get("status").toString().equals("200")) {
							IdentityUtils.logevent("CWSVA0207I", MESA_CATALOG_ID);
						}
						response.setStatus(Integer.parseInt(finalResponse.get("status").toString()));
						response.getWriter().write(finalResponse.toString());	
					}
				else 
					return;
			}
			else 
					return;
		}
		
		// Reached only after the service was called; the early returns above skip this exit log.
		_logger.exit(methodName);

	}

}
