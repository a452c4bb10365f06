/*
 * Exposes the IP reputation application objects as a JSON REST resource: a collection path for
 * listing and creating, and a per-UUID path for reading, updating and deleting. Each handler loads
 * the policy for the request and works on its root's object list. Handlers that change data call
 * savePolicy afterwards. Field whitelists control which properties are written to and read from
 * JSON, so the server-assigned uuid and objType appear in output but are never taken from input.
 */
package com.ibm.alps.feature.app_ip_rep;

import com.ibm.alps.core.NameComparator;
import com.ibm.alps.jaxb.app_ip_rep.v1_0.IpRepApplicationObjectType;
import com.ibm.alps.jaxb.app_ip_rep.v1_0.PolicyType;
import com.ibm.mesa.core.json.Json;
import com.ibm.mesa.core.literals;
import com.ibm.mesa.core.servlet.MesaRequest;
import com.ibm.mesa.core.servlet.MesaResponse;
import com.ibm.mesa.core.servlet.MesaServlet;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/** Doc Type Plumbing */
public class IpRepApplicationServlet extends MesaServlet {

  /**
   * Registers the collection and per-UUID paths, then lists which HTTP methods each path accepts
   * for JSON.
   */
  public IpRepApplicationServlet() {
    super(IpRepApplicationPolicy.DOC_TYPE, IpRepApplicationPolicy.class);
    
    setPaths(literals.Array(
        PATH_BASE,
        PATH_UUID
    ));
    
    setOptions("json", PATH_BASE, "GET,POST");
    setOptions("json", PATH_UUID, "GET,PUT,DELETE");
  }
  
  private static final long serialVersionUID = 1L;
  
  /**
   * Properties written out per class when serializing. Output includes uuid and objType, which
   * clients cannot set.
   */
  static final Map<Class, String[]> TO_JSON_FIELDS = literals.Map(
      literals.Tuple(PolicyType.class, literals.Array(new String[] {
        "ipRepApplicationObjects" 
      })),
      literals.Tuple(IpRepApplicationObjectType.class, literals.Array(new String[] {
        "uuid", "name", "comment", "objType", "categories" 
      })),
      literals.Tuple(IpRepApplicationObjectType.Category.class, literals.Array(new String[] {
        "id", "threshold"
      }))
  );
  
  /**
   * Classes passed to Json.toJson together with TO_JSON_FIELDS when serializing.
   */
  static final Class[] accessorClasses = literals.Array(PolicyType.class, IpRepApplicationObjectType.class, IpRepApplicationObjectType.Category.class);
  
  /**
   * Input whitelist. It omits uuid and objType, so a request body cannot choose or change them.
   */
  static final Map<Class, String[]> FROM_JSON_FIELDS = literals.Map(
      literals.Tuple(PolicyType.class, literals.Array(new String[] {
          "ipRepApplicationObjects" 
        })),
        literals.Tuple(IpRepApplicationObjectType.class, literals.Array(new String[] {
          "name", "comment", "categories" 
        })),
        literals.Tuple(IpRepApplicationObjectType.Category.class, literals.Array(new String[] {
          "id", "threshold"
        }))
  );
  
  @Override
  protected void doRestGet(MesaRequest req, MesaResponse resp) throws Exception {
    // Lists objects sorted by name, trimmed to the range the request asks for.
    IpRepApplicationPolicy pol = loadServletPolicy(req);
    List<IpRepApplicationObjectType> result;
    
    result = pol.getRoot().getIpRepApplicationObjects();
    // Sorting happens before getRange, so each range is a slice of the name-ordered list.
    Collections.sort(result, new NameComparator());
    
    result = getRange(result, req, resp);
    
    resp.setStatus(MesaResponse.SC_OK);
    // Trims the root's own list down to the selected range, so serializing the whole root emits
    // only that slice. The list is changed in memory only, because nothing is saved here.
    pol.getRoot().getIpRepApplicationObjects().retainAll(result);
    resp.getWriter().write(Json.toJson(pol.getRoot(), TO_JSON_FIELDS, accessorClasses));
  }

  @Override
  protected void doRestCreate(MesaRequest req, MesaResponse resp) throws Exception {
    // A null result means the body could not be mapped; the handler answers 400 and the policy is
    // left untouched.
    IpRepApplicationObjectType obj = Json.fromJson(req.getBodyAsString(), IpRepApplicationObjectType.class, FROM_JSON_FIELDS);
    if (obj == null) { // Incoming JSON could not be translated so send bad request back
      resp.setStatus(MesaResponse.SC_BAD_REQUEST);
      return;
    }
    // The server always assigns a fresh random UUID and the fixed object type, whatever the body
    // held.
    obj.setUUID(UUID.randomUUID().toString());
    obj.setObjType("app_ip_rep");
    
    IpRepApplicationPolicy pol = loadServletPolicy(req);
    pol.getRoot().getIpRepApplicationObjects().add(obj);
    savePolicy(pol);
    
    resp.setStatus(MesaResponse.SC_CREATED);
    // The Location header points at the new object's per-UUID path, for example the request URI
    // followed by "/" and the generated UUID.
    resp.setHeader("Location", req.getRequestURI() + "/" + obj.getUUID());
    resp.getWriter().write(Json.toJson(obj, TO_JSON_FIELDS, accessorClasses));
  }

  @Override
  protected void doRestGet(MesaRequest req, MesaResponse resp, String path, String[] params) throws Exception {
    // The single path parameter captured by PATH_UUID is the object's UUID.
    String uuid = params[0];
    
    IpRepApplicationPolicy pol = loadServletPolicy(req);
    IpRepApplicationObjectType obj = pol.getById(uuid);
    
    if (obj == null) {
      resp.setStatus(MesaResponse.SC_NOT_FOUND);
    } else {
      resp.setStatus(MesaResponse.SC_OK);
      resp.getWriter().write(Json.toJson(obj, TO_JSON_FIELDS, accessorClasses));
    }
  }

  @Override
  protected void doRestUpdate(MesaRequest req, MesaResponse resp, String path, String[] params) throws Exception {
    String uuid = params[0];
    
    IpRepApplicationPolicy pol = loadServletPolicy(req);
    IpRepApplicationObjectType obj = pol.getById(uuid);
    
    if (obj == null) {
      resp.setStatus(MesaResponse.SC_NOT_FOUND);
    } else {
      // Passing the existing object, rather than a class, merges the whitelisted fields into the
      // object already in the policy. Saving the policy therefore persists the edit without
      // re-adding it.
      obj = Json.fromJson(req.getBodyAsString(), obj, FROM_JSON_FIELDS);

      // On a mapping failure the handler answers 400 and does not save.
      if (obj == null) { // Incoming JSON could not be translated so send bad request back
        resp.setStatus(MesaResponse.SC_BAD_REQUEST);
      } else {
        resp.setStatus(MesaResponse.SC_OK);
        
        savePolicy(pol);
        
        resp.getWriter().write(Json.toJson(obj, TO_JSON_FIELDS, accessorClasses));
      }
    }
  }

  @Override
  protected void doRestDelete(MesaRequest req, MesaResponse resp, String path, String[] params) throws Exception {
    String uuid = params[0];
    
    IpRepApplicationPolicy pol = loadServletPolicy(req);
    // The status is set to 204 before the lookup, so deleting an unknown UUID also answers 204 and
    // only an existing object triggers a save.
    resp.setStatus(MesaResponse.SC_NO_CONTENT);
    IpRepApplicationObjectType obj = pol.getById(uuid);
    
    if (obj != null) {
      pol.getRoot().getIpRepApplicationObjects().remove(obj);
      savePolicy(pol);
    }
  }
  
}
