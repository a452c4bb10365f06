package com.ibm.alps.jaxb.ssl_inbound_policy.v2_1;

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
 * 
 * 
 * 
 * <p/>
 * Java class for RuleType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained
 * within this class.
 * <p>
 * 
 * <pre>
 * &lt;complexType name="RuleType">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.iss.net/cml/Core/Entity}EntityType">
 *       &lt;sequence>
 *         &lt;element name="Source" type="{http://www.iss.net/cml/Core/Entity}EntityRefType" maxOccurs="unbounded"/>
 *         &lt;element name="Dest" type="{http://www.iss.net/cml/Core/Entity}EntityRefType" maxOccurs="unbounded"/>
 *         &lt;element name="Schedule" type="{http://www.iss.net/cml/Core/Entity}EntityRefType" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *       &lt;attribute name="Priority" use="required" type="{http://www.w3.org/2001/XMLSchema}long" />
 *       &lt;attribute name="Enabled" use="required" type="{http://www.w3.org/2001/XMLSchema}boolean" />
 *       &lt;attribute name="Action" use="required" type="{http://www.iss.net/cml/alps/ssl_inbound}ActionType" />
 *       &lt;attribute name="EnableFailureAlert" type="{http://www.w3.org/2001/XMLSchema}boolean" />
 *       &lt;attribute name="EnableSuccessAlert" type="{http://www.w3.org/2001/XMLSchema}boolean" />
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RuleType", propOrder =
{ "sources", "dests", "schedules" })
public class RuleType extends EntityType
{

	// The schema requires at least one Source and one Dest. The lists still start null and nothing
	// here enforces a minimum, so an empty list marshals with no elements. propOrder fixes the
	// written sequence as Source, Dest, Schedule; changing it breaks schema order.
	@XmlElement(name = "Source", required = true)
	protected List<EntityRefType> sources;
	@XmlElement(name = "Dest", required = true)
	protected List<EntityRefType> dests;
	// Schedule is optional; an empty or null list writes no Schedule elements.
	@XmlElement(name = "Schedule")
	protected List<EntityRefType> schedules;
	// Boxed so that absence shows as null. LongAdapter does the conversion between the attribute
	// text and Long.
	@XmlAttribute(name = "Priority", required = true)
	@XmlJavaTypeAdapter(LongAdapter.class)
	protected Long priority;
	// Unlike the alert flags, Enabled has no default in its getter. isEnabled returns null when
	// unset, and unboxing that throws NullPointerException.
	@XmlAttribute(name = "Enabled", required = true)
	@XmlJavaTypeAdapter(BooleanAdapter.class)
	@XmlSchemaType(name = "boolean")
	protected Boolean enabled;
	// Only the texts decrypt and ignore map to ActionType constants.
	@XmlAttribute(name = "Action", required = true)
	protected ActionType action;
	// The alert flags are optional. The fields stay null when absent, and the getters below supply
	// the default.
	@XmlAttribute(name = "EnableFailureAlert")
	@XmlJavaTypeAdapter(BooleanAdapter.class)
	@XmlSchemaType(name = "boolean")
	protected Boolean enableFailureAlert;
	@XmlAttribute(name = "EnableSuccessAlert")
	@XmlJavaTypeAdapter(BooleanAdapter.class)
	@XmlSchemaType(name = "boolean")
	protected Boolean enableSuccessAlert;

	/**
	 * Gets the value of the sources property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the sources property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getSources().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link EntityRefType }
	 * 
	 * 
	 */
	public List<EntityRefType> getSources()
	{
		if( sources == null )
		{
			sources = new ArrayList<EntityRefType>();
		}
		return sources;
	}

	/**
	 * Gets the value of the dests property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the dests property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getDests().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link EntityRefType }
	 * 
	 * 
	 */
	public List<EntityRefType> getDests()
	{
		if( dests == null )
		{
			dests = new ArrayList<EntityRefType>();
		}
		return dests;
	}

	/**
	 * Gets the value of the schedules property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the schedules property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getSchedules().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link EntityRefType }
	 * 
	 * 
	 */
	public List<EntityRefType> getSchedules()
	{
		if( schedules == null )
		{
			schedules = new ArrayList<EntityRefType>();
		}
		return schedules;
	}

	/**
	 * Gets the value of the priority property.
	 * 
	 * @return possible object is {@link Long }
	 * 
	 */
	public Long getPriority()
	{
		// Null until set or parsed, so check before unboxing.
		return priority;
	}

	/**
	 * Sets the value of the priority property.
	 * 
	 * @param value
	 *            allowed object is {@link Long }
	 * 
	 */
	public void setPriority(Long value)
	{
		this.priority = value;
	}

	/**
	 * Gets the value of the enabled property.
	 * 
	 * @return possible object is {@link Boolean }
	 * 
	 */
	public Boolean isEnabled()
	{
		// Returns the boxed value, which is null when Enabled was never set or read.
		return enabled;
	}

	/**
	 * Sets the value of the enabled property.
	 * 
	 * @param value
	 *            allowed object is {@link Boolean }
	 * 
	 */
	public void setEnabled(Boolean value)
	{
		this.enabled = value;
	}

	/**
	 * Gets the value of the action property.
	 * 
	 * @return possible object is {@link ActionType }
	 * 
	 */
	public ActionType getAction()
	{
		return action;
	}

	/**
	 * Sets the value of the action property.
	 * 
	 * @param value
	 *            allowed object is {@link ActionType }
	 * 
	 */
	public void setAction(ActionType value)
	{
		this.action = value;
	}

	/**
	 * Gets the value of the enableFailureAlert property, false when unset.
	 * 
	 * @return the enableFailureAlert flag
	 * 
	 */
	public boolean isEnableFailureAlert()
	{
		// Marshalling reads the field, not this getter, so an unset flag is still omitted from
		// output even though a default is returned here. The default is whatever BooleanAdapter
		// yields for the text "false".
		if( enableFailureAlert == null )
		{
			return new BooleanAdapter().unmarshal("false");
		}
		else
		{
			// Unboxed to the primitive return type.
			return (enableFailureAlert);
		}
	}

	/**
	 * Sets the value of the enableFailureAlert property.
	 * 
	 * @param value
	 *            allowed object is {@link Boolean }
	 * 
	 */
	public void setEnableFailureAlert(Boolean value)
	{
		// Passing null clears the attribute. It is omitted on marshal, and the getter falls back
		// to its default.
		this.enableFailureAlert = value;
	}

	/**
	 * Gets the value of the enableSuccessAlert property, false when unset.
	 * 
	 * @return the enableSuccessAlert flag
	 * 
	 */
	public boolean isEnableSuccessAlert()
	{
		// Same rule as isEnableFailureAlert: a null field falls back to the adapter's reading of
		// "false".
		if( enableSuccessAlert == null )
		{
			return new BooleanAdapter().unmarshal("false");
		}
		else
		{
			return (enableSuccessAlert);
		}
	}

	/**
	 * Sets the value of the enableSuccessAlert property.
	 * 
	 * @param value
	 *            allowed object is {@link Boolean }
	 * 
	 */
	public void setEnableSuccessAlert(Boolean value)
	{
		this.enableSuccessAlert = value;
	}

}
