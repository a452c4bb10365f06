package com.ibm.alps.jaxb.url_custom.v2_1;

import com.ibm.alps.jaxb.common.alps.v2_0_0.NamedEntityType;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.NormalizedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>
 * Java class for UrlCustomObjectType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UrlCustomObjectType", propOrder = { "urls" })
public class UrlCustomObjectType extends NamedEntityType {
    // The schema requires at least one Url per object, but this class does not enforce it. An
    // empty list marshals with no Url elements at all.
    @XmlElement(name = "Url", required = true)
    protected List<Url> urls;

    /**
     * Gets the value of the urls property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the urls property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getUrls().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link UrlCustomObjectType.Url }
     * 
     * 
     */
    public List<UrlCustomObjectType.Url> getUrls() {
        // The list is created lazily, so getUrls never returns null. Entries added to the returned
        // list are marshalled in insertion order.
        if (urls == null) {
            urls = new ArrayList<UrlCustomObjectType.Url>();
        }
        return this.urls;
    }

    /**
     * <p>
     * Java class for anonymous complex type.
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class Url {
        /**
         * Value is optional and may be null. On unmarshalling, NormalizedStringAdapter replaces
         * tabs, carriage returns and line feeds with spaces, so a value split across lines reads
         * back with spaces in place of the breaks.
         */
        @XmlAttribute(name = "Value")
        @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
        @XmlSchemaType(name = "normalizedString")
        protected String value;

        /**
         * Gets the value of the value property.
         * 
         * @return possible object is {@link String }
         * 
         */
        public String getValue() {
            return value;
        }

        /**
         * Sets the value of the value property.
         * 
         * @param value
         *            allowed object is {@link String }
         * 
         */
        public void setValue(String value) {
            this.value = value;
        }

    }

}
