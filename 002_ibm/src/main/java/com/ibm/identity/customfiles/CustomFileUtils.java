/*
 * Reads a JSON configuration once at class load and uses it to list configured directories and
 * their files as JSON text, to filter entries by name, and to run steps around uploads and
 * downloads of files marked sensitive. Each diritems entry ties an absolute path to a relpath,
 * file and directory filters and a syncreqd flag. Each postProcessing entry names a file whose
 * comma-separated fields are either passed to an external command after upload or blanked in a
 * copy before download. The filter maps are built lazily from the configuration on first use and
 * then shared by every filter. listFolders drives the tree listing: it filters child directories
 * and calls getFolderFileListAsJsonString for each, which reports back through the static
 * hasSubDirs flag.
 */
package com.ibm.identity.customfiles;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.stream.MalformedJsonException;
import com.ibm.identity.utils.CommandFailedToExecuteException;
import com.ibm.identity.utils.IdentityCommand;
import com.ibm.identity.utils.IdentityJson;
import com.ibm.identity.utils.IdentityLogger;
import com.ibm.identity.utils.MissingJsonKeyException;
import com.ibm.identity.utils.PropertiesFileUpdater;

import java.io.File;
import java.io.FileFilter;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Properties;

public class CustomFileUtils {
	private static final IdentityLogger _logger = IdentityLogger.getLogger(CustomFileUtils.class);
	/**
	 * Maps each diritem path to its filefilter array, filled from the configuration the first time
	 * a filter finds it empty; if the configuration yields no entries it stays empty and is
	 * rebuilt on every check.
	 */
	private static LinkedHashMap<String, JsonArray> fileFilterArray = new LinkedHashMap<>();
	/**
	 * Same lazy cache for dirfilter arrays; both caches are static, so every filter and caller
	 * shares them.
	 */
	private static LinkedHashMap<String, JsonArray> dirFilterArray = new LinkedHashMap<>();
	/**
	 * Parsed top-level configuration; its diritems and postProcessing arrays feed the lookup and
	 * processing methods below.
	 */
	private static JsonObject customFileConfJsonObj;

	static {
		try {
			// This runs once when the class loads. When the file is missing, the object stays
			// null, so every method below that reads it throws NullPointerException.
			try (FileReader confReader = new FileReader("/opt/IBM/identity/custfile.conf")) {
				// The cast requires the file's top-level value to be a JSON object.
				customFileConfJsonObj = (JsonObject) new JsonParser().parse(confReader);
			}
		} catch (FileNotFoundException e) {
			_logger.error("CustomFileUtils", "Unable to load the custom file conf file.");
		} catch (IOException e) {
			_logger.error("CustomFileUtils", "Unable to close the custom file conf file.");
		}
	}

	/**
	 * Strips every trailing separator by recursion, one character per call: with separator '/',
	 * 'a/b//' becomes 'a/b' and '/' becomes the empty string.
	 */
	public static String removeTrailingSlash(String path) {
		if (path.endsWith(File.separator)) {
			return removeTrailingSlash(path.substring(0, path.length() - 1));
		} else {
			return path;
		}
	}

	/**
	 * Yields exactly one trailing separator: 'a//' and 'a' both become 'a/'.
	 */
	public static String addTrailingSlash(String path) {
		return removeTrailingSlash(path) + File.separator;
	}

	/**
	 * Lists parentPath's children through getFilter, keyed by parentPath itself; File.listFiles
	 * returns null when parentPath is not a readable directory, and that null reaches the caller.
	 */
	public static File[] getFilteredList(String parentPath, boolean showFiles, boolean showFolders) {
		File parentFile = new File(parentPath);

		FileFilter filter = getFilter(parentPath, showFiles, showFolders);

		return parentFile.listFiles(filter);
	}

	/**
	 * Filter rules are looked up by absPath, which must equal a configured diritem path exactly to
	 * pick up its filters; an entry that passes neither type check, such as a directory when
	 * showFolders is false, is rejected.
	 */
	private static FileFilter getFilter(String absPath, boolean showFiles, boolean showFolders) {
		FileFilter fileFilter = new FileFilter() {

			// With no entry for absPath, every directory is accepted. Otherwise a directory is
			// accepted if any entry matches, unless a reject entry names it. A reject entry accepts
			// every name except its own filter.
			public boolean accept(File file) {
				boolean isAccept = false;
				if (file.isDirectory() && showFolders) {
					isAccept = false;
					if (dirFilterArray.isEmpty()) {
						dirFilterArray = getAbsPathsDirFilters();
					}
					JsonArray filterArray = dirFilterArray.get(absPath);
					if (filterArray != null) {
						for (JsonElement jsonElement : filterArray) {
							try {
								IdentityJson json = new IdentityJson(jsonElement.toString());
								if ("accept".equals(json.getString("filterType", false))) {
									if (file.getName().equals(json.getString("filter", false)))
										isAccept = true;
								} else if ("reject".equals(json.getString("filterType", false))) {
									if (file.getName().equals(json.getString("filter", false)))
										return false;
									isAccept = true;
								}
							} catch (Exception e) {
								// A malformed or incomplete entry is logged and skipped; the
								// remaining entries still apply.
								_logger.error("getFilter", e.getMessage(), e);
							}
						}
					} else {
						isAccept = true;
					}
				} else if (file.isFile() && showFiles) {
					// Files start accepted, so accept entries change nothing on their own; a
					// matching reject clears the flag and a later matching accept sets it again,
					// so the last matching entry decides. Example: [reject '.log', accept
					// 'debug.log'] keeps 'debug.log' and drops 'app.log'.
					isAccept = true;
					if (fileFilterArray.isEmpty()) {
						fileFilterArray = getAbsPathsFileFilters();
					}
					JsonArray filterArray = fileFilterArray.get(absPath);
					if (filterArray != null) {
						for (JsonElement jsonElement : filterArray) {
							try {
								IdentityJson json = new IdentityJson(jsonElement.toString());
								if ("accept".equals(json.getString("filterType", false))) {
									// Only the 'endswith' match mode is handled; entries with any
									// other regex value have no effect.
									if ("endswith".equals(json.getString("regex", false))) {
										if (file.getName().endsWith(json.getString("filter", true)))
											isAccept = true;
									}
								} else if ("reject".equals(json.getString("filterType", false))) {
									if ("endswith".equals(json.getString("regex", false))) {
										if (file.getName().endsWith(json.getString("filter", true)))
											isAccept = false;
									}
								}
							} catch (Exception e) {
								_logger.error("getFilter", e.getMessage(), e);
							}
						}
					}
				}
				return isAccept;
			}
		};

		return fileFilter;
	}

	/**
	 * Maps each diritem path to its relpath in configuration order; a repeated path keeps its
	 * first position but takes the later relpath. An entry missing either key stops the loop, and
	 * the map built so far is returned.
	 */
	public static LinkedHashMap<String, String> getAbsRelPathsMap() {
		LinkedHashMap<String, String> map = new LinkedHashMap<>();
		try {
			for (JsonElement je : customFileConfJsonObj.get("diritems").getAsJsonArray()) {
				IdentityJson dirItemJson = new IdentityJson(je.toString());

				String relPath = dirItemJson.getString("relpath", true);

				map.put(dirItemJson.getString("path", true), relPath);
			}
		} catch (MalformedJsonException e) {
			e.printStackTrace();
		} catch (MissingJsonKeyException e) {
			e.printStackTrace();
		}

		return map;
	}

	/**
	 * A missing required key ends the loop without any output, leaving only the entries read
	 * before it.
	 */
	public static LinkedHashMap<String, JsonArray> getAbsPathsFileFilters() {
		LinkedHashMap<String, JsonArray> map = new LinkedHashMap<>();
		try {
			for (JsonElement je : customFileConfJsonObj.get("diritems").getAsJsonArray()) {
				IdentityJson json = new IdentityJson(je.toString());

				String absPath = json.getString("path", true);
				String fileFilterString = json.get("filefilter").toString();
				// A single filter object is wrapped so it can be parsed as an array
				if (fileFilterString.startsWith("{")) {
					fileFilterString = "[" + fileFilterString + "]";
				}
				JsonArray fileFilter = new JsonParser().parse(fileFilterString).getAsJsonArray();

				map.put(absPath, fileFilter);
			}
		} catch (MalformedJsonException e) {
			e.printStackTrace();
		} catch (MissingJsonKeyException e) {
		}

		return map;
	}

	/**
	 * Same as getAbsPathsFileFilters but for dirfilter, and a missing key is printed rather than
	 * ignored.
	 */
	public static LinkedHashMap<String, JsonArray> getAbsPathsDirFilters() {
		LinkedHashMap<String, JsonArray> map = new LinkedHashMap<>();
		try {
			for (JsonElement je : customFileConfJsonObj.get("diritems").getAsJsonArray()) {
				IdentityJson json = new IdentityJson(je.toString());

				String absPath = json.getString("path", true);
				String dirFilterString = json.get("dirfilter").toString();
				// A single filter object is wrapped so it can be parsed as an array
				if (dirFilterString.startsWith("{")) {
					dirFilterString = "[" + dirFilterString + "]";
				}
				JsonArray dirFilter = new JsonParser().parse(dirFilterString).getAsJsonArray();

				map.put(absPath, dirFilter);
			}
		} catch (MalformedJsonException e) {
			e.printStackTrace();
		} catch (MissingJsonKeyException e) {
			e.printStackTrace();
		}

		return map;
	}

	/**
	 * Acts on the first postProcessing entry whose file equals fileName exactly; only a
	 * 'sensitive' entry triggers work, but any match ends the search.
	 */
	public static void postUploadProcesing(String fileName, String filePath) {
		final String METHOD_NAME = "postUploadProcesing";

		// Read outside the try, so a configuration without postProcessing throws to the caller
		// instead of reaching the delete below.
		JsonArray postUploadProcess = customFileConfJsonObj.get("postProcessing").getAsJsonArray();

		try {
			for (JsonElement je : postUploadProcess) {
				IdentityJson json = new IdentityJson(je.getAsJsonObject().toString());
				if (json.get("file").equals(fileName)) {

					if ("sensitive".equals(json.get("processingtype"))) {
						_logger.debug(METHOD_NAME, "Post upload processing required for the file");
						// fields is one comma-separated string; 'a,b' gives two commands, one per
						// field, each with filePath.
						String encryptedKeys = (String) json.get("fields");
						String[] encryptedFields = encryptedKeys.toString().split(",");
						for (String encryptedField : encryptedFields) {
							// This runs one command per comma-separated field. Fields are not
							// trimmed, so "a, b" passes " b". The first nonzero return code skips
							// the remaining fields, and the uploaded file is removed below.
							String command[] = { "mesa_config", "post_upload_process", filePath, encryptedField };
							int rc = new IdentityCommand(command).getRC();
							if (rc != 0) {
								_logger.debug(METHOD_NAME, "Failed to run command for post upload processing ");
								throw new CommandFailedToExecuteException();
							}
							_logger.debug(METHOD_NAME, "post upload processing done.");
						}
						_logger.debug(METHOD_NAME, "Post upload processing done for the file");
					}
					break;
				}
			}
		} catch (Exception e) {
			_logger.info(METHOD_NAME, "error occurred with doing post upload processing: " + e.getMessage());
			// An unprocessed file is not kept, so the caller reports the upload as failed
			new File(filePath).delete();
		}
	}

	/**
	 * Searches the same postProcessing list used for uploads, but compares file against the whole
	 * filePath rather than a bare name. Returns true only when a matching 'sensitive' entry is
	 * found and the copy at targetPath is written with its fields blanked; no match, a
	 * non-sensitive match or any failure gives false.
	 */
	public static boolean preDownloadProcessing(String filePath, String targetPath) {
		final String METHOD_NAME = "preDownloadProcessing";

		JsonArray preDownloadProcess = customFileConfJsonObj.get("postProcessing").getAsJsonArray();
		boolean preDownloadDone = false;
		try {
			for (JsonElement je : preDownloadProcess) {
				IdentityJson json = new IdentityJson(je.getAsJsonObject().toString());

				if (json.get("file").equals(filePath)) {
					String encryptedKeys = "";
					if ("sensitive".equals(json.get("processingtype"))) {
						try {
							_logger.debug(METHOD_NAME, "pre download processing required for the file");

							// Copy the file and blank out the sensitive fields in the copy
							Files.copy(new File(filePath).toPath(), new File(targetPath).toPath(), StandardCopyOption.REPLACE_EXISTING);

							PropertiesFileUpdater pfu = new PropertiesFileUpdater(targetPath);
							Properties properties = new Properties();
							encryptedKeys = (String) json.get("fields");
							String[] encryptedFields = encryptedKeys.toString().split(",");
							// properties grows by one key per field and the whole set is reapplied
							// and written on each pass, so with 'a,b' the file is written twice,
							// first with a blanked, then with a and b.
							for (String encryptedField : encryptedFields) {
								properties.put(encryptedField, "");
								pfu.updateProperties(properties);
								pfu.writeProperties();
							}

							preDownloadDone = true;
							_logger.debug(METHOD_NAME, "pre download processing done for the file");
						} catch (Exception e) {
							_logger.info(METHOD_NAME, "error ocurred while doing pre-download processing" + e.getMessage());
						}
					}
					break;
				}
			}
		} catch (Exception e) {
			_logger.info(METHOD_NAME, "error ocurred" + e.getMessage());
		}
		return preDownloadDone;
	}

	/**
	 * Returns the last diritem, in configuration order, whose path occurs anywhere in path, not
	 * the longest: with items '/data' then '/data/x', '/data/x/y' gets '/data/x', but with the
	 * order reversed it gets '/data'. A null path or no match gives null.
	 */
	public static IdentityJson getDirItem(String path) {
		IdentityJson theDirItem = null;
		try {
			if (path != null) {
				for (JsonElement je : customFileConfJsonObj.get("diritems").getAsJsonArray()) {
					IdentityJson dirItemJson = new IdentityJson(je.toString());
					if (path.contains(dirItemJson.getString("path", true))) {
						theDirItem = dirItemJson;
					}
				}
			}
		} catch (MalformedJsonException e) {
			e.printStackTrace();
		} catch (MissingJsonKeyException e) {
			e.printStackTrace();
		}

		return theDirItem;
	}

	/**
	 * Set to false by listFolders just before each getFolderFileListAsJsonString call and to true
	 * there on finding a directory; listFolders reads it right after, so the two steps must stay
	 * in that order.
	 */
	static boolean hasSubDirs = true;

	/**
	 * Lists the non-hidden files directly inside folder as a JSON array of name, path, state and
	 * modified time; directories pass the filter but only set hasSubDirs. Filters are looked up by
	 * endPath, not by folder.
	 */
	public static String getFolderFileListAsJsonString(File folder, String absPath, String endPath) {
		String result = "";
		ArrayList<IdentityJson> fileNames = new ArrayList<IdentityJson>();
		int i = 0;
		String fileLastModified = "";
		FileFilter fileFilter = new FileFilter() {

			@Override
			public boolean accept(File file) {

				if (fileFilterArray.isEmpty()) {
					fileFilterArray = getAbsPathsFileFilters();
				}
				JsonArray filterArray = fileFilterArray.get(endPath);
				boolean isAccept = true;
				if (filterArray != null) {
					for (JsonElement jsonElement : filterArray) {
						try {
							IdentityJson json = new IdentityJson(jsonElement.toString());
							// With accept entries a name must end with some entry's filter, and
							// the first match breaks out, so reject entries after it are not
							// checked. Example: [accept '.conf', accept '.xml'] keeps 'a.xml' and
							// drops 'a.txt'.
							if (json.getString("filterType", false) != null && json.getString("filterType", false).equals("accept")) {
								if (json.getString("regex", false).equals("endswith")) {
									if (file.getName().endsWith(json.getString("filter", true))) {
										isAccept = true;
										break;
									} else {
										isAccept = false;
									}
								}
							} else if (json.getString("filterType", false) != null && json.getString("filterType", false).equals("reject")) {
								if (json.getString("regex", false).equals("endswith")) {
									if (file.getName().endsWith(json.getString("filter", true)))
										isAccept = false;
								}
							}
						} catch (MalformedJsonException e) {
							e.printStackTrace();
						} catch (MissingJsonKeyException e) {
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				}
				// Directories are always kept here.
				return file.isDirectory() || isAccept;
			}
		};

		// A null listing, for a folder that is not a readable directory, leaves the list empty and
		// the result '[]'.
		if (folder.listFiles(fileFilter) != null) {
			CustomFileService cfs = null;
			try {
				// If the service cannot be built, files are still listed with an empty fileState.
				cfs = new CustomFileService();
			} catch (Exception e1) {
				_logger.error("getFolderFileListAsJsonString", "Failed to fetch custom file policy details", e1);
			}
			for (File file : folder.listFiles(fileFilter)) {
				String fileName = file.getName();
				if (!file.isDirectory()) {
					if (!fileName.startsWith(".")) {
						IdentityJson thisFileJson = new IdentityJson();

						String filePath = file.getParent() + "/";
						// endPath is used as a regular expression and must occur in the parent
						// path; the text after its first match is appended to absPath. Example:
						// parent '/opt/data/conf/sub', endPath '/opt/data/', absPath 'files/'
						// gives 'files/conf/sub/'.
						filePath = filePath.split(endPath, 2)[1];
						filePath = absPath + filePath;
						thisFileJson.put("fileName", file.getName());
						thisFileJson.put("filePath", filePath);
						thisFileJson.put("fileState", cfs != null ? cfs.getFileState(filePath, file.getAbsolutePath()) : "");
						fileLastModified = file.lastModified() + "";
						thisFileJson.put("lastModified", fileLastModified);
						fileNames.add(thisFileJson);

						i++;
					}
				} else {
					hasSubDirs = true;
				}
			}
		}
		result = getJsonFromArrayList(fileNames);
		return result;
	}

	/**
	 * Joins each element's toString with commas inside brackets: two items give '[a,b]', an empty
	 * list gives '[]'.
	 */
	public static String getJsonFromArrayList(ArrayList<IdentityJson> list) {
		String returnJson = null;
		for (IdentityJson currFile : list) {
			if (returnJson == null) {
				returnJson = "[" + currFile.toString();
			} else {
				returnJson = returnJson + "," + currFile.toString();
			}
		}
		if (returnJson != null) {
			returnJson = returnJson + "]";
		} else {
			returnJson = "[]";
		}
		return returnJson;
	}

	/**
	 * Returns '1' unless a matching diritem exists and its syncreqd is false; if reading syncreqd
	 * throws MissingJsonKeyException, the result stays '1'.
	 */
	public static String getDirSyncReqd(String path) {
		String dirSyncReqd = "1";
		try {
			IdentityJson customDirItem = CustomFileUtils.getDirItem(path);
			if (customDirItem != null && customDirItem.getBoolean("syncreqd", true) == false) {
				dirSyncReqd = "0";
			}
		} catch (MissingJsonKeyException e) {
			e.printStackTrace();
		}
		return dirSyncReqd;
	}

	/**
	 * Builds one level of the tree: each accepted child of folder becomes an entry with a
	 * sequential id, its file list, whether it has subdirectories, and one synced flag computed
	 * from endPath and shared by all. The entries are wrapped in a root object with fileName
	 * 'directories' and id '99999'; a non-directory folder gives '{}'.
	 */
	public static String listFolders(File folder, String absPath, String endPath) {
		int i = 0;
		ArrayList<IdentityJson> folderNames = new ArrayList<IdentityJson>();
		String result = "";
		String dirSyncReqd = getDirSyncReqd(endPath);

		if (folder.isDirectory()) {
			FileFilter fileFilter = new FileFilter() {
				public boolean accept(File file) {

					if (dirFilterArray.isEmpty())
						dirFilterArray = getAbsPathsDirFilters();

					// Unlike getFilter, a missing entry here accepts nothing, so a path with no
					// configured dirfilter lists no children.
					JsonArray filterArray = dirFilterArray.get(endPath);
					boolean isAccept = false;
					if (filterArray != null) {
						for (JsonElement jsonElement : filterArray) {
							try {
								IdentityJson json = new IdentityJson(jsonElement.toString());
								if ("accept".equals(json.getString("filterType", false))) {
									if (file.getName().equals(json.getString("filter", false)))
										isAccept = true;
								} else if ("reject".equals(json.getString("filterType", false))) {
									if (file.getName().equals(json.getString("filter", false)))
										return false;
									isAccept = true;
								}
							} catch (Exception e) {
							}
						}
					}
					return file.isDirectory() && isAccept;
				}
			};
			File[] filteredFileList = folder.listFiles(fileFilter);
			// Sorting by pathname makes the ids follow name order, so an unchanged folder gets the
			// same ids on each listing.
			Arrays.sort(filteredFileList);
			for (File file : filteredFileList) {
				if (!file.getName().startsWith(".") && file.isDirectory()) {
					String fileLastModified = "";
					String folderName = "";
					String filePath = file.getPath();
					filePath = filePath.split(endPath, 2)[1];
					String children;

					filePath = (absPath + filePath);
					// Reset before the call and read after it, so children is 'true' only if that
					// child holds a directory.
					hasSubDirs = false;
					// The same endPath is passed for each child, so files in subfolders use the
					// top diritem's filefilter.
					String listOfFilesInThisFolder = CustomFileUtils.getFolderFileListAsJsonString(file, absPath, endPath);
					folderName = file.getName();
					fileLastModified = file.lastModified() + "";
					children = hasSubDirs + "";
					folderNames.add(populateFileJson(i + "", folderName, filePath, fileLastModified, children, listOfFilesInThisFolder, dirSyncReqd));
					i++;
				}
			}
			result = getJsonFromArrayList(folderNames);
			String childList = "\"children\":" + result + "";
			// The root's files value is the quoted JSON string '[]', not an empty array.
			String fileList = "\"files\":\"[]\",";

			result = "{\"fileName\":\"directories\",\"filePath\":\"" + "" + "\",\"id\":" + "\"99999\"," + fileList + childList + "}";
		} else {
			result = "{}";
		}
		return result;
	}

	/**
	 * Packs one folder entry; every value, including children and the nested file list, is passed
	 * in as a string.
	 */
	public static IdentityJson populateFileJson(String id, String fileName, String folderPath, String lastModified, String children, String listOfFilesInThisFolder, String syncDir) {

		IdentityJson thisFileJson = new IdentityJson();
		thisFileJson.put("id", id);
		thisFileJson.put("fileName", fileName);
		thisFileJson.put("filePath", folderPath);
		thisFileJson.put("lastModified", lastModified);
		thisFileJson.put("children", children);
		thisFileJson.put("files", listOfFilesInThisFolder);
		thisFileJson.put("synced", syncDir);

		return thisFileJson;
	}
}
