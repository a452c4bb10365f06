package com.ibm.identity.jaxb.javasecurity;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content interface and Java element
 * interface in the com.ibm.identity.jaxb.javasecurity package.
 */
@XmlRegistry
public class ObjectFactory
{

    public ObjectFactory()
    {
    }

    public JavaSecurity createJavaSecurity()
    {
        return new JavaSecurity();
    }

    public JavaSecurityObject createJavaSecurityObject()
    {
        return new JavaSecurityObject();
    }
}
