/*
 * Registers the validation rules for the ips policy document with the MesaPolicy base, per JAXB
 * class: IPS objects, their security events, entity references, the config and the policy root. A
 * single ConditionalRefValidator instance checks every entity reference, and the two public
 * setters configure it for the validations that follow. The root check includes
 * DefaultIpsObjectValidator, which requires the default object's uuid to match an object in the
 * list.
 */
package com.ibm.alps.feature.ips_object;

import static com.ibm.mesa.core.literals.Array;
import static com.ibm.mesa.core.literals.Tuple;

import com.ibm.alps.jaxb.common.alps.v2_0_0.EntityRefType;
import com.ibm.alps.jaxb.common.alps.v2_0_0.EntityType;
import com.ibm.alps.jaxb.ips_object.v2_1.ConfigType;
import com.ibm.alps.jaxb.ips_object.v2_1.IpsObjectType;
import com.ibm.alps.jaxb.ips_object.v2_1.PolicyType;
import com.ibm.alps.jaxb.ips_object.v2_1.SecurityEventType;
import com.ibm.mesa.core.policy.MesaPolicy;
import com.ibm.mesa.core.validators.CommentValidator;
import com.ibm.mesa.core.validators.ConditionalRefValidator;
import com.ibm.mesa.core.validators.EntityObjTypeCountValidator;
import com.ibm.mesa.core.validators.NameValidator;
import com.ibm.mesa.core.validators.RangeValidator;
import com.ibm.mesa.core.validators.ReValidator;
import com.ibm.mesa.core.validators.UUIDValidator;
import com.ibm.mesa.core.validators.UniquenessValidator;

import java.util.Map;

public class IpsPolicy extends MesaPolicy<PolicyType>
{
	
	public static String DOC_TYPE = "ips";

	private final ConditionalRefValidator m_refTypeValidator = new ConditionalRefValidator();
	
	/**
	 * Accepts the literal "Current" or a level such as "XPU 4.10"; used for trustXForceXPU.
	 */
	private static final String XPU_LEVEL_FORMAT = "Current|XPU \\d+\\.\\d+";

	public IpsPolicy()
	{
		super(PolicyType.class);
		
		// responses carries two rules under the same property: a count check for pktcap and a uuid
		// duplicate check. securityEvents duplicates are detected by issueID.
		setValidators(
		
				IpsObjectType.class,
		
				Array(
										
						// check property name then validation rules
						Tuple("uuid", new UUIDValidator()),
						
						Tuple("name", new NameValidator()),
						
						Tuple("comment", new CommentValidator()),
						
						Tuple("trustXForceXPU", new ReValidator(XPU_LEVEL_FORMAT, "errors.messages.ips_trustxforcexpu_invalid")),
						Tuple("responses", new EntityObjTypeCountValidator("pktcap", 1)),

						// Validate duplicate entries
						Tuple("responses", new UniquenessValidator("uuid").setMsgKey("errors.messages.duplicate")),
						Tuple("securityEvents", new UniquenessValidator("issueID", "com.ibm.alps.jaxb.ips_object.issueID").setMsgKey("errors.messages.ips_duplicate_security_events"))
                     )
		);
 
		// issueID is bounded by 1000000 and 9999999.
		setValidators(
				SecurityEventType.class,
				Array(

						// check property name then validation rules
						Tuple("issueID", new RangeValidator(1000000L, 9999999L))
				)
		);

		// "_item" hands each whole EntityRefType to the shared m_refTypeValidator.
		setValidators(
				EntityRefType.class,
				Array(

						// check property name then validation rules
						Tuple("uuid", new UUIDValidator()),
						
						Tuple("_item", m_refTypeValidator)
				)
		);
									
		setValidators(
				ConfigType.class,
				Array(

						// check property name then validation rules
		                Tuple("defaultObj", new UUIDValidator())
                      )
		);

		setValidators(
				PolicyType.class,
				Array(

					Tuple("ipsObjects",
							new UniquenessValidator("name").setMsgKey("errors.messages.ips_duplicate_title")),

					// Validate default object
					Tuple("_item", new DefaultIpsObjectValidator())
				)
		);
	}
	
	/**
	 * Passes entity data to the shared reference validator, so it affects every later
	 * EntityRefType check under this policy.
	 */
	public void setEntityRefTypeData(Map<String, ? extends EntityType> data)
	{
		m_refTypeValidator.setEntityRefTypeData(data);
	}
	
	public void setPerformRefTypeValidation(Boolean performValidation)
	{
		m_refTypeValidator.setPerformValidation(performValidation);
	}
}
