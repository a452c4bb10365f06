package com.ibm.identity.jaxb.devicereg;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content interface and Java element
 * interface in the com.ibm.identity.jaxb.devicereg package.
 */
@XmlRegistry
public class ObjectFactory
{

    public ObjectFactory()
    {
    }

    public Policy createPolicy()
    {
        return new Policy();
    }

    public Policy.DeviceRegObjects createPolicyDeviceRegObjects()
    {
        return new Policy.DeviceRegObjects();
    }

    public DeviceRegObject createDeviceRegObject()
    {
        return new DeviceRegObject();
    }
}
