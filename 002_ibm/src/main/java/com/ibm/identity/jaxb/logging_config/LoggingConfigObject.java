/*
 * Holds the loggingConfigObject element's name, maxsize and maxfiles attributes as strings, which
 * are null when absent.
 */
package com.ibm.identity.jaxb.logging_config;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for LoggingConfigObject complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LoggingConfigObject")
public class LoggingConfigObject
{
    @XmlAttribute(name = "name")
    protected String name;

    /**
     * Kept as text, so no numeric parsing or range check happens on unmarshal.
     */
    @XmlAttribute(name = "maxsize")
    protected String maxsize;

    @XmlAttribute(name = "maxfiles")
    protected String maxfiles;

    public String getName()
    {
        return this.name;
    }

    public void setName(String value)
    {
        this.name = value;
    }

    public String getMaxsize()
    {
        return this.maxsize;
    }

    public void setMaxsize(String value)
    {
        this.maxsize = value;
    }

    public String getMaxfiles()
    {
        return this.maxfiles;
    }

    public void setMaxfiles(String value)
    {
        this.maxfiles = value;
    }
}
