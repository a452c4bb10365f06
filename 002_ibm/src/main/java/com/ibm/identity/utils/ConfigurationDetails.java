package com.ibm.identity.utils;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * Reads configuration from a management interface by REST: a peer's (by default the persisted
 * primary, over https) or this node's own (http, host "localhost:9080"), and fetches the files a
 * primary serves at cluster_fileserver/download?KEY into /userdata/tmp.
 */
public class ConfigurationDetails {

	private static final IdentityLogger _logger = IdentityLogger.getLogger(ConfigurationDetails.class);
	static final String DOWNLOAD_DIR = "/userdata/tmp";
	static final String CLUSTER_FILE_LIST = "/opt/IBM/identity/cluster/ClusterFileList.properties";

	private final IdentityHelper helper = new IdentityHelper();
	private final String host;
	private final String user;
	private final String password;
	private final String url;

	/**
	 * The resource url on the persisted primary, read with the persisted credentials.
	 */
	public ConfigurationDetails(String url) {
		this.host = helper.getPersistedPrimaryHost();
		this.user = helper.getPersistedUser();
		this.password = helper.getPersistedPassword();
		this.url = url;
	}

	public ConfigurationDetails(String host, String user, String password, String url) {
		this.host = host;
		this.user = user;
		this.password = password;
		this.url = url;
	}

	public String getConfigurationDetailAsString() throws Exception {
		URL secUrl = new URL(helper.getSecuredUrl(host, url));
		return read(new SecuredRestClient().sendRequest(secUrl, "GET", user, password, null));
	}

	/**
	 * The answer as an array; an object answer is the array's only element.
	 */
	public JsonArray getConfigurationDetail() throws Exception {
		return toArray(getConfigurationDetailAsString());
	}

	/**
	 * The answer as an object; of an array answer, its first element.
	 */
	public IdentityJson getConfigurationDetailAsJson() throws Exception {
		JsonArray array = getConfigurationDetail();
		return array.size() == 0 ? new IdentityJson() : new IdentityJson(array.get(0).toString());
	}

	public String getLocalConfigurationDetailAsString() throws Exception {
		URL localUrl = new URL("http://" + host + "/" + url);
		return read(new RestClient().sendRequest(localUrl, "GET", user, password, null));
	}

	public JsonArray getLocalConfigurationDetail() throws Exception {
		return toArray(getLocalConfigurationDetailAsString());
	}

	public boolean fetchFilesFromPrimary(String key) throws Exception {
		return fetchFilesFromPrimary(key, true);
	}

	/**
	 * Downloads the file the primary lists under key to /userdata/tmp/key. With replace, the file
	 * then takes the place of the local file the cluster file list names under key.
	 */
	public boolean fetchFilesFromPrimary(String key, boolean replace) throws Exception {
		return downloadFilesFromPrimary(key, key, !replace);
	}

	/**
	 * Downloads url + query (KEY or KEY?name) from the primary to /userdata/tmp/fileName. Unless
	 * keepInTemp, the file is then moved to the path the local cluster file list names under KEY.
	 */
	public boolean downloadFilesFromPrimary(String query, String fileName, boolean keepInTemp) throws Exception {
		final String methodName = "downloadFilesFromPrimary";
		URL fileUrl = new URL(helper.getSecuredUrl(host, url + query));
		File downloaded = new SecuredDownloadClient(DOWNLOAD_DIR, "text/html").sendRequest(fileUrl, user, password, fileName);
		_logger.debug(methodName, "Downloaded " + query + " to " + downloaded);
		if (keepInTemp) {
			return true;
		}
		String key = query.split("\\?")[0];
		String target = new ClusterFileMap().getClusterFileMap().get(key);
		if (target == null || target.isEmpty()) {
			_logger.error(methodName, "No local path is listed for " + key);
			return false;
		}
		File targetFile = new File(target);
		targetFile.getAbsoluteFile().getParentFile().mkdirs();
		Files.move(downloaded.toPath(), targetFile.toPath(), StandardCopyOption.REPLACE_EXISTING);
		return true;
	}

	private static JsonArray toArray(String json) {
		JsonElement element = JsonParser.parseString(json);
		if (element.isJsonArray()) {
			return element.getAsJsonArray();
		}
		JsonArray array = new JsonArray();
		array.add(element);
		return array;
	}

	private static String read(InputStream in) throws Exception {
		return new String(RestClient.readAll(in), StandardCharsets.UTF_8);
	}
}
