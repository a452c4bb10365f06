/*
 * Handles multipart POST uploads by taking the first file part, working out the upload type,
 * choosing a target directory and file name, and writing the part to disk. The type comes from the
 * "upload_file_type" query parameter, or else the form field of that name. Known types get their
 * directory and name from UploadHelper. Unknown types, or a missing directory, fall back to
 * /userdata/tmp/, and a missing name is taken from the URL or the part itself. Names are checked
 * before the write, and settings uploads are checked again after the write and removed if they
 * fail.
 */
package com.ibm.identity.upload_object;

import com.ibm.identity.export_import.SettingsFileManager;
import com.ibm.identity.servlet.IdentityServlet;
import com.ibm.identity.utils.IdentityLogger;
import com.ibm.identity.utils.IdentityUtils;
import com.ibm.identity.utils.JSonUtils;
import com.ibm.identity.utils.UploadHelper;
import com.ibm.mesa.core.literals;
import com.ibm.mesa.core.servlet.MesaRequest;
import com.ibm.mesa.core.servlet.MesaResponse;
import com.ibm.mesa.core.types.Tuple2;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.URLDecoder;
import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.annotation.MultipartConfig;
import javax.servlet.annotation.WebServlet;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.fileupload.FileItem;

@WebServlet(name = "UploadServlet", urlPatterns =
{ "/upload" })
@MultipartConfig
public class UploadServlet extends IdentityServlet
{

	private static final long serialVersionUID = 1L;
	protected static final String MESA_CATALOG_ID = "GLG_events";
	protected final IdentityLogger _logger = IdentityLogger.getLogger(UploadServlet.class);
	private static final String FILE_TYPE_SETTINGS = "settings";
	
	// Pattern for the trailing path part; the ".*" lets it run across several segments including
	// slashes, e.g. "feeds/a.csv" as well as "a.csv".
	protected static final String UUID_RE_ALL = "(\\w+.*\\w*(/*\\w*)*)";
	protected static final Tuple2<String, String> PATH_UUID_ALL = literals.Tuple("uuid", UUID_RE_ALL);

	public UploadServlet()
	{
		// Accepts both the bare base path and base path plus trailing part, and allows POST on the
		// base and uuid paths.
		setPaths(literals.Array(PATH_BASE, PATH_UUID_ALL));
		setOptions("html", PATH_BASE, "POST");
		setOptions("html", PATH_UUID, "POST");
	}

	/**
	 * This method uploads files specified in the input
	 */
	@Override
	protected void doPost(MesaRequest request, MesaResponse response) throws ServletException, IOException,Exception
	{

		String methodName = "doPost";
		_logger.entry(methodName);
		
		FileItem fileBean = null;
		String filePath = null;
		String fileName = null;
		String fileType = null;
		int token = 0;
		String requestURI = null;
		String realFilename = null;
		
		// Without a non-form part there is nothing to store, so the request is rejected with 400
		// before any other work.
		fileBean = getFileItem(request);
		if (fileBean == null)
		{
			response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
			return;
		}
			
		fileType = request.getParameter("upload_file_type");
		if(fileType == null)
		{
			// getFileType returns "" rather than null when the field is absent, so fileType is
			// non-null from here on and such a request is treated as an unknown type.
			fileType = getFileType(request);
		}
		
		_logger.debug(methodName, "Uploading filetype="+fileType);

		//Obtain the file name and path
		if(UploadHelper.isKnownFileType(fileType))
		{
			// Either value may be null for a known type; both cases fall through to the defaults
			// below.
			filePath = UploadHelper.getFilePath(fileType);
			fileName = UploadHelper.getFileName(fileType);
			realFilename = fileName;
			// This is needed if the upload is of type 'response'.
			if (fileType.equals("response"))
			{
				// For "response" uploads the stored file keeps the configured name, and the
				// "responseFile" form value only changes the name used in logs and the audit
				// event; if several parts match, the last one wins.
				List<FileItem> listParams = request.getFileItems(this);
				if (listParams != null && !listParams.isEmpty())
					for (FileItem fi : listParams)
						if ("responseFile".equals(fi.getFieldName()))
							realFilename = fi.getString();
			}
		}
		else
		{
			_logger.debug(methodName,"Unknown file type '"+fileType+"', Hence the file will be uploaded to default location.");
			// fileName stays null here, so the name is always taken from the request further down.
			filePath = "/userdata/tmp/";
		}
		if(filePath == null)
		{
			_logger.debug(methodName,"Can not retrieve file path, hence using default file path.");
			filePath = "/userdata/tmp/";
		}

		if(fileName == null)
		{
			//No file name configured, so take it from the request URL or the uploaded item
			_logger.debug(methodName,"Can not retrieve file name from properties file, hence using file name specified in request.");
			// Feed uploads take the last URL segment, URL-decoded, e.g. ".../upload/my%20feed.csv"
			// becomes "my feed.csv".
			if(fileType.equalsIgnoreCase("feed"))
			{
				requestURI = request.getRequestURL().toString();
				String[] items = requestURI.split("/");
				token = items.length - 1;
				fileName = java.net.URLDecoder.decode(items[token], "UTF-8");
				realFilename = fileName;
			}
			else if(fileType.equalsIgnoreCase("response") ||
					fileType.equalsIgnoreCase("ldap_certificate") ||
					fileType.equalsIgnoreCase("ssl_certificate"))
			{
				// These types cannot fall back to a client-supplied name, so a missing configured
				// name ends the request with 500.
				_logger.error(methodName,"Failed to retrieve file name.");
				response.setStatus(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
				return;
			}
			else
			{
				// Uses the name the client sent with the file part.
				fileName = fileBean.getName();
				realFilename = fileName;
			}
		}
		
		_logger.debug(methodName,"filePath="+filePath);
		_logger.debug(methodName,"fileName="+fileName);
		
		boolean isSSLCertificateUpload = false;
		if(fileType.equalsIgnoreCase("feed"))
			IdentityUtils.incrementClusterVersion();
		else if(fileType.equalsIgnoreCase("ssl_certificate"))
		{
			isSSLCertificateUpload = true;
		}
		
		// An empty name skips the name checks and the write, but the request still reaches the
		// settings check and the 200 reply.
		if(fileName.length() != 0)
		{

			boolean result = IdentityUtils.validateField("file", fileName);

			// Besides the field rule, any name containing ".." or "~" is refused, e.g. "../x.csv"
			// gets 400 with the "contains_invalid_characters" JSON error and nothing is written.
			boolean invalidChar = fileName.contains("..")|| fileName.contains("~");
			if(!result||invalidChar)
			{	
				response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
				response.getWriter().write(JSonUtils.getErrorMessage(HttpServletResponse.SC_BAD_REQUEST, "contains_invalid_characters"));
				return;
			}

			boolean fileUploadSuccess = uploadFile(fileBean,filePath,fileName);
			if (fileUploadSuccess)
			{
				// Settings uploads are logged only once the package has passed validation below.
				if (!FILE_TYPE_SETTINGS.equalsIgnoreCase(fileType)) 
				{
					_logger.info(methodName, "File " + realFilename + " uploaded successfully.");
					logEvent(realFilename);
				}
			}
			else
			{
				response.setStatus(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
				return;
			}
		}
		if (FILE_TYPE_SETTINGS.equalsIgnoreCase(fileType)) 
		{
			// Runs after the write because the check reads the stored file; on failure the file
			// has already been deleted.
			String result = validateSettingsFile(filePath, fileName);
			
			if (!"OK".equals(result)) 
			{
				// reset drops anything already buffered so the body holds only the validation
				// message.
				response.reset();
				response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
				response.getWriter().write(result);
				return;
			}
			_logger.info(methodName, "File " + realFilename + " uploaded successfully.");
			logEvent(fileName);
		}
		response.setStatus(HttpServletResponse.SC_OK);
		response.setContentType("text/html;charset=UTF-8");
		response.getWriter().write("upload completed successfully.");


		_logger.info("Upload","File uploaded successfully.");
		_logger.exit(methodName);
		
		return;
	}

	/**
	 * This method uploads the file to server
	 * @param fileItem
	 * @param filePath
	 * @param fileName
	 * @throws IOException
	 */
	private boolean uploadFile(FileItem fileItem, String filePath, String fileName) throws IOException
	{

		String methodName = "uploadFile";
		_logger.entry(methodName);

		boolean operationStatus=false;

		try
		{
			// Joins directory and name with the platform separator; with the default
			// "/userdata/tmp/" this gives a doubled slash, which the file system treats as one.
			File uploadedFile = new File(filePath+File.separator+fileName);
			_logger.info(methodName, "filePath="+filePath+File.separator+fileName);
			fileItem.write(uploadedFile);
			// Set only after write returns; every exception is caught and logged, so a failed
			// write yields false and the caller answers 500.
			operationStatus=true;
		}catch(FileNotFoundException e1)
		{
			System.out.println("FNFException is : "+e1.getMessage());
			_logger.error(methodName,"File upload failed.");
			e1.getMessage();
		}catch(IOException e2)
		{
			System.out.println("IOException is : "+e2.getMessage());
			_logger.error(methodName,"Unable to write data to file");
		}catch(Exception e3)
		{
			System.out.println("Exception is : "+e3.getMessage());
			_logger.error(methodName,"Failed to write data to file");
		}

		_logger.exit(methodName);
		return operationStatus;
	
	}

	// Returns the first part that is not a plain form field, or null when the request carries no
	// file part.
	protected FileItem getFileItem(MesaRequest request) throws Exception
	{
		List<FileItem> listParams = request.getFileItems(this);
		FileItem fileItem = null;
		for (FileItem fi : listParams)
		{
			if (!fi.isFormField())
			{
				fileItem = fi;
				break;
			}
		}
		return fileItem;
	}

	// Reads the type from the multipart form fields, returning the first "upload_file_type" value
	// or "" when there is none.
	protected String getFileType(MesaRequest request) throws Exception
	{
		String fileType = "";
		List<FileItem> listParams = request.getFileItems(this);
		for (FileItem it : listParams)
		{
			if (it.isFormField())
			{
				String param = it.getFieldName();
				if ("upload_file_type".equals(param))
				{
					fileType = it.getString();
					break;
				}
			}
		}
		return fileType;
	}

	private String validateSettingsFile(String filePath, String fileName) 
	{
		String methodName = "validateSettingsFile";
		_logger.entry(methodName);
		
		// The manager is given only the bare file name, not the directory the file was written to.
		SettingsFileManager fileForUpload = new SettingsFileManager(fileName);
		String result =fileForUpload.validateThorough();
		if (!"OK".equals(result))
		{
			File f = new File(filePath + File.separator + fileName);
			f.delete();
			String msg = " an attempt is made to upload invalid file. Upload failed.";
			// "diffBuild" gets its own message; any other non-OK result becomes the generic
			// message, and that text, not the original code, is returned to the caller.
			if ("diffBuild".equals(result))
			    msg = " diffBuild - failed to upload the package because the package was created on different virtual appliance build.";
			
			_logger.error(methodName, msg);
			result = msg;
		}
		_logger.exit(methodName);
		return result;
	}
	
	private void logEvent(String realFilename) 
	{
		// Records the upload in the event catalog as a "customfile" event carrying the given name.
		IdentityUtils.logevent("CWSVA0052I", MESA_CATALOG_ID, new String[] { "customfile", realFilename });
	}
	
}
