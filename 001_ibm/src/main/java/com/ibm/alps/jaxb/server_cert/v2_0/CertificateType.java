package com.ibm.alps.jaxb.server_cert.v2_0;

import com.ibm.alps.jaxb.common.alps.v2_0_0.EntityType;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for CertificateType complex type: one server certificate entry. No code reads
 * its content, so only the common entity attributes are bound.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CertificateType")
public class CertificateType extends EntityType
{
}
