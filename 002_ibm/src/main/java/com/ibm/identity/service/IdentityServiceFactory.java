/*
 * Maps a document type to a concrete IdentityService by looking it up in validators.json, which is
 * read once when the class loads and shared by every factory instance. getServiceClassObject
 * builds the configured class reflectively, passing the document type and, when one is configured,
 * a validator class name.
 */
package com.ibm.identity.service;

import com.google.gson.stream.MalformedJsonException;
import com.ibm.identity.utils.IdentityJson;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.lang.reflect.InvocationTargetException;

public class IdentityServiceFactory {
	private String docType;
	private static IdentityJson detailsJson;
	private static Exception loadError;
	private String validatorClass = "validatorClass";
    static {
	// read the file /opt/IBM/identity/conf/validators.json to detailsJson
	try {
	     // A read or parse failure leaves detailsJson null and is reported by every later lookup.
	     FileInputStream in = new FileInputStream("/opt/IBM/identity/conf/validators.json");
	     byte[] b = new byte[1024];
	     int nbytes = -1;
	     ByteArrayOutputStream sb = new ByteArrayOutputStream();
	     try {
	         // Copies the file in 1024-byte chunks; the finally closes the stream even when a read
	         // fails, and toString decodes the bytes with the platform default charset.
	         while ((nbytes = in.read(b)) != -1) {
		      sb.write(b, 0, nbytes);
		 }
	     } finally {
		 in.close();
	     }		
	     detailsJson= new IdentityJson(sb.toString());
	} catch (Exception e) {
	     loadError = e;
	}

    }

    public IdentityServiceFactory(String docType){
		this.docType = docType;
	}
	
    public IdentityService getServiceClassObject() throws IllegalAccessException, 
    			InstantiationException, ClassNotFoundException, MalformedJsonException, IllegalArgumentException, 
    			InvocationTargetException, NoSuchMethodException, SecurityException{
		
		if (detailsJson == null) {
			throw new IllegalStateException("validators.json could not be loaded", loadError);
		}
		IdentityJson jsonObj = new IdentityJson(detailsJson.get(docType).toString());
		String servClass = jsonObj.get("ServiceClassName").toString();
		
		// The entry must hold both "ServiceClassName" and "validatorClass"; an empty
		// validatorClass selects the one-String constructor, any other value the (docType,
		// validator) constructor, and the loaded class must extend IdentityService or the cast
		// fails.
		if(jsonObj.get(validatorClass).toString().equalsIgnoreCase(""))
		{
			return (IdentityService) Class.forName(servClass).getConstructor(String.class).newInstance(docType);
		}
		
		return (IdentityService) Class.forName(servClass).getConstructor(String.class, String.class).newInstance(docType, jsonObj.get(validatorClass).toString());
	}
}
