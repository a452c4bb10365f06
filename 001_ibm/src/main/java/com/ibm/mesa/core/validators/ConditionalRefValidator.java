/*
 * Validates entity references, one at a time or in a collection, against the lookup data held by
 * the parent EntityRefTypeValidator, then follows some referenced objects to validate the
 * references they hold. Validation is off until setPerformValidation(true) is called, and while it
 * is off every value passes. isValid and checkNestedReferences call each other, so references are
 * checked level by level down through nested objects.
 */
package com.ibm.mesa.core.validators;

import com.ibm.alps.jaxb.address_collection.v2_1.AddressCollectionType;
import com.ibm.alps.jaxb.application_collection.v2_0.ApplicationCollectionType;
import com.ibm.alps.jaxb.common.alps.v2_0_0.EntityRefType;
import com.ibm.alps.jaxb.identity_remote.v2_0.IdentityType;
import com.ibm.alps.jaxb.identity_remote.v2_0.RemoteIdentityObjectType;
import com.ibm.alps.jaxb.ips_object.v2_1.IpsObjectType;

import java.util.Collection;
import java.util.List;

public class ConditionalRefValidator extends EntityRefTypeValidator
{
  public ConditionalRefValidator()
  {
    m_performValidation = false;
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean isValid(Object value, String fieldName, List<String> errors)
  {
    // When validation is off, this returns true without looking at the value, even a null or an
    // unexpected type.
    if (m_performValidation)
    {
      // Allow the superclass to handle the EntityRefType type
      boolean rc = true;
      if (value instanceof EntityRefType)
      {
        rc = super.isValid(value, fieldName, errors);
        if (rc)
        {
          return checkNestedReferences((EntityRefType) value, fieldName, errors);
        }
      }
      else if (value instanceof Collection)
      {
        // An empty collection leaves rc true; otherwise the loop stops at the first reference that
        // fails, and rc then holds false.
        for (Object o : (Collection<Object>) value)
        {
          if (o instanceof EntityRefType)
          {
            rc = super.isValid(o, fieldName, errors);
            if (rc)
            {
              rc = checkNestedReferences((EntityRefType) o, fieldName, errors);
            }
            if (rc == false)
            {
              break;
            }
          }
          else
          {
            // Any element that is not an EntityRefType ends validation with an exception rather
            // than an error message.
            throw new IllegalArgumentException("Invalid object:" + o.getClass().getName());
          }
        }
      }
      else
      {
        throw new IllegalArgumentException("Invalid object:" + value.getClass().getName());
      }
      return rc;
    }
    return true;
  }

  public void setPerformValidation(boolean performValidation)
  {
    m_performValidation = performValidation;
  }

  /**
   * Only four object types lead to nested checks; for any other type rc stays true.
   */
  private boolean checkNestedReferences(EntityRefType entityRef, String fieldName, List<String> errors)
  {
    boolean rc = true;
    // super.isValid has already confirmed that the UUID resolves to an entity whose objType
    // matches, so each lookup below finds the entity and the cast matches the case.
    switch (entityRef.getObjType())
    {
      case "application_collection":
      {
        Collection<?> applications =
          ((ApplicationCollectionType) lookupEntity(entityRef.getUUID())).getApplications();
        rc = isValid(applications, fieldName, errors);

        break;
      }
      case "address_collection":
      {
        Collection<?> addresses =
          ((AddressCollectionType) lookupEntity(entityRef.getUUID())).getAddresses();
        rc = isValid(addresses, fieldName, errors);

        break;
      }
      case "identity_remote":
      {
        RemoteIdentityObjectType remIdentObject = (RemoteIdentityObjectType) lookupEntity(entityRef.getUUID());
        List<IdentityType> ids = remIdentObject.getIdentities();
        // Checks each identity's auth server through isValid and stops at the first one that
        // fails.
        for (IdentityType i : ids)
        {
          Object authServer = i.getAuthServer();
          if (!isValid(authServer, fieldName, errors))
          {
            rc = false;
            break;
          }
        }
        break;
      }
      case "ips":
      {
        IpsObjectType ips = (IpsObjectType) lookupEntity(entityRef.getUUID());
        rc = isValid(ips.getResponses(), fieldName, errors);
        break;
      }
      default:
      {
        // no-op
      }
    }
    return rc;
  }

  /**
   * Changed only through setPerformValidation; the field and the constructor both start it as
   * false.
   */
  private boolean m_performValidation = false;
}
