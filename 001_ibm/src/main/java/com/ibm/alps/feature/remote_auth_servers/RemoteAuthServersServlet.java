/*
 * Serves the list of remote directory servers (AD and LDAP entries) as an HTML page and as a JSON
 * REST collection keyed by UUID. Each REST handler loads the policy for the request, works on its
 * servers list and, after a change, saves the whole policy back with savePolicy.
 * PrioritizedListUtil keeps the list in priority order on read, create, update and delete. Before
 * a server is removed, the identity_remote and passive_auth documents are searched for any element
 * whose UUID attribute equals the server's, and a match stops the delete with a
 * ValidationException.
 */
package com.ibm.alps.feature.remote_auth_servers;

import com.ibm.alps.jaxb.remote_auth_servers.v1_0.AdServerType;
import com.ibm.alps.jaxb.remote_auth_servers.v1_0.IdentityMappingEntryType;
import com.ibm.alps.jaxb.remote_auth_servers.v1_0.IdentitySearchEntryType;
import com.ibm.alps.jaxb.remote_auth_servers.v1_0.LdapServerType;
import com.ibm.alps.jaxb.remote_auth_servers.v1_0.PolicyType;
import com.ibm.alps.jaxb.remote_auth_servers.v1_0.ServerType;
import com.ibm.mesa.core.MesaProperties;
import com.ibm.mesa.core.Page;
import com.ibm.mesa.core.i18n.I18n;
import com.ibm.mesa.core.json.Json;
import com.ibm.mesa.core.literals;
import com.ibm.mesa.core.servlet.MesaRequest;
import com.ibm.mesa.core.servlet.MesaResponse;
import com.ibm.mesa.core.servlet.MesaServlet;
import com.ibm.mesa.core.sp.Document;
import com.ibm.mesa.core.util.PrioritizedListUtil;
import com.ibm.mesa.core.util.XPathSearcher;
import com.ibm.mesa.core.validators.ValidationException;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.w3c.dom.NodeList;

public class RemoteAuthServersServlet extends MesaServlet {

    private static final long		      serialVersionUID	 = 1L;

    /**
     * Field names passed to Json.toJson for each class; ServerType lists both adServer and
     * ldapServer, so a nested definition is written through its own entry below, whichever one is
     * set.
     */
    static final Map<Class, String[]>	TO_JSON_FIELDS		 = literals.Map( //
							       literals.Tuple(PolicyType.class, literals.Array("servers") //
							       ), //
							       literals.Tuple(ServerType.class, literals.Array("uuid", "name", "comment", "objType", "priority", "enabled", "host", "port", "timeout", //
								       "adServer", "ldapServer" //
							       )), //
							       literals.Tuple(AdServerType.class, literals.Array( //
								       "security", "cacert", "adminUser", "adminPassword", "domain", "userDefinitions", "groupDefinitions", "userToGroupMappings" //
							       )), //
							       literals.Tuple(LdapServerType.class, literals.Array( //
								       "security", "cacert", "adminDN", "adminPassword", "searchBase", "userDefinitions", "groupDefinitions", "userToGroupMappings" //
							       )), //
							       literals.Tuple(IdentitySearchEntryType.class, literals.Array( //
								       "priority", "filter", "attributeName" //
							       )), //
							       literals.Tuple(IdentityMappingEntryType.class, literals.Array( //
								       "priority", "filter", "attributeName" //
							       )) //
							       );

    /**
     * Field names read from request bodies; uuid is absent, so create assigns it and update keeps
     * the stored one, and PolicyType is absent because a body carries one server, not the list.
     */
    static final Map<Class, String[]>	FROM_JSON_FIELDS	 = literals.Map( //
							       literals.Tuple(ServerType.class, literals.Array("name", "comment", "objType", "priority", "enabled", "host", "port", "timeout", "adServer", "ldapServer" //
							       )), //
							       literals.Tuple(AdServerType.class, literals.Array( //
								       "security", "cacert", "adminUser", "adminPassword", "domain", "userDefinitions", "groupDefinitions", "userToGroupMappings" //
							       )), //
							       literals.Tuple(LdapServerType.class, literals.Array( //
								       "security", "cacert", "adminDN", "adminPassword", "searchBase", "userDefinitions", "groupDefinitions", "userToGroupMappings" //
							       )), //
							       literals.Tuple(IdentitySearchEntryType.class, literals.Array( //
								       "priority", "filter", "attributeName" //
							       )), //
							       literals.Tuple(IdentityMappingEntryType.class, literals.Array( //
								       "priority", "filter", "attributeName" //
							       )) //
							       );

    /**
     * The HTML view only supports GET on the base path, while JSON supports list and create on the
     * base path and read, replace and delete on the UUID path.
     */
    public RemoteAuthServersServlet() {
	super(RemoteAuthServersPolicy.DOC_TYPE, RemoteAuthServersPolicy.class);
	setPaths(literals.Array(PATH_BASE, PATH_UUID));
	setOptions("html", PATH_BASE, "GET");
	setOptions("json", PATH_BASE, "GET,POST");
	setOptions("json", PATH_UUID, "GET,PUT,DELETE");
    }

    @Override
    protected void doGet(MesaRequest request, MesaResponse response) throws Exception {
	Page page = new Page(this, request);
	// The test-connectivity flag is put on the page only when the deployment model is exactly
	// "Appliance"; otherwise the key is not set at all.
	if (MesaProperties.DeploymentModel.equals("Appliance")) {
	   page.put("show_test_connectivity",  true);
	}
	response.setStatus(200);
	page.process(response.getWriter());
    }

    @Override
    protected void doRestGet(MesaRequest request, MesaResponse response) throws Exception {

	RemoteAuthServersPolicy policy = (RemoteAuthServersPolicy) loadServletPolicy(request);
	List<ServerType> results = policy.getRoot().getServers();

	// sort by the priority field
	PrioritizedListUtil.sort(results);

	results = getRange(results, request, response);
	response.setStatus(200);

	// Trims the loaded policy's own list to the requested range so that serializing the root
	// writes only that page; this handler never calls savePolicy.
	policy.getRoot().getServers().retainAll(results);
	response.getWriter().write(Json.toJson(policy.getRoot(), TO_JSON_FIELDS));

    }

    @Override
    protected void doRestCreate(MesaRequest request, MesaResponse response) throws Exception {
	ServerType newServer = Json.fromJson(request.getBodyAsString(), ServerType.class, FROM_JSON_FIELDS);
	// A body that cannot be read as a ServerType ends with 400 before anything is loaded or saved.
	if (newServer == null) {
	    response.setStatus(400);
	    return;
	}
	newServer.setUUID(UUID.randomUUID().toString());

	// The type comes from whichever nested definition is present, with AD checked first; a body
	// with both is typed AD, and ServerTypeValidator then reports the extra ldapServer for that
	// type.
	if (newServer.getAdServer() != null) {
	    newServer.setObjType(RemoteAuthServersPolicy.OBJ_TYPE_AD);
	} else if (newServer.getLdapServer() != null) {
	    newServer.setObjType(RemoteAuthServersPolicy.OBJ_TYPE_LDAP);
	} else {
	    newServer.setObjType(RemoteAuthServersPolicy.DOC_TYPE);
	}

	RemoteAuthServersPolicy policy = (RemoteAuthServersPolicy) loadServletPolicy(request);

	// Validation runs before the server is inserted, so a rejected server never enters the list
	// and nothing is saved.
	policy.validate(newServer);

	List<ServerType> results = policy.getRoot().getServers();

	PrioritizedListUtil.add(results, newServer);

	savePolicy(policy);

	response.setStatus(201);
	// The Location header is the request URI plus the new UUID, which is the address the UUID
	// path's GET, PUT and DELETE use.
	response.setHeader("Location", request.getRequestURI() + "/" + newServer.getUUID());
	response.getWriter().write(Json.toJson(newServer, TO_JSON_FIELDS, ServerType.class));
    }

    @Override
    protected void doRestGet(MesaRequest request, MesaResponse response, String path, String[] ids) throws Exception {
	// ids[0] is the UUID taken from the PATH_UUID route.
	String sreqID = ids[0];
	RemoteAuthServersPolicy policy = (RemoteAuthServersPolicy) loadServletPolicy(request);
	ServerType result = (ServerType) policy.getById(sreqID);
	if (result == null) {
	    response.setStatus(404);
	    return;
	}
	response.setStatus(200);
	response.getWriter().write(Json.toJson(result, TO_JSON_FIELDS, ServerType.class));
    }

    @Override
    protected void doRestUpdate(MesaRequest request, MesaResponse response, String path, String[] ids) throws Exception {
	String sreqID = ids[0];
	RemoteAuthServersPolicy policy = (RemoteAuthServersPolicy) loadServletPolicy(request);
	ServerType server = (ServerType) policy.getById(sreqID);

	if (server == null) {
	    response.setStatus(404);
	    return;
	}

	PolicyType policyRoot = policy.getRoot();
	List<ServerType> results = policyRoot.getServers();

	// The priority is read before the body is applied, because the body may change it and the
	// update below needs the old value to move the entry.
	long oldPriority = server.getPriority();

	ServerType updated = Json.fromJson(request.getBodyAsString(), server, FROM_JSON_FIELDS);

	if (updated == null) {
	    response.setStatus(400);
	    return;
	}

	// Validation runs after the body is applied and before the list is reordered or saved, so a
	// failing update is never persisted.
	policy.validate(server);

	PrioritizedListUtil.update(results, updated, oldPriority);

	savePolicy(policy);
	response.setStatus(200);
	response.getWriter().write(Json.toJson(updated, TO_JSON_FIELDS, ServerType.class));
    }

    @Override
    protected void doRestDelete(MesaRequest request, MesaResponse response, String path, String[] ids) throws Exception {
	String sreqID = ids[0];
	RemoteAuthServersPolicy policy = (RemoteAuthServersPolicy) loadServletPolicy(request);

	List<ServerType> results = policy.getRoot().getServers();

	// 204 is set first, so a UUID that matches nothing still gets 204 with no change made.
	response.setStatus(204);

	ServerType server = (ServerType) policy.getById(sreqID);

	if (server != null) {
	    // ensure that there are no references to it elsewhere in the configuration
        checkInUse("identity_remote", sreqID, request);
    	// Each check throws before the removal, so a server that is still referenced stays in the
    	// list and the policy is not saved.
    	checkInUse("passive_auth", sreqID, request);

        PrioritizedListUtil.remove(results, server);
	    savePolicy(policy);
	}
    }


    /**
     * Loads the document of the given type for this request and looks for any element carrying a
     * UUID attribute equal to uuid; a missing document or missing contents counts as not in use.
     */
    void checkInUse(final String documentType, final String uuid, MesaRequest request)
	    throws Exception {
	final String ref = "//*[@UUID='" + uuid + "']";
	Document ref_doc = getDocument(documentType, request);
	if (ref_doc != null) {
	    InputStream ref_in = ref_doc.docContents;
	    if (ref_in != null) {
		XPathSearcher searcher = new XPathSearcher();

		NodeList results = searcher.nodesFromXpath(ref_in, ref);
		// A single match is enough: the refusal is logged and a ValidationException carrying the
		// localized in_use_deletion_attempt message is thrown.
		if (results != null && results.getLength() > 0) {
		    getLogger().logInfo("Cannot delete the Remote Directory server while it's in use");
		    String errorMsg = I18n.t("in_use_deletion_attempt");
		    List<String> errors = new ArrayList<String>();
		    errors.add(errorMsg);
		    throw new ValidationException(errors);
		}
	    }
	}
    }

}
