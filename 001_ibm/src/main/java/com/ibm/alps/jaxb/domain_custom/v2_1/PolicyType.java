package com.ibm.alps.jaxb.domain_custom.v2_1;

import com.ibm.alps.jaxb.common.policybase.v2_3_3.PolicyBase;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The PolicyType contains a collection of Domain Custom Objects.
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
 *         &lt;element ref="{http://www.iss.net/cml/alps/domain_custom}DomainCustomObject"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 * @see PolicyBase
 * @see DomainCustomObjectType
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PolicyType", propOrder =
{"domainCustomObjects"})
public class PolicyType
        extends PolicyBase
{
    // Each entry marshals as a repeated DomainCustomObject element with no wrapper, and an empty
    // list writes nothing, matching minOccurs 0. With field access, the propOrder entry must equal
    // this field name.
    @XmlElement(name = "DomainCustomObject")
    protected List<DomainCustomObjectType> domainCustomObjects;

    /**
     * Gets the value of the domainCustomObjects property.
     * 
     * <p> This accessor method returns a reference to the live list
     * of Domain Custom Objects contained in this object, not a snapshot.
     * Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the property object.
     * 
     * @return This accessor method returns a reference to the live list
     *         of Domain Custom Objects contained in this object.
     * 
     */
    public List<DomainCustomObjectType> getDomainCustomObjects()
    {
        // Lazily created so the getter never returns null. A document with no DomainCustomObject
        // leaves the field null until first access.
        if (domainCustomObjects == null)
            domainCustomObjects = new ArrayList<DomainCustomObjectType>();
        return domainCustomObjects;
    }
}
