package com.ibm.alps.jaxb.acl.v2_1;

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
 * <p>Java class for RuleType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="RuleType">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.iss.net/cml/alps/Entities}EntityType">
 *       &lt;sequence>
 *         &lt;element ref="{http://www.iss.net/cml/alps/Entities}Source" maxOccurs="unbounded"/>
 *         &lt;element ref="{http://www.iss.net/cml/alps/Entities}Dest" maxOccurs="unbounded"/>
 *         &lt;element ref="{http://www.iss.net/cml/alps/acl}App" maxOccurs="unbounded"/>
 *         &lt;element ref="{http://www.iss.net/cml/alps/acl}Inspection" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element ref="{http://www.iss.net/cml/alps/acl}Schedule" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element ref="{http://www.iss.net/cml/alps/acl}Response" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *       &lt;attribute name="Priority" use="required" type="{http://www.w3.org/2001/XMLSchema}long" />
 *       &lt;attribute name="Enabled" use="required" type="{http://www.w3.org/2001/XMLSchema}boolean" />
 *       &lt;attribute name="Action" use="required" type="{http://www.iss.net/cml/alps/acl}ActionType" />
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RuleType", propOrder = {
    "sources",
    "dests",
    "apps",
    "inspections",
    "schedules",
    "responses"
})
public class RuleType
    extends EntityType
{

    // Source, Dest and App are required by the schema, with at least one of each. Nothing in this
    // class checks that these lists are non-empty.
    @XmlElement(name = "Source", namespace = "http://www.iss.net/cml/alps/Entities", required = true)
    protected List<EntityRefType> sources;
    @XmlElement(name = "Dest", namespace = "http://www.iss.net/cml/alps/Entities", required = true)
    protected List<EntityRefType> dests;
    @XmlElement(name = "App", required = true)
    protected List<EntityRefType> apps;
    // Inspection, Schedule and Response may be absent. Their lists are then null until their
    // getters are first called.
    @XmlElement(name = "Inspection")
    protected List<EntityRefType> inspections;
    @XmlElement(name = "Schedule")
    protected List<EntityRefType> schedules;
    @XmlElement(name = "Response")
    protected List<EntityRefType> responses;
    // The priority is boxed and read through LongAdapter, so it is null when the attribute was
    // never set.
    @XmlAttribute(name = "Priority", required = true)
    @XmlJavaTypeAdapter(LongAdapter.class)
    protected Long priority;
    // Enabled is read through BooleanAdapter and stays boxed. A missing attribute leaves it null,
    // not false.
    @XmlAttribute(name = "Enabled", required = true)
    @XmlJavaTypeAdapter(BooleanAdapter.class)
    @XmlSchemaType(name = "boolean")
    protected Boolean enabled;
    // Action is mapped through the XmlEnumValue strings of ActionType.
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
     */
    public List<EntityRefType> getSources() {
        // Created on first access so callers can always add to the returned list. The same lazy
        // pattern is used by every list getter below.
        if (sources == null) {
            sources = new ArrayList<EntityRefType>();
        }
        return this.sources;
    }

    /**
     * Gets the value of the dests property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the dests property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getDests().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link EntityRefType }
     * 
     * 
     */
    public List<EntityRefType> getDests() {
        if (dests == null) {
            dests = new ArrayList<EntityRefType>();
        }
        return this.dests;
    }

    /**
     * Gets the value of the apps property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the apps property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getApps().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link EntityRefType }
     * 
     * 
     */
    public List<EntityRefType> getApps() {
        if (apps == null) {
            apps = new ArrayList<EntityRefType>();
        }
        return this.apps;
    }

    /**
     * Gets the value of the inspections property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the inspections property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getInspections().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link EntityRefType }
     * 
     * 
     */
    public List<EntityRefType> getInspections() {
        if (inspections == null) {
            inspections = new ArrayList<EntityRefType>();
        }
        return this.inspections;
    }

    /**
     * Gets the value of the schedules property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the schedules property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getSchedules().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link EntityRefType }
     * 
     * 
     */
    public List<EntityRefType> getSchedules() {
        if (schedules == null) {
            schedules = new ArrayList<EntityRefType>();
        }
        return this.schedules;
    }

    /**
     * Gets the value of the responses property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the responses property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getResponses().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link EntityRefType }
     * 
     * 
     */
    public List<EntityRefType> getResponses() {
        // After this call the field is non-null, so it marshals as an empty list rather than as an
        // unset field; both produce no Response elements.
        if (responses == null) {
            responses = new ArrayList<EntityRefType>();
        }
        return this.responses;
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
        // This may return null when the attribute was absent or never set. Unboxing it to long
        // would then throw NullPointerException.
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
        // This returns a boxed Boolean that may be null. Using it directly in a condition throws
        // NullPointerException when enabled is unset.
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
        // This returns null when no action has been set, even though the schema requires the
        // attribute.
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
