/*
 * Supplies Polish texts for operator events to the MapResourceBundle base class through
 * getContents, keyed by message ID. A static TreeMap is built once during class initialization,
 * and every instance returns that same map. Because the map is a TreeMap, iteration runs in
 * ascending key order, CWSVA5001I first and CWSVA9999I last. Placeholders such as {user} stay as
 * literal text in the values.
 */
package com.ibm.mesa.event.glg;

import com.ibm.mesa.core.i18n.MapResourceBundle;

import java.util.Map;
import java.util.TreeMap;

/**
 * Contains Polish event messages
 */
public class EventResource_igi_pl extends MapResourceBundle {	
	/**
	 * Overrides the base hook by returning the static table directly. Nothing is allocated per
	 * call, and every instance sees the same object.
	 */
	@Override
    protected Map<String,String> getContents() { 
        // The field is final, but the map it points to is not read-only, so a caller that modifies
        // it changes the table for all instances.
        return contents; 
    }
    
    /* Message table filled in the instance initializer of an anonymous TreeMap */ 
    static final Map<String,String> contents = new TreeMap<String, String>() {{ 

    	put("CWSVA5001I", " Plik kluczy LTPA zosta\u0142 pomy\u015blnie przes\u0142any");
    	put("CWSVA5002I", " Operator {interface} ({user}) wygenerowa\u0142 klucz LTPA.");
    	// Only this key and CWSVA5004E end in E, and both texts describe an attempt by the
    	// operator that did not succeed.
    	put("CWSVA5003E", " Operator {interface} ({user}) pr\u00f3bowa\u0142 wygenerowa\u0107 klucz LTPA. Pr\u00f3ba ta si\u0119 niepowiod\u0142a.");
    	put("CWSVA5004E", " Operator {interface} ({user}) pr\u00f3bowa\u0142 zdekonfigurowa\u0107 pojedyncze logowanie. Pr\u00f3ba tasi\u0119 nie powiod\u0142a.");
    	put("CWSVA5005I", " Operator {interface} ({user}) zdekonfigurowa\u0142 pojedyncze logowanie.");
    	put("CWSVA5006I", " Operator {interface} ({user}) usun\u0105\u0142 klucz LTPA.");
    	put("CWSVA5007I", " Operator {interface} ({user}) zaimportowa\u0142 klucz LTPA.");
    	put("CWSVA5008I", " Operator {interface} ({user}) zresetowa\u0142 has\u0142o administratora IB.");
    	put("CWSVA5009I", " Operator {interface} ({user}) zaktualizowa\u0142 warto\u015b\u0107 progu niepowodzenia uzgadniania.");
    	put("CWSVA5010I", " Operator {interface} ({user}) zaktualizowa\u0142 warto\u015b\u0107 limitu czasu uzgadniania.");
    	put("CWSVA5011I", " Operator {interface} ({user}) w\u0142\u0105czy\u0142 program planuj\u0105cy.");
    	put("CWSVA5012I", " Operator {interface} ({user}) wy\u0142\u0105czy\u0142 program planuj\u0105cy.");
    	put("CWSVA5013I", " Operator {interface} ({user}) zaktualizowa\u0142 warto\u015b\u0107 limitu czasu sesji.");
    	put("CWSVA5014I", " Operator {interface} ({user}) w\u0142\u0105czy\u0142 szczeg\u00f3\u0142owe czyszczenie pami\u0119ci.");
    	put("CWSVA5015I", " Operator {interface} ({user}) wy\u0142\u0105czy\u0142 szczeg\u00f3\u0142owe czyszczenie pami\u0119ci.  ");
    	put("CWSVA5016I", " Operator {interface} ({user}) wyczy\u015bci\u0142 dzienniki transakcji.");
    	put("CWSVA5017I", " Operator {interface} ({user}) usun\u0105\u0142 pliki konektora.");
    	put("CWSVA5018I", " Operator {interface} ({user}) doda\u0142 klucz SSH.");
    	put("CWSVA5019I", " Operator {interface} ({user}) usun\u0105\u0142 klucz SSH.");
    	// The {subdirectory} placeholder sits inside the path fragment connectors/{subdirectory},
    	// so the text around it stays fixed while the name inside the braces is kept as written.
    	put("CWSVA5020I", " Operator {interface} ({user}) utworzy\u0142 podkatalog connectors/{subdirectory}.");
    	put("CWSVA5021I", " Operator {interface} ({user}) zmieni\u0142 has\u0142o u\u017cytkownika dla scp.");
    	put("CWSVA5022I", " Operator {interface} ({user}) w\u0142\u0105czy\u0142 interfejs API produktu Identity Brokerage.");
    	put("CWSVA5023I", " Operator {interface} ({user}) wy\u0142\u0105czy\u0142 interfejs API produktu Identity Brokerage.");
    	put("CWSVA5024I", " Operator {interface} ({user}) utworzy\u0142 u\u017cytkownika {ibuser} dla interfejsu API produktu Identity Brokerage.");
    	put("CWSVA5025I", " Operator {interface} ({user}) zmieni\u0142 has\u0142o u\u017cytkownika {ibuser} interfejsu API produktu Identity Brokerage.");
    	put("CWSVA5026I", " Operator {interface} ({user}) zdezaktywowa\u0142 u\u017cytkownika {ibuser} interfejsu API produktu Identity Brokerage.");
    	put("CWSVA5027I", " Operator {interface} ({user}) ponownie aktywowa\u0142 u\u017cytkownika {ibuser} interfejsu API produktu Identity Brokerage.");
    	put("CWSVA5028I", " Operator {interface} ({user}) zaktualizowa\u0142 maksymaln\u0105 wielko\u015b\u0107 sterty JVM dla serwera {server}.");
    	put("CWSVA5029I", " Operator {interface} ({user}) przywr\u00f3ci\u0142 domy\u015bln\u0105 warto\u015b\u0107 maksymalnej sterty JVM.");
    	put("CWSVA5030I", " Operator {interface} ({user}) w\u0142\u0105czy\u0142monitorowanie puli po\u0142\u0105cze\u0144.");
    	put("CWSVA5031I", " Operator {interface} ({user}) wy\u0142\u0105czy\u0142monitorowanie puli po\u0142\u0105cze\u0144.");
    	put("CWSVA5032I", " Operator {interface} ({user}) zaktualizowa\u0142 obs\u0142ugiwane specjalne ustawienia narodowe {locale}.");
    	// Each \\n is an escaped backslash in Java source, so the stored value contains a
    	// backslash followed by n, not a newline. This key sorts after all CWSVA5xxx keys.
    	put("CWSVA9999I", " Za chwil\u0119 zostanie zainstalowany obraz oprogramowania wbudowanego (firmware).  Proces instalacji wyma\u017ce zawarto\u015b\u0107 dysku twardego,\\nwszystkie istniej\u0105ce dane zostan\u0105 utracone.  \\n\\nWpisz 'yes', aby kontynuowa\u0107.");
     
    }};
    
}
