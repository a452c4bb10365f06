/*
 * Binds the bidi policy document to its root Policy type and registers a UUID validator for the
 * uuid field of BidiObject entries read into it.
 */
package com.ibm.identity.bidi;

import static com.ibm.mesa.core.literals.*;

import com.ibm.identity.jaxb.bidi.BidiObject;
import com.ibm.identity.jaxb.bidi.Policy;
import com.ibm.mesa.core.policy.MesaPolicy;
import com.ibm.mesa.core.validators.UUIDValidator;

public class BidiPolicy extends MesaPolicy<Policy>  {
    
    public static String DOC_TYPE = "bidi";

    public BidiPolicy() {
        super(Policy.class);

        setValidators(BidiObject.class,
            Array( Tuple("uuid", new UUIDValidator())));
    }
}
