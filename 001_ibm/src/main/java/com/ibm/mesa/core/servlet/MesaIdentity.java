package com.ibm.mesa.core.servlet;

/**
 * Holds a session user name, set once at construction and never checked for null.
 */
public class MesaIdentity
{
	/**
	 * Creates a new instance.
	 *
	 * @param user the user name represented by this instance.
	 */
	public MesaIdentity(String user)
	{
		m_user = user;
	}

	/**
	 * Returns the user identified by this object.
	 *
	 * @return the user identified by this object.
	 */
	public String getUser()
	{
		return m_user;
	}

	/** The session user. */
	private String m_user;
}
