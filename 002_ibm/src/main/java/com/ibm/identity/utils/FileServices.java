/*
 * Does file work in the temporary folder /userdata/tmp and elsewhere: writes uploaded items,
 * creates, writes, deletes and empties files, unpacks archives, converts line endings and streams
 * files as downloads. Most methods catch their own I/O errors, log them and report them as false,
 * so callers must check the returned boolean. Uploads and the temp helpers build their paths by
 * putting a bare file name after TEMP_LOC.
 */
package com.ibm.identity.utils;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;

import javax.servlet.http.HttpServletResponse;

import org.apache.commons.fileupload.FileItem;
import org.apache.commons.io.FileUtils;

/**
 * File chores of the identity features: uploads into the temporary location /userdata/tmp, file
 * downloads, markers.
 */
public class FileServices {

	/**
	 * The trailing slash matters: callers add a file name straight after it.
	 */
	public static final String TEMP_LOC = "/userdata/tmp/";
	private static final IdentityLogger _logger = IdentityLogger.getLogger(FileServices.class);

	/**
	 * Any exception is logged and turns into false. This includes a path with no parent folder,
	 * where getParentFile gives null.
	 */
	public static boolean uploadFile(FileItem item, String path) {
		try {
			File dest = new File(path);
			dest.getParentFile().mkdirs();
			item.write(dest);
			return true;
		} catch (Exception e) {
			_logger.error("uploadFile", "Failed to write " + path, e);
			return false;
		}
	}

	public static boolean uploadFileToTempLoc(FileItem item, String fileName) {
		return uploadFile(item, TEMP_LOC + fileName);
	}

	public static boolean removeFile(String path) {
		// False both when the file does not exist and when the delete fails.
		return new File(path).delete();
	}

	public static boolean removeTempFile(String fileName) {
		return removeFile(TEMP_LOC + fileName);
	}

	public static boolean createDir(String path) {
		return IdentityUtils.createNewDir(path);
	}

	public static boolean createFile(String path) {
		try {
			File file = new File(path);
			// Returns true for a path that already exists, without touching it.
			return file.exists() || file.createNewFile();
		} catch (IOException e) {
			_logger.error("createFile", "Failed to create " + path, e);
			return false;
		}
	}

	public static boolean createTempFile(String fileName) {
		// The result of createDir is not checked. When the folder is missing, the failure shows up
		// in createFile instead.
		createDir(TEMP_LOC);
		return createFile(TEMP_LOC + fileName);
	}

	public static boolean writeToTempFile(String fileName, String content, boolean append) {
		try {
			createDir(TEMP_LOC);
			// CREATE makes the file if it is absent. append adds to the end; otherwise
			// TRUNCATE_EXISTING replaces the old content.
			Files.write(new File(TEMP_LOC + fileName).toPath(), content.getBytes(StandardCharsets.UTF_8),
					StandardOpenOption.CREATE, StandardOpenOption.WRITE,
					append ? StandardOpenOption.APPEND : StandardOpenOption.TRUNCATE_EXISTING);
			return true;
		} catch (IOException e) {
			_logger.error("writeToTempFile", "Failed to write " + fileName, e);
			return false;
		}
	}

	/**
	 * Empties the temporary location, keeping the folder.
	 */
	public static void cleanupTempLoc() {
		try {
			// A folder that is missing, or is not a directory, ends up here and is only logged.
			FileUtils.cleanDirectory(new File(TEMP_LOC));
		} catch (IOException | IllegalArgumentException e) {
			_logger.error("cleanupTempLoc", "Failed to clean " + TEMP_LOC, e);
		}
	}

	/**
	 * Unpacks TEMP_LOC/fileName into TEMP_LOC/dirName; entries that would leave it are skipped.
	 */
	public static boolean unzipFileToTempDir(String fileName, String dirName) {
		try {
			IdentityUtils.unzip(TEMP_LOC + fileName, TEMP_LOC + dirName);
			return true;
		} catch (IOException e) {
			_logger.error("unzipFileToTempDir", "Failed to unzip " + fileName, e);
			return false;
		}
	}

	/**
	 * Removes the carriage returns of a text file.
	 */
	public static boolean dos2unix(String path) {
		try {
			File file = new File(path);
			String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
			// Only "\r\n" pairs are replaced, so a lone "\r" stays: "a\r\nb\r" becomes "a\nb\r".
			// The whole file is held in memory.
			Files.write(file.toPath(), text.replace("\r\n", "\n").getBytes(StandardCharsets.UTF_8));
			return true;
		} catch (IOException e) {
			_logger.error("dos2unix", "Failed to convert " + path, e);
			return false;
		}
	}

	/**
	 * Sends the file as a download named after its last path element.
	 */
	public static void writeFileToResponse(HttpServletResponse response, String path) throws IOException {
		// The path is trimmed first. "/userdata/tmp/x.zip " gives folder "/userdata/tmp" and
		// download name "x.zip".
		File file = new File(path.trim());
		IdentityHelper.exportFileWithName(response, file.getParent(), file.getName());
	}
}
