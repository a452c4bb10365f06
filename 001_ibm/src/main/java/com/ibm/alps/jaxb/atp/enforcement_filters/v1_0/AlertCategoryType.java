package com.ibm.alps.jaxb.atp.enforcement_filters.v1_0;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.NormalizedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Java class for AlertCategoryType.
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="AlertCategoryType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;attribute name="AgentType" use="required" type="{}non-whitespace-normalized-string" />
 *       &lt;attribute name="AlertType" use="required" type="{}non-whitespace-normalized-string" />
 *       &lt;attribute name="Severity" use="required" type="{}non-whitespace-normalized-string" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AlertCategoryType")
public class AlertCategoryType {

  /**
   * All three attributes are marked required, but JAXB checks that only when a schema is set for
   * validation. Otherwise a missing attribute leaves its field null, and a null field is left out
   * on marshalling.
   */
  @XmlAttribute(name = "AgentType", required = true)
  @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
  @XmlSchemaType(name = "normalizedString")
  protected String agentType;

  @XmlAttribute(name = "AlertType", required = true)
  @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
  @XmlSchemaType(name = "normalizedString")
  protected String alertType;

  @XmlAttribute(name = "Severity", required = true)
  @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
  @XmlSchemaType(name = "normalizedString")
  protected String severity;

  /**
   * Gets the value of the agentType property.
   * 
   * @return
   *         possible object is
   *         {@link String }
   * 
   */
  public String getAgentType() {
    // Returns null when the attribute was absent or never set.
    return agentType;
  }

  /**
   * Sets the value of the agentType property.
   * 
   * @param value
   *          allowed object is
   *          {@link String }
   * 
   */
  public void setAgentType(String value) {
    // Stored as given. No check against the schema's non-whitespace type happens here.
    this.agentType = value;
  }

  /**
   * Gets the value of the alertType property.
   * 
   * @return
   *         possible object is
   *         {@link String }
   * 
   */
  public String getAlertType() {
    return alertType;
  }

  /**
   * Sets the value of the alertType property.
   * 
   * @param value
   *          allowed object is
   *          {@link String }
   * 
   */
  public void setAlertType(String value) {
    this.alertType = value;
  }

  /**
   * Gets the value of the severity property.
   * 
   * @return
   *         possible object is
   *         {@link String }
   * 
   */
  public String getSeverity() {
    return severity;
  }

  /**
   * Sets the value of the severity property.
   * 
   * @param value
   *          allowed object is
   *          {@link String }
   * 
   */
  public void setSeverity(String value) {
    this.severity = value;
  }

}
