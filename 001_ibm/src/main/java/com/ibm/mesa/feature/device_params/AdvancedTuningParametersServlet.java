/*
 * Serves the device tuning-parameter policy over HTTP. The base path gives an HTML page, plus JSON
 * to read everything or create an entry. A per-UUID path gives JSON to read, update or delete one
 * entry. Each REST call loads the policy for the request, finds or changes one TuningParameterType
 * in the root's list, then saves the whole policy. The two field maps limit which properties go
 * out as JSON and which a client may set.
 */
package com.ibm.mesa.feature.device_params;

import com.ibm.alps.jaxb.device_param.v2_0.PolicyType;
import com.ibm.alps.jaxb.device_param.v2_0.TuningParameterType;
import com.ibm.mesa.core.Page;
import com.ibm.mesa.core.json.Json;
import com.ibm.mesa.core.literals;
import com.ibm.mesa.core.servlet.MesaRequest;
import com.ibm.mesa.core.servlet.MesaResponse;
import com.ibm.mesa.core.servlet.MesaServlet;
import com.ibm.mesa.core.types.Tuple2;

import java.util.Map;
import java.util.UUID;
import java.util.regex.Pattern;

import javax.servlet.http.HttpServletResponse;

public class AdvancedTuningParametersServlet extends MesaServlet {
	
	// Fields written to JSON for each class
	static final Map<Class,String[]> TO_JSON_FIELDS = literals.<Class, String[]>Map(
			literals.<Class, String[]>Tuple(
					PolicyType.class, 
					literals.<String>Array("tuningParameters")),
			literals.<Class, String[]>Tuple(
					TuningParameterType.class,
					literals.<String>Array("uuid", "key", "value", "comment"))
			);

    /**
     * Fields a client may write. uuid is absent, so a request body can never set or change an
     * entry's UUID: create assigns it and update keeps the existing one.
     */
    static final Map<Class, String[]> FROM_JSON_FIELDS = literals.<Class, String[]>Map(
                    literals.<Class, String[]>Tuple(
                                    TuningParameterType.class,
                                    literals.<String>Array("_isNew", "key", "value", "comment"))
             );
	
	private static final long serialVersionUID = 1L;
	
	public AdvancedTuningParametersServlet() {
		super(AdvancedTuningParametersPolicy.DOC_TYPE, AdvancedTuningParametersPolicy.class);
		
		// Registers the base and per-UUID routes. The setOptions calls then list the methods
		// allowed per format, so HTML is GET-only while JSON on the base path also takes POST for
		// create.
		setPaths(literals.<Tuple2<String,String>>Array(PATH_BASE, PATH_UUID));
		setOptions("html", PATH_BASE, "GET");
	    setOptions("json", PATH_BASE, "GET,POST");
	    setOptions("json", PATH_UUID, "GET,PUT,DELETE");

	}

	@Override
	protected void doGet(MesaRequest request, MesaResponse response)
			throws Exception{
		Page page = new Page(this, request);
		response.setStatus(HttpServletResponse.SC_OK);
		page.process(response.getWriter());		
	}

	@Override 
	protected void doRestGet(MesaRequest request, MesaResponse response) throws Exception {
	    // Returns the whole policy through TO_JSON_FIELDS: the tuningParameters list, with uuid,
	    // key, value and comment for each entry.
	    PolicyType root = ((AdvancedTuningParametersPolicy)loadServletPolicy(request)).getRoot();

	    if (null == root)
		    this.getLogger().logWarn("Can not find the default Advanced Tuning Parameter policy");

	    response.setStatus(HttpServletResponse.SC_OK);
	    response.getWriter().write(Json.toJson(root, TO_JSON_FIELDS, PolicyType.class));
	}

	@Override protected void doRestUpdate(MesaRequest request, MesaResponse response, String path, String[] args) throws Exception {
	    // args[0] is the UUID taken from the per-UUID path.
	    String uuid = args[0];
	    AdvancedTuningParametersPolicy policy_type = (AdvancedTuningParametersPolicy)loadServletPolicy(request);
	    TuningParameterType thresholdObj = (TuningParameterType) policy_type.getById(uuid);

	    if (thresholdObj == null) {
		response.setStatus(HttpServletResponse.SC_NOT_FOUND);
	    } else {
		// The body is applied onto the entry already held by the loaded policy, so saving that
		// policy persists the change. A null result means the body could not be read, and nothing
		// is saved.
		TuningParameterType update = Json.fromJson(request.getBodyAsString(), thresholdObj, FROM_JSON_FIELDS);
		if (update == null) {
		    response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
		} else {
		    response.setStatus(HttpServletResponse.SC_OK);
		    savePolicy(policy_type);
		    response.getWriter().write(Json.toJson(update, TO_JSON_FIELDS));
		}
	    }
	}

	@Override protected void doRestCreate(MesaRequest request, MesaResponse response) throws Exception {
	    // Only FROM_JSON_FIELDS are read from the body. The server then gives the entry a fresh
	    // random UUID and the policy's document type before adding it to the root list.
	    TuningParameterType thresholdObj = Json.fromJson(request.getBodyAsString(), TuningParameterType.class, FROM_JSON_FIELDS);
	    if (thresholdObj == null) {
		response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
		return;
	    }
	    thresholdObj.setUUID(UUID.randomUUID().toString());
	    thresholdObj.setObjType(AdvancedTuningParametersPolicy.DOC_TYPE);

	    AdvancedTuningParametersPolicy policy_type = (AdvancedTuningParametersPolicy)loadServletPolicy(request);
	    PolicyType root = policy_type.getRoot();
	    root.getTuningParameters().add(thresholdObj);	    		
	    savePolicy(policy_type);
	    response.setStatus(HttpServletResponse.SC_CREATED);
	    // Location points at the new entry's per-UUID path, e.g. a POST to /x yields /x/ followed
	    // by the new UUID.
	    response.setHeader("Location",request.getRequestURI()+"/"+thresholdObj.getUUID());
	    response.getWriter().write(Json.toJson(thresholdObj, TO_JSON_FIELDS));
	}
	
	@Override protected void doRestGet(MesaRequest request, MesaResponse response, String path, String[] params) throws Exception {
	    String uuid = params[0];
	    AdvancedTuningParametersPolicy policy_type = (AdvancedTuningParametersPolicy)loadServletPolicy(request);
	    TuningParameterType thresholdObj = (TuningParameterType) policy_type.getById(uuid);
	    if (thresholdObj == null) {
		response.setStatus(HttpServletResponse.SC_NOT_FOUND);
	    } else {
		response.setStatus(HttpServletResponse.SC_OK);
		response.getWriter().write(Json.toJson(thresholdObj,TO_JSON_FIELDS));
	    }
	}

	@Override
	protected void doRestDelete(MesaRequest request, MesaResponse response, String path, String[] params)
			throws Exception {
	    // Only the per-UUID route deletes; any other path leaves the response status untouched.
	    if(path.equals(PATH_UUID.o1)){
		if(params == null || params.length == 0 )
		    getLogger().logWarn("There should be an UUID for doRestDelete");
		String uuid = params[0];
                AdvancedTuningParametersPolicy policy_type = (AdvancedTuningParametersPolicy)loadServletPolicy(request);
                TuningParameterType thresholdObj = (TuningParameterType) policy_type.getById(uuid);
		// An unknown UUID removes nothing, yet the policy is still saved and 204 is returned, so
		// repeating a delete gives the same answer.
		if(null !=thresholdObj)
		    policy_type.getRoot().getTuningParameters().remove(thresholdObj);
		savePolicy(policy_type);
		response.setStatus(HttpServletResponse.SC_NO_CONTENT);
	    }
	}		
}
