/*
 * Lists the appliance's network interfaces as a JSON array of objects, each holding name, type and
 * address. The REST GET parses the text output of the mesa_cli management interfaces command into
 * "Management" entries. It then appends "Application" entries from ApplicationInterfaceHelper, one
 * for each address. A plain GET renders the widget page through IdentityPage instead of returning
 * data. If the command fails or prints fewer than two lines, the response is HTTP 500 with no
 * body.
 */
package com.ibm.identity.dashboard.widgets;

import com.ibm.identity.IdentityPage;
import com.ibm.identity.application_interfaces.ApplicationInterfaceHelper;
import com.ibm.identity.servlet.IdentityServlet;
import com.ibm.identity.utils.IdentityCommand;
import com.ibm.identity.utils.IdentityHelper;
import com.ibm.identity.utils.IdentityJson;
import com.ibm.identity.utils.IdentityLogger;
import com.ibm.mesa.core.literals;
import com.ibm.mesa.core.servlet.MesaRequest;
import com.ibm.mesa.core.servlet.MesaResponse;
import com.ibm.mesa.core.types.Tuple2;

import java.io.FileNotFoundException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import javax.servlet.annotation.WebServlet;
import javax.servlet.http.HttpServletResponse;
import javax.xml.bind.JAXBException;
import javax.xml.stream.XMLStreamException;

@WebServlet("/ispim_widgets/mgmtinterface")
public class MgmtInterface extends IdentityServlet {
	private static final long serialVersionUID = 1L;

	private static final IdentityLogger _logger = IdentityLogger
			.getLogger(MgmtInterface.class);

	private static final String[] MGMT_INTERFACE_COMMAND = { "mesa_cli", "-c",
			"management", "interfaces", "show" };

	protected static final String UUID_RE_ALL = "(\\w+.*\\w*(/*\\w*)*)";
	protected static final Tuple2<String, String> PATH_UUID_ALL = literals
			.Tuple("uuid", UUID_RE_ALL);

	/**
	 * Constructor sets supported paths for the servlet.
	 */
	public MgmtInterface() {
		setPaths(literals.Array(PATH_BASE, PATH_UUID_ALL));
		setOptions("html", PATH_BASE, "GET");
		setOptions("json", PATH_BASE, "GET");
		setOptions("json", PATH_UUID_ALL, "GET");
	}

	@Override
	protected void doGet(MesaRequest request, MesaResponse response)
			throws Exception {
		IdentityPage page = new IdentityPage(this, request);
		response.setStatus(HttpServletResponse.SC_OK);
		page.process(response.getWriter());
	}

	/**
	 * REST GET requests.
	 * 
	 * @param request
	 *            request.
	 * @param response
	 *            response.
	 * @throws Exception
	 *             exception.
	 */
	@Override
	protected void doRestGet(MesaRequest request, MesaResponse response)
			throws Exception {
		final String method = "doRestGet";
		_logger.entry(method);

		List<IdentityJson> interfaces = new ArrayList<IdentityJson>();
		String ts = null;
		String currentInterfaceName = "";
		String[] lines, splittedLine = null;

		IdentityCommand interface_cmd_output = new IdentityCommand(
				MGMT_INTERFACE_COMMAND);

		if (interface_cmd_output.getRC() != 0
				|| (interface_cmd_output.getStdoutArray().size() < 2)) {
			response.setStatus(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
			_logger.error(method,
					"Invalid output while running command \"mesa_cli -c management interfaces show\"");
			_logger.exit(method);
			return;
		} else {
			ts = interface_cmd_output.getStdout();
			lines = ts.split("\n");

			for (String line : lines) {
				if (line.startsWith("Interface:")) {
					currentInterfaceName = "";
					// Only the text between the first and second colon is kept as the name.
					currentInterfaceName = line.split(":")[1].trim();
				} else if (line.indexOf("IPv4 Address:") != -1) {
					if (currentInterfaceName != "") {
						splittedLine = line.split(":");
						IdentityJson interfaceJson = new IdentityJson();

						interfaceJson.put("name", currentInterfaceName);
						interfaceJson.put("type", "Management");
						interfaceJson.put("address", splittedLine[1].trim());
						interfaces.add(interfaceJson);
						currentInterfaceName = "";
					}
				}
			}

			// Application entries always follow all management entries in the written array.
			interfaces.addAll(getApplicationInterfaces());

			response.setStatus(HttpServletResponse.SC_OK);
			PrintWriter writer = response.getWriter();
			writer.write(IdentityHelper.toJson(interfaces));
		}

		_logger.exit(method);
	}

	/**
	 * Builds one "Application" entry for each address in the helper's interface-to-addresses map.
	 * Interface names are visited in descending order, and the list is reversed before it is
	 * returned, so the method depends on that pairing for its final order.
	 */
	private List<IdentityJson> getApplicationInterfaces()
			throws FileNotFoundException, JAXBException, XMLStreamException {

		final String method = "getApplicationInterfaces";
		_logger.entry(method);

		List<IdentityJson> interfaces = new ArrayList<IdentityJson>();

		ApplicationInterfaceHelper appInterface = new ApplicationInterfaceHelper();
		Set<String> sortedMapKeySet = new TreeSet<String>(
				new Comparator<String>() {
					@Override
					public int compare(String s1, String s2) {
						// Comparing s2 to s1 makes the TreeSet iterate keys in descending order.
						return s2.compareTo(s1); // reverse
					}
				});
		sortedMapKeySet.addAll(appInterface.getAllAddressesInterfaceWise()
				.keySet());
		Map<String, List<String>> addressMap = appInterface
				.getAllAddressesInterfaceWise();
		IdentityJson interfaceJson = null;

		for (String key : sortedMapKeySet) {
			interfaceJson = null;

			for (String address : addressMap.get(key)) {

				interfaceJson = new IdentityJson();
				interfaceJson.put("name", key);
				interfaceJson.put("type", "Application");
				interfaceJson.put("address", address);
				interfaces.add(interfaceJson);

			}
		}

		_logger.exit(method);
		// The reversal turns the descending walk into ascending interface names, but it also
		// inverts each interface's own address order. For example, with a→[x,y] and b→[p], the
		// walk builds b/p, a/x, a/y, and the method returns a/y, a/x, b/p.
		Collections.reverse(interfaces);
		return interfaces;
	}
}
