package com.ibm.identity.openidauth;

/**
 * The product's OpenID Connect helper, which OpenIDAuthenticationService loads by this name; this
 * product adds nothing to the checks of OpenIDAuthenticationHelper.
 */
public class ProductOIDCAuthenticationHelper extends OpenIDAuthenticationHelper {
}
