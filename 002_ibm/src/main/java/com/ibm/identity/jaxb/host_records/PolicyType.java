package com.ibm.identity.jaxb.host_records;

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
{ "hosts" })
@XmlRootElement(name = "policy")
public class PolicyType
{
    @XmlElement(name = "host")
    protected List<Host> hosts;

    /**
     * Gets the live list of {@link Host }; it is created on first access.
     */
    public List<Host> getHosts()
    {
        if (hosts == null)
        {
            hosts = new ArrayList<Host>();
        }
        return this.hosts;
    }
}
