package com.ibm.alps.jaxb.quarantine_object.v1_0;

import com.ibm.alps.jaxb.common.alps.v2_0_0.NamedEntityType;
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
 * FIELD access binds the fields directly, so the getter defaults never reach output. A Boolean
 * left null is written as no attribute, not as "false".
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "QuarantineObjectType")
public class QuarantineObjectType extends NamedEntityType {

    /**
     * On unmarshal NormalizedStringAdapter turns each tab, carriage return and line feed into a
     * space. It does not trim or collapse runs, so "a\t\tb" becomes "a  b".
     */
    @XmlAttribute(name = "QuarantineType", required = true)
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    @XmlSchemaType(name = "normalizedString")
    protected String quarantineType;
    /**
     * Duration, like RateLimit, is marked required, but the field starts null and nothing here
     * enforces that it is set. Its text passes through LongAdapter.
     */
    @XmlAttribute(name = "Duration", required = true)
    @XmlJavaTypeAdapter(LongAdapter.class)
    protected Long duration;
    /**
     * The optional boolean attributes from here through EHostPort go through BooleanAdapter and
     * stay null when absent. Their is-getters substitute the adapter's result for "false".
     */
    @XmlAttribute(name = "QuarantineVictimAddress")
    @XmlJavaTypeAdapter(BooleanAdapter.class)
    @XmlSchemaType(name = "boolean")
    protected Boolean quarantineVictimAddress;
    @XmlAttribute(name = "QuarantineVictimPort")
    @XmlJavaTypeAdapter(BooleanAdapter.class)
    @XmlSchemaType(name = "boolean")
    protected Boolean quarantineVictimPort;
    @XmlAttribute(name = "QuarantineIntruderAddress")
    @XmlJavaTypeAdapter(BooleanAdapter.class)
    @XmlSchemaType(name = "boolean")
    protected Boolean quarantineIntruderAddress;
    @XmlAttribute(name = "QuarantineIntruderPort")
    @XmlJavaTypeAdapter(BooleanAdapter.class)
    @XmlSchemaType(name = "boolean")
    protected Boolean quarantineIntruderPort;
    @XmlAttribute(name = "IcmpType")
    @XmlJavaTypeAdapter(BooleanAdapter.class)
    @XmlSchemaType(name = "boolean")
    protected Boolean icmpType;
    @XmlAttribute(name = "IcmpCode")
    @XmlJavaTypeAdapter(BooleanAdapter.class)
    @XmlSchemaType(name = "boolean")
    protected Boolean icmpCode;
    @XmlAttribute(name = "IssueId")
    @XmlJavaTypeAdapter(BooleanAdapter.class)
    @XmlSchemaType(name = "boolean")
    protected Boolean issueId;
    @XmlAttribute(name = "CHostAddress")
    @XmlJavaTypeAdapter(BooleanAdapter.class)
    @XmlSchemaType(name = "boolean")
    protected Boolean cHostAddress;
    @XmlAttribute(name = "RHostAddress")
    @XmlJavaTypeAdapter(BooleanAdapter.class)
    @XmlSchemaType(name = "boolean")
    protected Boolean rHostAddress;
    @XmlAttribute(name = "RUrl")
    @XmlJavaTypeAdapter(BooleanAdapter.class)
    @XmlSchemaType(name = "boolean")
    protected Boolean rUrl;
    @XmlAttribute(name = "MIntruderAddress")
    @XmlJavaTypeAdapter(BooleanAdapter.class)
    @XmlSchemaType(name = "boolean")
    protected Boolean mIntruderAddress;
    @XmlAttribute(name = "MIntruderPort")
    @XmlJavaTypeAdapter(BooleanAdapter.class)
    @XmlSchemaType(name = "boolean")
    protected Boolean mIntruderPort;
    @XmlAttribute(name = "MVictimAddress")
    @XmlJavaTypeAdapter(BooleanAdapter.class)
    @XmlSchemaType(name = "boolean")
    protected Boolean mVictimAddress;
    @XmlAttribute(name = "MVictimPort")
    @XmlJavaTypeAdapter(BooleanAdapter.class)
    @XmlSchemaType(name = "boolean")
    protected Boolean mVictimPort;
    @XmlAttribute(name = "MUri")
    @XmlJavaTypeAdapter(BooleanAdapter.class)
    @XmlSchemaType(name = "boolean")
    protected Boolean mUri;
    @XmlAttribute(name = "EHostAddress")
    @XmlJavaTypeAdapter(BooleanAdapter.class)
    @XmlSchemaType(name = "boolean")
    protected Boolean eHostAddress;
    @XmlAttribute(name = "EHostPort")
    @XmlJavaTypeAdapter(BooleanAdapter.class)
    @XmlSchemaType(name = "boolean")
    protected Boolean eHostPort;
    /**
     * RateLimit is converted through LongAdapter. getRateLimit returns null if it was never set,
     * so unboxing the result directly throws.
     */
    @XmlAttribute(name = "RateLimit", required = true)
    @XmlJavaTypeAdapter(LongAdapter.class)
    protected Long rateLimit;

    /**
     * Gets the value of the quarantineType property.
     *
     * @return possible object is {@link String }
     */
    public String getQuarantineType() {
        return quarantineType;
    }

    /**
     * Sets the value of the quarantineType property.
     *
     * @param value allowed object is {@link String }
     */
    public void setQuarantineType(String value) {
        // The setter stores the value as given; normalization happens only when reading XML.
        this.quarantineType = value;
    }

    /**
     * Gets the value of the duration property.
     *
     * @return possible object is {@link Long }
     */
    public Long getDuration() {
        return duration;
    }

    /**
     * Sets the value of the duration property.
     *
     * @param value allowed object is {@link Long }
     */
    public void setDuration(Long value) {
        this.duration = value;
    }

    /**
     * Gets the value of the quarantineVictimAddress property.
     *
     * @return possible object is {@link Boolean }
     */
    public boolean isQuarantineVictimAddress() {
        // Each call builds a fresh adapter. An absent attribute therefore reads the same as one
        // written "false" in the XML, and callers cannot tell the two apart.
        if (quarantineVictimAddress == null) {
            return new BooleanAdapter().unmarshal("false");
        } else {
            // This unboxing depends on the null check above; without it a never-set field would
            // throw NullPointerException.
            return quarantineVictimAddress;
        }
    }

    /**
     * Sets the value of the quarantineVictimAddress property.
     *
     * @param value allowed object is {@link Boolean }
     */
    public void setQuarantineVictimAddress(Boolean value) {
        // Null clears the attribute, so it is omitted when marshalled and the getter falls back to
        // its default.
        this.quarantineVictimAddress = value;
    }

    /**
     * Gets the value of the quarantineVictimPort property.
     *
     * @return possible object is {@link Boolean }
     */
    public boolean isQuarantineVictimPort() {
        // Same default as isQuarantineVictimAddress; the field itself keeps its null.
        if (quarantineVictimPort == null) {
            return new BooleanAdapter().unmarshal("false");
        } else {
            return quarantineVictimPort;
        }
    }

    /**
     * Sets the value of the quarantineVictimPort property.
     *
     * @param value allowed object is {@link Boolean }
     */
    public void setQuarantineVictimPort(Boolean value) {
        // As with setQuarantineVictimAddress, null removes the attribute from output.
        this.quarantineVictimPort = value;
    }

    /**
     * Gets the value of the quarantineIntruderAddress property.
     *
     * @return possible object is {@link Boolean }
     */
    public boolean isQuarantineIntruderAddress() {
        // A missing QuarantineIntruderAddress yields the adapter's "false" result, never null.
        if (quarantineIntruderAddress == null) {
            return new BooleanAdapter().unmarshal("false");
        } else {
            return quarantineIntruderAddress;
        }
    }

    /**
     * Sets the value of the quarantineIntruderAddress property.
     *
     * @param value allowed object is {@link Boolean }
     */
    public void setQuarantineIntruderAddress(Boolean value) {
        this.quarantineIntruderAddress = value;
    }

    /**
     * Gets the value of the quarantineIntruderPort property.
     *
     * @return possible object is {@link Boolean }
     */
    public boolean isQuarantineIntruderPort() {
        // The null check must come before the return, which unboxes the field.
        if (quarantineIntruderPort == null) {
            return new BooleanAdapter().unmarshal("false");
        } else {
            return quarantineIntruderPort;
        }
    }

    /**
     * Sets the value of the quarantineIntruderPort property.
     *
     * @param value allowed object is {@link Boolean }
     */
    public void setQuarantineIntruderPort(Boolean value) {
        this.quarantineIntruderPort = value;
    }

    /**
     * Gets the value of the icmpType property.
     *
     * @return possible object is {@link Boolean }
     */
    public boolean isIcmpType() {
        // An absent IcmpType reads as the adapter's "false" result, the same as an explicit
        // IcmpType="false".
        if (icmpType == null) {
            return new BooleanAdapter().unmarshal("false");
        } else {
            return icmpType;
        }
    }

    /**
     * Sets the value of the icmpType property.
     *
     * @param value allowed object is {@link Boolean }
     */
    public void setIcmpType(Boolean value) {
        this.icmpType = value;
    }

    /**
     * Gets the value of the icmpCode property.
     *
     * @return possible object is {@link Boolean }
     */
    public boolean isIcmpCode() {
        // IcmpCode defaults exactly like IcmpType when absent.
        if (icmpCode == null) {
            return new BooleanAdapter().unmarshal("false");
        } else {
            return icmpCode;
        }
    }

    /**
     * Sets the value of the icmpCode property.
     *
     * @param value allowed object is {@link Boolean }
     */
    public void setIcmpCode(Boolean value) {
        this.icmpCode = value;
    }

    /**
     * Gets the value of the issueId property.
     *
     * @return possible object is {@link Boolean }
     */
    public boolean isIssueId() {
        // An unset IssueId falls back to the adapter's "false" result.
        if (issueId == null) {
            return new BooleanAdapter().unmarshal("false");
        } else {
            return issueId;
        }
    }

    /**
     * Sets the value of the issueId property.
     *
     * @param value allowed object is {@link Boolean }
     */
    public void setIssueId(Boolean value) {
        this.issueId = value;
    }

    /**
     * Gets the value of the cHostAddress property.
     *
     * @return possible object is {@link Boolean }
     */
    public boolean isCHostAddress() {
        // An absent CHostAddress gives the adapter's "false" result.
        if (cHostAddress == null) {
            return new BooleanAdapter().unmarshal("false");
        } else {
            return cHostAddress;
        }
    }

    /**
     * Sets the value of the cHostAddress property.
     *
     * @param value allowed object is {@link Boolean }
     */
    public void setCHostAddress(Boolean value) {
        this.cHostAddress = value;
    }

    /**
     * Gets the value of the rHostAddress property.
     *
     * @return possible object is {@link Boolean }
     */
    public boolean isRHostAddress() {
        // An absent RHostAddress gives the adapter's "false" result.
        if (rHostAddress == null) {
            return new BooleanAdapter().unmarshal("false");
        } else {
            return rHostAddress;
        }
    }

    /**
     * Sets the value of the rHostAddress property.
     *
     * @param value allowed object is {@link Boolean }
     */
    public void setRHostAddress(Boolean value) {
        this.rHostAddress = value;
    }

    /**
     * Gets the value of the rUrl property.
     *
     * @return possible object is {@link Boolean }
     */
    public boolean isRUrl() {
        // An absent RUrl gives the adapter's "false" result, while the field stays null.
        if (rUrl == null) {
            return new BooleanAdapter().unmarshal("false");
        } else {
            return rUrl;
        }
    }

    /**
     * Sets the value of the rUrl property.
     *
     * @param value allowed object is {@link Boolean }
     */
    public void setRUrl(Boolean value) {
        this.rUrl = value;
    }

    /**
     * Gets the value of the mIntruderAddress property.
     *
     * @return possible object is {@link Boolean }
     */
    public boolean isMIntruderAddress() {
        // An absent MIntruderAddress gives the same default as the other flags.
        if (mIntruderAddress == null) {
            return new BooleanAdapter().unmarshal("false");
        } else {
            return mIntruderAddress;
        }
    }

    /**
     * Sets the value of the mIntruderAddress property.
     *
     * @param value allowed object is {@link Boolean }
     */
    public void setMIntruderAddress(Boolean value) {
        this.mIntruderAddress = value;
    }

    /**
     * Gets the value of the mIntruderPort property.
     *
     * @return possible object is {@link Boolean }
     */
    public boolean isMIntruderPort() {
        // The same default applies when MIntruderPort is missing.
        if (mIntruderPort == null) {
            return new BooleanAdapter().unmarshal("false");
        } else {
            return mIntruderPort;
        }
    }

    /**
     * Sets the value of the mIntruderPort property.
     *
     * @param value allowed object is {@link Boolean }
     */
    public void setMIntruderPort(Boolean value) {
        this.mIntruderPort = value;
    }

    /**
     * Gets the value of the mVictimAddress property.
     *
     * @return possible object is {@link Boolean }
     */
    public boolean isMVictimAddress() {
        // The same default applies when MVictimAddress is missing.
        if (mVictimAddress == null) {
            return new BooleanAdapter().unmarshal("false");
        } else {
            return mVictimAddress;
        }
    }

    /**
     * Sets the value of the mVictimAddress property.
     *
     * @param value allowed object is {@link Boolean }
     */
    public void setMVictimAddress(Boolean value) {
        this.mVictimAddress = value;
    }

    /**
     * Gets the value of the mVictimPort property.
     *
     * @return possible object is {@link Boolean }
     */
    public boolean isMVictimPort() {
        // The same default applies when MVictimPort is missing.
        if (mVictimPort == null) {
            return new BooleanAdapter().unmarshal("false");
        } else {
            return mVictimPort;
        }
    }

    /**
     * Sets the value of the mVictimPort property.
     *
     * @param value allowed object is {@link Boolean }
     */
    public void setMVictimPort(Boolean value) {
        this.mVictimPort = value;
    }

    /**
     * Gets the value of the mUri property.
     *
     * @return possible object is {@link Boolean }
     */
    public boolean isMUri() {
        // The same default applies when MUri is missing.
        if (mUri == null) {
            return new BooleanAdapter().unmarshal("false");
        } else {
            return mUri;
        }
    }

    /**
     * Sets the value of the mUri property.
     *
     * @param value allowed object is {@link Boolean }
     */
    public void setMUri(Boolean value) {
        this.mUri = value;
    }

    /**
     * Gets the value of the eHostAddress property.
     *
     * @return possible object is {@link Boolean }
     */
    public boolean isEHostAddress() {
        // The same default applies when EHostAddress is missing.
        if (eHostAddress == null) {
            return new BooleanAdapter().unmarshal("false");
        } else {
            return eHostAddress;
        }
    }

    /**
     * Sets the value of the eHostAddress property.
     *
     * @param value allowed object is {@link Boolean }
     */
    public void setEHostAddress(Boolean value) {
        this.eHostAddress = value;
    }

    /**
     * Gets the value of the eHostPort property.
     *
     * @return possible object is {@link Boolean }
     */
    public boolean isEHostPort() {
        // This is the last flag with this default; a null EHostPort reads like "false".
        if (eHostPort == null) {
            return new BooleanAdapter().unmarshal("false");
        } else {
            return eHostPort;
        }
    }

    /**
     * Sets the value of the eHostPort property.
     *
     * @param value allowed object is {@link Boolean }
     */
    public void setEHostPort(Boolean value) {
        this.eHostPort = value;
    }

    /**
     * Gets the value of the rateLimit property.
     *
     * @return possible object is {@link Long }
     */
    public Long getRateLimit() {
        return rateLimit;
    }

    /**
     * Sets the value of the rateLimit property.
     *
     * @param value allowed object is {@link Long }
     */
    public void setRateLimit(Long value) {
        this.rateLimit = value;
    }

}
