package com.ibm.identity.utils;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * Downloads a file over https from a cluster peer into a local folder.
 */
public class SecuredDownloadClient {

	private final String downloadDir;
	private final String contentType;

	public SecuredDownloadClient(String downloadDir, String contentType) {
		this.downloadDir = downloadDir;
		this.contentType = contentType;
	}

	/**
	 * Saves the answer as downloadDir/fileName, replacing any file of that name.
	 */
	public File sendRequest(URL url, String user, String password, String fileName) throws Exception {
		InputStream in = new SecuredRestClient(contentType, null).sendRequest(url, "GET", user, password, null);
		File file = new File(downloadDir, fileName);
		file.getParentFile().mkdirs();
		try {
			Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
		} finally {
			in.close();
		}
		return file;
	}
}
