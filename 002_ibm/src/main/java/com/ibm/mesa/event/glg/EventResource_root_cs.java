/*
 * Supplies Czech event message templates by ID to the MapResourceBundle base class. A static
 * TreeMap is filled once, when the class is initialized, with event IDs mapped to text that
 * contains named placeholders in braces. getContents returns that one map to the base class every
 * time it is called. No other state exists, and calls need no particular order.
 */
package com.ibm.mesa.event.glg;

import com.ibm.mesa.core.i18n.MapResourceBundle;

import java.util.Map;
import java.util.TreeMap;

/**
 * Adds only the message table and its accessor to the base class; the suffix on the class name
 * follows the ResourceBundle convention of naming a bundle variant after its locale, and the text
 * here is Czech.
 */
public class EventResource_root_cs extends MapResourceBundle {
    /**
     * @see com.ibm.mesa.core.i18n.MapResourceBundle#getContents()
     */
    @Override
	protected Map<String, String> getContents() {
        // Hands back the shared static map itself rather than a copy, so any mutation through this
        // reference changes the messages seen by every later lookup in the process.
        return contents;
    }

    // Czech event messages keyed by event ID
    static final Map<String, String> contents =
    new TreeMap<String, String>()
    {
        {
            // The anonymous TreeMap subclass runs these put calls in its instance initializer
            // while the static field is set up, so the table is complete before getContents can
            // return it. TreeMap orders keys as strings: GLGBK1001I sorts before GLGEV1001I, and
            // GLGSY0031W before GLGUP1001I. Source order therefore does not matter. No ID appears
            // twice, so no put replaces an earlier one; a repeated ID would silently keep only the
            // later text.
            put("GLGBK1001I", "    Operátor {interface} {user} provedl operaci zálohy v oblasti, {partition}.  ");
            put("GLGBK1002E", "    Pokus operátora {interface} {user} zálohovat oblast {partition}, se nezdařil.  ");
            put("GLGBK1003I", "    Operátor {interface} {user} odložil aktivní oblast do oblasti {partition}.  ");
            put("GLGBK1004E", "    Pokus operátora {interface} {user} odložit aktivní oblast do oblasti {partition}, se nezdařil.  ");
            // Some entries, like this one, take no placeholders at all, so the stored text is
            // already the complete message. Each key is GLG, then two letters shared by a group of
            // related messages, then four digits, then I, E or W.
            put("GLGEV1001I", "    Systém opět pokračuje ve zpracování událostí po zjištěné vnitřní chybě. Možná byly ztraceny některé události.  ");
            put("GLGFP1001I", "    Operátor {interface}, {user}, instaloval soubor s opravnou sadou, {file}.  ");
            put("GLGFP1002E", "    Pokus operátora {interface} {user} instalovat soubor s opravnou sadou, {file}, se nezdařil.  ");
            put("GLGFP1003E", "    Soubor s opravnou sadou, {file}, nebyl nalezen.  ");
            put("GLGFP1004E", "    Soubor s opravnou sadou, {file}, nemá platný digitální podpis.  ");
            put("GLGFP1005E", "    Soubor s opravnou sadou, {file}, není platný soubor s opravnou sadou.  ");
            put("GLGFP1006I", "    Operátor {interface}, {user}, odinstaloval soubor s opravnou sadou, {file}.  ");
            put("GLGFP1007E", "    Pokus operátora {interface} {user} odinstalovat soubor s opravnou sadou, {file}, se nezdařil.  ");
            put("GLGFP1008I", "    Systém nemá povoleno odinstalovat soubor s opravnou sadou {file}.  ");
            // This group and several later ones start with one space or none and lack the two
            // trailing spaces, unlike the four-space padded entries above. Padding is part of the
            // stored value, so changing it changes the exact text returned for that ID.
            put("GLGLI0000I", " Administrátor, {user}, instaloval licenci {type}.");
            put("GLGLI0001W", " Licenci {type} vyprší platnost za méně než {days} dnů.");
            put("GLGLI0002E", "Licenci {type} vypršela platnost.");
            // Placeholder names differ in style across entries: {perf_level} and {licensed_perf}
            // here use underscores, while {requiredId} at the end uses mixed case. A new or edited
            // translation has to copy each name exactly as it appears in its own template.
            put("GLGLI0003E", "Uživatel {user} upravil pohyblivou úroveň výkonu ({perf_level}) na přesahující úroveň licencované úrovně výkonu ({licensed_perf}).");
            put("GLGLI0004E", "Uživatel {user} má konfigurovaná pravidla SSL bez platné licence funkce inspekce SSL.");
            put("GLGLI0005E", "Uživatel {user} má konfigurovaná pravidla pro identifikaci uživatele bez platné licence funkce identifikace aplikace.");
            put("GLGLI0006E", "Uživatel {user} je konfigurovaná pro data o pověsti adresy IP bez platné licence pro funkci pověst adresy IP.");
            // {interface} and {user} recur with the same names across the operator messages, so
            // the same pair of values can serve every one of these templates. {policy} is specific
            // to this group.
            put("GLGPL1001I", "    Operátor {interface}, {user}, upravil nastavení {policy}.  ");
            put("GLGPL1002I", "    Operátor {interface}, {user}, zařadil do fronty nevyřízenou změny v nastavení {policy}.  ");
            put("GLGPL1003I", "    Operátor {interface}, {user}, odvolal změny zařazené do fronty v nastavení {policy}.  ");
            put("GLGRS1001I", "    Operátor {interface} {user} restartoval zařízení.  ");
            put("GLGRS1002E", "    Pokus operátora {interface} {user} restartovat zařízení se nezdařil.  ");
            put("GLGRS1003I", "    Operátor {interface} {user} vypnul zařízení.  ");
            put("GLGRS1004E", "    Pokus operátora {interface} {user} vypnout zařízení se nezdařil.  ");
            put("GLGSI1001I", "    Operátor {interface} {user} vytvořil nový soubor s informacemi o podpoře: {file}.  ");
            put("GLGSI1002E", "    Pokus operátora {interface} {user} vytvořit nový soubor s informacemi o podpoře se nezdařil.  ");
            put("GLGSI1003I", "    Operátor {interface} {user} odstranil soubor s informacemi o podpoře: {file}.  ");
            put("GLGSI1004E", "    Pokus operátora {interface} {user} odstranit soubor s informacemi o podpoře, {file}, se nezdařil.  ");
            put("GLGSP1001E", "    Systém nemůže komunikovat se systémem řízení SiteProtector.  ");
            put("GLGSP1002I", "    Systém pokračuje v komunikaci se systémem řízení SiteProtector.  ");
            put("GLGSP1003I", "    Systém obdržel zásadu GroupSettings ze systému řízení SiteProtector.  ");
            put("GLGSP1004E", "    Systém nemůže použít zásady obdržené ze systému řízení SiteProtector.  ");
            // Templates within one group do not all take the same placeholders: the create and
            // delete successes here include {file}, but GLGSS1002E and GLGSS1008E do not. Whatever
            // fills placeholders may be given values that a particular template never uses.
            put("GLGSS1001I", "    Operátor {interface} {user} vytvořil soubor snímku nastavení:{file}.  ");
            put("GLGSS1002E", "    Pokus operátora {interface} {user} vytvořit soubor snímku nastavení se nezdařil.  ");
            put("GLGSS1003I", "    Operátor {interface} {user} odstranil soubor snímku nastavení:{file}.  ");
            put("GLGSS1004E", "    Pokus operátora {interface} {user} odstranit soubor snímku nastavení, {file}, se nezdařil.  ");
            put("GLGSS1005I", "    Operátor {interface}, {user}, použil změnu konfigurace pomocí souboru snímku nastavení, {file}.  ");
            put("GLGSS1006E", "    Pokus operátora {interface} {user} použít změnu konfigurace ze souboru snímku nastavení, {file}, se nezdařil.  ");
            put("GLGSS1007I", "    Operátor {interface}, {user}, aktualizoval soubor snímku nastavení, {file}.  ");
            put("GLGSS1008E", "    Pokus operátora {interface} {user} aktualizovat soubor snímku nastavení se nezdařil.  ");
            put("GLGSS1009E", "    U souboru snímku nastavení, {file}, aktualizovaný uživatelem {interface}, {user}, se nezdařilo ověření.  ");
            put("GLGSY0000W", "Služba {service} byla ukončena a neočekávaně restartována. .");
            put("GLGSY0001E", " Komponenta konfigurace selhala při použití změny konfigurace. Vyžaduje se opětovné spuštění. ");
            put("GLGSY0002E", " Komponenta konfigurace selhala při použití konfigurace zařízení během spuštění zařízení. Vyžaduje se opětovné spuštění. ");
            put("GLGSY0003E", " Komponenta konfigurace selhala a nemohla úspěšně ověřit zásadu během spuštění zařízení. Vyžaduje se opětovné spuštění. ");
            put("GLGSY0004E", " V komponentě konfigurace se vyskytla neočekávaná chyba ");
            put("GLGSY0005E", " Pokus o migraci zásady se nezdařil.");
            put("GLGSY0006E", " Pokus umístit a kopírovat uvedené soubory do nové oblasti během migrace zásady se nezdařil.");
            put("GLGSY0007E", " Adresář, {directory}, je neplatný. Vytvoření souboru s informacemi o podpoře se nezdařilo.");
            put("GLGSY0008W", " Informace potřebné pro soubor s informacemi o podpoře nebyly nalezeny.");
            put("GLGSY0009W", " Pokus přidat příkaz do souboru s informacemi o podpoře se nezdařil.");
            put("GLGSY0010E", " Pokus použít změnu konfigurace pomocí snímku nastavení se nezdařil. Byla obnovena předchozí zásada.");
            put("GLGSY0011E", " Obnova předchozí zásady po nezdařeném pokusu použít konfiguraci ze souboru snímku nastavení má za následek minimálně jedno selhání.");
            put("GLGSY0012E", " Zásada nebyla ověřena pomocí komponenty konfigurace. Konfigurace byla odvolána a Lokální rozhraní správy bylo spuštěno. ");
            put("GLGSY0013E", " Konfigurace nebyla obnova na předvolby továrny. ");
            put("GLGSY0014I", " Konfigurace byla obnova na předvolby továrny. ");
            put("GLGSY0015I", " Úvodní konfigurace je dokončena. ");
            put("GLGSY0016E", " Zařízení bylo automaticky restartováno, aby se zotavilo z pokusu o úvodní konfiguraci, která se nezdařila. ");
            put("GLGSY0017E", " Restartujte zařízení manuálně, aby se zotavilo z pokusu o úvodní konfiguraci, která se nezdařila. ");
            put("GLGSY0018E", " Vyskytla se neopravitelná chyba při pokusu konfigurovat síťová rozhraní.");
            // The placeholder here opens the message, which shows that placeholders can sit
            // anywhere in the text, including at the very start.
            put("GLGSY0019W", "{component} byla náhle ukončena.");
            put("GLGSY0020I", "Uživatel {user} byl přihlášen do zařízení.");
            put("GLGSY0021W", "Ověření se nezdařilo pro uživatele {user}.");
            put("GLGSY0022E", "Byla zjištěna chyba FIPS. Selhala validace kontrolního součtu pro soubor {file}.");
            put("GLGSY0023E", "Byla zjištěna chyba FIPS. Soubor {file} byl odstraněn.");
            put("GLGSY0024E", "Byla zjištěna chyba FIPS. Komponentě {component} se nezdařilo přejít do režimu FIPS.");
            put("GLGSY0025I", "Komponenta {component} úspěšně přešla do režimu FIPS.");
            put("GLGSY0026I", "Komponenta sshd úspěšně přešla do režimu FIPS.");
            put("GLGSY0027W", "Neplatná konfigurace výstrahy SNMP: {algorithm} není povolen v režimu FIPS. ");
            put("GLGSY0028E", "Byla zjištěna chyba FIPS. Komponenta selhala přejít do režimu FIPS.");
            put("GLGSY0029I", "Aplikace přešla do režimu FIPS.");
            // {expire_date} is inserted into the text as a finished value; the map holds no date
            // format, so how the date looks depends entirely on whatever supplies it.
            put("GLGSY0030I", "Výchozí certifikát CA byl automaticky obnoven. Nové datum vypršení platnosti je {expire_date}.");
            put("GLGSY0031W", " Certifikační autorita s názvem subjektu {subject_name} vyprší dříve než za  {days} dní.");
            // The update entries mix four-space and one-space padding within one group: 1001 to
            // 1004 use four spaces, 1005 onward one. This shows that padding follows each
            // individual entry rather than its group.
            put("GLGUP1001I", "    Operátor {interface}, {user}, spustil instalaci aktualizace {module}, verze {version}.  ");
            put("GLGUP1002E", "    Pokus operátora {interface}, {user}, instalovat aktualizovanou verzi {module} update version {version} se nezdařil.  ");
            put("GLGUP1003I", "    Operátor {interface}, {user}, naplánoval instalaci aktualizace {module}, verze {version} na {time}.  ");
            put("GLGUP1004I", "    Operátor {interface}, {user}, odebral plánovanou instalaci aktualizace {module}, verze {version}.  ");
            put("GLGUP1005I", " Operátor {interface}, {user}, spustil instalaci aktualizace {module}, verze {version} z USB zařízení.  ");
            put("GLGUP1006I", " Operátor {interface}, {user}, spustil odinstalaci aktualizace {module}, verze aktualizace {version}.  ");
            put("GLGUP1007I", " Aktualizace {id} byla instalována.");
            put("GLGUP1008I", " Aktualizace {id} byla odinstalována.");
            put("GLGUP1009E", " Pokus použít aktualizaci, {id}, se nezdařil.");
            put("GLGUP1010E", " Pokus odinstalovat aktualizaci, {id}, se nezdařil.");
            put("GLGUP1011E", " Pokus stáhnout katalog sekundární aktualizace se nezdařil.");
            put("GLGUP1012E", " Pokus stáhnout katalog primární aktualizace se nezdařil. Běžnou příčinou selhání je, že schází instalovaná licence a chyby DNS.");
            put("GLGUP1013E", " Digitální podpis stažené aktualizace, {file}, není možné ověřit.");
            put("GLGUP1014E", " Pokus stáhnout aktualizaci, {file}, se nezdařil.");
            // This is the last entry. A new ID added anywhere in this block still ends up in
            // sorted position in the TreeMap, and it becomes visible through getContents without
            // any other change to the class.
            put("GLGUP1015E", " Pokud instalovat aktualizaci, {id}, se nezdařil, protože požadovaná závislost, {requiredId}, nebyla splněna.");

        }
    };

}
