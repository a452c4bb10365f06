package com.ibm.identity.jaxb.log_mgmt;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for LogMgmtObjects complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LogMgmtObjects", propOrder =
{ "logMgmtObjects" })
public class LogMgmtObjects
{
    @XmlElement(name = "logMgmtObject")
    protected List<LogMgmtObject> logMgmtObjects;

    /**
     * Gets the live list of {@link LogMgmtObject }; it is created on first access.
     */
    public List<LogMgmtObject> getLogMgmtObjects()
    {
        if (logMgmtObjects == null)
        {
            logMgmtObjects = new ArrayList<LogMgmtObject>();
        }
        return this.logMgmtObjects;
    }
}
