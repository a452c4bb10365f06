/*
 * Manages the NFS mount entries stored in the nfsmount policy and applies them to the system. The
 * constructor loads the policy for the request and keeps its list of mount entries; mount, remount
 * and unmount validate input, change that list or one entry, then applyNFSPolicy saves the policy
 * and runs the configure command, treating exit code 0 as success. The lookup and mount operations
 * record a status code and a body through setResponse, which callers read afterwards with
 * getResponseCode and getResponse. Lookups serialize entries to JSON with the keys uuid, hostName,
 * remoteDirectory, localDirectory, options and lastModified.
 */
package com.ibm.identity.nfs;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ibm.identity.jaxb.nfsmount.NfsMountObjectType;
import com.ibm.identity.jaxb.nfsmount.Policy;
import com.ibm.identity.utils.IdentityLogger;
import com.ibm.identity.utils.IdentityUtils;
import com.ibm.identity.validators.SecurityCommonValidator;
import com.ibm.mesa.core.servlet.MesaRequest;
import com.ibm.mesa.core.servlet.MesaServlet;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import javax.servlet.http.HttpServletResponse;

public class NFSService extends MesaServlet
{
	private static final long serialVersionUID = 1L;
	private NFSPolicy policy;
	/**
	 * Mount and unmount add to and remove from this list in place, then save the whole policy.
	 */
	private List<NfsMountObjectType> nfsMountObjects;
	/**
	 * Local directory names are one path segment of letters, digits, hyphen and underscore, such
	 * as data_1; slashes and dots are rejected, so ../x fails.
	 */
	private static final String REG_EXP_LOCAL_DIR = "^[a-zA-Z0-9-_]+$";
	/**
	 * Same set plus slashes, so /export/data passes but a path with dots or spaces does not.
	 */
	private static final String REG_EXP_REMOTE_DIR = "^[/a-zA-Z0-9-_]+$";
	private static final String MARKER_FILE_LOC = "/nfsmount/.nfsreg/";
	/**
	 * Stays 200 until an operation calls setResponse.
	 */
	int responseCode = HttpServletResponse.SC_OK;
	private String response = null;
	private static final IdentityLogger _logger = IdentityLogger.getLogger(NFSService.class);

	public NFSService(MesaRequest req) throws Exception
	{
		super(NFSPolicy.DOC_TYPE, NFSPolicy.class);
		policy = (NFSPolicy) loadServletPolicy(req);
		Policy nfs = policy.getRoot();
		
		nfsMountObjects = nfs.getNfsMounts().getNfsMounts();
	}

	/**
	 * @param uuid
	 * @return true if the mount point exists, false otherwise
	 */
	public boolean getMountPoint(String uuid)
	{
		final String methodName = "getMountPoint";		
		_logger.entry(methodName);
		boolean bretval = false;
		// getById returns null when no entry has this uuid, which gives 400 invalid_parameter.
		NfsMountObjectType nfsObject = (NfsMountObjectType) policy.getById(uuid);

		if (nfsObject == null)
		{
			_logger.error(methodName, "NFS mount point with uuid " + uuid + " does not exist.");
			setResponse(HttpServletResponse.SC_BAD_REQUEST, "invalid_parameter");
		}
		else
		{
			setResponse(HttpServletResponse.SC_OK, addToJson(nfsObject).toString());
			bretval = true;
		}
		_logger.exit(methodName);
		return bretval;
	}

	/**
	 * @param host
	 * @param remoteDir
	 * @param localDir
	 * @return always true
	 */
	public boolean getMountPoint(String host, String remoteDir, String localDir)
	{
		// Filters the entries into a JSON array. With no localDir, host narrows by host and
		// remoteDir narrows further, but remoteDir is only applied when host is given; with
		// neither, every entry is listed. With a localDir, it must equal the stored absolute path,
		// such as /nfsmount/data, and host and remoteDir, when given, must also match.
		final String methodName = "getMountPoint";
		_logger.entry(methodName);
		JsonArray jsonList = new JsonArray();
		for (NfsMountObjectType mount : nfsMountObjects)
		{
			if (localDir == null)
			{
				if (host != null)
				{
					if (host.equals(mount.getHost()))
					{
						if (remoteDir != null)
						{
							if (remoteDir.equals(mount.getRemoteDir()))
							{
								addToJsonArray(jsonList, mount);
							}
						}
						else
						{
							addToJsonArray(jsonList, mount);
						}
					}
				}
				else
				{
					addToJsonArray(jsonList, mount);
				}
			}
			else
			{
				if (localDir.equals(mount.getLocalDir()))
				{
					if ((host == null || mount.getHost().equals(host)) && (remoteDir == null || mount.getRemoteDir().equals(remoteDir)))
					{
						addToJsonArray(jsonList, mount);
					}
					// Scanning stops at the first entry with that local directory, matching or
					// not, so the result holds at most one entry.
					break;
				}
			}
		}
		// Status is 200 even when nothing matched; the body is then [].
		setResponse(HttpServletResponse.SC_OK, jsonList.toString());
		_logger.exit(methodName);
		return true;
	}

	public boolean nfsMount(String host, String remoteDir, String localDir, String options, String uuid)
	{
		final String methodName = "nfsMount";
		_logger.entry(methodName);
		boolean bretval = false;
		String hostValidationStatus;
		// Preset failure response, replaced by every branch below.
		setResponse(HttpServletResponse.SC_BAD_REQUEST, "error");
		// Only host, remoteDir and localDir must be non-blank and free of backquotes; options and
		// uuid may be null.
		if (!isInputValid(host, remoteDir, localDir))
		{
			_logger.error(methodName, "Invalid Input parameter.");
			setResponse(HttpServletResponse.SC_BAD_REQUEST, "invalid_parameter");
			return bretval;
		}

		// The regex checks run after the null check, so matches never sees a null.
		if (!remoteDir.matches(REG_EXP_REMOTE_DIR))
		{
			_logger.error(methodName, "Invalid Input parameter remoteDirectory");
			setResponse(HttpServletResponse.SC_BAD_REQUEST, "invalid_parameter");
			return bretval;
		}
		if (!localDir.matches(REG_EXP_LOCAL_DIR))
		{
			_logger.error(methodName, "Invalid Input parameter localDirectory");
			setResponse(HttpServletResponse.SC_BAD_REQUEST, "invalid_parameter");
			return bretval;
		}
		// For example data becomes /nfsmount/data; an existing directory at that path is refused
		// with directory_already_exist.
		String localDirAbsPath = getLocalDirAbsolutePath(localDir);
		File mntDir = new File(localDirAbsPath);
		if (mntDir.exists())
		{
			_logger.error(methodName, "Can not mount NFS on already existing directory.");
			setResponse(HttpServletResponse.SC_BAD_REQUEST, "directory_already_exist");
			return bretval;
		}
		hostValidationStatus = validateHost(host);
		// validateHost returns OK or an error key, and that key becomes the 400 body.
		if ("OK".equals(hostValidationStatus))
		{
			// The entry joins the in-memory list before the save, since applyNFSPolicy writes the
			// whole policy.
			nfsMountObjects.add(createNewNFSObject(host, remoteDir, localDir, options, uuid));

			if (applyNFSPolicy())
			{
				bretval = true;
				setResponse(HttpServletResponse.SC_OK, "success");
				_logger.info(methodName, "Successfully mounted NFS mount point " + host + ":" + remoteDir + " on local directory " + localDirAbsPath);
				// The event gets host:remoteDir as Name and the absolute local path as Point.
				logMesaEvent("CWSVA0141I", host + ":" + remoteDir, localDirAbsPath);
				_logger.exit(methodName);
			}
			else
			{
				setResponse(HttpServletResponse.SC_INTERNAL_SERVER_ERROR, "operation_failed");
				_logger.error(methodName, "Failed to mount NFS mount point " + host + ":" + remoteDir + " on local directory " + localDirAbsPath);
			}
		}
		else
		{
			setResponse(HttpServletResponse.SC_BAD_REQUEST, hostValidationStatus);
		}
		return bretval;
	}

	public boolean nfsRemount(String uuid, String options)
	{
		final String methodName = "nfsRemount";
		_logger.entry(methodName);
		boolean bretval = false;
		setResponse(HttpServletResponse.SC_BAD_REQUEST, "error");
		// Only the uuid is checked; options are stored as given, even null.
		if (!isInputValid(uuid))
		{
			_logger.error(methodName, "Invalid Input parameter.");
			setResponse(HttpServletResponse.SC_BAD_REQUEST, "invalid_parameter");
			return bretval;
		}
		NfsMountObjectType nfsObject = null;
		nfsObject = (NfsMountObjectType) policy.getById(uuid);

		if (nfsObject == null)
		{
			_logger.error(methodName, "NFS mount point with uuid " + uuid + " does not exist.");
			setResponse(HttpServletResponse.SC_BAD_REQUEST, "invalid_parameter");
			return bretval;
		}
		String localDir = nfsObject.getLocalDir();
		// The entry is edited in place: action becomes remount, options are replaced and
		// lastmodified is set to the current time in milliseconds.
		nfsObject.setAction("remount");
		nfsObject.setOptions(options);
		nfsObject.setLastmodified(System.currentTimeMillis()+"");
		deleteMarkerFile(localDir);
		if (applyNFSPolicy())
		{
			bretval = true;
			setResponse(HttpServletResponse.SC_OK, "success");
			_logger.info(methodName, "Successfully updated NFS mount point " + nfsObject.getName() + " on local directory " + localDir);
			logMesaEvent("CWSVA0142I", nfsObject.getName(), localDir);
			_logger.exit(methodName);
		}
		else
		{
			setResponse(HttpServletResponse.SC_INTERNAL_SERVER_ERROR, "operation_failed");
			_logger.error(methodName, "Failed to update NFS mount point " + nfsObject.getName() + " on local directory " + localDir);
		}
		return bretval;
	}

	public boolean nfsUnmount(String uuid)
	{
		final String methodName = "nfsUnmount";
		_logger.entry(methodName);
		boolean bretval = false;
		setResponse(HttpServletResponse.SC_BAD_REQUEST, "error");
		if (!isInputValid(uuid))
		{
			_logger.error(methodName, "Invalid Input parameter.");
			setResponse(HttpServletResponse.SC_BAD_REQUEST, "invalid_parameter");
			return bretval;
		}
		NfsMountObjectType nfsObject = null;
		nfsObject = (NfsMountObjectType) policy.getById(uuid);
		if (nfsObject == null)
		{
			_logger.error(methodName, "NFS mount point with uuid " + uuid + " does not exist.");
			setResponse(HttpServletResponse.SC_BAD_REQUEST, "invalid_parameter");
			return bretval;
		}
		// The entry leaves the list before the save; the marker file and notification line are
		// removed only after the apply succeeds.
		nfsMountObjects.remove(nfsObject);
		if (applyNFSPolicy())
		{
			bretval = true;
			setResponse(HttpServletResponse.SC_OK, "success");
			_logger.info(methodName, "Successfully deleted NFS mount point " + nfsObject.getName() + " on local directory " + nfsObject.getLocalDir());
			deleteMarkerFile(nfsObject.getLocalDir());
			removeNotification(nfsObject.getLocalDir());
			logMesaEvent("CWSVA0143I", nfsObject.getName(), nfsObject.getLocalDir());
			_logger.exit(methodName);
		}
		else
		{
			setResponse(HttpServletResponse.SC_INTERNAL_SERVER_ERROR, "operation_failed");
			_logger.error(methodName, "Failed to delete NFS mount point " + nfsObject.getName() + " on local directory " + nfsObject.getLocalDir());
		}
		return bretval;
	}

	public int getResponseCode()
	{
		return responseCode;
	}

	public String getResponse()
	{
		return response;
	}

	/**
	 * Returns false at the first value that is null, blank after trimming or holds a backquote;
	 * with no values it returns true.
	 */
	private boolean isInputValid(String... values)
	{
		boolean bretval = true;
		for (String value : values)
		{
			if (value == null)
			{
				bretval = false;
				break;
			}
			if (value.trim().isEmpty())
			{
				bretval = false;
				break;
			}
			if (IdentityUtils.containsBackquote(value))
			{
				bretval = false;
				break;
			}
		}
		return bretval;
	}

	private String validateHost(String host)
	{
		final String methodName = "validateHost";
		_logger.entry(methodName);
		String validationStatus = "invalid_parameter";
		SecurityCommonValidator validator = new SecurityCommonValidator();
		// The first check must return OK for a valid host name or IP address.
		String status = validator.validateHostIsValid(host);
		if (!"OK".equals(status))
		{
			_logger.error(methodName, "NFS host is not valid hostname or IP Address");
			validationStatus = "host_not_valid";
		}
		else
		{
			// Here OK means the host is the local machine, which is rejected, and any other status
			// passes; results are host_not_valid, local_host_not_allowed or OK.
			status = validator.validateHostIsLocal(host);
			if ("OK".equals(status))
			{
				_logger.error(methodName, "NFS host can not be local machine.");
				validationStatus = "local_host_not_allowed";
			}
			else
			{
				validationStatus = "OK";
			}
		}
		_logger.exit(methodName);
		return validationStatus;
	}

	private String getLocalDirAbsolutePath(String localDir)
	{
		return "/nfsmount/" + localDir;
	}

	private void deleteMarkerFile(String localDir)
	{
		// Maps /nfsmount/data to /nfsmount/.nfsreg/.data; the delete's result is ignored, so a
		// missing file is no error.
		File markerFile = new File(localDir.replaceFirst("/nfsmount/", MARKER_FILE_LOC + "."));
		markerFile.delete();
	}

	private NfsMountObjectType createNewNFSObject(String host, String remoteDir, String localDir, String options, String uuid)
	{
		NfsMountObjectType nfsObject = new NfsMountObjectType();
		// A null or blank uuid gets a random one; otherwise the caller's uuid is kept.
		if (uuid == null || uuid.trim().isEmpty())
		{
			nfsObject.setUUID(UUID.randomUUID().toString());
		}
		else
		{
			nfsObject.setUUID(uuid);
		}
		nfsObject.setAction("mount");
		nfsObject.setHost(host);
		nfsObject.setRemoteDir(remoteDir);
		// The stored local directory is the absolute path, which lookups by localDir and the
		// marker and notification helpers then use.
		nfsObject.setLocalDir(getLocalDirAbsolutePath(localDir));
		nfsObject.setOptions(options);
		nfsObject.setName(host + ":" + remoteDir);
		nfsObject.setObjType("nfsmount");
		nfsObject.setLastmodified(System.currentTimeMillis()+"");
		return nfsObject;
	}

	private boolean applyNFSPolicy()
	{
		final String methodName = "applyNFSPolicy";
		_logger.entry(methodName);
		boolean rc = false;
		try
		{
			// Save runs before the configure command; exit code 0 means success, and any exception
			// from either step is logged and returns false.
			savePolicy(policy);
			int exitCode = IdentityUtils.runMesaCommands("configure", "NFS Mount");
			rc = (exitCode == 0 ? true : false);
		}
		catch (Exception e)
		{
			_logger.error(methodName, "Failed to commit NFS changes.", e);
		}
		_logger.exit(methodName);
		return rc;
	}

	private JsonObject addToJson(NfsMountObjectType nfsMount)
	{
		JsonObject nfsObject = new JsonObject();
		nfsObject.addProperty("uuid", nfsMount.getUUID());
		nfsObject.addProperty("hostName", nfsMount.getHost());
		nfsObject.addProperty("remoteDirectory", nfsMount.getRemoteDir());
		nfsObject.addProperty("localDirectory", nfsMount.getLocalDir());
		nfsObject.addProperty("options", nfsMount.getOptions());
		nfsObject.addProperty("lastModified", nfsMount.getLastmodified());
		return nfsObject;
	}

	private void addToJsonArray(JsonArray jsonList, NfsMountObjectType nfsObject)
	{
		jsonList.add(addToJson(nfsObject));
	}

	/**
	 * Rewrites the mount-failure notification file without the lines equal, after trimming, to
	 * localDir. For example lines /nfsmount/a and /nfsmount/b with localDir /nfsmount/a leave
	 * /nfsmount/b; if no lines remain the file is deleted instead of replaced.
	 */
	private void removeNotification(String localDir)
	{
		final String methodName = "applyNFSPolicy";
		_logger.entry(methodName);
		File inputFile = new File("/home/www-data/ispim-configuration/nfs-mount-failed");
		if (inputFile.exists())
		{
			File tempFile = new File("/home/www-data/ispim-configuration/nfs-mount-failed.tmp");
			boolean isEmpty = true;
			try (BufferedReader reader = new BufferedReader(new FileReader(inputFile));
				BufferedWriter writer = new BufferedWriter(new FileWriter(tempFile)))
			{
				String currentLine;
				while ((currentLine = reader.readLine()) != null)
				{
					if (localDir.equals(currentLine.trim()))
						continue;
					writer.write(currentLine + System.getProperty("line.separator"));
					isEmpty = false;
				}
				// Both streams are closed before the delete and rename so the temp file is flushed
				// first; the later automatic close is then a no-op.
				reader.close();
				writer.close();
				inputFile.delete();
				if (isEmpty)
				{
					tempFile.delete();
				}
				else
					tempFile.renameTo(inputFile);
			}
			catch (IOException e)
			{
				_logger.error(methodName, "Failed to remove mount points from notification file.", e);
			}
		}
		_logger.exit(methodName);
	}

	private void logMesaEvent(String eventId, String name, String path)
	{
		// Builds the Name and Point tokens for the event, here a mount name and its local path.
		HashMap<String, String> tokens = new HashMap<String, String>();
		tokens.put("Name", name);
		tokens.put("Point", path);
		IdentityUtils.logevent(eventId, "GLG_events", tokens);
	}
	
	private void setResponse(int responseCode, String response)
	{
		// Each call replaces both code and body, so only the last call before the caller reads
		// them counts.
		this.responseCode = responseCode;
		this.response = response;
	}
}
