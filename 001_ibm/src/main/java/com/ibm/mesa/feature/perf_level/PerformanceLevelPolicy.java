/*
 * Wraps the perf_level policy document and lets callers bound its single level value by the
 * licensed maximum before the document is updated.
 */
package com.ibm.mesa.feature.perf_level;

import com.ibm.alps.jaxb.perf_level.v2_0.ConfigType;
import com.ibm.alps.jaxb.perf_level.v2_0.PolicyType;
import com.ibm.mesa.core.literals;
import com.ibm.mesa.core.policy.MesaPolicy;
import com.ibm.mesa.core.types.Tuple2;
import com.ibm.mesa.core.validators.RangeValidator;

/**
 * Policy wrapper for JAXB PerformanceLevel document.
 */
public class PerformanceLevelPolicy extends MesaPolicy<PolicyType> {
    public static String DOC_TYPE = "perf_level";

    public PerformanceLevelPolicy() {
        super(PolicyType.class);
    }

    /**
     * Attaches a range check to ConfigType's level field, bounded by 1 and the given maximum; the
     * servlet passes the license maximum on each update.
     */
    public void setValidators(Long flexperfLevel) {
        setValidators(
            ConfigType.class,
            literals.Array(new Tuple2[]{literals.Tuple("level", new RangeValidator(1L, flexperfLevel))}));
    }
}
