package com.ibm.mesa.core.validators;

import java.util.List;

/**
 * Validates that a value is present (not null) when enforced.
 */
public class PresenceValidator extends Validator {
  
  public PresenceValidator() {
    this(true); // default to enforcing presence.
  }
  
  public PresenceValidator(final boolean enforceFlag) {
    // False disables the check, so every value passes.
    m_enforcePresence = enforceFlag;
  }

  @Override
  public boolean isValid(Object value, String fieldDescription, List<String> errors) {
    boolean isValid = true;

    // Only null fails, so an empty string counts as present.
    if(m_enforcePresence && value == null){
      isValid = false;
      addError(errors, fieldDescription, "errors.messages.blank");
    }

    return isValid;
  }

  boolean m_enforcePresence;
}
