/*
 * Maps the XML values "ipv4" and "ipv6" onto IPV_4 and IPV_6, so documents keep the lower-case
 * spelling.
 */
package com.ibm.identity.jaxb.application_interfaces;

import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;

/**
 * <p>Java class for AddressType simple type.
 */
@XmlType(name = "AddressType")
@XmlEnum
public enum AddressType
{
    @XmlEnumValue("ipv4")
    IPV_4,
    @XmlEnumValue("ipv6")
    IPV_6;
}
