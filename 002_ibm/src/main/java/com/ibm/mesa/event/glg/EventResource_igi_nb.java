/*
 * Supplies Norwegian texts for operator events to the MapResourceBundle base class through
 * getContents, keyed by message ID. The table is a static TreeMap built once when the class
 * initializes, so every instance hands back the same map, ordered by ascending key. Values keep
 * their {name} placeholders as literal text, because nothing in this class fills them in.
 */
package com.ibm.mesa.event.glg;

import com.ibm.mesa.core.i18n.MapResourceBundle;

import java.util.Map;
import java.util.TreeMap;

/**
 * Contains Norwegian event messages
 */
public class EventResource_igi_nb extends MapResourceBundle {	
	/**
	 * Returns the static field itself instead of building a map on each call, so repeated calls
	 * and separate instances share one object. The field is initialized during class
	 * initialization, which finishes before any instance exists, so the map is already full
	 * whenever this runs.
	 */
	@Override
    protected Map<String,String> getContents() { 
        // The returned TreeMap is mutable, so a put or remove by a caller would change the texts
        // for every user of this class.
        return contents; 
    }
    
    /* Message table filled in the instance initializer of an anonymous TreeMap */ 
    static final Map<String,String> contents = new TreeMap<String, String>() {{ 

    	// Keys follow the pattern CWSVA, four digits and a letter. In String order, CWSVA5009I
    	// comes before CWSVA5010I because at the eighth character '0' sorts below '1'. Each value
    	// starts with a space that is stored as part of the text.
    	put("CWSVA5001I", " LTPA-n\u00f8kkelfilen ble lastet opp");
    	put("CWSVA5002I", " {interface}-operat\u00f8ren, {user}, genererte LTPA-n\u00f8kkelen.");
    	// This key and CWSVA5004E are the only keys ending in E, and both texts report an action
    	// the operator could not complete.
    	put("CWSVA5003E", " {interface}-operat\u00f8ren, {user}, kunne ikke generere LTPA-n\u00f8kkelen.");
    	put("CWSVA5004E", " {interface}-operat\u00f8ren, {user}, kunne ikke avkonfigurere enkeltp\u00e5logging (SSO).");
    	put("CWSVA5005I", " {interface}-operat\u00f8ren, {user}, avkonfigurerte enkeltp\u00e5logging (SSO).");
    	put("CWSVA5006I", " {interface}-operat\u00f8ren, {user}, slettet LTPA-n\u00f8kkelen.");
    	put("CWSVA5007I", " {interface}-operat\u00f8ren, {user}, importerte LTPA-n\u00f8kkelen.");
    	put("CWSVA5008I", " {interface}-operat\u00f8ren, {user}, tilbakestilte IB-administratorpassordet.");
    	put("CWSVA5009I", " {interface}-operat\u00f8ren, {user}, oppdaterte terskelverdien for avstemmingsfeil.");
    	put("CWSVA5010I", " {interface}-operat\u00f8ren, {user}, oppdaterte tidsavbruddsverdien for avstemming.");
    	put("CWSVA5011I", " {interface}-operat\u00f8ren, {user}, aktiverte planleggingsfunksjonen.");
    	put("CWSVA5012I", " {interface}-operat\u00f8ren, {user}, deaktiverte planleggingsfunksjonen.");
    	put("CWSVA5013I", " {interface}-operat\u00f8ren, {user}, oppdaterte tidsavbruddsverdien for sesjoner.");
    	put("CWSVA5014I", " {interface}-operat\u00f8ren, {user}, aktiverte omfattende datasanering.");
    	put("CWSVA5015I", " {interface}-operat\u00f8ren, {user}, deaktiverte omfattende datasanering.  ");
    	put("CWSVA5016I", " {interface}-operat\u00f8ren, {user}, t\u00f8mte transaksjonsloggene.");
    	put("CWSVA5017I", " {interface}-operat\u00f8ren, {user}, slettet forbindelsesfilen(e).");
    	put("CWSVA5018I", " {interface}-operat\u00f8ren, {user}, la til SSH-n\u00f8kkelen.");
    	put("CWSVA5019I", " {interface}-operat\u00f8ren, {user}, slettet SSH-n\u00f8kkelen.");
    	put("CWSVA5020I", " {interface}-operat\u00f8ren, {user}, opprettet underkatalogen connectors/{subdirectory}.");
    	put("CWSVA5021I", " {interface}-operat\u00f8ren, {user}, endret brukerpassordet for scp.");
    	put("CWSVA5022I", " {interface}-operat\u00f8ren, {user}, aktiverte Identity Brokerage-APIen.");
    	put("CWSVA5023I", " {interface}-operat\u00f8ren, {user}, deaktiverte Identity Brokerage-APIen.");
    	put("CWSVA5024I", " {interface}-operat\u00f8ren, {user}, opprettet en bruker {ibuser} for Identity Brokerage-APIen.");
    	put("CWSVA5025I", " {interface}-operat\u00f8ren, {user}, endret passordet for Identity Brokerage-API-brukeren {ibuser}.");
    	put("CWSVA5026I", " {interface}-operat\u00f8ren, {user}, deaktiverte Identity Brokerage-API-brukeren {ibuser}.");
    	put("CWSVA5027I", " {interface}-operat\u00f8ren, {user}, reaktiverte Identity Brokerage-API-brukeren {ibuser}.");
    	put("CWSVA5028I", " {interface}-operat\u00f8ren, {user}, oppdaterte maksimal JVM-minnest\u00f8rrelse for {server}-serveren.");
    	put("CWSVA5029I", " {interface}-operat\u00f8ren, {user}, tilbakestilte maksimal JVM-minnest\u00f8rrelse til standardverdien.");
    	put("CWSVA5030I", " {interface}-operat\u00f8ren, {user}, har aktivert Connection Pool Monitoring.");
    	put("CWSVA5031I", " {interface}-operat\u00f8ren, {user}, har deaktivert Connection Pool Monitoring.");
    	put("CWSVA5032I", " {interface}-operat\u00f8ren, {user}, oppdaterte st\u00f8ttede spesialspr\u00e5kmilj\u00f8er til {locale}.");
    	// In Java source \\n is an escaped backslash, so the stored text holds a backslash
    	// followed by n rather than a line break. This key sorts after every CWSVA5xxx key and
    	// comes last in iteration order.
    	put("CWSVA9999I", " Fastvarebildet vil n\u00e5 bli installert.  Denne installeringsprosessen vil \\nt\u00f8mme harddisken, og alle eksisterende data vil g\u00e5 tapt.  \\n\\nSkriv 'yes' for \u00e5 fortsette.");
     
    }};
    
}
