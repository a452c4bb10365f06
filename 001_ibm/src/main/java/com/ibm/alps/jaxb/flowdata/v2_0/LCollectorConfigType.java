/*
 * Settings for the LCollector, whose only setting is an optional Enabled attribute.
 */
package com.ibm.alps.jaxb.flowdata.v2_0;

import com.ibm.mesa.core.jaxb.BooleanAdapter;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LCollectorConfigType")
public class LCollectorConfigType {

    @XmlAttribute(name = "Enabled")
    @XmlJavaTypeAdapter(BooleanAdapter.class)
    @XmlSchemaType(name = "boolean")
    protected Boolean enabled;

    /**
     * An absent attribute leaves the field null. The getter then returns what BooleanAdapter
     * yields for the text "true"; otherwise it unboxes the stored value. Calling setEnabled(null)
     * brings that default back.
     */
    public boolean isEnabled() {
        if (enabled == null) {
            return new BooleanAdapter().unmarshal("true");
        } else {
            return enabled;
        }
    }

    public void setEnabled(Boolean value) {
        this.enabled = value;
    }

}
