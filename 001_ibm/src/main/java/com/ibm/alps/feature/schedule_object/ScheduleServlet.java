/*
 * Serves schedule objects over HTTP: an HTML page on the base path, and JSON create, read, update
 * and delete on the base and UUID paths. Each JSON handler loads the servlet policy and works on
 * its scheduleObjects list; writes then call savePolicy. Reads pass objects through
 * globalizeStrings and setExpiration before serializing them with TO_JSON_FIELDS. Request bodies
 * are read with FROM_JSON_FIELDS. Create and update hand the object to the policy's setCurrentObj,
 * because SchedulePolicy's end-date consistency predicate matches only that object.
 */
package com.ibm.alps.feature.schedule_object;

import com.ibm.alps.jaxb.schedule_object.v2_0.PolicyType;
import com.ibm.alps.jaxb.schedule_object.v2_0.ScheduleObjectType;
import com.ibm.mesa.core.Page;
import com.ibm.mesa.core.i18n.I18n;
import com.ibm.mesa.core.json.Json;
import com.ibm.mesa.core.literals;
import com.ibm.mesa.core.servlet.MesaRequest;
import com.ibm.mesa.core.servlet.MesaResponse;
import com.ibm.mesa.core.servlet.MesaServlet;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class ScheduleServlet extends MesaServlet {
  
  /**
   * Output fields include isExpired, which is computed by setExpiration on each read rather than
   * taken from the request.
   */
  final static Map<Class, String[]> TO_JSON_FIELDS = 
    literals.Map(
      literals.Tuple(PolicyType.class, literals.Array("scheduleObjects")),
      literals.Tuple(ScheduleObjectType.class, literals.Array("uuid", "name", "comment", "objType", "startTime", "endTime", "startDate", "endDate", "days", "scheduleType", "ruleExpires", "isExpired"))
    );

  /**
   * Leaves out uuid, objType and isExpired, so request bodies are read without them; create
   * assigns uuid and objType itself.
   */
  final static Map<Class, String[]> FROM_JSON_FIELDS = 
    literals.Map(
      literals.Tuple(PolicyType.class, literals.Array("scheduleObjects")),
      literals.Tuple(ScheduleObjectType.class, literals.Array("name", "comment", "startTime", "endTime", "startDate", "endDate", "days", "scheduleType", "ruleExpires"))
    );

  private static final long   serialVersionUID = 1L;
  
  /**
   * Must match the strings setExpiration builds: an endDate in yyyy-MM-dd, a space, then endTime
   * or "23:59".
   */
  private static final String TIMEDATE_FORMAT = "yyyy-MM-dd HH:mm";  

  public ScheduleServlet() {
    super(SchedulePolicy.DOC_TYPE, SchedulePolicy.class);
    setPaths(literals.Array(PATH_BASE, PATH_UUID));
    
    setOptions("html", PATH_BASE, "GET");

    setOptions("json", PATH_BASE, "GET,POST");
    setOptions("json", PATH_UUID, "GET,PUT,DELETE");
  }
  
  /***
   * globalizeStrings ensures that initial data objects names and comments
   * are globalized by re-setting the names/comments to their 
   * localized strings when we look for them.
   */
  private void globalizeStrings(List<ScheduleObjectType> results) {
    for (ScheduleObjectType schedule : results) {
      globalizeStrings(schedule);
    }
  }
  /**
   * Only the two seeded UUIDs are touched, and a name or comment is replaced only while it still
   * equals the stock English text, so values a user has edited are left alone.
   */
  private void globalizeStrings(ScheduleObjectType schedule) {
    if (schedule.getUUID().equals("f7101ae0-9215-012f-ef6b-022940fcc261")) {
      if (schedule.getName().equals("Business Hours")) {
        schedule.setName(I18n.t("schedule_object_strings.initial_business_hours_obj"));
      }
      if (schedule.getComment().equals("Example schedule object for business hours.")) {
        schedule.setComment(I18n.t("schedule_object_strings.initial_business_hours_obj_comment"));
      }
    } else if (schedule.getUUID().equals("1850e3b3-80a9-46d1-9f47-976bae8c269a")) {
         if (schedule.getName().equals("Monday to Friday Lunch Hour")) {
           schedule.setName(I18n.t("schedule_object_strings.initial_mon_to_fri_lunch_hours_obj"));
         }
         if (schedule.getComment().equals("This sample schedule object is Monday through Friday 12PM to 1PM local time.")) {
            schedule.setComment(I18n.t("schedule_object_strings.initial_mon_to_fri_lunch_hours_obj_comment"));
         }
       }
    }

  /***
   *  setExpiration checks to see whether the expiration date/time of the rule
   *  has elapsed and sets the object expiration property accordingly
   */
  private void setExpiration(List<ScheduleObjectType> results) {

    Date currentDate = new Date();
    SimpleDateFormat dateFormat = new SimpleDateFormat(TIMEDATE_FORMAT);
    
    for (ScheduleObjectType schedule : results) {
      setExpiration(schedule);
    }
  }
  
  /***
   *  setExpiration checks to see whether the expiration date/time of the rule
   *  has elapsed and sets the object expiration property accordingly
   */
  private void setExpiration(ScheduleObjectType schedule) {
    Date currentDate = new Date();
    SimpleDateFormat dateFormat = new SimpleDateFormat(TIMEDATE_FORMAT);
    String dateTime;
     
    // A rule that does not expire is never reported as expired.
    boolean ruleExpires = schedule.isRuleExpires();

    if (!ruleExpires){
       schedule.setIsExpired(ruleExpires);
    } 
    else {
      String date = schedule.getEndDate();
      if (schedule.getEndTime() == null) {
       // With no end time the rule lasts to the end of its end day, e.g. endDate "2030-05-01"
       // gives "2030-05-01 23:59".
       dateTime = date + " " + "23:59";
      } 
      else {
        dateTime = date + " " + schedule.getEndTime();
      }
      try {
        Date scheduleDate;      
        scheduleDate = dateFormat.parse(dateTime);
        // Only a moment strictly after now counts as still running; when the end equals the
        // current instant, the rule is marked expired.
        if (scheduleDate.after(currentDate)) {
          schedule.setIsExpired(false);
        }
        else {
          schedule.setIsExpired(true);
        }
      } catch (ParseException e) {
        // An unparsable value is reported as not expired; for example, a missing endDate yields
        // "null 23:59", which fails to parse.
        getLogger().logError("Could not parse date-time from policy to determine schedule object expiration date.");
        schedule.setIsExpired(false);
      }
    }
  }
 
  @SuppressWarnings({ "unused"})
  protected void doGet(MesaRequest request, MesaResponse response) throws Exception {
    Page page = new Page(this, request);

    response.setStatus(200);
    page.process(response.getWriter());
  }

  @SuppressWarnings({ "unused", "null", "unchecked" })
  protected void doRestGet(MesaRequest request, MesaResponse response) throws Exception {
    SchedulePolicy policy = (SchedulePolicy) loadServletPolicy(request);
    // Only the objects in this range are localized, marked with their expiry and returned.
    List<ScheduleObjectType> results = getRange(policy.getRoot().getScheduleObjects(), request, response);
    
    response.setStatus(200);
    
    globalizeStrings(results);
    
    setExpiration(results);
    
    // keep only the objects in the returned range
    policy.getRoot().getScheduleObjects().retainAll(results);
    
    // The root list was trimmed in memory by retainAll above; this handler never saves the policy,
    // so the trim only shapes the response.
    response.getWriter().write(Json.toJson(policy.getRoot(), TO_JSON_FIELDS));
  }

  @SuppressWarnings({ "unused", "null" })
  protected void doRestCreate(MesaRequest request, MesaResponse response) throws Exception {
    ScheduleObjectType schedule = Json.fromJson(request.getBodyAsString(), ScheduleObjectType.class, FROM_JSON_FIELDS);
    // When fromJson returns null the request is rejected with 400 and nothing is added or saved.
    if (schedule == null) {
      response.setStatus(400);
      return;
    }
    else {
      // The server assigns the identifier and type.
      schedule.setUUID(UUID.randomUUID().toString());
      schedule.setObjType("scheduleobject");
    }

    SchedulePolicy policy = (SchedulePolicy) loadServletPolicy(request);

    // Must come before savePolicy so that the end-date predicate in SchedulePolicy matches this
    // new object.
    policy.setCurrentObj(schedule);
      
    policy.getRoot().getScheduleObjects().add(schedule);

    savePolicy(policy);
    
    response.setStatus(201);
    // The Location header points at the new object's UUID path, which doRestGet with values
    // handles.
    response.setHeader("Location", request.getRequestURI() + "/" + schedule.getUUID());
    response.getWriter().write(Json.toJson(schedule, TO_JSON_FIELDS));
  }

  @SuppressWarnings({ "unused", "null" })
  protected void doRestGet(MesaRequest request, MesaResponse response, String uri, String[] values) throws Exception {
    String uuid = values[0];
    SchedulePolicy policy = (SchedulePolicy) loadServletPolicy(request);
    ScheduleObjectType schedule = (ScheduleObjectType) policy.getById(uuid);
    // An unknown UUID gives 404 with no body.
    if (schedule == null) {
      response.setStatus(404);
    }
    else {
      response.setStatus(200);

      globalizeStrings(schedule);

      setExpiration(schedule);

      response.getWriter().write(Json.toJson(schedule, TO_JSON_FIELDS));
    }
  }

  @SuppressWarnings({ "unused", "null" })
  protected void doRestUpdate(MesaRequest request, MesaResponse response, String uri, String[] values) throws Exception {
    String uuid = values[0];

    SchedulePolicy policy = (SchedulePolicy) loadServletPolicy(request);

    ScheduleObjectType schedule = (ScheduleObjectType) policy.getById(uuid);
    if (schedule == null) {
      response.setStatus(404);
      return;
    }

    // Copy just the json "settable" fields over the copy from the policy
    schedule = Json.fromJson(request.getBodyAsString(), schedule, FROM_JSON_FIELDS);
    // Set before the null check below; the 400 path returns without saving.
    policy.setCurrentObj(schedule);
    
    // When fromJson returns null the handler answers 400 and the policy is not saved.
    if (schedule == null) {
      response.setStatus(400);
      return;
    }

    response.setStatus(200);

    savePolicy(policy);

    response.getWriter().write(Json.toJson(schedule, TO_JSON_FIELDS));
  }

  @SuppressWarnings({ "unused", "null" })
  protected void doRestDelete(MesaRequest request, MesaResponse response, String uri, String[] values) throws Exception {
    String uuid = values[0];

    SchedulePolicy policy = (SchedulePolicy) loadServletPolicy(request);
    // The status is set before the lookup, so deleting an unknown UUID also answers 204 and
    // changes nothing.
    response.setStatus(204);

    ScheduleObjectType schedule = (ScheduleObjectType) policy.getById(uuid);
    if (schedule == null) {
      return;
    }

    policy.getRoot().getScheduleObjects().remove(schedule);
    savePolicy(policy);
  }

}
