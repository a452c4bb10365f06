/*
 * Holds one sdiserver element: eleven attributes plus two repeated child lists, adapters and
 * properties. JAXB fills the fields directly, and propOrder makes it write all adapter elements
 * before all property elements. The lists have no setters; callers add to the live lists the
 * getters create on first use.
 */
package com.ibm.identity.jaxb.sdi;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Sdiserver complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Sdiserver", propOrder =
{ "adapters", "properties" })
public class Sdiserver
{
    @XmlAttribute(name = "UUID")
    protected String uuid;

    @XmlAttribute(name = "name")
    protected String name;

    @XmlAttribute(name = "objType")
    protected String objType;

    @XmlAttribute(name = "instanceid")
    protected String instanceid;

    // port is a Long, so unmarshalling parses it as a number, unlike the String ports in the other
    // bindings; getPort returns null when absent.
    @XmlAttribute(name = "port")
    protected Long port;

    @XmlAttribute(name = "ssl")
    protected Boolean ssl;

    @XmlAttribute(name = "certstoreid")
    protected String certstoreid;

    @XmlAttribute(name = "logconfigid")
    protected String logconfigid;

    // Heap sizes stay strings, so any unit suffix is kept as written and not checked.
    @XmlAttribute(name = "minheapsize")
    protected String minheapsize;

    @XmlAttribute(name = "maxheapsize")
    protected String maxheapsize;

    // lastmodified is a plain string; this class neither updates it on change nor parses it as a
    // time.
    @XmlAttribute(name = "lastmodified")
    protected String lastmodified;

    // Each adapter is a direct child element with no wrapper around the group.
    @XmlElement(name = "adapter")
    protected List<Adapter> adapters;

    @XmlElement(name = "property")
    protected List<Property> properties;

    public String getUUID()
    {
        return this.uuid;
    }

    public void setUUID(String value)
    {
        this.uuid = value;
    }

    public String getName()
    {
        return this.name;
    }

    public void setName(String value)
    {
        this.name = value;
    }

    public String getObjType()
    {
        return this.objType;
    }

    public void setObjType(String value)
    {
        this.objType = value;
    }

    public String getInstanceid()
    {
        return this.instanceid;
    }

    public void setInstanceid(String value)
    {
        this.instanceid = value;
    }

    public Long getPort()
    {
        return this.port;
    }

    public void setPort(Long value)
    {
        this.port = value;
    }

    // Returns the wrapper; unboxing throws NullPointerException when ssl was absent.
    public Boolean isSsl()
    {
        return this.ssl;
    }

    public void setSsl(Boolean value)
    {
        this.ssl = value;
    }

    public String getCertstoreid()
    {
        return this.certstoreid;
    }

    public void setCertstoreid(String value)
    {
        this.certstoreid = value;
    }

    public String getLogconfigid()
    {
        return this.logconfigid;
    }

    public void setLogconfigid(String value)
    {
        this.logconfigid = value;
    }

    public String getMinheapsize()
    {
        return this.minheapsize;
    }

    public void setMinheapsize(String value)
    {
        this.minheapsize = value;
    }

    public String getMaxheapsize()
    {
        return this.maxheapsize;
    }

    public void setMaxheapsize(String value)
    {
        this.maxheapsize = value;
    }

    public String getLastmodified()
    {
        return this.lastmodified;
    }

    public void setLastmodified(String value)
    {
        this.lastmodified = value;
    }

    /**
     * Gets the live list of {@link Adapter }; it is created on first access.
     */
    public List<Adapter> getAdapters()
    {
        // Two getAdapters().add calls followed by one getProperties().add marshal as adapter,
        // adapter, property, and the same order results whatever order the calls came in.
        if (adapters == null)
        {
            adapters = new ArrayList<Adapter>();
        }
        return this.adapters;
    }

    /**
     * Gets the live list of {@link Property }; it is created on first access.
     */
    public List<Property> getProperties()
    {
        // Never returns null, so callers may add to it directly; the list is shared, not copied.
        if (properties == null)
        {
            properties = new ArrayList<Property>();
        }
        return this.properties;
    }
}
