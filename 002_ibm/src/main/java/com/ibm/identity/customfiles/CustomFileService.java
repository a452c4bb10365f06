package com.ibm.identity.customfiles;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ibm.identity.custfile_mgmt.CustFileMgmtPolicy;
import com.ibm.identity.jaxb.external_file.ExternalFileObject;
import com.ibm.identity.jaxb.external_file.Policy;
import com.ibm.identity.utils.CommandFailedToExecuteException;
import com.ibm.identity.utils.FileServices;
import com.ibm.identity.utils.IdentityCommand;
import com.ibm.identity.utils.IdentityHelper;
import com.ibm.identity.utils.IdentityLogger;
import com.ibm.identity.utils.IdentityUtils;
import com.ibm.identity.utils.PolicyHelper;
import com.ibm.identity.validators.IdentityCustomFileValidator;
import com.ibm.identity.validators.Validators;
import com.ibm.mesa.core.servlet.MesaResponse;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.apache.commons.fileupload.FileItem;

/**
 * This class implements all the methods which are supported by the Custom File
 * REST APIs.
 */
public class CustomFileService {
	private static final String fileObjType = "externalfile";
	public static final String folderObjType = "externalfolder";
	public static final String fileType = "file";
	public static final String folderType = "directory";
	private static final String allType = "all";
	private static final String DEF_LOC = "/userdata/default";
	private static final String FILE_STATE_SYS_FILE = "systemFile";
	private static final String FILE_STATE_MOD_SYS_FILE = "modifiedSystemFile";
	private static final String FILE_STATE_CUS_FILE = "customFile";
	private static final IdentityHelper helper = new IdentityHelper();
	private static final String ROOT = "root";

	private int responseCode = 200;
	private String response = null;
	private static final IdentityLogger _logger = IdentityLogger
			.getLogger(CustomFileService.class);
	private CustFileMgmtPolicy policy;
	private List<ExternalFileObject> externalFileObjects;
	private String undeployedPolicy = PolicyHelper
			.getUndeployedPolicy(CustFileMgmtPolicy.DOC_TYPE);
	private static final LinkedHashMap<String, String> relAbsPaths = IdentityUtils
			.getRelAbsPathsMap();
	private static IdentityCustomFileValidator validator;

	/**
	 * Creates the instance of CustomFileService and initialize the privately
	 * scoped properties.
	 * 
	 * @throws Exception
	 */
	public CustomFileService() throws Exception {
		policy = PolicyHelper.loadPolicy(
				CustFileMgmtPolicy.class, CustFileMgmtPolicy.DOC_TYPE);
		externalFileObjects = policy.getRoot().getExternalFileObjects()
				.getExternalFileObjects();
		validator = getValidator(Validators.getValidatorClass("customFile"));
	}

	/**
	 * Validate the filePath and get the absolute path for it.
	 * 
	 * @param filePath
	 *            Relative path of the file to be fetched.
	 * @return Absolute path for the filePath. This method also sets the error
	 *         response if validation fails.
	 */
	private String validateAndGetAbsolutePath(String filePath) {
		_logger.entry("validateAndGetAbsolutePath");
		String absoluteFilePath = null;
		if (validator.isInputValid(filePath)) {
			String relativePath = CustomFileUtils.removeTrailingSlash(filePath
					.trim());
			// relPathFields[0] = key to the hash map relAbsPaths
			// relPathFields[1] = absFilePath
			String[] relPathFields = getRelativeAndAbsolutePath(relativePath);
			if (relPathFields[1] != null) {
				File file = new File(relPathFields[1]);
				if (file.isFile()) {
					if (validator.validateAccess(relPathFields[0], relPathFields[1])) {
						absoluteFilePath = CustomFileUtils
								.removeTrailingSlash(relPathFields[1]);
					} else {
						setResponse(400, "access_denied");
						_logger.error("validateAndGetAbsolutePath",
								"Access denied to the file " + relativePath);
					}
				} else {
					setResponse(400, "invalid_parameter");
					_logger.error(
							"validateAndGetAbsolutePath",
							"Value "
									+ relativePath
									+ " specified to the query parameter "
									+ "filePath"
									+ " is not a file.");
				}
			} else {
				setResponse(400, "invalid_parameter");
				_logger.error(
						"validateAndGetAbsolutePath",
						"Value "
								+ relativePath
								+ " specified to the query parameter "
								+ "filePath"
								+ " is not supported.");
			}
		} else {
			setResponse(400, "invalid_parameter");
			_logger.error(
					"validateAndGetAbsolutePath",
					"Value " + filePath + " specified to the query parameter "
							+ "filePath"
							+ " is not valid.");
		}
		_logger.exit("validateAndGetAbsolutePath");
		return absoluteFilePath;
	}

	/**
	 * Downloads a file stored in external location accessible from the Identity
	 * server as specified by filePath The path of the file must be specified in
	 * relative format
	 * 
	 * @param filePath
	 *            Relative path of the file to be downloaded.
	 * @param response
	 *            Stream to send the file data to client.
	 */
	public boolean downloadFile(String filePath, MesaResponse response) {
		_logger.entry("downloadFile");
		boolean isSuccess = false;
		String absFilePath = validateAndGetAbsolutePath(filePath);
		if (absFilePath != null && !absFilePath.isEmpty()) {
			int fileSepIndex = absFilePath
					.lastIndexOf(File.separator);
			String fileName = absFilePath.substring(fileSepIndex + 1);
			String filePathStr = absFilePath.substring(0, fileSepIndex + 1);
			_logger.debug("downloadFile", "Downloading file " + fileName
					+ " from location " + filePathStr);
			try {
				String path = filePathStr;
				if (CustomFileUtils.preDownloadProcessing(absFilePath,
						"/userdata/tmp/" + fileName)) {
					path = "/userdata/tmp/";
				}
				IdentityHelper.exportFileWithName(response, path, fileName);
				isSuccess = true;
				setResponse(200, "success");
			} catch (FileNotFoundException e) {
				setResponse(500, "file_not_found");
				_logger.error("downloadFile", e.getMessage(), e);
			} catch (IOException e) {
				setResponse(500, "error");
				_logger.error("downloadFile", e.getMessage(), e);
			}
		}
		_logger.exit("downloadFile");
		return isSuccess;
	}

	/**
	 * Shows the content of the file stored in log folder as specified by the
	 * log's relative path. filePath must have "log/" as prefix.
	 * 
	 * @param filePath
	 *            Relative path of the file to be shown.
	 * @param response
	 *            Stream to send the file data to client.
	 */
	public boolean viewFile(String filePath, MesaResponse response) {
		_logger.entry("viewFile");
		boolean isSuccess = false;
		String absFilePath = validateAndGetAbsolutePath(filePath);
		if (absFilePath != null && !absFilePath.isEmpty()) {
			if (filePath
					.startsWith("log/")) {
				_logger.debug("viewFile", "Showing file " + absFilePath);
				try {
					FileServices.writeFileToResponse(response, absFilePath);
					isSuccess = true;
					setResponse(200, "success");
				} catch (IOException e) {
					setResponse(500, "error");
					_logger.error("viewFile", e.getMessage(), e);
				}
			} else {
				setResponse(400, "operation_not_allowed");
				_logger.error(
						"viewFile",
						"View operation can be performed only on files in log directory.");
			}
		}
		_logger.exit("viewFile");
		return isSuccess;
	}

	/**
	 * List files and subdirectories in the particular location accessible form
	 * the Identity server.
	 * 
	 * This method list files and subdirectories for a given directory and
	 * populate response JSON object.
	 * @param relativePath
	 *            Relative path of the directory whose contents to be listed
	 * @param type
	 *            Type of the objects to be listed. Two types of objects can be
	 *            listed using filters.
	 *            "file" for listing files only or 
	 *            "directory" for listing subdirectories only and 
	 *            "all" for listing everything. 
	 */
	public boolean list(String relativePath, String type) {
		_logger.entry("list");
		boolean isSuccess = false;
		if (validator.isInputValid(relativePath)) {
			String relPath = CustomFileUtils.removeTrailingSlash(relativePath);
			if (ROOT.equals(relPath)) {
				isSuccess = listRoot(type);
			} else {
				// relPathFields[0] = key to the hash map relAbsPaths
				// relPathFields[1] = absolutePath
				String[] relPathFields = getRelativeAndAbsolutePath(relPath);
				if (relPathFields[1] != null) {
					File file = new File(relPathFields[1]);
					if (file.isDirectory()) {
						if (validator.validateAccess(relPathFields[0],
								relPathFields[1])) {
							isSuccess = list(relPathFields[0],
									relPathFields[1], type);
						} else {
							setResponse(400, "access_denied");
							_logger.error("list",
									"Access denied to the directory " + relPath);
						}
					} else {
						setResponse(400, "invalid_parameter");
						_logger.error("list", "Value "
								+ relPath
								+ " specified to the query parameter "
								+ "relativePath"
								+ " is not a directory.");
					}
				} else {
					setResponse(400, "invalid_parameter");
					_logger.error("list", "Value "
							+ relPath + " specified to the query parameter "
							+ "relativePath"
							+ " is not supported.");
				}
			}
		} else {
			setResponse(400, "invalid_parameter");
			_logger.error("list",
					"Value " + relativePath
							+ " specified to the query parameter "
							+ "relativePath"
							+ " is not valid.");
		}
		_logger.exit("list");
		return isSuccess;
	}

	/**
	 * Provides the file state of the file. File can be systemFile,
	 * modifiedSystemFile, customFile.
	 * @param relativeFilePath
	 *            Relative path of the file, whose status is fetched.
	 * @param absoluteFilePath
	 *            Absolute path of the file, whose status is fetched.
	 * @return status Status of the file (systemFile or modifiedSystemFile or
	 *         customFile)
	 */
	public String getFileState(String relativeFilePath, String absoluteFilePath) {
		String status = "";
		// Files without write access are always system files
		if (validator.hasWriteAccess(relativeFilePath)) {
			File filePath = new File(DEF_LOC + absoluteFilePath);
			if (filePath.exists()) {
				if (isFileModified(absoluteFilePath)) {
					status = FILE_STATE_MOD_SYS_FILE;
				} else {
					status = FILE_STATE_SYS_FILE;
				}
			} else {
				status = FILE_STATE_CUS_FILE;
			}
		} else {
			status = FILE_STATE_SYS_FILE;
		}
		return status;
	}

	/**
	 * Fetches the file details such as relativePath, lastModified etc
	 * 
	 * @param type Type of the objects to be listed.
	 * @param lastModified  Whether to include the uuid of each object
	 * @return boolean true/false If the call was successfully executed, it
	 *         returns true Otherwise returns false
	 */
	public boolean getModificationDetails(String type, boolean lastModified) {
		_logger.entry("getModificationDetails");
		boolean isSuccess = true;
		if (null == type) {
			setResponse(200, getModificationDetails(true, true, lastModified)
					.toString());
		} else if (fileType.equals(type)) {
			setResponse(200, getModificationDetails(true, false, lastModified)
					.toString());
		} else if (folderType.equals(type)) {
			setResponse(200, getModificationDetails(false, true, lastModified)
					.toString());
		} else if (allType.equals(type)) {
			setResponse(200, getModificationDetails(true, true, lastModified)
					.toString());
		} else {
			isSuccess = false;
			setResponse(400, "invalid_parameter");
			_logger.error("getModificationDetails",
					"Value specified to the type is not supported.");
		}
		_logger.exit("getModificationDetails");
		return isSuccess;
	}

	/**
	 * Uploads part of file to the Identity server. This method only supports
	 * uploading a file along with its relativePath
	 * If empty FileItem argument is passed, then the file will be created with zero size.
	 * 
	 * @param relativePath Path where the file to be uploaded/created. If this path give exist in the external file objects, it will be updated otherwise added to the external file object
	 * @param fileName  Name of the file to be uploaded.
	 * @param fileUpload FileItem object.
	 * @param uuid 			UUID of the new file object.
	 * @return boolean True for success otherwise false.
	 */
	public boolean uploadFile(String relativePath, String fileName,
			FileItem fileUpload, String uuid) {
		_logger.entry("uploadFile");
		boolean isSuccess = false;
		if (!validator.isInputValid(relativePath, fileName)) {
			_logger.error("uploadFile", "Invalid Input parameter.");
			setResponse(400, "invalid_parameter");
			return isSuccess;
		}
		relativePath = CustomFileUtils
				.addTrailingSlash(CustomFileUtils.removeTrailingSlash(relativePath));
		fileName = CustomFileUtils.removeTrailingSlash(fileName);
		String fullPath = relativePath + fileName;
		// relPathFields[0] = key to the hash map relAbsPaths
		// relPathFields[1] = absFilePath
		String[] relPathFields = getRelativeAndAbsolutePath(fullPath);
		if (relPathFields[1] != null) {
			int fileSepIndex = relPathFields[1]
					.lastIndexOf(File.separator) + 1;
			String absFolderPath = relPathFields[1].substring(0, fileSepIndex);
			File directory = new File(absFolderPath);
			if (directory.isDirectory()) {
				File file = new File(relPathFields[1]);
				if (!file.isDirectory()) {
					if (validator.hasWriteAccess(relativePath)) {
						if (validator.validateAccess(
								relPathFields[0], absFolderPath)) {
							String name = relPathFields[1].substring(fileSepIndex);
							if (fileUpload != null) {
								FileServices.uploadFileToTempLoc(fileUpload, name);
								CustomFileUtils.postUploadProcesing(absFolderPath
										+ name, "/userdata/tmp/" + name);
							}
							if (new File("/userdata/tmp/" + name)
									.exists()) {
								if (fileName
										.endsWith(".properties")
										&& !IdentityUtils
												.isValidPropertiesFile("/userdata/tmp/"
														+ name)) {
									FileServices.removeTempFile(name);
									setResponse(400, "invalid_properties_file");
									_logger.error("uploadFile", "Properties file "
											+ name + " has invalid file structure.");
								} else {
									if (validator.policyEntryReqd(relativePath)) {
										try {
											if ("/userdata/loginCustomization/loginPageCustomization.properties"
													.equals(relPathFields[1])) {
												FileServices.dos2unix("/userdata/tmp/" + name);
											}
											ExternalFileObject extFileObj = createNewObject(
													relPathFields[0],
													relPathFields[1], false, uuid);
											isSuccess = updatePolicy(extFileObj, validator.syncReqd(relativePath));
											if (isSuccess) {
												_logger.info("uploadFile",
														"Custom File "
																+ name
																+ " is uploaded successfully.");
												logMesaEvent("CWSVA0052I",
														extFileObj.getRelFilePath()
																+ name);
												setResponse(200, "success");
											} else {
												FileServices.removeTempFile(name);
												_logger.error("uploadFile",
														"Failed to upload Custom File "
																+ name);
												setResponse(500, "error");
											}
										} catch (Exception e) {
											setResponse(500, "operation_failed");
											_logger.error("uploadFile",
													"Failed to create externalfile object ",
													e);
										}
									} else {
										String finalPath = relPathFields[1]
												.substring(0, fileSepIndex);
										try {
											helper.setPropertyValues(
													"isim.external.library",
													"readyToDeploy");
											String[] cmdLstAttr = {
													"mesa_config",
													"identity.file_upload", name,
													finalPath };
											new IdentityCommand(cmdLstAttr, false);
											_logger.info("uploadFile",
													"Custom File " + name
															+ " is uploaded successfully.");
											logMesaEvent("CWSVA0052I", fullPath);
											isSuccess = true;
											setResponse(200, "success");
										} catch (Exception e) {
											setResponse(500, "operation_failed");
											_logger.error("uploadFile",
													"Failed to upload the file", e);
										}
									}
								}
							} else {
								setResponse(500, "operation_failed");
								_logger.error("uploadFile", "Failed to upload file "
										+ fullPath);
							}
						} else {
							setResponse(400, "access_denied");
							_logger.error("uploadFile", "File " + fullPath
									+ " can not be uploaded due to access restrictions.");
						}
					} else {
						setResponse(400, "operation_not_allowed");
						_logger.error("uploadFile", "It is prohibited to upload file "
								+ fullPath);
					}
				} else {
					setResponse(400, "directory_already_exist");
					_logger.error("uploadFile",
							"Directory exists with the name " + fullPath);
				}
			} else {
				setResponse(400, "operation_not_allowed");
				_logger.error(
						"uploadFile",
						"Path does not exist "
								+ fullPath.substring(0,
										fullPath.lastIndexOf(File.separator)));
			}
		} else {
			setResponse(400, "invalid_parameter");
			_logger.error("uploadFile", "Value "
					+ relativePath + " specified to the query parameter "
					+ "relativePath"
					+ " is not supported.");
		}
		_logger.exit("uploadFile");
		return isSuccess;
	}

	/**
	 * Create a folder in external location accessible from the Identity Server
	 * 
	 * @param directoryPath
	 *            Path of the external directory where the folder must be
	 *            created
	 * @param directoryName
	 *            Name of the folder to be created.
	 * @param id
	 *            Unique id to identify external folder. If id is not passed,
	 *            implementation should assign random uuid value for this
	 *            external file.
	 * @param skipAccessCheck
	 *            If true, the existence and access checks are skipped.
	 * @return boolean true/false If the call was successfully executed, it
	 *         returns true Otherwise returns false.
	 */
	public boolean createFolder(String directoryPath, String directoryName,
			String id, boolean skipAccessCheck) {
		_logger.entry("createFolder");
		boolean isSuccess = false;
		if (!validator.isInputValid(directoryPath, directoryName)) {
			_logger.error("createFolder", "Invalid Input parameter.");
			setResponse(400, "invalid_parameter");
			return isSuccess;
		}
		directoryPath = CustomFileUtils
				.addTrailingSlash(CustomFileUtils.removeTrailingSlash(directoryPath));
		directoryName = CustomFileUtils.removeTrailingSlash(directoryName);
		String fullPath = directoryPath + directoryName;
		// relPathFields[0] = key to the hash map relAbsPaths
		// relPathFields[1] = absFilePath
		String[] relPathFields = getRelativeAndAbsolutePath(fullPath);
		if (relPathFields[1] != null) {
			int fileSepIndex = relPathFields[1]
					.lastIndexOf(File.separator) + 1;
			String absFolderPath = relPathFields[1].substring(0, fileSepIndex);
			String name = relPathFields[1].substring(fileSepIndex);
			if (validator.validateFolderName(name)) {
				if (!skipAccessCheck && !new File(absFolderPath).isDirectory()) {
					setResponse(400, "operation_not_allowed");
					_logger.error(
							"createFolder",
							"Path does not exist "
									+ fullPath
											.substring(0, fullPath
													.lastIndexOf(File.separator)));
				} else if (!skipAccessCheck && new File(relPathFields[1]).exists()) {
					setResponse(400, "directory_already_exist");
					_logger.error("createFolder", "File or Directory "
							+ fullPath + " already exists.");
				} else if (!skipAccessCheck && (!validator.hasWriteAccess(directoryPath)
						|| !validator.validateAccess(relPathFields[0],
						absFolderPath))) {
					setResponse(400, "access_denied");
					_logger.error("createFolder", "Directory " + fullPath
							+ " can not be created due to access restrictions.");
				} else {
					if (new File(relPathFields[1]).exists()) {
						setResponse(400, "directory_already_exists");
						_logger.error("createFolder",
								"Directory already exists: "+ relPathFields[1]);
					}
					if (createFolder(relPathFields[1])) {
						if (validator.policyEntryReqd(directoryPath)) {
							try {
								ExternalFileObject externalFileObj = createNewObject(
										relPathFields[0], relPathFields[1], true, id);
								isSuccess = updatePolicy(externalFileObj, validator.syncReqd(directoryPath));
								if (isSuccess) {
									_logger.info("createFolder",
											"Successfully created directory "
													+ fullPath);
									logMesaEvent("CWSVA0103I", fullPath);
									setResponse(200, "success");
								} else {
									deleteFolder(relPathFields[1]);
									_logger.error("createFolder",
											"Failed to create directory "
													+ fullPath);
									setResponse(500, "error");
								}
							} catch (Exception e) {
								setResponse(500, "operation_failed");
								_logger.error("createFolder",
										"Failed to create externalfile object ",
										e);
							}

						} else {
							String finalPath = relPathFields[1].substring(0,
									fileSepIndex);
							try {
								helper.setPropertyValues(
										"isim.external.library",
										"readyToDeploy");
								isSuccess = true;
								setResponse(200, "success");
							} catch (Exception e) {
								setResponse(500, "operation_failed");
								_logger.error("createFolder",
										"Failed to upload the file", e);
							}
						}
					} else {
						setResponse(500, "operation_failed");
						_logger.error("createFolder", "Failed to create directory "
								+ fullPath);
					}
				}
			} else {
				setResponse(400, "invalid_parameter");
				_logger.error("createFolder", "Directory name " + name
						+ " is invalid.");
			}
		} else {
			setResponse(400, "invalid_parameter");
			_logger.error("createFolder", "Value "
					+ directoryPath + " specified to the query parameter "
					+ "relativePath"
					+ " is not supported.");
		}
		_logger.exit("createFolder");
		return isSuccess;
	}

	/**
	 * Delete the file or folder existing in the external location accessible
	 * from the Identity server. If the resource name is specified as a file,
	 * a) if fs flag specified, then recovers the original system file. 
	 * b) Otherwise deletes the file permanently.
	 * If resource name is specified as folder, 
	 * a) If the recursive flag is set to true, the directory and its contents will be deleted. 
	 * b) If the recursive flag is set to false the directory must be removed. If it is not empty, the operation will respond with a failed status.
	 * 
	 * @param resourcePath
	 *            Relative path of the directory containing the resource.
	 * @param name
	 *            Name of the file or directory to be deleted.
	 * @param recursive
	 *            If it set to true, a non-empty directory and its contents
	 *            will be deleted. Otherwise deleting a non-empty directory
	 *            fails.
	 * @param fs
	 *            If it set to true, the existence and access checks are
	 *            skipped and for a file the original system file will be
	 *            recovered.
	 * @return boolean Return true/false for delete operation.
	 */
	public boolean delete(String resourcePath, String name, boolean recursive,
			boolean fs) {
		_logger.entry("delete");
		boolean isSuccess = false;
		if (!validator.isInputValid(resourcePath, name)) {
			_logger.error("delete", "Invalid Input parameter.");
			setResponse(400, "invalid_parameter");
			return isSuccess;
		}
		resourcePath = CustomFileUtils.addTrailingSlash(CustomFileUtils
				.removeTrailingSlash(resourcePath));
		name = CustomFileUtils.removeTrailingSlash(name);
		String fullPath = resourcePath + name;
		// relPathFields[0] = key to the hash map relAbsPaths
		// relPathFields[1] = absFilePath/absFolderPath
		String[] relPathFields = getRelativeAndAbsolutePath(fullPath);
		if (relPathFields[1] != null) {
			File file = new File(relPathFields[1]);
			if (!fs && !file.exists()) {
				setResponse(400, "operation_not_allowed");
				_logger.error("delete", "Path does not exist " + fullPath);
			} else {
				ArrayList<ExternalFileObject> matchingObjects = findMatchingPolicyEntries(
						relPathFields[1], false);
				if (fs
						|| (validator.hasWriteAccess(resourcePath)
						&& (!validator.syncReqd(resourcePath) || matchingObjects
								.size() != 0))) {
					boolean isFolder = file.isDirectory();
					boolean isEmptyDir = (isFolder && file.list().length == 0);
					if (!isFolder || recursive || file.list().length <= 0) {
						if (isFolder) {
							if (deleteFolder(relPathFields[1])) {
								// Non-empty folders outside connectors and login customization flag a restart
								if (!resourcePath
										.startsWith("connectors/")
										&& !resourcePath
												.startsWith("CustomLoginScreen/")
										&& !isEmptyDir) {
									helper.createFile("/home/www-data/ispim-configuration/identity-restart");
								}
								matchingObjects = findMatchingPolicyEntries(
										relPathFields[1], isFolder);
							} else {
								setResponse(500, "operation_failed");
								_logger.error("delete",
										"Failed to delete directory "
												+ fullPath);
								return isSuccess;
							}
						}
						try {
							if (resourcePath
									.startsWith("connectors/")
									&& matchingObjects.size() == 0) {
								isSuccess = deleteConnectorFiles(fullPath
										.substring("connectors/"
												.length()));
							} else {
								policy.getRoot().getExternalFileObjects().getExternalFileObjects()
										.removeAll(matchingObjects);
								PolicyHelper.savePolicy(policy,
										undeployedPolicy);
								if (isFolder) {
									isSuccess = applyCustfilePolicy("",
											validator.syncReqd(resourcePath));
								} else {
									isSuccess = applyCustfilePolicy(
											"isim.custom.file.restore",
											relPathFields[1],
											validator.syncReqd(resourcePath));
								}
							}
							if (isSuccess) {
								_logger.info("delete", "Successfully deleted "
										+ fullPath);
								if (isFolder) {
									logMesaEvent("CWSVA0104I", fullPath);
								} else if (new File(DEF_LOC + relPathFields[1])
										.exists()) {
									logMesaEvent("CWSVA0178I", fullPath);
								} else {
									logMesaEvent("CWSVA0059I", fullPath);
								}
								setResponse(200, "success");
							} else {
								_logger.error("delete", "Failed to delete "
										+ fullPath);
								setResponse(500, "error");
							}
						} catch (Exception e) {
							setResponse(500, "operation_failed");
							_logger.error("delete",
									"Failed to delete externalfile object ", e);
						}
					} else {
						setResponse(400, "directory_not_empty");
						_logger.error("delete", "Can not delete directory "
								+ fullPath + ", as it is not empty.");
					}
				} else {
					setResponse(400, "access_denied");
					_logger.error("delete",
							"Can not delete " + fullPath
									+ " due to access restrictions.");
				}
			}
		} else {
			setResponse(400, "invalid_parameter");
			_logger.error("delete", "Value "
					+ resourcePath + " specified to the query parameter "
					+ "relativePath"
					+ " is not supported.");
		}
		_logger.exit("delete");
		return isSuccess;
	}

	/**
	 * This methods deletes the connector files from connector store.
	 * @param relPath relative path of the connector file.
	 * @return Return true for success otherwise false
	 * @throws CommandFailedToExecuteException
	 */
	private boolean deleteConnectorFiles(String relPath)
			throws CommandFailedToExecuteException {
		boolean isSuccess = false;
		String[] cmdLstAttr = { "mesa_cli", "-c", "igi", "connectors",
				"connector_files", "delete", relPath };
		IdentityCommand objCmd = new IdentityCommand(cmdLstAttr);
		if (objCmd.getRC() == 0 && !objCmd.getStdout().contains("failed")) {
			isSuccess = true;
		}
		return isSuccess;
	}

	public int getResponseCode() {
		return responseCode;
	}

	public String getResponse() {
		return response;
	}

	/**
	 * Get the absolute path for a relative path
	 * @param relativePath Relative path
	 * @return String array containing keys to the relative absolute hash map 
	 * index 0 contains the key and index 1 contains the absolute path
	 */
	private String[] getRelativeAndAbsolutePath(String relativePath) {
		_logger.entry("getRelativeAndAbsolutePath");
		String[] relPathFields = new String[2];
		int fileSepIndex = relativePath.indexOf(File.separator);
		relPathFields[0] = (fileSepIndex == -1) ? relativePath
				+ File.separator : relativePath.substring(0,
				fileSepIndex + 1);
		relPathFields[1] = relAbsPaths.get(relPathFields[0]);
		if (relPathFields[1] != null) {
			relPathFields[1] = CustomFileUtils.addTrailingSlash(relPathFields[1]);
			if (fileSepIndex != -1 && fileSepIndex < (relativePath.length() - 1)) {
				relPathFields[1] += relativePath.substring(fileSepIndex + 1);
			}
			try {
				relPathFields[1] = URLDecoder.decode(relPathFields[1], "UTF-8");
			} catch (UnsupportedEncodingException e) {
				_logger.error("getRelativeAndAbsolutePath", e.getMessage(), e);
				relPathFields[1] = null;
			}
		}
		_logger.exit("getRelativeAndAbsolutePath");
		return relPathFields;
	}

	/**
	 * List files and directories in the root level
	 * 
	 * This method creates JSON array object with list of directories and populate response JSON object.
	 * @param type
	 *            Type of the objects to be listed. Two types of objects can be
	 *            listed using filters.
	 *            "file" for listing files only or 
	 *            "directory" for listing subdirectories only and 
	 *            "all" for listing everything. 
	 */
	private boolean listRoot(String type) {
		_logger.entry("listRoot");
		boolean isSuccess = true;
		if (null == type) {
			// List directories
			setResponse(200, listRoot(true, true).toString());
		} else if (fileType.equals(type)) {
			setResponse(200, listRoot(true, false).toString());
		} else if (folderType.equals(type)) {
			setResponse(200, listRoot(false, true).toString());
		} else if (allType.equals(type)) {
			setResponse(200, listRoot(true, true).toString());
		} else {
			isSuccess = false;
			setResponse(400, "invalid_parameter");
			_logger.error("listRoot",
					"Value specified to the type is not supported.");
		}
		_logger.exit("listRoot");
		return isSuccess;
	}

	/**
	 * Get the list of directories names and, its last modified details.
	 * @param listValue Boolean value to fetch the file names
	 * @param listFolder Boolean value to fetch the Folder names
	 * @return jsonInfo JSONArray containing list directory details.
	 */
	private JsonArray listRoot(boolean listValue, boolean listFolder){
		_logger.entry("listRoot");
		JsonArray jsonInfo = new JsonArray();
		if (listFolder) {
			for(Map.Entry<String, String> key : relAbsPaths.entrySet()){
				JsonObject jsonObj = new JsonObject();
				jsonObj.addProperty("type", folderType);
				jsonObj.addProperty("directoryName", key.getKey());
				jsonObj.addProperty("lastModified",
						new File(key.getValue()).lastModified());
				jsonInfo.add(jsonObj);
			}
		}
		_logger.exit("listRoot");
		return jsonInfo;
	}
	
	/**
	 * List files and subdirectories of a directory and set them as response.
	 * 
	 * @param relativePath 	A string containing the relative path of the directory.
	 * @param absolutePath 	A string containing the absolute path of the directory. 
	 * @param type			Type of the objects to be listed ("file", "directory" or "all").
	 * @return isSuccess   	True if the type is supported otherwise false. 
	 */
	private boolean list(String relativePath, String absolutePath, String type){
		_logger.entry("list");
		boolean isSuccess = true;
		if (null == type) {
			// List both directories and files
			setResponse(200, list(relativePath, absolutePath, true,
					true).toString());
		} else if (fileType.equals(type)) {
			// List files only
			setResponse(200, list(relativePath, absolutePath, true,
					false).toString());
		} else if (folderType.equals(type)) {
			// List directories only.
			setResponse(200, list(relativePath, absolutePath, false,
					true).toString());
		} else if (allType.equals(type)) {
			// List both directories and files
			setResponse(200, list(relativePath, absolutePath, true,
					true).toString());
		} else {
			isSuccess = false;
			setResponse(400, "invalid_parameter");
			_logger.error("list",
					"Value specified to the type is not supported.");
		}
		_logger.exit("list");
		return isSuccess;
	}
	
	
	/**
	 * Get the list of file or folder names and, its last modified details.
	 * 
	 * @param relativePath 	A string containing the relative path of the directory.
	 * @param absolutePath 	A string containing the absolute path of the directory. 
	 * @param listValue		Boolean value to fetch the file names
	 * @param listFolder 	Boolean value to fetch the Folder names
	 * @return jsonInfo   	A JSONArray object containing list of directories and, its last modified details.
	 */
	private JsonArray list(String relativePath, String absolutePath,
			boolean listValue, boolean listFolder) {
		_logger.entry("list");
		JsonArray jsonInfo = new JsonArray();
		for (File file : CustomFileUtils.getFilteredList(absolutePath,
				listValue, listFolder)) {
			String name = file.getName();
			if (!name.startsWith(".")) {
				JsonObject jsonObj = new JsonObject();
				if (file.isDirectory()) {
					jsonObj.addProperty("type",
							folderType);
					jsonObj.addProperty("directoryName", name);
				} else {
					jsonObj.addProperty("type", fileType);
					jsonObj.addProperty("fileName", name);
				}
				String filePath = CustomFileUtils.addTrailingSlash(file.getParent());
				filePath = filePath.split(relAbsPaths.get(relativePath), 2)[1];
				jsonObj.addProperty("relativePath",
						relativePath+filePath);
				jsonObj.addProperty("lastModified",
						file.lastModified());
				jsonInfo.add(jsonObj);
			}

		}
		_logger.exit("list");
		return jsonInfo;
	}

	/**
	 * Checks whether a non-library external file entry exists in the custom
	 * file policy for the file specified by the absolute path
	 * @param absoluteFilePath Absolute path of the file
	 * @return True if the file entry exists in the policy otherwise false
	 */
	private boolean isFileModified(String absoluteFilePath) {
		boolean isModified = false;
		for (ExternalFileObject arrObj : externalFileObjects) {
			if(!arrObj.isIsLibrary()){
				if (arrObj.getName().equals(absoluteFilePath)) {
					isModified = true;
					break;
				}
			}
		}
		return isModified;
	}

	/**
	 * Creates a JSONArray with details of file attributes such as fileName, relative path, lastModified date, fileState.
	 * 
	 * @param listValue Boolean value whether to display information for files
	 * @param listFolder Boolean value whether to display information for folders
	 * @param lastModified Boolean value whether to display the uuid of each object
	 * @return JSONArray with details of file attributes of file or folder.
	 */
	private JsonArray getModificationDetails(boolean listValue, boolean listFolder,
			boolean lastModified) {
		_logger.entry("getModificationDetails");
		JsonArray jsonInfo = new JsonArray();
		for (ExternalFileObject arrObj : externalFileObjects) {
			String objType = arrObj.getObjType();
			if (!arrObj.isIsLibrary()){
				if ((listValue && fileObjType.equals(objType))
						|| (listFolder && folderObjType.equals(objType))) {
					JsonObject jsonObj = new JsonObject();
					jsonObj.addProperty("relativePath",
							arrObj.getRelFilePath());
					jsonObj.addProperty("lastModified",
							arrObj.getLastModified());
					jsonObj.addProperty("synced",
							validator.syncReqd(arrObj.getRelFilePath()));
					File file = new File(DEF_LOC + arrObj.getName());
					jsonObj.addProperty(
							"fileState",
							(file.exists()) ? FILE_STATE_MOD_SYS_FILE
									: FILE_STATE_CUS_FILE);
					if (lastModified) {
						jsonObj.addProperty("uuid",
								arrObj.getUUID());
					}
					if (folderObjType.equals(objType)) {
						jsonObj.addProperty("directoryName",
								arrObj.getFileName());
					} else {
						jsonObj.addProperty("fileName",
								arrObj.getFileName());
						jsonObj.addProperty("checksum",
								arrObj.getCheckSum());
					}
					jsonInfo.add(jsonObj);
				}
			}
		}
		_logger.exit("getModificationDetails");
		return jsonInfo;
	}

	/**
	 * With relative absolute path get the list of external objects from policy creation
	 * 
	 * @param absoluteFilePath Absolute path of the file or folder
	 * @param isFolder Boolean value to fetch the objects
	 * 
	 * @return list ArrayList of external file/folder objects
	 */
	private ArrayList<ExternalFileObject> findMatchingPolicyEntries(
			String absoluteFilePath, boolean isFolder) {
		absoluteFilePath = absoluteFilePath.replaceAll("/+", "/");
		String subPath = CustomFileUtils.addTrailingSlash(absoluteFilePath);
		ArrayList<ExternalFileObject> list = new ArrayList<ExternalFileObject>(
				externalFileObjects.size());
		for (ExternalFileObject policyEntry : externalFileObjects) {
			String objName = policyEntry.getName().replaceAll("/+", "/");
			if (absoluteFilePath.equals(objName)) {
				list.add(policyEntry);
			} else if (isFolder) {
				if (objName.startsWith(subPath)) {
					list.add(policyEntry);
				}
			}
		}
		return list;
	}

	/**
	 * Create folder with the given path.
	 * @param absoluteFilePath Absolute path of the folder to be created.
	 * @return True if the folder creation is successful otherwise returns False 
	 */
	private boolean createFolder(String absoluteFilePath) {
		return folderOperation(absoluteFilePath, true);
	}

	/**
	 * Deletes the folder with the given absolute path
	 * @param dirPath Absolute path of the folder to be deleted.
	 * @return True if the folder deletion is successful otherwise returns False 
	 */
	private boolean deleteFolder(String dirPath) {
		return folderOperation(dirPath, false);
	}

	/**
	 * This method executes mesa config command to delete or create a folder of the given absolute path with mesa config.
	 * @param absoluteFilePath A string value which contains the absolute path of the folder.
	 * @param isCreateDir Boolean value either true or false.If true create a folder. Else delete a folder below the given path. 
	 * @return Return true for success otherwise false.
	 */
	private boolean folderOperation(String absoluteFilePath, boolean isCreateDir) {
		boolean isSuccess = false;
		String commandName = isCreateDir ? "identity.create_folder"
				: "identity.delete_folder";
		String[] cmdLstAttr = { "mesa_config", commandName, absoluteFilePath };
		try {
			IdentityCommand objCmd = new IdentityCommand(cmdLstAttr, true);
			if (objCmd.getRC() == 0) {
				isSuccess = true;
			}
		} catch (Exception e) {
			_logger.error("folderOperation", "Failed to "
					+ (isCreateDir ? "create" : "delete") + " directory ", e);
		}
		return isSuccess;
	}

	/**
	 * It creates new external file/folder object. This new object is used to save external file
	 * or folder details such as filename, absolute path, relative path etc...
	 * 
	 * @param relFilePathKey
	 *            Key of the relative path of the root directories for external location.
	 * @param absoluteFilePath 
	 *             Absolute path of the file or folder.
	 * @param isFolder
	 *             Boolean value to check whether the fileType is folder or not.
	 * 
	 * @param uuid
	 *             String value holds unique ID for external objects in Custom file policy creation.
	 *                    
	 * @return ExternalFileObject which contains the details of external file or folder object.
	 * @throws Exception
	 */
	private ExternalFileObject createNewObject(String relFilePathKey,
			String absoluteFilePath, boolean isFolder, String uuid) throws Exception {
		int fileSepIndex = absoluteFilePath
				.lastIndexOf(File.separator);
		String fileName = absoluteFilePath.substring(fileSepIndex + 1);
		String filePathStr = absoluteFilePath.substring(0, fileSepIndex + 1);
		String relativePath = filePathStr.replaceFirst(
				relAbsPaths.get(relFilePathKey), relFilePathKey);
		if (uuid == null) {
			uuid = UUID.randomUUID().toString();
		}
		ExternalFileObject extFileObj = new ExternalFileObject();

		extFileObj.setUUID(uuid);
		extFileObj.setExtensionFile("");
		extFileObj.setIsLibrary(false);
		extFileObj.setIsSysFile(false);
		extFileObj.setName(absoluteFilePath);
		extFileObj.setFileName(fileName);
		extFileObj.setFilePath(filePathStr);
		extFileObj.setRelFilePath(relativePath);

		if (isFolder) {
			extFileObj.setObjType(folderObjType);
		} else {
			extFileObj.setObjType(fileObjType);
			extFileObj.setCheckSum(IdentityUtils.getCheckSum(new File("/userdata/tmp/"+fileName)));
		}
		String lastModified = System.currentTimeMillis() + "";
		extFileObj.setLastModified(lastModified);
		return extFileObj;
	}

	/**
	 * This methods updates the external file object policy with the external file details.
	 * @param externalFileObj For which object the policy has to be updated.
	 * @param syncReqd Boolean value for sync policy of the given location
	 * @return boolean Return true for success otherwise false.
	 */
	private boolean updatePolicy(ExternalFileObject externalFileObj,
			boolean syncReqd) {
		_logger.entry("updatePolicy");
		boolean isSuccess = false;
		ArrayList<ExternalFileObject> matchingObjects = findMatchingPolicyEntries(
				externalFileObj.getName(), false);
		if (matchingObjects.size() > 0) {
			policy.getRoot().getExternalFileObjects().getExternalFileObjects()
					.removeAll(matchingObjects);
		}
		policy.getRoot().getExternalFileObjects().getExternalFileObjects()
				.add(externalFileObj);
		try {
			PolicyHelper.savePolicy(policy, undeployedPolicy);
			String uid = folderObjType.equals(externalFileObj.getObjType()) ? null
					: externalFileObj.getUUID();
			isSuccess = applyCustfilePolicy(uid, syncReqd);
		} catch (Exception e) {
			_logger.error("updatePolicy", "Failed to save externalfile policy.",
					e);
		}
		_logger.exit("updatePolicy");
		return isSuccess;
	}

	/**
	 * With the given extra property details, Calls the call_configuration method to invoke mesa config
	 * command and create the file.
	 *  
	 * @param uuid
	 *            Unique Id for external objects in Custom
	 * @param syncReqd
	 *            Boolean value for sync policy of the given location
	 * @return isSuccess True for success otherwise false. 
	 */
	private boolean applyCustfilePolicy(String uuid, boolean syncReqd) {
		if (uuid == null) {
			return applyCustfilePolicy(null, null, syncReqd);
		} else {
			return applyCustfilePolicy("isim.external.library",
					"readyToDeploy" + uuid.trim(),syncReqd);
		}
	}

	/**
	 * With the given extra property details, It calls the call_configuration method 
	 * to invoke mesa config command and creates the file.
	 * 
	 * @param prop
	 *          Properties of the external file policy.
	 * @param value
	 *          Value of the corresponding properties.
	 * @param syncReqd
	 *            Boolean value for sync policy of the given location
	 * @return isSuccess True for success otherwise false. 
	 */
	private boolean applyCustfilePolicy(String prop, String value, boolean syncReqd) {
		_logger.entry("applyCustfilePolicy");
		boolean isSuccess = false;
		IdentityHelper helper = new IdentityHelper();
		try {
			if (prop != null) {
				helper.setPropertyValues(prop, value);
			}
			isSuccess = IdentityUtils.runMesaCommandsForIdentityPolicies("configure",
					"External File", syncReqd) == 0;
		} catch (Exception e) {
			_logger.error("applyCustfilePolicy",
					"Error occured while Custom File configurtion.", e);
		} finally {
			try {
				if (prop != null) {
					helper.setPropertyValues(prop, "");
				}
			} catch (Exception e) {
				_logger.error(
						"applyCustfilePolicy",
						"Error occured while updating Custom configuration property in configuration file.",
						e);
			}
		}
		_logger.exit("applyCustfilePolicy");
		return isSuccess;
	}

	/**
	 * Logs the mesa event for the configuration operation performed.
	 * 
	 * @param msgId Message ID to write into the log file
	 * @param fileName The File Name to use while logging the event
	 */
	private static void logMesaEvent(String msgId, String fileName) {
		String[] args = { "customfile", fileName };
		IdentityUtils.logevent(msgId, "GLG_events", args);
	}

	/**
	 * Sets the response code and response message.
	 * @param respCode Response code for the API operation
	 * @param msg Response message for the API operation
	 */
	private void setResponse(int respCode, String msg) {
		responseCode = respCode;
		response = msg;
	}

	/**
	 * Get an instance of the specified validator class. If the class name is
	 * null or the class can not be instantiated, null is returned.
	 * 
	 * @param className
	 *            Custom validator class to be used for this service. Can be
	 *            null. Implementation class must implement
	 *            IdentityCustomFileValidator interface defined in the project
	 *            Identity_Utils
	 * @return Instance of the implementation class of
	 *         IdentityCustomFileValidator interface, or null.
	 * @throws Exception
	 */
	protected IdentityCustomFileValidator getValidator(String className)
			throws Exception {
		String METHOD = "getValidator";
		IdentityCustomFileValidator validator = null;
		if (className != null) {
			try {
				validator = (IdentityCustomFileValidator) Class
						.forName(className).getConstructor((Class[]) null)
						.newInstance((Object[]) null);
			} catch (Exception e) {
				_logger.error(METHOD, "Unable to instantiate validator "
						+ className);
				_logger.error(METHOD, e.getMessage(), e);
			}
		}
		return validator;
	}
}
