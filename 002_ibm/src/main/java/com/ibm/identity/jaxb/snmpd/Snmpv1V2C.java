/*
 * Binds the snmpv1v2c element, whose only content is a community attribute.
 */
package com.ibm.identity.jaxb.snmpd;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Snmpv1V2C complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Snmpv1V2C")
public class Snmpv1V2C
{
    /**
     * A null value leaves the attribute out when marshalling, and an absent attribute reads back
     * as null.
     */
    @XmlAttribute(name = "community")
    protected String community;

    public String getCommunity()
    {
        return this.community;
    }

    public void setCommunity(String value)
    {
        this.community = value;
    }
}
