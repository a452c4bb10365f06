/*
 * Decides whether two Java security policy JSON entries match by parsing both into
 * JavaSecurityObject with the service's FROM_JSON field list and comparing filename, checksum and
 * modified flag; any failure leaves the result false.
 */
package com.ibm.identity.security;

import com.google.gson.stream.MalformedJsonException;
import com.ibm.identity.jaxb.javasecurity.JavaSecurityObject;
import com.ibm.identity.utils.IdentityJson;
import com.ibm.identity.utils.IdentityLogger;
import com.ibm.mesa.core.json.Json;
import com.ibm.mesa.core.validators.ValidationException;

public class JavaSecurityPolicyComparator extends IdentityJson{
	protected final IdentityLogger _logger = IdentityLogger.getLogger(JavaSecurityPolicyComparator.class);
	
	private static final long serialVersionUID = 1L;
	public JavaSecurityPolicyComparator(String json) throws MalformedJsonException {
		super(json);
	}
	
	
	@Override
	public boolean equals(Object other) {
		String methodName = "equals";
		boolean eq = false;
		try {
			JavaSecurityObject obj1 = Json.fromJson(((IdentityJson)other).toString(), JavaSecurityObject.class, JavaSecurityService.FROM_JSON);
			JavaSecurityObject obj2 = Json.fromJson(toString(), JavaSecurityObject.class, JavaSecurityService.FROM_JSON);
			eq = obj1.getFilename().equals(obj2.getFilename());
			eq = eq && obj1.getChecksum().equals(obj2.getChecksum());
			eq = eq && (obj1.isModified() == obj2.isModified());
			if(eq){
				_logger.debug(methodName, "Java Security Policy will be synched");
			}
		} catch(ValidationException e){
		
		} catch(Exception e) {
			_logger.error(methodName, "Exception while comparing Java Security policy. " +e.getMessage());
		}
		
		return eq;

	}
}
