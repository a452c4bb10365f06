/*
 * Parses one whitespace-separated line of key=value pairs into a quarantine rule and exposes each
 * field through a getter that supplies a default for keys the line lacked. The constructor maps
 * known keys to fields, turns numeric source codes into origin labels, strips and scales the rate
 * limit, and derives timezone offsets for the start and end times. An issueId key triggers an
 * IssueData lookup for the event name. Unknown keys are skipped. Getters return "" for missing
 * text and "0" for missing times and offsets.
 */
package com.ibm.alps.feature.quarantine_rules;

import com.ibm.mesa.core.MesaLog;
import com.ibm.mesa.core.util.TimezoneOffset;

public class QRule {
	
	private static MesaLog s_logger = new MesaLog(IssueData.class.getName());
	
	public QRule(String theQRuleString) {
		// These defaults remain only when the line has no limit or vlan key.
		rateLimit = "0";
		vlan = "0";
		
		// Values cannot contain spaces. A leading space yields an empty first token, which the
		// length check below drops.
		String[] tokens = theQRuleString.split("\\s+");
		for (String t: tokens) {
			String[] nameValue = t.split("=", 2);
			// Guard against missing key and/or value. A value that itself contains '=' is kept
			// whole, e.g. url=/a?b=c.
			if (2 != nameValue.length || nameValue[1].isEmpty()) {
				continue;
			}
			// When a key repeats, the later token overwrites the earlier value.
			if(nameValue[0].equals("uuid")) {
				uuid = nameValue[1];
			} else if (nameValue[0].equals("displayId")) {
				quarantineId = nameValue[1];
			} else if (nameValue[0].equals("store")) {
				// Ignore the store value returned from atpclient
			} else if (nameValue[0].equals("source")) {
				// Codes "1", "2" and "3" map to fixed labels; any other value is stored as given.
				if (nameValue[1].equals("1")) {
					origin = "ATP Agent";
				} else if (nameValue[1].equals("2")) {
					origin = "IPS";
				} else if (nameValue[1].equals("3")) {
					origin = "SiteProtector";
				} else {
					origin = nameValue[1];
				}
			} else if (nameValue[0].equals("sourceUuid")) {
				// Ignore the sourceUuid value returned from atpclient
			} else if (nameValue[0].equals("startTime")) {
				startTime = nameValue[1];
				// The raw time text is kept unchanged and its offset is stored separately; the
				// offset is "0" when parsing fails.
				startTzOffset = setOccurredTime(startTime);
			} else if (nameValue[0].equals("endTime")) {
				expirationTime = nameValue[1];
				expirationTzOffset = setOccurredTime(expirationTime);
			} else if (nameValue[0].equals("protocol")) {
				type = nameValue[1];
			} else if (nameValue[0].equals("vlan")) {
				vlan = nameValue[1];
			} else if (nameValue[0].equals("intruderIp")) {
				sourceIp = nameValue[1];
			} else if (nameValue[0].equals("intruderPort")) {
				sourcePort = nameValue[1];
			} else if (nameValue[0].equals("victimIp")) {
				targetIp = nameValue[1];
			} else if (nameValue[0].equals("victimPort")) {
				targetPort = nameValue[1];
			} else if (nameValue[0].equals("limit")) {
				rateLimit = nameValue[1];
				if (rateLimit != null && rateLimit.length() > 0) {
					// Remove a trailing 'b' from the end of the rate limit
					//   value.
					if (rateLimit.charAt(rateLimit.length() - 1)=='b') {
						// For example, "1500000b" becomes "1500000" before conversion.
						rateLimit = rateLimit.substring(0, rateLimit.length() - 1);
					}
				}
				
				try {
					// convert to kbps
					int rateLimitInBps = Integer.parseInt(rateLimit);
					// Integer division truncates: "1500000" gives "1500" and "999" gives "0". Text
					// that is not numeric or exceeds int range is logged and reset to "0".
					rateLimit = Integer.toString(rateLimitInBps / 1000);
				} catch (NumberFormatException e) {
					s_logger.logError(e.getMessage());
					rateLimit = "0";
				}
				
			} else if (nameValue[0].equals("issueId")) {
				String issueId = nameValue[1];
				IssueData issueData = new IssueData();
				// This runs a database query during construction; when no row matches, the event
				// name falls back to the id.
				eventName = issueData.getEventNameById(issueId);
			} else if (nameValue[0].equals("fullDuplex")) {
				fullDuplex = nameValue[1];
			} else if (nameValue[0].equals("url")) {
				targetUri = nameValue[1];
			} else if (nameValue[0].equals("icmpType")) {
				icmpType = nameValue[1];
			} else if (nameValue[0].equals("icmpCode")) {
				icmpCode = nameValue[1];
			} else if (nameValue[0].equals("ipProtocol")) {
				ipProtocol = nameValue[1];
			}
		}
	}

	public String getUuid() {
		String result = new String();
		if (null == uuid) {
			return result;
		}
		result = uuid;
		return result;
	}
	
	public String getQuarantineId() {
		String result = new String();
		if (null == quarantineId) {
			return result;
		}
		result = quarantineId;
		return result;
	}

	public String getStartTime() {
		// A missing start time reads as "0" rather than "", so the comparators that parse it as a
		// long still get a number.
		String result = new String("0");
		if (null == startTime) {
			return result;
		}
		result = startTime;
		return result;
	}
	
	public String getExpirationTime() {
		// Like the start time, a missing expiration reads as "0" so it parses as a long.
		String result = new String("0");
		if (null == expirationTime) {
			return result;
		}
		result = expirationTime;
		return result;
	}
	public String getStartTzOffset() {
		String result = new String("0");
		if (null == startTzOffset) {
			return result;
		}
		return startTzOffset;
	}

	public String getExpirationTzOffset() {
		String result = new String("0");
		if (null == expirationTzOffset) {
			return result;
		}
		return expirationTzOffset;
	}
	public String getType() {
		String result = new String();
		if (null == type) {
			return result;
		}
		result = type;
		return result;
	}
	
	public String getVlan() {
		String result = new String();
		if (null == vlan) {
			return result;
		}
		result = vlan;
		return result;
	}


	public String getSourceIp() {
		String result = new String();
		if (null == sourceIp) {
			return result;
		}
		result = sourceIp;
		return result;
	}

	public String getSourcePort() {
		String result = new String();
		if (null == sourcePort) {
			return result;
		}
		result = sourcePort;
		return result;
	}

	public String getTargetIp() {
		String result = new String();
		if (null == targetIp) {
			return result;
		}
		result = targetIp;
		return result;
	}

	public String getTargetPort() {
		String result = new String();
		if (null == targetPort) {
			return result;
		}
		result = targetPort;
		return result;
	}
	
	public String getTargetUri() {
		String result = new String();
		if (null == targetUri) {
			return result;
		}
		result = targetUri;
		return result;
	}
	
	public String getFullDuplex() {
		String result = new String();
		if (null == fullDuplex) {
			return result;
		}
		result = fullDuplex;
		return result;
	}

	public String getRateLimit() {
		String result = new String();
		if (null == rateLimit) {
			return result;
		}
		result = rateLimit;
		return result;
	}

	public String getIcmpType() {
		String result = new String();
		if (null == icmpType) {
			return result;
		}
		result = icmpType;
		return result;
	}

	public String getIcmpCode() {
		String result = new String();
		if (null == icmpCode) {
			return result;
		}
		result = icmpCode;
		return result;
	}

	public String getIpProtocol() {
		String result = new String();
		if (null == ipProtocol) {
			return result;
		}
		result = ipProtocol;
		return result;
	}

	public String getEventName() {
		String result = new String();
		if (null == eventName) {
			return result;
		}
		result = eventName;
		return result;
	}
	
	public String getOrigin() {
		String result = new String();
		if (null == origin) {
			return result;
		}
		result = origin;
		return result;
	}
	
	/**
	 * The fields stay null until their key appears; the defaults live in the getters, not here.
	 */
	protected String uuid;
	protected String quarantineId;
	protected String startTime;
	protected String expirationTime;
	protected String startTzOffset;
	protected String expirationTzOffset;
	protected String type;
	protected String vlan;
	protected String sourceIp;
	protected String targetIp;
	protected String sourcePort;
	protected String targetPort;
	protected String targetUri;
	protected String fullDuplex;
	protected String rateLimit;
	protected String icmpType;
	protected String icmpCode;
	protected String ipProtocol;
	protected String eventName;
	protected String origin;
	
	/**
	 * Returns as text the offset TimezoneOffset computes for the time string, or "0" if that call
	 * throws NumberFormatException; it writes no field itself.
	 */
	protected String setOccurredTime(String occurred) { 
    	Integer valPart = 0;
    	try {
    		valPart = TimezoneOffset.calculateTimezoneOffset(occurred);
    	} catch (NumberFormatException e) {
        	s_logger.logError(e.getMessage());
    	}
    	return valPart.toString();
	}    	    
}
