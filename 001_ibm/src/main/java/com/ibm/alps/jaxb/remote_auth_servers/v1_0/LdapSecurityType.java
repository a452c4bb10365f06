/*
 * Maps the XML tokens "none", "ssl" and "tls" of LdapServerType's Security attribute to Java
 * constants; it adds "tls" to the two choices AdSecurityType offers.
 */
package com.ibm.alps.jaxb.remote_auth_servers.v1_0;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "LdapSecurityType")
@XmlEnum
public enum LdapSecurityType {

    @XmlEnumValue("none")
    NONE("none"),
    @XmlEnumValue("ssl")
    SSL("ssl"),
    @XmlEnumValue("tls")
    TLS("tls");
    private final String value;

    LdapSecurityType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Compares tokens exactly and case-sensitively; "TLS" or null matches no constant and throws
     * IllegalArgumentException.
     */
    public static LdapSecurityType fromValue(String v) {
        for (LdapSecurityType c: LdapSecurityType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
