/*
 * Serves a REST interface that lists, adds, replaces and removes the IP addresses of application
 * network interfaces kept in a stored policy, and can also ping a server. The doRestGet,
 * doRestPost, doRestUpdate and doRestDelete methods split the URL into tokens and pass the device
 * name and address id to one handler per action. Every handler loads the policy through
 * loadServletPolicy, which fills in live values for enabled automatic IPv4 addresses. Handlers
 * that change the policy set the shared static configState and then call saveAndConfigurePolicy,
 * which recomputes each interface state, saves the policy and runs the configure command.
 */
package com.ibm.identity.application_interfaces;

import com.google.gson.stream.MalformedJsonException;
import com.ibm.identity.IdentityPage;
import com.ibm.identity.jaxb.application_interfaces.AddressMode;
import com.ibm.identity.jaxb.application_interfaces.AddressType;
import com.ibm.identity.jaxb.application_interfaces.IPAddress;
import com.ibm.identity.jaxb.application_interfaces.InterfaceState;
import com.ibm.identity.jaxb.application_interfaces.Interfaces;
import com.ibm.identity.jaxb.application_interfaces.PolicyType;
import com.ibm.identity.servlet.IdentityServlet;
import com.ibm.identity.utils.IdentityCommand;
import com.ibm.identity.utils.IdentityHelper;
import com.ibm.identity.utils.IdentityJson;
import com.ibm.identity.utils.IdentityLogger;
import com.ibm.identity.utils.IdentityUtils;
import com.ibm.identity.validators.IdentityApplicationInterfaceValidator;
import com.ibm.identity.validators.Validators;
import com.ibm.mesa.core.json.Json;
import com.ibm.mesa.core.literals;
import com.ibm.mesa.core.policy.MesaPolicy;
import com.ibm.mesa.core.servlet.MesaRequest;
import com.ibm.mesa.core.servlet.MesaResponse;
import com.ibm.mesa.core.sp.DocumentStoreException;
import com.ibm.mesa.core.validators.NetworkChecks;
import com.ibm.mesa.core.validators.StringSecurityValidator;
import com.ibm.mesa.core.validators.ValidationException;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletResponse;
import javax.xml.bind.JAXBException;
import javax.xml.stream.XMLStreamException;

/**
 * Servlet implementation class ApplicationInterfaces
 */
public class ApplicationInterfaces extends IdentityServlet {
	
	private static final long serialVersionUID = 1L;
	
    /**
     * A logger for each instance, used by the handlers and the configuration helpers to report
     * failures.
     */
    protected final IdentityLogger _logger = IdentityLogger.getLogger(ApplicationInterfaces.class);
    
    /**
     * Catalog id sent with every event that logEvent records after an add, update or delete
     * succeeds.
     */
    static final String MESA_CATALOG_ID = "GLG_events";

    /**
     * Root token for tokenizeURL in the REST handlers, which treat tokens[1] as the device name,
     * tokens[2] as the addresses segment and tokens[3] as the address id.
     */
    private static final String URL_ROOT = "application_interfaces";
    private static final String URL_ADDRESSES = "addresses";
    private static final String URL_ADDRESSES_JSON = "addresses.json";
    private static final String URL_PING = "ping";
    /**
     * Root token used only by the doRestGet overload without a path, where a second token of
     * "ipaddress" selects the flat address list.
     */
    private static final String URL_TEMPLATES_ROOT = "wga_templates";
    private static final String URL_IP_ADDRESS= "ipaddress";
    private static final String URL_FIRST_STEPS= "first_steps";
    private static final String URL_RUNTIME_IDENTIFIERS= "runtime_ids";
    /**
     * Default constructor. 
     */
    public ApplicationInterfaces() {
        // Passes the policy document type, the policy class and two HTTP method lists to the base
        // servlet.
        super(ApplicationInterfacesPolicy.DOC_TYPE, ApplicationInterfacesPolicy.class, "GET,POST", "GET,POST,PUT,DELETE");
    }

	/**
	 * Keys that validateIp requires in an IPv4 request body; IPv6 bodies need prefix instead of
	 * netmask.
	 */
	private static final String[] IPV4_FIELDS = {"type", "address", "netmask", "ipFqdn", "gateway"};
	private static final String[] IPV6_FIELDS = {"type", "address", "prefix", "ipFqdn", "gateway"};
    protected static final String ADDRESS_EXISTS = "appint_address_already_exists";
    protected static final String ADDRESS_DOES_NOT_EXIST = "appint_address_not_exist";
    protected static final String DHCP_ALREADY_USED = "appint_dhcp_already_used";
    protected static final String INTERFACE_DOES_NOT_EXIST = "appint_interface_not_exist";
    protected static final String INTERFACE_CONFIG_FAILED = "application_interface.config_failed";
    protected static final String ADDRESS_PINGABLE = "appint_address_pingable";
    /**
     * Static, so every instance and request shares it. Handlers that change the policy set it to
     * "readyToDeploy_" plus the interface id, and configureApplicationInterface splits it on "_"
     * to get the node part, for example "readyToDeploy_P.1" gives "P.1".
     */
    protected static String configState = "";
    /**
     * Field filters for Json.toJson and fromJson: each class maps to the properties that are
     * written or read. Single IPv4 addresses are shown with a netmask and no prefix.
     */
    static final Map<Class, String[]> JSON_IPV4 = literals.Map(
    	literals.Tuple(IPAddress.class, literals.Array("id", "type", "address", "netmask", "ipFqdn", "gateway")));
    /**
     * IPv6 counterpart of JSON_IPV4: it shows prefix and leaves out netmask.
     */
    static final Map<Class, String[]> JSON_IPV6 = literals.Map(
        	literals.Tuple(IPAddress.class, literals.Array("id", "type", "address", "prefix", "ipFqdn", "gateway")));
    /**
     * Full filter with both netmask and prefix, used to read request bodies and for the
     * includeAllAttrs listing.
     */
    static final Map<Class, String[]> JSON_ALL = literals.Map(
        	literals.Tuple(Interfaces.class, literals.Array("id", "device", "state", "addresses")),
        	literals.Tuple(IPAddress.class, literals.Array("id", "type", "address", "netmask", "prefix", "ipFqdn", "gateway")));
    /**
     * Summary filter giving only each interface's id and state, chosen by getInterfaces when
     * summary is true.
     */
    static final Map<Class, String[]> JSON_INTF = literals.Map(
            literals.Tuple(Interfaces.class, literals.Array("id", "state")));
    /**
     * Default filter in getInterfaces, which reduces interfaces and addresses to their ids.
     */
    static final Map<Class, String[]> JSON_IDS = literals.Map(
            literals.Tuple(IPAddress.class, literals.Array("id")),
            literals.Tuple(Interfaces.class, literals.Array("id")));
    
    /**
     * @see IdentityServlet#doGet(MesaRequest, MesaResponse)
     */
    @Override
    protected void doGet(MesaRequest request, MesaResponse response) throws Exception {
        // Plain GET requests render the HTML page and do not go through the REST routing below.
        new IdentityPage(this, request).process(response.getWriter());
    }
    
    protected void doRestGet(MesaRequest request, MesaResponse response) throws Exception {
        // Unlike the overload below, this one tolerates null tokens. Any path other than exactly
        // two tokens ending in "ipaddress" falls through to the summary interface list.
        String[] tokens = IdentityHelper.tokenizeURL(request,URL_TEMPLATES_ROOT);
        if (tokens != null && tokens.length == 2 && tokens[1].equals(URL_IP_ADDRESS)) {
           getAddresses(request,response);
        } else {
             ArrayList interfaces = getInterfaces(request, true);
             response.setStatus(HttpServletResponse.SC_OK);
             // ArrayList.toString joins each IdentityJson's own string form inside brackets,
             // separated by commas.
             response.getWriter().write(interfaces.toString());
        }
    }

    protected void doRestGet(MesaRequest request, MesaResponse response, String pathInfo, String[] queryParams) throws Exception {
        String[] tokens = IdentityHelper.tokenizeURL(request, URL_ROOT);
        // Routing order matters: the two-token paths are checked first, then a four-token path for
        // one address, then a three-token path for an address listing. Anything else gets 404.
        if (tokens.length == 2 && tokens[1].equals(URL_RUNTIME_IDENTIFIERS)) {
        	getRuntimeIds(request, response);
        } else if (tokens.length == 2 && tokens[1].equals(URL_FIRST_STEPS)) {
        	getPolicy(request, response);
        } else if (tokens.length == 4 && tokens[2].equals(URL_ADDRESSES)) {
        	getAddress(request, response, tokens[1], tokens[3]);
        } else if (tokens.length == 3 && (tokens[2].equals(URL_ADDRESSES) || tokens[2].equals(URL_ADDRESSES_JSON))) {
			// Only the exact value "true" returns full address objects. A missing parameter or any
			// other value returns just the id list.
			if (request.getQueryStringParameter("includeAllAttrs")!=null && request.getQueryStringParameter("includeAllAttrs").equals("true")) {
				getAllAddresses(request, response, tokens[1]);
			} else {
        	getIds(request, response, tokens[1]);
		}
        } else {
        	IdentityHelper.writeSimpleResponse(response, 404, "message", "webseal_page_not_exist");
        }
    }

    /**
     * Looks up the device in the policy and writes the numeric ids of all its addresses, including
     * disabled ones, as a JSON list. An unknown device gets 404.
     */
    private void getIds(MesaRequest request, MesaResponse response, String devName) throws Exception {
        ApplicationInterfacesPolicy policy = (ApplicationInterfacesPolicy) loadServletPolicy(request);
    	Interfaces interfaces = policy.getInterface(devName);
        if (interfaces == null) {
        	IdentityHelper.writeSimpleResponse(response, 404, "message", INTERFACE_DOES_NOT_EXIST);
        } else {
        	ArrayList<Integer> ids = new ArrayList<Integer>();
        	for (IPAddress addr : interfaces.getAddresses()) {
        		// The address id is narrowed to int for the response.
        		ids.add(addr.getId().intValue());
        	}
        	response.setStatus(HttpServletResponse.SC_OK);
        	response.getWriter().write(IdentityHelper.toJson(ids));
        }
    }

    private void getPolicy(MesaRequest request, MesaResponse response) throws Exception {
        // Serialises the whole interface list with IdentityHelper.toJson and no field filter, so
        // the output is not limited by JSON_ALL.
        ApplicationInterfacesPolicy policy = (ApplicationInterfacesPolicy) loadServletPolicy(request);
        // now write the saved policy elements
        response.getWriter().write(IdentityHelper.toJson(policy.getRoot().getInterfaces()));
    }

	private void getAllAddresses(MesaRequest request, MesaResponse response, String devName) throws Exception{
        ApplicationInterfacesPolicy policy = (ApplicationInterfacesPolicy) loadServletPolicy(request);
		Interfaces interfaces = policy.getInterface(devName);
		if (interfaces == null){
            IdentityHelper.writeSimpleResponse(response, 404, "message", INTERFACE_DOES_NOT_EXIST);
		} else {
			response.setStatus(HttpServletResponse.SC_OK);
			response.getWriter().write(Json.toJson(interfaces.getAddresses(), JSON_ALL));
		}
	}

    /**
     * Builds one entry per enabled address across all interfaces. The id joins interface id and
     * address id with a dot, so interface "P.1" with address 2 gives "P.1.2". The two fixed
     * entries are always added last, so the list is never empty, even when no interfaces exist.
     */
    private void getRuntimeIds(MesaRequest request, MesaResponse response) throws Exception {
        ApplicationInterfacesPolicy policy = (ApplicationInterfacesPolicy) loadServletPolicy(request);
        ArrayList<IdentityJson> ids = new ArrayList<IdentityJson>();
        
    	for (Interfaces interfaces : policy.getRoot().getInterfaces()) {
    		String intfId = interfaces.getId();
        	for (IPAddress addr : interfaces.getAddresses()) {
        		if (addr.isEnabled() == false)
        			continue;
        		IdentityJson id = new IdentityJson();
        		id.put("id", intfId + "." + addr.getId());
        		id.put("ip", addr.getAddress());
        		// "auto" is true only for IPv4 addresses in AUTO mode. The && skips the mode check
        		// for IPv6 entries.
        		id.put("auto", addr.getType().equals(AddressType.IPV_4) && addr.getMode4().equals(AddressMode.AUTO));
        		ids.add(id);
        	}
    	}
    	// special fixed ids
    	ids.add(new IdentityJson("id","all-application-interfaces"));
    	ids.add(new IdentityJson("id","local-interface"));
       	response.setStatus(HttpServletResponse.SC_OK);
    	response.getWriter().write(ids.toString());
    }

    private void getAddress(MesaRequest request, MesaResponse response, String devName, String ipId) throws Exception {
        ApplicationInterfacesPolicy policy = (ApplicationInterfacesPolicy) loadServletPolicy(request);
    	Interfaces interfaces = policy.getInterface(devName);
        if (interfaces == null) {
        	IdentityHelper.writeSimpleResponse(response, 404, "message", INTERFACE_DOES_NOT_EXIST);
        } else {
        	IPAddress addrEntry = null;
        	try {
	        	 // A non-numeric id here gets an invalid-parameter response, whereas updateAddress
	        	 // and deleteAddress report a non-numeric id as 404 not found.
	        	 addrEntry = ApplicationInterfacesPolicy.getAddressFromId(interfaces, Long.valueOf(ipId));
        	} catch (NumberFormatException e) {
        		IdentityHelper.invalidParameter(response, "IP Address");
        		return;
        	}
    		if (addrEntry == null) {
            	IdentityHelper.writeSimpleResponse(response, 404, "message", ADDRESS_DOES_NOT_EXIST);
    		} else {
    			// The address type picks the field filter, so the response carries netmask for
    			// IPv4 or prefix for IPv6.
    			Boolean isIPV4 = addrEntry.getType().equals(AddressType.IPV_4);
    			response.setStatus(HttpServletResponse.SC_OK);
    			response.getWriter().write(Json.toJson(addrEntry, (isIPV4 ? JSON_IPV4 : JSON_IPV6)));
    		}
        }
	}

	/**
	 * Lists every address of every interface, enabled or not. Each entry stores the address string
	 * under the key "id", which is how the templates path consumes it.
	 */
	protected void getAddresses(MesaRequest request,MesaResponse response) throws Exception {
        ApplicationInterfacesPolicy policy = (ApplicationInterfacesPolicy) loadServletPolicy(request);
        // now generate list of all addresses currently in use by appliance
        ArrayList<IdentityJson> list = new ArrayList<IdentityJson>();
        for (Interfaces intf : policy.getRoot().getInterfaces()) {
            for (IPAddress ip : intf.getAddresses()) {
                list.add(new IdentityJson("id",ip.getAddress()));
            }
        }
        response.setStatus(HttpServletResponse.SC_OK);
        response.getWriter().write(IdentityHelper.toJson(list));
    }
    
	protected void doRestPost(MesaRequest request, MesaResponse response, String pathInfo, String[] queryParams) throws Exception {
        String[] tokens = IdentityHelper.tokenizeURL(request, URL_ROOT);
        // POST accepts both the addresses and addresses.json forms for adding, and the two-token
        // ping path. Any other path gets 404.
        if (tokens.length == 3 && (tokens[2].equals(URL_ADDRESSES) || tokens[2].equals(URL_ADDRESSES_JSON))) {
        	addAddress(request, response, tokens[1]);
        } else if (tokens.length == 2 && tokens[1].equals(URL_PING)) {
        	pingAddress(request, response);
        } else {
        	IdentityHelper.writeSimpleResponse(response, 404, "message", "webseal_page_not_exist");
        }
    }

    /**
     * Order of steps: policy lookup, the first-id guard, a live device check, body validation,
     * address checks, id assignment, then save and configure. Each failure writes its own response
     * and returns before the policy is changed.
     */
    private void addAddress(MesaRequest request, MesaResponse response, String devName) throws Exception {
        ApplicationInterfacesPolicy policy = (ApplicationInterfacesPolicy) loadServletPolicy(request);
    	Interfaces interfaces = policy.getInterface(devName);
        if (interfaces == null) {
        	IdentityHelper.writeSimpleResponse(response, 404, "message", INTERFACE_DOES_NOT_EXIST);
        	return;
        }
        // Checks if the first address id is set to 1, if yes adding an address is not allowed.
        try{
        	// If the first stored address has id 1, adding is refused with 400 and no body. Any
        	// exception here, such as from an empty address list, skips this guard and the add
        	// continues.
        	Boolean ipId = interfaces.getAddresses().get(0).getId().toString().equals("1");
        	if(ipId){
        		response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
        		return;
        	}
        } catch(Exception e) {
        	// ignore it
        }
        
        // Check if the declared device exists
        List<String> results = IdentityHelper.runCommand(null, "ip","addr","show","dev",interfaces.getDevice());
        // The first element of the command result must be "0" to continue. Any other value means
        // the device is not present on the system and is reported as a missing interface.
        if (!results.get(0).equals("0")) {
     	   IdentityHelper.writeSimpleResponse(response, 404, "message", INTERFACE_DOES_NOT_EXIST);
     	   return;
        }

        // getIpFromRequest has already written the error response when it returns null.
        IPAddress newIP = getIpFromRequest(request, response, policy);
        if (newIP==null) return;
        Boolean isNewIPv4 = newIP.getType().equals(AddressType.IPV_4);
        // verifyIPForPort writes its own 400 message on failure, so this only needs to stop.
        if (false == verifyIPForPort(request, response, policy, interfaces, newIP)) return;
        // The id is set only after validation passes, and it overwrites any id sent in the body
        // because JSON_ALL reads "id" too.
        newIP.setId(ApplicationInterfacesPolicy.getLowestIP(interfaces));
        // default for all new addresses
        newIP.setMode4(AddressMode.STATIC);
     	newIP.setEnabled(true);
        interfaces.getAddresses().add(newIP);
        // Must be set before saveAndConfigurePolicy, because configureApplicationInterface parses
        // it to decide whether to update the stored status.
        configState = "readyToDeploy_"+interfaces.getId();
		// The policy is saved before configuration runs, so a non-zero return code still leaves
		// the new address in the stored policy.
		if (saveAndConfigurePolicy(policy) != 0) {
			response.setStatus(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
            IdentityHelper.writeSimpleResponse(response, 400, "message", INTERFACE_CONFIG_FAILED);            
            _logger.error("addAddress", "Application interface configuration failed.");
		} else {
	        // The event carries only the part of the interface id after its first dot, for example
	        // "1" from "P.1".
	        IdentityUtils.logevent("CWSVA0082I", MESA_CATALOG_ID, new String[] {"interfaceId", getInterfaceNumber(interfaces.getId())});
	        response.setStatus(HttpServletResponse.SC_OK);
	        response.getWriter().write(Json.toJson(newIP, (isNewIPv4 ? JSON_IPV4 : JSON_IPV6)));
		}
    }

    /**
     * Reads "server" from the JSON body. It must be present and non-empty, and it must pass
     * StringSecurityValidator before it is passed as the last ping argument.
     */
    private void pingAddress(MesaRequest request, MesaResponse response) throws Exception {
		Object serverValue = new IdentityJson(request.getBodyAsString()).get("server");
		String server = serverValue == null ? null : serverValue.toString();
		if (server == null || server.length() == 0) {
			IdentityHelper.missingParameter(response, "server");
			return;
		}
        // Validate the server name
        ArrayList errors = new ArrayList(); 
        boolean isServerValid = new StringSecurityValidator().isValid(server, "", errors);
        if (isServerValid == false) {
            IdentityHelper.invalidParameter(response, "server");
            return;
        }
        // Sends four echo requests with a five-second reply wait. A zero exit code returns 200
        // with no body.
        String[] args = {"ping", "-c", "4", "-W", "5", server};
        IdentityCommand command = new IdentityCommand(args);
        if (command.getRC() == 0) {
        	response.setStatus(HttpServletResponse.SC_OK);
        } else {
    		String error = "";
    		// On failure the command's stdout is reported, and stderr only when stdout is null or
    		// empty.
    		error = command.getStdout();
    		if ( error == null || error.isEmpty() ) {
    			error = command.getStderr();
    		}
            IdentityHelper.writeSimpleResponse(response, 500, "message", error);            
        }
	}

	protected void doRestUpdate(MesaRequest request, MesaResponse response, String pathInfo, String[] queryParams) throws Exception {
        String[] tokens = IdentityHelper.tokenizeURL(request, URL_ROOT);
        // Check if igi server is stopped
        IdentityApplicationInterfaceValidator validator = getValidator(Validators.getValidatorClass("appInterface"));
        // The validator is loaded by name. Only the exact result "OK" from the server-stop check
        // allows the update, and this check runs before the path is matched.
        if (!"OK".equals(validator.validateServerStop(tokens[1]))) {
            IdentityHelper.writeSimpleResponse(response, HttpServletResponse.SC_BAD_REQUEST, "message", "stop_igi_server");
            return;
        }
        if (tokens.length == 4 && (tokens[2].equals(URL_ADDRESSES) || tokens[2].equals(URL_ADDRESSES_JSON))) {
            updateAddress(request, response, tokens[1], tokens[3]);
        } else {
        	IdentityHelper.writeSimpleResponse(response, 404, "message", "webseal_page_not_exist");
        }
    }

	/**
	 * The body is parsed and validated before the device is looked up, so a bad body gets 400 even
	 * for an unknown device.
	 */
	protected void updateAddress(MesaRequest request, MesaResponse response, String devName, String ipId) throws Exception {
        ApplicationInterfacesPolicy policy = (ApplicationInterfacesPolicy) loadServletPolicy(request);
        IPAddress newIP = getIpFromRequest(request, response, policy);
        if (newIP==null) return;
    	Interfaces interfaces = policy.getInterface(devName);
        if (interfaces == null) {
        	IdentityHelper.writeSimpleResponse(response, 404, "message", INTERFACE_DOES_NOT_EXIST);
        	return;
        }
        
        // Check if the declared device exists
        List<String> results = IdentityHelper.runCommand(null, "ip","addr","show","dev",interfaces.getDevice());
        if (!results.get(0).equals("0")) {
     	   IdentityHelper.writeSimpleResponse(response, 404, "message", INTERFACE_DOES_NOT_EXIST);
     	   return;
        }

        IPAddress oldIP = null;
         try {        	 
             // A non-numeric id is caught and left null, so it falls into the 404 branch below.
             oldIP = ApplicationInterfacesPolicy.getAddressFromId(interfaces, Long.valueOf(ipId));
         } catch (NumberFormatException e) {
         	// a non-numeric id is treated as not found
         }
		if (oldIP == null) {
			IdentityHelper.writeSimpleResponse(response, 404, "message", ADDRESS_DOES_NOT_EXIST);
			return;
		}

		// The replacement keeps the old id, so the URL for the address stays the same.
		newIP.setId(oldIP.getId());
        // The old entry is removed before verifyIPForPort runs, so an update that keeps its own
        // address is not rejected as a duplicate of itself.
        interfaces.getAddresses().remove(oldIP);
        if (false == verifyIPForPort(request, response, policy, interfaces, newIP)) return;
     	// default for all new addresses
     	newIP.setMode4(AddressMode.STATIC);
     	newIP.setEnabled(true);
     	// now add the new IP
     	interfaces.getAddresses().add(newIP);
		configState = "readyToDeploy_"+interfaces.getId();
		// As in addAddress, the policy is saved before configuration, so a failed configure still
		// leaves the replaced entry stored.
		if (saveAndConfigurePolicy(policy) != 0) {
			response.setStatus(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
            IdentityHelper.writeSimpleResponse(response, 400, "message", INTERFACE_CONFIG_FAILED);
            _logger.error("updateAddress", "Application interface configuration failed.");
		} else {
			IdentityUtils.logevent("CWSVA0083I", MESA_CATALOG_ID, new String[] {"interfaceId", getInterfaceNumber(interfaces.getId())});
			response.setStatus(HttpServletResponse.SC_OK);
			response.getWriter().write(Json.toJson(newIP, (newIP.getType().equals(AddressType.IPV_4) ? JSON_IPV4 : JSON_IPV6)));
		}
    }

	/**
	 * Splits on a literal dot and returns the second segment, so "P.1" gives "1". An id with no
	 * dot throws ArrayIndexOutOfBoundsException.
	 */
	private String getInterfaceNumber(String interfaceId) {
		return interfaceId.split("\\.")[1];
	}

	protected void doRestDelete(MesaRequest request, MesaResponse response, String pathInfo, String[] queryParams) throws Exception {
        String[] tokens = IdentityHelper.tokenizeURL(request, URL_ROOT);
        // Unlike POST and PUT, DELETE accepts only the "addresses" segment and not
        // "addresses.json".
        if (tokens.length == 4 && tokens[2].equals(URL_ADDRESSES)) {
        	deleteAddress(request, response, tokens[1], tokens[3]);
        } else {
        	IdentityHelper.writeSimpleResponse(response, 404, "message", "webseal_page_not_exist");
        }
    }

    /**
     * Same order as update: policy lookup, live device check, then id lookup. A missing device, an
     * absent device or an unknown id each get 404 before anything changes.
     */
    private void deleteAddress(MesaRequest request, MesaResponse response, String devName, String ipId) throws Exception {
        ApplicationInterfacesPolicy policy = (ApplicationInterfacesPolicy) loadServletPolicy(request);
    	Interfaces interfaces = policy.getInterface(devName);
        if (interfaces == null) {
        	IdentityHelper.writeSimpleResponse(response, 404, "message", INTERFACE_DOES_NOT_EXIST);
        	return;
        }

        // Check if the declared device exists
        List<String> results = IdentityHelper.runCommand(null, "ip","addr","show","dev",interfaces.getDevice());
        if (!results.get(0).equals("0")) {
     	   IdentityHelper.writeSimpleResponse(response, 404, "message", INTERFACE_DOES_NOT_EXIST);
     	   return;
        }
        
     	IPAddress addr = null;
        try {        	 
        	addr = ApplicationInterfacesPolicy.getAddressFromId(interfaces, Long.valueOf(ipId));
        } catch (NumberFormatException e) {
        	// a non-numeric id is treated as not found
        }
		if (addr == null) {
			IdentityHelper.writeSimpleResponse(response, 404, "message", ADDRESS_DOES_NOT_EXIST);
        	return;
		}

        // Removes the exact entry returned by getAddressFromId. The interface state is recomputed
        // in savePolicy, so an interface left with no enabled address is stored as DISABLED.
        interfaces.getAddresses().remove(addr);
		configState = "readyToDeploy_"+interfaces.getId();
		if (saveAndConfigurePolicy(policy) != 0) {
			response.setStatus(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
            IdentityHelper.writeSimpleResponse(response, 400, "message", INTERFACE_CONFIG_FAILED);            
            _logger.error("deleteAddress", "Application interface configuration failed.");
		} else {
			IdentityUtils.logevent("CWSVA0084I", MESA_CATALOG_ID, new String[] {"interfaceId", getInterfaceNumber(interfaces.getId())});
			response.setStatus(HttpServletResponse.SC_OK);
		        }
    }
    
	/**
	 * Creates the named class through its no-argument constructor. It returns null when className
	 * is null, or after logging the error when loading, construction or the cast fails.
	 */
	protected IdentityApplicationInterfaceValidator getValidator(String className) throws Exception {
        String mthd = "getValidator";
		IdentityApplicationInterfaceValidator validator = null;
		if (className != null) {
	        try {
		    	validator = (IdentityApplicationInterfaceValidator)Class.forName(className).getConstructor((Class[])null).newInstance((Object[])null);
	    	} catch (Exception e) {
	    		_logger.error(mthd, "Unable to instantiate validator " + className);
	    		_logger.error(mthd, e.getMessage(), e);
	    	}
		}
		return validator;
	}

	/**
	 * The body is read twice: first as IdentityJson for the type and required-key checks, then
	 * mapped into IPAddress through the full JSON_ALL filter.
	 */
	private IPAddress getIpFromRequest(MesaRequest request, MesaResponse response, ApplicationInterfacesPolicy policy) throws Exception {
        IdentityJson obj = new IdentityJson(request.getBodyAsString());
        if (!validateIp(response, obj)) {
            return null;
        }
	    // Read as the policy's own IPAddress class, so the policy's validators (ipFqdn) reach it.
	    return Json.fromJson(request.getBodyAsString(), IPAddress.class, JSON_ALL);
	}

	/**
	 * "type" must be present and non-null, and exactly "ipv4" or "ipv6" in lower case. The
	 * required keys then depend on that choice.
	 */
	private boolean validateIp(MesaResponse response, IdentityJson obj) throws Exception {
		// Check if the request has a valid type and all required fields
        if (!obj.containsKey("type") || obj.get("type") == null) {
        	IdentityHelper.missingParameter(response, "type");
        	return false;
        }
        Boolean isNewIPv4;
        if (obj.get("type").equals("ipv4")) {
        	isNewIPv4 = true;
        } else if (obj.get("type").equals("ipv6")) {
        	isNewIPv4 = false;
        } else {
        	IdentityHelper.invalidParameter(response, "type");
        	return false;
        }
		// validateKeys returns the missing key names; a null or empty result means every required
		// key is present.
		String fieldsMissing =
		   obj.validateKeys(isNewIPv4 ? IPV4_FIELDS : IPV6_FIELDS);
		if (fieldsMissing != null && fieldsMissing.length() != 0) {
		    IdentityHelper.missingParameter(response,fieldsMissing);
            return false;
		}
		
		return true;
	}

	/**
	 * Returns false after writing a 400 response, or true when the address may be stored. The
	 * hostname check runs for both address types. For a node named "a.b.c", the ipFqdn values
	 * "localhost", "local", "a.b.c" and "a" are all refused, ignoring case.
	 */
	protected static Boolean verifyIPForPort(MesaRequest request, MesaResponse response,
			ApplicationInterfacesPolicy policy, Interfaces interfaces, IPAddress newIP) throws Exception {
		
		String hostname = IdentityUtils.getHostNameOfCurrentNode();
		if (newIP.getIpFqdn().equalsIgnoreCase("localhost")
            || newIP.getIpFqdn().equalsIgnoreCase("local")
            || newIP.getIpFqdn().equalsIgnoreCase(hostname)
            || newIP.getIpFqdn().equalsIgnoreCase(hostname.split("\\.")[0])) {
			IdentityHelper.writeSimpleResponse(response, 400, "message", "app_intf_invalid_ipFqdn");
			return false;
		}
		// Only IPv4 entries get format checks, on address, netmask and gateway in that order. The
		// first bad field decides the message, and IPv6 values are not format-checked here.
		if (newIP.getType().equals(AddressType.IPV_4)) {
			String address = newIP.getAddress();
			String mask = newIP.getNetmask();
			String gateway = newIP.getGateway();
			if (!NetworkChecks.isIpv4(address)) {
        	    IdentityHelper.writeSimpleResponse(response, 400, "message", "appint_address_mode4_invalid");
        	    return false;
			}
            if (!NetworkChecks.isIpv4(mask)) {
                IdentityHelper.writeSimpleResponse(response, 400, "message", "application_interfaces_netmask_invalid");
                return false;
            }
            if (!NetworkChecks.isIpv4(gateway)) {
                IdentityHelper.writeSimpleResponse(response, 400, "message", "application_interfaces_gateway_invalid");
                return false;
            }
        }
        // Checks every address on every interface, including disabled ones and those on the target
        // interface. The comparison is on exact strings, and null entries or null addresses are
        // skipped.
        for (Interfaces existingDev : policy.getRoot().getInterfaces()) {
    		for (IPAddress existingIP : existingDev.getAddresses()) {
    			if (existingIP != null && existingIP.getAddress() != null && existingIP.getAddress().equals(newIP.getAddress())) {
        	        IdentityHelper.writeSimpleResponse(response, HttpServletResponse.SC_BAD_REQUEST, "message", ADDRESS_EXISTS);
        	        return false;
    			}
    		}
        }
        return true;
    }

	/**
	 * Saves first, then configures, and returns the configure return code, where 0 means success.
	 */
	protected int saveAndConfigurePolicy(MesaPolicy<?> policy) throws DocumentStoreException, JAXBException, ValidationException {
		savePolicy(policy);
        return configureApplicationInterface();
	}
	/* When deferStatus is true, the "configured" status is not written to the
	 * properties file after a successful deployment. */
	protected int saveAndConfigurePolicy(MesaPolicy<?> policy, boolean deferStatus) throws DocumentStoreException, JAXBException, ValidationException {
		savePolicy(policy);
        return configureApplicationInterface(deferStatus);
	}
	
	@Override
	protected void savePolicy(MesaPolicy<?> policy) throws DocumentStoreException, JAXBException, ValidationException {
		ApplicationInterfacesPolicy p = (ApplicationInterfacesPolicy) policy;
    	for (Interfaces interfaces : p.getRoot().getInterfaces()) {
    		interfaces.setState(InterfaceState.DISABLED);
        	for (IPAddress addr : interfaces.getAddresses()) {
        		if (addr.isEnabled()) {
        			interfaces.setState(InterfaceState.UP);
        			break;
        		}
        	}
	    }
		super.savePolicy(p);
	}

    /**
     * Needs configState to hold an underscore, because element [1] of the split is read without a
     * check. For node "P.1" the status is set to configState before configuring and to
     * "unconfigured" if the command fails; on success configState stays as the stored status.
     */
    private int configureApplicationInterface() {
		
	    final String mthd = "configureApplicationInterface";
	    String nodeNum = (configState.split("_"))[1];
	    if(nodeNum.equals("P.1")){
	    	setStatusInPropertiesFile("identity.application.interface",configState);
	    }
	    int rc;
	    // Update mesa clusters
	    rc = IdentityUtils.runMesaCommandsForIdentityPolicies("configure", "Application Interface", false);
	    // Update status in properties file as error in case of failure
	    if(nodeNum.equals("P.1") && rc != 0){
	       _logger.error(mthd, "Application interface configurtion was not successful.");
	       setStatusInPropertiesFile("identity.application.interface","unconfigured");
	    }
	    return rc;
    }
    
    /**
     * Unlike the overload above, an empty configState is tolerated and leaves the node part empty.
     * Here "configured" is written only on success, only for "P.1" (ignoring case), and only when
     * deferStatus is false.
     */
    private int configureApplicationInterface(boolean deferStatus) {
		
	    final String mthd = "configureApplicationInterface";
	    String nodeNum = "";
	    if (!configState.isEmpty()) {
	    	nodeNum = (configState.split("_"))[1];
	    }
	    if(nodeNum.equals("P.1")){
	    	setStatusInPropertiesFile("identity.application.interface",configState);
	    }
	    int rc;
	    IdentityHelper helper = new IdentityHelper();
	    // Defaults to "true" so that, if reading the primary flag throws, the node is treated as
	    // primary and the warning is logged.
	    String isPrimary = "true";
	    try{
	    	isPrimary = helper.getConfigurationValues("ispim.cluster.node.primary");
	    } catch(Exception e){
	    	_logger.warning(mthd,e.getMessage());
	    }
	    // Update mesa clusters
	    if("true".equalsIgnoreCase(isPrimary)){
	    	rc = IdentityUtils.runMesaCommandsForIdentityPolicies("configure", "Application Interface", true);
	    } else {
	    	rc = IdentityUtils.runMesaCommandsForIdentityPolicies("configure", "Application Interface");
		    
	    }
	    
	    // Update status in properties file on success unless deferred
	    if(rc != 0){
	       _logger.error(mthd, "Application interface configurtion was not successful.");
	    } else {
	    	if (!deferStatus && "P.1".equalsIgnoreCase(nodeNum)) {
	    		setStatusInPropertiesFile("identity.application.interface","configured");
	    	}
	    }
	    return rc;
    }
    
    /**
     * Writes value to the fixed identity.application.interface property. Exceptions are logged and
     * swallowed, so a status-write failure never changes the configure return code.
     */
    private void setStatusInPropertiesFile(String key,String value){
    	final String mthd = "setStatusInPropertiesFile";
    	IdentityHelper helper = new IdentityHelper();
        try {
         	helper.setPropertyValues("identity.application.interface",value);
        } catch (Exception e) {
           _logger.error(mthd, "Error occured while updating Application configuration property in configuration file.");
        }
        _logger.exit(mthd);
    }

    /**
     * Turns each interface into an IdentityJson by serialising it with a field filter and parsing
     * it back. summary selects id and state; otherwise only the ids of interfaces and their
     * addresses are kept. An empty policy gives an empty list.
     */
    public ArrayList<IdentityJson> getInterfaces(MesaRequest request, boolean summary) throws IllegalAccessException, InstantiationException,
    	DocumentStoreException, JAXBException, XMLStreamException, MalformedJsonException {
        ApplicationInterfacesPolicy policy = (ApplicationInterfacesPolicy) loadServletPolicy(request);
        List<Interfaces> interfaces = policy.getRoot().getInterfaces();
        ArrayList<IdentityJson> result = new ArrayList<IdentityJson>();
        Map jsonMap = JSON_IDS;
        if (interfaces.isEmpty()) {
            return result;
        }
        if (summary) {
        	jsonMap = JSON_INTF;
        }
        for (Interfaces intf : interfaces) {
    		IdentityJson jobj = new IdentityJson(Json.toJson(intf, jsonMap));
        	result.add(jobj);
        }	
        return result;
    }

	/**
	 * Overrides loading so that enabled AUTO-mode IPv4 addresses carry live values. These values
	 * live only in the loaded policy object, but handlers that save that object store them too.
	 */
	@Override
	protected MesaPolicy<?> loadServletPolicy(MesaRequest request) throws IllegalAccessException, InstantiationException,
			DocumentStoreException, JAXBException, XMLStreamException {
		ApplicationInterfacesPolicy policy = (ApplicationInterfacesPolicy) super.loadServletPolicy(request);
    	final String autoAddrStr = "inet ";
        final int autoAddrStrLen = autoAddrStr.length();
        
    	for (Interfaces intf : policy.getRoot().getInterfaces()) {
    		for (IPAddress addr : intf.getAddresses()) {
    			if (addr.getType().equals(AddressType.IPV_4) && addr.getMode4().equals(AddressMode.AUTO) && addr.isEnabled()) {
    				try {
	    				IdentityCommand command = new IdentityCommand("ip", "addr", "show", intf.getDevice(),"label", intf.getDevice() + ":0");
	    		        addr.setAddress(command.getStdout().substring(command.getStdout().indexOf(autoAddrStr) + autoAddrStrLen, command.getStdout().indexOf('/')));
	    				// Reuses the same command object to get the netmask from ipcalc, taking
	    				// everything after the first "=" in its output.
	    				command.runCommand("ipcalc", "-m", addr.getAddress());
	    		        addr.setNetmask(command.getStdout().substring(command.getStdout().indexOf('=') + 1));
	    		        // Both paths break, so only the first matching AUTO address on each
	    		        // interface is refreshed. A failure leaves that address's stored values
	    		        // unchanged.
	    		        break;
    				} catch (Exception e) {
    					// do nothing and leave them as not set and user can just add correct values
    					break;
    				}
    			}
    		}
    	}
		return policy;
	}
}
