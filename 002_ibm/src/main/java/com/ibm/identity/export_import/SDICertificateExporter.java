package com.ibm.identity.export_import;

import com.google.gson.JsonArray;
import com.ibm.identity.jaxb.sdi.Sdiserver;

import java.io.FileNotFoundException;
import java.util.Iterator;
import java.util.List;

import javax.xml.bind.JAXBException;
import javax.xml.stream.XMLStreamException;

/**
 * This class manages the SDI Instance details over which at least one certificate is configured for export.
 *
 */
public class SDICertificateExporter extends SDIExporter{
	
	@Override	
	public JsonArray getConfiguration() throws Exception{
		// This exporter lists no configuration entries. The array is always empty.
		return new JsonArray();
	}
	
	@Override
	public void exportSpecialFiles() throws Exception{
		// No special output files. Only the configuration data is
		// exported.
	}

	private String getKey(String  certStoreId){
		return certStoreId;
	}
	
	/**
	 * Filters the SDI Instance details of interest.
	 * 
	 * @param keyFilters - key filters specified for the export operation. 
	 * @throws JAXBException 
	 * @throws XMLStreamException 
	 * @throws FileNotFoundException 
	 * @throws InstantiationException 
	 * @throws IllegalAccessException 
	 */
	@Override	
	public List<Sdiserver> getExportDetails(List<String> keyFilters) throws IllegalAccessException,
			InstantiationException, FileNotFoundException, JAXBException,
			XMLStreamException {
		// Entries are removed from the list loaded from the policy, in place through the iterator.
		List<Sdiserver> sdiServerList = loadPolicy();
		Iterator<Sdiserver> sdiiterator = sdiServerList.iterator();
		while (sdiiterator.hasNext()) {
			Sdiserver sdiserver = sdiiterator.next();
			String key = getKey(sdiserver.getCertstoreid());
			// A filter matches the cert store ID either bare or wrapped in double quotes. Matched
			// servers keep only their instance details because properties and adapters are
			// cleared.
			if(keyFilters.contains(key)||keyFilters.contains("\""+key+"\"")){
				sdiserver.getProperties().clear();
				sdiserver.getAdapters().clear();
			} else {
				// Only the required SDI details are needed.
				sdiiterator.remove();
			}
		}
		return sdiServerList;
	}

}
