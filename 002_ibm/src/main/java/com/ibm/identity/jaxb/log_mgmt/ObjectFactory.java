package com.ibm.identity.jaxb.log_mgmt;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content interface and Java element
 * interface in the com.ibm.identity.jaxb.log_mgmt package.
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

    public LogMgmtObjects createLogMgmtObjects()
    {
        return new LogMgmtObjects();
    }

    public LogMgmtObject createLogMgmtObject()
    {
        return new LogMgmtObject();
    }
}
