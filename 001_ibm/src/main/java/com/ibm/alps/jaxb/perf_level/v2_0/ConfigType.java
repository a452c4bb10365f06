package com.ibm.alps.jaxb.perf_level.v2_0;

import com.ibm.mesa.core.jaxb.LongAdapter;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>Java class for ConfigType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ConfigType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;attribute name="Level" type="{http://www.w3.org/2001/XMLSchema}long" default="1" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ConfigType")
public class ConfigType {

    /**
     * A nullable Long keeps "not set" distinct from an explicit value. A null field writes no
     * Level attribute.
     */
    @XmlAttribute(name = "Level")
    @XmlJavaTypeAdapter(LongAdapter.class)
    protected Long level;

    /**
     * Gets the value of the level property.
     * 
     */
    public long getLevel() {
        // An absent Level reads as the schema default, parsed from "1" through the same
        // LongAdapter. So setLevel(null) restores 1 rather than storing 0.
        if (level == null) {
            return new LongAdapter().unmarshal("1");
        } else {
            return level;
        }
    }

    /**
     * Sets the value of the level property.
     * 
     */
    public void setLevel(Long value) {
        this.level = value;
    }

}
