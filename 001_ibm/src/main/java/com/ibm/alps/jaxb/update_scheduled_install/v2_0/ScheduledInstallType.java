/*
 * Binds one scheduled update install: an update type, a version and an install time, all required
 * attributes, on top of the common EntityType attributes. The getters and setters only store and
 * return the values; no conversion or validation happens in this class.
 */
package com.ibm.alps.jaxb.update_scheduled_install.v2_0;

import com.ibm.alps.jaxb.common.alps.v2_0_0.EntityType;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.NormalizedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>
 * Java class for ScheduledInstallType complex type: one update, of a type and version, to be
 * installed at a given time (ISO-8601, yyyy-MM-dd'T'HH:mm:ss).
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ScheduledInstallType")
public class ScheduledInstallType extends EntityType {
    /**
     * Type binds to the UpdateTypeValue enum rather than to a string, so this field holds a
     * constant of that enum.
     */
    @XmlAttribute(name = "Type", required = true)
    protected UpdateTypeValue type;
    /**
     * Version is kept as normalized text, with tabs and line breaks turned into spaces on read,
     * and is not compared or parsed here.
     */
    @XmlAttribute(name = "Version", required = true)
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    @XmlSchemaType(name = "normalizedString")
    protected String version;
    /**
     * Time is stored as a string; nothing here checks it against the format named in the class
     * comment, so callers must parse it and handle malformed text themselves.
     */
    @XmlAttribute(name = "Time", required = true)
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    @XmlSchemaType(name = "normalizedString")
    protected String time;

    public UpdateTypeValue getType() {
        return type;
    }

    public void setType(UpdateTypeValue value) {
        this.type = value;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String value) {
        this.version = value;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String value) {
        this.time = value;
    }

}
