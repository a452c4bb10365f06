/*
 * Declares the validation rules for the addr_list policy document. The constructor makes
 * PolicyType the root, pairs each ListAddressObjectType field with a validator, and adds a
 * name-uniqueness rule over the root's listAddressObjects. The two Predicate fields are
 * initialized after super returns but before the rest of the constructor body runs, so the
 * constructor can hand them to the conditional validators. vlanIdRange and adapters are checked
 * through isnt_null, and each item's value goes through isnt_blank before its address-list check.
 */
package com.ibm.alps.feature.addr_list;

import com.ibm.alps.jaxb.addr_list.v1_0.ListAddressObjectType;
import com.ibm.alps.jaxb.addr_list.v1_0.PolicyType;
import com.ibm.mesa.core.literals;
import com.ibm.mesa.core.policy.MesaPolicy;
import com.ibm.mesa.core.validators.CommentValidator;
import com.ibm.mesa.core.validators.ConditionalValidator;
import com.ibm.mesa.core.validators.IpAddressListValidator;
import com.ibm.mesa.core.validators.NameValidator;
import com.ibm.mesa.core.validators.Predicate;
import com.ibm.mesa.core.validators.PresenceValidator;
import com.ibm.mesa.core.validators.ReValidator;
import com.ibm.mesa.core.validators.SimpleConditionalValidator;
import com.ibm.mesa.core.validators.UUIDValidator;
import com.ibm.mesa.core.validators.UniquenessValidator;
import com.ibm.mesa.core.validators.VLANValidator;

/**
 * The adapters pattern accepts one or more comma-separated pairs of 1 to 5 digit numbers joined by
 * a dot: "1.2,30.45" passes, while "1.2," and "123456.1" fail. Duplicate names in the list are
 * reported under errors.messages.duplicate.
 */
public class AddressListPolicy extends MesaPolicy<PolicyType>
{
    /**
     * The servlet passes this to its base constructor, so servlet and policy use one document key.
     */
    public static String DOC_TYPE = "addr_list";

    // Conditional predicates
    Predicate isnt_null = new Predicate()
    {
        @Override
        public boolean evaluate(Object x)
        {
            return x != null;
        }
    };
    // When any field is filled in, the value is validated only if it is non-blank.
    Predicate isnt_blank = new Predicate()
    {
        @Override
        public boolean evaluate(Object x)
        {
            // A missing object passes, so nothing is reported for it.
            if(x == null) return true;
            // A non-null argument of any other type would throw ClassCastException here.
            ListAddressObjectType lao = (ListAddressObjectType)x;
            // Trace: vlanIdRange " 5 ", adapters null and value "" make this test true and the
            // inner test false, so the result is false. If all three are null or whitespace,
            // control falls through to true.
            if((lao.getVLANIdRange() != null && !lao.getVLANIdRange().trim().equals("")) ||
                            (lao.getAdapters() != null && !lao.getAdapters().trim().equals("")) ||
                            (lao.getValue() != null && !lao.getValue().trim().equals("")))
            {
                if(lao.getValue() != null && !lao.getValue().trim().equals(""))
                {
                    return true;
                }
                // This is the only false case: vlanIdRange or adapters is filled in while value is
                // blank.
                return false;
            }
            return true;
        }
    };


    //////////////////////////////////////////////////
    //
    // Main constructor.
    //
    //////////////////////////////////////////////////
    public AddressListPolicy()
    {
        // Define root type for policy.
        super(PolicyType.class);

        // Define validators for list_address objects.
        setValidators(ListAddressObjectType.class,
            literals.Array(
                literals.Tuple("uuid", new UUIDValidator()),
                literals.Tuple("vlanIdRange", new SimpleConditionalValidator(isnt_null, new VLANValidator())),
                literals.Tuple("adapters", new SimpleConditionalValidator(isnt_null, new ReValidator("\\d{1,5}\\.\\d{1,5}(,\\d{1,5}\\.\\d{1,5})*", "errors.messages.invalid"))),
                literals.Tuple("name", new NameValidator()),
                literals.Tuple("comment", new CommentValidator()),
                literals.Tuple("objType", new PresenceValidator()),
                literals.Tuple("_item", new ConditionalValidator(isnt_blank, literals.Tuple("value", new IpAddressListValidator())))
        ));

        // Define invariants for the root type.
        setValidators(PolicyType.class,
            literals.Array(
                literals.Tuple("listAddressObjects",
                    new UniquenessValidator("name").setMsgKey("errors.messages.duplicate"))
        ));
    }
}
