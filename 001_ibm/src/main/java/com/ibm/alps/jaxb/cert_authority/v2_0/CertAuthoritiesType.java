package com.ibm.alps.jaxb.cert_authority.v2_0;

import com.ibm.alps.jaxb.common.alps.v2_0_0.EntityType;
import com.ibm.mesa.core.jaxb.BooleanAdapter;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.NormalizedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * A certificate authority
 * 
 * <p>
 * Java class for CertAuthoritiesType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="CertAuthoritiesType">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.iss.net/cml/EEL/ALPS/2.0.0}entity-type">
 *       &lt;attribute name="Default" use="required" type="{http://www.w3.org/2001/XMLSchema}boolean" />
 *       &lt;attribute name="Active" use="required" type="{http://www.w3.org/2001/XMLSchema}boolean" />
 *       &lt;attribute name="Renew" use="required" type="{http://www.w3.org/2001/XMLSchema}boolean" />
 *       &lt;attribute name="Serial" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="Subject" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="Issuer" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="Expires" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="AlgorithmId" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="KeyStrength" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="PassPhrase" type="{http://www.w3.org/2001/XMLSchema}normalizedString" />
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CertAuthoritiesType")
public class CertAuthoritiesType extends EntityType {

  /**
   * The field is named _default because default is a Java keyword. The XML attribute name stays
   * Default through the annotation.
   */
  @XmlAttribute(name = "Default", required = true)
  @XmlJavaTypeAdapter(BooleanAdapter.class)
  @XmlSchemaType(name = "boolean")
  protected Boolean _default;
  /**
   * Default, Active and Renew are required but boxed. A null is not rejected here; it simply drops
   * the attribute on marshal.
   */
  @XmlAttribute(name = "Active", required = true)
  @XmlJavaTypeAdapter(BooleanAdapter.class)
  @XmlSchemaType(name = "boolean")
  protected Boolean active;
  @XmlAttribute(name = "Renew", required = true)
  @XmlJavaTypeAdapter(BooleanAdapter.class)
  @XmlSchemaType(name = "boolean")
  protected Boolean renew;
  /**
   * The remaining attributes are optional, so null means absent both on read and on write. Serial
   * through KeyStrength are plain strings, and their whitespace is kept exactly.
   */
  @XmlAttribute(name = "Serial")
  protected String serial;
  @XmlAttribute(name = "Subject")
  protected String subject;
  @XmlAttribute(name = "Issuer")
  protected String issuer;
  /**
   * Expires is xs:string, not a date type. No date parsing or range check happens during binding.
   */
  @XmlAttribute(name = "Expires")
  protected String expires;
  @XmlAttribute(name = "AlgorithmId")
  protected String algorithmId;
  /**
   * KeyStrength is text, so any numeric comparison has to parse it first and handle non-numeric
   * values.
   */
  @XmlAttribute(name = "KeyStrength")
  protected String keyStrength;
  /**
   * Unlike the attributes above, PassPhrase goes through NormalizedStringAdapter. A tab, CR or LF
   * inside it is read back as a space, so such a value does not round-trip.
   */
  @XmlAttribute(name = "PassPhrase")
  @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
  protected String passPhrase;

  /**
   * Gets the value of the default property.
   * 
   * @return possible object is {@link Boolean }
   * 
   */
  public Boolean isDefault() {
    // This returns null when Default was absent from the input. Unboxing the result directly can
    // throw NullPointerException.
    return _default;
  }

  /**
   * Sets the value of the default property.
   * 
   * @param value allowed object is {@link Boolean }
   * 
   */
  public void setDefault(Boolean value) {
    // Passing null is allowed even though Default is required. The attribute is then left out of
    // the output.
    this._default = value;
  }

  /**
   * Gets the value of the active property.
   * 
   * @return possible object is {@link Boolean }
   * 
   */
  public Boolean isActive() {
    return active;
  }

  /**
   * Sets the value of the active property.
   * 
   * @param value allowed object is {@link Boolean }
   * 
   */
  public void setActive(Boolean value) {
    this.active = value;
  }

  /**
   * Gets the value of the renew property.
   * 
   * @return possible object is {@link Boolean }
   * 
   */
  public Boolean isRenew() {
    return renew;
  }

  /**
   * Sets the value of the renew property.
   * 
   * @param value allowed object is {@link Boolean }
   * 
   */
  public void setRenew(Boolean value) {
    this.renew = value;
  }

  /**
   * Gets the value of the serial property.
   * 
   * @return possible object is {@link String }
   * 
   */
  public String getSerial() {
    return serial;
  }

  /**
   * Sets the value of the serial property.
   * 
   * @param value allowed object is {@link String }
   * 
   */
  public void setSerial(String value) {
    this.serial = value;
  }

  /**
   * Gets the value of the subject property.
   * 
   * @return possible object is {@link String }
   * 
   */
  public String getSubject() {
    return subject;
  }

  /**
   * Sets the value of the subject property.
   * 
   * @param value allowed object is {@link String }
   * 
   */
  public void setSubject(String value) {
    this.subject = value;
  }

  /**
   * Gets the value of the issuer property.
   * 
   * @return possible object is {@link String }
   * 
   */
  public String getIssuer() {
    return issuer;
  }

  /**
   * Sets the value of the issuer property.
   * 
   * @param value allowed object is {@link String }
   * 
   */
  public void setIssuer(String value) {
    this.issuer = value;
  }

  /**
   * Gets the value of the expires property.
   * 
   * @return possible object is {@link String }
   * 
   */
  public String getExpires() {
    return expires;
  }

  /**
   * Sets the value of the expires property.
   * 
   * @param value allowed object is {@link String }
   * 
   */
  public void setExpires(String value) {
    this.expires = value;
  }

  /**
   * Gets the value of the algorithmId property.
   * 
   * @return possible object is {@link String }
   * 
   */
  public String getAlgorithmId() {
    return algorithmId;
  }

  /**
   * Sets the value of the algorithmId property.
   * 
   * @param value allowed object is {@link String }
   * 
   */
  public void setAlgorithmId(String value) {
    this.algorithmId = value;
  }

  /**
   * Gets the value of the keyStrength property.
   * 
   * @return possible object is {@link String }
   * 
   */
  public String getKeyStrength() {
    return keyStrength;
  }

  /**
   * Sets the value of the keyStrength property.
   * 
   * @param value allowed object is {@link String }
   * 
   */
  public void setKeyStrength(String value) {
    this.keyStrength = value;
  }

  /**
   * Gets the value of the passPhrase property.
   * 
   * @return possible object is {@link String }
   * 
   */
  public String getPassPhrase() {
    return passPhrase;
  }

  /**
   * Sets the value of the passPhrase property.
   * 
   * @param value allowed object is {@link String }
   * 
   */
  public void setPassPhrase(String value) {
    this.passPhrase = value;
  }

}
