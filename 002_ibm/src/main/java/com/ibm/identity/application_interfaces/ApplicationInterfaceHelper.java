/*
 * Loads the application-interfaces policy XML once, at construction, through
 * ApplicationInterfacesPolicy. The undeployed copy is used when present, otherwise the deployed
 * one. The resulting interface list is kept and exposed as a map from each interface id to its
 * address strings.
 */
package com.ibm.identity.application_interfaces;

import com.ibm.identity.jaxb.application_interfaces.IPAddress;
import com.ibm.identity.jaxb.application_interfaces.Interfaces;
import com.ibm.identity.jaxb.application_interfaces.PolicyType;
import com.ibm.mesa.core.sp.Document;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.bind.JAXBException;
import javax.xml.stream.XMLStreamException;

public class ApplicationInterfaceHelper
{
	final String deployedApplicationInterfacePolicy = "/etc/policies/cml/identity/common/appintf/appintf2_0_0.xml";
	final String unDeployedApplicationInterfacePolicy = "/etc/undeployed_policies/cml/identity/common/appintf/appintf2_0_0.xml";
	
	private List<Interfaces> interfaces=null;

	public ApplicationInterfaceHelper() throws JAXBException, XMLStreamException, FileNotFoundException
	{
		PolicyType applicationInterfaces = (new ApplicationInterfacesPolicy()).unmarshal(new Document(
				ApplicationInterfacesPolicy.DOC_TYPE, new FileInputStream(getPolicyFile()), null, null));
		interfaces = applicationInterfaces.getInterfaces();
	}
	
	/**
	 * Returns the undeployed path whenever that file exists, and otherwise the deployed path
	 * without checking it; a missing deployed file then shows up as FileNotFoundException from the
	 * constructor.
	 */
	private String getPolicyFile()
	{
		File undeployedFile = new File(unDeployedApplicationInterfacePolicy);
		if(undeployedFile.exists())
		{
			return unDeployedApplicationInterfacePolicy;
		}
		return deployedApplicationInterfacePolicy;
	}
	
	/**
	 * Builds a new map on each call and keeps each interface's address order. If two interfaces
	 * share an id, the later one replaces the earlier entry.
	 */
	public Map<String,List<String>> getAllAddressesInterfaceWise()
	{
		Map<String,List<String>> interfaceWiseAddresses = new HashMap<String, List<String>>();
		for(Interfaces intf :interfaces)
		{
			List<IPAddress> interfaceAddresses = intf.getAddresses();
			List<String> addresses = new ArrayList<String>();
			for(IPAddress address:interfaceAddresses)
			{
				addresses.add(address.getAddress());
			}
			interfaceWiseAddresses.put(intf.getId(), addresses);
		}
		return interfaceWiseAddresses;
	}
}
