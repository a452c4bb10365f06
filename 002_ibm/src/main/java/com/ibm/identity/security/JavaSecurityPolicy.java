/*
 * Policy document type for Java security settings, typed to a JavaSecurity root and stored under
 * "javasecurity".
 */
package com.ibm.identity.security;

import com.ibm.identity.jaxb.javasecurity.JavaSecurity;
import com.ibm.mesa.core.policy.MesaPolicy;

public class JavaSecurityPolicy extends MesaPolicy<JavaSecurity> {
    public static String DOC_TYPE = "javasecurity";
          
    public JavaSecurityPolicy() {
    	super(JavaSecurity.class);
    }

}
