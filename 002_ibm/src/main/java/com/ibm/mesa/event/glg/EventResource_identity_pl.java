/*
 * Supplies Polish text for a fixed set of message codes, one string per code, all kept in a single
 * static sorted map. The map is built once, while the class is being initialised, by the instance
 * initialiser of an anonymous TreeMap subclass. getContents hands that same map to the
 * MapResourceBundle base class. A caller looks a message up by its full key: a prefix, four digits
 * and a one-letter suffix. It gets back the stored string unchanged, including leading or trailing
 * spaces and brace placeholders such as {interface} and {user}, which other code must fill in.
 */
package com.ibm.mesa.event.glg;

import com.ibm.mesa.core.i18n.MapResourceBundle;

import java.util.Map;
import java.util.TreeMap;

/**
 * Only overrides getContents; all other behaviour comes from MapResourceBundle. To add or change a
 * message, edit the put calls in the initialiser below; this class holds no second list of codes
 * that must be kept in step.
 */
public class EventResource_identity_pl extends MapResourceBundle {
    /**
     * Returns the static map itself rather than a copy, so every call gives the same instance. A
     * caller that writes to it changes the text for every later lookup. For a key that was never
     * put, TreeMap.get returns null. A null key makes TreeMap throw NullPointerException, because
     * it compares keys by their natural String order.
     */
    @Override
	protected Map<String, String> getContents() { return contents; }

    /**
     * Double-brace initialisation: the outer braces make an anonymous TreeMap subclass, and the
     * inner braces are its instance initialiser. Every put below therefore runs inside the
     * constructor, once, during static initialisation of this class. The field is final but the
     * map stays mutable. A second put with the same key replaces the first, so the last one wins.
     * Keys iterate in lexicographic order. Because every number is padded to four digits, that
     * matches numeric order: CWSVA0099E sorts before CWSVA0100I since '0' < '1' at the first
     * differing digit.
     */
    static final Map<String,String> contents = new TreeMap<String,String>() {{
        // The backslash-u escapes are turned into Polish letters by the Java compiler, so the
        // source stays ASCII while the value holds the accented characters. The doubled backslash
        // before n yields two characters, a backslash and the letter n, not a line break. Turning
        // them into new lines is left to whatever shows the text. This entry warns that installing
        // wipes the disk and asks the operator to type 'yes' to go on.
        put("CWSVA0001I", " Za chwil\u0119 zostanie zainstalowany obraz oprogramowania wbudowanego (firmware).  Proces instalacji wyma\u017ce zawarto\u015b\u0107 dysku twardego, \\nwszystkie istniej\u0105ce dane zostan\u0105 utracone.  \\n\\nWpisz 'yes', aby kontynuowa\u0107.");
        // Holds exactly the same Polish text as CWSVA0006I, so the two codes display identically.
        // Each is a separate map entry, so editing one leaves the other as it is.
        put("CWSVA0002I", " Na no\u015bniku instalacyjnym nie znaleziono obrazu.");
        // Uses the same literal backslash-n pair as CWSVA0001I, here placed before the word for
        // device. The space after the pair is kept in the stored value and reaches the output.
        put("CWSVA0003I", " Od\u0142\u0105cz no\u015bnik instalacyjny. Nast\u0119pnie naci\u015bnij klawisz Enter, aby zrestartowa\u0107\\n urz\u0105dzenie.");
        put("CWSVA0004I", " Obraz oprogramowania wbudowanego zosta\u0142 pomy\u015blnie zainstalowany.");
        put("CWSVA0005I", " Nie mo\u017cna by\u0142o pomy\u015blnie zainstalowa\u0107 obrazu oprogramowania wbudowanego.");
        // Duplicate text of CWSVA0002I under its own key; a lookup of either code returns a
        // separate but equal string.
        put("CWSVA0006I", " Na no\u015bniku instalacyjnym nie znaleziono obrazu.");
        put("CWSVA0007I", " Na no\u015bniku instalacyjnym znaleziono wi\u0119cej ni\u017c jeden obraz.");
        // Codes 0008 to 0015 are failure texts for install steps. Each is a complete sentence with
        // no placeholders, so it can be shown as is, without any substitution.
        put("CWSVA0008I", " Nie mo\u017cna okre\u015bli\u0107 bie\u017c\u0105cej partycji g\u0142\u00f3wnej.");
        put("CWSVA0009I", " Podana partycja docelowa jest niepoprawna.");
        put("CWSVA0010I", " Nie powiod\u0142a si\u0119 weryfikacja podpisu obrazu instalacyjnego.");
        put("CWSVA0011I", " Nie powiod\u0142o si\u0119 usuni\u0119cie plik\u00f3w tymczasowych, kt\u00f3re zosta\u0142y utworzone podczas instalacji.");
        put("CWSVA0012I", " Nie powiod\u0142o si\u0119 zainicjowanie urz\u0105dzenia p\u0119tli zwrotnej.");
        put("CWSVA0013I", " Nie powiod\u0142o si\u0119 wyodr\u0119bnienie zawarto\u015bci archiwum oprogramowania wbudowanego.");
        put("CWSVA0014I", " Nie mo\u017cna odnale\u017a\u0107 plik\u00f3w u\u017cywanych do poprawnego wykrycia dzia\u0142aj\u0105cego sprz\u0119tu.");
        put("CWSVA0015I", " Nie powiod\u0142o si\u0119 wykrycie dzia\u0142aj\u0105cego sprz\u0119tu.");
        // From here to 0029 the values are progress lines, several ending in three dots. The dots
        // and the leading space are part of the stored text; this class adds nothing to what is
        // returned.
        put("CWSVA0016I", " Tworzenie partycji dodatkowej...");
        put("CWSVA0017I", " Formatowanie partycji...");
        put("CWSVA0018I", " Instalowanie obrazu oprogramowania wbudowanego...");
        put("CWSVA0019I", " Przetwarzanie zada\u0144 poinstalacyjnych...");
        put("CWSVA0020I", " Zweryfikowano sygnatur\u0119 obrazu instalacyjnego.");
        put("CWSVA0021I", " Partycjonowanie dysku...");
        put("CWSVA0022I", " Formatowanie partycji startowej na dysku...");
        put("CWSVA0023I", " Konfigurowanie dyskowego programu \u0142aduj\u0105cego...");
        put("CWSVA0024I", " Formatowanie partycji wymiany...");
        put("CWSVA0025I", " Zapisywanie fabrycznej strategii domy\u015blnej...");
        put("CWSVA0026I", " Instalowanie specyficznych ustawie\u0144 sprz\u0119towych...");
        put("CWSVA0027I", " Uruchamianie skryptu poinstalacyjnego...");
        // Each of the three database entries 0039 to 0041 has an error counterpart at 0105E to
        // 0107E, in the same configure, reconfigure and unconfigure order.
        put("CWSVA0028I", " Zako\u0144czono skrypt poinstalacyjny");
        put("CWSVA0029I", " Zako\u0144czono instalowanie. Usu\u0144 no\u015bnik startowy i zrestartuj urz\u0105dzenie.");
        // Start and stop states of individual servers. Each stop text sits directly after its
        // start text, e.g. 0030 then 0031. None of them has a placeholder.
        put("CWSVA0030I", " Serwer IBM Security Identity Manager zosta\u0142 uruchomiony.");
        put("CWSVA0031I", " Serwer IBM Security Identity Manager jest zatrzymany.");
        put("CWSVA0032I", " Serwer mened\u017cera klastra jest uruchomiony.");
        put("CWSVA0033I", " Serwer mened\u017cera klastra jest zatrzymany.");
        put("CWSVA0034I", " Serwer IBM Security Directory Integrator jest uruchomiony.");
        put("CWSVA0035I", " Serwer IBM Security Directory Integrator jest zatrzymany.");
        // From here on, most audit texts open with the pattern Operator {interface} ({user}). The
        // names inside the braces are plain stored text in this map. The code that fills them in
        // must use exactly these names; renaming one here leaves that placeholder unfilled.
        put("CWSVA0036I", " Operator {interface} ({user}) skonfigurowa\u0142 serwer IBM Security Directory Server.");
        put("CWSVA0037I", " Operator {interface} ({user}) ponownie skonfigurowa\u0142 serwer IBM Security Directory Server.");
        put("CWSVA0038I", " Operator {interface} ({user}) zdekonfigurowa\u0142 serwer IBM Security Directory Server.");
        put("CWSVA0039I", " Operator {interface} ({user}) skonfigurowa\u0142 serwer bazy danych.");
        put("CWSVA0040I", " Operator {interface} ({user}) ponownie skonfigurowa\u0142 serwer bazy danych.");
        put("CWSVA0041I", " Operator {interface} ({user}) zdekonfigurowa\u0142 serwer bazy danych.");
        // Certificate upload success carries no placeholder, unlike the operator-prefixed entries
        // around it. A caller raising it supplies no values.
        put("CWSVA0042I", " Wysy\u0142anie certyfikatu zako\u0144czy\u0142o si\u0119 pomy\u015blnie.");
        put("CWSVA0043I", " Operator {interface} ({user}) skonfigurowa\u0142 serwer pocztowy.");
        put("CWSVA0044I", " Operator {interface} ({user}) ponownie skonfigurowa\u0142 serwer pocztowy.");
        put("CWSVA0045I", " Operator {interface} ({user}) zdekonfigurowa\u0142 serwer pocztowy.");
        // {feedfile} is the only placeholder here, and the value keeps a trailing space after the
        // final period; 0047 has the same shape.
        put("CWSVA0046I", " Wysy\u0142anie pliku kana\u0142u informacyjnego {feedfile} powiod\u0142o si\u0119. ");
        put("CWSVA0047I", " Usuni\u0119cie pliku kana\u0142u informacyjnego {feedfile} powiod\u0142o si\u0119. ");
        put("CWSVA0048I", " Operator {interface} ({user}) skonfigurowa\u0142 rejestr u\u017cytkownik\u00f3w.");
        put("CWSVA0049I", " Operator {interface} ({user}) ponownie skonfigurowa\u0142 rejestr u\u017cytkownik\u00f3w.");
        put("CWSVA0050I", " Operator {interface} ({user}) skonfigurowa\u0142 pojedyncze logowanie.");
        put("CWSVA0051I", " Operator {interface} ({user}) ponownie skonfigurowa\u0142 pojedyncze logowanie.");
        put("CWSVA0052I", " Operator {interface} ({user}) przes\u0142a\u0142 plik {customfile}.");
        // Messages with one named placeholder and no operator prefix. The caller needs to supply
        // only {property}, {customfile} or {library}, depending on the code.
        put("CWSVA0053I", " Dodano w\u0142a\u015bciwo\u015b\u0107 {property}.");
        put("CWSVA0054I", " Plik niestandardowy {customfile} zosta\u0142 usuni\u0119ty.");
        put("CWSVA0055I", " Zmodyfikowano w\u0142a\u015bciwo\u015b\u0107 {property}.");
        put("CWSVA0056I", " Przes\u0142ano bibliotek\u0119 {library}.");
        put("CWSVA0057I", " Zmodyfikowano bibliotek\u0119 i rozszerzenie przep\u0142ywu pracy.");
        // Keys need not be consecutive. The map holds only the codes that are put, and looking up
        // any other code gets null from TreeMap.get.
        put("CWSVA0059I", " Operator {interface} ({user}) usun\u0105\u0142 plik {customfile}.");
        put("CWSVA0060I", " Przes\u0142ano certyfikat serwera aplikacji.");
        put("CWSVA0061I", " To jest komunikat monitorowania.");
        put("CWSVA0062I", " Operator {interface} ({user}) zatrzyma\u0142 tras\u0119 HTTP.");
        put("CWSVA0063I", " Uruchom routing HTTP.");
        put("CWSVA0064I", " Operator {interface} ({user}) zaimportowa\u0142 certyfikat.");
        put("CWSVA0065I", " Operator {interface} ({user}) pr\u00f3bowa\u0142 zaimportowa\u0107 certyfikat. Pr\u00f3ba ta si\u0119 nie powiod\u0142a.");
        // The percentage thresholds are fixed words inside the text. No placeholder carries the
        // measured value, so the number shown never changes with the actual reading.
        put("CWSVA0066I", " Wykorzystanie pami\u0119ci przekracza 80%.");
        put("CWSVA0067I", "Wykorzystanie procesora systemu jest wi\u0119ksze ni\u017c 90%.");
        put("CWSVA0068I", " Wykorzystanie procesora w trybie u\u017cytkownika jest wi\u0119ksza od 90%.");
        put("CWSVA0069I", " Serwer IBM Security Directory Server jest zatrzymany.");
        put("CWSVA0070I", " Serwer bazy danych jest zatrzymany.");
        put("CWSVA0071I", " Serwer {server} jest zatrzymany.");
        // Values from here start directly with the word Operator, with no leading space. Whether
        // leading spaces matter is decided by the code that shows them, since the map returns each
        // value exactly as put.
        put("CWSVA0072I", "Operator {interface} ({user}) wylogowa\u0142 si\u0119 z urz\u0105dzenia wirtualnego.");
        put("CWSVA0073I", "Operator {interface} ({user}) zalogowa\u0142 si\u0119 do urz\u0105dzenia wirtualnego.");
        put("CWSVA0074I", "Usuni\u0119to w\u0119ze\u0142 sk\u0142adowy klastra.");
        // Besides the usual prefix, this entry has {user_admin} for the account whose password
        // changed. It must be filled separately from {user}, the operator who made the change.
        put("CWSVA0075I", "Operator {interface} ({user}) zmieni\u0142 has\u0142o u\u017cytkownika {user_admin}.");
        put("CWSVA0076I", "Operator {interface} ({user}) zaktualizowa\u0142 limit czasu sesji.");
        put("CWSVA0077I", "Konfigurowanie serwera IBM Security Identity Manager Serwer zako\u0144czy\u0142o si\u0119 powodzeniem.");
        put("CWSVA0078I", "Konfigurowanie przemieszczania pliku dziennika si\u0119 nie powiod\u0142o.");
        put("CWSVA0079I", "Konfigurowanie przemieszczania pliku dziennika si\u0119 powiod\u0142o.");
        put("CWSVA0080I", "Operator {interface} ({user}) ponownie przy\u0142\u0105czy\u0107 w\u0119ze\u0142 sk\u0142adowy do klastra.");
        // The suffix letter is part of the key: this entry ends in W, so a lookup of CWSVA0081I
        // would not find it. Across the map the suffixes used are I, W and E.
        put("CWSVA0081W", " Nie znaleziono informacji wymaganych do utworzenia obrazu stanu.");
        put("CWSVA0082I", "Operator {interface} ({user}) doda\u0142 adres interfejsu aplikacji dla interfejsu {interfaceId}.");
        put("CWSVA0083I", "Operator {interface} ({user}) zmodyfikowa\u0142 adres interfejsu aplikacji dla interfejsu {interfaceId}.");
        put("CWSVA0084I", "Operator {interface} ({user}) usun\u0105\u0142 adres interfejsu aplikacji dla interfejsu {interfaceId}.");

        put("CWSVA0085E", " Pr\u00f3ba skonfigurowania serwera IBM Security Directory Server si\u0119 nie powiod\u0142a.");
        put("CWSVA0086E", " Operator {interface} ({user}) pr\u00f3bowa\u0142 ponownie skonfigurowa\u0107 serwer IBM Security Directory Server. Pr\u00f3ba ta si\u0119 nie powiod\u0142a.");
        put("CWSVA0087E", " Pr\u00f3ba zdekonfigurowania serwera IBM Security Directory Server si\u0119 nie powiod\u0142a.");
        // Start and stop of a server, each with only the operator prefix as variable parts; the
        // product name is fixed text.
        put("CWSVA0088I", " Operator {interface} ({user}) uruchomi\u0142 serwer programu IBM Security Identity Governance and Intelligence.");
        put("CWSVA0089I", " Operator {interface} ({user}) zatrzyma\u0142 serwer programu IBM Security Identity Governance and Intelligence.");
        put("CWSVA0090I", " Operator {interface} ({user}) zapisa\u0142 konfiguracj\u0119 rejestrowania.");
        put("CWSVA0091I", "Operator {interface} ({user}) zaimportowa\u0142 certyfikat {certType} do magazynu certyfikat\u00f3w {storeName}.");
        put("CWSVA0092I", "Operator {interface} ({user}) usun\u0105\u0142 certyfikat z magazynu certyfikat\u00f3w {storeName}.");
        put("CWSVA0093I", "Operator {interface} ({user}) pomy\u015blnie zastosowa\u0142 ustawienia zaimportowane z pakietu {settingsfile}.");
        put("CWSVA0094E", "Operator {interface} ({user}) pr\u00f3bowa\u0142 zastosowa\u0107 ustawienia zaimportowane z pakietu {settingsfile}. Pr\u00f3ba ta si\u0119 nie powiod\u0142a.");
        put("CWSVA0095I", " Konfigurowanie serwera bazy danych powiod\u0142o si\u0119.");
        put("CWSVA0096I", " Rekonfiguracja serwera bazy danych powiod\u0142a si\u0119.");
        put("CWSVA0097I", " Dekonfiguracja serwera bazy danych powiod\u0142a si\u0119.");
        put("CWSVA0098I", "Operator {interface} ({user}) utworzy\u0142 pakiet eksportu {settingsfile}.");
        put("CWSVA0099E", "Operator {interface} ({user}) pr\u00f3bowa\u0142 utworzy\u0107 pakiet eksportu. Pr\u00f3ba ta si\u0119 nie powiod\u0142a.");
        put("CWSVA0100I", "Operator {interface} ({user}) zastosowa\u0142 ustawienia migracji z pakietu {settingsfile}.");
        put("CWSVA0101E", "Operator {interface} ({user}) pr\u00f3bowa\u0142 zastosowa\u0107 ustawienia migracji z pakietu {settingsfile}. Pr\u00f3ba ta si\u0119 nie powiod\u0142a.");
        put("CWSVA0102I", "Domy\u015blny certyfikat zosta\u0142 zast\u0105piony pomy\u015blnie.");
        put("CWSVA0103I", "Operator {interface} ({user}) utworzy\u0142 folder {customfile}.");
        put("CWSVA0104I", "Operator {interface} ({user}) usun\u0105\u0142 folder {customfile}.");


		// This line is indented with a tab rather than spaces. Whitespace outside the string has
		// no effect on the map.
		put("CWSVA0105E", " Operator {interface} ({user}) pr\u00f3bowa\u0142 skonfigurowa\u0107 serwer bazy danych. Pr\u00f3ba ta si\u0119 nie powiod\u0142a.");
        put("CWSVA0106E", " Operator {interface} ({user}) pr\u00f3bowa\u0142 ponownie skonfigurowa\u0107 serwer bazy danych. Pr\u00f3ba ta si\u0119 nie powiod\u0142a.");
        put("CWSVA0107E", " Operator {interface} ({user}) pr\u00f3bowa\u0142 zdekonfigurowa\u0107 serwer bazy danych. Pr\u00f3ba ta si\u0119 nie powiod\u0142a.");
        // Host-record messages use {ipAddr} or {hostname} and come in I/E pairs with consecutive
        // numbers, success first, e.g. 0108I then 0109E.
        put("CWSVA0108I", " Rekord hosta {ipAddr} zosta\u0142 pomy\u015blnie utworzony.");
        put("CWSVA0109E", " Rekord hosta {ipAddr} nie zosta\u0142 pomy\u015blnie utworzony.");
        put("CWSVA0110I", " Nazwa hosta {hostname} zosta\u0142a pomy\u015blnie dodana do rekordu hosta.");
        put("CWSVA0111E", " Nazwa hosta {hostname} nie zosta\u0142a pomy\u015blnie dodana do rekordu hosta.");
        put("CWSVA0112I", " Pozycja pliku hosts zosta\u0142a pomy\u015blnie usuni\u0119ta.");
        put("CWSVA0113E", " Pozycja pliku hosts nie zosta\u0142a pomy\u015blnie usuni\u0119ta.");
        // 0114I reports success with no placeholders, while its failure partner 0115E names the
        // operator, so the two need different inputs from the caller.
        put("CWSVA0114I", " Has\u0142o administratora zosta\u0142o pomy\u015blnie zmienione.");
        put("CWSVA0115E", " Operator {interface} ({user}) pr\u00f3bowa\u0142 zmieni\u0107 has\u0142o administratora. Pr\u00f3ba ta si\u0119 nie powiod\u0142a.");
        put("CWSVA0116I", "Operator {interface} ({user}) usun\u0105\u0142 z klastra w\u0119ze\u0142 sk\u0142adowy {node}.");
        put("CWSVA0117I", "Operator {interface} ({user}) utworzy\u0142 w\u0119ze\u0142 sk\u0142adowy klastra.");
        // Values 0118 to 0120 begin with four spaces and end with two. Those spaces are stored and
        // returned exactly as written.
        put("CWSVA0118I", "    Operator {interface} ({user}) zresetowa\u0142 lokalny interfejs zarz\u0105dzania (LMI).  ");
        put("CWSVA0119I", "    Operator {interface} ({user}) ponownie wygenerowa\u0142 certyfikat LMI.  ");
        put("CWSVA0120I", "    Operator {interface} ({user}) skonfigurowa\u0142 program Identity Brokerage Providers.  ");
        put("CWSVA0121E", " Operator {interface} ({user}) pr\u00f3bowa\u0142 skonfigurowa\u0107 dostawc\u0119 OpenID Connect. Pr\u00f3ba ta si\u0119 nie powiod\u0142a.");
        put("CWSVA0122E", " Operator {interface} ({user}) pr\u00f3bowa\u0142 ponownie skonfigurowa\u0107 dostawc\u0119 OpenID Connect. Pr\u00f3ba ta si\u0119 nie powiod\u0142a.");
        put("CWSVA0123E", " Operator {interface} ({user}) pr\u00f3bowa\u0142 zdekonfigurowa\u0107 dostawc\u0119 OpenID Connect. Pr\u00f3ba ta si\u0119 nie powiod\u0142a.");
        put("CWSVA0124I", " Operator {interface} ({user}) skonfigurowa\u0142 dostawc\u0119 OpenID Connect.");
        put("CWSVA0125I", " Operator {interface} ({user}) ponownie skonfigurowa\u0142 dostawc\u0119 OpenID Connect.");
        put("CWSVA0126I", " Operator {interface} ({user}) zdekonfigurowa\u0142 dostawc\u0119 OpenID Connect.");
        put("CWSVA0127I", " Operator {interface} ({user}) uruchomi\u0142 serwer PostgreSQL.");
        put("CWSVA0128I", " Operator {interface} ({user}) zatrzyma\u0142 serwer PostgreSQL.");
        put("CWSVA0129I", " Serwer PostgreSQL zosta\u0142 pomy\u015blnie zrestartowany.");
        put("CWSVA0130E", " Operator {interface} ({user}) pr\u00f3bowa\u0142 uruchomi\u0107 serwer PostgreSQL. Pr\u00f3ba ta si\u0119 nie powiod\u0142a.");
        // {Name} starts with a capital letter, unlike most placeholders. The brace name is stored
        // exactly as written, so whatever fills it must match both spelling and case.
        put("CWSVA0131I", " Operator {interface} ({user}) uruchomi\u0142 serwer programu IBM Security Directory Integrator {Name}.");
        put("CWSVA0132I", " Operator {interface} ({user}) zatrzyma\u0142 serwer programu IBM Security Directory Integrator {Name}.");
        put("CWSVA0133I", " Operator {interface} ({user}) ponownie uruchomi\u0142 serwer programu IBM Security Directory Integrator {Name}.");
        put("CWSVA0134I", " Operator {interface} ({user}) doda\u0142 serwer programu IBM Security Directory Integrator {Name}.");
        put("CWSVA0135I", " Operator {interface} ({user}) zaktualizowa\u0142 serwer programu IBM Security Directory Integrator {Name}.");
        put("CWSVA0136I", " Operator {interface} ({user}) usun\u0105\u0142 serwer programu IBM Security Directory Integrator {Name}.");
        put("CWSVA0137I", " Wygenerowano zrzuty pami\u0119ci dla serwera {Name}.");
        put("CWSVA0138I", " Pomy\u015blnie usuni\u0119to plik zrzutu pami\u0119ci {Name}.");
        put("CWSVA0139I", " Operator {interface} ({user}) skonfigurowa\u0142 replikacj\u0119.");
        put("CWSVA0140I", " Operator {interface} ({user}) zdekonfigurowa\u0142 replikacj\u0119.");
        // Each of 0141 to 0143 has two placeholders, {Name} and {Point}. A caller raising these
        // events has to provide values for both names besides the operator prefix.
        put("CWSVA0141I", "Operator {interface} ({user}) doda\u0142 punkt pod\u0142\u0105czania NFS {Name} w katalogu lokalnym {Point}.");
        put("CWSVA0142I", " Operator {interface} ({user}) zaktualizowa\u0142 punkt pod\u0142\u0105czania NFS {Name} w katalogu lokalnym {Point}.");
        put("CWSVA0143I", " Operator {interface} ({user}) usun\u0105\u0142 punkt pod\u0142\u0105czania NFS {Name} w katalogu lokalnym {Point}.");
        put("CWSVA0144I", " Operator {interface} ({user}) zresetowa\u0142 lokalny serwer bazy danych.");
        put("CWSVA0145I", " Konfigurowanie serwera lokalnej bazy danych zako\u0144czy\u0142o si\u0119 pomy\u015blnie.");
        // Password changes come in I/E pairs two codes apart, 0146 with 0148 and 0147 with 0149,
        // rather than in adjacent numbers.
        put("CWSVA0146I", " Operator {interface} ({user}) zmieni\u0142 has\u0142o administratora bazy danych Postgres.");
        put("CWSVA0147I", " Operator {interface} ({user}) zmieni\u0142 has\u0142o u\u017cytkownik\u00f3w bazy danych Postgres.");
        put("CWSVA0148E", " Operator {interface} ({user}) pr\u00f3bowa\u0142 zmieni\u0107 has\u0142o administratora bazy danych Postgres. Pr\u00f3ba ta si\u0119 nie powiod\u0142a.");
        put("CWSVA0149E", " Operator {interface} ({user}) pr\u00f3bowa\u0142 zmieni\u0107 has\u0142o u\u017cytkownik\u00f3w bazy danych Postgres. Pr\u00f3ba ta si\u0119 nie powiod\u0142a.");
        put("CWSVA0150E", " Operator {interface} ({user}) pr\u00f3bowa\u0142 utworzy\u0107 rekord hosta. Pr\u00f3ba ta si\u0119 nie powiod\u0142a.");
        put("CWSVA0151I", " Operator {interface} ({user}) utworzy\u0142 rekord hosta.");
        put("CWSVA0152E", " Operator {interface} ({user}) pr\u00f3bowa\u0142 zaktualizowa\u0107 rekord hosta. Pr\u00f3ba ta si\u0119 nie powiod\u0142a.");
        put("CWSVA0153I", " Operator {interface} ({user}) zaktualizowa\u0142 rekord hosta.");
        put("CWSVA0154E", " Operator {interface} ({user}) pr\u00f3bowa\u0142 usun\u0105\u0107 rekord hosta. Pr\u00f3ba ta si\u0119 nie powiod\u0142a.");
        put("CWSVA0155I", " Operator {interface} ({user}) usun\u0105\u0142 rekord hosta.");
        // 0156 to 0160 use four or five placeholders. {instancename} appears in every one, and
        // {propertyfile} only in the property messages 0158 to 0160.
        put("CWSVA0156I", " Operator {interface} ({user}) zainstalowa\u0142 adapter programu IBM Security Directory Integrator {adaptername} dla instancji SDI {instancename}.");
        put("CWSVA0157I", " Operator {interface} ({user}) usun\u0105\u0142 adapter programu IBM Security Directory Integrator {adaptername} dla instancji SDI {instancename}.");
        put("CWSVA0158I", " Operator {interface} ({user}) doda\u0142 w\u0142a\u015bciwo\u015b\u0107 programu IBM Security Directory Integrator {propertyname} z pliku {propertyfile} dla instancji SDI {instancename}.");
        put("CWSVA0159I", " Operator {interface} ({user}) zaktualizowa\u0142 w\u0142a\u015bciwo\u015b\u0107 programu IBM Security Directory Integrator {propertyname} z pliku {propertyfile} dla instancji SDI {instancename}.");
        put("CWSVA0160I", " Operator {interface} ({user}) usun\u0105\u0142 w\u0142a\u015bciwo\u015b\u0107 programu IBM Security Directory Integrator {propertyname} z pliku {propertyfile} dla instancji SDI {instancename}.");
        put("CWSVA0161I", "Operator {interface} ({user}) zako\u0144czy\u0142 przenoszenie bazy danych Postgres do punktu pod\u0142\u0105czania NFS {nfsMountPoint}.");
        put("CWSVA0162E", " Operator {interface} ({user}) pr\u00f3bowa\u0142 przenie\u015b\u0107 baz\u0119 danych Postgres do punktu pod\u0142\u0105czania NFS {nfsMountPoint}. Pr\u00f3ba ta si\u0119 nie powiod\u0142a.");
        put("CWSVA0163I", "Operator {interface} ({user}) wykona\u0142 operacj\u0119 prze\u0142\u0105czania awaryjnego.");
        put("CWSVA0164E", " Operator {interface} ({user}) pr\u00f3bowa\u0142 wykona\u0107 operacj\u0119 prze\u0142\u0105czania awaryjnego. Pr\u00f3ba ta si\u0119 nie powiod\u0142a.");
        put("CWSVA0165I", "Operator {interface} ({user}) wykona\u0142 operacj\u0119 prze\u0142\u0105czania poawaryjnego.");
        put("CWSVA0166E", " Operator {interface} ({user}) pr\u00f3bowa\u0142 wykona\u0107 operacj\u0119 prze\u0142\u0105czania poawaryjnego. Pr\u00f3ba ta si\u0119 nie powiod\u0142a.");
        put("CWSVA0167E", " Operator {interface} ({user}) pr\u00f3bowa\u0142 zatrzyma\u0107 serwer PostgreSQL. Pr\u00f3ba ta si\u0119 nie powiod\u0142a.");
        // {policyJar} names the uploaded or restored file. 0200 restores the default files with no
        // file placeholder.
        put("CWSVA0168I", "Operator {interface} ({user}) przes\u0142a\u0142 plik jar strategii bezpiecze\u0144stwa Java {policyJar}.");
        put("CWSVA0169I", " Operator {interface} ({user}) przywr\u00f3ci\u0142 plik jar strategii bezpiecze\u0144stwa Java {policyJar}.");
        put("CWSVA0170I", " Operator {interface} ({user}) wygenerowa\u0142 plik Javacore dla serwera {Name}.");
        put("CWSVA0171I", " Operator {interface} ({user}) wygenerowa\u0142 plik Javacore i plik zrzutu dla serwera {Name}.");
        put("CWSVA0172I", " Operator {interface} ({user}) usun\u0105\u0142 plik {Name}.");
        put("CWSVA0173I", " Operator {interface} ({user}) skonfigurowa\u0142 uwierzytelnianie LMI.");
        put("CWSVA0174I", " Operator {interface} ({user}) ponownie skonfigurowa\u0142 uwierzytelnianie LMI.");
        put("CWSVA0175I", " Operator {interface} ({user}) zdekonfigurowa\u0142 uwierzytelnianie LMI.");
        put("CWSVA0176I", " Operator {interface} ({user}) wykona\u0142 operacj\u0119 w\u0142\u0105czania obs\u0142ugi SSL w bazie danych PostgreSQL.");
        put("CWSVA0177I", " Operator {interface} ({user}) wykona\u0142 operacj\u0119 wy\u0142\u0105czania obs\u0142ugi SSL w bazie danych PostgreSQL.");
        put("CWSVA0178I", " Operator {interface} ({user}) przywr\u00f3ci\u0142 plik {customfile}.");
        // Two promotion steps with only the operator prefix; the node roles involved are fixed
        // words in the text.
        put("CWSVA0179I", " Operator {interface} ({user}) awansowa\u0142 w\u0119ze\u0142 sk\u0142adowy na w\u0119ze\u0142 dodatkowy.");
        put("CWSVA0180I", " Operator {interface} ({user}) awansowa\u0142 w\u0119ze\u0142 dodatkowy na w\u0119ze\u0142 podstawowy.");
        put("CWSVA0181I", " Operator {interface} ({user}) zaktualizowa\u0142 w\u0142a\u015bciwo\u015bci BiDi.");
        put("CWSVA0182E", " Operator {interface} ({user}) pr\u00f3bowa\u0142 zaktualizowa\u0107 w\u0142a\u015bciwo\u015b\u0107 BiDi. Pr\u00f3ba ta si\u0119 nie powiod\u0142a.");
        // 0183 names only {user}. In 0184, {interface} comes after the word for virtual device
        // rather than in the operator prefix, so the same placeholder name appears in a different
        // part of the sentence.
        put("CWSVA0183E", "Logowanie zosta\u0142o odrzucone dla u\u017cytkownika nieuprzywilejowanego {user}.");
        put("CWSVA0184E", "U\u017cytkownik {user} pr\u00f3bowa\u0142 zalogowa\u0107 si\u0119 w urz\u0105dzeniu wirtualnym {interface}. Pr\u00f3ba ta si\u0119 nie powiod\u0142a.");
        put("CWSVA0185I", " Operator {interface} ({user}) zaktualizowa\u0142 sterownik JDBC {driver_jar}.");
        put("CWSVA0186E", " Operator {interface} ({user}) pr\u00f3bowa\u0142 zaktualizowa\u0107 sterownik JDBC {driver_jar}. Pr\u00f3ba ta si\u0119 nie powiod\u0142a.");
        put("CWSVA0187I", " Operator {interface} ({user}) przywr\u00f3ci\u0142 domy\u015blny sterownik JDBC.");
        put("CWSVA0188E", " Operator {interface} ({user}) pr\u00f3bowa\u0142 przywr\u00f3ci\u0107 domy\u015blny sterownik JDBC. Pr\u00f3ba ta si\u0119 nie powiod\u0142a.");
        put("CWSVA0189I", " Operator {interface} ({user}) skonfigurowa\u0142 modu\u0142 przekazywania dziennika.");
        put("CWSVA0190I", " Operator {interface} ({user}) ponownie skonfigurowa\u0142 modu\u0142 przekazywania dziennika.");
        put("CWSVA0191I", " Operator {interface} ({user}) zdekonfigurowa\u0142 modu\u0142 przekazywania dziennika.");
        put("CWSVA0192E", " Operator {interface} ({user}) pr\u00f3bowa\u0142 skonfigurowa\u0107 modu\u0142 przekazywania dziennika.");
        put("CWSVA0193I", " Operator {interface} ({user}) usun\u0105\u0142 plik oprogramowania wbudowanego {file}.");
        put("CWSVA0194I", " Operator {interface} ({user}) skopiowa\u0142 plik oprogramowania wbudowanego {file} z pami\u0119ci USB.");
        put("CWSVA0195I", " Operator {interface} ({user}) zainstalowa\u0142 zaktualizowane oprogramowanie wbudowane {file} na nieaktywnej partycji.");
        put("CWSVA0196I", "Operator {interface} ({user}) zalogowa\u0142 si\u0119 w konsoli administracyjnej bazy danych PostgreSQL.");
        // Clearing actions: 0197 and 0199 take only the operator prefix, while 0201 adds component
        // and log-file names.
        put("CWSVA0197I", " Operator {interface} ({user}) wyczy\u015bci\u0142 dzienniki FFDC.");
        put("CWSVA0198I", " Operator {interface} ({user}) przywr\u00f3ci\u0142 domy\u015blne warto\u015bci protoko\u0142u bezpiecze\u0144stwa i zestawu algorytm\u00f3w szyfrowania.");
        put("CWSVA0199I", " Operator {interface} ({user}) wyczy\u015bci\u0142 wszystkie w\u0142\u0105czone zestawy algorytm\u00f3w szyfrowania.");
        put("CWSVA0200I", "Operator {interface} ({user}) przywr\u00f3ci\u0142 domy\u015bln\u0105 wersj\u0119 plik\u00f3w jar strategii bezpiecze\u0144stwa Java.");
        // Two placeholders joined by a slash. The slash is fixed text, so the shown value reads as
        // component, slash, log file name.
        put("CWSVA0201I", "Operator {interface} ({user}) wyczy\u015bci\u0142 dzienniki {component}/{logfile}.");
        put("CWSVA0202I", "Operator {interface} ({user}) w\u0142\u0105czy\u0142 ustawienia \u015bledzenia LMI.");
        put("CWSVA0203I", "Operator {interface} ({user}) wy\u0142\u0105czy\u0142 ustawienia \u015bledzenia LMI.");
        put("CWSVA0204I", "Operator {interface} ({user}) zaktualizowa\u0142 limit czasu sesji.");
        put("CWSVA0205I", "Operator {interface} ({user}) zaktualizowa\u0142 serwer DNS.");
        put("CWSVA0206I", "Operator {interface} ({user}) zaktualizowa\u0142 nazw\u0119 hosta.");
        put("CWSVA0207I", "Operator {interface} ({user}) zmieni\u0142 has\u0142o administratora.");
        put("CWSVA0208I", "Operator {interface} ({user}) zaktualizowa\u0142 konfiguracj\u0119 sieci dla interfejsu zarz\u0105dzania.");
        put("CWSVA0209I", "Operator {interface} ({user}) usun\u0105\u0142 plik informacyjny obs\u0142ugi {file}.");
        put("CWSVA0210I", "Operator {interface} ({user}) doda\u0142 w\u0142a\u015bciwo\u015b\u0107 JVM {propertyName}.");
        put("CWSVA0211I", "Operator {interface} ({user}) usun\u0105\u0142 w\u0142a\u015bciwo\u015b\u0107 JVM {propertyName}.");
        put("CWSVA0212I", "Operator {interface} ({user}) zaktualizowa\u0142 w\u0142a\u015bciwo\u015b\u0107 JVM {propertyName}.");
        // Time, date and time-zone updates are separate codes, so each setting is recorded with
        // its own message.
        put("CWSVA0213I", "Operator {interface} ({user}) w\u0142\u0105czy\u0142 tryb FIPS.");
        put("CWSVA0214I", "Operator {interface} ({user}) zaktualizowa\u0142 czas.");
        put("CWSVA0215I", "Operator {interface} ({user}) zaktualizowa\u0142 dat\u0119.");
        put("CWSVA0216I", "Operator {interface} ({user}) zaktualizowa\u0142 stref\u0119 czasow\u0105.");
        put("CWSVA0217I", "Operator {interface} ({user}) zaktualizowa\u0142 komentarz pliku obrazu stanu {file}.");
        put("CWSVA0218I", "Operator {interface} ({user}) zaktualizowa\u0142 komentarz pliku obs\u0142ugi {file}.");
        put("CWSVA0219I", "Operator {interface} ({user}) zaktualizowa\u0142 komentarz pliku oprogramowania wbudowanego {file}.");
        // This E key reports partial success, so the suffix letter alone does not show whether an
        // attempt failed completely.
        put("CWSVA0220E", "Operator {interface} ({user}) pr\u00f3bowa\u0142 zastosowa\u0107 ustawienia zaimportowane z pakietu {settingsfile}. Pr\u00f3ba ta cz\u0119\u015bciowo si\u0119 powiod\u0142a.");
        put("CWSVA0221I", " Operator {interface} ({user}) wygenerowa\u0142 plik Javacore i plik zrzutu sterty dla serwera {Name}.");
        put("CWSVA0222I", " Operator {interface} ({user}) wygenerowa\u0142 plik Javacore, plik zrzutu pami\u0119ci i plik zrzutu sterty dla serwera {Name}.");
        // {intf} and {fileName} are the packet-trace placeholders. Their spelling and case must be
        // matched exactly by whatever fills them.
        put("CWSVA0223I", " Operator {interface} ({user}) rozpocz\u0105\u0142 \u015bledzenie pakiet\u00f3w na interfejsie {intf}.");
        put("CWSVA0224I", " Operator {interface} ({user}) zatrzyma\u0142 \u015bledzenie pakiet\u00f3w.");
        put("CWSVA0225I", " Operator {interface} ({user}) usun\u0105\u0142 plik \u015bledzenia pakiet\u00f3w {fileName}.");
        put("CWSVA0226I", " Operator {interface} ({user}) wyczy\u015bci\u0142 pliki \u015bledzenia pakiet\u00f3w.");
        put("CWSVA0227I", " Operator {interface} ({user}) pomy\u015blnie w\u0142\u0105czy\u0142 us\u0142ug\u0119 uwierzytelniania OpenID.");
        put("CWSVA0228I", " Operator {interface} ({user}) pomy\u015blnie wy\u0142\u0105czy\u0142 us\u0142ug\u0119 uwierzytelniania OpenID.");
        put("CWSVA0229I", " Operator {interface} ({user}) uruchomi\u0142 serwer uwierzytelniania OpenID.");
        put("CWSVA0230I", " Operator {interface} ({user}) zatrzyma\u0142 serwer uwierzytelniania OpenID.");
        put("CWSVA0231I", " Operator {interface} ({user}) zrestartowa\u0142 serwer uwierzytelniania OpenID.");
        put("CWSVA0232I", " Operator {interface} ({user}) zaktualizowa\u0142 konfiguracj\u0119 dla informacji zwrotnej.");
        put("CWSVA0233E", " Operator {interface} ({user}) pr\u00f3bowa\u0142 zaktualizowa\u0107 konfiguracj\u0119 dla informacji zwrotnej. Pr\u00f3ba ta si\u0119 nie powiod\u0142a.");
        put("CWSVA0234I", " Operator {interface} ({user}) zrekonfigurowa\u0142 rejestr u\u017cytkownik\u00f3w {console} dla serwera uwierzytelniania OpenID Connect.");
        put("CWSVA0235I", " Operator {interface} ({user}) skonfigurowa\u0142 nazw\u0119 hosta i port odwrotnego proxy.");
        // Another value with four leading and two trailing spaces. 0236 records deleting and 0238
        // uploading the same kind of package file.
        put("CWSVA0236I", "    Operator {interface} ({user}) usun\u0105\u0142 zaktualizowany plik pakietu {file}.  ");
        put("CWSVA0237I", " Operator {interface} ({user}) zdekonfigurowa\u0142 nazw\u0119 hosta i port odwrotnego proxy.");
        put("CWSVA0238I", "    Operator {interface} ({user}) przes\u0142a\u0142 zaktualizowany plik pakietu {file}.  ");
        put("CWSVA0239I", "Operator {interface} ({user}) zaktualizowa\u0142 limit czasu ssh.");
        // {config_name} follows a colon at the very end of the sentence, so the supplied name is
        // shown last in all three client messages 0240 to 0242.
        put("CWSVA0240I", "Operator {interface} ({user}) doda\u0142 zewn\u0119trznego klienta dla OpenID Connect: {config_name}.");
        put("CWSVA0241I", "Operator {interface} ({user}) zaktualizowa\u0142 zewn\u0119trznego klienta dla OpenID Connect: {config_name}.");
        put("CWSVA0242I", "Operator {interface} ({user}) usun\u0105\u0142 konfiguracj\u0119 zewn\u0119trznego klienta dla OpenID Connect: {config_name}.");
        put("CWSVA0243I", "Operator {interface} ({user}) w\u0142\u0105czy\u0142 ustawienia \u015bledzenia LMI i dostawcy po\u0142\u0105czenia OpenID.");
        put("CWSVA0244I", "Operator {interface} ({user}) wy\u0142\u0105czy\u0142 ustawienia \u015bledzenia LMI i dostawcy po\u0142\u0105czenia OpenID.");
        put("CWSVA0245I", " Operator {interface} ({user}) zapisa\u0142 konfiguracj\u0119 SNMP.");
        put("CWSVA0246I", "Operator {interface} ({user}) skonfigurowa\u0142 szczeg\u00f3\u0142y zarz\u0105dzania urz\u0105dzeniami.");
        put("CWSVA0247I", "Operator {interface} ({user}) ponownie skonfigurowa\u0142 szczeg\u00f3\u0142y zarz\u0105dzania urz\u0105dzeniami.");
        put("CWSVA0248I", " Operator {interface} ({user}) zdekonfigurowa\u0142 szczeg\u00f3\u0142y zarz\u0105dzania urz\u0105dzeniami.");
        // This is the last put. A new entry anywhere inside the initialiser lands in sorted key
        // order, whatever its position in the source.
        put("CWSVA0249I", "Operator {interface} ({user}) zaktualizowa\u0142 wa\u017cno\u015b\u0107 token\u00f3w udost\u0119pnionych przez dostawc\u0119 OpenID Connect.");
    }};

}
