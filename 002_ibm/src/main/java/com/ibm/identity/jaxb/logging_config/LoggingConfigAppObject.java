/*
 * Holds the loggingConfigAppObject element as five string attributes: date format, time format,
 * logsql, log level and trace level. Policy keeps at most one of these. Every value stays raw
 * text, so nothing here checks that a level or format is valid, and a missing attribute leaves its
 * field null.
 */
package com.ibm.identity.jaxb.logging_config;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for LoggingConfigAppObject complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LoggingConfigAppObject")
public class LoggingConfigAppObject
{
    /**
     * Stored as given; this class never applies the format to any date.
     */
    @XmlAttribute(name = "dateformat")
    protected String dateformat;

    @XmlAttribute(name = "timeformat")
    protected String timeformat;

    /**
     * A String rather than a Boolean, so any text is accepted and nothing is converted.
     */
    @XmlAttribute(name = "logsql")
    protected String logsql;

    @XmlAttribute(name = "loglevel")
    protected String loglevel;

    @XmlAttribute(name = "tracelevel")
    protected String tracelevel;

    public String getDateformat()
    {
        return this.dateformat;
    }

    public void setDateformat(String value)
    {
        this.dateformat = value;
    }

    public String getTimeformat()
    {
        return this.timeformat;
    }

    public void setTimeformat(String value)
    {
        this.timeformat = value;
    }

    public String getLogsql()
    {
        return this.logsql;
    }

    public void setLogsql(String value)
    {
        this.logsql = value;
    }

    public String getLoglevel()
    {
        return this.loglevel;
    }

    public void setLoglevel(String value)
    {
        this.loglevel = value;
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
