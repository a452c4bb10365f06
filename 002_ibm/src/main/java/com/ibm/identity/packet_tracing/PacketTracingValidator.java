/*
 * Checks a capture start request and returns either "OK" or the message key of the first check
 * that fails. The order is: required fields, operation, label, interface, filter type, host filter
 * value, size and count format, then the numeric ranges. The interface and filter type must appear
 * in the live lists returned by its own PacketTracingService, so checking an interface runs the
 * interface listing command.
 */
package com.ibm.identity.packet_tracing;

import com.ibm.identity.utils.CommandFailedToExecuteException;
import com.ibm.identity.utils.IdentityJson;
import com.ibm.identity.utils.IdentityLogger;
import com.ibm.identity.utils.IdentityUtils;

import java.util.List;

public class PacketTracingValidator
{

	private static final IdentityLogger _logger = IdentityLogger.getLogger(PacketTracingValidator.class);

	private PacketTracingService packetTracingService = new PacketTracingService();

	public String validateUserData(IdentityJson requestJson) throws CommandFailedToExecuteException
	{
		String methodName = "validateUserData";
		_logger.entry(methodName);
		// Five fields must be present and non-empty; operation and filterTypeValue are not checked
		// here.
		if (requestJson.get("tracingLabel") == null || requestJson.get("tracingLabel").equals("") || requestJson.get("interfaces") == null || requestJson.get("interfaces").equals("")
				|| requestJson.get("filterType") == null || requestJson.get("filterType").equals("") || requestJson.get("maxSize") == null || requestJson.get("maxSize").equals("")
				|| requestJson.get("maxCount") == null || requestJson.get("maxCount").equals("") )
		{
			_logger.debug(methodName, "missing required fields in the request");
			return "missing_or_invalid_required_fields";
		}
		// No null check here, because the servlet calls this method only after it has found a
		// non-empty operation.
		String operation = requestJson.get("operation").toString();
		String label = requestJson.get("tracingLabel").toString();
		String intf = requestJson.get("interfaces").toString();
		String filterType = requestJson.get("filterType").toString();
		String filterTypeValue = requestJson.get("filterTypeValue") != null ? requestJson.get("filterTypeValue").toString() : null;
		String maxSize = requestJson.get("maxSize").toString();
		String maxCount = requestJson.get("maxCount").toString();
		if (!"start".equalsIgnoreCase(operation) && !"stop".equalsIgnoreCase(operation))
		{
			_logger.debug(methodName, "invalid operation: " + operation);
			return "missing_or_invalid_required_fields";
		}
		if (!IdentityUtils.validateField("tracingLabel", label))
		{
			_logger.debug(methodName, "invalid label ");
			return "packet_tracing_invalid_label";
		}
		// Because || short-circuits, the listing command runs only when the interface passes the
		// format check.
		if (!IdentityUtils.validateField("interfaces", intf) || !VerifyValidInterfaces(intf))
		{
			_logger.debug(methodName, "invalid interface ");
			return "missing_or_invalid_required_fields";
		}
		if (!IdentityUtils.validateField("filterType", filterType) || !VerifyValidFilterType(filterType))
		{
			_logger.debug(methodName, "invalid filterType ");
			return "missing_or_invalid_required_fields";
		}
		// A filter value is needed only for host_filter; for other filter types it is neither
		// required nor checked.
		if (filterType.equals("host_filter") && (filterTypeValue == null || filterTypeValue.equals("")))
		{
			_logger.debug(methodName, "missing filterTypeValue ");
			return "missing_or_invalid_required_fields";
		}
		if (filterType.equals("host_filter") && !IdentityUtils.validateField("filterTypeValue", filterTypeValue))
		{
			_logger.debug(methodName, "invalid filterTypeValue ");
			return "missing_or_invalid_required_fields";
		}
		if (!IdentityUtils.validateField("maxSize", maxSize))
		{
			_logger.debug(methodName, "invalid maxSize ");
			return "packet_tracing_maxsize_invalid";
		}
		if (!IdentityUtils.validateField("maxCount", maxCount))
		{
			_logger.debug(methodName, "invalid maxCount ");
			return "packet_tracing_maxcount_invalid";
		}
		// If parseInt throws NumberFormatException, the exception reaches the caller; the range is
		// inclusive, so "1" and "100" pass and "0" and "101" fail with the size key.
		if (! ((Integer.parseInt(maxSize) >= 1) && (Integer.parseInt(maxSize) <= 100)))
		{
			_logger.debug(methodName, "maxsize should be between 1 to 100");
			return "packet_tracing_maxsize_invalid";
		}
		// Inclusive range: "50" passes and "51" fails with the count key.
		if (! ((Integer.parseInt(maxCount) >= 1) && (Integer.parseInt(maxCount) <= 50)))
		{
			_logger.debug(methodName, "maxCount should be between 1 to 50 ");
			return "packet_tracing_maxcount_invalid";
		}
		return "OK";
	}

	/**
	 * The value must match a listed label exactly and with the same case, such as "P.2" or "all";
	 * adapter names such as "eth3" are rejected.
	 */
	boolean VerifyValidInterfaces(String intf) throws CommandFailedToExecuteException
	{
		List<String> interfaces = packetTracingService.listInterfaces();
		for (String intface : interfaces)
		{
			if (intf.equals(intface))
			{
				return true;
			}
		}
		return false;
	}

	/**
	 * Exact match against the four option keys from getFilterOptions.
	 */
	boolean VerifyValidFilterType(String filterType) throws CommandFailedToExecuteException
	{
		List<String> filterOptions = packetTracingService.getFilterOptions();
		for (String filter : filterOptions)
		{
			if (filterType.equals(filter))
			{
				return true;
			}
		}
		return false;
	}
}
