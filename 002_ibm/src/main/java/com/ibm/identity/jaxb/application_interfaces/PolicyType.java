package com.ibm.identity.jaxb.application_interfaces;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for PolicyType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PolicyType", propOrder =
{ "interfaces" })
@XmlRootElement(name = "policy")
public class PolicyType
{
    @XmlElement(name = "interface")
    protected List<Interfaces> interfaces;

    /**
     * Gets the live list of {@link Interfaces }; it is created on first access.
     */
    public List<Interfaces> getInterfaces()
    {
        if (interfaces == null)
        {
            interfaces = new ArrayList<Interfaces>();
        }
        return this.interfaces;
    }
}
