package com.ibm.alps.jaxb.atp.agents.v1_0;

import com.ibm.alps.jaxb.common.policybase.v2_3_3.PolicyBase;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The root element for the Agent Object
 * 
 * <p>Java class for PolicyType.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="PolicyType">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.iss.net/cml/Core/PolicyBase}PolicyBase">
 *       &lt;sequence>
 *         &lt;element name="AgentObject" type="{http://www.iss.net/cml/alps/atp/agents}AgentObjectType" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PolicyType", propOrder = {
    "agentObjects"
})
public class PolicyType extends PolicyBase {

  // Holds zero or more AgentObject elements. Under field access JAXB fills this directly, so it
  // stays null until an element is read or the getter is called. Null and empty both marshal to no
  // elements.
  @XmlElement(name = "AgentObject")
  protected List<AgentObjectType> agentObjects;

  /**
   * Gets the value of the agentObjects property.
   * 
   * <p>This accessor method returns a reference to the live list.
   * Therefore any modification you make to the returned list will be present inside the JAXB object.
   * This is why there is no <tt>set</tt> method for the agentObjects property.
   * 
   * <p>For example, to add a new item, do as follows:
   * 
   * <pre>
   *    getAgentObjects().add(newItem);
   * </pre>
   * 
   * <p>Objects of the following type(s) are allowed in the list
   * {@link AgentObjectType }
   * 
   * @return
   *         The value of the agentObjects property.
   */
  public List<AgentObjectType> getAgentObjects() {
    // Created on first call, so callers never see null and can add to the list in place.
    if (agentObjects == null) {
      agentObjects = new ArrayList<>();
    }
    return this.agentObjects;
  }

}
