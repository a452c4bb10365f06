/*
 * Exposes the performance level policy as an HTML page and a JSON endpoint. GET returns the
 * configured level together with the license maximum from system settings; PUT reloads the policy,
 * bounds the level by that maximum, applies only the level field from the body and saves the
 * result.
 */
package com.ibm.mesa.feature.perf_level;

import com.ibm.alps.jaxb.perf_level.v2_0.ConfigType;
import com.ibm.mesa.core.MesaTuningMap;
import com.ibm.mesa.core.Page;
import com.ibm.mesa.core.i18n.I18n;
import com.ibm.mesa.core.json.Json;
import com.ibm.mesa.core.literals;
import com.ibm.mesa.core.servlet.MesaRequest;
import com.ibm.mesa.core.servlet.MesaResponse;
import com.ibm.mesa.core.servlet.MesaServlet;
import com.ibm.mesa.core.sp.Document;
import com.ibm.mesa.core.sp.DocumentStoreException;
import com.ibm.mesa.core.types.Tuple2;

import java.util.Map;

/**
 * Servlet for Performance Level.
 * <p>
 * Performance Level is a policy containing a single value.
 */
public class PerformanceLevelServlet extends MesaServlet {
    static final Map<Class, String[]> JSON_GET_FIELDS = literals.Map(literals.Tuple(
        PerformanceLevelModel.class,
        literals.Array("performanceLevelCount", "level")));

    /**
     * Only the level field is read from a PUT body and echoed back.
     */
    static final Map<Class, String[]> JSON_PUT_FIELDS = literals.Map(literals.Tuple(
        ConfigType.class,
        literals.Array("level")));

    private static final long serialVersionUID = 1L;

    public PerformanceLevelServlet() {
        super(PerformanceLevelPolicy.DOC_TYPE, PerformanceLevelPolicy.class);
        setPaths(literals.Array(new Tuple2[]{PATH_BASE}));
        setOptions("html", PATH_BASE, "GET");
        setOptions("json", PATH_BASE, "GET,PUT");
    }

    @Override
    protected void doGet(MesaRequest request, MesaResponse response) throws Exception {
        Page pg = new Page(this, request);
        pg.process(response.getWriter());
    }

    @Override
    protected void doRestGet(MesaRequest request, MesaResponse response) throws Exception {
        PerformanceLevelPolicy policy = (PerformanceLevelPolicy) loadServletPolicy(request);
        ConfigType policyPerf = policy.getRoot().getConfig();
        // A document without a config element gets level 0 plus a translated error message instead
        // of the model.
        if (policyPerf != null) {
            PerformanceLevelModel perfModel = new PerformanceLevelModel();
            perfModel.performanceLevelCount = getMaxFlexPerfLevel(request);
            perfModel.level = policyPerf.getLevel();
            response.getWriter().write(Json.toJson(perfModel, JSON_GET_FIELDS));
        } else {
            response.getWriter().write("{\"level\":0, \"error\": \""
                + I18n.t("global_ui.error_messages.failed_push_revert") + "\"}");
        }
    }

    /**
     * Returns 0 when sys.license.max_level.flexperf is absent; a non-numeric value makes parseLong
     * throw NumberFormatException.
     */
    Long getMaxFlexPerfLevel(MesaRequest request) throws DocumentStoreException {
        Long maxFlexperfLevel = 0L;
        Document systemSettings = getDocument("system:settings.sys", request);
        MesaTuningMap mtMap = new MesaTuningMap(systemSettings.docContents);
        if (mtMap.containsKey("sys.license.max_level.flexperf")) {
            maxFlexperfLevel = Long.parseLong(mtMap.get("sys.license.max_level.flexperf"));
        }
        return maxFlexperfLevel;

    }

    @Override
    protected void doRestUpdate(MesaRequest request, MesaResponse response) throws Exception {
        PerformanceLevelPolicy perfPolicy = (PerformanceLevelPolicy) loadServletPolicy(request);
        // Validators go on before the body is applied, so the range uses the current license
        // maximum.
        perfPolicy.setValidators(getMaxFlexPerfLevel(request));
        ConfigType policyPerf = perfPolicy.getRoot().getConfig();

        ConfigType result = Json.fromJson(request.getBodyAsString(), policyPerf, JSON_PUT_FIELDS);
        // A null result from fromJson means the body was rejected; 406 is returned and nothing is
        // saved.
        if (result == null) {
            response.setStatus(406);
            return;
        }
        response.setStatus(200);
        savePolicy(perfPolicy);
        response.getWriter().write(Json.toJson(policyPerf, JSON_PUT_FIELDS, ConfigType.class));
    }
}
