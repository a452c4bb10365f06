/*
 * A PolicyBase document extended with a list of Server elements; JAXB writes these after the
 * inherited content.
 */
package com.ibm.alps.jaxb.remote_auth_servers.v1_0;

import com.ibm.alps.jaxb.common.policybase.v2_3_3.PolicyBase;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PolicyType", propOrder = {
    "servers"
})
public class PolicyType extends PolicyBase {

    @XmlElement(name = "Server")
    protected List<ServerType> servers;

    // Creates the list lazily and returns it live; there is no setter, so servers are added
    // through this list, and an absent Server element leaves it empty.
    public List<ServerType> getServers() {
        if (servers == null) {
            servers = new ArrayList<ServerType>();
        }
        return this.servers;
    }

}
