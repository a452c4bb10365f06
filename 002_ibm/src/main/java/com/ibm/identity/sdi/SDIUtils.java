/*
 * Static helpers for SDI servers: running the mesa_config identity.sdi command and reading back a
 * status word, loading a JSON file into a Gson object, and creating the default SDIServer1
 * instance with the Unix/Linux adapter when it is missing. They share only the logger.
 */
package com.ibm.identity.sdi;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ibm.identity.utils.IdentityCommand;
import com.ibm.identity.utils.IdentityLogger;
import com.ibm.identity.utils.IdentityUtils;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.HashMap;

public class SDIUtils {
	
	private static final IdentityLogger _logger = IdentityLogger.getLogger(SDIUtils.class);
	public final static String MESA_CATALOG_ID = "GLG_events";
	
	/**
	 * Returns the second '='-separated field of the command's stdout, and falls back to "stopped"
	 * when there is no '=' or the command throws.
	 */
	public static String performSDIOperation(String operation, String id ) {
		
		String methodName = "performSDIOperation";
		_logger.entry(methodName);
		String[] param = {"mesa_config","identity.sdi",operation,id};
		
		try {
			String[] output;
			IdentityCommand command = null;
			// For start and restart the operation command is built first, then a status command
			// replaces it, so the returned word comes from the status query.
			if("start".equals(operation) || "restart".equals(operation)) {
				command = new IdentityCommand(param,false, false);
				String[] statusParam = {"mesa_config","identity.sdi","status",id};
				command = new IdentityCommand(statusParam);
			} else {
				command = new IdentityCommand(param);
			}
				
				// For example, stdout "state=running\n" splits into "state" and "running\n", and
				// the newline is stripped to give "running".
				output = command.getStdout().split("=");
				
				if(output != null && output.length >= 2) {
					return output[1].replace("\n", "");
				}
				_logger.info(methodName, "WARNING: No result returned while performing '" +operation + "' operation on SDI server " + id + " : check logs for more information.");
			
		} catch(Exception e) {
			_logger.error(methodName, "Exception caught while performing '" +operation + "' operation on SDI server "  + id + " : " +e.getMessage());
			e.printStackTrace();
		}
		
		_logger.exit(methodName);
		
		return "stopped";
	}
	
	/**
	 * Reads the whole file in 1024-byte chunks, closing the stream even if a read fails, then
	 * parses it; a top-level value that is not a JSON object makes getAsJsonObject throw.
	 */
	public static JsonObject readJsonFile(String path) throws Exception
	{
		String methodName = "readJsonFile";
		_logger.entry(methodName);
		FileInputStream fis = new FileInputStream(path);
		byte[] buffer = new byte[1024];
		int read = -1;
		ByteArrayOutputStream jsonFileBuilder = new ByteArrayOutputStream();
		try {
			while ((read = fis.read(buffer)) != -1) {
				jsonFileBuilder.write(buffer,0,read);
			}
		} finally {
			fis.close();
		}
		JsonParser parser = new JsonParser();
		_logger.exit(methodName);
		return parser.parse(jsonFileBuilder.toString()).getAsJsonObject();
	}

	/**
	 * Returns true when SDIServer1 already exists, or when it is added and the adapter deploys;
	 * false if adding fails, deployment reports failure or any step throws.
	 */
	public static boolean createDefaultSDIInstanceWithAdapters() {

		String methodName = "createDefaultSDIInstanceWithAdapters";
		String adapterName = "";
		boolean result = false;
		try {
			SDIManagementService service = new SDIManagementService();
			String SDIServer1UUID = service.getSDIServerIdByName("SDIServer1");
			SDIManagementService SDIService = service;
			if (SDIServer1UUID == null) {
				_logger.info(methodName, "Installing SDI server SDIServer1");
				HashMap<String, Object> attrMap = new HashMap<String, Object>();
				attrMap.put("name", "SDIServer1");
				// In FIPS mode the new server is created with SSL on.
				if(IdentityUtils.fipsModeEnabled())
					attrMap.put("ssl",true);
								
				if (SDIService.addInstance(attrMap)) {
					adapterName = "Adapter-UnixLinux";
					_logger.info(methodName, "Installing SDI adapter: " + adapterName);
					String adapterZipFile = adapterName + ".zip";
					// copy the bundled default adapter archive into the upload directory
					String srcPath = "/opt/IBM/identity/sdi/" + adapterZipFile;
					java.nio.file.Files.copy(Paths.get(srcPath), Paths.get("/userdata/tmp/" + adapterZipFile), StandardCopyOption.REPLACE_EXISTING);
					// The server id is looked up again because the first lookup returned null
					// before the instance was added.
					service = new SDIManagementService();
					SDIServer1UUID = service.getSDIServerIdByName("SDIServer1");
					result = service.validateAndDeployAdapter(SDIServer1UUID, "SDIServer1", adapterZipFile, null);
				}
			} else {
				_logger.debug(methodName, "Default server instance SDIServer1 already exists, no need to create it again.");
				result = true;
			}
		} catch (Exception e) {
			_logger.error(methodName, "Failed to add SDI server SDIServer1",e);
		}
		return result;
	}
}
