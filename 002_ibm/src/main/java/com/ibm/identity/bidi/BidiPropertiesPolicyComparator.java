/*
 * Compares two JSON documents of bidi settings by value. Both sides are parsed into BidiObject
 * with the field list BidiServlet also uses for requests. They count as equal when calendar, base
 * text direction and numbers shaping match, ignoring case.
 */
package com.ibm.identity.bidi;

import com.google.gson.stream.MalformedJsonException;
import com.ibm.identity.jaxb.bidi.BidiObject;
import com.ibm.identity.utils.IdentityJson;
import com.ibm.mesa.core.json.Json;
import com.ibm.mesa.core.validators.ValidationException;

public class BidiPropertiesPolicyComparator extends IdentityJson {

    private static final long serialVersionUID = 1L;

    public BidiPropertiesPolicyComparator(String jobj) throws MalformedJsonException {
        super(jobj);
    }

    public boolean equals(Object obj){
        boolean result = false;
        // A null argument fails instanceof too, so null compares unequal without any parsing.
        if (!(obj instanceof IdentityJson))
            return result;
        try {
            BidiObject json = Json.fromJson(((IdentityJson)obj).toString(), BidiObject.class, BidiServlet.FROM_JSON_FIELDS);
            BidiObject jthis = Json.fromJson(this.toString(), BidiObject.class, BidiServlet.FROM_JSON_FIELDS);
            // uuid is read but not compared, so two objects that differ only in uuid are equal, as
            // are "RTL" and "rtl".
            if (json.getCalendar().equalsIgnoreCase(jthis.getCalendar())
                    && json.getBaseTextDirection().equalsIgnoreCase(jthis.getBaseTextDirection())
                    && json.getNumbersShaping().equalsIgnoreCase(jthis.getNumbersShaping())) {
                    result = true;
            }
        } catch (ValidationException e) {
        }
        return result;
    }
}
