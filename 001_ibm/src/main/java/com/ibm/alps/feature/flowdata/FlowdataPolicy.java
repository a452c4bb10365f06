/*
 * Binds the flowdata policy document to its PolicyType root and registers validators with the
 * MesaPolicy base for the address, port and templateTimeout fields of RCollectorConfigType.
 */
package com.ibm.alps.feature.flowdata;

import static com.ibm.mesa.core.literals.Tuple;

import com.ibm.alps.jaxb.flowdata.v2_0.PolicyType;
import com.ibm.alps.jaxb.flowdata.v2_0.RCollectorConfigType;
import com.ibm.mesa.core.literals;
import com.ibm.mesa.core.policy.MesaPolicy;
import com.ibm.mesa.core.validators.NetAddressValidator;
import com.ibm.mesa.core.validators.PortValidator;
import com.ibm.mesa.core.validators.RangeValidator;

public class FlowdataPolicy extends MesaPolicy<PolicyType>{
    public static String DOC_TYPE = "flowdata"; 

    public FlowdataPolicy() {
        super(PolicyType.class);
        // templateTimeout is checked against the range 60 to 3600, with both bounds given as long
        // literals.
        setValidators(RCollectorConfigType.class, literals.Array(
            Tuple("address", new NetAddressValidator()),
            Tuple("port", new PortValidator()),
            Tuple("templateTimeout", new RangeValidator(60L,3600L))
        ));
    }
}
