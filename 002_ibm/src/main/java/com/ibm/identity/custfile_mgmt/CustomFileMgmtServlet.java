/*
 * Serves a management page and a JSON API for custom files kept under a set of top-level folders,
 * each mapped from a relative key such as "data/" to an absolute directory. GET requests render
 * the page, send a file for a download URL, or return JSON built from the policy's external file
 * entries or from directory listings filtered by per-folder rules. Creates and deletes edit the
 * entries of the loaded servlet policy, save it, and then run a configuration command through
 * applyCustfilePolicy, which sets a property, runs the command and clears the property again.
 * Folder creation and deletion run an external command. The create, delete and post handlers
 * answer only on the primary node or for a local REST call. The static custFileList and hasSubDirs
 * are shared by all requests while JSON is built.
 */
package com.ibm.identity.custfile_mgmt;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.stream.MalformedJsonException;
import com.ibm.identity.IdentityPage;
import com.ibm.identity.customfiles.CustomFileUtils;
import com.ibm.identity.jaxb.external_file.ExternalFileObject;
import com.ibm.identity.jaxb.external_file.Policy;
import com.ibm.identity.servlet.IdentityServlet;
import com.ibm.identity.utils.IdentityCommand;
import com.ibm.identity.utils.IdentityHelper;
import com.ibm.identity.utils.IdentityJson;
import com.ibm.identity.utils.IdentityLogger;
import com.ibm.identity.utils.IdentityUtils;
import com.ibm.identity.utils.JSonUtils;
import com.ibm.identity.utils.MissingJsonKeyException;
import com.ibm.mesa.core.json.Json;
import com.ibm.mesa.core.literals;
import com.ibm.mesa.core.servlet.MesaRequest;
import com.ibm.mesa.core.servlet.MesaResponse;
import com.ibm.mesa.core.types.Tuple2;

import java.io.File;
import java.io.FileFilter;
import java.io.IOException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.servlet.http.HttpServletResponse;

public class CustomFileMgmtServlet extends IdentityServlet
{

    private static final IdentityLogger _logger = IdentityLogger.getLogger(CustomFileMgmtServlet.class);
    /**
     * Shared across requests: listFolders sets it to false before listing each folder and
     * getFolderFileListAsJsonString sets it to true when it meets a subdirectory, so the value
     * read just after a listing tells whether that folder has child folders.
     */
    static boolean hasSubDirs = true;
    static String pathSeparator = "/";
    /**
     * Keys are relative folder names that end in "/", and values are absolute paths;
     * getAbsoluteFilePath looks keys up here, so "data" without the slash finds nothing. The
     * insertion order sets the order of the "directories" output.
     */
    public final static LinkedHashMap<String, String> relAbsPaths = IdentityUtils.getRelAbsPathsMap();
    /**
     * Both filter maps are keyed by absolute path, not by the relative key, so the file filters
     * look them up with absPath.
     */
    public final static LinkedHashMap<String, JsonArray> dirFilterArray = CustomFileUtils.getAbsPathsDirFilters();
    public final static LinkedHashMap<String, JsonArray> fileFilterArray = CustomFileUtils.getAbsPathsFileFilters();
    static String external_file = "external_file";
    public static final String fileObjType = "externalfile";
    public static final String folderObjType = "externalfolder";
    
    /**
     * Scratch list that the two listing helpers clear and refill; doRestGet holds its lock across
     * the refill and the serialization, so two requests never interleave entries.
     */
    static ArrayList<IdentityJson> custFileList = new ArrayList<IdentityJson>();
	
	private static final String MESA_CATALOG_ID = "GLG_events";
	
	/**
	 * Field names written per class when objects are turned into JSON; the policy class exposes
	 * only its external file element.
	 */
	public final static Map<Class, String[]> TO_JSON_FIELDS =
      literals.Map(
      		literals.Tuple(Policy.class, literals.Array(external_file)),
		      literals.Tuple(ExternalFileObject.class, literals.Array
	      		("fileName", "lastModified", "filePath", "uuid", "checkSum", "relFilePath", "ObjType"))
      );
	
	/**
	 * Only these fields are read from a create body; lastModified, relFilePath and the checksum
	 * are set on the server, and ObjType is overwritten on create.
	 */
	final static Map<Class, String[]> FROM_JSON_FIELDS =
      literals.Map(
	      literals.Tuple(ExternalFileObject.class, literals.Array(
		      "fileName", "filePath", "uuid", "checkSum", "ObjType"))
      );
    /**
     * Because ".*" also matches slashes, a relative folder path such as "data/sub" can be captured
     * whole as the uuid element.
     */
    protected final static String UUID_RE_ALL = "(\\w+.*\\w*(/*\\w*)*)";
    protected final static Tuple2<String, String> PATH_UUID_ALL = literals.Tuple("uuid", UUID_RE_ALL);

    /**
     * Used for the primary-node and local-call checks and to read JSON bodies.
     */
    IdentityHelper helper = new IdentityHelper();

    private static final long serialVersionUID = 1L;

    /**
     * Constructor. We must identify the default policy implementation for the
     * servlet
     */
    public CustomFileMgmtServlet()
    {
        super(CustFileMgmtPolicy.DOC_TYPE, CustFileMgmtPolicy.class);
        setPaths(literals.Array(
        		PATH_BASE, PATH_UUID_ALL));
        // The html format answers only GET; the json format also takes POST on both paths and
        // DELETE on the uuid path.
        setOptions("html", PATH_BASE, "GET");
        setOptions("html", PATH_UUID_ALL, "GET");
        setOptions("json", PATH_BASE, 	"GET,POST");
        setOptions("json", PATH_UUID_ALL, "GET,DELETE,POST");
    }

    /**
     * Handler to get the UI of the servlet, or to download a file when the
     * URL asks for one
     */
    
    @Override
    protected void doGet(MesaRequest request, MesaResponse response) throws Exception
    {
        String meth = "doGet: CustomFileMgmtServlet";
        _logger.entry(meth);
        String url = request.getFullUrl();
        
        // Any full URL containing "download" is handled as a download, and the text after the
        // first "?" must have the form <top folder>/<relative path>.
        if(url.contains("download"))
        {
        	String query = url.split("\\?")[1] ;
        	// A raw parent reference ends the request before any lookup, with no body written.
        	if (query.contains("../")){
        		return;
        	}       	
        	// Example: query "data/sub/a.txt" gives key "data/" and relPath "sub/a.txt", so
        	// decodedPath becomes the absolute folder for "data/" plus "/sub/a.txt", decoded as
        	// UTF-8.
        	String relAbsPathsKey = query.split(pathSeparator,2)[0] + pathSeparator;
        	String relPath = query.split(pathSeparator,2)[1];
        	String file = getAbsoluteFilePath(relAbsPathsKey);
        	String decodedPath = URLDecoder.decode((file + pathSeparator + relPath), "UTF-8");
        	// Encoded sequences may only reveal a parent reference after decoding
        	if (decodedPath.contains("../")){
        		return;
        	}
        	// The decoded base folder and target are compared as canonical paths, so a target that
        	// resolves outside the base, for instance through a symbolic link, ends the request
        	// without output.
        	if (!isInsideFolder(URLDecoder.decode(file + pathSeparator, "UTF-8"), decodedPath)){
        		return;
        	}
            exportFile(response, decodedPath);
            _logger.exit(meth);
            return;
        }
        		
    	// Every other GET renders the page into the response writer.
    	IdentityPage p = new IdentityPage(this, request);
        response.setStatus(HttpServletResponse.SC_OK);
        p.process(response.getWriter());

        _logger.exit(meth);
    }

    /**
     * Handle GET operation for REST API on the Custom File Mgmt servlet.
     * Returns the list of modified files, the list of modified files without
     * properties files, the top level directories, or the folders below a
     * given relative path.
     * 
     * @param request
     *            RESTful Servlet request object
     * @param response
     *            RESTful Servlet response object
     * @param reqUUID
     *            Request UUID
     * @param path
     *            Parsed path list as an array of path elements
     * @throws Exception
     */
  
    @Override
protected void doRestGet(MesaRequest request, MesaResponse response,
            String reqUUID, String[] path) throws Exception
      {
		String meth = "doRestGet: CustomFileMgmtServlet";
		_logger.entry(meth);

		// The first path element selects the API; any value other than the three names below is
		// treated as a relative folder path.
		String api = path[0];
		String jsonString = "{}";
		String relAbsPathsKey = "";
		String filePath = "";
		String lastModified = "";
		if (api.equals("modifiedfiles"))
		{
			// Both helpers clear and refill the shared custFileList, so the lock must cover the
			// refill and the serialization together.
			synchronized (custFileList)
			{
			this.getModifiedFilesList(request);
			
			String listAsString = getJsonFromArrayList(custFileList);
			jsonString = "{\"files\":" + listAsString.toString() + "}";
			}
		} 
		else if (api.equals("modifiedcustomfiles"))
		{
			synchronized (custFileList)
			{
			this.getModifiedFilesListWithoutPropsFiles(request);
			
			String listAsString = getJsonFromArrayList(custFileList);
			jsonString = "{\"files\":" + listAsString.toString() + "}";
			}
		} 
		else if (api.equals("directories"))
		{
			// Builds one node per configured top folder, holding that folder's direct files.
			IdentityJson dirJson = new IdentityJson();
			ArrayList<IdentityJson> list = new ArrayList<IdentityJson>();
			for(Map.Entry<String,String> entry : relAbsPaths.entrySet())
	        {
	        	String relPathKey = entry.getKey();
	        	String absPath = entry.getValue(); 
	        	String folderList = getFolderFileListAsJsonString(new File(absPath), relPathKey, absPath);
	        	// Each node gets id "0", a name that is the key without its slash (for example
	        	// "data/" becomes "data"), an empty lastModified, and hasSubDirs as the text
	        	// "true" or "false".
	        	dirJson = populateFileJson("0", relPathKey.split("/")[0],relPathKey, lastModified,hasSubDirs+"", folderList);
	        	list.add(dirJson);
	        	
	        }
	        String listAsString = getJsonFromArrayList(list);
	        String subDir = "\"children\":" + listAsString;
	        // The wrapper matches the one listFolders builds: fixed id "99999", and "files" is the
	        // string "[]" rather than an array.
	        jsonString = "{\"fileName\":\"directories\"," + "\"filePath\":\"\"," + "\"id\":"+"\"99999\"," +"\"files\":\"[]\",".toString()
	        	+ subDir + "}";		
			 
		} 
		else
		{
			// Example: api "data/sub" gives key "data/sub/", top folder "data/" and filePath
			// "sub/", so the folder listed is the absolute path for "data/" followed by "sub/".
			// With api "data", filePath is empty and the top folder itself is listed.
			relAbsPathsKey = api + "/";
			if (relAbsPathsKey.contains("../")){
				// A parent reference answers 400 with an empty body.
				response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
				_logger.exit(meth);
				return;
			}
			String topFolderRelPath = relAbsPathsKey.split(pathSeparator, 2)[0] + pathSeparator;
			filePath = relAbsPathsKey.substring(topFolderRelPath.length());
			String file = getAbsoluteFilePath(topFolderRelPath);	
			String folderList = listFolders(new File(file + filePath), topFolderRelPath, file);        
	        
	        
			jsonString = folderList;
		}
		response.setStatus(HttpServletResponse.SC_OK);
		response.getWriter().write(jsonString);
       _logger.exit(meth);
    }

    /**
     * Converts the arraylist of IdentityJson's in the format of an json array 
     * @param customFileList the entries to join
     * @return the entries as a json array string
     */

	private static String getJsonFromArrayList(
			ArrayList<IdentityJson> customFileList) 
	{
		// A null start marks that no element has been written yet, so the first element gets "["
		// and later ones get ","; for two entries a and b the result is "[a,b]", and an empty list
		// gives "[]".
		String listAsString = null;
		for(IdentityJson json : customFileList)
		{
			if(listAsString == null)
				listAsString = "["+json.toString();
			else
				listAsString += "," + json.toString();
		}
		
		if(listAsString!=null){
		listAsString += "]";		
		}
		else{
		listAsString = "[]";
		}
		return listAsString;
	}

	/**
	 * Populate the output json that to be returned to the presentation
	 * @param id
	 * @param fileName
	 * @param filePath
	 * @param lastModified
	 * @param children
	 * @param files
	 * @return the populated json
	 */

	private static IdentityJson populateFileJson(String id, String fileName, String filePath,
			String lastModified, String children, String files) {
		// Builds the folder node shape used by the "directories" and folder-listing APIs; children
		// carries the subfolder flag as text, and files carries the serialized file array text.
		IdentityJson responseJson = new IdentityJson();
		
		responseJson.put("id", id);
		responseJson.put("fileName", fileName);
		responseJson.put("filePath", filePath);
		responseJson.put("lastModified", lastModified);
		responseJson.put("children",children);
		responseJson.put("files",files);
		return responseJson;
	}


    /**
     * Handle create REST API on Custom File Mgmt Policy Servlet
     *
     * @param request   RESTful Servlet request object
     * @param response  RESTful Servlet response object
     * @throws Exception
     */
    
    
    @Override
    protected void doRestCreate(MesaRequest request, MesaResponse response) throws Exception
    {
        String meth = "doRestCreate";
        _logger.entry(meth);
       
        // The policy is loaded before the node check, so a non-primary call still loads it.
        CustFileMgmtPolicy itsPolicy = (CustFileMgmtPolicy) loadServletPolicy(request);
        
        ExternalFileObject customFileMgmtPolComponent = Json.fromJson(request.getBodyAsString(),
                ExternalFileObject.class, FROM_JSON_FIELDS);
        
        // Calls that are neither on the primary node nor local are handed to
        // setResponseForNonPrimary and change nothing.
        if (!helper.isPrimaryNode() && !helper.isLocalRESTCall(request))
        {
            setResponseForNonPrimary(request, response);
            return;
        }
        // A body that does not parse into an entry answers 400.
        if (customFileMgmtPolComponent == null)
        {
        	response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
        	return;
        }
        
        String fileRelPath = customFileMgmtPolComponent.getFilePath();
        String fileName = customFileMgmtPolComponent.getFileName();
        // A null filePath or fileName passes this check.
        if ((fileRelPath != null && fileRelPath.contains("../")) || (fileName != null && fileName.contains("../")))
        {
        	response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
        	return;
        }
        String parentRelPath = customFileMgmtPolComponent.getFilePath();
        // filePath must hold a "/" after the top folder name; otherwise element 1 of the split
        // does not exist. Example: filePath "data/sub/" and fileName "a.jar" give key "data/",
        // baseFolderPath as the absolute folder plus "/", and filePath as the absolute folder plus
        // "sub/".
        String relAbsPathKey = customFileMgmtPolComponent.getFilePath().split(pathSeparator,2)[0] + pathSeparator;
        String filePath = getAbsoluteFilePath(relAbsPathKey);         
        String baseFolderPath = filePath + pathSeparator;
        filePath = filePath + parentRelPath.split(pathSeparator,2)[1];
        // The target file is checked against the top folder by canonical path before any entry is
        // touched.
        if (!isInsideFolder(baseFolderPath, filePath + pathSeparator + customFileMgmtPolComponent.getFileName()))
        {
        	response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
        	return;
        }
        String fileuuid="";
        boolean create = true;
        int isDirectoryExistent = -1;
        String fullFilePathWWithExt = "";
        
        // A matching non-library entry is updated in place instead of being added. The stored
        // filePath is the absolute form set on create, so both sides are joined the same way,
        // including any doubled slash.
        for (ExternalFileObject Entry : itsPolicy.getRoot().getExternalFileObjects().getExternalFileObjects())
        {
        	String entryPath = Entry.getFilePath() + "/" + Entry.getFileName();
        	String filePathWName = filePath + "/" + customFileMgmtPolComponent.getFileName();
            if (entryPath.equals(filePathWName) && !Entry.isIsLibrary())
            {
                // The uploaded content is expected under /userdata/tmp with the same file name,
                // and a properties upload is validated before the entry changes.
                String tmpPropsFilePath = "/userdata/tmp/" + File.separator + customFileMgmtPolComponent.getFileName();
                if (tmpPropsFilePath.endsWith(".properties") && !IdentityUtils.isValidPropertiesFile(tmpPropsFilePath))
                {
                    response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
                    response.getWriter().write("invalid_properties_file");
                    _logger.error("ValidatePropsFile: ", "Invalid file structure.");
                    return;
                }
                Entry.setLastModified(System.currentTimeMillis()+"");
                
                // Only setUUID depends on the null check; the braced block after it always runs,
                // so fileuuid receives either the existing uuid or the new one.
                if (Entry.getUUID() == null)
                	Entry.setUUID(UUID.randomUUID().toString());
                {
                	fileuuid=Entry.getUUID();
                }
                
                // The checksum is taken from the uploaded temporary copy, not from the target
                // folder.
                Entry.setCheckSum(IdentityUtils.getCheckSum(new File("/userdata/tmp/" + customFileMgmtPolComponent.getFileName())));
                // If several entries match, each one is updated and fileuuid keeps the uuid of the
                // last match.
                create = false;

            }
        }        
         
       
		if (create)
		{
			// A uuid sent in the body is kept; otherwise a random one is assigned.
			if (customFileMgmtPolComponent.getUUID() == null)
				customFileMgmtPolComponent.setUUID(UUID.randomUUID().toString());
            
			if(!customFileMgmtPolComponent.isIsWorkflowExtension())
				customFileMgmtPolComponent.setExtensionFile("");
			
			// New entries store the absolute folder in filePath and the client's relative path,
			// such as "data/sub/", in relFilePath.
			customFileMgmtPolComponent.setIsLibrary(false);
			customFileMgmtPolComponent.setFilePath(filePath);
			customFileMgmtPolComponent.setRelFilePath(parentRelPath);
			String tmpFilePath = "/userdata/tmp/" + customFileMgmtPolComponent.getFileName();
			
			customFileMgmtPolComponent.setCheckSum(IdentityUtils.getCheckSum(new File(tmpFilePath)));
			customFileMgmtPolComponent.setLastModified(System.currentTimeMillis()+"");
            // If the file is a properties file, then check if the file already exists.  If it does exist, then do not allow
            // the create to occur	
			String externalFileName = customFileMgmtPolComponent.getFileName();
			
				// A "/" is added between the folder and the name unless the folder already ends
				// with the platform separator.
				fullFilePathWWithExt = filePath + ( (filePath.endsWith(File.separator)) ? externalFileName : "/"+externalFileName) ;
			// An existing properties file on disk blocks the create only when the relative path is
			// exactly "data/", answering 400 with "custom_props_files_exists".
			if (fullFilePathWWithExt.endsWith(".properties") && new File(fullFilePathWWithExt).exists() && parentRelPath.equals("data/")){		
                response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
                response.getWriter().write("custom_props_files_exists");
                _logger.error(meth, "File " + fullFilePathWWithExt + " already exists. Cannot create a new policy entry.");
                _logger.error(meth, "Failed to add custom file");
                return;
			}
						
			String filePathWWithExt = "/userdata/tmp/" +  File.separator + externalFileName;
			if(filePathWWithExt.endsWith(".properties") && !IdentityUtils.isValidPropertiesFile(filePathWWithExt))
			{
                response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
                response.getWriter().write("invalid_properties_file");
                _logger.error("ValidatePropsFile: ", "Invalid file structure.");
                return;
			}
			// The entry name is the full absolute path of the target file.
			customFileMgmtPolComponent.setName(fullFilePathWWithExt);
			customFileMgmtPolComponent.setObjType(fileObjType);
			fileuuid = customFileMgmtPolComponent.getUUID();
			itsPolicy.getRoot().getExternalFileObjects().getExternalFileObjects().add(customFileMgmtPolComponent);
		}	
        // The policy is saved before the command runs, so a failed command answers 500 while the
        // new or updated entry stays saved.
        savePolicy(itsPolicy);
        if (applyCustfilePolicy(fileuuid) != 0)
        {
            response.setStatus(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
            response.getWriter().write(JSonUtils.formatErrorString("ext_lib.add_fail"));
            _logger.error(meth, "Failed to add custom file");
        }
        else{
            response.setStatus(HttpServletResponse.SC_CREATED); // 201
            _logger.info(meth, "Successfully updated the external library.");
        }

        _logger.exit(meth);
    }

    /**
     * Sets the given configuration property, runs the custom file
     * configuration and then clears the property again.
     */
    private int applyCustfilePolicy(String pathToConfig, String stringToPass)
    {
        String meth = "applyCustfilePolicy";
        _logger.entry(meth);
        // Starts at 1, so any exception while setting the property or running the command is
        // reported as failure; only a command return of 0 means success.
        int ret_val = 1;
        // A fresh helper is used here instead of the servlet's field.
        IdentityHelper helper = new IdentityHelper();
        try
        {
        	// Update config
            _logger.info(meth, "Setting " + pathToConfig + "=" + stringToPass + " in ispim.conf");
            helper.setPropertyValues(pathToConfig, stringToPass);

            // Run the configure command
            ret_val = IdentityUtils.runMesaCommandsForIdentityPolicies("configure", "External File", true);                
            if (ret_val != 0){
                _logger.error(meth, "Custom File configurtion was not successful.");
            }
            else {
                _logger.info(meth, "Custom File configurtion was successful.");
            }
        }
        catch (Exception e)
        {
        	_logger.error(meth, "Error occured while updating Custom configuration property in configuration file.");
		}
        finally
        {
			// The property is always cleared, even after a failure, and an error while clearing is
			// ignored.
			try {
				helper.setPropertyValues(pathToConfig, 
						"");
			} catch (Exception e) {
			}
        }
        _logger.exit(meth);
        return ret_val;
    }

    private int applyCustfilePolicy(String stringToPass)
    {
    	// Example: uuid "abc" sets isim.external.library to "readyToDeployabc" while the command
    	// runs.
    	return applyCustfilePolicy("isim.external.library", "readyToDeploy"+stringToPass);
    }
    
    private void getModifiedFilesList(MesaRequest request) throws Exception
    {
    	String meth = "getModifiedFilesList";
        _logger.entry(meth);
        
        // Callers must hold the lock on custFileList, because this rebuilds the shared list.
        custFileList.clear();
        int i=0;
        
        CustFileMgmtPolicy itsPolicy = (CustFileMgmtPolicy) loadServletPolicy(request);
        
        for (ExternalFileObject Entry : itsPolicy.getRoot().getExternalFileObjects().getExternalFileObjects())
        {
        	if (!Entry.isIsLibrary()) 
        	{
				IdentityJson json = new IdentityJson();
				
				json.put("fileName", Entry.getFileName());
				json.put("filePath", Entry.getRelFilePath());
				json.put("lastModified", Entry.getLastModified());
				json.put("uuid", Entry.getUUID());
				// Ids count only non-library entries, starting at 0, so they are positions in this
				// response rather than stable identifiers; the uuid identifies the entry.
				json.put("id", "" + i);
				json.put("checkSum", Entry.getCheckSum());
				json.put("ObjType", Entry.getObjType());
				
				custFileList.add(json);
				i++;
			}
        }
    	
        _logger.exit(meth);
    }
    
    private void getModifiedFilesListWithoutPropsFiles(MesaRequest request) throws Exception
    {
      	String meth = "getModifiedFilesListWithoutPropsFiles";
          _logger.entry(meth);
          
          // Same locking rule as getModifiedFilesList: the caller holds custFileList.
          custFileList.clear();
          int i=0;
          
          CustFileMgmtPolicy itsPolicy = (CustFileMgmtPolicy) loadServletPolicy(request);
          
          for (ExternalFileObject Entry : itsPolicy.getRoot().getExternalFileObjects().getExternalFileObjects())
          {
          	if (!Entry.isIsLibrary()) 
          	{
					String fileName = Entry.getFileName() ;
					// Properties files are listed only when relFilePath is exactly "ui/nls" or
					// "ui/config"; this is an exact string match, so a value with a trailing slash
					// does not match.
					if (fileName.endsWith(".properties") && !Entry.getRelFilePath().equals("ui/nls") && !Entry.getRelFilePath().equals("ui/config")){		
							continue;
					}
  				
  				IdentityJson jsonf = new IdentityJson();
  				
  				jsonf.put("fileName", Entry.getFileName());
  				jsonf.put("filePath", Entry.getRelFilePath());
  				jsonf.put("lastModified", Entry.getLastModified());
  				jsonf.put("uuid", Entry.getUUID());
  				jsonf.put("id", "" + i);
  				jsonf.put("checkSum", Entry.getCheckSum());
  		
  				custFileList.add(jsonf);
  				i++;
  			}
          }
      	
          _logger.exit(meth);
    }
    
    /**
     * Handle delete REST API on the Custom File Mgmt Servlet.
     * Deletes a folder when the first path element is "delete_folder",
     * otherwise removes the custom file entry with the given id.
     *
     * @param request   RESTful Servlet request object
     * @param response  RESTful Servlet response object
     * @param action    Action string
     * @param path      Path array of additional parameters
     * @throws Exception
     */
    @Override
    protected void doRestDelete(MesaRequest request, MesaResponse response,
            String action, String[] path) throws Exception
    {
        String meth = "doRestDelete: CustomFileMgmtServlet";
        _logger.entry(meth);

        // The node check comes before the policy is loaded, unlike doRestCreate.
        if (!helper.isPrimaryNode() && !helper.isLocalRESTCall(request))
        {
            setResponseForNonPrimary(request, response);
            return;
        }

        CustFileMgmtPolicy itsPolicy = (CustFileMgmtPolicy) loadServletPolicy(request);

        //first check if folder is being deleted...
        String delCall = path[0];
        
        // "delete_folder" reads a JSON body with key folderPath; any other first element is taken
        // as the id of an entry to remove.
        if (delCall.equals("delete_folder"))
        {	        		        	
        	String fileRelPath = helper.getJsonFromRequest(request).get("folderPath").toString();
        	
        	// The request ends here without a status or body being written.
        	if (fileRelPath.contains("../")){
        		return;
        	}
        	        	
        	if(validateDeleteFolder(fileRelPath))        	
        	{
        		// The relative folder is resolved to an absolute path by IdentityUtils, not
        		// through relAbsPaths.
        		String filePath = IdentityUtils.getAbsoluteFilePathForCustFileMgmt(fileRelPath);
        		boolean deleteFolder = deleteFolder(filePath);
        		if (deleteFolder)
        		{					           
        			_logger.info(meth, "Successfully deleted the folder : " + fileRelPath);
        
        			List<ExternalFileObject> list = itsPolicy.getRoot().getExternalFileObjects().getExternalFileObjects();
        			List<ExternalFileObject> listSubFolder = new LinkedList<>();
        			
					// Matching entries are collected first and removed in a second loop, because
					// removing from a list while iterating over it with for-each throws
					// ConcurrentModificationException. Any entry whose relative path starts with
					// the folder path is removed.
					for (ExternalFileObject extFileObj : list) {
						if (extFileObj.getRelFilePath().startsWith(fileRelPath))
						    listSubFolder.add(extFileObj);
					}
					
					for (ExternalFileObject extFileObj : listSubFolder)
						list.remove(extFileObj);
        				
						
  				
        			savePolicy(itsPolicy);					           
        			// The property is set to an empty value while the command runs; the command
        			// result decides between 500 and 200.
        			if (applyCustfilePolicy("isim.external.library","") != 0)
        			{
        				response.setStatus(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
        				response.getWriter().write(JSonUtils.formatErrorString("custom_file.delete_failed"));
        				_logger.error(meth, "Failed to remove folder");
				        
        			}
        			else
        				response.setStatus(HttpServletResponse.SC_OK);					            	
        		}
        		else
        		{
        			response.setStatus(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
        			response.getWriter().write(JSonUtils.formatErrorString("custom_file.delete_failed"));
        			_logger.error(meth, "Failed to remove folder");
        	        }
        	}
        	else
        	{
        		response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
                response.getWriter().write(JSonUtils.formatErrorString("custom_file.delete_failed"));
			        _logger.error(meth, "Failed to remove folder");
			    }
				        
		}
        
        else
        {
        	ExternalFileObject extFileObjFoundById = (ExternalFileObject) itsPolicy.getById(delCall);						        
        	// 200 is set before the lookup, so an unknown id still answers 200 with an empty body.
        	response.setStatus(HttpServletResponse.SC_OK);
        	
        	if (null != extFileObjFoundById)
        	{
        		String path_to_config = extFileObjFoundById.getFilePath();
        		String fileName = extFileObjFoundById.getFileName();
        		// The absolute folder joined with the name, such as "/abs/sub/a.jar", is passed as
        		// the restore property while the command runs.
        		String config = path_to_config + "/" + fileName;
        		itsPolicy.getRoot().getExternalFileObjects().getExternalFileObjects().remove(extFileObjFoundById);        				    
        		savePolicy(itsPolicy);        		
            
        		if (applyCustfilePolicy("isim.custom.file.restore", config) != 0)
        		{
        			// A failed restore answers 409, but the entry has already been removed and the
        			// policy saved.
        			response.setStatus(HttpServletResponse.SC_CONFLICT);
        			response.getWriter().write(JSonUtils.formatErrorString("ext_lib.restore_fail"));
        			_logger.error(meth, "Failed to add custom file");
        		}
       			else
       			{
       				String[] nl_args = new String[]{"customfile", extFileObjFoundById.getFileName()};
		        	IdentityUtils.logevent("CWSVA0178I", MESA_CATALOG_ID, nl_args);
        		}
        	}        											
        }
        _logger.exit(meth);
    }

    private boolean deleteFolder(String folderPath)
    {
    	String meth = "deleteFolder";    	
    	// Success means only that the command object was built without throwing; any exception is
    	// logged and turned into false.
    	String[] ludCommand = { "mesa_config", "identity.delete_folder", folderPath };

    	try
    	{
    		new IdentityCommand(ludCommand, true);
    	}
    	catch (Exception e)
    	{
    		_logger.error(meth, "Exception caught while deleting folder" + e.getMessage());
    		return false;
    	}
    	return true;
    }

    private boolean validateDeleteFolder(String fileRelPath)
    {
    	// Each listed name is blocked with or without a trailing slash, except "log", which is
    	// blocked only as "log/". "sdk" is matched as a prefix, so "sdk", "sdk/x" and "sdkfoo" are
    	// all refused.
    	if (fileRelPath.equals("connectors") || fileRelPath.equals("connectors/") ||
	    		fileRelPath.equals("db") || fileRelPath.equals("db/") || 
	    		fileRelPath.equals("lib") || fileRelPath.equals("lib/") ||
	    		fileRelPath.startsWith("sdk") || fileRelPath.equals("log/"))
    	{
    		_logger.error("validateDeleteFolder", "Cannot delete a folder that was shipped with the product : " + fileRelPath);            	    	
    		return false;
    	}
    	return true;
	}

	@Override
    protected void doRestPost(MesaRequest request, MesaResponse response,
            String action, String[] path) throws Exception
    {
		String meth = "doRestPost";
        // Only "create_folder" is handled; any other value returns without setting a status.
        String api = path[0];
        if (!helper.isPrimaryNode() && !helper.isLocalRESTCall(request))
        {
            setResponseForNonPrimary(request, response);
            return;
        }
   	
        if (api.equals("create_folder"))
        {
        	IdentityJson jsonFromRequest = helper.getJsonFromRequest(request);
        	String folderParentPath = jsonFromRequest.get("filePath").toString();
        	String folderName = jsonFromRequest.get("folderName").toString();        	
        	// Parent references end the request without a status or body.
        	if (folderParentPath.contains("../") || folderName.contains("../")){
        		return;
        	}
        	String absPath = IdentityUtils.getAbsoluteFilePathForCustFileMgmt(folderParentPath);
        	// The new folder must resolve, by canonical path, inside its parent folder.
        	if (!isInsideFolder(absPath + File.separator, absPath + File.separator + folderName)){
        		return;
        	}
        	boolean addFolder = createFolder(absPath + File.separator + folderName);
            
            if (addFolder)
            {
                response.setStatus(HttpServletResponse.SC_CREATED); // 201
                _logger.info(meth, "Successfully added the folder : " + folderName);
            }
            else
            {
            	response.setStatus(HttpServletResponse.SC_INTERNAL_SERVER_ERROR); // 500
                response.getWriter().write(JSonUtils.formatErrorString("ext_lib.add_folder_fail"));
                _logger.error(meth, "Failed to add folder");
            }
        }
    }	

	private boolean createFolder(String folderPath)
	{
		String meth = "createFolder";    	
    	String[] ludCommand = { "mesa_config", "identity.create_folder", folderPath };

    	try
    	{
    		new IdentityCommand(ludCommand, true);
    	}
    	catch (Exception e)
    	{
    		_logger.error(meth, "Exception caught while creating folder" + e.getMessage());
    		return false;
    	}
    	return true;
	}
	
	private static String getAbsoluteFilePath(String folderPath)
	{
		// Returns null for a key that is not in relAbsPaths; keys must carry the trailing slash.
		return relAbsPaths.get(folderPath);
	} 

	private static boolean isInsideFolder(String folder, String path) throws IOException
	{
		// Canonical paths resolve ".", ".." and symbolic links before the two paths are compared.
		String base = new File(folder).getCanonicalPath();
		String target = new File(path).getCanonicalPath();
		// The separator is added so a sibling that shares a prefix, such as "/a/data2" against the
		// base "/a/data", does not pass. The base itself is accepted through the equality check.
		String prefix = base.endsWith(File.separator) ? base : base + File.separator;
		return target.equals(base) || target.startsWith(prefix);
	}
    
    private static String getFolderFileListAsJsonString(File relFilePath,final String folderPath, final String absPath)
    {
    	String list = "";    	
    	ArrayList<IdentityJson> fileList = new ArrayList<IdentityJson>();
    	    	
    		
    	//get the files in a folder that match the filter
    	int count = 0;
    	String fileDes = "";
    	// Lists only the direct children of the folder, with no recursion.
    	File[] filterFiles = relFilePath.listFiles(
    					new FileFilter() 
    					{ 
    						public boolean accept(File file)
    						{
    							JsonArray filterList = fileFilterArray.get(absPath);
    							// Starts at true, so accept rules never exclude a file. A matching
    							// reject rule sets false, and a later matching accept rule sets it
    							// back to true, so the last matching rule decides. Example: a
    							// single rule (reject, endswith, ".class") drops "A.class" and
    							// keeps "b.jar".
    							boolean isAccepted = true;
    							for (JsonElement json : filterList)
    							{
    								IdentityJson identityJson;
									try
									{
										identityJson = new IdentityJson(json.toString());
    								
										if(identityJson.getString("filterType", false) != null && identityJson.getString("filterType", false).equals("accept")){
											// Rules whose regex is anything other than "endswith"
											// have no effect.
											if (identityJson.getString("regex", false).equals("endswith")){
												if (file.getName().endsWith(identityJson.getString("filter", true))){
													isAccepted = true;		
												}
											}
										}
										else if (identityJson.getString("filterType", false) != null && identityJson.getString("filterType", false).equals("reject")){
											if (identityJson.getString("regex", false).equals("endswith")){
												if (file.getName().endsWith(identityJson.getString("filter", true))){
												    isAccepted=false;
												}
											}
										}
									}
									catch (MalformedJsonException e)
									{
										e.printStackTrace();
									} 
									catch (MissingJsonKeyException e)
									{
									} 
									catch (Exception e)
									{
										e.printStackTrace();
									}    							
										
    							}
    							// Directories always pass the filter, so the loop below can see
    							// them and set hasSubDirs.
    							return file.isDirectory() || isAccepted;
    						}
    					});
    	
    	for (File file : filterFiles)
    	{        			
    		String fileName = file.getName();
    		// Hidden files and directories are left out of the list; meeting a directory marks
    		// that the folder has subfolders.
    		if(fileName.startsWith(".") || file.isDirectory()){
    			if(file.isDirectory())
    				hasSubDirs=true;
    			continue;
    		}
    		
    		IdentityJson fileJson = new IdentityJson();

			String fparentPath = file.getParent() + "/";
			// Removes the absolute prefix from the parent path and puts the relative key in front
			// of it. String.split treats absPath as a regular expression. Example: absPath
			// "/opt/data/" with parent "/opt/data/sub" gives "/opt/data/sub/", which splits to ""
			// and "sub/", so with key "data/" the filePath is "data/sub/".
			String filePathWHttp = folderPath + fparentPath.split(absPath, 2)[1];
			fileJson.put("fileName", file.getName());
    		fileJson.put("filePath", filePathWHttp);
       		fileJson.put("lastModified", file.lastModified()+"");
			
			fileList.add(fileJson);
			count++;
            
		}
						
		list = getJsonFromArrayList(fileList); 

		return list;    	
    }
     
	private static String listFolders(File relFilePath, final String folderPath, final String absPath)
    { 		  	    	  
		String list = "";
		int id = 0;
		ArrayList<IdentityJson> dirList = new ArrayList<IdentityJson>();
		String fileListCombined = "";        	
        	
    	// A path that is not a directory answers "{}".
    	if(relFilePath.isDirectory())
        {		         		
    		File[] dirs = relFilePath.listFiles(new FileFilter() 
    		{ 
    			
    			public boolean accept(File file)
    			{
    				JsonArray filterList = dirFilterArray.get(absPath);
    				// Starts at false. A matching accept rule sets true. A matching reject rule
    				// returns false at once, while a reject rule for another name sets true, so a
    				// list made only of reject rules accepts every other folder, and a list made
    				// only of accept rules accepts only the named folders.
    				boolean isAccepted = false;
    				for (JsonElement json : filterList)
    				{
    					IdentityJson identityJson;
    					try
    					{
    						identityJson = new IdentityJson(json.toString());
    					
    						if("accept".equals(identityJson.getString("filterType", false))){
    							if (file.getName().equals(identityJson.getString("filter", false))){
    								isAccepted=true;
    						    }
    						}
    						else if("reject".equals(identityJson.getString("filterType", false))){                   
    							if (file.getName().equals(identityJson.getString("filter", false))){
    							    return false;
    							}
    							isAccepted=true;
    						} 
    					}
    					catch(Exception e)
    					{
    					}    							
    							
    				}
							
    				return file.isDirectory() && isAccepted;
				}
			});

    		// Sort the directories by path
    		Arrays.sort(dirs);
    		
			// Directories
			for( File file : dirs )
			{
		    	String fileName = file.getName();
	   		  	if(fileName.startsWith(".")|| !file.isDirectory())
	    		  	continue;
					  
			  	String filePath = file.getPath();
				  
				// Built the same way as the file paths: the absolute prefix is removed and the
				// relative key put in front, for example "data/" and "sub/x" give "data/sub/x".
				String folderRelPath = folderPath + filePath.split(absPath, 2)[1];
					  
				// The shared flag is reset before each folder is listed, so the value passed on
				// reflects only that folder's children.
				hasSubDirs = false;
				String fileListAsJsonString = getFolderFileListAsJsonString(file,folderPath, absPath);
				// Ids count the folders in this listing from 0.
				IdentityJson outTmpJson = populateFileJson(""+id, file.getName(), folderRelPath, file.lastModified()+"", hasSubDirs+"", fileListAsJsonString);
				dirList.add(outTmpJson );
				id++;			  		  
			}	        
			String listAsString = getJsonFromArrayList(dirList);
			list += "\"children\":" + listAsString;
			list = "{\"fileName\":\"directories\"," + "\"filePath\":\"\"," + "\"id\":"+"\"99999\"," +"\"files\":\"[]\"," + list + "}"; 
		}        		        
        else          
        {
        	list = "{}";
        }

		return list;
	}
    
}
