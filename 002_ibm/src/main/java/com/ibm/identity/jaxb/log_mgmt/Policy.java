/*
 * Forms the root policy element of the log_mgmt namespace, with one optional logMgmtObjects child
 * that holds the list of LogMgmtObject entries.
 */
package com.ibm.identity.jaxb.log_mgmt;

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
{ "logMgmtObjects" })
@XmlRootElement(name = "policy")
public class Policy
{
    @XmlElement(name = "logMgmtObjects")
    protected LogMgmtObjects logMgmtObjects;

    // Returns null when the element is absent. The list inside LogMgmtObjects, by contrast, is
    // created on first access.
    public LogMgmtObjects getLogMgmtObjects()
    {
        return this.logMgmtObjects;
    }

    public void setLogMgmtObjects(LogMgmtObjects value)
    {
        this.logMgmtObjects = value;
    }
}
