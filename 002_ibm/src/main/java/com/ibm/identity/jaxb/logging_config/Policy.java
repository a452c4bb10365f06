/*
 * Forms the root policy element of the logging_config namespace. It holds three optional single
 * children and a repeated list of TDI entries. The propOrder fixes the marshalled element order to
 * the field list: loggingConfigObject, then the App object, then the AppServer object, then every
 * loggingConfigTDIObject. The single children are null when absent, while the list is created on
 * first access.
 */
package com.ibm.identity.jaxb.logging_config;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Policy complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Policy", propOrder =
{ "loggingConfigObject", "loggingConfigAppObject", "loggingConfigAppServerObject", "loggingConfigTDIObjects" })
@XmlRootElement(name = "policy")
public class Policy
{
    @XmlElement(name = "loggingConfigObject")
    protected LoggingConfigObject loggingConfigObject;

    @XmlElement(name = "loggingConfigAppObject")
    protected LoggingConfigAppObject loggingConfigAppObject;

    @XmlElement(name = "loggingConfigAppServerObject")
    protected LoggingConfigAppServerObject loggingConfigAppServerObject;

    // Plural field, singular element name: each loggingConfigTDIObject element is appended in
    // document order, and there is no separate wrapper element.
    @XmlElement(name = "loggingConfigTDIObject")
    protected List<LoggingConfigTDIObject> loggingConfigTDIObjects;

    // Returns null if the element was absent.
    public LoggingConfigObject getLoggingConfigObject()
    {
        return this.loggingConfigObject;
    }

    public void setLoggingConfigObject(LoggingConfigObject value)
    {
        this.loggingConfigObject = value;
    }

    public LoggingConfigAppObject getLoggingConfigAppObject()
    {
        return this.loggingConfigAppObject;
    }

    public void setLoggingConfigAppObject(LoggingConfigAppObject value)
    {
        this.loggingConfigAppObject = value;
    }

    public LoggingConfigAppServerObject getLoggingConfigAppServerObject()
    {
        return this.loggingConfigAppServerObject;
    }

    public void setLoggingConfigAppServerObject(LoggingConfigAppServerObject value)
    {
        this.loggingConfigAppServerObject = value;
    }

    /**
     * Gets the live list of {@link LoggingConfigTDIObject }; it is created on first access.
     */
    public List<LoggingConfigTDIObject> getLoggingConfigTDIObjects()
    {
        // The list is created on demand, so callers never see null. No setter exists, so adding to
        // the returned list is the only way to supply entries, and those additions are marshalled.
        if (loggingConfigTDIObjects == null)
        {
            loggingConfigTDIObjects = new ArrayList<LoggingConfigTDIObject>();
        }
        return this.loggingConfigTDIObjects;
    }
}
