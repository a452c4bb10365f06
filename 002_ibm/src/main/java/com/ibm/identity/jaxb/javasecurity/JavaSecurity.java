package com.ibm.identity.jaxb.javasecurity;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for JavaSecurity complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "JavaSecurity", propOrder =
{ "javaSecurityObjects" })
@XmlRootElement(name = "policy")
public class JavaSecurity
{
    @XmlElement(name = "javaSecurityObject")
    protected List<JavaSecurityObject> javaSecurityObjects;

    /**
     * Gets the live list of {@link JavaSecurityObject }; it is created on first access.
     */
    public List<JavaSecurityObject> getJavaSecurityObjects()
    {
        if (javaSecurityObjects == null)
        {
            javaSecurityObjects = new ArrayList<JavaSecurityObject>();
        }
        return this.javaSecurityObjects;
    }
}
