/*
 * Serves read-only JSON views of network objects over REST GET routes: addresses, applications,
 * identities, alert and response targets, schedules, IPS objects and event services. The
 * constructor registers route patterns. Each request is dispatched by the matched route name to a
 * load method, which reads the policy documents it needs through loadPolicy, fills a new
 * NetworkObjects holder and then runs markInUse over references found in other policies. The
 * handler then writes either the whole holder or one object found by UUID, passing Json.toJson a
 * map of field names per class built from BASE_JSON_FIELDS plus a route-specific list for
 * NetworkObjects. Nothing is kept between requests; every call reloads the policies it uses.
 */
package com.ibm.alps.feature.network_objects;

import com.ibm.alps.feature.addr_geo.AddressGeoPolicy;
import com.ibm.alps.feature.addr_host.AddressHostPolicy;
import com.ibm.alps.feature.addr_list.AddressListPolicy;
import com.ibm.alps.feature.addr_mask.AddressMaskPolicy;
import com.ibm.alps.feature.addr_range.AddressRangePolicy;
import com.ibm.alps.feature.address_collection.AddressCollectionPolicy;
import com.ibm.alps.feature.app_ip_rep.IpRepApplicationPolicy;
import com.ibm.alps.feature.app_pam.PamApplicationPolicy;
import com.ibm.alps.feature.app_web.WebApplicationPolicy;
import com.ibm.alps.feature.application_collection.ApplicationCollectionPolicy;
import com.ibm.alps.feature.atp.trans_rules.TranslationRulesPolicy;
import com.ibm.alps.feature.domain_category.DomainCategoryPolicy;
import com.ibm.alps.feature.domain_custom.DomainCustomPolicy;
import com.ibm.alps.feature.email_object.EmailPolicy;
import com.ibm.alps.feature.identity_local.IdentityLocalPolicy;
import com.ibm.alps.feature.identity_remote.IdentityRemotePolicy;
import com.ibm.alps.feature.ips_event_filters.IpsEventFiltersPolicy;
import com.ibm.alps.feature.ips_event_service.IpsEventServicePolicy;
import com.ibm.alps.feature.ips_object.IpsPolicy;
import com.ibm.alps.feature.nap.NapPolicy;
import com.ibm.alps.feature.pktcap_object.PktCapPolicy;
import com.ibm.alps.feature.quarantine_object.QuarantinePolicy;
import com.ibm.alps.feature.rsyslog_object.RsyslogPolicy;
import com.ibm.alps.feature.schedule_object.SchedulePolicy;
import com.ibm.alps.feature.snmp_object.SnmpPolicy;
import com.ibm.alps.feature.ssl_inbound_policy.SslInboundPolicy;
import com.ibm.alps.feature.ssl_policy.SslPolicy;
import com.ibm.alps.feature.url_category.UrlCategoryPolicy;
import com.ibm.alps.feature.url_custom.UrlCustomPolicy;
import com.ibm.alps.jaxb.acl.v2_1.PolicyType;
import com.ibm.alps.jaxb.acl.v2_1.RuleType;
import com.ibm.alps.jaxb.addr_geo.v1_0.GeoAddressObjectType;
import com.ibm.alps.jaxb.addr_host.v2_0.HostAddressObjectType;
import com.ibm.alps.jaxb.addr_list.v1_0.ListAddressObjectType;
import com.ibm.alps.jaxb.addr_mask.v2_0.MaskAddressObjectType;
import com.ibm.alps.jaxb.addr_range.v2_0.RangeAddressObjectType;
import com.ibm.alps.jaxb.address_collection.v2_1.AddressCollectionType;
import com.ibm.alps.jaxb.app_ip_rep.v1_0.IpRepApplicationObjectType;
import com.ibm.alps.jaxb.app_pam.v2_0.ApplicationType;
import com.ibm.alps.jaxb.app_pam.v2_0.ICMPType;
import com.ibm.alps.jaxb.app_pam.v2_0.PamAppObjectType;
import com.ibm.alps.jaxb.app_web.v2_0.WebApplicationObjectType;
import com.ibm.alps.jaxb.application_collection.v2_0.ApplicationCollectionType;
import com.ibm.alps.jaxb.atp.translation_rules.v1_0.TranslationRuleType;
import com.ibm.alps.jaxb.common.alps.v2_0_0.AddressObjectType;
import com.ibm.alps.jaxb.common.alps.v2_0_0.EntityRefType;
import com.ibm.alps.jaxb.common.alps.v2_0_0.NamedEntityType;
import com.ibm.alps.jaxb.domain_category.v2_0.DomainCategoryObjectType;
import com.ibm.alps.jaxb.domain_custom.v2_1.DomainCustomObjectType;
import com.ibm.alps.jaxb.email_object.v2_0.EmailObjectType;
import com.ibm.alps.jaxb.identity_local.v2_0.IdentityType;
import com.ibm.alps.jaxb.identity_local.v2_0.LocalIdentityObjectType;
import com.ibm.alps.jaxb.identity_remote.v2_0.RemoteIdentityObjectType;
import com.ibm.alps.jaxb.ips_event_service.v1_0.EventServiceObjectType;
import com.ibm.alps.jaxb.ips_event_service.v1_0.ICMPPairType;
import com.ibm.alps.jaxb.ips_object.v2_1.IpsObjectType;
import com.ibm.alps.jaxb.ips_object.v2_1.SecurityEventType;
import com.ibm.alps.jaxb.logdb_object.v2_1.LogdbObjectType;
import com.ibm.alps.jaxb.pktcap_object.v1_0.PktCapObjectType;
import com.ibm.alps.jaxb.quarantine_object.v1_0.QuarantineObjectType;
import com.ibm.alps.jaxb.rsyslog_object.v2_0.RsyslogObjectType;
import com.ibm.alps.jaxb.schedule_object.v2_0.ScheduleObjectType;
import com.ibm.alps.jaxb.snmp_object.v2_1.SnmpObjectType;
import com.ibm.alps.jaxb.url_category.v2_0.UrlCategoryObjectType;
import com.ibm.alps.jaxb.url_custom.v2_1.UrlCustomObjectType;
import com.ibm.mesa.core.MesaProperties;
import com.ibm.mesa.core.json.Json;
import com.ibm.mesa.core.literals;
import com.ibm.mesa.core.servlet.MesaRequest;
import com.ibm.mesa.core.servlet.MesaResponse;
import com.ibm.mesa.core.servlet.MesaServlet;
import com.ibm.mesa.core.types.Tuple2;
import com.ibm.mesa.feature.logdb_object.LogdbPolicy;
import com.ibm.mesa.feature.system_alert.SystemAlertPolicy;

import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The static maps and route tuples are shared by all requests and are only read here; each request
 * builds its own field map and holder.
 */
public class NetworkObjectsServlet extends MesaServlet {
	
	/**
	 * Field names per class for the map handed to Json.toJson, covering the common NamedEntityType
	 * and EntityRefType as well as nested element types such as GeoLocation, SecurityEventType and
	 * the URL, domain and category entries. The two IdentityType classes are separate keys because
	 * they are distinct generated classes, so the remote one can list authServer while the local
	 * one does not. Every handler copies this map into a new HashMap before adding its own
	 * entries, so the shared map itself is never changed. A new object type needs an entry here,
	 * including its nested element classes.
	 */
	static final Map<Class, String[]> BASE_JSON_FIELDS = literals.Map(
			literals.Tuple(NamedEntityType.class, literals.Array(new String[] {"uuid", "name", "comment", "objType", "inUse", "editable", "deletable", "isDefault"})),
			literals.Tuple(EntityRefType.class, literals.Array(new String[] {"uuid", "objType"})),
			literals.Tuple(AddressObjectType.class, literals.Array(new String[] {"adapters", "vlanId" })),
			literals.Tuple(GeoAddressObjectType.class, literals.Array(new String[] {"geoLocations" })),
			literals.Tuple(GeoAddressObjectType.GeoLocation.class, literals.Array(new String[] {"id" })),
			literals.Tuple(HostAddressObjectType.class, literals.Array(new String[] {"value" })),
			literals.Tuple(ListAddressObjectType.class, literals.Array(new String[] {"value" })),
			literals.Tuple(RangeAddressObjectType.class, literals.Array(new String[] {"value" })),
			literals.Tuple(MaskAddressObjectType.class, literals.Array(new String[] {"value" })),
			literals.Tuple(AddressCollectionType.class, literals.Array(new String[] {"addresses" })),
			literals.Tuple(WebApplicationObjectType.class, literals.Array(new String[] { "webCategories" })),
			literals.Tuple(PamAppObjectType.class,literals.Array(new String[] { "applications", "sourcePorts", 
					"destinationPorts", "icmps" })),
			literals.Tuple(ICMPType.class, literals.Array(new String[] { "code", "type" })),
	    	literals.Tuple(ApplicationType.class, literals.Array(new String[] { "id" })),
			literals.Tuple(WebApplicationObjectType.WebCategory.class, literals.Array(new String[] { "id", "actions" })),
			literals.Tuple(IpRepApplicationObjectType.class, literals.Array(new String[] {"categories" })),
			literals.Tuple(IpRepApplicationObjectType.Category.class, literals.Array(new String[] {"id", "threshold" })),
	    	literals.Tuple(UrlCategoryObjectType.class, literals.Array(new String[] { "categories" })),
	    	literals.Tuple(UrlCategoryObjectType.Category.class, literals.Array(new String[] { "id" })),
	    	literals.Tuple(UrlCustomObjectType.class, literals.Array(new String[] { "urls" })),
	    	literals.Tuple(UrlCustomObjectType.Url.class, literals.Array(new String[] { "value" })),
	    	literals.Tuple(DomainCategoryObjectType.class, literals.Array(new String[] { "categories" })),
	    	literals.Tuple(DomainCategoryObjectType.Category.class, literals.Array(new String[] { "id" })),
	    	literals.Tuple(DomainCustomObjectType.class, literals.Array(new String[] { "domains" })),
	    	literals.Tuple(DomainCustomObjectType.Domain.class, literals.Array(new String[] { "value" })),
	    	literals.Tuple(ApplicationCollectionType.class, literals.Array(new String[] {"applications"})),
	    	literals.Tuple(EventServiceObjectType.class, literals.Array(new String[] {"protocol", "intruderPorts", 
	    			"victimPorts", "excludeIntruderPorts", "excludeVictimPorts", "icmps"})),
	    	literals.Tuple(ICMPPairType.class, literals.Array(new String[] {"type", "code"})),
	    	literals.Tuple(IpsObjectType.class, literals.Array(new String[] {"enabled", "trustXForceBlocking", "trustXForceSignatures", "trustXForceXPU",
	    			"responses", "securityEvents", "securityMode"})),
	    	literals.Tuple(SecurityEventType.class, literals.Array(new String[] {"issueID", "enabled", "isAttack", "checkName", "risk", "protocol", 
	    			"block", "quarantine"})),
	    	literals.Tuple(LocalIdentityObjectType.class, literals.Array(new String[] {"identities"})),
	    	literals.Tuple(IdentityType.class, literals.Array(new String[] {"name", "type"})),
	    	literals.Tuple(RemoteIdentityObjectType.class, literals.Array(new String[] {"identities"})),
	    	literals.Tuple(com.ibm.alps.jaxb.identity_remote.v2_0.IdentityType.class, literals.Array(new String[] {"name", "type", "authServer"})),
	    	literals.Tuple(SnmpObjectType.class, literals.Array(new String[] {"trapAddress", "trapPort", "trapCommunity", "trapVersion", 
	    			"trapNotificationType", "userName", "authEnabled", "authType", "privEnabled", "privType", 
	    			"informSnmpEngineID", "informTimeout"})),
	    	literals.Tuple(EmailObjectType.class, literals.Array(new String[] {"smtpServer", "smtpPort", "from", "to"})),
	    	literals.Tuple(LogdbObjectType.class, literals.Array(new String[] {"aclEventsAllocation", "ipsEventsAllocation", "sysEventsAllocation"})),
	    	literals.Tuple(RsyslogObjectType.class, literals.Array(new String[] {"rsyslogCollector", "rsyslogCollectorPort", "rsyslogCollectorLeef"})),
	    	literals.Tuple(PktCapObjectType.class, literals.Array(new String[] {"pktCapCaptureType", "pktCapMaxPackets"})),
	    	literals.Tuple(QuarantineObjectType.class, literals.Array(new String[] {"quarantineVictimAddress", "quarantineVictimPort", "quarantineIntruderAddress",
	    			"quarantineIntruderPort", "quarantineType", "icmpCode", "icmpType", "issueId", "duration", "rateLimit"})),
	    	literals.Tuple(ScheduleObjectType.class, literals.Array(new String[] {"startTime", "endTime", "startDate", "endDate", "days", "scheduleType", "ruleExpires"})),
			literals.Tuple(Object.class, literals.Array(new String[] {""}))
	);
	
    /**
     * Field list for the NetworkObjects holder itself, used only by the base route's full listing.
     * It names each collection field of the holder, including the names after the static-objects
     * marker. Path routes put a one-name list for NetworkObjects in place of this, so only their
     * slice is named. A collection added to NetworkObjects must be named here for the base listing
     * to include it.
     */
    static Map<Class, String[]> ALL_JSON_FIELDS = literals.Map(
        literals.Tuple(NetworkObjects.class, literals.Array(new String[] { 
    		"geoAddressObjects", "hostAddressObjects", "listAddressObjects", "rangeAddressObjects",  
    		"maskAddressObjects", "addressCollectionObjects", "webAppObjects", "pamAppObjects", 
    		"ipRepApplicationObjects", "urlCategoryObjects", "urlCustomObjects", "domainCategoryObjects",
    		"domainCustomObjects", "appCollectionObjects", "eventServiceObjects", "ipsObjects", "localIdentityObjects",
    		"remoteIdentityObjects", "identityStaticObjects", "snmpObjects", "emailObjects", "logdbObjects",
    		"rsyslogObjects", "pktCapObjects", "quarantineObjects", "scheduleObjects", 
    		/* static objects */ "addressStaticObjects", "applicationStaticObjects"
    		}))
    );
	
	/**
	 * One capturing group for a lowercase hex UUID in 8-4-4-4-12 form, optionally preceded by a
	 * single underscore. For example "/sources/_0a1b2c3d-0000-1111-2222-333344445555" matches
	 * PATH_SOURCE, while the same id in uppercase hex, or "/sources/" with a trailing slash,
	 * matches neither PATH_SOURCES nor PATH_SOURCE.
	 */
	static final String UUID_RE = "(_?[a-f0-9]{8}-[a-f0-9]{4}-[a-f0-9]{4}-[a-f0-9]{4}-[a-f0-9]{12})";

	// uri routes/paths
	static final Tuple2<String, String> PATH_ALERTS = literals.Tuple("alerts", "^/alerts$");
	/**
	 * Each tuple pairs a route name with an anchored pattern. The name is the string the
	 * path-based doRestGet switches on, so it has to equal a case label there, or the request
	 * reaches the default branch and throws FileNotFoundException.
	 */
	static final Tuple2<String, String> PATH_ALERT = literals.Tuple("alert", "^/alerts/" + UUID_RE + "$");

	/**
	 * Plural routes have no capture and singular routes add UUID_RE. The handler treats an empty
	 * args array as the collection request and otherwise reads the id from args[0].
	 */
	static final Tuple2<String, String> PATH_SOURCES = literals.Tuple("sources", "^/sources$");
	static final Tuple2<String, String> PATH_SOURCE = literals.Tuple("source", "^/sources/" + UUID_RE + "$");

	static final Tuple2<String, String> PATH_DESTINATIONS = literals.Tuple("destinations", "^/destinations$");
	static final Tuple2<String, String> PATH_DESTINATION = literals.Tuple("destination", "^/destinations/" + UUID_RE + "$");

	static final Tuple2<String, String> PATH_APPS = literals.Tuple("apps", "^/apps$");
	static final Tuple2<String, String> PATH_APP = literals.Tuple("app", "^/apps/" + UUID_RE + "$");

	static final Tuple2<String, String> PATH_DOMAINS = literals.Tuple("domains", "^/domains$");
	static final Tuple2<String, String> PATH_DOMAIN = literals.Tuple("domain", "^/domains/" + UUID_RE + "$");

	static final Tuple2<String, String> PATH_INSPECTIONS = literals.Tuple("inspections", "^/inspections$");
	static final Tuple2<String, String> PATH_INSPECTION = literals.Tuple("inspection", "^/inspections/" + UUID_RE + "$");

	static final Tuple2<String, String> PATH_SCHEDULES = literals.Tuple("schedules", "^/schedules$");
	static final Tuple2<String, String> PATH_SCHEDULE = literals.Tuple("schedule", "^/schedules/" + UUID_RE + "$");
	
	static final Tuple2<String, String> PATH_RESPONSES = literals.Tuple("responses", "^/responses$");
	static final Tuple2<String, String> PATH_RESPONSE = literals.Tuple("response", "^/responses/" + UUID_RE + "$");

	/**
	 * Although these routes are named services and service, the handler lists the holder field
	 * eventServiceObjects for them, not a field called services.
	 */
	static final Tuple2<String, String> PATH_SERVICES = literals.Tuple("services", "^/services$");
	static final Tuple2<String, String> PATH_SERVICE = literals.Tuple("service", "^/services/" + UUID_RE + "$");
	

	/**
	 * default constructor
	 */
	public NetworkObjectsServlet() {
		// Both base-class constructor arguments are null; all routing here comes from the setPaths
		// and setOptions calls that follow.
		super(null, null);
		// PATH_BASE and PATH_UUID are inherited. The other eighteen tuples are declared above as a
		// plural and a singular route for each of nine object groups. A route added here also
		// needs its setOptions call and a case in the path-based doRestGet.
		setPaths(literals.Array(new Tuple2[] { 
				PATH_BASE, PATH_UUID,
				PATH_ALERTS, PATH_ALERT,
				PATH_SOURCES, PATH_SOURCE,
				PATH_DESTINATIONS, PATH_DESTINATION,
				PATH_APPS, PATH_APP,
				PATH_DOMAINS, PATH_DOMAIN,
				PATH_INSPECTIONS, PATH_INSPECTION,
				PATH_SCHEDULES, PATH_SCHEDULE,
				PATH_RESPONSES, PATH_RESPONSE,
				PATH_SERVICES, PATH_SERVICE}));
		// Each of the twenty registered routes gets the same "json" option with GET only. Keep
		// this list in step with setPaths when routes are added or removed.
		setOptions("json", PATH_BASE, "GET");
		setOptions("json", PATH_UUID, "GET");
		setOptions("json", PATH_ALERTS, "GET");
		setOptions("json", PATH_ALERT, "GET");
		setOptions("json", PATH_SOURCES, "GET");
		setOptions("json", PATH_SOURCE, "GET");
		setOptions("json", PATH_DESTINATIONS, "GET");
		setOptions("json", PATH_DESTINATION, "GET");
		setOptions("json", PATH_APPS, "GET");
		setOptions("json", PATH_APP, "GET");
		setOptions("json", PATH_DOMAINS, "GET");
		setOptions("json", PATH_DOMAIN, "GET");
		setOptions("json", PATH_INSPECTIONS, "GET");
		setOptions("json", PATH_INSPECTION, "GET");
		setOptions("json", PATH_SCHEDULES, "GET");
		setOptions("json", PATH_SCHEDULE, "GET");
		setOptions("json", PATH_RESPONSES, "GET");
		setOptions("json", PATH_RESPONSE, "GET");
		setOptions("json", PATH_SERVICES, "GET");
		setOptions("json", PATH_SERVICE, "GET");
	}

	/**
	 * Serialization version for this servlet class.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * default base (get all) request
	 */
	@Override 
	protected void doRestGet(MesaRequest req, MesaResponse resp) throws Exception {
		// Loads every object group and then runs markInUse, so this one request reads every policy
		// named in loadAll plus the seven that markInUse reads.
		NetworkObjects data = loadAll(req);
		resp.setStatus(200);
		// A new map keeps the shared static maps unchanged. BASE_JSON_FIELDS has no NetworkObjects
		// key, so the holder's entry comes only from ALL_JSON_FIELDS, which lists every
		// collection.
		Map<Class, String[]> fields = new HashMap<Class, String[]>();
		fields.putAll(BASE_JSON_FIELDS);
		fields.putAll(ALL_JSON_FIELDS);
		resp.getWriter().write(Json.toJson(data, fields));
	}

	/**
	 * handle rest requests with paths
	 */
	@Override 
	protected void doRestGet(MesaRequest req, MesaResponse resp, String path, String[] args) throws Exception {
		// path is the name from the matched route tuple. Each plural and singular case pair shares
		// one body that loads only its own slice of objects.
		NamedEntityType obj = null;
		Map<Class, String[]> fields = null;
		NetworkObjects data = null;

		switch (path) {
		case "uuid":
			// The uuid route loads every group, so the UUID of any loaded object can be found
			// here. The fields hold only BASE_JSON_FIELDS because a single object, not the holder,
			// is written.
			data = loadAll(req);
			resp.setStatus(200);
			obj = data.byId(args[0]);
			if (obj != null) {
				resp.setStatus(200);
				fields = new HashMap<Class, String[]>();
				fields.putAll(BASE_JSON_FIELDS);
				resp.getWriter().write(Json.toJson(obj, fields));
			} else {
				// No body is written on a miss; the 200 set above is replaced by 404.
				resp.setStatus(404);
			}
			break;
		case "alerts":
		case "alert":
			// Each grouped route copies BASE_JSON_FIELDS and adds a one-name list for
			// NetworkObjects, here alerts, so the holder is written with only that field named.
			fields = new HashMap<Class, String[]>();
			fields.putAll(BASE_JSON_FIELDS);
			fields.put(NetworkObjects.class, literals.Array(new String[] {"alerts"}) );
			// loadAlerts fills the holder from four policies and runs markInUse before the lookup
			// below.
			data = loadAlerts(req);
			resp.setStatus(200);
			// An empty args array means the collection route; otherwise args[0] is the captured
			// UUID. The lookup searches only this slice, so requesting an address object's valid
			// UUID at /alerts/<uuid> returns 404.
			if (args.length == 0) {
				resp.getWriter().write(Json.toJson(data, fields));
			} else {
				obj = data.byId(args[0]);
				if (obj != null) {
					resp.setStatus(200);
					resp.getWriter().write(Json.toJson(obj, fields));
				} else {
					// On a miss only the status changes. The earlier 200 is overwritten, and the
					// writer is never touched.
					resp.setStatus(404);
				}
			}
			break;
		case "sources":
		case "source":
			fields = new HashMap<Class, String[]>();
			fields.putAll(BASE_JSON_FIELDS);
			fields.put(NetworkObjects.class, literals.Array(new String[] {"sources"}) );
			// Sources read the six address policies plus the local and remote identity policies.
			data = loadSources(req);
			resp.setStatus(200);
			if (args.length == 0) {
				resp.getWriter().write(Json.toJson(data, fields));
			} else {
				obj = data.byId(args[0]);
				if (obj != null) {
					resp.setStatus(200);
					resp.getWriter().write(Json.toJson(obj, fields));
				} else {
					resp.setStatus(404);
				}
			}
			break;
		case "destinations":
		case "destination":
			fields = new HashMap<Class, String[]>();
			fields.putAll(BASE_JSON_FIELDS);
			fields.put(NetworkObjects.class, literals.Array(new String[] {"destinations"}) );
			// Destinations read the same six address policies as sources but no identity policies.
			// An identity UUID requested under /destinations therefore returns 404, even though
			// /sources finds it.
			data = loadDestinations(req);
			resp.setStatus(200);
			if (args.length == 0) {
				resp.getWriter().write(Json.toJson(data, fields));
			} else {
				obj = data.byId(args[0]);
				if (obj != null) {
					resp.setStatus(200);
					resp.getWriter().write(Json.toJson(obj, fields));
				} else {
					resp.setStatus(404);
				}
			}
			break;
		case "domains":
		case "domain":
			fields = new HashMap<Class, String[]>();
			fields.putAll(BASE_JSON_FIELDS);
			fields.put(NetworkObjects.class, literals.Array(new String[] {"domains"}) );
			// The domain routes use loadDomainApps, which reads only the domain category and
			// domain custom policies, a subset of what loadApps reads.
			data = loadDomainApps(req);
			resp.setStatus(200);
			if (args.length == 0) {
				resp.getWriter().write(Json.toJson(data, fields));
			} else {
				obj = data.byId(args[0]);
				if (obj != null) {
					resp.setStatus(200);
					resp.getWriter().write(Json.toJson(obj, fields));
				} else {
					resp.setStatus(404);
				}
			}
			break;
		case "apps":
		case "app":
			fields = new HashMap<Class, String[]>();
			fields.putAll(BASE_JSON_FIELDS);
			fields.put(NetworkObjects.class, literals.Array(new String[] {"apps"}) );
			// loadApps covers the IP reputation, web, PAM, URL category, URL custom, domain
			// category, domain custom and application collection policies.
			data = loadApps(req);
			resp.setStatus(200);
			if (args.length == 0) {
				resp.getWriter().write(Json.toJson(data, fields));
			} else {
				obj = data.byId(args[0]);
				if (obj != null) {
					resp.setStatus(200);
					resp.getWriter().write(Json.toJson(obj, fields));
				} else {
					resp.setStatus(404);
				}
			}
			break;
		case "inspections":
		case "inspection":
			fields = new HashMap<Class, String[]>();
			fields.putAll(BASE_JSON_FIELDS);
			fields.put(NetworkObjects.class, literals.Array(new String[] {"inspections"}) );
			// Inspections come from the IPS policy alone, the same policy markInUse reads again to
			// scan IPS responses.
			data = loadInspections(req);
			resp.setStatus(200);
			if (args.length == 0) {
				resp.getWriter().write(Json.toJson(data, fields));
			} else {
				obj = data.byId(args[0]);
				if (obj != null) {
					resp.setStatus(200);
					resp.getWriter().write(Json.toJson(obj, fields));
				} else {
					resp.setStatus(404);
				}
			}
			break;
		case "schedules":
		case "schedule":
			fields = new HashMap<Class, String[]>();
			fields.putAll(BASE_JSON_FIELDS);
			fields.put(NetworkObjects.class, literals.Array(new String[] {"schedules"}) );
			// Schedules come from the schedule policy alone.
			data = loadSchedules(req);
			resp.setStatus(200);
			if (args.length == 0) {
				resp.getWriter().write(Json.toJson(data, fields));
			} else {
				obj = data.byId(args[0]);
				if (obj != null) {
					resp.setStatus(200);
					resp.getWriter().write(Json.toJson(obj, fields));
				} else {
					resp.setStatus(404);
				}
			}
			break;
		case "responses":
		case "response":
			fields = new HashMap<Class, String[]>();
			fields.putAll(BASE_JSON_FIELDS);
			fields.put(NetworkObjects.class, literals.Array(new String[] {"responses"}) );
			// Responses read six policies, the four alert targets plus packet capture and
			// quarantine.
			data = loadResponses(req);
			resp.setStatus(200);
			if (args.length == 0) {
				resp.getWriter().write(Json.toJson(data, fields));
			} else {
				obj = data.byId(args[0]);
				if (obj != null) {
					resp.setStatus(200);
					resp.getWriter().write(Json.toJson(obj, fields));
				} else {
					resp.setStatus(404);
				}
			}
			break;
		case "services":
		case "service":
			fields = new HashMap<Class, String[]>();
			fields.putAll(BASE_JSON_FIELDS);
			// The holder field listed is eventServiceObjects, the same name ALL_JSON_FIELDS uses,
			// not the route name.
			fields.put(NetworkObjects.class, literals.Array(new String[] {"eventServiceObjects"}) );
			data = loadServices(req);
			resp.setStatus(200);
			if (args.length == 0) {
				resp.getWriter().write(Json.toJson(data, fields));
			} else {
				obj = data.byId(args[0]);
				if (obj != null) {
					resp.setStatus(200);
					resp.getWriter().write(Json.toJson(obj, fields));
				} else {
					resp.setStatus(404);
				}
			}
			break;
		default:
			{
				// Any route name without a case here ends in FileNotFoundException, including a
				// route registered in setPaths but not handled above.
				throw new FileNotFoundException();
			}
		}
	}
	
	/**
	 * Builds a new holder with this servlet's logger for every request.
	 */
	private NetworkObjects loadAll(MesaRequest req) throws Exception {
		NetworkObjects opt = new NetworkObjects(this.getLogger());
		// Twenty-five loaded policies are passed positionally, so their order must follow the
		// parameter order of NetworkObjects.loadAll.
		opt.loadAll(
				loadPolicy(AddressGeoPolicy.class, AddressGeoPolicy.DOC_TYPE, req),
				loadPolicy(AddressHostPolicy.class, AddressHostPolicy.DOC_TYPE, req),
				loadPolicy(AddressListPolicy.class, AddressListPolicy.DOC_TYPE, req),
				loadPolicy(AddressRangePolicy.class, AddressRangePolicy.DOC_TYPE, req),
				loadPolicy(AddressMaskPolicy.class, AddressMaskPolicy.DOC_TYPE, req),
				loadPolicy(AddressCollectionPolicy.class, AddressCollectionPolicy.DOC_TYPE, req),
				loadPolicy(IpRepApplicationPolicy.class, IpRepApplicationPolicy.DOC_TYPE, req),
				loadPolicy(WebApplicationPolicy.class, WebApplicationPolicy.DOC_TYPE, req),
				loadPolicy(PamApplicationPolicy.class, PamApplicationPolicy.DOC_TYPE, req),
				loadPolicy(UrlCategoryPolicy.class, UrlCategoryPolicy.DOC_TYPE, req),
				loadPolicy(UrlCustomPolicy.class, UrlCustomPolicy.DOC_TYPE, req),
				loadPolicy(DomainCategoryPolicy.class, DomainCategoryPolicy.DOC_TYPE, req),
				loadPolicy(DomainCustomPolicy.class, DomainCustomPolicy.DOC_TYPE, req),
				loadPolicy(ApplicationCollectionPolicy.class, ApplicationCollectionPolicy.DOC_TYPE, req),
				loadPolicy(IpsEventServicePolicy.class, IpsEventServicePolicy.DOC_TYPE, req),
				loadPolicy(IpsPolicy.class, IpsPolicy.DOC_TYPE, req),
				loadPolicy(IdentityLocalPolicy.class, IdentityLocalPolicy.DOC_TYPE, req),
				loadPolicy(IdentityRemotePolicy.class, IdentityRemotePolicy.DOC_TYPE, req), 					
				loadPolicy(SnmpPolicy.class, SnmpPolicy.DOC_TYPE, req),
				loadPolicy(EmailPolicy.class, EmailPolicy.DOC_TYPE, req),
				loadPolicy(LogdbPolicy.class, LogdbPolicy.DOC_TYPE, req),
				loadPolicy(RsyslogPolicy.class, RsyslogPolicy.DOC_TYPE, req),
				loadPolicy(PktCapPolicy.class, PktCapPolicy.DOC_TYPE, req),
				loadPolicy(QuarantinePolicy.class, QuarantinePolicy.DOC_TYPE, req),
				loadPolicy(SchedulePolicy.class, SchedulePolicy.DOC_TYPE, req)
			);
		// In-use marking runs only after the holder is filled. On this path IpsPolicy is loaded
		// once above and again inside markInUse.
		markInUse(opt, req);
		return opt;
	}
	
	/**
	 * Each narrower loader follows the pattern of loadAll: a new holder, one NetworkObjects load
	 * method given that group's policies, then markInUse.
	 */
	private NetworkObjects loadResponses(MesaRequest req) throws Exception {
		NetworkObjects opt = new NetworkObjects(this.getLogger());
		opt.loadResponses(
				loadPolicy(SnmpPolicy.class, SnmpPolicy.DOC_TYPE, req),
				loadPolicy(EmailPolicy.class, EmailPolicy.DOC_TYPE, req),
				loadPolicy(LogdbPolicy.class, LogdbPolicy.DOC_TYPE, req),
				loadPolicy(RsyslogPolicy.class, RsyslogPolicy.DOC_TYPE, req),
				loadPolicy(PktCapPolicy.class, PktCapPolicy.DOC_TYPE, req),
				loadPolicy(QuarantinePolicy.class, QuarantinePolicy.DOC_TYPE, req)
			);
		markInUse(opt, req);
		return opt;
	}
	
	/**
	 * Alerts use four of the six policies that loadResponses reads, leaving out packet capture and
	 * quarantine.
	 */
	private NetworkObjects loadAlerts(MesaRequest req) throws Exception {
		NetworkObjects opt = new NetworkObjects(this.getLogger());
		opt.loadAlerts(
				loadPolicy(SnmpPolicy.class, SnmpPolicy.DOC_TYPE, req),
				loadPolicy(EmailPolicy.class, EmailPolicy.DOC_TYPE, req),
				loadPolicy(LogdbPolicy.class, LogdbPolicy.DOC_TYPE, req),
				loadPolicy(RsyslogPolicy.class, RsyslogPolicy.DOC_TYPE, req)
			);
		markInUse(opt, req);
		return opt;
	}

	/**
	 * The address and identity policies here are passed positionally in the parameter order of
	 * NetworkObjects.loadSources.
	 */
	private NetworkObjects loadSources(MesaRequest req) throws Exception {
		NetworkObjects opt = new NetworkObjects(this.getLogger());
		opt.loadSources(
				loadPolicy(AddressGeoPolicy.class, AddressGeoPolicy.DOC_TYPE, req),
				loadPolicy(AddressHostPolicy.class, AddressHostPolicy.DOC_TYPE, req),
				loadPolicy(AddressListPolicy.class, AddressListPolicy.DOC_TYPE, req),
				loadPolicy(AddressRangePolicy.class, AddressRangePolicy.DOC_TYPE, req),
				loadPolicy(AddressMaskPolicy.class, AddressMaskPolicy.DOC_TYPE, req),
				loadPolicy(AddressCollectionPolicy.class, AddressCollectionPolicy.DOC_TYPE, req),
				loadPolicy(IdentityLocalPolicy.class, IdentityLocalPolicy.DOC_TYPE, req),
				loadPolicy(IdentityRemotePolicy.class, IdentityRemotePolicy.DOC_TYPE, req)
			);
		markInUse(opt, req);
		return opt;
	}

	/**
	 * The same six address policies as loadSources, without the two identity policies.
	 */
	private NetworkObjects loadDestinations(MesaRequest req) throws Exception {
		NetworkObjects opt = new NetworkObjects(this.getLogger());
		opt.loadDestinations(
				loadPolicy(AddressGeoPolicy.class, AddressGeoPolicy.DOC_TYPE, req),
				loadPolicy(AddressHostPolicy.class, AddressHostPolicy.DOC_TYPE, req),
				loadPolicy(AddressListPolicy.class, AddressListPolicy.DOC_TYPE, req),
				loadPolicy(AddressRangePolicy.class, AddressRangePolicy.DOC_TYPE, req),
				loadPolicy(AddressMaskPolicy.class, AddressMaskPolicy.DOC_TYPE, req),
				loadPolicy(AddressCollectionPolicy.class, AddressCollectionPolicy.DOC_TYPE, req) 
			);
		markInUse(opt, req);
		return opt;
	}

	private NetworkObjects loadApps(MesaRequest req) throws Exception {
		NetworkObjects opt = new NetworkObjects(this.getLogger());
		opt.loadApps(
				loadPolicy(IpRepApplicationPolicy.class, IpRepApplicationPolicy.DOC_TYPE, req),
				loadPolicy(WebApplicationPolicy.class, WebApplicationPolicy.DOC_TYPE, req),
				loadPolicy(PamApplicationPolicy.class, PamApplicationPolicy.DOC_TYPE, req),
				loadPolicy(UrlCategoryPolicy.class, UrlCategoryPolicy.DOC_TYPE, req),
				loadPolicy(UrlCustomPolicy.class, UrlCustomPolicy.DOC_TYPE, req),
				loadPolicy(DomainCategoryPolicy.class, DomainCategoryPolicy.DOC_TYPE, req),
				loadPolicy(DomainCustomPolicy.class, DomainCustomPolicy.DOC_TYPE, req),
				loadPolicy(ApplicationCollectionPolicy.class, ApplicationCollectionPolicy.DOC_TYPE, req) 
			);
		markInUse(opt, req);
		return opt;
	}
	
	/**
	 * Only the two domain policies; the other application policies in loadApps are not read.
	 */
	private NetworkObjects loadDomainApps(MesaRequest req) throws Exception {
		NetworkObjects opt = new NetworkObjects(this.getLogger());
		opt.loadDomainApps(
				loadPolicy(DomainCategoryPolicy.class, DomainCategoryPolicy.DOC_TYPE, req),
				loadPolicy(DomainCustomPolicy.class, DomainCustomPolicy.DOC_TYPE, req)
			);
		markInUse(opt, req);
		return opt;
	}
	
	/**
	 * The single-policy loaders for inspections, schedules and services still pay for every policy
	 * markInUse reads, because marking scans all referencing policies whatever the route.
	 */
	private NetworkObjects loadInspections(MesaRequest req) throws Exception {
		NetworkObjects opt = new NetworkObjects(this.getLogger());
		opt.loadInspections(
				loadPolicy(IpsPolicy.class, IpsPolicy.DOC_TYPE, req)
			);
		markInUse(opt, req);
		return opt;
	}
	
	private NetworkObjects loadSchedules(MesaRequest req) throws Exception {
		NetworkObjects opt = new NetworkObjects(this.getLogger());
		opt.loadSchedules(
				loadPolicy(SchedulePolicy.class, SchedulePolicy.DOC_TYPE, req)
			);
		markInUse(opt, req);
		return opt;
	}
	
	private NetworkObjects loadServices(MesaRequest req) throws Exception {
		NetworkObjects opt = new NetworkObjects(this.getLogger());
		opt.loadServices(
				loadPolicy(IpsEventServicePolicy.class, IpsEventServicePolicy.DOC_TYPE, req)
			);
		markInUse(opt, req);
		return opt;
	}
	
	/**
	 * Collects reference lists from the holder's own collections and from the rules and objects of
	 * other policies, and passes each list to the holder's markInUse. Every route calls it. When
	 * the deployment model is Appliance it reads seven more policies per request: NAP, IPS,
	 * outbound SSL, inbound SSL, IPS event filters, translation rules and system alerts. Any other
	 * deployment model returns before reading any of them.
	 */
	void markInUse(NetworkObjects ipo, MesaRequest req) throws Exception {
		PolicyType nap;
		IpsPolicy ips;
		SslPolicy sslOut;
		SslInboundPolicy sslIn;
		IpsEventFiltersPolicy ipsef;
		TranslationRulesPolicy xlate;
		SystemAlertPolicy sys;
		
		// only the appliance deployment marks objects in use
		if (!MesaProperties.DeploymentModel.equals("Appliance")) return;

		// mark collection members in use
		for (AddressCollectionType i : ipo.addressCollectionObjects)
			ipo.markInUse(i.getAddresses());
		
		// The two collection loops read the holder's own collection lists, filled by the route's
		// load method. The policy scans below load their policies whatever the route loaded.
		for (ApplicationCollectionType i : ipo.appCollectionObjects)
			ipo.markInUse(i.getApplications());
		
		// mark nap objects in use
		nap = loadPolicy(NapPolicy.class, NapPolicy.DOC_TYPE, req).getRoot();
		// Each NAP rule contributes six reference lists: sources, destinations, apps, responses,
		// inspections and schedules.
		for (RuleType i : nap.getRules()) {
			ipo.markInUse(i.getSources()); 
			ipo.markInUse(i.getDests());
			ipo.markInUse(i.getApps());
			ipo.markInUse(i.getResponses());
			ipo.markInUse(i.getInspections());
			ipo.markInUse(i.getSchedules()); 
		}
		
		// mark ips objects in use
		ips = loadPolicy(IpsPolicy.class, IpsPolicy.DOC_TYPE, req);
		// One list is reused across IPS objects. For each object, the quarantine references of its
		// security events are gathered and marked, and events with a null quarantine are skipped.
		// For example, an object whose three events carry quarantines A, null and B marks A and B.
		List<EntityRefType> quarantines = new ArrayList<EntityRefType>();
		for (IpsObjectType i : ips.getRoot().getIpsObjects()) {
			ipo.markInUse(i.getResponses());
			for (SecurityEventType se : i.getSecurityEvents())
				if (se.getQuarantine() != null)
					quarantines.add(se.getQuarantine());
			ipo.markInUse(quarantines);
			// Clearing after each object keeps earlier objects' quarantines from being passed
			// again with the next one.
			quarantines.clear();
		}
		
		// mark ssl-out objects in use
		sslOut = loadPolicy(SslPolicy.class, SslPolicy.DOC_TYPE, req);
		// Outbound SSL rules give sources, destinations, domains and schedules. The fully
		// qualified RuleType keeps this generated type apart from the NAP RuleType imported above.
		for (com.ibm.alps.jaxb.ssl_policy.v2_1.RuleType i : sslOut.getRoot().getRules()) {
			ipo.markInUse(i.getSources());
			ipo.markInUse(i.getDests());
			ipo.markInUse(i.getDomains());
			ipo.markInUse(i.getSchedules());
		}
		
		// mark ssl-in objects in use
		sslIn = loadPolicy(SslInboundPolicy.class, SslInboundPolicy.DOC_TYPE, req);
		// Inbound SSL rules contribute only source and destination references.
		for (com.ibm.alps.jaxb.ssl_inbound_policy.v2_1.RuleType i : sslIn.getRoot().getRules()) {
			ipo.markInUse(i.getSources());
			ipo.markInUse(i.getDests());
		}

		// mark ips-event-filters objects in use
		ipsef = loadPolicy(IpsEventFiltersPolicy.class, IpsEventFiltersPolicy.DOC_TYPE, req);
		// Event filter rules add intruders, victims, responses and services; services is the only
		// scan here that passes event service references.
		for (com.ibm.alps.jaxb.event_filter.v2_1.RuleType i : ipsef.getRoot().getRules()) {
			ipo.markInUse(i.getIntruders());
			ipo.markInUse(i.getVictims());
			ipo.markInUse(i.getResponses());
			ipo.markInUse(i.getServices());
		}
		
		// mark atp objects in use
		xlate = loadPolicy(TranslationRulesPolicy.class, TranslationRulesPolicy.DOC_TYPE, req);
		// Translation rule objects contribute only their response references.
		for (TranslationRuleType i : xlate.getRoot().getTranslationRuleObjects()) 
			ipo.markInUse(i.getResponses());
		
		// mark system-alert objects in use
		sys = loadPolicy(SystemAlertPolicy.class, SystemAlertPolicy.DOC_TYPE, req);
		// System alerts hold one response list at the policy root rather than one per rule.
		ipo.markInUse(sys.getRoot().getResponses());
		
	}

}
