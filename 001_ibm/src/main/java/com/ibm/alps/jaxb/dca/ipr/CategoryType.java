/*
 * Read-only JAXB view of one IP reputation category: its id, default name, translation id and
 * nested Value entries. With no setters, JAXB fills the fields directly and the getters return
 * them, null where an attribute is missing.
 */
package com.ibm.alps.jaxb.dca.ipr;

import com.ibm.mesa.core.jaxb.LongAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>Java class for CategoryType complex type: one IP reputation category, with its default name, the id of its translation and its values.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CategoryType", propOrder = { "values" })
public class CategoryType {

    @XmlElement(name = "Value")
    protected List<ValueType> values;
    @XmlAttribute(name = "Id")
    @XmlJavaTypeAdapter(LongAdapter.class)
    protected Long id;
    // default is a Java keyword, so the field carries an underscore; getDefault returns it.
    @XmlAttribute(name = "Default")
    protected String _default;
    @XmlAttribute(name = "TranslationId")
    @XmlJavaTypeAdapter(LongAdapter.class)
    protected Long translationId;

    // Creates an empty list on first call, so a category with no Value elements yields an empty
    // list rather than null; changes to the returned list alter this object.
    public List<ValueType> getValues() {
        if (values == null) {
            values = new ArrayList<ValueType>();
        }
        return this.values;
    }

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
