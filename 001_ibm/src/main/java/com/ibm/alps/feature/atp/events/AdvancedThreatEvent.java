/*
 * Holds one advanced threat alert as public string fields, each bound from the named value in its
 * BindField annotation. The vendor summary arrives as a single string and the vendorsummary setter
 * parses it into sorted name/value pairs.
 */
package com.ibm.alps.feature.atp.events;

import com.ibm.mesa.core.events.Event;
import com.ibm.mesa.core.literals;
import com.ibm.mesa.core.types.NameValuePair;
import com.ibm.mesa.core.util.BindField;
import com.ibm.mesa.core.util.BindSetter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class
AdvancedThreatEvent extends Event
{
////////////////////////////////////////////////////////////////////////////////
@BindField (name = "alertuuid")          public String alertUuid;
@BindField (name = "alerttime")          public String alertTime;
@BindField (name = "type")               public String type;
@BindField (name = "severity")           public String severity;
@BindField (name = "action")             public String action;
@BindField (name = "ruleuuid")           public String ruleUuid;
@BindField (name = "agentuuid")          public String agentUuid;
@BindField (name = "agentname")          public String agentName;
@BindField (name = "agenttype")          public String agentType;
@BindField (name = "agentaddr")          public String agentAddr;
@BindField (name = "vendorid")           public String vendorId;
@BindField (name = "vendorseverity")     public String vendorSeverity;
@BindField (name = "vendortype")         public String vendorType;
@BindField (name = "vendorcategory")     public String vendorCategory;
@BindField (name = "vendoruri")          public String vendorUri;
@BindField (name = "quarantinedetails")  public String quarantineDetails;

/**
 * Stays null until setVendorSummary runs; after that it is a list, which is empty for an empty
 * summary string.
 */
public List<NameValuePair<String>> vendorSummary = null;

////////////////////////////////////////////////////////////////////////////////

//
// Format: "name={value}[,name={value}, ...]", names are letters only.
// The parsed pairs are kept sorted.
//

@BindSetter (name = "vendorsummary")
public void
setVendorSummary (String value)
{
	// Each call replaces any previous summary with a fresh list.
	vendorSummary = new ArrayList<NameValuePair<String>>();

	if (!value.isEmpty())
		{
		// Each match is a run of letters, "=", and a braced value taken up to the first "}" that
		// is followed by end of input or by a comma and another name=. For example "a={x,y},b={z}"
		// yields a with "x,y" and b with "z".
		Matcher matcher = Pattern.compile ("(\\p{Alpha}+?)=\\{(.*?)\\}(?:$|,(?=\\p{Alpha}+?=))").matcher (value);

		while (matcher.find())
			{
			String name = matcher.group (1);
			String val  = matcher.group (2);

			vendorSummary.add (literals.NameValuePair (name, val));
			}

		// Sorting uses NameValuePair's natural ordering, so the list order need not follow the
		// order in the input string.
		Collections.sort (vendorSummary);
		}
}

////////////////////////////////////////////////////////////////////////////////
}
