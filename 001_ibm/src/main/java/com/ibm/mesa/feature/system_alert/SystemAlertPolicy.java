/*
 * Holds the system alert policy document and attaches validators to EntityRefType. The uuid must
 * pass UUIDValidator. objType must match snmp, email, logdb or rsyslog. The whole item is checked
 * by a ConditionalRefValidator. The two setters pass that validator the known entities and its
 * on/off flag; SystemAlertServlet calls both before saving a new reference.
 */
package com.ibm.mesa.feature.system_alert;

import com.ibm.alps.jaxb.common.alps.v2_0_0.EntityRefType;
import com.ibm.alps.jaxb.common.alps.v2_0_0.EntityType;
import com.ibm.alps.jaxb.system_alert.v2_1.PolicyType;
import com.ibm.mesa.core.literals;
import com.ibm.mesa.core.policy.MesaPolicy;
import com.ibm.mesa.core.types.Tuple2;
import com.ibm.mesa.core.validators.ConditionalRefValidator;
import com.ibm.mesa.core.validators.ReValidator;
import com.ibm.mesa.core.validators.UUIDValidator;

import java.util.Map;

public class SystemAlertPolicy extends MesaPolicy<PolicyType> {
    public static String DOC_TYPE = "system_alerts";
    /**
     * One instance is both registered as the "_item" validator and used by the setters, so data
     * set later is seen by the registered validator.
     */
    private final ConditionalRefValidator m_refTypeValidator = new ConditionalRefValidator();

    public SystemAlertPolicy() {
        super(PolicyType.class);
        setValidators(EntityRefType.class, literals.Array(new Tuple2[] {
                                                literals.Tuple("uuid", new UUIDValidator()),
                                                literals.Tuple("objType", new ReValidator(
                                                                                            "snmp|email|logdb|rsyslog",
                                                                                            "errors.messages.inclusion")),
                                                literals.Tuple("_item", m_refTypeValidator) }));
    }

    public void setEntityRefTypeData(Map<String, ? extends EntityType> entities) {
        m_refTypeValidator.setEntityRefTypeData(entities);
    }

    public void setPerformRefTypeValidation(Boolean performValidation) {
        m_refTypeValidator.setPerformValidation(performValidation);
    }
}
