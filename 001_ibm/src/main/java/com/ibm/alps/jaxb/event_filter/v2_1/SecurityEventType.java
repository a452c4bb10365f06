/*
 * Names one security event that a rule matches, by check name and numeric issue id; both are
 * required XML attributes and there are no child elements.
 */
package com.ibm.alps.jaxb.event_filter.v2_1;

import com.ibm.mesa.core.jaxb.LongAdapter;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.NormalizedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SecurityEventType")
public class SecurityEventType {

    /**
     * On unmarshal, NormalizedStringAdapter replaces tabs, carriage returns and line feeds with
     * spaces, so a check name split across lines reads back as a single line.
     */
    @XmlAttribute(name = "CheckName", required = true)
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    protected String checkName;
    @XmlAttribute(name = "IssueId", required = true)
    @XmlJavaTypeAdapter(LongAdapter.class)
    protected Long issueId;

    public String getCheckName() {
        return checkName;
    }

    public void setCheckName(String value) {
        this.checkName = value;
    }

    public Long getIssueId() {
        return issueId;
    }

    public void setIssueId(Long value) {
        this.issueId = value;
    }

}
