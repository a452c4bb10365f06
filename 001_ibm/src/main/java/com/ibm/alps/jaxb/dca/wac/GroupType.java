/*
 * Binds one Group element of the WacClassification tree: a list of Application children, read into
 * ApplicationType objects, plus Id, Default and TranslationId attributes. Callers walk from
 * WacClassification.Applications.getGroups to getApplications here and then to each application's
 * actions. The attribute getters return null for absent attributes.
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
 * <p>Java class for GroupType complex type: one group of web applications.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GroupType", propOrder = { "applications" })
public class GroupType {

    @XmlElement(name = "Application")
    protected List<ApplicationType> applications;
    @XmlAttribute(name = "Id")
    @XmlJavaTypeAdapter(LongAdapter.class)
    protected Long id;
    // Underscore because default is a Java keyword; this carries the Default attribute text.
    @XmlAttribute(name = "Default")
    protected String _default;
    @XmlAttribute(name = "TranslationId")
    @XmlJavaTypeAdapter(LongAdapter.class)
    protected Long translationId;

    public List<ApplicationType> getApplications() {
        // Creates the list on first read, so a group without Application children yields an empty
        // list rather than null; the returned list is the live field, not a copy.
        if (applications == null) {
            applications = new ArrayList<ApplicationType>();
        }
        return this.applications;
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
