/*
 * Serves system events as a CSV download, a filtered JSON list, or a single event by id. Each
 * request builds a fresh SystemEvents and loads rows with or without the filter query parameter. A
 * null load result is answered with 404. TO_JSON_FIELDS picks the list field and the six event
 * fields that go into JSON.
 */
package com.ibm.mesa.feature.events;

import com.ibm.mesa.core.events.EventsServlet;
import com.ibm.mesa.core.json.Json;
import com.ibm.mesa.core.literals;
import com.ibm.mesa.core.servlet.MesaRequest;
import com.ibm.mesa.core.servlet.MesaResponse;
import com.ibm.mesa.core.types.Tuple2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import javax.servlet.http.HttpServletResponse;

public class SystemEventsServlet extends EventsServlet {
    /**
     * The SystemEvents entry serializes only its systemEvents field, which is why the list handler
     * stores its ranged result back into that field.
     */
    static final Map<Class,String[]> TO_JSON_FIELDS = literals.<Class, String[]>Map(
	    literals.<Class, String[]>Tuple(
		    SystemEvents.class, 
		    literals.<String>Array("systemEvents")),
	    literals.<Class, String[]>Tuple(
		    SystemEvent.class,
		    literals.<String>Array("id","occurred","tzOffset","eventid","priority","description"))
	    );

	public SystemEventsServlet() {
		super();
		setPaths(literals.<Tuple2<String,String>>Array(PATH_BASE, PATH_EVENT_ID));
		setOptions("html", PATH_BASE, "GET");
		setOptions("json", PATH_BASE, "GET");
		setOptions("json", PATH_EVENT_ID, "GET");
	}

	@Override
	protected void doGet(MesaRequest request, MesaResponse response)
			throws Exception {
		String format = request.getQueryStringParameter("format");
		// This GET only produces CSV; any other or missing format gets 400.
		if (!"csv".equals(format)) {
			response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
			return;
		} 
		SystemEvents events = new SystemEvents();
		List<SystemEvent> systemEvents = null;
		String filterString = request.getQueryStringParameter("filter");
		if (filterString == null) {
		    systemEvents = events.loadEvents();
		} else {
		    systemEvents = events.loadEvents(filterString);
		}
		if (systemEvents == null) {
		    response.setStatus(HttpServletResponse.SC_NOT_FOUND);
		} else {
		    // Rows go to a temporary file first and are then sent as export.csv. The finally block
		    // closes the stream and deletes the file even when writing fails.
		    File temp = File.createTempFile("system_events", "csv");
		    FileOutputStream tempStream = null;
		    try {
			tempStream = new FileOutputStream(temp);
			OutputStreamWriter tempWriter = new OutputStreamWriter(tempStream, "UTF-8");
			String lineSep = System.getProperty("line.separator");
			// Header order matches the per-row writes below.
			tempWriter.write("id,occurred,eventid,priority,description,tzOffset");
			tempWriter.write(lineSep);
			for (SystemEvent event : systemEvents) {
			    tempWriter.write(event.id.toString()+",");
			    tempWriter.write(event.occurred.toString()+",");
			    tempWriter.write(event.eventid.toString()+",");
			    tempWriter.write(event.priority.toString()+",");
			    // Only the description is quoted, with inner quotes doubled as CSV requires, e.g.
			    // say "hi" becomes "say ""hi""". The other fields are written raw.
			    tempWriter.write("\""+event.getDescription().toString().replace("\"", "\"\"")+"\",");
			    tempWriter.write(event.tzOffset.toString());
			    tempWriter.write(lineSep);
			}
			// Closing flushes the UTF-8 writer so the file is complete before it is sent.
			tempWriter.close();
	        	sendFile(temp, response, "export.csv");
		    } finally {
		        if (tempStream != null) tempStream.close();
		        if (temp != null) temp.delete();
		    }
		}
	}

	@Override
	protected void doRestGet(MesaRequest request, MesaResponse response)
			throws Exception {
	    SystemEvents events = new SystemEvents();
	    List<SystemEvent> systemEvents = null;
	    String filterString = request.getQueryStringParameter("filter");
	    if (filterString == null) {
	        systemEvents = events.loadEvents();
	    } else {
		systemEvents = events.loadEvents(filterString);
	    }
	    if (systemEvents == null) {
	        response.setStatus(HttpServletResponse.SC_NOT_FOUND);
	    } else {
		// Only the part of the list that getRange returns is serialized.
		events.systemEvents = getRange(systemEvents, request, response);
		response.setStatus(HttpServletResponse.SC_OK);
		response.getWriter().write(Json.toJson(events, TO_JSON_FIELDS, TO_JSON_FIELDS.keySet().toArray(new Class[0])));
	    }
	}

	@Override
	protected void doRestGet(MesaRequest request, MesaResponse response, String path,
			String[] args) throws Exception {
	    SystemEvents events = new SystemEvents();
	    switch (path) {
		case "id":
		    String id = args[0];
		    // The id is reused as an eq filter, so lookup goes through the same filter path.
		    // Anything but exactly one match, including an id that makes the filter fail, gives
		    // 404.
		    List<SystemEvent> systemEvent = events.loadEvents("id eq "+id);
		    if (systemEvent == null || systemEvent.size() != 1) {
			response.setStatus(HttpServletResponse.SC_NOT_FOUND);
		    } else {
			SystemEvent event = systemEvent.get(0);
			response.setStatus(HttpServletResponse.SC_OK);
			response.getWriter().write(Json.toJson(event, TO_JSON_FIELDS, TO_JSON_FIELDS.keySet().toArray(new Class[0])));
		    }
		    break;
		default:
		    // Paths other than id are answered with 404.
		    response.setStatus(HttpServletResponse.SC_NOT_FOUND);
	    }

	}
}
