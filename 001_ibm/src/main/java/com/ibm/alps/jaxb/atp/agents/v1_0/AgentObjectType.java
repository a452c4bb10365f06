package com.ibm.alps.jaxb.atp.agents.v1_0;

import com.ibm.alps.jaxb.common.alps.v2_0_0.NamedEntityType;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.NormalizedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * This is an agent object.
 * <p>
 * Java class for AgentObjectType.
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="AgentObjectType">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.iss.net/cml/alps/common/2.0.0}NamedEntityType">
 *       &lt;attribute name="AgentType" use="required" type="{}non-whitespace-normalized-string" />
 *       &lt;attribute name="IpAddress" use="required" type="{}non-whitespace-normalized-string" />
 *       &lt;attribute name="User" use="required" type="{}non-whitespace-normalized-string" />
 *       &lt;attribute name="PasswordSalt" use="required" type="{}non-whitespace-normalized-string" />
 *       &lt;attribute name="PasswordHash" use="required" type="{}non-whitespace-normalized-string" />
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AgentObjectType")
public class AgentObjectType extends NamedEntityType {

  /**
   * Every attribute here is marked required, but JAXB checks that only when a schema is set for
   * validation. Otherwise a missing attribute leaves its field null, and a null field is left out
   * on marshalling.
   */
  @XmlAttribute(name = "AgentType", required = true)
  @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
  @XmlSchemaType(name = "normalizedString")
  protected String agentType;

  /**
   * NormalizedStringAdapter turns tabs, carriage returns and line feeds into spaces when reading,
   * but writes values set in Java unchanged. A value holding a line break therefore reads back
   * different from what was set.
   */
  @XmlAttribute(name = "IpAddress", required = true)
  @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
  protected String ipAddress;

  @XmlAttribute(name = "User", required = true)
  @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
  @XmlSchemaType(name = "normalizedString")
  protected String user;

  /**
   * Salt and hash are held and written as the plain strings given. Nothing in this class derives
   * one from the other or checks their format.
   */
  @XmlAttribute(name = "PasswordSalt", required = true)
  @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
  @XmlSchemaType(name = "normalizedString")
  protected String passwordSalt;

  @XmlAttribute(name = "PasswordHash", required = true)
  @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
  @XmlSchemaType(name = "normalizedString")
  protected String passwordHash;

  /**
   * Gets the value of the agentType property.
   * 
   * @return
   *         possible object is
   *         {@link String }
   * 
   */
  public String getAgentType() {
    // Getters return null when the attribute was absent or never set.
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
    // Setters store the value as given, null included. A null field means the attribute is omitted
    // when marshalled.
    this.agentType = value;
  }

  /**
   * Gets the value of the ipAddress property.
   * 
   * @return
   *         possible object is
   *         {@link String }
   * 
   */
  public String getIpAddress() {
    return ipAddress;
  }

  /**
   * Sets the value of the ipAddress property.
   * 
   * @param value
   *          allowed object is
   *          {@link String }
   * 
   */
  public void setIpAddress(String value) {
    this.ipAddress = value;
  }

  /**
   * Gets the value of the user property.
   * 
   * @return
   *         possible object is
   *         {@link String }
   * 
   */
  public String getUser() {
    return user;
  }

  /**
   * Sets the value of the user property.
   * 
   * @param value
   *          allowed object is
   *          {@link String }
   * 
   */
  public void setUser(String value) {
    this.user = value;
  }

  /**
   * Gets the value of the passwordSalt property.
   * 
   * @return
   *         possible object is
   *         {@link String }
   * 
   */
  public String getPasswordSalt() {
    return passwordSalt;
  }

  /**
   * Sets the value of the passwordSalt property.
   * 
   * @param value
   *          allowed object is
   *          {@link String }
   * 
   */
  public void setPasswordSalt(String value) {
    this.passwordSalt = value;
  }

  /**
   * Gets the value of the passwordHash property.
   * 
   * @return
   *         possible object is
   *         {@link String }
   * 
   */
  public String getPasswordHash() {
    return passwordHash;
  }

  /**
   * Sets the value of the passwordHash property.
   * 
   * @param value
   *          allowed object is
   *          {@link String }
   * 
   */
  public void setPasswordHash(String value) {
    this.passwordHash = value;
  }

}
