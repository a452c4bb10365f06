/*
 * Reads a JSON file once, at class load, into a static object keyed by server id, and each
 * instance builds from it an ordered map from server name to a record holding id, type, label,
 * path and category. The igi and broker records are copies of their configuration entries, while
 * one sdi record is made for each SDI server in the policy loaded for the request, all sharing the
 * configuration's sdi label, category and relative path. Callers take names from getServerList or
 * check them with isCoreDumpServerValid before using the getters. getFileServerDetails maps a dump
 * file path to the first record whose path is a prefix of it. If the static load fails, the error
 * is only logged, detailsJson stays null and every constructor call then fails.
 */
package com.ibm.identity.dmp_mgmt;

import com.google.gson.stream.MalformedJsonException;
import com.ibm.identity.jaxb.sdi.Policy;
import com.ibm.identity.jaxb.sdi.Sdiserver;
import com.ibm.identity.sdi.SDIPolicy;
import com.ibm.identity.utils.IdentityJson;
import com.ibm.identity.utils.IdentityLogger;
import com.ibm.identity.utils.InvalidJsonDataTypeException;
import com.ibm.mesa.core.servlet.MesaRequest;
import com.ibm.mesa.core.servlet.MesaServlet;
import com.ibm.mesa.core.sp.DocumentStoreException;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import javax.xml.bind.JAXBException;
import javax.xml.stream.XMLStreamException;

public class CoreDumpServer{
	/**
	 * Holds the parsed configuration for all instances; it is set only by the static initializer
	 * and read through getServerDetails with the keys "igi", "broker" and "sdi".
	 */
	private static IdentityJson detailsJson;
	/*	Server included
	 *    sdi - name of sdi server
	 *    igi - igi
	 *    broker - broker
	 */
	//LinkedHashMap - retains insertion order
	private LinkedHashMap<String, IdentityJson> servers = new LinkedHashMap<String, IdentityJson>();	
	
	public static final String KEY_TYPE = "type";
	public static final String KEY_ID = "id";
	public static final String KEY_LABEL = "label";
	public static final String KEY_PATH = "path";
	public static final String KEY_CATEGORY = "category";
	
	//log related constants
	static final IdentityLogger _logger=IdentityLogger.getLogger(CoreDumpServer.class);
	
	static{
		// Runs once, when the class is first loaded; any exception is logged and not rethrown.
		try{
			initialize();
		}
		catch(Exception e){
			_logger.error("static", "Error occured while initializing the core dump servers", e);
		}				
	}
	
	//Load the server details from the core dump servers configuration file
	private static void initialize() throws Exception {
		String methodName = "initialize";
		_logger.entry(methodName);
		// The whole file is read in 1024-byte chunks into an in-memory buffer; the stream is
		// closed in finally even when a read fails.
		FileInputStream fis=new FileInputStream("/opt/IBM/identity/conf/coreDumpServers.json");
		int length=-1;
		byte[] buff=new byte[1024];
		ByteArrayOutputStream sb=new ByteArrayOutputStream();
		try{
			while((length= fis.read(buff))!=-1) {
				sb.write(buff,0,length);
			}
		} finally{
			fis.close();
		}
		
		detailsJson = new IdentityJson(sb.toString());
		_logger.exit(methodName);
	}
	
	/**
	 * The order of the puts sets the order of getServerList and of prefix matching: igi, then
	 * broker, then the SDI servers in policy order.
	 */
	CoreDumpServer(MesaRequest request) throws IllegalAccessException, InstantiationException, DocumentStoreException, JAXBException, XMLStreamException, MalformedJsonException, InvalidJsonDataTypeException{
		
		//igi server
		IdentityJson serverDetails = getServerDetails("igi");	
		// id and type are added to a freshly parsed object, so detailsJson itself is never
		// changed.
		serverDetails.add(KEY_ID, "igi");
		serverDetails.add(KEY_TYPE, "igi");
		servers.put("igi", serverDetails);
		
		//broker server
		serverDetails = getServerDetails("broker");
		serverDetails.add(KEY_ID, "broker");
		serverDetails.add(KEY_TYPE, "broker");
		servers.put("broker", serverDetails);
		
		//sdi server
		SDIPolicy sdiPolicy =  new MesaServlet(SDIPolicy.DOC_TYPE, SDIPolicy.class).loadPolicy(SDIPolicy.class, SDIPolicy.DOC_TYPE, request);
		Policy policy = sdiPolicy.getRoot();
		List<Sdiserver> sdiServerDetails = policy.getSdiservers();			
		serverDetails = getServerDetails("sdi");
		// For each SDI server the path is the fixed directory prefix, then its instance id, then
		// the configured path: instance "inst1" with path "dumps" gives the prefix followed by
		// "inst1/dumps" on a "/" system.
		if (serverDetails != null) {
					
			String label = serverDetails.get(KEY_LABEL).toString();
			String path = serverDetails.get(KEY_PATH).toString();
			String category = serverDetails.get(KEY_CATEGORY).toString();

			for (Sdiserver server : sdiServerDetails) {
				String sdiServerId = server.getInstanceid();
				IdentityJson serverDetail = new IdentityJson();
				serverDetail.add(KEY_TYPE, "sdi");
				serverDetail.add(KEY_ID, sdiServerId);
				serverDetail.add(KEY_LABEL, label);
				serverDetail.add(KEY_PATH, "/opt/IBM/" + sdiServerId +File.separator+ path);
				serverDetail.add(KEY_CATEGORY, category);
				// The key is the server name, while the id field holds the instance id; a repeated
				// name replaces the earlier record.
				servers.put(server.getName(), serverDetail);
			}
									
		}
	}
	
	
	/**
	 * The entry's text is parsed again, so each call returns a new object that callers may change
	 * freely.
	 */
	private static IdentityJson getServerDetails(String serverId) throws MalformedJsonException {
		return new IdentityJson(detailsJson.get(serverId).toString());
	}

	public boolean isCoreDumpServerValid(String serverName) {
		return servers.containsKey(serverName);
	}
	
	/**
	 * This is the map's live key view, in insertion order.
	 */
	public Set<String> getServerList(){
		return servers.keySet();
	}

	/**
	 * An unknown name makes servers.get return null, so these getters need a known name.
	 */
	public String getLabel(String serverName){
		return servers.get(serverName).get(KEY_LABEL).toString();
	}

	public String getPath(String serverName){
		return servers.get(serverName).get(KEY_PATH).toString();
	}

	public String getCategory(String serverName){
		return servers.get(serverName).get(KEY_CATEGORY).toString();
	}

	public String getType(String serverName){
		return servers.get(serverName).get(KEY_TYPE).toString();
	}

	public String getServerId(String serverName){
		return servers.get(serverName).get(KEY_ID).toString();
	}
	
	/* Get the server name, type, category for a given core dump file 
	 * incase given file doesn't match any server, returns null or else returns an object with server name, type, category
	 */
	public IdentityJson getFileServerDetails(String filePath) throws MalformedJsonException, InvalidJsonDataTypeException{
		
		if(filePath == null || filePath.isEmpty()){
			return null;
		}
		
		IdentityJson data = null;		
		// The first match in insertion order wins, and both sides are lowercased; if the igi path
		// is a prefix of an SDI path, files under it are reported as igi.
		for(String server : servers.keySet()){
			//case-insensitive path prefix match
			if(filePath.toLowerCase().startsWith(getPath(server).toLowerCase())){
				data = new IdentityJson();
				data.add("name", server);
				data.add("type", getType(server));				
				data.add("category", getCategory(server));				
				break;
			}
		}
		
		return data;
	}
	

}
