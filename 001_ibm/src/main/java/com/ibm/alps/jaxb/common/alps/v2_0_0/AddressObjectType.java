package com.ibm.alps.jaxb.common.alps.v2_0_0;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.NormalizedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>Java class for AddressObjectType complex type: a named address, optionally limited to
 * adapters and VLANs.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="AddressObjectType">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.iss.net/cml/alps/common/2.0.0}NamedEntityType">
 *       &lt;attribute name="Adapters" type="{http://www.w3.org/2001/XMLSchema}normalizedString" />
 *       &lt;attribute name="VLANId" type="{http://www.w3.org/2001/XMLSchema}normalizedString" />
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AddressObjectType")
public class AddressObjectType
    extends NamedEntityType
{

    @XmlAttribute(name = "Adapters")
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    protected String adapters;
    // A list of VLAN numbers such as "1,2,3"; null when the attribute is absent.
    @XmlAttribute(name = "VLANId")
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    protected String vlanId;

    public String getAdapters()
    {
        return adapters;
    }

    public void setAdapters(String value)
    {
        this.adapters = value;
    }

    public String getVLANId()
    {
        return vlanId;
    }

    public void setVLANId(String value)
    {
        this.vlanId = value;
    }

}
