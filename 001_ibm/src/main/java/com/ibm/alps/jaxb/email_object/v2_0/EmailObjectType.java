package com.ibm.alps.jaxb.email_object.v2_0;

import com.ibm.alps.jaxb.common.alps.v2_0_0.NamedEntityType;
import com.ibm.mesa.core.jaxb.LongAdapter;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.NormalizedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * EmailObjectType
 * 
 * <p>Java class for EmailObjectType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="EmailObjectType">
 *   &lt;complexContent>
 *     &lt;extension base="NamedEntityType">
 *       &lt;attribute name="SMTPServer" use="required" type="{http://www.w3.org/2001/XMLSchema}normalizedString" />
 *       &lt;attribute name="SMTPPort" type="{http://www.w3.org/2001/XMLSchema}long" default="25" />
 *       &lt;attribute name="From" use="required" type="{http://www.w3.org/2001/XMLSchema}normalizedString" />
 *       &lt;attribute name="To" use="required" type="{http://www.w3.org/2001/XMLSchema}normalizedString" />
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EmailObjectType")
public class EmailObjectType
        extends NamedEntityType
{
    /**
     * required only shapes the schema and validation. Without a validating schema, a missing
     * attribute leaves this field null. The adapter turns tabs and line breaks in the read text
     * into spaces.
     */
    @XmlAttribute(name = "SMTPServer", required = true)
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    protected String          smtpServer;
    /**
     * Boxed so that an absent attribute stays null and is omitted on marshal. The getter supplies
     * the default instead.
     */
    @XmlAttribute(name = "SMTPPort")
    @XmlJavaTypeAdapter(LongAdapter.class)
    protected Long            smtpPort;
    @XmlAttribute(name = "From", required = true)
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    @XmlSchemaType(name = "normalizedString")
    protected String          from;
    /**
     * Like From, a missing To still unmarshals as null unless a schema is validating the input.
     */
    @XmlAttribute(name = "To", required = true)
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    @XmlSchemaType(name = "normalizedString")
    protected String          to;

    /**
     * Gets the value of the SMTPServer property.
     * 
     * @return
     *         possible object is
     *         {@link String }
     *         
     */
    public String getSMTPServer()
    {
        return smtpServer;
    }

    /**
     * Sets the value of the SMTPServer property.
     * 
     * @param value
     *            allowed object is
     *            {@link String }
     *            
     */
    public void setSMTPServer(String value)
    {
        this.smtpServer = value;
    }

    /**
     * Gets the value of the SMTPPort property.
     * 
     * @return
     *         the port, or the schema default 25 when unset
     *         
     */
    public long getSMTPPort()
    {
        // Null means the attribute was absent or was reset with setSMTPPort(null). Either way, the
        // default is returned, so callers cannot tell these cases apart.
        if (smtpPort == null)
        {
            // The default is parsed by the same adapter used for the attribute, so it converts
            // exactly as a document containing SMTPPort="25" would.
            return new LongAdapter().unmarshal("25");
        }
        else
        {
            return smtpPort;
        }
    }

    /**
     * Sets the value of the SMTPPort property.
     * 
     * @param value
     *            allowed object is
     *            {@link Long }
     *            
     */
    public void setSMTPPort(Long value)
    {
        this.smtpPort = value;
    }

    /**
     * Gets the value of the from property.
     * 
     * @return
     *         possible object is
     *         {@link String }
     *         
     */
    public String getFrom()
    {
        return from;
    }

    /**
     * Sets the value of the from property.
     * 
     * @param value
     *            allowed object is
     *            {@link String }
     *            
     */
    public void setFrom(String value)
    {
        this.from = value;
    }

    /**
     * Gets the value of the to property.
     * 
     * @return
     *         possible object is
     *         {@link String }
     *         
     */
    public String getTo()
    {
        return to;
    }

    /**
     * Sets the value of the to property.
     * 
     * @param value
     *            allowed object is
     *            {@link String }
     *            
     */
    public void setTo(String value)
    {
        this.to = value;
    }

}
