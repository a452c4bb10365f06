/*
 * Defines the contract each identity service offers: loading, saving, locating and committing
 * policies, carrying request data as JSON or a raw string, reporting a response code and message,
 * logging events, and handling REST verbs. Each verb comes in two forms, one without an argument
 * and one taking a single String identifier. IdentityService implements every method, leaving the
 * REST verbs empty for subclasses to fill in.
 */
package com.ibm.identity.service;

import com.google.gson.stream.MalformedJsonException;
import com.ibm.identity.utils.IdentityJson;
import com.ibm.mesa.core.policy.MesaPolicy;
import com.ibm.mesa.core.sp.DocumentStoreException;
import com.ibm.mesa.core.validators.ValidationException;

import java.io.FileNotFoundException;
import java.io.IOException;

import javax.xml.bind.JAXBException;
import javax.xml.stream.XMLStreamException;

public interface IdentityServiceInterface {

	public MesaPolicy<?> getPolicy(Class<? extends MesaPolicy<?>> pClass, String path) throws IllegalAccessException,
			InstantiationException, JAXBException, XMLStreamException, FileNotFoundException;

	public void savePolicy(String path, MesaPolicy<?> policy) throws DocumentStoreException, JAXBException,
			ValidationException, IOException;

	public String getActivePolicy(String operation);

	public String getResponseMessage();

	public IdentityJson getResponseMessageAsJson() throws MalformedJsonException;

	public int getResponseCode();

	public void setResponseCodeAndMessage(int code, String message);

	public IdentityJson getReqJson();

	public void setReqJson(IdentityJson reqJson);

	public int commitPolicy(String policyName, boolean isAppPack);	
	
	public void logEvent(String eventMessage);
	
	public String getReqString();
	public void setReqString(String reqObj);
	
	public void doRestPost() throws Exception;
	public void doRestPut() throws Exception;
	public void doRestGet() throws Exception;
	public void doRestDelete() throws Exception;
	
	public void doRestDelete(String uuid) throws Exception;
	public void doRestPost(String uuid) throws Exception;
	public void doRestPut(String uuid) throws Exception;
	public void doRestGet(String uuid) throws Exception;
}
