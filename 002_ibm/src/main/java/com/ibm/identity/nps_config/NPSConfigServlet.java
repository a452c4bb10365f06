/*
 * Exposes the NPS configuration as an HTML page and a JSON resource backed by a stored policy
 * document holding one NPSConfigObject. A GET serialises that object with TO_JSON_FIELDS. A PUT,
 * allowed only on the primary node or for a local REST call, checks state, parses the body with
 * FROM_JSON_FIELDS, validates it with a validator class looked up by component name, replaces the
 * stored object, saves the policy and then runs the configure command for the component. Both
 * field maps list the same five properties, so what is read back matches what can be written.
 */
package com.ibm.identity.nps_config;

import com.ibm.identity.IdentityPage;
import com.ibm.identity.jaxb.npsconfig.NPSConfigObject;
import com.ibm.identity.jaxb.npsconfig.Policy;
import com.ibm.identity.servlet.IdentityServlet;
import com.ibm.identity.utils.IdentityHelper;
import com.ibm.identity.utils.IdentityLogger;
import com.ibm.identity.utils.IdentityUtils;
import com.ibm.identity.validators.Validators;
import com.ibm.mesa.core.json.Json;
import com.ibm.mesa.core.literals;
import com.ibm.mesa.core.servlet.MesaRequest;
import com.ibm.mesa.core.servlet.MesaResponse;
import com.ibm.mesa.core.types.Tuple2;

import java.io.File;
import java.util.Map;

import javax.servlet.http.HttpServletResponse;

public class NPSConfigServlet extends IdentityServlet {


	/**
	 * Component key used both to look up the validator class and as the target of the configure
	 * command.
	 */
	public static String COMPONENT_NPS = "nps_config";

	IdentityHelper helper = new IdentityHelper();
	
    private static final IdentityLogger _logger = IdentityLogger.getLogger(NPSConfigServlet.class);

	static String NPSConfigObjectString = "NPSConfigObject";

	/**
	 * Maps each class to the properties written when serialising; Policy lists only its
	 * NPSConfigObject child.
	 */
	public static final Map<Class, String[]> TO_JSON_FIELDS =
			literals.Map(
					literals.Tuple(
							Policy.class,
							literals.Array(NPSConfigObjectString)),
					literals.Tuple(
							NPSConfigObject.class,
							literals.Array(
									"uuid","firstSurveyInterval","nextSurveyInterval",
									"adminConsoleEnable","serviceCentreEnable")));
	
	/**
	 * Only these five properties are taken from a request body; name and objType are set in code
	 * after parsing.
	 */
	public static final Map<Class, String[]> FROM_JSON_FIELDS =
			literals.Map(
					literals.Tuple(
							NPSConfigObject.class,
							literals.Array(
									"uuid","firstSurveyInterval","nextSurveyInterval",
									"adminConsoleEnable","serviceCentreEnable")));
	
	
	public NPSConfigServlet() {
		super(NPSConfigPolicy.DOC_TYPE, NPSConfigPolicy.class);
	        
		setPaths(literals.Array(PATH_BASE,PATH_UUID_ALL));
		
		setOptions("html", PATH_BASE, "GET");
		// JSON GET reads the single configuration object and PUT replaces it.
		setOptions("json", PATH_BASE, "GET,PUT");
	}

    @Override
    protected void doGet(MesaRequest request, MesaResponse response) throws Exception {
    	String methodName = "doGet";
    	_logger.entry(methodName);
    	
    	IdentityPage page = new IdentityPage(this, request);
    	
    	response.setStatus(HttpServletResponse.SC_OK);
    	page.process(response.getWriter());
    	
    	_logger.exit(methodName);
    }
        
    @Override
    protected void doRestGet(MesaRequest request, MesaResponse response) throws Exception {
        String methodName = "doRestGet";
        _logger.entry(methodName);
        

        NPSConfigPolicy policy = (NPSConfigPolicy) loadServletPolicy(request);
	      

		// The policy root holds a single configuration object, reached through the
		// NPSConfigObjects wrapper.
		NPSConfigObject npsconfigobject_support_ref = policy.getRoot().getNPSConfigObjects().getNPSConfigObject();

		String data = Json.toJson(npsconfigobject_support_ref,
                TO_JSON_FIELDS, NPSConfigObject.class);

        // The JSON is passed through getSecuredResponse before it is written.
        response.getWriter().write(getSecuredResponse(data));
        response.setStatus(HttpServletResponse.SC_OK);
        
    	_logger.exit(methodName);
    }
    
	@Override
    protected void doRestUpdate(MesaRequest request, MesaResponse response) throws Exception {

        String methodName = "doRestUpdate";
        _logger.entry(methodName);
        
        int rc = 0;
        String resp = "OK";
        
        //If node is non-primary, block writing to local (except for local REST calls)
        if (!helper.isPrimaryNode() && !helper.isLocalRESTCall(request)) {

	      setResponseForNonPrimary(request,response);
	      return;
        }
        
        //Instantiating the validator
		String validatorClass = Validators.getValidatorClass(NPSConfigServlet.COMPONENT_NPS);
		IdentityNPSConfigValidator validator = getValidator(validatorClass);
		
        //validate state
		boolean resourcewatchdogInvoked = helper.isLocalRESTCall(request);
        // Local REST calls skip state validation; every other caller must get OK from
        // validateState or receives 500 with the returned text as body.
        if (!resourcewatchdogInvoked) {
	        String ret = validator.validateState(); 
	        if (!ret.equals("OK")) { 
	            _logger.error(methodName, "State validation failed with error : " + ret); 
	            response.setStatus(HttpServletResponse.SC_INTERNAL_SERVER_ERROR); 
	            response.getWriter().write(ret); 
	            return; 
	        }
	        _logger.debug(methodName, "State validation passed."); 
        }
		
		
		NPSConfigPolicy policy = (NPSConfigPolicy) loadServletPolicy(request);
		
		
		// Parses only the FROM_JSON_FIELDS properties; a null result gives a bare 400 with no
		// body, and nothing is saved.
		NPSConfigObject npsconfigobject_support_ref = Json.fromJson(request.getBodyAsString(), NPSConfigObject.class,
                FROM_JSON_FIELDS);
        if (npsconfigobject_support_ref == null) {
            response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
            return;
        }
        // The name is fixed rather than taken from the body, so every saved object carries the
        // same name.
        npsconfigobject_support_ref.setName("NPSConfigProperties");
		
        resp = validator.validateUserData(npsconfigobject_support_ref);
		if (resp.equals("OK")) {
			_logger.debug(methodName, "User data validation passed.");
			npsconfigobject_support_ref.setObjType("npsconfigObj");
			// The validated object replaces the stored one, and the whole policy is saved before
			// the configure step runs.
			policy.getRoot().getNPSConfigObjects().setNPSConfigObject(npsconfigobject_support_ref);
			savePolicy(policy);
					
			//remove commit marker from node when saving
			File marker = new File("/var/www/lmi/datastore/state/npscommitmarker");
            // Only the primary node removes the commit marker file; on other nodes it is left in
            // place.
            if (helper.isPrimaryNode()) {
	            if (marker.exists()) {
		            marker.delete();
	            }
            }
			

			// A non-zero return code from the configure command yields 500 and an error event;
			// zero yields 200 and an info event. The policy is already saved either way.
			rc = IdentityUtils.runMesaCommands("configure", NPSConfigServlet.COMPONENT_NPS);
			if (rc != 0) {
			    _logger.error(methodName,"INTERNAL_SERVER_ERROR rc=" + rc);
                response.setStatus(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
                IdentityUtils.logevent("CWSVA0233E", "GLG_events");
			} else {
                response.setStatus(HttpServletResponse.SC_OK);
                IdentityUtils.logevent("CWSVA0232I", "GLG_events");
			}
	        _logger.exit(methodName);
		} else {
			_logger.error(methodName, "User data validation failed with error : " + resp);
			response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
			response.getWriter().write(resp);
		}
    }

    /**
     * Loads the named class by reflection and calls its public no-argument constructor; the class
     * must be IdentityNPSConfigValidator or a subclass. A null name returns null, and any
     * reflection or cast failure is logged and rethrown.
     */
    protected IdentityNPSConfigValidator getValidator(String canonical_name) throws Exception {
		String methodName = "getValidator";
		IdentityNPSConfigValidator validator = null;
		if (canonical_name != null) {
			try {
				Class<?> clazz = Class.forName(canonical_name);
				validator = (IdentityNPSConfigValidator)clazz.getConstructor((Class<?>[])null).newInstance((Object[])null);
			} catch (Exception e) {
				_logger.error(methodName, "Unable to instantiate validator "+canonical_name);
				_logger.error(methodName, e.getMessage(), e);
				throw e;
			}
		}
		return validator;
	}
    
    
}
