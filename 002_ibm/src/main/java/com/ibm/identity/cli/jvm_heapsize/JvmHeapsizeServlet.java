/*
 * Exposes JVM maximum heap sizes over REST: GET on the base path lists them, and PUT on a sub path
 * sets or resets them. Both handlers delegate to the shared JvmHeapsizeService instance. For PUT,
 * the "status" field of the returned IdentityJson becomes the HTTP status, and an audit event in
 * GLG_events is logged only when that status reads 200.
 */
package com.ibm.identity.cli.jvm_heapsize;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ibm.identity.cli.utils.IdentityCliServlet;
import com.ibm.identity.isig.utils.IsigHelper;
import com.ibm.identity.utils.IdentityJson;
import com.ibm.identity.utils.IdentityLogger;
import com.ibm.identity.utils.IdentityUtils;
import com.ibm.identity.utils.JSonUtils;
import com.ibm.mesa.core.literals;
import com.ibm.mesa.core.servlet.MesaRequest;
import com.ibm.mesa.core.servlet.MesaResponse;

import java.util.Map;

import javax.servlet.http.HttpServletResponse;

public class JvmHeapsizeServlet extends IdentityCliServlet
{
	private static final IdentityLogger _logger = IdentityLogger.getLogger(JvmHeapsizeServlet.class);
	private static final String MESA_CATALOG_ID = "GLG_events";
	private static final long serialVersionUID = 1L;
	private IsigHelper igiHelper = new IsigHelper();
	JvmHeapsizeService jvmHeapsizeService = new JvmHeapsizeService();
	
	public JvmHeapsizeServlet()
	{
		super();
		setPaths( literals.Array(PATH_BASE,PATH_UUID_ALL) );
		// GET is offered on the base path and PUT on the uuid paths.
		setOptions( "json", PATH_BASE, "GET");
		setOptions( "json", PATH_UUID_ALL,"PUT");
	}
	
	@Override
	protected void doRestGet(MesaRequest req, MesaResponse resp) throws Exception
	{
		final String methodName = "doRestGet";
		_logger.entry(methodName);
		
		Map<String,String> result = jvmHeapsizeService.getMaxHeapsize();
		JsonArray serversArray = new JsonArray();
		// Each parsed entry becomes one {"server","maxHeapsize"} object; the service fills a
		// HashMap, so the array order is not fixed, and an empty map gives [].
		for ( String server : result.keySet()) 
	    {
	      JsonObject obj = new JsonObject();
	      obj.addProperty("server", server);
	      obj.addProperty("maxHeapsize", result.get(server));
	      serversArray.add(obj);
	    }	
		resp.getWriter().write(serversArray.toString());
		resp.setStatus(HttpServletResponse.SC_OK);
		_logger.exit(methodName);
	}
	
	@Override
	protected void doRestUpdate(MesaRequest req, MesaResponse resp, String uuid, String[] pathParameters) throws Exception
	{
		final String methodName = "doRestUpdate";
		_logger.entry(methodName);
		
		// "igi" and "ib" set that server's heap size, "reset" needs no body field, and any other
		// segment gets 400 invalid_inputs.
		String URI = pathParameters[0];				
		IdentityJson userInput = JSonUtils.getJsonFromRequest(req);
		IdentityJson result = new IdentityJson();
		
		if(URI.equals("igi"))
		{
			if(!isMandatoryFieldPresent(userInput, "maxHeapsize", resp))
				return;
			
			String maxheapsize = userInput.get("maxHeapsize").toString();
			
			result = jvmHeapsizeService.setMaxHeapSize(maxheapsize, "IGI");
			if(result.get("status").toString().equals("200")) {
				// Both servers log the same CWSVA5028I event, told apart by the server parameter.
				IdentityUtils.logevent("CWSVA5028I",MESA_CATALOG_ID, new String[] {"server","IGI"});
			}				
		}
		else if(URI.equals("ib"))
		{
			if(!isMandatoryFieldPresent(userInput, "maxHeapsize", resp))
				return;
			
			String maxheapsize = userInput.get("maxHeapsize").toString();
			
			result = jvmHeapsizeService.setMaxHeapSize(maxheapsize, "IB");
			if(result.get("status").toString().equals("200")) {
				IdentityUtils.logevent("CWSVA5028I",MESA_CATALOG_ID, new String[] {"server","IB"});
			}
		}
		else if(URI.equals("reset"))
		{
			result = jvmHeapsizeService.resetMaxheapsize();
			if(result.get("status").toString().equals("200")) {
				IdentityUtils.logevent("CWSVA5029I",MESA_CATALOG_ID);
			}
		}
		else {
			result = new IdentityJson(JSonUtils.getErrorMessage(HttpServletResponse.SC_BAD_REQUEST, "invalid_inputs"));
			_logger.error(methodName, "Invalid input.");
		}
		
		// Every branch, success or error, ends with this one write of the result and its parsed
		// status.
		resp.getWriter().write(result.toString());
		resp.setStatus(Integer.parseInt(result.get("status").toString()));
		
		_logger.exit(methodName);
	}	
	
}
