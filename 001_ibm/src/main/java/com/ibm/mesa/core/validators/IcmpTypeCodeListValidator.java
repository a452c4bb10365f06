/*
 * Checks a comma-separated list of ICMP type or code values, each a single number or a low-high
 * range, with every number from 0 to 255. Each entry goes through isValidICMPTypeOrCodeRange,
 * which splits it on '-' and hands each side to isValidICMPTypeOrCode.
 */
package com.ibm.mesa.core.validators;

import com.ibm.mesa.core.i18n.I18n;

import java.util.List;

public class IcmpTypeCodeListValidator
  extends Validator
{
  public IcmpTypeCodeListValidator()
  {
    // no need to construct anything
  }

  @SuppressWarnings("nls")
  @Override
  public boolean isValid(Object value, String fieldName, List<String> errors)
  {
    boolean rc = true;
    if (value != null)
    {
      if (value instanceof String)
      {
        String s = (String) value;
        // A trailing comma is caught here because split drops trailing empty strings, so "1,2,"
        // would otherwise pass.
        if (s.trim().endsWith(","))
        {
          rc = false;
          addError(errors, fieldName, "must_not_end_with_comma");
        }
        for (String range : s.split(","))
        {
          if (!isValidICMPTypeOrCodeRange(range.trim(), fieldName, errors))
          {
            rc = false;
            break;
          }
        }
        // Any failure also adds the general range-string error, after any more specific messages.
        if (!rc)
        {
          addError(errors, fieldName, "ips_event_service.must_be_valid_range_string");
        }
      }
      else
      {
        rc = false;
        addError(errors, fieldName, "not_a_string");
      }
    }
    return rc;
  }

  private boolean isValidICMPTypeOrCode(String num, String fieldName, List<String> errors)
  {
    boolean rc = true;

    try
    {
      Long v = Long.valueOf(num);
      // An out-of-range number adds no message of its own, which leaves only the general
      // range-string error.
      rc = RangeValidator.isValid(v, Long.valueOf(0), Long.valueOf(255));
    }
    catch (NumberFormatException nfe)
    {
      rc = false;
      errors.add(getMsgPrefix(fieldName) + I18n.t("not_a_number"));
    }

    return rc;
  }

  private boolean isValidICMPTypeOrCodeRange(String range, String fieldName, List<String> errors)
  {
    boolean rc = true;

    // The -1 limit keeps empty pieces, so "5-" gives ["5", ""], and the empty side then fails as
    // not a number.
    String[] parts = range.split("-", -1);
    if (parts.length > 2)
    {
      return false;
    }
    for (String r : parts)
    {
      rc = isValidICMPTypeOrCode(r.trim(), fieldName, errors);
      if (!rc)
      {
        break;
      }
    }
    // Both sides have already parsed, so parsing them again cannot throw; "10-5" fails here
    // because the low end is above the high end.
    if (rc && parts.length == 2 && Long.parseLong(parts[0].trim()) > Long.parseLong(parts[1].trim()))
    {
      rc = false;
    }
    return rc;
  }
}
