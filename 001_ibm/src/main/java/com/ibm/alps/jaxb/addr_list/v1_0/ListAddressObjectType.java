/*
 * Carries one list entry as XML attributes that JAXB reads and writes through the fields, on top
 * of the named-entity attributes it inherits. String attributes pass through whitespace
 * normalization, and the two flags pass through a boolean adapter. Each getter returns its field
 * as stored, except the VLAN range, which reads as "0" when absent.
 */
package com.ibm.alps.jaxb.addr_list.v1_0;

import com.ibm.alps.jaxb.common.alps.v2_0_0.NamedEntityType;
import com.ibm.mesa.core.jaxb.BooleanAdapter;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.NormalizedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * 
 * A single List entry.
 * 
 * 
 * <p>Java class for ListAddressObjectType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ListAddressObjectType")
public class ListAddressObjectType extends NamedEntityType
{
    /**
     * Normalized on unmarshal, so tabs and line breaks become spaces; null when the attribute is
     * missing.
     */
    @XmlAttribute(name = "Adapters")
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    protected String adapters;
    
    @XmlAttribute(name = "VLANIdRange")
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    protected String vlanIdRange;

    @XmlAttribute(name = "Value")
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    @XmlSchemaType(name = "normalizedString")
    protected String value;

    /**
     * Boxed so that a missing attribute stays null instead of false.
     */
    @XmlAttribute(name = "ExcludeAddresses")
    @XmlJavaTypeAdapter(BooleanAdapter.class)
    @XmlSchemaType(name = "boolean")
    protected Boolean excludeAddresses;

    @XmlAttribute(name = "ExcludeVlans")
    @XmlJavaTypeAdapter(BooleanAdapter.class)
    @XmlSchemaType(name = "boolean")
    protected Boolean excludeVlans;

    public String getAdapters()
    {
        return this.adapters;
    }

    public void setAdapters(String value)
    {
        this.adapters = value;
    }

    public String getVLANIdRange()
    {
        // The default applies only on read: the field stays null, so marshalling still omits the
        // attribute.
        if (vlanIdRange == null)
        {
            return "0";
        }
        else
        {
            return vlanIdRange;
        }
    }

    public void setVLANIdRange(String value)
    {
        this.vlanIdRange = value;
    }

    public String getValue()
    {
        return this.value;
    }

    public void setValue(String value)
    {
        this.value = value;
    }

    /**
     * Returns null when the attribute was absent, so unboxing straight into a boolean throws.
     */
    public Boolean isExcludeAddresses()
    {
        return this.excludeAddresses;
    }

    public void setExcludeAddresses(Boolean value)
    {
        this.excludeAddresses = value;
    }

    public Boolean isExcludeVlans()
    {
        return this.excludeVlans;
    }

    public void setExcludeVlans(Boolean value)
    {
        this.excludeVlans = value;
    }
}
