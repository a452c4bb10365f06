package com.ibm.alps.jaxb.atp.enforcement_filters.v1_0;

import com.ibm.alps.jaxb.common.alps.v2_0_0.EntityRefType;
import com.ibm.alps.jaxb.common.alps.v2_0_0.EntityType;
import com.ibm.mesa.core.jaxb.BooleanAdapter;
import com.ibm.mesa.core.jaxb.LongAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * This is an enforcement filter.
 * 
 * <p>Java class for EnforcementFilterType.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="EnforcementFilterType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="{http://www.iss.net/cml/alps/common/2.0.0}EntityType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="AlertCategory" type="{http://www.iss.net/cml/alps/atp/enforcement_filters}AlertCategoryType" maxOccurs="unbounded"/&gt;
 *         &lt;element name="Source" type="{http://www.iss.net/cml/alps/common/2.0.0}EntityRefType" maxOccurs="unbounded"/&gt;
 *         &lt;element name="Destination" type="{http://www.iss.net/cml/alps/common/2.0.0}EntityRefType" maxOccurs="unbounded"/&gt;
 *         &lt;element name="Protection" type="{http://www.iss.net/cml/alps/common/2.0.0}EntityRefType" maxOccurs="unbounded" minOccurs="0"/&gt;
 *         &lt;element name="Response" type="{http://www.iss.net/cml/alps/common/2.0.0}EntityRefType" maxOccurs="unbounded" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *       &lt;attribute name="Enabled" use="required" type="{http://www.w3.org/2001/XMLSchema}boolean" /&gt;
 *       &lt;attribute name="Priority" use="required" type="{http://www.w3.org/2001/XMLSchema}long" /&gt;
 *     &lt;/extension&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EnforcementFilterType", propOrder = {
    "alertCategories",
    "sources",
    "destinations",
    "protections",
    "responses"
})
public class EnforcementFilterType extends EntityType {

  // The propOrder above fixes the written order as AlertCategory, Source, Destination, Protection,
  // Response, matching the schema sequence. Its entries must name these fields exactly.
  @XmlElement(name = "AlertCategory", required = true)
  protected List<AlertCategoryType> alertCategories;

  // By the schema, Source and Destination, like AlertCategory, must hold at least one entry each.
  // JAXB enforces that only when a schema is set for validation; otherwise an empty or null list
  // simply writes none.
  @XmlElement(name = "Source", required = true)
  protected List<EntityRefType> sources;

  @XmlElement(name = "Destination", required = true)
  protected List<EntityRefType> destinations;

  // Protection and Response may be empty or absent. Their fields can stay null after reading until
  // the getters create them.
  @XmlElement(name = "Protection")
  protected List<EntityRefType> protections;

  @XmlElement(name = "Response")
  protected List<EntityRefType> responses;

  // Boxed, so an absent attribute shows up as null rather than false. Text conversion goes through
  // BooleanAdapter instead of the default boolean mapping.
  @XmlAttribute(name = "Enabled", required = true)
  @XmlJavaTypeAdapter(BooleanAdapter.class)
  @XmlSchemaType(name = "boolean")
  protected Boolean enabled;

  // Held as a boxed Long that is null when the attribute is absent. Text conversion goes through
  // LongAdapter.
  @XmlAttribute(name = "Priority", required = true)
  @XmlJavaTypeAdapter(LongAdapter.class)
  protected Long priority;

  /**
   * Gets the value of the alertCategories property.
   * 
   * <p>This accessor method returns a reference to the live list.
   * Therefore any modification you make to the returned list will be present inside the JAXB object.
   * This is why there is no <tt>set</tt> method for the alertCategories property.
   * 
   * <p>For example, to add a new item, do as follows:
   * 
   * <pre>
   *    getAlertCategories().add(newItem);
   * </pre>
   * 
   * <p>Objects of the following type(s) are allowed in the list
   * {@link AlertCategoryType }
   * 
   * @return
   *           The value of the alertCategories property.
   */
  public List<AlertCategoryType> getAlertCategories() {
    // Each list getter creates its list on first call, so it never returns null, and adding to the
    // result changes what is marshalled.
    if (alertCategories == null) {
      alertCategories = new ArrayList<>();
    }
    return this.alertCategories;
  }

  /**
   * Gets the value of the sources property.
   * 
   * <p>This accessor method returns a reference to the live list.
   * Therefore any modification you make to the returned list will be present inside the JAXB object.
   * This is why there is no <tt>set</tt> method for the sources property.
   * 
   * <p>For example, to add a new item, do as follows:
   * 
   * <pre>
   *    getSources().add(newItem);
   * </pre>
   * 
   * <p>Objects of the following type(s) are allowed in the list
   * {@link EntityRefType }
   * 
   * @return
   *           The value of the sources property.
   */
  public List<EntityRefType> getSources() {
    if (sources == null) {
      sources = new ArrayList<>();
    }
    return this.sources;
  }

  /**
   * Gets the value of the destinations property.
   * 
   * <p>This accessor method returns a reference to the live list.
   * Therefore any modification you make to the returned list will be present inside the JAXB object.
   * This is why there is no <tt>set</tt> method for the destinations property.
   * 
   * <p>For example, to add a new item, do as follows:
   * 
   * <pre>
   *    getDestinations().add(newItem);
   * </pre>
   * 
   * <p>Objects of the following type(s) are allowed in the list
   * {@link EntityRefType }
   * 
   * @return
   *           The value of the destinations property.
   */
  public List<EntityRefType> getDestinations() {
    if (destinations == null) {
      destinations = new ArrayList<>();
    }
    return this.destinations;
  }

  /**
   * Gets the value of the protections property.
   * 
   * <p>This accessor method returns a reference to the live list.
   * Therefore any modification you make to the returned list will be present inside the JAXB object.
   * This is why there is no <tt>set</tt> method for the protections property.
   * 
   * <p>For example, to add a new item, do as follows:
   * 
   * <pre>
   *    getProtections().add(newItem);
   * </pre>
   * 
   * <p>Objects of the following type(s) are allowed in the list
   * {@link EntityRefType }
   * 
   * @return
   *           The value of the protections property.
   */
  public List<EntityRefType> getProtections() {
    if (protections == null) {
      protections = new ArrayList<>();
    }
    return this.protections;
  }

  /**
   * Gets the value of the responses property.
   * 
   * <p>This accessor method returns a reference to the live list.
   * Therefore any modification you make to the returned list will be present inside the JAXB object.
   * This is why there is no <tt>set</tt> method for the responses property.
   * 
   * <p>For example, to add a new item, do as follows:
   * 
   * <pre>
   *    getResponses().add(newItem);
   * </pre>
   * 
   * <p>Objects of the following type(s) are allowed in the list
   * {@link EntityRefType }
   * 
   * @return
   *           The value of the responses property.
   */
  public List<EntityRefType> getResponses() {
    if (responses == null) {
      responses = new ArrayList<>();
    }
    return this.responses;
  }

  /**
   * Gets the value of the enabled property.
   * 
   * @return
   *         possible object is
   *         {@link Boolean }
   * 
   */
  public Boolean isEnabled() {
    // May return null, not false, when Enabled was absent or never set. Unboxing the result
    // straight into a boolean would then throw NullPointerException.
    return enabled;
  }

  /**
   * Sets the value of the enabled property.
   * 
   * @param value
   *          allowed object is
   *          {@link Boolean }
   * 
   */
  public void setEnabled(Boolean value) {
    this.enabled = value;
  }

  /**
   * Gets the value of the priority property.
   * 
   * @return
   *         possible object is
   *         {@link Long }
   * 
   */
  public Long getPriority() {
    // May return null when Priority was absent or never set. Unboxing it into a long would then
    // throw NullPointerException.
    return priority;
  }

  /**
   * Sets the value of the priority property.
   * 
   * @param value
   *          allowed object is
   *          {@link Long }
   * 
   */
  public void setPriority(Long value) {
    this.priority = value;
  }

}
