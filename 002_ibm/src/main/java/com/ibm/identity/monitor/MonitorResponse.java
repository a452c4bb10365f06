/*
 * Answers GET on /monitor/service/response with a JSON object. A query of service=Aggregated
 * returns the cluster's aggregated status from ClusterMonitorService under the Aggregated key; any
 * other key or value puts a message under the Error key instead. With no query string the key
 * defaults to service and the value to empty, which gives Application not supported.
 */
package com.ibm.identity.monitor;

import com.ibm.identity.cluster.monitor.ClusterMonitorService;
import com.ibm.identity.utils.IdentityHelper;
import com.ibm.identity.utils.IdentityJson;
import com.ibm.identity.utils.IdentityLogger;

import javax.servlet.annotation.WebServlet;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

@WebServlet(name = "MonitorResponse", urlPatterns =
{
		"/monitor/service/response" })
public class MonitorResponse extends HttpServlet
{

	private static final long serialVersionUID = 8057309032857694073L;
	private final IdentityLogger				_logger		= IdentityLogger.getLogger(MonitorResponse.class);
	IdentityHelper								helper		= new IdentityHelper();
	
	@Override
	protected void doGet(HttpServletRequest req, HttpServletResponse res)
	{
		String methodName = "doRestGet";
		_logger.entry(methodName);
		String paramVal = null;
		String paramKey = null;
		String agreegatedResp =null;
		IdentityJson ij = new IdentityJson();
		
		String queryString = req.getQueryString();
		
		if(null != queryString)
		{
			// The whole query is split on =, so service=Aggregated gives [service, Aggregated],
			// while service= or service alone leave one element and get status 400.
			String[] param = queryString.split("=");
			if (param.length < 2)
			{
				ij.put("Error", "Invalid parameters supplied.");
				try
				{
					res.setStatus(HttpServletResponse.SC_BAD_REQUEST);
					res.getWriter().write(ij.toString());
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
				return;
			}
			paramKey = param[0];
			paramVal = param[1];
		}
		else
		{
			paramVal = "";
			paramKey = "service";
		}
		
		try
		{
			// The key matches case-insensitively but the value is case-sensitive:
			// SERVICE=Aggregated passes, service=aggregated does not.
			if(!paramKey.equalsIgnoreCase("service"))
				ij.put("Error", "Invalid parameters supplied.");
			else
			{
				if(paramVal.equals("Aggregated"))
				{
					ClusterMonitorService service = new ClusterMonitorService();
					agreegatedResp = service.getAggregatedStatus();
					ij.put("Aggregated", agreegatedResp);
				}
				else
					ij.put("Error", "Application not supported.");
			}
			res.getWriter().write(ij.toString());
			res.setStatus(HttpServletResponse.SC_OK);
		}
		catch (Exception e)
		{
			e.printStackTrace();
			res.setStatus(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
		}
		_logger.exit(methodName);
	}
}
