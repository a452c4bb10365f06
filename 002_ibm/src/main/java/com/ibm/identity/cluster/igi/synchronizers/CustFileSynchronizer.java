package com.ibm.identity.cluster.igi.synchronizers;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.ibm.identity.cluster.synchronizers.ClusterSynchronizer;
import com.ibm.identity.customfiles.CustomFileComparator;
import com.ibm.identity.customfiles.CustomFileUtils;
import com.ibm.identity.utils.CommandFailedToExecuteException;
import com.ibm.identity.utils.ConfigurationDetails;
import com.ibm.identity.utils.IdentityCommand;
import com.ibm.identity.utils.IdentityJson;
import com.ibm.identity.utils.IdentityUtils;
import com.ibm.identity.validators.IdentityCustomFileValidator;
import com.ibm.identity.validators.Validators;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Constructor;
import java.net.URLDecoder;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Keeps the custom file management entries on this node in line with the primary, directories
 * first and then files. Only paths accepted by the validator are touched.
 */
public class CustFileSynchronizer extends ClusterSynchronizer {
    /**
     * Keys are a first path segment with a trailing separator, such as "jdbc/", as looked up in
     * getAbsolutePath.
     */
    private static final LinkedHashMap<String, String> relAbsPaths = IdentityUtils.getRelAbsPathsMap();
    protected String configUrl = "custfile_mgmt";
    protected String dirFilesUrl = "v1/customfiles/modified";
    /**
     * This is the same endpoint as dirFilesUrl. The "type" query parameter alone separates files
     * from directories.
     */
    protected String modifiedFilesUrl = "v1/customfiles/modified";
    /**
     * This field is static, so every constructor call replaces the validator shared by all
     * instances.
     */
    private static IdentityCustomFileValidator validator;

    public CustFileSynchronizer() throws Exception {
        super();
        // getValidator returns null when the class name is null or instantiation fails.
        CustFileSynchronizer.validator = getValidator(Validators.getValidatorClass("customFile"));
    }

    /*
     * The syncFilePolicies function takes in the local and the primary file policies
     * and compares them.
     * It compares both the file details and also the file type 
     * and then sends a Rest request locally to create, update or delete accordingly.
     */
    private void syncFilePolicies() throws Exception {
        final String METHOD_NAME = "syncFilePolicies";
        // Both maps are keyed by uuid, so a file is matched across nodes by uuid, not by path.
        Map<String, IdentityJson> localConfigChanges = this.getAllConfigChanges(false, "uuid",
                modifiedFilesUrl + "?type=file");
        Map<String, IdentityJson> primaryConfigChanges = this.getAllConfigChanges(true, "uuid",
                modifiedFilesUrl + "?type=file");

        for (Map.Entry<String, IdentityJson> details : primaryConfigChanges.entrySet()) {
            IdentityJson primaryFileDetails = details.getValue();
            IdentityJson localFileDetails = localConfigChanges.get(details.getKey());
            String relativePath = primaryFileDetails.get("relativePath").toString();
            // check if the file being synched is among the whiteListed files
	    boolean ifSyncRequired = validator.syncReqd(relativePath);
            if (!ifSyncRequired) {
                continue;
            }
            // The request body takes every value from the primary. The primary's "fileName" is
            // sent as "name".
            IdentityJson updateFileDetails = new IdentityJson();
            updateFileDetails.add("relativePath", primaryFileDetails.get("relativePath"));
            updateFileDetails.add("name", primaryFileDetails.get("fileName"));
            updateFileDetails.add("type", "file");
            updateFileDetails.add("uuid", primaryFileDetails.get("uuid"));
            // A file known locally is reposted only when the comparator reports a difference. A
            // file missing locally is always posted. Both cases download the file first through
            // sendPostCall.
            if (localConfigChanges.containsKey(details.getKey())) {
                if (!(checkEquals(primaryFileDetails, localFileDetails))) {
                    _logger.info(METHOD_NAME,
                            "Sending local REST call to update policy entry for file: "
                                    + localFileDetails.get("fileName"));
                    sendPostCall(updateFileDetails);
                }
            } else {
                _logger.info(METHOD_NAME, "Sending local REST call to create policy entry for file: "
                        + primaryFileDetails.get("fileName"));
                sendPostCall(updateFileDetails);
            }
        }
        // Local entries whose uuid is absent on the primary are deleted. This runs after all
        // creates and updates.
        for (Map.Entry<String, IdentityJson> details : localConfigChanges.entrySet()) {
            IdentityJson localFileDetails = details.getValue();
            String relativePath = localFileDetails.get("relativePath").toString();
            // check if the file being synched is among the whiteListed files
	    boolean ifSyncRequired = validator.syncReqd(relativePath);
            if (!ifSyncRequired) {
                continue;
            }
            if (!primaryConfigChanges.containsKey(details.getKey())) {
                _logger.info(METHOD_NAME,
                        "Sending local REST call to delete policy entry for file: " + localFileDetails.get("fileName"));
                sendLocalRequest(localFileDetails.get("uuid").toString(), null, DELETE);
            }
        }
    }

    /*
     * The syncDirPolicies function takes in the local and the primary directory
     * policies and compares them. It sends a Rest request locally to create the
     * directories missing in local or delete the ones missing in primary.
     */
    private void syncDirPolicies() throws Exception {
        final String METHOD_NAME = "syncDirPolicies";
        Map<String, IdentityJson> localConfigChanges = this.getAllConfigChanges(false, "uuid",
                dirFilesUrl + "?type=directory");
        Map<String, IdentityJson> primaryConfigChanges = this.getAllConfigChanges(true, "uuid",
                dirFilesUrl + "?type=directory");

        // Deleting the policy which is available in local but not available in primary
        for (Map.Entry<String, IdentityJson> details : localConfigChanges.entrySet()) {
            IdentityJson localFileDetails = details.getValue();
            String relativePath = localFileDetails.get("relativePath").toString();
            // check if the directory being synched is among the whiteListed directories
	    boolean ifSyncRequired = validator.syncReqd(relativePath);
            if (!ifSyncRequired) {
                continue;
            }
            if (!primaryConfigChanges.containsKey(details.getKey())) {
                _logger.info(METHOD_NAME,
                        "Sending local REST call to delete policy entry for : " + localFileDetails.get("directoryName"));
                IdentityJson inputJs = new IdentityJson();
                inputJs.put("folderPath", details.getKey());
                String dirDeleteAPI = "v1/customfiles/?relativePath="
                        + localFileDetails.get("relativePath") + "&name="
                        + localFileDetails.get("directoryName") + "&recursiveDelete=true";
                sendLocalRequest(null, inputJs.toString(), DELETE, dirDeleteAPI);
            }
        }

        for (Map.Entry<String, IdentityJson> details : primaryConfigChanges.entrySet()) {
            IdentityJson primaryFileDetails = details.getValue();
            String relativePath = primaryFileDetails.get("relativePath").toString();
            // check if the directory being synched is among the whiteListed directories
	    boolean ifSyncRequired = validator.syncReqd(relativePath);
            if (!ifSyncRequired) {
                continue;
            }
            // Directories are only created or deleted, never updated. An entry present on both
            // nodes is left as is.
            if (!localConfigChanges.containsKey(details.getKey())) {
                IdentityJson primaryDirDetails = new IdentityJson();
                primaryDirDetails.put("name", primaryFileDetails.get("directoryName").toString());
                primaryDirDetails.put("relativePath",
                        primaryFileDetails.get("relativePath").toString());
                primaryDirDetails.put("type", "directory");
                primaryDirDetails.put("uuid", primaryFileDetails.get("uuid").toString());
                _logger.info(METHOD_NAME, "Sending local REST call to create policy entry for folder: "
                        + primaryFileDetails.get("directoryName"));
                sendLocalRequest(null, primaryDirDetails.toString(), POST, "v1/customfiles/");
            }
        }
    }

    /**
     * Directories must be synchronised before files, so each file's folder entry exists before the
     * file entry beneath it is posted.
     */
    @Override
    protected void sychronizePolicies() throws Exception {
        // Synching up the customFileManagement directories
        this.syncDirPolicies();
        // Synching up the customFileManagement files
        this.syncFilePolicies();
    }

    /*
     * getAllConfigChanges is a common function which gets all the policies present
     * in the given node (primary or local) and stores it in the Map data structure.
     * The boolean value primaryNode indicates if the fetched configurations are
     * from the primary node or from local node.
     */
    protected Map<String, IdentityJson> getAllConfigChanges(boolean primaryNode, String fieldName, String configUrl)
            throws Exception {
        // Here the configUrl parameter, not the "custfile_mgmt" field, selects the endpoint. The
        // primary is read through ConfigurationDetails; the local node is read on localhost:9080
        // with the current user's credentials.
        final String METHOD_NAME = "getAllConfigChanges";
        ConfigurationDetails configurationDetails = null;
        String primaryConfigurationDetails = null;
        String localConfigurationDetails = null;
        JsonParser jp = new JsonParser();

        JsonArray configurationDetailsJs;
        if (primaryNode) {
            _logger.info(METHOD_NAME, "Getting configuration policy from primary node for " + configUrl);
            configurationDetails = new ConfigurationDetails(configUrl);
            primaryConfigurationDetails = configurationDetails.getConfigurationDetailAsString();
            // The response must be a JSON array, otherwise the cast throws. An empty array yields
            // an empty map.
            configurationDetailsJs = (JsonArray) jp.parse(primaryConfigurationDetails);
        } else {
            _logger.info(METHOD_NAME, "Getting local configuration changes from local node  for " + configUrl);
            configurationDetails = new ConfigurationDetails("localhost:9080", currentUser, currentPassword,
                    configUrl);
            localConfigurationDetails = configurationDetails.getLocalConfigurationDetailAsString();
            configurationDetailsJs = (JsonArray) jp.parse(localConfigurationDetails);
        }
        IdentityJson singleConfigurationDetail = null;
        Map<String, IdentityJson> changes = new HashMap<>();
        for (int i = 0; i < configurationDetailsJs.size(); i++) {
            singleConfigurationDetail = new IdentityJson(configurationDetailsJs.get(i).toString());
            // If two elements share the same key value, the later one replaces the earlier.
            changes.put(singleConfigurationDetail.get(fieldName).toString(), singleConfigurationDetail);
        }
        return changes;
    }

    /*
     * The sendPostCall function sends a rest POST call to the respective api of the
     * corresponding file type and creates an entry for the file in the local
     * node.
     */
    private void sendPostCall(IdentityJson postJson) throws Exception {
        // Create the required directory if not exists for downloading the customFile
        createReqDirStructure((String) postJson.get("relativePath"));
        // Order matters: the target directory is created, then the file is downloaded into it, and
        // only then is the entry registered locally.
        downloadExternalLibrary(postJson);
        sendLocalRequest(null, postJson.toString(), POST, "v1/customfiles/");
    }

    /*
     * The createReqDirStructure function creates the required directory structure, if it
     * doesn't exist.
     * Ex: If file to be downloaded is at jdbc/files/oracle/Driver.jar, create
     * jdbc/files/oracle
     * directory
     */
    private void createReqDirStructure(String relativePath) {
        final String METHOD_NAME = "createReqDirStructure";
        // This does nothing for a blank path, for a first segment with no mapping, or for a
        // directory that already exists.
        if (relativePath == null || relativePath.trim().isEmpty()) {
            return;
        }
        String absPath = getAbsolutePath(relativePath);
        if (absPath == null || new File(absPath).exists()) {
            return;
        }

        String[] cmd = new String[] { "mesa_config", "identity.create_folder", absPath };
        // Failures are only logged, never thrown, so sendPostCall still attempts the download.
        try {
            IdentityCommand identityCommand = new IdentityCommand(cmd, false);
            if (identityCommand.getRC() != 0) {
                _logger.error(METHOD_NAME, "Failed to create directory structure " + relativePath);
            } else {
                _logger.debug(METHOD_NAME, "Successfully created directory structure " + relativePath);
            }
        } catch (CommandFailedToExecuteException ex) {
            _logger.error(METHOD_NAME, "Failed to create directory structure " + relativePath);
        }
    }

    /*
     * The getAbsolutePath function takes in the relativePath of the file and
     * returns the
     * absolute path using the given relAbsPaths.
     * The first segment of the relative path is mapped to its absolute base
     * directory and the rest of the relative path is appended to it.
     */
    private String getAbsolutePath(String relativePath) {
        final String METHOD_NAME = "getAbsolutePath";
        _logger.entry(METHOD_NAME);
        String absolutePath = null;
        // The limit of 2 keeps everything after the first separator in one piece. For example,
        // "jdbc/files/oracle" gives ["jdbc", "files/oracle"].
        String[] fileSplit = relativePath.split(File.separator, 2);
        // Add '/' to fileSplit[0] if not present in it
        // e.g. if relativePath is jdbc/files/oracle then fileSplit[0] is jdbc so add '/' to it
        fileSplit[0] = fileSplit[0].endsWith(File.separator) ? fileSplit[0] : fileSplit[0] + File.separator;
        absolutePath = relAbsPaths.get(fileSplit[0]);
        // fileSplit[1] is files/oracle
        if (absolutePath != null) {
            absolutePath = CustomFileUtils.addTrailingSlash(absolutePath);
            // Considering the scenario where only jdbc is the relative path
            if (fileSplit.length > 1 && fileSplit[1] != null && !fileSplit[1].trim().isEmpty()) {
                absolutePath += fileSplit[1];
            }
            try {
                // The decode turns escapes such as "%20" into a space, and also turns "+" into a
                // space.
                absolutePath = URLDecoder.decode(absolutePath, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                _logger.error(METHOD_NAME, e.getMessage(), e);
                // The method returns null here, and also when the first segment has no entry in
                // relAbsPaths.
                absolutePath = null;
            }
        }
        _logger.exit(METHOD_NAME);
        return absolutePath;
    }

    /*
     * The downloadExternalLibrary function downloads the given file to the specific
     * directory in the local node.
     */
    private void downloadExternalLibrary(IdentityJson js) throws Exception {
        String fileName = js.get("name").toString();
        String relativePath = js.get("relativePath").toString();
        // The target directory comes from IdentityUtils.getAbsoluteFilePathForCustFileMgmt, not
        // from getAbsolutePath.
        String filePath = IdentityUtils.getAbsoluteFilePathForCustFileMgmt(relativePath);
        String absoluteFilePath = filePath + "/" + fileName;
        // The destination path is recorded under "isim.customfile.mgmt" before the download, whose
        // request names that same key.
        helper.setPropertyValues("/opt/IBM/identity/cluster/ClusterFileList.properties",
                "isim.customfile.mgmt", absoluteFilePath);

        ConfigurationDetails configuration = new ConfigurationDetails("cluster_fileserver/download?");
        // The download is used to download the file from primary node to local node
        if (configuration.downloadFilesFromPrimary(
                "isim.customfile.mgmt" + "?" + relativePath + "/" + fileName, fileName, false)) {
            // Record downloaded properties files in the custom_props_files list
            if (fileName.endsWith(".properties")) {
                // custom_props_files is a comma-separated list of downloaded .properties names. It
                // is updated only after a successful download. For example, "a.properties" plus
                // "b.properties" gives "a.properties,b.properties".
                String deleteFiles = helper.getPropertyValues("/home/www-data/ispim-configuration/ispim.conf",
                        "custom_props_files");
                if (deleteFiles == null || deleteFiles.length() == 0) {
                    deleteFiles = fileName;
                } else {
                    if (!Arrays.asList(deleteFiles.split(",")).contains(fileName)) {
                        deleteFiles = deleteFiles + "," + fileName;
                    }

                }
                helper.setPropertyValues("/home/www-data/ispim-configuration/ispim.conf",
                        "custom_props_files", deleteFiles);
            }
        }
    }

    @Override
    public boolean checkEquals(IdentityJson primaryConfigDetail, IdentityJson localConfigDetail) {
        final String METHOD_NAME = "checkEquals";
        // Any failure is logged and counts as a difference, so the caller reposts the file.
        try {
            return new CustomFileComparator(primaryConfigDetail.toString())
                    .equals(new CustomFileComparator(localConfigDetail.toString()));
        } catch (Exception e) {
            _logger.error(METHOD_NAME, "Error occured while comparing custom file policies: "+e.getMessage());
        }
        return false;
    }

    /*
     * Instantiates the custom file validator by reflection from the given class name.
     */
    protected IdentityCustomFileValidator getValidator(String validatorClassName) throws Exception {
        // The class needs a public no-argument constructor. Errors are logged and null is
        // returned.
        final String METHOD_NAME = "getValidator";
        IdentityCustomFileValidator classInstance = null;
        if (validatorClassName != null) {
            try {
                Class classObject = Class.forName(validatorClassName);
                Constructor classConstructor = classObject.getConstructor();
                classInstance = (IdentityCustomFileValidator) classConstructor.newInstance((Object[]) null);
            } catch (Exception e) {
                _logger.error(METHOD_NAME, "Unable to instantiate validator " + validatorClassName);
                _logger.error(METHOD_NAME, e.getMessage(), e);
            }
        }
        return classInstance;
    }

    @Override
    protected String getConfigUrl() {
        return configUrl;
    }
}
