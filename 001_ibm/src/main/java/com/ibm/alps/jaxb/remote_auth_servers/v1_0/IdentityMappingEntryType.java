/*
 * Holds one prioritized user-to-group mapping rule, bound entirely from XML attributes: a numeric
 * Priority, a Filter string and an AttributeName, all declared required.
 */
package com.ibm.alps.jaxb.remote_auth_servers.v1_0;

import com.ibm.mesa.core.jaxb.LongAdapter;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IdentityMappingEntryType")
public class IdentityMappingEntryType {

    /**
     * The Priority text passes through LongAdapter on its way between the XML attribute and this
     * boxed Long, which stays null if the attribute is missing.
     */
    @XmlAttribute(name = "Priority", required = true)
    @XmlJavaTypeAdapter(LongAdapter.class)
    protected Long priority;
    @XmlAttribute(name = "Filter", required = true)
    protected String filter;
    @XmlAttribute(name = "AttributeName", required = true)
    protected String attributeName;

    /**
     * Returns the boxed value, so a caller that unboxes it must first check for null.
     */
    public Long getPriority() {
        return priority;
    }

    public void setPriority(Long value) {
        this.priority = value;
    }

    public String getFilter() {
        return filter;
    }

    public void setFilter(String value) {
        this.filter = value;
    }

    public String getAttributeName() {
        return attributeName;
    }

    public void setAttributeName(String value) {
        this.attributeName = value;
    }

}
