package com.ibm.alps.jaxb.cert_authority.v2_0;

import com.ibm.alps.jaxb.common.policybase.v2_3_3.PolicyBase;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * policy-base (RealityGuard) Policy
 * 
 * <p>Java class for PolicyType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="PolicyType">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.iss.net/cml/Core/PolicyBase}policy-base">
 *       &lt;sequence>
 *         &lt;element name="CertAuthorities" type="{http://www.iss.net/cml/alps/cert_authority}CertAuthoritiesType" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PolicyType", propOrder = {
    "certAuthorities"
})
public class PolicyType
    extends PolicyBase
{

    // This stays null until the getter runs or unmarshalling fills it. With minOccurs 0, a null or
    // empty list writes no CertAuthorities elements.
    @XmlElement(name = "CertAuthorities")
    protected List<CertAuthoritiesType> certAuthorities;

    /**
     * Gets the value of the certAuthorities property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the certAuthorities property.
     * 
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getCertAuthorities().add(newItem);
     * </pre>
     * 
     * 
     * <p>Objects of the following type(s) are allowed in the list
     * {@link com.ibm.alps.jaxb.cert_authority.v2_0.CertAuthoritiesType }
     * 
     * 
     */
    public List<CertAuthoritiesType> getCertAuthorities() {
        // Lazy creation means the getter never returns null, even when the input held no
        // authorities.
        if (certAuthorities == null) {
            certAuthorities = new ArrayList<CertAuthoritiesType>();
        }
        // The field itself is returned. Changes made by callers are written on the next marshal.
        return this.certAuthorities;
    }

}
