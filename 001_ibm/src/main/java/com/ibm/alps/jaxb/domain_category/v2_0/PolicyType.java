package com.ibm.alps.jaxb.domain_category.v2_0;

import com.ibm.alps.jaxb.common.policybase.v2_3_3.PolicyBase;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The PolicyType contains a collection of Domain Categories.
 * 
 * <p>Java class for PolicyType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="PolicyType">
 *   &lt;complexContent>
 *     &lt;extension base="cml:PolicyBase">
 *       &lt;sequence maxOccurs="unbounded" minOccurs="0">
 *         &lt;element ref="{http://www.iss.net/cml/alps/domain_category}DomainCategoryObject"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 * @see PolicyBase
 * @see DomainCategoryObjectType
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PolicyType", propOrder =
{"domainCategoryObjects"})
public class PolicyType
        extends PolicyBase
{
    // Each entry marshals as a repeated DomainCategoryObject element with no wrapper, and an empty
    // list writes nothing, matching minOccurs 0. With field access, the propOrder entry must equal
    // this field name.
    @XmlElement(name = "DomainCategoryObject")
    protected List<DomainCategoryObjectType> domainCategoryObjects;

    /**
     * Gets the value of the domainCategoryObjects property.
     * 
     * <p> This accessor method returns a reference to the live list
     * of Domain Category Objects contained in this object, not a snapshot.
     * Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the property object.
     * 
     * @return This accessor method returns a reference to the live list
     *         of Domain Category Objects contained in this object.
     * 
     */
    public List<DomainCategoryObjectType> getDomainCategoryObjects()
    {
        // Lazily created so the getter never returns null. A document with no DomainCategoryObject
        // leaves the field null until first access.
        if (domainCategoryObjects == null)
            domainCategoryObjects = new ArrayList<DomainCategoryObjectType>();
        return domainCategoryObjects;
    }
}
