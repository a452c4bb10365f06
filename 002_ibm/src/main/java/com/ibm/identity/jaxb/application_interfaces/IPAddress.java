/*
 * Maps one IP address element onto fields read from its attributes; type and mode4 go through the
 * AddressType and AddressMode enums. Numbers and the flag use wrapper types, so an absent
 * attribute leaves null rather than 0 or false. No field is checked against another here; the
 * address, netmask, prefix and gateway are kept exactly as given. Because access is by field, the
 * annotation names fix the XML form.
 */
package com.ibm.identity.jaxb.application_interfaces;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for IPAddress complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IPAddress")
public class IPAddress
{
    /**
     * A Long, so a missing id stays null.
     */
    @XmlAttribute(name = "id")
    protected Long id;

    @XmlAttribute(name = "type")
    protected AddressType type;

    /**
     * Read from the attribute "mode4" and typed by AddressMode.
     */
    @XmlAttribute(name = "mode4")
    protected AddressMode mode4;

    @XmlAttribute(name = "enabled")
    protected Boolean enabled;

    @XmlAttribute(name = "address")
    protected String address;

    /**
     * Plain text; its format is not checked here.
     */
    @XmlAttribute(name = "netmask")
    protected String netmask;

    /**
     * A Long alongside netmask; neither is derived from the other.
     */
    @XmlAttribute(name = "prefix")
    protected Long prefix;

    @XmlAttribute(name = "ipFqdn")
    protected String ipFqdn;

    @XmlAttribute(name = "gateway")
    protected String gateway;

    public Long getId()
    {
        return this.id;
    }

    public void setId(Long value)
    {
        this.id = value;
    }

    public AddressType getType()
    {
        return this.type;
    }

    public void setType(AddressType value)
    {
        this.type = value;
    }

    public AddressMode getMode4()
    {
        return this.mode4;
    }

    public void setMode4(AddressMode value)
    {
        this.mode4 = value;
    }

    /**
     * Returns a Boolean that is null when the attribute is absent; unboxing it into a boolean then
     * throws a NullPointerException.
     */
    public Boolean isEnabled()
    {
        return this.enabled;
    }

    public void setEnabled(Boolean value)
    {
        this.enabled = value;
    }

    public String getAddress()
    {
        return this.address;
    }

    public void setAddress(String value)
    {
        this.address = value;
    }

    public String getNetmask()
    {
        return this.netmask;
    }

    public void setNetmask(String value)
    {
        this.netmask = value;
    }

    public Long getPrefix()
    {
        return this.prefix;
    }

    public void setPrefix(Long value)
    {
        this.prefix = value;
    }

    public String getIpFqdn()
    {
        return this.ipFqdn;
    }

    public void setIpFqdn(String value)
    {
        this.ipFqdn = value;
    }

    public String getGateway()
    {
        return this.gateway;
    }

    public void setGateway(String value)
    {
        this.gateway = value;
    }
}
