/*
 * Supplies a fixed, sorted table of Czech event message texts keyed by codes such as CWSVA0042I,
 * built once when the class is initialized and handed out through getContents. The static map is
 * filled by the instance initializer of an anonymous TreeMap subclass, so every key is already
 * present before any instance of this bundle can call getContents. Values are plain strings
 * holding named brace placeholders and literal backslash-n pairs. Nothing in this class formats,
 * substitutes or splits them, and every instance shares the one map.
 */
package com.ibm.mesa.event.glg;

import com.ibm.mesa.core.i18n.MapResourceBundle;

import java.util.Map;
import java.util.TreeMap;

/**
* @brief The Czech resource table contents for the event messages.
*/
public class EventResource_identity_cs extends MapResourceBundle {

    /**
    * @brief Get the contents for the event messages.
    */
    protected Map<String,String> getContents() {
	// Returns the static field itself, the same reference on every call and not a copy. A change
	// made through the returned map is therefore seen by every instance of this class. Iteration
	// over it follows TreeMap key order, not the order of the put calls below.
	return contents;
    }

    /**
     * Being static final, the field is assigned once at class initialization, and final fixes only
     * the reference, not the entries. TreeMap sorts String keys lexically. The keys share the
     * prefix CWSVA and a zero-padded four-digit number, so lexical order equals numeric order. For
     * example, CWSVA0099E sorts before CWSVA0100I because at index 5 the character '0' is less
     * than '1'. The trailing letter is compared only if the digits are equal.
     */
    static final Map<String,String> contents = new TreeMap<String,String>() {
	{
	    // The source text \\n is a Java escape for one backslash followed by n, so the stored
	    // value holds the two characters backslash and n, not a line break. This value has three
	    // such pairs, two of them adjacent. The quotes around yes are stored verbatim. If the text
	    // were ever passed through java.text.MessageFormat, a single quote would act as a quoting
	    // marker there.
	    put("CWSVA0001I", " Nainstaluje se obraz firmwaru. Tento instalační proces \\nsmaže pevný disk a všechna existující data budou ztracena. \\n\\nChcete-li pokračovat, zadejte 'yes'.");
	    // This text is identical to the value stored under CWSVA0006I. The two keys are
	    // independent entries, so editing one leaves the other unchanged.
	    put("CWSVA0002I", " Na instalačním médiu nebyl nalezen žádný obraz.");
	    // Like the first entry, this value holds a literal backslash-n pair rather than a newline.
	    // Any line breaking happens only if whatever displays the text converts that pair.
	    put("CWSVA0003I", " Odpojte instalační médium. Poté stiskem klávesy Enter \\nznovu spusťte zařízení.");
	    put("CWSVA0004I", " Obraz firmwaru byl úspěšně nainstalován.");
	    put("CWSVA0005I", " Obraz firmwaru nelze nainstalovat.");
	    put("CWSVA0006I", " Na instalačním médiu nebyl nalezen žádný obraz.");
	    put("CWSVA0007I", " Na instalačním médiu byl nalezen více než jeden obraz.");
	    put("CWSVA0008I", " Nelze určit aktuální kořenovou oblast.");
	    put("CWSVA0009I", " Uvedená cílová oblast je neplatná.");
	    put("CWSVA0010I", " Nezdařilo se ověřit podpis obrazu instalace.");
	    put("CWSVA0011I", " Nezdařilo se odebrat dočasné soubory vytvořené během instalace.");
	    put("CWSVA0012I", " Nezdařilo se inicializovat zařízení zpětné smyčky.");
	    put("CWSVA0013I", " Nezdařilo se extrahovat archiv firmwaru.");
	    // Entries up to this point carry no placeholders, so their text is complete as stored and
	    // needs no values supplied.
	    put("CWSVA0014I", " Nezdařilo se vyhledat soubory použité ke správnému určení spuštěného hardwaru.");
	    put("CWSVA0015I", " Nezdařilo se zjistit spuštěný hardware.");
	    put("CWSVA0016I", " Vytváření sekundární oblasti...");
	    put("CWSVA0017I", " Formátování oblasti...");
	    put("CWSVA0018I", " Instalace obrazu firmwaru...");
	    put("CWSVA0019I", " Zpracování poinstalačních úloh...");
	    put("CWSVA0020I", " Podpis obrazu instalace je ověřen.");
	    put("CWSVA0021I", " Rozdělování disku na oblasti...");
	    put("CWSVA0022I", " Formátování oblasti zavedení na disku...");
	    put("CWSVA0023I", " Konfigurace zavaděče zavedení disku...");
	    put("CWSVA0024I", " Formátování oblasti odložení...");
	    put("CWSVA0025I", " Ukládání výchozí zásady továrny...");
	    put("CWSVA0026I", " Instalace nastavení specifických pro hardware...");
	    put("CWSVA0027I", " Spouštění poinstalačního skriptu...");
	    put("CWSVA0028I", " Poinstalační skript byl dokončen");
	    put("CWSVA0029I", " Instalace byla dokončena. Odeberte zaváděcí médium a znovu spusťte zařízení.");
	    put("CWSVA0030I", " Server IBM Security Identity Manager je spuštěn.");
	    put("CWSVA0031I", " Server IBM Security Identity Manager je zastaven.");
	    put("CWSVA0032I", " Server správce klastru je spuštěn.");
	    put("CWSVA0033I", " Server správce klastru je zastaven.");
	    put("CWSVA0034I", " Server IBM Security Directory Integrator je spuštěn.");
	    put("CWSVA0035I", " Server IBM Security Directory Integrator je zastaven.");
	    // This is the first entry with named placeholders, here {interface} and {user}. They are
	    // names, not the numeric indices java.text.MessageFormat expects, and this class fills
	    // none of them. The braces and names stay in English inside the Czech text, so they act as
	    // tokens rather than words.
	    put("CWSVA0036I", " Operátor {interface}, {user} nakonfiguroval server IBM Security Directory Server.");
	    put("CWSVA0037I", " Operátor {interface}, {user}, opětovně konfiguroval server IBM Security Directory Server.");
	    put("CWSVA0038I", " Operátor {interface}, {user} zrušil konfiguraci serveru IBM Security Directory Server.");
	    put("CWSVA0039I", " Operátor {interface}, {user} nakonfiguroval databázový server.");
	    put("CWSVA0040I", " Operátor {interface}, {user}, opětovně konfiguroval databázový server.");
	    put("CWSVA0041I", " Operátor {interface}, {user} zrušil konfiguraci databázového serveru.");
	    put("CWSVA0042I", " Odeslání certifikátu bylo úspěšné.");
	    put("CWSVA0043I", " Operátor {interface}, {user}, nakonfiguroval poštovní server.");
	    put("CWSVA0044I", " Operátor {interface}, {user}, opětovně konfiguroval poštovní server.");
	    put("CWSVA0045I", " Operátor {interface}, {user} zrušil konfiguraci poštovního serveru.");
	    // The value ends with a trailing space after the period. Map values are stored exactly as
	    // written, including leading and trailing whitespace.
	    put("CWSVA0046I", " Odeslání souboru kanálu {feedfile} bylo úspěšné. ");
	    put("CWSVA0047I", " Soubor kanálu {feedfile} je úspěšně odstraněn. ");
	    put("CWSVA0048I", " Operátor {interface}, {user} nakonfiguroval externí registr uživatelů.");
	    put("CWSVA0049I", " Operátor {interface}, {user}, opětovně konfiguroval externí registr uživatelů.");
	    put("CWSVA0050I", " Operátor {interface}, {user} nakonfiguroval jednotné přihlášení.");
	    put("CWSVA0051I", " Operátor {interface}, {user}, opětovně konfiguroval jednotné přihlášení.");
	    put("CWSVA0052I", " Operátor {interface}, {user} odeslal soubor {customfile}.");
	    // {property} is one of three spellings used for property placeholders in this table,
	    // alongside {propertyname} and {propertyName}. Any substitution that matches names by
	    // exact text has to supply the spelling each message uses.
	    put("CWSVA0053I", " Vlastnost {property} byla přidána.");
	    put("CWSVA0054I", " Vlastní soubor {customfile} byl odstraněn.");
	    put("CWSVA0055I", " Vlastnost {property} byla upravena.");
	    put("CWSVA0056I", " Knihovna {library} byla odeslána.");
	    put("CWSVA0057I", " Knihovna a rozšíření sledu prací bylo upraveno.");
	    // The numbering jumps from 0057 to 0059, so CWSVA0058I has no entry. Map.get on that key
	    // returns null from this table.
	    put("CWSVA0059I", " Operátor {interface}, {user} odstranil vlastní soubor {customfile}.");
	    put("CWSVA0060I", " Certifikát aplikačního serveru je odeslán.");
	    put("CWSVA0061I", " Jedná se o zprávu monitorování.");
	    put("CWSVA0062I", " Operátor {interface}, {user} zastavil směrování HTTP.");
	    put("CWSVA0063I", " Spusťte směrování protokolu HTTP.");
	    put("CWSVA0064I", " Operátor {interface}, {user} importoval certifikát.");
	    put("CWSVA0065I", " Operátorovi {interface}, {user} se nezdařilo importovat certifikát.");
	    // The percentage is part of the message text only. This class measures and compares
	    // nothing.
	    put("CWSVA0066I", " Využití paměti je větší než 80 %.");
	    // Unlike most neighbouring values, this one has no leading space. Each value keeps its own
	    // leading whitespace, so output alignment can differ between messages.
	    put("CWSVA0067I", "Využití systémového CPU je větší než 90 %.");
	    put("CWSVA0068I", " Využití uživatelského CPU je větší než 90 %.");
	    put("CWSVA0069I", " Server IBM Security Directory Server byl zastaven.");
	    put("CWSVA0070I", " Databázový server byl zastaven.");
	    put("CWSVA0071I", " Server {server} byl zastaven.");
	    put("CWSVA0072I", "Operátor {interface}, {user} se odhlásil od virtuálního zařízení.");
	    put("CWSVA0073I", "Operátor {interface}, {user} se přihlásil do virtuálního zařízení.");
	    put("CWSVA0074I", "Uzel členů klastru byl odebrán.");
	    // {user_admin} is a separate placeholder from {user}, so a rendered message needs a value
	    // for each of the three names used here.
	    put("CWSVA0075I", "Operátor {interface}, {user} změnil heslo uživatele {user_admin}.");
	    // The same Czech text is stored again under CWSVA0204I. A lookup with either key returns
	    // an equal string.
	    put("CWSVA0076I", "Operátor {interface}, {user} aktualizoval časový limit relace.");
	    put("CWSVA0077I", "Konfigurace produktu IBM Security Identity Manager Server Monitoring je úspěšná.");
	    put("CWSVA0078I", "Konfigurace přetočení protokolu nebyla úspěšná.");
	    put("CWSVA0079I", "Konfigurace přetočení protokolu je úspěšná.");
	    put("CWSVA0080I", "Operátor {interface}, {user} znovu připojit členský uzel klastru ke klastru.");
	    // The key ends in W instead of I. The letter is part of the key, so a lookup for
	    // CWSVA0081I finds nothing. Only the exact string CWSVA0081W matches.
	    put("CWSVA0081W", " Informace potřebné pro vytvoření snímku nebyly nalezeny.");
	    put("CWSVA0082I", "Operátor {interface}, {user} přidal adresu aplikačního rozhraní {interfaceId}.");
	    put("CWSVA0083I", "Operátor {interface}, {user} upravil adresu aplikačního rozhraní {interfaceId}.");
	    put("CWSVA0084I", "Operátor {interface}, {user} odstranil adresu aplikačního rozhraní {interfaceId}.");
	    // Keys ending in E sort purely by their digits among the others, so this entry sits
	    // between CWSVA0084I and CWSVA0086E in iteration order.
	    put("CWSVA0085E", " Pokus o konfiguraci serveru IBM Security Directory Server nebyl úspěšný.");
	    put("CWSVA0086E", " Operátor {interface}, {user}, se pokusil neúspěšně opětovně konfigurovat server IBM Security Directory Server.");
	    put("CWSVA0087E", " Pokus o zrušení konfigurace serveru IBM Security Directory Server nebyl úspěšný.");
	    put("CWSVA0088I", " Operátor {interface}, {user} spustil server IBM Security Identity Governance and Intelligence.");
	    put("CWSVA0089I", " Operátor {interface}, {user} zastavil server IBM Security Identity Governance and Intelligence.");
	    put("CWSVA0090I", " Operátor {interface}, {user} uložil konfiguraci protokolování.");
	    // Besides {interface} and {user}, this message needs {certType} and {storeName}. A
	    // rendered text is complete only when all four have values.
	    put("CWSVA0091I", "Operátor {interface}, {user} importoval certifikát {certType} do úložiště certifikátů {storeName}.");
	    put("CWSVA0092I", "Operátor {interface}, {user} odebral certifikát z úložiště certifikátů {storeName}.");
	    put("CWSVA0093I", "Operátor {interface}, {user} úspěšně použil importovaná nastavení z balíku {settingsfile}.");
	    put("CWSVA0094E", "Operátorovi {interface}, {user} se nezdařilo použít importovaná nastavení z balíku {settingsfile}.");
	    put("CWSVA0095I", " Konfigurace databázového serveru je úspěšná.");
	    put("CWSVA0096I", " Opětovná konfigurace databázového serveru byla úspěšná.");
	    put("CWSVA0097I", " Zrušení konfigurace databázového serveru bylo úspěšné.");
	    put("CWSVA0098I", "Operátor {interface}, {user} vytvořil balík pro export {settingsfile}.");
	    put("CWSVA0099E", "Operátorovi {interface}, {user} se nezdařilo vytvořit balík pro export.");
	    put("CWSVA0100I", "Operátor {interface}, {user} použil nastavení migrace z balíku {settingsfile}.");
	    put("CWSVA0101E", "Operátorovi {interface}, {user} se nezdařilo použít nastavení migrace z balíku {settingsfile}.");
	    put("CWSVA0102I", "Výchozí certifikát byl úspěšně nahrazen.");
	    put("CWSVA0103I", "Operátor {interface}, {user} vytvořil složku {customfile}.");
	    put("CWSVA0104I", "Operátor {interface}, {user} odstranil složku {customfile}.");
	    put("CWSVA0105E", " Operátorovi {interface}, {user} se nezdařila konfigurace databázového serveru.");
	    put("CWSVA0106E", " Operátorovi {interface}, {user}, se nezdařilo opětovně konfigurovat databázový server.");
	    put("CWSVA0107E", " Operátorovi {interface}, {user} se nezdařilo zrušit konfiguraci databázového serveru.");
	    // {ipAddr} here and {hostname} in the next entries are the only values that change between
	    // the success and failure messages in this group. The keys differ in number and in their
	    // final letter.
	    put("CWSVA0108I", " Záznam hostitele pro {ipAddr} byl úspěšně vytvořen.");
	    put("CWSVA0109E", " Záznam hostitele pro {ipAddr} nebyl úspěšně vytvořen.");
	    put("CWSVA0110I", " Název hostitele {hostname} byl úspěšně přidán do záznamu hostitele.");
	    put("CWSVA0111E", " Název hostitele {hostname} nebyl úspěšně přidán do záznamu hostitele.");
	    put("CWSVA0112I", " Položka souboru hosts byla úspěšně odstraněna.");
	    put("CWSVA0113E", " Položka souboru hosts nebyla úspěšně odstraněna.");
	    put("CWSVA0114I", " Heslo administrátora bylo úspěšně změněno.");
	    put("CWSVA0115E", " Operátorovi {interface}, {user} se nezdařilo změnit heslo administrátora.");
	    put("CWSVA0116I", "Operátor {interface}, {user} odebral členský uzel klastru {node}.");
	    put("CWSVA0117I", "Operátor {interface}, {user} vytvořil členský uzel klastru.");
	    // The value starts with four spaces and ends with two, all stored verbatim. It also
	    // separates {interface} and {user} with a space instead of the comma used in most
	    // neighbouring entries, so the rendered wording differs slightly.
	    put("CWSVA0118I", "    Operátor {interface} {user} restartoval lokální rozhraní správy.  ");
	    put("CWSVA0119I", "    Operátor {interface}, {user} znovu generoval certifikát lokálního rozhraní správy.  ");
	    put("CWSVA0120I", "    Operátor {interface}, {user} nakonfiguroval modul Identity Brokerage Providers.  ");
	    put("CWSVA0121E", " Operátor {interface}, {user} se pokusil neúspěšně konfigurovat poskytovatele OpenID Connect.");
	    put("CWSVA0122E", " Operátor {interface}, {user}, se pokusil neúspěšně opětovně konfigurovat poskytovatele OpenID Connect.");
	    put("CWSVA0123E", " Operátor {interface}, {user} se pokusil neúspěšně zrušit konfiguraci poskytovatele OpenID Connect.");
	    put("CWSVA0124I", " Operátor {interface}, {user}, nakonfiguroval poskytovatele OpenID Connect.");
	    put("CWSVA0125I", " Operátor {interface}, {user}, opětovně konfiguroval poskytovatele OpenID Connect.");
	    put("CWSVA0126I", " Operátor {interface}, {user} zrušil konfiguraci poskytovatele OpenID Connect.");
	    put("CWSVA0127I", " Operátor {interface}, {user} spustil server PostgreSQL.");
	    put("CWSVA0128I", " Operátor {interface}, {user} zastavil server PostgreSQL.");
	    put("CWSVA0129I", " Server PostgreSQL byl úspěšně restartován.");
	    put("CWSVA0130E", " Operátorovi {interface}, {user} se nezdařilo spustit server PostgreSQL.");
	    // {Name} starts with a capital letter. If placeholder names are matched case-sensitively,
	    // {name} would not match it.
	    put("CWSVA0131I", " Operátor {interface}, {user} spustil server IBM Security Directory Integrator {Name}.");
	    put("CWSVA0132I", " Operátor {interface}, {user} zastavil server IBM Security Directory Integrator {Name}.");
	    put("CWSVA0133I", " Operátor {interface}, {user} restartoval server IBM Security Directory Integrator {Name}.");
	    put("CWSVA0134I", " Operátor {interface}, {user} přidal server IBM Security Directory Integrator {Name}.");
	    put("CWSVA0135I", " Operátor {interface}, {user} aktualizoval server IBM Security Directory Integrator {Name}.");
	    put("CWSVA0136I", " Operátor {interface}, {user} odebral server IBM Security Directory Integrator {Name}.");
	    put("CWSVA0137I", " Výpisy jádra pro server {Name} byly vygenerovány.");
	    put("CWSVA0138I", " Výpisy jádra pro server {Name} byly úspěšně odstraněny.");
	    put("CWSVA0139I", " Operátor {interface}, {user} nakonfiguroval replikaci.");
	    put("CWSVA0140I", " Operátor {interface}, {user} zrušil konfiguraci replikace.");
	    // Two placeholders, {Name} and {Point}, appear here. Unlike the neighbouring entries, this
	    // value has no leading space.
	    put("CWSVA0141I", "Operátor {interface}, {user} přidal bod připojení NFS {Name} do lokálního adresáře {Point}.");
	    put("CWSVA0142I", " Operátor {interface}, {user} aktualizoval bod připojení NFS {Name} na lokálním adresáři {Point}.");
	    put("CWSVA0143I", " Operátor {interface}, {user} odstranil bod připojení NFS {Name} z lokálního adresáře {Point}.");
	    put("CWSVA0144I", " Operátor {interface}, {user} resetoval lokální databázový server.");
	    put("CWSVA0145I", " Konfigurace lokálního databázového serveru byla úspěšná.");
	    put("CWSVA0146I", " Operátor {interface}, {user} změnil heslo administrátora DB Postgres.");
	    put("CWSVA0147I", " Operátor {interface}, {user} změnil heslo uživatelů DB Postgres.");
	    put("CWSVA0148E", " Operátorovi {interface}, {user} se nezdařilo změnit heslo administrátora DB Postgres.");
	    put("CWSVA0149E", " Operátorovi {interface}, {user} se nezdařilo změnit heslo uživatelů DB Postgres.");
	    put("CWSVA0150E", " Operátorovi {interface}, {user} se nezdařilo vytvořit záznam hostitele.");
	    put("CWSVA0151I", " Operátor {interface}, {user} vytvořil záznam hostitele.");
	    put("CWSVA0152E", " Operátorovi {interface}, {user} se nezdařilo aktualizovat záznam hostitele.");
	    put("CWSVA0153I", " Operátor {interface}, {user} aktualizoval záznam hostitele.");
	    put("CWSVA0154E", " Operátorovi {interface}, {user} se nezdařilo odstranit záznam hostitele.");
	    put("CWSVA0155I", " Operátor {interface}, {user} odstranil záznam hostitele.");
	    // Entries in this group mix {adaptername}, {propertyname}, {propertyfile} and
	    // {instancename} with {interface} and {user}. Each name appears once per message.
	    put("CWSVA0156I", " Operátor {interface}, {user} nainstaloval adaptér IBM Security Directory Integrator {adaptername} pro instanci SDI {instancename}.");
	    put("CWSVA0157I", " Operátor {interface}, {user} odstranil adaptér IBM Security Directory Integrator {adaptername} pro instanci SDI {instancename}.");
	    put("CWSVA0158I", " Operátor {interface}, {user} přidal vlastnost IBM Security Directory Integrator {propertyname} do souboru {propertyfile} pro instanci SDI {instancename}.");
	    put("CWSVA0159I", " Operátor {interface}, {user} aktualizoval vlastnost IBM Security Directory Integrator {propertyname} v souboru {propertyfile} pro instanci SDI {instancename}.");
	    put("CWSVA0160I", " Operátor {interface}, {user} odstranil vlastnost IBM Security Directory Integrator {propertyname} v souboru {propertyfile} pro instanci SDI {instancename}.");
	    put("CWSVA0161I", "Operátor {interface}, {user} dokončil přesun databáze Postgres do bodu připojení NFS {nfsMountPoint}.");
	    put("CWSVA0162E", " Operátorovi {interface}, {user} se nezdařilo dokončit přesun databáze Postgres do bodu připojení NFS {nfsMountPoint}.");
	    put("CWSVA0163I", "Operátor {interface}, {user} dokončil operaci překonání selhání.");
	    put("CWSVA0164E", " Operátorovi {interface}, {user} se nezdařilo dokončit operaci překonání selhání.");
	    put("CWSVA0165I", "Operátor {interface}, {user} dokončil operaci odvolání při selhání.");
	    put("CWSVA0166E", " Operátorovi {interface}, {user} se nezdařilo dokončit operaci odvolání při selhání.");
	    put("CWSVA0167E", " Operátorovi {interface}, {user} se nezdařilo zastavit server PostgreSQL.");
	    // {policyJar} uses camel case, while the JDBC entries below use {driver_jar} with an
	    // underscore. Each spelling is a distinct placeholder name.
	    put("CWSVA0168I", "Operátor {interface}, {user} odeslal soubor jar zásad zabezpečení Java {policyJar}.");
	    put("CWSVA0169I", " Operátor {interface}, {user} obnovil soubor jar zásad zabezpečení Java {policyJar}.");
	    put("CWSVA0170I", " Operátor {interface}, {user} vygeneroval soubor Javacore pro server {Name}.");
	    put("CWSVA0171I", " Operátor {interface}, {user} vygeneroval soubory výpisu paměti Javacore a jádra pro server {Name}.");
	    put("CWSVA0172I", " Operátor {interface}, {user} odstranil soubor {Name}.");
	    put("CWSVA0173I", " Operátor {interface}, {user} nakonfiguroval ověření lokálního rozhraní správy.");
	    put("CWSVA0174I", " Operátor {interface}, {user}, opětovně konfiguroval ověření lokálního rozhraní správy.");
	    put("CWSVA0175I", " Operátor {interface}, {user} zrušil konfiguraci ověření lokálního rozhraní správy.");
	    put("CWSVA0176I", " Operátor {interface}, {user} dokončil operaci povolení zabezpečení SSL databáze PostgreSQL.");
	    put("CWSVA0177I", " Operátor {interface}, {user} dokončil operaci zakázání zabezpečení SSL databáze PostgreSQL.");
	    put("CWSVA0178I", " Operátor {interface}, {user} obnovil vlastní soubor {customfile}.");
	    put("CWSVA0179I", " Operátor {interface}, {user} povýšil členský uzel na sekundární uzel.");
	    put("CWSVA0180I", " Operátor {interface}, {user} povýšil sekundární uzel na primární uzel.");
	    put("CWSVA0181I", " Operátor {interface}, {user} aktualizoval vlastnosti BiDi.");
	    put("CWSVA0182E", " Operátorovi {interface}, {user} se nezdařilo aktualizovat vlastnost BiDi.");
	    // Here {user} appears without {interface}. In the next entry {user} comes before
	    // {interface}. Because placeholders are named, their order in the sentence does not depend
	    // on any argument position.
	    put("CWSVA0183E", "Přihlášení bylo odmítnuto pro neoprávněného uživatele {user}.");
	    // The value ends directly after {interface}, with no closing period.
	    put("CWSVA0184E", "Uživateli {user} se nezdařilo přihlásit se do virtuálního zařízení {interface}");
	    put("CWSVA0185I", " Operátor {interface}, {user} úspěšně aktualizoval ovladač JDBC {driver_jar}.");
	    put("CWSVA0186E", " Operátorovi {interface}, {user} se nezdařilo aktualizovat ovladač JDBC {driver_jar}.");
	    put("CWSVA0187I", " Operátor {interface}, {user} úspěšně obnovil ovladač JDBC na výchozí hodnoty.");
	    put("CWSVA0188E", " Operátorovi {interface}, {user} se nezdařilo obnovit ovladač JDBC na výchozí hodnoty.");
	    put("CWSVA0189I", " Operátor {interface}, {user} nakonfiguroval přesměrovač protokolu.");
	    put("CWSVA0190I", " Operátor {interface}, {user}, opětovně konfiguroval přesměrovač protokolu.");
	    put("CWSVA0191I", " Operátor {interface}, {user} zrušil konfiguraci přesměrovače protokolu.");
	    put("CWSVA0192E", " Operátorovi {interface}, {user} se nezdařilo nakonfigurovat přesměrovač protokolu.");
	    put("CWSVA0193I", " Operátor {interface}, {user} odstranil soubor firmwaru {file}.");
	    put("CWSVA0194I", " Operátor {interface}, {user} přenesl soubor firmwaru {file} ze zařízení USB.");
	    put("CWSVA0195I", " Operátor {interface}, {user} instaloval aktualizaci firmwaru {file} do neaktivní oblasti.");
	    put("CWSVA0196I", "Operátor {interface}, {user} provedl přihlášení uživatele PostgreSQL do administrativní konzoly PostgreSQL.");
	    put("CWSVA0197I", " Operátor {interface}, {user} vymazal soubory protokolu FFDC.");
	    put("CWSVA0198I", " Operátor {interface}, {user} resetoval protokol zabezpečení a šifrovací sady zabezpečení na výchozí hodnotu.");
	    put("CWSVA0199I", " Operátor {interface}, {user} vymazal všechny povolené šifrovací sady zabezpečení.");
	    put("CWSVA0200I", "Operátor {interface}, {user} obnovil soubory jar zásady zabezpečení Java na výchozí verzi.");
	    // {component} and {logfile} are separate placeholders joined by a literal slash. Each is
	    // replaced on its own, and the slash stays in the output.
	    put("CWSVA0201I", "Operátor {interface}, {user} vymazal protokoly souboru {component}/{logfile}.");
	    put("CWSVA0202I", "Operátor {interface}, {user} povolil nastavení trasování lokálního rozhraní správy.");
	    put("CWSVA0203I", "Operátor {interface}, {user} zakázal nastavení trasování lokálního rozhraní správy.");
	    // This text duplicates the value stored under CWSVA0076I, as noted for that entry.
	    put("CWSVA0204I", "Operátor {interface}, {user} aktualizoval časový limit relace.");
	    put("CWSVA0205I", "Operátor {interface}, {user} aktualizoval server DNS.");
	    put("CWSVA0206I", "Operátor {interface}, {user} aktualizoval název hostitele.");
	    put("CWSVA0207I", "Operátor {interface}, {user} změnil heslo uživatele administrátora.");
	    put("CWSVA0208I", "Operátor {interface}, {user} aktualizoval konfiguraci sítě pro rozhraní správy.");
	    put("CWSVA0209I", "Operátor {interface}, {user} odstranil soubor s informacemi o podpoře {file}.");
	    put("CWSVA0210I", "Operátor {interface}, {user} přidal vlastnost prostředí JVM {propertyName}.");
	    put("CWSVA0211I", "Operátor {interface}, {user} odstranil vlastnost prostředí JVM {propertyName}.");
	    put("CWSVA0212I", "Operátor {interface}, {user} aktualizoval vlastnost prostředí JVM {propertyName}.");
	    put("CWSVA0213I", "Operátor {interface}, {user} povolil režim FIPS.");
	    put("CWSVA0214I", "Operátor {interface}, {user} aktualizoval čas.");
	    put("CWSVA0215I", "Operátor {interface}, {user} aktualizoval data.");
	    put("CWSVA0216I", "Operátor {interface}, {user} aktualizoval časové pásmo.");
	    put("CWSVA0217I", "Operátor {interface}, {user} aktualizoval komentář k souboru snímku {file}.");
	    put("CWSVA0218I", "Operátor {interface}, {user} aktualizoval komentář k souboru podpory {file}.");
	    put("CWSVA0219I", "Operátor {interface}, {user} aktualizoval komentář k souboru firmwaru {file}.");
	    put("CWSVA0220E", "Operátor {interface}, {user} částečně úspěšně použil importovaná nastavení z balíku {settingsfile}.");
	    put("CWSVA0221I", " Operátor {interface}, {user} vygeneroval soubory s výpisem paměti Javacore a haldy pro server {Name}.");
	    put("CWSVA0222I", " Operátor {interface}, {user} vygeneroval soubory s výpisem paměti Javacore, jádra a haldy pro server {Name}.");
	    // {intf} is a different placeholder name from {interface}, which also appears in this
	    // message. Both need their own values.
	    put("CWSVA0223I", " Operátor {interface}, {user} spustil trasování paketů pro {intf}.");
	    put("CWSVA0224I", " Operátor {interface}, {user} zastavil trasování paketů.");
	    put("CWSVA0225I", " Operátor {interface}, {user} odstranil soubor trasování paketů {fileName}.");
	    put("CWSVA0226I", " Operátor {interface}, {user} uvolnil soubory trasování paketů.");
	    put("CWSVA0227I", " Operátor {interface}, {user} úspěšně povolil ověřovací službu OpenID.");
	    put("CWSVA0228I", " Operátor {interface}, {user} úspěšně zakázal ověřovací službu OpenID.");
	    put("CWSVA0229I", " Operátor {interface}, {user} spustil ověřovací server OpenID.");
	    put("CWSVA0230I", " Operátor {interface}, {user} zastavil ověřovací server OpenID.");
	    put("CWSVA0231I", " Operátor {interface}, {user} restartoval ověřovací server OpenID.");
	    put("CWSVA0232I", " Operátor {interface}, {user} aktualizoval konfiguraci zpětné vazby.");
	    put("CWSVA0233E", " Operátorovi {interface}, {user} se nezdařilo aktualizovat konfiguraci zpětné vazby.");
	    // {console} is named only in this entry.
	    put("CWSVA0234I", " Operátor {interface}, {user}, opětovně konfiguroval registr uživatelů {console} pro ověřovací server OpenID Connect.");
	    put("CWSVA0235I", " Operátor {interface}, {user} nakonfiguroval hostitele a port reverzního serveru proxy.");
	    // The value keeps four leading and two trailing spaces, as in the entry for CWSVA0238I two
	    // lines below.
	    put("CWSVA0236I", "    Operátor {interface}, {user} odstranil soubor balíku upgradu {file}.  ");
	    put("CWSVA0237I", " Operátor {interface}, {user} zrušil konfiguraci hostitele a portu reverzního serveru proxy.");
	    put("CWSVA0238I", "    Operátor {interface}, {user} odeslal soubor balíku upgradu {file}.  ");
	    put("CWSVA0239I", "Operátor {interface}, {user} aktualizoval časový limit relace ssh.");
	    // Here {config_name} follows a comma after the last fixed word. The three external client
	    // messages share this placeholder and differ only in the verb.
	    put("CWSVA0240I", "Operátor {interface}, {user} přidal konfiguraci externího klienta pro OpenID Connect, {config_name}.");
	    put("CWSVA0241I", "Operátor {interface}, {user} aktualizoval konfiguraci externího klienta pro OpenID Connect, {config_name}.");
	    put("CWSVA0242I", "Operátor {interface}, {user} odstranil konfiguraci externího klienta pro OpenID Connect, {config_name}.");
	    put("CWSVA0243I", "Operátor {interface}, {user} povolil nastavení trasování lokálního rozhraní správy a poskytovatele OpenID Connect.");
	    put("CWSVA0244I", "Operátor {interface}, {user} zakázal nastavení trasování lokálního rozhraní správy a poskytovatele OpenID Connect.");
	    put("CWSVA0245I", " Operátor {interface}, {user} uložil konfiguraci SNMP.");
	    put("CWSVA0246I", "Operátor {interface}, {user}, nakonfiguroval podrobnosti správy zařízení.");
	    put("CWSVA0247I", "Operátor {interface}, {user}, opětovně konfiguroval podrobnosti správy zařízení.");
	    put("CWSVA0248I", " Operátor {interface}, {user} zrušil konfiguraci podrobností správy zařízení.");
	    // This is the last put call. The initializer stores 248 entries, covering keys CWSVA0001I
	    // through CWSVA0249I with only 0058 missing. Each key is unique, so no put call overwrites
	    // an earlier value.
	    put("CWSVA0249I", "Operátor {interface}, {user} aktualizoval platnost tokenů, které dodal poskytovatel OpenID Connect.");
	}
    };
}
