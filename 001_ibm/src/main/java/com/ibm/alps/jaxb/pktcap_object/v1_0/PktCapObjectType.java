package com.ibm.alps.jaxb.pktcap_object.v1_0;

import com.ibm.alps.jaxb.common.alps.v2_0_0.NamedEntityType;
import com.ibm.mesa.core.jaxb.LongAdapter;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * FIELD access binds the fields directly. Both attributes are marked required but start null, and
 * nothing here checks that they are set.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PktCapObjectType")
public class PktCapObjectType extends NamedEntityType {

    @XmlAttribute(name = "CaptureType", required = true)
    protected CaptureTypeType captureType;
    /**
     * MaxPackets text is converted by LongAdapter. getMaxPackets returns null when unset, so
     * unboxing it throws NullPointerException.
     */
    @XmlAttribute(name = "MaxPackets", required = true)
    @XmlJavaTypeAdapter(LongAdapter.class)
    protected Long maxPackets;

    /**
     * Gets the value of the captureType property.
     *
     * @return possible object is {@link CaptureTypeType }
     */
    public CaptureTypeType getCaptureType() {
        return captureType;
    }

    /**
     * Sets the value of the captureType property.
     *
     * @param value allowed object is {@link CaptureTypeType }
     */
    public void setCaptureType(CaptureTypeType value) {
        this.captureType = value;
    }

    /**
     * Gets the value of the maxPackets property.
     *
     * @return possible object is {@link Long }
     */
    public Long getMaxPackets() {
        return maxPackets;
    }

    /**
     * Sets the value of the maxPackets property.
     *
     * @param value allowed object is {@link Long }
     */
    public void setMaxPackets(Long value) {
        this.maxPackets = value;
    }

}
