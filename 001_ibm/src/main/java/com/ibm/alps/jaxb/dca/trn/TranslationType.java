/*
 * Pairs a translation id with its display name; Translations holds a list of these, and JAXB fills
 * both fields, which stay null when their attributes are missing.
 */
package com.ibm.alps.jaxb.dca.trn;

import com.ibm.mesa.core.jaxb.LongAdapter;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>Java class for TranslationType complex type: the display name of one translation id.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TranslationType")
public class TranslationType {

    /**
     * Converted from the Id attribute text through LongAdapter.
     */
    @XmlAttribute(name = "Id")
    @XmlJavaTypeAdapter(LongAdapter.class)
    protected Long id;
    @XmlAttribute(name = "DisplayName")
    protected String displayName;

    public Long getId() {
        return id;
    }

    public String getDisplayName() {
        return displayName;
    }

}
