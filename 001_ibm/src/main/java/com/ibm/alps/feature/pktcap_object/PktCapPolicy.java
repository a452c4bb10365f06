/*
 * Sets the validation rules for the "pktcap" policy document. Each object is checked for its uuid,
 * name and comment, for the presence of captureType, and for maxPackets within a range from 0 to
 * 200000. At the policy level, object names must be unique within pktCapObjects, and duplicates
 * report the "pktcap_object.error.duplicate_name" key. PktCapServlet passes DOC_TYPE and this
 * class to its superclass.
 */
package com.ibm.alps.feature.pktcap_object;

import static com.ibm.mesa.core.literals.*;

import com.ibm.alps.jaxb.pktcap_object.v1_0.PktCapObjectType;
import com.ibm.alps.jaxb.pktcap_object.v1_0.PolicyType;
import com.ibm.mesa.core.policy.MesaPolicy;
import com.ibm.mesa.core.validators.CommentValidator;
import com.ibm.mesa.core.validators.NameValidator;
import com.ibm.mesa.core.validators.PresenceValidator;
import com.ibm.mesa.core.validators.RangeValidator;
import com.ibm.mesa.core.validators.UUIDValidator;
import com.ibm.mesa.core.validators.UniquenessValidator;

public class PktCapPolicy extends MesaPolicy<PolicyType> {
	public static String DOC_TYPE = "pktcap";
	private static final long MAX_PACKETS_UPPER_LIMIT = 200000;
	
	public PktCapPolicy() {
		super(PolicyType.class);
		setValidators(PktCapObjectType.class,
				Array(Tuple("uuid", new UUIDValidator()),
						Tuple("name", new NameValidator()),
						Tuple("comment", new CommentValidator()),
						Tuple("captureType", new PresenceValidator()),
						Tuple("maxPackets", new RangeValidator(0L, MAX_PACKETS_UPPER_LIMIT))
				));
		
		setValidators(PolicyType.class,
				Array(Tuple("pktCapObjects", new UniquenessValidator("name").setMsgKey("pktcap_object.error.duplicate_name"))
		));
	}	
}
