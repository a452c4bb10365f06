/*
 * Defines how the inbound SSL policy document is validated. The constructor registers field
 * validators for rules, for the policy root and for every entity reference. Two setters
 * reconfigure the one reference validator that all references share. Before validating, the
 * servlet supplies the known objects and turns reference checking on; it turns checking off again
 * before saving.
 */
package com.ibm.alps.feature.ssl_inbound_policy;

import static com.ibm.mesa.core.literals.*;

import com.ibm.alps.jaxb.common.alps.v2_0_0.EntityRefType;
import com.ibm.alps.jaxb.common.alps.v2_0_0.EntityType;
import com.ibm.alps.jaxb.ssl_inbound_policy.v2_1.PolicyType;
import com.ibm.alps.jaxb.ssl_inbound_policy.v2_1.RuleType;
import com.ibm.mesa.core.policy.MesaPolicy;
import com.ibm.mesa.core.validators.CommentValidator;
import com.ibm.mesa.core.validators.ConditionalRefValidator;
import com.ibm.mesa.core.validators.PresenceValidator;
import com.ibm.mesa.core.validators.RangeValidator;
import com.ibm.mesa.core.validators.UUIDValidator;
import com.ibm.mesa.core.validators.UniquenessValidator;

import java.util.Map;

public class SslInboundPolicy extends MesaPolicy<PolicyType>
{
	/**
	 * The servlet uses this both as the document type it serves and as the objType it stamps on
	 * each rule it creates.
	 */
	public static String DOC_TYPE = "ssl_inbound";

	/**
	 * This one instance is registered below as the "_item" validator of every EntityRefType, so
	 * the two setters at the bottom change how all references in a rule are checked.
	 */
	private final ConditionalRefValidator m_refTypeValidator = new ConditionalRefValidator();


	public SslInboundPolicy()
	{
		super(PolicyType.class);

		// Validators are keyed by field name. For example, priority is given a RangeValidator
		// built with bounds 1 and 10000, and sources and dests are each checked for duplicate uuid
		// entries.
		setValidators(
			RuleType.class,
			Array
			(
				Tuple("uuid", new UUIDValidator()),
				Tuple("comment", new CommentValidator()),
				Tuple("priority", new RangeValidator(1l, 10000l)),
				Tuple("enabled", new PresenceValidator()),
				Tuple("action", new PresenceValidator()),
				Tuple("sources", new UniquenessValidator("uuid").setMsgKey("errors.messages.duplicate")),
				Tuple("dests", new UniquenessValidator("uuid").setMsgKey("errors.messages.duplicate"))
			)
		);

		// Applies at the policy root: two rules may not share a priority value.
		setValidators(
			PolicyType.class,
			Array
			(
				Tuple("rules", new UniquenessValidator("priority").setMsgKey("errors.messages.duplicate"))
			)
		);

		setValidators(
			EntityRefType.class,
			Array
			(
				Tuple("uuid", new UUIDValidator()),
				Tuple("_item", m_refTypeValidator)
			)
		);
	}


	/**
	 * Only forwards to the shared validator. The servlet passes a map keyed by object UUID, built
	 * from the address policies.
	 */
	public void setEntityRefTypeData(Map<String, ? extends EntityType> data)
	{
		m_refTypeValidator.setEntityRefTypeData(data);
	}

	/**
	 * The servlet sets this to true just before validate and to false just before save, so
	 * checking happens once per write.
	 */
	public void setPerformRefTypeValidation(Boolean state)
	{
		m_refTypeValidator.setPerformValidation(state);
	}
}
