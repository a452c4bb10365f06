/*
 * Exports SDI property values that differ from their defaults, one JSON entry per instance,
 * property file and property. getConfiguration walks the live servers and the service's property
 * handles to list the candidates. getExportDetails then filters the stored policy with the chosen
 * keys, which are built by the same getKey, so both sides must stay in the same format.
 */
package com.ibm.identity.export_import;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ibm.identity.jaxb.sdi.Property;
import com.ibm.identity.jaxb.sdi.Sdiserver;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.xml.bind.JAXBException;
import javax.xml.stream.XMLStreamException;

/**
 * This class extends the SDIExporter class and exports the modified SDI
 * properties of the SDI Instances.
 */
public class SDIPropertiesExporter extends SDIExporter{

	@Override
	public JsonArray getConfiguration() throws Exception {
		JsonArray array = new JsonArray();
		// Refreshes sdiMgmtService and sdiServers before both are read below.
		initialize();
		Set<String> propHandles = sdiMgmtService.getOnlyPropertyHandles();
		for(Sdiserver ele : this.sdiServers){
			String instanceId = ele.getInstanceid();
			for(String handle : propHandles){
				String propFilePath = sdiMgmtService.getSDIResourceFilePath(instanceId, handle);
				// A handle without a file for this instance, or a file not on disk, is skipped.
				if(propFilePath != null){
					File propFile = new File(propFilePath);
					if(propFile.exists()){
						List<Property> props = sdiMgmtService.getModifiedProps(instanceId, propFilePath);
						for(Property prop : props){
							array.add(collectRequiredData(instanceId, propFile.getName(), prop.getPropertyname(), prop.getPropertyvalue()));
						}
					}
				}
			}
		}
		return array;
	}

	@Override
	public void exportSpecialFiles() throws Exception {
	}

	private String getKey(String instanceId, String propFileName, String propName){
		// Only the name after the last separator is kept. For example, instance "1", file
		// "/a/x.properties" and property "p" give "1_x.properties_p".
		return instanceId + "_" + propFileName.substring(propFileName.lastIndexOf(File.separator) + 1) + "_" + propName;
	}
	
	private JsonObject collectRequiredData(String instanceId, String propFileName, String propName, String propVal){
		JsonObject object = new JsonObject();
		object.addProperty("key", getKey(instanceId, propFileName, propName));
		object.addProperty("sdi_instance_name", instanceId);
		object.addProperty("sdi_prop_file_name", propFileName);
		object.addProperty("sdi_prop_name", propName);
		object.addProperty("sdi_prop_value", propVal);
		return object;
	}
	
	/**
	 * Adapters are always removed; each property is kept only if its key is selected, and a server
	 * left with no properties is dropped.
	 */
	@Override
	public List<Sdiserver> getExportDetails(List<String> keyFilters) throws IllegalAccessException,
			InstantiationException, FileNotFoundException, JAXBException,
			XMLStreamException {
		List<Sdiserver> sdiServerList = loadPolicy();
		
		Iterator<Sdiserver> s1Iter = sdiServerList.iterator();
		while (s1Iter.hasNext()) {
			Sdiserver sdiServer = s1Iter.next();
			String instanceId = sdiServer.getInstanceid();
			sdiServer.getAdapters().clear();
			List<Property> propList = sdiServer.getProperties();
			Iterator<Property> p1Iter = propList.iterator();
			while (p1Iter.hasNext()) {
				Property prop = p1Iter.next();
				String propFileName = prop.getPropertyfile();
				propFileName = propFileName.substring(propFileName.lastIndexOf(File.separator) + 1);
				String key = getKey(instanceId, propFileName, prop.getPropertyname());
				// Keys are accepted bare or wrapped in double quotes.
				if(keyFilters.contains(key)||keyFilters.contains("\""+key+"\"")){
					_reportLogger.logReport("Successfully exported SDI Property "
							+ prop.getPropertyname() + " from file "
							+ propFileName + " for SDI Instance "
							+ sdiServer.getName());
				} else {
					p1Iter.remove();
				}
			}
			if(propList.isEmpty()){
				s1Iter.remove();
			}
		}
		return sdiServerList;
	}

}
