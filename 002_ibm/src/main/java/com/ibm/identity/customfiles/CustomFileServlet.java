/*
 * Serves custom files kept under configured root directories, both as HTML pages and as a JSON
 * REST API. Browser GETs under customfiles/download or customfiles/view stream the file named by
 * filePath, and any other GET renders a page. REST GETs list a folder, report modification
 * details, or build a tree of every root. POST reads a JSON or multipart body and then uploads a
 * file or creates a folder, and DELETE removes an entry. Each handler makes a new
 * CustomFileService, takes its response code and message afterwards, and sends failures through
 * generateResponse as a JSON result object.
 */
package com.ibm.identity.customfiles;

import com.ibm.identity.IdentityPage;
import com.ibm.identity.servlet.IdentityServlet;
import com.ibm.identity.utils.IdentityHelper;
import com.ibm.identity.utils.IdentityJson;
import com.ibm.identity.utils.IdentityLogger;
import com.ibm.identity.utils.IdentityUtils;
import com.ibm.identity.utils.JSonUtils;
import com.ibm.identity.validators.IdentityCustomFileValidator;
import com.ibm.identity.validators.Validators;
import com.ibm.mesa.core.literals;
import com.ibm.mesa.core.servlet.MesaRequest;
import com.ibm.mesa.core.servlet.MesaResponse;
import com.ibm.mesa.core.types.Tuple2;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.fileupload.FileItem;

public class CustomFileServlet extends IdentityServlet {

	private static final long serialVersionUID = 1L;

	private static final IdentityLogger _logger = IdentityLogger.getLogger(CustomFileServlet.class);

	private IdentityHelper helper = new IdentityHelper();

	/**
	 * Static, so it is shared by all instances and replaced by each constructor call; if the
	 * lookup fails it keeps whatever value it held before.
	 */
	private static IdentityCustomFileValidator validator;

	/**
	 * Starts with word characters and then .* takes any remainder, slashes included, so
	 * multi-segment paths such as a root plus subfolders match as one uuid value.
	 */
	protected static final String UUID_RE_ALL = "(\\w+.*\\w*(/*\\w*)*)";

	protected static final Tuple2<String, String> PATH_UUID_ALL = literals.Tuple("uuid", UUID_RE_ALL);

	static boolean hasSubDirs = true;
	private static final String baseURL = "customfiles";
	private static final String downloadURL = "download";
	private static final String modifiedURL = "modified";
	private static final String viewURL = "view";
	public static final String relPathParam = "relativePath";
	public static final String filePathParam = "filePath";
	public static final String nameParam = "name";
	public static final String fileNameParam = "fileName";
	public static final String dirNameParam = "directoryName";
	public static final String typeParam = "type";
	public static final String recursiveDeleteParam = "recursiveDelete";
	public static final String uploadedFileParam = "uploadedfile";
	/**
	 * The only keys readJsonRequest copies from a JSON body; the size of the resulting map is
	 * checked in doRestCreate.
	 */
	public static final String[] params = { typeParam, relPathParam, nameParam, "uuid" };
	public static final String MULTIPART_REQ = "multipart/form-data;";
	public static final String JSON_REQ = "application/json";
	/**
	 * Keys are relative root prefixes ending in "/", as built in doRestGet for the lookup, and
	 * values are absolute directories; LinkedHashMap keeps insertion order, so the directories
	 * tree lists roots in that order.
	 */
	public static final LinkedHashMap<String, String> relAbsPaths = IdentityUtils.getRelAbsPathsMap();

	public CustomFileServlet() {
		setPaths(literals.Array(new Tuple2[] { PATH_BASE, PATH_UUID_ALL }));
		setOptions("json", PATH_BASE, "GET,POST,DELETE");
		setOptions("json", PATH_UUID_ALL, "GET,POST");
		setOptions("html", PATH_UUID_ALL, "GET,POST");
		setOptions("html", PATH_BASE, "GET,POST");

		String validatorName = "customFile";

		// The validator class is looked up by name and built through its no-argument constructor;
		// any failure is only logged, so the servlet is still created.
		try {
			String validatorClass = Validators.getValidatorClass(validatorName);
			validator = (IdentityCustomFileValidator) Class.forName(validatorClass)
					.getConstructor((Class[]) null).newInstance((Object[]) null);
		} catch (Exception e) {
			_logger.error("CustomFileServlet", "Unable to instantiate validator " + validatorName);
			_logger.error("CustomFileServlet", e.getMessage(), e);
		}
	}

	protected void doGet(MesaRequest request, MesaResponse response)
			throws Exception {
		_logger.entry("doGet");
		int httpCode = 200;
		String httpMessage = null;
		String filePath = null;
		String action = null;
		String urlPath = request.getRequestURI();
		if (urlPath != null && !urlPath.trim().isEmpty()) {
			// Cuts the URI down to start at the base segment, e.g. "/app/customfiles/download"
			// becomes "customfiles/download", and splitting on "/" gives action "download".
			urlPath = urlPath.substring(urlPath.indexOf(baseURL));
			// A bare "customfiles" path leaves action null, so the request falls through to the
			// HTML page.
			if (urlPath.split("/").length >= 2) {
				action = urlPath.split("/")[1];
				filePath = request.getQueryStringParameter(CustomFileServlet.filePathParam);
				if (filePath == null
						|| (filePath != null && filePath.trim().isEmpty())) {
					httpCode = 400;
					httpMessage = "missing_required_parameter";
					_logger.error("doGet", httpMessage);
					generateResponse(response, httpCode, httpMessage);
					return;
				}
			}
		}
		if (downloadURL.equals(action)) {
			final CustomFileService cfService = new CustomFileService();
			// On success the service has already written the file to the response, so only a
			// non-200 code leads to a JSON error body below.
			if (cfService.downloadFile(filePath, response)) {
				httpCode = cfService.getResponseCode();
			} else {
				httpCode = cfService.getResponseCode();
				httpMessage = cfService.getResponse();
			}
		} else if (viewURL.equals(action)) {
			final CustomFileService cfService = new CustomFileService();
			if (cfService.viewFile(filePath, response)) {
				httpCode = cfService.getResponseCode();
			} else {
				httpCode = cfService.getResponseCode();
				httpMessage = cfService.getResponse();
			}
		} else {
			// Every other action, null included, renders the HTML page with status 200 and skips
			// the error handling.
			new IdentityPage(this, request).process(response.getWriter());
			response.setStatus(200);
			return;
		}
		if (httpCode != 200) {
			generateResponse(response, httpCode, httpMessage);
		}
		_logger.exit("doGet");
	}

	protected void doRestGet(MesaRequest request, MesaResponse response)
			throws Exception {
		_logger.entry("doRestGet");
		int httpCode = 200;
		String httpMessage = null;

		final String relPath = request
				.getQueryStringParameter(CustomFileServlet.relPathParam);

		if (relPath != null && !relPath.trim().isEmpty()) {
			final CustomFileService cfService = new CustomFileService();
			// The optional type parameter is passed through unchecked; only relativePath is
			// required.
			if (cfService.list(relPath,
					request.getQueryStringParameter(CustomFileServlet.typeParam))) {
				httpCode = cfService.getResponseCode();
				response.setStatus(httpCode);
				response.getWriter().write(cfService.getResponse());
			} else {
				httpCode = cfService.getResponseCode();
				httpMessage = cfService.getResponse();
			}
		} else {
			httpCode = 400;
			httpMessage = "missing_required_parameter";
			_logger.error("doRestGet", httpMessage);
		}
		if (httpCode != 200) {
			generateResponse(response, httpCode, httpMessage);
		}
		_logger.exit("doRestGet");
	}

	protected void doRestGet(MesaRequest request, MesaResponse response,
			String path, String[] filePaths) throws Exception {
		_logger.entry("doRestGet");
		int httpCode = 200;
		String httpMessage = null;
		// The type query parameter is reused here as the user name for the modification lookup.
		if (existInStringArray(filePaths, CustomFileServlet.modifiedURL)) {
			String userName = request
					.getQueryStringParameter(CustomFileServlet.typeParam);
			final CustomFileService cfService = new CustomFileService();
			if (cfService.getModificationDetails(userName, request.isWebServiceRequest())) {
				httpCode = cfService.getResponseCode();
				response.setStatus(httpCode);
				response.getWriter().write(cfService.getResponse());
			} else {
				httpCode = cfService.getResponseCode();
				httpMessage = cfService.getResponse();
			}
			if (httpCode != 200) {
				generateResponse(response, httpCode, httpMessage);
			}
			_logger.exit("doRestGet");
			return;
		} else if (existInStringArray(filePaths, "directories")) {

			IdentityJson input = new IdentityJson();
			ArrayList<IdentityJson> array = new ArrayList<IdentityJson>();
			String filePath = "";

			// Builds one node per configured root, with id "0" and a name taken from the first
			// segment of its relative key, e.g. "scripts/" gives "scripts".
			for (Map.Entry<String, String> entry : CustomFileServlet.relAbsPaths.entrySet()) {
				String rel = entry.getKey();
				String abs = entry.getValue();
				File directoryPath = new File(abs);
				String dirList = CustomFileUtils.getFolderFileListAsJsonString(directoryPath, rel, abs);
				IdentityJson json = CustomFileUtils.populateFileJson("0", rel.split("/")[0], rel, filePath, "true", dirList,
						CustomFileUtils.getDirSyncReqd(abs));
				array.add(json);
			}
			String json = CustomFileUtils.getJsonFromArrayList(array);
			json = "\"children\":" + json;
			// Wraps the child nodes in a fixed root node, producing
			// {"fileName":"directories",...,"files":"[]","children":[...]}.
			json = "{\"fileName\":\"directories\",\"filePath\":\"\",\"id\":\"99999\",\"synced\":\"-1\",\"files\":\"[]\","
					+ json + "}";

			response.setStatus(200);
			response.getWriter().write(json);

			return;
		}

		// For filePaths[0] = "scripts/sub", strPath becomes "scripts/sub/", relPath "scripts/",
		// and absPath the root for "scripts/" plus "sub/"; appending "/" first lets a bare
		// "scripts" still produce the "scripts/" key.
		String strPath = filePaths[0];
		String delimiter = "/";
		String filePath = "";
		strPath += delimiter;
		String relPath = strPath.split(delimiter, 2)[0] + delimiter;
		String basePath = CustomFileServlet.relAbsPaths.get(relPath);
		String absPath = basePath + strPath.substring(relPath.length());
		File dir = new File(absPath);
		// An unknown root or a path that resolves outside its root, e.g. through "..", gets 404
		// with no body; the null check runs before the unused absPath built from a missing root is
		// ever read.
		if (basePath == null || !isWithinBase(new File(basePath), dir)) {
			_logger.error("doRestGet", "Requested path is outside of the configured directory");
			generateResponse(response, 404, null);
			return;
		}

		String json = CustomFileUtils.listFolders(dir, relPath, absPath);
		response.setStatus(200);
		response.getWriter().write(json);
		return;
	}

	protected void doPost(MesaRequest request, MesaResponse response) throws Exception {
		String methodName = "dopost";
		try {
			// Any exception from the create path becomes a 500 response with the
			// "ext_lib.add_fail" error message.
			doRestCreate(request, response);
		} catch (Exception e) {
			_logger.error(methodName, "error occured: " + e.getMessage());

			response.setStatus(500);
			response.getWriter().write(
					JSonUtils.getErrorMessage(500, "ext_lib.add_fail"));
		}
	}

	protected void doRestCreate(MesaRequest request, MesaResponse response)
			throws Exception {
		_logger.entry("doRestCreate");
		boolean isRestRequestFromLocalInstance = false;
		// A local REST call lifts the non-primary-node restriction below and is also passed on to
		// the service.
		if (request.isWebServiceRequest()
				&& helper.isLocalRESTCall(request)) {
			isRestRequestFromLocalInstance = true;
		}
		int httpCode = 200;
		String httpMessage = null;
		// The map is null only for an unsupported content type; a JSON or multipart body always
		// gives a map, possibly empty.
		HashMap<String, Object> body = readPostRequestBody(request);
		if (body != null) {
			int bodySize = 0;
			final CustomFileService cfService = new CustomFileService();
			String localType = body.get(typeParam) == null ? null : body.get(typeParam).toString();

			String relPathForSyncReq = (String) body.get(relPathParam);
			boolean syncReqd = validator.syncReqd(relPathForSyncReq);

			// A node that is not primary rejects changes to sync-required paths unless the call is
			// a local REST request.
			if ((!helper.isPrimaryNode()) && (!isRestRequestFromLocalInstance) && syncReqd) {
				response.setStatus(400);
				response.getWriter().write(JSonUtils.formatErrorString("igi_sync_dir_non_primary_node_message"));
				return;
			}

			boolean success = true;

			// Three or four entries are accepted, e.g. a JSON body with type, relativePath and
			// name but no uuid gives three; fewer or more entries, or any other type, give 400.
			if (body.size() >= 3 && body.size() < 5 && "file".equals(localType)) {
				success = cfService.uploadFile((String) body.get(relPathParam),
						(String) body.get(nameParam),
						(FileItem) body.get(uploadedFileParam), (String) body.get("uuid"));
			} else if (body.size() >= 3 && body.size() < 5 && "directory".equals(localType)) {
				success = cfService.createFolder(
						(String) body.get(relPathParam),
						(String) body.get(nameParam), (String) body.get("uuid"), isRestRequestFromLocalInstance);
			} else {
				httpCode = 400;
				httpMessage = "missing_required_parameter";
				_logger.error("doRestCreate", "Missing required parameter or invalid value for type");
				generateResponse(response, httpCode, httpMessage);
				return;
			}
			if (!success) {
				httpMessage = cfService.getResponse();
			}
			// The service's code is used whether or not the call succeeded; its message is
			// attached only on failure.
			httpCode = cfService.getResponseCode();
		} else {
			httpCode = 400;
			httpMessage = "missing_required_parameter";
			_logger.error("doRestCreate", httpMessage);
		}
		if (httpCode != 200) {
			generateResponse(response, httpCode, httpMessage);
		}
		_logger.exit("doRestCreate");
	}

	protected void doRestDelete(MesaRequest request, MesaResponse response) throws Exception {
		_logger.entry("doRestDelete");
		// Every path below overwrites this 0 before generateResponse uses it.
		int httpCode = 0;
		String httpMessage = null;
		boolean isRestRequestFromLocalInstance = false;
		if (request.isWebServiceRequest()
				&& helper.isLocalRESTCall(request)) {
			isRestRequestFromLocalInstance = true;
		}
		final String relPath = request
				.getQueryStringParameter(CustomFileServlet.relPathParam);
		final String name = request
				.getQueryStringParameter(CustomFileServlet.nameParam);
		// parseBoolean gives false for a missing parameter or any value other than "true" in any
		// letter case.
		final Boolean recursiveDelete = Boolean.parseBoolean(request
				.getQueryStringParameter(CustomFileServlet.recursiveDeleteParam));
		boolean syncReqd = validator.syncReqd(relPath);
		if ((!helper.isPrimaryNode()) && (!isRestRequestFromLocalInstance) && syncReqd) {
			response.setStatus(400);
			response.getWriter().write(JSonUtils.formatErrorString("igi_sync_dir_non_primary_node_message"));
			return;
		}
		if (relPath != null && name != null && !relPath.trim().isEmpty()
				&& !name.trim().isEmpty()) {
			final CustomFileService cfService = new CustomFileService();
			if (!cfService.delete(relPath, name, recursiveDelete, isRestRequestFromLocalInstance)) {
				httpMessage = cfService.getResponse();
			}
			httpCode = cfService.getResponseCode();
		} else {
			httpCode = 400;
			httpMessage = "missing_required_parameter";
			_logger.error("doRestDelete", httpMessage);
		}
		// Unlike the other handlers, this always writes status and content type, even for a
		// success with no message.
		generateResponse(response, httpCode, httpMessage);
		_logger.exit("doRestDelete");
	}

	/**
	 * Canonical paths resolve "." and ".." segments and symbolic links before the comparison, and
	 * canonicalization failures surface as IOException to the caller.
	 */
	private boolean isWithinBase(File base, File target) throws IOException {
		String baseCanonical = base.getCanonicalPath();
		String targetCanonical = target.getCanonicalPath();
		// The trailing separator stops a sibling such as "/data/files2" from passing as inside
		// base "/data/files"; the equals test still admits the base itself.
		String prefix = baseCanonical.endsWith(File.separator) ? baseCanonical : baseCanonical + File.separator;
		return targetCanonical.equals(baseCanonical) || targetCanonical.startsWith(prefix);
	}

	private boolean existInStringArray(String[] array, String strValue) {
		// The match is exact and case-sensitive against any path segment.
		for (String ss : array) {
			if (ss.equals(strValue)) {
				return true;
			}
		}
		return false;
	}

	private HashMap<String, Object> readPostRequestBody(MesaRequest request) {
		HashMap<String, Object> result = null;
		final String contentType = request.getContentType();
		// contains() accepts parameters such as "application/json; charset=UTF-8", but the
		// multipart constant includes ";" so a bare "multipart/form-data" is rejected.
		if (contentType != null && contentType.contains(JSON_REQ)) {
			result = readJsonRequest(request);
		} else if (contentType != null && contentType.contains(MULTIPART_REQ)) {
			result = readMultipartRequest(request);
		} else {
			_logger.error("readPostRequestBody",
					"Request of unsupported type " + contentType);
		}
		return result;
	}

	private HashMap<String, Object> readMultipartRequest(MesaRequest request) {
		final HashMap<String, Object> result = new HashMap<String, Object>(4);
		try {
			final List<FileItem> items = request.getFileItems(this);
			if (items != null && !items.isEmpty()) {
				// an empty upload is only used when no non-empty one is present
				FileItem emptyFileItem = null;
				for (FileItem item : items) {
					// Text fields are matched exactly and later duplicates overwrite earlier ones,
					// while the upload field name is matched ignoring case.
					if (CustomFileServlet.typeParam.equals(item.getFieldName())) {
						result.put(CustomFileServlet.typeParam, item.getString());
					} else if (CustomFileServlet.relPathParam.equals(item
							.getFieldName())) {
						result.put(CustomFileServlet.relPathParam,
								item.getString());
					} else if (CustomFileServlet.nameParam.equals(item
							.getFieldName())) {
						result.put(CustomFileServlet.nameParam, item.getString());
					} else if (CustomFileServlet.uploadedFileParam
							.equalsIgnoreCase(item.getFieldName())) {
						if (item.getSize() != 0l) {
							result.put(CustomFileServlet.uploadedFileParam, item);
						} else {
							emptyFileItem = item;
						}
					} else if ("uploadedFiles[]".equalsIgnoreCase(item
							.getFieldName())) {
						// An "uploadedFiles[]" item is stored whatever its size and overwrites any
						// earlier upload.
						result.put(CustomFileServlet.uploadedFileParam, item);
					}
				}
				if (result.get(CustomFileServlet.uploadedFileParam) == null
						&& emptyFileItem != null) {
					result.put(CustomFileServlet.uploadedFileParam, emptyFileItem);
				}
			}
		} catch (Exception e) {
			_logger.error("readMultipartRequest",
					"Error reading multipart request.", e);
		}
		return result;
	}

	private HashMap<String, Object> readJsonRequest(MesaRequest request) {
		final HashMap<String, Object> result = new HashMap<String, Object>(
				params.length);
		IdentityJson input = JSonUtils.getJsonFromRequest(request);
		for (String param : params) {
			try {
				// A missing key throws NullPointerException, which is caught and logged, so that
				// key is simply left out of the map.
				result.put(param, input.get(param).toString());
			} catch (NullPointerException e) {
				_logger.error("readJsonRequest", "Missing required parameter "
						+ param);
			}
		}
		return result;
	}

	private void generateResponse(MesaResponse response, int code,
			String message) throws IOException {
		// Status and JSON content type are always set; the body {"result": message} is written
		// only when message is not null.
		response.setStatus(code);
		response.setContentType("application/json");
		if (message != null) {
			final IdentityJson resJson = new IdentityJson();
			resJson.put("result", message);
			response.getWriter().write(resJson.toString());
		}
	}
}
