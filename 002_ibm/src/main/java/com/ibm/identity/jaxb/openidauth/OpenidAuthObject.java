/*
 * Holds the settings of one openidAuthObject element: six scalar attributes plus two repeated
 * child element lists, external clients and external registries. JAXB fills the fields directly
 * and, per propOrder, writes all externalClientObject elements before all externalRegistryElement
 * elements. The lists have no setters; callers add to the live lists the getters create on demand.
 */
package com.ibm.identity.jaxb.openidauth;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for OpenidAuthObject complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OpenidAuthObject", propOrder =
{ "externalClientObjects", "externalRegistryElements" })
public class OpenidAuthObject
{
    @XmlAttribute(name = "UUID")
    protected String uuid;

    // Null when the attribute is absent, which is distinct from false; isEnabled returns the
    // wrapper, so unboxing it then throws NullPointerException.
    @XmlAttribute(name = "enabled")
    protected Boolean enabled;

    @XmlAttribute(name = "proxyHosts")
    protected String proxyHosts;

    @XmlAttribute(name = "proxyPorts")
    protected String proxyPorts;

    // Validity values stay as strings, so any unit or numeric parsing happens outside this class.
    @XmlAttribute(name = "accessTokenValidity")
    protected String accessTokenValidity;

    @XmlAttribute(name = "refreshTokenValidity")
    protected String refreshTokenValidity;

    // Each list item is its own externalClientObject element directly under this element, with no
    // wrapper element around the group.
    @XmlElement(name = "externalClientObject")
    protected List<ExternalClientObject> externalClientObjects;

    @XmlElement(name = "externalRegistryElement")
    protected List<ExternalRegistryElement> externalRegistryElements;

    public String getUUID()
    {
        return this.uuid;
    }

    public void setUUID(String value)
    {
        this.uuid = value;
    }

    public Boolean isEnabled()
    {
        return this.enabled;
    }

    public void setEnabled(Boolean value)
    {
        this.enabled = value;
    }

    public String getProxyHosts()
    {
        return this.proxyHosts;
    }

    public void setProxyHosts(String value)
    {
        this.proxyHosts = value;
    }

    public String getProxyPorts()
    {
        return this.proxyPorts;
    }

    public void setProxyPorts(String value)
    {
        this.proxyPorts = value;
    }

    public String getAccessTokenValidity()
    {
        return this.accessTokenValidity;
    }

    public void setAccessTokenValidity(String value)
    {
        this.accessTokenValidity = value;
    }

    public String getRefreshTokenValidity()
    {
        return this.refreshTokenValidity;
    }

    public void setRefreshTokenValidity(String value)
    {
        this.refreshTokenValidity = value;
    }

    /**
     * Gets the live list of {@link ExternalClientObject }; it is created on first access.
     */
    public List<ExternalClientObject> getExternalClientObjects()
    {
        // If this getter is never called the field stays null and no client elements are written;
        // adding one client and one registry yields both, clients first.
        if (externalClientObjects == null)
        {
            externalClientObjects = new ArrayList<ExternalClientObject>();
        }
        return this.externalClientObjects;
    }

    /**
     * Gets the live list of {@link ExternalRegistryElement }; it is created on first access.
     */
    public List<ExternalRegistryElement> getExternalRegistryElements()
    {
        if (externalRegistryElements == null)
        {
            externalRegistryElements = new ArrayList<ExternalRegistryElement>();
        }
        return this.externalRegistryElements;
    }
}
