/*
 * Wraps the appliance CLI's verbose_gc command. getState runs its status form and maps the printed
 * text to a state word. update runs its enable or disable form and turns the exit code and output
 * into a JSON status that carries an HTTP-style code. Both go through runCliCommand from the
 * parent service, and both depend on exact substring matches against the CLI's messages.
 */
package com.ibm.identity.cli.verbose_gc;

import com.google.gson.stream.MalformedJsonException;
import com.ibm.identity.cli.utils.IdentityCliService;
import com.ibm.identity.utils.CommandFailedToExecuteException;
import com.ibm.identity.utils.IdentityCommand;
import com.ibm.identity.utils.IdentityJson;
import com.ibm.identity.utils.IdentityLogger;
import com.ibm.identity.utils.JSonUtils;

/**
 * This class contains rest services for enabling or disabling verbosegc through cli
 */
public class VerboseGcService extends IdentityCliService{
	private static final IdentityLogger _logger = IdentityLogger.getLogger(VerboseGcService.class);
	
	/**
	 * Fetches verbosegc state
	 * @return "enable" or "disable" as reported by the command, or else empty string
	 * @throws CommandFailedToExecuteException
	 */
	public String getState() throws CommandFailedToExecuteException{
		String methodname="getState";
		String [] command=new String[]{"mesa_cli","-c","igi","verbose_gc","status"};
		String state="";
		IdentityCommand return_command;
		String stdout="";
		String stderr="";
		return_command=runCliCommand(command);
		stdout=return_command.getStdout();
		stderr=return_command.getStderr();
		_logger.debug(methodname, "Command stdout : "+stdout);
		_logger.debug(methodname, "Command stderr : "+stderr);
		// Disabled is tested first. Null or empty stdout, or text with neither phrase, returns the
		// empty string, which callers must read as an unknown state rather than as an error.
		if (stdout!=null && !stdout.equals("")){
			if (stdout.contains("Verbose garbage collection is disabled")) state="disable";
			else if (stdout.contains("Verbose garbage collection is enabled")) state="enable";
		}
		return state;
	}
	/**
	 * Enables or disables verbosegc
	 * @param state
	 * @return status
	 * @throws MalformedJsonException 
	 */
	public IdentityJson update(String state) throws MalformedJsonException{
		String methodname="update";
		IdentityJson status=new IdentityJson();
		String command_stdouterr;
		// Only the exact lowercase words enable and disable are accepted. Anything else, such as
		// Enable, returns 400 invalid_inputs without running the command.
		if (!state.equals("enable") && !state.equals("disable")){
			status=new IdentityJson(JSonUtils.getErrorMessage(400,"invalid_inputs"));
			_logger.error(methodname, "Invalid input.");
			return status;
		}
		String [] command=new String[]{"mesa_cli","-c","igi","verbose_gc",state,"force"};
		String stdout="";
		String stderr="";
		try{
			IdentityCommand return_command=runCliCommand(command);
			stdout=return_command.getStdout();
			stderr=return_command.getStderr();
			_logger.debug(methodname, "Command stdout : "+stdout);
			_logger.debug(methodname, "Command stderr : "+stderr);
			// Both streams are joined so that a message is found whichever one the CLI wrote it
			// to.
			command_stdouterr=stdout+stderr;
			// Exit code 0 with no "could not be" message means the command ran. The known
			// rejection texts then map to 400 keys, and only output with none of them is a 200
			// success; for example, state disable gives verbose_gc_disable_successfully.
			if (return_command.getRC()==0 && !command_stdouterr.contains("Verbose garbage collection could not be")){
				if (command_stdouterr.contains("Invalid number of parameters")){
					status=new IdentityJson(JSonUtils.getErrorMessage(400,"invalid_inputs"));
					_logger.error(methodname, "Invalid input.");
				}
				else if (command_stdouterr.contains("Verbose garbage collection is already enabled")){
					status=new IdentityJson(JSonUtils.getErrorMessage(400,"verbose_gc_already_enabled"));
					_logger.error(methodname, "Verbose garbage collection is already enabled.");
				}
				else if (command_stdouterr.contains("verbose garbage collection is already disabled")){
					status=new IdentityJson(JSonUtils.getErrorMessage(400,"verbose_gc_already_disabled"));
					_logger.error(methodname, "Verbose garbage collection is already disabled.");
				}
				else{
					status=new IdentityJson(JSonUtils.getSuccessMessage(200,"verbose_gc_"+state+"_successfully"));
					_logger.info(methodname, "Verbose garbage collection "+state+" successfully");
				}
			}
			else{
            	status=new IdentityJson(JSonUtils.getErrorMessage(500,"verbose_gc_"+state+"_failed"));
            	_logger.error(methodname, "Verbose garbage collection "+state+" failed.. Check log files for more information.");
			}
		}catch(Exception e){
			_logger.error(methodname, e.getMessage());
        	status=new IdentityJson(JSonUtils.getErrorMessage(500,"verbose_gc_"+state+"_failed"));
        	_logger.error(methodname, "verbose garbage collection "+state+"failed.. Check log files for more information.");
		}
		return status;
	}
}
