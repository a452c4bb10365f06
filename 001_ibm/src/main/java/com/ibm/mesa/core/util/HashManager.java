package com.ibm.mesa.core.util;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

/**
 * A utility to handle salting and hashing strings such as passwords.
 */
public class HashManager
{
  /*
   * Constructor
   */
  public HashManager()
  {
    // With no salt, the first call to hash generates and keeps one.
    m_salt = null;
  }

  /*
   * Constructor
   */
  public HashManager( String salt )
  {
    m_salt = salt;
  }

  /*
   * Compute the SHA-256 for the given string combined with the provided salt.
   * If no salt exists then one will be created.
   */
  public String hash( String base ) throws NoSuchAlgorithmException, UnsupportedEncodingException
  {
    // Create the salt
    boolean useSalt = ( m_salt != null ) && ( m_salt.length() > 0 );
    // A null or empty salt is replaced by a fresh random one that stays stored, so read getSalt
    // after hashing to reproduce the hash later.
    if ( !useSalt )
    {
      createSalt();
    }

    MessageDigest digest = MessageDigest.getInstance( "SHA-256" );
    digest.reset();

    // Use the salt as a prefix to the string and SHA256 the result.
    String saltedPw = String.format( "%s%s", m_salt, base );
    StringBuilder builder = new StringBuilder();

    // The salt is prefixed to the input as UTF-8 text; salt and input must both match exactly to
    // get the same hash.
    digest.update( saltedPw.getBytes( "UTF-8" ) );
    byte[] hash = digest.digest();
    for ( byte b : hash )
    {
      // Each of the 32 digest bytes becomes two uppercase hex digits, so the result is always 64
      // characters.
      builder.append( String.format( "%02X", b ) );
    }

    return builder.toString();
  }

  /*
   * Generate a salt. This is using the randomizer so will be fresh every time.
   * Salts are hexadecimal strings.
   */
  public String createSalt() throws NoSuchAlgorithmException
  {
    // 32 random bytes give a 64-character uppercase hex salt.
    byte[] bits = new byte[32];

    m_salt = null;

    SecureRandom randomizer = SecureRandom.getInstance( "SHA1PRNG" );
    randomizer.nextBytes( bits );

    StringBuilder builder = new StringBuilder();
    for ( byte bite : bits )
    {
      builder.append( String.format( "%02X", bite ) );
    }

    // The new salt replaces any earlier one and is used by later hash calls.
    m_salt = builder.toString();

    return m_salt;
  }

  /*
   * Getters and setters
   */
  public String getSalt()
  {
    return m_salt;
  }

  public void setSalt( String salt )
  {
    m_salt = salt;
  }

  // Instance data
  private String m_salt;
}
