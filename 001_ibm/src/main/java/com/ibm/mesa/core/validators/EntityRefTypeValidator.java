package com.ibm.mesa.core.validators;

import com.ibm.alps.jaxb.common.alps.v2_0_0.EntityRefType;
import com.ibm.alps.jaxb.common.alps.v2_0_0.EntityType;
import com.ibm.mesa.core.MesaLog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Checks that an entity reference points at a known entity of the same object type. The known
 * entities come from setEntityRefTypeData, which fills a map keyed by UUID; until that is called,
 * every reference is unknown.
 */
public class EntityRefTypeValidator extends Validator
{
  private final Map<String, EntityType> m_validDataMap;

  public EntityRefTypeValidator()
  {
    m_validDataMap = new HashMap<String, EntityType>();
  }

  @Override
  public boolean isValid(Object value, String fieldName, List<String> errors)
  {
    // The value must be an EntityRefType; any other type fails on this cast.
    EntityRefType entityRef = (EntityRefType) value;
    boolean rc = false;
    String refObjType = entityRef.getObjType();
    String refUUID = entityRef.getUUID();
    EntityType entityData = lookupEntity(refUUID);
    if (entityData != null)
    {
      rc = refObjType.equals(entityData.getObjType());
      if (!rc)
      {
        new MesaLog(getClass().getName()).logWarn("Field (" + fieldName + ") contains reference to mismatched ref_objType("
                + refObjType + ") objType(" + entityData.getObjType() + ") for uuid(" + refUUID + ")");
        // Errors are keyed by the reference's class name plus ".objType" or ".uuid"; fieldName
        // appears only in the log.
        addError(errors, value.getClass().getName() + ".objType", "errors.messages.invalid");
      }
    }
    else
    {
      new MesaLog(getClass().getName()).logWarn("Field (" + fieldName + ") contains invalid reference to objType("
              + refObjType + ") uuid(" + refUUID + ")");
      addError(errors, value.getClass().getName() + ".uuid", "errors.messages.invalid");
    }
    return rc;
  }

  public void setEntityRefTypeData(Map<String, ? extends EntityType> validData)
  {
    // Clearing first drops the entities from an earlier call, so the map holds only the latest
    // set.
    m_validDataMap.clear();
    m_validDataMap.putAll(validData);
  }

  /**
   * ConditionalRefValidator also uses this to fetch referenced objects; an unknown UUID gives
   * null.
   */
  protected EntityType lookupEntity(String UUID)
  {
    return m_validDataMap.get(UUID);
  }
}
