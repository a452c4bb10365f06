package com.ibm.identity.export_import;

import com.ibm.identity.custfile_mgmt.CustFileMgmtPolicy;
import com.ibm.identity.customfiles.CustomFileService;
import com.ibm.identity.jaxb.external_file.ExternalFileObject;
import com.ibm.identity.jaxb.external_file.Policy;
import com.ibm.identity.utils.IdentityUtils;
import com.ibm.identity.utils.PolicyHelper;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.List;

import javax.xml.bind.JAXBException;
import javax.xml.stream.XMLStreamException;

/**
 * This class will import cutom file which are configured on source appliance.
 *
 */
class CustomFileImporter extends Importer {

    private static final String policyName = "/etc/policies/cml/identity/common/externalfile/externalfile1_0_0.xml";

    private CustomFileService customFileService = new CustomFileService();

    /**
     * This will initialize all required resources.
     */
    public CustomFileImporter() throws Exception {
        super(policyName);
    }

    /**
     * Perform actual import operation.
     * <p>
     * Apply settings for a specific module i.e Custom Files.
     * </p>
     */
    @Override
    public String importConfiguration() throws Exception {
        String methodName = "importConfiguration";
        _logger.entry(methodName);
        _logger.debug(methodName, "Importing settings for custom file configuration.");
        _reportLogger.logReport("Applying settings for custom files configuration.");
        String status = "success";
        boolean error = false;
        try {
            List<ExternalFileObject> externalFileObjectList = loadPolicy(importPolicyFileName);
            for (int i = 0; i < externalFileObjectList.size(); i++) {
                String uuid = externalFileObjectList.get(i).getUUID();
                String fileName = externalFileObjectList.get(i).getFileName();
                String relPath = externalFileObjectList.get(i).getRelFilePath();
                if ("externalfolder".equals(externalFileObjectList.get(i).getObjType())) {
                    error |= !createFolder(fileName, relPath, uuid);
                } else {
                    String absoluteFilePath = externalFileObjectList.get(i).getFilePath();

                    if (!IdentityUtils.copyFile("/userdata/settings/IMPORT" + absoluteFilePath,
                                        "/userdata/tmp", fileName)) {
                        // if copy file from source import path to destination import path fails, then
                        // skip making import for this file
                        error = true;
                        _reportLogger.logReport("Failed to copy custom file " + relPath + fileName +
                                                        ". Hence skipping it's import.");
                    } else {
                        if (!new File(absoluteFilePath).exists() &&
                            !createFolderRecursively(absoluteFilePath, relPath)) {
                            _reportLogger.logReport("Error creating directory " + absoluteFilePath);
                            // Even if folder creation failure, still continue with file create operation.
                        }

                        // upload file to Custom File Services
                        error |= !importFile(relPath, fileName, uuid);
                    }
                }
            }
            String message = "Successfully imported settings for custom files configuration.";
            if (error) {
                status = "partial-success";
                message = "Importing settings for custom files configuration is partially successful.";
            }
            _logger.debug(methodName, message);
            _reportLogger.logReport(message);
        } catch (Exception e) {
            status = "failure";
            _logger.error(methodName, "Failed to import settings for custom files configuration." +
                                         " Error is " + e.getMessage());
            throw e;
        }
        _logger.exit(methodName);
        return status;
    }

    /**
     * To read imported custom file configuration from policy file.
     * 
     * @param policyFileName
     * @throws IllegalAccessException
     * @throws InstantiationException
     * @throws FileNotFoundException
     * @throws JAXBException
     * @throws XMLStreamException
     */
    private List<ExternalFileObject> loadPolicy(String policyFileName) throws IllegalAccessException,
                                                                                InstantiationException,
                                                                                FileNotFoundException,
                                                                                JAXBException,
                                                                                XMLStreamException {
        CustFileMgmtPolicy controllerPolicy =
            PolicyHelper.loadPolicy(CustFileMgmtPolicy.class, CustFileMgmtPolicy.DOC_TYPE, policyFileName);
        return controllerPolicy.getRoot().getExternalFileObjects().getExternalFileObjects();
    }

    /**
     * To upload selected files to the custom file service.
     */
    private boolean importFile(String relPath, String fileName, String uuid) {

        boolean isSuccess = false;
        _reportLogger.logReport("Importing custom file " + relPath + fileName);

        // upload file to Custom File Services
        isSuccess = customFileService.uploadFile(relPath, fileName, null, uuid);
        if (isSuccess) {
            _reportLogger.logReport("Successfully imported custom file " + relPath + fileName);
        } else {
            _reportLogger.logReport("Failed to import custom file " + relPath + fileName);
        }
        return isSuccess;
    }

    /**
     * To create folder in the custom file service.
     * 
     * @param fileName name of the folder to create
     * @param filetype relative path of the parent folder
     * @param uuid identifier of the folder, may be null
     * @return <code>true</code> if the folder was created or already exists
     */
    private boolean createFolder(String fileName, String filetype, String uuid) throws Exception {
        boolean isSuccess = false;
        _reportLogger.logReport("Creating custom folder " + filetype + fileName);
        isSuccess = customFileService.createFolder(filetype, fileName, uuid, false);
        if (isSuccess) {
            _reportLogger.logReport("Successfully created custom folder " + filetype + fileName);
        } else {
            // an already existing folder counts as success
            if ("directory_already_exist".equals(customFileService.getResponse())) {
                isSuccess = true;
                _reportLogger.logReport("No need to import custom folder " + filetype + fileName +
                                                ", as it already exist");
            } else {
                _reportLogger.logReport("Failed to create custom folder " + filetype + fileName);
            }
        }
        return isSuccess;
    }

    /**
     * To create the folders in the relative path provided if some of it does not exist yet
     * @param absolutePath
     * @param relativePath
     * @return boolean
     */
    private boolean createFolderRecursively(String absolutePath, String relativePath) throws Exception {
        String METHOD = "createFolderRecursively";
        boolean isSuccess = true;

        String[] relFolderList = relativePath.split(File.separator);
        // Verify parameters are corresponding to each other.
        String absoluteFilePathForCustFileMgmt =
            IdentityUtils.getAbsoluteFilePathForCustFileMgmt(relFolderList[0]);
        // check the provided absolute path is corresponding with the relative one or not
        if ((absolutePath.length() < absoluteFilePathForCustFileMgmt.length()) ||
            !absolutePath.startsWith(absoluteFilePathForCustFileMgmt)) {
            _logger.error(METHOD, "Provided absolutePath " + absolutePath +
                             " and calculated absolute path " + absoluteFilePathForCustFileMgmt +
                             " does not match.");
        }
        String relPathAfterRootFolder = absolutePath.substring(absoluteFilePathForCustFileMgmt.length());
        if (relPathAfterRootFolder.startsWith(File.separator)) {
            relPathAfterRootFolder = relPathAfterRootFolder.substring(1);
        }
        String relPath = "";
        String[] folderList = relPathAfterRootFolder.split(File.separator);
        for (int i = 0; i < folderList.length; i++) {
            // create folder
            if (!absoluteFilePathForCustFileMgmt.endsWith(File.separator)) {
                absoluteFilePathForCustFileMgmt += File.separator;
            }
            absoluteFilePathForCustFileMgmt += folderList[i];
            relPath += relFolderList[i] + File.separator;
            if (!new File(absoluteFilePathForCustFileMgmt).exists()) {
                isSuccess &= createFolder(folderList[i], relPath, null);
            }
        }

        return isSuccess;
    }
}
