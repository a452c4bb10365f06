/*
 * Describes one NTP server as a single ntpServer attribute with no element content; the value is
 * line-normalized on unmarshal and is null when absent.
 */
package com.ibm.alps.jaxb.time_settings.v2_0;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.NormalizedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NtpServerType")
public class NtpServerType
{
    @XmlAttribute(name = "ntpServer")
    @XmlJavaTypeAdapter(value = NormalizedStringAdapter.class)
    protected String ntpServer;

    public String getNtpServer()
    {
        return ntpServer;
    }

    /**
     * No check is made that the value is a host name or address.
     */
    public void setNtpServer(String value)
    {
        this.ntpServer = value;
    }
}
