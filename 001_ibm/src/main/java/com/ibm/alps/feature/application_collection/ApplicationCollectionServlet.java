package com.ibm.alps.feature.application_collection;

import static com.ibm.mesa.core.literals.*;

import com.ibm.alps.core.NameComparator;
import com.ibm.alps.feature.app_pam.PamApplicationPolicy;
import com.ibm.alps.feature.app_web.WebApplicationPolicy;
import com.ibm.alps.feature.domain_category.DomainCategoryPolicy;
import com.ibm.alps.feature.domain_custom.DomainCustomPolicy;
import com.ibm.alps.feature.network_objects.NetworkObjects;
import com.ibm.alps.feature.url_category.UrlCategoryPolicy;
import com.ibm.alps.feature.url_custom.UrlCustomPolicy;
import com.ibm.alps.jaxb.application_collection.v2_0.ApplicationCollectionType;
import com.ibm.alps.jaxb.application_collection.v2_0.PolicyType;
import com.ibm.alps.jaxb.common.alps.v2_0_0.EntityRefType;
import com.ibm.mesa.core.Page;
import com.ibm.mesa.core.json.Json;
import com.ibm.mesa.core.servlet.MesaRequest;
import com.ibm.mesa.core.servlet.MesaResponse;
import com.ibm.mesa.core.servlet.MesaServlet;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.servlet.http.HttpServletResponse;

 /**
 * Servlet for handling REST api calls on application collections
 */
public class ApplicationCollectionServlet extends MesaServlet {
	
	/**
	 * Fields written to JSON, per type
	 */
	static final Map<Class, String[]> TO_JSON_FIELDS = Map(Tuple(PolicyType.class, Array("appCollectionObjects"))
			,Tuple(ApplicationCollectionType.class, Array("uuid", "name", "comment", "objType", "applications"))
			, Tuple(EntityRefType.class, Array("uuid", "objType")));
	
	/**
	 * Fields read from JSON, per type
	 */
	static final Map<Class, String[]> FROM_JSON_FIELDS = Map(Tuple(PolicyType.class, Array("appCollectionObjects"))
			, Tuple(ApplicationCollectionType.class, Array("name", "comment", "objType","applications"))
			, Tuple(EntityRefType.class, Array("uuid", "objType")));

    private static final long serialVersionUID = 1L;

	/**
	 * PATH_BASE serves the list (GET) and create (POST). PATH_UUID serves read, update and delete
	 * of one collection. The HTML view exists only on PATH_BASE.
	 */
	public ApplicationCollectionServlet() {
		super(ApplicationCollectionPolicy.DOC_TYPE, ApplicationCollectionPolicy.class);
		super.setPaths(Array(PATH_BASE, PATH_UUID));
		super.setOptions("html", PATH_BASE, "GET");
		super.setOptions("json", PATH_BASE, "GET,POST");
		super.setOptions("json", PATH_UUID, "GET,PUT,DELETE");
	}
	
	@Override
	protected void doGet(MesaRequest request, MesaResponse response) throws Exception
	{
		Page page = new Page(this, request);
		response.setStatus(HttpServletResponse.SC_OK);
		page.process(response.getWriter());
	}
	
	@Override
	protected void doRestGet(MesaRequest request, MesaResponse response) throws Exception 
	{
		ApplicationCollectionPolicy policy = (ApplicationCollectionPolicy) this.loadServletPolicy(request);
		
		List<ApplicationCollectionType> list = policy.getRoot().getAppCollectionObjects();
		// Sorts the root list in place before getRange, so pages follow name order.
		Collections.sort(list, new NameComparator());
		list = this.getRange(list, request, response);
		
		//
		// Set status code to OK
		//
		response.setStatus(HttpServletResponse.SC_OK);
		// Cuts the loaded policy's list down to the requested page so only that page is
		// serialized. The policy is not saved here.
		policy.getRoot().getAppCollectionObjects().retainAll(list);
		response.getWriter().write(Json.toJson(policy.getRoot(), TO_JSON_FIELDS, ApplicationCollectionType.class));
	}
	
	@Override
	protected void doRestCreate(MesaRequest request, MesaResponse response) throws Exception
	{
			//
			// Parse body of request to structure
			//
			ApplicationCollectionType object = Json.fromJson(request.getBodyAsString(), ApplicationCollectionType.class, FROM_JSON_FIELDS);
			
			//
			// Check for malformed json
			//
			if( object == null )
			{
				response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
				return;
			}
			
			//
			// Set the uuid
			//
			object.setUUID(UUID.randomUUID().toString());
			
			// uuid and objType are always set by the server, whatever the body holds.
			// FROM_JSON_FIELDS does not read uuid for ApplicationCollectionType.
			object.setObjType("application_collection");
			
			//
			// Get the policy
			//
			ApplicationCollectionPolicy policy = (ApplicationCollectionPolicy) this.loadServletPolicy(request);
			
			//
			// Load referenced objects into the policy
			//
			this.loadReferencedObjs(policy, request);
			
			//
			// Validate changes
			//
			policy.validate(object);
			
			//
			// Make the requested changes
			//
			policy.getRoot().getAppCollectionObjects().add(object);
			
			// The new object has already been checked. Reference checking is switched off so that
			// any later validation of this policy skips the reference lookup.
			policy.setPerformRefTypeValidation(false);
			//
			// Update the policy
			//
			this.savePolicy(policy);
			
			//
			// Return new object
			//
			response.setStatus(HttpServletResponse.SC_CREATED);
			// Points at the PATH_UUID route of the new object, for example ".../<uuid>".
			response.setHeader("Location", request.getRequestURI()  + "/" + object.getUUID());
			response.getWriter().write(Json.toJson(object, TO_JSON_FIELDS, ApplicationCollectionType.class));
	}
	
	
	/**
	 * pathParts[0] is the uuid segment. An unknown uuid gives 404 with an empty body.
	 */
	@Override
	protected void doRestGet(MesaRequest request, MesaResponse response, String path, String pathParts[]) throws Exception
	{
			//
			// Get the uuid
			//
			String uuid = pathParts[0];
			
			//
			// Get the policy
			//
			ApplicationCollectionPolicy policy = (ApplicationCollectionPolicy) this.loadServletPolicy(request);
			
			//
			// Find object
			//
			ApplicationCollectionType object = (ApplicationCollectionType) policy.getById(uuid);
			
			//
			// If not found...
			//
			if( object == null )
			{
				//
				// Return an Not Found status code
				//
				response.setStatus(HttpServletResponse.SC_NOT_FOUND);
			}
			else
			{
				//
				// Set status code to OK
				//
				response.setStatus(HttpServletResponse.SC_OK);
				response.getWriter().write(Json.toJson(object, TO_JSON_FIELDS, ApplicationCollectionType.class));
			}
				
	}
	
	@Override
	protected void doRestUpdate(MesaRequest request, MesaResponse response, String path, String pathParts[]) throws Exception 
	{
			String uuid = pathParts[0];
			ApplicationCollectionPolicy policy = (ApplicationCollectionPolicy) this.loadServletPolicy(request);
			ApplicationCollectionType object = (ApplicationCollectionType) policy.getById(uuid);
			if( object == null )
			{
				//
				// Return an Not Found status code
				//
				response.setStatus(HttpServletResponse.SC_NOT_FOUND);
			}
			else
			{
				// Merges the body into the object already held in the policy's list, so no add is
				// needed. Only name, comment, objType and applications can change, and uuid stays
				// as it was. A null result means the JSON was malformed.
				object = Json.fromJson(request.getBodyAsString(), object, FROM_JSON_FIELDS);
				
				//
				// Check for malformed json
				//
				if( object == null )
				{
					response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
				}
				else
				{
					//
					// Load Reference objects
					//
					this.loadReferencedObjs(policy, request);
					
					//
					// Validate changes
					//
					policy.validate(object);
					
					//
					// Return output
					//
					response.setStatus(HttpServletResponse.SC_OK);
					
					// Same as in create: the explicit validate has already run, so later
					// validation skips the reference lookup.
					policy.setPerformRefTypeValidation(false);
					//
					// Save changes
					//
					this.savePolicy(policy);
					
					response.getWriter().write(Json.toJson(object, TO_JSON_FIELDS, ApplicationCollectionType.class));
				}
					
			}
	}
	
	/**
	 * Always answers 204, even when the uuid matches nothing. The policy is saved only when an
	 * object was removed.
	 */
	@Override
	protected void doRestDelete(MesaRequest request, MesaResponse response, String path, String pathParts[]) throws Exception 
	{
			//
			// Get the uuid
			//
			String uuid = pathParts[0];
			
			//
			// Get policy
			//
			ApplicationCollectionPolicy policy = (ApplicationCollectionPolicy) this.loadServletPolicy(request);
			
			//
			// Return default status
			//
			response.setStatus(HttpServletResponse.SC_NO_CONTENT);
			
			//
			// Find the object that was requested by uuid
			//
			ApplicationCollectionType object = (ApplicationCollectionType) policy.getById(uuid);
			
			//
			// Make sure we found it
			//
			if( object != null )
			{
				//
				// Delete it from the list
				//
				policy.getRoot().getAppCollectionObjects().remove(object);
				
				this.savePolicy(policy);
			}
	}
	
	/**
	 * Loads the objects an application collection may reference into the policy's reference validation.
	 * @param policy
	 * @param request
	 * @throws Exception
	 */
	private void loadReferencedObjs(ApplicationCollectionPolicy policy, MesaRequest request) throws Exception 
	{	
		//
		// Collector for the referenceable objects
		//
		NetworkObjects networkobjects = new NetworkObjects(this.getLogger());
		
		//
		// Get the data of the network objects as an Map based on UUID key
		//
		networkobjects.load(this.loadPolicy(WebApplicationPolicy.class, WebApplicationPolicy.DOC_TYPE, request));
		
		// Every load adds to the same collector, so references may point into any of the six
		// policies.
		networkobjects.load(this.loadPolicy(PamApplicationPolicy.class, PamApplicationPolicy.DOC_TYPE, request));
		
		networkobjects.load(this.loadPolicy(UrlCategoryPolicy.class, UrlCategoryPolicy.DOC_TYPE, request));
		
		networkobjects.load(this.loadPolicy(UrlCustomPolicy.class, UrlCustomPolicy.DOC_TYPE, request));
		
		networkobjects.load(this.loadPolicy(DomainCategoryPolicy.class, DomainCategoryPolicy.DOC_TYPE, request));
		
		networkobjects.load(this.loadPolicy(DomainCustomPolicy.class, DomainCustomPolicy.DOC_TYPE, request));
		
		// Objects from all loaded policies, keyed by UUID, become the lookup table for
		// EntityRefType checks.
		policy.setEntityRefTypeData(networkobjects.getAllLoaded());
		
		// Every caller gets reference checks on its next validate call until this is turned off
		// again.
		policy.setPerformRefTypeValidation(true);
	}	
}
