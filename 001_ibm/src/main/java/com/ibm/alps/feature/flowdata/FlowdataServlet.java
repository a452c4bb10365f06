/*
 * Serves the flowdata policy as an HTML page and as a JSON resource on the base path only. A REST
 * GET loads the stored policy and serializes the fields listed in JSON_FIELDS. A PUT reads the
 * request body into the loaded root using the narrower JSON_UPDATE_FIELDS, saves the policy and
 * returns the result. Both handlers share the two field maps, so editing one changes what clients
 * can read or write.
 */
package com.ibm.alps.feature.flowdata;

import static com.ibm.mesa.core.literals.Array;
import static com.ibm.mesa.core.literals.Tuple;

import com.ibm.alps.jaxb.flowdata.v2_0.ConfigType;
import com.ibm.alps.jaxb.flowdata.v2_0.LCollectorConfigType;
import com.ibm.alps.jaxb.flowdata.v2_0.PolicyType;
import com.ibm.alps.jaxb.flowdata.v2_0.RCollectorConfigType;
import com.ibm.mesa.core.MesaProperties;
import com.ibm.mesa.core.Page;
import com.ibm.mesa.core.json.Json;
import com.ibm.mesa.core.literals;
import com.ibm.mesa.core.servlet.MesaRequest;
import com.ibm.mesa.core.servlet.MesaResponse;
import com.ibm.mesa.core.servlet.MesaServlet;

import java.util.Map;

import javax.servlet.http.HttpServletResponse;

public class FlowdataServlet extends MesaServlet {

    private static final long serialVersionUID = 1L;

    /**
     * Output fields per type: the walk goes from PolicyType through config into the two collector
     * types.
     */
    static final Map<Class, String[]> JSON_FIELDS = literals.Map(
          Tuple(PolicyType.class, Array("config")),
          Tuple(ConfigType.class, Array("lCollector", "rCollector")),
          Tuple(LCollectorConfigType.class, Array("enabled")),
          Tuple(RCollectorConfigType.class, Array("enabled", "protocol", "address", "port", "templateTimeout", "enablePENs")));
    
    /**
     * protocol is missing here, so it appears in output but is not among the fields passed to
     * fromJson on update.
     */
    static final Map<Class, String[]> JSON_UPDATE_FIELDS = literals.Map(
            Tuple(PolicyType.class, Array("config")),
            Tuple(ConfigType.class, Array("lCollector", "rCollector")),
            Tuple(LCollectorConfigType.class, Array("enabled")),
            Tuple(RCollectorConfigType.class, Array("enabled", "address", "port", "templateTimeout", "enablePENs")));

    /**
     * Default constructor. 
     */
    public FlowdataServlet() {
        super(FlowdataPolicy.DOC_TYPE, FlowdataPolicy.class);
        setPaths(Array(PATH_BASE));
        setOptions("html", PATH_BASE, "GET");
        setOptions("json", PATH_BASE, "GET,PUT");
    }

    @Override
    protected void doGet(MesaRequest request, MesaResponse response) throws Exception {
        Page page = new Page(this, request);
        // The flush-button key is added to the page only when the deployment model is Appliance
        // and is otherwise not set at all.
        if (MesaProperties.DeploymentModel.equals("Appliance")) {
           page.put("show_flush_button", true); 
        }
        response.setStatus(HttpServletResponse.SC_OK);
        page.process(response.getWriter());
    }

    @Override
    protected void doRestGet(MesaRequest request, MesaResponse response) throws Exception {
        FlowdataPolicy policy = (FlowdataPolicy)this.loadServletPolicy(request);
        PolicyType pp = policy.getRoot();
        response.setStatus(HttpServletResponse.SC_OK);
        response.getWriter().write(
                Json.toJson(pp, JSON_FIELDS, LCollectorConfigType.class, RCollectorConfigType.class));
    }
    
    @Override
    protected void doRestUpdate(MesaRequest request, MesaResponse response) throws Exception {
        FlowdataPolicy policy = (FlowdataPolicy)this.loadServletPolicy(request);

        PolicyType obj = policy.getRoot();
        
        // The loaded root obj is passed to fromJson as the target. A null result answers 400 and
        // nothing is saved.
        PolicyType updated = Json.fromJson(request.getBodyAsString(), obj, JSON_UPDATE_FIELDS);
        if (updated == null) {
            response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
        } else {
            response.setStatus(HttpServletResponse.SC_OK);
            savePolicy(policy);
            // The reply serializes obj, the same root that was just saved, using the full output
            // field set.
            response.getWriter().write(Json.toJson(obj, JSON_FIELDS, LCollectorConfigType.class, RCollectorConfigType.class));
        }
    }
}
