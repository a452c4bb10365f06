/*
 * Models one host record. Its id, name, addr and type values are XML attributes, while zero or
 * more hostname child elements become Hostnames entries in a list. propOrder makes that list the
 * only child element sequence.
 */
package com.ibm.identity.jaxb.host_records;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Host complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Host", propOrder =
{ "hostnames" })
public class Host
{
    @XmlAttribute(name = "id")
    protected String id;

    @XmlAttribute(name = "name")
    protected String name;

    // The address is held as text; its format is not checked here.
    @XmlAttribute(name = "addr")
    protected String addr;

    @XmlAttribute(name = "type")
    protected String type;

    // The field name is plural, but each entry matches a singular hostname element.
    @XmlElement(name = "hostname")
    protected List<Hostnames> hostnames;

    public String getId()
    {
        return this.id;
    }

    public void setId(String value)
    {
        this.id = value;
    }

    public String getName()
    {
        return this.name;
    }

    public void setName(String value)
    {
        this.name = value;
    }

    public String getAddr()
    {
        return this.addr;
    }

    public void setAddr(String value)
    {
        this.addr = value;
    }

    public String getType()
    {
        return this.type;
    }

    public void setType(String value)
    {
        this.type = value;
    }

    /**
     * Gets the live list of {@link Hostnames }; it is created on first access.
     */
    public List<Hostnames> getHostnames()
    {
        // Created on the first call so callers never get null; with no setter, entries are changed
        // through the returned list, and those changes are what get marshalled.
        if (hostnames == null)
        {
            hostnames = new ArrayList<Hostnames>();
        }
        return this.hostnames;
    }
}
