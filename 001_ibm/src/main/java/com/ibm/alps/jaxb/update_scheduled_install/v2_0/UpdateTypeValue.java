package com.ibm.alps.jaxb.update_scheduled_install.v2_0;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * This type keys the different type of scheduled install
 * 
 * <p>
 * Java class for UpdateTypeValue.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p>
 * 
 * <pre>
 * &lt;simpleType name="UpdateTypeValue">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="firmware"/>
 *     &lt;enumeration value="ipm"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 * 
 */
@XmlType(name = "UpdateTypeValue")
@XmlEnum
public enum UpdateTypeValue {

    /**
     * Keep each annotation string equal to the constructor string, since JAXB maps XML by the
     * former and fromValue by the latter.
     */
    @XmlEnumValue("firmware")
    FIRMWARE("firmware"),
    @XmlEnumValue("ipm")
    IPM("ipm");
    private final String value;

    UpdateTypeValue(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Only "firmware" and "ipm" match, compared exactly; "IPM", null or any other text throws
     * IllegalArgumentException naming that text.
     */
    public static UpdateTypeValue fromValue(String v) {
        for (UpdateTypeValue c : UpdateTypeValue.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
