package com.ibm.alps.jaxb.common.policybase.v2_3_3;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for PolicyBase complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="PolicyBase">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.iss.net/cml/Core/DocumentBase}DocumentBase">
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PolicyBase")
public abstract class PolicyBase
    extends DocumentBase
{
}
