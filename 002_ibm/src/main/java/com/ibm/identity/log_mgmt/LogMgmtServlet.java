/*
 * Serves the log management pages and REST calls. It lists configured log files of one type with
 * their last-modified times, streams a named log for download or viewing, and passes a clear
 * request to a system command. Each request reloads the log management policy, whose entries map a
 * log name to a file path. populateFileMap copies those pairs into the static logFileMap, and
 * requestedFile then searches that map with the text after '?' in the URL, so populateFileMap must
 * run first.
 */
package com.ibm.identity.log_mgmt;

import com.ibm.identity.IdentityPage;
import com.ibm.identity.jaxb.log_mgmt.LogMgmtObject;
import com.ibm.identity.jaxb.log_mgmt.LogMgmtObjects;
import com.ibm.identity.jaxb.log_mgmt.Policy;
import com.ibm.identity.servlet.IdentityServlet;
import com.ibm.identity.utils.FileServices;
import com.ibm.identity.utils.IdentityLogger;
import com.ibm.identity.utils.IdentityUtils;
import com.ibm.identity.utils.JSonUtils;
import com.ibm.mesa.core.json.Json;
import com.ibm.mesa.core.literals;
import com.ibm.mesa.core.servlet.MesaRequest;
import com.ibm.mesa.core.servlet.MesaResponse;
import com.ibm.mesa.core.types.Tuple2;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LogMgmtServlet extends IdentityServlet {
	private static final IdentityLogger _logger = IdentityLogger.getLogger(LogMgmtServlet.class);
	/**
	 * Name of the Policy field that TO_JSON_FIELDS lists.
	 */
	static String logMgmtString = "logMgmt";
	/**
	 * Shared by every instance and request thread, hence synchronized. populateFileMap puts each
	 * policy name and path into it, replacing the path of a name already present.
	 */
	static Map<String, String> logFileMap = Collections.synchronizedMap(new HashMap<String, String>());
	

	/**
	 * Fields serialized per class: the Policy's logMgmt list and, for each entry, its name,
	 * lastModified and logType.
	 */
	protected static final Map<Class, String[]> TO_JSON_FIELDS = literals.Map(
			literals.Tuple(Policy.class, literals.Array(logMgmtString)),
			literals.Tuple(LogMgmtObject.class,literals.Array("name","lastModified","logType"))
	);

	static final Map<Class, String[]> FROM_JSON_FIELDS = literals.Map(
			literals.Tuple(LogMgmtObject.class,literals.Array("name")));
	
	/**
	 * Matches any segment that starts with a word character, slashes included, because .* takes
	 * the rest; for example "identity" or "identity/view".
	 */
	protected final static String UUID_RE_ALL = "(\\w+.*\\w*(/*\\w*)*)";
	protected final static Tuple2<String, String> PATH_UUID_ALL = literals.Tuple("uuid", UUID_RE_ALL);
	
	private static final long serialVersionUID = 1L;
	
	
	public LogMgmtServlet() {
		super(LogMgmtPolicy.DOC_TYPE, LogMgmtPolicy.class);
		// Accepts the base path and the wide uuid pattern; setOptions then declares which methods
		// each response format allows.
		setPaths(
				literals.Array(
						PATH_BASE, 
						PATH_UUID_ALL
				)
		);
		
		setOptions("html", PATH_BASE, "GET");
		setOptions("html", PATH_UUID, "GET");
		setOptions("json", PATH_BASE, "GET");
		setOptions("json", PATH_UUID, "GET,PUT");
	}

	@Override
	protected void doGet(final MesaRequest request, final MesaResponse response) throws Exception {
		String methodName = "doGet";
		_logger.entry(methodName);
		String fullUrl = request.getFullUrl();
		
		// The text after '?' is a log name looked up in logFileMap, which is refreshed from the
		// policy first. An unknown or missing name gets a 404.
		if(fullUrl.contains("download")) {
			populateFileMap(request);
			String targetFile = requestedFile(fullUrl);
			if(targetFile == null) {
				response.setStatus(404);
				_logger.exit(methodName);
				return;
			}
			exportFile(response, targetFile);
			_logger.exit(methodName);
			return;
		}
		
		// Any URL without "download" gets the HTML page with status 200.
		IdentityPage page = new IdentityPage(this, request);
		response.setStatus(200);
		page.process(response.getWriter());
		_logger.exit(methodName);
	}
	
	/**
	 * The path of the log named after '?' in the URL, or null when no name or an unknown one is given.
	 */
	private static String requestedFile(String fullUrl) {
		// Splitting "logs/download?app.log" gives ["logs/download", "app.log"]. Only the second
		// piece is looked up, and a URL without '?' yields null.
		String[] urlParts = fullUrl.split("\\?");
		return urlParts.length > 1 ? logFileMap.get(urlParts[1]) : null;
	}

	@Override
	protected void doRestGet(final MesaRequest request, final MesaResponse response, final String respType,
			final String[] parts) throws Exception {
		String methodName = "doRestGet";
		_logger.entry(methodName);
		// Refreshed before either branch so that a view lookup sees the current policy names.
		populateFileMap(request);
		// The first path part is taken as the log type, but the view check below runs before the
		// type is tested.
		String logType = parts[0];
		String fullUrl = request.getFullUrl();

		if(fullUrl.contains("view?")) {
			String targetFile = requestedFile(fullUrl);
			if(targetFile == null) {
				response.setStatus(404);
				_logger.exit(methodName);
				return;
			}
			FileServices.writeFileToResponse(response, targetFile);
			_logger.exit(methodName);
			return;
		}
		// Only these five types are listed; any other type gets a 500 with no body.
		if(logType.equals("identity")||logType.equals("signon")||logType.equals("sessrec")||logType.equals("appliance")||logType.equals("openid")){
			doRestGetLogList(request, response, logType);
		} else {
			_logger.error(methodName, "Internal Server Error occurred while processing request.");
			response.setStatus(500);
		}
		_logger.exit(methodName);
	}

	
	private void populateFileMap(final MesaRequest request) throws Exception{
		String methodName = "populateFileMap";
		_logger.entry(methodName);
		LogMgmtPolicy logMgmtPolicy = (LogMgmtPolicy) loadServletPolicy(request);
		Policy policy = logMgmtPolicy.getRoot();
		List<LogMgmtObject> localLogObjectList = policy.getLogMgmtObjects().getLogMgmtObjects();
		for(LogMgmtObject index:localLogObjectList){
			logFileMap.put(index.getName(), index.getPath());
		}
		_logger.exit(methodName);
	}
	
	protected void doRestGetLogList(final MesaRequest request, final MesaResponse response, String logType) throws Exception{
		String methodName = "doRestGetLogList";
		_logger.entry(methodName);
		LogMgmtPolicy logMgmtPolicy = (LogMgmtPolicy) loadServletPolicy(request);
		Policy policy = logMgmtPolicy.getRoot();
		List<LogMgmtObject> localLogObjectList = policy.getLogMgmtObjects().getLogMgmtObjects(); 
		// Every configured object, not just those of the requested type, gets its timestamp
		// refreshed before filtering.
		setLastModified(localLogObjectList);
		response.setStatus(200);
		// The filtered, sorted list is serialized with TO_JSON_FIELDS.
		response.getWriter().write(Json.toJson(getUriSpecificObjects(localLogObjectList, logType), TO_JSON_FIELDS, LogMgmtObjects.class));
		_logger.exit(methodName);
	}
	
	protected void setLastModified(final List<LogMgmtObject> objects) {
		String methodName = "setLastModified";
		_logger.entry(methodName);
		for (LogMgmtObject object : objects) {
			 File file = new File(object.getPath());
			 // File.lastModified returns milliseconds since the epoch, or 0 when the file is
			 // missing or unreadable; the value is stored as a decimal string such as "0".
			 long leastModified = file.lastModified();
			 object.setLastModified(leastModified+"");
		}
		_logger.exit(methodName);
	}
	
	protected List<LogMgmtObject> getUriSpecificObjects(final List<LogMgmtObject> objects, final String logType) {
		String methodName = "getUriSpecificObjects";
		_logger.entry(methodName);
		final List<LogMgmtObject> uriObjects = new ArrayList<LogMgmtObject>();
		for (LogMgmtObject object : objects) {
			// Entries of another type, or whose file does not exist on disk, are dropped.
			if (object.getLogType().equals(logType)) {
				if(new File(object.getPath()).exists()) {
					uriObjects.add(object);
				}
			}
		}
		// Sorted by path with String.compareTo, so "/a/x.log" comes before "/b/a.log" and
		// uppercase sorts before lowercase.
		Collections.sort(uriObjects, new Comparator<LogMgmtObject>() {
			@Override
			public int compare(LogMgmtObject m1, LogMgmtObject m2) {
				return m1.getPath().compareTo(m2.getPath());
			}
		});
		_logger.exit(methodName);
		return uriObjects;
	}

	@Override
	protected void doRestUpdate(final MesaRequest request, final MesaResponse response, final String respType,
			final String[] parts) throws Exception {
		String methodName = "doRestUpdate";
		_logger.entry(methodName);
		populateFileMap(request);
		String logType = parts[0];
		String fullUrl = request.getFullUrl();
		
		// For "clear?", the text after '?' must pass the fileKey field check before it reaches the
		// clear command; a failed check writes a 400 error body.
		if(fullUrl.contains("clear?")) {
			String queryString = fullUrl.split("\\?")[1];
			if(IdentityUtils.validateField("fileKey", queryString)) {
				IdentityUtils.runMesaCommandToClearLogs(queryString);
			} else {
				response.getWriter().write(JSonUtils.getErrorMessage(400, "invalid_file_name"));
				response.setStatus(400);
			}
			_logger.exit(methodName);
			return;
		} 
		// Updates other than clear change nothing and answer 200.
		response.setStatus(200);
		_logger.exit(methodName);
	}
	
	
	@Override
	protected void doRestDelete(final MesaRequest request, final MesaResponse response, final String respType,
			final String[] parts) throws Exception {
		String methodName = "doRestDelete";
		_logger.entry(methodName);
		// Deletion is answered with 200 and nothing is removed.
		response.setStatus(200);
		_logger.exit(methodName);
	}
	
	
}
