/*
 * Defines the two values an interface state attribute may hold, mapped to the lowercase XML tokens
 * up and disabled.
 */
package com.ibm.identity.jaxb.application_interfaces;

import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;

/**
 * <p>Java class for InterfaceState simple type.
 */
@XmlType(name = "InterfaceState")
@XmlEnum
public enum InterfaceState
{
    @XmlEnumValue("up")
    UP,
    @XmlEnumValue("disabled")
    DISABLED;
}
