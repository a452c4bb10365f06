/*
 * Rejects a quarantine object whose UUID is in the IPS reference set unless its quarantineType is
 * "intrusion", and adds a translated error when it does; objects outside the set always pass. The
 * set starts empty and is replaced as a whole by setIpsQuarantineReferences.
 */
package com.ibm.alps.feature.quarantine_object;

import com.ibm.alps.jaxb.quarantine_object.v1_0.QuarantineObjectType;
import com.ibm.mesa.core.i18n.I18n;
import com.ibm.mesa.core.validators.Validator;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class QuarantineTypeValidator 
extends Validator
{
	
	/**
	 * Empty until set, so every object is valid before any references are supplied.
	 */
	private Set<String> m_ipsQuarantineReferences;
	
	public QuarantineTypeValidator(){
		super();
		m_ipsQuarantineReferences = new HashSet<String>();
	}
	
	@Override
	public boolean isValid(Object obj, String name, List<String> errors) {
		boolean valid = false;
		QuarantineObjectType quar = (QuarantineObjectType)obj;
		
		String uuid = quar.getUUID();
		String qType = quar.getQuarantineType();
		
		if (m_ipsQuarantineReferences.contains(uuid)) { 
			// Referenced by IPS objects or event filters. Only intrusion is allowed
			if (qType.equals("intrusion"))
				valid = true;
		}
		else
			valid = true;
		
		if ( !valid )
			errors.add( I18n.t( "ips_quarantine.can_not_change_quarantine_type" ) );
		return valid;
	}
	
	public void setIpsQuarantineReferences( Set<String> ipsQuarantineReferences )
	{
		// The caller's set itself is kept, not a copy.
		m_ipsQuarantineReferences = ipsQuarantineReferences;
	}
}
