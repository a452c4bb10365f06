/*
 * Binds the snmp element as two optional attributes and two version-specific child elements, which
 * are written in the propOrder sequence: snmpv1v2c, then snmpv3.
 */
package com.ibm.identity.jaxb.snmpd;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Snmp complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Snmp", propOrder =
{ "snmpv1v2c", "snmpv3" })
public class Snmp
{
    // Wrapper types let an absent attribute stay null on read and be left out on write.
    @XmlAttribute(name = "enabled")
    protected Boolean enabled;

    @XmlAttribute(name = "port")
    protected Long port;

    @XmlElement(name = "snmpv1v2c")
    protected Snmpv1V2C snmpv1v2c;

    // Either child may be absent on its own; nothing here requires one or both of them.
    @XmlElement(name = "snmpv3")
    protected Snmpv3 snmpv3;

    // Returns null when the document has no enabled attribute, so check for null before unboxing.
    public Boolean isEnabled()
    {
        return this.enabled;
    }

    public void setEnabled(Boolean value)
    {
        this.enabled = value;
    }

    public Long getPort()
    {
        return this.port;
    }

    public void setPort(Long value)
    {
        this.port = value;
    }

    public Snmpv1V2C getSnmpv1V2C()
    {
        return this.snmpv1v2c;
    }

    public void setSnmpv1V2C(Snmpv1V2C value)
    {
        this.snmpv1v2c = value;
    }

    public Snmpv3 getSnmpv3()
    {
        return this.snmpv3;
    }

    public void setSnmpv3(Snmpv3 value)
    {
        this.snmpv3 = value;
    }
}
