package com.ibm.mesa.feature.port_adapters;

import com.google.gson.Gson;
import com.ibm.mesa.core.MesaProperties;
import com.ibm.mesa.core.MesaTuningMap;
import com.ibm.mesa.core.literals;
import com.ibm.mesa.core.servlet.MesaRequest;
import com.ibm.mesa.core.servlet.MesaResponse;
import com.ibm.mesa.core.servlet.MesaServlet;
import com.ibm.mesa.core.sp.Document;
import com.ibm.mesa.core.types.Tuple2;

import java.util.ArrayList;
import java.util.List;

/**
 * A Servlet getting the port adapter labels from the local configuration keys.
 */
public class PortAdaptersServlet extends MesaServlet {
	/**
	 * Matches only the exact path "/management", with no trailing segments.
	 */
	static final Tuple2<String, String> PATH_MGMT = literals.Tuple("management", "^/management$");

	private static final long serialVersionUID = 1L;

	/**
	 * Setup the options for restful calls
	 */
	public PortAdaptersServlet() {
		this.setPaths(literals.Array(
				PATH_BASE,
				PATH_MGMT
		));

		this.setOptions("json", PATH_BASE, "GET");
		this.setOptions("json", PATH_MGMT, "GET");
	}

	/**
	 * Fixed reply for the SiteProtector model: 32 labels, four groups of eight, "1.1" through
	 * "4.8", in order. It is already JSON text, so it is written without Gson.
	 */
	private static final String fourByEight = "[\"1.1\",\"1.2\",\"1.3\",\"1.4\",\"1.5\",\"1.6\",\"1.7\",\"1.8\",\"2.1\",\"2.2\",\"2.3\",\"2.4\",\"2.5\",\"2.6\",\"2.7\",\"2.8\",\"3.1\",\"3.2\",\"3.3\",\"3.4\",\"3.5\",\"3.6\",\"3.7\",\"3.8\",\"4.1\",\"4.2\",\"4.3\",\"4.4\",\"4.5\",\"4.6\",\"4.7\",\"4.8\"]";

	/**
	 * A GET on the base path.
	 * Get all the 'inline' ports.
	 */
	@Override
	protected void doRestGet(MesaRequest request, MesaResponse response) throws Exception {
		// Return ordered fixed list for device type SiteProtector
		if (MesaProperties.DeploymentModel.equals("SiteProtector")) {
			response.getWriter().write(fourByEight);
		} else {
			List<String> adapters = new ArrayList<String>();

			Document sysDoc = getDocument("system:settings.sys", request);
			MesaTuningMap sysMap = new MesaTuningMap(sysDoc.docContents);

			// Inline keys are numbered from 1. The scan stops at the first missing number, so with
			// .1 and .3 present but .2 absent, .3 and later keys are never read.
			String strTemp = "sys.net.inline.%d";
			boolean notLast = true;
			long i = 1;
			while (notLast) {
				String runner = String.format(strTemp,i);
				notLast = sysMap.containsKey(runner);
				if (notLast) {
					addAdapters(sysMap, adapters, runner);
					i++;
				}
			}

			Gson gson = new Gson();
			// With no inline key at all this writes an empty JSON array "[]".
			String json = gson.toJson(adapters);

			response.getWriter().write(json);
		}
	}

	/**
	 * A get on path MESA_BASE/management
	 * Get the management linked ports.
	 */
	@Override
	protected void doRestGet(MesaRequest request, MesaResponse response, String method, String[] args) throws Exception {
		List<String> adapters = new ArrayList<String>();

		Document sysDoc = getDocument("system:settings.sys", request);
		MesaTuningMap sysMap = new MesaTuningMap(sysDoc.docContents);

		addAdapters(sysMap, adapters, "sys.net.mgmt");

		Gson gson = new Gson();
		String json = gson.toJson(adapters);
		response.getWriter().write(json);
	}

	// Add the labels of the interfaces listed under the given key
	private void addAdapters(MesaTuningMap sysMap, List<String> adapters, String goodKey) {
		// Each name in the list is looked up as sys.net.if.label.<name>. Names without a label are
		// skipped, so "eth0,eth1" with only eth1 labelled yields one entry.
		String strLinked = "sys.net.if.label.%s";
		String keyValue = sysMap.get(goodKey);

		// Order follows the list. Names are not trimmed, so "eth0, eth1" looks up
		// "sys.net.if.label. eth1".
		for ( String eth : keyValue.split(",") ) { // eth0,eth1
			String tmpKey = String.format(strLinked, eth);
			if (sysMap.containsKey(tmpKey)) {
				adapters.add(sysMap.get(tmpKey));
			}
		}
	}
}
