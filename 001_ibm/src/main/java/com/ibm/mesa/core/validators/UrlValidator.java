/*
 * Accepts a string that is a text URL, a bare IPv4 address, a bracketed IPv6 host with optional
 * scheme and path, or a host and path split at a slash whose host is IPv4 or a text URL.
 */
package com.ibm.mesa.core.validators;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class UrlValidator extends Validator {
  // Do not support URL path with [] in IPV4 address
  private static String genIp4Re = "(http://|https://)?((.*)/)(.*)";
  /**
   * Group 2 is the text inside the brackets and group 3 everything after the closing bracket.
   */
  private static String genIp6Re = "(http://|https://)?\\[([^]]+)\\](.*)";
  /**
   * The path may be empty; otherwise it must end in a word character or one of the listed symbols,
   * optionally followed by any run of '*', '?' or '.'.
   */
  private static String pathRe = "([\\w\\-\\.,@?^=%&:\\/~\\+#\\.]*[\\w\\-\\@?^=%&\\/~\\+#])?[\\*\\?\\.]*$";
	
	@Override
	public boolean isValid(Object val, String m_attr_key, List<String> errors) {
		boolean retval = false;
		if (val instanceof String) {
			final String url = (String) val;
			
			if (NetworkChecks.isTextUrl(url)) {
        retval = true;
      } else if (NetworkChecks.isIpv4(url)) {
        retval = true;
      } else {
        // IPV6 validation (escapes in URL path not validated)
        Pattern pattern = Pattern.compile(genIp6Re, 0);
        Matcher matcher = pattern.matcher(url);
        if (matcher.matches()) {
          String ipv6 = matcher.group(2);
          boolean validIPV6 = ipv6 != null && NetworkChecks.isIpv6(ipv6);
          boolean validPath = false;

          if (validIPV6) {
            String pathStr = null;
            pathStr = matcher.group(3);
            if ( pathStr != null ) {
              Pattern p = Pattern.compile(pathRe, 0);
              Matcher rivieraMatcher = p.matcher(pathStr);
              if ( rivieraMatcher.matches() ) {
                validPath = true;
              }
            }
          }

          retval = validIPV6 && validPath;

          // If the IPv6 form matched but failed its checks, control still falls through to the
          // IPv4-with-path check.
          if (retval) return retval;
        }

        retval = isValidIp4(url, m_attr_key, errors);

        // The error is added once here, so isValidIp4 itself never writes to the list.
        if (!retval) {
  				addError(errors, m_attr_key, "must_be_ip_address_or_url");
        }
      }
		} else {
			addError(errors, m_attr_key, "not_a_string");
		}
		
		return retval;
	}

  public boolean isValidIp4(String val, String m_attr_key, List<String> errors) {
    boolean retval = false;
    Pattern pattern = Pattern.compile(genIp4Re, 0);
    Matcher matcher = pattern.matcher(val);
    if (matcher.matches()) {
      String host = matcher.group(3);
      boolean validHost = host != null && (NetworkChecks.isIpv4(host) || NetworkChecks.isTextUrl(host));
      boolean validPath = false;

      if (validHost) {
        String pathStr = null;
        pathStr = matcher.group(4);
        if ( pathStr != null ) {
          Pattern p = Pattern.compile(pathRe, 0);
          Matcher rivieraMatcher = p.matcher(pathStr);
          if ( rivieraMatcher.matches() ) {
            validPath = true;
          }
        }
      }

      retval = validHost && validPath;
    }
    return retval;
  }
}
