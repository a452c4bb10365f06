/*
 * Declares the validation policy for the SSL settings document. It binds the policy to PolicyType
 * and passes field validators for IssuerType entries to setValidators, including one rule that
 * applies only when the organisation name is empty.
 */
package com.ibm.alps.feature.ssl_settings;

import static com.ibm.mesa.core.literals.*;

import com.ibm.alps.jaxb.ssl_settings.v1_0.IssuerType;
import com.ibm.alps.jaxb.ssl_settings.v1_0.PolicyType;
import com.ibm.mesa.core.policy.MesaPolicy;
import com.ibm.mesa.core.validators.ConditionalValidator;
import com.ibm.mesa.core.validators.LengthValidator;
import com.ibm.mesa.core.validators.Predicate;
import com.ibm.mesa.core.validators.PresenceValidator;

public class SslSettingsPolicy extends MesaPolicy<PolicyType>{

	public static String DOC_TYPE = "ssl_settings";
	
	public SslSettingsPolicy() {
		
		super(PolicyType.class);
		
		// True when the issuer's orgName is null or has length zero. The cast requires obj to be
		// an IssuerType, which matches the class these validators are registered for.
		Predicate isOrgNameBlankOrNull = new Predicate(){
			@Override
			public boolean evaluate(Object obj) {
				IssuerType item = (IssuerType)obj;
				return item.getOrgName() == null || item.getOrgName().length() == 0 ;
			}
		};
				
		// Priority must be present. The LengthValidator on commonName runs through the
		// ConditionalValidator only when the predicate holds, so an issuer with a blank orgName
		// has its commonName checked under the shown message key.
		setValidators(IssuerType.class,
				Array
				(
						Tuple("priority",      new PresenceValidator()),
						Tuple("_item", new ConditionalValidator(isOrgNameBlankOrNull, 
									   										  Tuple("commonName", new LengthValidator(1).setMsgKey("ssl_settings.org_or_common_name_must_be_set")))))
				);
	}
	
}
