/*
 * Accepts a String that NetworkChecks treats as a dotted address/mask pair, an IPv4 CIDR, or an
 * IPv6 address with a /0 to /128 prefix; anything else gets one error.
 */
package com.ibm.mesa.core.validators;

import java.util.List;

/**
 * Validator for Network mask
 *
 */
public class NetMaskValidator extends Validator  {

  /* (non-Javadoc)
   * @see com.ibm.mesa.core.validators.Validator#isValid(java.lang.Object, java.lang.String, java.util.List)
   */
  @Override
  public boolean isValid(Object value, final String fieldDescription, final List<String> errors) {
    boolean isValid = false;

    if (value instanceof String) {
      final String stringValue = (String)value;
      isValid = 
        NetworkChecks.isMask(stringValue)
          ||
        NetworkChecks.isCidrMask(stringValue);

      if (!isValid) {
        addError(errors, fieldDescription, "must_be_valid_ip_and_netmask");
      }
    } else {
      isValid = false;
      // Null and non-string values fail with not_a_string.
      addError(errors, fieldDescription, "not_a_string");
    }
    
    return isValid;
  }
}
