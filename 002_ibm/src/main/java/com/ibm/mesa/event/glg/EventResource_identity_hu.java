/*
 * Supplies a fixed table of Hungarian message texts keyed by message codes, for a resource-bundle
 * base class that reads it through getContents. The table is one static TreeMap, built once when
 * the class is initialized by an instance initializer on an anonymous TreeMap subclass, and
 * getContents hands out that same map on each call. Keys are literal code strings, and values are
 * display texts that may hold named placeholders in braces, such as {interface} and {user}, which
 * this class never fills in. Because a TreeMap orders its entries by key, iteration follows key
 * order rather than the order of the put calls below.
 */
package com.ibm.mesa.event.glg;

import com.ibm.mesa.core.i18n.MapResourceBundle;

import java.util.Map;
import java.util.TreeMap;

/**
 * Holds no instance fields of its own; every instance returns the same static table, so instances
 * can differ only in whatever state the base class keeps.
 */
public class EventResource_identity_hu extends MapResourceBundle {
	
	/**
	 * Returns the shared static map by reference, not a copy, so a caller that adds, removes or
	 * replaces an entry in the result changes it for every later caller in the same class loader.
	 * A get with a null key throws NullPointerException, because TreeMap compares keys by their
	 * natural order, while get with an unknown code simply returns null.
	 */
	protected Map<String, String> getContents() {
		return contents;
	}
	
	/**
	 * Built by double-brace initialization: the anonymous subclass runs the block below as its
	 * instance initializer, right after the TreeMap constructor, so the map is full before the
	 * field is assigned. The field is final, so the reference cannot be swapped, but the map
	 * itself stays mutable. Keys compare character by character. Since each key here is CWSVA plus
	 * four digits plus one letter, that order matches numeric order: CWSVA0009I sorts before
	 * CWSVA0010I because at the eighth character '0' precedes '1'.
	 */
	static final Map<String, String> contents = new TreeMap<String, String>() {
		{
			// The Java escape \\n stores a backslash followed by the letter n, not a line break,
			// so the value holds those two characters at each such spot and the map does not
			// convert them; the same holds for the other \\n texts. The single quotes around yes
			// are stored as ordinary characters.
			put("CWSVA0001I", " A firmware képfájl telepítésére készül.  A telepítési folyamat \\ntörli a merevlemezt, és minden meglévő adat el fog veszni.  \\n\\nA folytatáshoz írja be: 'yes'.");
			// Same wording as CWSVA0006I, but the two are separate entries, so editing one leaves
			// the other unchanged.
			put("CWSVA0002I", " Nem található képfájl a telepítési adathordozón.");
			put("CWSVA0003I", " Válassza le a telepítési adathordozót. Ezután nyomja le az Enter billentyűt a berendezés\\nújraindításához.");
			put("CWSVA0004I", " A firmware-képfájl telepítése sikeres.");
			// Reports a failure yet has a key ending in I, as several nearby entries do; the key
			// letter is fixed text and is not derived from the wording.
			put("CWSVA0005I", " A firmware-képfájl nem telepíthető.");
			put("CWSVA0006I", " Nem található képfájl a telepítési adathordozón.");
			put("CWSVA0007I", " Több képfájl található a telepítési adathordozón.");
			put("CWSVA0008I", " Az aktuális gyökérpartíció nem határozható meg.");
			put("CWSVA0009I", " A megadott célpartíció érvénytelen.");
			put("CWSVA0010I", " Nem sikerült ellenőrizni a telepítési képfájl aláírását.");
			put("CWSVA0011I", " Nem sikerült eltávolítani a telepítés során létrehozott ideiglenes fájlokat.");
			put("CWSVA0012I", " Nem sikerült inicializálni a visszacsatoló-eszközt.");
			put("CWSVA0013I", " Nem sikerült kicsomagolni a firmware-archívumot.");
			put("CWSVA0014I", " Nem sikerült megtalálni a fájlokat, amelyek segítségével pontosan meghatározható a futtató hardver.");
			put("CWSVA0015I", " Nem sikerült felismerni a futtató hardvert.");
			// The progress texts from here through CWSVA0027I end with three dots, and CWSVA0028I
			// ends with no closing full stop. Values are stored exactly as written, with no
			// trimming and no added punctuation.
			put("CWSVA0016I", " Másodlagos partíció létrehozása...");
			put("CWSVA0017I", " Partíció formázása...");
			put("CWSVA0018I", " Firmware képfájl telepítése...");
			put("CWSVA0019I", " Telepítés utáni feladatok feldolgozása...");
			put("CWSVA0020I", " A telepítési képfájl aláírásának ellenőrzése megtörtént.");
			put("CWSVA0021I", " Lemez particionálása...");
			put("CWSVA0022I", " Rendszerbetöltő partíció formázása a lemezen...");
			put("CWSVA0023I", " Rendszerbetöltő konfigurálása...");
			put("CWSVA0024I", " Lapozási partíció formázása...");
			put("CWSVA0025I", " Gyári alapértelmezett irányelv mentése...");
			put("CWSVA0026I", " A hardverspecifikus beállítások telepítése...");
			put("CWSVA0027I", " Telepítés utáni parancsfájl indítása...");
			put("CWSVA0028I", " A telepítés utáni parancsfájl befejeződött");
			put("CWSVA0029I", " A telepítés befejeződött. Távolítsa el a rendszerindítási adathordozót, és indítsa újra a készüléket.");
			// This entry and the five below pair a start text with a stop text for three servers:
			// the even code reports the start and the next odd code reports the stop.
			put("CWSVA0030I", " Az IBM Security Identity Manager kiszolgáló elindult.");
			put("CWSVA0031I", " Az IBM Security Identity Manager kiszolgáló leállt.");
			put("CWSVA0032I", " A fürtkezelő kiszolgáló elindult.");
			put("CWSVA0033I", " A fürtkezelő kiszolgáló leállt.");
			put("CWSVA0034I", " Az IBM Security Directory Integrator kiszolgáló elindult.");
			put("CWSVA0035I", " Az IBM Security Directory Integrator kiszolgáló leállt.");
			// First text with placeholders. {interface} and {user} are stored as literal
			// brace-delimited names that nothing in this class substitutes, so the braces and
			// names must stay exactly as written for any code that fills them by name.
			put("CWSVA0036I", " A(z) {interface} kezelője ({user}) konfigurálta az IBM Security Directory Servert.");
			put("CWSVA0037I", " A(z) {interface} kezelője ({user}) újrakonfigurálta az IBM Security Directory Servert.");
			put("CWSVA0038I", " A(z) {interface} kezelője ({user}) visszavonta az IBM Security Directory Server konfigurálását.");
			put("CWSVA0039I", " A(z) {interface} kezelője ({user}) konfigurálta az adatbázis-kiszolgálót.");
			put("CWSVA0040I", " A(z) {interface} kezelője ({user}) újrakonfigurálta az adatbázis-kiszolgálót.");
			put("CWSVA0041I", " A(z) {interface} kezelője ({user}) visszavonta az adatbázis-kiszolgáló konfigurálását.");
			put("CWSVA0042I", " A tanúsítvány feltöltése sikeres.");
			put("CWSVA0043I", " A(z) {interface} kezelője ({user}) konfigurálta a levelezési kiszolgálót.");
			put("CWSVA0044I", " A(z) {interface} kezelője ({user}) újrakonfigurálta a levelezési kiszolgálót.");
			put("CWSVA0045I", " A(z) {interface} kezelője ({user}) visszavonta a levelezési kiszolgáló konfigurálását.");
			// Ends with a space after the full stop, which is kept as part of the value, as in
			// CWSVA0047I.
			put("CWSVA0046I", " A(z) {feedfile} hírcsatornafájl feltöltése sikeres. ");
			put("CWSVA0047I", " A(z) {feedfile} hírcsatornafájl törlése sikeres. ");
			put("CWSVA0048I", " A(z) {interface} kezelője ({user}) konfigurálta a külső felhasználói nyilvántartást.");
			put("CWSVA0049I", " A(z) {interface} kezelője ({user}) újrakonfigurálta a külső felhasználói nyilvántartást.");
			put("CWSVA0050I", " A(z) {interface} kezelője ({user}) konfigurálta az egyszeri bejelentkezést.");
			put("CWSVA0051I", " A(z) {interface} kezelője ({user}) újrakonfigurálta az egyszeri bejelentkezést.");
			put("CWSVA0052I", " A(z) {interface} kezelője ({user}) feltöltötte a(z) {customfile} fájlt.");
			// Uses {property} instead of the common interface and user pair; placeholder names
			// vary from entry to entry, and each text carries its own set.
			put("CWSVA0053I", " A(z) {property} tulajdonság hozzáadása megtörtént.");
			put("CWSVA0054I", " A(z) {customfile} egyéni fájl törlése megtörtént.");
			put("CWSVA0055I", " A(z) {property} tulajdonság módosítva lett.");
			put("CWSVA0056I", " A(z) {library} könyvtár feltöltése megtörtént.");
			put("CWSVA0057I", " A könyvtár- és munkafolyamat-kiterjesztés módosítva lett.");
			put("CWSVA0059I", " A(z) {interface} kezelője ({user}) törölte a(z) {customfile} fájlt.");
			put("CWSVA0060I", " Az alkalmazáskiszolgáló tanúsítványának feltöltése megtörtént.");
			put("CWSVA0061I", " Ez egy megfigyelési üzenet.");
			put("CWSVA0062I", " A(z) {interface} kezelője ({user}) leállította a HTTP-útválasztást.");
			put("CWSVA0063I", " Indítsa el a HTTP-útválasztást.");
			put("CWSVA0064I", " A(z) {interface} kezelője ({user}) importálta a tanúsítványt.");
			put("CWSVA0065I", " A(z) {interface} kezelője ({user}) nem tudta importálni a tanúsítványt.");
			// The percent sign in this text and the next two is plain text inside the stored
			// value; the map applies no formatting to it.
			put("CWSVA0066I", " A memóriakihasználtság több mint 80%.");
			// Unlike its neighbours, this value starts with no leading space. Leading spaces
			// elsewhere are part of the stored strings, so any comparison or display of those
			// values includes them.
			put("CWSVA0067I", "A rendszer CPU-használata több mint 90%.");
			put("CWSVA0068I", " A felhasználó CPU-használata több mint 90%.");
			put("CWSVA0069I", " Az IBM Security Directory Server leállt.");
			put("CWSVA0070I", " Az adatbázis-kiszolgáló leállt.");
			put("CWSVA0071I", " A(z) {server} kiszolgáló leállt.");
			put("CWSVA0072I", "A(z) {interface} kezelője ({user}) kijelentkezett a virtuális készülékről.");
			put("CWSVA0073I", "A(z) {interface} kezelője ({user}) bejelentkezett a virtuális készülékre.");
			put("CWSVA0074I", "A fürttagcsomópont el lett távolítva.");
			// Carries three placeholders, and the underscore in {user_admin} is part of that name.
			put("CWSVA0075I", "A(z) {interface} kezelője ({user}) megváltoztatta {user_admin} felhasználó jelszavát.");
			put("CWSVA0076I", "A(z) {interface} kezelője ({user}) frissítette a munkamenet időkorlátját.");
			put("CWSVA0077I", "Az IBM Security Identity Manager kiszolgáló megfigyelésének konfigurálása sikeres.");
			put("CWSVA0078I", "A naplóváltás konfigurálása nem sikerült.");
			put("CWSVA0079I", "A naplóváltás konfigurálása sikeres.");
			put("CWSVA0080I", "A(z) {interface} kezelője ({user}) újra csatlakoztatta a fürttagcsomópontot a fürthöz.");
			// The only key here ending in W. The trailing letter is part of the exact key, so a
			// lookup must use CWSVA0081W; CWSVA0081I would return null.
			put("CWSVA0081W", " A pillanatfelvétel létrehozásához szükséges információk nem találhatók.");
			put("CWSVA0082I", "A(z) {interface} kezelője ({user}) hozzáadta az alkalmazásfelület címét a(z) {interfaceId} felülethez.");
			put("CWSVA0083I", "A(z) {interface} kezelője ({user}) szerkesztette az alkalmazásfelület címét a(z) {interfaceId} felületnél.");
			put("CWSVA0084I", "A(z) {interface} kezelője ({user}) törölte az alkalmazásfelület címét a(z) {interfaceId} felületnél.");
			// Keys ending in E, starting here, hold texts that report failed attempts. As with W,
			// the letter belongs to the exact key string, and for codes with the same digits E
			// sorts before I, which sorts before W.
			put("CWSVA0085E", " Az IBM Security Directory Server konfigurálása tett kísérlet sikertelen volt.");
			put("CWSVA0086E", " A(z) {interface} kezelője ({user}) sikertelenül kísérelte meg az IBM Security Directory Server újrakonfigurálását.");
			put("CWSVA0087E", " Az IBM Security Directory Server konfigurációjának visszavonására tett kísérlet sikertelen volt.");
			put("CWSVA0088I", " A(z) {interface} kezelője ({user}) elindította az IBM Security Identity Governance and Intelligence kiszolgálót.");
			put("CWSVA0089I", " A(z) {interface} kezelője ({user}) leállította az IBM Security Identity Governance and Intelligence kiszolgálót.");
			put("CWSVA0090I", " A(z) {interface} kezelője ({user}) mentette a naplózási konfigurációt.");
			// Carries four placeholders, {interface}, {user}, {certType} and {storeName}, placed
			// where Hungarian word order puts them in the sentence.
			put("CWSVA0091I", "A(z) {interface} kezelője ({user}) importálta a(z) {certType} tanúsítványt a(z) {storeName} tanúsítványtárolóba.");
			put("CWSVA0092I", "A(z) {interface} kezelője ({user}) eltávolította a tanúsítványt a(z) {storeName} tanúsítványtárolóból.");
			put("CWSVA0093I", "A(z) {interface} kezelője ({user}) sikeresen alkalmazta a(z) {settingsfile} csomagból importált beállításokat.");
			// Failure counterpart of the success text just above, sharing the {settingsfile}
			// placeholder under a key ending in E.
			put("CWSVA0094E", "A(z) {interface} kezelője ({user}) nem tudta alkalmazni a(z) {settingsfile} csomagból importált beállításokat.");
			put("CWSVA0095I", " Az adatbázis-kiszolgáló konfigurálása sikeres.");
			put("CWSVA0096I", " Az adatbázis-kiszolgáló újrakonfigurálása sikeres.");
			put("CWSVA0097I", " Az adatbázis-kiszolgáló konfigurálásának visszavonása sikeres.");
			put("CWSVA0098I", "A(z) {interface} kezelője ({user}) létrehozta a(z) {settingsfile} exportálási csomagot.");
			put("CWSVA0099E", "A(z) {interface} kezelője ({user}) nem tudta létrehozni az exportálási csomagot.");
			put("CWSVA0100I", "A(z) {interface} kezelője ({user}) sikeresen alkalmazta az áttelepítési beállításokat a(z) {settingsfile} csomagból.");
			put("CWSVA0101E", "A(z) {interface} kezelője ({user}) nem tudta alkalmazni az áttelepítési beállításokat a(z) {settingsfile} csomagból.");
			put("CWSVA0102I", "Az alapértelmezett tanúsítvány lecserélése sikeresen befejeződött.");
			put("CWSVA0103I", "A(z) {interface} kezelője ({user}) létrehozta a(z) {customfile} mappát.");
			put("CWSVA0104I", "A(z) {interface} kezelője ({user}) törölte a(z) {customfile} mappát.");
			put("CWSVA0105E", " A(z) {interface} kezelője ({user}) nem tudta konfigurálni az adatbázis-kiszolgálót.");
			put("CWSVA0106E", " A(z) {interface} kezelője ({user}) nem tudta újrakonfigurálni az adatbázis-kiszolgálót.");
			put("CWSVA0107E", " A(z) {interface} kezelője ({user}) nem tudta visszavonni az adatbázis-kiszolgáló konfigurálását.");
			// {ipAddr} mixes upper and lower case; placeholder names are stored with their exact
			// case.
			put("CWSVA0108I", " A(z) {ipAddr} gazdagéprekordjának létrehozása sikeresen befejeződött.");
			put("CWSVA0109E", " A(z) {ipAddr} gazdagéprekordjának létrehozása sikertelen volt.");
			put("CWSVA0110I", " A(z) {hostname} gazdanév hozzáadása a gazdagéprekordhoz sikeresen befejeződött.");
			put("CWSVA0111E", " A(z) {hostname} gazdanév hozzáadása a gazdagéprekordhoz sikertelen volt.");
			put("CWSVA0112I", " Bejegyzés sikeresen törölve a hosts fájlból.");
			put("CWSVA0113E", " A gazdagépfájl-bejegyzés törlése sikertelen volt.");
			put("CWSVA0114I", " A rendszergazdai jelszó módosítása sikeresen befejeződött.");
			put("CWSVA0115E", " A(z) {interface} kezelője ({user}) nem tudta módosítani a rendszergazdai jelszót.");
			put("CWSVA0116I", "A(z) {interface} kezelője ({user}) eltávolította a(z) {node} fürttagcsomópontot.");
			put("CWSVA0117I", "A(z) {interface} kezelője ({user}) létrehozta a fürttagcsomópontot.");
			// Starts with four spaces and ends with two. They are kept as written, and the same
			// padding appears in the next two entries and in the two update-package file texts
			// further down.
			put("CWSVA0118I", "    A(z) {interface} kezelője ({user}) újraindította a helyi felügyeleti felületet.  ");
			put("CWSVA0119I", "    A(z) {interface} kezelője ({user}) újra létrehozta az LMI-tanúsítványt.  ");
			put("CWSVA0120I", "    A(z) {interface} kezelője ({user}) konfigurálta a Brokerage Providers modult.  ");
			// These three failure texts come before their three success counterparts, CWSVA0124I
			// through CWSVA0126I, in both the put order and the key order.
			put("CWSVA0121E", " A(z) {interface} kezelője ({user}) megkísérelte az OpenID csatlakozási szolgáltató konfigurálását, de nem járt sikerrel.");
			put("CWSVA0122E", " A(z) {interface} kezelője ({user}) megkísérelte az OpenID csatlakozási szolgáltató újrakonfigurálását, de nem járt sikerrel.");
			put("CWSVA0123E", " A(z) {interface} kezelője ({user}) megkísérelte visszavonni az OpenID csatlakozási szolgáltató konfigurálását, de nem járt sikerrel.");
			put("CWSVA0124I", " A(z) {interface} kezelője ({user}) konfigurálta az OpenID csatlakozási szolgáltatót.");
			put("CWSVA0125I", " A(z) {interface} kezelője ({user}) újrakonfigurálta az OpenID csatlakozási szolgáltatót.");
			put("CWSVA0126I", " A(z) {interface} kezelője ({user}) visszavonta az OpenID csatlakozási szolgáltató konfigurálását.");
			put("CWSVA0127I", " A(z) {interface} kezelője ({user}) elindította a PostgreSQL-kiszolgálót.");
			put("CWSVA0128I", " A(z) {interface} kezelője ({user}) leállította a PostgreSQL-kiszolgálót.");
			put("CWSVA0129I", " A PostgreSQL-kiszolgáló újraindítása sikeresen befejeződött.");
			put("CWSVA0130E", " A(z) {interface} kezelője ({user}) nem tudta elindítani a PostgreSQL-kiszolgálót.");
			// {Name} starts with a capital letter, unlike most placeholder names such as {file};
			// the case is kept as written, and the next five texts use the same name.
			put("CWSVA0131I", " A(z) {interface} kezelője ({user}) elindította a(z) {Name} IBM Security Directory Integrator kiszolgálót.");
			put("CWSVA0132I", " A(z) {interface} kezelője ({user}) leállította a(z) {Name} IBM Security Directory Integrator kiszolgálót.");
			put("CWSVA0133I", " A(z) {interface} kezelője ({user}) újraindította a(z) {Name} IBM Security Directory Integrator kiszolgálót.");
			put("CWSVA0134I", " A(z) {interface} kezelője ({user}) hozzáadta a(z) {Name} IBM Security Directory Integrator kiszolgálót.");
			put("CWSVA0135I", " A(z) {interface} kezelője ({user}) frissítette a(z) {Name} IBM Security Directory Integrator kiszolgálót.");
			put("CWSVA0136I", " A(z) {interface} kezelője ({user}) eltávolította a(z) {Name} IBM Security Directory Integrator kiszolgálót.");
			put("CWSVA0137I", " A(z) {Name} kiszolgáló magfájl-memóriaképeinek létrehozása megtörtént.");
			put("CWSVA0138I", " A(z) {Name} magfájl-memóriaképfájl törlése sikeresen befejeződött.");
			put("CWSVA0139I", " A(z) {interface} kezelője ({user}) konfigurálta a replikációt.");
			put("CWSVA0140I", " A(z) {interface} kezelője ({user}) visszavonta a replikáció konfigurálását.");
			// Uses {Name} and {Point} for a mount point and a local directory. This value has no
			// leading space, while the next two similar texts start with one.
			put("CWSVA0141I", "A(z) {interface} kezelője ({user}) hozzáadta a(z) {Name} NFS csatlakoztatási pontot a helyi {Point} könyvtárban.");
			put("CWSVA0142I", " A(z) {interface} kezelője ({user}) frissítette a(z) {Name} NFS csatlakoztatási pontot a helyi {Point} könyvtárban.");
			put("CWSVA0143I", " A(z) {interface} kezelője ({user}) törölte a(z) {Name} NFS csatlakoztatási pontot a helyi {Point} könyvtárból.");
			put("CWSVA0144I", " A(z) {interface} kezelője ({user}) visszaállította a helyi adatbázis-kiszolgálót.");
			put("CWSVA0145I", " A helyi adatbázis-kiszolgáló konfigurálása sikeresen befejeződött.");
			put("CWSVA0146I", " A(z) {interface} kezelője ({user}) megváltoztatta a Postgres-adatbázis rendszergazdai jelszavát.");
			put("CWSVA0147I", " A(z) {interface} kezelője ({user}) megváltoztatta a Postgres-adatbázis felhasználóinak jelszavát.");
			put("CWSVA0148E", " A(z) {interface} kezelője ({user}) nem tudta megváltoztatni a Postgres-adatbázis rendszergazdai jelszavát.");
			put("CWSVA0149E", " A(z) {interface} kezelője ({user}) nem tudta megváltoztatni a Postgres-adatbázis felhasználóinak jelszavát.");
			put("CWSVA0150E", " A(z) {interface} kezelője ({user}) nem tudta létrehozni a gazdagéprekordot.");
			put("CWSVA0151I", " A(z) {interface} kezelője ({user}) létrehozta a gazdagéprekordot.");
			put("CWSVA0152E", " A(z) {interface} kezelője ({user}) nem tudta frissíteni a gazdagéprekordot.");
			put("CWSVA0153I", " A(z) {interface} kezelője ({user}) frissítette a gazdagéprekordot.");
			put("CWSVA0154E", " A(z) {interface} kezelője ({user}) nem tudta törölni a gazdagéprekordot.");
			put("CWSVA0155I", " A(z) {interface} kezelője ({user}) törölte a gazdagéprekordot.");
			// This text and the four after it use {instancename} together with {adaptername}, or
			// with both {propertyfile} and {propertyname}.
			put("CWSVA0156I", " A(z) {interface} kezelője ({user}) telepítette a(z) {instancename} SDI-példány {adaptername} IBM Security Directory Integrator-adapterét.");
			put("CWSVA0157I", " A(z) {interface} kezelője ({user}) törölte a(z) {instancename} SDI-példány {adaptername} IBM Security Directory Integrator-adapterét.");
			put("CWSVA0158I", " A(z) {interface} kezelője ({user}) hozzáadta a(z) {instancename} SDI-példányhoz tartozó {propertyfile} fájl {propertyname} IBM Security Directory Integrator-tulajdonságát.");
			put("CWSVA0159I", " A(z) {interface} kezelője ({user}) frissítette a(z) {instancename} SDI-példányhoz tartozó {propertyfile} fájl {propertyname} IBM Security Directory Integrator-tulajdonságát.");
			put("CWSVA0160I", " A(z) {interface} kezelője ({user}) törölte a(z) {instancename} SDI-példányhoz tartozó {propertyfile} fájl {propertyname} IBM Security Directory Integrator-tulajdonságát.");
			put("CWSVA0161I", "A(z) {interface} kezelője ({user}) áthelyezte a Postgres-adatbázist a(z) {nfsMountPoint} NFS csatlakoztatási pontra.");
			put("CWSVA0162E", " A(z) {interface} kezelője ({user}) nem tudta áthelyezni a Postgres-adatbázist a(z) {nfsMountPoint} NFS csatlakoztatási pontra.");
			put("CWSVA0163I", "A(z) {interface} kezelője ({user}) befejezte a feladatátvételi műveletet.");
			put("CWSVA0164E", " A(z) {interface} kezelője ({user}) nem tudta befejezni a feladatátvételi műveletet.");
			put("CWSVA0165I", "A(z) {interface} kezelője ({user}) befejezte a feladat-visszavételi műveletet.");
			put("CWSVA0166E", " A(z) {interface} kezelője ({user}) nem tudta befejezni a feladat-visszavételi műveletet.");
			put("CWSVA0167E", " A(z) {interface} kezelője ({user}) nem tudta leállítani a PostgreSQL-kiszolgálót.");
			// {policyJar} appears again in CWSVA0169I, with the same spelling and case.
			put("CWSVA0168I", "A(z) {interface} kezelője ({user}) feltöltötte a(z) {policyJar} Java biztonsági házirendi JAR-fájlt.");
			put("CWSVA0169I", " A(z) {interface} kezelője ({user}) visszaállította a(z) {policyJar} Java biztonsági házirendi JAR-fájlt.");
			put("CWSVA0170I", " A(z) {interface} kezelője ({user}) létrehozta a(z) {Name} kiszolgáló javacore fájljait.");
			put("CWSVA0171I", " A(z) {interface} kezelője ({user}) létrehozta a(z) {Name} kiszolgáló javacore és magfájl-memóriaképfájljait.");
			put("CWSVA0172I", " A(z) {interface} kezelője ({user}) törölte a(z) {Name} fájlt.");
			put("CWSVA0173I", " A(z) {interface} kezelője ({user}) konfigurálta az LMI-hitelesítést.");
			put("CWSVA0174I", " A(z) {interface} kezelője ({user}) újrakonfigurálta az LMI-hitelesítést.");
			put("CWSVA0175I", " A(z) {interface} kezelője ({user}) visszavonta az LMI-hitelesítés konfigurálását.");
			put("CWSVA0176I", " A(z) {interface} kezelője ({user}) befejezte a PostgreSQL SSL-engedélyezési műveletét.");
			put("CWSVA0177I", " A(z) {interface} kezelője ({user}) befejezte a PostgreSQL SSL-letiltási műveletét.");
			put("CWSVA0178I", " A(z) {interface} kezelője ({user}) visszaállította a(z) {customfile} fájlt.");
			put("CWSVA0179I", " A(z) {interface} kezelője ({user}) előléptette a tagcsomópontot másodlagos csomóponttá.");
			put("CWSVA0180I", " A(z) {interface} kezelője ({user}) előléptette a másodlagos csomópontot elsődleges csomóponttá.");
			put("CWSVA0181I", " A(z) {interface} kezelője ({user}) frissítette a BiDi-tulajdonságokat.");
			put("CWSVA0182E", " A(z) {interface} kezelője ({user}) nem tudta frissíteni a BiDi-tulajdonságot.");
			// {user} appears here without {interface}, and the next entry puts {user} before
			// {interface}, so placeholders are not tied to a fixed position in a text.
			put("CWSVA0183E", "A rendszer elutasította {user} jogosultságokkal nem rendelkező felhasználó bejelentkezését.");
			put("CWSVA0184E", "{user} felhasználó nem tudott bejelentkezni a(z) {interface} virtuális készülékre.");
			// {driver_jar} is used only by this entry and the failure text below it.
			put("CWSVA0185I", " A(z) {interface} kezelője ({user}) sikeresen frissítette a(z) {driver_jar} JDBC illesztőprogramot.");
			put("CWSVA0186E", " A(z) {interface} kezelője ({user}) nem tudta frissíteni a(z) {driver_jar} JDBC illesztőprogramot.");
			put("CWSVA0187I", " A(z) {interface} kezelője ({user}) sikeresen alaphelyzetbe állította a JDBC illesztőprogramot.");
			put("CWSVA0188E", " A(z) {interface} kezelője ({user}) nem tudta alaphelyzetbe állítani a JDBC illesztőprogramot.");
			put("CWSVA0189I", " A(z) {interface} kezelője ({user}) konfigurálta a Log Forwardert.");
			put("CWSVA0190I", " A(z) {interface} kezelője ({user}) újrakonfigurálta a Log Forwardert.");
			put("CWSVA0191I", " A(z) {interface} kezelője ({user}) visszavonta a Log Forwarder konfigurálását.");
			put("CWSVA0192E", " A(z) {interface} kezelője ({user}) nem tudta konfigurálni a Log Forwardert.");
			put("CWSVA0193I", " A(z) {interface} kezelője ({user}) törölte a(z) {file} firmware-fájlt.");
			put("CWSVA0194I", " A(z) {interface} kezelője ({user}) áthelyezte a(z) {file} firmware-fájlt az USB-eszközről.");
			put("CWSVA0195I", " A(z) {interface} kezelője ({user}) telepítette a(z) {file} firmware-frissítést az inaktív partícióra.");
			put("CWSVA0196I", "A(z) {interface} kezelője ({user}) bejelentkeztette a PostgreSQL-felhasználót a PostgreSQL adminisztrációs kezelőpultjára.");
			put("CWSVA0197I", " A(z) {interface} kezelője ({user}) törölte az FFDC-naplófájlokat.");
			put("CWSVA0198I", " A(z) {interface} kezelője ({user}) visszaállította a biztonsági protokollt és a biztonsági titkosítási csomagot az alapértelmezett értékre.");
			put("CWSVA0199I", " A(z) {interface} kezelője ({user}) törölte az összes engedélyezett biztonsági titkosítási csomagot.");
			put("CWSVA0200I", "A(z) {interface} kezelője ({user}) visszaállította a Java biztonsági házirendi JAR-fájlokat az alapértelmezett változatra.");
			// The two placeholders are joined by a slash, which is stored as plain text between
			// them.
			put("CWSVA0201I", "A(z) {interface} kezelője ({user}) törölte a(z) {component}/{logfile} fájl naplóit.");
			put("CWSVA0202I", "A(z) {interface} kezelője ({user}) engedélyezte az LMI nyomkövetési beállítását.");
			put("CWSVA0203I", "A(z) {interface} kezelője ({user}) letiltotta az LMI nyomkövetési beállítását.");
			// Same wording as CWSVA0076I, under a separate key, so a change to one does not reach
			// the other.
			put("CWSVA0204I", "A(z) {interface} kezelője ({user}) frissítette a munkamenet időkorlátját.");
			put("CWSVA0205I", "A(z) {interface} kezelője ({user}) frissítette a DNS-kiszolgálót.");
			put("CWSVA0206I", "A(z) {interface} kezelője ({user}) frissítette a gazdanevet.");
			put("CWSVA0207I", "A(z) {interface} kezelője ({user}) módosította a rendszergazda felhasználói jelszavát.");
			put("CWSVA0208I", "A(z) {interface} kezelője ({user}) frissítette egy felügyeleti csatoló hálózati konfigurációját.");
			put("CWSVA0209I", "A(z) {interface} kezelője ({user}) törölte a(z) {file} támogató információs fájlt.");
			put("CWSVA0210I", "A(z) {interface} kezelője ({user}) hozzáadta a(z) {propertyName} JVM-tulajdonságot.");
			put("CWSVA0211I", "A(z) {interface} kezelője ({user}) törölte a(z) {propertyName} JVM-tulajdonságot.");
			put("CWSVA0212I", "A(z) {interface} kezelője ({user}) frissítette a(z) {propertyName} JVM-tulajdonságot.");
			put("CWSVA0213I", "A(z) {interface} kezelője ({user}) engedélyezte az FIPS módot.");
			put("CWSVA0214I", "A(z) {interface} kezelője ({user}) frissítette az időt.");
			put("CWSVA0215I", "A(z) {interface} kezelője ({user}) frissítette a dátumot.");
			put("CWSVA0216I", "A(z) {interface} kezelője ({user}) frissítette az időzónát.");
			put("CWSVA0217I", "A(z) {interface} kezelője ({user}) frissítette a(z) {file} pillanatfelvétel-fájl megjegyzését.");
			put("CWSVA0218I", "A(z) {interface} kezelője ({user}) frissítette a(z) {file} támogató fájl megjegyzését.");
			put("CWSVA0219I", "A(z) {interface} kezelője ({user}) frissítette a(z) {file} firmware-fájl megjegyzését.");
			// Has a key ending in E although the text reports a partly successful apply; key
			// letter and wording are independent values in this map.
			put("CWSVA0220E", "A(z) {interface} kezelője ({user}) részben sikeresen alkalmazta a(z) {settingsfile} csomagból importált beállításokat.");
			put("CWSVA0221I", " A(z) {interface} kezelője ({user}) létrehozta a(z) {Name} kiszolgáló Javacore- és halommemória-memóriaképfájljait.");
			put("CWSVA0222I", " A(z) {interface} kezelője ({user}) létrehozta a(z) {Name} kiszolgáló Javacore-, magfájl- és halommemória-memóriaképfájljait.");
			put("CWSVA0223I", " A(z) {interface} kezelője ({user}) elindította a(z) {intf} felület csomagnyomkövetését.");
			put("CWSVA0224I", " A(z) {interface} kezelője ({user}) leállította a csomagnyomkövetést.");
			put("CWSVA0225I", " A(z) {interface} kezelője ({user}) törölte a(z) {fileName} fájl csomagnyomkövetését.");
			put("CWSVA0226I", " A(z) {interface} kezelője ({user}) törölte a csomagnyomkövetési fájlokat.");
			put("CWSVA0227I", " A(z) {interface} kezelője ({user}) sikeresen engedélyezte az OpenID hitelesítési szolgáltatást.");
			put("CWSVA0228I", " A(z) {interface} kezelője ({user}) sikeresen letiltotta az OpenID hitelesítési szolgáltatást.");
			put("CWSVA0229I", " A(z) {interface} kezelője ({user}) elindította az OpenID hitelesítési kiszolgálót.");
			put("CWSVA0230I", " A(z) {interface} kezelője ({user}) leállította az OpenID hitelesítési kiszolgálót.");
			put("CWSVA0231I", " A(z) {interface} kezelője ({user}) újraindította az OpenID hitelesítési kiszolgálót.");
			put("CWSVA0232I", " A(z) {interface} kezelője ({user}) frissítette a visszajelzés konfigurációját.");
			put("CWSVA0233E", " A(z) {interface} kezelője ({user}) nem tudta frissíteni a visszajelzés konfigurációját.");
			// {console} appears only in this entry.
			put("CWSVA0234I", " A(z) {interface} kezelője ({user}) újrakonfigurálta az OpenID Connect-hitelesítés kiszolgálójának {console} felhasználói nyilvántartását.");
			put("CWSVA0235I", " A(z) {interface} kezelője ({user}) konfigurálta a fordítottproxy-gazdagépet és -portot.");
			put("CWSVA0236I", "    A(z) {interface} kezelője ({user}) törölte a(z) {file} frissítésicsomag-fájlt.  ");
			put("CWSVA0237I", " A(z) {interface} kezelője ({user}) törölte a fordítottproxy-gazdagép és -port konfigurációját.");
			put("CWSVA0238I", "    A(z) {interface} kezelője ({user}) feltöltötte a(z) {file} frissítésicsomag-fájlt.  ");
			put("CWSVA0239I", "A(z) {interface} kezelője ({user}) frissítette az SSH-időkorlátot.");
			put("CWSVA0240I", "A(z) {interface} kezelője ({user}) hozzáadta az OpenID Connect {config_name} nevű külső ügyfél-konfigurációját.");
			put("CWSVA0241I", "A(z) {interface} kezelője ({user}) frissítette az OpenID Connect {config_name} nevű külső ügyfél-konfigurációját.");
			put("CWSVA0242I", "A(z) {interface} kezelője ({user}) törölte az OpenID Connect {config_name} nevű külső ügyfél-konfigurációját.");
			put("CWSVA0243I", "A(z) {interface} kezelője ({user}) engedélyezte az LMI és az OpenID Connect-szolgáltató nyomkövetési beállítását.");
			put("CWSVA0244I", "A(z) {interface} kezelője ({user}) letiltotta az LMI és az OpenID Connect-szolgáltató nyomkövetési beállítását.");
			put("CWSVA0245I", " A(z) {interface} kezelője ({user}) mentette az SNMP-konfigurációt.");
			// These three texts set {user} off with commas instead of the parentheses used
			// elsewhere. Only the stored wording differs; the placeholder names are the same.
			put("CWSVA0246I", "A(z) {interface} kezelője, {user}, konfigurálta az eszközfelügyeleti részleteket.");
			put("CWSVA0247I", "A(z) {interface} kezelője, {user}, újrakonfigurálta az eszközfelügyeleti részleteket.");
			put("CWSVA0248I", " A(z) {interface} kezelője, {user}, visszavonta az eszközfelügyeleti részletek konfigurálását.");
			// Last put, and also the last key in map order, since CWSVA0249I is the highest code
			// in the table.
			put("CWSVA0249I", "A(z) {interface} kezelője ({user}) frissítette az OpenID Connect-szolgáltató által biztosított tokenek érvényességét.");
		}
	};
}
