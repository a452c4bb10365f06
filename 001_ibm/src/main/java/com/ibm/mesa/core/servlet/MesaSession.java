/*
 * Contract for a shared session: identity, CSRF key, activity timestamps and deletion.
 */
package com.ibm.mesa.core.servlet;

public interface MesaSession
{
	public MesaIdentity getIdentity();

	public String getCSRFKey();

	public void updateActivityTimestamp(long timestamp);

	public void updateActivityTimestamp();

	public void delete();
}
