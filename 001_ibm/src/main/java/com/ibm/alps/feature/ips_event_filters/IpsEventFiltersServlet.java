/*
 * Serves the event filter rules over HTTP: an HTML page and a JSON list and create at the base
 * path, JSON get, update and delete by uuid, and a read-only JSON feed of X-Force event data. Each
 * REST handler loads the stored IpsEventFiltersPolicy for the request, changes its rule list
 * through PrioritizedListUtil and saves it. Create and update first load the response, address and
 * service policies into NetworkObjects maps and hand them to the policy's reference validators.
 * Those checks are enabled for one validate call and switched off again before saving.
 */
package com.ibm.alps.feature.ips_event_filters;

import com.ibm.alps.feature.addr_geo.AddressGeoPolicy;
import com.ibm.alps.feature.addr_host.AddressHostPolicy;
import com.ibm.alps.feature.addr_list.AddressListPolicy;
import com.ibm.alps.feature.addr_mask.AddressMaskPolicy;
import com.ibm.alps.feature.addr_range.AddressRangePolicy;
import com.ibm.alps.feature.address_collection.AddressCollectionPolicy;
import com.ibm.alps.feature.email_object.EmailPolicy;
import com.ibm.alps.feature.ips_event_service.IpsEventServicePolicy;
import com.ibm.alps.feature.ips_object.CheckDates;
import com.ibm.alps.feature.ips_object.Issues;
import com.ibm.alps.feature.network_objects.NetworkObjects;
import com.ibm.alps.feature.pktcap_object.PktCapPolicy;
import com.ibm.alps.feature.quarantine_object.QuarantinePolicy;
import com.ibm.alps.feature.rsyslog_object.RsyslogPolicy;
import com.ibm.alps.feature.snmp_object.SnmpPolicy;
import com.ibm.alps.jaxb.common.alps.v2_0_0.EntityRefType;
import com.ibm.alps.jaxb.event_filter.v2_1.PolicyType;
import com.ibm.alps.jaxb.event_filter.v2_1.RuleType;
import com.ibm.alps.jaxb.event_filter.v2_1.SecurityEventType;
import com.ibm.mesa.core.Page;
import com.ibm.mesa.core.json.Json;
import com.ibm.mesa.core.literals;
import com.ibm.mesa.core.servlet.MesaRequest;
import com.ibm.mesa.core.servlet.MesaResponse;
import com.ibm.mesa.core.servlet.MesaServlet;
import com.ibm.mesa.core.sp.Document;
import com.ibm.mesa.core.types.Tuple2;
import com.ibm.mesa.core.util.PrioritizedListUtil;
import com.ibm.mesa.feature.logdb_object.LogdbPolicy;

import java.util.List;
import java.util.Map;
import java.util.UUID;

public class IpsEventFiltersServlet extends MesaServlet
{

  /**
   * Lists, for each class, which fields Json.toJson writes out.
   */
  static final Map<Class, String[]> TO_JSON_FIELDS = literals.Map(
    literals.Tuple(PolicyType.class,         literals.Array("rules")),
    literals.Tuple(RuleType.class,           literals.Array("uuid", "priority", "enable", "comment", "risk", "action", "intruders", "victims", "services", "securityEvents", "responses")),
    literals.Tuple(EntityRefType.class,      literals.Array("uuid", "objType")),
    literals.Tuple(SecurityEventType.class,  literals.Array("checkName", "issueId"))
  );

  /**
   * RuleType omits uuid here, so a client cannot set it; doRestCreate assigns it and doRestUpdate
   * keeps the existing one. PolicyType has no entry, so only single rules are read from request
   * bodies.
   */
  static final Map<Class, String[]> FROM_JSON_FIELDS = literals.Map(
    literals.Tuple(RuleType.class,         literals.Array("priority", "enable", "comment", "risk", "action", "intruders", "victims", "services", "securityEvents", "responses")),
    literals.Tuple(EntityRefType.class,    literals.Array("uuid", "objType")),
    literals.Tuple(SecurityEventType.class,  literals.Array("checkName", "issueId"))
  );
  
  /**
   * These names must match the field names in the processor and in XforceData, since serialization
   * selects fields by them.
   */
  static final Map<Class, String[]> XFORCE_EVENT_DATA_FIELDS = literals.Map(
      literals.Tuple( IpsEventFiltersSecurityEventProcessor.class,  literals.Array("xforceEvents"))
      ,
      literals.Tuple( IpsEventFiltersSecurityEventProcessor.XforceData.class,  literals.Array("issueId","checkName","isAttack","xpu","checkDate"))
      );
  /**
   * The first element is the key that doRestGet switches on; the pattern matches only the exact
   * path "/xforce_event_data".
   */
  static final Tuple2<String, String> PATH_XFORCE_EVENT_DATA = literals.Tuple("xforce_event_data", "^/xforce_event_data$");

  private static final long serialVersionUID = 1L;
  
  public IpsEventFiltersServlet() 
  {
    super(IpsEventFiltersPolicy.DOC_TYPE, IpsEventFiltersPolicy.class);

    // The base and uuid paths come from MesaServlet; only the X-Force path is defined here.
    setPaths(literals.Array(PATH_BASE, PATH_UUID, PATH_XFORCE_EVENT_DATA));

    setOptions("html", PATH_BASE, "GET");
    setOptions("json", PATH_BASE, "GET,POST");
    setOptions("json", PATH_UUID, "GET,PUT,DELETE");
    setOptions("json", PATH_XFORCE_EVENT_DATA, "GET");
  } 
 
  /*
   * Collect a map of valid uuids for all the given object types, that can be used with objType 
   * to configure the validators associated with EntityRefType objects, in whichever document is subsequently loaded.
   */
  private void putValidResponseData(IpsEventFiltersPolicy policy, MesaRequest req) throws Exception
  {
    NetworkObjects mo = new NetworkObjects(getLogger());

    mo.loadResponses(loadPolicy(SnmpPolicy.class,       SnmpPolicy.DOC_TYPE,       req),
                     loadPolicy(EmailPolicy.class,      EmailPolicy.DOC_TYPE,      req),
                     loadPolicy(LogdbPolicy.class,LogdbPolicy.DOC_TYPE,req),
                     loadPolicy(RsyslogPolicy.class,    RsyslogPolicy.DOC_TYPE,    req),
                     loadPolicy(PktCapPolicy.class,PktCapPolicy.DOC_TYPE,req),
                     loadPolicy(QuarantinePolicy.class, QuarantinePolicy.DOC_TYPE, req));

    // The map of all loaded response objects becomes the reference data for the responses list.
    policy.setResponseRefTypeData(mo.getAllLoaded());
    policy.setPerformResponseRefTypeValidation(true);
  }

  /**
   * Loads the address-type policies whose objects intruders and victims may reference, filling the
   * validator that both lists share.
   */
  private void putValidIntruderVictimData(IpsEventFiltersPolicy policy, MesaRequest req) throws Exception
  {
    NetworkObjects mo = new NetworkObjects(getLogger());

    mo.loadDestinations(loadPolicy(AddressGeoPolicy.class,        AddressGeoPolicy.DOC_TYPE,      req),
                   loadPolicy(AddressHostPolicy.class,        AddressHostPolicy.DOC_TYPE,      req),
                   loadPolicy(AddressListPolicy.class,     AddressListPolicy.DOC_TYPE,     req),
                   loadPolicy(AddressRangePolicy.class,    AddressRangePolicy.DOC_TYPE,      req),
                   loadPolicy(AddressMaskPolicy.class,  AddressMaskPolicy.DOC_TYPE,   req),
                   loadPolicy(AddressCollectionPolicy.class,  AddressCollectionPolicy.DOC_TYPE,   req));

    policy.setAddrRefTypeData(mo.getAllLoaded());
    policy.setPerformAddrRefTypeValidation(true);
  }

  /**
   * Services can only reference objects from the event service policy.
   */
  private void putValidServiceData(IpsEventFiltersPolicy policy, MesaRequest req) throws Exception
  {
    NetworkObjects mo = new NetworkObjects(getLogger());

    mo.loadServices(loadPolicy(IpsEventServicePolicy.class, IpsEventServicePolicy.DOC_TYPE, req));

    policy.setServiceRefTypeData(mo.getAllLoaded());
    policy.setPerformServiceRefTypeValidation(true);
  }

  @Override 
  protected void doGet(MesaRequest req, MesaResponse res) throws Exception
  {
    Page page = new Page(this, req);
    page.put("include_side_with_tree", true);

    res.setStatus(200);
    page.process(res.getWriter());
  }

  @Override 
  protected void doRestGet(MesaRequest req, MesaResponse res) throws Exception
  {
    IpsEventFiltersPolicy policy = loadServletPolicy(req);
    List<RuleType>     rules  = policy.getRoot().getRules();

    // Sorting comes before getRange so that a requested slice follows priority order.
    PrioritizedListUtil.sort(rules);

    List<RuleType> range = getRange(rules, req, res);

    res.setStatus(200);
    // Trims the loaded policy's rule list in memory so that toJson emits only the slice; the
    // policy is not saved here.
    policy.getRoot().getRules().retainAll(range);
    res.getWriter().write(Json.toJson(policy.getRoot(), TO_JSON_FIELDS));
  }

  @Override 
  protected void doRestGet(MesaRequest req, MesaResponse res, String key, String[] paths) throws Exception
  {
    switch (key) 
    {
      case "xforce_event_data":
      {
        res.setStatus(200);
          
        // The status is already 200 when these documents are read, so any failure while loading
        // them happens after it has been set.
        Document issuesDoc = getDocument("pam:issues.csv", req); 
        Document checkDatesDoc = getDocument("pam:checkdates.csv", req);
        IpsEventFiltersSecurityEventProcessor processor = new IpsEventFiltersSecurityEventProcessor(new Issues(issuesDoc), new CheckDates(checkDatesDoc));
        processor.processSecurityEvents();
        res.getWriter().write(Json.toJson(processor,XFORCE_EVENT_DATA_FIELDS));
        break;
      }
      case "uuid":
      {
        String    uuid = paths[0];
        IpsEventFiltersPolicy policy = loadServletPolicy(req);
        // An unknown uuid yields 404 rather than an error body.
        RuleType rule = policy.getById(uuid);

        if (rule == null)
        {
          res.setStatus(404);
          return;
        }

        res.setStatus(200);
        res.getWriter().write(Json.toJson(rule, TO_JSON_FIELDS, RuleType.class));
        break;
      }
      default:
      {
        res.setStatus(404);
        break;
      }
    }
  }

  @Override
  protected void doRestCreate(MesaRequest req, MesaResponse res) throws Exception
  {
    // A body that does not parse into a rule is answered with 400 before anything is loaded.
    RuleType rule = Json.fromJson(req.getBodyAsString(), RuleType.class, FROM_JSON_FIELDS);

    if (rule == null)
    {
      res.setStatus(400);
      return;
    }

    // The server generates the uuid because FROM_JSON_FIELDS does not accept one.
    rule.setUUID(UUID.randomUUID().toString());
    rule.setObjType(IpsEventFiltersPolicy.DOC_TYPE);

    IpsEventFiltersPolicy policy = loadServletPolicy(req);
    putValidResponseData(policy, req);
    putValidIntruderVictimData(policy, req);
    putValidServiceData(policy, req);
    // Validation runs before the rule joins the list, with all three reference maps loaded and
    // their checks enabled.
    policy.validate(rule);

    PolicyType root = policy.getRoot();

    PrioritizedListUtil.add(root.getRules(), rule);

    // The reference checks are enabled only around the validate call above and are turned off
    // again before saving.
    policy.setPerformAddrRefTypeValidation(false);
    policy.setPerformResponseRefTypeValidation(false);
    policy.setPerformServiceRefTypeValidation(false);

    savePolicy(policy);

    res.setStatus(201);
    // For a request URI of /x, the header becomes /x/ followed by the new uuid.
    res.setHeader("Location", req.getRequestURI() + "/" + rule.getUUID());
    res.getWriter().write(Json.toJson(rule, TO_JSON_FIELDS, RuleType.class));
  }

  @Override
  protected void doRestUpdate(MesaRequest req, MesaResponse res, String key, String[] paths) throws Exception
  {
    String    uuid = paths[0];

    IpsEventFiltersPolicy policy = loadServletPolicy(req);
    PolicyType rulesDoc = policy.getRoot();
    List<RuleType>    rules   = rulesDoc.getRules();

    RuleType rule = policy.getById(uuid);

    if (rule == null)
    {
      res.setStatus(404);
      return;
    }

    // Json.fromJson writes into this same rule object, so the old priority must be read first; if
    // priority 5 is changed to 2, update receives 5 as the original position.
    long originalPosition = rule.getPriority();

    rule = Json.fromJson(req.getBodyAsString(), rule, FROM_JSON_FIELDS);

    if (rule == null)
    {
      res.setStatus(400);
      return;
    }

    putValidResponseData(policy, req);
    putValidIntruderVictimData(policy, req);
    putValidServiceData(policy, req);
    policy.validate(rule);

    // Moves the rule from its old position to its new priority within the list.
    PrioritizedListUtil.update(rules, rule, originalPosition);

    policy.setPerformAddrRefTypeValidation(false);
    policy.setPerformResponseRefTypeValidation(false);
    policy.setPerformServiceRefTypeValidation(false);

    savePolicy(policy);

    res.setStatus(200);
    res.getWriter().write(Json.toJson(rule, TO_JSON_FIELDS, RuleType.class));
  }

  @Override
  protected void doRestDelete(MesaRequest req, MesaResponse res, String key, String[] paths) throws Exception
  {
    String    uuid = paths[0];

    IpsEventFiltersPolicy policy = loadServletPolicy(req);
    List<RuleType>    rules   = policy.getRoot().getRules();

    // The response is 204 even when the uuid matches no rule; the policy is saved only if a rule
    // was actually removed.
    res.setStatus(204);

    RuleType rule = policy.getById(uuid);

    if (rule != null)
    {
      PrioritizedListUtil.remove(rules, rule);
      savePolicy(policy);
    }
  }
}
