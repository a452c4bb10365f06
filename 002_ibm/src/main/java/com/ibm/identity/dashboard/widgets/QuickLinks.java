/*
 * Returns JSON links to the admin and desktop pages of the application server reached through the
 * application interface. It first checks that the interface is marked configured, then parses the
 * interface policy XML and takes the first address of the first interface. The URLs use https on
 * port 9343, and the desktop link depends on OIDC_ENABLED in the bootstrap properties. A failed
 * check or parse answers 500 with status "error" and the appinterface_not_configured key.
 */
package com.ibm.identity.dashboard.widgets;

import com.ibm.identity.application_interfaces.ApplicationInterfacesPolicy;
import com.ibm.identity.jaxb.application_interfaces.IPAddress;
import com.ibm.identity.jaxb.application_interfaces.Interfaces;
import com.ibm.identity.jaxb.application_interfaces.PolicyType;
import com.ibm.identity.servlet.IdentityServlet;
import com.ibm.identity.utils.IdentityHelper;
import com.ibm.identity.utils.IdentityJson;
import com.ibm.identity.utils.IdentityLogger;
import com.ibm.mesa.core.literals;
import com.ibm.mesa.core.servlet.MesaRequest;
import com.ibm.mesa.core.servlet.MesaResponse;
import com.ibm.mesa.core.sp.Document;
import com.ibm.mesa.core.types.Tuple2;

import java.io.FileInputStream;
import java.io.InputStream;
import java.util.List;

public class QuickLinks extends IdentityServlet {

	private static final long serialVersionUID = 1L;
	private static final IdentityLogger _logger = IdentityLogger.getLogger(QuickLinks.class); //$NON-NLS-1$
	protected static final String UUID_RE_ALL = "(\\w+.*\\w*(/*\\w*)*)";
	protected static final Tuple2<String, String> PATH_UUID_ALL = literals
			.Tuple("uuid", UUID_RE_ALL);
	/**
	 * Interface policy XML parsed in doRestGet to find the host for the links.
	 */
	String appInterfaceConfig = "/etc/policies/cml/identity/common/appintf/appintf2_0_0.xml";
	/**
	 * Property file read for OIDC_ENABLED, which selects the desktop URL form.
	 */
	String bootstrapProperties = "/opt/ibm/wlp/usr/servers/igi/bootstrap.properties";
	public QuickLinks() {
		super();
		setPaths(literals.Array(PATH_BASE, PATH_UUID_ALL));
		setOptions("html", PATH_BASE, "GET");
		setOptions("json", PATH_BASE, "GET");
		setOptions("json", PATH_UUID_ALL, "GET,PUT");
	}
	
	@Override
	protected void doRestGet(MesaRequest request, MesaResponse response) throws Exception {
		final String methodName = "doRestGet"; //$NON-NLS-1$
		_logger.entry(methodName);
		IdentityJson quickLinksObject = new IdentityJson();
		IdentityHelper helper = new IdentityHelper();
		String ipAddress = "";
		InputStream appIntInputStream = null;
		try{
			String appInterface = helper.getConfigurationValues("identity.application.interface");
			// Any value other than exactly "configured" is treated as not configured.
			if(!appInterface.equals("configured")) {
				quickLinksObject.put("status", "error");
				quickLinksObject.put("messageKey", "appinterface_not_configured");
				response.setStatus(500);
				response.getWriter().write(quickLinksObject.toString());
				return;
			}	
			appIntInputStream = new FileInputStream(appInterfaceConfig);
			ApplicationInterfacesPolicy appPolicy = new ApplicationInterfacesPolicy();
			Document appDoc = new Document(ApplicationInterfacesPolicy.DOC_TYPE, appIntInputStream, null, null);
			PolicyType policyRoot   = appPolicy.unmarshal(appDoc);
			List<Interfaces> interfaces = policyRoot.getInterfaces();
			// Only the first interface's first address is used; an empty list throws and is
			// reported by the catch below as not configured.
			IPAddress ipObj = interfaces.get(0).getAddresses().get(0);
			ipAddress = ipObj.getIpFqdn();
		}catch(Exception e){
			quickLinksObject.put("status", "error");
			quickLinksObject.put("messageKey", "appinterface_not_configured");
			response.setStatus(500);
			response.getWriter().write(quickLinksObject.toString());
			return;
		}finally{
			if(appIntInputStream != null) {
				appIntInputStream.close();
			}
		}
		String igiPath = "https://"+ ipAddress + ":9343";
		
		quickLinksObject.put("status", "configured");
		String isigSysPath = igiPath + "/ideas";
		String isigDeskPath = igiPath + "/service/login.jsp?realm=IDEAS";
		String oidcEnabled = helper.getPropertyValues(bootstrapProperties, "OIDC_ENABLED");
		if(oidcEnabled.equals("true")) {
			isigDeskPath = igiPath + "/service/?realm=IDEAS";
		}
		quickLinksObject.put("isigAdminUrl",isigSysPath);
		quickLinksObject.put("isigDeskUrl", isigDeskPath);
		response.setStatus(200);
		response.getWriter().write(quickLinksObject.toString());
		_logger.exit(methodName);
		
	}

}
