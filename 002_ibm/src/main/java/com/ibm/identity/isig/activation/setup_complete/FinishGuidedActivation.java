package com.ibm.identity.isig.activation.setup_complete;

import com.ibm.identity.IdentityPage;
import com.ibm.identity.isig.utils.IsigHelper;
import com.ibm.identity.openidauth.OpenIDAuthUtils;
import com.ibm.identity.sdi.SDIUtils;
import com.ibm.identity.servlet.IdentityServlet;
import com.ibm.identity.utils.IdentityLogger;
import com.ibm.mesa.core.literals;
import com.ibm.mesa.core.servlet.MesaRequest;
import com.ibm.mesa.core.servlet.MesaResponse;

import java.io.File;

/**
 * Final step of guided activation. POST creates the default SDI instance and then restarts the
 * servers.
 */
public class FinishGuidedActivation extends IdentityServlet
{
	private static final long				serialVersionUID	= 1L;

	private static final IdentityLogger		_logger				= IdentityLogger
																	.getLogger(FinishGuidedActivation.class);

	/**
	 * Constructor
	 */
	public FinishGuidedActivation()
	{
		// Define the paths this servlet supports:
		// default or empty
		// uuid-based request
		setPaths(literals.Array(PATH_BASE, PATH_UUID));
		// Define allowed HTTP methods
		setOptions("html", PATH_BASE, "GET");
		setOptions("json", PATH_BASE, "GET,POST");
		setOptions("json", PATH_UUID, "GET,PUT,DELETE");
	}

	@Override
	protected void doGet(MesaRequest request, MesaResponse response) throws Exception
	{
		// Render the requested page
		IdentityPage page = new IdentityPage(this, request);

		response.setStatus(200);

		// Render the page to the response stream
		page.process(response.getWriter());
	}

	@Override
	protected void doRestGet(MesaRequest request, MesaResponse response) throws Exception
	{
		// The base JSON GET answers 200 with an empty body.
		response.setStatus(200);
	}

	@Override
	protected void doRestGet(MesaRequest request, MesaResponse response, String uuid,
			String[] badUuid) throws Exception
	{

	}

	@Override
	protected void doRestDelete(MesaRequest request, MesaResponse response, String uuid,
			String[] badUuid) throws Exception
	{

	}

	/**
	 * Creates the default SDI instance and restarts the IGI servers.
	 */
	@Override
	protected void doRestCreate(MesaRequest request, MesaResponse response) throws Exception
	{
		String methodName = "doRestCreate";
		_logger.entry(methodName);

		// create default SDI instance with adapters
		if(SDIUtils.createDefaultSDIInstanceWithAdapters())
		{
			// restart igi server
			try
			{
				// Servers are restarted only after the SDI instance exists. If the IGI restart
				// throws, the OIDC restart is skipped and the answer is 500.
				IsigHelper.restartIgiServers();

				// restart the OIDC auth servers
				OpenIDAuthUtils.restartOidcAuthServers();

				response.setStatus(201);
			}
			catch (Exception ex)
			{
				_logger.error(methodName, "Exception occurred while restarting IGI server. Exception : "
						+ ex.getMessage());
				// A failed restart leaves the identity-restart marker file. createNewFile leaves
				// an existing file untouched.
				new File("/home/www-data/ispim-configuration/identity-restart").createNewFile();
				response.setStatus(500);
			}
			finally{
				// The configured marker is written whether the restart succeeded or failed. It is
				// not written when SDI creation fails, because that branch lies outside this try.
				new File("/var/www/lmi/datastore/state/ispim-configured").createNewFile();
			}
		}
		else
		{
			// failure to create the sdi instance
			response.setStatus(500);
			response.getWriter().write("sdi_failed");
			// Returns before the exit trace. The "sdi_failed" body tells the client which step
			// failed.
			return;
		}

		_logger.exit(methodName);
	}
}
