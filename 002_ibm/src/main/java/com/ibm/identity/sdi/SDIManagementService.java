/*
 * Manages SDI server instances by editing several saved policies and then applying them. The
 * policies cover SDI servers, cert stores, certificates, logging config and log management, and
 * IdentityUtils.runMesaCommandsForIdentityPolicies applies them. Each operation validates its
 * input, changes the loaded policy objects, saves them with PolicyHelper.savePolicy and runs
 * applySDIServerPolicy or applyCertstorePolicy; the return code of that run decides success.
 * Besides any boolean result, operations record an HTTP status and a message key in responseCode
 * and response, which callers read through getResponseCode and getResponse. Lookup maps keyed by
 * lower-cased name and by instance id are built once in the constructor. The instanceid and
 * markerFile fields carry state between methods, so addProperty relies on the instanceid set by
 * validateAndAddProperty or validateAndEditProperty.
 */
package com.ibm.identity.sdi;

import com.fasterxml.jackson.databind.JsonNode;
import com.github.fge.jackson.JsonLoader;
import com.github.fge.jsonschema.core.exceptions.ProcessingException;
import com.github.fge.jsonschema.core.report.ProcessingReport;
import com.github.fge.jsonschema.main.JsonSchema;
import com.github.fge.jsonschema.main.JsonSchemaFactory;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.stream.MalformedJsonException;
import com.ibm.identity.certstore_object.CertStorePolicy;
import com.ibm.identity.certstore_object.CertificatePolicy;
import com.ibm.identity.jaxb.certificate.Cert;
import com.ibm.identity.jaxb.certificate.CertificatesPolicy;
import com.ibm.identity.jaxb.certstore_object.CertStore;
import com.ibm.identity.jaxb.certstore_object.CertStoresPolicy;
import com.ibm.identity.jaxb.log_mgmt.LogMgmtObject;
import com.ibm.identity.jaxb.logging_config.LoggingConfigTDIObject;
import com.ibm.identity.jaxb.sdi.Adapter;
import com.ibm.identity.jaxb.sdi.Policy;
import com.ibm.identity.jaxb.sdi.Property;
import com.ibm.identity.jaxb.sdi.Sdiserver;
import com.ibm.identity.log_mgmt.LogMgmtPolicy;
import com.ibm.identity.logging_config.LoggingConfigPolicy;
import com.ibm.mesa.core.policy.MesaObfuscator;
import com.ibm.identity.utils.FileServices;
import com.ibm.identity.utils.IdentityHelper;
import com.ibm.identity.utils.IdentityJson;
import com.ibm.identity.utils.IdentityLogger;
import com.ibm.identity.utils.IdentityUtils;
import com.ibm.identity.utils.MissingJsonKeyException;
import com.ibm.identity.utils.PolicyHelper;
import com.ibm.identity.utils.ZipUtils;
import com.ibm.mesa.core.MesaLog;
import com.ibm.mesa.core.catalogs.EventId;
import com.ibm.mesa.core.servlet.MesaServlet;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.fileupload.FileItem;
import org.apache.commons.fileupload.disk.DiskFileItem;
import org.apache.commons.io.FileExistsException;
import org.apache.commons.io.FileUtils;

/**
 * Each object takes its own copy of the policies when constructed, and its maps, lists and result
 * fields belong to that object. The property-file handle map and the hidden-property map are
 * static and are filled once when the class loads.
 */
public class SDIManagementService {

	// SDI instance reference
	static final String feature = "sdi";
	/**
	 * Status of the last operation, read through getResponseCode. Several validators set it to 400
	 * or 500 first, so an early return reports that code; they raise it to 200 only after every
	 * check passes.
	 */
	private int responseCode = HttpURLConnection.HTTP_OK;
	/**
	 * Message key or text of the last operation, such as sdi_adapter_installed. Validators set it
	 * alone; setResponse sets it together with responseCode.
	 */
	private String response = null;
	/**
	 * Path of a marker file that applySDIServerPolicy creates before its configure run and deletes
	 * afterwards. Operations set it to a path that names the action and target, or assign the
	 * empty literal so that no marker is made.
	 */
	private String markerFile = ""; // Updated before calling sdi-config wrapper scripts

	private static final IdentityLogger _logger = IdentityLogger.getLogger(SDIManagementService.class);
	/**
	 * Loaded SDI server policy, from which the constructor takes sdiServers; every change to
	 * servers, adapters and properties is saved through this object.
	 */
	private SDIPolicy policy;

	// To be used while selecting the server for peroforming operations
	public List<Sdiserver> sdiServers;
	/**
	 * Values from PolicyHelper.getUndeployedPolicy for each document type, each passed back in
	 * every savePolicy call for the policy loaded beside it in the constructor.
	 */
	private String undeployedSDIPolicy;
	private String undeployedCertStorePolicy;
	private String undeployedCertificatePolicy;
	private String undeployedLoggingConfigPolicy;
	private String undeployedLogMgmtPolicy;

	/**
	 * The map containing SDI property file handles and paths
	 */
	private static HashMap<String, String> sdiPropertyFilesToExpose = new HashMap<String, String>();

	/**
	 * The map containing the SDI property files and their list of properties with values
	 * hidden from GUI and CLI.
	 */
	private static HashMap<String, ArrayList<String>> sdiPropertiesToHide = new HashMap<String, ArrayList<String>>();

	/**
	 * Map to get the SDI instanceid based on instance name.
	 */
	private HashMap<String, String> sdiNameToIdMap = new HashMap<String, String>();

	/**
	 * Map to get the SDI server object using the instance id.
	 */
	private HashMap<String, Sdiserver> sdiIdToObjectMap = new HashMap<String, Sdiserver>();

	/**
	 * Map to get the a list of installed adapters based on instance id.
	 */
	private HashMap<String, List<String>> sdiIdToAdaptersMap = new HashMap<String, List<String>>();

	// Mesa log	
	private static MesaLog _mesaLog = new MesaLog(SDIManagementService.class.getName());
	/**
	 * Catalog id sent with every event that logevent writes to the system log.
	 */
	private static final String MESA_CATALOG_ID = "GLG_events";

	IdentityHelper helper = new IdentityHelper();

	//
	// SDI Management related constants
	//

	final private static String separator = File.separator;
	/**
	 * Platform line break placed after each source=destination entry that validateAdapterContent
	 * writes.
	 */
	final private static String lineSeparator = System.lineSeparator();

	public static final String propertynameParam = "propertyname";
	public static final String propertyvalueParam = "propertyvalue";
	public static final String propertyfileParam = "propertyfile";
	private static final String isNewParam = "isNew";
	private static final String defaultValueParam = "defaultValue";
	private static final String commentParam = "comment";
	public static final String nameParam = "name";
	private static final String versionParam = "version";
	private static final String descriptionParam = "description";
	private static final String checksumParam = "checksum";
	private static final String filepathParam = "filepath";
	public static final String instanceidParam = "instanceid";
	private static final String objTypeParam = "objtype";
	public static final String uuidParam = "uuid";
	public static final String sslParam = "ssl";
	public static final String maxHeapsizeParam = "maxheapsize";
	public static final String minHeapsizeParam = "minheapsize";
	private static final String fileNameParam = "filename";
	private static final String uploadedFileParam = "uploadedfile";
	private static final String preReqFilesParam = "preReqFiles";

	private static final String adaptersDirName = "adapters";
	private static final String adapterDefinitionJsonFile = "bundledefinition.json";

	//
	// SDI adapter file classes
	//

	private static final String requiredFilesParam = "requiredfiles";
	/**
	 * Keys of the file sections in bundledefinition.json. Each one also names the temp file that
	 * validateAdapterContent writes and the subfolder that deployAdapter moves into the adapter's
	 * artifact directory.
	 */
	private static final String additionalFiles = "additionalFiles";
	private static final String connectors = "connectors";
	private static final String preReqFiles = "preReqFiles";

	/**
	 * The list of preReqFiles that the user needs to provide
	 */
	protected List<IdentityJson> userFetchedFiles = new ArrayList<IdentityJson>();

	/**
	 * Placeholder at the start of adapter destination paths and configured property-file paths,
	 * replaced with the instance home from getSdiHome. Example: SDI_HOME/jars on instance SDI2
	 * becomes /opt/IBM/SDI2/V7.2/jars.
	 */
	final private static String sdiHomePrefix = "SDI_HOME";
	public static final String instanceNameParam = "instancename";
	/**
	 * deployAdapter expects the uploaded zip at userdataTmpDir plus its file name, and reads the
	 * unpacked bundle from workingDir, which is the adapters folder inside it.
	 */
	private String userdataTmpDir = "/userdata/tmp/";
	private String workingDir = userdataTmpDir+adaptersDirName+separator;	
	/**
	 * Instance id of the current operation. deleteProperty, deleteAdapter, deployAdapter, the
	 * multipart upload path and the property validators set it. addProperty,
	 * getAdapterArtifactPath and getAbsoluteDestinationPath read it because they take no id of
	 * their own.
	 */
	private String instanceid = "";	
	/**
	 * Adapter name kept when deployment stops with 412 for missing prerequisite files, so it can
	 * be read later to resume that install.
	 */
	protected String adaptername = ""; 

	/**
	 * Trace setting given to each new instance's logging config entry by
	 * addSDILoggingConfigObject.
	 */
	private static final String DEFAULT_SDI_TRACE_LEVEL = "log4j.rootCategory=INFO-Default,log4j.logger.org.apache.wink=ERROR-Default";

	/**
	 * Working copy of the cert store list, reread from certStorePolicy by each method that scans
	 * it.
	 */
	protected List<CertStore> certStores;
	/**
	 * Working copy of the certificate list, reread from certificatePolicy by deleteCertificates.
	 */
	protected List<Cert> certs;
	/**
	 * Fixed slot numbers 1 to 10 that an instance id SDI<n> may use.
	 */
	private static final Collection<Integer> sdiIdSuperList = getSdiIdSuperList();
	/**
	 * Slot numbers taken by instances, filled only in updateMaps from the ids in the policy as
	 * loaded.
	 */
	Collection<Integer> sdiIdUsedList = new ArrayList<Integer>();

	// Certstores policy to create/delete key/trust store entries
	private CertStorePolicy certStorePolicy;
	private LoggingConfigPolicy loggingConfigPolicy;
	private LogMgmtPolicy logMgmtPolicy;
	private CertificatePolicy certificatePolicy;

	static {
		// Reads the property-file catalog once when the class loads. For each entry the handle
		// maps to path plus separator plus file name, and an optional blacklist is stored under
		// the bare file name. A failure is logged or printed, and the maps keep whatever entries
		// were added before it, so later lookups for the rest return null.
		try (FileReader reader = new FileReader("/opt/IBM/identity/sdi/sdiprops.json")) {
			JsonParser parser = new JsonParser();
			JsonObject object = (JsonObject) parser.parse(reader);
			JsonArray jsonarray = object.get("properties").getAsJsonArray();

			for(JsonElement element : jsonarray){				
				IdentityJson property = new IdentityJson(element.toString());
				String handle = property.getString("handle", true);
				String fileName = property.getString("file", true);
				// Example: path SDI_HOME/etc and file a.properties give SDI_HOME/etc/a.properties,
				// which getSDIResourceFilePath later resolves for one instance.
				String filePath =  property.getString("path", true) + separator + fileName;

				sdiPropertyFilesToExpose.put(handle, filePath);

				if (property.keySet().contains("blacklist")){
					String [] blacklist = null;
					// The blacklist is parsed from its text form: brackets removed, split on
					// commas, each item trimmed and stripped of newlines. Keys are bare file names
					// because the validators and getPropertiesFromFileAsJsonArray look up by file
					// name.
					blacklist = property.get("blacklist").toString().replace("[", "").replace("]", "").split(",");
					ArrayList<String> blacklistArray = new ArrayList<String>();

					for (String blacklisted : blacklist){
						blacklisted = blacklisted.trim();
						blacklisted = blacklisted.replace("\n", "");
						blacklistArray.add(blacklisted);
					}
					sdiPropertiesToHide.put(fileName, blacklistArray);					
				}	
			}			

		} catch (FileNotFoundException e) {
			_logger.error("static", "File /opt/IBM/identity/sdi/sdiprops.json not found.", e);
		} catch (MalformedJsonException e) {
			_logger.error("static", "Invalid json syntax in file /opt/IBM/identity/sdi/sdiprops.json.", e);
		} catch (MissingJsonKeyException e) {
			_logger.error("static", "Missing json key in file /opt/IBM/identity/sdi/sdiprops.json.", e);
		}
		catch (Exception e) {
			e.printStackTrace();		
		}

	}


	/**
	 * Loads the five policies, each with its undeployed value, and calls updateMaps last, because
	 * the maps are built from sdiServers. Any failure while loading propagates, so no service
	 * object is created.
	 */
	public SDIManagementService() throws Exception{
		undeployedSDIPolicy = PolicyHelper.getUndeployedPolicy(SDIPolicy.DOC_TYPE);
		policy = PolicyHelper.loadPolicy(SDIPolicy.class, SDIPolicy.DOC_TYPE);
		sdiServers = policy.getRoot().getSdiservers();

		undeployedCertStorePolicy =  PolicyHelper.getUndeployedPolicy( CertStorePolicy.DOC_TYPE );
		certStorePolicy = PolicyHelper.loadPolicy(CertStorePolicy.class, CertStorePolicy.DOC_TYPE);

		undeployedLoggingConfigPolicy =  PolicyHelper.getUndeployedPolicy( LoggingConfigPolicy.DOC_TYPE );
		loggingConfigPolicy = PolicyHelper.loadPolicy(LoggingConfigPolicy.class, LoggingConfigPolicy.DOC_TYPE);

		undeployedLogMgmtPolicy =  PolicyHelper.getUndeployedPolicy( LogMgmtPolicy.DOC_TYPE );
		logMgmtPolicy = PolicyHelper.loadPolicy(LogMgmtPolicy.class, LogMgmtPolicy.DOC_TYPE);

		undeployedCertificatePolicy =  PolicyHelper.getUndeployedPolicy( CertificatePolicy.DOC_TYPE );
		certificatePolicy = PolicyHelper.loadPolicy(CertificatePolicy.class, CertificatePolicy.DOC_TYPE);

		updateMaps();
	}

	/**
	 * Builds the slot range 1 to 10 used to find a free id for a new instance.
	 */
	private static ArrayList<Integer> getSdiIdSuperList(){
		ArrayList<Integer> sdiIdSuperList = new ArrayList<Integer>();

		for (int i=1; i<=10; i++){
			sdiIdSuperList.add(new Integer(i));
		}
		return sdiIdSuperList;
	}

	/**
	 * Fills the name, id and adapter lookups from sdiServers. Names are keyed in lower case, so
	 * getSDIServerIdByName ignores case. Each id must be SDI followed by a number, because the
	 * part after SDI is parsed into the used-slot list; for example, SDI4 adds 4.
	 */
	@SuppressWarnings("unused")
	private void updateMaps() {
		_logger.entry("updateIdToNameMap");

		for (Sdiserver instance : sdiServers){
			String instanceId = instance.getInstanceid();
			String name = instance.getName();

			_logger.debug("updateIdToNameMap", name+", "+instanceId);

			// Populate the sdiNameToIdMap.
			sdiNameToIdMap.put(name.toLowerCase(), instanceId);

			// Populate the list containing the SDI instance Ids. This will be used in calculating the available set number for next sdi instance.
			sdiIdUsedList.add(new Integer(instanceId.split("SDI")[1]));

			// Populate the sdiIdToObjectMap with key as instanceId and value as the Sdiserver object.
			sdiIdToObjectMap.put(instanceId, instance);

			// Populate the sdiIdToAdaptersMap with key as instanceId and value as list of installed adapters
			List<String> adaptersList = new ArrayList<String>();
			for (Adapter adapter : instance.getAdapters()){
				adaptersList.add(adapter.getName());
			}			
			sdiIdToAdaptersMap.put(instanceId, adaptersList);
		}
		_logger.exit("updateIdToNameMap");
	}

	/**
	 * Returns the free slots in ascending order by removing the used slots from 1..10. Example:
	 * with slots 1 and 3 used, the result is [2, 4, 5, 6, 7, 8, 9, 10].
	 */
	private List<Integer> getAvailableSdiSlots(){
		_logger.entry("getAvailableSdiSlots");

		Collection<Integer> sdiIdInverseSuperList = new ArrayList<Integer>(sdiIdSuperList);
		sdiIdInverseSuperList.removeAll(new ArrayList<Integer>(sdiIdUsedList));
		List<Integer> availableSdiSlots = new ArrayList<Integer>(sdiIdInverseSuperList);
		Collections.sort(availableSdiSlots);

		_logger.debug("getAvailableSdiSlots", "Available SDI slots: "+availableSdiSlots.toString());
		_logger.exit("getAvailableSdiSlots");
		return availableSdiSlots;
	}

	/**
	 * Takes the lowest free slot. With all ten used the list is empty and get(0) throws;
	 * validateAddInstanceParams rejects a request once ten servers exist.
	 */
	private int getNewSdiSlotNumber(){
		_logger.entry("getNewSdiSlotNumber");

		List<Integer> availableSdiSlots = getAvailableSdiSlots();		
		int sdiSelectedSlot = (int) availableSdiSlots.get(0);
		_logger.debug("getNewSdiSlotNumber", "Selecting SDI slot: "+sdiSelectedSlot);
		_logger.exit("getNewSdiSlotNumber");

		return sdiSelectedSlot;
	}

	/**
	 * True only for an id of the form SDI<n> whose n is a free slot. Example: with SDI1 present,
	 * SDI2 gives true and SDI1 gives false. SDI11 gives false because 11 is outside 1..10, and
	 * non-numeric text after SDI throws.
	 */
	private boolean isSDIIDAvailableForCreatingNewInstance(String instanceid) {
		boolean sdiAvailable = false;
		if (instanceid != null && instanceid.startsWith("SDI")){
			Integer sdiSlotInAPI = new Integer(instanceid.split("SDI")[1]);
			List<Integer> availableSdiSlots = getAvailableSdiSlots();
			sdiAvailable = availableSdiSlots.contains(sdiSlotInAPI);
		}		
		return sdiAvailable;
	}

	//
	// SDI Management operations
	//

	public String sdiControl(String operation, String name) throws Exception{
		// Resolves the name ignoring case and accepts start, stop, restart or status in any case.
		// It passes the upper-cased id to SDIUtils.performSDIOperation and returns that call's
		// output. An unknown name or operation throws before anything runs, and only the three
		// state-changing operations log an event.
		String response = null;

		String instanceid = getSDIServerIdByName(name);
		if (instanceid == null){
			throw new Exception("No such server: "+name);
		}
		String [] sdiConfigOperations = {"start", "stop", "restart"};
		String eventID = "N/A";

		String operationInLowercase = operation.toLowerCase();
		String instanceid_in_caps =  instanceid.toUpperCase();
		
		if (!Arrays.asList(sdiConfigOperations).contains(operationInLowercase) && !"status".equals(operationInLowercase)){
			_logger.error("sdiControl", "Invalid operation: "+operationInLowercase);
			throw new Exception ("Invalid operation "+operationInLowercase);
		}
		response = SDIUtils.performSDIOperation(operationInLowercase, instanceid_in_caps);
		if (!"status".equals(operationInLowercase)){
			String [] eventArgs = {"Name", name};
			if ("start".equals(operationInLowercase)){
				eventID = "CWSVA0131I";
				logevent(eventID, MESA_CATALOG_ID, eventArgs);				
			} else if ("stop".equals(operationInLowercase)){
				eventID = "CWSVA0132I";
				logevent(eventID, MESA_CATALOG_ID, eventArgs);				
			} else if ("restart".equals(operationInLowercase)){
				eventID = "CWSVA0133I";
				logevent(eventID, MESA_CATALOG_ID, eventArgs);
			}
		}
		return response;
	}


	/**
	 * Runs the SDI configure commands with the marker file in place for exactly that run: it is
	 * created first when set and deleted in finally. Returns the command's code, or -1 when the
	 * call throws. It returns 1 when the marker cannot be deleted, so a failed cleanup turns a
	 * successful run into a failure.
	 */
	private int applySDIServerPolicy(){

		_logger.entry("applySDIServerPolicy");
		int rc = -1;

		try{
			_logger.debug("applySDIServerPolicy", "Creating markerfile: "+markerFile);
			if (markerFile != ""){
				helper.createFile(markerFile);
			}
			rc = IdentityUtils.runMesaCommandsForIdentityPolicies("configure", "SDI", true);			
			if (rc != 0){
				_logger.error("applySDIServerPolicy", "SDI configuration was not successful. RC="+rc);
			}
			else{
				_logger.info("applySDIServerPolicy", "SDI configuration was successful.");
			}	
		}
		catch (Exception e){
			_logger.error("applySDIServerPolicy", "Error occured while updating SDI configuration.");
		} finally {
			try {
				if (markerFile != ""){
					IdentityHelper.deleteFile(markerFile);
				}
			} catch (Exception e) {
				_logger.error("applySDIServerPolicy", "Failed to delete the SDI markerfile: "+ new File(markerFile).getName());
				rc=1;
			}
		}
		_logger.exit("applySDIServerPolicy");
		return rc;
	}

	/**
	 * Builds the home path from the value passed in, and every caller passes the instance id: SDI3
	 * gives /opt/IBM/SDI3/V7.2.
	 */
	protected String getSdiHome(String instanceName){
		_logger.entry("getSdiHome");
		_logger.exit("getSdiHome");
		return "/opt/IBM/" + instanceName + "/" + "V7.2";        				
	}


	/**
	 * Removes every certificate whose cert store matches certStoreId ignoring case. Matches are
	 * collected first and removed in a second loop, so the list is not changed while it is
	 * iterated. Only the loaded policy changes; callers save it.
	 */
	protected void deleteCertificates(String instanceid, String certStoreId){

		_logger.entry("deleteCertificates");		
		certs = certificatePolicy.getRoot().getCerts();		
		List<Cert> certsToBeRemoved = new ArrayList<Cert>();
		for (Cert cert : certs) {
			if (cert.getCertStore().equalsIgnoreCase(certStoreId)) {
				certsToBeRemoved.add(cert);
			}
		}

		for(Cert certToBeRemoved : certsToBeRemoved){
			certificatePolicy.getRoot().getCerts().remove(certToBeRemoved);
			_logger.info("deleteCertificates", "Removing certificate "+certToBeRemoved.getLabel()+" for SDI instance "+certStoreId);			
		}		
		_logger.exit("deleteCertificates");				
	}

	/**
	 * Removes the first cert store whose name matches ignoring case and returns whether one was
	 * found. The break right after remove ends the loop before the iterator is used again on the
	 * changed list. Callers save the policy.
	 */
	protected boolean deleteCertStore(String instanceid, String certStoreId){

		_logger.entry("deleteCertStore");		
		boolean certStoreExist = false;

		certStores = certStorePolicy.getRoot().getStores().getStores();

		for (CertStore store : certStores) {
			if (store.getName().equalsIgnoreCase(certStoreId)) {
				certStorePolicy.getRoot().getStores().getStores().remove(store);
				certStoreExist=true;
				_logger.info("deleteCertStore", "Removing certificate store "+certStoreId);
				break;
			}			
		}
		_logger.exit("deleteCertStore");
		return certStoreExist;
	}




	/**
	 * Deletes an instance in stages, and the order matters. First the log entries and, with SSL,
	 * the certificates are removed, saved and applied; the cert store is removed after that. The
	 * server is then marked with a deleteserver marker and applied while still in the policy, and
	 * only after that succeeds is it removed, saved and applied again. Returns false for an
	 * unknown name, a protected default instance or a failed marker run; responseCode stays 500
	 * unless set otherwise.
	 */
	protected boolean deleteInstance(String instanceName, Boolean clusterDelete) throws Exception {

		_logger.entry("deleteInstance");		
		String instanceid = getSDIServerIdByName(instanceName);
		responseCode = HttpURLConnection.HTTP_INTERNAL_ERROR;
		if (instanceid == null){
			_logger.error("deleteInstance", "SDI server "+instanceName+" not found.");
			return false;
		}
		// The map gives the policy UUID, and the server object that is changed and removed below
		// is then fetched from the policy by getById.
		String policyInstanceId = sdiIdToObjectMap.get(instanceid).getUUID();
		Sdiserver instance = (Sdiserver) policy.getById(policyInstanceId);		
		String sdiHomePath = getSdiHome(instanceid);
		File sdiHomeDir = new File(sdiHomePath);
		// A missing home only records a response; the deletion still continues.
		if (!sdiHomeDir.exists()){
			_logger.error("deleteInstance", "SDI_HOME path for "+instanceName+" not found.");
			response = "sdi_path_does_not_exists";
		}

		/* The default instance SDI1 cannot be deleted while identity.sdi.available is set to yes,
		 * unless it is a cluster delete.
		 */
		if (instanceid.equalsIgnoreCase("SDI1")){
			// Any failure while reading the product property also refuses the delete, and no
			// response is set.
			try {
				if (IdentityHelper.getIdentityProductPropertyValue("identity.sdi.available").equalsIgnoreCase("yes") && !clusterDelete) {
					setResponse(HttpURLConnection.HTTP_BAD_REQUEST, "sdi_default_instance_delete_not_allowed");
					_logger.error("deleteInstance", "Default SDI server cannot be deleted.");
					return false;
				}
			} catch (Exception e) {
				return false;
			}
		}

		_logger.info("deleteInstance", "Removing SDI server "+instanceName+" having instanceid "+instanceid);

		// SSL state is read before anything is removed, because it decides whether certificates
		// and a cert store are removed for this instance.
		boolean isSSL = instance.isSsl();

		//LogMgmtObject
		deleteSDILogMgmtObject(instanceid, instanceName);
		PolicyHelper.savePolicy(logMgmtPolicy, undeployedLogMgmtPolicy );
		//LoggingConfig
		deleteSDILoggingConfigObject(instanceid, instanceName);
		PolicyHelper.savePolicy(loggingConfigPolicy, undeployedLoggingConfigPolicy );
		//CertFile and CertsFromCertFile 
		if (isSSL){
			deleteCertificates(instanceid, instanceName);		
			PolicyHelper.savePolicy(certificatePolicy, undeployedCertificatePolicy );
		}
		int rc = applySDIServerPolicy();
		if (isSSL){
			// CertStoreFile
			deleteCertStore(instanceid, instanceName);
			PolicyHelper.savePolicy(certStorePolicy, undeployedCertStorePolicy );         
		}		
		String markerFilePrefix = "deleteserver_";
		// The marker names the action and the id, such as deleteserver_SDI3; applySDIServerPolicy
		// creates it and removes it around the next run.
		markerFile = "/home/www-data/ispim-configuration/sdi/" + markerFilePrefix + instanceid;
		instance.setLastmodified(System.currentTimeMillis()+"");
		PolicyHelper.savePolicy(policy, undeployedSDIPolicy );

		// Apply Identity policies for removing SDI instance
		rc = applySDIServerPolicy();

		if (rc != 0){
			return false;
		}

		// The instance name leaves the product.certstores list only after the marker run has
		// succeeded.
		updateCertStoreList(instanceName, "remove");

		// The server is removed from the policy last, then the policy is saved and applied a third
		// time. The code of that run is not checked, and true is returned.
		policy.getRoot().getSdiservers().remove(instance);
		PolicyHelper.savePolicy(policy, undeployedSDIPolicy );


		// Apply Identity policies for removing SDI instance.
		rc = applySDIServerPolicy();

		// Log the event
		String [] eventArgs = {"Name", instanceName};
		String eventID = "CWSVA0136I";
		logevent(eventID, MESA_CATALOG_ID, eventArgs);
		responseCode = HttpURLConnection.HTTP_OK;


		// Reset the marker file to delete for post call
		markerFilePrefix = "server_";
		markerFile = "/home/www-data/ispim-configuration/sdi/" + markerFilePrefix +instanceid;
		// Deletes the server_ marker for this id, for example server_SDI3, which
		// applySDIServerPolicy does not manage.
		IdentityHelper.deleteFile(markerFile);

		return true;
	}


	/**
	 * Deletes a user-added property in two applies. The first touches the server and runs with a
	 * deleteproperty_<id>_<uuid> marker while the property is still in the policy; the second runs
	 * after the property is removed and saved. Gives 400 for an unknown UUID or a system-defined
	 * property, 500 when either apply fails, and 200 on success. The id must belong to a loaded
	 * instance, or the map lookup fails.
	 */
	protected void deleteProperty(String instanceid, String uuid) throws Exception {

		String methodName = "deleteProperty";
		_logger.entry(methodName);
		this.instanceid = instanceid;
		Sdiserver instance = sdiIdToObjectMap.get(instanceid);
		String policyInstanceId = instance.getUUID();
		String instanceName = instance.getName();

		Property property = null;		
		List<Property> prop = instance.getProperties();
		for (Property p : prop){
			if (p.getUUID().equals(uuid)){
				property = p;
				break;
			}
		}
		if (property == null){
			_logger.error(methodName, "SDI property with UUID "+uuid+" not found.");
			setResponse(HttpURLConnection.HTTP_BAD_REQUEST, "sdi_property_not_found");
			return;
		}
		// System defined properties cannot be removed.
		if (!property.isIsNew()){
			_logger.error(methodName, "SDI property "+property.getPropertyname()+" is a system defined property can cannot be removed.");
			setResponse(HttpURLConnection.HTTP_BAD_REQUEST, "sdi_property_delete_not_allowed");
			return;

		}		
		policyInstanceId = instance.getUUID();				
		instance = (Sdiserver) policy.getById(policyInstanceId);
		instance.setLastmodified(System.currentTimeMillis()+"");
		PolicyHelper.savePolicy(policy, undeployedSDIPolicy );
		String markerFilePrefix = "deleteproperty_"+this.instanceid+"_";
		markerFile = "/home/www-data/ispim-configuration/sdi/" + markerFilePrefix + uuid;
		int rc = applySDIServerPolicy();

		if (rc != 0){
			_logger.error(methodName, "Failed to delete the SDI property "+property.getPropertyname()+" for instance "+instance.getName());
			setResponse(HttpURLConnection.HTTP_INTERNAL_ERROR, "sdi_property_delete_failed");

		} else {
			// Name and bare file name are captured before removal so that the event can report
			// them.
			String propertyname = property.getPropertyname();
			File file = new File(property.getPropertyfile());			
			String propFileName = file.getName();

			instance.getProperties().remove(property);
			PolicyHelper.savePolicy(policy, undeployedSDIPolicy );

			// Apply Identity configuration policies for removing SDI properties.
			rc = applySDIServerPolicy();

			if (rc != 0){
				_logger.error(methodName, "Failed to commit SDI policy for instance "+instance.getName());
				setResponse(HttpURLConnection.HTTP_INTERNAL_ERROR, "sdi_property_delete_failed");
			}else{
				setResponse(HttpURLConnection.HTTP_OK, "sdi_property_delete_successful");

				// Log the event
				HashMap<String, String> eventArgs = new HashMap<String, String>();
				eventArgs.put(propertynameParam, propertyname);
				eventArgs.put(propertyfileParam, propFileName);
				eventArgs.put(instanceNameParam, instanceName);
				String eventID = "CWSVA0160I";
				logevent(eventID, MESA_CATALOG_ID, eventArgs);

				// Reset the marker file to delete for post call
				markerFilePrefix = "property_"+this.instanceid+"_";
				markerFile = "/home/www-data/ispim-configuration/sdi/" + markerFilePrefix + uuid;
				// Deletes the property_<id>_<uuid> marker for this property once the property is
				// gone.
				IdentityHelper.deleteFile(markerFile);
			}
		}
		_logger.exit(methodName);
	}

	//
	// SDI Check methods
	//

	public boolean isSDIAdapterInstalled(String instanceid, String adapterName){
		// Matches by exact, case-sensitive name in the lists built at construction; an unknown
		// instance id throws on the missing list.
		return sdiIdToAdaptersMap.get(instanceid).contains(adapterName);
	}

	//
	// SDI Adapter methods
	//

	public void deleteAdapter(String instanceid, String adapterName) throws Exception{

		// Removes an adapter with the same two-apply pattern as deleteProperty. The first run uses
		// a deleteadapter_<id>_<name> marker, and the adapter_<id>_<name> marker is deleted after
		// success. The installed check is case-sensitive, while the removal loop ignores case.
		// Gives 500 with sdi_adapter_not_found or sdi_adapter_uninstall_failed, or 200 with
		// sdi_adapter_uninstalled.
		String methodName = "deleteAdapter";
		_logger.entry(methodName);
		if (isSDIAdapterInstalled(instanceid, adapterName)){
			this.instanceid = instanceid;
			_logger.info(methodName, "Removing adapter: "+adapterName+" from SDI instance "+instanceid);
			String policyInstanceId = sdiIdToObjectMap.get(instanceid).getUUID();
			Sdiserver sdiInstance = (Sdiserver) policy.getById(policyInstanceId);
			String instanceName = sdiInstance.getName(); 

			sdiInstance.setLastmodified(System.currentTimeMillis()+"");

			String markerFilePrefix = "deleteadapter_"+this.instanceid+"_";
			markerFile = "/home/www-data/ispim-configuration/sdi/" + markerFilePrefix + adapterName;
			PolicyHelper.savePolicy(policy, undeployedSDIPolicy );
			int rc = applySDIServerPolicy();
			if (rc == 0){

				List<Adapter> installedAdapters = sdiInstance.getAdapters();
				for (Adapter adapter : installedAdapters){
					if (adapter.getName().equalsIgnoreCase(adapterName)){
						// Breaking right after the removal keeps the for-each loop from going on
						// over the changed list.
						sdiInstance.getAdapters().remove(adapter);
						break;
					}
				}
				PolicyHelper.savePolicy(policy, undeployedSDIPolicy );
				rc = applySDIServerPolicy();

				if (rc == 0){                
					setResponse(HttpURLConnection.HTTP_OK, "sdi_adapter_uninstalled");
					HashMap<String, String> eventArgs = new HashMap<String, String>();
					eventArgs.put("adaptername", adapterName);
					eventArgs.put(instanceNameParam, instanceName);
					String eventID = "CWSVA0157I";
					logevent(eventID, MESA_CATALOG_ID, eventArgs);

					// Reset the marker file to delete for post call
					markerFilePrefix = "adapter_"+this.instanceid+"_";
					markerFile = "/home/www-data/ispim-configuration/sdi/" + markerFilePrefix + adapterName;
					IdentityHelper.deleteFile(markerFile);

				} else {
					setResponse(HttpURLConnection.HTTP_INTERNAL_ERROR, "sdi_adapter_uninstall_failed");
				}
			} else {
				_logger.error(methodName, "SDI adapter removal failed.");
				setResponse(HttpURLConnection.HTTP_INTERNAL_ERROR, "sdi_adapter_uninstall_failed");				
			}
		} else{
			setResponse(HttpURLConnection.HTTP_INTERNAL_ERROR, "sdi_adapter_not_found");
		}
		_logger.exit(methodName);
	}

	/**
	 * Applies a new name, heap sizes and SSL state to an existing instance. Missing heap or SSL
	 * parameters are filled from the current values, so only the fields supplied change. The cert
	 * store id and log config id always follow the new name. Returns false on every path; the
	 * outcome is responseCode, 200 after a successful apply and 500 otherwise.
	 */
	protected boolean editInstance(HashMap<String, Object> parameters) throws Exception {
		_logger.entry("editInstance");

		boolean returnValue = false;

		String name = parameters.get(nameParam).toString();
		String instanceid = parameters.get(instanceidParam).toString();
		String policyInstanceId = sdiIdToObjectMap.get(instanceid).getUUID();

		String sdiHome = getSdiHome(instanceid);

		Sdiserver instance = (Sdiserver) policy.getById(policyInstanceId);
		String oldName = instance.getName();	
		// The new name is set before the SSL branches, which compare oldName with it.
		instance.setName(name);

		boolean sslBeforeUpdate = instance.isSsl();		

		if (parameters.get(minHeapsizeParam) == null){
			parameters.put(minHeapsizeParam, instance.getMinheapsize());
		}

		if (parameters.get(maxHeapsizeParam) == null){
			parameters.put(maxHeapsizeParam, instance.getMaxheapsize());
		}

		if (parameters.get(sslParam) == null){
			parameters.put(sslParam, instance.isSsl());
		}

		// The ssl value may arrive as a Boolean or a String, and parsing its text handles both.
		boolean ssl = Boolean.parseBoolean(parameters.get(sslParam).toString());		

		instance.setMinheapsize(parameters.get(minHeapsizeParam).toString());
		instance.setMaxheapsize(parameters.get(maxHeapsizeParam).toString());     
		instance.setSsl(ssl);
		instance.setCertstoreid(name);
		instance.setLogconfigid(name);
		String markerFilePrefix = "editserver_";
		markerFile = "/home/www-data/ispim-configuration/sdi/" + markerFilePrefix + instanceid;

		if (ssl) {
			// enabling ssl			
			_logger.info("editInstance", "Enabling SSL for "+name);
			// While SSL is on, a rename is refused with 500 sdi_put_failed before any policy is
			// saved.
			if (!oldName.equalsIgnoreCase(name) ){
				_logger.error("editInstance", "Cannot update the SDI instance name.");
				setResponse(HttpURLConnection.HTTP_INTERNAL_ERROR, "sdi_put_failed");
				return returnValue;
			}
			// Create a certstore entry for the seed certificate
			addSDICertStore(name, sdiHome);
			// addSDICertStore does nothing when a store with this name exists. The name is added
			// to product.certstores only when SSL was off before, so repeated edits do not list it
			// twice.
			if (!sslBeforeUpdate){
				updateCertStoreList(name, "add");
			}
		}
		else {
			// Disabling ssl
			String disablingCertStoreid = name;

			// On a rename with SSL off, the store and certificates removed are the ones under the
			// old name.
			if (!oldName.equalsIgnoreCase(name)){				
				disablingCertStoreid = oldName;
			}
			deleteCertStore(instanceid, disablingCertStoreid);
			PolicyHelper.savePolicy(certStorePolicy, undeployedCertStorePolicy );
			deleteCertificates(instanceid, disablingCertStoreid);
			PolicyHelper.savePolicy(certificatePolicy, undeployedCertificatePolicy );		
			//Apply policies for edit.
			if (!oldName.equalsIgnoreCase(name)){
				// The cert store policy is applied on its own only for a rename, and a failure
				// stops the edit before the SDI policy is saved.
				int rc = applyCertstorePolicy();
				if (rc != 0){
					setResponse(HttpURLConnection.HTTP_INTERNAL_ERROR, "sdi_put_failed");
					return returnValue;
				}
			}
			// The name is removed from product.certstores even when SSL was already off; removing
			// an absent entry leaves the list as it was.
			updateCertStoreList(disablingCertStoreid, "remove");
		}
		PolicyHelper.savePolicy(policy, undeployedSDIPolicy );

		// Update the SDI logging config policy for SDI instance name change.		
		editSDILoggingConfigObject(instanceid, name);
		PolicyHelper.savePolicy(loggingConfigPolicy, undeployedLoggingConfigPolicy );
		// Update LogMgmtObject
		editSDILogMgmtObject(instanceid, name);
		PolicyHelper.savePolicy(logMgmtPolicy, undeployedLogMgmtPolicy );

		//Apply all changes
		int rc = applySDIServerPolicy();

		if (rc != 0){
			responseCode = HttpURLConnection.HTTP_INTERNAL_ERROR;
		}
		else{
			IdentityHelper.deleteFile(markerFilePrefix + instanceid);
			String [] eventArgs = {"Name", name};
			String eventID = "CWSVA0135I";
			logevent(eventID, MESA_CATALOG_ID, eventArgs);
			responseCode = HttpURLConnection.HTTP_OK;
		}

		return returnValue;
	}

	/**
	 * Builds an adapter entry from the string parameters, adds it to the instance named by
	 * instanceid and saves the SDI policy without applying it; deployAdapter applies it
	 * afterwards. Returns false in every case, and deployAdapter does not read the result.
	 */
	protected boolean addAdapter(HashMap<String, String> parameters) throws Exception {
		_logger.entry("addAdapter");

		Adapter adapter = new Adapter();
		adapter.setName(parameters.get(nameParam));
		adapter.setComment(parameters.get(descriptionParam));
		adapter.setVersion(parameters.get(versionParam));
		adapter.setFilepath(parameters.get(filepathParam));
		adapter.setChecksum(parameters.get(checksumParam));
		adapter.setObjType(parameters.get(objTypeParam));
		adapter.setUUID(parameters.get(uuidParam));

		sdiIdToObjectMap.get(parameters.get(instanceidParam)).getAdapters().add(adapter);
		PolicyHelper.savePolicy(policy, undeployedSDIPolicy );


		_logger.exit("addAdapter");
		return false;
	}

	/**
	 * Undoes addAdapter by removing every adapter with exactly this name through the iterator,
	 * which allows removal during the loop, then saves.
	 */
	private void removeAdapterFromPolicy(String instanceid, String adapterName) throws Exception {
		Iterator<Adapter> it = sdiIdToObjectMap.get(instanceid).getAdapters().iterator();
		while (it.hasNext()){
			if (it.next().getName().equals(adapterName)){
				it.remove();
			}
		}
		PolicyHelper.savePolicy(policy, undeployedSDIPolicy );
	}

	/**
	 * Returns the instance's adapter list; an unknown id throws a NullPointerException.
	 */
	protected List<Adapter> getAdaptersBySdiId (String instanceidParam) throws Exception {
		_logger.entry("getAdaptersBySdiId");
		_logger.exit("getAdaptersBySdiId");
		return sdiIdToObjectMap.get(instanceidParam).getAdapters();
	}

	/**
	 * Creates a server entry and its log and cert objects, then applies them. The id is the lowest
	 * free slot unless an instanceid is given; the defaults are SSL off and heap sizes 256 and
	 * 1024. Gives 500 when the home directory for that id already exists. On success it sets 201
	 * and creates the adapter artifacts directory; a failed apply returns false with responseCode
	 * left as it was.
	 */
	public boolean addInstance(HashMap<String, Object> parameters) throws Exception {
		_logger.entry("addInstance");
		Sdiserver sdiServer = new Sdiserver();

		// A uuid in the request is kept; otherwise a random one is generated.
		if (parameters.get(uuidParam)==null){
			sdiServer.setUUID(UUID.randomUUID().toString());
		} else {
			sdiServer.setUUID(parameters.get(uuidParam).toString());
		}

		String instanceid = "";
		int sdiSlotForThisServer = 0;

		if (parameters.get(instanceidParam) == null){
			sdiSlotForThisServer = getNewSdiSlotNumber();
			instanceid = "SDI"+sdiSlotForThisServer;
		}
		else{
			instanceid = parameters.get(instanceidParam).toString();
			_logger.info("addInstance", "instanceid="+instanceid);
			sdiSlotForThisServer = Integer.parseInt(instanceid.split("SDI")[1]);
			_logger.info("addInstance", "newSdiSlot="+sdiSlotForThisServer);
		}

		if (parameters.get(sslParam) == null) {
			parameters.put(sslParam, false);
		}
		if (parameters.get(minHeapsizeParam)==null) {
			parameters.put(minHeapsizeParam, "256");
		}
		if (parameters.get(maxHeapsizeParam)==null) {
			parameters.put(maxHeapsizeParam, "1024");
		}

		sdiServer.setInstanceid(instanceid);
		// Each slot gets its own port: slot n uses n*1000+99, so slot 3 gets 3099 and slot 10 gets
		// 10099.
		long port = sdiSlotForThisServer*1000 + 99;
		String name = parameters.get(nameParam).toString();

		String sdiHome = getSdiHome(instanceid);
		File sdiHomeDir = new File(sdiHome);
		// An existing home directory for this id stops the add before the policy is touched.
		if (sdiHomeDir.exists()){
			responseCode = HttpURLConnection.HTTP_INTERNAL_ERROR;
			_logger.error("addInstance", "Another SDI server is already running with same SDI_HOME path.");
			response = "sdi_server_already_exists";
			return false;
		}

		sdiServer.setName(name);
		sdiServer.setObjType("server");
		// ssl must be held as a Boolean at this point, because the cast fails for any other type.
		sdiServer.setSsl((boolean) parameters.get(sslParam));
		sdiServer.setMinheapsize(parameters.get(minHeapsizeParam).toString());
		sdiServer.setMaxheapsize(parameters.get(maxHeapsizeParam).toString());		
		sdiServer.setPort(port);
		sdiServer.setCertstoreid(name);
		sdiServer.setLogconfigid(name);
		sdiServer.setLastmodified(System.currentTimeMillis()+"");
		// The empty literal means applySDIServerPolicy creates no marker for this run.
		markerFile = "";
		policy.getRoot().getSdiservers().add(sdiServer);
		PolicyHelper.savePolicy(policy, undeployedSDIPolicy );

		// With SSL on, a seed cert store is created and applied before the server configuration
		// runs, and its name joins product.certstores.
		if (sdiServer.isSsl()){			
			addSDICertStore(name, sdiHome);
			updateCertStoreList(name,"add");
		}

		addSDILoggingConfigObject(instanceid, name);
		PolicyHelper.savePolicy(loggingConfigPolicy, undeployedLoggingConfigPolicy );
		addSDILogMgmtObject(instanceid, name);
		PolicyHelper.savePolicy(logMgmtPolicy, undeployedLogMgmtPolicy );
		int rc = applySDIServerPolicy();

		if (rc != 0){
			_logger.exit("addInstance");
			return false;
		}

		String [] eventArgs = {"Name", name};
		String eventID = "CWSVA0134I";
		logevent(eventID, MESA_CATALOG_ID, eventArgs);
		// 201 with an empty message marks a created instance.
		setResponse(HttpURLConnection.HTTP_CREATED, "");

		//Create the adapter artifacts directory.
		new File(getAdapterArtificatsDir(instanceid)).mkdirs();

		return true;
	}


	/**
	 * Registers the instance's ibmdi.log for log management under the name sdi_ibmdi_log_<name>,
	 * at a path such as /opt/IBM/SDI2/V7.2/timsol/logs/ibmdi.log. Callers save the policy, and the
	 * method always returns false.
	 */
	private boolean addSDILogMgmtObject(String instanceid, String instanceName) throws Exception{
		String sdiHome = getSdiHome(instanceid);
		String sdiPathSuffix = "/timsol/logs/ibmdi.log";
		String sdiPath = sdiHome + sdiPathSuffix;
		LogMgmtObject logMgmtObject = new LogMgmtObject();
		logMgmtObject.setName("sdi_ibmdi_log_"+instanceName);
		logMgmtObject.setLogType("identity");
		logMgmtObject.setLastModified("");
		logMgmtObject.setPath(sdiPath);
		logMgmtPolicy.getRoot().getLogMgmtObjects().getLogMgmtObjects().add(logMgmtObject);
		return false;
	}

	/**
	 * Adds a logging config entry that links the id and name with the default trace level; callers
	 * save the policy.
	 */
	private boolean addSDILoggingConfigObject(String instanceid, String instanceName) throws Exception{
		LoggingConfigTDIObject loggingConfigObject = new LoggingConfigTDIObject();
		loggingConfigObject.setInstanceid(instanceid);
		loggingConfigObject.setInstancename(instanceName);	
		loggingConfigObject.setTracelevel(DEFAULT_SDI_TRACE_LEVEL);
		loggingConfigPolicy.getRoot().getLoggingConfigTDIObjects().add(loggingConfigObject);
		return false;
	}

	/**
	 * Renames every log management entry whose path contains the instance id to
	 * sdi_ibmdi_log_<name>; callers save the policy.
	 */
	private boolean editSDILogMgmtObject(String instanceid, String instanceName) throws Exception{
		List<LogMgmtObject> logMgmtObject =  logMgmtPolicy.getRoot().getLogMgmtObjects().getLogMgmtObjects();
		for (LogMgmtObject loggingConfigObject : logMgmtObject){
			if (loggingConfigObject.getPath().contains(instanceid)){
				loggingConfigObject.setName("sdi_ibmdi_log_"+instanceName);				
			}
		}
		return false;
	}

	/**
	 * Sets the new name on every logging config entry whose id equals this one exactly.
	 */
	private boolean editSDILoggingConfigObject(String instanceid, String instanceName) throws Exception{
		List<LoggingConfigTDIObject> loggingConfigObjects = loggingConfigPolicy.getRoot().getLoggingConfigTDIObjects();
		for (LoggingConfigTDIObject loggingConfigObject : loggingConfigObjects){
			if (loggingConfigObject.getInstanceid().equals(instanceid)){
				loggingConfigObject.setInstancename(instanceName);
			}
		}
		return false;
	}

	/**
	 * Removes the entry whose name and path both match, ignoring case. Returning right after
	 * remove keeps the for-each loop from touching the changed list.
	 */
	private boolean deleteSDILogMgmtObject(String instanceid, String instanceName) throws Exception{
		String sdiHome = getSdiHome(instanceid);
		String sdiPathSuffix = "/timsol/logs/ibmdi.log";
		String sdiPath = sdiHome + sdiPathSuffix;
		List<LogMgmtObject> logMgmtObject =  logMgmtPolicy.getRoot().getLogMgmtObjects().getLogMgmtObjects();
		for (LogMgmtObject loggingConfigObject : logMgmtObject){
			if (loggingConfigObject.getName().equalsIgnoreCase("sdi_ibmdi_log_"+instanceName) && loggingConfigObject.getPath().equalsIgnoreCase(sdiPath)){
				logMgmtObject.remove(loggingConfigObject);
				return true;
			}	
		}
		return false;
	}

	/**
	 * Removes the entry whose id and name both match, ignoring case, and returns straight away for
	 * the same reason as deleteSDILogMgmtObject.
	 */
	private boolean deleteSDILoggingConfigObject(String instanceid, String instanceName) throws Exception{
		List<LoggingConfigTDIObject> loggingConfigObjects = loggingConfigPolicy.getRoot().getLoggingConfigTDIObjects();
		for (LoggingConfigTDIObject loggingConfigObject : loggingConfigObjects){
			if (loggingConfigObject.getInstanceid().equalsIgnoreCase(instanceid) && loggingConfigObject.getInstancename().equalsIgnoreCase(instanceName)){
				loggingConfigObjects.remove(loggingConfigObject);
				return true;
			}
		}
		return false;
	}

	/**
	 * Creates a JKS seed store for the instance, pointing at testadmin.jks under its home, unless
	 * a store with this name already exists. The store is saved and the cert store policy applied
	 * first. The admin certificate entry that refers to it is added and saved only when that apply
	 * returns 0.
	 */
	private void addSDICertStore(String name, String sdiHome) throws Exception {
		boolean certStoreExistForGivenInstanceName = false;
		certStores = certStorePolicy.getRoot().getStores().getStores();		

		for (CertStore store : certStores){
			if (store.getName().equalsIgnoreCase(name)){
				certStoreExistForGivenInstanceName=true;
				break;
			}
		}
		if (!certStoreExistForGivenInstanceName){

			CertStore seedCertStore = new CertStore();
			seedCertStore.setName(name);
			seedCertStore.setLabel(""); 
			seedCertStore.setType("JKS");
			seedCertStore.setDefaultCert(""); //hardcoded for SDI instance
			seedCertStore.setFile(sdiHome+separator+"timsol"+separator+"serverapi"+separator+"testadmin.jks");
			seedCertStore.setPassword(MesaObfuscator.obfuscate("<SEED_CERTSTORE_PASSWORD>"));
			seedCertStore.setUpdateTime(new Long(0L));
			seedCertStore.setIsSystem(true);

			certStorePolicy.getRoot().getStores().getStores().add(seedCertStore);
			PolicyHelper.savePolicy(certStorePolicy, undeployedCertStorePolicy );
			int status = applyCertstorePolicy();

			if (status == 0){
				Cert seedCert = new Cert();
				seedCert.setCertStore(name);
				seedCert.setType("personal");
				seedCert.setLabel("admin"); //hardcoded for SDI instance
				seedCert.setCertDn(""); //hardcoded for SDI instance			
				seedCert.setKeySize(""); //hardcoded for SDI instance
				seedCert.setExpiry(""); //hardcoded for SDI instance
				seedCert.setFile(""); //hardcoded for SDI instance
				seedCert.setIsDefault(false); //hardcoded to false for SDI instance
				seedCert.setPassword(""); //hardcoded for SDI instance

				certificatePolicy.getRoot().getCerts().add(seedCert);
				PolicyHelper.savePolicy(certificatePolicy, undeployedCertificatePolicy );		
			}		
		}
	}

	/**
	 * Applies the cert store policy alone and returns the command's code, or -1 when the call
	 * throws.
	 */
	private int applyCertstorePolicy(){
		_logger.entry("applyCertstorePolicy");

		int rc = -1;
		try{
			rc = IdentityUtils.runMesaCommandsForIdentityPolicies("configure", "certstores",true);			
			if (rc != 0){
				_logger.error("applyCertstorePolicy", "certstores configuration was not successful. RC="+rc);
			}
			else{
				_logger.info("applyCertstorePolicy", "certstores configuration was successful.");
			}	
		}
		catch (Exception e){
			_logger.error("applyCertstorePolicy", "Error occured while updating certstores configuration.");
		}

		_logger.exit("applyCertstorePolicy");
		return rc;
	}

	/**
	 * Adds or removes an instance name in the comma-separated product.certstores value of
	 * ispim.conf. Remove drops the first exact match and joins the rest again; for example, a,b,c
	 * with b removed gives a,c. Any exception is logged and the value is left unwritten.
	 */
	private void updateCertStoreList(String instanceName, String operation){

		String methodName = "updateCertStoreList";
		_logger.entry(methodName);

		try{
			String configFile = "/home/www-data/ispim-configuration/ispim.conf";
			String property = "product.certstores";
			// The current value is read and trimmed first. Add appends a comma and the name, so
			// a,b plus c gives a,b,c.
			String certStoresList = helper.getPropertyValues(configFile, property).trim();
			String updatedCertstoreList = "";
			if (operation.equalsIgnoreCase("add")){
				updatedCertstoreList = certStoresList!=null ? certStoresList + "," + instanceName : instanceName;
			}
			else if (operation.equalsIgnoreCase("remove")){
				String [] certStores = certStoresList.split(",");
				ArrayList<String> certStoreArray = new ArrayList<String>(Arrays.asList(certStores));
				// remove(Object) drops only the first exact, case-sensitive match.
				certStoreArray.remove(instanceName);

				updatedCertstoreList = certStoreArray.get(0);

				for (int i = 1; i < certStoreArray.size(); i++){
					updatedCertstoreList += ","+certStoreArray.get(i);
				}
			}		
			helper.setPropertyValues(configFile, property, updatedCertstoreList);			
		} catch(Exception e){
			_logger.error(methodName, "Failed to update the certstores list in: /home/www-data/ispim-configuration/ispim.conf");
		}

		_logger.exit(methodName);
	}


	/**
	 * Per-instance adapter directory, for example /userdata/identity/sdi/SDI2/adapters/.
	 */
	protected String getAdapterArtificatsDir(String instanceid) {
		return "/userdata/identity/sdi/" + instanceid + separator+ adaptersDirName + separator;
	}

	/**
	 * Path inside the adapter's folder for the instance held in the instanceid field. Example:
	 * adapter x and file x.zip on SDI2 give /userdata/identity/sdi/SDI2/adapters/x/x.zip.
	 */
	private String getAdapterArtifactPath(String adapterName, String fileOrDirName){
		return getAdapterArtificatsDir(instanceid) + adapterName + separator + fileOrDirName;
	}

	/**
	 * Turns a bracketed text list into names, so [a,b] gives a and b. Items are not trimmed, so a
	 * space after a comma stays at the front of the next name.
	 */
	private String [] getConflictingAdapters(String jsonArray){
		_logger.entry("getConflictingAdapters");

		String conflictingAdapters = jsonArray.replace("[", "").replace("]", "");
		_logger.info("getConflictingAdapters", "ConflictingAdapters: "+conflictingAdapters);
		_logger.exit("getConflictingAdapters");
		return conflictingAdapters.split(",");
	}

	public void cleanupTmpDir(){
		_logger.entry("cleanupTmpDir");
		FileServices.cleanupTempLoc();
		_logger.exit("cleanupTmpDir");
	}

	public boolean validateAndDeployAdapter(HashMap<String, Object> multiPartParamsMap){		
		_logger.entry("validateAndDeployAdapter");

		// Starts at 400, so each early return in the loop reports a bad request.
		responseCode = HttpURLConnection.HTTP_BAD_REQUEST;
		String filename = "";
		String instanceName = "";

		// Only keys that are present are inspected, so a request with no filename key leaves
		// filename empty instead of failing here.
		for (Map.Entry<String, Object> e : multiPartParamsMap.entrySet()){
			String key = e.getKey();
			Object value = e.getValue();
			_logger.debug("validateAndDeployAdapter", "key="+key+", value="+value);

			switch (key){
			case fileNameParam:
				if (value == null){
					response = "sdi_adapter_filename_required";
					_logger.debug("validateAndDeployAdapter", "Response: "+response);
					return false;
				}else if (!value.toString().endsWith(".zip")){
					response = "sdi_adapter_not_a_zip_file";
					_logger.debug("validateAndDeployAdapter", "Response: "+response);
					return false;
				} else {
					filename = value.toString();
				}
				break;

			case instanceNameParam:
				if (value != null){
					instanceName = value.toString();
					// The id comes from the lower-cased name map, and an unknown name gives null.
					instanceid = sdiNameToIdMap.get(value.toString().toLowerCase());
					_logger.info("validateAndDeployAdapter", "Instance ID: "+instanceid);
				}
				else{
					response = "sdi_adapter_instancename_required";
					_logger.debug("validateAndDeployAdapter", "Response: "+response);
					return false;
				}
				break;
			}
		}

		// A name containing ../ is refused before anything is written.
		if (filename.contains("../")) {
			response = "sdi_adapter_file_path_invalid";
			_logger.error("validateAndDeployAdapter", "Directory navigation detected for file: "+filename);
			return false;
		}

		// Clears any earlier temp file of the same name through FileServices before the new upload
		// is stored.
		FileServices.removeTempFile(filename);

		if (FileServices.uploadFileToTempLoc((FileItem)multiPartParamsMap.get(uploadedFileParam), filename)){			
			boolean installedSuccessfully = deployAdapter(instanceid, instanceName, filename, multiPartParamsMap.get(uuidParam));
			_logger.exit("validateAndDeployAdapter");
			return installedSuccessfully;
		} else {
			setResponse(HttpURLConnection.HTTP_INTERNAL_ERROR, "sdi_adapter_upload_failed");
			_logger.error("validateAndDeployAdapter", "Failed to upload the adapter file: "+filename);
		}		
		return false;
	}


	/**
	 * Deploys a zip that is already in /userdata/tmp. A missing instance name and a missing file
	 * both give 400 missing_required_parameter.
	 */
	public boolean validateAndDeployAdapter(String instanceid, String instanceName, String filename, String uuidparam){		
		if (instanceName == null || instanceName.isEmpty()){
			setResponse(HttpURLConnection.HTTP_BAD_REQUEST, "missing_required_parameter");
			return false;
		}else if(!(new File("/userdata/tmp/" + filename)).exists()){
			setResponse(HttpURLConnection.HTTP_BAD_REQUEST, "missing_required_parameter");
			return false;
		}
		return deployAdapter(instanceid, instanceName, filename, uuidparam);
	}



	/**
	 * Installs an unpacked adapter bundle in this order: schema check of bundledefinition.json,
	 * name rules, conflicts, forbidden characters, duplicate check, then renaming the upload to
	 * <name>.zip. Then come checks of preReqFiles, additionalFiles and connectors, the policy
	 * entry, moving files into the artifact directory, and the apply. A failure after the policy
	 * entry exists deletes the moved files and removes the entry. Returns true with 201
	 * sdi_adapter_installed only when the apply returns 0.
	 */
	private boolean deployAdapter(String instanceid, String instanceName, String filename, Object uuidparam){		

		String methodName = "deployAdapter";
		_logger.entry(methodName);
		this.instanceid = instanceid;

		// The bundle is expected unpacked into workingDir, where its definition file is read next.
		FileServices.unzipFileToTempDir(filename, adaptersDirName);
		String adapterDefinitionFilePath = workingDir+adapterDefinitionJsonFile;

		File adapterDefinitionFile = new File(adapterDefinitionFilePath);

		if (adapterDefinitionFile.exists()){
			// A failed schema check returns false. response keeps what validateAdapterDefinition
			// set, which it sets only on read or processing errors.
			if (validateAdapterDefinition(adapterDefinitionFilePath)){
				String adapterName = "";
				try {
					JsonObject json = SDIUtils.readJsonFile(adapterDefinitionFilePath);
					JsonArray additionalFilesArray = json.getAsJsonArray(additionalFiles);
					JsonArray conntectors = json.getAsJsonArray(connectors);
					JsonArray preReqFilesArray = json.getAsJsonArray(preReqFiles);

					adapterName = json.get(nameParam).getAsString();

					// Start of adapter name validation
					Pattern pattern = Pattern.compile("[^a-zA-Z0-9-_]");
					Matcher matcher = pattern.matcher(adapterName);

					// The name must be non-blank and use only letters, digits, dashes and
					// underscores, the same character set that validateAddInstanceParams requires
					// of instance names.
					if (matcher.find() || adapterName.trim().length() == 0){
						response = "Only 'a-z', 'A-Z', '0-9', '-', '_' characters are allowed.";
						setResponse(HttpURLConnection.HTTP_INTERNAL_ERROR, "sdi_adapter_name_invalid");
						_logger.debug(methodName, "Response: "+ response);
						return false;
					}
					// End of adapter name validation

					String adapterDescription = json.get(descriptionParam).getAsString();
					String adapterVersion = json.get(versionParam).getAsString();

					JsonElement conflictingTag = json.get("conflictingAdapters");

					// conflictingAdapters is read as a string, stripped of brackets and split on
					// commas. Any listed name already installed on this instance stops the install
					// with 500.
					if (conflictingTag != null){
						// Check for conflicting adapters								
						String conflictingAdapters = conflictingTag.getAsString();							  
						String [] arr = getConflictingAdapters(conflictingAdapters);

						// Lookup map in which instanceid-list of adapters has been placed
						List<String> lArrayList;
						lArrayList = sdiIdToAdaptersMap.get(instanceid);

						for (String s: arr){
							if (lArrayList.contains(s)){
								_logger.error(methodName, "SDI adapter "+adapterName+" conflicts with installed adapters: "+lArrayList.toString() );
								setResponse(HttpURLConnection.HTTP_INTERNAL_ERROR, "sdi_adapter_conflict_found");
								return false;
							}
						}
					}

					// If validation of any of these fails we wont be garbage collecting the file.
					if (!isValid(adapterName) || !isValid(adapterDescription) || !isValid(adapterVersion) ){
						return false;
					}

					// A second copy of an installed adapter is refused through the same exact-name
					// check as isSDIAdapterInstalled.
					if (isSDIAdapterInstalled(instanceid, adapterName)) {
						setResponse(HttpURLConnection.HTTP_INTERNAL_ERROR, "sdi_adapter_already_exists");
						_logger.error(methodName, "SDI adapter "+adapterName+" is already installed on the instance "+instanceid);
						return false;
					}

					// Move the adapter file to /useradata/tmp with its adaptername.zip. This is where the file must be persisted.
					File adapterZipFile = new File(userdataTmpDir+adapterName+".zip");
					// The upload is renamed to <adapterName>.zip only when that file does not
					// exist yet. On a retry through updateAdapterBundleWithPrereqFiles the upload
					// already has that name, so nothing moves.
					if (!adapterZipFile.exists()){
						FileUtils.moveFile(new File(userdataTmpDir+filename), adapterZipFile);
					} 

					boolean statusBundleValidation = false;

					// See if any pre-req files are present in the adapter bundle
					if (preReqFilesArray != null){
						// Validate the prereq files and write their file mappings to a temp file
						statusBundleValidation = validateAdapterContent(preReqFilesArray, preReqFiles);						
						// When prerequisite files are missing, the response is 412 and the adapter
						// name is kept. The finally block then leaves <name>.zip in the temp area
						// so the files can be added and the install tried again.
						if (!statusBundleValidation) {
							if (userFetchedFiles.size() > 0){	
								setResponse(HttpURLConnection.HTTP_PRECON_FAILED, "sdi_adapter_prereq_files_required");	
								adaptername = adapterName;						
							}
							return false; 
						}
					}

					if (additionalFilesArray != null){
						// Some files were found in additional files part of the adapter bundle
						statusBundleValidation = validateAdapterContent(additionalFilesArray, additionalFiles);
						if (!statusBundleValidation) { return false; }
					}

					if (conntectors!=null){
						// Some files were found in connectors part of the adapter bundle
						statusBundleValidation = validateAdapterContent(conntectors, connectors);
						if (!statusBundleValidation) { return false; }
					}

					// build path for adapter object location for putting into SDI policy.
					String filePath = getAdapterArtifactPath(adapterName, adapterName+".zip");

					// Update the adapter info in SDI policy.
					HashMap<String, String>params = new HashMap<String, String>();
					params.put(nameParam, adapterName);
					params.put(descriptionParam, adapterDescription);
					params.put(versionParam, adapterVersion);
					params.put(filepathParam, filePath);					
					// The checksum is taken from the renamed zip before it is moved into the
					// artifact directory.
					params.put(checksumParam, IdentityUtils.getCheckSum(adapterZipFile));
					params.put(instanceidParam, instanceid);										
					params.put(objTypeParam, "adapter");
					if (uuidparam == null){
						uuidparam = UUID.randomUUID().toString();
					}
					params.put(uuidParam, uuidparam.toString());

					// The policy entry is saved before any file moves, so each failure path below
					// also calls removeAdapterFromPolicy.
					addAdapter(params);
					// The install apply runs with no marker file.
					markerFile = "";

					try {
						// FileUtils.moveFile throws FileExistsException when a target already
						// exists. That case deletes the zip and the moved sections and removes the
						// policy entry.
						FileUtils.moveFile(new File(userdataTmpDir+adapterName+".zip"), new File(filePath));						
						
						// Move all files from userdata/tmp/<Connectors> to <adapters_dir>/connectors
						if (conntectors != null){
							FileUtils.moveFile(new File(userdataTmpDir+connectors), new File(getAdapterArtifactPath(adapterName, connectors)));
						}						

						// Move all files from userdata/tmp/<additionalFiles> to <adapters_dir>/additionalFiles
						if (additionalFilesArray != null){
							FileUtils.moveFile(new File(userdataTmpDir+additionalFiles), new File(getAdapterArtifactPath(adapterName, additionalFiles)));
						}
						
						if (preReqFilesArray != null){
							// Move all files from userdata/tmp/<preReqFiles> to <adapters_dir>/preReqFiles
							FileUtils.moveFile(new File(userdataTmpDir+preReqFiles), new File(getAdapterArtifactPath(adapterName, preReqFiles)));
						} 						
					}
					catch (FileExistsException fe) {
						_logger.error(methodName, "Failed to install the adapter "+adapterName+". ErrorMessage: "+fe.getLocalizedMessage());
						setResponse(HttpURLConnection.HTTP_INTERNAL_ERROR, "sdi_adapter_metadata_files_exist");
						FileUtils.deleteQuietly(new File(filePath));
						FileUtils.deleteQuietly(new File(getAdapterArtifactPath(adapterName, additionalFiles)));
						FileUtils.deleteQuietly(new File(getAdapterArtifactPath(adapterName, connectors)));
						removeAdapterFromPolicy(instanceid, adapterName);
						return false;
					}

					// After a failed apply, the moved artifacts and the temp preReqFiles entry are
					// deleted and the policy entry is removed.
					int rc = applySDIServerPolicy();
					if (rc != 0){
						_logger.error(methodName, "Failed to install the SDI adapter: "+adapterName+". RC="+rc);
						setResponse(HttpURLConnection.HTTP_INTERNAL_ERROR, "sdi_adapter_install_failed");

						// Clean the files
						FileUtils.deleteQuietly(new File(filePath));
						FileUtils.deleteQuietly(new File(getAdapterArtifactPath(adapterName, connectors)));
						FileUtils.deleteQuietly(new File(getAdapterArtifactPath(adapterName, additionalFiles)));
						FileUtils.deleteQuietly(new File(userdataTmpDir+preReqFiles));
						removeAdapterFromPolicy(instanceid, adapterName);
						return false;

					} else {
						HashMap<String, String> eventArgs = new HashMap<String, String>();
						eventArgs.put("adaptername", adapterName);
						eventArgs.put(instanceNameParam, instanceName);
						String eventID = "CWSVA0156I";
						logevent(eventID, MESA_CATALOG_ID, eventArgs);
					}

				} catch (Exception e) {
					_logger.error(methodName, "Unable to install the SDI adapter.", e);
					return false;
				} finally{
					// Cleanup the adapter files
					if (responseCode != 412){
						// Temp cleanup runs on every exit from the try, and only a 412 outcome
						// keeps the renamed zip.
						FileUtils.deleteQuietly(new File(userdataTmpDir+adapterName+".zip"));
					}
					FileUtils.deleteQuietly(new File(userdataTmpDir+connectors));
					FileUtils.deleteQuietly(new File(userdataTmpDir+additionalFiles));
					FileUtils.deleteQuietly(new File(userdataTmpDir+preReqFiles));
				}
			}else{
				return false;
			}
		}
		else{
			setResponse(HttpURLConnection.HTTP_INTERNAL_ERROR, "sdi_adapter_bundledefinition_missing");
			_logger.error(methodName, "File "+adapterDefinitionJsonFile+" not found in the adapter package");
			return false;
		}

		_logger.exit(methodName);
		setResponse(HttpURLConnection.HTTP_CREATED, "sdi_adapter_installed");
		return true;
	}
	
	/**
	 * Maps an SDI_HOME-relative destination to an absolute path for the current instance, or
	 * returns null when destDirectory does not start with SDI_HOME. Example: SDI_HOME/jars and
	 * a.jar on SDI2 give /opt/IBM/SDI2/V7.2/jars/a.jar.
	 */
	private String getAbsoluteDestinationPath(String destDirectory, String fileName){
		_logger.entry("getAbsoluteDestinationPath");
		String absoluteDestinationPath = "";
		if (destDirectory.startsWith(sdiHomePrefix)){
			absoluteDestinationPath = (destDirectory+separator+fileName).replaceFirst(sdiHomePrefix, getSdiHome(instanceid));
		}else{
			_logger.error("getAbsoluteDestinationPath", "Invalid destDirectory value: "+destDirectory);
			_logger.error("getAbsoluteDestinationPath", "Destination directory where file needs to be placed should be specified as: "+sdiHomePrefix+separator+"<relative_path>" );
			absoluteDestinationPath = null;			
		}
		
		_logger.exit("getAbsoluteDestinationPath");
		return absoluteDestinationPath;
	}
	
	/**
	 * Checks for any presence of the characters reverse apostrophe, dollar, greater than, less than,
	 * pipe, semicolon and ampersand.
	 * @param input
	 * @return true if none of them is present, else false
	 */
	private boolean isValid(String input){
		// It also records contains_invalid_characters in response, so a caller that returns false
		// passes that message on.
		if (input.contains("`") || input.contains("$") || input.contains(">") || input.contains("<") ||
				input.contains("|") || input.contains(";") || input.contains("&")){
			response = "contains_invalid_characters";
			_logger.error("isValid", "Input "+input+" contains one of the following invalid character sequence : "+
					"[`,$,>,<,|,;,&]");
			return false;
		}else{
			return true;
		}
		
	}

	/**
	 * Checks one file section of the definition and writes its source=destination lines to the
	 * temp file named by jsonKey. Each entry needs a non-empty fileName and a destination under
	 * SDI_HOME. For preReqFiles the source is the bundle root; for the other sections
	 * sourceDirectory is put in front. Returns false at the first bad entry, with response set.
	 * Example line: jars/a.jar=/opt/IBM/SDI2/V7.2/jars/a.jar.
	 */
	private boolean validateAdapterContent(JsonArray jsonArray, String jsonKey) throws Exception{

		_logger.entry("validateAdapterContent");		
		String allfileEntries = "";
		boolean isPreRequisiteFiles = jsonKey.equals(preReqFiles);

		FileServices.createTempFile(jsonKey);

		for(JsonElement jsonElement : jsonArray){
			JsonObject tuple = jsonElement.getAsJsonObject();
			// gather from json config
			String fileName = tuple.get("fileName").getAsString();

			if (fileName.length() == 0){
				response = "sdi_adapter_invalid_filename";
				_logger.error("validateAdapterContent", "Value of filename for json attribute: "+jsonKey+" cannot be empty.");
				return false;
			}
			String sourceDirectory = "";
			if (!isPreRequisiteFiles){
				sourceDirectory = tuple.get("sourceDirectory").getAsString();
			}
			
			// sourceDirectory is joined straight to the file name, so it must end with a separator
			// to name a subfolder.
			String javaCompatibleAdapterLocation = workingDir+sourceDirectory+fileName;
			String destDirectory = tuple.get("destDirectory").getAsString();
			String absoluteDestinationPath = getAbsoluteDestinationPath(destDirectory, fileName);
			
			if (absoluteDestinationPath == null){
				// Abort
				response = "sdi_adapter_invalid_destination_directory";
				_logger.error("validateAdapterContent", "Attribute destDirectory for file: "+
						"\""+fileName+"\"" + " should start with " + sdiHomePrefix);
				return false;
			}
			

			File fromFile = new File(javaCompatibleAdapterLocation);
			File toFile = new File(absoluteDestinationPath);
			
			// A missing prerequisite is not an error here. Its name joins userFetchedFiles and the
			// loop goes on, so all missing names are gathered in one pass.
			if (!fromFile.exists()) {
				if (isPreRequisiteFiles){ 

					/* This means, SDI bundled "preReqFiles" does not exist in the tmp area. 
					 * User will be asked to provide this file. 
					 * We are going to initialize an list, which will hold the name of the file(s).
					 * This list will be attached in the response.
					 */
					IdentityJson preReqFile = new IdentityJson();
					preReqFile.put("fileName", fileName);
					userFetchedFiles.add(preReqFile);
					
					// Continue with processing the next file
					continue;
					
				} else {
					response = "sdi_adapter_missing_additional_files";
					_logger.error("validateAdapterContent", "File "+fileName+" not found in the adapter zip at location "+sourceDirectory);
					return false;
				} 
			} else if (toFile.exists()) {
				// An existing destination blocks additional and connector files. For prerequisites
				// it passes when both checksums match, so an identical file already on the system
				// is accepted.
				if (!isPreRequisiteFiles){ 
					response = "sdi_adapter_file_already_exists";
					_logger.error("validateAdapterContent", "File "+fileName+" found in the adapter zip at location "+sourceDirectory +" already exists in system.");
					return false;
				} else {
					// Check for duplicate file with different checksum
					String checkSum1 = IdentityUtils.getCheckSum(fromFile);
					String checkSum2 = IdentityUtils.getCheckSum(toFile);

					if (!checkSum1.equals(checkSum2)){
						response = "sdi_adapter_prereq_file_already_exists";
						_logger.error("validateAdapterContent", "Another copy of the same file \""+fileName+"\" found in the adapter zip's location \""
								+sourceDirectory+"\" with checksum: "+checkSum1+" already exists in system with a different checksum: "+checkSum2 );
						return false;
					}
				}
			}

			// Character and ../ checks come after the existence checks, so a missing file reports
			// the missing-file response first.
			if (!isValid(sourceDirectory) || !isValid(destDirectory) || !isValid(fileName)) {
				return false;
			} else if(sourceDirectory.contains("../") || absoluteDestinationPath.contains("../")){

				response = "sdi_adapter_file_path_invalid";
				_logger.error("validateAdapterContent", "Directory navigation not allowed for filepath: "+destDirectory);
				return false;
			}			
			allfileEntries += sourceDirectory+fileName + "=" + absoluteDestinationPath + lineSeparator;		
		}

		// The entries are written even when prerequisites are missing. The false return below
		// comes from userFetchedFiles, which also keeps names from earlier calls on the same
		// object.
		FileServices.writeToTempFile(jsonKey, allfileEntries, false);
		_logger.exit("validateAdapterContent");

		if (userFetchedFiles.size() != 0){
			// One or more required prereq file(s) were not found. 
			return false;
		}

		return true;
	}


	/**
	 * Lists the instance's policy properties whose stored file equals propertyFileHandle exactly,
	 * as JSON with the bare file name. addProperty stores resolved paths, so the argument must be
	 * such a path for any entry to match.
	 */
	protected ArrayList<IdentityJson> getModifiedProperties(String instanceid, String propertyFileHandle) {

		List<Property> props = sdiIdToObjectMap.get(instanceid).getProperties();
		ArrayList<IdentityJson> modifiedProperties = new ArrayList<IdentityJson>();
		for (Property property : props){
			if (property.getPropertyfile().equals(propertyFileHandle)){
				IdentityJson prop = new IdentityJson();
				prop.put("propertyname", property.getPropertyname());				
				prop.put("propertyvalue", property.getPropertyvalue());
				File propertyFile = new File(property.getPropertyfile());
				prop.put("propertyfile",propertyFile.getName());
				prop.put("isNew", property.isIsNew()?"true":"false");
				prop.put("uuid", property.getUUID());
				prop.put("defaultValue", property.getDefaultValue());
				prop.put("comment", property.getComment());

				modifiedProperties.add(prop);
			}
		}

		return modifiedProperties;
	}



	/**
	 * Uses the same filter as getModifiedProperties but returns the policy's Property objects
	 * themselves.
	 */
	public ArrayList<Property> getModifiedProps(String instanceid, String propertyFileHandle) {

		List<Property> props = sdiIdToObjectMap.get(instanceid).getProperties();
		ArrayList<Property> modifiedProperties = new ArrayList<>();
		for (Property property : props){
			if (property.getPropertyfile().equals(propertyFileHandle)){
				modifiedProperties.add(property);
			}
		}

		return modifiedProperties;
	}


	/**
	 * Adds a property entry to the instance held in the instanceid field, which
	 * validateAndAddProperty and validateAndEditProperty set first, and saves without applying.
	 * When the save fails it sets 500 and returns false. The message is
	 * contains_invalid_characters when the exception message names it, and
	 * sdi_property_save_policy_failed otherwise.
	 */
	protected boolean addProperty(HashMap<String, String> parameters) {

		_logger.entry("addProperty");

		Property property = new Property();		
		property.setPropertyname(parameters.get(propertynameParam));
		property.setPropertyvalue(parameters.get(propertyvalueParam));

		String propFile = parameters.get(propertyfileParam);
		// The file name is cut at .properties to get the handle; split takes a regular expression,
		// so the dot matches any character. Example: a.properties gives a, which
		// getSDIResourceFilePath then resolves.
		propFile = propFile.split(".properties")[0];

		property.setPropertyfile(getSDIResourceFilePath(instanceid, propFile));
		property.setComment(parameters.get(commentParam));
		property.setObjType(parameters.get(objTypeParam));
		property.setUUID(parameters.get(uuidParam));
		property.setName("property");
		// isNew is true only for the exact text true.
		property.setIsNew(parameters.get(isNewParam).toString().equals("true") ? true : false);
		property.setDefaultValue(parameters.get(defaultValueParam));

		sdiIdToObjectMap.get(instanceid).getProperties().add(property);

		try {
			PolicyHelper.savePolicy(policy, undeployedSDIPolicy );
		} catch (Exception e) {
			if (e.getMessage().contains("contains_invalid_characters")){
				setResponse(HttpURLConnection.HTTP_INTERNAL_ERROR, "contains_invalid_characters");	
			}else{
				setResponse(HttpURLConnection.HTTP_INTERNAL_ERROR, "sdi_property_save_policy_failed");	
			}			
			return false;
		}
		_logger.exit("addProperty");
		return true;
	}

	/**
	 * Checks that the propertyname, propertyvalue and propertyfile keys are present and sets 400
	 * with a key-specific message for the first one missing. Values are not inspected here.
	 */
	protected boolean validatePropertyParams(HashMap<String, Object> parameters) {
		_logger.entry("validatePropertyParams");

		responseCode = HttpURLConnection.HTTP_BAD_REQUEST;

		try {			
			if (!parameters.keySet().contains("propertyname")){
				response = "sdi_property_name_required";
				_logger.error("validatePropertyParams","Insufficient parameters. SDI configuration attribute 'propertyname' is missing");
				return false;
			}

			if (!parameters.keySet().contains("propertyvalue")){
				response = "sdi_property_value_required";
				_logger.error("validatePropertyParams","Insufficient parameters. SDI configuration attribute 'propertyvalue' is missing");
				return false;
			}

			if (!parameters.keySet().contains("propertyfile")){
				response = "sdi_property_file_required";
				_logger.error("validatePropertyParams","Insufficient parameters. SDI configuration attribute 'propertyfile' is missing");
				return false;
			}


		} catch (Exception e) {
			_logger.error("validatePropertyParams", "SDI property validation failed");
			return false;
		}
		_logger.exit("validatePropertyParams");
		return true;
	}

	public boolean validateAndAddProperty(HashMap<String, Object> parameters) {
		_logger.entry("validateAndAddProperty");
		// 400 is the default for the early checks, and instanceid is set here for addProperty and
		// the path lookups.
		responseCode = HttpURLConnection.HTTP_BAD_REQUEST;
		instanceid = parameters.get(instanceidParam).toString();
		if (!validatePropertyParams(parameters)){
			return false;			
		}
		String propertyname = parameters.get(propertynameParam).toString();
		String value = parameters.get(propertyvalueParam).toString();
		String propertyFile = parameters.get(propertyfileParam).toString();

		// Names blacklisted for this file cannot be added.
		ArrayList<String> blacklist = sdiPropertiesToHide.get(propertyFile);

		if (blacklist!=null){
			if (blacklist.contains(propertyname)){				
				_logger.error("validateAndAddProperty", "SDI property "+propertyname+" in file "+propertyFile+" is a pre-existing system tunned property and cannot be added or updated.");
				setResponse(HttpURLConnection.HTTP_INTERNAL_ERROR, "sdi_property_add_not_allowed");
				return false;						
			}
		}

		HashMap<String, String> propsFromFile = null; 
		try {
			// A name already in the instance's file is refused. An unreadable file or unknown
			// handle is reported as sdi_property_file_not_found.
			propsFromFile = IdentityHelper.getAllPropertiesMap(getSDIResourceFilePath(instanceid, propertyFile.split(".properties")[0]));
			if ((propsFromFile.get(propertyname))!= null){
				_logger.error("validateAndAddProperty", "SDI property "+propertyname+" found in file "+propertyFile+" for instance "+parameters.get(instanceNameParam));
				setResponse(HttpURLConnection.HTTP_INTERNAL_ERROR, "sdi_property_already_exists");
				return false;
			}
		} catch (Exception e) {
			_logger.error("validateAndAddProperty", "Failed to read the SDI property file "+propertyFile+" for SDI instance "+parameters.get(instanceNameParam));
			setResponse(HttpURLConnection.HTTP_INTERNAL_ERROR, "sdi_property_file_not_found");
			return false;
		}

		// Empty names or values, and names that start with #, contain $ or contain a space, are
		// refused with 500.
		if (propertyname.length() == 0 || value.length() == 0){
			_logger.error("validateAndAddProperty", "Property name and property value are required parameters and cannot be empty.");
			setResponse(HttpURLConnection.HTTP_INTERNAL_ERROR, "sdi_property_empty_parameters");
			return false;
		} 		
		else if (propertyname.startsWith("#") || propertyname.contains("$") || propertyname.contains(" ")){
			_logger.error("validateAndAddProperty", "Property name contains white space or invalid characters '#' or '$'");
			setResponse(HttpURLConnection.HTTP_INTERNAL_ERROR, "sdi_property_invalid_propertyname");
			return false;
		}
		else {				
			String instanceName = parameters.get(instanceNameParam).toString();

			// Add property to SDI policy
			HashMap<String, String>params = new HashMap<String, String>();
			params.put(propertynameParam, propertyname);
			params.put(propertyvalueParam, value);
			params.put(propertyfileParam, parameters.get(propertyfileParam).toString());
			params.put(instanceidParam, instanceid);			
			params.put(objTypeParam, "property");
			// A new property is marked isNew, which lets deleteProperty remove it later; its
			// default is the value it was added with.
			params.put(isNewParam, "true"); 
			params.put(defaultValueParam, value);
			params.put(commentParam, "");
			String uuidparam;
			if (parameters.get(uuidParam)==null){
				uuidparam = UUID.randomUUID().toString();
			}else {
				uuidparam = parameters.get(uuidParam).toString();
			}
			params.put(uuidParam, uuidparam);

			// When addProperty fails, the response it set is kept.
			if (!addProperty(params)){
				return false;
			}

			try {
				// The add is applied without a marker. A failed apply still returns true, and the
				// outcome is in responseCode as 201 or 500.
				markerFile = "";
				_logger.info("validateAndAddProperty", "marker="+markerFile);
				int rc = applySDIServerPolicy();

				if (rc != 0) {
					setResponse(HttpURLConnection.HTTP_INTERNAL_ERROR, "sdi_property_post_failed");
				} else {
					setResponse(HttpURLConnection.HTTP_CREATED, "sdi_property_post_successful");
					HashMap<String, String> eventArgs = new HashMap<String, String>();
					eventArgs.put(propertynameParam, propertyname);
					eventArgs.put(propertyfileParam, propertyFile);
					eventArgs.put(instanceNameParam, instanceName);
					String eventID = "CWSVA0158I";
					logevent(eventID, MESA_CATALOG_ID, eventArgs);
				}
			} catch (Exception e) {					
				_logger.error("validateAndAddProperty", e.getMessage());
				_logger.error("validateAndAddProperty", "Failed to add SDI property for instance: "+parameters.get(instanceNameParam).toString());
				setResponse(HttpURLConnection.HTTP_INTERNAL_ERROR, "sdi_property_post_failed");
			}		
		}

		_logger.exit("validateAndAddProperty");
		return true;
	}


	/**
	 * Changes the value of a property that already exists in the instance's file. The first change
	 * adds a policy entry with isNew false and the file's current value as its default, and later
	 * changes update that entry's value. It then saves and applies with an
	 * editproperty_<id>_<uuid> marker. Returns false only for failed validation; apply results go
	 * to responseCode as 200 or 500.
	 */
	public boolean validateAndEditProperty(HashMap<String, Object> parameters) {
		_logger.entry("validateAndEditProperty");

		responseCode = HttpURLConnection.HTTP_BAD_REQUEST;
		instanceid = parameters.get(instanceidParam).toString();		
		if (!validatePropertyParams(parameters)){
			return false;
		}

		String propertyname = parameters.get(propertynameParam).toString();
		String value = parameters.get(propertyvalueParam).toString();
		String propertyFile = parameters.get(propertyfileParam).toString();
		String instanceName = parameters.get(instanceNameParam).toString();

		ArrayList<String> blacklist = sdiPropertiesToHide.get(propertyFile);

		if (blacklist!=null){
			if (blacklist.contains(propertyname)){				
				_logger.error("validateAndEditProperty", "SDI property "+propertyname+" in file "+propertyFile+" is a pre-existing system tunned property and cannot be added or updated.");
				setResponse(HttpURLConnection.HTTP_INTERNAL_ERROR, "sdi_property_edit_not_allowed");
				return false;						
			}
		}

		// sdi_property_found_in_file
		String oldValue = getValueOfProperty(propertyFile, propertyname, instanceid, instanceName);			
		// A null here covers both a name missing from the file and an unreadable file. In the
		// second case the response set by getValueOfProperty is replaced by
		// sdi_property_not_found.
		if (oldValue == null) {
			_logger.error("validateAndEditProperty", "SDI property "+propertyname+" not found in file "+propertyFile+" for instance "+instanceName);
			setResponse(HttpURLConnection.HTTP_INTERNAL_ERROR, "sdi_property_not_found");
			return false;
		} else {
			String uuidparam = "";
			int isNew = 0;
			Sdiserver policyServer = sdiIdToObjectMap.get(instanceid);			
			// Check if the property is already present in the policy
			Property property = findModifiedProperty(policyServer, propertyname, propertyFile);
			if (property == null){
				// Add a new entry in the policy for the modified property
				HashMap<String, String>params = new HashMap<String, String>();
				params.put(propertynameParam, propertyname);
				params.put(propertyvalueParam, value);
				params.put(propertyfileParam, propertyFile);
				params.put(instanceidParam, instanceid);			
				params.put(objTypeParam, "property");
				// isNew stays 0, so edited entries are always stored as system-defined and
				// deleteProperty refuses them.
				params.put(isNewParam, isNew != 0 ? "true" : "false"); 
				params.put(defaultValueParam, oldValue);
				if (parameters.get(uuidParam)==null){
					uuidparam = UUID.randomUUID().toString();
				}else {
					uuidparam = parameters.get(uuidParam).toString();
				}
				params.put(uuidParam, uuidparam);

				// addProperty saves once, and the try below saves the policy again before the
				// apply.
				addProperty(params);

			} else {									
				if (property != null){
					property.setPropertyvalue(value);
					uuidparam = property.getUUID();
				} else {
					_logger.error("validateAndEditProperty", "Property "+ propertyname +" not found in the modified list of properties.");					
					setResponse(HttpURLConnection.HTTP_INTERNAL_ERROR, "sdi_property_policy_entry_not_found");
					return false;
				}
			}

			try {
				PolicyHelper.savePolicy(policy, undeployedSDIPolicy );
				// The marker carries the entry's UUID, taken from the request, newly generated, or
				// from the existing entry.
				String markerFilePrefix = "editproperty_"+instanceid+"_";
				markerFile = "/home/www-data/ispim-configuration/sdi/" + markerFilePrefix + uuidparam;				
				_logger.info("validateAndEditProperty", "marker="+markerFile);
				int rc = applySDIServerPolicy();

				if (rc != 0) {
					setResponse(HttpURLConnection.HTTP_INTERNAL_ERROR, "sdi_property_put_failed");
				} else {
					setResponse(HttpURLConnection.HTTP_OK, "sdi_property_put_successful");
					HashMap<String, String> eventArgs = new HashMap<String, String>();
					eventArgs.put(propertynameParam, propertyname);
					eventArgs.put(propertyfileParam, propertyFile);
					eventArgs.put(instanceNameParam, instanceName);
					String eventID = "CWSVA0159I";
					logevent(eventID, MESA_CATALOG_ID, eventArgs);
				}
			} catch (Exception e) {					
				_logger.error("validateAndEditProperty", e.getMessage());
				_logger.error("validateAndEditProperty", "Failed to update SDI property for instance: "+parameters.get(instanceNameParam).toString());
				if (e.getMessage().contains("contains_invalid_characters")){
					setResponse(HttpURLConnection.HTTP_INTERNAL_ERROR, "contains_invalid_characters");
				}else{
					setResponse(HttpURLConnection.HTTP_INTERNAL_ERROR, "sdi_property_post_failed");
				}
				
			}		
		}

		_logger.exit("validateAndEditProperty");
		return true;
	}

	/**
	 * Matches the exact name and the bare file name of the stored path. For example, a.properties
	 * matches an entry stored as /opt/IBM/SDI2/V7.2/etc/a.properties.
	 */
	private Property findModifiedProperty(Sdiserver server, String propertyname, String propertyFile){
		for (Property p : server.getProperties()){
			if (p.getPropertyname().equals(propertyname) && new File(p.getPropertyfile()).getName().equals(propertyFile)){
				return p;
			}
		}
		return null;
	}

	/**
	 * True when the property is in the instance's file; otherwise sets 500 sdi_property_not_found,
	 * including when the file could not be read.
	 */
	public boolean propertyAlreadyExists(String propertyfileOnly, String propertyName, String instanceid, String instanceName){
		String methodName = "propertyAlreadyExists";
		_logger.entry(methodName);
		boolean result = false;
		String oldValue = getValueOfProperty(propertyfileOnly, propertyName, instanceid, instanceName);
		if (oldValue != null) {		
			result = true;
		}else {
			_logger.warning(methodName, "SDI property "+propertyName+" not found in file "+propertyfileOnly+" for instance "+instanceName);
			setResponse(HttpURLConnection.HTTP_INTERNAL_ERROR, "sdi_property_not_found");
		}

		_logger.exit(methodName);
		return result;
	}


	/**
	 * Reads the whole resolved file and returns the value, or null when the name is absent or
	 * reading fails; a read failure also sets 500 sdi_property_file_not_found.
	 */
	private String getValueOfProperty(String propertyFile, String propertyname, String instanceid, String instanceName){
		String methodName = "getValueOfProperty";
		_logger.entry(methodName);
		String oldValue = null;
		String sdiPropertyFile = getSDIResourceFilePath(instanceid, propertyFile.split(".properties")[0]);

		// Get the property from file
		try {
			HashMap<String, String> propertiesMapFromFile = IdentityHelper.getAllPropertiesMap(sdiPropertyFile);
			oldValue = propertiesMapFromFile.get(propertyname);									
		} catch (Exception e) {
			_logger.error(methodName, "Failed to read the SDI property file "+propertyFile+" for SDI instance "+instanceName);
			setResponse(HttpURLConnection.HTTP_INTERNAL_ERROR, "sdi_property_file_not_found");
		}
		_logger.exit(methodName);
		return oldValue;
	}


	/**
	 * Checks a create request and leaves 400 with a message key at the first failure, or 200 when
	 * every check passes. At most 10 servers may exist. The name is required, must differ from the
	 * product name and lmi ignoring case, must be unused, and may have up to 32 letters, digits,
	 * dashes or underscores. Unknown keys are ignored; a non-numeric heap size or a null value is
	 * caught and returns false.
	 */
	public boolean validateAddInstanceParams(HashMap<String, Object> parameters){		
		_logger.entry("validateAddInstanceParams");
		responseCode = HttpURLConnection.HTTP_BAD_REQUEST;

		if (sdiServers.size()>=10){
			response = "sdi_post_failed";
			_logger.debug("validateAddInstanceParams", "Response: "+response);
			_logger.error("validateAddInstanceParams", "Maximum 10 SDI instances can be created.");
			return false;
		}

		// These defaults are used only in the final comparison when a size is absent. Example:
		// minheapsize 2048 given alone is compared with 1024 and rejected.
		int minHeapsize = 256;
		int maxHeapsize = 1024;
		try {
			if (!parameters.keySet().contains(nameParam)){
				response = "sdi_server_name_required";
				_logger.error("validateAddInstanceParams", "Insufficient parameters. SDI instance '"+nameParam+"' parameter is missing");
				return false;
			}

			for (Map.Entry<String, Object> e : parameters.entrySet()){ 
				String key = e.getKey();
				String value = e.getValue().toString();
				_logger.debug("validateAddInstanceParams", "key="+key+", value="+value);

				switch(key){
				case nameParam:
					String ProductName = IdentityHelper.getIdentityProductPropertyValue("appliance.productname");	
					// If SDI instance name contains name of appliance or lmi, it will cause error while applying policies for sdi config
					if (value.equalsIgnoreCase(ProductName) || value.equalsIgnoreCase("lmi")){
						response = "sdi_post_failed";
						_logger.debug("validateAddInstanceParams", "Response: "+response);
						_logger.error("validateAddInstanceParams", "Reserved words \""+ProductName+", lmi\" cannot be used as SDI instance name");
						return false;
					}
					else if (getSDIServerIdByName(value)!=null){
						response = "sdi_server_already_exists";
						_logger.debug("validateAddInstanceParams", "Response: "+response);
						return false;
					}

					Pattern pattern = Pattern.compile("[^a-zA-Z0-9-_]");
					Matcher matcher = pattern.matcher(value);

					if (value.length()>32 || matcher.find()){
						response = "Only 'a-z', 'A-Z', '0-9', '-', '_' characters are allowed and a maximum length 32 characters.";
						_logger.debug("validateAddInstanceParams", "Response: "+ response);				 
						return false;
					} 

					break;
				case sslParam:
					// With FIPS mode on only ssl true is accepted; otherwise true or false is
					// required.
					if (IdentityUtils.fipsModeEnabled() && !value.equals("true")){
						response = "fips_enabled_ssl_true_mandate";
						_logger.debug("validateAddInstanceParams", "Response: "+response);
						return false;
					}
					else if (!value.equals("true") && !value.equals("false")){
						response = "sdi_server_invalid_ssl_value";
						_logger.debug("validateAddInstanceParams", "Response: "+response);
						return false;
					}
					break;
				case minHeapsizeParam:
					minHeapsize = Integer.parseInt(value);
					if (minHeapsize< 256){
						response = "sdi_server_invalid_minheapsize_value";
						_logger.debug("validateAddInstanceParams", "Response: "+response);
						return false;
					}					
					break;
				case maxHeapsizeParam:
					maxHeapsize = Integer.parseInt(value);
					if (maxHeapsize>4096){
						response = "sdi_server_invalid_maxheapsize_value";
						_logger.debug("validateAddInstanceParams", "Response: "+response);						 
						return false;
					}
					break;
				case instanceidParam:
					// A given id must be a free SDI<n> slot, as checked by
					// isSDIIDAvailableForCreatingNewInstance.
					if (!isSDIIDAvailableForCreatingNewInstance(value)){
						response = "sdi_server_invalid_instanceid_value";
						_logger.debug("validateAddInstanceParams", "Response: "+response);
						return false;
					} 
					break;
				}
			}

			if (minHeapsize > maxHeapsize){				
				_logger.error("validateAddInstanceParams", "Minimum heapsize value "+minHeapsize+"MB cannot be greater than maximum heapsize value "+maxHeapsize+"MB");
				response = "sdi_server_minheapsize_greater_than_maxheapsize";
				return false;
			}
			responseCode = HttpURLConnection.HTTP_OK; // safe return
		} catch (Exception e) {
			_logger.error("validateAddInstanceParams", "Missing or invalid request attributes", e);
			_logger.exit("validateAddInstanceParams");
			return false;
		}
		return true;
	}



	/*
	  Validation of edit params
	 */

	protected boolean validateEditInstanceParams(HashMap<String, Object> parameters){		
		// Checks an edit request, leaving 500 with a message key on failure and 200 on success.
		// name and instanceid are both required, and the id must belong to a loaded instance. The
		// name may match an existing name, ignoring case, only when that name belongs to this
		// instance. Unlike the create check, any key other than name, instanceid, ssl and the two
		// heap sizes is rejected.
		_logger.entry("validateEditInstanceParams");
		try {
			responseCode = HttpURLConnection.HTTP_INTERNAL_ERROR;

			boolean nameParamExists = false;
			boolean instanceidParamExists = false;
			if (parameters.keySet().contains(nameParam) && parameters.keySet().contains(instanceidParam)){				
				nameParamExists = true;
				instanceidParamExists = true;
			}

			if (!nameParamExists || !instanceidParamExists){
				response = "sdi_server_name_or_instanceid_required";
				_logger.error("validateEditInstanceParams", "Insufficient parameters. SDI instance '"+nameParam+"' or '"+instanceidParam+"' parameter is missing.");
				return false;
			}

			int minHeapsize = 256;
			int maxHeapsize = 1024;			
			// The id is read before the loop because the name check needs it whatever order the
			// keys come in.
			String instanceid = parameters.get(instanceidParam).toString();		    
			for (Map.Entry<String, Object> e : parameters.entrySet()){
				String key = e.getKey();
				String value = e.getValue().toString();
				_logger.debug("validateEditInstanceParams", "key="+key+", value="+value);

				switch (key){
				case nameParam:
					String ProductName = IdentityHelper.getIdentityProductPropertyValue("appliance.productname");
					
					if (value.equalsIgnoreCase(ProductName) || value.equalsIgnoreCase("lmi")){
						response = "sdi_put_failed";
						_logger.debug("validateEditInstanceParams", "Response: "+response);
						_logger.error("validateEditInstanceParams", "Reserved words \""+ProductName+", lmi\" cannot be used as SDI instance name");
						return false;
					}
					else if (sdiNameToIdMap.keySet().contains(value.toLowerCase())){
						String instanceOnInputName = getSDIServerIdByName(value);
						if (!instanceOnInputName.equals(instanceid)){
							response = "sdi_servername_not_unique";
							return false;
						}
					}
					break;
				case sslParam:
					if (IdentityUtils.fipsModeEnabled() && !value.equals("true")){
						response = "fips_enabled_ssl_true_mandate";
						_logger.debug("validateEditInstanceParams", "Response: "+response);
						return false;
					}
					else if (!value.equals("true") && !value.equals("false")){
						response = "sdi_server_invalid_ssl_value";
						return false;
					}
					break;
				case minHeapsizeParam:
					minHeapsize = Integer.parseInt(value);
					if (minHeapsize< 256){
						response = "sdi_server_invalid_minheapsize_value";						
						return false;
					}					
					break;
				case maxHeapsizeParam:
					maxHeapsize = Integer.parseInt(value);
					if (maxHeapsize>4096){
						response = "sdi_server_invalid_maxheapsize_value";						
						return false;
					}
					break;			
				case instanceidParam:
					if (sdiIdToObjectMap.get(value)==null){
						response = "sdi_server_not_found";						
						return false;
					}
					break;
				default:
					response = "sdi_server_invalid_attribute";					
					return false;
				}
			}

			if (minHeapsize > maxHeapsize){				
				_logger.error("validateEditInstanceParams", "Minimum heapsize value "+minHeapsize+"MB cannot be greater than maximum heapsize value "+maxHeapsize+"MB");
				response = "sdi_server_minheapsize_greater_than_maxheapsize";
				return false;
			}
			responseCode = HttpURLConnection.HTTP_OK; // safe return
		} catch (Exception e) {
			_logger.error("validateEditInstanceParams", "Missing or invalid request attributes", e);
			_logger.exit("validateEditInstanceParams");
			return false;
		}
		return true;
	}

	/**
	 * Lower-cases the name to match the keys built in updateMaps. It returns null for an unknown
	 * name and throws on a null name.
	 */
	public String getSDIServerIdByName(String name){
		return sdiNameToIdMap.get(name.toLowerCase());
	}

	public int getResponseCode(){
		return responseCode;
	}

	public String getResponse(){
		return response;
	}

	private void setResponse(int responseCode, String response){
		this.responseCode = responseCode;
		this.response = response;
	}

	/**
	 *
	 * @param eventId
	 * @param catalogId
	 * @param arguments Two arguments where first argument is the key and second argument is the value
	 */
	public static void logevent(String eventId, String catalogId, String [] arguments) {
		// Only a pair becomes an argument, so {Name, x} gives Name=x. Null or any other length
		// logs only the fields that logevent adds.
		HashMap<String, String> eventArguments = new HashMap<String, String>();
		if (arguments != null && arguments.length == 2){
			eventArguments.put(arguments[0], arguments[1]);
		}	              
		logevent(eventId, catalogId, eventArguments);
	}

	public static void logevent(String eventId, String catalogId, HashMap<String, String> eventArguments) {
		// Every event carries interface LMI and the logged-in user, and these puts change the map
		// that was passed in.
		eventArguments.put("interface", "LMI");
		eventArguments.put("user", MesaServlet.getLoggedInUsername());
		_mesaLog.logSystemEvent(new EventId( eventId ), catalogId, eventArguments );
	}


	/**
	 * Resolves a property handle to a file path for one instance by replacing the first SDI_HOME
	 * with getSdiHome(instanceid). A missing file is logged, but the path is still returned; an
	 * unknown handle returns null.
	 */
	public String getSDIResourceFilePath(String instanceid, String handle){		
		String methodName = "getSDIResourceFilePath";
		_logger.entry(methodName);
		String filePath = null;
		filePath = sdiPropertyFilesToExpose.get(handle);

		if (filePath != null){
			String sdiHome = getSdiHome(instanceid);
			String resolvedFilePath = filePath.replaceFirst(SDIManagementService.sdiHomePrefix, sdiHome);
			File f = new File(resolvedFilePath);
			if(!f.exists()){
				_logger.error(methodName, "No such file: "+filePath);							
			}
			return resolvedFilePath;
		} else {
			_logger.error(methodName, "No such file handle: "+handle);
		}
		_logger.exit(methodName);
		return filePath;
	}

	/**
	 * Returns one entry per handle with its bare file name, in the map's iteration order.
	 */
	protected ArrayList<IdentityJson> getPropertyHandles(){
		String methodName = "getPropertyHandles";
		_logger.entry(methodName);
		ArrayList<IdentityJson> handles = new ArrayList<IdentityJson>();
		Iterator it = sdiPropertyFilesToExpose.entrySet().iterator();

		while (it.hasNext()) {		 
			IdentityJson property = new IdentityJson();
			HashMap.Entry pair = (HashMap.Entry)it.next();
			String filePath = (String) pair.getValue();
			File f = new File(filePath);
			String filename = f.getName();
			String handle = (String) pair.getKey();
			_logger.debug(methodName, "SDI Property: Handle="+handle+", Value="+filename);
			property.put("handle", handle);
			property.put("file", filename);				
			handles.add(property);
		}
		_logger.exit(methodName);
		return handles;
	}

	/**
	 * Returns a view of the static map's keys, not a separate set.
	 */
	public Set<String> getOnlyPropertyHandles(){
		return sdiPropertyFilesToExpose.keySet();
	}

	/**
	 * Returns null for a missing file. Otherwise it returns every property except those
	 * blacklisted for this file name, each with an empty comment.
	 */
	protected ArrayList<IdentityJson> getPropertiesFromFileAsJsonArray(String filePath) throws Exception{

		String methodName = "getPropertiesFromFileAsJsonArray";
		_logger.entry(methodName);				

		File f = new File(filePath);

		if (!f.exists()){					
			return null;
		}
		ArrayList<IdentityJson> list = new ArrayList<IdentityJson>();
		HashMap<String, String>properties = IdentityHelper.getAllPropertiesMap(filePath);				

		String fileName = f.getName();
		ArrayList<String> blacklist = sdiPropertiesToHide.get(fileName);
		if (blacklist == null){
			blacklist = new ArrayList<String>();
		}
		_logger.debug(methodName, "Blacklisted properties size: "+blacklist.size());
		_logger.debug(methodName, "Blacklisted properties: "+blacklist.toString());					

		Iterator<Map.Entry<String, String>> it = properties.entrySet().iterator();

		while (it.hasNext()) {
			Map.Entry<String, String> pair = it.next();
			String property = pair.getKey();
			if (blacklist.contains(property)){
				continue;
			}
			IdentityJson propertyToAdd = new IdentityJson();
			propertyToAdd.put("propertyfile", fileName);
			propertyToAdd.put("propertyname", property);
			propertyToAdd.put("propertyvalue", pair.getValue());
			propertyToAdd.put("comment", "");
			list.add(propertyToAdd);
		}

		_logger.exit(methodName);

		return list;
	}

	/**
	 * Function to validate the adapter definition file present inside adapter zip bundle (adapternam.zip) against its schema file present at /opt/IBM/identity/sdi/SDIAdapterBundleSchema.json
	 * @param filePath
	 * @return true if valid , else false
	 */
	protected boolean validateAdapterDefinition(String filePath){
		// Loads the schema and the definition with JsonLoader and validates them with the default
		// schema factory. A failed report is logged without setting a response. Read and
		// processing errors set 500 sdi_adapter_install_failed.
		String methodName = "validateAdapterDefinition";
		boolean result = false;		
		_logger.entry(methodName);		
		String adapterDefinitionSchemaFile = "/opt/IBM/identity/sdi/SDIAdapterBundleSchema.json";
		try {
			final JsonNode schemaNode = JsonLoader.fromFile( new File(adapterDefinitionSchemaFile) );
			final File adapterDefinitionFileName = new File(filePath);
			final JsonNode subject = JsonLoader.fromFile(adapterDefinitionFileName);

			final JsonSchema schema = JsonSchemaFactory.byDefault().getJsonSchema(schemaNode);
			final ProcessingReport report = schema.validate(subject);

			if (report.isSuccess()) {
				result = true;
				_logger.info(methodName, "Adapter json definition validated");
			} else{				
				_logger.error(methodName, "Validation failure level:"+report.getExceptionThreshold());
				// Only the text between the first and second occurrence of failure in the report
				// is logged.
				if (report.toString().contains("failure")){
					String[] inputLines = report.toString().split("failure");					
					_logger.error(methodName, Arrays.asList(inputLines[1]).toString());
				} else {
					_logger.error(methodName, "Validation failure trace:" +report.toString());						
				}
			}
		}
		catch (IOException e) {
			_logger.error(methodName, "Failed to read the adapter definition or its schema file.", e);
			setResponse(HttpURLConnection.HTTP_INTERNAL_ERROR, "sdi_adapter_install_failed");
		} 
		catch (ProcessingException e) {
			_logger.error(methodName, "Failed to validate the adapter definition.", e);
			setResponse(HttpURLConnection.HTTP_INTERNAL_ERROR, "sdi_adapter_install_failed");
		}
		_logger.exit(methodName);
		return result;		
	}

	/**
	 * Resumes an install that stopped for missing prerequisites. Uploaded files named in
	 * requiredfiles that resolve inside /userdata/tmp are written there, added to
	 * <adaptername>.zip and then deleted. The zip is copied into a DiskFileItem under /tmp and
	 * passed to validateAndDeployAdapter as a new upload, whose result is returned. Returns false
	 * with 500 when the zip is missing or a step fails.
	 */
	protected boolean updateAdapterBundleWithPrereqFiles(String adaptername, HashMap<String, Object> params){
		String methodName = "updateAdapterBundleWithPrereqFiles";
		_logger.entry(methodName);		

		String filename = adaptername+".zip";
		String adapterZipInTemp = userdataTmpDir + filename;

		if (new File(adapterZipInTemp).exists()){
			String key = "";
			List<String> fileArray = null;
			try {
				// preReqFiles must hold a map from file name to uploaded item. requiredfiles is a
				// comma-separated list, and names are compared exactly.
				HashMap<String, FileItem> prereqFileMap = (HashMap<String, FileItem>) params.get(preReqFilesParam);
				fileArray = new ArrayList<String>();
				List<String> requiredPrereqFiles = Arrays.asList(params.get(requiredFilesParam).toString().split(","));

				for (Map.Entry<String, FileItem> entry : prereqFileMap.entrySet()){
					key = entry.getKey();
					if (!isPathInsideDirectory(userdataTmpDir, key)){
						_logger.error(methodName, "Uploaded pre-requisite file name \""+key+"\" is not a valid file name for the adapter \""+adaptername+"\"");
					} else if (requiredPrereqFiles.contains(key)){
						FileServices.uploadFileToTempLoc(entry.getValue(), key);
						fileArray.add(userdataTmpDir+key);						
					} else {
						_logger.error(methodName, "Uploaded pre-requisite file \""+key+"\" already exists in the adapter bundle or is not required by the adapter \""+adaptername+"\"");
					}
				}
				_logger.info(methodName, "Updating adapter zip with pre-req files: "+fileArray);
				ZipUtils.addFilesToZip(fileArray, adapterZipInTemp); 

			} catch (Exception e){
				_logger.error(methodName, "Failed to add file "+key+" to adapter zip "+ adapterZipInTemp , e);
				setResponse(HttpURLConnection.HTTP_INTERNAL_ERROR, "sdi_adapter_prereqs_update_failed");
				return false;				
			} finally {				
				// The uploaded copies are deleted whether or not the zip update worked.
				for (String filePath : fileArray){  
					_logger.debug(methodName, "Cleaning file: "+filePath);
					FileUtils.deleteQuietly(new File(filePath));
				}				
			}			

			// Now create a file item from the updated adapter zip bundled and resume the installation
			new File("/tmp/" + filename).delete(); 
			// Any old copy in /tmp is deleted first. available() serves as the size hint for the
			// item, and the bytes are then copied in 1024-byte chunks.
			try (InputStream input = new FileInputStream(adapterZipInTemp)) {  
				int len = input.available();				
				File target = new File("/tmp/" + filename);			
				FileItem fileItem = new DiskFileItem("uploadedfile", "application/json", false, filename, len, target);
				OutputStream os= fileItem.getOutputStream();
				int ret = 0;
				byte[] buffer = new byte[1024];
				while((ret = input.read(buffer)) != -1)
				{
					os.write(buffer, 0, ret);
				}
				input.close();       
				os.flush();
				os.close();	

				HashMap<String, Object> retryMustMap = new HashMap<>(3);
				retryMustMap.put(fileNameParam, filename);
				retryMustMap.put(instanceNameParam, params.get(instanceNameParam).toString());
				retryMustMap.put(uploadedFileParam, fileItem);

				// The retry keeps the name <adaptername>.zip, so deployAdapter finds the zip
				// already in place and does not rename it.
				return validateAndDeployAdapter(retryMustMap);

			} catch (FileNotFoundException e){
				_logger.error(methodName, "Adapter file "+adaptername +".zip not found at location: "+ userdataTmpDir, e);
				setResponse(HttpURLConnection.HTTP_INTERNAL_ERROR, "sdi_adapter_install_failed");
			} catch (IOException ioe) {
				_logger.error(methodName, "Error processing the adapter bundle.", ioe);
				setResponse(HttpURLConnection.HTTP_INTERNAL_ERROR, "sdi_adapter_install_failed");	
			} catch (Exception ex){
				_logger.error(methodName, "Error processing the adapter bundle.", ex);
				setResponse(HttpURLConnection.HTTP_INTERNAL_ERROR, "sdi_adapter_install_failed");	
			}
			_logger.exit(methodName);			
		} else {
			_logger.error(methodName, "Adapter file "+adaptername +".zip not found at "+ userdataTmpDir);
			setResponse(HttpURLConnection.HTTP_INTERNAL_ERROR, "sdi_adapter_file_missing");
		}
		_logger.exit(methodName);
		return false;
	}

	/**
	 * Resolves both paths canonically and accepts the name only when it points strictly inside
	 * baseDir. With /userdata/tmp/, a.jar is accepted and ../etc/x, which resolves outside, is
	 * rejected. An empty name resolves to the base itself and is also rejected.
	 */
	private static boolean isPathInsideDirectory(String baseDir, String name) throws IOException {
		File base = new File(baseDir).getCanonicalFile();
		File target = new File(baseDir + name).getCanonicalFile();
		return !target.equals(base) && target.toPath().startsWith(base.toPath());
	}

	public List<Sdiserver> getSortedListOfSDIServers(){
		ArrayList<Sdiserver> sdiServerList = new ArrayList<Sdiserver>(this.sdiServers);
		Collections.sort(sdiServerList, new Comparator<Sdiserver>(){
			public int compare(Sdiserver s1, Sdiserver s2) {
				// Compares ids as strings, so SDI10 sorts before SDI2.
				return s1.getInstanceid().compareTo(s2.getInstanceid());
			}
		});
		return sdiServerList;
	}

	/**
	 * Sorts a copy of the adapter list by name, case-sensitive, leaving the policy's own order
	 * unchanged.
	 */
	public List<Adapter> getSortedListOfAdapters(String instanceid) throws Exception{
		ArrayList<Adapter> adapterList = new ArrayList<Adapter>(this.getAdaptersBySdiId(instanceid));
		Collections.sort(adapterList, new Comparator<Adapter> (){
			public int compare(Adapter a1, Adapter a2) {
				return a1.getName().compareTo(a2.getName());
			}
		});
		return adapterList;
	}

}
