/*
 * Manages LTPA keys by handing a mesa_config command line (import_ltpa_key, generate_ltpa_key or
 * delete_ltpa_key plus arguments) to IdentityCommand and checking its return code. Each method
 * throws CommandFailedToExecuteException on a nonzero code. Import and delete log a catalog event
 * on success, and a successful import also creates a flag file marking a key as available.
 */
package com.ibm.identity.isig.sso_config;

import com.ibm.identity.utils.CommandFailedToExecuteException;
import com.ibm.identity.utils.FileServices;
import com.ibm.identity.utils.IdentityCommand;
import com.ibm.identity.utils.IdentityLogger;
import com.ibm.identity.utils.IdentityUtils;
import com.ibm.mesa.core.servlet.MesaServlet;

import java.io.File;

import org.apache.commons.fileupload.FileItem;

public class SsoConfigService extends MesaServlet{
	/**
	 * Stays at 200, as response stays null; nothing in this class assigns either after
	 * construction.
	 */
	private int responseCode = 200;
	private String response = null;
	private static final IdentityLogger _logger = IdentityLogger.getLogger( SsoConfigService.class );
    private static final String MESA_CATALOG_ID = "GLG_events";
    /**
     * File whose existence marks an imported key; uploadFile is the only method here that creates
     * it.
     */
    private final String LTPA_AVAILABLE_FLAG = "/home/www-data/module-files/ltpaAvailable";
    
    public int getResponseCode() {
        return this.responseCode;
    }
    
    public String getResponse() {
    	return this.response;
    }
	
	public SsoConfigService(){
		super(SsoConfigPolicy.DOC_TYPE, SsoConfigPolicy.class);
     		
	}
	
	/**
	 * With null fileContent no upload happens and the import runs against fileName as given;
	 * returns true on success, and every failure surfaces as an exception instead of false.
	 */
	public boolean uploadFile(String fileName, String password, FileItem fileContent) throws Exception{
	    String logArea = "uploadFile"; 
        
		if(fileContent != null){
		    FileServices.uploadFileToTempLoc(fileContent, fileName); 
		}
		
		// import ltpa key using helper command
		String[] cmdLine = new String[]{"mesa_config", "import_ltpa_key", fileName, password};
		
        IdentityCommand is = new IdentityCommand(cmdLine);
		// Checked before the event and the flag file, so neither is recorded for a failed import.
		if( is.getRC() != 0){
		    _logger.debug(logArea, "Failed to run command " + cmdLine.toString());
	         throw new CommandFailedToExecuteException();
		}
		_logger.debug(logArea, "LTPA key uploaded successfully.");
		// record the LTPA key import event
		IdentityUtils.logevent("CWSVA5007I", MESA_CATALOG_ID);
		
		File ltpaFileFlag = new File(LTPA_AVAILABLE_FLAG);
		// createNewFile is skipped when the flag already exists, so repeat imports keep a single
		// flag file.
		if( !ltpaFileFlag.exists() )
			ltpaFileFlag.createNewFile();
        
        
        _logger.debug( logArea, "Successfully imported the LTPA key");
        return true;
	}
	
	public void generateLTPAKey( String keyName) throws Exception{
	    String logArea = "generateLTPAKey"; 
       
        // perform action using helper command
        String[] cmdLine = new String[]{"mesa_config", "generate_ltpa_key", keyName};
        IdentityCommand is = new IdentityCommand(cmdLine);
        if( is.getRC() != 0){
            _logger.debug(logArea, "Failed to run command " + keyName);
             throw new CommandFailedToExecuteException();
        }
        _logger.debug( logArea, "Successfully generated the LTPA key.");
    }
    
    public void deleteLtpaKey( String keyName) throws Exception{
        String logArea = "deleteLtpaKey"; 
        _logger.entry(logArea);
       
        // perform action using helper command
        String[] cmdLine = new String[]{"mesa_config", "delete_ltpa_key", keyName};
        IdentityCommand is = new IdentityCommand(cmdLine);
        // The deletion event below is logged only after a zero return code.
        if( is.getRC() != 0){
            _logger.debug(logArea, "Failed to run command: delete " + keyName);
             throw new CommandFailedToExecuteException();
        }
        _logger.debug(logArea, "LTPA key deleted successfully");
        // record the LTPA key deletion event
        IdentityUtils.logevent("CWSVA5006I", MESA_CATALOG_ID);
        _logger.exit( logArea);
        return;
    }

}
