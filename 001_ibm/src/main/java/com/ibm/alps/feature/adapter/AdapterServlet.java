/*
 * Serves REST and HTML views of adapter pair configuration by combining the stored adapter policy
 * with the system settings document. Each JSON handler loads the policy with loadServletPolicy and
 * reads system:settings.sys into a MesaTuningMap. It then either wraps each AdapterPairType in an
 * AdapterPairSetting or joins the pairs onto HASegment objects built from that map. List reads
 * drop pairs whose port1 is absent from the settings values, page the rest with getRange, sort
 * them by a query-string key and serialize them through the field lists. Updates merge the request
 * body into the stored pair, adjust addressing and mode fields, and call savePolicy before writing
 * the result.
 */
package com.ibm.alps.feature.adapter;

import com.ibm.alps.jaxb.adapter.v2_0.AdapterPairType;
import com.ibm.alps.jaxb.adapter.v2_0.InspectionModeType;
import com.ibm.alps.jaxb.adapter.v2_0.PolicyType;
import com.ibm.alps.jaxb.adapter.v2_0.UnanalyzedPolicyType;
import com.ibm.mesa.core.MesaLog;
import com.ibm.mesa.core.MesaTuningMap;
import com.ibm.mesa.core.Page;
import com.ibm.mesa.core.json.Json;
import com.ibm.mesa.core.literals;
import com.ibm.mesa.core.servlet.MesaRequest;
import com.ibm.mesa.core.servlet.MesaResponse;
import com.ibm.mesa.core.servlet.MesaServlet;
import com.ibm.mesa.core.sp.Document;
import com.ibm.mesa.core.types.Tuple2;
import com.ibm.mesa.core.validators.NetworkChecks;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Manages Adapter config
 *
 */
public class AdapterServlet extends MesaServlet {

  private MesaLog logger = new MesaLog(this.getClass().getName());

  /**
   * Properties written to JSON for each AdapterPairSetting; fields not listed here stay out of
   * every adapter pair response.
   */
  static final Map<Class, String[]> TO_JSON_FIELDS = literals.<Class,String[]>Map(
      literals.<Class,String[]>Tuple(
          AdapterPairSetting.class,
          literals.Array(
              "enable", "cardID", "alias4", "address4", "netmask4",
              "gateway4","alias6", "address6", "netmask6", "gateway6",
              "mtu", "port1", "speedDuplexSettings1", "port2",
              "speedDuplexSettings2", "unanalyzedPolicy", "propagateLink",
              "port1KillDestination", "port2KillDestination", "inspectionMode",
              "id", "failMode", "haModeEnabled", "inspectionSetting", "port1Modes",
              "port2Modes", "failModeSupported")
      )
  );

  /**
   * Properties accepted from a PUT body into an AdapterPairType. id, inspectionSetting,
   * port1Modes, port2Modes and failModeSupported appear only in the output list, so a request body
   * cannot set them.
   */
  static final Map<Class, String[]> FROM_JSON_FIELDS = literals.<Class,String[]>Map(
      literals.<Class,String[]>Tuple(
          AdapterPairType.class,
          literals.Array(
              "enable", "cardID", "alias4", "address4", "netmask4",
              "gateway4","alias6", "address6", "netmask6", "gateway6",
              "mtu", "port1", "speedDuplexSettings1", "port2",
              "speedDuplexSettings2", "unanalyzedPolicy", "propagateLink",
              "port1KillDestination", "port2KillDestination", "inspectionMode", "failMode",
              "haModeEnabled")
      )
  );

  static final Map<Class, String[]> TO_JSON_FIELDS_HA = literals.<Class,String[]>Map(
      literals.<Class,String[]>Tuple(
          HASegment.class,
          literals.Array( "id", "mirrorId", "inlineSegment", "mirrorSegment","haEnabled", "haMode" ) 
      ) 
  );

  /**
   * The same six HASegment properties are used for input and output. doRestUpdateHA reads only
   * mirrorId, haEnabled and haMode from a parsed body, but it echoes every field it received.
   */
  static final Map<Class, String[]> FROM_JSON_FIELDS_HA = literals.<Class,String[]>Map(
      literals.<Class,String[]>Tuple(
          HASegment.class,
          literals.Array( "id", "mirrorId", "inlineSegment", "mirrorSegment", "haEnabled", "haMode") 
      )
  );

  /**
   * Lowercase hex UUID with an optional leading underscore; its single capture group becomes
   * groups[0] in the path handlers.
   */
  static final String UUID_RE = "(_?[a-f0-9]{8}-[a-f0-9]{4}-[a-f0-9]{4}-[a-f0-9]{4}-[a-f0-9]{12})";
  /**
   * Both HA paths share the name "ha", so the handlers tell them apart only by whether groups is
   * empty.
   */
  static final Tuple2<String,String> PATH_HA = literals.Tuple("ha", "^/ha$");
  static final Tuple2<String,String> PATH_HA_UUID = literals.Tuple("ha", "^/ha/" + UUID_RE + "$");

  
  private static final long serialVersionUID = 1L;
  
  public AdapterServlet() {
    super(AdapterPolicy.DOC_TYPE, AdapterPolicy.class);
    // Each setOptions call below pairs a format and path with methods, and only the two UUID paths
    // list PUT.
    setPaths(literals.Array(PATH_BASE, PATH_UUID, PATH_HA, PATH_HA_UUID));
    setOptions("html", PATH_BASE, "GET");
    setOptions("json", PATH_BASE, "GET");
    setOptions("json", PATH_UUID, "GET,PUT");
    setOptions("json", PATH_HA, "GET");
    setOptions("json", PATH_HA_UUID, "GET,PUT");
  }
  
  @Override
  protected void doGet(
      MesaRequest request,
      MesaResponse response)
      throws Exception
  {
    // A plain GET renders the servlet's page with status 200; the JSON reads go through the
    // doRestGet methods instead.
    Page page = new Page(this, request);
    response.setStatus(200);
    page.process( response.getWriter() );
  }
  
  @Override
  protected void doRestGet(
      MesaRequest request,
      MesaResponse response)
      throws Exception
  {
	  // The list read filters pairs by settings, pages them, wraps them, sorts them and serializes
	  // them. The adapterPairs list is the policy root's own list, so Iterator.remove below edits
	  // it in memory; nothing on this GET saves it.
	  AdapterPolicy adapterPolicy = (AdapterPolicy) loadServletPolicy(request);
      List<AdapterPairType> adapterPairs = adapterPolicy.getRoot().getAdapterPairs();
	
      Document document = getDocument("system:settings.sys", request);
      MesaTuningMap settings = new MesaTuningMap(document.docContents);
      
      // Remove any adapter pairs that aren't in settings.sys    
	  Iterator<AdapterPairType> it = adapterPairs.iterator();
	  while(it.hasNext()){
	    // A pair counts as present when its port1 equals some value in settings.sys, as checked by
	    // checkAdapterInSettings.
	    if(!checkAdapterInSettings(it.next(), settings)){
	      it.remove();
	    }
	  }

      // getRange works on the filtered list, so paging offsets count only pairs that are present
      // in settings.
      List<AdapterPairType> range = getRange(adapterPairs, request, response);
      response.setStatus(200);

      // Also trims the policy's in-memory list down to the returned page.
      adapterPolicy.getRoot().getAdapterPairs().retainAll(range);

      List<AdapterPairSetting> adapterPairSettings = new ArrayList<AdapterPairSetting>();

      // Every wrapper receives the same settings map, so its settings-derived fields come from one
      // read of settings.sys.
      for(AdapterPairType adapterPair : range) {
        adapterPairSettings.add(new AdapterPairSetting(adapterPair, settings));
      }
      
      // The default order is ascending cardID. The query string is matched by prefix only and the
      // first matching branch wins: "sort(-mtu)" picks Mtu_DESC, while "sort(+cardID)" or any
      // unknown key keeps the default. Sorting runs after getRange, so it orders only the pairs
      // inside the current page.
      Comparator<? super AdapterPairSetting> ordering = AdapterPairSettingComparatorSuite.CardID;
      String queryString = request.getQueryString();
      if(null != queryString) {
        if(queryString.startsWith("sort(-cardID")) {
          ordering = AdapterPairSettingComparatorSuite.CardID_DESC;
        }
        else if(queryString.startsWith("sort(+enable")) {
          ordering = AdapterPairSettingComparatorSuite.Enable;
        }
        else if(queryString.startsWith("sort(-enable")) {
          ordering = AdapterPairSettingComparatorSuite.Enable_DESC;
        }
        else if(queryString.startsWith("sort(+inspectionSetting")) {
          ordering = AdapterPairSettingComparatorSuite.InspectionSetting;
        }
        else if(queryString.startsWith("sort(-inspectionSetting")) {
          ordering = AdapterPairSettingComparatorSuite.InspectionSetting_DESC;
        }
        else if(queryString.startsWith("sort(+unanalyzedPolicy")) {
          ordering = AdapterPairSettingComparatorSuite.UnanalyzedPolicy;
        }
        else if(queryString.startsWith("sort(-unanalyzedPolicy")) {
          ordering = AdapterPairSettingComparatorSuite.UnanalyzedPolicy_DESC;
        }
        else if(queryString.startsWith("sort(+failMode")) {
          ordering = AdapterPairSettingComparatorSuite.FailMode;
        }
        else if(queryString.startsWith("sort(-failMode")) {
          ordering = AdapterPairSettingComparatorSuite.FailMode_DESC;
        }
        else if(queryString.startsWith("sort(+port1KillDestination")) {
          ordering = AdapterPairSettingComparatorSuite.Port1KillDestination;
        }
        else if(queryString.startsWith("sort(-port1KillDestination")) {
          ordering = AdapterPairSettingComparatorSuite.Port1KillDestination_DESC;
        }
        else if(queryString.startsWith("sort(+port2KillDestination")) {
          ordering = AdapterPairSettingComparatorSuite.Port2KillDestination;
        }
        else if(queryString.startsWith("sort(-port2KillDestination")) {
          ordering = AdapterPairSettingComparatorSuite.Port2KillDestination_DESC;
        }
        else if(queryString.startsWith("sort(+speedDuplexSettings1")) {
          ordering = AdapterPairSettingComparatorSuite.SpeedDuplexSettings1;
        }
        else if(queryString.startsWith("sort(-speedDuplexSettings1")) {
          ordering = AdapterPairSettingComparatorSuite.SpeedDuplexSettings1_DESC;
        }
        else if(queryString.startsWith("sort(+speedDuplexSettings2")) {
          ordering = AdapterPairSettingComparatorSuite.SpeedDuplexSettings2;
        }
        else if(queryString.startsWith("sort(-speedDuplexSettings2")) {
          ordering = AdapterPairSettingComparatorSuite.SpeedDuplexSettings2_DESC;
        }
        else if(queryString.startsWith("sort(+propagateLink")) {
          ordering = AdapterPairSettingComparatorSuite.PropagateLink;
        }
        else if(queryString.startsWith("sort(-propagateLink")) {
          ordering = AdapterPairSettingComparatorSuite.PropagateLink_DESC;
        }
        else if(queryString.startsWith("sort(+address4")) {
          ordering = AdapterPairSettingComparatorSuite.Address4;
        }
        else if(queryString.startsWith("sort(-address4")) {
          ordering = AdapterPairSettingComparatorSuite.Address4_DESC;
        }
        else if(queryString.startsWith("sort(+address6")) {
          ordering = AdapterPairSettingComparatorSuite.Address6;
        }
        else if(queryString.startsWith("sort(-address6")) {
          ordering = AdapterPairSettingComparatorSuite.Address6_DESC;
        }
        else if(queryString.startsWith("sort(+mtu")) {
          ordering = AdapterPairSettingComparatorSuite.Mtu;
        }
        else if(queryString.startsWith("sort(-mtu")) {
          ordering = AdapterPairSettingComparatorSuite.Mtu_DESC;
        }
      }

      Collections.sort(adapterPairSettings, ordering);

      // The output is a JSON array holding only the TO_JSON_FIELDS properties.
      response.getWriter().write(Json.toJson(adapterPairSettings, TO_JSON_FIELDS));
  }

  @Override
  protected void doRestGet(
      MesaRequest request,
      MesaResponse response,
      String path,
      String[] groups
      ) throws Exception {

    // Any other path name falls through without writing a body or setting a status.
    switch (path){
    case "uuid": 
      doRestGetAdapterPair(request, response, groups[0]);
      break;
    case "ha":
      doRestGetHA(request, response, groups);
      break;
    }
  }
  
  private void doRestGetAdapterPair(
      MesaRequest request,
      MesaResponse response,
      String adapterPairUuid
      ) throws Exception {

    // Looks up the pair by the UUID captured from the path; an unknown id gives 404 with no body.
    AdapterPolicy adapterPolicy = (AdapterPolicy) loadServletPolicy(request);
    
    AdapterPairType adapterPair = (AdapterPairType) adapterPolicy.getById(adapterPairUuid);
    if (null == adapterPair) {
      response.setStatus(404);
      return;
    }

    response.setStatus(200);
    
    Document document = getDocument("system:settings.sys", request);
    MesaTuningMap settings = new MesaTuningMap(document.docContents);
    
    AdapterPairSetting adapterPairSetting = new AdapterPairSetting(adapterPair, settings); 
    
    response.getWriter().write(Json.toJson(adapterPairSetting, TO_JSON_FIELDS));
    
  }
  
  private void doRestGetHA(MesaRequest request, MesaResponse response, String[] groups) 
    throws Exception { 

    // Anything on /ha is processed the same way
    AdapterPolicy adapterPolicy = (AdapterPolicy) loadServletPolicy(request);
    PolicyType policyType = adapterPolicy.getRoot();
    List<AdapterPairType> adapterPairs = policyType.getAdapterPairs();

    Document document = getDocument("system:settings.sys", request);
    MesaTuningMap settings = new MesaTuningMap(document.docContents);

    // Segments come only from settings.sys. The loop below attaches policy data when a pair's
    // cardID equals a segment's label string, e.g. a pair with cardID "A-B" becomes the inline
    // side of a segment whose inline string is "A-B".
    List<HASegment> segments = HASegment.buildSegments(settings);

    for(HASegment segment : segments){
      String inline = segment.getInlineSegment();
      String mirror = segment.getMirrorSegment();

      for(AdapterPairType adapterPair : adapterPairs) {
        String cardID = adapterPair.getCardID();

        if(cardID.equals(inline)){
          segment.setId(adapterPair.getUUID());
          // haMode is filled only when HA is enabled, so disabled segments serialize with a null
          // mode.
          segment.setEnabled(adapterPair.isHAModeEnabled());

          if(segment.isHAEnabled()){
            String mode = adapterPair.getInspectionMode().value();
            segment.setHAMode(mode);
          }
        }
        else if(cardID.equals(mirror)){
          segment.setMirrorId(adapterPair.getUUID());
        }
      }
    }

    response.setStatus(200);

    // With no UUID in the path, all segments are written. With a UUID, only the segment whose id
    // (the inline pair's UUID) matches is written, and no match leaves status 200 with an empty
    // body.
    if(groups.length == 0){
      response.getWriter().write(Json.toJson(segments.toArray(), TO_JSON_FIELDS_HA));
    }
    else{
      String idGroup = groups[0];

      for(HASegment segment: segments) {
        if(idGroup.equals(segment.getId())){
          response.getWriter().write(Json.toJson(segment, TO_JSON_FIELDS_HA));
          break;
        }
      }
    } 
  }

  @Override
  protected void doRestUpdate(
      MesaRequest request, MesaResponse response, String path,
      String[] groups)
        throws Exception 
  {
    
    switch (path) {
    case "uuid":
      // When no UUID was captured, neither path does anything.
      if (groups.length > 0) {
        doRestUpdateAdapterPair(request, response, groups[0]);
      }
      break;
    case "ha":
      if (groups.length > 0) {
        doRestUpdateHA(request, response, groups[0]);
      }
      break;
    }
    
  }
  
  private void doRestUpdateAdapterPair(
      MesaRequest request, MesaResponse response, String adapterPairUuid)
        throws Exception
  {
    
    AdapterPolicy adapterPolicy = (AdapterPolicy) loadServletPolicy(request);

    AdapterPairType adapterPair = (AdapterPairType) adapterPolicy.getById(adapterPairUuid);
    if (null == adapterPair) {
      response.setStatus(404);
      return;
    }

    // The body is merged onto the stored pair, limited to FROM_JSON_FIELDS. A null result gives
    // 400 before anything is saved.
    adapterPair = Json.fromJson(request.getBodyAsString(), adapterPair, FROM_JSON_FIELDS);
    if (null == adapterPair) {
      response.setStatus(400);
      return;
    }

    response.setStatus(200);

    if (adapterPair.getUnanalyzedPolicy() == UnanalyzedPolicyType.FORWARD) {
      adapterPair.setUnanalyzedPolicy(UnanalyzedPolicyType.FORWARD);
    }

    // Monitor and mirror modes carry no addresses, so both address families are emptied and both
    // alias flags are cleared.
    if (adapterPair.getInspectionMode() == InspectionModeType.MONITOR
        || adapterPair.getInspectionMode() == InspectionModeType.MIRROR){
      adapterPair.setAlias4(false);
      adapterPair.setAlias6(false);
      adapterPair.setAddress4("");
      adapterPair.setNetmask4("");
      adapterPair.setGateway4("");
      adapterPair.setAddress6("");
      adapterPair.setNetmask6("");
      adapterPair.setGateway6("");
    }
    else {
      //Check that address fields contain valid address else unset alias
      if(adapterPair.getAddress4() != null) {
        adapterPair.setAlias4(NetworkChecks.isIpv4(adapterPair.getAddress4()));
      }
      else {
        // Clear out any other fields that might have values in there
        adapterPair.setAlias4(false);
        adapterPair.setAddress4("");
        adapterPair.setNetmask4("");
        adapterPair.setGateway4("");
      }

      // IPv6 follows the same rule, using NetworkChecks.isIpv6.
      if(adapterPair.getAddress6() != null) {
        adapterPair.setAlias6(NetworkChecks.isIpv6(adapterPair.getAddress6()));
      }
      else {
        adapterPair.setAlias6(false);
        adapterPair.setAddress6("");
        adapterPair.setNetmask6("");
        adapterPair.setGateway6("");
      }
    }
    
    // The merged pair lives inside adapterPolicy, so saving the policy stores it. The response is
    // then built from that pair and a fresh read of settings.sys.
    savePolicy(adapterPolicy);
    
    Document document = getDocument("system:settings.sys", request);
    MesaTuningMap settings = new MesaTuningMap(document.docContents);
    
    AdapterPairSetting adapterPairSetting = new AdapterPairSetting(adapterPair, settings); 
    response.getWriter().write(Json.toJson(adapterPairSetting, TO_JSON_FIELDS));
    
  }

  private void doRestUpdateHA(MesaRequest request, MesaResponse response, String haId) 
    throws Exception {

    AdapterPolicy adapterPolicy = (AdapterPolicy) loadServletPolicy(request);
    // haId is the inline pair's UUID; the mirror side's UUID comes from mirrorId in the request
    // body.
    AdapterPairType inline = (AdapterPairType) adapterPolicy.getById(haId);

    if(inline == null) {
      response.setStatus(404);
      return;
    }
    
    HASegment segment = Json.fromJson(request.getBodyAsString(), HASegment.class, FROM_JSON_FIELDS_HA);
    if(segment == null){
      response.setStatus(400);
      return;
    }

    AdapterPairType monitor = (AdapterPairType) adapterPolicy.getById(segment.getMirrorId());
    // Rejects a mirrorId that matches no pair, or one that resolves to the same pair object as the
    // inline side.
    if(monitor == null || monitor == inline){
      response.setStatus(400);
      return;
    }

    boolean ha = segment.isHAEnabled();

    // When HA is enabled, the inline pair takes its inspection mode from haMode through
    // InspectionModeType.fromValue, and both pairs lose all addressing. The mirror pair is set to
    // MIRROR mode, DROP, propagateLink "false" and fail mode "Auto".
    if(ha) {
      inline.setHAModeEnabled(true);
      inline.setInspectionMode(InspectionModeType.fromValue(segment.getHAMode()));

      inline.setAlias4(false);
      inline.setAlias6(false);
      inline.setAddress4("");
      inline.setNetmask4("");
      inline.setGateway4("");
      inline.setAddress6("");
      inline.setNetmask6("");
      inline.setGateway6("");

      monitor.setInspectionMode(InspectionModeType.MIRROR);
      monitor.setUnanalyzedPolicy(UnanalyzedPolicyType.DROP);
      monitor.setPropagateLink("false");
      monitor.setFailMode("Auto");

      monitor.setAlias4(false);
      monitor.setAlias6(false);
      monitor.setAddress4("");
      monitor.setNetmask4("");
      monitor.setGateway4("");
      monitor.setAddress6("");
      monitor.setNetmask6("");
      monitor.setGateway6("");
    }
    else {
      // When HA is disabled, a mirror still in MIRROR mode copies the inline pair's inspection
      // mode, unanalyzed policy, propagateLink and fail mode. A mirror already in another mode is
      // left unchanged.
      if(monitor.getInspectionMode() == InspectionModeType.MIRROR){
        monitor.setInspectionMode(inline.getInspectionMode());
        monitor.setUnanalyzedPolicy(inline.getUnanalyzedPolicy());
        monitor.setPropagateLink(inline.getPropagateLink());
        monitor.setFailMode(inline.getFailMode());
      }
    }

    // Both pairs end with the same HA flag, whichever branch ran.
    inline.setHAModeEnabled(ha);
    monitor.setHAModeEnabled(ha);    

    savePolicy(adapterPolicy);

    response.setStatus(200);
    // The response echoes the segment parsed from the request, not one rebuilt from settings.
    response.getWriter().write(Json.toJson(segment, TO_JSON_FIELDS_HA));
  }

  /*
   * An adapter pair is present in the settings when its port1 appears
   * as a value in the settings map.
   */
  private boolean checkAdapterInSettings(AdapterPairType adapterPair, MesaTuningMap settings){

    if(getKeyByValue(settings, adapterPair.getPort1()) != null)
      return true;
    return false;
  }

  private String getKeyByValue(MesaTuningMap settings, String value) {
    // Scans all settings entries in order and returns the first key whose value equals the given
    // one, or null when none does.
    for (Map.Entry<String, String> entry : settings.entrySet()) {
      if (value.equals(entry.getValue())) {
        return entry.getKey();
      }
    }
    return null;
  }
}
