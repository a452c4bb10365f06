/*
 * Declares the validation rules for the addr_host policy document. Each host address object gets
 * checks for uuid, name, comment, objType, an IP-address value and two optional fields, and the
 * root list gets a name uniqueness check.
 */
package com.ibm.alps.feature.addr_host;

import static com.ibm.mesa.core.literals.*;

import com.ibm.alps.jaxb.addr_host.v2_0.HostAddressObjectType;
import com.ibm.alps.jaxb.addr_host.v2_0.PolicyType;
import com.ibm.mesa.core.policy.MesaPolicy;
import com.ibm.mesa.core.validators.CommentValidator;
import com.ibm.mesa.core.validators.IpAddressValidator;
import com.ibm.mesa.core.validators.NameValidator;
import com.ibm.mesa.core.validators.Predicate;
import com.ibm.mesa.core.validators.PresenceValidator;
import com.ibm.mesa.core.validators.ReValidator;
import com.ibm.mesa.core.validators.SimpleConditionalValidator;
import com.ibm.mesa.core.validators.UUIDValidator;
import com.ibm.mesa.core.validators.UniquenessValidator;
import com.ibm.mesa.core.validators.ValuesRangeValidator;

/**
 * Policy for the addr_host document.
 */
public class AddressHostPolicy extends MesaPolicy<PolicyType> {
    public static String DOC_TYPE = "addr_host";

    /**
     * Predicate that is true for any non-null value. It is the condition that
     * SimpleConditionalValidator pairs with the vlanId and adapters checks.
     */
    Predicate isnt_null = new Predicate() { public boolean evaluate(Object what) { return what != null; } };

    public AddressHostPolicy() {


        super(PolicyType.class);

        // vlanId is bounded from 0 to 4095. adapters must match the regex: one or more pairs of
        // 1–5 digit numbers joined by a dot and separated by commas. For example, "1.2,10.20"
        // matches, while "1.2," and "1" do not.
        setValidators(HostAddressObjectType.class, Array(
                Tuple("uuid", new UUIDValidator()),
                Tuple("vlanId", new SimpleConditionalValidator(isnt_null, new ValuesRangeValidator(0,4095))),
                Tuple("adapters", new SimpleConditionalValidator(isnt_null, new ReValidator("\\d{1,5}\\.\\d{1,5}(,\\d{1,5}\\.\\d{1,5})*", "errors.messages.invalid"))),
                Tuple("name", new NameValidator()),
                Tuple("comment", new CommentValidator()),
                Tuple("objType", new PresenceValidator()),
                Tuple("value", new IpAddressValidator())
        ));
        // Names must be unique across hostAddressObjects and are reported under the duplicate
        // message key.
        setValidators(PolicyType.class, Array(
                Tuple("hostAddressObjects", new UniquenessValidator("name").setMsgKey("errors.messages.duplicate"))
        ));
    }
}
