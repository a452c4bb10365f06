/*
 * Serves the node's first page as HTML and, for JSON GETs, reports setup state read from marker
 * files in the configuration directory together with the advanced configuration status.
 */
package com.ibm.identity.cluster.firstpage;

import com.ibm.identity.IdentityPage;
import com.ibm.identity.servlet.IdentityServlet;
import com.ibm.identity.utils.AdvancedConfigurationUtils;
import com.ibm.identity.utils.IdentityJson;
import com.ibm.identity.utils.IdentityLogger;
import com.ibm.mesa.core.literals;
import com.ibm.mesa.core.servlet.MesaRequest;
import com.ibm.mesa.core.servlet.MesaResponse;

import java.io.File;

/**
 * Serves the first page and reports the configuration state flags of the node.
 *
 */
public class FirstPage extends IdentityServlet {

	private static final long serialVersionUID = 1L;
	private static final IdentityLogger _logger = IdentityLogger.getLogger(FirstPage.class);

	public FirstPage() {
		// PATH_UUID is registered as a path, but options are set only for the base path, which
		// allows both HTML and JSON GET.
		setPaths(literals.Array(PATH_BASE, PATH_UUID));
		setOptions("html", PATH_BASE, "GET");
		setOptions("json", PATH_BASE, "GET");
	}

	@Override
	protected void doGet(MesaRequest request, MesaResponse response) throws Exception {
		String methodName = "doGet";
		_logger.entry(methodName);
		IdentityPage page  = new IdentityPage(this, request);
		response.setStatus(200);
		page.process(response.getWriter());
		_logger.exit(methodName);
	}

	@Override
	protected void doRestGet(MesaRequest request,MesaResponse response) throws Exception {
		IdentityJson res= new IdentityJson();
		res.put("advanced_configuration", AdvancedConfigurationUtils.getAdvancedConfigurationStatus());
		// Each flag reflects whether its marker file exists at request time; nothing is cached
		// between calls.
		boolean clusterWizard = (new File("/home/www-data/ispim-configuration/cluster-configuration-initiated").exists()) ? true : false;
		res.put("is_cluster_wizard", clusterWizard);
		// is_node_reconnect is put as the string true or false, while the other flags are put as
		// boolean values, so clients must accept both forms.
		if (new File("/home/www-data/ispim-configuration/cluster-reconnect").exists())
			res.put("is_node_reconnect", "true");
		else
			res.put("is_node_reconnect", "false");
		boolean primarFlag = (new File("/home/www-data/ispim-configuration/primary-config-initiated").exists()) ? true : false;
		res.put("primaryConfigInitiated", primarFlag);
		boolean memberFlag = (new File("/home/www-data/ispim-configuration/member-config-initiated").exists()) ? true : false;
		res.put("memberConfigInitiated", memberFlag);
		response.getWriter().write(res.toString());
		response.setStatus(200);
	}
}
