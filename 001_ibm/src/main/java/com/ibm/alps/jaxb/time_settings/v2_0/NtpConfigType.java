/*
 * Holds the NTP settings as a list of server entries plus three optional attributes. When a field
 * is null, its getter returns a default without storing it. A new or sparse object therefore
 * reports the adapter's value for "false", version THREE and the adapter's value for "30" minutes,
 * yet marshals with those attributes omitted.
 */
package com.ibm.alps.jaxb.time_settings.v2_0;

import com.ibm.mesa.core.jaxb.BooleanAdapter;
import com.ibm.mesa.core.jaxb.LongAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NtpConfigType", propOrder = {
    "ntpServers"
})
public class NtpConfigType
{

    // With no @XmlElement, each entry is written as an element named after the field, ntpServers.
    protected List<NtpServerType> ntpServers;

    @XmlAttribute(name = "enableNtp")
    @XmlJavaTypeAdapter(BooleanAdapter.class)
    @XmlSchemaType(name = "boolean")
    protected Boolean enableNtp;

    @XmlAttribute(name = "ntpVersion")
    protected NtpVersionType ntpVersion;

    @XmlAttribute(name = "synchIntervalMinutes")
    @XmlJavaTypeAdapter(value = LongAdapter.class)
    protected Long synchIntervalMinutes;

    // Lazily creates the list and returns it live; there is no setter, so servers are added
    // through this list.
    public List<NtpServerType> getNtpServers()
    {
        if (ntpServers == null)
        {
            ntpServers = new ArrayList<NtpServerType>();
        }
        return this.ntpServers;
    }

    public boolean isEnableNtp()
    {
        if (enableNtp == null)
        {
            return new BooleanAdapter().unmarshal("false");
        }
        else
        {
            return enableNtp;
        }
    }

    // Passing null brings back the default that the getter reports.
    public void setEnableNtp(Boolean value)
    {
        this.enableNtp = value;
    }

    public NtpVersionType getNtpVersion()
    {
        if (ntpVersion == null)
        {
            return NtpVersionType.THREE;
        }
        else
        {
            return ntpVersion;
        }
    }

    public void setNtpVersion(NtpVersionType value)
    {
        this.ntpVersion = value;
    }

    public long getSynchIntervalMinutes()
    {
        if (synchIntervalMinutes == null)
        {
            return new LongAdapter().unmarshal("30");
        }
        else
        {
            return synchIntervalMinutes;
        }
    }

    public void setSynchIntervalMinutes(Long value)
    {
        this.synchIntervalMinutes = value;
    }
}
