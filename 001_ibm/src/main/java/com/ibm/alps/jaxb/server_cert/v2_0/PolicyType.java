package com.ibm.alps.jaxb.server_cert.v2_0;

import com.ibm.alps.jaxb.common.policybase.v2_3_3.PolicyBase;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * JAXB writes superclass properties first, so Certificate elements follow whatever PolicyBase
 * maps.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PolicyType", propOrder = { "certificates" })
public class PolicyType extends PolicyBase
{
	@XmlElement(name = "Certificate")
	protected List<CertificateType> certificates;

	public PolicyType()
	{
		// do nothing
	}

	/**
	 * Gets the live list of certificates, creating it on first access.
	 * 
	 * @return list of {@link CertificateType }
	 */
	public List<CertificateType> getCertificates()
	{
		// When no Certificate elements are read, the field stays null until this call creates an
		// empty list.
		if (this.certificates == null)
		{
			this.certificates = new ArrayList<CertificateType>();
		}
		return this.certificates;
	}
}
