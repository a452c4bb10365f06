package com.ibm.alps.jaxb.dca.trn;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for the Translations root element: the display names of one language, by translation id.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "translations" })
@XmlRootElement(name = "Translations")
public class Translations {

    @XmlElement(name = "Translation")
    protected List<TranslationType> translations;

    public List<TranslationType> getTranslations() {
        if (translations == null) {
            translations = new ArrayList<TranslationType>();
        }
        return this.translations;
    }

}
