package com.ibm.alps.jaxb.atp.enforcement_filters.v1_0;

import com.ibm.alps.jaxb.common.policybase.v2_3_3.PolicyBase;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The root element for the Enforcement Filters Object
 * 
 * <p>Java class for PolicyType.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="PolicyType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="{http://www.iss.net/cml/Core/PolicyBase}PolicyBase"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="EnforcementFilterObject" type="{http://www.iss.net/cml/alps/atp/enforcement_filters}EnforcementFilterType" minOccurs="0" maxOccurs="unbounded"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/extension&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PolicyType", propOrder = {
    "enforcementFilterObjects"
})
public class PolicyType extends PolicyBase {

  // Holds zero or more EnforcementFilterObject elements, written in list order. Field access lets
  // JAXB fill this directly, so it stays null until read or until the getter is called. Null and
  // empty both write nothing.
  @XmlElement(name = "EnforcementFilterObject")
  protected List<EnforcementFilterType> enforcementFilterObjects;

  /**
   * Gets the value of the enforcementFilterObjects property.
   * 
   * <p>This accessor method returns a reference to the live list.
   * Therefore any modification you make to the returned list will be present inside the JAXB object.
   * This is why there is no <tt>set</tt> method for the enforcementFilterObjects property.
   * 
   * <p>For example, to add a new item, do as follows:
   * 
   * <pre>
   *    getEnforcementFilterObjects().add(newItem);
   * </pre>
   * 
   * <p>Objects of the following type(s) are allowed in the list
   * {@link EnforcementFilterType }
   * 
   * @return
   *           The value of the enforcementFilterObjects property.
   */
  public List<EnforcementFilterType> getEnforcementFilterObjects() {
    // Created on first call, so callers never get null and can add filters to the returned list in
    // place.
    if (enforcementFilterObjects == null) {
      enforcementFilterObjects = new ArrayList<>();
    }
    return this.enforcementFilterObjects;
  }

}
