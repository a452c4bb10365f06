/*
 * Serves the web application objects of the app_web policy as a JSON REST resource: a collection
 * path that lists and creates, and a per-UUID path that reads, updates and deletes. Each handler
 * loads the policy with loadServletPolicy and works on its list of web application objects, and
 * the create, update and delete handlers persist with savePolicy. JSON conversion goes through the
 * two field maps, so clients cannot set uuid or objType themselves. On reads, built-in default
 * objects whose name or comment still holds the shipped English text are swapped for translated
 * strings, and since the read handlers never save the policy, that swap only reaches the response.
 */
package com.ibm.alps.feature.app_web;

import com.ibm.alps.core.NameComparator;
import com.ibm.alps.jaxb.app_web.v2_0.PolicyType;
import com.ibm.alps.jaxb.app_web.v2_0.WebApplicationObjectType;
import com.ibm.mesa.core.i18n.I18n;
import com.ibm.mesa.core.json.Json;
import com.ibm.mesa.core.literals;
import com.ibm.mesa.core.servlet.MesaRequest;
import com.ibm.mesa.core.servlet.MesaResponse;
import com.ibm.mesa.core.servlet.MesaServlet;
import com.ibm.mesa.core.types.Tuple2;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class WebApplicationServlet extends MesaServlet
{
  /**
   * Fields written to JSON per class: an object includes its uuid and objType besides the
   * user-editable fields, and nested categories carry id and actions.
   */
  static final Map<Class, String[]> TO_JSON_FIELDS = literals.Map(
      literals.Tuple(PolicyType.class, literals.Array(new String[] { "webApplicationObjects" })), 
      literals.Tuple(WebApplicationObjectType.class, literals.Array(new String[] { "uuid", "name", "comment", "objType", "webCategories" })), 
      literals.Tuple(WebApplicationObjectType.WebCategory.class, literals.Array(new String[] { "id", "actions" })));
  
  /**
   * Fields accepted from request bodies; uuid and objType are left out, so create assigns them on
   * the server and update keeps the stored values.
   */
  static final Map<Class, String[]> FROM_JSON_FIELDS = literals.Map(
      literals.Tuple(PolicyType.class, literals.Array(new String[] { "webApplicationObjects" })), 
      literals.Tuple(WebApplicationObjectType.class, literals.Array(new String[] { "name", "comment", "webCategories" })), 
      literals.Tuple(WebApplicationObjectType.WebCategory.class, literals.Array(new String[] { "id", "actions" })));
  
  private static final long serialVersionUID = 1L;
  
  public WebApplicationServlet()
  {
    super(WebApplicationPolicy.DOC_TYPE, WebApplicationPolicy.class);
    // Registers the two routes: PATH_BASE for the whole collection and PATH_UUID, whose first path
    // argument is the object UUID used by the per-object handlers.
    setPaths(literals.Array(new Tuple2[] { this.PATH_BASE, this.PATH_UUID }));
    // Advertised JSON methods per route, matching the handlers below: list and create on the base
    // path, read, update and delete on the UUID path.
    setOptions("json", this.PATH_BASE, "GET,POST");
    setOptions("json", this.PATH_UUID, "GET,PUT,DELETE");
  }
  
  /**
   * Translates each object in the list in place; the list handler passes only the subset it is
   * about to return, so no other object is touched.
   */
  private void globalizeStrings(List<WebApplicationObjectType> objects)
  {
    for (WebApplicationObjectType obj : objects) {
      globalizeStrings(obj);
    }
  }
  
  /**
   * Each branch matches one built-in default object by its fixed UUID, then replaces name and
   * comment separately, each only when it still equals the default English text. A renamed default
   * keeps its custom name while an untouched comment is still translated; objects with any other
   * UUID pass through unchanged.
   */
  private void globalizeStrings(WebApplicationObjectType obj)
  {
    if (obj.getUUID().equals("76ec7e50-9217-012f-2218-022940fcc261"))
    {
      if (obj.getName().equals("Streaming Media")) {
        obj.setName(I18n.t("web_application_strings.initial_streaming_media_obj"));
      }
      if (obj.getComment().equals("Example Web Application object that identifies streaming media communication.")) {
        obj.setComment(I18n.t("web_application_strings.initial_streaming_media_obj_comment"));
      }
      
    }
    else if (obj.getUUID().equals("fa331a60-d680-4256-af63-e0a84ebe6bc1"))
    {
      if (obj.getName().equals("Shopping")) {
        obj.setName(I18n.t("web_application_strings.initial_shopping_obj"));
      }
      if (obj.getComment().equals("Web applications categorized as Shopping")) {
        obj.setComment(I18n.t("web_application_strings.initial_shopping_obj_comment"));
      }
      
    }
    else if (obj.getUUID().equals("5731c7e2-5303-42a9-99c9-64a546dee349"))
    {
      if (obj.getName().equals("Auctions and Classified Ads")) {
        obj.setName(I18n.t("web_application_strings.initial_auctions_and_classified_ads_obj"));
      }
      if (obj.getComment().equals("Category for Auctions and Classified Ads (includes Craigslist)")) {
        obj.setComment(I18n.t("web_application_strings.initial_auctions_and_classified_ads_obj_comment"));
      }
      
    }
    else if (obj.getUUID().equals("6a842062-a81f-4048-9b98-464671fef536"))
    {
      if (obj.getName().equals("News and Magazines")) {
        obj.setName(I18n.t("web_application_strings.initial_news_and_magazines_obj"));
      }
      if (obj.getComment().equals("Category including online news and magazines.")) {
        obj.setComment(I18n.t("web_application_strings.initial_news_and_magazines_obj_comment"));
      }
      
    }
    else if (obj.getUUID().equals("0cbfad7b-dafa-4862-b555-b56ed1513e82"))
    {
      if (obj.getName().equals("Webmail and Unified Messaging")) {
        obj.setName(I18n.t("web_application_strings.initial_webmail_and_unified_messaging_obj"));
      }
      if (obj.getComment().equals("Category includes Webmail and Unified Messaging. GMail, Yahoo Mail and AOL Mail are included here.")) {
        obj.setComment(I18n.t("web_application_strings.initial_webmail_and_unified_messaging_obj_comment"));
      }
      
    }
    else if (obj.getUUID().equals("7a1785d7-e12c-4374-8086-e92d524aaada"))
    {
      if (obj.getName().equals("Blogs and Bulletin Boards")) {
        obj.setName(I18n.t("web_application_strings.initial_blogs_and_bulletin_boards_obj"));
      }
      if (obj.getComment().equals("This category includes blogs and bulletin boards.")) {
        obj.setComment(I18n.t("web_application_strings.initial_blogs_and_bulletin_boards_obj_comment"));
      }
      
    }
    else if (obj.getUUID().equals("9bba2d8f-b79b-4915-bf6c-6c3cd2fb2b7c"))
    {
      if (obj.getName().equals("Social Networking")) {
        obj.setName(I18n.t("web_application_strings.initial_social_networking_obj"));
      }
      if (obj.getComment().equals("This category includes Social Networking, including Facebook, MySpace, Google+, LinkedIn, Twitter, badoo, foursquare and many others.")) {
        obj.setComment(I18n.t("web_application_strings.initial_social_networking_obj_comment"));
      }
      
    }
    else if (obj.getUUID().equals("fd1e54ab-725f-4959-b17e-b188228aadbb"))
    {
      if (obj.getName().equals("Social Media")) {
        obj.setName(I18n.t("web_application_strings.initial_social_media_obj"));
      }
      if (obj.getComment().equals("This category includes Social Media, such as Youtube, Flickr, Google Docs, Photobucket, Yelp and many more.")) {
        obj.setComment(I18n.t("web_application_strings.initial_social_media_obj_comment"));
      }
      
    }
    else if (obj.getUUID().equals("bcae2c64-8bb0-4fcf-829e-93e013b3feab"))
    {
      if (obj.getName().equals("Music and Radio Broadcast")) {
        obj.setName(I18n.t("web_application_strings.initial_music_and_radio_broadcast_obj"));
      }
      if (obj.getComment().equals("This category includes music and radio broadcast, such as Pandora, Mog and others.")) {
        obj.setComment(I18n.t("web_application_strings.initial_music_and_radio_broadcast_obj_comment"));
      }
      
    }
    else if (obj.getUUID().equals("5a9338bb-529a-40e4-8592-2043a356e0dd"))
    {
      if (obj.getName().equals("Search Engines and Web Catalogs")) {
        obj.setName(I18n.t("web_application_strings.initial_search_engines_and_web_catalogs_obj"));
      }
      if (obj.getComment().equals("This category includes search engines, web catalogs and portals. Included here are Wikipedia, MSN, Go, About.com, WindowsLive and many more.")) {
        obj.setComment(I18n.t("web_application_strings.initial_search_engines_and_web_catalogs_obj_comment"));
      }
      
    }
    else if (obj.getUUID().equals("44cb394b-2562-41af-8438-336bf94467d3"))
    {
      if (obj.getName().equals("Business Networking")) {
        obj.setName(I18n.t("web_application_strings.initial_business_networking_obj"));
      }
      if (obj.getComment().equals("This category includes business networking, such as Xing, Drupal and Basecamp.")) {
        obj.setComment(I18n.t("web_application_strings.initial_business_networking_obj_comment"));
      }
      
    }
    else if (obj.getUUID().equals("c77c71c8-19b6-4e4f-9027-de07b06c1527"))
    {
      if (obj.getName().equals("General Business")) {
        obj.setName(I18n.t("web_application_strings.initial_general_business_obj"));
      }
      if (obj.getComment().equals("This category includes general business, such as Google Calendar, Polldaddy and Joomla.")) {
        obj.setComment(I18n.t("web_application_strings.initial_general_business_obj_comment"));
      }
      
    }
    else if (obj.getUUID().equals("fa9752f0-310f-4b6c-bfc4-f0c59af30ae9"))
    {
      if (obj.getName().equals("Software and Hardware")) {
        obj.setName(I18n.t("web_application_strings.initial_software_and_hardware_obj"));
      }
      if (obj.getComment().equals("This category includes software and hardware, such as Adobe Flash, sourceforge and others.")) {
        obj.setComment(I18n.t("web_application_strings.initial_software_and_hardware_obj_comment"));
      }
      
    }
    else if (obj.getUUID().equals("3c7cca55-9960-4066-9676-0019b4404f5c"))
    {
      if (obj.getName().equals("Web Storage")) {
        obj.setName(I18n.t("web_application_strings.initial_web_storage_obj"));
      }
      if (obj.getComment().equals("This category includes web storage, such as Baidu, ImageShack, Dropbox, GoogleDrive and many others.")) {
        obj.setComment(I18n.t("web_application_strings.initial_web_storage_obj_comment"));
      }
      
    }
    else if (obj.getUUID().equals("793cc448-e37a-4a49-a6cf-747b18f9ee35"))
    {
      if (obj.getName().equals("Sports")) {
        obj.setName(I18n.t("web_application_strings.initial_sports_obj"));
      }
      if (obj.getComment().equals("This category includes sports (and sports streaming) such as Kicker and NHL.com")) {
        obj.setComment(I18n.t("web_application_strings.initial_sports_obj_comment"));
      }
      
    }
    else if (obj.getUUID().equals("6b0672d8-62a7-4b82-b6c0-4563f4bb5473"))
    {
      if (obj.getName().equals("Chat")) {
        obj.setName(I18n.t("web_application_strings.initial_chat_obj"));
      }
      if (obj.getComment().equals("This category includes web chat applications, such as AOL Instant Messenger, ICQ, gadu and others.")) {
        obj.setComment(I18n.t("web_application_strings.initial_chat_obj_comment"));
      }
      
    }
    else if (obj.getUUID().equals("b29d12d4-1852-4448-83e3-88db3f786b39"))
    {
      if (obj.getName().equals("Movies and Television")) {
        obj.setName(I18n.t("web_application_strings.initial_movies_and_television_obj"));
      }
      if (obj.getComment().equals("This category includes streaming movies and television, such as IMDb, Hulu, MTV and several others.")) {
        obj.setComment(I18n.t("web_application_strings.initial_movies_and_television_obj_comment"));
      }
    }
  }
  
  /**
   * Lists the collection: sorts with NameComparator, takes the subset getRange returns for this
   * request, translates defaults in it, and writes the root holding only that subset.
   */
  protected void doRestGet(MesaRequest req, MesaResponse resp)
      throws Exception
  {
    WebApplicationPolicy policy = (WebApplicationPolicy)loadServletPolicy(req);
    List<WebApplicationObjectType> objects = policy.getRoot().getWebApplicationObjects();
    // Sorting runs before getRange so the subset is taken from name order; it reorders the loaded
    // list itself.
    Collections.sort(objects, new NameComparator());
    
    List<WebApplicationObjectType> range = getRange(objects, req, resp);
    
    resp.setStatus(200);
    
    // Translation is applied only to the subset being returned, and no savePolicy call follows, so
    // translated text stays out of the stored policy.
    globalizeStrings(range);
    
    // Drops every object outside range from the loaded root, because Json.toJson serializes the
    // root rather than range; with 30 objects and a range of 10, the output lists just those 10.
    policy.getRoot().getWebApplicationObjects().retainAll(range);
    
    resp.getWriter().write(Json.toJson(policy.getRoot(), TO_JSON_FIELDS, WebApplicationObjectType.class));
  }
  
  /**
   * Creates an object from the request body: parses with the limited field map, answers 400 to an
   * unparsable body, assigns identity, appends to the policy and saves.
   */
  protected void doRestCreate(MesaRequest req, MesaResponse resp) throws Exception
  {
    WebApplicationObjectType obj = Json.fromJson(req.getBodyAsString(), WebApplicationObjectType.class, FROM_JSON_FIELDS);
    if (obj == null)
    {
      resp.setStatus(400);
      return;
    }
    // A random UUID is issued here because FROM_JSON_FIELDS never reads uuid from the client;
    // objType gets a fixed type string for the same reason.
    obj.setUUID(UUID.randomUUID().toString());
    obj.setObjType("webapplication");
    WebApplicationPolicy policy = (WebApplicationPolicy)loadServletPolicy(req);
    policy.getRoot().getWebApplicationObjects().add(obj);
    savePolicy(policy);
    resp.setStatus(201);
    // Location is the request URI followed by a slash and the new UUID, which is the PATH_UUID
    // address of the created object.
    resp.setHeader("Location", req.getRequestURI() + "/" + obj.getUUID());
    resp.getWriter().write(Json.toJson(obj, TO_JSON_FIELDS, WebApplicationObjectType.class));
  }
  
  /**
   * Reads one object: the UUID comes from the PATH_UUID route, an unknown UUID answers 404, and a
   * found object is translated before it is written.
   */
  protected void doRestGet(MesaRequest req, MesaResponse resp, String pathKey, String[] pathArgs) throws Exception
  {
    String objUUID = pathArgs[0];
    WebApplicationPolicy policy = (WebApplicationPolicy)loadServletPolicy(req);
    WebApplicationObjectType obj = (WebApplicationObjectType)policy.getById(objUUID);
    if (obj == null)
    {
      resp.setStatus(404);
      return;
    }
    
    resp.setStatus(200);
    globalizeStrings(obj);
    resp.getWriter().write(Json.toJson(obj, TO_JSON_FIELDS, WebApplicationObjectType.class));
  }
  
  /**
   * Updates one object: fromJson is given the stored object as the target, so only fields named in
   * FROM_JSON_FIELDS are taken from the body and uuid and objType are not read from it.
   */
  protected void doRestUpdate(MesaRequest req, MesaResponse resp, String pathKey, String[] pathArgs) throws Exception
  {
    String objUUID = pathArgs[0];
    WebApplicationPolicy policy = (WebApplicationPolicy)loadServletPolicy(req);
    WebApplicationObjectType objJvo = (WebApplicationObjectType)policy.getById(objUUID);
    if (objJvo == null)
    {
      resp.setStatus(404);
      return;
    }
    
    WebApplicationObjectType obj =
      Json.fromJson(req.getBodyAsString(), objJvo, FROM_JSON_FIELDS);
    // A body that cannot be parsed answers 400, and the policy is not saved.
    if (obj == null)
    {
      resp.setStatus(400);
      return;
    }
    resp.setStatus(200);
    // The policy is saved after the body has been merged into objJvo, the object fetched from the
    // policy root, and the merged result is echoed back.
    savePolicy(policy);
    resp.getWriter().write(Json.toJson(obj, TO_JSON_FIELDS, WebApplicationObjectType.class));
  }
  
  /**
   * Deletes one object; the answer is 204 whether or not the UUID exists, so repeating a delete
   * gives the same status, and the policy is saved only when something was removed.
   */
  protected void doRestDelete(MesaRequest req, MesaResponse resp, String pathKey, String[] pathArgs) throws Exception
  {
    String objUuid = pathArgs[0];
    WebApplicationPolicy policy = (WebApplicationPolicy)loadServletPolicy(req);
    resp.setStatus(204);
    
    WebApplicationObjectType obj = (WebApplicationObjectType)policy.getById(objUuid);
    if (obj != null)
    {
      policy.getRoot().getWebApplicationObjects().remove(obj);
      savePolicy(policy);
    }
  }
}
