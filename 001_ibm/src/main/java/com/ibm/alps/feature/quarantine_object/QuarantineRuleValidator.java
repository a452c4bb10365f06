/*
 * Validates one quarantine object in two stages. First it switches on the quarantine type string
 * and requires at least one of that type's rule-criteria flags; an unknown type or an empty
 * criteria set adds one message and stops. Then, if the UUID matches one of the thirteen standard
 * objects, it requires that object's exact flag pattern; any other UUID passes this stage. Every
 * failure adds a single translated message and returns false at once, so messages gains at most
 * one entry per call.
 */
package com.ibm.alps.feature.quarantine_object;

import com.ibm.alps.jaxb.quarantine_object.v1_0.QuarantineObjectType;
import com.ibm.mesa.core.i18n.I18n;
import com.ibm.mesa.core.validators.Validator;

import java.util.List;

/**
 * Checks that a quarantine object rule has at least one criterion set for its quarantine type,
 * and that the standard quarantine objects keep their fixed rule criteria.
 */
public class QuarantineRuleValidator extends Validator
{	
	//UUIDs of the standard quarantine objects
	final static String UUID_QUARANTINE_INTRUDER 		  = "ca35ab5e-5254-4e8e-8614-4aae1123137b";
	final static String UUID_QUARANTINE_TROJAN   		  = "b3b84192-9adc-434f-abc3-1a85e22b6ab1";
	final static String UUID_QUARANTINE_WORM     		  = "679fe989-6ffe-42df-ba7c-4b4b9424ce22";
	final static String UUID_QUARANTINE_DDOS     		  = "794aaaa3-1680-4a53-84bb-3271d15ae659";
	final static String UUID_QUARANTINE_COMPROMISE_HOST   = "16eb0ea8-fec7-45c1-b5e9-5176e70cd9b2";	
	final static String UUID_QUARANTINE_EXPOSURE_ENDPOINT = "611a0fc7-4174-4d39-b326-14dcfba3bfa4";
	final static String UUID_QUARANTINE_EXPOSURE_HOST  	  = "72362f2e-5246-4247-af73-f17eb191233b";		
	final static String UUID_QUARANTINE_INTRUSION_ORIGIN  = "903eab5d-8319-4eb4-a763-8c293b7df564";
	final static String UUID_QUARANTINE_MALWARE_INTRUDER  = "673660d8-6da3-450c-9433-098c13af4397";	
	final static String UUID_QUARANTINE_MALWARE_URI  	  = "36206218-b0b6-4fb2-b56d-f4f7ecd84287";
	final static String UUID_QUARANTINE_MALWARE_VICTIM 	  = "509fd80e-4ef8-4cac-a7ea-2dca3c93c575";	
	final static String UUID_QUARANTINE_REPUTATION_HOST   = "0aa58903-a190-42ca-a493-edfc6693f2b3";		
	final static String UUID_QUARANTINE_REPUTATION_URL 	  = "858560b1-b542-418b-b4b9-4df889fc5dc7";
    
    public QuarantineRuleValidator() {}
    
    /**
     * Receives the whole QuarantineObjectType as object; key is never read. Returns true only
     * after both stages pass.
     */
    @Override //The object passed in is the entire QuarantineObjectType, so the alert type is read from it
    public boolean isValid(Object object, String key, List<String> messages)
    {    
        //Check relevant fields
    	QuarantineObjectType obj = (QuarantineObjectType)object;
    	boolean hasRuleCriteria = false;
    	
    	//At least one of the rule fields must be "set"
	    	switch (obj.getQuarantineType())
	    	{
	    		// Each case reads only the flags of its own type and ignores the others, so a
	    		// compromise object that also carries malware flags still passes as long as
	    		// CHostAddress is set.
	    		case "compromise": //Check the host address	    			
	    			hasRuleCriteria = obj.isCHostAddress();
        			if (!hasRuleCriteria)
        			{
        				messages.add(I18n.t("ips_quarantine.no_rule_criteria"));
    					return false;
        			}
	    			break;
	    			
	    		case "intrusion": //Check for a quarantine victim or intruder's address, port, icmp type and code or issue ID
	    			// Any one of the seven flags is enough; for example an object with only
	    			// IssueId set gives true and breaks to the standard-object stage.
	    			hasRuleCriteria = obj.isQuarantineVictimAddress()  || 
	    							   obj.isQuarantineVictimPort()    ||  
	    							   obj.isQuarantineIntruderAddress() ||  
	    							   obj.isQuarantineIntruderPort() || 
	    							   obj.isIcmpType() ||
	    							   obj.isIcmpCode() ||
	    							   obj.isIssueId();
		        	if (!hasRuleCriteria)
		        	{
		        		messages.add(I18n.t("ips_quarantine.no_rule_criteria"));
		    			return false;
		        	}
		        	break;
	    			
	    		// Any one of the five malware flags is enough.
	    		case "malware": //Check for an intruder or victim address or port, or a URI
	    			hasRuleCriteria =  obj.isMIntruderAddress()  || 
	    							   obj.isMIntruderPort()     ||  
	    							   obj.isMVictimAddress()    ||  
	    							   obj.isMVictimPort()       || 
	    							   obj.isMUri();
		        	if (!hasRuleCriteria)
		        	{
		        		messages.add(I18n.t("ips_quarantine.no_rule_criteria"));
		        		return false;	
		        	}
	    			break;
	    			
	    		// Either the host address or the URL flag is enough.
	    		case "reputation": //Check for URL or host address
	    			hasRuleCriteria = obj.isRHostAddress() || obj.isRUrl();
	    				
		        	if (!hasRuleCriteria)
		        	{
		        		messages.add(I18n.t("ips_quarantine.no_rule_criteria"));
		        		return false;	
		        	}
	    			break;
	    			
	    		// Either the host address or the port flag is enough.
	    		case "exposure": //Check for a host address or port
	    			hasRuleCriteria =  obj.isEHostAddress() || obj.isEHostPort();
		        	if (!hasRuleCriteria)
		        	{
		        		messages.add(I18n.t("ips_quarantine.no_rule_criteria"));
		        		return false;
		        	}
	    			break;
	            // String switch matching is exact and case-sensitive, so a type such as "Malware"
	            // lands here and is reported under atp.invalid_alert_type rather than the
	            // rule-criteria key.
	            default:
	            {
	                messages.add(I18n.t("atp.invalid_alert_type"));
	                return false;
	            }
	    	}
    	
	    	// Reached only when the type check passed. Each standard UUID branch compares every
	    	// flag that the first stage reads for one type against a fixed set-or-cleared pattern.
	    	// Adding or removing any criterion on a standard object therefore fails with
	    	// can_not_edit_standard_rule_criteria, and a UUID matching no branch skips this stage.
	    	boolean canEditUUID = false;    		
	        //Don't allow the user to edit the rule criteria of the standard quarantine objects
	    	if (obj.getUUID().equals(UUID_QUARANTINE_INTRUDER)) //One of the default quarantine objects
	    	{
	    		//Must have exactly these criteria
	    		canEditUUID = obj.isQuarantineVictimAddress()        && 
	    					  !obj.isQuarantineVictimPort()    		 &&
	    					   obj.isQuarantineIntruderAddress()     && 
	    					  !obj.isQuarantineIntruderPort()    	 &&  
	    					  !obj.isIcmpType()                 	 &&
	    					  !obj.isIcmpCode()				    	 &&
	    					  !obj.isIssueId();
	    	    if (!canEditUUID) 
	    	    {
	    	        messages.add(I18n.t("ips_quarantine.can_not_edit_standard_rule_criteria"));
	    	        return false;
	    	    }
	    	}
	    	else if (obj.getUUID().equals(UUID_QUARANTINE_TROJAN)) //One of the default quarantine objects
	    	{
	    		//Must have exactly these criteria
	    		canEditUUID = obj.isQuarantineVictimAddress()        && 
	    					   obj.isQuarantineVictimPort()    		 &&
	    					  !obj.isQuarantineIntruderAddress()     && 
	    					  !obj.isQuarantineIntruderPort()    	 &&  
	    					  !obj.isIcmpType()                 	 &&
	    					  !obj.isIcmpCode()				    	 &&
	    					  !obj.isIssueId();
	    	    // For example, a trojan object with victim address, victim port and intruder
	    	    // address all set makes the third term false, so it is rejected.
	    	    if (!canEditUUID) 
	    	    {
	    	        messages.add(I18n.t("ips_quarantine.can_not_edit_standard_rule_criteria"));
	    	        return false;
	    	    }
	    	}
	    	else if (obj.getUUID().equals(UUID_QUARANTINE_WORM))
	    	{
	    		// Worm pattern: victim port and intruder address set, the other five intrusion
	    		// flags cleared.
	    		canEditUUID = !obj.isQuarantineVictimAddress()   &&
	    					   obj.isQuarantineVictimPort()      &&    					
	    					   obj.isQuarantineIntruderAddress() && 
	    					  !obj.isQuarantineIntruderPort()    &&    					
	    					  !obj.isIcmpType()                  &&
	    					  !obj.isIcmpCode()				     &&
	    					  !obj.isIssueId();
	    	    if (!canEditUUID) 
	    	    {
	    	        messages.add(I18n.t("ips_quarantine.can_not_edit_standard_rule_criteria"));
	    	        return false;
	    	    }
	    	}
	    	else if (obj.getUUID().equals(UUID_QUARANTINE_DDOS))
	    	{
	    		// DDoS pattern: intruder address and issue ID set, the other five intrusion flags
	    		// cleared.
	    		canEditUUID = !obj.isQuarantineVictimAddress()   && 
	    					  !obj.isQuarantineVictimPort()      && 
	    					   obj.isQuarantineIntruderAddress() &&
	    					  !obj.isQuarantineIntruderPort()    && 
	    					  !obj.isIcmpType()                  &&
	    					  !obj.isIcmpCode()				     &&
	    					   obj.isIssueId();
	    	    if (!canEditUUID) 
	    	    {
	    	        messages.add(I18n.t("ips_quarantine.can_not_edit_standard_rule_criteria"));
	    	        return false;
	    	    }
	    	}
	    	else if (obj.getUUID().equals(UUID_QUARANTINE_COMPROMISE_HOST))
	    	{
	    		// Only the single compromise flag is checked, and it must be set.
	    		canEditUUID = obj.isCHostAddress();
	    		
	    	    if (!canEditUUID) 
	    	    {
	    	        messages.add(I18n.t("ips_quarantine.can_not_edit_standard_rule_criteria"));
	    	        return false;
	    	    }
	    	}
	    	else if (obj.getUUID().equals(UUID_QUARANTINE_EXPOSURE_ENDPOINT))
	    	{
	    		// Both exposure flags must be set; the exposure-host branch below differs only in
	    		// requiring the port flag to be cleared.
	    		canEditUUID = obj.isEHostAddress() && obj.isEHostPort();
	    	    if (!canEditUUID) 
	    	    {
	    	        messages.add(I18n.t("ips_quarantine.can_not_edit_standard_rule_criteria"));
	    	        return false;
	    	    }
	    	}
	    	else if (obj.getUUID().equals(UUID_QUARANTINE_EXPOSURE_HOST))
	    	{
	    		canEditUUID  = obj.isEHostAddress() && !obj.isEHostPort();
	    	    if (!canEditUUID)
	    	    {
	    	        messages.add(I18n.t("ips_quarantine.can_not_edit_standard_rule_criteria"));
	    	        return false;
	    	    }
	    	}
	    	else if (obj.getUUID().equals(UUID_QUARANTINE_INTRUSION_ORIGIN))
	    	{
	    		//Requires an ICMP type and code
	    		canEditUUID = obj.isQuarantineIntruderAddress() &&
	    					  obj.isQuarantineIntruderPort()    &&
	    					 !obj.isQuarantineVictimAddress()   &&
	    					 !obj.isQuarantineVictimPort()      &&
	    					  obj.isIcmpType()                  &&
	    					  obj.isIcmpCode()				    &&
	    					  !obj.isIssueId();
				if (!canEditUUID) 
				{
					messages.add(I18n.t("ips_quarantine.can_not_edit_standard_rule_criteria"));
					return false;
				}
			}
	    	else if (obj.getUUID().equals(UUID_QUARANTINE_MALWARE_INTRUDER))
	    	{
	    		// Of the five malware flags, only the intruder address may be set.
	    		canEditUUID = !obj.isMVictimAddress() && 
	    					  !obj.isMVictimPort() && 
    					   	   obj.isMIntruderAddress() && 
    					  	  !obj.isMIntruderPort() && 
    					  	  !obj.isMUri();
				if (!canEditUUID) 
				{
					messages.add(I18n.t("ips_quarantine.can_not_edit_standard_rule_criteria"));
					return false;
				}
			}
	    	else if (obj.getUUID().equals(UUID_QUARANTINE_MALWARE_URI))
	    	{
	    		// Of the five malware flags, only the URI may be set.
	    		canEditUUID = !obj.isMVictimAddress() && 
	    					  !obj.isMVictimPort() && 
    					  	  !obj.isMIntruderAddress() && 
    					  	  !obj.isMIntruderPort() && 
    					  	   obj.isMUri();
	    	    if (!canEditUUID) 
	    	    {
	    	        messages.add(I18n.t("ips_quarantine.can_not_edit_standard_rule_criteria"));
	    	        return false;
	    	    }
	    	}
	    	else if (obj.getUUID().equals(UUID_QUARANTINE_MALWARE_VICTIM))
	    	{
	    		// Of the five malware flags, only the victim address may be set.
	    		canEditUUID = obj.isMVictimAddress() && 
	    					  !obj.isMVictimPort() && 
    					  	  !obj.isMIntruderAddress() && 
    					  	  !obj.isMIntruderPort() && 
    					  	  !obj.isMUri();
	    	    if (!canEditUUID) 
	    	    {
	    	        messages.add(I18n.t("ips_quarantine.can_not_edit_standard_rule_criteria"));
	    	        return false;
	    	    }
	    	}
	    	else if (obj.getUUID().equals(UUID_QUARANTINE_REPUTATION_HOST))
	    	{
	    		// The two reputation objects use opposite patterns: the host object needs
	    		// RHostAddress without RUrl, and the URL object needs the reverse.
	    		canEditUUID = obj.isRHostAddress() && !obj.isRUrl();
				if (!canEditUUID) 
				{
					messages.add(I18n.t("ips_quarantine.can_not_edit_standard_rule_criteria"));
					return false;
				}
			}
	    	else if (obj.getUUID().equals(UUID_QUARANTINE_REPUTATION_URL))
	    	{
	    		//One of the default quarantine objects
	    		canEditUUID = !obj.isRHostAddress() && obj.isRUrl();
				if (!canEditUUID) 
				{
					messages.add(I18n.t("ips_quarantine.can_not_edit_standard_rule_criteria"));
					return false;
				}
	    	}

    	// Reached when the type has criteria and the UUID is either not a standard one or matches
    	// its fixed pattern.
    	return true;
    }
    
}
