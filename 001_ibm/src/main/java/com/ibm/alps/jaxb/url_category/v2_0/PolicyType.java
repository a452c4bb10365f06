package com.ibm.alps.jaxb.url_category.v2_0;

import com.ibm.alps.jaxb.common.policybase.v2_3_3.PolicyBase;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for PolicyType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PolicyType", propOrder = { "urlCategoryObjects" })
public class PolicyType extends PolicyBase {
    // Each UrlCategoryObject element becomes one entry, in document order. The field stays null
    // until the getter is first called or unmarshalling fills it.
    @XmlElement(name = "UrlCategoryObject")
    protected List<UrlCategoryObjectType> urlCategoryObjects;

    /**
     * Gets the value of the urlCategoryObjects property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the urlCategoryObjects property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getUrlCategoryObjects().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link UrlCategoryObjectType }
     * 
     * 
     */
    public List<UrlCategoryObjectType> getUrlCategoryObjects() {
        // The list is created lazily, so the getter never returns null. An empty list marshals to
        // no UrlCategoryObject elements, which looks the same as never reading the list.
        if (urlCategoryObjects == null) {
            urlCategoryObjects = new ArrayList<UrlCategoryObjectType>();
        }
        return this.urlCategoryObjects;
    }

}
