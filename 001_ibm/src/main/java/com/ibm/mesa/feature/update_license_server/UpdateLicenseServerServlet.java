/*
 * Exposes the license update server list as a REST collection: the base path lists entries or
 * creates one, the UUID path reads, updates or deletes a single entry, and HTML GET on the base
 * path renders a page. Every handler loads the policy fresh with loadServletPolicy, changes the
 * LUServerType list through PrioritizedListUtil, and calls savePolicy only after a change is
 * accepted. One built-in server, identified by defaultServerUUID, cannot be deleted and may be
 * edited only in fields other than its host name, port and trust level.
 */
package com.ibm.mesa.feature.update_license_server;

import static com.ibm.mesa.core.literals.*;

import com.ibm.alps.jaxb.update_license_server.v2_0.AuthenticationTrustType;
import com.ibm.alps.jaxb.update_license_server.v2_0.LUServerType;
import com.ibm.alps.jaxb.update_license_server.v2_0.PolicyType;
import com.ibm.mesa.core.Page;
import com.ibm.mesa.core.json.Json;
import com.ibm.mesa.core.servlet.MesaRequest;
import com.ibm.mesa.core.servlet.MesaResponse;
import com.ibm.mesa.core.servlet.MesaServlet;
import com.ibm.mesa.core.util.PrioritizedListUtil;

import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletResponse;

public class
UpdateLicenseServerServlet
extends
MesaServlet
{
    /**
     * Properties written per class by Json.toJson; unlike FROM_JSON_FIELDS it includes uuid, so
     * clients see the identifier but cannot supply it.
     */
    static final Map<Class, String[]> TO_JSON_FIELDS = Map
	(Tuple(PolicyType.class, 
	    Array("luServers")),
	 Tuple(LUServerType.class, 
	       Array("uuid",
		     "priority",
	             "enabled",
	             "name",
	             "uuid",
	             "hostName",
	             "port",
	             "trustLevel",
	             "useProxy",
	             "proxyHost",
	             "proxyPort",
	             "useProxyAuth",
	             "proxyUser",
	             "proxyPwd",
	             "cert")));
 	
    /**
     * Properties accepted from request bodies; uuid is absent because the server generates it on
     * create and takes it from the path on update.
     */
    static final Map<Class, String[]> FROM_JSON_FIELDS = Map
    (Tuple(LUServerType.class, 
	   Array("priority",
	         "enabled",
	         "name",
	         "hostName",
	         "port",
	         "trustLevel",
	         "useProxy",
	         "proxyHost",
	         "proxyPort",
	         "useProxyAuth",
	         "proxyUser",
	         "proxyPwd",
	         "cert")));

    private static final long serialVersionUID = 1L;

    /**
     * Together with defaultServerPort and defaultServerTrustLevel these identify the built-in
     * entry that doRestUpdate and doRestDelete protect.
     */
    private final static String defaultServerUUID = "4c87a880-12c6-012e-5b78-0017f2db32a7";
    private final static String defaultServerName = "license-server.example";
    private final static int defaultServerPort = 443;

    public
    UpdateLicenseServerServlet()
    {
	super(UpdateLicenseServerPolicy.DOC_TYPE,
	      UpdateLicenseServerPolicy.class);

	setPaths      (Array(PATH_BASE, PATH_UUID));
	setOptions    ("html",
	               PATH_BASE, 
	               "GET");
	setOptions    ("json",
	               PATH_BASE, 
	               "GET,POST");
	setOptions    ("json",
	               PATH_UUID, 
		       "GET,PUT,DELETE");
    }

    @Override
    protected void 
    doGet(MesaRequest  request,
	  MesaResponse response)
	throws Exception
    {
	Page page = new Page(this,
		             request);

	response.setStatus       (HttpServletResponse.SC_OK);

	page.process(response.getWriter());
    }

    // ========================================================= 
    // Handler for REST URIs with NO UUID
    // ========================================================= 

    @Override
    protected void
    doRestGet(MesaRequest request,
	      MesaResponse response)
    throws Exception
    {
	UpdateLicenseServerPolicy policy = (UpdateLicenseServerPolicy) loadServletPolicy(request);

	// PrioritizedListUtil.sort reorders the live list in place, so the root itself is sorted
	// before the range is taken and before it is serialized.
	List luServers = policy.getRoot().getLUServers();
	PrioritizedListUtil.sort(luServers);
	luServers = getRange(luServers, request, response);

	response.setStatus       (HttpServletResponse.SC_OK);

	// Trims the loaded root to the subset returned by getRange so toJson emits only that subset;
	// this method never calls savePolicy, so the trimming is not persisted.
	policy.getRoot().getLUServers().retainAll(luServers);
	String s = Json.toJson(policy.getRoot(), TO_JSON_FIELDS, LUServerType.class);

	response.getWriter().write(s);
    }

    @Override
    protected  void 
    doRestCreate(MesaRequest  request,
	   MesaResponse response)
	throws Exception
    {
	LUServerType luServer = Json.fromJson(request.getBodyAsString(),
							     LUServerType.class,
							     FROM_JSON_FIELDS);

	if (luServer == null)
	{
	    response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
	    return;
	}

	// The identifier is generated here, before validate runs, so the UUID check sees a value even
	// though the body cannot carry one.
	luServer.setUUID(java.util.UUID.randomUUID().toString());
	luServer.setObjType(UpdateLicenseServerPolicy.DOC_TYPE);

	UpdateLicenseServerPolicy policy = (UpdateLicenseServerPolicy) loadServletPolicy(request);
	policy.validate(luServer);

	PrioritizedListUtil.add(policy.getRoot().getLUServers(), luServer);
	savePolicy(policy);

	response.setStatus       (HttpServletResponse.SC_CREATED);
	// The Location header appends the new UUID to the request URI, giving the address served by
	// the UUID-path handlers.
	response.setHeader("Location", request.getRequestURI() + "/" + luServer.getUUID());
	response.getWriter().write(Json.toJson(luServer, TO_JSON_FIELDS, LUServerType.class));
    }

    // ======================================================================= 
    // Handler for REST URIs with a specific UUID
    // =======================================================================
    
    @Override
    protected void 
    doRestGet(MesaRequest  request,
    	      MesaResponse response,
    	      String       pattern,
    	      String [] 	   args)
    throws Exception
    {
	// args[0] is the UUID captured from the PATH_UUID pattern; getById returns null when no entry
	// matches, which becomes a 404.
	String uuid = args[ 0 ];
	UpdateLicenseServerPolicy policy = (UpdateLicenseServerPolicy) loadServletPolicy(request);
	
	LUServerType luServer = (LUServerType) policy.getById(uuid);
	
	if (luServer == null)
	{
	    response.setStatus       (HttpServletResponse.SC_NOT_FOUND);
	}
	else
	{
	    response.setStatus       (HttpServletResponse.SC_OK);
	    response.getWriter().write(Json.toJson(luServer, TO_JSON_FIELDS, LUServerType.class));
	}
    }

    @Override
    protected void 
    doRestUpdate(MesaRequest  request,
    	         MesaResponse response,
                 String       pattern,
                 String [] args)
    throws Exception
    {
	String uuid = args[ 0 ];
	UpdateLicenseServerPolicy policy = (UpdateLicenseServerPolicy) loadServletPolicy(request);

	LUServerType existingLuServer = (LUServerType) policy.getById(uuid);
	
	if (existingLuServer == null) 
	{
	    response.setStatus(HttpServletResponse.SC_NOT_FOUND);
	} 
	else 
	{
	    // Read before the merge because FROM_JSON_FIELDS includes priority and the body is read
	    // against existingLuServer itself; update needs the old value to reposition the entry.
	    long existingPriority = existingLuServer.getPriority();
	    LUServerType luServer = Json.fromJson(request.getBodyAsString(),
						                           existingLuServer,    // model object
						                           FROM_JSON_FIELDS);

	    if (luServer == null)
	    {
	    	response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
	    } 
	    else 
	    {
	    	policy.validate(luServer);
	
	    	// For the built-in entry, the merged host name, port and trust level must all still
	    	// equal the defaults; changing any one, for example port 443 to 8443, returns 403
	    	// before anything is saved.
	    	if (uuid.equals(defaultServerUUID))
	    	{
	    	    // The default server's host name, port and trust level cannot be changed
	    	    if (! (luServer.getHostName().equals(defaultServerName) &&
	    		   luServer.getPort() == defaultServerPort          &&
	    		   luServer.getTrustLevel() == defaultServerTrustLevel)) 
	    	    {
	    		response.setStatus(HttpServletResponse.SC_FORBIDDEN);
	    		return;
	    	    }
	    	}
	
	    	response.setStatus       (HttpServletResponse.SC_OK);
	
	    	PrioritizedListUtil.update(policy.getRoot().getLUServers(), luServer, existingPriority);
		savePolicy(policy);

		// Return the updated policy object as a JSON string.
		response.getWriter().write(Json.toJson(luServer, TO_JSON_FIELDS, LUServerType.class));
	    }
    	}
    }

    @Override
    protected void
    doRestDelete(MesaRequest request,
    	         MesaResponse response,
                 String       pattern,
                 String [] 	  args)
	throws Exception
    {
	String uuid = args[ 0 ];
	UpdateLicenseServerPolicy policy = (UpdateLicenseServerPolicy) loadServletPolicy(request);

	// The built-in entry is refused before any lookup, giving 403.
	if (uuid.equals(defaultServerUUID)) 
	{
	    response.setStatus(HttpServletResponse.SC_FORBIDDEN);

	    return;
	}

	response.setStatus(HttpServletResponse.SC_NO_CONTENT); 
	
	// DELETE should be idempotent, ie no error if object doesn't exist
	LUServerType luServer = (LUServerType) policy.getById(uuid);
	
	// When no entry matches, the 204 set above still stands and nothing is saved.
	if (luServer != null) 
	{
	    PrioritizedListUtil.remove(policy.getRoot().getLUServers(), luServer);
	    savePolicy(policy);
	}
    }

    /**
     * Although declared last, this static final field is set during class initialization, before
     * any request handler can read it in doRestUpdate.
     */
    private static final AuthenticationTrustType defaultServerTrustLevel = AuthenticationTrustType.EXPLICIT_TRUST_IBM_XPU;
}
