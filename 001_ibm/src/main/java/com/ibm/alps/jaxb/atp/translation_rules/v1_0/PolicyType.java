package com.ibm.alps.jaxb.atp.translation_rules.v1_0;

import com.ibm.alps.jaxb.common.policybase.v2_3_3.PolicyBase;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * policy-base (RealityGuard) Policy
 * 
 * <p>
 * Java class for PolicyType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="PolicyType">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.iss.net/cml/Core/PolicyBase}policy-base">
 *       &lt;sequence>
 *         &lt;element name="TranslationRuleObject" type="{http://www.iss.net/cml/alps/atp/translation_rules}TranslationRuleType" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PolicyType",
    propOrder = {
        "translationRuleObjects"
    })
public class PolicyType extends PolicyBase {

  // This stays null until the getter runs or unmarshalling fills it. Since minOccurs is 0, an
  // empty list or a null field both marshal no TranslationRuleObject elements.
  @XmlElement(name = "TranslationRuleObject")
  protected List<TranslationRuleType> translationRuleObjects;

  /**
   * Gets the value of the translationRuleObjects property.
   * 
   * <p>
   * This accessor method returns a reference to the live list, not a snapshot. Therefore any
   * modification you make to the returned list will be present inside the JAXB object. This is why
   * there is not a <CODE>set</CODE> method for the translationRuleObjects property.
   * 
   * <p>
   * For example, to add a new item, do as follows:
   * 
   * <pre>
   * getTranslationRuleObjects().add(newItem);
   * </pre>
   * 
   * 
   * <p>
   * Objects of the following type(s) are allowed in the list {@link TranslationRuleType }
   * 
   * 
   */
  public List<TranslationRuleType> getTranslationRuleObjects() {
    // Lazy creation means the getter never returns null, even for a rule-free policy.
    if (translationRuleObjects == null) {
      translationRuleObjects = new ArrayList<TranslationRuleType>();
    }
    // The field itself is returned, not a copy. Callers add to or remove from it directly, and the
    // next marshal writes those changes.
    return this.translationRuleObjects;
  }

}
