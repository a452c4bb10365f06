package com.ibm.mesa.core.validators;

import java.util.List;
import java.util.regex.Pattern;

/**
 * Checks that a value is a string of 1 to 254 characters that is either an email address or a bare
 * alias, with the pattern built up from smaller regex pieces.
 */
public class EmailValidator
  extends Validator
{
  public static final String AText_Re = "([a-zA-Z0-9!#$%&'*+\\-/=?^_`{|}~])";
  public static final String DotAtom_Re = "((" + AText_Re + "+)(\\." + AText_Re + "+)*)";
  public static final String LocalPart_Re = DotAtom_Re;
  /**
   * Characters allowed inside a bracketed domain literal: printable ASCII except '[', '\\' and
   * ']'.
   */
  public static final String DText_Re = "([\\x21-\\x5A\\x5E-\\x7E])";
  public static final String DomainLiteral_Re = "(\\[" + DText_Re + "*\\])";
  public static final String Domain_Re = "(" + DotAtom_Re + "|" + DomainLiteral_Re + ")";
  public static final String AddrSpec_Re = LocalPart_Re + "@" + Domain_Re;
  /**
   * An alias is a dot-atom with no '@', such as "first.last".
   */
  public static final String Alias_Re = DotAtom_Re;
  public static final String EmailOrAlias_Re = "(" + AddrSpec_Re + "|" + Alias_Re + ")";

  private final LengthValidator m_lengthValidator = new LengthValidator(1, 254);

  @Override
  public boolean isValid(Object value, String fieldName, List<String> errors)
  {
    boolean rc = true;
    if (value instanceof String)
    {
      String s = (String) value;
      // The pattern check still runs when the length check fails, so one value can collect both
      // errors.
      rc = m_lengthValidator.isValid(s.length(), fieldName, errors);
      if (!ReValidator.isValid(s, EmailOrAlias_Re, Pattern.CASE_INSENSITIVE))
      {
        rc = false;
        addError(errors, fieldName, "must_be_valid_email_or_alias");
      }
    }
    else
    {
      rc = false;
      addError(errors, fieldName, "not_a_string");
    }
    return rc;
  }
}
