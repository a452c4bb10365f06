package com.ibm.alps.jaxb.app_pam.v2_0;

import com.ibm.alps.jaxb.common.alps.v2_0_0.NamedEntityType;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for AnyApplicationType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AnyApplicationType")
public class AnyApplicationType extends NamedEntityType {

}
