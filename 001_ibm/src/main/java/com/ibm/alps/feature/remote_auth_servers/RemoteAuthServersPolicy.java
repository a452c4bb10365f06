/*
 * Sets up the validation rules for the remote auth server policy document, whose root holds an
 * ordered list of servers. The constructor registers validators per JAXB type and field name.
 * These cover policy-level list rules, fields shared by every server, settings specific to LDAP
 * and to AD, and the search and mapping entries inside each server. "_item" entries validate the
 * whole object rather than one field. The admin passwords are marked as sensitive fields.
 */
package com.ibm.alps.feature.remote_auth_servers;

import com.ibm.alps.jaxb.remote_auth_servers.v1_0.AdServerType;
import com.ibm.alps.jaxb.remote_auth_servers.v1_0.IdentityMappingEntryType;
import com.ibm.alps.jaxb.remote_auth_servers.v1_0.IdentitySearchEntryType;
import com.ibm.alps.jaxb.remote_auth_servers.v1_0.LdapServerType;
import com.ibm.alps.jaxb.remote_auth_servers.v1_0.PolicyType;
import com.ibm.alps.jaxb.remote_auth_servers.v1_0.ServerType;
import com.ibm.mesa.core.literals;
import com.ibm.mesa.core.policy.MesaPolicy;
import com.ibm.mesa.core.validators.CommentValidator;
import com.ibm.mesa.core.validators.ConditionalValidator;
import com.ibm.mesa.core.validators.LengthValidator;
import com.ibm.mesa.core.validators.NameValidator;
import com.ibm.mesa.core.validators.NetAddressValidator;
import com.ibm.mesa.core.validators.OccurrenceValidator;
import com.ibm.mesa.core.validators.PortValidator;
import com.ibm.mesa.core.validators.PrioritizedListValidator;
import com.ibm.mesa.core.validators.RangeValidator;
import com.ibm.mesa.core.validators.UUIDValidator;
import com.ibm.mesa.core.validators.UniquenessValidator;
import com.ibm.mesa.core.validators.Validator;

/**
 * 
 * RemoteAuthServersPolicy defines the remote authentication server plugin policy
 *
 * RemoteAuthServersPolicy uses MesaPolicy with a remote auth server root type
 * (an ordered list of remote auth server entries)
 */
public class RemoteAuthServersPolicy extends MesaPolicy<PolicyType> {

	/**
	 * The object type names are built from this, giving "remote_auth_servers_ad" and
	 * "remote_auth_servers_ldap".
	 */
	public static String DOC_TYPE = "remote_auth_servers";
    public static String OBJ_TYPE_AD = DOC_TYPE + "_ad";
    public static String OBJ_TYPE_LDAP = DOC_TYPE + "_ldap";

	public RemoteAuthServersPolicy() {
		super(PolicyType.class);
		// One predicate instance serves as the condition for the cacert check of both LDAP and AD
		// servers.
		final SecurityEnabledPredicate securityEnabledPredicate =
			new SecurityEnabledPredicate();

		// A single LengthValidator(1) with its own message key is shared by the attributeName
		// fields of both entry types.
		final Validator attributeValidator = new LengthValidator(1);
		attributeValidator.setMsgKey("errors.messages.directory_server_schema_attribute_invalid");

		// At the policy level the server list is checked for unique names and by
		// PrioritizedListValidator.
		setValidators(PolicyType.class, literals.Array(
			literals.Tuple("servers", new UniquenessValidator("name")),
			literals.Tuple("servers", new PrioritizedListValidator())
		));

		// Priority must fall in 1..65534 and timeout in 0..300. The servlet's default priority of
		// 1 is at the low end of that range.
		setValidators(ServerType.class, literals.Array(
			literals.Tuple("uuid", new UUIDValidator()),
			literals.Tuple("name", new NameValidator()),
			literals.Tuple("comment", new CommentValidator()),
			literals.Tuple("priority", new RangeValidator(1L, 65534L)),
			literals.Tuple("host", new NetAddressValidator()),
			literals.Tuple("port", new PortValidator()),
			literals.Tuple("timeout", new RangeValidator(0L, 300L)),
			literals.Tuple("_item", new ServerTypeValidator())
		));

		// Each of the three definition lists pairs OccurrenceValidator(1) with
		// PrioritizedListValidator. The cacert value goes through CertificateValidator under the
		// security predicate. The admin DN and password pairing is left to
		// LdapCredentialsValidator.
		setValidators(LdapServerType.class, literals.Array(
			literals.Tuple("userDefinitions", new OccurrenceValidator(1)),
			literals.Tuple("userDefinitions", new PrioritizedListValidator()),
			literals.Tuple("groupDefinitions", new OccurrenceValidator(1)),
			literals.Tuple("groupDefinitions", new PrioritizedListValidator()),
			literals.Tuple("userToGroupMappings", new OccurrenceValidator(1)),
			literals.Tuple("userToGroupMappings", new PrioritizedListValidator()),
			literals.Tuple("_item", new ConditionalValidator(securityEnabledPredicate,
				      literals.Tuple("cacert", new CertificateValidator())
			)),
			literals.Tuple("_item", new LdapCredentialsValidator()),
			literals.Tuple("searchBase", new LengthValidator(1))
		));

		// Unlike the LDAP rules, AD requires adminUser, adminPassword and domain each on their own
		// through LengthValidator(1), not as a pair.
		setValidators(AdServerType.class, literals.Array(
			literals.Tuple("userDefinitions", new OccurrenceValidator(1)),
			literals.Tuple("userDefinitions", new PrioritizedListValidator()),
			literals.Tuple("groupDefinitions", new OccurrenceValidator(1)),
			literals.Tuple("groupDefinitions", new PrioritizedListValidator()),
			literals.Tuple("userToGroupMappings", new OccurrenceValidator(1)),
			literals.Tuple("userToGroupMappings", new PrioritizedListValidator()),
			literals.Tuple("_item", new ConditionalValidator(securityEnabledPredicate,
				      literals.Tuple("cacert", new CertificateValidator())
			)),
			literals.Tuple("adminUser", new LengthValidator(1)),
			literals.Tuple("adminPassword", new LengthValidator(1)),
			literals.Tuple("domain", new LengthValidator(1))
		));

		setValidators(IdentitySearchEntryType.class, literals.Array(
			literals.Tuple("filter", new SearchFilterValidator()),
			literals.Tuple("attributeName", attributeValidator)
		));

		// Mapping filters use MappingFilterValidator, which runs the SearchFilterValidator check
		// first and then adds its template rules.
		setValidators(IdentityMappingEntryType.class, literals.Array(
			literals.Tuple("filter", new MappingFilterValidator()),
			literals.Tuple("attributeName", attributeValidator)
		));

		// adminPassword is registered as a sensitive field for both server types.
		setSensitiveFields(LdapServerType.class, literals.Array("adminPassword"));
		setSensitiveFields(AdServerType.class, literals.Array("adminPassword"));
	}

}
