package com.ibm.alps.jaxb.passive_auth.v2_0;

import com.ibm.alps.jaxb.common.alps.v2_0_0.EntityRefType;
import com.ibm.alps.jaxb.common.alps.v2_0_0.EntityType;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.NormalizedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>Java class for PassiveAuthObjectType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PassiveAuthObjectType", propOrder = {
    "authServer"
})
public class PassiveAuthObjectType
    extends EntityType
{

    // AuthServer is the only child element. IpAddress, User, PasswordSalt and PasswordHash are all
    // carried as attributes.
    @XmlElement(name = "AuthServer", required = true)
    protected EntityRefType authServer;
    // On unmarshal, NormalizedStringAdapter turns tab, CR and LF into spaces, so values read from
    // XML never contain them. Setters store the value exactly as given.
    @XmlAttribute(name = "IpAddress", required = true)
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    protected String ipAddress;
    @XmlAttribute(name = "User", required = true)
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    @XmlSchemaType(name = "normalizedString")
    protected String user;
    // The salt is held only as an opaque string, and this class neither hashes nor compares
    // anything. Whatever encoding the producer used must be passed through unchanged.
    @XmlAttribute(name = "PasswordSalt", required = true)
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    @XmlSchemaType(name = "normalizedString")
    protected String passwordSalt;
    // required=true is not checked when marshalling. A null value just omits the attribute, and
    // the resulting document fails schema validation.
    @XmlAttribute(name = "PasswordHash", required = true)
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    @XmlSchemaType(name = "normalizedString")
    protected String passwordHash;

    /**
     * Gets the value of the authServer property.
     * 
     * @return
     *     possible object is
     *     {@link EntityRefType }
     *     
     */
    public EntityRefType getAuthServer() {
        return authServer;
    }

    /**
     * Sets the value of the authServer property.
     * 
     * @param value
     *     allowed object is
     *     {@link EntityRefType }
     *     
     */
    public void setAuthServer(EntityRefType value) {
        this.authServer = value;
    }

    /**
     * Gets the value of the ipAddress property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIpAddress() {
        return ipAddress;
    }

    /**
     * Sets the value of the ipAddress property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIpAddress(String value) {
        this.ipAddress = value;
    }

    /**
     * Gets the value of the user property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUser() {
        return user;
    }

    /**
     * Sets the value of the user property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUser(String value) {
        this.user = value;
    }

    /**
     * Gets the value of the passwordSalt property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPasswordSalt() {
        return passwordSalt;
    }

    /**
     * Sets the value of the passwordSalt property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPasswordSalt(String value) {
        this.passwordSalt = value;
    }

    /**
     * Gets the value of the passwordHash property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPasswordHash() {
        return passwordHash;
    }

    /**
     * Sets the value of the passwordHash property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPasswordHash(String value) {
        this.passwordHash = value;
    }

}
