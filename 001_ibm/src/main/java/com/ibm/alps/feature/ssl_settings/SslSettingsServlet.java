/*
 * Serves the SSL settings document. A GET on the base path renders an HTML page, while the JSON
 * GET and PUT read and update the single ConfigType held by the policy. Both JSON directions go
 * through JSON_FIELDS, the per-class lists of property names handed to Json.toJson and
 * Json.fromJson. An update loads the policy, merges the request body into its config, and saves
 * only when parsing returned a result.
 */
package com.ibm.alps.feature.ssl_settings;

import static com.ibm.mesa.core.literals.*;

import com.ibm.alps.jaxb.ssl_settings.v1_0.ConfigType;
import com.ibm.alps.jaxb.ssl_settings.v1_0.IssuerType;
import com.ibm.alps.jaxb.ssl_settings.v1_0.PolicyType;
import com.ibm.alps.jaxb.ssl_settings.v1_0.RejectOptionsType;
import com.ibm.mesa.core.Page;
import com.ibm.mesa.core.json.Json;
import com.ibm.mesa.core.servlet.MesaRequest;
import com.ibm.mesa.core.servlet.MesaResponse;
import com.ibm.mesa.core.servlet.MesaServlet;

import java.util.Map;

import javax.servlet.http.HttpServletResponse;

public class SslSettingsServlet extends MesaServlet {
	
	/**
	 * Nested types have their own entries here, so RejectOptionsType flags and each IssuerType in
	 * blockedIssuers are mapped field by field under these names.
	 */
	static final Map<Class,String[]> JSON_FIELDS = Map(
			Tuple(ConfigType.class,      Array("rejectOptions", "blockedIssuers")),
			Tuple(RejectOptionsType.class, Array("certInvalid", "certExpired", "certNotYetValid", "certSelfSigned", "certIssuerBlocklisted")),
			Tuple(IssuerType.class,   Array("priority", "orgName", "commonName"))  
	); 
	
	private static final long serialVersionUID = 1L;

	public SslSettingsServlet() {
		
		super(SslSettingsPolicy.DOC_TYPE,  SslSettingsPolicy.class);

		setPaths(Array(PATH_BASE));
		
		setOptions("html", PATH_BASE, "GET");
		setOptions("json", PATH_BASE, "GET,PUT");
	}
	
	@Override
	protected void doGet(MesaRequest request, MesaResponse response) throws Exception {
		
		final Page page = new Page(this, request);
		response.setStatus(HttpServletResponse.SC_OK);
		page.process(response.getWriter());
	}
	
	@Override
	protected void doRestGet(MesaRequest request, MesaResponse response) throws Exception {
		
		// The policy is reloaded on every request, and the JSON response is built from its config.
		SslSettingsPolicy policy = (SslSettingsPolicy) loadServletPolicy(request);
		PolicyType root = policy.getRoot();	
		
		response.setStatus(HttpServletResponse.SC_OK);
		response.getWriter().write(Json.toJson(root.getConfig(), JSON_FIELDS));
	}

	@Override
	protected void doRestUpdate(MesaRequest request, MesaResponse response) throws Exception {
		
		SslSettingsPolicy policy = (SslSettingsPolicy)loadServletPolicy(request);
		ConfigType config = policy.getRoot().getConfig();
		
		// The loaded config is passed as the target of fromJson. A null result is answered with
		// 400, and savePolicy is not called.
		if (Json.fromJson(request.getBodyAsString(), config, JSON_FIELDS) == null){
			response.setStatus(HttpServletResponse.SC_BAD_REQUEST); 
		}
		else{
			response.setStatus(HttpServletResponse.SC_OK);
			savePolicy(policy);
			// Echoes the config after the merge and save, using the same field lists as the input.
			response.getWriter().write(Json.toJson(config, JSON_FIELDS));
		}		
	}
	
	
}
