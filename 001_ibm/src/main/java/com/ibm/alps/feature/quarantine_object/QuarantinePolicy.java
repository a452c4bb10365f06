/*
 * Registers the validation rules for a quarantine-object policy document: field checks on each
 * QuarantineObjectType and a name-uniqueness check across the PolicyType's quarantineObjects list.
 * Two validator instances created here keep state between calls. The two setters forward the IPS
 * quarantine references and the object currently being edited to those instances, so callers
 * supply both before validation runs.
 */
package com.ibm.alps.feature.quarantine_object;

import com.ibm.alps.jaxb.quarantine_object.v1_0.PolicyType;
import com.ibm.alps.jaxb.quarantine_object.v1_0.QuarantineObjectType;
import com.ibm.mesa.core.literals;
import com.ibm.mesa.core.policy.MesaPolicy;
import com.ibm.mesa.core.types.Tuple2;
import com.ibm.mesa.core.validators.CommentValidator;
import com.ibm.mesa.core.validators.ConditionalValidator;
import com.ibm.mesa.core.validators.NameValidator;
import com.ibm.mesa.core.validators.Predicate;
import com.ibm.mesa.core.validators.PresenceValidator;
import com.ibm.mesa.core.validators.RangeValidator;
import com.ibm.mesa.core.validators.UUIDValidator;
import com.ibm.mesa.core.validators.UniquenessValidator;

import java.util.Set;

public class QuarantinePolicy extends MesaPolicy<PolicyType>
{
    public static String DOC_TYPE = "quarantine_objects";
    /**
     * Predicate handed to the ConditionalValidator in the constructor; setCurrentObj changes its
     * target, so the same registered rule follows whichever object was set last.
     */
    private SpecialPredicate m_isCurrentQuarantineObject;
    /**
     * Single QuarantineTypeValidator instance that the conditional rule holds;
     * setIpsQuarantineReferences writes into this instance, so the references reach the registered
     * rule.
     */
    private QuarantineTypeValidator m_quarantineTypeValidator = new QuarantineTypeValidator();
            
    private class SpecialPredicate implements Predicate
    {
        private QuarantineObjectType m_currentObject;

        /**
         * Matches by equals against the stored object, so only the entry passed to setCurrentObj
         * gives true; until a setter call the stored object is null.
         */
        @Override
        public boolean evaluate(Object value)
        {
            boolean result = false;
            QuarantineObjectType obj = (QuarantineObjectType)value;
            if (obj.equals(m_currentObject))
                result = true;
            return result;
        }
        
        public void setCurrentObj(QuarantineObjectType obj)
        {
            m_currentObject = obj;
        }
    }
    
    public QuarantinePolicy()
    {
        super(PolicyType.class);
        // Built before setValidators because the conditional rule registered below captures this
        // reference.
        m_isCurrentQuarantineObject = new SpecialPredicate();
        setValidators(QuarantineObjectType.class, literals.Array(new Tuple2[] {
            literals.Tuple("uuid", new UUIDValidator()),
            literals.Tuple("name", new NameValidator()),
            literals.Tuple("comment", new CommentValidator()),
            literals.Tuple("objType", new PresenceValidator()),
            literals.Tuple("duration", new RangeValidator(1L, 86400L)), // Up to 24 hours
            literals.Tuple("rateLimit", new RangeValidator(0L, 1024L*1024L)), // Rate limit must be between 0 and this number
            literals.Tuple("quarantineType", new PresenceValidator()),
            literals.Tuple("_item", new QuarantineRuleValidator()), // Make sure the rules are complete and valid
            literals.Tuple("_item", new ConditionalValidator(m_isCurrentQuarantineObject,literals.Tuple("_item",m_quarantineTypeValidator))) // Make sure the rules match the quarantine type
        }));
        // Policy-level rule: entries in quarantineObjects must have distinct name values, reported
        // under the errors.messages.duplicate key.
        setValidators(PolicyType.class, literals.Array(new Tuple2[] {
            literals.Tuple("quarantineObjects", new UniquenessValidator("name").setMsgKey("errors.messages.duplicate"))
        }));
    }
    
    public void setIpsQuarantineReferences(Set<String> references)
    {
        m_quarantineTypeValidator.setIpsQuarantineReferences(references);
    }
    
    public void setCurrentObj(QuarantineObjectType obj)
    {
        m_isCurrentQuarantineObject.setCurrentObj(obj);
    }
}
