/*
 * Base servlet for identity endpoints: it registers a base path plus a "uuid" path whose pattern
 * allows slashes, sets html and json options for them, and gives subclasses helpers for error
 * replies, file downloads and outgoing data. getSecuredResponse runs each outgoing JSON object, or
 * each element of an outgoing array, through IdentityUtils.encryptPassword with the names in
 * passwordFields, which starts empty here.
 */
package com.ibm.identity.servlet;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.ibm.identity.utils.FileServices;
import com.ibm.identity.utils.IdentityHelper;
import com.ibm.identity.utils.IdentityJson;
import com.ibm.identity.utils.IdentityLogger;
import com.ibm.identity.utils.IdentityUtils;
import com.ibm.identity.utils.JSonUtils;
import com.ibm.mesa.core.literals;
import com.ibm.mesa.core.policy.MesaPolicy;
import com.ibm.mesa.core.servlet.MesaRequest;
import com.ibm.mesa.core.servlet.MesaResponse;
import com.ibm.mesa.core.servlet.MesaServlet;
import com.ibm.mesa.core.types.Tuple2;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServletResponse;

public class IdentityServlet extends MesaServlet {

	private static final long serialVersionUID = 1L;
	/**
	 * One or more word characters followed by anything, so identifiers with slashes such as
	 * "app/v1/config" match and are captured under "uuid".
	 */
	protected static final String UUID_RE_ALL                    = "(\\w+.*\\w*(/*\\w*)*)";
	protected static final Tuple2<String, String> PATH_UUID_ALL  = literals.Tuple("uuid", UUID_RE_ALL);
	
	protected static final String PAGE_DOES_NOT_EXIST = "webseal_page_not_exist";
	protected static final String BAD_REQUEST = "webseal_advanced_config_invalid_req_format";
	public static final String MULTIPART_REQ = "multipart/form-data;";
	public static final String JSON_REQ = "application/json";

	protected final IdentityLogger _logger = IdentityLogger.getLogger(IdentityServlet.class);
	protected IdentityHelper helper = new IdentityHelper();
	/**
	 * getPasswordFields returns this same list, so names a caller adds to it change what
	 * getSecuredResponse passes on.
	 */
	List<String> passwordFields = new ArrayList<String>();
	
	/**
	 * @return the passwordFields
	 */
	public List<String> getPasswordFields() {
		return passwordFields;
	}

	/**
	 * No arg constructor
	 */
	public IdentityServlet() {
		this(null, null);
	}
	
	public IdentityServlet(String resourceName, Class<? extends MesaPolicy<?>> pClass, String allowHTML5Options, String allowJSONOptions ){
		super(resourceName, pClass);
		setPaths(literals.Array(PATH_BASE, PATH_UUID_ALL));
		// toString is called on each option argument, so both must be non-null.
		setOptions("html", PATH_BASE, allowHTML5Options.toString());
		setOptions("html", PATH_UUID, allowHTML5Options.toString());		
		setOptions("json", PATH_BASE, allowJSONOptions.toString());
		setOptions("json", PATH_UUID, allowJSONOptions.toString());	
	}
	
	public IdentityServlet(String resourceName, Class<? extends MesaPolicy<?>> pClass) {
		super(resourceName, pClass);
	}
	
	protected void setResponseForNonPrimary(MesaRequest req, MesaResponse resp) throws Exception {
		resp.setStatus(HttpServletResponse.SC_BAD_REQUEST);
		// Replies 400 with the error text keyed "non_primary_node_message".
		resp.getWriter().write(JSonUtils.formatErrorString("non_primary_node_message"));
	}
	
	protected void exportFile(MesaResponse response, String destStr) throws FileNotFoundException, IOException, IllegalStateException 
	{
	    String methodName = "exportFile";
		_logger.entry(methodName);
		File dest = new File(destStr.trim());
	    // Opening the file comes first, so a missing file throws FileNotFoundException before any
	    // header or byte is written; try-with-resources closes the input on every exit.
	    try (InputStream input = new FileInputStream(dest)) {
	    ServletOutputStream output = response.getOutputStream();
	    
	    // Content type and an attachment header carrying the file's own name are set before the
	    // first write, while the response can still take headers.
	    response.setContentType("application/octet-stream; charset=UTF-8");
        response.setHeader("Content-Disposition",
                "attachment;filename=\"" + dest.getName() + "\"");
	 
	    // Write file contents to response.
	    byte[] buffer = new byte[4096];
	    int length;
	        while ((length = input.read(buffer)) != -1) {
	            output.write(buffer, 0, length);
	        }

	    // Finalize task.
	    output.flush();
	    output.close();
	    }
		_logger.exit(methodName);
	}
	
	protected void writeFileToResponse(MesaResponse response, String fileName) throws IOException {
		FileServices.writeFileToResponse(response, fileName);
	}

	protected String getSecuredResponse(Object output) throws Exception {
		IdentityJson respObj = null;

		if(output instanceof String){
			try {
				// A string IdentityJson rejects is taken to be a JSON array; if it is not one
				// either, the parse or getAsJsonArray call throws to the caller.
				respObj = new IdentityJson((String)output);
			} catch (Exception e) {
				//this must mean the response is array
				JsonParser parser = new JsonParser();
				JsonArray respArr = parser.parse((String) output).getAsJsonArray();
				JsonArray tempArr = new JsonArray();
				// Each element is rebuilt as IdentityJson, passed through encryptPassword, and the
				// returned string parsed back into an object, so the array keeps its order and
				// length.
				for(int i=0; i < respArr.size(); i++) {
					tempArr.add(parser.parse(IdentityUtils.encryptPassword(
						new IdentityJson(respArr.get(i).toString()),
						getPasswordFields())).getAsJsonObject());	
				}
				return tempArr.toString();				
			}
		}else
			respObj = (IdentityJson) output;
		return IdentityUtils.encryptPassword(respObj, getPasswordFields());
	}
	
}
