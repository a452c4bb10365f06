/*
 * Declares the validation rules for an event filter policy document whose root is a PolicyType
 * holding RuleType entries. The constructor registers validators per JAXB class and field name, so
 * the fields of rules, security events, the policy root and every entity reference are checked
 * when the policy validates. Three ConditionalRefValidator instances are kept as fields because
 * their reference data and on/off switch are set after construction through the setter pairs. A
 * caller supplies the map of known entities and turns checking on before validating, then may turn
 * it off again.
 */
package com.ibm.alps.feature.ips_event_filters;

import com.ibm.alps.jaxb.common.alps.v2_0_0.EntityRefType;
import com.ibm.alps.jaxb.common.alps.v2_0_0.EntityType;
import com.ibm.alps.jaxb.event_filter.v2_1.ActionType;
import com.ibm.alps.jaxb.event_filter.v2_1.PolicyType;
import com.ibm.alps.jaxb.event_filter.v2_1.RuleType;
import com.ibm.alps.jaxb.event_filter.v2_1.SecurityEventType;
import com.ibm.mesa.core.literals;
import com.ibm.mesa.core.policy.MesaPolicy;
import com.ibm.mesa.core.validators.CommentValidator;
import com.ibm.mesa.core.validators.ConditionalRefValidator;
import com.ibm.mesa.core.validators.ConditionalValidator;
import com.ibm.mesa.core.validators.EntityObjTypeCountValidator;
import com.ibm.mesa.core.validators.LengthValidator;
import com.ibm.mesa.core.validators.Predicate;
import com.ibm.mesa.core.validators.RangeValidator;
import com.ibm.mesa.core.validators.UUIDValidator;
import com.ibm.mesa.core.validators.UniquenessValidator;

import java.util.Map;

public class IpsEventFiltersPolicy extends MesaPolicy<PolicyType> 
{
  /**
   * The servlet uses this as its document type and as the objType stamped on newly created rules.
   */
  public static String DOC_TYPE = "event_filter";

  private ConditionalRefValidator m_responseRefTypeValidator = new ConditionalRefValidator();
  /**
   * One instance is registered on both victims and intruders, so a single address map and a single
   * switch govern both lists.
   */
  private ConditionalRefValidator m_addrRefTypeValidator     = new ConditionalRefValidator();
  private ConditionalRefValidator m_serviceRefTypeValidator  = new ConditionalRefValidator();

  /**
   * Constructor
   */
  public IpsEventFiltersPolicy()
  {
    super(PolicyType.class);

    // The cast means this predicate only works on RuleType objects, which is why it is used only
    // in the "_item" entry of the RuleType validators.
    Predicate isIgnoreAction = new Predicate()
    {
      @Override
      public boolean evaluate(Object obj)
      {
        return ((RuleType) obj).getAction() == ActionType.IGNORE;
      }
    };

    // Several validators may share one field name and are listed in order. Responses may hold at
    // most one pktcap and one quarantine object. Duplicate issueId values within securityEvents
    // and duplicate uuid values within each reference list are rejected. The "_item" entry applies
    // to the rule as a whole: when its action is IGNORE, responses must have length 0.
    setValidators(RuleType.class, literals.Array(

      literals.Tuple("comment",       new CommentValidator()),
      literals.Tuple("priority",      new RangeValidator(1L, 10000L)),
      literals.Tuple("securityEvents",new LengthValidator(1)),
      literals.Tuple("securityEvents",new UniquenessValidator("issueId", "com.ibm.alps.jaxb.event_filter.issueId").setMsgKey("errors.messages.duplicate")),
      literals.Tuple("victims",       new LengthValidator(1)),
      literals.Tuple("victims",       m_addrRefTypeValidator),
      literals.Tuple("victims",       new UniquenessValidator("uuid").setMsgKey("errors.messages.duplicate")),
      literals.Tuple("intruders",     new LengthValidator(1)),
      literals.Tuple("intruders",     m_addrRefTypeValidator),
      literals.Tuple("intruders",     new UniquenessValidator("uuid").setMsgKey("errors.messages.duplicate")),
      literals.Tuple("responses",     m_responseRefTypeValidator),
      literals.Tuple("responses",     new EntityObjTypeCountValidator("pktcap",1)),
      literals.Tuple("responses",     new EntityObjTypeCountValidator("quarantine",1)),
      literals.Tuple("responses",     new UniquenessValidator("uuid").setMsgKey("errors.messages.duplicate")),
      literals.Tuple("services",      m_serviceRefTypeValidator),
      literals.Tuple("services",      new UniquenessValidator("uuid").setMsgKey("errors.messages.duplicate")),
      literals.Tuple("_item",         new ConditionalValidator(isIgnoreAction,
        literals.Tuple("responses",       new LengthValidator(0,0))))

    ));

    // The bounds 1000000 to 9999999 admit exactly the seven-digit issue ids, so 999999 and
    // 10000000 are both out of range.
    setValidators(SecurityEventType.class, literals.Array(

      literals.Tuple("issueId", new RangeValidator(1000000L, 9999999L)),
      literals.Tuple("checkName", new LengthValidator(1))
    ));

    // Priorities must be unique across all rules of the policy, matching their use as list
    // positions by the servlet.
    setValidators(PolicyType.class, literals.Array(

      literals.Tuple("rules", new UniquenessValidator("priority").setMsgKey("errors.messages.duplicate"))
    ));

    // Applies to every EntityRefType in the document, whichever list it sits in.
    setValidators(EntityRefType.class, literals.Array(

      literals.Tuple("uuid", new UUIDValidator())
    ));
  } 

  /**
   * The map passed here is what the response reference validator checks entries against, once it
   * has been enabled with the matching setPerform call.
   */
  public void setResponseRefTypeData(Map<String, ? extends EntityType> entityRefTypeData) 
  {
    m_responseRefTypeValidator.setEntityRefTypeData(entityRefTypeData);
  }

  public void setPerformResponseRefTypeValidation(Boolean performValidation) 
  {
    m_responseRefTypeValidator.setPerformValidation(performValidation);
  }

  /**
   * Because the address validator is shared, this map serves both the victims and intruders lists.
   */
  public void setAddrRefTypeData(Map<String, ? extends EntityType> entityRefTypeData) 
  {
    m_addrRefTypeValidator.setEntityRefTypeData(entityRefTypeData);
  }

  public void setPerformAddrRefTypeValidation(Boolean performValidation) 
  {
    m_addrRefTypeValidator.setPerformValidation(performValidation);
  }

  public void setServiceRefTypeData(Map<String, ? extends EntityType> entityRefTypeData) 
  {
    m_serviceRefTypeValidator.setEntityRefTypeData(entityRefTypeData);
  }

  public void setPerformServiceRefTypeValidation(Boolean performValidation) 
  {
    m_serviceRefTypeValidator.setPerformValidation(performValidation);
  }
}
