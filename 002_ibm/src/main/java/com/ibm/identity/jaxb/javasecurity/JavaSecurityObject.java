/*
 * Holds one javaSecurityObject element of the javasecurity policy as four XML attributes:
 * filename, destination, checksum and a modified flag. JavaSecurity keeps a list of these, and
 * JAXB reads and writes the fields directly because of field access. The getters and setters
 * therefore serve only Java callers, and any attribute missing from the XML leaves its field null.
 */
package com.ibm.identity.jaxb.javasecurity;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for JavaSecurityObject complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "JavaSecurityObject")
public class JavaSecurityObject
{
    @XmlAttribute(name = "filename")
    protected String filename;

    @XmlAttribute(name = "destination")
    protected String destination;

    @XmlAttribute(name = "checksum")
    protected String checksum;

    /**
     * A wrapper Boolean, so a missing modified attribute reads back as null rather than false.
     */
    @XmlAttribute(name = "modified")
    protected Boolean modified;

    public String getFilename()
    {
        return this.filename;
    }

    public void setFilename(String value)
    {
        this.filename = value;
    }

    public String getDestination()
    {
        return this.destination;
    }

    public void setDestination(String value)
    {
        this.destination = value;
    }

    public String getChecksum()
    {
        return this.checksum;
    }

    public void setChecksum(String value)
    {
        this.checksum = value;
    }

    public Boolean isModified()
    {
        return this.modified;
    }

    public void setModified(Boolean value)
    {
        this.modified = value;
    }
}
