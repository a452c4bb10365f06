/*
 * Supplies Dutch texts for operator events to the MapResourceBundle base class through
 * getContents, keyed by message ID. One static TreeMap is filled when the class initializes, and
 * every instance returns it unchanged. Its 33 keys match those of the Norwegian, Polish and
 * Portuguese tables, so a lookup that succeeds in one of these locales also succeeds in the
 * others.
 */
package com.ibm.mesa.event.glg;

import com.ibm.mesa.core.i18n.MapResourceBundle;

import java.util.Map;
import java.util.TreeMap;

/**
 * Contains Dutch event messages
 */
public class EventResource_igi_nl extends MapResourceBundle {	
	/**
	 * Hands back the shared static map with no copy and no per-call work. Class initialization
	 * completes before an instance can call this, so the returned map already holds all 33
	 * entries.
	 */
	@Override
    protected Map<String,String> getContents() { 
        // Callers receive the live TreeMap, and any change they make would be seen by every later
        // lookup in this table.
        return contents; 
    }
    
    /* Message table filled in the instance initializer of an anonymous TreeMap */ 
    static final Map<String,String> contents = new TreeMap<String, String>() {{ 

    	// TreeMap keeps keys in ascending String order and replaces the value when a key is put
    	// twice. Each key appears once here, so every put adds a new entry.
    	put("CWSVA5001I", " Uploaden van LTPA-sleutelbestand is gelukt");
    	put("CWSVA5002I", " De operator van {interface}, {user}, heeft de LTPA-sleutel gegenereerd.");
    	put("CWSVA5003E", " Het is de operator van {interface}, {user}, niet gelukt om de LTPA-sleutel te genereren.");
    	put("CWSVA5004E", " Het is de operator van {interface}, {user}, niet gelukt om de configuratie van SSO ongedaan te maken.");
    	put("CWSVA5005I", " De operator van {interface}, {user}, heeft de configuratie van SSO ongedaan gemaakt.");
    	put("CWSVA5006I", " De operator van {interface}, {user}, heeft de LTPA-sleutel gewist.");
    	put("CWSVA5007I", " De operator van {interface}, {user}, heeft de LTPA-sleutel ge\u00efmporteerd.");
    	put("CWSVA5008I", " De operator van {interface}, {user}, heeft het IB-beheerderswachtwoord gereset.");
    	// The space after the full stop is stored in the value along with the leading space.
    	// Several entries below also end in one or two spaces.
    	put("CWSVA5009I", " De operator van {interface}, {user}, heeft de drempelwaarde voor mislukte afstemming bijgewerkt. ");
    	put("CWSVA5010I", " De operator van {interface}, {user}, heeft de timeoutwaarde voor afstemming bijgewerkt. ");
    	put("CWSVA5011I", " De operator van {interface}, {user}, heeft de planner ingeschakeld. ");
    	put("CWSVA5012I", " De operator van {interface}, {user}, heeft de planner uitgeschakeld. ");
    	put("CWSVA5013I", " De operator van {interface}, {user}, heeft de waarde voor sessietimeout bijgewerkt. ");
    	put("CWSVA5014I", " De operator van {interface}, {user}, heeft de functie voor uitgebreide opschoning ingeschakeld. ");
    	put("CWSVA5015I", " De operator van {interface}, {user}, heeft de functie voor uitgebreide opschoning uitgeschakeld. ");
    	put("CWSVA5016I", " De operator van {interface}, {user}, heeft de transactielogboeken leeggemaakt. ");
    	put("CWSVA5017I", " De operator van {interface}, {user}, heeft het connectorbestand (of de connectorbestanden) gewist.");
    	put("CWSVA5018I", " De operator van {interface}, {user}, heeft de SSH-sleutel toegevoegd.");
    	put("CWSVA5019I", " De operator van {interface}, {user}, heeft de SSH-sleutel gewist.");
    	put("CWSVA5020I", " De operator van {interface}, {user}, heeft de subdirectory connectors/{subdirectory} gemaakt.");
    	put("CWSVA5021I", " De operator van {interface}, {user}, heeft het gebruikerswachtwoord voor de scp gewijzigd. ");
    	put("CWSVA5022I", " De operator van {interface}, {user}, heeft de Identity Brokerage-API ingeschakeld.  ");
    	put("CWSVA5023I", " De operator van {interface}, {user}, heeft de Identity Brokerage-API uitgeschakeld.  ");
    	// Besides {interface} and {user}, this entry carries {ibuser}. The later entries use
    	// {server}, {subdirectory} and {locale}, and the matching entries of the other locale
    	// tables use the same placeholder names.
    	put("CWSVA5024I", " De operator van {interface}, {user}, heeft een gebruiker {ibuser} gemaakt voor de Identity Brokerage-API.");
    	put("CWSVA5025I", " De operator van {interface}, {user}, heeft het wachtwoord van de gebruiker {ibuser} van de Identity Brokerage-API gewijzigd.");
    	put("CWSVA5026I", " De operator van {interface}, {user}, heeft de gebruiker {ibuser} van de Identity Brokerage-API gedeactiveerd.");
    	put("CWSVA5027I", " De operator van {interface}, {user}, heeft de gebruiker {ibuser} van de Identity Brokerage-API weer geactiveerd.");
    	put("CWSVA5028I", " De operator van {interface}, {user}, heeft de maximale JVM-heapgrootte van {server} bijgewerkt. ");
    	put("CWSVA5029I", " De operator van {interface}, {user}, de maximale JVM-heapgrootte weer ingesteld op de standaardwaarde. ");
    	put("CWSVA5030I", " De operator {interface}, {user}, Bewaking van verbindingspool, is ingeschakeld.");
    	put("CWSVA5031I", " De operator {interface}, {user}, Bewaking van verbindingspool, is uitgeschakeld.");
    	put("CWSVA5032I", " De operator van {interface}, {user}, heeft ondersteunde speciale locales bijgewerkt naar {locale}.");
    	put("CWSVA9999I", " Het firmware-image wordt aanstonds ge\u00efnstalleerd.  Bij dit installatieproces wordt \\nde vaste schijf gewist en gaan alle bestaande gegevens verloren.  \\n\\nTyp 'yes' als u door wilt gaan.");
     
    }};
    
}
