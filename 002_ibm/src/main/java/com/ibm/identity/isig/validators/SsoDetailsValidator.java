/*
 * Validates single sign-on settings, a key password and host names, returning "OK" or an error
 * key. validateUserData checks the realm and cookie domains in a fixed order and rewrites the
 * domain list on the SsoObject it is given, using the host check overridden here. checkServerStop
 * reports whether all servers are stopped.
 */
package com.ibm.identity.isig.validators;

import com.ibm.identity.igi.jaxb.sso_config.SsoObject;
import com.ibm.identity.isig.utils.IsigHelper;
import com.ibm.identity.utils.IdentityUtils;
import com.ibm.identity.validators.SecurityCommonValidator;
import com.ibm.mesa.core.validators.NetworkChecks;

import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SsoDetailsValidator extends SecurityCommonValidator
{
	IsigHelper helper = new IsigHelper();

	/**
	 * This will validate the input passed
	 * 
	 * @param keyPass
	 * @return "OK" or an error key
	 */
	public String validatePassKey(String keyPass)
	{
		// matches() requires the whole string to use only the listed characters, so an empty
		// string, or one containing a space or a dollar sign, fails.
		Pattern regex = Pattern.compile("^[0-9a-zA-Z_.!@#%&*(){}:'<>,.?]+");
		Matcher matcher = regex.matcher(keyPass);
		boolean isMatch = matcher.matches();
		if(isMatch == false)
			return "invalid_keyPass";
		else
			return "OK";
	}


	/**
	 * @param ssoObj
	 * @return "OK" or an error key
	 */
	public String validateUserData(SsoObject ssoObj)
	{
		// The first failing rule wins, in this order: missing realm; no domain while the domain is
		// not taken from the URL; a bad domain; a domain given alongside URL mode; and last, a
		// realm with a non-word character.
		String showReason = null;
		// Section specific validations for ISIG security module [SSO
		// Configuration]
		if(ssoObj.getWasRealm() == null || ssoObj.getWasRealm().equals(""))
		{
			showReason = "was_realm_missing";
		}
		else if((ssoObj.getSsoDomainFromUrl() == null || ssoObj.getSsoDomainFromUrl().equals("") || ssoObj.getSsoDomainFromUrl().equals("false")) &&
				((ssoObj.getSsoDomain() == null) || ssoObj.getSsoDomain().equals("")))
		{
			showReason = "missing_domain";
		}
		else
		{
			if((ssoObj.getSsoDomain() != null) && !(ssoObj.getSsoDomain().equals("")))
			{
				String cookieDomains = ssoObj.getSsoDomain();
				List<String> domainList = Arrays.asList(cookieDomains.split(","));
				String domainStr = "";
				for(String domain : domainList)
				{
					// Each comma-separated domain is trimmed and rejoined, so " a.com , b " is
					// stored back into ssoObj as "a.com,b"; the first invalid domain returns
					// "invalid_domain" at once.
					domain = domain.trim();
					if(!"OK".equals(validateHostIsValid(domain)))
						return "invalid_domain";
					if(!"".equals(domainStr))
						domainStr += ",";
					domainStr += domain;
				}
				ssoObj.setSsoDomain(domainStr);

			}
			if("true".equals(ssoObj.getSsoDomainFromUrl()) && (ssoObj.getSsoDomain() != null) && !(ssoObj.getSsoDomain().equals("")))
			{
				showReason = "domain_name_clash";
			}
			else
			{
				Pattern regex = Pattern.compile("[\\W\\s]");
				String str = ssoObj.getWasRealm();
				Matcher matcher = regex.matcher(str);
				boolean isMatch = matcher.find();
				if(isMatch)
				{
					showReason = "invalid_was_realm";
				}
			}
		}

		if(showReason == null)
			showReason = "OK";

		return showReason;
	}


	/**
	 * this method will check whether all servers are stopped
	 * 
	 * @return true when the server status is "stopped"
	 * @throws Exception
	 */
	public boolean checkServerStop() throws Exception
	{
		boolean flag = false;
		String serverStatus = IdentityUtils.getServerStatus("all");
		// Returns true only for the exact status "stopped".
		if(serverStatus.equals("stopped"))
		{
			flag = true;
		}
		return flag;
	}


	@Override
	public String validateHostIsValid(String host)
	{
		String isCorrectHost = "ispim.host_not_valid";
		// Accepts a short host name, a full host name or an IP address.
		if(NetworkChecks.isShortHostName(host) || NetworkChecks.isHostName(host) || NetworkChecks.isIpAddress(host))
			isCorrectHost = "OK";
		return isCorrectHost;
	}
}
