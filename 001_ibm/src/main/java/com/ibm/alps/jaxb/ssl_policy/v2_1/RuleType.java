package com.ibm.alps.jaxb.ssl_policy.v2_1;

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
 * A rule for determining whether to inspect SSL traffic.  A rule consists of source, 
 * domain, and destination identifiers and an action to take when an SSL connection 
 * matching those conditions occurs.
 * 
 * <p>Java class for RuleType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained  
 * within this class.
 * 
 * <pre>
 * &lt;complexType name="RuleType">
 * &lt;complexContent>
 * &lt;extension base="{http://www.iss.net/cml/alps}EntityType">
 * &lt;sequence>
 * &lt;element name="Source" type="{http://www.iss.net/cml/alps}EntityRefType" maxOccurs="unbounded"/>
 * &lt;element name="Dest" type="{http://www.iss.net/cml/alps}EntityRefType" maxOccurs="unbounded"/>
 * &lt;element name="Domain" type="{http://www.iss.net/cml/alps}EntityRefType" maxOccurs="unbounded"/>
 * &lt;element name="Schedule" type="{http://www.iss.net/cml/alps}EntityRefType" maxOccurs="unbounded" minOccurs="0"/>
 * &lt;/sequence>
 * &lt;attribute name="Priority" use="required" type="{http://www.iss.net/cml/Core/Common}NumberType" />
 * &lt;attribute name="Enabled" use="required" type="{http://www.w3.org/2001/XMLSchema}boolean" />
 * &lt;attribute name="Action" use="required" type="{http://www.iss.net/cml/alps/ssl}ActionType" />
 * &lt;/extension>
 * &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RuleType", propOrder = {"sources", "dests", "domains", "schedules"})
public class RuleType
    extends EntityType
{

    // Element order on output follows propOrder: Source, Dest, Domain, then Schedule. The required
    // flag feeds schema generation only. A document with no Source still unmarshals, with this
    // list null.
    @XmlElement(name = "Source", required = true)
    protected List<EntityRefType> sources;
    @XmlElement(name = "Dest", required = true)
    protected List<EntityRefType> dests;
    @XmlElement(name = "Domain", required = true)
    protected List<EntityRefType> domains;
    // Schedule is optional, so no Schedule elements is a normal state, not an error.
    @XmlElement(name = "Schedule")
    protected List<EntityRefType> schedules;
    // Priority is a boxed Long so an absent attribute stays null instead of reading as 0.
    // Attribute text is converted through LongAdapter.
    @XmlAttribute(name = "Priority", required = true)
    @XmlJavaTypeAdapter(LongAdapter.class)
    protected Long priority;
    // isEnabled returns the boxed value and can return null, unlike the RejectOptionsType getters.
    // Callers that unbox it must check for null first.
    @XmlAttribute(name = "Enabled", required = true)
    @XmlJavaTypeAdapter(BooleanAdapter.class)
    @XmlSchemaType(name = "boolean")
    protected Boolean enabled;
    // The attribute text must equal one of the ActionType XML values, "inspect" or "ignore",
    // exactly as written.
    @XmlAttribute(name = "Action", required = true)
    protected ActionType action;

    /**
     * Gets the value of the sources property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the sources property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getSources().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link EntityRefType }
     * 
     * 
     * @return
     *     The value of the sources property.
     */
    public List<EntityRefType> getSources() {
        // The returned list is live. Adding to it changes what is marshalled, and lists of this
        // rule are never replaced once created.
        if (sources == null) {
            sources = new ArrayList<EntityRefType>();
        }
        return this.sources;
    }

    /**
     * Gets the value of the dests property.
     * 
     * <p/>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the dests property.
     * 
     * <p/>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getDests().add(newItem);
     * </pre>
     * 
     * 
     * <p/>
     * Objects of the following type(s) are allowed in the list
     * {@link EntityRefType }
     * 
     * 
     * @return
     *     The value of the dests property.
     */
    public List<EntityRefType> getDests() {
        if (dests == null) {
            dests = new ArrayList<EntityRefType>();
        }
        return this.dests;
    }

    /**
     * Gets the value of the domains property.
     * 
     * <p/>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the domains property.
     * 
     * <p/>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getDomains().add(newItem);
     * </pre>
     * 
     * 
     * <p/>
     * Objects of the following type(s) are allowed in the list
     * {@link EntityRefType }
     * 
     * 
     * @return
     *     The value of the domains property.
     */
    public List<EntityRefType> getDomains() {
        if (domains == null) {
            domains = new ArrayList<EntityRefType>();
        }
        return this.domains;
    }

    /**
     * Gets the value of the schedules property.
     * 
     * <p/>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the schedules property.
     * 
     * <p/>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getSchedules().add(newItem);
     * </pre>
     * 
     * 
     * <p/>
     * Objects of the following type(s) are allowed in the list
     * {@link EntityRefType }
     * 
     * 
     * @return
     *     The value of the schedules property.
     */
    public List<EntityRefType> getSchedules() {
        if (schedules == null) {
            schedules = new ArrayList<EntityRefType>();
        }
        return this.schedules;
    }

    /**
     * Gets the value of the priority property.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getPriority() {
        return priority;
    }

    /**
     * Sets the value of the priority property.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setPriority(Long value) {
        // Passing null drops the Priority attribute from output, even though the schema declares
        // it required.
        this.priority = value;
    }

    /**
     * Gets the value of the enabled property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isEnabled() {
        return enabled;
    }

    /**
     * Sets the value of the enabled property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setEnabled(Boolean value) {
        this.enabled = value;
    }

    /**
     * Gets the value of the action property.
     * 
     * @return
     *     possible object is
     *     {@link ActionType }
     *     
     */
    public ActionType getAction() {
        return action;
    }

    /**
     * Sets the value of the action property.
     * 
     * @param value
     *     allowed object is
     *     {@link ActionType }
     *     
     */
    public void setAction(ActionType value) {
        this.action = value;
    }

}
