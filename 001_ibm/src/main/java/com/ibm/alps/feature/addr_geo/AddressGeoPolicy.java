/*
 * Declares the validation rules for the addr_geo policy document. The constructor binds the root
 * JAXB type, then registers a list of field-name/validator pairs for each class: geo address
 * objects, their geo locations and the root list that holds them.
 */
package com.ibm.alps.feature.addr_geo;

import static com.ibm.mesa.core.literals.*;

import com.ibm.alps.jaxb.addr_geo.v1_0.GeoAddressObjectType;
import com.ibm.alps.jaxb.addr_geo.v1_0.PolicyType;
import com.ibm.mesa.core.policy.MesaPolicy;
import com.ibm.mesa.core.validators.CommentValidator;
import com.ibm.mesa.core.validators.LengthValidator;
import com.ibm.mesa.core.validators.NameValidator;
import com.ibm.mesa.core.validators.Predicate;
import com.ibm.mesa.core.validators.PresenceValidator;
import com.ibm.mesa.core.validators.RangeValidator;
import com.ibm.mesa.core.validators.UUIDValidator;
import com.ibm.mesa.core.validators.UniquenessValidator;

/**
 * Policy for the addr_geo document.
 */
public class AddressGeoPolicy extends MesaPolicy<PolicyType> {
    /**
     * Document type key; the geo servlet passes it to its superclass along with this policy class.
     */
    public static String DOC_TYPE = "addr_geo";

    /**
     * Predicate that is true for any non-null value.
     */
    Predicate isnt_null = new Predicate() { public boolean evaluate(Object what) { return what != null; } };

    public AddressGeoPolicy() {


        super(PolicyType.class);

        // geoLocations gets two checks: a LengthValidator built with 1, and a UniquenessValidator
        // keyed on each location's id. Each check reports under its own message key.
        setValidators(GeoAddressObjectType.class, Array(
                Tuple("uuid", new UUIDValidator()),
                Tuple("name", new NameValidator()),
                Tuple("comment", new CommentValidator()),
                Tuple("objType", new PresenceValidator()),
                Tuple("geoLocations", new LengthValidator(1)
                        .setMsgKey("errors.messages.geo_address_object_geo_locations_too_short")),
                Tuple("geoLocations", new UniquenessValidator("id", "com.ibm.alps.jaxb.addr_geo.id")
                        .setMsgKey("errors.messages.duplicate"))

        ));
        // Location ids are bounded from 1 to Long.MAX_VALUE, so an id of 0 or a negative id falls
        // outside the range.
        setValidators(GeoAddressObjectType.GeoLocation.class, Array(
                Tuple("id", new RangeValidator(1L, Long.MAX_VALUE))
        ));
        // Object names are checked for uniqueness across the whole root list and reported under
        // the duplicate message key.
        setValidators(PolicyType.class, Array(
                Tuple("geoAddressObjects", new UniquenessValidator("name").setMsgKey("errors.messages.duplicate"))
        ));
    }
}
