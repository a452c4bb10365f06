/*
 * Models the device registration policy root element. Policy holds an optional deviceRegObjects
 * wrapper, and that wrapper holds one deviceRegObject. Both levels are plain fields, so either can
 * be null after unmarshalling when its element is missing.
 */
package com.ibm.identity.jaxb.devicereg;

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
{ "deviceRegObjects" })
@XmlRootElement(name = "policy")
public class Policy
{
    // Nothing creates this lazily, so callers must null-check it before reaching the nested
    // object.
    @XmlElement(name = "deviceRegObjects")
    protected DeviceRegObjects deviceRegObjects;

    public DeviceRegObjects getDeviceRegObjects()
    {
        return this.deviceRegObjects;
    }

    public void setDeviceRegObjects(DeviceRegObjects value)
    {
        this.deviceRegObjects = value;
    }

    // The empty type name makes this an anonymous inline type of Policy; it keeps a single object
    // rather than a list.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder =
    { "deviceRegObject" })
    public static class DeviceRegObjects
    {
        @XmlElement(name = "deviceRegObject")
        protected DeviceRegObject deviceRegObject;

        public DeviceRegObject getDeviceRegObject()
        {
            return this.deviceRegObject;
        }

        public void setDeviceRegObject(DeviceRegObject value)
        {
            this.deviceRegObject = value;
        }
    }
}
