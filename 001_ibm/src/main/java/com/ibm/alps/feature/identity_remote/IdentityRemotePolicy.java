/*
 * Declares the validation rules for the identity_remote policy document: the constructor
 * registers, for each JAXB type, which fields are checked and by which validator. Reference
 * checking uses one shared ConditionalRefValidator whose referenced-entity map and on/off switch
 * are set from outside through the two public setters. The servlet in this package loads that data
 * and turns checking on before validating an object, then turns it off again before saving.
 */
package com.ibm.alps.feature.identity_remote;

import static com.ibm.mesa.core.literals.*;

import com.ibm.alps.core.CompositeIdUniquenessValidator;
import com.ibm.alps.jaxb.common.alps.v2_0_0.EntityRefType;
import com.ibm.alps.jaxb.common.alps.v2_0_0.EntityType;
import com.ibm.alps.jaxb.identity_remote.v2_0.IdentityType;
import com.ibm.alps.jaxb.identity_remote.v2_0.PolicyType;
import com.ibm.alps.jaxb.identity_remote.v2_0.RemoteIdentityObjectType;
import com.ibm.mesa.core.policy.MesaPolicy;
import com.ibm.mesa.core.validators.CommentValidator;
import com.ibm.mesa.core.validators.ConditionalRefValidator;
import com.ibm.mesa.core.validators.LengthValidator;
import com.ibm.mesa.core.validators.NameValidator;
import com.ibm.mesa.core.validators.PresenceValidator;
import com.ibm.mesa.core.validators.UUIDValidator;
import com.ibm.mesa.core.validators.UniquenessValidator;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class IdentityRemotePolicy extends MesaPolicy<PolicyType> {
  /**
   * Document type name that the servlet passes to its superclass together with this policy class.
   */
  public static String DOC_TYPE = "identity_remote";
  
  /*
   * This class configures validators only.
   */
  public IdentityRemotePolicy() {
    super(PolicyType.class);
    
    setValidators(IdentityType.class, Array(
        Tuple("type", new PresenceValidator()),
        Tuple("name", new LengthValidator(1))));
    
    setValidators(EntityRefType.class, Array(
        Tuple("uuid", new UUIDValidator()),
        Tuple("_item", m_refTypeValidator)));
    
    setValidators(RemoteIdentityObjectType.class, Array(
        Tuple("uuid", new UUIDValidator()),
        Tuple("name", new NameValidator()),
        Tuple("comment", new CommentValidator()),
        Tuple("identities", new CompositeIdUniquenessValidator(m_compositeIdElements)),
        Tuple("identities", (LengthValidator)new LengthValidator(1).setMsgKey("errors.messages.identity_object_identities_too_short"))));
  
    setValidators(PolicyType.class, Array(
        Tuple("remoteIdentityObjects", new UniquenessValidator("name").setMsgKey("activemodel.errors.models.identity_remote.attributes.title.remote_identity_duplicate_title"))));
  }
  
  /**
   * Supplies the entities that references may point to, keyed by UUID; the servlet passes the auth
   * servers here.
   */
  public void setEntityRefTypeData(Map<String, ? extends EntityType> entityRefTypeObjs) {
    m_refTypeValidator.setEntityRefTypeData(entityRefTypeObjs);
  }
  
  /**
   * Turns reference checking on or off for every later validation that uses this policy instance.
   */
  public void setPerformRefTypeValidation(Boolean performRefTypeValidation) {
    m_refTypeValidator.setPerformValidation(performRefTypeValidation);
  }
  
  private final ConditionalRefValidator m_refTypeValidator = new ConditionalRefValidator();
  private List<String> m_compositeIdElements = Arrays.asList("name", "type", "authServer");
}
