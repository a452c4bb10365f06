package com.ibm.alps.jaxb.addr_host.v2_0;

import com.ibm.alps.jaxb.common.alps.v2_0_0.AddressObjectType;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * The 'any' address object; a policy holds a single one of them.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AnyAddressObjectType")
public class AnyAddressObjectType extends AddressObjectType
{
}
