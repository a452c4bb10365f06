/*
 * Supplies Polish message text for event codes through a resource-bundle subclass that does
 * nothing except return one shared map built when the class loads. Each key is an event code. Each
 * value is a template whose names in braces, such as {user} or {file}, are left unfilled here;
 * substitution happens wherever the text is read. The map is filled once, during class
 * initialization, by an anonymous TreeMap subclass whose initializer block calls put for every
 * entry. After that, getContents hands the same instance to every caller.
 */
package com.ibm.mesa.event.glg;

import com.ibm.mesa.core.i18n.MapResourceBundle;

import java.util.Map;
import java.util.TreeMap;

/**
 * Holds no state of its own, so every instance answers with the single static table below.
 */
public class EventResource_root_pl extends MapResourceBundle
{
   /**
    * Returns the field itself rather than a copy, so every instance and every call get the same
    * mutable TreeMap. Any put or remove made through the result changes the text that all later
    * lookups see.
    */
   protected Map<String, String>  getContents() {
       return contents;
   }
   
   /**
    * The double braces create an anonymous TreeMap subclass. The inner braces are an instance
    * initializer that runs all the put calls while the map is being constructed, so the field is
    * fully populated when the assignment completes. A TreeMap iterates in ascending key order
    * whatever the order of the put calls. A repeated key would silently replace the earlier text,
    * because put overwrites. Keys compare as plain strings, so GLGSY0031W sorts after GLGSY0030I
    * by its digits, before the final letter is reached.
    */
   static final Map<String, String> contents = new TreeMap<String, String>()
    {
        {
            // Adjacent string literals joined with + are folded into one constant with nothing
            // inserted between them, so any spacing comes only from the literals. Here
            // "{interface} " + "wykonał" yields "{interface} wykonał". The leading four spaces and
            // the trailing two spaces are kept in the stored text as written, and are not trimmed
            // in this class.
            put("GLGBK1001I", "    Operator {user} interfejsu {interface} " + "wykonał kopię zapasową na partycji {partition}.  ");
            // The first literal ends in four spaces, so the joined text reads "operatora
            // {user}", with four spaces between the word and the placeholder. In the GLGBK1001I
            // entry, the literal boundary has only one space.
            put("GLGBK1002E", "    Próba wykonania kopii zapasowej partycji {partition} przez operatora    " + "{user} interfejsu {interface} nie powiodła się.  ");
            put("GLGBK1003I", "    Operator {user} interfejsu {interface} " + "przełączyć partycję aktywną na partycję {partition}.  ");
            put("GLGBK1004E", "    Próba przełączenia aktywnej partycji na partycję {partition} przez operatora    " + "{user} interfejsu {interface} nie powiodła się.  ");
            // This entry has no placeholders, so the text is complete as stored. The second
            // literal starts with a space, and that space is what separates the two sentences.
            put("GLGEV1001I", "    System wznowił przetwarzanie zdarzeń po błędzie wewnętrznym." + " Możliwe, że zdarzenia zostały utracone.  ");
            put("GLGFP1001I", "    Operator {user} interfejsu {interface} " + "zainstalował plik pakietu poprawek {file}.  ");
            put("GLGFP1002E", "    Próba zainstalowania pliku pakietu poprawek {file} przez operatora    " + "{user} interfejsu {interface} nie powiodła się.  ");
            put("GLGFP1003E", "    Nie znaleziono pliku pakietu poprawek {file}.  ");
            put("GLGFP1004E", "    Plik pakietu poprawek {file} nie posiada poprawnego podpisu cyfrowego.  ");
            put("GLGFP1005E", "    Plik pakietu poprawek {file} nie jest poprawnym plikiem.  ");
            put("GLGFP1006I", "    Operator {user} interfejsu {interface} " + "zdeinstalował plik pakietu poprawek {file}.  ");
            put("GLGFP1007E", "    Próba zdeinstalowania pliku pakietu poprawek {file} przez operatora    " + "{user} interfejsu {interface} nie powiodła się.  ");
            put("GLGFP1008I", "    System nie ma uprawnień do deinstalacji pliku pakietu poprawek {file}.  ");
            // The GLGLI entries differ in outer whitespace. GLGLI0000I and GLGLI0001W start with
            // one space and have no trailing spaces, while GLGLI0002E through GLGLI0006E start
            // directly with a letter.
            put("GLGLI0000I", " Administrator {user} zainstalował licencję {type}.");
            put("GLGLI0001W", " Licencja {type} utraci ważność za mniej niż {days} dni.");
            put("GLGLI0002E", "Licencja {type} utraciła ważność.");
            // Uses two distinct placeholders, {perf_level} and {licensed_perf}, each wrapped in
            // parentheses, so whatever fills the template needs both names spelled exactly as
            // here.
            put("GLGLI0003E", "Użytkownik {user} zmodyfikował elastyczny poziom wydajności ({perf_level}), przekraczając licencjonowany poziom wydajności ({licensed_perf}).");
            put("GLGLI0004E", "Użytkownik {user} skonfigurował reguły SSL bez" + " poprawnej licencji dla funkcji inspekcji SSL.");
            // Three literals are joined, and each of the later two starts with a space. The stored
            // text therefore reads "reguły identyfikacji aplikacji bez" and ends "identyfikacji
            // aplikacji.", with single spaces throughout.
            put("GLGLI0005E", "Użytkownik {user} skonfigurował reguły identyfikacji" + " aplikacji bez poprawnej licencji dla funkcji identyfikacji" + " aplikacji.");
            put("GLGLI0006E", "Użytkownik {user} został skonfigurowany dla" + " danych reputacji IP bez licencji dla funkcji reputacji IP.");
            put("GLGPL1001I", "    Operator {user} interfejsu {interface} " + "zmodyfikował ustawienia strategii {policy}.  ");
            put("GLGPL1002I", "    Operator {user} interfejsu {interface} " + "umieścił w kolejce zmianę ustawień strategii {policy}.  ");
            put("GLGPL1003I", "    Operator {user} interfejsu {interface} " + "wycofał z kolejki zmianę ustawień strategii {policy}.  ");
            put("GLGRS1001I", "    Operator {user} interfejsu {interface} " + "zrestartował urządzenie.  ");
            // Here the gap comes from the start of the second literal: "interfejsu" + "
            // {interface}" yields four spaces before the placeholder.
            put("GLGRS1002E", "    Próba zrestartowania urządzenia przez operatora {user} interfejsu" + "    {interface} nie powiodła się.  ");
            put("GLGRS1003I", "    Operator {user} interfejsu {interface} " + "wyłączył urządzenie.  ");
            put("GLGRS1004E", "    Próba wyłączenia urządzenia przez operatora {user} interfejsu" + "    {interface} nie powiodła się.  ");
            put("GLGSI1001I", "    Operator {user} interfejsu {interface} " + "utworzył nowy plik informacyjny obsługi: {file}.  ");
            put("GLGSI1002E", "    Próba utworzenia nowego pliku informacyjnego obsługi przez operatora {user} interfejsu" + "    {interface} nie powiodła się.  ");
            put("GLGSI1003I", "    Operator {user} interfejsu {interface} " + "usunął plik informacyjny obsługi: {file}.  ");
            put("GLGSI1004E", "    Próba usunięcia pliku informacyjnego obsługi {file} przez operatora    " + "{user} interfejsu {interface} nie powiodła się.  ");
            // The four GLGSP entries carry no placeholders, so each of these texts is fixed and
            // needs no values.
            put("GLGSP1001E", "    System nie może skomunikować się z systemem zarządzania SiteProtector.  ");
            put("GLGSP1002I", "    System wznowił komunikację z systemem zarządzania SiteProtector.  ");
            put("GLGSP1003I", "    System odebrał strategię GroupSettings z systemu zarządzania SiteProtector.  ");
            put("GLGSP1004E", "    System nie może zastosować strategii odebranych z systemu zarządzania SiteProtector.  ");
            put("GLGSS1001I", "    Operator {user} interfejsu {interface}    " + "utworzył plik obrazu stanu ustawień: {file}.  ");
            put("GLGSS1002E", "    Próba utworzenia pliku obrazu stanu ustawień przez operatora {user} interfejsu" + "    {interface} nie powiodła się.  ");
            // The same four-space gap appears as elsewhere, but on the other side of the
            // placeholder: "{interface}" + "    usunął" gives "{interface}    usunął".
            put("GLGSS1003I", "    Operator {user} interfejsu {interface}" + "    usunął plik obrazu stanu ustawień: {file}.  ");
            put("GLGSS1004E", "    Próba usunięcia pliku obrazu stanu ustawień {file} przez operatora    " + "{user} interfejsu {interface} nie powiodła się.  ");
            put("GLGSS1005I", "    Operator {user} interfejsu {interface} " + "zastosował zmianę konfiguracji za pomocą pliku obrazu stanu ustawień {file}.  ");
            put("GLGSS1006E", "    Próba zastosowania zmiany konfiguracji za pomocą pliku obrazu stanu ustawień {file} przez operatora    " + "{user} interfejsu {interface} nie powiodła się.  ");
            put("GLGSS1007I", "    Operator {user} interfejsu {interface} " + "przesłał plik obrazu stanu ustawień {file}.  ");
            put("GLGSS1008E", "    Próba przesłania pliku obrazu stanu ustawień przez operatora {user} interfejsu" + "    {interface} nie powiodła się.  ");
            // The four-space runs after "użytkownika" and after "{interface}" sit inside the
            // literals themselves, so the joined text has two separate four-space gaps.
            put("GLGSS1009E", "    Sprawdzenie poprawności pliku obrazu stanu ustawień {file} przesłanego przez użytkownika    " + "{user} interfejsu {interface}    nie powiodło się.  ");
            // Here the placeholder sits between words with one space on each side, so
            // "Usługa {service} została" is the stored text.
            put("GLGSY0000W", "Usługa {service} została nieoczekiwanie zakończona i zrestartowana.");
            // Starts and ends with one space. GLGSY entries vary in this: some have a leading
            // space, while others, such as GLGSY0019W, start directly with a letter.
            put("GLGSY0001E", " Zastosowanie zmiany konfiguracji przez komponent konfiguracji nie" + " powiodło się. Wymagany jest restart. ");
            put("GLGSY0002E", " Zastosowanie konfiguracji urządzenia przez komponent konfiguracji podczas" + " uruchamiania urządzenia nie powiodło się. Wymagany jest restart. ");
            put("GLGSY0003E", " Sprawdzenie poprawności strategii przez komponent konfiguracji podczas" + " uruchamiania urządzenia nie powiodło się. Wymagany jest restart. ");
            put("GLGSY0004E", " W komponencie konfiguracji wystąpiła nieoczekiwana awaria. ");
            put("GLGSY0005E", " Migracja strategii nie powiodła się.");
            put("GLGSY0006E", " Próba znalezienia i skopiowania podanych plików do nowej partycji podczas migrowania" + " strategii nie powiodła się.");
            put("GLGSY0007E", " Katalog {directory} jest niepoprawny. Utworzenie pliku informacyjnego obsługi nie powiodło się.");
            put("GLGSY0008W", " Nie znaleziono informacji wymaganych dla pliku informacyjnego obsługi.");
            put("GLGSY0009W", " Próba dodania komentarza do pliku informacyjnego obsługi nie powiodła się.");
            put("GLGSY0010E", " Próba zastosowania zmiany konfiguracji za pomocą obrazu stanu ustawień nie powiodła się." + " Została przywrócona poprzednia strategia.");
            put("GLGSY0011E", " Podczas przywracania poprzedniej strategii po nieudanej próbie zastosowania konfiguracji z pliku obrazu stanu ustawień wystąpiło co najmniej jedno niepowodzenie.");
            put("GLGSY0012E", " Komponent konfiguracji nie sprawdził poprawności strategii. Konfiguracja została wycofana, a lokalny interfejs zarządzający został zrestartowany. ");
            put("GLGSY0013E", " Konfiguracja nie została zresetowana do fabrycznych ustawień domyślnych. ");
            put("GLGSY0014I", " Konfiguracja została zresetowana do fabrycznych ustawień domyślnych. ");
            put("GLGSY0015I", " Konfiguracja uruchomienia została zakończona. ");
            put("GLGSY0016E", " Urządzenie zostało automatycznie zrestartowane w celu" + " odtworzenia po niepowodzeniu próby skonfigurowania uruchomienia. ");
            put("GLGSY0017E", " Zrestartuj urządzenie samodzielnie, aby odtworzyć po" + " niepowodzeniu próby skonfigurowania uruchomienia. ");
            put("GLGSY0018E", " Podczas próby skonfigurowania interfejsów sieciowych" + " wystąpił błąd nienaprawialny.");
            // {component} is a placeholder here, whereas GLGSY0026I and GLGSY0028E name the
            // component in the text itself and take no value for it.
            put("GLGSY0019W", "Komponent {component} został nieoczekiwanie zatrzymany.");
            put("GLGSY0020I", "Użytkownik {user} zalogował się do urządzenia.");
            put("GLGSY0021W", "Uwierzytelnienie użytkownika {user} nie powiodło się.");
            put("GLGSY0022E", "Wykryto błąd FIPS. Sprawdzanie poprawności sumy kontrolnej nie powiodło się dla pliku {file}.");
            put("GLGSY0023E", "Wykryto błąd FIPS. Plik {file} został usunięty.");
            put("GLGSY0024E", "Wykryto błąd FIPS. Komponent {component} nie przeszedł do trybu FIPS.");
            put("GLGSY0025I", "Komponent {component} pomyślnie przeszedł do trybu FIPS.");
            put("GLGSY0026I", "Komponent sshd pomyślnie przeszedł do trybu FIPS.");
            // {algorithm} is the only value, and the text ends with a single trailing space.
            put("GLGSY0027W", "Niepoprawna konfiguracja alertów SNMP: {algorithm} nie jest dozwolony w trybie FIPS. ");
            put("GLGSY0028E", "Wykryto błąd FIPS. Komponent sshd nie przeszedł do trybu FIPS.");
            put("GLGSY0029I", "Urządzenie przeszło do trybu FIPS.");
            // The expiry date is inserted through {expire_date} exactly as supplied; this map does
            // no date formatting.
            put("GLGSY0030I", "Domyślny certyfikat ośrodka CA został automatycznie odnowiony. Nowa data ważności to: {expire_date}.");
            put("GLGSY0031W", " Ośrodek certyfikacji o nazwie podmiotu,{subject_name} traci ważność w czasie krótszym niż następująca liczba dni: {days}.");
            put("GLGUP1001I", "    Operator {user} interfejsu {interface} uruchomił" + "instalację aktualizacji {module} w wersji {version}.  ");
            // Three literals are joined, and each after the first starts with four spaces, so the
            // stored text has four-space gaps before "przez" and before "nie".
            put("GLGUP1002E", "    Próba zainstalowania aktualizacji {module} w wersji {version}" + "    przez operatora {user} interfejsu {interface}" + "    nie powiodła się.  ");
            put("GLGUP1003I", "    Operator {user} interfejsu {interface} zaplanował" + "instalację aktualizacji {module} w wersji {version}" + "w dniu {time}.  ");
            put("GLGUP1004I", "    Operator {user} interfejsu {interface} usunął" + "zaplanowaną instalację aktualizacji {module} w wersji {version}.  ");
            put("GLGUP1005I", " Operator {user} interfejsu {interface} uruchomił" + "instalację aktualizacji {module} w wersji {version} z urządzenia" + "USB.  ");
            put("GLGUP1006I", " Operator {user} interfejsu {interface} uruchomił" + "deinstalację aktualizacji {module} w wersji {version}.  ");
            // GLGUP1007I to GLGUP1010E identify the update only by {id}, unlike the earlier GLGUP
            // entries, which take {module} and {version}.
            put("GLGUP1007I", " Aktualizacja {id} została zainstalowana.");
            put("GLGUP1008I", " Aktualizacja {id} została zdeinstalowana.");
            put("GLGUP1009E", " Próba zastosowania aktualizacji {id} nie powiodła się.");
            put("GLGUP1010E", " Próba zdeinstalowania aktualizacji {id} nie powiodła się.");
            put("GLGUP1011E", " Próba pobrania dodatkowego katalogu aktualizacji nie powiodła się.");
            // The second literal begins with a space, which separates the two sentences in the
            // stored text.
            put("GLGUP1012E", " Próba pobrania podstawowego katalogu aktualizacji nie powiodła się." + " Najczęstsze przyczyny tego błędu to brak zainstalowanej licencji i błędy DNS.");
            put("GLGUP1013E", " Nie można zweryfikować podpisu cyfrowego pobranej aktualizacji {file}.");
            put("GLGUP1014E", " Próba pobrania aktualizacji {file} nie powiodła się.");
            // Takes two values, {id} and {requiredId}. Placeholder names in this table use both
            // camel case and underscores, so whatever supplies the values must match each spelling
            // exactly.
            put("GLGUP1015E", " Próba zainstalowania aktualizacji {id} nie powiodła się," + " ponieważ nie jest spełniona wymagana zależność {requiredId}.");
        }
    };
}
