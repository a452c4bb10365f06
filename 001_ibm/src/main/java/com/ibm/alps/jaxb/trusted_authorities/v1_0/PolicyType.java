/*
 * Holds a policy's repeated Certificate child elements on top of the PolicyBase fields.
 */
package com.ibm.alps.jaxb.trusted_authorities.v1_0;

import com.ibm.alps.jaxb.common.policybase.v2_3_3.PolicyBase;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PolicyType", propOrder = {
    "certificates"
})
public class PolicyType extends PolicyBase {

    @XmlElement(name = "Certificate")
    protected List<CertificateType> certificates;

    // Creates the list lazily, so callers never get null; with no setter, certificates are added
    // to the returned live list.
    public List<CertificateType> getCertificates() {
        if (certificates == null) {
            certificates = new ArrayList<CertificateType>();
        }
        return this.certificates;
    }

}
