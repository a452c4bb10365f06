/*
 * Limits a String by the byte count of its UTF-8 encoding rather than its character count, failing
 * above MAX_OBFU_LEN bytes. Non-strings, null included, and an encoding failure get the generic
 * invalid message; the encoding failure is also logged.
 */
package com.ibm.mesa.core.validators;

import com.ibm.mesa.core.MesaLog;
import com.ibm.mesa.core.literals;

import java.io.UnsupportedEncodingException;
import java.util.List;

/**
 * ObfuscatedFieldLengthValidator limits the UTF-8 length of an input string,
 * for fields that are obfuscated and so may expand in size.
 */
public class ObfuscatedFieldLengthValidator extends Validator {

  @Override
  public boolean isValid(Object value, final String fieldDescription, final List<String> errors) {
    boolean isValid = false;

    if (value instanceof String) {
      final String stringValue = (String)value;
      try {
        final byte[] bytes = stringValue.getBytes("UTF-8");
        // Bytes, not chars, are counted: 245 ASCII characters pass, but 123 characters of two
        // bytes each make 246 bytes and fail.
        if (bytes.length > MAX_OBFU_LEN) {
          isValid = false;
          addError(errors, fieldDescription, MSG_KEY_LONG, 
              literals.Map(literals.Tuple("count", Integer.toString(MAX_OBFU_LEN))));
        } else {
          isValid = true;
        }
      } catch (UnsupportedEncodingException e) {
        isValid = false;
        addError(errors, fieldDescription, MSG_KEY_INVALID);
        // UTF-8 is a charset every Java platform must support, so this branch is not normally
        // reached.
        final MesaLog logger = new MesaLog(this.getClass().getName());
        logger.logException(e);
      }
    } else {
      isValid = false;
      addError(errors, fieldDescription, MSG_KEY_INVALID);
    }

    return isValid;
  }

  // maximum length of 245 bytes
  private static int MAX_OBFU_LEN = 245;
  private static String MSG_KEY_LONG = "errors.messages.less_than_or_equal_to";
  private static String MSG_KEY_INVALID = "errors.messages.invalid";
}
