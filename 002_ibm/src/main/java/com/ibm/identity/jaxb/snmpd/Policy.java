/*
 * JAXB binding for the snmpd policy document: a root policy element that holds at most one snmp
 * element, read and written through plain accessors.
 */
package com.ibm.identity.jaxb.snmpd;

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
{ "snmp" })
@XmlRootElement(name = "policy")
public class Policy
{
    @XmlElement(name = "snmp")
    protected Snmp snmp;

    // Returns null when the document had no snmp element.
    public Snmp getSnmp()
    {
        return this.snmp;
    }

    public void setSnmp(Snmp value)
    {
        this.snmp = value;
    }
}
