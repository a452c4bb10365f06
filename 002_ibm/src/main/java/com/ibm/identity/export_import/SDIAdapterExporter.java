/*
 * Exports SDI adapters, keying each one as instanceId + "_" + adapter name. getConfiguration lists
 * every adapter of every SDI server as JSON, and getExportDetails trims the loaded SDI policy down
 * to the selected adapters. exportSpecialFiles copies each adapter file recorded in the exported
 * policy into the export tree. The inherited SDIExporter members initialize, sdiServers,
 * sdiMgmtService, loadPolicy and getSDIServers supply the data.
 */
package com.ibm.identity.export_import;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ibm.identity.jaxb.sdi.Adapter;
import com.ibm.identity.jaxb.sdi.Sdiserver;
import com.ibm.identity.utils.IdentityUtils;

import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.xml.bind.JAXBException;
import javax.xml.stream.XMLStreamException;

public class SDIAdapterExporter extends SDIExporter {

	@Override
	public JsonArray getConfiguration() throws Exception {
		JsonArray adaptersJsonArray = new JsonArray();
		// Called before the inherited sdiServers and sdiMgmtService are used.
		initialize();
		for (Sdiserver server: sdiServers) {
			String instanceId = server.getInstanceid();
			ArrayList<Adapter> adapters = new ArrayList<Adapter>(sdiMgmtService.getSortedListOfAdapters(instanceId));
			
			for (Adapter adapter: adapters) {
				adaptersJsonArray.add(collectRequiredData(instanceId, adapter));				
			}
		}
		return adaptersJsonArray;
	}

	@Override
	public void exportSpecialFiles() throws Exception {
		// Reads servers back from the policy file that Exporter.export saved before calling this
		// method, so only adapters recorded there are copied.
		List<Sdiserver> exportedServers = getSDIServers(getExportedPolicy());
		for (Sdiserver server: exportedServers) {
			String instanceId = server.getName();
			for (Adapter adapter: (List<Adapter>) (List) server.getAdapters()) {
				String path = adapter.getFilepath();
				// Splits the path at the last occurrence of the adapter name; for example,
				// "/opt/sdi/Foo.jar" with name "Foo" gives source "/opt/sdi/" and file "Foo.jar".
				// If the name is missing from the path, lastIndexOf gives -1 and substring throws.
				int index = path.lastIndexOf(adapter.getName());
				String source = path.substring(0, index);
				String filename = path.substring(index);
				// The file is copied under exportPath with its source directory mirrored; each
				// result is reported and a failed copy does not stop the loop.
				if (IdentityUtils.copyFile(source, exportPath + source, filename)) {
					_reportLogger.logReport("Successfully exported adapter " + adapter.getName() + " installed on SDI Instance " + instanceId);
				} else {
					_reportLogger.logReport("Failed to export adapter " + adapter.getName() + " installed on SDI Instance " + instanceId);
				}
			}
		}
	}
	
	/**
	 * For example, instance "inst1" with adapter "Foo" gives "inst1_Foo"; this key links
	 * getConfiguration entries to exportList items.
	 */
	private String getKey(String id, Adapter adapter) {
		return id + "_" + adapter.getName();
	}
	
	private JsonObject collectRequiredData(String id, Adapter adapter) {
		JsonObject adapterObj = new JsonObject();
		adapterObj.addProperty("key", getKey(id, adapter));
		adapterObj.addProperty("sdi_instance_name", id);
		adapterObj.addProperty("sdi_adapter_name", adapter.getName());
		adapterObj.addProperty("sdi_adapter_version", adapter.getVersion());
		adapterObj.addProperty("sdi_adapter_comment", adapter.getComment());
	
		return adapterObj;
	}

	@Override
	public List<Sdiserver> getExportDetails(List<String> exportList) throws IllegalAccessException, InstantiationException, FileNotFoundException, JAXBException, XMLStreamException {
		// The loaded policy is changed in place through iterators, which allows removal during the
		// walk without a ConcurrentModificationException.
		List<Sdiserver> detailsToExport = loadPolicy();
		Iterator<Sdiserver> iter = detailsToExport.iterator();
		while (iter.hasNext()) {
			Sdiserver server = iter.next();
			String id = server.getInstanceid();
			// Properties are cleared, so this export carries adapters only.
			server.getProperties().clear();
			List<Adapter> adapters = server.getAdapters();
			Iterator<Adapter> iterAdapters = adapters.iterator();
			while (iterAdapters.hasNext()) {
				Adapter adapter = iterAdapters.next();
				String key = getKey(id,  adapter);
				// Keys are accepted bare or wrapped in double quotes, such as "\"inst1_Foo\"".
				if (exportList.contains(key) || exportList.contains("\"" + key + "\"")) {
					continue;
				}
				iterAdapters.remove();
			}
			
			// Servers left with no selected adapters are dropped from the result.
			if (adapters.isEmpty()) {
				iter.remove();
			}
		}
		return detailsToExport;
	}
}
