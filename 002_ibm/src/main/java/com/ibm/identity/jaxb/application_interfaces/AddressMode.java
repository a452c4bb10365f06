/*
 * Maps the XML values "auto" and "static" onto AUTO and STATIC, so documents keep the lower-case
 * spelling.
 */
package com.ibm.identity.jaxb.application_interfaces;

import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;

/**
 * <p>Java class for AddressMode simple type.
 */
@XmlType(name = "AddressMode")
@XmlEnum
public enum AddressMode
{
    @XmlEnumValue("auto")
    AUTO,
    @XmlEnumValue("static")
    STATIC;
}
