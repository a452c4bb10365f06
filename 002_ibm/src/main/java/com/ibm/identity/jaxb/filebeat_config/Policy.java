/*
 * Models the configuration policy root. Policy holds an optional filebeatConfigObjects wrapper,
 * which holds one filebeatConfigObject rather than a list. Both levels are plain fields, so either
 * can be null after unmarshalling.
 */
package com.ibm.identity.jaxb.filebeat_config;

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
{ "filebeatConfigObjects" })
@XmlRootElement(name = "policy")
public class Policy
{
    // No lazy creation; callers must null-check before reaching the configuration entry.
    @XmlElement(name = "filebeatConfigObjects")
    protected FilebeatConfigObjects filebeatConfigObjects;

    public FilebeatConfigObjects getFilebeatConfigObjects()
    {
        return this.filebeatConfigObjects;
    }

    public void setFilebeatConfigObjects(FilebeatConfigObjects value)
    {
        this.filebeatConfigObjects = value;
    }

    // Anonymous inline type of Policy that keeps a single entry, not a list.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder =
    { "filebeatConfigObject" })
    public static class FilebeatConfigObjects
    {
        // Null when the inner element is missing.
        @XmlElement(name = "filebeatConfigObject")
        protected FilebeatConfigObject filebeatConfigObject;

        public FilebeatConfigObject getFilebeatConfigObject()
        {
            return this.filebeatConfigObject;
        }

        public void setFilebeatConfigObject(FilebeatConfigObject value)
        {
            this.filebeatConfigObject = value;
        }
    }
}
