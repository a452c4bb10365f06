/*
 * Carries the time configuration as one required ntpConfig child element plus four string
 * attributes, all mapped directly from the fields. Unlike NtpConfigType, no getter here supplies a
 * default, so each one returns null when its part was absent from the input.
 */
package com.ibm.alps.jaxb.time_settings.v2_0;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.NormalizedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ConfigType", propOrder = {
    "ntpConfig"
})
public class ConfigType
{
    // required marks the element as mandatory in the schema, but the getter still returns null
    // when it was never set.
    @XmlElement(required = true)
    protected NtpConfigType ntpConfig;

    // NormalizedStringAdapter turns tabs, carriage returns and line feeds into spaces on
    // unmarshal, so a multi-line notice comes back as one line.
    @XmlAttribute(name = "warningNotice")
    @XmlJavaTypeAdapter(value = NormalizedStringAdapter.class)
    protected String warningNotice;

    // Kept as raw text; nothing here parses or checks the date format.
    @XmlAttribute(name = "dateTime")
    protected String dateTime;

    @XmlAttribute(name = "rebootNotice")
    @XmlJavaTypeAdapter(value = NormalizedStringAdapter.class)
    protected String rebootNotice;

    @XmlAttribute(name = "timeZone")
    protected String timeZone;

    public NtpConfigType getNtpConfig()
    {
        return ntpConfig;
    }

    public void setNtpConfig(NtpConfigType value)
    {
        this.ntpConfig = value;
    }

    public String getWarningNotice()
    {
        return warningNotice;
    }

    public void setWarningNotice(String value)
    {
        this.warningNotice = value;
    }

    public String getDateTime()
    {
        return dateTime;
    }

    public void setDateTime(String value)
    {
        this.dateTime = value;
    }

    public String getRebootNotice()
    {
        return rebootNotice;
    }

    public void setRebootNotice(String value)
    {
        this.rebootNotice = value;
    }

    public String getTimeZone()
    {
        return timeZone;
    }

    public void setTimeZone(String value)
    {
        this.timeZone = value;
    }
}
