/*
 * Read-only JAXB view of one URL category group: its own id, default name and translation id, plus
 * the CategoryType entries nested as Category elements. propOrder lists only categories because
 * the other three are attributes, which carry no element order.
 */
package com.ibm.alps.jaxb.dca.url;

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
 * <p>Java class for GroupType complex type: one group of URL categories.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GroupType", propOrder = { "categories" })
public class GroupType {

    @XmlElement(name = "Category")
    protected List<CategoryType> categories;
    @XmlAttribute(name = "Id")
    @XmlJavaTypeAdapter(LongAdapter.class)
    protected Long id;
    @XmlAttribute(name = "Default")
    protected String _default;
    @XmlAttribute(name = "TranslationId")
    @XmlJavaTypeAdapter(LongAdapter.class)
    protected Long translationId;

    // Creates the list on first call, so a group without Category elements gives an empty list
    // rather than null; the list returned is the live field.
    public List<CategoryType> getCategories() {
        if (categories == null) {
            categories = new ArrayList<CategoryType>();
        }
        return this.categories;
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
