package com.ibm.identity.utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import javax.servlet.http.HttpServletResponse;

import org.apache.commons.fileupload.FileItem;
import org.apache.commons.io.FileUtils;

/**
 * File chores of the identity features: uploads into the temporary location /userdata/tmp, file
 * downloads, markers.
 */
public class FileServices {

	public static final String TEMP_LOC = "/userdata/tmp/";
	private static final IdentityLogger _logger = IdentityLogger.getLogger(FileServices.class);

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
		return new File(path).delete();
	}

	public static boolean removeTempFile(String fileName) {
		return removeFile(TEMP_LOC + fileName);
	}

	public static boolean createDir(String path) {
		File dir = new File(path);
		return dir.isDirectory() || dir.mkdirs();
	}

	public static boolean createFile(String path) {
		try {
			File file = new File(path);
			return file.exists() || file.createNewFile();
		} catch (IOException e) {
			_logger.error("createFile", "Failed to create " + path, e);
			return false;
		}
	}

	public static boolean createTempFile(String fileName) {
		createDir(TEMP_LOC);
		return createFile(TEMP_LOC + fileName);
	}

	public static boolean writeToTempFile(String fileName, String content, boolean append) {
		try {
			createDir(TEMP_LOC);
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
			FileUtils.cleanDirectory(new File(TEMP_LOC));
		} catch (IOException | IllegalArgumentException e) {
			_logger.error("cleanupTempLoc", "Failed to clean " + TEMP_LOC, e);
		}
	}

	/**
	 * Unpacks TEMP_LOC/fileName into TEMP_LOC/dirName; entries that would leave it are skipped.
	 */
	public static boolean unzipFileToTempDir(String fileName, String dirName) {
		File destDir = new File(TEMP_LOC + dirName);
		try (ZipInputStream zip = new ZipInputStream(Files.newInputStream(new File(TEMP_LOC + fileName).toPath()))) {
			String root = destDir.getCanonicalPath() + File.separator;
			ZipEntry entry;
			while ((entry = zip.getNextEntry()) != null) {
				File out = new File(destDir, entry.getName());
				if (!out.getCanonicalPath().startsWith(root)) {
					continue;
				}
				if (entry.isDirectory()) {
					out.mkdirs();
				} else {
					out.getParentFile().mkdirs();
					try (OutputStream os = new FileOutputStream(out)) {
						copy(zip, os);
					}
				}
			}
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
		writeFileToResponse(response, new File(path.trim()));
	}

	public static void writeFileToResponse(HttpServletResponse response, File file) throws IOException {
		response.setContentType("application/octet-stream; charset=UTF-8");
		response.setHeader("Content-Disposition", "attachment;filename=\"" + file.getName() + "\"");
		try (InputStream in = Files.newInputStream(file.toPath())) {
			OutputStream out = response.getOutputStream();
			copy(in, out);
			out.flush();
		}
	}

	private static void copy(InputStream in, OutputStream out) throws IOException {
		byte[] buffer = new byte[4096];
		int n;
		while ((n = in.read(buffer)) != -1) {
			out.write(buffer, 0, n);
		}
	}
}
