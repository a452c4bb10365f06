/*
 * Supplies Hungarian text for the same event message IDs as a fixed map from ID to message string,
 * filled once when the class loads. An anonymous TreeMap subclass runs its put calls in an
 * instance initializer to build the static contents map, and getContents, overriding the
 * MapResourceBundle hook, returns that map. Placeholders such as {interface}, {user} and {ibuser}
 * stay in braces inside the values; nothing here replaces them.
 */
package com.ibm.mesa.event.glg;

import com.ibm.mesa.core.i18n.MapResourceBundle;

import java.util.Map;
import java.util.TreeMap;

/**
 * Carries no fields of its own beyond the static map shared by all instances.
 */
public class EventResource_igi_hu
  extends MapResourceBundle
{
  // ===========
  // Data Members.
  // ===========
  static final Map<String, String> contents =
    new TreeMap<String, String>
      ()
      {{
        // Keys sort in TreeMap String order, so iteration goes CWSVA5001I, CWSVA5002I and on to
        // CWSVA9999I; a second put with an existing key would replace the earlier value. Every
        // value begins with a space.
        put("CWSVA5001I", " Az LTPA-kulcsfájl feltöltése sikeresen befejeződött");
        // The A(z) form covers both Hungarian articles, a and az, since the word that {interface}
        // becomes is not known here.
        put("CWSVA5002I", " A(z) {interface} kezelője ({user}) létrehozta az LTPA-kulcsot.");
        put("CWSVA5003E", " A(z) {interface} kezelője ({user}) nem tudta létrehozni az LTPA-kulcsot.");
        put("CWSVA5004E", " A(z) {interface} kezelője ({user}) nem tudta visszavonni az SSO konfigurálását.");
        put("CWSVA5005I", " A(z) {interface} kezelője ({user}) visszavonta az SSO konfigurálását.");
        put("CWSVA5006I", " A(z) {interface} kezelője ({user}) törölte az LTPA-kulcsot.");
        put("CWSVA5007I", " A(z) {interface} kezelője ({user}) importálta az LTPA-kulcsot.");
        put("CWSVA5008I", " A(z) {interface} kezelője ({user}) visszaállította az IB rendszergazdai jelszót.");
        put("CWSVA5009I", " A(z) {interface} kezelője ({user}) frissítette az egyeztetési hiba küszöbértékét.");
        put("CWSVA5010I", " A(z) {interface} kezelője ({user}) frissítette az egyeztetési időtúllépés értékét.");
        put("CWSVA5011I", " A(z) {interface} kezelője ({user}) engedélyezte az ütemezőt.");
        put("CWSVA5012I", " A(z) {interface} kezelője ({user}) letiltotta az ütemezőt.");
        put("CWSVA5013I", " A(z) {interface} kezelője ({user}) frissítette a munkamenet időtúllépési értékét.");
        put("CWSVA5014I", " A(z) {interface} kezelője ({user}) engedélyezte a részletes szemétgyűjtést.");
        put("CWSVA5015I", " A(z) {interface} kezelője ({user}) letiltotta a részletes szemétgyűjtést.  ");
        put("CWSVA5016I", " A(z) {interface} kezelője ({user}) törölte a tranzakciónaplókat.");
        put("CWSVA5017I", " A(z) {interface} kezelője ({user}) törölte az összekötőfájl(oka)t.");
        put("CWSVA5018I", " A(z) {interface} kezelője ({user}) hozzáadta az SSH-kulcsot.");
        put("CWSVA5019I", " A(z) {interface} kezelője ({user}) törölte az SSH-kulcsot.");
        // {subdirectory} is filled inside the literal path connectors/, giving a full subdirectory
        // name.
        put("CWSVA5020I", " A(z) {interface} kezelője ({user}) létrehozta a connectors/{subdirectory} alkönyvtárat.");
        put("CWSVA5021I", " A(z) {interface} kezelője ({user}) módosította az scp felhasználói jelszavát.");
        put("CWSVA5022I", " A(z) {interface} kezelője ({user}) engedélyezte az Identity Brokerage API felületet.");
        put("CWSVA5023I", " A(z) {interface} kezelője ({user}) letiltotta az Identity Brokerage API felületet.");
        // {ibuser} is the Identity Brokerage API account acted on, distinct from {user}, the
        // operator.
        put("CWSVA5024I", " A(z) {interface} kezelője ({user}) létrehozta a(z) {ibuser} felhasználót az Identity Brokerage API számára.");
        put("CWSVA5025I", " A(z) {interface} kezelője ({user}) módosította az Identity Brokerage API-felhasználó ({ibuser}) jelszavát.");
        put("CWSVA5026I", " A(z) {interface} kezelője ({user}) inaktiválta az Identity Brokerage API-felhasználót ({ibuser}).");
        put("CWSVA5027I", " A(z) {interface} kezelője ({user}) újraaktiválta az Identity Brokerage API-felhasználót ({ibuser}).");
        // {server} names which server's maximum JVM heap size changed.
        put("CWSVA5028I", " A(z) {interface} kezelője ({user}) frissítette a(z) {server} kiszolgáló JVM-halommemóriájának maximális méretét.");
        put("CWSVA5029I", " A(z) {interface} kezelője ({user}) visszaállította a JVM-halommemória maximális méretét az alapértelmezett értékre.");
        put("CWSVA5030I", " A(z) {interface} kezelője ({user}) engedélyezte a kapcsolatkészletek megfigyelését.");
        put("CWSVA5031I", " A(z) {interface} kezelője ({user}) letiltotta a kapcsolatkészletek megfigyelését.");
        // Hungarian word order puts {locale} before the verb, so placeholder positions differ from
        // the Hebrew text for the same ID.
        put("CWSVA5032I", " A(z) {interface} kezelője ({user}) {locale} értékre frissítette a támogatott területi beállítást.");
        // Each \\n is an escaped backslash, so the text stores a backslash then n rather than a
        // newline. Here the required reply is the English word yes.
        put("CWSVA9999I", " A firmware képfájl telepítésére készül.  A telepítési folyamat \\ntörli a merevlemezt, és minden meglévő adat el fog veszni.  \\n\\nA folytatáshoz írja be: 'yes'.");
      }};
  
  
 // I18N
 protected Map<String,String> getContents()
 {
 	// Hands back the static map itself rather than a copy, so changes made through it reach every
 	// instance.
 	return contents;
 }
}
