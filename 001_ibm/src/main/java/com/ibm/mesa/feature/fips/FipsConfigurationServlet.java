/*
 * Serves the FIPS setup pages and a REST view of the FIPS and TLS 1.0/1.1 settings kept as tuning
 * parameters in the advanced tuning parameters policy. The HTML pages and PUT work only on an
 * Appliance deployment that is not yet configured. The restart page is rendered first, and then
 * enableFipsMode launches a system command. GET builds a FipsConfig from the policy root. PUT
 * checks the FIPS transition, adds or updates the two TLS parameters, saves the policy and echoes
 * the result with a reboot flag.
 */
package com.ibm.mesa.feature.fips;

import com.ibm.alps.jaxb.device_param.v2_0.PolicyType;
import com.ibm.alps.jaxb.device_param.v2_0.TuningParameterType;
import com.ibm.mesa.core.MesaProperties;
import com.ibm.mesa.core.Page;
import com.ibm.mesa.core.json.Json;
import com.ibm.mesa.core.literals;
import com.ibm.mesa.core.servlet.MesaRequest;
import com.ibm.mesa.core.servlet.MesaResponse;
import com.ibm.mesa.core.servlet.MesaServlet;
import com.ibm.mesa.core.types.Tuple2;
import com.ibm.mesa.feature.device_params.AdvancedTuningParametersPolicy;

import java.io.File;
import java.io.IOException;
import java.util.Map;
import java.util.UUID;

public class FipsConfigurationServlet extends MesaServlet {
    
    public FipsConfigurationServlet() {
        super(AdvancedTuningParametersPolicy.DOC_TYPE, AdvancedTuningParametersPolicy.class);
        setPaths(literals.Array(PATH_BASE, PATH_FIPS_RESTART));
        
        // The base path serves HTML by GET and JSON by GET and PUT, while the restart path serves
        // only HTML by GET.
        setOptions("html", PATH_BASE, "GET");
        setOptions("json", PATH_BASE, "GET,PUT");
        
        setOptions("html", PATH_FIPS_RESTART, "GET");
    }
    
    protected void doGet(MesaRequest request, MesaResponse response) throws Exception {
        
        // Permit the FIPS pages only if running appliance and not configured.
        if (MesaProperties.DeploymentModel.equals("Appliance") && (!MesaProperties.Configured())) {
            Page page;
            boolean restart = false;

            String pathinfo = request.getPathInfo();

            // A null path info selects the base page, and only the exact string "/restart" selects
            // the restart page. Any other path gets 405.
            if (pathinfo == null) {
                page = new Page(this, request);
            } else if (pathinfo.equals("/restart")) {
                restart = true;
                page = new Page(this, request, "/fips/restart.html", "/minimal.html");
                page.setTemplateName("/minimal.html");
            } else {
                getLogger().logDebug("Unsupported path = " + pathinfo);
                response.setStatus(405);
                return;
            }
            
            page.put("show_fips_config", true);
            
            response.setStatus(200);
            page.process(response.getWriter());
            
            // The page is written to the response before enableFipsMode runs, and a failure to
            // start the command is only logged, so the restart page is still sent.
            if (restart) {
                enableFipsMode(request);
            }
        } else {
            response.setStatus(405); // Method not allowed.
        }
    }
    
    protected void doRestGet(MesaRequest request, MesaResponse response) throws Exception {
        AdvancedTuningParametersPolicy atpPolicy = (AdvancedTuningParametersPolicy) loadServletPolicy(request);
        // A missing policy or a missing root gives 400 with no body.
        if (atpPolicy == null) {
            getLogger().logWarn("Failed to load the advanced tuning parameter policy");
            response.setStatus(400);
            return;
        }
        
        PolicyType root = atpPolicy.getRoot();
        if (root == null) {
            getLogger().logWarn("Failed to load the advanced tuning parameter policy");
            response.setStatus(400);
            return;
        }
        
        FipsConfig fipsConfig = new FipsConfig(root);
        if (fipsConfig == null) {
            getLogger().logWarn("Failed to load FIPS configuration");
            response.setStatus(400);
            return;
        }
        
        response.setStatus(200);
        // JSON_FIELDS limits the output to the three flags, so the UUIDs and reboot are not sent.
        response.getWriter().write(Json.toJson(fipsConfig, JSON_FIELDS));
    }
    
    protected void doRestUpdate(MesaRequest request, MesaResponse response) throws Exception {
        // This guard is the inverse of doGet's: changes are accepted only on an Appliance
        // deployment that is not yet configured.
        if (MesaProperties.Configured() || (!MesaProperties.DeploymentModel.equals("Appliance"))) {
            getLogger().logWarn("FIPS configuration can only be modified during LMI first-time setup.");
            response.setStatus(400);
            return;
        }
        
        // The request is read with JSON_FIELDS, which does not list reboot.
        FipsConfig newParams = Json.<FipsConfig>fromJson(request.getBodyAsString(), FipsConfig.class, JSON_FIELDS);
        if (newParams == null) {
            getLogger().logWarn("Failed to parse FIPS configuration parameters from request.");
            response.setStatus(400);
            return;
        }
        
        AdvancedTuningParametersPolicy atpPolicy = (AdvancedTuningParametersPolicy) loadServletPolicy(request);
        PolicyType root = (atpPolicy == null) ? null : atpPolicy.getRoot();
        if (root == null) {
            getLogger().logWarn("Failed to load the Advanced Tuning Parameters policy.");
            response.setStatus(400);
            return;
        }

        // The current fipsEnabled comes from MesaProperties and the TLS flags come from the
        // policy. fipsEnabled itself is not written back to the policy here.
        FipsConfig fipsConfig =  new FipsConfig(root);
        if (fipsConfig == null) {
            getLogger().logWarn("Failed to load current FIPS configuration.");
            response.setStatus(400);
            return;
        }
        
        // Turning FIPS from on to off is refused with 400. On to on and off to off pass unchanged.
        // Off to on sets reboot; for example, current false and requested true gives reboot true
        // in the reply.
        if (fipsConfig.getFipsEnabled() == true) {
            if (newParams.getFipsEnabled() == false) {
                getLogger().logWarn("Disabling FIPS mode is not allowed once it is enabled.");
                response.setStatus(400);
                return;
            } 
        } else if (newParams.getFipsEnabled() == true) {
            getLogger().logInfo("FIPS mode is enabled. Appliance will be rebooted.");
            newParams.setReboot(true);
        }

        // An empty UUID means the policy has no tlsv10 parameter yet, so a new one with a random
        // UUID is appended to the root list. Otherwise the existing parameter is looked up by its
        // UUID.
        if (fipsConfig.getTlsv10Uuid().length() == 0) {
            // Add TLS V1.0 to the advanced tuning parameters with the requested setting.
            TuningParameterType tuningParam = new TuningParameterType();
            if (tuningParam != null) {
                tuningParam.setUUID(UUID.randomUUID().toString());
                tuningParam.setKey("lmi.security.tlsv10");
                tuningParam.setComment("");
                if (newParams.getTlsv10Enabled() == true) {
                    tuningParam.setValue("true");
                } else {
                    tuningParam.setValue("false");
                }
                tuningParam.setObjType(AdvancedTuningParametersPolicy.DOC_TYPE);
                root.getTuningParameters().add(tuningParam);
            }
        } else {
            // Turn TLS V1.0 on/off to match newParams.
            TuningParameterType param = (TuningParameterType)atpPolicy.getById(fipsConfig.getTlsv10Uuid());
            // If the UUID no longer resolves, the TLS 1.0 value is left as it was and no error is
            // reported.
            if (param != null) {
                if (newParams.getTlsv10Enabled() == true) {
                    param.setValue("true");
                } else {
        	        param.setValue("false");
                }       
            }    
        }
        
        // Same add-or-update logic as TLS 1.0, using the lmi.security.tlsv11 key and UUID.
        if (fipsConfig.getTlsv11Uuid().length() == 0) {
            // Add TLS V1.1 to the advanced tuning parameters with the requested setting.
            TuningParameterType tuningParam = new TuningParameterType();
            if (tuningParam != null) {
                tuningParam.setUUID(UUID.randomUUID().toString());
                tuningParam.setKey("lmi.security.tlsv11");
                tuningParam.setComment("");
                if (newParams.getTlsv11Enabled() == true) {
                    tuningParam.setValue("true");
                } else {
                    tuningParam.setValue("false");
                }
                tuningParam.setObjType(AdvancedTuningParametersPolicy.DOC_TYPE);
                root.getTuningParameters().add(tuningParam);
            }
        } else {
            // Turn TLS V1.1 on/off to match newParams.
            TuningParameterType param = (TuningParameterType)atpPolicy.getById(fipsConfig.getTlsv11Uuid());
            if (param != null) {
                if (newParams.getTlsv11Enabled() == true) {
                    param.setValue("true");
                } else {
        	        param.setValue("false");
                }
            }
        }
        
        // Both TLS edits are saved together in one call, after all changes to the policy object.
        savePolicy(atpPolicy);
        
        response.setStatus(200);
        // UPDATE_JSON_FIELDS adds reboot, so the caller learns whether a reboot follows.
        response.getWriter().write(Json.toJson(newParams, UPDATE_JSON_FIELDS));
    }
    
    /**
     * Adds the undeployed directory and the policy path as two extra arguments only when that
     * policy directory exists and lists at least one entry. In that case the command ends with "
     * /etc/undeployed_policies cml/alps/" followed by the doc type.
     */
    private void enableFipsMode(MesaRequest request) {
        final String undeployed = "/etc/undeployed_policies";
        final String path = "cml/alps/" + AdvancedTuningParametersPolicy.DOC_TYPE;
        String command = "/usr/sbin/mesa_config enable_fips_mode";
        
        File atpPath = new File(undeployed + "/" + path);
        if ((atpPath != null) && (atpPath.exists())) {
            File[] atpPolicies = atpPath.listFiles();
            if ((atpPolicies != null) && (atpPolicies.length > 0)) {
                    command += " " + undeployed + " " + path;
                }
        }
        
        try {
            // Runtime.exec starts the process and returns without waiting. Only a failure to start
            // it is logged, and the exit status is not read.
            Runtime.getRuntime().exec(command);
        } catch (IOException e) {
            getLogger().logError("Failed to enable FIPS mode.");
        }
    }
    
    static final Map<Class, String[]> JSON_FIELDS =
        literals.Map(literals.Tuple(FipsConfig.class,
                literals.Array("fipsEnabled", "tlsv10Enabled", "tlsv11Enabled")
            ));
    
    static final Map<Class, String[]> UPDATE_JSON_FIELDS =
            literals.Map(literals.Tuple(FipsConfig.class,
                    literals.Array("fipsEnabled", "tlsv10Enabled", "tlsv11Enabled", "reboot")
                ));

    /**
     * doGet tests the path info string "/restart" directly rather than going through this group
     * name.
     */
    static final Tuple2<String,String> PATH_FIPS_RESTART = literals.Tuple("restart", "^/restart$");
    
    private static final long serialVersionUID = 1L;
    
}
