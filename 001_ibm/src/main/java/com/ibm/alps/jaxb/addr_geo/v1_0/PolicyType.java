package com.ibm.alps.jaxb.addr_geo.v1_0;

import com.ibm.alps.jaxb.common.policybase.v2_3_3.PolicyBase;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for PolicyType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PolicyType", propOrder = { "geoAddressObjects" })
public class PolicyType extends PolicyBase {

    // With FIELD access JAXB fills this field directly and skips the getter. It stays null after
    // unmarshalling a policy that has no GeoAddressObject children.
    @XmlElement(name = "GeoAddressObject")
    protected List<GeoAddressObjectType> geoAddressObjects;

    /**
     * Gets the value of the geoAddressObjects property.
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the Jaxb object.
     * This is why there is not a <CODE>set</CODE> method for the geoAddressObjects property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getGeoAddressObjects().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link GeoAddressObjectType }
     * 
     * 
     */
    public List<GeoAddressObjectType> getGeoAddressObjects() {
        // The list is created on first access, so callers can add without a null check. An empty
        // list and a null one both marshal to no GeoAddressObject elements.
        if (geoAddressObjects == null) {
            geoAddressObjects = new ArrayList<GeoAddressObjectType>();
        }
        return this.geoAddressObjects;
    }

}
