package com.ibm.alps.jaxb.common.alps.v2_0_0;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for NamedEntityType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="NamedEntityType">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.iss.net/cml/alps/common/2.0.0}EntityType">
 *       &lt;attribute name="Name" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NamedEntityType")
public class NamedEntityType
    extends EntityType
{

    @XmlAttribute(name = "Name", required = true)
    protected String name;
    // The flags below are not part of the document. The network objects view works them out on
    // each load and shows them to the client.
    @XmlTransient
    protected boolean inUse = false;
    @XmlTransient
    protected boolean editable = true;
    @XmlTransient
    protected boolean deletable = true;
    @XmlTransient
    protected boolean isDefault = false;

    /**
     * Gets the value of the name property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getName()
    {
        return name;
    }

    /**
     * Sets the value of the name property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setName(String value)
    {
        this.name = value;
    }

    public boolean isInUse()
    {
        return inUse;
    }

    public void setInUse(boolean value)
    {
        this.inUse = value;
    }

    public boolean isEditable()
    {
        return editable;
    }

    public void setEditable(boolean value)
    {
        this.editable = value;
    }

    public boolean isDeletable()
    {
        return deletable;
    }

    public void setDeletable(boolean value)
    {
        this.deletable = value;
    }

    public boolean isIsDefault()
    {
        return isDefault;
    }

    public void setIsDefault(boolean value)
    {
        this.isDefault = value;
    }

}
