/*
 * Gives JSON certificate records an equality test based on content: equals parses both JSON texts
 * into CertsObject using SslCertServlet's field list and compares four identifying fields.
 */
package com.ibm.identity.sslcert_object;

import com.google.gson.stream.MalformedJsonException;
import com.ibm.identity.jaxb.sslcert_object.CertsObject;
import com.ibm.identity.utils.IdentityJson;
import com.ibm.mesa.core.json.Json;
import com.ibm.mesa.core.validators.ValidationException;

public class SslCertPolicyComparator extends IdentityJson
{
    private static final long serialVersionUID = 1L;
        
    public SslCertPolicyComparator(String jsonStr) throws MalformedJsonException {
        super(jsonStr);
    }
    
    @Override
    public boolean equals (Object other) {
        boolean same = false;
        // This also covers null, since instanceof is false for null.
        if (!(other instanceof IdentityJson))
            return same;
        
        try {
        	CertsObject o = Json.fromJson(((IdentityJson) other).toString(), CertsObject.class, SslCertServlet.FROM_JSON_FIELDS);
        	CertsObject m = Json.fromJson(this.toString(), CertsObject.class, SslCertServlet.FROM_JSON_FIELDS);
            // Only uuid, checksum, alias and location are compared, so records that differ in
            // lastModified or comment still count as equal.
            if (o.getUUID().equals(m.getUUID()) &&
            	o.getCheckSum().equals(m.getCheckSum())&&
            	o.getCertAlias().equals(m.getCertAlias())&&
            	o.getCertLocation().equals(m.getCertLocation()))
                same = true;
        } catch (ValidationException ignore) {}
        
        return same;
    }
}
