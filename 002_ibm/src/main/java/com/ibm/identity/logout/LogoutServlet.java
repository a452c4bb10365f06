/*
 * On POST, logs a catalog event, logs the user out of the container and invalidates the session,
 * then redirects the browser over HTTPS to this host.
 */
package com.ibm.identity.logout;

import com.ibm.identity.openidauth.OpenIDAuthUtils;
import com.ibm.identity.utils.IdentityHelper;
import com.ibm.identity.utils.IdentityUtils;

import java.io.File;
import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class LogoutServlet extends HttpServlet {
	private static final long serialVersionUID = 1L;
	private static final String MESA_CATALOG_ID = "GLG_events";
       
    public LogoutServlet() {
        super();
    }
    
    protected void doPost(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
    	
		IdentityUtils.logevent("CWSVA0072I", MESA_CATALOG_ID);
    	
    	request.logout();
		request.getSession().invalidate();
		
		// The port 10443 target is used only when OpenID Connect is configured and the
		// ispim-configured state file also exists.
		if(OpenIDAuthUtils.isOIDCConfigured() && (new File("/var/www/lmi/datastore/state/ispim-configured").exists())) {
			response.sendRedirect("https://" + IdentityUtils.hostName + ":10443");
		} else {
			// Otherwise the browser goes to /login on the port read from the identity.va.port
			// product property.
			response.sendRedirect("https://" + IdentityUtils.hostName + ":" + IdentityHelper.getIdentityProductPropertyValue("identity.va.port") + "/login");
		}
	}
}
