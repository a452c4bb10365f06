/*
 * Holds one LdapServerType entry bound from XML and uses the same search and mapping entry classes
 * as AdServerType. Three repeated child elements, written in propOrder sequence, define user
 * searches, group searches and user-to-group mappings. Attributes give the security mode, an
 * optional CA certificate, an optional AdminDN and password, and the required SearchBase. The list
 * getters create their lists on demand and return them live, so entries are added through the
 * getters.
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
@XmlType(name = "LdapServerType", propOrder = {
    "userDefinitions",
    "groupDefinitions",
    "userToGroupMappings"
})
public class LdapServerType {

    // Each UserDefinition element becomes one entry in document order; the next two lists fill
    // from GroupDefinition and UserToGroupMapping elements the same way.
    @XmlElement(name = "UserDefinition", required = true)
    protected List<IdentitySearchEntryType> userDefinitions;
    @XmlElement(name = "GroupDefinition", required = true)
    protected List<IdentitySearchEntryType> groupDefinitions;
    @XmlElement(name = "UserToGroupMapping", required = true)
    protected List<IdentityMappingEntryType> userToGroupMappings;
    // Bound through LdapSecurityType, so the XML value must be "none", "ssl" or "tls" to map to a
    // constant.
    @XmlAttribute(name = "Security", required = true)
    protected LdapSecurityType security;
    // This attribute and the credentials below are optional: they remain null when absent and are
    // left out when marshalling.
    @XmlAttribute(name = "Cacert")
    protected String cacert;
    @XmlAttribute(name = "AdminDN")
    protected String adminDN;
    @XmlAttribute(name = "AdminPassword")
    protected String adminPassword;
    @XmlAttribute(name = "SearchBase", required = true)
    protected String searchBase;

    // Creates the list on first call and keeps returning that same instance, so changes to it are
    // what gets marshalled.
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

    public LdapSecurityType getSecurity() {
        return security;
    }

    public void setSecurity(LdapSecurityType value) {
        this.security = value;
    }

    public String getCacert() {
        return cacert;
    }

    public void setCacert(String value) {
        this.cacert = value;
    }

    public String getAdminDN() {
        return adminDN;
    }

    public void setAdminDN(String value) {
        this.adminDN = value;
    }

    public String getAdminPassword() {
        return adminPassword;
    }

    public void setAdminPassword(String value) {
        this.adminPassword = value;
    }

    public String getSearchBase() {
        return searchBase;
    }

    public void setSearchBase(String value) {
        this.searchBase = value;
    }

}
