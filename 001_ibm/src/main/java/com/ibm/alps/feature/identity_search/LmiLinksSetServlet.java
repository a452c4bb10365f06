/*
 * Serves GET requests that return the agent list held in an LmiLinksSet policy document, and only
 * under the SiteProtector deployment model. The request's policy is loaded, its agents list is cut
 * down to the range the request selects, and the policy root is written as JSON. A per-class table
 * decides which fields of each JAXB type are written.
 */
package com.ibm.alps.feature.identity_search;

import static com.ibm.mesa.core.literals.*;

import com.ibm.alps.jaxb.lmilinks.v1_0_4.LinkGroupsType;
import com.ibm.alps.jaxb.lmilinks.v1_0_4.LinkType;
import com.ibm.alps.jaxb.lmilinks.v1_0_4.LinksType;
import com.ibm.alps.jaxb.lmilinks.v1_0_4.NotificationLinksType;
import com.ibm.alps.jaxb.lmilinks.v1_0_4.NotificationType;
import com.ibm.alps.jaxb.lmilinks.v1_0_4.WebServiceLinksType;
import com.ibm.alps.jaxb.lmilinks.v1_0_4.WebServiceType;
import com.ibm.alps.jaxb.lmilinksset.v1_0_3.AgentInfoType;
import com.ibm.alps.jaxb.lmilinksset.v1_0_3.PoliciesType;
import com.ibm.mesa.core.MesaProperties;
import com.ibm.mesa.core.json.Json;
import com.ibm.mesa.core.servlet.MesaRequest;
import com.ibm.mesa.core.servlet.MesaResponse;
import com.ibm.mesa.core.servlet.MesaServlet;

import java.util.List;
import java.util.Map;

public class LmiLinksSetServlet extends MesaServlet {
  /**
   * Json.toJson reads this table to choose, for each class it reaches while walking the policy
   * root, which named fields it writes.
   */
  static final Map<Class, String[]> TO_JSON_FIELDS = Map(
      Tuple(
          PoliciesType.class,
          Array("agents")),
      Tuple(
          AgentInfoType.class,
          Array("name", "policy", "lastContact")),
      Tuple(
          LinkGroupsType.class, 
          Array("lmis", "phonehomes", "notifications", "services", "webservices", "certificates")),
      Tuple(
          LinksType.class, 
          Array("links", "displayString")),
      Tuple(
          NotificationType.class,
          Array("notifications")),
      Tuple(
          NotificationLinksType.class, 
          Array("links", "displayString", "uri")),
      Tuple(
          com.ibm.alps.jaxb.lmilinks.v1_0_4.WebServiceType.class,
          Array("webservices")),
      Tuple(
          WebServiceLinksType.class, 
          Array("links", "displayString", "uri")),
      Tuple(
          LinkType.class, 
          Array("displayString", "url", "uri", "credentials", "comment")));
  
  /**
   * The policy class given to super is the type that doRestGet casts loadServletPolicy's result
   * to; only GET on PATH_BASE is advertised, with json as the format.
   */
  public LmiLinksSetServlet() {
    super(LmiLinksSetPolicy.DOC_TYPE, LmiLinksSetPolicy.class);
    setPaths(Array(PATH_BASE));
    setOptions("json", PATH_BASE, "GET");
  }
  
  @Override
  protected void doRestGet(MesaRequest request, MesaResponse response) throws Exception {
    // String.equals is case-sensitive, so any other DeploymentModel value, including one that
    // differs only in case, gets a 404 with no body.
    if (!MesaProperties.DeploymentModel.equals("SiteProtector")) {
      // only available in SiteProtector deployments
      response.setStatus(404);
      return;
    }
    LmiLinksSetPolicy policy = (LmiLinksSetPolicy) loadServletPolicy(request);
    // The range is worked out from the full agents list before that list is trimmed below.
    List range = getRange(policy.getRoot().getAgents(), request, response);
    response.setStatus(200);
    // retainAll changes the loaded agents list in place, so the root written next holds only
    // in-range agents, kept in their original order.
    policy.getRoot().getAgents().retainAll(range);
    response.getWriter().write(Json.toJson(policy.getRoot(), TO_JSON_FIELDS, AgentInfoType.class));
  }
}
