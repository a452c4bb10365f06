package com.ibm.mesa.feature.adapter_status;

import com.ibm.mesa.core.MesaProperties;
import com.ibm.mesa.core.MesaSystem;
import com.ibm.mesa.core.json.Json;
import com.ibm.mesa.core.literals;
import com.ibm.mesa.core.servlet.MesaRequest;
import com.ibm.mesa.core.servlet.MesaResponse;
import com.ibm.mesa.core.servlet.MesaServlet;

import java.io.BufferedReader;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletResponse;

/*
 * Retrieve the status of all adapters
 * 
 * Data will be returned in the form of a JSON - array containing an object
 * matching AdapterState.java.
 * 
 * The information is taken from the output of "mesa_config dump_interfaces -n",
 * one adapter per line.
 */
public class AdapterStatusServlet extends MesaServlet {
	
	/*
	 * List of JSON fields
	 */
	static final Map<Class, String[]> JSON_FIELDS = literals.Map(
			literals.Tuple(AdapterState.class, 
					literals.Array(new String[] {"adapter", "link", "mode", "enabled"}))
			);
	
	private static final long serialVersionUID = 1L;
	
	public AdapterStatusServlet() {
		super();
		setPaths(literals.Array(PATH_BASE));
		setOptions("json", PATH_BASE, "GET");
	}

	@Override
	protected void doRestGet(MesaRequest req, MesaResponse resp) throws Exception
	{
		// SiteProtector deployments get 200 with no body, and mesa_config is never run.
		if (MesaProperties.DeploymentModel.equals("SiteProtector")) {
			/* 
			 * Respond without a body
			 */
			resp.setStatus(HttpServletResponse.SC_OK);
		} else {
			List<AdapterState> adptrList = new ArrayList<AdapterState>();
			MesaSystem.MesaSystemReturn msr = MesaSystem
					.mesaConfig("dump_interfaces", "-n");
			
			// A nonzero exit code answers 500 with no body, so no partial list is ever sent.
			if (msr.rc != 0) {
				getLogger().logError("Unable to get adapter status");
				resp.setStatus(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
				return;
			}
	
			BufferedReader in = new BufferedReader(new StringReader(
					msr.output));
			String line;
			// Every line becomes an AdapterState, a blank one included; a line with fewer than
			// nine fields throws out of this method.
			while ((line = in.readLine()) != null) {
				adptrList.add(new AdapterState(line));
			}
	
			resp.setStatus(HttpServletResponse.SC_OK);
			resp.getWriter().write(
					Json.toJson(adptrList, JSON_FIELDS));
		}
	}
	
	@Override
	protected void doRestGet(MesaRequest req, MesaResponse resp, String rid,
			String[] part) throws Exception
	{
		// A request naming a resource id gets the same full list; rid and part are ignored.
		doRestGet(req,resp);		
	}

}
