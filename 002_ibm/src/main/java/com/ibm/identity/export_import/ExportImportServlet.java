/*
 * Serves the REST and page endpoints for exporting, applying, listing and deleting settings files,
 * delegating the real work to ExportImportService and SettingsFileManager. Every handler first
 * returns early on a non-primary node. GET requests are dispatched by substring tests on the full
 * URL, with the settings file name taken from the text after the '?'. POST bodies are flattened
 * into a map of string lists whose "operation" entry selects create or apply. DELETE takes the
 * file name from the first path parameter.
 */
package com.ibm.identity.export_import;

import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.MalformedJsonException;
import com.ibm.identity.IdentityPage;
import com.ibm.identity.servlet.IdentityServlet;
import com.ibm.identity.utils.FileServices;
import com.ibm.identity.utils.IdentityJson;
import com.ibm.identity.utils.IdentityLogger;
import com.ibm.identity.utils.MissingJsonKeyException;
import com.ibm.mesa.core.literals;
import com.ibm.mesa.core.servlet.MesaRequest;
import com.ibm.mesa.core.servlet.MesaResponse;
import com.ibm.mesa.core.types.Tuple2;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import javax.naming.OperationNotSupportedException;

/**
 * <code>ExportImportServlet</code> class provides rest API for Export/Import operations.
 *
 */
public class ExportImportServlet extends IdentityServlet {

	private static final long serialVersionUID = 1L;

	/**
	 * Because ".*" accepts any characters, this matches any text that starts with a word
	 * character, slashes included, e.g. "abc/settings.zip".
	 */
	protected static final String UUID_RE_ALL = "(\\w+.*\\w*(/*\\w*)*)";
	/**
	 * Paired with the "uuid" name and registered next to PATH_BASE in the constructor.
	 */
	protected static final Tuple2<String, String> PATH_UUID_ALL = literals.Tuple("uuid", UUID_RE_ALL);

	/**
	 * Public so other code can use the key; ExportImportService.isInputEmpty skips an "operation"
	 * entry, so it never counts as a selected setting.
	 */
	public static final String JSON_PARAM_OPERATION = "operation";
	/**
	 * These three keys must all be present in the POST body before an apply is attempted.
	 */
	private static final String JSON_PARAM_ADMIN_ID = "adminId";
	private static final String JSON_PARAM_ADMIN_PWD = "adminPwd";
	private static final String JSON_PARAM_FILENAME = "fileName";

	private static final IdentityLogger _logger = IdentityLogger.getLogger(ExportImportServlet.class);

	/**
	 * Registers the servlet paths and the supported options.
	 */
	public ExportImportServlet() {
		super();
		// Only these two path patterns are routed to this servlet.
		this.setPaths(literals.Array(PATH_BASE, PATH_UUID_ALL));

		// The HTML view allows only GET, while the JSON API also allows POST on the base path and
		// PUT and DELETE on a single resource.
		this.setOptions("html", PATH_BASE, "GET");
		this.setOptions("json", PATH_BASE, "GET,POST");
		this.setOptions("html", PATH_UUID, "GET");
		this.setOptions("json", PATH_UUID, "GET,PUT,DELETE");
	}

	/**
	  * The <code>doGet</code> method is the handler invoked when user navigates to import/export main page
	  *
	  * @param <code>MesaRequest request</code> object
	  * @param <code>MesaResponse response</code> object
	  * @throws Exception
	  */
	@Override
	protected void doGet(MesaRequest request, MesaResponse response) throws Exception {
		String METHOD = "doGet";
		_logger.entry(METHOD);

		// Export and import run only on the primary node; other nodes receive the non-primary
		// response and nothing else in the method runs.
		if (!helper.isPrimaryNode()) {
			setResponseForNonPrimary(request, response);
			return;
		}

		// Built before the branching but used only to render the page in the final branch.
		IdentityPage page = new IdentityPage(this, request);
		// Identify the user action required
		String requestURLStr = request.getFullUrl();

		// Branches are chosen by substring anywhere in the URL and tested in order, so the
		// settings file download wins over the report download if both words appear.
		if (requestURLStr.contains("download_settingsfile")) {
		    // Everything after the first '?' is treated as the settings file name.
		    String fileName = getFileNameFromURL(requestURLStr);
		    SettingsFileManager settingsFileManager = getSettingsFileManagerInstance(fileName);
		    // A null manager means the constructor rejected the name; both null and invalid files
		    // answer 400 with an empty body.
		    if (settingsFileManager == null || !settingsFileManager.isValid()) {
		        _logger.error(METHOD, "Invalid Settings File " + fileName);
		        response.setStatus(400);
		    } else {
		        String downloadFile = settingsFileManager.getSettingsFile();
		        exportFile(response, downloadFile);
		    }
		} else if (requestURLStr.contains("download_report")) {
		    String fileName = getFileNameFromURL(requestURLStr);
            SettingsFileManager settingsFileManager = getSettingsFileManagerInstance(fileName);
            if (settingsFileManager == null || !settingsFileManager.isValid()) {
                _logger.error(METHOD, "Invalid Settings File " + fileName);
                response.setStatus(400);
            } else {
                String downloadFile = settingsFileManager.getReportFile();
                exportFile(response, downloadFile);
            }
		} else {
		    // With no download keyword in the URL, the import/export page itself is rendered.
		    response.setStatus(200);
		    page.process(response.getWriter());
		}

		_logger.exit(METHOD);
	}

	/**
	  * The <code>doRestGet</code> method will be invoked on RestGet request. This method will handle all the get requests
	  *
	  * @param <code>MesaRequest request</code> object
	  * @param <code>MesaResponse response</code> object
	  * @param <code>String resource</code> Resource in request
	  * @param <code>String[] params</code> Array of parameters
	  *
	  * @throws Exception
	  */
	@Override
	protected void doRestGet(MesaRequest request, MesaResponse response, String resource,
	                            String[] params) throws Exception {
	    String METHOD = "doRestGet";
		_logger.entry(METHOD);

		if (!helper.isPrimaryNode()) {
			setResponseForNonPrimary(request, response);
			return;
		}

		// Identify the user action required
		String fullURL = request.getFullUrl();

		// Matching covers the whole URL, query included, so this branch is taken for any URL
		// containing "list", even when the word is only part of a file name.
		if(fullURL.contains("list")) {
		    ArrayList<IdentityJson> sortedListOfSettings = SettingsFileManager.getAllSettingsFileSortedDetails();
		    response.setStatus(200);
		    response.getWriter().write(sortedListOfSettings.toString());
		} else if (fullURL.contains("view_report")) {
		    String fileName = getFileNameFromURL(fullURL);
            SettingsFileManager settingsFileManager = getSettingsFileManagerInstance(fileName);
            if (settingsFileManager == null || !settingsFileManager.isValid()) {
                _logger.error(METHOD, "Invalid Settings File " + fileName);
                response.setStatus(400);
            } else {
                String downloadFile = settingsFileManager.getReportFile();
                // Unlike the download branches, the report is written straight into the response
                // body for viewing.
                FileServices.writeFileToResponse(response, downloadFile);
            }
		} else if (fullURL.contains("isSettingsFilePresent")) {
		    // Stays false when the name is rejected or the file is not valid, so this check always
		    // answers with a JSON result.
		    boolean isPresent = false;
		    String fileName = getFileNameFromURL(fullURL);
		    SettingsFileManager settingsFileManager = getSettingsFileManagerInstance(fileName);
		    if (settingsFileManager != null && settingsFileManager.isValid()) {
		        isPresent = true;
		    }
		    IdentityJson jsonObject = new IdentityJson();
		    jsonObject.put("result", isPresent);
		    writeToResponse(response, jsonObject.toString());
		} else if (fullURL.contains("export_config")) {
		    // Same module and key payload that handleExportAll expands when everything is
		    // exported.
		    JsonObject jsonObject = ExportImportService.getConfiguration();
		    PrintWriter writer = response.getWriter();
		    writer.write(jsonObject.toString());
		    response.setStatus(200);
		} else {
		    _logger.error(METHOD, "Invalid URL " + fullURL);
		    response.setStatus(400);
		}

		_logger.exit(METHOD);
	}

	/**
  	  * The <code>doRestCreate</code> method is the handler invoked to create a new Export/Import
	  *
	  * @param <code>MesaRequest request</code> object
	  * @param <code>MesaResponse response</code> object
	  *
	  * @throws Exception
	  */
	@Override
	protected void doRestCreate(MesaRequest request, MesaResponse response)
                                                                                            throws Exception {
		String METHOD = "doRestCreate";
		_logger.entry(METHOD);

		if (!helper.isPrimaryNode()) {
			setResponseForNonPrimary(request, response);
			return;
		}

		IdentityJson jsonObject = new IdentityJson();
		HashMap<String, List<String>> map = null;
		try {
	        // Parse errors end the request here with 400 and "invalid_parameter", returning before
	        // the shared write at the end so the body is written only once.
	        map = getDetailsFromRequest(request.getBodyAsString());
		} catch (MalformedJsonException | MissingJsonKeyException | JsonSyntaxException e) {
		    _logger.error(METHOD, "Can not fetch details from the input.", e);
		    response.setStatus(400);
		    jsonObject.put("status", "failure");
		    jsonObject.put("msg", "invalid_parameter");
		    response.getWriter().write(jsonObject.toString());
		    return;
		}

		if (map.containsKey(JSON_PARAM_OPERATION)) {
		    // Only the first element of the operation list is read.
		    String operation = map.get(JSON_PARAM_OPERATION).get(0);
		    if ("create".equals(operation)) {
		        try {
	                // create signals its own failures through the "status" field, which this
	                // branch leaves at the default HTTP status.
	                jsonObject = ExportImportService.create(map);
	            } catch (OperationNotSupportedException e) {
	                // Raised when the appliance is not configured; the reply is 400 with an empty
	                // JSON object.
	                response.setStatus(400);
	            } catch (InvalidParameterException e) {
	                response.setStatus(400);
	                jsonObject.put("status", "failure");
	                jsonObject.put("msg", e.getMessage());
	            } catch (Exception e) {
	                _logger.error(METHOD, "Failed to create the settings file.", e);
	                response.setStatus(500);
	                jsonObject.put("status", "failure");
	            }
		    } else if ("apply".equals(operation)) {
		        // Applying a settings file requires the appliance admin credentials.
	            try {
	                // Only key presence is checked here; ExportImportService.apply rejects null,
	                // blank or backquoted values and bad credentials.
	                if (map.containsKey(JSON_PARAM_ADMIN_ID) &&
	                    map.containsKey(JSON_PARAM_ADMIN_PWD) &&
	                    map.containsKey(JSON_PARAM_FILENAME)) {
	                    jsonObject = ExportImportService.apply(map.get(JSON_PARAM_ADMIN_ID).get(0),
	                                                                                map.get(JSON_PARAM_ADMIN_PWD).get(0),
	                                                                                map.get(JSON_PARAM_FILENAME).get(0));
	                    // A "failure" status maps to 500, while "partial-success" and "success"
	                    // keep the default status.
	                    if ("failure".equals(jsonObject.get("status"))) {
	                        response.setStatus(500);
	                    }
	                } else {
	                    response.setStatus(400);
	                    jsonObject.put("status", "failure");
	                    jsonObject.put("msg", "missing_required_parameter");
	                }
	            } catch (OperationNotSupportedException e) {
	                response.setStatus(400);
	            } catch (InvalidParameterException e) {
	                response.setStatus(400);
	                jsonObject.put("status", "failure");
	                jsonObject.put("msg", e.getMessage());
	            } catch (Exception e) {
	                _logger.error(METHOD, "Failed to apply the settings file.", e);
	                response.setStatus(500);
	                jsonObject.put("status", "failure");
	            }
		    } else {
		        _logger.error(METHOD, "Requested an unsupported operation '" + operation + "'");
		        response.setStatus(400);
		        jsonObject.put("status", "failure");
                jsonObject.put("msg", "invalid_operation");
		    }
		} else {
		    response.setStatus(400);
		    jsonObject.put("status", "failure");
            jsonObject.put("msg", "missing_required_parameter");
		}

		// Single write point for all create and apply outcomes that reach this far.
		response.getWriter().write(jsonObject.toString());
		_logger.exit(METHOD);
	}

	/**
	  * The <code>doRestDelete</code> method is the handler invoked to delete a Export/Import
	  *
	  * @param <code>MesaRequest request</code> object
	  * @param <code>MesaResponse response</code> object
	  * @param <code>String resource</code> Resource in request
	  * @param <code>String[] params</code> Array of parameters
	  *
	  * @throws Exception
	  */
	@Override
	protected void doRestDelete(MesaRequest request, MesaResponse response, String resource,
	                            String[] params) throws Exception {
	    String METHOD = "doRestGet";
        _logger.entry(METHOD);

        if (!helper.isPrimaryNode()) {
            setResponseForNonPrimary(request, response);
            return;
        }
        // The first path parameter is the settings file name to delete.
        String settingsFileName = params[0];
        // delete returns false both when the name is rejected and when the file is not valid, so
        // either case answers 400.
        if (ExportImportService.delete(settingsFileName)) {
            response.setStatus(200);
        } else {
            _logger.error(METHOD, "Invalid Settings File " + settingsFileName);
            response.setStatus(400);
        }

        _logger.exit(METHOD);
	}

	/**
	 * To get an instance of <code>SettingsFileManager</code>. fileName should not be null.
	 *
	 * @param fileName fileName to be passed as argument to method
	 * @return <code>SettingsFileManager</code> object if if <code>fileName</code> is valid
	 *         <code>null</code> if <code>fileName</code> is invalid
	 */
	private SettingsFileManager getSettingsFileManagerInstance(String fileName) {
	    // Returns null instead of throwing, so every caller must check for null before calling
	    // isValid.
	    SettingsFileManager settingsFileManager = null;
        try {
            settingsFileManager = new SettingsFileManager(fileName);
        } catch (InvalidParameterException e) {
            _logger.error("getSettingsFileManagerInstance", "Invalid Settings File " + fileName);
        }
        return settingsFileManager;
	}

	/**
	 * To get Settings file name from the URL
	 *
	 * @param URL URL having settings file name
	 * @return Settings file name from received URL
	 */
	private String getFileNameFromURL(String URL) {
	    String fileKey = "";
        // The '?' is escaped because split takes a regular expression; with
        // "…/download_report?a.zip" the result is "a.zip", and a URL without '?' makes index 1 out
        // of bounds.
        String keyvalue[] = URL.split("\\?");
        fileKey = keyvalue[1];
        _logger.debug("getFileNameFromURL", "fileKey:" + fileKey);
        return fileKey;
	}

	/**
	 * @param request String format of received request in POST
	 * @return <code>HashMap</code> Map of retrieved json keys
	 * @throws MissingJsonKeyException
     * @throws MalformedJsonException
	 */
	@SuppressWarnings("unchecked")
	private static HashMap<String, List<String>> getDetailsFromRequest(String request) throws MalformedJsonException, MissingJsonKeyException {
	    String METHOD = "getDetailsFromRequest";
	    _logger.entry(METHOD);

	    HashMap<String, List<String>> map = new HashMap<String, List<String>>();
	    // Malformed bodies raise MalformedJsonException, which doRestCreate turns into a 400
	    // reply.
	    IdentityJson json = new IdentityJson(request);
	    for (String key : (Set<String>) (Set<?>) json.keySet()) {
	        Object object = json.getObject(key, false);
	        if (object == null) {
	            // A null value becomes the empty string so the toString call below cannot fail.
	            object = "";
	        }
	        // Lists are kept as they are and any other value is wrapped in a one-element list, so
	        // callers can read get(0) on every key; {"exportAll":true} becomes exportAll →
	        // ["true"], which handleExportAll then parses.
	        if (object instanceof ArrayList<?>) {
                List<String> list = (ArrayList<String>) object;
	            map.put(key, list);
	        } else {
	            List<String> list = new ArrayList<String>();
	            list.add(object.toString());
	            map.put(key, list);
	        }
	    }

	    _logger.exit(METHOD);
	    return map;
	}

	/**
	 * Writes the given JSON details to the response.
	 */
	private void writeToResponse(MesaResponse response, String details) throws IOException {
	    // Writes the body only; the caller's status, or the default, applies.
	    PrintWriter writer = response.getWriter();
	    writer.write(details);
	}
}
