package com.ibm.identity.jaxb.logging_config;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content interface and Java element
 * interface in the com.ibm.identity.jaxb.logging_config package.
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

    public LoggingConfigObject createLoggingConfigObject()
    {
        return new LoggingConfigObject();
    }

    public LoggingConfigAppObject createLoggingConfigAppObject()
    {
        return new LoggingConfigAppObject();
    }

    public LoggingConfigAppServerObject createLoggingConfigAppServerObject()
    {
        return new LoggingConfigAppServerObject();
    }

    public LoggingConfigTDIObject createLoggingConfigTDIObject()
    {
        return new LoggingConfigTDIObject();
    }
}
