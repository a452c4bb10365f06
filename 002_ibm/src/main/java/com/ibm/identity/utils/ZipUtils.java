package com.ibm.identity.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

public class ZipUtils {

	/**
	 * Adds the files, each under its own name at the top of the archive, to the zip file (made
	 * when absent). An entry of the same name already in the zip is replaced.
	 */
	public static void addFilesToZip(List<String> files, String zipFile) throws IOException {
		File zip = new File(zipFile);
		File temp = new File(zipFile + ".tmp");
		Set<String> names = new HashSet<String>();
		for (String file : files) {
			names.add(new File(file).getName());
		}
		try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(temp))) {
			if (zip.exists()) {
				try (ZipInputStream in = new ZipInputStream(new FileInputStream(zip))) {
					ZipEntry entry;
					while ((entry = in.getNextEntry()) != null) {
						if (!names.contains(entry.getName())) {
							out.putNextEntry(new ZipEntry(entry.getName()));
							in.transferTo(out);
							out.closeEntry();
						}
					}
				}
			}
			for (String file : files) {
				out.putNextEntry(new ZipEntry(new File(file).getName()));
				try (InputStream in = new FileInputStream(file)) {
					in.transferTo(out);
				}
				out.closeEntry();
			}
		}
		Files.move(temp.toPath(), zip.toPath(), StandardCopyOption.REPLACE_EXISTING);
	}
}
