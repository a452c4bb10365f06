/*
 * Checks device registration settings in a fixed order and returns the first failing message key,
 * or "OK". Name, registration URL and QR validity must be present and free of backquotes. Both
 * URLs must parse, and the QR validity must lie between the two bounds.
 */
package com.ibm.identity.validators;

import com.ibm.identity.jaxb.devicereg.DeviceRegObject;
import com.ibm.identity.openidauth.OpenIDAuthenticationHelper;
import com.ibm.identity.utils.IdentityLogger;
import com.ibm.identity.utils.IdentityUtils;

import java.net.MalformedURLException;
import java.net.URL;

public class DeviceRegDetailsValidator extends SecurityCommonValidator
{
	private static final IdentityLogger _logger = IdentityLogger.getLogger(DeviceRegDetailsValidator.class);
	/**
	 * Inclusive bounds for the QR token validity.
	 */
	private int QR_VLD_MIN = 10;
	private int QR_VLD_MAX = 600;


	public String validateUserData(DeviceRegObject deviceRegDetailsObject)
	{
		String methodName = "validateUserData";
		_logger.entry(methodName);

		String name = deviceRegDetailsObject.getName();
		String regUrl = deviceRegDetailsObject.getRegistrationUrl();
		String invalidateUrl = deviceRegDetailsObject.getTokenInvalidationUrl();
		long qrValidity = deviceRegDetailsObject.getQrTokenValidity(); 
		String message="";

		// The validity is passed as text only to reuse the presence check; a long never turns into
		// an empty string, so the range check below is what limits it.
		if (!isInputValid(name, regUrl, qrValidity + ""))
		{
			_logger.error(methodName, "Invalid Input parameter.");
			return "invalid_parameter";
		}

		// regUrl is already known to be non-blank here, so validateUrl's empty-means-OK path never
		// applies to it.
		message=validateUrl(regUrl);
		if(!("OK".equals(message)))
		{
			_logger.error(methodName, "Device Management url is not valid");
			return "invalid_url_regUrl";
		}
		
		message=validateInvalidateUrl(invalidateUrl);
		if(!("OK".equals(message)))
		{
			_logger.error(methodName, "Token invalidation url is not valid");
			return "invalid_url_invldUrl";
		}
		
		message=validateNumber(qrValidity);
		if(!("OK".equals(message)))
		{
			_logger.error(methodName, "QR Code validity should be numeric and within the range "+QR_VLD_MIN+" - "+QR_VLD_MAX);
			return "numeric_values_within_range_only";
		}
				
        _logger.exit(methodName);
		return "OK";

	}

	/**
	 * Fails on the first value that is null, blank after trimming, or contains a backquote; with
	 * no arguments it returns true.
	 */
	private boolean isInputValid(String... data)
	{
		boolean valid = true;

		for (String name : data)
		{
			if (name == null)
			{
				valid = false;
				break;
			}
			else
			{
				if (name.trim().isEmpty())
				{
					valid = false;
					break;
				}
				else if (IdentityUtils.containsBackquote(name))
				{
					valid = false;
					break;
				}
			}
		}
		return valid;
	}
	
	private String validateInvalidateUrl(String invalidateUrl)
	{
		String methodName = "validateInvalidateUrl";
		String result = "invalid_url";
		
		OpenIDAuthenticationHelper openIDAuthenticationHelper = new OpenIDAuthenticationHelper();
		try 
		{
			// The invalidation URL is required and checked only when an external OIDC provider is
			// configured; otherwise it is accepted as is.
			if(openIDAuthenticationHelper.isExternalOIDCConfigured())
			{
				if (isInputValid(invalidateUrl))
				{
				    result = validateUrl(invalidateUrl);
				}
				else 
				{
					result = "invalid_parameter";
					_logger.error(methodName, "Invalid Input parameter.");
				}
			}
			else
				result = "OK";
	    }
		catch (Exception e)
		{
			// If the OIDC check throws, the result stays "invalid_url", so the caller reports the
			// URL as invalid.
			_logger.error(methodName,e.getMessage(),e);
		}
		return result;
	}
	
	private String validateUrl(String urlStr) 
	{
		String result = "invalid_url";
		
		// A null or empty URL counts as valid here.
		if(urlStr == null || urlStr.isEmpty())
		{
			return "OK";
		}
		
		try
		{
			// Only parses the URL; it fails when the scheme is missing or unknown, e.g.
			// "example.com/reg", and nothing is contacted.
			new URL(urlStr);
		    result = "OK";
		}
		catch (MalformedURLException e)
		{
			_logger.error("validateUrl","URL object cannot be created : " + e.getMessage(),e);
		}
		return result;
	}
	
	private String validateNumber(long qrValidity)
	{
		String result = "numeric_values_within_range_only";
		
		// Both ends are inclusive, e.g. 10 and 600 pass, 9 and 601 fail.
		if(qrValidity>=QR_VLD_MIN && qrValidity<=QR_VLD_MAX)
	    	result = "OK";
		
		return result;		
	}
}
