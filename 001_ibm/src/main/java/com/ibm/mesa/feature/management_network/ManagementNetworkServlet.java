/*
 * Serves the management network policy over one base path, as an HTML page and as JSON. The REST
 * GET loads the policy through the base class and serializes its root using the field lists in
 * JSON_FIELDS. The update handler reads the request body back through the same lists before saving
 * the policy. Both REST handlers answer 406 when there is no root, or when fromJson returns null.
 */
package com.ibm.mesa.feature.management_network;

import com.ibm.alps.jaxb.management_network.v2_0.ConfigType;
import com.ibm.alps.jaxb.management_network.v2_0.DNSType;
import com.ibm.alps.jaxb.management_network.v2_0.MgmtInterfaceType;
import com.ibm.alps.jaxb.management_network.v2_0.PolicyType;
import com.ibm.alps.jaxb.management_network.v2_0.SearchDomainType;
import com.ibm.mesa.core.Page;
import com.ibm.mesa.core.json.Json;
import com.ibm.mesa.core.literals;
import com.ibm.mesa.core.servlet.MesaRequest;
import com.ibm.mesa.core.servlet.MesaResponse;
import com.ibm.mesa.core.servlet.MesaServlet;
import com.ibm.mesa.core.types.Tuple2;

import java.util.Map;

public class ManagementNetworkServlet extends MesaServlet {
   /**
    * Maps each class to the field names passed to Json.toJson and Json.fromJson, covering
    * PolicyType and the nested types below it, down to the static address blocks.
    */
   static final Map<Class, String[]> JSON_FIELDS = literals.Map(new Tuple2[]{literals.Tuple(PolicyType.class, literals.Array(new String[]{"config", "dns", "mgmtInterfaces"})), literals.Tuple(ConfigType.class, literals.Array(new String[]{"warningNotice", "defaultInterface", "hostName", "killInterface", "killDestinationMAC", "mdnsResponder"})), literals.Tuple(DNSType.class, literals.Array(new String[]{"servers", "autoAssigned", "searchDomains"})), literals.Tuple(SearchDomainType.class, literals.Array(new String[]{"id", "domainName"})), literals.Tuple(DNSType.Servers.class, literals.Array(new String[]{"primaryDNS", "secondaryDNS", "tertiaryDNS"})), literals.Tuple(MgmtInterfaceType.class, literals.Array(new String[]{"ip4", "ip6", "speedDuplex", "port", "enabled"})), literals.Tuple(MgmtInterfaceType.IP4.class, literals.Array(new String[]{"staticAddr", "dhcp"})), literals.Tuple(MgmtInterfaceType.IP4.StaticAddr.class, literals.Array(new String[]{"ipAddr", "subnetMask", "gatewayIpAddr"})), literals.Tuple(MgmtInterfaceType.IP6.class, literals.Array(new String[]{"staticAddr", "auto"})), literals.Tuple(MgmtInterfaceType.IP6.StaticAddr.class, literals.Array(new String[]{"ipAddr", "prefix", "gatewayIpAddr"}))});
   private static final long serialVersionUID = 1L;

   public ManagementNetworkServlet() {
      super(ManagementNetworkPolicy.DOC_TYPE, ManagementNetworkPolicy.class);
      // Only PATH_BASE is routed. The html option allows GET, and the json option allows GET and
      // PUT for the two REST handlers below.
      this.setPaths(literals.Array(new Tuple2[]{PATH_BASE}));
      this.setOptions("html", PATH_BASE, "GET");
      this.setOptions("json", PATH_BASE, "GET,PUT");
   }

   protected void doGet(MesaRequest request, MesaResponse response) throws Exception {
      (new Page(this, request)).process(response.getWriter());
   }

   /**
    * Writes the policy root as JSON. When the loaded policy has no root, it sets 406 and writes no
    * body.
    */
   protected void doRestGet(MesaRequest request, MesaResponse response) throws Exception {
      ManagementNetworkPolicy policy = (ManagementNetworkPolicy)this.loadServletPolicy(request);
      PolicyType networkConfig = policy.getRoot();
      if(networkConfig != null) {
         response.getWriter().write(Json.toJson(networkConfig, JSON_FIELDS));
      } else {
         response.setStatus(406);
      }

   }

   /**
    * Loads the current policy so that fromJson receives its root along with the body. On success
    * the policy is saved and its root is written back. A null result from fromJson leaves the
    * policy unsaved and answers 406.
    */
   protected void doRestUpdate(MesaRequest request, MesaResponse response) throws Exception {
      ManagementNetworkPolicy policy = (ManagementNetworkPolicy)this.loadServletPolicy(request);
      PolicyType networkConfig = policy.getRoot();
      if((networkConfig = Json.fromJson(request.getBodyAsString(), networkConfig, JSON_FIELDS)) == null) {
         response.setStatus(406);
      } else {
         // The status is set before savePolicy and before anything is written, because a servlet
         // response cannot change its status once the body has been committed.
         response.setStatus(200);
         this.savePolicy(policy);
         response.getWriter().write(Json.toJson(policy.getRoot(), JSON_FIELDS, PolicyType.class));
      }

   }
}
