/*
 * Holds the single tracelevel attribute of the loggingConfigAppServerObject element as raw text,
 * which is null when absent.
 */
package com.ibm.identity.jaxb.logging_config;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for LoggingConfigAppServerObject complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LoggingConfigAppServerObject")
public class LoggingConfigAppServerObject
{
    @XmlAttribute(name = "tracelevel")
    protected String tracelevel;

    public String getTracelevel()
    {
        return this.tracelevel;
    }

    public void setTracelevel(String value)
    {
        this.tracelevel = value;
    }
}
