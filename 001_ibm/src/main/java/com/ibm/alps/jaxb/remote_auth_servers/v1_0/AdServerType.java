/*
 * Holds one AdServerType entry as JAXB binds it from XML. Three repeated child elements, written
 * in propOrder sequence, describe how users and groups are searched and how users map to groups.
 * Attributes carry the security mode, an optional CA certificate, optional admin credentials and
 * the required domain. The list getters create their lists lazily and return the live list, so
 * callers add entries through them rather than through setters.
 */
package com.ibm.alps.jaxb.remote_auth_servers.v1_0;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AdServerType", propOrder = {
    "userDefinitions",
    "groupDefinitions",
    "userToGroupMappings"
})
public class AdServerType {

    // Each UserDefinition element becomes one entry here, kept in document order; GroupDefinition
    // and UserToGroupMapping fill the next two lists the same way.
    @XmlElement(name = "UserDefinition", required = true)
    protected List<IdentitySearchEntryType> userDefinitions;
    @XmlElement(name = "GroupDefinition", required = true)
    protected List<IdentitySearchEntryType> groupDefinitions;
    @XmlElement(name = "UserToGroupMapping", required = true)
    protected List<IdentityMappingEntryType> userToGroupMappings;
    // Bound through AdSecurityType's tokens, so only "none" or "ssl" in the XML maps to a
    // constant.
    @XmlAttribute(name = "Security", required = true)
    protected AdSecurityType security;
    // This attribute and the admin credentials below are optional: they stay null when absent, and
    // JAXB omits a null attribute when marshalling.
    @XmlAttribute(name = "Cacert")
    protected String cacert;
    @XmlAttribute(name = "AdminUser")
    protected String adminUser;
    @XmlAttribute(name = "AdminPassword")
    protected String adminPassword;
    @XmlAttribute(name = "Domain", required = true)
    protected String domain;

    // Creates the list on first call and returns the same instance afterwards, so adding to the
    // result changes what is marshalled.
    public List<IdentitySearchEntryType> getUserDefinitions() {
        if (userDefinitions == null) {
            userDefinitions = new ArrayList<IdentitySearchEntryType>();
        }
        return this.userDefinitions;
    }

    public List<IdentitySearchEntryType> getGroupDefinitions() {
        if (groupDefinitions == null) {
            groupDefinitions = new ArrayList<IdentitySearchEntryType>();
        }
        return this.groupDefinitions;
    }

    public List<IdentityMappingEntryType> getUserToGroupMappings() {
        if (userToGroupMappings == null) {
            userToGroupMappings = new ArrayList<IdentityMappingEntryType>();
        }
        return this.userToGroupMappings;
    }

    public AdSecurityType getSecurity() {
        return security;
    }

    public void setSecurity(AdSecurityType value) {
        this.security = value;
    }

    public String getCacert() {
        return cacert;
    }

    public void setCacert(String value) {
        this.cacert = value;
    }

    public String getAdminUser() {
        return adminUser;
    }

    public void setAdminUser(String value) {
        this.adminUser = value;
    }

    public String getAdminPassword() {
        return adminPassword;
    }

    public void setAdminPassword(String value) {
        this.adminPassword = value;
    }

    public String getDomain() {
        return domain;
    }

    public void setDomain(String value) {
        this.domain = value;
    }

}
