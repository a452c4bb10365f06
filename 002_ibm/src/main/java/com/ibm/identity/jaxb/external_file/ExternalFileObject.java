/*
 * Describes one external file entry entirely as XML attributes: naming values, three path values,
 * a checksum, a timestamp and three flags. JAXB fills the protected fields directly under field
 * access and bypasses the setters. The flags differ in how they handle null: isIsWorkflowExtension
 * turns a missing value into false, while the other two return null.
 */
package com.ibm.identity.jaxb.external_file;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ExternalFileObject complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ExternalFileObject")
public class ExternalFileObject
{
    @XmlAttribute(name = "UUID")
    protected String uuid;

    @XmlAttribute(name = "name")
    protected String name;

    @XmlAttribute(name = "objType")
    protected String objType;

    /**
     * fileName, filePath and relFilePath are independent attributes; this class derives none of
     * them from the others.
     */
    @XmlAttribute(name = "fileName")
    protected String fileName;

    @XmlAttribute(name = "filePath")
    protected String filePath;

    @XmlAttribute(name = "relFilePath")
    protected String relFilePath;

    /**
     * Stored as the attribute's text; nothing here computes or verifies the checksum.
     */
    @XmlAttribute(name = "checkSum")
    protected String checkSum;

    /**
     * Kept as text; unlike DeviceRegObject, this attribute is spelled lastModified with a capital
     * M.
     */
    @XmlAttribute(name = "lastModified")
    protected String lastModified;

    @XmlAttribute(name = "isLibrary")
    protected Boolean isLibrary;

    @XmlAttribute(name = "isWorkflowExtension")
    protected Boolean isWorkflowExtension;

    @XmlAttribute(name = "isSysFile")
    protected Boolean isSysFile;

    @XmlAttribute(name = "extensionFile")
    protected String extensionFile;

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

    public String getFilePath()
    {
        return this.filePath;
    }

    public void setFilePath(String value)
    {
        this.filePath = value;
    }

    public String getRelFilePath()
    {
        return this.relFilePath;
    }

    public void setRelFilePath(String value)
    {
        this.relFilePath = value;
    }

    public String getCheckSum()
    {
        return this.checkSum;
    }

    public void setCheckSum(String value)
    {
        this.checkSum = value;
    }

    public String getLastModified()
    {
        return this.lastModified;
    }

    public void setLastModified(String value)
    {
        this.lastModified = value;
    }

    /**
     * Returns the boxed value, so a missing isLibrary attribute yields null, and using the result
     * directly in a condition throws NullPointerException.
     */
    public Boolean isIsLibrary()
    {
        return this.isLibrary;
    }

    public void setIsLibrary(Boolean value)
    {
        this.isLibrary = value;
    }

    /**
     * Unlike the other two flag getters, this one returns a primitive and reports a missing
     * attribute as false.
     */
    public boolean isIsWorkflowExtension()
    {
        // Null means the attribute was absent or never set; returning false here prevents the
        // unboxing failure the final return would hit.
        if (this.isWorkflowExtension == null)
        {
            return false;
        }
        return this.isWorkflowExtension;
    }

    public void setIsWorkflowExtension(Boolean value)
    {
        this.isWorkflowExtension = value;
    }

    /**
     * Boxed like isIsLibrary: it returns null when isSysFile was not present.
     */
    public Boolean isIsSysFile()
    {
        return this.isSysFile;
    }

    public void setIsSysFile(Boolean value)
    {
        this.isSysFile = value;
    }

    public String getExtensionFile()
    {
        return this.extensionFile;
    }

    public void setExtensionFile(String value)
    {
        this.extensionFile = value;
    }
}
