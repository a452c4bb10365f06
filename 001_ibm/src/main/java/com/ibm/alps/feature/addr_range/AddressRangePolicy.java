/*
 * Sets the validation rules for a policy document whose root holds a list of range address
 * objects. Each object gets one validator per field, and the whole list gets a rule that names
 * must be unique. The vlanId and adapters fields are checked only when they hold a value. Both
 * kinds of rule are registered once, in the constructor.
 */
package com.ibm.alps.feature.addr_range;

import static com.ibm.mesa.core.literals.*;

import com.ibm.alps.jaxb.addr_range.v2_0.PolicyType;
import com.ibm.alps.jaxb.addr_range.v2_0.RangeAddressObjectType;
import com.ibm.mesa.core.policy.MesaPolicy;
import com.ibm.mesa.core.validators.CommentValidator;
import com.ibm.mesa.core.validators.NameValidator;
import com.ibm.mesa.core.validators.NetRangeValidator;
import com.ibm.mesa.core.validators.Predicate;
import com.ibm.mesa.core.validators.PresenceValidator;
import com.ibm.mesa.core.validators.ReValidator;
import com.ibm.mesa.core.validators.SimpleConditionalValidator;
import com.ibm.mesa.core.validators.UUIDValidator;
import com.ibm.mesa.core.validators.UniquenessValidator;
import com.ibm.mesa.core.validators.ValuesRangeValidator;

/**
 * policy doc for an range address collection resource.
 */
public class AddressRangePolicy extends MesaPolicy<PolicyType>
{
	public static String DOC_TYPE = "addr_range";

	/**
	 * Lets the conditional validators skip fields left null, so a missing vlanId or adapters
	 * passes.
	 */
	Predicate isnt_null = new Predicate() {
		public boolean evaluate (Object o) {return o != null;}
	};

	/**
	 * Example: adapters "1.2,10.20" passes, but "1.2," fails, because every comma must be followed
	 * by another digits-dot-digits pair. vlanId must lie between 0 and 4095 when it is set.
	 */
	public AddressRangePolicy()
	{
		super (PolicyType.class);

		// setup validation rules
		setValidators (RangeAddressObjectType.class, Array(
			Tuple ("uuid", new UUIDValidator()),
			Tuple ("vlanId", new SimpleConditionalValidator (isnt_null, new ValuesRangeValidator (0, 4095))),
			Tuple ("adapters", new SimpleConditionalValidator (isnt_null, new ReValidator ("\\d{1,5}\\.\\d{1,5}(,\\d{1,5}\\.\\d{1,5})*", "errors.messages.invalid"))),
			Tuple ("name", new NameValidator()),
			Tuple ("comment", new CommentValidator()),
			Tuple ("objType", new PresenceValidator()),
			Tuple ("value", new NetRangeValidator())));

		// Compares names across the whole list, so two objects with the same name fail under the
		// duplicate message key.
		setValidators (PolicyType.class, Array (
			Tuple ("rangeAddressObjects", new UniquenessValidator ("name").setMsgKey ("errors.messages.duplicate"))
			));
	}
}
