/*
 * Serves the license page and a JSON API for listing licenses, installing uploaded license files
 * and reporting license compliance. A JSON GET runs the show_all_licenses config command and folds
 * its license.<attribute>.<id> tuning lines into one LicenseModel per id. A POST passes each
 * uploaded .isslicense part through importRequest, which calls importFile for each part;
 * importFile checks the name with validFileName, saves the upload to a temporary file, installs it
 * with install_license and deletes the file. The compliance_state action checks for marker files
 * under /etc and keeps a timestamp file, so the display flag is raised when noncompliance is first
 * seen and then again only after more than a day.
 */
package com.ibm.mesa.feature.licenses;

import com.ibm.mesa.core.MesaProperties;
import com.ibm.mesa.core.MesaSystem;
import com.ibm.mesa.core.MesaTuningMap;
import com.ibm.mesa.core.Page;
import com.ibm.mesa.core.i18n.I18n;
import com.ibm.mesa.core.json.Json;
import com.ibm.mesa.core.literals;
import com.ibm.mesa.core.servlet.MesaRequest;
import com.ibm.mesa.core.servlet.MesaResponse;
import com.ibm.mesa.core.servlet.MesaServlet;
import com.ibm.mesa.core.types.Tuple2;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.UUID;

import javax.servlet.http.HttpServletResponse;

import org.apache.commons.fileupload.FileItem;

/**
 *	Servlet for listing and installing licenses and for reporting the
 *	license compliance state.
 */
public class LicensesServlet extends MesaServlet {
	/**
	 * Required ending for uploaded license names, also used for the temporary file so the
	 * installer sees the same extension.
	 */
	public static final String LICENSE_FILE_SUFFIX = ".isslicense";
	/**
	 * Holds uploads between upload and install; each file gets a random UUID name so simultaneous
	 * uploads do not overwrite each other.
	 */
	private static final String LMI_TEMP_DIR = "/var/www/lmi/tmp/";
	/**
	 * Marker files like this one mark a feature noncompliant just by existing; only isFile is
	 * checked and their contents are not read.
	 */
	private static final String NONCOMPLIANCE_SSLINSPECT = "/etc/noncompliance.sslinspect";
	private static final String NONCOMPLIANCE_FLEXPERF = "/etc/noncompliance.flexperf";
	private static final String NONCOMPLIANCE_APPID = "/etc/noncompliance.appid";
	private static final String NONCOMPLIANCE_NAP_IPREP = "/etc/noncompliance.nap.iprep";
	private static final String NONCOMPLIANCE_IPS_IPREP = "/etc/noncompliance.ips.iprep";
	/**
	 * Relative path, so it resolves against the process working directory; holds the epoch
	 * milliseconds when display was last raised, or an empty line once compliant.
	 */
	private static final String NONCOMPLIANCE_TIME = "noncompliance.querytime";
	/**
	 * 24 * 60 * 60 * 1000; a stored time older than this raises the display flag again.
	 */
	private static final long DAY_IN_MILLISECONDS = 86400000L;

	/** Fields to show from each license in json */
	static final Map<Class, String[]> TO_JSON_FIELDS = literals.Map(
				literals.Tuple(LicenseModel.class, literals.Array("company","user","email","valid",
							"expires","quantity", "serial_number", "ocn",
							"max_level", "current_level"))
			);

	/**
	 * Fields written for compliance_state; sslinspect, flexperf, appid and iprep are set false
	 * when their marker files exist, and display tells the client whether to show the notice now.
	 */
	static final Map<Class, String[]> TO_NONCOMPILIANCE_JSON_FIELDS = literals.Map(literals.Tuple(LicenseCompliance.class,
			literals.Array("appid", "iprep", "sslinspect", "flexperf", "display")));

	private static final long serialVersionUID = 1L;

	/**
	 * Registers the base path and a regex-matched compliance_state path; HTML allows GET for the
	 * page and POST for uploads, while JSON allows only GET on both paths.
	 */
	public LicensesServlet() {
		Tuple2<String,String> COMPLIANCE_STATE_FEATURE = literals.Tuple("compliance_state", "^/compliance_state");
		setPaths(literals.Array(PATH_BASE,COMPLIANCE_STATE_FEATURE));
		setOptions("html",PATH_BASE,"GET,POST");
		setOptions("json",PATH_BASE,"GET");
		setOptions("json",COMPLIANCE_STATE_FEATURE,"GET");
	}

	@Override
	protected void doGet(MesaRequest req, MesaResponse resp) throws Exception {
		Page page = new Page(this, req);
    	page.process(resp.getWriter());
    }

	@Override
	protected void doRestGet(MesaRequest req, MesaResponse resp)
			throws Exception {
		// The -t output is parsed as a tuning map; a nonzero return code ends the request with 500
		// and no body.
		MesaSystem.MesaSystemReturn result = MesaSystem.mesaConfig("show_all_licenses","-t");
		if (result.rc != 0) {
			getLogger().logError("Unable to show all licenses");
			resp.setStatus(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
			return;
		}
		ByteArrayInputStream tuningsIN = new ByteArrayInputStream(result.output.getBytes());
		MesaTuningMap tunings = new MesaTuningMap(tuningsIN);
		Map<String,LicenseModel> licenseMap = new HashMap<String, LicenseModel>();
		for (Map.Entry<?, ?> tuning : tunings.entrySet()) {
			// Keys have the form license.<attribute>.<license id>
			String[] split = ((String) tuning.getKey()).split("\\.",3);
			// The split limit keeps dots inside the license id: license.company.a.b gives id a.b,
			// while license.valid yields only two parts and is skipped, as is any key not starting
			// with license.
			if (split.length != 3 || !split[0].equals("license") ) continue;
			// The first attribute seen for an id creates its model and later ones fill the same
			// model, so the map ends with one entry per id whatever order the tunings arrive in.
			if (licenseMap.containsKey(split[2])) {
				LicenseModel license = licenseMap.get(split[2]);
				if (license != null) {
					setLicenseAttr(license, split[1], (String) tuning.getValue());
				}
			} else {
				LicenseModel license = new LicenseModel();
				setLicenseAttr(license, split[1], (String) tuning.getValue());
				licenseMap.put(split[2], license);
			}
		}
		
		resp.getWriter().write(Json.toJson(licenseMap, TO_JSON_FIELDS));
    }

	@Override
	protected void doRestGet(MesaRequest req, MesaResponse resp, String action,
			String[] params) throws Exception {
		// Status is 200 for every action; an action other than compliance_state gets an empty
		// body.
		resp.setStatus(HttpServletResponse.SC_OK);
		if (action.equals("compliance_state")) {
			boolean isCompliance = true;
			LicenseCompliance compliance = new LicenseCompliance();
			File file = new File(NONCOMPLIANCE_SSLINSPECT);
			if (file.isFile()) {
				compliance.sslinspect = false;
				isCompliance = false;
			}
			file = new File(NONCOMPLIANCE_FLEXPERF);
			if (file.isFile()) {
				compliance.flexperf = false;
				isCompliance = false;
			}
			file = new File(NONCOMPLIANCE_APPID);
			if (file.isFile()) {
				compliance.appid = false;
				isCompliance = false;
			}
			file = new File(NONCOMPLIANCE_NAP_IPREP);
			File ipsFile = new File(NONCOMPLIANCE_IPS_IPREP);
			// IP reputation counts as noncompliant if either the NAP or the IPS marker exists.
			if (file.isFile() || ipsFile.isFile()) {
				compliance.iprep = false;
				isCompliance = false;
			}
			// Display is raised, and the timestamp rewritten with now, when no timestamp file
			// exists, when it holds no number, or when the stored time is over a day old. Example:
			// stored 1000 and now 86401001 gives 86401000 < 86401001, so display is set; at now
			// 86401000 it is not.
			if (isCompliance == false) {
				long currentTime = System.currentTimeMillis();
				file = new File(NONCOMPLIANCE_TIME);
				if (!file.isFile()) {
					PrintWriter writer = new PrintWriter(NONCOMPLIANCE_TIME, "UTF-8");
					writer.println(currentTime);
					writer.close();
					compliance.display = true;
				} else {
					Scanner fileInputScanner = new Scanner(new File(NONCOMPLIANCE_TIME));
					if (fileInputScanner.hasNextLong()) {
						long fileTime = fileInputScanner.nextLong();
						if (fileTime + DAY_IN_MILLISECONDS < currentTime) {
							compliance.display = true;
							PrintWriter writer = new PrintWriter(NONCOMPLIANCE_TIME, "UTF-8");
							writer.println(currentTime);
							writer.close();
						}
					} else {
						compliance.display = true;
						PrintWriter writer = new PrintWriter(NONCOMPLIANCE_TIME, "UTF-8");
						writer.println(currentTime);
						writer.close();
					}
				}
			} else {
				// Currently compliant, reset file
				file = new File(NONCOMPLIANCE_TIME);
				// An empty line keeps the file in place, so the next noncompliant check finds no
				// number and displays at once.
				if (file.isFile()) {
					PrintWriter writer = new PrintWriter(NONCOMPLIANCE_TIME, "UTF-8");
					writer.println("");
					writer.close();
				}
			}
			resp.getWriter().write(Json.toJson(compliance, TO_NONCOMPILIANCE_JSON_FIELDS));
		}
	}
	
	@Override
	protected void doPost(MesaRequest req, MesaResponse resp) throws Exception {
		// When MesaProperties.ManagedByOther() is true, uploads are refused with 405 and an Allow:
		// GET header.
		if (MesaProperties.ManagedByOther()) {
			resp.setHeader("Allow", "GET");
			resp.htmlFileUploadMessage("error", I18n.t("read_only_policy"),
					HttpServletResponse.SC_METHOD_NOT_ALLOWED);
		} else {
			importRequest(req, resp);
		}
	}

	/**
	 * Checks the validity of the uploaded file name. The file needs to have a
	 * proper extension.
	 *
	 * @param filename
	 * @return true if the file name is acceptable
	 */
	private static boolean validFileName(String filename) {
		// Empty
		if ((filename == null) || (filename.length() == 0)) {
			return false;
		}

		// Disallow for security
		if (filename.indexOf("..") != -1) {
			return false;
		}
		if (filename.indexOf("~") != -1) {
			return false;
		}

		// Reject file names starting with certain symbols
		if (filename.matches("^[!@#$%^&;-].*$")) {
			return false;
		}

		// Must have proper extension
		if (!filename.endsWith(LICENSE_FILE_SUFFIX)) {
			return false;
		}
		
		// Examples: x.isslicense reaches here, while -x.isslicense, ../x.isslicense and
		// x.isslicense.bak are rejected above.
		return true;
	}

	/**
	 * Import license files from a multipart request
	 * 
	 * @return true if successfully imported all licenses on the request; false if any one of the licenses fails import
	 * @throws Exception
	 */
	private boolean importRequest(MesaRequest req, MesaResponse resp)
			throws Exception {
		// Only file parts that yield a non-empty base name are counted; failed names are kept for
		// the summary message.
		int licensesTotal = 0;
		int licensesFailuresCount = 0;
		List<String> failedLicenses = new ArrayList<String>();

		// A request that is not multipart gets 400 before any part is read.
		if (!req.isMultipartFormData()) {
			getLogger().logError("No multi-part data found in request");
			resp.htmlFileUploadMessage("error",
					I18n.t("update_strings.error_obtaining_license_info"),
						HttpServletResponse.SC_BAD_REQUEST);
			return false;
		}

		List items = req.getFileItems(this);
		if (items != null) {
			for (Object o : items) {
				FileItem item = (FileItem) o;
				// Takes only file parts named licenses[] or license followed by optional digits,
				// such as license or license2; all other parts are ignored.
				if (!(item.isFormField()) && (item.getFieldName().equals("licenses[]") || item.getFieldName().matches("^license\\d*$"))) {
					String base = item.getName();
					if (base != null) {
						// Keeps the last slash-separated segment, so an upload named
						// dir/x.isslicense is checked and logged as x.isslicense.
						String[] split = base.split("/");
						String filename = split[split.length - 1];
						if (filename != null && filename.length() > 0) {
							licensesTotal++;
							if (!importFile(item, filename, resp)) {
								failedLicenses.add(filename);
								licensesFailuresCount++;
							}
						}
					}
				}
			}
		}

		// No usable license part is an error even if the request carried other parts.
		if (licensesTotal == 0) {
			getLogger().logError(("No license file found"));
			resp.htmlFileUploadMessage("error",
					I18n.t("update_strings.error_obtaining_license_info"),
						HttpServletResponse.SC_BAD_REQUEST);
			return false;
		}

		// One message is written: singular or plural success with 200, the plain invalid-file
		// error when the only license failed, or a count and list of failures, every error using
		// 400.
		if (licensesFailuresCount == 0) {
			if (licensesTotal == 1) {
				resp.htmlFileUploadMessage("message",
						I18n.t("successful_license_install"),
						HttpServletResponse.SC_OK);
			} else {
				resp.htmlFileUploadMessage("message",
						I18n.t("successful_license_installs"),
						HttpServletResponse.SC_OK);
			}
			return true;
		} else if (licensesFailuresCount == 1 && licensesTotal == 1) {
			resp.htmlFileUploadMessage("error", I18n.t("invalid_license_file"),
					HttpServletResponse.SC_BAD_REQUEST);
		} else {
			// Joins failed names with the localized comma separator, e.g. a.isslicense and
			// b.isslicense become one string for failed_licenses next to failure_count and total.
			String failedLicensesString = ""; 
			for (int i = 0; i < failedLicenses.size(); i++) {
		    	if (i == 0) {
		    		failedLicensesString = failedLicenses.get(i);
		    	} else {
		    		failedLicensesString =
		    				failedLicensesString +
		    				I18n.t("global_ui.comma_separator") +
		    				failedLicenses.get(i);
		    	}
		    }
			resp.htmlFileUploadMessage("error",
					I18n.t("licenses_failed_to_install", literals.Map(literals.Tuple("failure_count",
							Integer.toString(licensesFailuresCount)),literals.Tuple("total",
									Integer.toString(licensesTotal)),
											literals.Tuple("failed_licenses", failedLicensesString))),
														HttpServletResponse.SC_BAD_REQUEST);
			return false;
		}
		// Reached only from the branch where the single uploaded license failed.
		return false;
	}
	
	/**
	 * Imports one file item.
	 * 
	 * @param item - FileItem to import 
	 * @param validFileName - name of the uploaded license file
	 * @param resp - MesaResponse
	 * 
	 * @return true if successful, false if failure
	 * @throws Exception
	 */
	private boolean importFile(FileItem item,
			String validFileName,
			MesaResponse resp)
			throws Exception {
		// Check to make sure the filename is valid for us, just as a sanity
		// check.
		if (!validFileName(validFileName)) {
			getLogger().logError(
					"Invalid license file name: " + validFileName);
			return false;
		}
		// Save to a temporary location before installing.
		File f = new File(LMI_TEMP_DIR + UUID.randomUUID().toString() + LICENSE_FILE_SUFFIX);
		// install_license takes a path, so the upload is written to disk first; a write failure
		// returns false before any install.
		try {
			item.write(f);
		} catch (IOException e) {
			getLogger().logError("Unable to write license data to file");
			getLogger().logException(e);
			return false;
		}
		// Import the file
		MesaSystem.MesaSystemReturn result = MesaSystem.mesaConfig("install_license",
				f.getAbsolutePath());
		// Now, delete the file
		if (f.exists()) {
			f.delete();
		}
		// Deletion happens before this check, so the temporary copy is removed whether
		// install_license accepted it or not.
		if (result.rc != 0) {
			getLogger().logError("Invalid license file: " + validFileName);
			return false;
		}
		return true;
	}

	/**
	 * Unknown attributes are ignored and expire fills the expires field; quantity, max_level and
	 * current_level are parsed as longs, so a non-numeric value throws NumberFormatException out
	 * of doRestGet.
	 */
	private static void setLicenseAttr(LicenseModel license, String attr, String value) {
		switch (attr) {
		case "company":
			license.company = value;
			break;
		case "user":
			license.user = value;
			break;
		case "email":
			license.email = value;
			break;
		case "valid":
			license.valid = Boolean.parseBoolean(value);
			break;
		case "expire":
			license.expires = value;
			break;
		case "quantity":
			license.quantity = Long.parseLong(value);
			break;
		case "serial_number":
			license.serial_number = value;
			break;
		case "ocn":
			license.ocn = value;
			break;
		case "max_level":
			license.max_level = Long.parseLong(value);
			break;
		case "current_level":
			license.current_level = Long.parseLong(value);
			break;
		}
	}
}
