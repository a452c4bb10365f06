/*
 * Read-only JAXB view of one URL category, which GroupType lists under its Category elements: id
 * and translation id as Long through LongAdapter, plus a default name. No setters exist; JAXB
 * fills the fields directly.
 */
package com.ibm.alps.jaxb.dca.url;

import com.ibm.mesa.core.jaxb.LongAdapter;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>Java class for CategoryType complex type: one URL category.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CategoryType")
public class CategoryType {

    @XmlAttribute(name = "Id")
    @XmlJavaTypeAdapter(LongAdapter.class)
    protected Long id;
    /**
     * Underscore because default is a Java keyword; getDefault returns it.
     */
    @XmlAttribute(name = "Default")
    protected String _default;
    @XmlAttribute(name = "TranslationId")
    @XmlJavaTypeAdapter(LongAdapter.class)
    protected Long translationId;

    public Long getId() {
        return id;
    }

    public String getDefault() {
        return _default;
    }

    public Long getTranslationId() {
        return translationId;
    }

}
