/*
 * Writes the whole content of a stream to a file, creating missing parent directories first. The
 * count from available() sizes one buffer, which a single read fills, so a stream that reports
 * zero bytes is rejected. File-not-found and other I/O errors are rethrown as MesaException with
 * the file name attached.
 */
package com.ibm.alps.feature.cert_authority;

import com.ibm.mesa.core.MesaException;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class FileWriter {

    public static void write(String fileName, InputStream input)  throws MesaException {
    	File file = new File(fileName);
    	File directory = file.getParentFile();
    	if (!directory.exists()) {
    		if (!directory.mkdirs()) {
    			throw new MesaException ("Could not create directory structure " + directory.getAbsolutePath());    			
    		}
    	}
    	try {
			int size = input.available();
			if (size <= 0) {
				throw new MesaException ("No bytes available to read from the document.");
			}
			byte[] buffer = new byte[size];
			input.read(buffer, 0, size);
			// try-with-resources closes the output stream even when write throws.
			try (FileOutputStream fos = new  FileOutputStream(file)) {
				fos.write(buffer);
			}
		} catch (FileNotFoundException e) {
			throw new MesaException("File not found error while writing document, " + fileName, e);
		} catch (IOException e) {
			throw new MesaException("IO Error encountered while writing document, " + fileName, e);
		}
    }
}
