package com.ibm.identity.jaxb.sdi;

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
{ "sdiservers" })
@XmlRootElement(name = "policy")
public class Policy
{
    @XmlElement(name = "sdiserver")
    protected List<Sdiserver> sdiservers;

    /**
     * Gets the live list of {@link Sdiserver }; it is created on first access.
     */
    public List<Sdiserver> getSdiservers()
    {
        if (sdiservers == null)
        {
            sdiservers = new ArrayList<Sdiserver>();
        }
        return this.sdiservers;
    }
}
