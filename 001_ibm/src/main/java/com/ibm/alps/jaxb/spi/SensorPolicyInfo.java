package com.ibm.alps.jaxb.spi;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p/>
 * Java class for SensorPolicyInfoType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained
 * within this class.
 * 
 * <pre>
 * &lt;complexType name="SensorPolicyInfoType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="schemaNameSpace" type="{http://www.iss.net/proventiaSensorPolicyInfo}SchemaNameSpaceType" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SensorPolicyInfoType", propOrder =
{ "schemaNameSpaces" })
@XmlRootElement(name = "sensorPolicyInfo", namespace = "http://www.iss.net/proventiaSensorPolicyInfo")
public class SensorPolicyInfo
{

	// Each entry is written as a schemaNameSpace child, in list order. A null field and an empty
	// list both produce no children, which minOccurs 0 allows.
	@XmlElement(name = "schemaNameSpace")
	protected List<SchemaNameSpaceType> schemaNameSpaces;

	/**
	 * Gets the value of the schemaNameSpaces property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the schemaNameSpaces property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getSchemaNameSpaces().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link SchemaNameSpaceType }
	 * 
	 * 
	 */
	public List<SchemaNameSpaceType> getSchemaNameSpaces()
	{
		// Created on first access so callers can add without a null check. There is no setter, so
		// changes go through the returned live list.
		if( schemaNameSpaces == null )
		{
			schemaNameSpaces = new ArrayList<SchemaNameSpaceType>();
		}
		return schemaNameSpaces;
	}

}
