/*
 * Exposes NetworkAccessEvents over HTTP: a collection route that pages filtered events into JSON,
 * a per-id route, and a CSV download. Each request builds a fresh NetworkAccessEvents, so no event
 * list is shared between requests. The shared load helper applies the optional filter, and a null
 * result is answered with 404.
 */
package com.ibm.alps.feature.events.network_access;

import com.ibm.mesa.core.events.EventsServlet;
import com.ibm.mesa.core.json.Json;
import com.ibm.mesa.core.literals;
import com.ibm.mesa.core.servlet.MesaRequest;
import com.ibm.mesa.core.servlet.MesaResponse;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletResponse;

/**
 * Lists the network access events of NetworkAccessEvents (optionally narrowed by a "filter"
 * expression such as "dstip eq 10.0.0.1"), reads one by id, and exports them as CSV
 * (GET with format=csv).
 */
public class NetworkAccessEventsServlet extends EventsServlet {
	/**
	 * Output field lists for the wrapper and for each event. id, occurred and tzOffset come from
	 * the Event base class; the rest come from NetworkAccessEvent.
	 */
	static final Map<Class, String[]> TO_JSON_FIELDS = literals.Map(
			literals.Tuple(NetworkAccessEvents.class, literals.Array("networkAccessEvents")),
			literals.Tuple(NetworkAccessEvent.class, literals.Array("id", "occurred", "tzOffset", "ruleuuid", "srcip", "dstip",
					"srcport", "dstport", "protocol", "userid", "appid", "action", "adapterid", "adaptermode")));

	public NetworkAccessEventsServlet() {
		setPaths(literals.Array(PATH_BASE, PATH_EVENT_ID));
		setOptions("html", PATH_BASE, "GET");
		setOptions("json", PATH_BASE, "GET");
		setOptions("json", PATH_EVENT_ID, "GET");
	}

	private static List<NetworkAccessEvent> load(NetworkAccessEvents events, MesaRequest request) {
		String filterString = request.getQueryStringParameter("filter");
		return filterString == null ? events.loadEvents() : events.loadEvents(filterString);
	}

	@Override
	protected void doGet(MesaRequest request, MesaResponse response) throws Exception {
		// The non-REST GET serves only the CSV export; any other format is answered with 400.
		if (!"csv".equals(request.getQueryStringParameter("format"))) {
			response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
			return;
		}
		List<NetworkAccessEvent> events = load(new NetworkAccessEvents(), request);
		if (events == null) {
			response.setStatus(HttpServletResponse.SC_NOT_FOUND);
			return;
		}
		// Output is written to a temporary file, which is sent and then deleted in the finally
		// block whether or not sending succeeds.
		File temp = File.createTempFile("network_access_events", "csv");
		OutputStreamWriter out = null;
		try {
			out = new OutputStreamWriter(new FileOutputStream(temp), "UTF-8");
			String lineSep = System.getProperty("line.separator");
			out.write("id,occurred,tzOffset,ruleuuid,srcip,dstip,srcport,dstport,protocol,userid,appid,action,adapterid,adaptermode");
			out.write(lineSep);
			for (NetworkAccessEvent e : events) {
				// id, occurred and tzOffset are written unquoted. Every other value is quoted with
				// inner quotes doubled and null written as empty, e.g. a"b becomes "a""b".
				out.write(e.id + "," + e.occurred + "," + e.tzOffset);
				for (String value : literals.Array(e.getRuleuuid(), e.getSrcip(), e.getDstip(), e.getSrcport(), e.getDstport(),
						e.getProtocol(), e.getUserid(), e.getAppid(), e.getAction(), e.getAdapterid(), e.getAdaptermode()))
					out.write(",\"" + (value == null ? "" : value.replace("\"", "\"\"")) + "\"");
				out.write(lineSep);
			}
			// Closed before sendFile so that all buffered text reaches the file; the second close
			// in finally has no effect on a writer that is already closed.
			out.close();
			sendFile(temp, response, "export.csv");
		} finally {
			if (out != null)
				out.close();
			temp.delete();
		}
	}

	@Override
	protected void doRestGet(MesaRequest request, MesaResponse response) throws Exception {
		NetworkAccessEvents events = new NetworkAccessEvents();
		List<NetworkAccessEvent> list = load(events, request);
		if (list == null) {
			response.setStatus(HttpServletResponse.SC_NOT_FOUND);
			return;
		}
		// Replaces the loaded list with the requested range directly on the field, so the JSON
		// built from events holds only that page.
		events.networkAccessEvents = getRange(list, request, response);
		response.setStatus(HttpServletResponse.SC_OK);
		response.getWriter().write(Json.toJson(events, TO_JSON_FIELDS));
	}

	@Override
	protected void doRestGet(MesaRequest request, MesaResponse response, String path, String[] args) throws Exception {
		// Only the "id" route is served; anything other than exactly one match is a 404.
		List<NetworkAccessEvent> event = path.equals("id") ? new NetworkAccessEvents().loadEvents("id eq " + args[0]) : null;
		if (event == null || event.size() != 1) {
			response.setStatus(HttpServletResponse.SC_NOT_FOUND);
			return;
		}
		response.setStatus(HttpServletResponse.SC_OK);
		// A single event is serialized with the NetworkAccessEvent field list from TO_JSON_FIELDS.
		response.getWriter().write(Json.toJson(event.get(0), TO_JSON_FIELDS));
	}
}
