package com.ibm.alps.feature.passive_auth;

import com.ibm.alps.jaxb.common.alps.v2_0_0.EntityRefType;
import com.ibm.alps.jaxb.common.alps.v2_0_0.EntityType;
import com.ibm.alps.jaxb.passive_auth.v2_0.PassiveAuthObjectType;
import com.ibm.mesa.core.literals;
import com.ibm.mesa.core.policy.MesaPolicy;
import com.ibm.mesa.core.validators.ConditionalRefValidator;
import com.ibm.mesa.core.validators.IpAddressValidator;
import com.ibm.mesa.core.validators.LengthValidator;
import com.ibm.mesa.core.validators.UUIDValidator;
import com.ibm.mesa.core.validators.UniquenessValidator;

import java.util.Map;

/**
 * The PassiveAuth Policy
 */
public class PassiveAuthPolicy extends
		MesaPolicy<com.ibm.alps.jaxb.passive_auth.v2_0.PolicyType> {
	public static String DOC_TYPE = "passive_auth";
	/**
	 * One validator instance serves every EntityRefType check, so the reference data and enable
	 * flag set by the two methods below apply to all of them.
	 */
	private final ConditionalRefValidator m_refTypeValidator = new ConditionalRefValidator();

	/**
	 * Default constructor.
	 */
	public PassiveAuthPolicy() {
		super(com.ibm.alps.jaxb.passive_auth.v2_0.PolicyType.class);
		// Stored objects hold a hash and salt, never a plain password; user, salt and hash must
		// each be at least one character.
		this.setValidators(PassiveAuthObjectType.class,
				literals.Array(literals.Tuple("uuid", new UUIDValidator()),
						literals.Tuple("ipAddress", new IpAddressValidator()), literals.Tuple("user",
								new LengthValidator(1)), literals.Tuple("passwordSalt", new LengthValidator(1)),
								literals.Tuple("passwordHash", new LengthValidator(1))));
		// Input objects get the same checks plus a non-empty password, so a create without a
		// password fails validation.
		this.setValidators(
				PassiveAuthWithPassword.class,
				literals.Array(literals.Tuple("uuid", new UUIDValidator()),
						literals.Tuple("ipAddress", new IpAddressValidator()), literals.Tuple("user",
								new LengthValidator(1)),
						literals.Tuple("password", new LengthValidator(1)), literals.Tuple("passwordSalt",
								new LengthValidator(1)), literals.Tuple("passwordHash", new LengthValidator(1))));
		this.setValidators(
				EntityRefType.class,
				literals.Array(literals.Tuple("uuid", new UUIDValidator()),
						literals.Tuple("_item", this.m_refTypeValidator)));
		// Two rules on the same list: no two objects may share a uuid, and no two may share an IP
		// address.
		this.setValidators(
				com.ibm.alps.jaxb.passive_auth.v2_0.PolicyType.class,
				literals.Array(literals.Tuple("passiveAuthObjects", new UniquenessValidator("uuid").setMsgKey("errors.messages.duplicate")),
						literals.Tuple("passiveAuthObjects", new UniquenessValidator("ipAddress").setMsgKey("errors.messages.duplicate"))));
	}

	/**
	 * Sets the entity references data to be used in validation (typically here
	 * for auth servers)
	 * 
	 * @param refTypeData
	 *            The object uuid to type map (Yes, the objects
	 *            themselves are needed as they are referenced by EntityRefType,
	 *            but are not contained in this policy.
	 */
	public void setEntityRefTypeData(final Map<String, ? extends EntityType> refTypeData) {
		this.m_refTypeValidator.setEntityRefTypeData(refTypeData);
	}

	/**
	 * Controls whether the references should be validated or not (by the
	 * validator...the passed data by reference still has non-validating
	 * consequences for deletion
	 * 
	 * @param enable
	 *            true if perform validation
	 */
	public void setPerformRefTypeValidation(final Boolean enable) {
		this.m_refTypeValidator.setPerformValidation(enable);
	}
}
