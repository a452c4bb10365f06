/*
 * Compares two device management configurations by value. Both sides are JSON text, and each is
 * parsed into a DeviceRegObject using the service's inbound field list. The comparison covers the
 * uuid, name, registration URL, token invalidation URL and QR token validity. A parsing failure or
 * a null field is logged at debug level and reported as not equal.
 */
package com.ibm.identity.devicereg;

import com.google.gson.stream.MalformedJsonException;
import com.ibm.identity.jaxb.devicereg.DeviceRegObject;
import com.ibm.identity.utils.IdentityJson;
import com.ibm.identity.utils.IdentityLogger;
import com.ibm.mesa.core.json.Json;
import com.ibm.mesa.core.validators.ValidationException;

public class DeviceRegPolicyComparator extends IdentityJson {
    private static final long serialVersionUID = 1L;
    private static final IdentityLogger _logger = IdentityLogger.getLogger(DeviceRegPolicyComparator.class);

    public DeviceRegPolicyComparator(String json) throws MalformedJsonException {
        super(json);
    }

    @Override
    public boolean equals(Object obj) {
        String method = "equals";

        boolean result = false;
        // Anything that is not an IdentityJson, including null, is never equal.
        if (!(obj instanceof IdentityJson))
            return result;
        try {
            DeviceRegObject other = Json.fromJson(((IdentityJson) obj).toString(), DeviceRegObject.class, DeviceRegistrationService.FROM_JSON_FIELDS);
            DeviceRegObject current = Json.fromJson(this.toString(), DeviceRegObject.class, DeviceRegistrationService.FROM_JSON_FIELDS);

            String otherTokenUrl = other.getTokenInvalidationUrl();
            String currentTokenUrl = current.getTokenInvalidationUrl();

            // Two null URLs count as equal, but null against any value does not; e.g. null against
            // "" gives false.
            boolean tokenUrlEqual = false;

            if (otherTokenUrl != null)
                tokenUrlEqual = (otherTokenUrl.equals(currentTokenUrl));
            else if (currentTokenUrl == null) 
                tokenUrlEqual = true;

            // A null uuid, name or registration URL on the other object throws
            // NullPointerException, which the catch below turns into false; a null on this side
            // simply compares false.
            if (other.getUUID().equals(current.getUUID()) && other.getName().equals(current.getName())
                    && other.getRegistrationUrl().equals(current.getRegistrationUrl()) && tokenUrlEqual
                    && other.getQrTokenValidity() == current.getQrTokenValidity())
                result = true;
        } catch (ValidationException e) {
            _logger.debug(method, "Comparison failed with ValidationException", e);
        } catch (NullPointerException e) {
            _logger.debug(method, "Comparison failed with NullPointerException", e);
        }

        return result;
    }
}
