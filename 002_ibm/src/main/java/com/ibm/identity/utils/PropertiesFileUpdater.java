package com.ibm.identity.utils;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Properties;
import java.util.Set;

/**
 * Sets keys of a properties file in place: the file's other lines and comments stay as they are,
 * a key already there gets the new value on its line, and a new key is added at the end.
 */
public class PropertiesFileUpdater {

	private final File file;
	private final List<String> lines;

	public PropertiesFileUpdater(String path) throws IOException {
		file = new File(path);
		lines = file.exists() ? new ArrayList<String>(Files.readAllLines(file.toPath(), StandardCharsets.ISO_8859_1))
				: new ArrayList<String>();
	}

	public void updateProperties(Properties properties) {
		Set<String> done = new HashSet<String>();
		for (int i = 0; i < lines.size(); i++) {
			String line = lines.get(i).trim();
			if (line.startsWith("#") || line.startsWith("!")) {
				continue;
			}
			int sep = indexOfSeparator(line);
			String key = sep < 0 ? line : line.substring(0, sep).trim();
			if (properties.containsKey(key)) {
				lines.set(i, key + "=" + properties.getProperty(key));
				done.add(key);
			}
		}
		for (String key : properties.stringPropertyNames()) {
			if (!done.contains(key)) {
				lines.add(key + "=" + properties.getProperty(key));
			}
		}
	}

	public void writeProperties() throws IOException {
		Files.write(file.toPath(), lines, StandardCharsets.ISO_8859_1);
	}

	private static int indexOfSeparator(String line) {
		for (int i = 0; i < line.length(); i++) {
			char c = line.charAt(i);
			if (c == '=' || c == ':' || c == ' ') {
				return i;
			}
		}
		return -1;
	}
}
