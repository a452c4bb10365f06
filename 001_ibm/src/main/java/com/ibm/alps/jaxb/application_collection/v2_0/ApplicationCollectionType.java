package com.ibm.alps.jaxb.application_collection.v2_0;

import com.ibm.alps.jaxb.common.alps.v2_0_0.EntityRefType;
import com.ibm.alps.jaxb.common.alps.v2_0_0.NamedEntityType;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This is a collection of application objects.
 * 
 * <p>Java class for ApplicationCollectionType.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ApplicationCollectionType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="{http://www.iss.net/cml/alps/common/2.0.0}NamedEntityType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="Application" type="{http://www.iss.net/cml/alps/common/2.0.0}EntityRefType" maxOccurs="unbounded"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/extension&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ApplicationCollectionType", propOrder = "applications")
public class ApplicationCollectionType extends NamedEntityType {

  /**
   * JAXB binds this field directly under field access and never calls the getter, so a list that
   * is never touched stays null and writes no Application elements. The schema wants at least one,
   * but JAXB checks that only when a schema is set for validation.
   */
  @XmlElement(name = "Application", required = true)
  protected List<EntityRefType> applications;

  /**
   * Gets the value of the applications property.
   * 
   * <p>This accessor method returns a reference to the live list.
   * Therefore any modification you make to the returned list will be present inside the JAXB object.
   * This is why there is no <tt>set</tt> method for the applications property.
   * 
   * <p>For example, to add a new item, do as follows:
   * 
   * <pre>
   *    getApplications().add(newItem);
   * </pre>
   * 
   * <p>Objects of the following type(s) are allowed in the list
   * {@link EntityRefType }.
   * 
   * @return
   *         The value of the applications property.
   */
  public List<EntityRefType> getApplications() {
    // Created on first access, so callers never get null and can add to the returned list in
    // place.
    if (applications == null) {
      applications = new ArrayList<>();
    }
    return applications;
  }
}
