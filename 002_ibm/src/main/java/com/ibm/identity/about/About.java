/*
 * Serves the About screen. An HTML GET renders the shared IdentityPage, and a REST GET returns
 * JSON describing the installation: product name and version, host name, installed fixpacks, build
 * date and label, middleware configuration state, whether this node counts as primary, setup mode,
 * FIPS status and whether the SCIM port is listed. Values come from product properties, property
 * files on disk, configuration values, the cluster helper and the mesa_control command.
 */
package com.ibm.identity.about;

import com.ibm.identity.IdentityPage;
import com.ibm.identity.isig.utils.IsigUtils;
import com.ibm.identity.jaxb.cluster_object.ClusterMemberObject;
import com.ibm.identity.servlet.IdentityServlet;
import com.ibm.identity.utils.ClusterHelper;
import com.ibm.identity.utils.IdentityCommand;
import com.ibm.identity.utils.IdentityHelper;
import com.ibm.identity.utils.IdentityJson;
import com.ibm.identity.utils.IdentityLogger;
import com.ibm.identity.utils.IdentityUtils;
import com.ibm.mesa.core.literals;
import com.ibm.mesa.core.servlet.MesaRequest;
import com.ibm.mesa.core.servlet.MesaResponse;
import com.ibm.mesa.core.types.Tuple2;

import java.util.Arrays;
import java.util.List;

public class About extends IdentityServlet {

	private static final long serialVersionUID = 1L;
	/**
	 * Matches a word character followed by any characters, so the uuid segment may also contain
	 * slashes and dots.
	 */
	protected static final String UUID_RE_ALL = "(\\w+.*\\w*(/*\\w*)*)";
	protected static final Tuple2<String,String> PATH_UUID_ALL = literals.Tuple("uuid", UUID_RE_ALL);
	IdentityHelper helper = new IdentityHelper();
	private static final String[] FIXPACK_COMMAND = {"mesa_control", "fixpack_get_history"};
	private static final IdentityLogger _logger = IdentityLogger.getLogger(About.class);


	/**
	 * Both paths are registered, but html and json options are set only for the base path.
	 */
	public About(){
		//Setup REST paths
		setPaths(literals.Array( PATH_BASE, PATH_UUID_ALL ));

		//Set route...Default Method
		//html(GET)
		setOptions("html", PATH_BASE, "GET");
		//json(GET, POST)
		setOptions("json", PATH_BASE, "GET,POST");
	}


	@Override
	protected void doGet( MesaRequest request, MesaResponse response ) throws Exception {
		IdentityPage page = new IdentityPage(this, request);

		response.setStatus(200);
		page.process(response.getWriter());
	}

	@Override
	protected void doRestGet(MesaRequest request, MesaResponse response)
			throws Exception {
		final String methodName="doRestGet";
		_logger.entry(methodName);

		IdentityJson responseJson = new IdentityJson();

		// The remaining values are gathered inline, and none of these calls is guarded here, so
		// any exception ends the request before a status is set.
		responseJson.put("productname",  IdentityHelper.getIdentityProductPropertyValue("product.display.name"));
		responseJson.put("productversion",  IdentityHelper.getIdentityProductPropertyValue("product.version"));
		responseJson.put("serverName", IdentityUtils.getHostNameOfCurrentNode());
		responseJson.put("fixpacksList", getFixpacksListInString());
		responseJson.put("productBuildDate",  helper.getPropertyValues("/opt/IBM/identity/build/build.info", "sys.build.date.time"));
		responseJson.put("productbuildno", helper.getPropertyValues("/etc/settings.sys", "sys.build.label"));
		responseJson.put("configurationState", IsigUtils.isIspimMiddlewareConfigured()?"configured":"unconfigured");
		responseJson.put("primaryNode", getNodeRole());
		responseJson.put("upgrade", helper.getConfigurationValues("ispim.setup.config.mode"));
		responseJson.put("fipsStatus", String.valueOf(IdentityUtils.fipsModeEnabled()));
		responseJson.put("copyrightInfo", "copyright_info");
		// firewall.ports is treated as a comma-separated list. scimApiEnabled is true only when
		// "8443" is an exact entry: "443,8443" gives true, while "443, 8443" gives false because
		// of the space.
		String akats=helper.getConfigurationValues("firewall.ports");
		String[] list=akats.split(",");
		List<String> endpoints= Arrays.asList(list);
		responseJson.put("scimApiEnabled", endpoints.contains("8443"));
		responseJson.put("datetime", System.currentTimeMillis());

		response.setStatus(200);
		response.getWriter().write(responseJson.toString());

		_logger.exit(methodName);
	}

	/**
	 * Returns "true" when the current member's role is exactly "primary" or when no current member
	 * is found. Any other role gives "false". A null role throws a NullPointerException.
	 */
	private String getNodeRole() {
		String value = "false";
		ClusterMemberObject cuurentMember=new ClusterHelper().getCurrentNode();
		if(cuurentMember!=null){
			if(cuurentMember.getMemberRole().equals("primary")){
				value = "true";
			}
			else{
				value= "false";
			}
		}else{
			value = "true";
		}
		return value;
	}

	private String getFixpacksListInString() {
		String fixpacksList = "";
		try{		
			IdentityCommand cmd = new IdentityCommand(FIXPACK_COMMAND);
			// Each stdout line is split on "|" and its third field is kept. For example,
			// "a|b|FP1|c" contributes "FP1", and entries are joined with ", ".
			String []fixpackHistory = cmd.getStdout().split("\n");
			for (int i = 0; i < fixpackHistory.length; i++) {
				String []fixpackDetails = fixpackHistory[i].split("\\|");
				// A line with fewer than three fields throws here. The catch then returns the
				// entries gathered so far, possibly ending with a trailing ", ".
				String fixpack = fixpackDetails[2];
				fixpacksList += fixpack;
				if(i < fixpackHistory.length-1){
					fixpacksList += ", ";
				}
			}
		}catch(Exception e){
			//do nothing, return what was collected so far
		}

		return fixpacksList;

	}
}
