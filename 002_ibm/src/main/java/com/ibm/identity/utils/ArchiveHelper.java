package com.ibm.identity.utils;

import java.io.IOException;
import java.util.Collections;

/**
 * Gathers files for download in /tmp/NAME.zip; each call adds one file to that archive.
 */
public class ArchiveHelper {

	public void createZip(String name, String file) throws CommandFailedToExecuteException {
		try {
			ZipUtils.addFilesToZip(Collections.singletonList(file), "/tmp/" + name + ".zip");
		} catch (IOException e) {
			throw new CommandFailedToExecuteException("Cannot add " + file + " to " + name + ".zip", e);
		}
	}
}
