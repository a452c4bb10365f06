/*
 * Wraps the igi jvm_property command of mesa_cli. Listing parses its text output into a
 * name-to-value map. Add, update and delete run the command and turn its return code and output
 * text into an IdentityJson that carries an HTTP-style status and a message key. Each method
 * builds its own argument array, runs it through runCliCommand from IdentityCliService, and keeps
 * no state between calls. The three changing methods catch exceptions from the run and report them
 * as a 500 response, while getJvmProps lets exceptions reach its caller.
 */
package com.ibm.identity.cli.jvm_property;

import com.google.gson.stream.MalformedJsonException;
import com.ibm.identity.cli.utils.IdentityCliService;
import com.ibm.identity.utils.IdentityCommand;
import com.ibm.identity.utils.IdentityJson;
import com.ibm.identity.utils.IdentityLogger;
import com.ibm.identity.utils.JSonUtils;

import java.util.HashMap;
import java.util.Map;

public class JvmPropertyService extends IdentityCliService{

	private final static IdentityLogger _logger = IdentityLogger.getLogger(JvmPropertyService.class);
	
	/**
	 * Returns the listed properties keyed by name, and the result depends only on stdout. Empty or
	 * null stdout, or stdout with only the header line, gives an empty map.
	 */
	public Map<String,String> getJvmProps() throws Exception{
		String[] command = { "mesa_cli", "-c", "igi", "jvm_property", "list" };
		// cmd line : mesa_cli -c igi jvm_property list
		String propertyName = "";
		String propertyValue = "";
		IdentityCommand cliCmd = super.runCliCommand(command);
		String cmdStdout = cliCmd.getStdout();
		String cmdStderr = cliCmd.getStderr();
		Map<String,String> jvmPropMap = new HashMap<String,String>();
		
		if (cmdStdout != null && !cmdStdout.isEmpty()) {
			String[] jvmPropsArr = cmdStdout.split("\n");
			if(jvmPropsArr.length > 0){
				
				// the first line is skipped; each following line carries a two character prefix before name=value
				for(int i=1; i< jvmPropsArr.length; i++){
					// Each line after the header must be at least two characters long and contain
					// '='; otherwise substring or the [1] index throws and the exception leaves
					// this method. Example: the line '  a=b=c' becomes 'a=b=c', and the split with
					// limit 2 gives name 'a' and value 'b=c', so only the first '=' separates name
					// from value.
					String jvmprop = jvmPropsArr[i].substring(2);
					propertyName = jvmprop.split("=", 2)[0].trim();
					propertyValue = jvmprop.split("=", 2)[1].trim();
					// When a name is printed more than once, the map keeps the value from its last
					// line.
					jvmPropMap.put(propertyName, propertyValue);
				}
				
			}
		}
		return jvmPropMap;
	}
	/**
	 * Adds one property from the 'propertyName' and 'propertyValue' fields of props, passed as two
	 * separate CLI arguments. The field lookups run before the try, so anything they throw reaches
	 * the caller rather than becoming a 500 response.
	 */
	public IdentityJson addJvmProp(IdentityJson props) throws MalformedJsonException{
		String methodName = "addJvmProp";	
		
		IdentityJson responseJson = new IdentityJson();
		String propertyName = props.get("propertyName").toString();
		String propertyValue = props.get("propertyValue").toString();
		String cmdStdout = "";
		String cmdStderr = "";
		String[] command = {"mesa_cli", "-c", "igi", "jvm_property", "add", propertyName, propertyValue};
		// cmd line : mesa_cli -c igi jvm_property add propertyName propertyValue

		try{
			IdentityCommand cliCm = runCliCommand(command);	
			cmdStdout = cliCm.getStdout();
			cmdStderr = cliCm.getStderr();
			_logger.debug(methodName, "Command stdout : " + cmdStdout);
			_logger.debug(methodName, "Command stderr : " + cmdStderr);
			// Any non-zero return code, or 'failed' anywhere in stdout, gives 500
			// jvm_property_add_failed. Only otherwise are the message texts checked, in this
			// order. A null stdout makes contains throw, and the catch below turns that into a 500
			// as well.
			if(cliCm.getRC()==0 && !(cmdStdout.contains("failed"))){
				if(cmdStdout.contains("Invalid number of parameters")){
					responseJson = new IdentityJson(JSonUtils.getErrorMessage(400, "invalid_inputs"));
					_logger.error(methodName, "Invalid input.");
				}
				else if(cmdStderr.contains("The property could not be added as invalid character found in the property name")){
					responseJson = new IdentityJson (JSonUtils.getErrorMessage(400, "invalid_property_name"));
					_logger.error(methodName, "The property could not be added as invalid character found in the property name.");
				}
				else if(cmdStdout.contains("already exist")){
					responseJson = new IdentityJson(JSonUtils.getErrorMessage(400, "jvm_property_exists"));
					_logger.error(methodName, "Property already exist.");

				}
				else {
					responseJson = new IdentityJson(JSonUtils.getSuccessMessage(200, "jvm_property_added"));
					_logger.info(methodName, "Property added successfully.");
				}
			}else{
				responseJson = new IdentityJson(JSonUtils.getErrorMessage(500, "jvm_property_add_failed"));
				_logger.error(methodName, "Property add failed.. Check log files for more information.");
			}
		} catch(Exception e){
			_logger.error(methodName, e.getMessage());
			responseJson = new IdentityJson(JSonUtils.getErrorMessage(500, "jvm_property_add_failed"));
			_logger.error(methodName, "Property add failed.. Check log files for more information.");
		}
		
		return responseJson;
	}
	/**
	 * Takes the same inputs and builds the same command shape as addJvmProp, with the update verb.
	 * The branch order differs: the text checks come before the plain return-code check. For
	 * example, return code 1 with 'does not exist' in stdout gives 400 jvm_property_not_exists
	 * rather than 500, as long as stdout does not also contain 'failed'.
	 */
	public IdentityJson updateJvmProp(IdentityJson props) throws MalformedJsonException {
		String methodName = "updateJvmProp";	
		
		IdentityJson responseJson = new IdentityJson();
		String propertyName = props.get("propertyName").toString();
		String propertyValue = props.get("propertyValue").toString();
		String cmdStdout = "";
		String cmdStderr = "";
		String[] command = {"mesa_cli", "-c", "igi", "jvm_property", "update", propertyName, propertyValue};
		// cmd line : mesa_cli -c igi jvm_property update propertyName propertyValue

		try{
			IdentityCommand cliCm = runCliCommand(command);	
			cmdStdout = cliCm.getStdout();
			cmdStderr = cliCm.getStderr();
			_logger.debug(methodName, "Command stdout : " + cmdStdout);
			_logger.debug(methodName, "Command stderr : " + cmdStderr);
			// The 500 branch needs both a non-zero return code and "failed" in stdout. A non-zero
			// code without that text falls through to the text checks and, failing those, to a
			// 500 response.
			if(!(cliCm.getRC()==0) && cmdStdout.contains("failed")){
				responseJson = new IdentityJson(JSonUtils.getErrorMessage(500, "jvm_property_add_failed"));
				_logger.error(methodName, "Property update failed.. Check log files for more information.");
			}	
			else if(cmdStdout.contains("Invalid number of parameters")){
				responseJson = new IdentityJson(JSonUtils.getErrorMessage(400, "invalid_inputs"));
				_logger.info(methodName, "Invalid input.");
			}
			else if(cmdStdout.contains("does not exist")){
				responseJson = new IdentityJson(JSonUtils.getErrorMessage(400, "jvm_property_not_exists"));
				_logger.info(methodName, "Property does not exist.");
			}
			else if(cliCm.getRC()==0){
				responseJson = new IdentityJson(JSonUtils.getSuccessMessage(200, "jvm_property_updated"));
				_logger.info(methodName, "Property updated successfully.");
			}
			else{
				responseJson = new IdentityJson(JSonUtils.getErrorMessage(500, "jvm_property_add_failed"));
				_logger.error(methodName, "Property update failed.. Check log files for more information.");
			}
		} catch(Exception e){
			_logger.error(methodName, e.getMessage());
			responseJson = new IdentityJson(JSonUtils.getErrorMessage(500, "jvm_property_add_failed"));
			_logger.error(methodName, "Property update failed.. Check log files for more information.");
		}
		
		return responseJson;
	}
	
	/**
	 * Deletes the named property, passing the name as the only argument after the delete verb. The
	 * response mapping mirrors updateJvmProp with delete-specific keys. For example, return code 0
	 * and stdout with none of the known texts gives 200 jvm_property_deleted, while return code 2
	 * and empty stdout reaches the last branch and gives 500.
	 */
	public IdentityJson deleteJvmProp(String propertyName) throws MalformedJsonException {
		String methodName = "deleteJvmProp";	
		
		IdentityJson responseJson = new IdentityJson();		
		String cmdStdout = "";
		String cmdStderr = "";

		String [] command = {"mesa_cli", "-c", "igi", "jvm_property", "delete", propertyName};
		//cmd line : mesa_cli -c igi jvm_property delete propertyName

		try{
			IdentityCommand cliCm = runCliCommand(command);	
			cmdStdout = cliCm.getStdout();
			cmdStderr = cliCm.getStderr();
			_logger.debug(methodName, "Command stdout : " + cmdStdout);
			_logger.debug(methodName, "Command stderr : " + cmdStderr);
			// As in update, both conditions must hold for a 500 here. Otherwise the stdout text
			// decides, and a non-zero code with no recognised text also gives a 500.
			if(!(cliCm.getRC()==0) && cmdStdout.contains("failed")){
				responseJson = new IdentityJson(JSonUtils.getErrorMessage(500, "jvm_property_delete_failed"));
				_logger.error(methodName, "Property delete failed.. Check log files for more information.");
			}
			else if(cmdStdout.contains("Invalid number of parameters")){
				responseJson = new IdentityJson(JSonUtils.getErrorMessage(400, "invalid_inputs"));
				_logger.info(methodName, "Invalid input.");
			}
			else if(cmdStdout.contains("does not exist")){
				responseJson = new IdentityJson(JSonUtils.getErrorMessage(400, "jvm_property_not_exists"));
				_logger.info(methodName, "Property does not exist.");
			}
			else if(cliCm.getRC()==0){
				responseJson = new IdentityJson(JSonUtils.getSuccessMessage(200, "jvm_property_deleted"));
				_logger.info(methodName, "Property deleted successfully.");
			}
			else{
				responseJson = new IdentityJson(JSonUtils.getErrorMessage(500, "jvm_property_delete_failed"));
				_logger.error(methodName, "Property delete failed.. Check log files for more information.");
			}
		} catch(Exception e){
			_logger.error(methodName, e.getMessage());
			responseJson = new IdentityJson(JSonUtils.getErrorMessage(500, "jvm_property_delete_failed"));
			_logger.error(methodName, "Property delete failed.. Check log files for more information.");
		}

		return responseJson;
	}

}
