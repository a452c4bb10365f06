/*
 * Serves the update_dca settings as one document: GET on the base path renders an HTML page, and
 * the JSON variant reads or replaces the stored ConfigType. Both REST handlers load the policy per
 * request through loadServletPolicy and pass its root through Json, using the field lists here to
 * limit which properties are written out or taken from the request body. No create or delete
 * exists, since only GET and PUT are registered for JSON on the single base path.
 */
package com.ibm.mesa.feature.update_dca;

import static com.ibm.mesa.core.literals.*;

import com.ibm.alps.jaxb.update_dca.v2_0.ConfigType;
import com.ibm.alps.jaxb.update_dca.v2_0.PolicyType;
import com.ibm.mesa.core.Page;
import com.ibm.mesa.core.json.Json;
import com.ibm.mesa.core.servlet.MesaRequest;
import com.ibm.mesa.core.servlet.MesaResponse;
import com.ibm.mesa.core.servlet.MesaServlet;

import java.util.Map;

import javax.servlet.http.HttpServletResponse;

public class
UpdateDcaServlet
    extends
	MesaServlet
{
    /**
     * Properties emitted per class by Json.toJson in doRestGet; PolicyType contributes only its
     * config child.
     */
    static final Map<Class, String[]> TO_JSON_FIELDS = Map
			   (Tuple(PolicyType.class, 
				  Array("config")),
			    Tuple(ConfigType.class, 
				      Array("enableAutoUpdate",
					    "enableWeblearn",
					    "enableIprAutoUpdate",
					    "enableIprFeedback",
					    "includeIprInfo",
					    "useProxy",
					    "proxyHost",
					    "proxyPort",
					    "useProxyAuth",
	                                    "proxyUser",
	                                    "proxyPwd")));
   
    /**
     * Properties Json.fromJson may take from a PUT body, also used to echo the saved result; the
     * list matches TO_JSON_FIELDS, so every readable field, proxyPwd included, is writable.
     */
    static final Map<Class, String[]> UPDATE_JSON_FIELDS = Map
			     (Tuple(PolicyType.class, 
				Array("config")),
			      Tuple(ConfigType.class, 
				Array("enableAutoUpdate",
				      "enableWeblearn",
				      "enableIprAutoUpdate",
				      "enableIprFeedback",
				      "includeIprInfo",
				      "useProxy",
				      "proxyHost",
				      "proxyPort",
				      "useProxyAuth",
				      "proxyUser",
				      "proxyPwd")));

  private static final long serialVersionUID = 1L;


  /**
   * Constructor 
   * 
   */
  public 
  UpdateDcaServlet()
  {
    super(UpdateDcaPolicy.DOC_TYPE,
	  UpdateDcaPolicy.class);

    setPaths      (Array(PATH_BASE));
    setOptions    ("html",
	           PATH_BASE,
		   "GET");

    setOptions    ("json",
                   PATH_BASE, 
	           "GET,PUT");
  }

  @Override
  protected void doGet(MesaRequest  request,
		       MesaResponse response)
    throws Exception
  {
    // Render the Page widget associated with this Servlet.
    Page page = new Page(this,
			 request);

    response.setStatus       (200);
    page.process(response.getWriter());
  }

  @Override
  protected  void doRestGet (MesaRequest request, 
 			     MesaResponse response)
    throws Exception
  {
    UpdateDcaPolicy policy     = (UpdateDcaPolicy) loadServletPolicy(request);
    PolicyType      policyRoot = policy.getRoot();

    response.setStatus       (HttpServletResponse.SC_OK);

    // Return the stored policy object as a JSON string.
    response.getWriter().write(Json.toJson(policyRoot,
					   TO_JSON_FIELDS,
					   ConfigType.class));
  }

  @Override
  protected  void doRestUpdate(MesaRequest request, 
			       MesaResponse response) 
    throws Exception
  {
    UpdateDcaPolicy policy     = (UpdateDcaPolicy) loadServletPolicy(request);
    PolicyType      policyRoot = policy.getRoot();
    // policyRoot is passed as the model the body is read against; a null result means the body
    // could not be applied.
    PolicyType      newData    = Json.fromJson(request.getBodyAsString(),
							    policyRoot,
							    UPDATE_JSON_FIELDS);

    // A rejected body yields 400 with no response body, and savePolicy is not called.
    if (newData == null)
      {
	response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
      }
    else
      {
	response.setStatus(HttpServletResponse.SC_OK);

	// savePolicy persists the same policy object whose root is then written back to the client.
	savePolicy(policy);

	// Return the stored policy object as a JSON string.
	response.getWriter().write(Json.toJson(policyRoot,
					       UPDATE_JSON_FIELDS,
					       ConfigType.class));
      }
  }

}
