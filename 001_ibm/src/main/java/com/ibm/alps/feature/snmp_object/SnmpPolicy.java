/*
 * Builds the validation rules for the SNMP policy. One set of rules applies to each
 * SnmpObjectType, and one applies to the PolicyType root that holds the list of objects.
 * Predicates on the trap version and on the auth and priv flags are combined and wrapped in
 * ConditionalValidator entries, so version-specific fields are checked only when an object's
 * settings call for them. The two passphrase fields are also registered as sensitive with the base
 * policy.
 */
package com.ibm.alps.feature.snmp_object;

import static com.ibm.mesa.core.literals.*;

import com.ibm.alps.jaxb.snmp_object.v2_1.PolicyType;
import com.ibm.alps.jaxb.snmp_object.v2_1.SnmpObjectType;
import com.ibm.alps.jaxb.snmp_object.v2_1.SnmpTrapVersionType;
import com.ibm.mesa.core.policy.MesaPolicy;
import com.ibm.mesa.core.validators.AndPredicate;
import com.ibm.mesa.core.validators.CommentValidator;
import com.ibm.mesa.core.validators.ConditionalValidator;
import com.ibm.mesa.core.validators.LengthValidator;
import com.ibm.mesa.core.validators.NameValidator;
import com.ibm.mesa.core.validators.NetAddressValidator;
import com.ibm.mesa.core.validators.NotPredicate;
import com.ibm.mesa.core.validators.ObfuscatedFieldLengthValidator;
import com.ibm.mesa.core.validators.PortValidator;
import com.ibm.mesa.core.validators.Predicate;
import com.ibm.mesa.core.validators.PresenceValidator;
import com.ibm.mesa.core.validators.ReValidator;
import com.ibm.mesa.core.validators.UUIDValidator;
import com.ibm.mesa.core.validators.UniquenessValidator;

public class SnmpPolicy extends MesaPolicy<PolicyType> {
	public static String DOC_TYPE = "snmp";

	public SnmpPolicy() {
		super(PolicyType.class);

		// True only for V_1 or V_2_C, so a null trapVersion gives false here.
		final Predicate isV1OrV2c = new Predicate() {
			@Override
			public boolean evaluate(Object joPojo) {
				SnmpObjectType joSnmp = (SnmpObjectType) joPojo;
				return joSnmp.getTrapVersion() == SnmpTrapVersionType.V_1
						|| joSnmp.getTrapVersion() == SnmpTrapVersionType.V_2_C;
			}
		};

		// Defined as the negation of isV1OrV2c, so an object with no trapVersion also counts as v3
		// for the rules below; the PresenceValidator on trapVersion reports the missing value on
		// its own.
		final Predicate isV3 = new NotPredicate(isV1OrV2c);
		// A null authEnabled is treated as false, so a missing flag never switches on the auth
		// checks.
		Predicate isAuthEnabled = new Predicate() {
			@Override
			public boolean evaluate(Object joPojo) {
				SnmpObjectType joSnmp = (SnmpObjectType) joPojo;
				if (joSnmp.isAuthEnabled() != null) return joSnmp.isAuthEnabled();
				return false;
			}
		};
		// Same null handling as isAuthEnabled, applied to privEnabled.
		Predicate isPrivEnabled = new Predicate() {
			@Override
			public boolean evaluate(Object joPojo) {
				SnmpObjectType joSnmp = (SnmpObjectType) joPojo;
				if (joSnmp.isPrivEnabled() != null) return joSnmp.isPrivEnabled();
				return false;
			}
		};
		// Auth and priv rules apply only to v3 objects. For example, a V_2_C object with
		// authEnabled true still skips the authType and authPassPhrase checks.
		final Predicate isV3AuthEnabled = new AndPredicate(isV3, isAuthEnabled);
		final Predicate isV3PrivEnabled = new AndPredicate(isV3, isPrivEnabled);

		String sensitiveFields[] = {
			"authPassPhrase",
			"privPassPhrase"
		};
		// These names match the passphrase entries in SnmpServlet's JSON field lists.
		setSensitiveFields(SnmpObjectType.class, Array(sensitiveFields));

		// Each tuple pairs a field name with a validator. The "_item" entries carry a
		// ConditionalValidator whose inner tuple names the field it checks, and only when its
		// predicate holds for the object.
		setValidators(SnmpObjectType.class, Array(
			// These validators are common to the SNMP objects.
			Tuple("uuid", new UUIDValidator()),
			Tuple("name", new NameValidator()),
			Tuple("comment", new CommentValidator()),
			Tuple("trapAddress", new NetAddressValidator()),
			Tuple("trapPort", new PortValidator()),
			Tuple("trapVersion", new PresenceValidator()),
			Tuple("informTimeout", new OptionalInformTimeoutValidator<Long>(0L, 3600L)),  // 0..3600 optional.

			// These validators are for the SNMP objects depending on their version.
			Tuple("_item", new ConditionalValidator(isV1OrV2c,
					Tuple("trapCommunity", new ReValidator(COMMUNITY_RE, "errors.messages.snmp_invalid_community")))),

			Tuple("_item", new ConditionalValidator(isV1OrV2c,
					Tuple("trapCommunity", new LengthValidator(1, 255)))),

			Tuple("_item", new ConditionalValidator(isV3,
					Tuple("trapNotificationType", new PresenceValidator()))),

			Tuple("_item", new ConditionalValidator(isV3,
					Tuple("userName", new ReValidator(USERNAME_RE, "errors.messages.snmp_invalid_username")))),
			Tuple("_item", new ConditionalValidator(isV3,
					Tuple("userName", new LengthValidator(1, 32)))),
			Tuple("_item", new ConditionalValidator(isV3,
					Tuple("authEnabled", new PresenceValidator()))),
			Tuple("_item", new ConditionalValidator(isV3AuthEnabled,
					Tuple("authType", new PresenceValidator()))),
			Tuple("_item", new ConditionalValidator(isV3AuthEnabled,
					Tuple("authPassPhrase", new LengthValidator(8)))),
			Tuple("_item", new ConditionalValidator(isV3AuthEnabled,
					Tuple("authPassPhrase", new ObfuscatedFieldLengthValidator()))),
			Tuple("_item", new ConditionalValidator(isV3AuthEnabled,
					Tuple("privEnabled", new PresenceValidator()))),
			Tuple("_item", new ConditionalValidator(isV3PrivEnabled,
					Tuple("privType", new PresenceValidator()))),
			Tuple("_item", new ConditionalValidator(isV3PrivEnabled,
					Tuple("privPassPhrase", new LengthValidator(8)))),
			Tuple("_item", new ConditionalValidator(isV3PrivEnabled,
					Tuple("privPassPhrase", new ObfuscatedFieldLengthValidator())))
			));


		// Root-level rule: the names across snmpObjects must be unique, and a clash is reported
		// under the snmp_duplicate_name message key.
		setValidators(PolicyType.class,
				Array(
					Tuple("snmpObjects", new UniquenessValidator("name").setMsgKey("errors.messages.snmp_duplicate_name"))
				));
	}

	/**
	 * Matches any string with no single quote, space or tab, and the empty string matches too. The
	 * separate LengthValidator(1, 255) entry is the one that sets a lower length bound for
	 * trapCommunity.
	 */
	private static final String COMMUNITY_RE = "^[^' \t]*$";
	/**
	 * Same pattern as COMMUNITY_RE, used for userName together with LengthValidator(1, 32).
	 */
	private static final String USERNAME_RE = "^[^' \t]*$";
}
