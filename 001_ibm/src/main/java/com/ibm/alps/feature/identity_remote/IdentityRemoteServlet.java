/*
 * Serves the identity_remote policy over HTTP: an HTML page at the base path, JSON list and create
 * at the base path, and JSON read, update and delete by UUID. Each handler loads the stored
 * policy, works on its list of remote identity objects, and saves the policy again when that list
 * changes. Create and update first call loadReferencedObjs, which gives the policy's reference
 * validator the current auth servers and turns checking on. They validate the single object and
 * then turn checking off before saving. JSON in and out is limited to the fields named in
 * FROM_JSON_FIELDS and TO_JSON_FIELDS.
 */
package com.ibm.alps.feature.identity_remote;

import static com.ibm.mesa.core.literals.*;

import com.ibm.alps.feature.remote_auth_servers.RemoteAuthServersPolicy;
import com.ibm.alps.jaxb.common.alps.v2_0_0.EntityRefType;
import com.ibm.alps.jaxb.identity_remote.v2_0.IdentityType;
import com.ibm.alps.jaxb.identity_remote.v2_0.PolicyType;
import com.ibm.alps.jaxb.identity_remote.v2_0.RemoteIdentityObjectType;
import com.ibm.alps.jaxb.remote_auth_servers.v1_0.ServerType;
import com.ibm.mesa.core.Page;
import com.ibm.mesa.core.json.Json;
import com.ibm.mesa.core.servlet.MesaRequest;
import com.ibm.mesa.core.servlet.MesaResponse;
import com.ibm.mesa.core.servlet.MesaServlet;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class IdentityRemoteServlet extends MesaServlet {
  private static final long serialVersionUID = 1L;
  
  public IdentityRemoteServlet() {
    super(IdentityRemotePolicy.DOC_TYPE, IdentityRemotePolicy.class);
    
    // The UUID path form delivers the identifier to the handlers as args[0].
    setPaths(Array(PATH_BASE,PATH_UUID)); 
    
    /*mime     path        methods*/
    setOptions("html", PATH_BASE,  "GET");
    setOptions("json", PATH_BASE,  "GET,POST");
    setOptions("json", PATH_UUID, "GET,PUT,DELETE");
  }

  @Override
  protected void doGet(MesaRequest request, MesaResponse response) throws Exception {
    Page page = new Page(this, request);

    response.setStatus(200);
    page.process(response.getWriter());
  }
  
  @Override
  protected void doRestGet(MesaRequest request, MesaResponse response) throws Exception {
    // getRange picks the slice of objects to return based on the request and may also write to the
    // response.
    IdentityRemotePolicy policy = (IdentityRemotePolicy)loadServletPolicy(request);
    List<RemoteIdentityObjectType> remoteIdentities = getRange(
            policy.getRoot().getRemoteIdentityObjects(), request, response);
    
    response.setStatus(200);
    // Trims the loaded copy down to the selected slice so that the root can be serialized with its
    // remoteIdentityObjects wrapper; nothing is saved, so the stored policy keeps every object.
    policy.getRoot().getRemoteIdentityObjects().retainAll(remoteIdentities);
    response.getWriter().write(Json.toJson(
            policy.getRoot(), TO_JSON_FIELDS, RemoteIdentityObjectType.class));
  }
  
  @Override
  protected void doRestCreate(MesaRequest request, MesaResponse response) throws Exception {
    // FROM_JSON_FIELDS omits uuid and objType, so a client cannot set them; the server assigns
    // both just below.
    RemoteIdentityObjectType remoteObj = Json.fromJson(
            request.getBodyAsString(), RemoteIdentityObjectType.class, FROM_JSON_FIELDS);
    if(remoteObj == null) {
      response.setStatus(400);
      return;
    }

    // Assign ID parsing done
    remoteObj.setUUID(UUID.randomUUID().toString());
    remoteObj.setObjType("identity_remote");

    IdentityRemotePolicy policy = (IdentityRemotePolicy)loadServletPolicy(request);
    loadReferencedObjs(policy, request); /* method only run once per request */
    
    // Reference data must be loaded before this call, or the references in the identities would be
    // checked against an empty or stale server map.
    policy.validate(remoteObj);
    
    policy.getRoot().getRemoteIdentityObjects().add(remoteObj);
    
	/* Ensure RD validations do not run on referenced objects already on policy and not on this obj */ 
    policy.setPerformRefTypeValidation(false);
    
    savePolicy(policy);
    
    response.setStatus(201);
    // For example, a request URI ending in /identity_remote produces a Location of that URI plus
    // "/" plus the generated UUID.
    response.setHeader("Location", request.getRequestURI() + "/" + remoteObj.getUUID());
    response.getWriter().write(Json.toJson(
            remoteObj, TO_JSON_FIELDS, RemoteIdentityObjectType.class));
  }

  @Override
  protected void doRestGet(MesaRequest request, MesaResponse response, String path, String[] args) throws Exception {
    String uuid = args[0]; // args - 1st one is uuid
    
    IdentityRemotePolicy policy = (IdentityRemotePolicy)loadServletPolicy(request);
    RemoteIdentityObjectType remoteObj = (RemoteIdentityObjectType)policy.getById(uuid);
    
    if(remoteObj == null)
      response.setStatus(404);
    else {
      response.setStatus(200);
      response.getWriter().write(Json.toJson(remoteObj, TO_JSON_FIELDS, RemoteIdentityObjectType.class));
    }
  }

  @Override
  protected void doRestUpdate(MesaRequest request, MesaResponse response, String path, String[] args) throws Exception {
    String uuid = args[0]; // args - 1st one is uuid
    
    IdentityRemotePolicy policy = (IdentityRemotePolicy)loadServletPolicy(request);
    RemoteIdentityObjectType currentRemoteObj = (RemoteIdentityObjectType)policy.getById(uuid);
    
    if(currentRemoteObj == null)
      response.setStatus(404);
    else {
      // The body is applied with the stored object as its base rather than a class. newRemoteObj
      // is never re-added to the list before saving, so the saved change relies on the fields
      // landing in the object the policy already holds. uuid and objType cannot be changed because
      // they are not in FROM_JSON_FIELDS.
      RemoteIdentityObjectType newRemoteObj = Json.fromJson(request.getBodyAsString(), 
              currentRemoteObj, FROM_JSON_FIELDS);
      
      if(newRemoteObj == null)
        response.setStatus(400);
      else {
        loadReferencedObjs(policy, request); /* method only run once per request */
        policy.validate(newRemoteObj);
        
        response.setStatus(200);
        
    	/* Ensure RD validations do not run on referenced objects already on policy and not on this obj */ 
        policy.setPerformRefTypeValidation(false);

        savePolicy(policy);
        
        response.getWriter().write(Json.toJson(
                newRemoteObj, TO_JSON_FIELDS, RemoteIdentityObjectType.class));
      }
    }
  }
  @Override
  protected void doRestDelete(MesaRequest request, MesaResponse response, String path, String[] args) throws Exception {
    String uuid = args[0]; // args - 1st one is uuid
    
    IdentityRemotePolicy policy = (IdentityRemotePolicy)loadServletPolicy(request);

    // 204 is set before the lookup, so deleting an unknown UUID also answers 204; the policy is
    // saved only when an object was actually removed.
    response.setStatus(204);
    
    RemoteIdentityObjectType remoteObj = (RemoteIdentityObjectType)policy.getById(uuid);
    if(remoteObj != null) {
      policy.getRoot().getRemoteIdentityObjects().remove(remoteObj);
      savePolicy(policy);
    }
  }
  
  /**
   * Builds a map from UUID to server out of the remote auth servers policy. If two servers share a
   * UUID, the later one wins because HashMap.put replaces the earlier entry.
   */
  private void loadReferencedObjs(IdentityRemotePolicy policy, MesaRequest request) throws Exception {
    
    RemoteAuthServersPolicy raPolicy = loadPolicy(RemoteAuthServersPolicy.class, RemoteAuthServersPolicy.DOC_TYPE, request);

    Map<String, ServerType> map = new HashMap<String, ServerType>();
    
    for(ServerType server : raPolicy.getRoot().getServers()) 
            map.put(server.getUUID(), server);
    
    policy.setEntityRefTypeData(map);
    
    /* Ensure RD validations run on refs */
    policy.setPerformRefTypeValidation(true);
  }
 
  /**
   * Output whitelist for each class; any class or field not listed here is left out of responses.
   */
  static final Map<Class, String[]> TO_JSON_FIELDS = Map(
          Tuple(PolicyType.class, Array("remoteIdentityObjects")),
          Tuple(RemoteIdentityObjectType.class, Array("uuid", "name", "comment", "objType", "identities")),
          Tuple(IdentityType.class, Array("type", "name", "authServer")),
          Tuple(EntityRefType.class, Array("uuid", "objType")));

  /**
   * Input whitelist; PolicyType is absent, so clients can only send single objects, never the
   * whole list.
   */
  static final Map<Class, String[]> FROM_JSON_FIELDS = Map(
          Tuple(RemoteIdentityObjectType.class, Array("name", "comment", "identities")),
          Tuple(IdentityType.class, Array("type", "name", "authServer")),
          Tuple(EntityRefType.class, Array("uuid", "objType")));

}
