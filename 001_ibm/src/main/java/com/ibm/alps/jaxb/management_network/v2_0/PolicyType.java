package com.ibm.alps.jaxb.management_network.v2_0;

import com.ibm.alps.jaxb.common.policybase.v2_3_3.PolicyBase;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for PolicyType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="PolicyType">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.iss.net/cml/Core/PolicyBase}PolicyBase">
 *       &lt;sequence>
 *         &lt;element name="Config" type="{http://www.iss.net/cml/alps/management_network}ConfigType"/>
 *         &lt;element name="DNS" type="{http://www.iss.net/cml/alps/management_network}DNSType"/>
 *         &lt;element name="MgmtInterface" type="{http://www.iss.net/cml/alps/management_network}MgmtInterfaceType" maxOccurs="unbounded"/>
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
    "config",
    "dns",
    "mgmtInterfaces"
})
public class PolicyType
    extends PolicyBase
{

    // propOrder fixes the output order as Config, DNS, MgmtInterface, matching the schema
    // sequence. A renamed field must also be renamed in propOrder, or building the JAXB context
    // fails.
    @XmlElement(name = "Config", required = true)
    protected ConfigType config;
    @XmlElement(name = "DNS", required = true)
    protected DNSType dns;
    // The schema needs at least one MgmtInterface. An empty list marshals to no elements, so the
    // document fails validation unless callers add an entry.
    @XmlElement(name = "MgmtInterface", required = true)
    protected List<MgmtInterfaceType> mgmtInterfaces;

    /**
     * Gets the value of the config property.
     * 
     * @return
     *     possible object is
     *     {@link ConfigType }
     *     
     */
    public ConfigType getConfig() {
        return config;
    }

    /**
     * Sets the value of the config property.
     * 
     * @param value
     *     allowed object is
     *     {@link ConfigType }
     *     
     */
    public void setConfig(ConfigType value) {
        this.config = value;
    }

    /**
     * Gets the value of the dns property.
     * 
     * @return
     *     possible object is
     *     {@link DNSType }
     *     
     */
    public DNSType getDNS() {
        return dns;
    }

    /**
     * Sets the value of the dns property.
     * 
     * @param value
     *     allowed object is
     *     {@link DNSType }
     *     
     */
    public void setDNS(DNSType value) {
        this.dns = value;
    }

    /**
     * Gets the value of the mgmtInterfaces property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the mgmtInterfaces property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getMgmtInterfaces().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link MgmtInterfaceType }
     * 
     * 
     */
    public List<MgmtInterfaceType> getMgmtInterfaces() {
        // The list is created lazily on first read, so this getter never returns null. Callers
        // change the returned list in place because there is no setter to replace it.
        if (mgmtInterfaces == null) {
            mgmtInterfaces = new ArrayList<MgmtInterfaceType>();
        }
        return this.mgmtInterfaces;
    }

}
