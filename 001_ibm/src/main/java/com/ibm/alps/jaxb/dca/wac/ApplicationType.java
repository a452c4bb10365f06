/*
 * Binds one Application element: its Action children, read into ActionType objects, plus Id,
 * Default and TranslationId attributes. It sits between GroupType and ActionType in the
 * WacClassification tree. Only the action list is created on demand; the attribute getters return
 * null when their attribute was absent.
 */
package com.ibm.alps.jaxb.dca.wac;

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
 * <p>Java class for ApplicationType complex type: one web application and the actions it offers.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ApplicationType", propOrder = { "actions" })
public class ApplicationType {

    // propOrder lists only actions because the other three fields are attributes, which have no
    // element order.
    @XmlElement(name = "Action")
    protected List<ActionType> actions;
    @XmlAttribute(name = "Id")
    @XmlJavaTypeAdapter(LongAdapter.class)
    protected Long id;
    @XmlAttribute(name = "Default")
    protected String _default;
    @XmlAttribute(name = "TranslationId")
    @XmlJavaTypeAdapter(LongAdapter.class)
    protected Long translationId;

    public List<ActionType> getActions() {
        // Creates the list on first read, so an application without Action children gives an empty
        // list, never null; the returned list is the live field, so adding to it adds actions to
        // this object.
        if (actions == null) {
            actions = new ArrayList<ActionType>();
        }
        return this.actions;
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
