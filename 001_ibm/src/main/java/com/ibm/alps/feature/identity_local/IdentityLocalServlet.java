/*
 * Exposes local identity objects as a REST collection. The base path lists and creates objects,
 * and the uuid path reads, updates and deletes a single object. Each handler loads the policy
 * document, works on its list of LocalIdentityObjectType and calls savePolicy after any change.
 * Output goes through TO_JSON_FIELDS, while input is read through FROM_JSON_FIELDS, which leaves
 * out uuid and objType so that the server sets them on create.
 */
package com.ibm.alps.feature.identity_local;

import static com.ibm.mesa.core.literals.Array;
import static com.ibm.mesa.core.literals.Tuple;

import com.ibm.alps.jaxb.identity_local.v2_0.IdentityType;
import com.ibm.alps.jaxb.identity_local.v2_0.LocalIdentityObjectType;
import com.ibm.alps.jaxb.identity_local.v2_0.PolicyType;
import com.ibm.mesa.core.Page;
import com.ibm.mesa.core.json.Json;
import com.ibm.mesa.core.literals;
import com.ibm.mesa.core.servlet.MesaRequest;
import com.ibm.mesa.core.servlet.MesaResponse;
import com.ibm.mesa.core.servlet.MesaServlet;

import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.servlet.http.HttpServletResponse;

public class IdentityLocalServlet extends MesaServlet {

    static final Map<Class, String[]> TO_JSON_FIELDS = literals.Map(
          Tuple(PolicyType.class, Array("localIdentityObjects")),
          Tuple(LocalIdentityObjectType.class, Array("uuid", "name", "comment", "objType", "identities")),
          Tuple(IdentityType.class, Array("type", "name")));
    
    /**
     * Clients may only supply name, comment and identities. doRestCreate assigns uuid and objType.
     */
    static final Map<Class, String[]> FROM_JSON_FIELDS = literals.Map(
            Tuple(LocalIdentityObjectType.class, Array("name", "comment", "identities")),
            Tuple(IdentityType.class, Array("type", "name")));

    public IdentityLocalServlet() {
        super(IdentityLocalPolicy.DOC_TYPE, IdentityLocalPolicy.class);
        setPaths(Array(PATH_BASE, PATH_UUID));
        setOptions("html", PATH_BASE, "GET");
        setOptions("json", PATH_BASE, "GET,POST");
        setOptions("json", PATH_UUID, "GET,PUT,DELETE");
    }
    
    @Override
    protected void doGet(MesaRequest request, MesaResponse response) throws Exception {
        Page page = new Page(this, request);
        response.setStatus(HttpServletResponse.SC_OK);
        page.process(response.getWriter());
    }

    @Override
    protected void doRestGet(MesaRequest request, MesaResponse response) throws Exception {
        IdentityLocalPolicy policy = (IdentityLocalPolicy)this.loadServletPolicy(request);
        
        // getRange returns the subset of the full object list that this request should receive.
        List<LocalIdentityObjectType> objects = this.getRange(
                policy.getRoot().getLocalIdentityObjects(), request, response);
        
        response.setStatus(HttpServletResponse.SC_OK);
        
        // retainAll trims the loaded root's list in place, so serializing the root emits only that
        // subset. savePolicy is not called in this method.
        policy.getRoot().getLocalIdentityObjects().retainAll(objects);
        response.getWriter().write(
                Json.toJson(policy.getRoot(), TO_JSON_FIELDS, LocalIdentityObjectType.class));
    }

    @Override
    protected void doRestCreate(MesaRequest request, MesaResponse response) throws Exception {
        LocalIdentityObjectType entity = 
                Json.fromJson(request.getBodyAsString(), LocalIdentityObjectType.class, FROM_JSON_FIELDS);
        // A body that fromJson returns as null is answered with 400 before the policy is even
        // loaded.
        if (entity == null) {
            response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
            return;
        }
        
        // The server always sets a new random UUID and the fixed objType identity_local, whatever
        // the parsed entity held.
        entity.setUUID(UUID.randomUUID().toString());
        entity.setObjType("identity_local");
        
        IdentityLocalPolicy policy = (IdentityLocalPolicy)this.loadServletPolicy(request);
        
        policy.getRoot().getLocalIdentityObjects().add(entity);
        
        savePolicy(policy);
        
        response.setStatus(HttpServletResponse.SC_CREATED);
        // Location is the request URI with the new UUID appended, so a request to
        // .../identity_local yields .../identity_local/<uuid>.
        response.setHeader("Location", request.getRequestURI()+"/"+entity.getUUID());
        
        response.getWriter().write(Json.toJson(entity, TO_JSON_FIELDS, LocalIdentityObjectType.class));
    }
    
    @Override
    protected void doRestGet(MesaRequest request, MesaResponse response, String pathName, String[] ids) throws Exception {
        // Only ids[0], the single id taken from the PATH_UUID route, is used.
        String identifier = ids[0];
        
        IdentityLocalPolicy policy = (IdentityLocalPolicy)this.loadServletPolicy(request);
        
        // getById searches the whole policy. A null result means no object has this id, and the
        // handler answers 404.
        LocalIdentityObjectType obj = (LocalIdentityObjectType)policy.getById(identifier);
        if (obj == null) 
            response.setStatus(HttpServletResponse.SC_NOT_FOUND);
        else {
            response.setStatus(HttpServletResponse.SC_OK);
            response.getWriter().write(Json.toJson(obj, TO_JSON_FIELDS, LocalIdentityObjectType.class));
        }
    }

    @Override
    protected void doRestUpdate(MesaRequest request, MesaResponse response, String pathName, String[] ids) throws Exception {
        String identifier = ids[0];
        
        IdentityLocalPolicy policy = (IdentityLocalPolicy)this.loadServletPolicy(request);
        
        LocalIdentityObjectType obj = (LocalIdentityObjectType)policy.getById(identifier);
        if (obj == null) 
            response.setStatus(HttpServletResponse.SC_NOT_FOUND);
        else {
            // The existing object is passed to fromJson as the target. A null result answers 400,
            // and savePolicy is reached only on success.
            obj = Json.fromJson(request.getBodyAsString(), obj, FROM_JSON_FIELDS);
            if (obj == null) {
                response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
            } else {
                response.setStatus(HttpServletResponse.SC_OK);
                savePolicy(policy);
                response.getWriter().write(Json.toJson(obj, TO_JSON_FIELDS, LocalIdentityObjectType.class));
            }
        }
    }

    @Override
    protected void doRestDelete(MesaRequest request, MesaResponse response, String pathName, String[] ids)
            throws Exception {
        String identifier = ids[0];
        
        IdentityLocalPolicy policy = (IdentityLocalPolicy)this.loadServletPolicy(request);
        
        // The status is set to 204 before the lookup, so an unknown id also answers 204, and
        // nothing is removed or saved.
        response.setStatus(HttpServletResponse.SC_NO_CONTENT);
        LocalIdentityObjectType obj = (LocalIdentityObjectType)policy.getById(identifier);
        
        if (obj != null) {
            policy.getRoot().getLocalIdentityObjects().remove(obj);
            savePolicy(policy);
        }
    }
}
