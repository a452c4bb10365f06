/*
 * Declares the validation rules for the ips_event_service policy document. The constructor
 * registers, per JAXB class, a list of property-name and validator pairs with the MesaPolicy base.
 * The policy root is checked for unique object names. Each event service object is checked for its
 * id, name, comment and both port lists, plus one whole-object port/ICMP check. Each ICMP pair is
 * checked for its type and code specs.
 */
package com.ibm.alps.feature.ips_event_service;

import static com.ibm.mesa.core.literals.Array;
import static com.ibm.mesa.core.literals.Tuple;

import com.ibm.alps.core.PortIcmpValidator;
import com.ibm.alps.core.PortSingleAndRangeListTypeValidator;
import com.ibm.alps.jaxb.ips_event_service.v1_0.EventServiceObjectType;
import com.ibm.alps.jaxb.ips_event_service.v1_0.ICMPPairType;
import com.ibm.alps.jaxb.ips_event_service.v1_0.PolicyType;
import com.ibm.alps.jaxb.ips_event_service.v1_0.ProtocolType;
import com.ibm.mesa.core.policy.MesaPolicy;
import com.ibm.mesa.core.validators.CommentValidator;
import com.ibm.mesa.core.validators.IcmpTypeCodeListValidator;
import com.ibm.mesa.core.validators.NameValidator;
import com.ibm.mesa.core.validators.UUIDValidator;
import com.ibm.mesa.core.validators.UniquenessValidator;

public class IpsEventServicePolicy extends MesaPolicy<PolicyType> {

	/**
	 * Document type key shared with IpsEventServiceServlet, which passes it to MesaServlet and
	 * stamps it into each created object's objType.
	 */
	public static String DOC_TYPE = "ips_event_service";


	// Collect all validators
	public IpsEventServicePolicy()
	{
		super(PolicyType.class);

		// Supplies the three predicates the port/ICMP rule works from. hasPorts counts a port list
		// only when it is non-null and non-empty, so intruderPorts "" with victimPorts null gives
		// false, as does any object that has passed through the servlet's cleanup with empty
		// ports.
		PortIcmpValidator<EventServiceObjectType> icmpValidator = new PortIcmpValidator<EventServiceObjectType>()
		{

			@Override
			public boolean hasPorts(EventServiceObjectType event)
			{
				return (event.getIntruderPorts() != null && !event.getIntruderPorts().isEmpty()) || 
						(event.getVictimPorts() != null && !event.getVictimPorts().isEmpty());
			}

			@Override
			public boolean hasICMP(EventServiceObjectType event)
			{
				return !event.getICMPS().isEmpty();
			}

			@Override
			public boolean isICMP(EventServiceObjectType event)
			{
				return event.getProtocol() == ProtocolType.ICMP || event.getProtocol() == ProtocolType.ICMPV_6;
			}
		};

		setValidators(

				PolicyType.class,

				Array(

						// check property name then validation rules
						Tuple("eventServiceObjects",

								new UniquenessValidator("name")

								)
						)
				);

		// The "_item" key hands icmpValidator the whole EventServiceObjectType rather than one
		// property, because its rule spans the port lists, the ICMP pairs and the protocol
		// together.
		setValidators(

						EventServiceObjectType.class,

						Array(

								// check property name then validation rules
								Tuple("uuid", new UUIDValidator()),

								Tuple("name", new NameValidator()),

								Tuple("comment", new CommentValidator()),

								Tuple("intruderPorts", new PortSingleAndRangeListTypeValidator()),

								Tuple("victimPorts", new PortSingleAndRangeListTypeValidator()),

								// Both Ports and ICMP IDs can't be entered!
								Tuple("_item", icmpValidator)
								)
				);

		setValidators(

								ICMPPairType.class,

								Array(

										Tuple("typespec", new IcmpTypeCodeListValidator()),

										Tuple("codespec", new IcmpTypeCodeListValidator())
										)
				);
	}
}
