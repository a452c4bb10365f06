/*
 * Declares the validation rules for the "adapter" policy document's adapter pairs. The constructor
 * hands the schema's PolicyType class to MesaPolicy and registers a list of field-name/validator
 * tuples for AdapterPairType. Entries keyed "_item" wrap a ConditionalValidator whose predicate
 * receives the pair itself. The inner field check applies only when that predicate holds, which is
 * how the IPv4 and IPv6 fields and the MTU range depend on the alias4/alias6 flags. Gateways are
 * checked only when non-empty, and the mode strings are matched against fixed alternatives.
 */
package com.ibm.alps.feature.adapter;

import com.ibm.alps.jaxb.adapter.v2_0.AdapterPairType;
import com.ibm.mesa.core.literals;
import com.ibm.mesa.core.policy.MesaPolicy;
import com.ibm.mesa.core.types.Tuple2;
import com.ibm.mesa.core.validators.ConditionalValidator;
import com.ibm.mesa.core.validators.Ipv4AddressValidator;
import com.ibm.mesa.core.validators.Ipv4NetmaskValidator;
import com.ibm.mesa.core.validators.Ipv6AddressValidator;
import com.ibm.mesa.core.validators.Predicate;
import com.ibm.mesa.core.validators.RangeValidator;
import com.ibm.mesa.core.validators.ReValidator;
import com.ibm.mesa.core.validators.SimpleConditionalValidator;
import com.ibm.mesa.core.validators.UUIDValidator;
import com.ibm.mesa.core.validators.ValuesRangeValidator;

public class AdapterPolicy extends MesaPolicy<com.ibm.alps.jaxb.adapter.v2_0.PolicyType> {
	public static String DOC_TYPE = "adapter";

	/**
	 * Returns true for any non-null object.
	 */
	Predicate isnt_null = new Predicate() {
		public boolean evaluate(Object x) {
			return x != null;
		}
	};

	public AdapterPolicy() {
		super(com.ibm.alps.jaxb.adapter.v2_0.PolicyType.class);

		// These predicates cast their argument to AdapterPairType, so they belong only in "_item"
		// entries that are given the whole pair.
		final Predicate alias4 = new Predicate() {
			public boolean evaluate(Object x) {
				return ((AdapterPairType) x).isAlias4();
			}
		};

		final Predicate alias6 = new Predicate() {
			public boolean evaluate(Object x) {
				return ((AdapterPairType) x).isAlias6();
			}
		};

		// The three MTU predicates never overlap and together cover every case: IPv4 only, any
		// IPv6 (with or without IPv4), or neither; so exactly one MTU range applies to each pair.
		final Predicate alias4Only = new Predicate() {
			public boolean evaluate(Object x) {
				AdapterPairType pair = (AdapterPairType) x;
				return pair.isAlias4() && ! pair.isAlias6();
			}
		};

		final Predicate neither = new Predicate() {
			public boolean evaluate(Object x) {
				AdapterPairType pair = (AdapterPairType) x;
				return ! pair.isAlias4() && ! pair.isAlias6();
			}
		};

		// Treats null and "" alike as absent, so an empty gateway skips address validation.
		final Predicate notEmpty = new Predicate() {
			public boolean evaluate(Object x) {
				if (x == null) 
					return false;
				else 
					return !((String)x).equals("");
			}
		};

		// Example: a pair with both aliases set has address4, netmask4, address6 and netmask6
		// checked, and its MTU is tested against the IPv6 bounds 1280 and 9216 instead of 68.
		// netmask6 is checked as a number from 1 to 128 rather than as a dotted mask like
		// netmask4.
		setValidators(AdapterPairType.class, literals.Array(new Tuple2[] {
		               literals.Tuple("uuid",        new UUIDValidator())
		           ,   literals.Tuple( "_item",      new ConditionalValidator(alias4
		                                    ,    literals.Tuple("address4", new Ipv4AddressValidator())
		                                    ))
		           ,   literals.Tuple( "_item",      new ConditionalValidator(alias4
		                                    ,    literals.Tuple("netmask4", new Ipv4NetmaskValidator())
		                                    ))
		           ,   literals.Tuple( "_item",      new ConditionalValidator(alias4Only
		                                    ,    literals.Tuple("mtu", new RangeValidator( IPV4_MIN_MTU
		                                                                        , MAX_MTU
		                                                                        ))
		                                    ))
		           ,   literals.Tuple( "_item",      new ConditionalValidator(alias6
		                                    ,    literals.Tuple("address6", new Ipv6AddressValidator())
		                                    ))
		           ,   literals.Tuple( "_item",      new ConditionalValidator(alias6
		                                    ,    literals.Tuple("netmask6",
		                                               new ValuesRangeValidator(1, 128))
		                                    ))
		           ,   literals.Tuple( "_item",      new ConditionalValidator(alias6
		                                    ,    literals.Tuple("mtu", new RangeValidator( IPV6_MIN_MTU
		                                                                        , MAX_MTU
		                                                                        ))
		                                    ))
                   ,   literals.Tuple( "_item",      new ConditionalValidator(neither
                                            ,    literals.Tuple("mtu", new RangeValidator( IPV4_MIN_MTU
                                                                                , MAX_MTU
                                                                                ))
                                            ))
		           ,	literals.Tuple("gateway4", new SimpleConditionalValidator(notEmpty, new Ipv4AddressValidator())) 
		           ,	literals.Tuple("gateway6", new SimpleConditionalValidator(notEmpty, new Ipv6AddressValidator())) 
		           ,    literals.Tuple("propagateLink", new ReValidator(PROPAGATE_LINK_RE, "errors.messages.inclusion")) 
		           ,    literals.Tuple("speedDuplexSettings1", new ReValidator(SPEED_DUPLEX_RE, "errors.messages.inclusion")) 
		           ,    literals.Tuple("speedDuplexSettings2", new ReValidator(SPEED_DUPLEX_RE, "errors.messages.inclusion"))
		           ,    literals.Tuple("failMode", new ReValidator(FAIL_MODE_RE, "errors.messages.inclusion")) 		           
		           }));
	}

	/**
	 * Static constants are initialized when the class loads, before any constructor runs, so the
	 * constructor sees these values even though they are declared after it.
	 */
	private static final Long IPV4_MIN_MTU = 68L;
	private static final Long IPV6_MIN_MTU = 1280L;
	private static final Long MAX_MTU = 9216L;    

	/**
	 * Each pattern includes "Auto", the value AdapterPairSetting writes when a port's speed/duplex
	 * setting or its fail mode isn't supported.
	 */
	private static final String PROPAGATE_LINK_RE = "Auto|true|false";
	
	/**
	 * One pattern checks both speedDuplexSettings1 and speedDuplexSettings2.
	 */
	private static final String SPEED_DUPLEX_RE = "Auto|10H|10F|100H|100F|1000F|10000F";
	
	private static final String FAIL_MODE_RE = "Auto|bypass|disconnect";
}
