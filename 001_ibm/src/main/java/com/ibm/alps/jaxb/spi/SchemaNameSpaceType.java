package com.ibm.alps.jaxb.spi;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.NormalizedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Logical namespace mapping.
 * 
 * <p/>
 * Java class for SchemaNameSpaceType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained
 * within this class.
 * 
 * <pre>
 * &lt;complexType name="SchemaNameSpaceType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;attribute name="nameSpace" type="{http://www.w3.org/2001/XMLSchema}normalizedString" />
 *       &lt;attribute name="policyName" type="{http://www.w3.org/2001/XMLSchema}normalizedString" />
 *       &lt;attribute name="policyVersion" type="{http://www.w3.org/2001/XMLSchema}normalizedString" />
 *       &lt;attribute name="schemaVersion" type="{http://www.w3.org/2001/XMLSchema}normalizedString" />
 *       &lt;attribute name="relativePath" type="{http://www.w3.org/2001/XMLSchema}normalizedString" />
 *       &lt;attribute name="fileName" type="{http://www.w3.org/2001/XMLSchema}normalizedString" />
 *       &lt;attribute name="schemaName" type="{http://www.w3.org/2001/XMLSchema}normalizedString" />
 *       &lt;attribute name="lmiPage" type="{http://www.w3.org/2001/XMLSchema}normalizedString" />
 *       &lt;attribute name="displayKey" type="{http://www.w3.org/2001/XMLSchema}normalizedString" />
 *       &lt;attribute name="cpeEditable" type="{http://www.w3.org/2001/XMLSchema}normalizedString" />
 *       &lt;attribute name="getFromAgent" type="{http://www.w3.org/2001/XMLSchema}normalizedString" />
 *       &lt;attribute name="addToAgentInfo" type="{http://www.w3.org/2001/XMLSchema}normalizedString" />
 *       &lt;attribute name="spVersion" type="{http://www.w3.org/2001/XMLSchema}normalizedString" />
 *       &lt;attribute name="readOnlyIfManagedByOther" type="{http://www.w3.org/2001/XMLSchema}normalizedString" />
 *       &lt;attribute name="introducedInFirmware" type="{http://www.w3.org/2001/XMLSchema}normalizedString" />
 *       &lt;attribute name="handler" type="{http://www.w3.org/2001/XMLSchema}normalizedString" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SchemaNameSpaceType")
public class SchemaNameSpaceType
{

	/**
	 * Every attribute here is optional and bound straight to its field, so any getter returns null
	 * when the attribute was absent. The adapter runs only while reading XML. It turns tabs,
	 * carriage returns and line feeds into spaces, so "a\tb" is read as "a b", but it does not
	 * trim leading or trailing spaces. Values passed to the setters are stored exactly as given.
	 */
	@XmlAttribute(name = "nameSpace")
	@XmlJavaTypeAdapter(NormalizedStringAdapter.class)
	@XmlSchemaType(name = "normalizedString")
	protected String nameSpace;
	@XmlAttribute(name = "policyName")
	@XmlJavaTypeAdapter(NormalizedStringAdapter.class)
	@XmlSchemaType(name = "normalizedString")
	protected String policyName;
	/**
	 * policyVersion, schemaVersion and spVersion are kept as text. Compared as strings they sort
	 * by character, so "2.10" comes before "2.9".
	 */
	@XmlAttribute(name = "policyVersion")
	@XmlJavaTypeAdapter(NormalizedStringAdapter.class)
	@XmlSchemaType(name = "normalizedString")
	protected String policyVersion;
	@XmlAttribute(name = "schemaVersion")
	@XmlJavaTypeAdapter(NormalizedStringAdapter.class)
	@XmlSchemaType(name = "normalizedString")
	protected String schemaVersion;
	/**
	 * relativePath and fileName are separate raw strings. This class does no path joining,
	 * separator handling or existence check.
	 */
	@XmlAttribute(name = "relativePath")
	@XmlJavaTypeAdapter(NormalizedStringAdapter.class)
	@XmlSchemaType(name = "normalizedString")
	protected String relativePath;
	@XmlAttribute(name = "fileName")
	@XmlJavaTypeAdapter(NormalizedStringAdapter.class)
	@XmlSchemaType(name = "normalizedString")
	protected String fileName;
	@XmlAttribute(name = "schemaName")
	@XmlJavaTypeAdapter(NormalizedStringAdapter.class)
	@XmlSchemaType(name = "normalizedString")
	protected String schemaName;
	@XmlAttribute(name = "lmiPage")
	@XmlJavaTypeAdapter(NormalizedStringAdapter.class)
	@XmlSchemaType(name = "normalizedString")
	protected String lmiPage;
	@XmlAttribute(name = "displayKey")
	@XmlJavaTypeAdapter(NormalizedStringAdapter.class)
	@XmlSchemaType(name = "normalizedString")
	protected String displayKey;
	/**
	 * cpeEditable, getFromAgent, addToAgentInfo and readOnlyIfManagedByOther are plain strings
	 * with no boolean conversion. "true", "TRUE" and "1" come back exactly as written, and null
	 * means the attribute was missing.
	 */
	@XmlAttribute(name = "cpeEditable")
	@XmlJavaTypeAdapter(NormalizedStringAdapter.class)
	@XmlSchemaType(name = "normalizedString")
	protected String cpeEditable;
	@XmlAttribute(name = "getFromAgent")
	@XmlJavaTypeAdapter(NormalizedStringAdapter.class)
	@XmlSchemaType(name = "normalizedString")
	protected String getFromAgent;
	@XmlAttribute(name = "addToAgentInfo")
	@XmlJavaTypeAdapter(NormalizedStringAdapter.class)
	@XmlSchemaType(name = "normalizedString")
	protected String addToAgentInfo;
	@XmlAttribute(name = "spVersion")
	@XmlJavaTypeAdapter(NormalizedStringAdapter.class)
	@XmlSchemaType(name = "normalizedString")
	protected String spVersion;
	@XmlAttribute(name = "readOnlyIfManagedByOther")
	@XmlJavaTypeAdapter(NormalizedStringAdapter.class)
	@XmlSchemaType(name = "normalizedString")
	protected String readOnlyIfManagedByOther;
	/**
	 * Kept as text, so any version format is accepted without parsing.
	 */
	@XmlAttribute(name = "introducedInFirmware")
	@XmlJavaTypeAdapter(NormalizedStringAdapter.class)
	@XmlSchemaType(name = "normalizedString")
	protected String introducedInFirmware;
	/**
	 * handler is carried only as text; nothing in this class resolves or loads it.
	 */
	@XmlAttribute(name = "handler")
	@XmlJavaTypeAdapter(NormalizedStringAdapter.class)
	@XmlSchemaType(name = "normalizedString")
	protected String handler;

	/**
	 * Gets the value of the nameSpace property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getNameSpace()
	{
		// Null when the parsed document had no nameSpace attribute.
		return nameSpace;
	}

	/**
	 * Sets the value of the nameSpace property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setNameSpace(String value)
	{
		// Stored as given. A null value leaves the attribute out of the next marshalled output.
		this.nameSpace = value;
	}

	/**
	 * Gets the value of the policyName property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getPolicyName()
	{
		return policyName;
	}

	/**
	 * Sets the value of the policyName property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setPolicyName(String value)
	{
		this.policyName = value;
	}

	/**
	 * Gets the value of the policyVersion property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getPolicyVersion()
	{
		return policyVersion;
	}

	/**
	 * Sets the value of the policyVersion property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setPolicyVersion(String value)
	{
		this.policyVersion = value;
	}

	/**
	 * Gets the value of the schemaVersion property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getSchemaVersion()
	{
		return schemaVersion;
	}

	/**
	 * Sets the value of the schemaVersion property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setSchemaVersion(String value)
	{
		this.schemaVersion = value;
	}

	/**
	 * Gets the value of the relativePath property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getRelativePath()
	{
		return relativePath;
	}

	/**
	 * Sets the value of the relativePath property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setRelativePath(String value)
	{
		this.relativePath = value;
	}

	/**
	 * Gets the value of the fileName property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getFileName()
	{
		return fileName;
	}

	/**
	 * Sets the value of the fileName property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setFileName(String value)
	{
		this.fileName = value;
	}

	/**
	 * Gets the value of the schemaName property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getSchemaName()
	{
		return schemaName;
	}

	/**
	 * Sets the value of the schemaName property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setSchemaName(String value)
	{
		this.schemaName = value;
	}

	/**
	 * Gets the value of the lmiPage property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getLmiPage()
	{
		return lmiPage;
	}

	/**
	 * Sets the value of the lmiPage property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setLmiPage(String value)
	{
		this.lmiPage = value;
	}

	/**
	 * Gets the value of the displayKey property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getDisplayKey()
	{
		return displayKey;
	}

	/**
	 * Sets the value of the displayKey property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setDisplayKey(String value)
	{
		this.displayKey = value;
	}

	/**
	 * Gets the value of the cpeEditable property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getCpeEditable()
	{
		return cpeEditable;
	}

	/**
	 * Sets the value of the cpeEditable property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setCpeEditable(String value)
	{
		this.cpeEditable = value;
	}

	/**
	 * Gets the value of the getFromAgent property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getGetFromAgent()
	{
		// The doubled prefix keeps the bean property name as getFromAgent. Binding uses the field,
		// not this accessor.
		return getFromAgent;
	}

	/**
	 * Sets the value of the getFromAgent property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setGetFromAgent(String value)
	{
		this.getFromAgent = value;
	}

	/**
	 * Gets the value of the addToAgentInfo property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getAddToAgentInfo()
	{
		return addToAgentInfo;
	}

	/**
	 * Sets the value of the addToAgentInfo property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setAddToAgentInfo(String value)
	{
		this.addToAgentInfo = value;
	}

	/**
	 * Gets the value of the spVersion property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getSpVersion()
	{
		return spVersion;
	}

	/**
	 * Sets the value of the spVersion property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setSpVersion(String value)
	{
		this.spVersion = value;
	}

	/**
	 * Gets the value of the readOnlyIfManagedByOther property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getReadOnlyIfManagedByOther()
	{
		return readOnlyIfManagedByOther;
	}

	/**
	 * Sets the value of the readOnlyIfManagedByOther property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setReadOnlyIfManagedByOther(String value)
	{
		this.readOnlyIfManagedByOther = value;
	}

	/**
	 * Gets the value of the introducedInFirmware property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getIntroducedInFirmware()
	{
		return introducedInFirmware;
	}

	/**
	 * Sets the value of the introducedInFirmware property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setIntroducedInFirmware(String value)
	{
		this.introducedInFirmware = value;
	}

	/**
	 * Gets the value of the handler property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getHandler()
	{
		return handler;
	}

	/**
	 * Sets the value of the handler property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setHandler(String value)
	{
		this.handler = value;
	}

}
