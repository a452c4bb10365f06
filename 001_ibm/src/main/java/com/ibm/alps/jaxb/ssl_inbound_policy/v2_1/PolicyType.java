package com.ibm.alps.jaxb.ssl_inbound_policy.v2_1;

import com.ibm.alps.jaxb.common.policybase.v2_3_3.PolicyBase;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * 
 * 
 * <p/>
 * Java class for PolicyType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained
 * within this class.
 * <p>
 * 
 * <pre>
 * &lt;complexType name="PolicyType">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.iss.net/cml/Core/PolicyBase}PolicyBaseType">
 *       &lt;sequence>
 *         &lt;element name="Rule" type="{http://www.iss.net/cml/alps/ssl_inbound}RuleType" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PolicyType", propOrder =
{ "rules" })
public class PolicyType extends PolicyBase
{

	// Rule elements are written after the properties inherited from PolicyBase, in list order.
	// That document order is independent of each rule's Priority attribute.
	@XmlElement(name = "Rule")
	protected List<RuleType> rules;

	/**
	 * Gets the value of the rules property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the rules property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getRules().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link RuleType }
	 * 
	 * 
	 */
	public List<RuleType> getRules()
	{
		// Created on first access. A null field and an empty list both marshal to no Rule
		// elements, which minOccurs 0 permits.
		if( rules == null )
		{
			rules = new ArrayList<RuleType>();
		}
		return rules;
	}

}
