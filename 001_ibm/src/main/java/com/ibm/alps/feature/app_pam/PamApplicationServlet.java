/*
 * Serves the PAM application objects both as an HTML page and as a JSON REST resource with
 * collection and per-UUID paths. Each REST handler loads the request's policy, works on the root's
 * object list, and saves only after a create, update or delete. Before returning built-in objects
 * from GET handlers, their default English names and comments are swapped for localized strings.
 * The localized text is changed in memory only and is never saved.
 */
package com.ibm.alps.feature.app_pam;

import com.ibm.alps.jaxb.app_pam.v2_0.ApplicationType;
import com.ibm.alps.jaxb.app_pam.v2_0.ICMPType;
import com.ibm.alps.jaxb.app_pam.v2_0.PamAppObjectType;
import com.ibm.alps.jaxb.app_pam.v2_0.PolicyType;
import com.ibm.mesa.core.Page;
import com.ibm.mesa.core.i18n.I18n;
import com.ibm.mesa.core.json.Json;
import com.ibm.mesa.core.literals;
import com.ibm.mesa.core.servlet.MesaRequest;
import com.ibm.mesa.core.servlet.MesaResponse;
import com.ibm.mesa.core.servlet.MesaServlet;

import java.util.List;
import java.util.Map;
import java.util.UUID;

/** Doc Type Plumbing */
public class PamApplicationServlet extends MesaServlet {

  /**
   * Unlike the JSON endpoints, the collection path also answers an HTML GET, which doGet renders
   * as a page.
   */
  public PamApplicationServlet() {
    super(PamApplicationPolicy.DOC_TYPE, PamApplicationPolicy.class);

    setPaths(literals.Array(
        PATH_BASE,
        PATH_UUID));

    setOptions("html", PATH_BASE, "GET");
    setOptions("json", PATH_BASE, "GET,POST");
    setOptions("json", PATH_UUID, "GET,PUT,DELETE");
  }

  /**
   * Output whitelist including uuid and objType; input omits both, so they stay server controlled.
   */
  static final Map<Class, String[]> TO_JSON_FIELDS = literals.Map(
      literals.Tuple(PolicyType.class, literals.Array(new String[]{
      "pamAppObjects"
      })),
      literals.Tuple(PamAppObjectType.class, literals.Array(new String[]{
      "uuid", "name", "comment", "objType", "protocol", "applications", "sourcePorts", "destinationPorts", "icmps"
      })),
      literals.Tuple(ApplicationType.class, literals.Array(new String[]{
      "id"
      })),
      literals.Tuple(ICMPType.class, literals.Array(new String[]{
      "type", "code"
      })));

  static final Map<Class, String[]> FROM_JSON_FIELDS = literals.Map(
      literals.Tuple(PolicyType.class, literals.Array(new String[]{
      "pamAppObjects"
      })),
      literals.Tuple(PamAppObjectType.class, literals.Array(new String[]{
      "name", "comment", "protocol", "applications", "sourcePorts", "destinationPorts", "icmps"
      })),
      literals.Tuple(ApplicationType.class, literals.Array(new String[]{
      "id"
      })),
      literals.Tuple(ICMPType.class, literals.Array(new String[]{
      "type", "code"
      })));

  
  /**
   * Localizes every object in the given list in place.
   */
  private void globalizeStrings(List<PamAppObjectType> apps) {
    for (PamAppObjectType selected : apps)
      globalizeStrings(selected);
  }

  /**
   * Each built-in object is recognized by its fixed UUID. The name or comment is replaced only
   * while it still equals the shipped default text, so an object a user has renamed keeps the
   * user's text. Objects with any other UUID are left unchanged.
   */
  private void globalizeStrings(PamAppObjectType selected) {
    if(selected.getUUID().equals("cc325bc0-9182-012f-d21d-022940fcc261")) {
      if(selected.getName().equals("DHCP-DNS"))
        selected.setName(I18n.t("application_object_strings.initial_dhcp_dns_obj"));
      if(selected.getComment().equals("Identify DHCP, DNS, and BootP traffic."))
        selected.setComment(I18n.t("application_object_strings.initial_dhcp_dns_obj_comment"));
    } else if(selected.getUUID().equals("df485092-bf1c-4ef4-8c57-1aa901fb7d6e")) {
      if(selected.getName().equals("SSL/TLS"))
        selected.setName(I18n.t("application_object_strings.initial_ssl_tls_obj"));
    } else if(selected.getUUID().equals("87e8b423-e571-48c0-90c7-52905615aea6")) {
      if(selected.getName().equals("AOL Instant Messenger"))
        selected.setName(I18n.t("application_object_strings.initial_aol_instant_messenger_obj"));
    } else if(selected.getUUID().equals("86705706-56cd-4876-987c-43bdb171d64a")) {
      if(selected.getName().equals("Secure Shell (SSH)"))
        selected.setName(I18n.t("application_object_strings.initial_secure_shell_(ssh)_obj"));
    } else if(selected.getUUID().equals("278a9495-672a-4310-88f6-292e9577d98e")) {
      if(selected.getName().equals("FTP"))
        selected.setName(I18n.t("application_object_strings.initial_ftp_obj"));
    }  else if(selected.getUUID().equals("7307c9c1-c5ee-4775-b1c2-f1c55c817cc9")) {
      if(selected.getName().equals("Skype"))
        selected.setName(I18n.t("application_object_strings.initial_skype_obj"));
    }  else if(selected.getUUID().equals("6f381049-8ed7-42e1-a437-ffcc70bc667a")) {
      if(selected.getName().equals("Yahoo Messenger"))
        selected.setName(I18n.t("application_object_strings.initial_yahoo_messenger_obj"));
    } else if(selected.getUUID().equals("0a01d5d6-17f1-4132-b237-93284fcd2450")) {
      if(selected.getName().equals("Remote Desktop Protocol"))
        selected.setName(I18n.t("application_object_strings.initial_remote_desktop_protocol_obj"));
    } else if(selected.getUUID().equals("1675b871-0aac-4051-9afa-1a455a601b2b")) {
      if(selected.getName().equals("Internet Relay Chat"))
        selected.setName(I18n.t("application_object_strings.initial_internet_relay_chat_obj"));
    } else if(selected.getUUID().equals("c022a23b-1711-4f7e-85f8-aa866e2cbbec")) {
      if(selected.getName().equals("Bit Torrent"))
        selected.setName(I18n.t("application_object_strings.initial_bit_torrent_obj"));
    }
  }
  
  
  @Override
  protected void doGet(MesaRequest req, MesaResponse resp) throws Exception {
    // The HTML view is produced by Page for this servlet and request, not by this class.
    Page page = new Page(this, req);

    resp.setStatus(MesaResponse.SC_OK);
    page.process(resp.getWriter());
  }

  @Override
  protected void doRestGet(MesaRequest req, MesaResponse resp) throws Exception {
    PamApplicationPolicy pol = loadServletPolicy(req);
    // Logs the whole loaded policy at info level on every list request.
    getLogger().logInfo(pol.toString());

    List<PamAppObjectType> result = pol.getRoot().getPamAppObjects();
    // No sorting is applied, so the range is taken over the stored order.
    result = getRange(result, req, resp);

    resp.setStatus(MesaResponse.SC_OK);
    // Replace the default names of system-defined objects
    // with localized strings
    globalizeStrings(result);
    
    // Trims the root's list to the selected range so serializing the root emits only that slice.
    pol.getRoot().getPamAppObjects().retainAll(result);
    
    resp.getWriter().write(Json.toJson(pol.getRoot(), TO_JSON_FIELDS, PamAppObjectType.class));
  }

  @Override
  protected void doRestCreate(MesaRequest req, MesaResponse resp) throws Exception {
    PamAppObjectType obj = Json.fromJson(req.getBodyAsString(), PamAppObjectType.class, FROM_JSON_FIELDS);
    if (obj == null) { // Incoming JSON could not be translated so send bad request back
      resp.setStatus(MesaResponse.SC_BAD_REQUEST);
      return;
    }
    // UUID and object type are always set by the server after a successful parse, overriding
    // nothing the body could supply.
    obj.setUUID(UUID.randomUUID().toString());
    obj.setObjType("app_pam");
    PamApplicationPolicy pol = loadServletPolicy(req);
    pol.getRoot().getPamAppObjects().add(obj);
    savePolicy(pol);
    
    resp.setStatus(MesaResponse.SC_CREATED);
    // Location is the request URI plus "/" and the new UUID, matching the per-UUID path.
    resp.setHeader("Location", req.getRequestURI() + "/" + obj.getUUID());
    resp.getWriter().write(Json.toJson(obj, TO_JSON_FIELDS, PamAppObjectType.class));
  }

  @Override
  protected void doRestGet(MesaRequest req, MesaResponse resp, String path, String[] params) throws Exception {
    String uuid = params[0];
    
    PamApplicationPolicy pol = loadServletPolicy(req);
    PamAppObjectType obj = pol.getById(uuid);
    
    if (obj == null) {
      resp.setStatus(MesaResponse.SC_NOT_FOUND);
    } else {
      resp.setStatus(MesaResponse.SC_OK);
      // Replace the default names of system-defined objects
      // with localized strings
      globalizeStrings(obj);
      resp.getWriter().write(Json.toJson(obj, TO_JSON_FIELDS, PamAppObjectType.class));
    }
  }
  

  @Override
  protected void doRestUpdate(MesaRequest req, MesaResponse resp, String path, String[] params) throws Exception {
    String uuid = params[0];
    
    PamApplicationPolicy pol = loadServletPolicy(req);
    PamAppObjectType obj = pol.getById(uuid);
    
    if (obj == null) {
      resp.setStatus(MesaResponse.SC_NOT_FOUND);
    } else {
      // Merges the whitelisted body fields into the stored object, so saving the policy persists
      // them. No localization is applied before saving, so stored names keep their default text.
      obj = Json.fromJson(req.getBodyAsString(), obj, FROM_JSON_FIELDS);

      // A mapping failure answers 400 without saving.
      if (obj == null) { // Incoming JSON could not be translated so send bad request back
        resp.setStatus(MesaResponse.SC_BAD_REQUEST);
      } else {
        resp.setStatus(MesaResponse.SC_OK);
        
        savePolicy(pol);
        
        resp.getWriter().write(Json.toJson(obj, TO_JSON_FIELDS, PamAppObjectType.class));
      }
    }
  }

  @Override
  protected void doRestDelete(MesaRequest req, MesaResponse resp, String path, String[] params) throws Exception {
    String uuid = params[0];
    
    PamApplicationPolicy pol = loadServletPolicy(req);
    // 204 is returned whether or not the UUID exists; only a found object is removed and saved.
    resp.setStatus(MesaResponse.SC_NO_CONTENT);
    PamAppObjectType obj = pol.getById(uuid);
    
    if (obj != null) {
      pol.getRoot().getPamAppObjects().remove(obj);
      savePolicy(pol);
    }
  }
  
}
