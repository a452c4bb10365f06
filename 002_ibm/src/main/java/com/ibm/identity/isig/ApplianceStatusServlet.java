/*
 * Reports appliance health for a JSON GET. A request whose URL contains "status" gets the identity
 * datastore state and the combined state of the "igi" and "broker" server profiles, each as
 * "Available" or "Not available". getCollectiveStatus then scans those values and sets HTTP 200
 * only when every one is "Available", otherwise 503. Any other URL gets 400.
 */
package com.ibm.identity.isig;

import com.ibm.identity.isig.dashboard.widgets.ApplicationHealth;
import com.ibm.identity.isig.utils.IgiUtils;
import com.ibm.identity.servlet.IdentityServlet;
import com.ibm.identity.utils.IdentityJson;
import com.ibm.identity.utils.IdentityLogger;
import com.ibm.identity.utils.IdentityUtils;
import com.ibm.mesa.core.literals;
import com.ibm.mesa.core.servlet.MesaRequest;
import com.ibm.mesa.core.servlet.MesaResponse;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ApplianceStatusServlet extends IdentityServlet
{
	private static final long		serialVersionUID		= 1L;
	private final String AVAILABLE = "Available";
	private final String NOT_AVAILABLE = "Not available";
	private				ApplicationHealth	appHealth				= null;
	private IgiUtils igiUtils = new IgiUtils();

	private static final IdentityLogger	_logger					= IdentityLogger.getLogger(ApplianceStatusServlet.class);

	/**
	 * Constructor
	 */
	public ApplianceStatusServlet()
	{
		setPaths(literals.Array(PATH_BASE));

		// Define allowed HTTP methods
		setOptions("json", PATH_BASE, "GET");
		appHealth = new ApplicationHealth();
	}

	@Override
	protected void doRestGet(MesaRequest request, MesaResponse response) throws Exception
	{
		String methodName = "doRestGet";
		_logger.entry(methodName);

		String url = request.getFullUrl();

		// This is only a substring test, so a URL containing "status" anywhere takes this branch.
		if(url.contains("status"))
		{
			IdentityJson output = new IdentityJson();
			List<String> services = new ArrayList<String>(2);
			services.add("igi");
			services.add("broker");
			
			output.put("datastoreStatus", getDBStatus());
			output.put("serverStatus", getServerStatus(services));
			
			// The HTTP status comes from the same JSON that forms the body. For example, a
			// datastore "Available" with server "Not available" gives 503.
			response.setStatus(getCollectiveStatus(output));
			response.getWriter().write(output.toString());
		}
		else
		{
			_logger.error(methodName, "Invalid URL " + url);
			response.setStatus(400);
		}
		_logger.exit(methodName);
	}

	private String getDBStatus()
	{
		String methodName = "getDBStatus";
		_logger.entry(methodName);

		String status = NOT_AVAILABLE;

		// The result is available only when the datastore is configured and its reported state is
		// exactly "started". Because of short-circuit evaluation, an unconfigured datastore is
		// never queried.
		if (IdentityUtils.isIdentityDBConfigured() && "started".equals(igiUtils.getIdentityDbStatus()))
		{
			status = AVAILABLE;
		}
		_logger.exit(methodName);
		return status;
	}
	
	private String getServerStatus(List<String> profiles)
	{
		String methodName = "getServerStatus";
		_logger.entry(methodName);
		
		String status = AVAILABLE;
		
		// Status starts as available and flips on any profile not "started". The loop does not
		// stop there, so each stopped profile is logged.
		for (String profile : profiles){
			if (!IdentityUtils.getServerStatus(profile).equals("started"))
			{
				status = NOT_AVAILABLE;
				_logger.error(methodName, "Server for profile " + profile + " is not running." );
			}
		}
		
		_logger.exit(methodName);
		return status;
	}
	
	private int getCollectiveStatus(IdentityJson output)
	{
		String methodName = "getCollectiveStatus";
		_logger.entry(methodName);
		
		int status = 200;
		Iterator<?> ite = output.keySet().iterator();
		
		// The loop stops at the first value that is not "Available". An empty object would leave
		// the status at 200.
		while(ite.hasNext())
		{
			Object availState = output.get(ite.next());
			if (!AVAILABLE.equals(availState))
			{
				status = 503;
				break;
			}
		}
		_logger.exit(methodName);
		return status;
	}

}
