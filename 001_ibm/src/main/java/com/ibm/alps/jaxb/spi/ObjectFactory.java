package com.ibm.alps.jaxb.spi;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the com.ibm.alps.jaxb.spi package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content
 * can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups. Factory
 * methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory
{

	/**
	 * Create a new ObjectFactory that can be used to create new instances of
	 * schema derived classes for package: com.ibm.alps.jaxb.spi
	 * 
	 */
	public ObjectFactory()
	{
	}

	/**
	 * Create an instance of
	 * {@link com.ibm.alps.jaxb.spi.SchemaNameSpaceType}
	 * 
	 */
	public SchemaNameSpaceType createSchemaNameSpaceType()
	{
		// Returns a new instance with every attribute null; no attribute gets a default.
		return new SchemaNameSpaceType();
	}

	/**
	 * Create an instance of {@link com.ibm.alps.jaxb.spi.SensorPolicyInfo}
	 * 
	 */
	public SensorPolicyInfo createSensorPolicyInfo()
	{
		// The new instance has a null list until getSchemaNameSpaces is first called.
		return new SensorPolicyInfo();
	}
}
