/*
 * Drives settings export and import at /export_import with JSON requests. The export test first
 * creates an SDI property so the export form offers a key for it, then checks the report file
 * written in /userdata/settings. The other tests check the refusal messages and the lifecycle of a
 * settings file placed in that folder.
 */
package com.ibm.identity.export_import;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ibm.identity.IdentityWebAppTest;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Comparator;

import org.junit.Test;

/**
 * Export and import of settings files at /export_import. The settings file key is a hidden secret
 * (MesaObfuscator, blanked): an export stops at its encryption, an import at its decryption.
 */
public class ExportImportTest extends IdentityWebAppTest {

	@Test
	public void exportRunsTheExportersAndStopsAtTheSettingsKey() throws Exception {
		// Creates the hrsync instance and a property in it, which export_config then lists.
		json("POST", "/sdi", "{\"name\":\"hrsync\"}");
		json("POST", "/sdi/hrsync/property", "{\"propertyname\":\"test.export\",\"propertyvalue\":\"1\",\"propertyfile\":\"solution.properties\"}");
		String config = request("GET", "/export_import/export_config", "application/json").body();
		assertTrue(config, config.contains("\"sdi_prop_name\":\"test.export\"") && config.contains("\"SDIAdapter\":"));
		// (?s) lets the dot cross line breaks; the key captured is the whole quoted value ending
		// in _solution.properties_test.export, with its prefix included.
		String key = config.replaceAll("(?s).*\"key\":\"([^\"]*_solution.properties_test.export)\".*", "$1");
		assertEquals("{\"status\":\"failure\"}",
				json("POST", "/export_import", "{\"operation\":\"create\",\"comment\":\"c\",\"SDIProperties\":[\"" + key + "\"]}").body());
		// The report of this export is taken to be the newest .txt file in the settings folder;
		// get throws if there is none.
		File report = Arrays.stream(new File("/userdata/settings").listFiles((d, n) -> n.endsWith(".txt")))
				.max(Comparator.comparingLong(File::lastModified)).get();
		// The exporters still report success in the text file, although the request as a whole
		// failed.
		assertTrue(new String(Files.readAllBytes(report.toPath())).contains("Successfully exported configuration for SDIProperties"));
	}

	@Test
	public void refusesBadExportAndImportRequests() throws Exception {
		// Backticks in the comment are refused.
		assertEquals("{\"status\":\"failure\",\"msg\":\"contains_invalid_characters\"}",
				json("POST", "/export_import", "{\"operation\":\"create\",\"comment\":\"`x`\",\"SDIProperties\":[\"k\"]}").body());
		// A create that selects no SDI property is refused.
		assertEquals("{\"status\":\"failure\",\"msg\":\"export_nothing_selected\"}",
				json("POST", "/export_import", "{\"operation\":\"create\",\"comment\":\"c\"}").body());
		assertEquals("{\"status\":\"failure\",\"msg\":\"invalidCreds\"}", json("POST", "/export_import",
				"{\"operation\":\"apply\",\"adminId\":\"admin\",\"adminPwd\":\"wrong\",\"fileName\":\"x.vasf\"}").body());
		// Only known operations are accepted, and run is not one of them.
		assertEquals("{\"status\":\"failure\",\"msg\":\"invalid_operation\"}", json("POST", "/export_import", "{\"operation\":\"run\"}").body());
	}

	@Test
	public void importStopsAtTheSettingsKeyAndFileIsDeleted() throws Exception {
		// Three bytes are not a readable settings file, so an apply with valid credentials fails
		// at the import step.
		Files.write(new File("/userdata/settings/importtest.vasf").toPath(), new byte[] { 1, 2, 3 });
		assertEquals("{\"status\":\"failure\",\"msg\":\"importFailed\"}", json("POST", "/export_import",
				"{\"operation\":\"apply\",\"adminId\":\"admin\",\"adminPwd\":\"admin\",\"fileName\":\"importtest.vasf\"}").body());
		assertEquals(200, json("DELETE", "/export_import/importtest.vasf", "").statusCode());
		// The file is gone after the first delete, so the second delete is refused.
		assertEquals(400, json("DELETE", "/export_import/importtest.vasf", "").statusCode());
	}

	@Test
	public void answersWhetherSettingsFileIsPresentAsJson() throws Exception {
		assertEquals("{\"result\":false}", request("GET", "/export_import/isSettingsFilePresent?none.vasf", "application/json").body());
	}
}
