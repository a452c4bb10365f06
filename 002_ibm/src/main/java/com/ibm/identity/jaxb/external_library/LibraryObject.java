/*
 * Describes one library entry as XML attributes only, all held as strings: identity, file name,
 * shared library name, modification time and checksum. Under field access, JAXB reads and writes
 * the protected fields directly, so these accessors serve application code and are not used by the
 * XML mapping.
 */
package com.ibm.identity.jaxb.external_library;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for LibraryObject complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LibraryObject")
public class LibraryObject
{
    @XmlAttribute(name = "UUID")
    protected String uuid;

    @XmlAttribute(name = "name")
    protected String name;

    @XmlAttribute(name = "objType")
    protected String objType;

    @XmlAttribute(name = "fileName")
    protected String fileName;

    /**
     * Kept separate from fileName; this class links neither value to the other.
     */
    @XmlAttribute(name = "sharedLibName")
    protected String sharedLibName;

    /**
     * Text of the lastModified attribute; it is not parsed into a date or compared with anything
     * here.
     */
    @XmlAttribute(name = "lastModified")
    protected String lastModified;

    /**
     * Stored as given; this class neither computes nor verifies the checksum.
     */
    @XmlAttribute(name = "checkSum")
    protected String checkSum;

    public String getUUID()
    {
        return this.uuid;
    }

    public void setUUID(String value)
    {
        this.uuid = value;
    }

    public String getName()
    {
        return this.name;
    }

    public void setName(String value)
    {
        this.name = value;
    }

    public String getObjType()
    {
        return this.objType;
    }

    public void setObjType(String value)
    {
        this.objType = value;
    }

    public String getFileName()
    {
        return this.fileName;
    }

    public void setFileName(String value)
    {
        this.fileName = value;
    }

    public String getSharedLibName()
    {
        return this.sharedLibName;
    }

    public void setSharedLibName(String value)
    {
        this.sharedLibName = value;
    }

    public String getLastModified()
    {
        return this.lastModified;
    }

    public void setLastModified(String value)
    {
        this.lastModified = value;
    }

    public String getCheckSum()
    {
        return this.checkSum;
    }

    public void setCheckSum(String value)
    {
        this.checkSum = value;
    }
}
