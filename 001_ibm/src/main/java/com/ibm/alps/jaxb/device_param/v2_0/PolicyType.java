package com.ibm.alps.jaxb.device_param.v2_0;

import com.ibm.alps.jaxb.common.policybase.v2_3_3.PolicyBase;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The PolicyType contains a collection of Tuning Parameters.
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
 *         &lt;element ref="{http://www.iss.net/cml/alps/device_params}TuningParameter"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 * @see PolicyBase
 * @see TuningParameterType
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PolicyType", propOrder =
{"tuningParameters"})
public class PolicyType
        extends PolicyBase
{
    // Each entry marshals as a repeated TuningParameter element with no wrapper, and an empty list
    // writes nothing, matching minOccurs 0. Because access is by field, the propOrder entry must
    // equal this field name.
    @XmlElement(name = "TuningParameter")
    protected List<TuningParameterType> tuningParameters;

    /**
     * Gets the value of the tuningParameters property.
     * 
     * <p> This accessor method returns a reference to the live list
     * of Tuning Parameters contained in this object, not a snapshot.
     * Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the property object.
     * 
     * @return This accessor method returns a reference to the live list
     *         of Tuning Parameters contained in this object.
     * 
     */
    public List<TuningParameterType> getTuningParameters()
    {
        // Lazily created so the getter never returns null. A document with no TuningParameter
        // leaves the field null until first access.
        if (tuningParameters == null)
            tuningParameters = new ArrayList<TuningParameterType>();
        return tuningParameters;
    }
}
