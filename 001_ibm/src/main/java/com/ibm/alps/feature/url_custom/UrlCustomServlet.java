/*
 * Exposes the url_custom objects of a policy over HTTP, with an HTML page and a JSON REST
 * interface to list, create, read, update and delete objects by UUID. Each REST handler loads the
 * request's policy, works on the root's list of custom objects, and calls savePolicy only after
 * changing it. Bodies are read through FROM_JSON_FIELDS and replies written through
 * TO_JSON_FIELDS.
 */
package com.ibm.alps.feature.url_custom;

import static com.ibm.mesa.core.literals.Array;
import static com.ibm.mesa.core.literals.Map;
import static com.ibm.mesa.core.literals.Tuple;

import com.ibm.alps.jaxb.url_custom.v2_1.PolicyType;
import com.ibm.alps.jaxb.url_custom.v2_1.UrlCustomObjectType;
import com.ibm.alps.jaxb.url_custom.v2_1.UrlCustomObjectType.Url;
import com.ibm.mesa.core.Page;
import com.ibm.mesa.core.json.Json;
import com.ibm.mesa.core.servlet.MesaRequest;
import com.ibm.mesa.core.servlet.MesaResponse;
import com.ibm.mesa.core.servlet.MesaServlet;

import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Servlet implementation class UrlCustomServlet
 */
public class UrlCustomServlet extends MesaServlet {

	/**
	 * These are the fields written out for each class: the root exposes only its object list, and
	 * each object its urls, name, uuid, comment and objType.
	 */
	static final Map<Class, String[]>	TO_JSON_FIELDS		= Map(
		Tuple(PolicyType.class, Array("urlCustomObjects")),
		Tuple(UrlCustomObjectType.class,
		Array("urls", "name", "uuid", "comment", "objType")),
		Tuple(Url.class,
		Array("value")));

	/**
	 * These are the fields a client may send. uuid and objType are left out, so they come from the
	 * server: create sets both and update restores the path's uuid.
	 */
	static final Map<Class, String[]>	FROM_JSON_FIELDS	= Map(Tuple(
		UrlCustomObjectType.class, Array("urls", "name", "comment")), Tuple(
		Url.class, Array("value")));

	private static final long			serialVersionUID	= 1L;

	/**
	 * The base path serves HTML GET and JSON GET and POST, and the UUID path serves JSON GET, PUT
	 * and DELETE.
	 */
	public UrlCustomServlet(){
		super(UrlCustomPolicy.DOC_TYPE, UrlCustomPolicy.class);
		setPaths(Array(PATH_BASE, PATH_UUID));
		setOptions("html", PATH_BASE, "GET");
		setOptions("json", PATH_BASE, "GET,POST");
		setOptions("json", PATH_UUID, "GET,PUT,DELETE");
	}
	
	@Override
	protected void doGet(MesaRequest req, MesaResponse resp) throws Exception{
		Page page = new Page(this, req);
		resp.setStatus(200);
		page.process(resp.getWriter());
	}
	
	@SuppressWarnings("unchecked")
	@Override
	protected void doRestCreate(MesaRequest req, MesaResponse resp)
			throws Exception{
		// A body that can't be parsed yields null, which answers 400 and saves nothing.
		UrlCustomObjectType obj = Json.fromJson(req.getBodyAsString(), UrlCustomObjectType.class, FROM_JSON_FIELDS);
		if(obj == null){
			resp.setStatus(400);
			return;
		}
		// The object is given a random UUID and the fixed objType before it joins the list and is
		// saved.
		obj.setUUID(UUID.randomUUID().toString());
		obj.setObjType("url_custom");
		UrlCustomPolicy policy = (UrlCustomPolicy) loadServletPolicy(req);
		policy.getRoot().getUrlCustomObjects().add(obj);
		savePolicy(policy);
		resp.setStatus(201);
		// For example, a request URI of /p gives the Location /p/<uuid>.
		resp.setHeader("Location",req.getRequestURI()+"/"+obj.getUUID());
		resp.getWriter().write(Json.toJson(obj,TO_JSON_FIELDS, UrlCustomObjectType.class));
	}

	@SuppressWarnings("unchecked")
	@Override
	protected void doRestGet(MesaRequest req, MesaResponse resp)
			throws Exception{
		getLogger().logInfo("restGet all in policy");
		UrlCustomPolicy policy = (UrlCustomPolicy) loadServletPolicy(req);
		// getRange picks the requested slice, and retainAll then trims the loaded list to it so
		// only that slice is written with the root; this handler calls savePolicy nowhere.
		List<?> l = getRange(policy.getRoot().getUrlCustomObjects(), req, resp);
		resp.setStatus(200);
		policy.getRoot().getUrlCustomObjects().retainAll(l);
		resp.getWriter().write(Json.toJson(policy.getRoot(),TO_JSON_FIELDS,UrlCustomObjectType.class));
	}

	@SuppressWarnings({ "unchecked" })
	@Override
	protected void doRestGet(MesaRequest req, MesaResponse resp, String path,
			String[] pathParams) throws Exception{
		// The first path parameter is the UUID captured by PATH_UUID.
		String uuid = pathParams[0];
		UrlCustomPolicy policy = (UrlCustomPolicy) loadServletPolicy(req);
		UrlCustomObjectType obj = (UrlCustomObjectType) policy.getById(uuid);
		if(obj == null){
			resp.setStatus(404);
		}else{
			resp.setStatus(200);
			resp.getWriter().write(Json.toJson(obj,TO_JSON_FIELDS,UrlCustomObjectType.class));
		}
	}

	@SuppressWarnings("unchecked")
	@Override
	protected void doRestUpdate(MesaRequest req, MesaResponse resp, String path,
			String[] pathParams) throws Exception{
		String uuid = pathParams[0];
		getLogger().logInfo("restUpdate one uuid="+uuid);
		UrlCustomPolicy policy = (UrlCustomPolicy) loadServletPolicy(req);
		UrlCustomObjectType obj = (UrlCustomObjectType) policy.getById(uuid);
		if(obj == null){
			resp.setStatus(404);
			getLogger().logInfo("restUpdate NOT FOUND");
		}else{
			// The body is read with obj as the target and limited to FROM_JSON_FIELDS; a null
			// result means a bad body and answers 400 without saving.
			UrlCustomObjectType updated = Json.fromJson(req.getBodyAsString(), obj, FROM_JSON_FIELDS);
			if(updated == null){
				resp.setStatus(400);
			}else{
				// Sets the UUID back to the path value so the object keeps its identity.
				updated.setUUID(uuid);
				resp.setStatus(200);
				savePolicy(policy);
				resp.getWriter().write(Json.toJson(updated,TO_JSON_FIELDS,UrlCustomObjectType.class));
			}
		}
	}

	@SuppressWarnings("unchecked")
	@Override
	protected void doRestDelete(MesaRequest req, MesaResponse resp, String path,
			String[] pathParams) throws Exception{
		String uuid = pathParams[0];
		UrlCustomPolicy policy = (UrlCustomPolicy) loadServletPolicy(req);
		// 204 is set before the lookup, so deleting an unknown UUID also answers 204 and saves
		// nothing.
		resp.setStatus(204);
		UrlCustomObjectType obj = (UrlCustomObjectType) policy.getById(uuid);
		if (obj != null){
			policy.getRoot().getUrlCustomObjects().remove(obj);
			savePolicy(policy);
		}	
		
	}

}
