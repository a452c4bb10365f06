/*
 * Base servlet for the CLI endpoints that adds a mandatory-field check for PUT handlers. When the
 * check fails it has already set status 400 and written a "parameter_missing" error, so the caller
 * must return without writing again.
 */
package com.ibm.identity.cli.utils;

import com.ibm.identity.servlet.IdentityServlet;
import com.ibm.identity.utils.IdentityJson;
import com.ibm.identity.utils.JSonUtils;
import com.ibm.mesa.core.servlet.MesaResponse;

import java.io.IOException;

public class IdentityCliServlet extends IdentityServlet {
	private static final long serialVersionUID = 1L;

	protected boolean isMandatoryFieldPresent(IdentityJson payload, String potentialMandatoryField, MesaResponse res) throws IOException {
        
     
        final String methodName = "isMandatoryFieldPresent";
        boolean mandatoryFieldPresent = true;
        
        //If the entire payload itself is not present
        if(payload == null || payload.equals("")) {
            res.setStatus(400);
            res.getWriter().write(JSonUtils.getErrorMessage(400, "parameter_missing"));
            mandatoryFieldPresent = false;
            return mandatoryFieldPresent;
        }
        
        try {
            // An empty string from the field's text is also treated as missing.
            String value = payload.get(potentialMandatoryField).toString();
            
            if(value == null || value.isEmpty()) {
                res.setStatus(400);
                res.getWriter().write(JSonUtils.getErrorMessage(400, "parameter_missing"));
                mandatoryFieldPresent = false;
            }
        }catch(NullPointerException npe) {
            _logger.error(methodName, npe.getMessage());
            res.setStatus(400);
            res.getWriter().write(JSonUtils.getErrorMessage(400, "parameter_missing"));
            mandatoryFieldPresent = false;
        }
        
        // True only when no branch above found the field missing.
        return mandatoryFieldPresent;
    }
	

}
