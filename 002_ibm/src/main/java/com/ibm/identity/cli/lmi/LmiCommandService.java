/*
 * Reads and changes local management interface settings through mesa CLI calls inherited from
 * IdentityCliService. The trace state is read by parsing the output of 'lmi trace status'. Trace
 * changes and certificate resets go through runMesaCliLmiCommand, which reports success as a
 * boolean. The changing methods return an IdentityJson with a status and a message key, and log an
 * audit event to GLG_events only on success.
 */
package com.ibm.identity.cli.lmi;

import com.google.gson.stream.MalformedJsonException;
import com.ibm.identity.cli.utils.IdentityCliService;
import com.ibm.identity.utils.CommandFailedToExecuteException;
import com.ibm.identity.utils.IdentityCommand;
import com.ibm.identity.utils.IdentityJson;
import com.ibm.identity.utils.IdentityLogger;
import com.ibm.identity.utils.IdentityUtils;
import com.ibm.identity.utils.JSonUtils;

public class LmiCommandService extends IdentityCliService{
	private final static IdentityLogger _logger = IdentityLogger.getLogger(LmiCommandService.class);
	private static final String MESA_CATALOG_ID = "GLG_events";
	
	/**
	 * Returns 'enable' or 'disable' based on the status text. It returns an empty string when
	 * stdout is null or empty, or when it contains neither text.
	 */
	public String isTraceEnabled() throws CommandFailedToExecuteException {

		String methodName = "isTraceEnabled";		
		// lmi trace status
		String[] command = { "lmi", "trace", "status" };
		String uri = "";
		String gid = "";
		
		IdentityCommand cliCmd = runMesaCliCommand(command);
		String cmdStdout = cliCmd.getStdout();
		String cmdStderr = cliCmd.getStderr();
		_logger.debug(methodName, "Command stdout : " + cmdStdout);
		_logger.debug(methodName, "Command stderr : " + cmdStderr);
		
		String enableTrace = "";
		
		if (cmdStdout != null && !cmdStdout.isEmpty()) {
			
			if (cmdStdout.contains("Tracing is not enabled")) {
				enableTrace = "disable";
				
			} else if (cmdStdout.contains("Tracing is enabled")) {
				
				enableTrace = "enable";
			}
			
		}
		
		return enableTrace;
	}
	
	public IdentityJson updateLmiTrace(String operation) throws MalformedJsonException {
		String methodName = "updateLmiTrace";		
		
		// format the output for disable / enable tracing processing
		IdentityJson result = new IdentityJson();
		
		// need to have enable or disable
		if (!"enable".equals(operation) && !"disable".equals(operation)){
			result = new IdentityJson(JSonUtils.getErrorMessage(400, "invalid_inputs"));
			
			_logger.error(methodName, "Invalid input.");
		}
		
		// run the enable / disable trace command
		else if (runMesaCliLmiCommand(new String[]{"trace",operation,"force"})){
			// The message key embeds the operation: enable gives lmi_trace_enable_initiated here,
			// and failed_lmi_trace_enable in the failure branch below.
			result = new IdentityJson(JSonUtils.getSuccessMessage(200, "lmi_trace_" + operation + "_initiated"));
			
			_logger.info(methodName, "Local management interface tracing " + operation + " operation initiated");
			
			if ("enable".equals(operation)){
				IdentityUtils.logevent("CWSVA0243I", MESA_CATALOG_ID);
			} else {
				IdentityUtils.logevent("CWSVA0244I", MESA_CATALOG_ID);
			}
		}
		else { //operation failed
			result = new IdentityJson(JSonUtils.getErrorMessage(500, "failed_lmi_trace_" + operation));
			_logger.error(methodName, "Local management interface tracing " + operation +" failed. Check log files for more information.");
		}		
		
		return result;
	}
	
	public IdentityJson resetLmiCert() throws MalformedJsonException {
		String methodName = "resetLmiCert";
		
		// The operation name is both the first CLI argument and the message-key prefix: success
		// gives reset_lmi_cert_initiated and failure gives failed_reset_lmi_cert.
		String op = "reset_lmi_cert";
		String[] args = {op,"force"};
	
		// format the output for the certificate reset processing
		IdentityJson result = new IdentityJson();
		
		// run the CLI command
		if (runMesaCliLmiCommand(args)){
			result = new IdentityJson(JSonUtils.getSuccessMessage(200, op + "_initiated"));
			
			_logger.info(methodName, op + " operation initiated");
			
			IdentityUtils.logevent("CWSVA0119I", MESA_CATALOG_ID);
		}
		else { //operation failed
			result = new IdentityJson(JSonUtils.getErrorMessage(500, "failed_"+ op));
			_logger.error(methodName, "Operation " + op +" failed. Check log files for more information.");
		}			
		return result;
	}
	
}
