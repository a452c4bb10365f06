/*
 * Holds one address range as a required Value attribute; adapter, VLAN and name fields come from
 * AddressObjectType and its bases, and JAXB reads and writes the field directly.
 */
package com.ibm.alps.jaxb.addr_range.v2_0;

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
 * A single range of addresses.
 * 
 * 
 * <p>Java class for RangeAddressObjectType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RangeAddressObjectType")
public class RangeAddressObjectType extends AddressObjectType
{
    /**
     * Tabs, carriage returns and line feeds become spaces on unmarshal through
     * NormalizedStringAdapter; the required flag is not checked by setValue, which stores null as
     * given.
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
