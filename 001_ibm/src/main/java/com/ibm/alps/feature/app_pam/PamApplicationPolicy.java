/*
 * Declares validation for the PAM application document. Names must be unique across the policy,
 * object fields are checked individually, and a custom rule ties ports and ICMP entries to the
 * chosen protocol. Application ids and ICMP type and code values are range checked. All rules are
 * registered per JAXB class in the constructor.
 */
package com.ibm.alps.feature.app_pam;

import com.ibm.alps.core.PortIcmpValidator;
import com.ibm.alps.core.PortSingleAndRangeListTypeValidator;
import com.ibm.alps.jaxb.app_pam.v2_0.ApplicationType;
import com.ibm.alps.jaxb.app_pam.v2_0.ICMPType;
import com.ibm.alps.jaxb.app_pam.v2_0.PamAppObjectType;
import com.ibm.alps.jaxb.app_pam.v2_0.PolicyType;
import com.ibm.alps.jaxb.app_pam.v2_0.ProtocolType;
import com.ibm.mesa.core.literals;
import com.ibm.mesa.core.policy.MesaPolicy;
import com.ibm.mesa.core.validators.CommentValidator;
import com.ibm.mesa.core.validators.NameValidator;
import com.ibm.mesa.core.validators.RangeValidator;
import com.ibm.mesa.core.validators.UUIDValidator;
import com.ibm.mesa.core.validators.UniquenessValidator;

/** Init plumbing */
public class PamApplicationPolicy extends MesaPolicy<PolicyType> {

	/**
	 * This document type; used by servlet and policy resources.
	 */
	public static String DOC_TYPE = "app_pam";
	
	/**
	 * The ICMP validator is built first because it is registered below under the "_item" key of
	 * PamAppObjectType.
	 */
	public PamApplicationPolicy() {
		super(PolicyType.class);

		// Validator for ICMP conditionals
		PortIcmpValidator<PamAppObjectType> icmpValidator = new PortIcmpValidator<PamAppObjectType>() {
		    // True when the rule's protocol is ICMP. The other two predicates report whether ICMP
		    // entries or ports are present, and the base validator combines the three.
		    @Override public boolean isICMP(PamAppObjectType rule) {
		      return rule.getProtocol() == ProtocolType.ICMP;
		    }
		    
		    @Override public boolean hasICMP(PamAppObjectType rule) {
		      // Empty ICMP list means no ICMP entries; the list itself is assumed non-null here.
		      return !rule.getICMPS().isEmpty();
		    }
		    
		    @Override public boolean hasPorts(PamAppObjectType rule) {
		      // Either source or destination ports being non-null counts as having ports.
		      return rule.getSourcePorts() != null || rule.getDestinationPorts() != null;
		    }
		  };
		
		// Duplicate names across PAM objects are reported with an app_pam specific message key.
		setValidators(PolicyType.class, literals.Array(
		    literals.Tuple("pamAppObjects", new UniquenessValidator("name").setMsgKey("app_pam.duplicate_title"))
		));
		
		// Registered under "_item" rather than a field name, since the ICMP validator's predicates
		// read the whole rule rather than one property. Source and destination ports share the
		// same port list validator and message key.
		setValidators(PamAppObjectType.class, literals.Array(
		    literals.Tuple("uuid", new UUIDValidator()),
		    literals.Tuple("name", new NameValidator()),
		    literals.Tuple("comment", new CommentValidator()),
		    literals.Tuple("sourcePorts", new PortSingleAndRangeListTypeValidator("app_pam.invalid_port_list")),
		    literals.Tuple("destinationPorts", new PortSingleAndRangeListTypeValidator("app_pam.invalid_port_list")),
		    literals.Tuple("_item", icmpValidator),
		    literals.Tuple("applications",
		        new UniquenessValidator("id", "app_pam.display_name").setMsgKey("errors.messages.duplicate"))
		));
		
		// Application ids only need to be non-negative.
		setValidators(ApplicationType.class, literals.Array(
		    literals.Tuple("id", new RangeValidator(0L, Long.MAX_VALUE))
		));
		
		// ICMP type and code are each limited to 0 through 255, the range of the one-byte header
		// fields.
		setValidators(ICMPType.class, literals.Array(
		    literals.Tuple("type", new RangeValidator(0L, 255L)),
		    literals.Tuple("code", new RangeValidator(0L, 255L))
		));		
		
		
	}
}
