/*
 * Serves the domain category policy as a REST resource: an HTML page and a JSON list or create at
 * the base path, and JSON get, update and delete for one object at the UUID path. Each handler
 * loads the policy with loadServletPolicy and works on the root's list of
 * DomainCategoryObjectType. It calls savePolicy after a create, a successful update or an actual
 * removal. JSON output is limited to TO_JSON_FIELDS, and request bodies are bound through
 * FROM_JSON_FIELDS. Before anything is written, globalizeStrings swaps the seeded privacy object's
 * default English text for localized strings.
 */
package com.ibm.alps.feature.domain_category;

import static com.ibm.mesa.core.literals.*;

import com.ibm.alps.core.NameComparator;
import com.ibm.alps.jaxb.domain_category.v2_0.DomainCategoryObjectType;
import com.ibm.alps.jaxb.domain_category.v2_0.PolicyType;
import com.ibm.mesa.core.Page;
import com.ibm.mesa.core.i18n.I18n;
import com.ibm.mesa.core.json.Json;
import com.ibm.mesa.core.servlet.MesaRequest;
import com.ibm.mesa.core.servlet.MesaResponse;
import com.ibm.mesa.core.servlet.MesaServlet;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class DomainCategoryServlet extends MesaServlet {

	/**
	 * Per class, the fields written to JSON responses; objects expose uuid and objType here even
	 * though clients cannot send them.
	 */
	static final Map<Class,String[]> TO_JSON_FIELDS = Map(
		Tuple(PolicyType.class,Array("domainCategoryObjects")),
		Tuple(DomainCategoryObjectType.class,Array("uuid","name","comment","objType","categories")),
		Tuple(DomainCategoryObjectType.Category.class,Array("id"))
	);
	/**
	 * Binding lists only name, comment and categories for objects, leaving uuid and objType to be
	 * set by the server in doRestCreate.
	 */
	static final Map<Class,String[]> FROM_JSON_FIELDS = Map(
		Tuple(PolicyType.class,Array("domainCategoryObjects")),
		Tuple(DomainCategoryObjectType.class,Array("name","comment","categories")),
		Tuple(DomainCategoryObjectType.Category.class,Array("id"))
	);	

	@SuppressWarnings("unused")
	private static final long serialVersionUID = 1L;
	
	/**
	 * Localizes each object in turn; an empty list does nothing.
	 */
	private void globalizeStrings(List<DomainCategoryObjectType> objs) {
		for (DomainCategoryObjectType obj:objs) {
			globalizeStrings(obj);
		}
	}
	
	/**
	 * Only the object with this fixed UUID is touched. Its name and comment are each replaced by a
	 * translated string only while they still equal the exact default English text, so a value the
	 * user has edited is kept.
	 */
	private void globalizeStrings(DomainCategoryObjectType obj) {
		//
		// privacy sensitive information?
		//
		if ( obj.getUUID().equals("3b94a61d-d268-4f71-8b50-9b58da6af9c7") ) {
			if ( obj.getName().equals("Privacy-sensitive Information") ) {
				obj.setName(I18n.t("domain_category_strings.initial_spi_obj"));
			}
			if ( obj.getComment().equals("This Domain Certificate Category Object includes Health and Banking domain certificates.") ) {
				obj.setComment(I18n.t("domain_category_strings.initial_spi_obj_comment")); 
			}
		}
	}

	/**
	 * Both the base and per-UUID paths are routed, but HTML is offered only as GET at the base
	 * path.
	 */
	public DomainCategoryServlet() {
		super(DomainCategoryPolicy.DOC_TYPE,DomainCategoryPolicy.class);
		setPaths(Array(PATH_BASE,PATH_UUID));
		setOptions("html",PATH_BASE,"GET"); 
		setOptions("json",PATH_BASE,"GET,POST");
		setOptions("json",PATH_UUID,"GET,PUT,DELETE");
	}
	
	@Override
	protected void doGet(
		final MesaRequest request,
		final MesaResponse response	
	) throws Exception {
		// Renders the HTML page for the base path.
		final Page page = new Page(this,request);
		response.setStatus(200);
		page.process(response.getWriter());
	}

	@Override
	protected void doRestGet(
		final MesaRequest request,
		final MesaResponse response
	) throws Exception {
		DomainCategoryPolicy policy = (DomainCategoryPolicy)loadServletPolicy(request);
		List<DomainCategoryObjectType> categories = policy.getRoot().getDomainCategoryObjects();
		// Sorts in place, so the root's own list is reordered, because categories is that same
		// list.
		Collections.sort(categories,new NameComparator());
		// This handles the ?offset= and ?limit= query parameters
		List<DomainCategoryObjectType> range = getRange(categories,request,response);
		// Status is set after getRange, which receives the response and can set its own.
		response.setStatus(200);
		globalizeStrings(range);
		// Trims the loaded root to the requested page so serializing the root emits only those
		// objects. For example, if offset and limit select three of ten objects, seven are
		// dropped. No savePolicy follows, so nothing is persisted.
		policy.getRoot().getDomainCategoryObjects().retainAll(range);
		response.getWriter().write(Json.toJson(policy.getRoot(),TO_JSON_FIELDS,DomainCategoryObjectType.class));
	}

	@Override
	protected void doRestCreate(
		final MesaRequest request,
		final MesaResponse response
	) throws Exception {
		DomainCategoryObjectType category = Json.fromJson(
			request.getBodyAsString(),
			DomainCategoryObjectType.class,
			FROM_JSON_FIELDS
		);
		// A null result from parsing means the body could not be bound, so the request is rejected
		// before the policy is loaded.
		if ( category == null ) {
			response.setStatus(400); // Bad Request, client sent invalid or corrupt JSON in request body
			return;
		}
		category.setUUID(UUID.randomUUID().toString()) ; // Client can NOT override the new UUID
		// Every created object gets this fixed objType.
		category.setObjType("certificatecategory");
		DomainCategoryPolicy policy = (DomainCategoryPolicy)loadServletPolicy(request);
		// The new object is appended, then the whole policy is saved before the 201 is sent.
		policy.getRoot().getDomainCategoryObjects().add(category);
		savePolicy(policy);
		response.setStatus(201);
		// Location is the request URI with the new UUID appended, which is the PATH_UUID address
		// for the object.
		response.setHeader("Location",request.getRequestURI()+"/"+category.getUUID());
		response.getWriter().write(Json.toJson(category,TO_JSON_FIELDS,DomainCategoryObjectType.class));
	}

	@Override
	protected void doRestGet(
		final MesaRequest request,
		final MesaResponse response,
		final String base,
		final String[] uuids
	) throws Exception {
		// Only the first UUID from the path is used.
		final String uuid = uuids[0];
		final DomainCategoryPolicy policy = (DomainCategoryPolicy)loadServletPolicy(request);
		final DomainCategoryObjectType category = (DomainCategoryObjectType)policy.getById(uuid);
		if ( category == null ) {
			response.setStatus(404); // Not Found
		} else {
			response.setStatus(200); // Everything is A-OK!
			// Localized before output, matching the list handler.
			globalizeStrings(category);
			response.getWriter().write(Json.toJson(category,TO_JSON_FIELDS,DomainCategoryObjectType.class));
		}
	}

	@Override
	protected void doRestUpdate(
		final MesaRequest request,
		final MesaResponse response,
		final String base,
		final String[] uuids
	) throws Exception {
		final String uuid = uuids[0];
		final DomainCategoryPolicy policy = (DomainCategoryPolicy)loadServletPolicy(request);
		final DomainCategoryObjectType category = (DomainCategoryObjectType)policy.getById(uuid);
		if ( category == null ) {
			response.setStatus(404); // Not Found
		} else {
			// The body is bound onto the stored object found by id, and the policy holding that
			// object is what gets saved. Unlike the custom servlet, the uuid is not reset
			// afterwards.
			DomainCategoryObjectType updates = Json.fromJson(request.getBodyAsString(),category,FROM_JSON_FIELDS);
			if ( updates == null ) {
				response.setStatus(400); // Bad Request, client sent invalid or corrupt JSON in request body
			} else {
				response.setStatus(200); // Everything is A-OK
				savePolicy(policy);
				response.getWriter().write(Json.toJson(updates,TO_JSON_FIELDS,DomainCategoryObjectType.class));
			}
		}
	}

	@Override
	protected void doRestDelete(
		final MesaRequest request,
		final MesaResponse response,
		final String base,
		final String[] uuids
	) throws Exception {
		final String uuid = uuids[0];
		final DomainCategoryPolicy policy = (DomainCategoryPolicy)loadServletPolicy(request);
		// Status is set before the lookup, so an unknown UUID also gets 204; the policy is saved
		// only when an object was actually removed.
		response.setStatus(204); // Always report as deleted.
		DomainCategoryObjectType category = (DomainCategoryObjectType)policy.getById(uuid);
		if ( category != null ) {
			policy.getRoot().getDomainCategoryObjects().remove(category);
			savePolicy(policy);
		} 
	}
}
