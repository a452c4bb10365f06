/*
 * Holds one network address with its mask as a required Value attribute, beside the adapter, VLAN
 * and naming fields inherited from AddressObjectType; JAXB binds the field directly.
 */
package com.ibm.alps.jaxb.addr_mask.v2_0;

import com.ibm.alps.jaxb.common.alps.v2_0_0.AddressObjectType;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.NormalizedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * 
 * A single network address with its mask.
 * 
 * 
 * <p>Java class for MaskAddressObjectType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MaskAddressObjectType")
public class MaskAddressObjectType extends AddressObjectType
{
    /**
     * NormalizedStringAdapter replaces each tab, carriage return and line feed with a space when
     * reading; setValue does no check, so null can still be stored.
     */
    @XmlAttribute(name = "Value", required = true)
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    @XmlSchemaType(name = "normalizedString")
    protected String value;

    public String getValue()
    {
        return this.value;
    }

    public void setValue(String value)
    {
        this.value = value;
    }
}
