package com.ibm.identity.jaxb.feature_object;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Policy complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Policy")
@XmlRootElement(name = "policy")
public class Policy
{
}
