package com.ibm.identity.jaxb.snmpd;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content interface and Java element
 * interface in the com.ibm.identity.jaxb.snmpd package.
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

    public Snmp createSnmp()
    {
        return new Snmp();
    }

    public Snmpv1V2C createSnmpv1V2C()
    {
        return new Snmpv1V2C();
    }

    public Snmpv3 createSnmpv3()
    {
        return new Snmpv3();
    }
}
