/*
 * Maps one interface XML element: its id, device and state come from attributes, and its address
 * child elements fill a list. JAXB reads and writes the fields directly, so the accessors are only
 * for Java callers.
 */
package com.ibm.identity.jaxb.application_interfaces;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Interfaces complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Interfaces", propOrder =
{ "addresses" })
public class Interfaces
{
    @XmlAttribute(name = "id")
    protected String id;

    @XmlAttribute(name = "device")
    protected String device;

    // Null when the state attribute is absent; otherwise one of the InterfaceState constants.
    @XmlAttribute(name = "state")
    protected InterfaceState state;

    @XmlElement(name = "address")
    protected List<IPAddress> addresses;

    public String getId()
    {
        return this.id;
    }

    public void setId(String value)
    {
        this.id = value;
    }

    public String getDevice()
    {
        return this.device;
    }

    public void setDevice(String value)
    {
        this.device = value;
    }

    public InterfaceState getState()
    {
        return this.state;
    }

    public void setState(InterfaceState value)
    {
        this.state = value;
    }

    /**
     * Gets the live list of {@link IPAddress }; it is created on first access.
     */
    public List<IPAddress> getAddresses()
    {
        // The list has no setter, so callers add or remove addresses through the list this
        // returns; it starts empty rather than null.
        if (addresses == null)
        {
            addresses = new ArrayList<IPAddress>();
        }
        return this.addresses;
    }
}
