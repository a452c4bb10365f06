/*
 * Registers the same base and slash-tolerant "uuid" paths and html/json options as
 * IdentityServlet's four-argument constructor, but extends the base servlet directly, without
 * IdentityServlet's logger, helper or password handling.
 */
package com.ibm.identity.servlet;

import com.ibm.mesa.core.literals;
import com.ibm.mesa.core.policy.MesaPolicy;
import com.ibm.mesa.core.servlet.MesaServlet;
import com.ibm.mesa.core.types.Tuple2;

public class PolicyServlet extends MesaServlet {
	
	private static final long serialVersionUID = 1L;
	protected static final String UUID_RE_ALL                    = "(\\w+.*\\w*(/*\\w*)*)";
	protected static final Tuple2<String, String> PATH_UUID_ALL  = literals.Tuple("uuid", UUID_RE_ALL);
	protected static final String PAGE_DOES_NOT_EXIST 			 = "webseal_page_not_exist";
	protected static final String BAD_REQUEST 					 = "webseal_advanced_config_invalid_req_format";
	
	public PolicyServlet(String resourceName, Class<? extends MesaPolicy<?>> pClass, String allowHTML5Options, String allowJSONOptions ){
		super(resourceName, pClass);
		setPaths(literals.Array(PATH_BASE, PATH_UUID_ALL));
		// toString is called on each option argument, so both must be non-null.
		setOptions("html", PATH_BASE, allowHTML5Options.toString());
		setOptions("html", PATH_UUID, allowHTML5Options.toString());
		setOptions("json", PATH_BASE, allowJSONOptions.toString());
		setOptions("json", PATH_UUID, allowJSONOptions.toString());
	}
	
}
