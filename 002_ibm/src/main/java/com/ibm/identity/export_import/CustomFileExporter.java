/*
 * Lists the custom files from the external-file policy so a user can choose some, then exports the
 * chosen ones. getConfiguration summarizes each entry that is not a library, keyed by its relative
 * path joined directly to its file name. addExportConfigurations trims the live policy in place to
 * the selected entries, but always keeps library entries. exportSpecialFiles copies each file
 * listed in the exported policy into exportPath, keeping the same path below it.
 */
package com.ibm.identity.export_import;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ibm.identity.custfile_mgmt.CustFileMgmtPolicy;
import com.ibm.identity.jaxb.external_file.ExternalFileObject;
import com.ibm.identity.jaxb.external_file.Policy;
import com.ibm.identity.utils.IdentityUtils;
import com.ibm.identity.utils.PolicyHelper;
import com.ibm.mesa.core.policy.MesaPolicy;

import java.io.FileNotFoundException;
import java.util.Iterator;
import java.util.List;

import javax.xml.bind.JAXBException;
import javax.xml.stream.XMLStreamException;

public class CustomFileExporter extends Exporter {

	private static final String policyRelName = "identity/common/externalfile/externalfile1_0_0.xml";

	public CustomFileExporter() {
		setPolicyFile(policyRelName);
	}

	@Override
	public JsonArray getConfiguration() throws FileNotFoundException, JAXBException, XMLStreamException,
			IllegalAccessException, InstantiationException {
		JsonArray systemList = new JsonArray();

		List<ExternalFileObject> customFiles = loadPolicy();
		for(ExternalFileObject customFile: customFiles) {
			// Library entries are never offered, which is why addExportConfigurations keeps them
			// without checking the selection.
			if(customFile.isIsLibrary()) continue;
			JsonObject object = collectRequiredData(customFile);
			systemList.add(object);
		}
		return systemList;
	}

	@Override
	public void exportSpecialFiles() throws Exception {
		// Custom files
		List<ExternalFileObject> externalFileObjects = getExternalFileObjects(getExportedPolicy());
		for (int i = 0; i < externalFileObjects.size(); i++) {
			String relFilePath = externalFileObjects.get(i).getFilePath();
			// The destination mirrors the source directory under exportPath. A success is reported
			// and the loop continues; a failure is reported and the loop moves on.
			if (IdentityUtils.copyFile(relFilePath, exportPath + relFilePath, externalFileObjects.get(i).getFileName())) {
				_reportLogger.logReport("Successfully exported custom file " + externalFileObjects.get(i).getFileName());
				continue;
			}
			_reportLogger.logReport("Failed to export custom file " + externalFileObjects.get(i).getFileName());
		}

	}

	private List<ExternalFileObject> loadPolicy() throws IllegalAccessException, InstantiationException,
			FileNotFoundException, JAXBException, XMLStreamException {
		// Loads without an explicit path, unlike the overload below, which reads the file at the
		// path it is given.
		CustFileMgmtPolicy customFileMgmtPolicy = PolicyHelper.loadPolicy(CustFileMgmtPolicy.class,
				CustFileMgmtPolicy.DOC_TYPE);

		return getExternalFileObjects(customFileMgmtPolicy);
	}
	
	private CustFileMgmtPolicy loadPolicy(String policyName) throws IllegalAccessException, InstantiationException,
	FileNotFoundException, JAXBException, XMLStreamException {
		return PolicyHelper.loadPolicy(CustFileMgmtPolicy.class,
				CustFileMgmtPolicy.DOC_TYPE, policyName);
	}

	private List<ExternalFileObject> getExternalFileObjects(String policyName) throws IllegalAccessException, InstantiationException,
	FileNotFoundException, JAXBException, XMLStreamException {
		CustFileMgmtPolicy customFileMgmtPolicy = loadPolicy(policyName);

		return getExternalFileObjects(customFileMgmtPolicy);
	}

	private List<ExternalFileObject> getExternalFileObjects(CustFileMgmtPolicy customfileMgmtPolicy) {
		Policy customfilePolicy = customfileMgmtPolicy.getRoot();
		return customfilePolicy.getExternalFileObjects().getExternalFileObjects();
	}
	
	private String getKey(ExternalFileObject externalFileObject) {
		// The two parts are joined with no separator. Path "custom/" with "x.js" gives
		// "custom/x.js", but path "custom" with "x.js" gives "customx.js".
		return externalFileObject.getRelFilePath()+externalFileObject.getFileName();
	}

	private JsonObject collectRequiredData(ExternalFileObject externalFileObject) {

		JsonObject object = new JsonObject();
		object.addProperty("key", getKey(externalFileObject));
		object.addProperty("custfile_name", externalFileObject.getFileName());
		object.addProperty("custfile_path", externalFileObject.getRelFilePath());
		object.addProperty("custfile_type", externalFileObject.getObjType());
		object.addProperty("custfile_last_modified", externalFileObject.getLastModified());
		return object;
	}

	@Override
	protected MesaPolicy<?> addExportConfigurations(List<String> keys) throws Exception {
		// Loads the live policy under commonPolicyPath and removes unselected entries from its
		// list in place; the trimmed policy is what gets exported.
		CustFileMgmtPolicy customFileMgmtPolicy = loadPolicy(commonPolicyPath + policyFile);
		List<ExternalFileObject> externalFileObjects = getExternalFileObjects(customFileMgmtPolicy);
		Iterator<ExternalFileObject> iterator = externalFileObjects.iterator();
		while(iterator.hasNext()) {
			ExternalFileObject fileObj = iterator.next();
			if(fileObj.isIsLibrary()) continue;
			String key = this.getKey(fileObj);
			// An entry is kept when its key is selected, either bare or wrapped in double quotes;
			// every other entry that is not a library is removed.
			if(keys.contains(key) || keys.contains("\""+key+"\"")) continue;
			iterator.remove();
		}
		
		return customFileMgmtPolicy;
	}
}
