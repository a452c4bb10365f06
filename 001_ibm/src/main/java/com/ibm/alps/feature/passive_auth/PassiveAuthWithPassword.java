/*
 * Input-only form of a passive-auth entry that also carries a plaintext password. The copy
 * constructor and copyTo move the seven stored fields between this and the base type, leaving out
 * the password. hash() derives passwordHash and passwordSalt from the password.
 */
package com.ibm.alps.feature.passive_auth;

import com.ibm.alps.jaxb.passive_auth.v2_0.PassiveAuthObjectType;
import com.ibm.mesa.core.util.HashManager;

import java.io.UnsupportedEncodingException;
import java.security.NoSuchAlgorithmException;

/**
 * 
 * An object representing an PassiveAuth with password for input.
 */
public class PassiveAuthWithPassword extends PassiveAuthObjectType {
	protected String password;
	
	/**
	 * Empty input object, filled from a request body.
	 */
	PassiveAuthWithPassword()
	{
	}
	
	/**
	 * The password is left null, so hash() changes nothing unless a password is set later.
	 */
	PassiveAuthWithPassword(PassiveAuthObjectType pot)
	{
		setAuthServer(pot.getAuthServer());
		setIpAddress(pot.getIpAddress());
		setObjType(pot.getObjType());
		setUser(pot.getUser());
		setUUID(pot.getUUID());
		setPasswordHash(pot.getPasswordHash());
		setPasswordSalt(pot.getPasswordSalt());
	}
	
	public void copyTo(PassiveAuthObjectType pot)
	{
		pot.setAuthServer(getAuthServer());
		pot.setIpAddress(getIpAddress());
		pot.setObjType(getObjType());
		pot.setUser(getUser());
		pot.setUUID(getUUID());
		pot.setPasswordHash(getPasswordHash());
		pot.setPasswordSalt(getPasswordSalt());
	}

	public void hash() throws NoSuchAlgorithmException, UnsupportedEncodingException
	{
		// A null or empty password leaves the existing hash and salt as they are.
		if ( this.password != null && this.password.length() > 0 )
		{
			HashManager hm = new HashManager();
			setPasswordHash(hm.hash(this.password));
			// The salt is read from the same HashManager that produced the hash.
			setPasswordSalt(hm.getSalt());
		}
	}
	
	/**
	 * @return the password
	 */
	public String getPassword() {
		return this.password;
	}

	/**
	 * @param password the password to set
	 */
	public void setPassword(final String password) {
		this.password = password;
	}
}
