/*
 * English message templates keyed by event code. contents is built once, when the class is
 * initialized, through a double-brace TreeMap initializer, and getContents is the one method that
 * returns it; this class adds or removes nothing afterwards.
 */
package com.ibm.mesa.event.glg;

import com.ibm.mesa.core.i18n.MapResourceBundle;

import java.util.Map;
import java.util.TreeMap;

/**
 * Stateless subclass; all behaviour beyond getContents is inherited from MapResourceBundle.
 */
public class EventResource_igi_en extends MapResourceBundle {
  /**
   * Hands back the shared static map, so a caller that modified it would change what every
   * instance returns.
   */
  protected Map<String, String> getContents() {
    return contents;
  }

  /**
   * Sorted by String comparison of the 33 keys, ending on CWSVA9999I, which sorts last because '9'
   * follows '5' at the sixth character.
   */
  static final Map<String, String> contents = new TreeMap<String, String>() {
    {
      // No placeholder; the leading space is kept in the value as written.
      put("CWSVA5001I", " The LTPA key file uploaded successfully"); //$NON-NLS-1$

      // {interface} and {user} stay untranslated, matching the other language bundles for this
      // key.
      put("CWSVA5002I", " The {interface} operator, {user}, generated the LTPA key."); //$NON-NLS-1$ //$NON-NLS-2$

      // Key suffix E appears only here and on CWSVA5004E, the two failure messages.
      put("CWSVA5003E", " The {interface} operator, {user}, failed to generate the LTPA key ."); //$NON-NLS-1$ //$NON-NLS-2$

      put("CWSVA5004E", " The {interface} operator, {user}, failed to un-configure SSO."); //$NON-NLS-1$ //$NON-NLS-2$

      put("CWSVA5005I", " The {interface} operator, {user}, un-configured SSO."); //$NON-NLS-1$ //$NON-NLS-2$

      put("CWSVA5006I", " The {interface} operator, {user}, deleted the LTPA key."); //$NON-NLS-1$ //$NON-NLS-2$

      put("CWSVA5007I", " The {interface} operator, {user}, imported the LTPA key."); //$NON-NLS-1$ //$NON-NLS-2$

      put("CWSVA5008I", " The {interface} operator, {user}, reset the IB admin password."); //$NON-NLS-1$ //$NON-NLS-2$

      put("CWSVA5009I", " The {interface} operator, {user}, updated the reconciliation failure threshold value."); //$NON-NLS-1$ //$NON-NLS-2$

      put("CWSVA5010I", " The {interface} operator, {user}, updated the reconciliation timeout value."); //$NON-NLS-1$ //$NON-NLS-2$

      put("CWSVA5011I", " The {interface} operator, {user}, enabled the scheduler."); //$NON-NLS-1$ //$NON-NLS-2$

      put("CWSVA5012I", " The {interface} operator, {user}, disabled the scheduler."); //$NON-NLS-1$ //$NON-NLS-2$

      put("CWSVA5013I", " The {interface} operator, {user}, updated the session timeout value."); //$NON-NLS-1$ //$NON-NLS-2$

      put("CWSVA5014I", " The {interface} operator, {user}, enabled the verbose garbage collection."); //$NON-NLS-1$ //$NON-NLS-2$

      // The value ends with a period and two spaces, all kept in the stored string.
      put("CWSVA5015I", " The {interface} operator, {user}, disabled the verbose garbage collection.  "); //$NON-NLS-1$ //$NON-NLS-2$

      put("CWSVA5016I", " The {interface} operator, {user}, cleared the transaction logs."); //$NON-NLS-1$ //$NON-NLS-2$

      put("CWSVA5017I", " The {interface} operator, {user}, deleted the connector file(s)."); //$NON-NLS-1$ //$NON-NLS-2$

      put("CWSVA5018I", " The {interface} operator, {user}, added the SSH key."); //$NON-NLS-1$ //$NON-NLS-2$

      put("CWSVA5019I", " The {interface} operator, {user}, deleted the SSH key."); //$NON-NLS-1$ //$NON-NLS-2$

      // {subdirectory} is filled into a path, giving connectors/ followed by that value.
      put("CWSVA5020I", " The {interface} operator, {user}, created the connectors/{subdirectory} sub-directory."); //$NON-NLS-1$ //$NON-NLS-2$

      put("CWSVA5021I", " The {interface} operator, {user}, changed the user password for scp."); //$NON-NLS-1$ //$NON-NLS-2$

      put("CWSVA5022I", " The {interface} operator, {user}, enabled the Identity Brokerage API."); //$NON-NLS-1$ //$NON-NLS-2$

      put("CWSVA5023I", " The {interface} operator, {user}, disabled the Identity Brokerage API."); //$NON-NLS-1$ //$NON-NLS-2$

      // {ibuser} appears in this entry and the next three, naming the API account acted on.
      put("CWSVA5024I", " The {interface} operator, {user}, created a user {ibuser} for the Identity Brokerage API."); //$NON-NLS-1$ //$NON-NLS-2$

      put("CWSVA5025I", " The {interface} operator, {user}, changed the Identity Brokerage API user {ibuser} password."); //$NON-NLS-1$ //$NON-NLS-2$

      put("CWSVA5026I", " The {interface} operator, {user}, deactivated the Identity Brokerage API user {ibuser}."); //$NON-NLS-1$ //$NON-NLS-2$

      put("CWSVA5027I", " The {interface} operator, {user}, reactivated the Identity Brokerage API user {ibuser}."); //$NON-NLS-1$ //$NON-NLS-2$

      // {server} occurs only in this key; the following entry reports a reset with no server
      // named.
      put("CWSVA5028I", " The {interface} operator, {user}, updated JVM maximum heapsize of {server} server."); //$NON-NLS-1$ //$NON-NLS-2$
      put("CWSVA5029I", " The {interface} operator, {user}, JVM maximum heapsize reset to default."); //$NON-NLS-1$
      put("CWSVA5030I", " The {interface} operator, {user}, Connection Pool Monitoring has been enabled."); //$NON-NLS-1$
      put("CWSVA5031I", " The {interface} operator, {user}, Connection Pool Monitoring has been disabled."); //$NON-NLS-1$
      // {locale} takes the updated locale setting.
      put("CWSVA5032I", " The {interface} operator, {user}, updated supported special locales to {locale}."); //$NON-NLS-1$

      // Built from constant pieces joined at compile time. Each "\\n" is a backslash plus n in the
      // value rather than a newline; two of them sit back to back before the 'yes' prompt.
      put("CWSVA9999I", " The firmware image is about to be installed.  This installation process will " + "\\n" //$NON-NLS-1$ //$NON-NLS-2$
          + "erase the hard disk and all existing data will be lost.  " + "\\n" //$NON-NLS-1$ //$NON-NLS-2$
          + "\\n" + "Enter 'yes' to proceed."); //$NON-NLS-1$ //$NON-NLS-2$

    }
  };

}
