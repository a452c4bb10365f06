/*
 * Shared base for the SDI importers: it reads servers from the import policy file and makes sure
 * each named SDI Instance exists with the expected ID before a subclass installs anything on it.
 * isImportRequired(boolean) reports whether the import file holds any adapters or properties.
 * findOrCreateSDIInstance looks an instance up by name and creates it when it is absent; on
 * success it calls initialize, which replaces the shared sdiMgmtService so later calls see the new
 * instance. A null service makes the instance check fail rather than throw.
 */
package com.ibm.identity.export_import;

import com.ibm.identity.jaxb.sdi.Policy;
import com.ibm.identity.jaxb.sdi.Sdiserver;
import com.ibm.identity.sdi.SDIManagementService;
import com.ibm.identity.sdi.SDIPolicy;
import com.ibm.identity.utils.PolicyHelper;

import java.io.FileNotFoundException;
import java.util.HashMap;
import java.util.List;

import javax.xml.bind.JAXBException;
import javax.xml.stream.XMLStreamException;

/**
 * This abstract class is derived from the Importer class. It provides the
 * common handling of the SDI policy and SDI Instances for the SDI importers.
 * 
 */
public abstract class SDIImporter extends Importer {

	/**
	 * Absolute policy path given to the Importer constructor, unlike the relative path the
	 * exporter uses.
	 */
	private static final String policyName = "/etc/policies/cml/identity/common/sdi/sdi1_0_0.xml";
	protected static final String portParam = "port";

	protected SDIManagementService sdiMgmtService = null;

	/**
	 * Calls initialize so that sdiMgmtService is ready, or null, before any import method runs.
	 */
	public SDIImporter() {
		super(policyName);
		initialize();
	}
	
	/**
	 * Swallows construction errors; callers must allow for a null service.
	 */
	protected void initialize(){
		try{
			sdiMgmtService = new SDIManagementService();
		}catch(Exception e){
			_logger.error("SDIAdapterImporter", "Failed to load SDI details.", e);
		}
	}

	protected List<Sdiserver> loadPolicy() throws IllegalAccessException,
			InstantiationException, FileNotFoundException, JAXBException,
			XMLStreamException {
		return getSDIServers(PolicyHelper.loadPolicy(SDIPolicy.class,
				SDIPolicy.DOC_TYPE));
	}

	protected SDIPolicy loadPolicy(String policyFile)
			throws IllegalAccessException, InstantiationException,
			FileNotFoundException, JAXBException, XMLStreamException {
		return PolicyHelper.loadPolicy(SDIPolicy.class,
				SDIPolicy.DOC_TYPE, policyFile);
	}
	
	protected List<Sdiserver> getSDIServers(String exportedPolicyFile)
			throws IllegalAccessException, InstantiationException,
			FileNotFoundException, JAXBException, XMLStreamException {
		return getSDIServers(loadPolicy(exportedPolicyFile));
	}
	
	protected List<Sdiserver> getSDIServers(SDIPolicy pageConfig) {
		return pageConfig.getRoot().getSdiservers();
	}
	
	/**
	 * True only when the base check passes and at least one server in the import file has adapters
	 * (checkAdapters true) or properties (checkAdapters false). Any exception while reading the
	 * file is logged and gives false.
	 */
	protected boolean isImportRequired(boolean checkAdapters){
		String methodName = "isImportRequired";
		_logger.entry(methodName);
		boolean isImportRequired = false;
		if(super.isImportRequired()){
			try {
				List<Sdiserver> sdiServers = getSDIServers(importPolicyFileName);
				for(Sdiserver ele : sdiServers){
					if(checkAdapters && ele.getAdapters().size() > 0){
						// Only adapters are needed for this importer and are available as well.
						isImportRequired = true;
						break;
					} else {
						//Ohterwise only the properties are needed to import and are available
						// as well.
						if(!checkAdapters && ele.getProperties().size() > 0){
							isImportRequired = true;
							break;
						}
					}
				}
			} catch (Exception e) {
				_logger.error(methodName,
						"Failed to import settings for SDI Adapter configuration. Error is "
								+ e.getMessage());
			}
		}
		_logger.exit(methodName);
		return isImportRequired;
	}
	
	/**
	 * Returns true when an instance with this name already exists with the same ID, or when one
	 * was created. A name found with a different ID returns false. For example, name "A" stored
	 * with ID "2" against an import ID of "1" fails.
	 */
	protected boolean findOrCreateSDIInstance(Sdiserver currSDIServer) {
		String methodName = "findOrCreateSDIInstance";
		_logger.entry(methodName);
		
		boolean isSDIParsingFailed = false;
		String sdiInstanceName = currSDIServer.getName();
		String sdiInstanceId = currSDIServer.getInstanceid();

		// Guards against a failed initialize, so a missing service counts as a failure for this
		// server only.
		if (sdiMgmtService == null) {
			_logger.error(methodName, "SDI management service is not available.");
			_reportLogger.logReport("Import failed, as the SDI Instance "
					+ sdiInstanceName + " could not be checked.");
			_logger.exit(methodName);
			return false;
		}

		// A null result means no instance with this name exists yet.
		String eSDIInstanceId = sdiMgmtService
				.getSDIServerIdByName(sdiInstanceName);
		if (eSDIInstanceId == null) {
			isSDIParsingFailed = !createNewSDIInstance(currSDIServer);
			
			// Rebuilds the service after the attempt so its view includes the new instance. This
			// runs whether or not creation succeeded.
			initialize();
		} else {
			isSDIParsingFailed = !eSDIInstanceId.equals(sdiInstanceId);
			if (isSDIParsingFailed) {
				_logger.error(methodName, "The SDI instance with name "
						+ sdiInstanceName + " exists, but with different SDI ID.");
				_reportLogger.logReport("Import failed, as the SDI Instance "
						+ sdiInstanceName + " has unmatching ID.");
			}
		}
		_logger.exit(methodName);
		return !isSDIParsingFailed;
	}

	/**
	 * This method creates a new SDI Instance from the given SDI server details.
	 * 
	 * @param currSDIServer
	 * @return
	 */
	private boolean createNewSDIInstance(Sdiserver currSDIServer) {
		// Validates the parameter map first and calls addInstance only if validation passes. Every
		// path that is not a successful add returns false.
		String methodName = "createNewSDIInstance";
		_logger.entry(methodName);
		
		boolean isSDIParsingPassed = false;
		String sdiInstanceName = currSDIServer.getName();
		String sdiInstanceId = currSDIServer.getInstanceid();
		
		_logger.debug(methodName, "SDI Instance with name " + sdiInstanceName
				+ " does not exist.");
		HashMap<String, Object> sdiParamsToBeStored = fillSDIDetailsInMap(currSDIServer);
		if (sdiMgmtService.validateAddInstanceParams(sdiParamsToBeStored)) {
			_logger.info(methodName, "Creating new SDI Instance with name "
					+ sdiInstanceName + " and ID " + sdiInstanceId);
			_reportLogger.logReport("Creating new SDI Instance with name "
					+ sdiInstanceName);
			
			try {
				isSDIParsingPassed = sdiMgmtService.addInstance(sdiParamsToBeStored);
				if (isSDIParsingPassed) {
					_logger.info(methodName, "Successfully created new SDI Instance with name "
							+ sdiInstanceName + " and ID " + sdiInstanceId);
					_reportLogger.logReport("Successfully created new SDI Instance with name "
							+ sdiInstanceName);
				} else {
					_logger.error(methodName, "Failed to create new SDI Instance with name "
							+ sdiInstanceName + " and ID " + sdiInstanceId
							+ ", because of error "
							+ sdiMgmtService.getResponse());
					_reportLogger.logReport("Failed to create new SDI Instance with name "
							+ sdiInstanceName);
				}
			} catch (Exception e) {
				isSDIParsingPassed = false;
				_logger.error(methodName, "Failed to create new SDI Instance with name "
						+ sdiInstanceName, e);
				_reportLogger.logReport("Failed to create new SDI Instance "
						+ sdiInstanceName);
			}
			
		} else {
			// The response from the failed validation tells an ID conflict apart from other
			// errors. Both cases still return false.
			String errCode = sdiMgmtService.getResponse();
			if ("sdi_server_invalid_instanceid_value".equals(errCode)) {
				_logger.error(methodName, "Creating new SDI Instance with ID " + sdiInstanceId
						+ " will result into conflict, as the ID has already been assigned to some other SDI Instance.");
				_reportLogger.logReport("Failed to create new SDI Instance "
						+ sdiInstanceName
						+ " because of conflicting SDI ID / SDI Instance Name.");
			} else {
				isSDIParsingPassed = false;
				_logger.error(methodName, "Failed to create new SDI Instance with name "
						+ sdiInstanceName + ", because of error " + errCode);
				_reportLogger.logReport("Failed to create new SDI Instance "
						+ sdiInstanceName);
			}
		}
		_logger.exit(methodName);
		return isSDIParsingPassed;
	}
	
	/**
	 * This method creates a map that contains the required details to add a SDI
	 * Instance.
	 * 
	 * @param sdiServer
	 * @return
	 */
	private HashMap<String, Object> fillSDIDetailsInMap(Sdiserver sdiServer) {
		// Keys are the parameter names passed to validateAddInstanceParams and addInstance. Values
		// come straight from the import record, with no conversion.
		HashMap<String, Object> sdiParamsToBeStored = new HashMap<String, Object>();
		
		sdiParamsToBeStored.put("instanceid", sdiServer.getInstanceid());
		sdiParamsToBeStored.put("port", sdiServer.getPort());
		sdiParamsToBeStored.put("ssl", sdiServer.isSsl());
		sdiParamsToBeStored.put("maxheapsize", sdiServer.getMaxheapsize());
		sdiParamsToBeStored.put("minheapsize", sdiServer.getMinheapsize());
		sdiParamsToBeStored.put("name", sdiServer.getName());
		sdiParamsToBeStored.put("uuid", sdiServer.getUUID());
		
		return sdiParamsToBeStored;
	}
}
