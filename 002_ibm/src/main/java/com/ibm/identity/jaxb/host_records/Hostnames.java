/*
 * Holds one hostname entry of a Host, with id, name and type carried as XML attributes and no
 * child elements; JAXB binds the fields directly.
 */
package com.ibm.identity.jaxb.host_records;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Hostnames complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Hostnames")
public class Hostnames
{
    @XmlAttribute(name = "id")
    protected String id;

    @XmlAttribute(name = "name")
    protected String name;

    /**
     * The type attribute is free text and is not tied to the parent Host's type.
     */
    @XmlAttribute(name = "type")
    protected String type;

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

    public String getType()
    {
        return this.type;
    }

    public void setType(String value)
    {
        this.type = value;
    }
}
