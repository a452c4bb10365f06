package com.ibm.alps.jaxb.application_collection.v2_0;

import com.ibm.alps.jaxb.common.policybase.v2_3_3.PolicyBase;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The root element for the ApplicationCollection Object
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
 *         &lt;element name="AppCollectionObject" type="{http://www.iss.net/cml/alps/application_collection}ApplicationCollectionType" maxOccurs="unbounded" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/extension&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PolicyType", propOrder = "appCollectionObjects")
public class PolicyType extends PolicyBase {

  /**
   * Holds zero or more AppCollectionObject elements. JAXB fills this field directly, so it stays
   * null until an element is read or the getter is called. Null and empty both marshal to no
   * elements.
   */
  @XmlElement(name = "AppCollectionObject")
  protected List<ApplicationCollectionType> appCollectionObjects;

  /**
   * Gets the value of the appCollectionObjects property.
   * 
   * <p>This accessor method returns a reference to the live list.
   * Therefore any modification you make to the returned list will be present inside the JAXB object.
   * This is why there is no <tt>set</tt> method for the appCollectionObjects property.
   * 
   * <p>For example, to add a new item, do as follows:
   * 
   * <pre>
   *    getAppCollectionObjects().add(newItem);
   * </pre>
   * 
   * <p>Objects of the following type(s) are allowed in the list
   * {@link ApplicationCollectionType }.
   * 
   * @return
   *           The value of the appCollectionObjects property.
   */
  public List<ApplicationCollectionType> getAppCollectionObjects() {
    // Lazy creation gives an empty list whether the policy had no elements or was never read.
    // Changes made through the returned list are what get marshalled.
    if (appCollectionObjects == null) {
      appCollectionObjects = new ArrayList<>();
    }
    return appCollectionObjects;
  }
}
