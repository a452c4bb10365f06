/*
 * Serves a dashboard widget's GET request as a JSON object with a single key, identityDbStatus,
 * whose value comes from IgiUtils.getIdentityDbStatus. The constructor registers the base path and
 * a uuid-suffixed path with their allowed methods.
 */
package com.ibm.identity.isig.dashboard.widgets;

import com.ibm.identity.isig.utils.IgiUtils;
import com.ibm.identity.isig.utils.IsigHelper;
import com.ibm.identity.servlet.IdentityServlet;
import com.ibm.identity.utils.IdentityJson;
import com.ibm.identity.utils.IdentityLogger;
import com.ibm.mesa.core.literals;
import com.ibm.mesa.core.servlet.MesaRequest;
import com.ibm.mesa.core.servlet.MesaResponse;
import com.ibm.mesa.core.types.Tuple2;

import java.io.PrintWriter;

import javax.servlet.http.HttpServletResponse;

/**
 * Servlet implementation class ApplicationHealth
 */
@SuppressWarnings("all")
public class ApplicationHealth extends IdentityServlet {

	private static final long serialVersionUID = 1L;

	String deployedDBPolicy = "/etc/policies/cml/identity/common/db/db3_0_0.xml";

	/**
	 * Requires one or more word characters and then anything after them, so nested values such as
	 * "abc/def" match.
	 */
	protected static final String UUID_RE_ALL = "(\\w+.*\\w*(/*\\w*)*)";

	protected static final Tuple2<String, String> PATH_UUID_ALL = literals.Tuple("uuid", UUID_RE_ALL);

	IsigHelper helper = new IsigHelper();

	IgiUtils igiUtils = new IgiUtils();

    private static final IdentityLogger _logger = IdentityLogger.getLogger(ApplicationHealth.class);

	private static final int PING_TIMEOUT_IN_SECONDS = 3;

	/**
	 * @see IdentityServlet#IdentityServlet()
	 */
	public ApplicationHealth() {
		super();
		setPaths(literals.Array( PATH_BASE, PATH_UUID_ALL ));
		setOptions("html", PATH_BASE, "GET");
		setOptions("json", PATH_BASE, "GET");
		// Only the uuid path lists PUT for JSON; the base path takes GET for both HTML and JSON.
		setOptions("json", PATH_UUID_ALL, "GET,PUT");
	}


	/*
	 *
	 * API:dashboard/ApplicationHealth method:GET This api is for getting the application health -- Identity DB status
	 */
	@Override
	protected void doRestGet ( MesaRequest request, MesaResponse response )
		throws Exception {
		String methodname = "doRestGet";
        _logger.entry(methodname);

		IdentityJson json = new IdentityJson();
		// The status value is passed through unchecked, so every outcome the helper reports
		// appears only in this field.
		json.put("identityDbStatus", igiUtils.getIdentityDbStatus());

		// The response is 200 even when the database status reports a problem, so clients must
		// read identityDbStatus rather than the HTTP code.
		response.setStatus(HttpServletResponse.SC_OK);

		PrintWriter out = response.getWriter();
		String respString = json.toString();
		out.write(respString);

		_logger.exit(methodname);
	}
}
