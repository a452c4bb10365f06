/*
 * Chooses which HTML template the identity admin UI renders and fills in the values every page
 * shares. The choice depends on whether Mesa is configured, whether the appliance is configured,
 * substrings of the request URI, the product name and the node's cluster role. The three-argument
 * constructor first chains to the four-argument one, which stores _isPrimary, debug_mode and
 * cluster_role. It then picks the template. Later setTemplateName calls replace earlier ones, so
 * the non-primary check at the end overrides any setup template chosen above it.
 */
package com.ibm.identity;

import com.ibm.identity.utils.ClusterHelper;
import com.ibm.identity.utils.IdentityHelper;
import com.ibm.identity.utils.IdentityUtils;
import com.ibm.mesa.core.MesaProperties;
import com.ibm.mesa.core.Page;
import com.ibm.mesa.core.servlet.MesaRequest;
import com.ibm.mesa.core.servlet.MesaServlet;

import java.io.File;

public class IdentityPage extends Page {
	public IdentityPage( MesaServlet servlet, MesaRequest request ) throws Exception {
		this(servlet, request, "/application.html");
	}

	public IdentityPage( MesaServlet servlet, MesaRequest request, String template ) throws Exception {
		// The method argument is passed as an empty string, and the shared values are already
		// stored before any template is chosen below.
		this( servlet, request, "", template );
		IdentityHelper helper = new IdentityHelper();

		// Mesa hasn't been set up yet.
		if( !MesaProperties.Configured() ){
			setTemplateName("/setup.html");
		}else {
			// URI-based template choice only happens when Mesa is configured but the appliance is
			// not. A configured appliance keeps the template passed in, for example
			// "/application.html" from the two-argument constructor.
			if (!IdentityUtils.isApplianceConfigured()){
				String uri = request.getRequestURI();
				// These are plain substring tests, so any URI containing "startup" anywhere
				// matches. The log pages are tested first and take precedence over the cluster
				// setup checks.
				if (uri.contains("log_mgmt") || uri.contains("snapshots") || uri.contains("startup") || uri.contains("javasecurity")) {
					setTemplateName("/ispim_logs.html");
				} else if (uri.contains("setup_connect") || uri.contains("setup_fetch") || uri.contains("setup_complete_cluster") || uri.contains("setup_replication") || (uri.contains("application_interfaces") && new File("/home/www-data/ispim-configuration/primary.config").exists())) {
					// Since we are in a cluster scenario set the setup_cluster.html as our template
					setTemplateName("/setup_cluster.html");
				} else if (uri.contains("setup_primary_backup")) {
					setTemplateName("/setup_primary_backup.html");
				} else {
					// The default name is built by concatenation: "isig" gives "/setup_isig.html",
					// and a null property gives "/setup_null.html". For export_import URIs, both
					// "isig" and "igi" map to the same isig template.
					String productName = IdentityHelper.getIdentityProductPropertyValue("appliance.productname");
					String defaultSetupTemplate = "/setup_"+productName+".html";
					if (productName != null && "isig".equals(productName.trim()) && uri.contains("export_import")) {
						setTemplateName("/isig_template.html");
					} else if (productName != null && "igi".equals(productName.trim()) && uri.contains("export_import")) {
						setTemplateName("/isig_template.html");
					} else {
						setTemplateName(defaultSetupTemplate);
					}
				}
			}
		}
		
		// Runs after every choice above and replaces it. Unlike the checks in the four-argument
		// constructor, an exception here is not caught and propagates to the caller.
		if (!helper.isPrimaryNode(request) && !helper.isConfigurationChangesAllowed(request)) {
			setTemplateName("/non_primary_application.html");
		}
		
		// The body fragment comes from the last segment of the servlet's package. For example, a
		// servlet in com.ibm.identity.about gives "/about/index.html".
		String[] svlName = servlet.getClass().getPackage().getName().split("\\.");
		String packageName = svlName[svlName.length-1];
		put("body", "/"+packageName+"/index.html");
		put("deployment_model",MesaProperties.DeploymentModel);
	}

	public IdentityPage( MesaServlet servlet, MesaRequest request, String method, String template ) {
		super(servlet, request, method, template);
		IdentityHelper helper = new IdentityHelper();
		// Get if current node is Primary or Secondary for cluster.
		try {
			// On failure the string "false" is stored, not whatever type isPrimaryNode returns.
			put("_isPrimary", helper.isPrimaryNode(request));
		} catch(Exception e) {
			put("_isPrimary", "false");
		}
		
		// Get if debug mode is enabled.
		put("debug_mode", IdentityUtils.debugModeEnabled());
		
		// Get if we are in a Cluster.
		ClusterHelper cHelper = new ClusterHelper();
		try {
			// The role is looked up by the current host name. Any failure falls back to "primary",
			// so a node whose role cannot be read is presented as primary.
			String role = cHelper.getRole(IdentityUtils.getHostNameOfCurrentNode());
			put("cluster_role", role);
		} catch (Exception e) {
			put("cluster_role", "primary");
		}
		
	}
}
