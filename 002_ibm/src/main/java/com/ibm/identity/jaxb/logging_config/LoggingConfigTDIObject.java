/*
 * Holds one loggingConfigTDIObject element as three string attributes: instance id, instance name
 * and trace level. The logging_config Policy keeps any number of these in a list.
 */
package com.ibm.identity.jaxb.logging_config;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for LoggingConfigTDIObject complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LoggingConfigTDIObject")
public class LoggingConfigTDIObject
{
    /**
     * A String, so ids are compared and stored as text rather than numbers.
     */
    @XmlAttribute(name = "instanceid")
    protected String instanceid;

    @XmlAttribute(name = "instancename")
    protected String instancename;

    @XmlAttribute(name = "tracelevel")
    protected String tracelevel;

    public String getInstanceid()
    {
        return this.instanceid;
    }

    public void setInstanceid(String value)
    {
        this.instanceid = value;
    }

    public String getInstancename()
    {
        return this.instancename;
    }

    public void setInstancename(String value)
    {
        this.instancename = value;
    }

    public String getTracelevel()
    {
        return this.tracelevel;
    }

    public void setTracelevel(String value)
    {
        this.tracelevel = value;
    }
}
