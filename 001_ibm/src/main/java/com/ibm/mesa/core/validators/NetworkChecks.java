package com.ibm.mesa.core.validators;

/**
 * Static checks for host names, IP addresses, ranges and masks.
 */
public class NetworkChecks {
  /**
   * This class has only static members, so it is never instantiated.
   */
  private NetworkChecks() {
    
  }
  
  public static boolean isIpv4(String value) {
    return ReValidator.isValid(value, Ipv4_Re);
  }

  public static boolean isIpv4Range(String value) {
    final String[] values = value.split("-");
    if (values.length == 2) {
      // Mixed families fail because both ends must be IPv4 here and both must be IPv6 in
      // isIpv6Range.
      return isIpv4(values[0]) && isIpv4(values[1]);
    }
    return false;
  }

  public static boolean isIpv6(final String value) {
    // The patterns are tried in order and any match accepts. They cover the full form, each
    // position of "::", and forms with an embedded IPv4 address.
    for (final String pattern : Ipv6_Re) {
      if (ReValidator.isValid(value, pattern)) {
        return true;
      }
    }
    return false;
  }

  public static boolean isIpAddress(String value) {
    return isIpv4(value) || isIpv6(value);
  }

  public static boolean isIpv6Range(final String value) {
    final String[] values = value.split("-");
    if (values.length == 2) {
      return isIpv6(values[0]) && isIpv6(values[1]);
    }
    return false;        
  }

  public static boolean isIpRange(String value) {
    return isIpv4Range(value) || isIpv6Range(value);
  }

  public static boolean isCIDR(final String value) {
    return ReValidator.isValid(value, CIDR_Re);
  }

  public static boolean isMask(final String value) {
    return ReValidator.isValid(value, Mask_Re);
  }

  /**
   * For the netmask field, Validates IPV4 in the form 255.255.255.0 or in CIDR form,
   * or IPV6 in the form [ipv6]/[prefix].
   * @param value
   * @return true if the the string value is valid CIDR or Mask.
   */
  public static boolean isCidrMask(final String value) {
    //1. if value doesn't contain ':', it can be ipv4 netmask or cidr which is handled by isMask() or isCIDR() functions. 
    //   Or it can contain nothing(empty).
    if(value.indexOf(":") == -1) { 
      // An empty value reaches this check and fails both patterns.
      return isMask(value) || isCIDR(value);
    }

    //2. Else let's consider ipv6 format.  

    //value format must be [ipv6]/[prefix]; [prefix] should be between 0..128;

    final String[] splits = value.split("/");

    // "fe80::/64/1" gives three parts and a value without "/" gives one, so both fail.
    if(splits.length != 2) {
      return false;
    }

    // -1 lies outside 0..128, so a prefix that does not parse fails the range check below.
    int netmask = -1;
    try {
      netmask = Integer.parseInt(splits[1]);
    } catch(NumberFormatException ex) {
      //Do nothing. netmask is -1.
    }

    // For example, "fe80::/64" passes and "fe80::/129" fails.
    return isIpv6(splits[0]) && (netmask >= 0 && netmask <= 128);
  }


  /**
   * Validates a host name of 1 component, eg. myserver.
   * @param value
   * @return true if the value if the hostname is valid and only on component.
   */
  public static boolean isShortHostName(String value) {
    return ReValidator.isValid(value, ShortHostName_Re);
  }

  /**
   * Validates a host name.
   * One or more labels, separated by periods, ending in an alphabetic label.
   * Labels cannot consist of all digits and can contain hyphens.
   * The maximum length of the full name is 63 characters.
   * 
   * @param value
   * @return true if the value is valid host/domain name.
   */
  public static boolean isHostName(final String value) {
    return ReValidator.isValid(value, HostName_Re);
  }

  /**
   * Validates an IPv6 prefix length, 0 to 128.
   */
  public static boolean isValidPrefix(final String value) {
    return value != null && value.matches("^(12[0-8]|1[01][0-9]|[1-9]?[0-9])$");
  }

  public static boolean isSearchPath(final String value) {
    return ReValidator.isValid(value, CommaSeparatedSearchPath_Re);
  }


  /**
   * Determines if value is a valid Url.
   * @param value string we validate
   * @return true if the string is a valid URL; false otherwise
   */
  public static boolean isTextUrl(String value) {
    return ReValidator.isValid(value, Url_Re);
  }

  // Regular Expressions
  public static final String ShortHostName_Re =
      "(^[a-zA-Z0-9]([-a-zA-Z0-9]{0,49})$)"; //Max length is 50
  public static final String HostName_Re =
      "(?=^.{1,63}$)(^(?:(?!\\d+\\.)[a-zA-Z0-9\\-]{1,63}\\.?)+(?:[a-zA-Z]{1,})$)";
  /**
   * The scheme is optional, but at least one dot is required, so "example.com" passes and
   * "localhost" fails. The "*" and "?" characters are allowed.
   */
  public static final String Url_Re =
    "^(http://|https://)?[\\w\\-_\\*\\?]+(\\.[\\w\\-_\\?\\*]+)+([\\w\\-\\.,@?^=%&:\\/~\\+#]*[\\w\\-\\@?^=%&\\/~\\+#])?[\\*\\?]*$";
  
  public static final String Ipv4_Re =
    "(^(?:25[0-5]|(?:2[0-4]|1\\d|[1-9])?\\d)(?:\\.(?:25[0-5]|(?:2[0-4]|1\\d|[1-9])?\\d)){3}$)";

  /**
   * Because the second pattern allows zero hex digits, "::" alone also matches.
   */
  public static final String[] Ipv6_Re = {
      ("(^(?:[a-fA-F0-9]{1,4}:){7}[a-fA-F0-9]{1,4}$)"             // 1:2:3:4:5:6:7:8
      ),
      ( "(^[a-fA-F0-9]{0,4}::$)"),        // 1::
      ( "(^:(?::[a-fA-F0-9]{1,4}){1,6}$)"),                       // ::2:3:4:5:6:7
      ( "(^(?:[a-fA-F0-9]{1,4}:){1,6}:$)"),                       // 1:2:3:4:5:6::
      ( "(^(?:[a-fA-F0-9]{1,4}:)(?::[a-fA-F0-9]{1,4}){1,6}$)"),   // 1::2:3:4:5:6:7
      ( "(^(?:[a-fA-F0-9]{1,4}:){2}(?::[a-fA-F0-9]{1,4}){1,5}$)"),// 1:2::3:4:5:6:7
      ( "(^(?:[a-fA-F0-9]{1,4}:){3}(?::[a-fA-F0-9]{1,4}){1,4}$)"),// 1:2:3::4:5:6:7
      ( "(^(?:[a-fA-F0-9]{1,4}:){4}(?::[a-fA-F0-9]{1,4}){1,3}$)"),// 1:2:3:4::5:6:7
      ( "(^(?:[a-fA-F0-9]{1,4}:){5}(?::[a-fA-F0-9]{1,4}){1,2}$)"),// 1:2:3:4:5::6:7
      ( "(^(?:[a-fA-F0-9]{1,4}:){6}(?::[a-fA-F0-9]{1,4})$)"), // 1:2:3:4:5:6::7
      ( "(^::(?:[fF]{4}:)?(?:\\d{1,3}\\.){3}\\d{1,3}$)"), 
      ( "(^(?:0:){5}[fF]{4}:(?:\\d{1,3}\\.){3}\\d{1,3}$)"),   // 0:0:0:0:0:ffff:192.168.1.1
      ( "(^(?:0:){6}(?:\\d{1,3}\\.){3}\\d{1,3}$)")   // 0:0:0:0:0:0:192.168.1.1
  };

  public static final String CIDR_Re =
    "(^(?:25[0-5]|(?:2[0-4]|1\\d|[1-9])?\\d)(?:\\.(?:25[0-5]|(?:2[0-4]|1\\d|[1-9])?\\d)){3}\\/[0-9]{1,2}$)";
  public static final String Mask_Re =
    "(^[0-9]{1,3}(\\.[0-9]{1,3}){3}\\/[0-9]{1,3}(\\.[0-9]{1,3}){3}$)";
  //Validates a comma separated list of search paths.
  public static final String CommaSeparatedSearchPath_Re =
    "(?=^.{1,63}$)(^(((?:(?!\\d+\\.)[a-zA-Z0-9\\-]{1,63}\\.?)+(?:[a-zA-Z]{1,}),?)*)$)";


}
