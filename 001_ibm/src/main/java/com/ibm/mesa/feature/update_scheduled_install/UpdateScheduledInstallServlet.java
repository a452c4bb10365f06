/*
 * Serves the scheduled-install list as an HTML page and as a JSON REST resource that lists a range
 * and creates, reads, updates and deletes single items by UUID. Each REST handler loads the policy
 * for the request and works on its scheduledInstalls list. Create and update mark the item as
 * current on the policy before validating it, then save the whole policy.
 */
package com.ibm.mesa.feature.update_scheduled_install;

import com.ibm.alps.jaxb.update_scheduled_install.v2_0.PolicyType;
import com.ibm.alps.jaxb.update_scheduled_install.v2_0.ScheduledInstallType;
import com.ibm.mesa.core.Page;
import com.ibm.mesa.core.json.Json;
import com.ibm.mesa.core.literals;
import com.ibm.mesa.core.servlet.MesaRequest;
import com.ibm.mesa.core.servlet.MesaResponse;
import com.ibm.mesa.core.servlet.MesaServlet;
import com.ibm.mesa.core.types.Tuple2;

import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.servlet.http.HttpServletResponse;

public class UpdateScheduledInstallServlet extends MesaServlet
{
   /**
    * Fields written out as JSON for each class: the root exposes only its scheduledInstalls list,
    * and each item its uuid, type, version and time.
    */
   static final Map<Class, String[]> TO_JSON_FIELDS = literals.Map(
		   literals.Tuple(PolicyType.class, literals.Array(new String[]{
				   "scheduledInstalls"
				   })),
		   literals.Tuple(ScheduledInstallType.class, literals.Array(new String[]{
                   "uuid","type","version","time"
                   })));
   
   /**
    * Fields read from request bodies. uuid is absent, so a client cannot set or change an item's
    * id; create assigns it instead.
    */
   static final Map<Class, String[]> FROM_JSON_FIELDS = literals.Map(
		   literals.Tuple(ScheduledInstallType.class, literals.Array(new String[]{
                   "type","version","time"
                   })));
	
	private static final long serialVersionUID = 1L;
	
	public UpdateScheduledInstallServlet()
	{
		super(UpdateScheduledInstallPolicy.DOC_TYPE, UpdateScheduledInstallPolicy.class);
		setPaths(literals.Array(new Tuple2[]{PATH_BASE, PATH_UUID}));
		// The base path serves the HTML page plus the JSON list and create; the UUID path serves
		// reading, replacing and deleting one item.
		setOptions("html", PATH_BASE, "GET");
		setOptions("json", PATH_BASE, "GET,POST");
		setOptions("json", PATH_UUID, "GET,PUT,DELETE");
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
		UpdateScheduledInstallPolicy policy = (UpdateScheduledInstallPolicy)loadServletPolicy(request);
		// getRange picks the page of items for this request. retainAll then trims the loaded root
		// in place, so the serializer below writes out only that page. This method does not save
		// the trimmed policy.
		List<ScheduledInstallType> content = getRange(policy.getRoot().getScheduledInstalls(), request, response);	
		response.setStatus(HttpServletResponse.SC_OK);
		policy.getRoot().getScheduledInstalls().retainAll(content);
		String json = Json.toJson(policy.getRoot(), TO_JSON_FIELDS, ScheduledInstallType.class);
		response.getWriter().write(json);
	}

	@Override
	protected void doRestCreate(MesaRequest request, MesaResponse response) throws Exception 
	{
		ScheduledInstallType newITO = Json.fromJson(request.getBodyAsString(), ScheduledInstallType.class, FROM_JSON_FIELDS);
		if(newITO == null){
			response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
			return;
		}
        // The id and object type come from the server, never from the body, so each new item gets
        // a fresh random UUID.
        newITO.setUUID(UUID.randomUUID().toString());
        newITO.setObjType(UpdateScheduledInstallPolicy.DOC_TYPE);
  		UpdateScheduledInstallPolicy policy = (UpdateScheduledInstallPolicy)loadServletPolicy(request);
  		// This must come before validate: the policy's predicate compares against this object, so
  		// only the new item has its time checked for being in the future.
  		policy.setCurrentObj(newITO);
  		policy.validate(newITO);

		policy.getRoot().getScheduledInstalls().add(newITO);
		savePolicy(policy);	
		
		response.setStatus(HttpServletResponse.SC_CREATED);
		// Points at the new item; for example, a request to /x gives /x/ followed by the generated
		// UUID.
		response.setHeader("Location", request.getRequestURI()+"/"+newITO.getUUID());
		String json = Json.toJson(newITO, TO_JSON_FIELDS, ScheduledInstallType.class); 
		response.getWriter().write(json);
	}
		
	@Override
	protected void doRestGet(MesaRequest request, MesaResponse response, String path, String[] pathArgs) throws Exception
	{
		String uuid = pathArgs[0];
		UpdateScheduledInstallPolicy policy = (UpdateScheduledInstallPolicy)loadServletPolicy(request);
		ScheduledInstallType content = (ScheduledInstallType)policy.getById(uuid);
		if(content == null){
			response.setStatus(HttpServletResponse.SC_NOT_FOUND);
		}else{
			response.setStatus(HttpServletResponse.SC_OK);
			String json = Json.toJson(content, TO_JSON_FIELDS, ScheduledInstallType.class); 
			response.getWriter().write(json);
		}
	}
	

	@Override
	protected void doRestUpdate(MesaRequest request, MesaResponse response, String path, String[] pathArgs) throws Exception
	{
		String uuid = pathArgs[0];
		UpdateScheduledInstallPolicy policy = (UpdateScheduledInstallPolicy)loadServletPolicy(request);
		// An unknown UUID gets 404 before the body is read.
		ScheduledInstallType currentITO = (ScheduledInstallType)policy.getById(uuid);
		if(currentITO == null){
			response.setStatus(HttpServletResponse.SC_NOT_FOUND);
			return;
		}
		ScheduledInstallType newITO = Json.fromJson(request.getBodyAsString(), currentITO, FROM_JSON_FIELDS);
		
		if(newITO == null){
			response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
			return;
		}

		// Marks the edited item as current so the future-time check applies to it and not to the
		// other stored items.
		policy.setCurrentObj(newITO);
		policy.validate(newITO);
		savePolicy(policy);
		
		String json = Json.toJson(newITO, TO_JSON_FIELDS, ScheduledInstallType.class); 
		response.getWriter().write(json);
	}
	
	@Override
	protected void doRestDelete(MesaRequest request, MesaResponse response, String path, String[] pathArgs) throws Exception
	{
		String uuid = pathArgs[0];
		
		UpdateScheduledInstallPolicy policy = (UpdateScheduledInstallPolicy)loadServletPolicy(request);
		
		// The 204 status is set before the lookup, so deleting an unknown UUID also answers 204.
		// The policy is saved only when an item was removed.
		response.setStatus(HttpServletResponse.SC_NO_CONTENT);
		
		ScheduledInstallType scheduledInstall = (ScheduledInstallType)policy.getById(uuid);
		if(scheduledInstall != null){
			//Remove  from list
			policy.getRoot().getScheduledInstalls().remove(scheduledInstall);
		    //Save the policy so its in a coherent state
			savePolicy(policy);
		}
	}
	
}
