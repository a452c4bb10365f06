/*
 * Exposes URL category objects as HTML and JSON. The base path lists and creates objects, and the
 * UUID path reads, updates and deletes a single one. Each handler loads the policy per request,
 * changes its list of UrlCategoryObjectType, and calls savePolicy only after a change has
 * succeeded. Built-in objects with fixed UUIDs that still carry their stock English name or
 * comment get translated strings before they are sent. Output uses TO_JSON_FIELDS, while input
 * uses FROM_JSON_FIELDS, which leaves out uuid; the server assigns the uuid on create and keeps
 * the stored one on update.
 */
package com.ibm.alps.feature.url_category;

import static com.ibm.mesa.core.literals.*;

import com.ibm.alps.core.NameComparator;
import com.ibm.alps.jaxb.url_category.v2_0.PolicyType;
import com.ibm.alps.jaxb.url_category.v2_0.UrlCategoryObjectType;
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

import javax.servlet.http.HttpServletResponse;

public class UrlCategoryServlet extends MesaServlet {

	/**
	 * Fields written to clients, including the server-owned uuid.
	 */
	static final Map<Class,String[]> TO_JSON_FIELDS = Map(
				Tuple(PolicyType.class,  	            Array("urlCategoryObjects")),
				Tuple(UrlCategoryObjectType.class,      Array("uuid", "name", "comment", "objType", "categories")),
				Tuple(UrlCategoryObjectType.Category.class, Array("id"))   
			); 
			
	/**
	 * Fields read from request bodies. uuid is not listed, but objType is, even though create
	 * overwrites it.
	 */
	static final Map<Class,String[]> FROM_JSON_FIELDS = Map(
				Tuple(PolicyType.class,  	            Array("urlCategoryObjects")),
				Tuple(UrlCategoryObjectType.class,      Array("name", "comment", "objType", "categories")),
				Tuple(UrlCategoryObjectType.Category.class, Array("id"))   
			); 
	
	private static final long serialVersionUID = 1L;

	public UrlCategoryServlet() {
		
		super(UrlCategoryPolicy.DOC_TYPE,  UrlCategoryPolicy.class);
		
		// The handlers with route arguments read groups[0] as the uuid, so PATH_UUID must capture
		// it as its first group.
		setPaths(Array(PATH_BASE, PATH_UUID));
		
		setOptions("html", PATH_BASE, "GET");
		setOptions("json", PATH_BASE, "GET,POST");
		setOptions("json", PATH_UUID, "GET,PUT,DELETE");
	}
	
	/**
	 * Runs the single-object overload on each element in list order. An empty list does nothing.
	 */
	private void globalizeStrings(List<UrlCategoryObjectType> list){
		for(UrlCategoryObjectType obj : list){
			globalizeStrings(obj);
		}
	}
	
	/**
	 * Matches on UUID first, then replaces the name and the comment separately, each only if it
	 * still equals the stock English text, so a value the user edited is left alone. For example,
	 * an object with the first UUID still named Prohibited URLs but with a custom comment gets a
	 * translated name and keeps its comment. Any other UUID passes through unchanged. The object
	 * itself is modified.
	 */
	private void globalizeStrings(UrlCategoryObjectType obj){
		if (obj.getUUID().equals("0c3d7a30-921e-012f-1741-022940fcc261"))
		{
			if (obj.getName().equals("Prohibited URLs"))
				obj.setName(I18n.t("urlcategory_strings.initial_prohibited_urls_obj"));
			
			if (obj.getComment().equals("Example URL category object to identify URLs prohibited by typical corporate policies. This may be modified to conform to your corporate policy."))
				obj.setComment(I18n.t("urlcategory_strings.initial_prohibited_urls_obj_comment"));
		}
		else if (obj.getUUID().equals("3891e9e0-93bf-012f-7392-021e0db1af83"))
		{
			if (obj.getName().equals("Social Networking"))
				obj.setName(I18n.t("urlcategory_strings.initial_social_networking_obj"));
			
			if (obj.getComment().equals("Example URL category object to identify social networking."))
				obj.setComment(I18n.t("urlcategory_strings.initial_social_networking_obj_comment"));
		}
		else if (obj.getUUID().equals("b79a2141-d9e8-4ba6-a7df-af92f6ef1454"))
		{
			if (obj.getName().equals("Malware"))
				obj.setName(I18n.t("urlcategory_strings.initial_malware_obj"));
			
			if (obj.getComment().equals("This URL Category Object includes the Malware URL category."))
				obj.setComment(I18n.t("urlcategory_strings.initial_malware_obj_comment"));
		}
		else if (obj.getUUID().equals("9f00f546-cd49-4108-86af-3a6a301a8c17"))
		{
			if (obj.getName().equals("Botnet Command and Control"))
				obj.setName(I18n.t("urlcategory_strings.initial_botnet_command_and_control_obj"));
			
			if (obj.getComment().equals("This URL Category Object includes the Botnet Command and Control category."))
				obj.setComment(I18n.t("urlcategory_strings.initial_botnet_command_and_control_obj_comment"));
		}
		else if (obj.getUUID().equals("7fa33d58-11f2-4908-a099-86afdd0b342d"))
		{
			if (obj.getName().equals("Gambling and Lottery"))
				obj.setName(I18n.t("urlcategory_strings.initial_gambling_and_lottery_obj"));
			
			if (obj.getComment().equals("This URL Category Object includes the Gambling and Lottery category."))
				obj.setComment(I18n.t("urlcategory_strings.initial_gambling_and_lottery_obj_comment"));
		}
		else if (obj.getUUID().equals("9600a11c-2199-4828-b90b-c7174ebb997d"))
		{
			if (obj.getName().equals("Job Search"))
				obj.setName(I18n.t("urlcategory_strings.initial_job_search_obj"));
			
			if (obj.getComment().equals("This URL Category Object includes Job Search category."))
				obj.setComment(I18n.t("urlcategory_strings.initial_job_search_obj_comment"));
		}
		else if (obj.getUUID().equals("d793b320-dc08-4e2c-9e05-5c5f99e55d59"))
		{
			if (obj.getName().equals("Spam and Phishing"))
				obj.setName(I18n.t("urlcategory_strings.initial_spam_and_phishing_obj"));
			
			if (obj.getComment().equals("This URL Category Object includes Spam and Phishing categories."))
				obj.setComment(I18n.t("urlcategory_strings.initial_spam_and_phishing_obj_comment"));
		}
		else if (obj.getUUID().equals("254cd048-7213-4710-9dfc-58517c8fcf61"))
		{
			if (obj.getName().equals("Anonymous Proxies"))
				obj.setName(I18n.t("urlcategory_strings.initial_anonymous_proxies_obj"));
			
			if (obj.getComment().equals("This URL Category Object includes Anonymous Proxies."))
				obj.setComment(I18n.t("urlcategory_strings.initial_anonymous_proxies_obj_comment"));
		}
		else if (obj.getUUID().equals("bfdd1907-b4e8-4f8f-85cd-607756d58e23"))
		{
			if (obj.getName().equals("E-Commerce"))
				obj.setName(I18n.t("urlcategory_strings.initial_e-commerce_obj"));
			
			if (obj.getComment().equals("This URL Category Object includes Shopping, Auctions and Classified Ads and Banner Advertisement categories."))
				obj.setComment(I18n.t("urlcategory_strings.initial_e-commerce_obj_comment"));
		}
		else if (obj.getUUID().equals("92e423aa-acf6-4263-b1f5-36c20fb96e35"))
		{
			if (obj.getName().equals("Hacking and Software Piracy"))
				obj.setName(I18n.t("urlcategory_strings.initial_hacking_and_software_piracy_obj"));
			
			if (obj.getComment().equals("This URL Category Object includes Computer Crime, Hacking, Warez and Software Piracy categories."))
				obj.setComment(I18n.t("urlcategory_strings.initial_hacking_and_software_piracy_obj_comment"));
		}
		else if (obj.getUUID().equals("9bb796cb-109a-4793-a483-7fbd2f516b16"))
		{
			if (obj.getName().equals("Unknown URLs"))
				obj.setName(I18n.t("urlcategory_strings.initial_unknown_urls_obj"));
			
			if (obj.getComment().equals("This URL Category Object includes the Unknown URL category."))
				obj.setComment(I18n.t("urlcategory_strings.initial_unknown_urls_obj_comment"));
		}
	}
	
	/**
	 * Renders the HTML view through Page, writing it straight to the response writer with status
	 * 200.
	 */
	@Override
	protected void doGet(MesaRequest request, MesaResponse response) throws Exception {
		
		final Page page = new Page(this, request);
		response.setStatus(HttpServletResponse.SC_OK);
		page.process(response.getWriter());
	}
	
	@Override
	protected void doRestGet(MesaRequest request, MesaResponse response) throws Exception {
		
		UrlCategoryPolicy policy = (UrlCategoryPolicy) loadServletPolicy(request);
		
		List<UrlCategoryObjectType> urlCategoryObjects = policy.getRoot().getUrlCategoryObjects();
		
		// The root's list is sorted by name before the range is taken, so each page follows name
		// order.
		Collections.sort(urlCategoryObjects, new NameComparator());
		// getRange receives both request and response, and its result is the set of objects that
		// will be sent.
		urlCategoryObjects = getRange(urlCategoryObjects, request, response);		

		response.setStatus(HttpServletResponse.SC_OK);
		
		// Translation changes the objects themselves, and these are the same instances that the
		// root serialisation writes out next.
		globalizeStrings(urlCategoryObjects);
		
		// Cuts the root list down to the objects in range, because the whole root is serialised
		// and would otherwise include every object. retainAll compares elements with equals.
		policy.getRoot().getUrlCategoryObjects().retainAll(urlCategoryObjects);
		response.getWriter().write(Json.toJson(policy.getRoot(),  TO_JSON_FIELDS, UrlCategoryObjectType.class));
	}

	@Override
	protected void doRestCreate(MesaRequest request, MesaResponse response) throws Exception {

		// A null parse result returns 400 before the policy is even loaded.
		final UrlCategoryObjectType obj = Json.fromJson(request.getBodyAsString(), UrlCategoryObjectType.class, FROM_JSON_FIELDS);
		if (obj == null){
			response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
			return;
		}
		// The server generates a random UUID and overwrites any objType from the body with
		// url_category.
		obj.setUUID(UUID.randomUUID().toString());
		obj.setObjType("url_category");
		
		final UrlCategoryPolicy policy = (UrlCategoryPolicy)loadServletPolicy(request);
		// The new object is appended to the end of the root list and then saved, so validators
		// such as name uniqueness see it in context.
		policy.getRoot().getUrlCategoryObjects().add(obj);
		savePolicy(policy);	
		
		response.setStatus(HttpServletResponse.SC_CREATED);
		// The Location header appends the new UUID to the request URI. For example, a request to
		// /x yields /x/ followed by the UUID.
		response.setHeader("Location", request.getRequestURI() + "/" + obj.getUUID());
		response.getWriter().write(Json.toJson(obj, TO_JSON_FIELDS, UrlCategoryObjectType.class));
	}
		
	@Override
	protected void doRestGet(MesaRequest request, MesaResponse response, String route, String[] groups) throws Exception {

		// The uuid captured by PATH_UUID. getById returns null when no object has it, which
		// produces 404.
		final String uuid = groups[0];
		
		UrlCategoryPolicy policy = (UrlCategoryPolicy) loadServletPolicy(request);
		UrlCategoryObjectType urlCategoryObject = (UrlCategoryObjectType)policy.getById(uuid);

		if (urlCategoryObject == null){
			response.setStatus(HttpServletResponse.SC_NOT_FOUND); 
		}
		else{

			response.setStatus(HttpServletResponse.SC_OK);
			// Only the single object found is translated before it is returned with 200.
			globalizeStrings(urlCategoryObject);
			response.getWriter().write(Json.toJson(urlCategoryObject,  TO_JSON_FIELDS, UrlCategoryObjectType.class));

		}
	}	
	
	@Override
	protected void doRestUpdate(MesaRequest request, MesaResponse response, String route, String[] groups) throws Exception {

		final String uuid = groups[0];
		final UrlCategoryPolicy policy = (UrlCategoryPolicy)loadServletPolicy(request);
		// Updates merge into the stored object rather than replacing it, so fields absent from
		// FROM_JSON_FIELDS, uuid among them, stay as stored.
		UrlCategoryObjectType urlCategoryObject = (UrlCategoryObjectType)policy.getById(uuid);
	
		if (urlCategoryObject == null){
			response.setStatus(HttpServletResponse.SC_NOT_FOUND); 
		}
		else{
			
			// The stored object is passed to fromJson as the target, and the result replaces the
			// local reference. A null result gives 400, and savePolicy is not called.
			urlCategoryObject = Json.fromJson(request.getBodyAsString(), urlCategoryObject, FROM_JSON_FIELDS);
			
			if (urlCategoryObject == null){
				response.setStatus(HttpServletResponse.SC_BAD_REQUEST); 
			}
			else{
				response.setStatus(HttpServletResponse.SC_OK);
				savePolicy(policy);
				response.getWriter().write(Json.toJson(urlCategoryObject, TO_JSON_FIELDS, UrlCategoryObjectType.class));
			}
		}
		
	}
	
	@Override
	protected void doRestDelete(MesaRequest request, MesaResponse response, String route, String[] groups) throws Exception {
		
		final String uuid = groups[0];
		final UrlCategoryPolicy policy = (UrlCategoryPolicy)loadServletPolicy(request);
		
		// The status is 204 whether or not the uuid exists, so deleting an unknown uuid looks the
		// same to the client as a successful delete.
		response.setStatus(HttpServletResponse.SC_NO_CONTENT);
		
		UrlCategoryObjectType urlCategoryObject = (UrlCategoryObjectType)policy.getById(uuid);
		
		if (urlCategoryObject != null){
			
			// remove uses equals against the instance returned by getById, and the policy is saved
			// only on this path.
			policy.getRoot().getUrlCategoryObjects().remove(urlCategoryObject);
			savePolicy(policy);
		}
	}	
}
