/*
 * Servlet front end for Java security policy jars: an HTML page on the base path plus REST
 * handlers that each build a JavaSecurityService for the request, call one operation on it, then
 * copy its status code and response text to the HTTP response. Listing, import, fetch, update and
 * restore are chosen by HTTP method and by whether a filename path segment is present.
 */
package com.ibm.identity.security;

import com.ibm.identity.IdentityPage;
import com.ibm.identity.servlet.IdentityServlet;
import com.ibm.identity.utils.IdentityLogger;
import com.ibm.mesa.core.literals;
import com.ibm.mesa.core.servlet.MesaRequest;
import com.ibm.mesa.core.servlet.MesaResponse;
import com.ibm.mesa.core.types.Tuple2;

import javax.servlet.http.HttpServletResponse;

public class JavaSecurityManagement extends IdentityServlet {

    private static final IdentityLogger _logger = IdentityLogger.getLogger(JavaSecurityManagement.class);
	private static final long serialVersionUID = 1L;
	
	/**
	 * Matches a run of word characters followed by anything, so a filename such as
	 * "local_policy.jar" is captured whole as the one path value.
	 */
	protected static final String UUID_RE_ALL = "(\\w+.*\\w*(/*\\w*)*)";
	protected static final Tuple2<String, String> PATH_UUID_ALL = literals.Tuple("uuid", UUID_RE_ALL);     // /uuid


	public JavaSecurityManagement() {
		super(JavaSecurityPolicy.DOC_TYPE, JavaSecurityPolicy.class);
		// HTML clients may GET or POST the base path; JSON clients may GET, PUT or POST it, and
		// GET, DELETE or PUT a single filename.
		setPaths(literals.Array(PATH_BASE,PATH_UUID_ALL));

		setOptions("html",PATH_BASE,"GET,POST");
		setOptions("json",PATH_BASE,"GET,PUT,POST"); //import
		setOptions("json",PATH_UUID_ALL,"GET,DELETE,PUT"); //get,restore,update
	}


    protected void doGet(MesaRequest request, MesaResponse response) throws Exception {
        String methodName = "doGet";
        _logger.entry(methodName);
        String uri = request.getRequestURI();
        _logger.info(methodName, "URI="+uri);

		IdentityPage page = new IdentityPage(this, request);
		response.setStatus(200);
		page.process(response.getWriter());
	 
        _logger.exit(methodName);
	}
	
	@Override
	protected void doRestGet(MesaRequest request, MesaResponse response) throws Exception {
		String methodName = "doRestGet";
		_logger.entry(methodName);
		JavaSecurityService 	service = new JavaSecurityService(request, false );
		service.retrieveAllConfiguration();
		response.setStatus(service.getResponseCode());
		response.getWriter().write(service.getResponse());
		_logger.exit(methodName);
	}
	
	@Override
	protected void doRestGet(MesaRequest request, MesaResponse response, 
			String relPath, String[] pathValues) throws Exception {
		String methodName = "doRestGet";
		_logger.entry(methodName);
		JavaSecurityService 	service = new JavaSecurityService(request, false );
		service.retrieveConfiguration(pathValues[0]);
		response.setStatus(service.getResponseCode());
		response.getWriter().write(service.getResponse());
		_logger.exit(methodName);
	}
	
	/**
	 * Delegates to doRestCreate and turns any exception into a 500 with no body.
	 */
	protected void doPost(MesaRequest request, MesaResponse response) throws Exception {
		
		String methodName = "dopost";
		
		try {
			doRestCreate(request, response);
		} catch(Exception e) {
			_logger.error(methodName, "Error occured: " + e.getMessage());
			response.setStatus(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
		}
	}
	
	protected void doRestCreate(MesaRequest request, MesaResponse response) throws Exception {
		String methodName = "doRestCreate";
		_logger.entry(methodName);
		// readRequest is true so the JSON or multipart body, holding the filename and the uploaded
		// jar, is parsed in the constructor.
		JavaSecurityService 	service = new JavaSecurityService(request, true );
		service.importJavaSecurityPolicyJar();
		response.setStatus(service.getResponseCode());
		response.getWriter().write(service.getResponse());
		_logger.exit(methodName);		
	}
	
	
	@Override
	protected void doRestUpdate(MesaRequest request,
			MesaResponse response, String relPath, String[] pathValues)
			throws Exception {

		String methodName = "doRestUpdate";
		_logger.entry(methodName);

		JavaSecurityService 	service = new JavaSecurityService(request, false );
		// Marks the named jar as replaced and commits the policy with the configure subcommand.
		service.updateJavaSecurityPolicy(pathValues[0]);
		response.setStatus(service.getResponseCode());
		response.getWriter().write(service.getResponse());
			
	}
	
	@Override
	protected void doRestDelete(MesaRequest request, MesaResponse response, String relPath, String[] pathValues)
	throws Exception {
		String methodName = "doRestDelete";
		_logger.entry(methodName);
		JavaSecurityService 	service = new JavaSecurityService(request, false );
		// Restores the named jar to its default entry and commits with the unconfigure subcommand.
		service.restoreJavaSecurityPolicy(pathValues[0]);
		response.setStatus(service.getResponseCode());
		response.getWriter().write(service.getResponse());		
		_logger.exit(methodName);
	}

}
