package com.ibm.mesa.core.validators;

import com.ibm.alps.jaxb.common.alps.v2_0_0.EntityRefType;
import com.ibm.mesa.core.i18n.I18n;
import com.ibm.mesa.core.literals;

import java.util.List;

/**
 * Counts the entity references in a list whose objType matches a given type and fails when the
 * count exceeds the maximum. The minimum is fixed at zero, so only the upper bound can fail.
 */
public class EntityObjTypeCountValidator extends Validator
{
  String m_objType;
  Integer m_min = 0;
  Integer m_max = Integer.MAX_VALUE;

  public EntityObjTypeCountValidator(String objType, int max)
  {
    m_min = 0;
    m_max = max;
    m_objType = objType;
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean isValid(Object value, String fieldName, List<String> errors)
  {
    // The value must be a List of EntityRefType; a value that is not a list fails on this cast.
    List<EntityRefType> erts = (List<EntityRefType>) value;
    Integer count = 0;
    for (EntityRefType ert : erts)
    {
      if (ert.getObjType().equals(m_objType))
      {
        count++;
      }
    }
    boolean rc = RangeValidator.isValid(count, m_min, m_max);
    if (!rc)
    {
      // The message is built here with max and objType filled in, rather than through addError.
      errors.add(getMsgPrefix(fieldName) + I18n.t("must_not_have_more_than_entity_type_references",
              literals.Map(literals.Tuple("max", m_max.toString()), literals.Tuple("objType", m_objType))));
    }
    return rc;
  }
}
