/*
 * Defines the validation rules for the snmpd policy document. The constructor registers, for each
 * element class, a list of (field name, validator) pairs for the MesaPolicy base to apply. It also
 * marks the two SNMPv3 passwords as sensitive fields. SNMPv3 user, level and protocols must be
 * present and pass string security checks, while v1/v2c community strings are limited by a pattern
 * and a length range.
 */
package com.ibm.identity.snmpd;

import com.ibm.identity.jaxb.snmpd.Policy;
import com.ibm.identity.jaxb.snmpd.Snmpv1V2C;
import com.ibm.identity.jaxb.snmpd.Snmpv3;
import com.ibm.mesa.core.literals;
import com.ibm.mesa.core.policy.MesaPolicy;
import com.ibm.mesa.core.types.Tuple2;
import com.ibm.mesa.core.validators.LengthValidator;
import com.ibm.mesa.core.validators.PresenceValidator;
import com.ibm.mesa.core.validators.ReValidator;
import com.ibm.mesa.core.validators.StringSecurityValidator;

public class SNMPPolicy extends MesaPolicy<Policy> {

    /**
     * Document type key; SNMPServlet passes it to its base constructor together with this class.
     */
    public static String DOC_TYPE = "snmpd";
    /**
     * Rejects any value containing a single quote, a space or a tab: for example public123
     * matches, while "my community" fails on the space.
     */
    private static final String QUOTED_RE = "^[^' \t]*$"; // Should be compatible with java regex
    public SNMPPolicy() {
        super(Policy.class);
        
        // A field may appear in several tuples, each adding one validator: securityUser, for
        // example, gets the pattern check, a presence check and a string security check.
        this.setValidators(Snmpv3.class, 
            literals.Array(
                literals.Tuple("securityUser", new ReValidator(SNMPPolicy.QUOTED_RE, "errors.messages.snmp_invalid_username")),
                literals.Tuple("securityUser", new PresenceValidator()),
                literals.Tuple("securityUser", new StringSecurityValidator()),
                literals.Tuple("securityLevel", new PresenceValidator()),
                literals.Tuple("securityLevel", new StringSecurityValidator()),
                // Auth password is required, 8 characters minimum.
                literals.Tuple("authPassword", new PresenceValidator()),
                literals.Tuple("authProtocol", new PresenceValidator()),
                literals.Tuple("authProtocol", new StringSecurityValidator()),
                // Privacy password is required, 8 characters minimum.
                literals.Tuple("privacyPassword", new PresenceValidator()),
                literals.Tuple("privacyProtocol", new PresenceValidator()),
                literals.Tuple("privacyProtocol", new StringSecurityValidator()),
                literals.Tuple("authPassword", new LengthValidator(8)),
                literals.Tuple("privacyPassword", new LengthValidator(8)) 
            )
        );
        
        // The community list has no PresenceValidator; the length range of 1 to 255 and the
        // pattern are its only shape checks.
        this.setValidators(Snmpv1V2C.class,
            literals.Array(
                literals.Tuple("community", new ReValidator(SNMPPolicy.QUOTED_RE, "errors.messages.snmp_invalid_community")), 
                literals.Tuple("community", new StringSecurityValidator()),
            // max length is 255
                literals.Tuple("community", new LengthValidator(1,255))
            )
        );
        
        // Only the two v3 passwords are marked sensitive; the servlet also masks them itself
        // before returning them.
        this.setSensitiveFields(Snmpv3.class, literals.Array("authPassword", "privacyPassword"));
    }

}
