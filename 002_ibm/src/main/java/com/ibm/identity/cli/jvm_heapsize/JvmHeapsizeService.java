/*
 * Runs the mesa_cli jvm_heapsize commands for the IGI and IB servers and turns their console
 * output into values or JSON replies. getMaxHeapsize parses the show_max_heapsize output into a
 * map from server to value. setMaxHeapSize and resetMaxheapsize run the forced set and reset
 * commands and map their return code and stdout text onto an HTTP status and a message key built
 * by JSonUtils. The two write methods catch every exception and report it as a 500 reply, while
 * the read method has no catch, so its failures reach the caller.
 */
package com.ibm.identity.cli.jvm_heapsize;

import com.google.gson.stream.MalformedJsonException;
import com.ibm.identity.cli.utils.IdentityCliService;
import com.ibm.identity.utils.CommandFailedToExecuteException;
import com.ibm.identity.utils.IdentityCommand;
import com.ibm.identity.utils.IdentityJson;
import com.ibm.identity.utils.IdentityLogger;
import com.ibm.identity.utils.JSonUtils;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletResponse;

public class JvmHeapsizeService extends IdentityCliService{
	
	private static final IdentityLogger _logger = IdentityLogger.getLogger(JvmHeapsizeService.class);
	
	/**
	 * Returns at most two entries, keyed "IGI" and "IB"; a null or empty stdout gives an empty
	 * map.
	 */
	protected Map<String,String> getMaxHeapsize() throws CommandFailedToExecuteException
	{
		String[] params = new String[] {"mesa_cli", "-c","igi","jvm_heapsize","show_max_heapsize"};
		String output = "";
		String error = "";
		
		IdentityCommand result = runCliCommand(params);
		output=result.getStdout();
		error = result.getStderr();
		Map<String,String> servers = new HashMap<String,String>();		
		
		if(output!=null && !output.equals(""))
		{
			String[] outputLines = output.split("\n");
			if(outputLines.length > 0)
			{
				for(int i=0; i< outputLines.length; i++)
				{
					// "IGI" is tested first, so a line that contains both strings counts as IGI; a
					// later matching line overwrites the earlier value for that key.
					if(outputLines[i].contains("IGI"))
					{
						String[] heapsize = outputLines[i].split(":"); 		
						// The value is the text after the first colon, with its last character
						// dropped and the rest trimmed, for example "IGI: 2048 ." gives " 2048 ."
						// then " 2048 " then "2048"; a matching line with no colon throws
						// ArrayIndexOutOfBoundsException.
						String heapValue = heapsize[1].substring(0, heapsize[1].length()-1);
						heapValue = heapValue.trim();
						servers.put("IGI", heapValue);
					}
					else if(outputLines[i].contains("IB"))
					{
						String[] heapsize = outputLines[i].split(":");	
						String heapValue = heapsize[1].substring(0, heapsize[1].length()-1);
						heapValue = heapValue.trim();
						servers.put("IB", heapValue);
					}
				}				
			}
		}
		return servers;
	}

	
	/**
	 * The server and heap size go to the command as separate arguments, followed by "force".
	 */
	protected IdentityJson setMaxHeapSize(String heapsize, String server) throws MalformedJsonException 
	{		
		final String methodName = "setIgiMaxheapsize";
		IdentityJson jsonresponse = new IdentityJson();
		String[] params = new String[] {"mesa_cli", "-c","igi","jvm_heapsize","set_max_heapsize",server,heapsize,"force"};
		String output = "";
		String error = "";
		try
		{
			IdentityCommand result = runCliCommand(params);
			output=result.getStdout();
			error = result.getStderr();
			_logger.info(methodName, "Command stdout : "+output);
			_logger.info(methodName, "Command stderr : "+error);
			// The generic failure test comes first: a non-zero exit code, or "failed" or "error"
			// in stdout (case-sensitive), gives 500 with a key built from the lowercased server,
			// so "IB" gives ib_max_heapsize_set_failed.
			if(result.getRC() != 0 || output.contains("failed") || output.contains("error"))
			{
				jsonresponse = new IdentityJson(JSonUtils.getErrorMessage(HttpServletResponse.SC_INTERNAL_SERVER_ERROR, server.toLowerCase()+"_max_heapsize_set_failed"));
				_logger.error(methodName, "Max heap size for " + server + " server update failed. Check log files for more information.");
			}else {
				
				// Known message texts are mapped to 400 keys only once the command looks
				// successful; any other output counts as success.
				if(output.contains("Invalid number of parameters")) {
					jsonresponse = new IdentityJson(JSonUtils.getErrorMessage(HttpServletResponse.SC_BAD_REQUEST, "invalid_inputs"));
					_logger.error(methodName, "Invalid input.");					
				}
				else if(output.contains("Identity Brokerage is not configured")) {
					jsonresponse = new IdentityJson(JSonUtils.getErrorMessage(HttpServletResponse.SC_BAD_REQUEST, "ib_not_configured"));
					_logger.error(methodName, "Identity Brokerage is not configured.");
				}
				else if(output.contains("Invalid heap size")) {
					jsonresponse = new IdentityJson(JSonUtils.getErrorMessage(HttpServletResponse.SC_BAD_REQUEST, "invalid_heap_size"));
					_logger.error(methodName, "Invalid heap size");
				}				
				else {
					jsonresponse = new IdentityJson(JSonUtils.getSuccessMessage(HttpServletResponse.SC_OK, server.toLowerCase()+"_max_heapsize_set_successfully"));
					_logger.info(methodName, "Max heap size for " + server + "server updated successfully");
				}	
			}	
		}
		catch(Exception e)
		{
			// Any exception lands here as a 500, including one thrown when stdout is null and
			// reaches contains.
			_logger.error(methodName, e.getMessage());	
			jsonresponse = new IdentityJson(JSonUtils.getErrorMessage(HttpServletResponse.SC_INTERNAL_SERVER_ERROR, server.toLowerCase()+"_max_heapsize_set_failed"));
			_logger.error(methodName, "Max heap size for " + server + "server update failed. Check log files for more information.");
		}
			return jsonresponse;
	}

	
	/**
	 * Uses the same result mapping as setMaxHeapSize, but with a single known 400 message and
	 * fixed keys that name no server.
	 */
	protected IdentityJson resetMaxheapsize() throws MalformedJsonException
	{
		final String methodName = "resetMaxheapsize";
		IdentityJson jsonresponse = new IdentityJson();
		String[] params = new String[] {"mesa_cli", "-c","igi","jvm_heapsize","reset_max_heapsize","force"};
		String output = "";
		String error = "";			
				
		try
		{
			IdentityCommand result = runCliCommand(params);
			output=result.getStdout();
			error = result.getStderr();
			_logger.info(methodName, "Command stdout : "+output);
			_logger.info(methodName, "Command stderr : "+error);
			if(result.getRC() != 0 || output.contains("failed") || output.contains("error"))
			{
				jsonresponse = new IdentityJson(JSonUtils.getErrorMessage(HttpServletResponse.SC_INTERNAL_SERVER_ERROR, "max_heapsize_reset_failed"));
				_logger.error(methodName, "Max heap size reset failed. Check log files for more information.");
			} else {
				
				if(output.contains("Invalid number of parameters")) {
					jsonresponse = new IdentityJson(JSonUtils.getErrorMessage(HttpServletResponse.SC_BAD_REQUEST, "invalid_inputs"));
					_logger.error(methodName, "Invalid input.");					
				}
				else {
					jsonresponse = new IdentityJson(JSonUtils.getSuccessMessage(HttpServletResponse.SC_OK, "max_heapsize_reset_successfully"));
					_logger.info(methodName, "Max heap size reset successfully");
				}
			}
		}
		catch(Exception e)
		{
			_logger.error(methodName, e.getMessage());	
			jsonresponse = new IdentityJson(JSonUtils.getErrorMessage(HttpServletResponse.SC_INTERNAL_SERVER_ERROR, "max_heapsize_reset_failed"));
			_logger.error(methodName, "Max heap size reset failed. Check log files for more information.");
		}
		
		return jsonresponse;
	}
}
