/*
 * Declares the validation rules for the addr_mask policy document. The constructor sets PolicyType
 * as the root, pairs each MaskAddressObjectType field with a validator, and requires names to be
 * unique within maskAddressObjects, reporting duplicates under errors.messages.duplicate. The
 * isnt_null predicate gates the optional vlanId and adapters checks. uuid, name, comment, objType
 * and value are validated with no condition.
 */
package com.ibm.alps.feature.addr_mask;

import com.ibm.alps.jaxb.addr_mask.v2_0.MaskAddressObjectType;
import com.ibm.alps.jaxb.addr_mask.v2_0.PolicyType;
import com.ibm.mesa.core.literals;
import com.ibm.mesa.core.policy.MesaPolicy;
import com.ibm.mesa.core.validators.CommentValidator;
import com.ibm.mesa.core.validators.NameValidator;
import com.ibm.mesa.core.validators.NetMaskValidator;
import com.ibm.mesa.core.validators.Predicate;
import com.ibm.mesa.core.validators.PresenceValidator;
import com.ibm.mesa.core.validators.ReValidator;
import com.ibm.mesa.core.validators.SimpleConditionalValidator;
import com.ibm.mesa.core.validators.UUIDValidator;
import com.ibm.mesa.core.validators.UniquenessValidator;
import com.ibm.mesa.core.validators.ValuesRangeValidator;

/**
 * Here value must be a net mask and has no blank-value predicate. vlanId is a single number
 * bounded by 0 and 4095, not a range string. adapters uses the same comma-separated
 * digit-dot-digit pattern, so "7.1,7.2" matches.
 */
public class AddressMaskPolicy extends MesaPolicy<PolicyType>
{
    /**
     * AddressMaskServlet passes this to its base constructor as its document type.
     */
    public static String DOC_TYPE = "addr_mask";

    // Conditional predicates
    Predicate isnt_null = new Predicate()
    {
        @Override
        public boolean evaluate(Object x)
        {
            // Returns false only for a missing field. This is the condition handed to the vlanId
            // and adapters validators.
            return x != null;
        }
    };

    //////////////////////////////////////////////////
    //
    // Main constructor.
    //
    //////////////////////////////////////////////////
    public AddressMaskPolicy()
    {
        // Define root type for policy.
        super(PolicyType.class);

        // Define validators for mask_address objects.
        setValidators(MaskAddressObjectType.class,
            literals.Array(
                literals.Tuple("uuid", new UUIDValidator()),
                literals.Tuple("vlanId", new SimpleConditionalValidator(isnt_null, new ValuesRangeValidator(0, 4095))),
                literals.Tuple("adapters", new SimpleConditionalValidator(isnt_null, new ReValidator("\\d{1,5}\\.\\d{1,5}(,\\d{1,5}\\.\\d{1,5})*", "errors.messages.invalid"))),
                literals.Tuple("name", new NameValidator()),
                literals.Tuple("comment", new CommentValidator()),
                literals.Tuple("objType", new PresenceValidator()),
                literals.Tuple("value", new NetMaskValidator())
        ));

        // Define invariants for the root type.
        setValidators(PolicyType.class,
            literals.Array(
                literals.Tuple("maskAddressObjects",
                    new UniquenessValidator("name").setMsgKey("errors.messages.duplicate"))
        ));
    }
}
