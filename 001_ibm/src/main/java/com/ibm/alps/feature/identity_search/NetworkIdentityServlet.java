/*
 * Answers user and group identity searches against a directory, either in this process or by
 * forwarding to an agent. A GET with no agent runs the search locally, which only the Appliance
 * model allows. A GET with an agent, read only under SiteProtector, checks the agent against the
 * LmiLinksSet policy. It then forwards a query string for the local directory UUID, or a JSON
 * DirectoryQuery holding the directory's server details for any other directory, and relays the
 * agent's status and body. A POST parses a DirectoryQuery from its body and always runs it
 * locally; local searches normalize their type through parseQueryType.
 */
package com.ibm.alps.feature.identity_search;

import static com.ibm.mesa.core.literals.*;

import com.google.gson.Gson;
import com.ibm.alps.feature.identity_search.IdentityQueryManager.DirectoryQuery;
import com.ibm.alps.feature.identity_search.IdentityQueryManager.IdentityResult;
import com.ibm.alps.feature.identity_search.IdentityQueryManager.QueryResults;
import com.ibm.alps.feature.remote_auth_servers.RemoteAuthServersPolicy;
import com.ibm.alps.jaxb.remote_auth_servers.v1_0.AdServerType;
import com.ibm.alps.jaxb.remote_auth_servers.v1_0.IdentityMappingEntryType;
import com.ibm.alps.jaxb.remote_auth_servers.v1_0.IdentitySearchEntryType;
import com.ibm.alps.jaxb.remote_auth_servers.v1_0.LdapServerType;
import com.ibm.alps.jaxb.remote_auth_servers.v1_0.ServerType;
import com.ibm.mesa.core.MesaProperties;
import com.ibm.mesa.core.i18n.I18n;
import com.ibm.mesa.core.json.Json;
import com.ibm.mesa.core.servlet.MesaRequest;
import com.ibm.mesa.core.servlet.MesaResponse;
import com.ibm.mesa.core.servlet.MesaServlet;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.URLEncoder;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

public class NetworkIdentityServlet extends MesaServlet {
  /**
   * Fixed UUID that picks the local directory: it is the default when directoryId is missing or
   * empty, and in doProxyGet it decides between query-string and JSON-body forwarding.
   */
  private static final String LOCAL_DIRECTORY_UUID = "324ae50d-df51-4109-9464-0814e66cd814";
  /**
   * Size, in chars, of the buffer copyOutput uses to relay the agent's body.
   */
  private static final int PROXY_IO_BUFSIZE = 4096;
  /**
   * Field table used both to parse the POST body and to build the JSON body sent to an agent, so
   * both sides share one DirectoryQuery shape; it includes adminPassword, so the directory's admin
   * password is part of that body.
   */
  static final Map<Class, String[]> QUERY_JSON_FIELDS = Map(
      Tuple(
          DirectoryQuery.class,
          Array("directory", "queryType", "namePattern")),
      Tuple(
          ServerType.class,
          Array("uuid", "name", "comment", "objType", "enabled", "host", "port", "timeout", "adServer", "ldapServer")),
      Tuple(
          AdServerType.class,
          Array("security", "cacert", "adminUser", "adminPassword", "domain", "userDefinitions", "groupDefinitions", "userToGroupMappings")),
      Tuple(
          LdapServerType.class,
          Array("security", "cacert", "adminDN", "adminPassword", "searchBase", "userDefinitions", "groupDefinitions", "userToGroupMappings")),
      Tuple(
          IdentitySearchEntryType.class,
          Array("priority", "filter", "attributeName")),
      Tuple(
          IdentityMappingEntryType.class,
          Array("priority", "filter", "attributeName")));
  /**
   * Fields written for search results: each identity's type, name and directoryId, plus the
   * truncated flag.
   */
  static final Map<Class, String[]> RESULT_TO_JSON_FIELDS = Map(
      Tuple(
          QueryResults.class,
          Array("identities", "truncated")),
      Tuple(
          IdentityResult.class,
          Array("type", "name", "directoryId")));
      
  
  public NetworkIdentityServlet() {
    setPaths(Array(PATH_BASE));
    setOptions("json", PATH_BASE, "GET,POST");
  }
  
  @Override
  protected void doRestGet(MesaRequest request, MesaResponse response) throws Exception {
    String agent = null;
    // Outside SiteProtector the agent parameter is never read, so every GET there takes the local
    // path.
    if (MesaProperties.DeploymentModel.equals("SiteProtector")) {
      agent = request.getParameter("agent");
    }
    if (agent == null || agent.length() == 0) {
      doLocalGet(request, response);
    }
    else {
      doProxyGet(request, response);
    }
  }
  
  @Override
  protected void doRestCreate(MesaRequest request, MesaResponse response) throws Exception {
    DirectoryQuery query = Json.fromJson(request.getBodyAsString(), DirectoryQuery.class, QUERY_JSON_FIELDS);
    // A body that Json.fromJson turns into null gets a 400 with no body.
    if (query == null) {
      response.setStatus(400);
      return;
    }
    // Normalizes the client's type, so "user,group" becomes "both", "group" stays "group", and a
    // missing value becomes "both".
    query.queryType = parseQueryType(query.queryType);
    // POST always searches in this process; it never forwards to an agent.
    QueryResults results = new IdentityQueryManager().query(query);
    
    response.setStatus(200);
    response.getWriter().write(Json.toJson(results, RESULT_TO_JSON_FIELDS));
  }
  
  private void doLocalGet(MesaRequest request, MesaResponse response) throws Exception {
    // Reached whenever no agent was given, so under SiteProtector a GET without an agent gets this
    // 400 with a plain-text message rather than the JSON array that writeSingleError writes.
    if (!MesaProperties.DeploymentModel.equals("Appliance")) {
      response.setStatus(400);
      response.getWriter().write("missing required arg: agent");
      return;
    }
    
    String directoryId = request.getParameter("directoryId");
    if (directoryId == null || directoryId.length() == 0) {
      directoryId = LOCAL_DIRECTORY_UUID;
    }
    
    String type = request.getParameter("type");
    // An empty type reaches parseQueryType and comes back as "both".
    if (type == null) {
      type = "";
    }
    String queryType = parseQueryType(type);
    
    String namePattern = request.getParameter("namePattern");
    if (namePattern == null || namePattern.length() == 0) {
      namePattern = "*";
    }

    QueryResults results = new IdentityQueryManager().query(directoryId, queryType, namePattern);
    
    response.setStatus(200);
    response.getWriter().write(Json.toJson(results, RESULT_TO_JSON_FIELDS));
  }
  
  /**
   * Splits on commas and matches each token exactly, ignoring unknown tokens: "user,admin" gives
   * "user", "user,user" gives "user", "User" gives "both" because case counts, and "" gives
   * "both".
   */
  private String parseQueryType(String queryType) {
    if (queryType == null) {
      queryType = "";
    }
    String[] parts = queryType.split(",");
    boolean user = false;
    boolean group = false;
    for (String part : parts) {
      switch (part) {
      case "user":
        user = true;
        break;
        
      case "group":
        group = true;
        break;
      }
    }
    
    String result;
    // "both" covers two cases: both flags set, or neither.
    result = "both";
    if (user && !group) {
      result = "user";
    }
    else if (group && !user) {
      result = "group";
    }
    
    return result;
  }
  
  private void doProxyGet(MesaRequest request, MesaResponse response) throws Exception {
    String agent = request.getParameter("agent");
    String directoryId = request.getParameter("directoryId");
    String type = request.getParameter("type");
    String namePattern = request.getParameter("namePattern");
    if (directoryId == null || directoryId.length() == 0) {
      directoryId = LOCAL_DIRECTORY_UUID;
    }
    // Unlike the local path, type is not normalized here; an empty value becomes "user,group" and
    // any other value is forwarded to the agent unchanged.
    if (type == null || type.length() == 0) {
      type = "user,group";
    }
    if (namePattern == null || namePattern.length() == 0) {
      namePattern = "*";
    }

    // The policy must load before the agent check, because AgentServiceOpener is built from its
    // root.
    LmiLinksSetPolicy policy = loadPolicy(LmiLinksSetPolicy.class, LmiLinksSetPolicy.DOC_TYPE, request);
    if (policy == null) {
      response.setStatus(500);
      getLogger().logError("failed to load LmiLinksSet policy");
      writeSingleError(response, I18n.t("identity.agent_internal_error"));
      return;
    }
    AgentServiceOpener asOpener = new AgentServiceOpener(policy.getRoot());
    // An unknown agent is treated as a client error (400), whereas failures to load a policy or
    // find a directory give 500.
    if (!asOpener.hasAgent(agent)) {
      response.setStatus(400);
      getLogger().logError("failed to find LmiLinksSet agent: " + agent);
      writeSingleError(response, I18n.t("identity.agent_connect_failed"));
      return;
    }
    HttpsURLConnection conn = null;

    if (LOCAL_DIRECTORY_UUID.equals(directoryId)) {
      // the local directory is resolved on the agent, so the parameters
      // are forwarded as a query string.
      conn = openProxyByReference(agent, asOpener, directoryId, type, namePattern);
    }
    else {
      // look the directory up on the management server and send its
      // details to the agent.
      RemoteAuthServersPolicy authServerPolicy =
          loadPolicy(RemoteAuthServersPolicy.class, RemoteAuthServersPolicy.DOC_TYPE, request);
      if (authServerPolicy == null) {
        response.setStatus(500);
        getLogger().logError("failed to load remote_auth_servers policy");
        writeSingleError(response, I18n.t("identity.agent_internal_error"));
        return;
      }
      // Any directoryId other than the local UUID must name an entry in remote_auth_servers, or
      // the request ends with 500.
      ServerType dir = (ServerType) authServerPolicy.getById(directoryId);
      if (dir == null) {
        response.setStatus(500);
        getLogger().logError("failed to find directory in remote_auth_servers: " + directoryId);
        writeSingleError(response, I18n.t("identity.agent_internal_error"));
        return;
      }
      conn = openProxyByDetails(agent, asOpener, dir, type, namePattern);
    }

    // Reached when either opener returned null instead of a connection.
    if (conn == null) {
      response.setStatus(500);
      getLogger().logError("agent connect failed:" + agent);
      writeSingleError(response, I18n.t("identity.agent_connect_failed"));
      return;
    }
    
    // relay the agent's status and response body.
    response.setStatus(conn.getResponseCode());
    // The status is set before the body is copied; if the copy then throws, the exception leaves
    // doProxyGet after the status was already set.
    copyOutput(conn, response);
  }
  
  // the forwarded query parameters are:
  //   ?directoryId=ID_OF_AGENT_DIRECTORY&
  //    type=TYPE&
  //    namePattern=NAME_PATTERN
  private HttpsURLConnection openProxyByReference(String agent, AgentServiceOpener asOpener,
      String directoryId, String type, String namePattern) throws IOException {
    // For the local directory with defaults this gives
    // "?directoryId=324ae50d-df51-4109-9464-0814e66cd814&type=user%2Cgroup&namePattern=*", because
    // URLEncoder leaves '*' and '-' unchanged but encodes the comma.
    String queryString = encodeForwardedQueryString(directoryId, type, namePattern);
    // Passes the query string with a null body, the reverse of openProxyByDetails, which passes an
    // empty query string and a JSON body.
    return asOpener.openAgentConnection(agent, queryString, null);
  }
  
  private String encodeForwardedQueryString(String directoryId, String type, String namePattern) throws IOException {
    StringBuilder sb = new StringBuilder();
    sb.append('?');
    sb.append("directoryId").append('=');
    sb.append(URLEncoder.encode(directoryId, "UTF-8"));
    sb.append('&');
    sb.append("type").append('=');
    sb.append(URLEncoder.encode(type, "UTF-8"));
    sb.append('&');
    sb.append("namePattern").append('=');
    sb.append(URLEncoder.encode(namePattern, "UTF-8"));
    return sb.toString();
  }
  
  // the directory details are sent as a json body:
  //   {
  //     "directory" : <ServerType>
  //     "queryType" : QUERY_TYPE
  //     "namePattern" : NAME_PATTERN
  //   }
  private HttpsURLConnection openProxyByDetails(String agent, AgentServiceOpener asOpener, ServerType dir,
      String queryType, String namePattern) {
    DirectoryQuery query = new DirectoryQuery();
    query.directory = dir;
    query.queryType = queryType;
    query.namePattern = namePattern;
    String body = Json.toJson(query, QUERY_JSON_FIELDS);
    // Sends an empty query string and the serialized DirectoryQuery as the body.
    return asOpener.openAgentConnection(agent, "", body);
  }

  private void copyOutput(HttpsURLConnection conn, MesaResponse response) throws IOException {
    // The reader uses the platform default charset, and try-with-resources closes the agent's
    // stream; HttpURLConnection.getInputStream throws IOException when the agent answers with an
    // error status.
    try (InputStreamReader is = new InputStreamReader(conn.getInputStream())) {
      PrintWriter out = response.getWriter();
      char[] buf = new char[PROXY_IO_BUFSIZE];
      while (true) {
        int n = is.read(buf, 0, PROXY_IO_BUFSIZE);
        // read returns -1 at end of stream, and it does not return 0 for a nonzero length, so the
        // loop ends only at end of stream.
        if (n <= 0) {
          break;
        }
        out.write(buf, 0, n);
      }
    }
  }
  
  /**
   * Writes a JSON array holding the single message, for example ["some text"], leaving the status
   * to the caller.
   */
  private void writeSingleError(MesaResponse response, String text) throws IOException {
    String[] errs = new String[] { text };
    Gson gson = new Gson();
    response.getWriter().write(gson.toJson(errs));
  }
}
