/*
 * Policy model for the postgres document; each of its PGObject entries must carry a uuid that
 * passes UUIDValidator.
 */
package com.ibm.identity.postgres;

import com.ibm.identity.jaxb.postgres.PGObject;
import com.ibm.identity.jaxb.postgres.Policy;
import com.ibm.mesa.core.literals;
import com.ibm.mesa.core.policy.MesaPolicy;
import com.ibm.mesa.core.types.Tuple2;
import com.ibm.mesa.core.validators.UUIDValidator;

public class PostgresPolicy extends MesaPolicy<Policy> {

    /**
     * The document type used to load, save and configure the postgres policy.
     */
    public static String DOC_TYPE = "postgres";

    public PostgresPolicy() {
        super(Policy.class);
        setValidators(PGObject.class, literals.Array(new Tuple2[] {
                literals.Tuple("uuid", new UUIDValidator())}));
    }
}
