/*
 * Maps the XML tokens "none" and "ssl" of AdServerType's Security attribute to Java constants for
 * JAXB binding.
 */
package com.ibm.alps.jaxb.remote_auth_servers.v1_0;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "AdSecurityType")
@XmlEnum
public enum AdSecurityType {

    @XmlEnumValue("none")
    NONE("none"),
    @XmlEnumValue("ssl")
    SSL("ssl");
    private final String value;

    AdSecurityType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * The match on the XML token is exact and case-sensitive, so "SSL" or null finds no constant
     * and throws IllegalArgumentException.
     */
    public static AdSecurityType fromValue(String v) {
        for (AdSecurityType c: AdSecurityType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
