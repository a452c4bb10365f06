/*
 * Serves advanced threat events over HTTP. A CSV export of every event comes from the plain GET,
 * and JSON comes from the REST paths. Each request builds a fresh AdvancedThreatEvents model and
 * fills it through one of its query methods. It may narrow the list with the inherited getRange
 * and rewrites stored codes into localised text. It then puts the result back into the model's
 * list, so Json.toJson writes it using the field lists in TO_JSON_FIELDS.
 */
package com.ibm.alps.feature.atp.events;

import com.ibm.mesa.core.events.EventsServlet;
import com.ibm.mesa.core.i18n.I18n;
import com.ibm.mesa.core.json.Json;
import com.ibm.mesa.core.literals;
import com.ibm.mesa.core.servlet.MesaRequest;
import com.ibm.mesa.core.servlet.MesaResponse;
import com.ibm.mesa.core.types.NameValuePair;
import com.ibm.mesa.core.types.Tuple2;
import com.ibm.mesa.core.types.Tuple4;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.servlet.http.HttpServletResponse;

public class AdvancedThreatEventsServlet extends EventsServlet
{
	/**
	 * Names the fields written for each class. The AdvancedThreatEvent entry also gives the CSV
	 * header and column order. doGet reads each of those names as a public field by reflection, so
	 * a name with no matching public field throws there.
	 */
	static final Map<Class, String[]> TO_JSON_FIELDS = literals.Map(	
			literals.Tuple(AdvancedThreatEvents.class, literals.Array("advancedThreatEvents")),
			literals.Tuple(AdvancedThreatEvent.class, literals.Array("id", "occurred", "tzOffset", "alertUuid", "alertTime", "type", "severity", "action", "ruleUuid", 
					"agentUuid", "agentName", "agentType", "agentAddr", "vendorId", 
					"vendorSeverity", "vendorType", "vendorCategory", "vendorUri", "vendorSummary", "quarantineDetails")),
			literals.Tuple(NameValuePair.class, literals.Array("name", "value"))
			);
	
	private static final String I18N_ROOT = "events.advanced_threat."; //$NON-NLS-1$
	
	public AdvancedThreatEventsServlet()
	{
		// Each tuple pairs a path key, which doRestGet matches in its switch, with a regex whose
		// one group becomes matchParts[0]. Because the group is "(.+)", a path with nothing after
		// the last slash matches none of these.
		String uriPortion = "(.+)";
		Tuple2<String,String> anyPath = literals.Tuple("any", "^/all/" + uriPortion + "$"); //$NON-NLS-1$
		Tuple2<String,String> agentNamePath = literals.Tuple("agentname", "^/agentname/" + uriPortion + "$"); //$NON-NLS-1$
		Tuple2<String,String> typePath = literals.Tuple("type", "^/type/" + uriPortion + "$"); //$NON-NLS-1$
		Tuple2<String,String> severityPath = literals.Tuple("severity", "^/severity/" + uriPortion + "$"); //$NON-NLS-1$
		Tuple2<String,String> actionPath = literals.Tuple("action", "^/action/" + uriPortion + "$"); //$NON-NLS-1$
		Tuple2<String,String> summaryPath = literals.Tuple("vendorsummary", "^/vendorsummary/" + uriPortion + "$"); //$NON-NLS-1$
		Tuple2<String,String> timePath = literals.Tuple("time", "^/time/" + uriPortion + "$"); //$NON-NLS-1$
		
		// Only the base path offers html. Every registered path, including the base, answers JSON,
		// and only to GET.
		setPaths(literals.Array(PATH_BASE, PATH_EVENT_ID, anyPath, 
				agentNamePath, typePath, severityPath, actionPath, summaryPath, timePath));
		
		setOptions("html", PATH_BASE, "GET"); //$NON-NLS-1$ //$NON-NLS-2$
		setOptions("json", PATH_BASE, "GET"); //$NON-NLS-1$ //$NON-NLS-2$
		setOptions("json", PATH_EVENT_ID, "GET"); //$NON-NLS-1$ //$NON-NLS-2$
		setOptions("json", anyPath, "GET"); //$NON-NLS-1$ //$NON-NLS-2$
		setOptions("json", agentNamePath, "GET"); //$NON-NLS-1$ //$NON-NLS-2$
		setOptions("json", typePath, "GET"); //$NON-NLS-1$ //$NON-NLS-2$
		setOptions("json", severityPath, "GET"); //$NON-NLS-1$ //$NON-NLS-2$
		setOptions("json", actionPath, "GET"); //$NON-NLS-1$ //$NON-NLS-2$ 
		setOptions("json", summaryPath, "GET"); //$NON-NLS-1$ //$NON-NLS-2$
		setOptions("json", timePath, "GET"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * This GET serves only the CSV export of all events (format=csv); any other format is answered
	 * with 400. Values are written as stored, not localised.
	 */
	@Override
	protected void doGet(MesaRequest req, MesaResponse resp) throws Exception
	{
		// A missing format parameter or any value other than exactly "csv" gets 400 with no body.
		if (!"csv".equals(req.getQueryStringParameter("format"))) //$NON-NLS-1$ //$NON-NLS-2$
		{
			resp.setStatus(HttpServletResponse.SC_BAD_REQUEST);
			return;
		}
		// The whole export is written to a temporary file before anything is sent. The finally
		// block deletes that file whether sending succeeds or fails.
		File temp = File.createTempFile("advanced_threat_events", "csv"); //$NON-NLS-1$ //$NON-NLS-2$
		OutputStreamWriter out = null;
		try
		{
			out = new OutputStreamWriter(new FileOutputStream(temp), "UTF-8"); //$NON-NLS-1$
			String[] columns = TO_JSON_FIELDS.get(AdvancedThreatEvent.class);
			out.write(String.join(",", columns)); //$NON-NLS-1$
			out.write(System.getProperty("line.separator")); //$NON-NLS-1$
			for (AdvancedThreatEvent event : new AdvancedThreatEvents().getEvents())
			{
				for (int i = 0; i < columns.length; i++)
				{
					// Each column is read from the public field of the same name, so the CSV holds
					// stored values, not the localised ones the JSON paths return.
					Object value = AdvancedThreatEvent.class.getField(columns[i]).get(event);
					// List-valued fields are flattened into one cell. For example, pairs (a,1) and
					// (b,2) become a={1},b={2}.
					if (value instanceof List)
					{
						StringBuilder pairs = new StringBuilder();
						for (Object o : (List<?>) value)
							pairs.append(pairs.length() == 0 ? "" : ",").append(((NameValuePair<?>) o).name).append("={").append(((NameValuePair<?>) o).value).append("}"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
						value = pairs;
					}
					// Every cell is quoted and inner quotes are doubled, so he said "hi" is
					// written as "he said ""hi""". A null field becomes an empty quoted cell.
					out.write((i == 0 ? "" : ",") + "\"" + (value == null ? "" : value.toString().replace("\"", "\"\"")) + "\""); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$
				}
				out.write(System.getProperty("line.separator")); //$NON-NLS-1$
			}
			// Closing before sendFile flushes the writer, so the file is complete when it is sent.
			// Closing it again in finally has no effect on an already closed writer.
			out.close();
			sendFile(temp, resp, "export.csv"); //$NON-NLS-1$
		}
		finally
		{
			if (out != null)
			{
				try { out.close(); } catch (IOException e) { /* already failing or closed */ }
			}
			temp.delete();
		}
	}

	@Override
	protected void doRestGet(MesaRequest req, MesaResponse resp) throws Exception
	{
		AdvancedThreatEvents model = new AdvancedThreatEvents();
		List<AdvancedThreatEvent> toSubset = null;
		// A 0-0 range request returns the matching localised values for one column instead of
		// events. Those values are already translated, so globalizeStrings runs only on the normal
		// path.
		if ((toSubset = getValueEnumeration(req, resp)) == null)
		{
			List<AdvancedThreatEvent> events = model.getEvents();
			toSubset = getRange(events, req, resp);
			
			globalizeStrings(toSubset);
		}
		// Swapping in the subset is what makes Json.toJson write only these events, through the
		// advancedThreatEvents field.
		model.advancedThreatEvents = toSubset;
		resp.setStatus(HttpServletResponse.SC_OK);
		resp.getWriter().write(Json.toJson(model, TO_JSON_FIELDS));
	}
	
	@Override
	protected void doRestGet(MesaRequest req, MesaResponse resp, String path, String[] matchParts) throws Exception
	{
		AdvancedThreatEvents model = new AdvancedThreatEvents();
		
		// The single captured group is taken as the event id. A lookup that finds no row, or
		// fails, returns null and gives 404.
		if (path.equals("id")) //$NON-NLS-1$
		{
			AdvancedThreatEvent event = model.getEventById(matchParts[0]);
			if (event == null)
				resp.setStatus(HttpServletResponse.SC_NOT_FOUND);
			else
			{
				globalizeStrings(event);
				resp.setStatus(HttpServletResponse.SC_OK);
				resp.getWriter().write(Json.toJson(event, TO_JSON_FIELDS));
			}
		}
		else
		{
			// The raw text goes to getEvents, which escapes LIKE wildcards and turns a leading or
			// trailing * into %. For the time path it is parsed as a millisecond range instead.
			String filterText = matchParts[0];
			List<AdvancedThreatEvent> toSubset = null;
			
			switch (path)
			{
			case "any": //$NON-NLS-1$
				toSubset = model.getEvents(filterText, AdvancedThreatEvents.FilterColumn.ANY);
				break;
			case "agentname": //$NON-NLS-1$
				toSubset = model.getEvents(filterText, AdvancedThreatEvents.FilterColumn.AGENT_NAME);
				break;
			case "type": //$NON-NLS-1$
				toSubset = model.getEvents(filterText, AdvancedThreatEvents.FilterColumn.TYPE);
				break;
			case "severity": //$NON-NLS-1$
				toSubset = model.getEvents(filterText, AdvancedThreatEvents.FilterColumn.SEVERITY);
				break;
			case "action": //$NON-NLS-1$
				toSubset = model.getEvents(filterText, AdvancedThreatEvents.FilterColumn.ACTION);
				break;
			case "vendorsummary": //$NON-NLS-1$
				toSubset = model.getEvents(filterText, AdvancedThreatEvents.FilterColumn.VENDOR_SUMMARY);
				break;
			case "time": //$NON-NLS-1$
				toSubset = model.getEvents(filterText, AdvancedThreatEvents.FilterColumn.TIME);
				break;
			// A path key with no case here gets 404 with no body.
			default:
				resp.setStatus(HttpServletResponse.SC_NOT_FOUND);
				return;
			}
			
			// Paging through getRange happens after the filtered query, so the database always
			// returns every match.
			toSubset = getRange(toSubset, req, resp);
			globalizeStrings(toSubset);
			model.advancedThreatEvents = toSubset;
			resp.setStatus(HttpServletResponse.SC_OK);
			resp.getWriter().write(Json.toJson(model, TO_JSON_FIELDS));
		}
	}
	
	/**
	 * Rewrites the events in place, so the caller's list now holds display text rather than stored
	 * codes.
	 */
	private void globalizeStrings(List<AdvancedThreatEvent> events)
	{
		for (AdvancedThreatEvent o : events)
			globalizeStrings(o);
	}
	
	private void globalizeStrings(AdvancedThreatEvent event)
	{
		if (event == null) return;
		
		// Only the two known action codes are translated; any other action is left as stored.
		if (event.action != null)
		{
			switch (event.action)
			{
			case "None": event.action = I18n.t(I18N_ROOT + "action_state.none"); break; //$NON-NLS-1$ //$NON-NLS-2$
			case "QuarantineCreated": event.action = I18n.t(I18N_ROOT + "action_state.quarantine_created"); break; //$NON-NLS-1$ //$NON-NLS-2$
			}
		}
		
		// Lowercasing with Locale.ENGLISH keeps the key stable under any default locale. For
		// example, "High" looks up events.advanced_threat.severity_state.high.
		if (event.severity != null)
			event.severity = I18n.t(I18N_ROOT + "severity_state." + event.severity.toLowerCase(Locale.ENGLISH)); //$NON-NLS-1$
		
		if (event.type != null)
			event.type = I18n.t(I18N_ROOT + "type_state." + event.type.toLowerCase(Locale.ENGLISH)); //$NON-NLS-1$

		// Agent types need an exact, case-sensitive match; unlisted types stay unchanged.
		if (event.agentType != null)
		{
			switch (event.agentType)
			{
			case "FireEye WebMPS 6.2": event.agentType = I18n.t(I18N_ROOT + "agent_type_state.fireeye_mps_6_2"); break; //$NON-NLS-1$ //$NON-NLS-2$
			case "FireEye MAS": event.agentType = I18n.t(I18N_ROOT + "agent_type_state.fireeye_mas"); break; //$NON-NLS-1$ //$NON-NLS-2$
			case "Generic": event.agentType = I18n.t(I18N_ROOT + "agent_type_state.generic"); break; //$NON-NLS-1$ //$NON-NLS-2$
			case "QRadar": event.agentType = I18n.t(I18N_ROOT + "agent_type_state.qradar"); break; //$NON-NLS-1$ //$NON-NLS-2$
			case "Unknown": event.agentType = I18n.t(I18N_ROOT + "agent_type_state.unknown"); break; //$NON-NLS-1$ //$NON-NLS-2$
			}
		}
		
		// Only the pair names are localised, looked up by their lowercased form; the pair values
		// are left as they are.
		for (NameValuePair pair : event.vendorSummary)
			pair.name = I18n.t(I18N_ROOT + "summary_pair_name." + pair.name.toLowerCase(Locale.ENGLISH)); //$NON-NLS-1$
	}

	/**
	 * Lists the localised values of a filterable column that match the prefix given in the query string, for an empty range
	 * request (0-0). Returns null when the request is not such an enumeration request.
	 */
	@Deprecated
	private List<AdvancedThreatEvent> getValueEnumeration(MesaRequest req, MesaResponse resp)
	{
		// The tuple holds whether a range header was sent and then its start and end.
		Tuple4<Boolean,Integer,Integer,Integer> ranges = req.getRangeDetails();
		boolean wasRangeRequest = ranges.o1;
		int start = ranges.o2;
		int end = ranges.o3;
		
		// Any request that is not a 0-0 range request falls through to the normal event listing.
		if (!wasRangeRequest || start != 0 || end != 0)
			return null;
		
		List<AdvancedThreatEvent> filterValues = null;
		String relevantArgument = null;
		// The method returns inside the loop as soon as one recognised key builds a list, so the
		// first of type, severity or action met in the map's key order wins.
		for (String key : req.getQueryStringParameterMap().keySet())
		{
			switch (key)
			{
			case "type": //$NON-NLS-1$
				relevantArgument = req.getQueryStringParameter(key);
				filterValues = new ArrayList<>();
				for (String type : getMatchingValues(relevantArgument,
						I18n.t(I18N_ROOT + "type_state.compromise"), //$NON-NLS-1$
						I18n.t(I18N_ROOT + "type_state.reputation"), //$NON-NLS-1$
						I18n.t(I18N_ROOT + "type_state.intrusion"), //$NON-NLS-1$
						I18n.t(I18N_ROOT + "type_state.malware"), //$NON-NLS-1$
						I18n.t(I18N_ROOT + "type_state.exposure"), //$NON-NLS-1$
						I18n.t(I18N_ROOT + "type_state.unknown"))) //$NON-NLS-1$
				{
					AdvancedThreatEvent o = new AdvancedThreatEvent();
					o.type = type;
					// Ids are synthetic, numbered 1 to n in list order, and do not refer to stored
					// events.
					o.id = filterValues.size() + 1L;
					filterValues.add(o);
				}
				break;
			case "severity": //$NON-NLS-1$
				relevantArgument = req.getQueryStringParameter(key);
				filterValues = new ArrayList<>();
				for (String severity : getMatchingValues(relevantArgument,
						I18n.t(I18N_ROOT + "severity_state.high"), //$NON-NLS-1$
						I18n.t(I18N_ROOT + "severity_state.medium"), //$NON-NLS-1$
						I18n.t(I18N_ROOT + "severity_state.low"), //$NON-NLS-1$
						I18n.t(I18N_ROOT + "severity_state.unknown"))) //$NON-NLS-1$
				{
					AdvancedThreatEvent o = new AdvancedThreatEvent();
					o.severity = severity;
					o.id = filterValues.size() + 1L;
					filterValues.add(o);
				}
				break;
			case "action": //$NON-NLS-1$
				relevantArgument = req.getQueryStringParameter(key);
				filterValues = new ArrayList<>();
				for (String action : getMatchingValues(relevantArgument,
						I18n.t(I18N_ROOT + "action_state.none"), //$NON-NLS-1$
						I18n.t(I18N_ROOT + "action_state.quarantine_created"))) //$NON-NLS-1$
				{
					AdvancedThreatEvent o = new AdvancedThreatEvent();
					o.action = action;
					o.id = filterValues.size() + 1L;
					filterValues.add(o);
				}
				break;
			}
		
			if (filterValues != null)
			{
				// The range header reports all matches as one page starting at 0.
				resp.setRangeHeader(0, filterValues.size(), filterValues.size());
				return filterValues;
			}
		}
		
		return null;
	}
	
	@Deprecated
	private String[] getMatchingValues(String pattern, String ...values)
	{
		// A pattern of zero or one character returns every value. Otherwise the last character is
		// dropped and the rest is used as a case-insensitive prefix. For example, "me*" becomes
		// "me" and matches "Medium".
		if (values.length == 0 || pattern.length() <= 1)
			return values;
		
		pattern = pattern.substring(0, pattern.length() - 1);
		List<String> finalValues = new ArrayList<>(values.length);
		
		for (String value : values)
		{
			if (value.length() >= pattern.length() && value.substring(0, pattern.length()).equalsIgnoreCase(pattern))
				finalValues.add(value);
		}
		
		return finalValues.toArray(new String[0]);
	}
}
