/*
 * Handles the last step of guided activation. GET renders the shared page, REST GET replies 200
 * with no body, and POST replies 201 and marks the appliance as configured by creating a state
 * flag file. The per-uuid GET and DELETE handlers accept requests but do nothing.
 */
package com.ibm.identity.activation.setup_complete;

import com.ibm.identity.IdentityPage;
import com.ibm.identity.servlet.IdentityServlet;
import com.ibm.identity.utils.IdentityLogger;
import com.ibm.mesa.core.literals;
import com.ibm.mesa.core.servlet.MesaRequest;
import com.ibm.mesa.core.servlet.MesaResponse;

import java.io.File;

public class FinishGuidedActivation extends IdentityServlet {

	private static final long serialVersionUID = 1L;
	private static final IdentityLogger _logger = IdentityLogger.getLogger(FinishGuidedActivation.class);


	public FinishGuidedActivation() {
		setPaths(literals.Array(PATH_BASE, PATH_UUID));
		setOptions("html", PATH_BASE, "GET");
		setOptions("json", PATH_BASE, "GET,POST");
		setOptions("json", PATH_UUID, "GET,PUT,DELETE");
	}


	protected void doGet(MesaRequest request, MesaResponse response)
			throws Exception {
		IdentityPage page = new IdentityPage(this, request);
		response.setStatus(200);
		page.process(response.getWriter());
	}
	
	@Override
	protected void doRestGet(MesaRequest request, MesaResponse response) throws Exception {
		response.setStatus(200);
	}

	/**
	 * Writes no body and sets no status, leaving the response at its default.
	 */
	@Override
	protected void doRestGet(MesaRequest request, MesaResponse response, String uuid, String[] args) throws Exception {
		
	}

	@Override
	protected void doRestDelete(MesaRequest request, MesaResponse response, String uuid, String[] args) throws Exception {
		
	}
	
	@Override
	protected void doRestCreate(MesaRequest request, MesaResponse response)
			throws Exception {
		final String methodName = "doRestCreate";
		_logger.entry(methodName);

		// Only setStatus runs inside the try. If it throws, a restart flag file is created and 500
		// is set.
		try {
			response.setStatus(201);

		} catch (Exception e) {
			_logger.error(methodName, "Exception occurred while restarting IGI server. Exception : " + e.getMessage());
			new File("/home/www-data/ispim-configuration/identity-restart").createNewFile();
			response.setStatus(500);
		}finally{
			// The finally block creates the ispim-configured flag whether or not the try failed.
			// createNewFile leaves an existing file untouched.
			new File("/var/www/lmi/datastore/state/ispim-configured").createNewFile();
		}
		_logger.exit(methodName);
	}
}
