/*
 * Binds the four string values of the XML TrustLevel attribute to enum constants, so JAXB reads
 * and writes them by their exact schema text.
 */
package com.ibm.alps.jaxb.update_license_server.v2_0;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "AuthenticationTrustType")
@XmlEnum
public enum AuthenticationTrustType {

    @XmlEnumValue("trust-all")
    TRUST_ALL("trust-all"),
    @XmlEnumValue("first-time-trust")
    FIRST_TIME_TRUST("first-time-trust"),
    @XmlEnumValue("explicit-trust-ibm-xpu")
    EXPLICIT_TRUST_IBM_XPU("explicit-trust-ibm-xpu"),
    @XmlEnumValue("explicit-trust-user-defined")
    EXPLICIT_TRUST_USER_DEFINED("explicit-trust-user-defined");
    private final String value;

    AuthenticationTrustType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Scans the constants in order and returns the first whose text equals v exactly, so matching
     * is case-sensitive; an unknown string or null throws IllegalArgumentException.
     */
    public static AuthenticationTrustType fromValue(String v) {
        for (AuthenticationTrustType c : AuthenticationTrustType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
