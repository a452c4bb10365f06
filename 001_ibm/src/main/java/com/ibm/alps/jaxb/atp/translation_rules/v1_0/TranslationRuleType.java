package com.ibm.alps.jaxb.atp.translation_rules.v1_0;

import com.ibm.alps.jaxb.common.alps.v2_0_0.EntityRefType;
import com.ibm.alps.jaxb.common.alps.v2_0_0.EntityType;
import com.ibm.mesa.core.jaxb.BooleanAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.NormalizedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * A Translation Rule
 * 
 * <p>
 * Java class for TranslationRuleType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="TranslationRuleType">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.iss.net/cml/EEL/ALPS/2.0.0}entity-type">
 *       &lt;sequence>
 *         &lt;element name="Response" type="{http://www.iss.net/cml/Core/2.3.3}entity-ref-type" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *       &lt;attribute name="Enabled" use="required" type="{http://www.w3.org/2001/XMLSchema}boolean" />
 *       &lt;attribute name="AgentType" use="required" type="{http://www.w3.org/2001/XMLSchema}normalizedString" />
 *       &lt;attribute name="AlertType" use="required" type="{http://www.w3.org/2001/XMLSchema}normalizedString" />
 *       &lt;attribute name="AlertSeverity" use="required" type="{http://www.w3.org/2001/XMLSchema}normalizedString" />
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TranslationRuleType",
    propOrder = {
        "responses"
    })
public class TranslationRuleType extends EntityType {

  // propOrder lists only responses. Response elements are written after the elements inherited
  // from EntityType.
  @XmlElement(name = "Response")
  protected List<EntityRefType> responses;
  // Nothing in this class enforces required. A null field is omitted when marshalled, so Enabled,
  // AgentType, AlertType and AlertSeverity must all be set for schema-valid output.
  @XmlAttribute(name = "Enabled", required = true)
  @XmlJavaTypeAdapter(BooleanAdapter.class)
  @XmlSchemaType(name = "boolean")
  protected Boolean enabled;
  // NormalizedStringAdapter replaces each tab, CR and LF with a space on read but does not
  // collapse runs of spaces. For example, "a\tb" reads as "a b" and "a  b" stays as is.
  @XmlAttribute(name = "AgentType", required = true)
  @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
  @XmlSchemaType(name = "normalizedString")
  protected String agentType;
  @XmlAttribute(name = "AlertType", required = true)
  @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
  @XmlSchemaType(name = "normalizedString")
  protected String alertType;
  @XmlAttribute(name = "AlertSeverity", required = true)
  @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
  @XmlSchemaType(name = "normalizedString")
  protected String alertSeverity;

  /**
   * Gets the value of the responses property.
   * 
   * <p>
   * This accessor method returns a reference to the live list, not a snapshot. Therefore any
   * modification you make to the returned list will be present inside the JAXB object. This is why
   * there is not a <CODE>set</CODE> method for the responses property.
   * 
   * <p>
   * For example, to add a new item, do as follows:
   * 
   * <pre>
   * getResponses().add(newItem);
   * </pre>
   * 
   * 
   * <p>
   * Objects of the following type(s) are allowed in the list {@link EntityRefType }
   * 
   * 
   */
  public List<EntityRefType> getResponses() {
    // This never returns null. The list is created empty on first call.
    if (responses == null) {
      responses = new ArrayList<EntityRefType>();
    }
    return this.responses;
  }

  /**
   * Gets the value of the enabled property.
   * 
   * @return possible object is {@link Boolean }
   * 
   */
  public Boolean isEnabled() {
    // This is a boxed Boolean that is null when the attribute was absent. Unboxing it into a
    // boolean then throws NullPointerException.
    return enabled;
  }

  /**
   * Sets the value of the enabled property.
   * 
   * @param value allowed object is {@link Boolean }
   * 
   */
  public void setEnabled(Boolean value) {
    this.enabled = value;
  }

  /**
   * Gets the value of the agentType property.
   * 
   * @return possible object is {@link String }
   * 
   */
  public String getAgentType() {
    return agentType;
  }

  /**
   * Sets the value of the agentType property.
   * 
   * @param value allowed object is {@link String }
   * 
   */
  public void setAgentType(String value) {
    // The value is stored as given. Normalisation happens only when reading XML, so a tab set here
    // is written out unchanged.
    this.agentType = value;
  }

  /**
   * Gets the value of the alertType property.
   * 
   * @return possible object is {@link String }
   * 
   */
  public String getAlertType() {
    return alertType;
  }

  /**
   * Sets the value of the alertType property.
   * 
   * @param value allowed object is {@link String }
   * 
   */
  public void setAlertType(String value) {
    this.alertType = value;
  }

  /**
   * Gets the value of the alertSeverity property.
   * 
   * @return possible object is {@link String }
   * 
   */
  public String getAlertSeverity() {
    return alertSeverity;
  }

  /**
   * Sets the value of the alertSeverity property.
   * 
   * @param value allowed object is {@link String }
   * 
   */
  public void setAlertSeverity(String value) {
    this.alertSeverity = value;
  }

}
