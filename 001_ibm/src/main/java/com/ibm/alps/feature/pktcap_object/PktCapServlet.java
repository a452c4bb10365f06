/*
 * Provides an HTML page and JSON create, read, update and delete endpoints for packet capture
 * objects held in the pktcap policy. Each handler loads the policy with loadServletPolicy, works
 * on its pktCapObjects list, and calls savePolicy after a create, update or delete. Two built-in
 * objects, identified by fixed UUIDs, answer 405 to update and delete requests. When they are
 * read, their names and comments are replaced with localized strings. The server assigns uuid and
 * objType; clients may write only the four fields in FROM_JSON_FIELDS.
 */
package com.ibm.alps.feature.pktcap_object;

import static com.ibm.mesa.core.literals.*;

import com.ibm.alps.jaxb.pktcap_object.v1_0.PktCapObjectType;
import com.ibm.alps.jaxb.pktcap_object.v1_0.PolicyType;
import com.ibm.mesa.core.Page;
import com.ibm.mesa.core.i18n.I18n;
import com.ibm.mesa.core.json.Json;
import com.ibm.mesa.core.servlet.MesaRequest;
import com.ibm.mesa.core.servlet.MesaResponse;
import com.ibm.mesa.core.servlet.MesaServlet;

import java.util.List;
import java.util.Map;
import java.util.UUID;

public class PktCapServlet extends MesaServlet {
	
	/**
	 * Output includes uuid and objType, which FROM_JSON_FIELDS leaves out.
	 */
	static final Map<Class, String[]> TO_JSON_FIELDS =
			Map( Tuple(PolicyType.class,        Array("pktCapObjects")),
				 Tuple(PktCapObjectType.class,  Array("uuid", "name", "comment", "objType", "captureType", "maxPackets")));
	
	/**
	 * Clients can set only these four fields; uuid and objType are assigned by the server.
	 */
	static final Map<Class, String[]> FROM_JSON_FIELDS =
			Map( Tuple(PktCapObjectType.class,  Array("name", "comment", "captureType", "maxPackets")));
	
	/**
	 * Index 0 gets the "_packet_" strings and index 1 the "_conn_" strings in globalizeStrings.
	 */
	private static final String[] PROTECTED_OBJECT_UUIDS =
		    Array("a4116380-8d49-0130-2244-026dcf7d5b9c", "70e7d9dc-a059-4f64-a033-25562010935e");
	
	public PktCapServlet() {
		super(PktCapPolicy.DOC_TYPE, PktCapPolicy.class);
		setPaths(Array(PATH_BASE, PATH_UUID));
		// HTML is served for the collection by GET only. JSON allows GET and POST on the
		// collection and GET, PUT and DELETE on a single UUID.
		setOptions("html",  PATH_BASE, "GET");
	    setOptions("json", PATH_BASE, "GET,POST");
	    setOptions("json", PATH_UUID, "GET,PUT,DELETE");
	}
	
	// Replaces the names and comments of the built-in objects with localized strings
	private void globalizeStrings( List<PktCapObjectType> pktcaps ) {
	    for ( PktCapObjectType pktcap : pktcaps )
	      globalizeStrings( pktcap );
	  }

	/**
	 * Objects whose UUID matches neither entry are left unchanged.
	 */
	private void globalizeStrings( PktCapObjectType pktcap ) {
	    if ( pktcap.getUUID().equals( PROTECTED_OBJECT_UUIDS[0] )) {
	      pktcap.setName( I18n.t( "pktcap_object.default_capture_packet_name" ));
	      pktcap.setComment( I18n.t( "pktcap_object.default_capture_packet_comment" ));
	    } else if ( pktcap.getUUID().equals( PROTECTED_OBJECT_UUIDS[1] )) {
	      pktcap.setName( I18n.t( "pktcap_object.default_capture_conn_name" ));
	      pktcap.setComment( I18n.t( "pktcap_object.default_capture_conn_comment" ));
	    }
	  }
	
	@Override
	protected void doGet(MesaRequest req, MesaResponse res) throws Exception {
		Page page = new Page(this, req);
		res.setStatus(MesaResponse.SC_OK);

		page.process(res.getWriter());
	}
	
/**
 * REST listing of the objects in the requested range
 */
@Override
protected void doRestGet(MesaRequest req, MesaResponse res) throws Exception {
	PktCapPolicy policy = (PktCapPolicy) loadServletPolicy(req);
	// getRange selects the requested page from the full object list.
	List<PktCapObjectType> objs = getRange(policy.getRoot().getPktCapObjects(), req, res);

	res.setStatus(MesaResponse.SC_OK);

	// Localization changes only the loaded objects in memory, because this handler never saves the
	// policy.
	globalizeStrings( objs );
	// Trims the root's list to the page, so that serializing the root emits only those objects.
	policy.getRoot().getPktCapObjects().retainAll(objs);
	 res.getWriter().write(Json.toJson(policy.getRoot(), TO_JSON_FIELDS, PktCapObjectType.class));
}

/**
 * REST creation of Object
 */
@Override
protected void doRestCreate(MesaRequest req, MesaResponse res) throws Exception {

  PktCapObjectType obj = Json.fromJson(req.getBodyAsString(), PktCapObjectType.class, FROM_JSON_FIELDS);
  if (obj == null) {
    res.setStatus(MesaResponse.SC_BAD_REQUEST);
    return;
  }
  // Assigned after parsing, since neither uuid nor objType can come from the body.
  obj.setUUID(UUID.randomUUID().toString());
  obj.setObjType("pktcap");

  PktCapPolicy policy = (PktCapPolicy) loadServletPolicy(req);
  policy.getRoot().getPktCapObjects().add(obj);
  savePolicy(policy);

  res.setStatus(MesaResponse.SC_CREATED);
  // Example: a POST to ".../pktcap" gets a Location of ".../pktcap/<new uuid>".
  res.setHeader("Location", req.getRequestURI() + "/" + obj.getUUID());
  res.getWriter().write(Json.toJson(obj, TO_JSON_FIELDS, PktCapObjectType.class));
}

@Override
protected void doRestGet(MesaRequest req, MesaResponse res, String url, String[] matches) throws Exception {
	// The first regex group of PATH_UUID holds the object's UUID.
	String uuid = matches[0];
	PktCapPolicy policy = (PktCapPolicy) loadServletPolicy(req);
	PktCapObjectType obj = (PktCapObjectType) policy.getById(uuid);

	if (obj == null) {
		res.setStatus(MesaResponse.SC_NOT_FOUND);
	} else {
		res.setStatus(MesaResponse.SC_OK);
		globalizeStrings( obj );
		res.getWriter().write(Json.toJson(obj, TO_JSON_FIELDS, PktCapObjectType.class));
	}
}

/**
 * REST update of Object
 */
@Override
protected void doRestUpdate(MesaRequest req, MesaResponse res, String url, String[] matches) throws Exception {
	String uuid = matches[0];
	PktCapPolicy policy = (PktCapPolicy) loadServletPolicy(req);
	PktCapObjectType obj = (PktCapObjectType) policy.getById(uuid);
	if (obj == null) {
		res.setStatus(MesaResponse.SC_NOT_FOUND);
	} else {
		// Check if we're trying to modify a Protected Object 
		for ( String protectedObjectUuid : PROTECTED_OBJECT_UUIDS ) {
	    	if ( obj.getUUID().equals( protectedObjectUuid )) {
	    		res.setStatus( MesaResponse.SC_METHOD_NOT_ALLOWED );
	    		return;
	    	}
	    }
		// The stored object is passed to the parse. A null result gives 400 and leaves the policy
		// unsaved.
		obj = Json.fromJson(req.getBodyAsString(), obj, FROM_JSON_FIELDS);
		if (obj == null) {
			res.setStatus(MesaResponse.SC_BAD_REQUEST);
		} else {
			res.setStatus(MesaResponse.SC_OK);
			savePolicy(policy);	
			res.getWriter().write(Json.toJson(obj, TO_JSON_FIELDS, PktCapObjectType.class));
		}
	}
}


@Override
protected void doRestDelete(MesaRequest req, MesaResponse res, String url, String[] matches) throws Exception {
	String uuid = matches[0];
	PktCapPolicy policy = (PktCapPolicy) loadServletPolicy(req);

	// 204 is set first, so an unknown UUID also gets 204. Only a built-in object changes the
	// status to 405.
	res.setStatus(MesaResponse.SC_NO_CONTENT);

	PktCapObjectType pktcapObj = (PktCapObjectType) policy.getById(uuid);
	if ( pktcapObj != null ){
		for ( String protectedObjectUuid : PROTECTED_OBJECT_UUIDS ) {
		   	if ( pktcapObj.getUUID().equals( protectedObjectUuid )) {
		   		res.setStatus( MesaResponse.SC_METHOD_NOT_ALLOWED );
		   		return;
		   	}
		 }
		// The object is removed from the list and the policy is then saved.
		policy.getRoot().getPktCapObjects().remove(pktcapObj);
		savePolicy(policy);
	}
	}

}
