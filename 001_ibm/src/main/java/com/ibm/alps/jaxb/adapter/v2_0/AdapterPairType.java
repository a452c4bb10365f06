package com.ibm.alps.jaxb.adapter.v2_0;

import com.ibm.alps.jaxb.common.alps.v2_0_0.EntityType;
import com.ibm.mesa.core.jaxb.BooleanAdapter;
import com.ibm.mesa.core.jaxb.LongAdapter;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.NormalizedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>Java class for AdapterPairType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AdapterPairType")
public class AdapterPairType
    extends EntityType
{

    /**
     * Every field is bound through XmlAccessType.FIELD, so JAXB reads and writes these fields
     * directly and never calls the getters below. A default that a getter supplies for a null
     * field is therefore never written out, and an absent attribute stays absent on the next
     * marshal. required = true here and on Port1 and Port2 does not stop unmarshalling: without
     * schema validation on the unmarshaller, a missing attribute still leaves the field null.
     */
    @XmlAttribute(name = "Enable", required = true)
    @XmlJavaTypeAdapter(BooleanAdapter.class)
    @XmlSchemaType(name = "boolean")
    protected Boolean enable;
    /**
     * NormalizedStringAdapter turns each tab, carriage return and line feed into a space when
     * reading XML. It does not trim or collapse spaces, and marshal passes the string through
     * unchanged.
     */
    @XmlAttribute(name = "CardID")
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    protected String cardID;
    @XmlAttribute(name = "Alias4")
    @XmlJavaTypeAdapter(BooleanAdapter.class)
    @XmlSchemaType(name = "boolean")
    protected Boolean alias4;
    @XmlAttribute(name = "Address4")
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    @XmlSchemaType(name = "normalizedString")
    protected String address4;
    @XmlAttribute(name = "Netmask4")
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    @XmlSchemaType(name = "normalizedString")
    protected String netmask4;
    @XmlAttribute(name = "Gateway4")
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    @XmlSchemaType(name = "normalizedString")
    protected String gateway4;
    @XmlAttribute(name = "Alias6")
    @XmlJavaTypeAdapter(BooleanAdapter.class)
    @XmlSchemaType(name = "boolean")
    protected Boolean alias6;
    @XmlAttribute(name = "Address6")
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    @XmlSchemaType(name = "normalizedString")
    protected String address6;
    @XmlAttribute(name = "Netmask6")
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    @XmlSchemaType(name = "normalizedString")
    protected String netmask6;
    @XmlAttribute(name = "Gateway6")
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    @XmlSchemaType(name = "normalizedString")
    protected String gateway6;
    /**
     * MTU has no default, so getMTU returns null when the attribute is absent; callers must check
     * for null before unboxing.
     */
    @XmlAttribute(name = "MTU")
    @XmlJavaTypeAdapter(LongAdapter.class)
    protected Long mtu;
    @XmlAttribute(name = "Port1", required = true)
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    protected String port1;
    @XmlAttribute(name = "SpeedDuplexSettings1")
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    protected String speedDuplexSettings1;
    @XmlAttribute(name = "Port2", required = true)
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    protected String port2;
    @XmlAttribute(name = "SpeedDuplexSettings2")
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    protected String speedDuplexSettings2;
    @XmlAttribute(name = "UnanalyzedPolicy")
    protected UnanalyzedPolicyType unanalyzedPolicy;
    @XmlAttribute(name = "PropagateLink")
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    protected String propagateLink;
    @XmlAttribute(name = "InspectionMode")
    protected InspectionModeType inspectionMode;
    @XmlAttribute(name = "Port1KillDestination")
    protected KillPortDestinationSType port1KillDestination;
    @XmlAttribute(name = "Port2KillDestination")
    protected KillPortDestinationSType port2KillDestination;
    @XmlAttribute(name = "HAModeEnabled")
    @XmlJavaTypeAdapter(BooleanAdapter.class)
    @XmlSchemaType(name = "boolean")
    protected Boolean haModeEnabled;
    @XmlAttribute(name = "FailMode")
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    protected String failMode;

    /**
     * Gets the value of the enable property.
     * 
     */
    public Boolean isEnable() {
        // Returns the raw field. It is null when the Enable attribute was absent or never set, so
        // unboxing it into a boolean can throw NullPointerException.
        return enable;
    }

    /**
     * Sets the value of the enable property.
     * 
     */
    public void setEnable(Boolean value) {
        this.enable = value;
    }

    /**
     * Gets the value of the cardID property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCardID() {
        return cardID;
    }

    /**
     * Sets the value of the cardID property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCardID(String value) {
        this.cardID = value;
    }

    /**
     * Gets the value of the alias4 property.
     * 
     */
    public Boolean isAlias4() {
        // As with isEnable, no default is applied here. Null means the attribute was absent, and
        // the same holds for isAlias6.
        return alias4;
    }

    /**
     * Sets the value of the alias4 property.
     * 
     */
    public void setAlias4(Boolean value) {
        this.alias4 = value;
    }

    /**
     * Gets the value of the address4 property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAddress4() {
        return address4;
    }

    /**
     * Sets the value of the address4 property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAddress4(String value) {
        this.address4 = value;
    }

    /**
     * Gets the value of the netmask4 property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNetmask4() {
        return netmask4;
    }

    /**
     * Sets the value of the netmask4 property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNetmask4(String value) {
        this.netmask4 = value;
    }

    /**
     * Gets the value of the gateway4 property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getGateway4() {
        return gateway4;
    }

    /**
     * Sets the value of the gateway4 property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setGateway4(String value) {
        this.gateway4 = value;
    }

    /**
     * Gets the value of the alias6 property.
     * 
     */
    public Boolean isAlias6() {
        return alias6;
    }

    /**
     * Sets the value of the alias6 property.
     * 
     */
    public void setAlias6(Boolean value) {
        this.alias6 = value;
    }

    /**
     * Gets the value of the address6 property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAddress6() {
        return address6;
    }

    /**
     * Sets the value of the address6 property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAddress6(String value) {
        this.address6 = value;
    }

    /**
     * Gets the value of the netmask6 property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNetmask6() {
        return netmask6;
    }

    /**
     * Sets the value of the netmask6 property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNetmask6(String value) {
        this.netmask6 = value;
    }

    /**
     * Gets the value of the gateway6 property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getGateway6() {
        return gateway6;
    }

    /**
     * Sets the value of the gateway6 property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setGateway6(String value) {
        this.gateway6 = value;
    }

    /**
     * Gets the value of the mtu property.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getMTU() {
        return mtu;
    }

    /**
     * Sets the value of the mtu property.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setMTU(Long value) {
        this.mtu = value;
    }

    /**
     * Gets the value of the port1 property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPort1() {
        return port1;
    }

    /**
     * Sets the value of the port1 property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPort1(String value) {
        this.port1 = value;
    }

    /**
     * Gets the value of the speedDuplexSettings1 property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSpeedDuplexSettings1() {
        // "Auto" is returned for a null field but never stored. setSpeedDuplexSettings1(null)
        // therefore restores the default, and the marshalled XML then carries no
        // SpeedDuplexSettings1 attribute. An empty string is not null and is returned as is.
        if (speedDuplexSettings1 == null) {
            return "Auto";
        } else {
            return speedDuplexSettings1;
        }
    }

    /**
     * Sets the value of the speedDuplexSettings1 property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSpeedDuplexSettings1(String value) {
        this.speedDuplexSettings1 = value;
    }

    /**
     * Gets the value of the port2 property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPort2() {
        return port2;
    }

    /**
     * Sets the value of the port2 property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPort2(String value) {
        this.port2 = value;
    }

    /**
     * Gets the value of the speedDuplexSettings2 property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSpeedDuplexSettings2() {
        // Same default rule as port 1, applied separately to this port.
        if (speedDuplexSettings2 == null) {
            return "Auto";
        } else {
            return speedDuplexSettings2;
        }
    }

    /**
     * Sets the value of the speedDuplexSettings2 property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSpeedDuplexSettings2(String value) {
        this.speedDuplexSettings2 = value;
    }

    /**
     * Gets the value of the unanalyzedPolicy property.
     *
     * @return
     *     possible object is
     *     {@link UnanalyzedPolicyType }
     *     
     */
    public UnanalyzedPolicyType getUnanalyzedPolicy() {
        // FORWARD is returned when the field is unset. The field stays null, so marshalling does
        // not write the default out.
        if (unanalyzedPolicy == null) {
            return UnanalyzedPolicyType.FORWARD;
        } else {
            return unanalyzedPolicy;
        }
    }

    /**
     * Sets the value of the unanalyzedPolicy property.
     *
     * @param value
     *     allowed object is
     *     {@link UnanalyzedPolicyType }
     *     
     */
    public void setUnanalyzedPolicy(UnanalyzedPolicyType value) {
        this.unanalyzedPolicy = value;
    }

    /**
     * Gets the value of the propagateLink property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPropagateLink() {
        // "Auto" is returned when the field is unset, as with the speed and duplex settings. Any
        // other string is returned unchanged.
        if (propagateLink == null) {
            return "Auto";
        } else {
            return propagateLink;
        }
    }

    /**
     * Sets the value of the propagateLink property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPropagateLink(String value) {
        this.propagateLink = value;
    }

    /**
     * Gets the value of the inspectionMode property.
     *
     * @return
     *     possible object is
     *     {@link InspectionModeType }
     *     
     */
    public InspectionModeType getInspectionMode() {
        // INLINE is returned when the field is unset. It is not stored, so the InspectionMode
        // attribute stays absent on marshal.
        if (inspectionMode == null) {
            return InspectionModeType.INLINE;
        } else {
            return inspectionMode;
        }
    }

    /**
     * Sets the value of the inspectionMode property.
     *
     * @param value
     *     allowed object is
     *     {@link InspectionModeType }
     *     
     */
    public void setInspectionMode(InspectionModeType value) {
        this.inspectionMode = value;
    }

    /**
     * Gets the value of the port1KillDestination property.
     *
     * @return
     *     possible object is
     *     {@link KillPortDestinationSType }
     *     
     */
    public KillPortDestinationSType getPort1KillDestination() {
        // THIS_PORT is returned when the field is unset. Each port's kill destination defaults on
        // its own, so setting one does not affect the other.
        if (port1KillDestination == null) {
            return KillPortDestinationSType.THIS_PORT;
        } else {
            return port1KillDestination;
        }
    }

    /**
     * Sets the value of the port1KillDestination property.
     *
     * @param value
     *     allowed object is
     *     {@link KillPortDestinationSType }
     *     
     */
    public void setPort1KillDestination(KillPortDestinationSType value) {
        this.port1KillDestination = value;
    }

    /**
     * Gets the value of the port2KillDestination property.
     *
     * @return
     *     possible object is
     *     {@link KillPortDestinationSType }
     *     
     */
    public KillPortDestinationSType getPort2KillDestination() {
        if (port2KillDestination == null) {
            return KillPortDestinationSType.THIS_PORT;
        } else {
            return port2KillDestination;
        }
    }

    /**
     * Sets the value of the port2KillDestination property.
     *
     * @param value
     *     allowed object is
     *     {@link KillPortDestinationSType }
     *     
     */
    public void setPort2KillDestination(KillPortDestinationSType value) {
        this.port2KillDestination = value;
    }

    /**
     * Unlike the other Boolean getters, this one returns a primitive, so callers never see null.
     * The unset default comes from parsing "false" with the same BooleanAdapter that reads the
     * attribute, which keeps it consistent with how that adapter reads XML text.
     */
    public boolean isHAModeEnabled() {
        if (haModeEnabled == null) {
            return new BooleanAdapter().unmarshal("false");
        } else {
            return haModeEnabled;
        }
    }

    /**
     * Sets the value of the haModeEnabled property.
     *
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setHAModeEnabled(Boolean value) {
        // Passing null brings back the false default on read and drops the HAModeEnabled attribute
        // on marshal.
        this.haModeEnabled = value;
    }

    /**
     * Gets the value of the failMode property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFailMode() {
        // "Auto" is returned when the field is unset. It is not stored, so marshalling omits
        // FailMode.
        if (failMode == null) {
            return "Auto";
        } else {
            return failMode;
        }
    }

    /**
     * Sets the value of the failMode property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFailMode(String value) {
        this.failMode = value;
    }

}
