/*
 * Named entity that groups references to address entities and says whether a match needs any or
 * all of them. The references bind to repeated Address child elements and the strategy to an
 * optional MatchStrategy attribute.
 */
package com.ibm.alps.jaxb.address_collection.v2_1;

import com.ibm.alps.jaxb.common.alps.v2_0_0.EntityRefType;
import com.ibm.alps.jaxb.common.alps.v2_0_0.NamedEntityType;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AddressCollectionType", propOrder = {
    "addresses"
})
public class AddressCollectionType
    extends NamedEntityType
{

    // Required by the schema, yet the field stays null until read or unmarshalled; the getter
    // hides that.
    @XmlElement(name = "Address", required = true)
    protected List<EntityRefType> addresses;
    // Null when the attribute is absent from the document.
    @XmlAttribute(name = "MatchStrategy")
    protected MatchStrategyType matchStrategy;


    // Creates an empty list on first call and returns the live list, never null.
    public List<EntityRefType> getAddresses() {
        if (addresses == null) {
            addresses = new ArrayList<EntityRefType>();
        }
        return this.addresses;
    }


    // An absent or null value reads as MATCH_ANY, so callers always get a strategy; the field
    // itself keeps null, so writing leaves the attribute out.
    public MatchStrategyType getMatchStrategy() {
        if (matchStrategy == null) {
            return MatchStrategyType.MATCH_ANY;
        } else {
            return matchStrategy;
        }
    }


    public void setMatchStrategy(MatchStrategyType value) {
        this.matchStrategy = value;
    }

}
