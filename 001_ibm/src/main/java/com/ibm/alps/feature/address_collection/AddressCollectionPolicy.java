/*
 * Sets the validation rules for a policy whose root lists address collections. Each collection's
 * fields are checked, and each entity reference gets a uuid check plus a reference check. The
 * reference checks all go through one shared ConditionalRefValidator. The two setters configure
 * that shared validator, so callers load reference data and turn checking on before validate.
 * AddressCollectionServlet turns it off again before saving the whole policy.
 */
package com.ibm.alps.feature.address_collection;

import static com.ibm.mesa.core.literals.*;

import com.ibm.alps.jaxb.address_collection.v2_1.AddressCollectionType;
import com.ibm.alps.jaxb.address_collection.v2_1.PolicyType;
import com.ibm.alps.jaxb.common.alps.v2_0_0.EntityRefType;
import com.ibm.alps.jaxb.common.alps.v2_0_0.EntityType;
import com.ibm.mesa.core.policy.MesaPolicy;
import com.ibm.mesa.core.validators.CommentValidator;
import com.ibm.mesa.core.validators.ConditionalRefValidator;
import com.ibm.mesa.core.validators.NameValidator;
import com.ibm.mesa.core.validators.OccurrenceValidator;
import com.ibm.mesa.core.validators.PresenceValidator;
import com.ibm.mesa.core.validators.UUIDValidator;
import com.ibm.mesa.core.validators.UniquenessValidator;

import java.util.Map;

/**
 * policy doc for an address group resource
 */
public class AddressCollectionPolicy extends MesaPolicy<PolicyType>
{
	public static String DOC_TYPE = "address_collection";

	/**
	 * One instance serves every EntityRefType rule, so data and switches set through the setters
	 * apply to all references validated afterwards.
	 */
	private final ConditionalRefValidator m_refTypeValidator = new ConditionalRefValidator();

	/**
	 * constructs a AddressCollectionPolicy object and installs basic rules
	 */
	public AddressCollectionPolicy()
	{
		// In the rules below, each collection must hold between 1 and 10000 addresses, so an empty
		// address list fails.
		super (PolicyType.class);

		// setup validation rules

		setValidators (AddressCollectionType.class,
			Array (Tuple ("uuid",		new UUIDValidator()),
				   Tuple ("name",		new NameValidator()),
				   Tuple ("comment",	new CommentValidator()),
				   Tuple ("objType",	new PresenceValidator()),
				   Tuple ("addresses",	new OccurrenceValidator (1, 10000))
		));

		// The _item of a reference is checked against the data from setEntityRefTypeData only
		// while checking is turned on.
		setValidators (EntityRefType.class, Array (
			Tuple ("uuid",	new UUIDValidator()),
			Tuple ("_item",	m_refTypeValidator)));

		// Names must be unique across all collections in the document.
		setValidators (PolicyType.class, Array (
			Tuple ("addressCollectionObjects", new UniquenessValidator ("name").setMsgKey ("errors.messages.duplicate"))
			));
	}

	/**
	 * Replaces the lookup data that the shared reference validator checks against.
	 */
	public void setEntityRefTypeData (Map<String, ? extends EntityType> data)
	{
		m_refTypeValidator.setEntityRefTypeData (data);
	}

	public void setPerformRefTypeValidation (Boolean b)
	{
		m_refTypeValidator.setPerformValidation (b);
	}
}
