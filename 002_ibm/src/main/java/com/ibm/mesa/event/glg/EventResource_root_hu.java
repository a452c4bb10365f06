/*
 * Supplies a fixed table of Hungarian message texts keyed by identifiers such as GLGBK1001I, for
 * lookup through the MapResourceBundle base class. A single static TreeMap is filled once, when
 * the class is initialized, by put calls inside an instance initializer block, and getContents
 * hands that same map to each caller. Because TreeMap orders its String keys naturally, iteration
 * follows key order and not the order of the put calls. Values are plain text with named
 * placeholders in braces; nothing here substitutes them.
 */
package com.ibm.mesa.event.glg;

import com.ibm.mesa.core.i18n.MapResourceBundle;

import java.util.Map;
import java.util.TreeMap;

/**
 * Holds no instance state of its own; every instance reads the one static contents map, so
 * creating several bundles neither rebuilds nor duplicates the table.
 */
public class EventResource_root_hu extends MapResourceBundle {
	/**
	 * Returns the field itself rather than a copy, so a caller that puts or removes an entry
	 * changes the text seen by all later lookups in the process. The map is already filled when
	 * this runs, because creating an instance first initializes the class and with it the static
	 * field.
	 */
	protected Map<String, String> getContents() {
		return contents;
	}

	/**
	 * Double-brace initialization: the outer braces declare an anonymous TreeMap subclass and the
	 * inner braces are its instance initializer, which runs the put calls during construction.
	 * Because it is created in a static context, the anonymous class holds no reference to an
	 * enclosing instance. The final modifier fixes only the reference, and the map itself stays
	 * mutable. A repeated key in a later put would silently replace the earlier text, so each
	 * identifier must appear once.
	 */
	static final Map<String, String> contents = new TreeMap<String, String>() {
		{

			// BEGIN Messages in alphabetical order by SID

			put("GLGBK1001I", "    A(z) {interface} {user} oper\u00e1tora " +
					"biztons\u00e1gi ment\u00e9si m\u0171veletet hajtott " +
					"v\u00e9gre a(z) {partition} part\u00edci\u00f3n.  ");
			// Adjacent literals joined by + form one compile-time constant with no separator
			// added, so a space between two words exists only if one of the fragments carries it.
			// Each Unicode escape sequence becomes its character early in compilation, which keeps
			// the source file ASCII while the stored value holds accented letters.
			put("GLGBK1002E", "    A(z) {interface}{user} " +
					"oper\u00e1tor\u00e1nak k\u00eds\u00e9rlete a(z)" +
					"{partition} part\u00edci\u00f3 biztons\u00e1gi" +
					"ment\u00e9s\u00e9re meghi\u00fasult.  ");
			put("GLGBK1003I", "    A(z) {interface}{user} oper\u00e1tora " +
					"a(z){partition} part\u00edci\u00f3ra cser\u00e9lte az" +
					"akt\u00edv part\u00edci\u00f3t.  ");
			put("GLGBK1004E", "    A(z) {interface}{user} " +
					"oper\u00e1tor\u00e1nak k\u00eds\u00e9rlete az" +
					"akt\u00edv part\u00edci\u00f3 lecser\u00e9l\u00e9s\u00e9re" +
					"{partition} part\u00edci\u00f3ra meghi\u00fasult.  ");

			// The four leading spaces and two trailing spaces are part of the stored value;
			// nothing in this class trims them, so they reach whoever reads the entry. Entries in
			// other groups, such as GLGLI and GLGSY, start with one space or none.
			put("GLGEV1001I", "    A rendszer bels\u0151 hiba \u00e9szlel\u00e9s\u00e9t " +
					"k\u00f6vet\u0151en folytatta az esem\u00e9nyek feldolgoz" +
					"\u00e1s\u00e1t. El\u0151fordulhat, hogy esem\u00e9nyek " +
					"vesztek el.  ");

			// Two placeholders can sit side by side, as {interface}{user} does here; whatever
			// values replace them appear joined unless the values carry their own spacing.
			put("GLGFP1001I", "    A(z) {interface}{user} oper\u00e1tora " +
					"telep\u00edtette a(z){file} jav\u00edt\u00e1si f\u00e1jlt.  ");
			put("GLGFP1002E", "    A(z) {interface}{user} oper\u00e1tor\u00e1nak " +
					"k\u00eds\u00e9rlete{file} jav\u00edt\u00e1si f\u00e1jl telep\u00edt\u00e9s\u00e9re" +
					"meghi\u00fasult.  ");
			// The set of placeholder names differs from key to key, as this entry carries only
			// {file}, and this table records which ones a key uses only through its text.
			put("GLGFP1003E", "    Nem tal\u00e1lhat\u00f3 a(z) {file} jav\u00edt\u00e1si f\u00e1jl.  ");
			put("GLGFP1004E", "    A(z) {file} jav\u00edt\u00e1si f\u00e1jl " +
					"nem rendelkezik\u00e9rv\u00e9nyes digit\u00e1lis al\u00e1\u00edr\u00e1ssal.  ");
			put("GLGFP1005E", "    A(z) {file} jav\u00edt\u00e1si f\u00e1jl nem \u00e9rv\u00e9nyes.  ");
			put("GLGFP1006I", "    A(z) {interface}{user} oper\u00e1tora " +
					"elt\u00e1vol\u00edtotta a(z){file} jav\u00edt\u00e1si f\u00e1jlt.  ");
			put("GLGFP1007E", "    A(z) {interface}{user} oper\u00e1tor\u00e1nak " +
					"k\u00eds\u00e9rlete a(z){file} jav\u00edt\u00e1si f\u00e1jl " +
					"elt\u00e1vol\u00edt\u00e1s\u00e1ra" +
					"meghi\u00fasult.  ");
			put("GLGFP1008I", "    A rendszer sz\u00e1m\u00e1ra nem " +
					"enged\u00e9lyezett a(z){file} jav\u00edt\u00e1si f\u00e1jl " +
					"elt\u00e1vol\u00edt\u00e1sa.  ");

			// The GLGLI and GLGSY groups number from 0000 rather than 1001. TreeMap compares keys
			// character by character: GLGLI0000I and GLGFP1008I first differ at index 3, where F
			// sorts before L, so every GLGFP key precedes every GLGLI key whatever their numbers.
			put("GLGLI0000I", " A(z){user} adminisztr\u00e1tor telep\u00edtette" +
					"a(z) {type} licencet.");
			put("GLGLI0001W", " A(z) {type}licenc kevesebb, mint {days} napm\u00falva lej\u00e1r.");
			put("GLGLI0002E", "A(z) {type} licenc lej\u00e1rt.");
			// Tokens may contain underscores, as {perf_level} and {licensed_perf} do here, and may
			// sit inside literal parentheses; the braces and names are stored verbatim.
			put("GLGLI0003E", "{user} felhaszn\u00e1l\u00f3 a rugalmas " +
					"teljes\u00edtm\u00e9nyszintet ({perf_level}) a " +
					"licenc hat\u00e1lya al\u00e1 es\u0151 " +
					"teljes\u00edtm\u00e9nyszintet ({licensed_perf}) " +
					"meghalad\u00f3an m\u00f3dos\u00edtotta.");
			put("GLGLI0004E", "A(z) {user} felhaszn\u00e1l\u00f3 \u00e9rv" +
					"\u00e9nyes SSL vizsg\u00e1lat szolg\u00e1ltat\u00e1s" +
					"licenc n\u00e9lk\u00fcl konfigur\u00e1lt SSL szab\u00e1lyokat.");
			put("GLGLI0005E", "A(z) {user} felhaszn\u00e1l\u00f3 \u00e9rv" +
					"\u00e9nyes alkalmaz\u00e1sazonos\u00edt\u00f3 szolg" +
					"\u00e1ltat\u00e1slicenc n\u00e9lk\u00fcl konfigur\u00e1lt " +
					"alkalmaz\u00e1sazonos\u00edt\u00f3 szab\u00e1lyokat.");
			put("GLGLI0006E", "A(z) {user} felhaszn\u00e1l\u00f3 \u00e9rv" +
					"\u00e9nyes IP h\u00edrn\u00e9v szolg\u00e1ltat\u00e1s" +
					"licenc n\u00e9lk\u00fcl konfigur\u00e1lt IP h\u00edrn\u00e9v " +
					"adatokat.");

			// Here {user} is set off by literal commas inside the text, unlike the
			// {interface}{user} form used in most other groups.
			put("GLGPL1001I", "    A(z) {interface} oper\u00e1tora," +
					"{user}, m\u00f3dos\u00edtotta{policy} be\u00e1ll" +
					"\u00edt\u00e1sait.  ");
			put("GLGPL1002I", "    A(z) {interface} oper\u00e1tora," +
					"{user}, v\u00e1rakoz\u00e1si sorba " +
					"helyezte" +
					"a(z) {policy} be\u00e1ll\u00edt\u00e1s f\u00fcgg\u0151" +
					"ben" +
					"l\u00e9v\u0151 m\u00f3dos\u00edt\u00e1s\u00e1t.  ");
			put("GLGPL1003I", "    A(z) {interface} oper\u00e1tora," +
					"{user}, visszag\u00f6rgette a(z)" +
					"{policy} be\u00e1ll\u00edt\u00e1sainak v\u00e1rakoz\u00e1si" +
					"sorba helyezett m\u00f3dos\u00edt\u00e1sait.  ");

			// Keys are grouped by the two letters after GLG, with a blank line between groups; the
			// grouping is only visual, since the TreeMap sorts all keys into one sequence.
			put("GLGRS1001I", "    A(z) {interface}{user} oper\u00e1tora " +
					"\u00fajraind\u00edtotta ak\u00e9sz\u00fcl\u00e9ket.  ");
			put("GLGRS1002E", "    A(z) {interface}{user} oper\u00e1tor\u00e1nak " +
					"k\u00eds\u00e9rlete ak\u00e9sz\u00fcl\u00e9k \u00fajraind\u00edt\u00e1s\u00e1ra " +
					"meghi\u00fasult.  ");
			put("GLGRS1003I", "    A(z) {interface}{user} oper\u00e1tora le\u00e1ll\u00edtotta " +
					"ak\u00e9sz\u00fcl\u00e9ket.  ");
			put("GLGRS1004E", "    A(z) {interface}{user} oper\u00e1tor\u00e1nak " +
					"k\u00eds\u00e9rlete ak\u00e9sz\u00fcl\u00e9k le\u00e1ll\u00edt\u00e1s\u00e1ra " +
					"meghi\u00fasult.  ");

			// The {file} token may stand before a noun, as here, or at the end after a colon, as
			// in GLGSI1003I; its position in the sentence is set only by this text.
			put("GLGSI1001I", "    A(z) {interface}{user} oper\u00e1tora l\u00e9trehozta " +
					"at\u00e1mogat\u00e1si inform\u00e1ci\u00f3k \u00faj {file} f\u00e1jlj\u00e1t.  ");
			put("GLGSI1002E", "    A(z) {interface}{user} oper\u00e1tor\u00e1nak " +
					"k\u00eds\u00e9rlete at\u00e1mogat\u00e1si inform\u00e1ci\u00f3k \u00faj f\u00e1jlj\u00e1nak " +
					"l\u00e9trehoz\u00e1s\u00e1ra meghi\u00fasult.  ");
			put("GLGSI1003I", "    A(z) {interface}{user} oper\u00e1tora t\u00f6r\u00f6lte " +
					"at\u00e1mogat\u00e1si inform\u00e1ci\u00f3k egy f\u00e1jlj\u00e1t:{file}.  ");
			put("GLGSI1004E", "    A(z) {interface}{user} oper\u00e1tor\u00e1nak " +
					"k\u00eds\u00e9rlete at\u00e1mogat\u00e1si inform\u00e1ci\u00f3k {file} f\u00e1jlj\u00e1nak" +
					"t\u00f6rl\u00e9s\u00e9re meghi\u00fasult.  ");

			// These four entries carry no placeholders, so their stored text is complete as
			// written.
			put("GLGSP1001E", "    A rendszer nem tud kommunik\u00e1lni " +
					"a SiteProtector fel\u00fcgyeleti rendszerrel.  ");
			put("GLGSP1002I", "    A rendszer folytatta a " +
					"kommunik\u00e1ci\u00f3t a SiteProtector fel\u00fcgyeleti rendszerrel.  ");
			put("GLGSP1003I", "    A rendszer GroupSettings ir\u00e1nyelvet " +
					"fogadott a SiteProtector fel\u00fcgyeleti rendszert\u0151l.  ");
			put("GLGSP1004E", "    A rendszer nem tudja alkalmazni a " +
					"SiteProtector fel\u00fcgyeleti rendszert\u0151l fogadott ir\u00e1nyelveket.  ");

			put("GLGSS1001I", "    A(z) {interface}{user} oper\u00e1tora \u00faj " +
					"be\u00e1ll\u00edt\u00e1sipillanatk\u00e9pf\u00e1jlt hozott l\u00e9tre: {file}.  ");
			put("GLGSS1002E", "    A(z) {interface}{user} oper\u00e1tor\u00e1nak " +
					"k\u00eds\u00e9rlete a" +
					"be\u00e1ll\u00edt\u00e1si pillanatk\u00e9pf\u00e1jl " +
					"l\u00e9trehoz\u00e1s\u00e1ra meghi\u00fasult.  ");
			put("GLGSS1003I", "    A(z) {interface}{user} oper\u00e1tora " +
					"t\u00f6r\u00f6lt egy be\u00e1ll\u00edt\u00e1sipillanatk\u00e9pf\u00e1jlt: {file}.  ");
			put("GLGSS1004E", "    A(z) {interface}{user} oper\u00e1tor\u00e1nak " +
					"k\u00eds\u00e9rlete{file} be\u00e1ll\u00edt\u00e1si pillanatk\u00e9pf\u00e1jl" +
					"t\u00f6rl\u00e9s\u00e9re meghi\u00fasult.  ");
			put("GLGSS1005I", "    A(z) {interface}{user} oper\u00e1tora " +
					"konfigur\u00e1ci\u00f3s" +
					"m\u00f3dos\u00edt\u00e1st alkalmazott a(z) {file}" +
					"be\u00e1ll\u00edt\u00e1si pillanatk\u00e9pf\u00e1jl " +
					"seg\u00edts\u00e9g\u00e9vel.  ");
			put("GLGSS1006E", "    Meghi\u00fasult a(z) {interface}{user} " +
					"oper\u00e1tor\u00e1nak k\u00eds\u00e9rlete" +
					"konfigur\u00e1ci\u00f3s m\u00f3dos\u00edt\u00e1sok alkalmaz\u00e1s\u00e1ra a(z)" +
					"{file} be\u00e1ll\u00edt\u00e1si pillanatk\u00e9pf\u00e1jlb\u00f3l.  ");
			put("GLGSS1007I", "    A(z) {interface}{user} " +
					"oper\u00e1tora felt\u00f6lt\u00f6tte a(z)" +
					"{file} be\u00e1ll\u00edt\u00e1si pillanatk\u00e9pf\u00e1jlt.  ");
			put("GLGSS1008E", "    A(z) {interface}{user} oper\u00e1tor\u00e1nak " +
					"k\u00eds\u00e9rlete egybe\u00e1ll\u00edt\u00e1si pillanatk\u00e9pf\u00e1jl " +
					"felt\u00f6lt\u00e9s\u00e9re meghi\u00fasult.  ");
			// The final letter is part of the key string: a lookup for GLGSS1009I would not find
			// this GLGSS1009E entry, and adding that key would create a separate entry rather than
			// replace this one.
			put("GLGSS1009E", "    A(z) " +
					"{interface}{user} felhaszn\u00e1l\u00f3ja \u00e1ltal" +
					"felt\u00f6lt\u00f6tt {file} be\u00e1ll\u00edt\u00e1si" +
					"pillanatk\u00e9pf\u00e1jl \u00e9rv\u00e9nyes\u00edt" +
					"\u00e9se sikertelen volt.  ");

			// The TreeMap places these keys after the GLGSS ones: both begin GLGS, and at index 4
			// the letter S sorts before Y.
			put("GLGSY0000W", "A {service} v\u00e1ratlanul le\u00e1llt \u00e9s \u00fajraindult.");
			put("GLGSY0001E", " A konfigur\u00e1ci\u00f3s komponens nem tudott alkalmazni egy konfigur\u00e1ci\u00f3s " +
					"v\u00e1ltoztat\u00e1st. \u00dajraind\u00edt\u00e1s sz\u00fcks\u00e9ges. ");
			put("GLGSY0002E", " A konfigur\u00e1ci\u00f3s komponens nem tudta alkalmazni a k\u00e9sz\u00fcl\u00e9k " +
					"konfigur\u00e1ci\u00f3j\u00e1t annak ind\u00edt\u00e1sa sor\u00e1n. \u00dajraind\u00edt\u00e1s " +
					"sz\u00fcks\u00e9ges. ");
			put("GLGSY0003E", " A konfigur\u00e1ci\u00f3s komponens nem tudta sikeresen \u00e9rv\u00e9nyes\u00edteni " +
					"az ir\u00e1nyelvet a k\u00e9sz\u00fcl\u00e9k ind\u00edt\u00e1sa sor\u00e1n. \u00dajraind\u00edt\u00e1s " +
					"sz\u00fcks\u00e9ges. ");
			put("GLGSY0004E", " Nem v\u00e1rt hiba t\u00f6rt\u00e9nt a konfigur\u00e1ci\u00f3s komponenseben. ");
			put("GLGSY0005E", " A megk\u00eds\u00e9relt ir\u00e1nyelv-\u00e1ttelep\u00edt\u00e9s meghi\u00fasult.");
			put("GLGSY0006E", " Az ir\u00e1nyelv-\u00e1ttelep\u00edt\u00e9s sor\u00e1n a megadott f\u00e1jlok megkeres\u00e9se " +
					"\u00e9s \u00faj part\u00edci\u00f3ra helyez\u00e9si k\u00eds\u00e9rlete meghi\u00fasult.");
			put("GLGSY0007E", " A(z) {directory} k\u00f6nyvt\u00e1r nem \u00e9rv\u00e9nyes. A t\u00e1mogat\u00e1si " +
					"inform\u00e1ci\u00f3k f\u00e1jlj\u00e1nak l\u00e9trehoz\u00e1sa meghi\u00fasult.");
			put("GLGSY0008W", " Nem tal\u00e1lhat\u00f3k a t\u00e1mogat\u00e1si inform\u00e1ci\u00f3k f\u00e1jlj\u00e1nak " +
					"inform\u00e1ci\u00f3i.");
			put("GLGSY0009W", " Meghi\u00fasult a megjegyz\u00e9s hozz\u00e1ad\u00e1sa a t\u00e1mogat\u00e1si inform" +
					"\u00e1ci\u00f3k f\u00e1jlj\u00e1hoz.");
			put("GLGSY0010E", " A konfigur\u00e1ci\u00f3s v\u00e1ltoztat\u00e1snak a be\u00e1ll\u00edt\u00e1sok pillanat" +
					"k\u00e9p\u00e9nek seg\u00edts\u00e9g\u00e9vel val\u00f3 alkalmaz\u00e1sa meghi\u00fasult. Az el\u0151z\u0151 " +
					"ir\u00e1nyelv vissza lett \u00e1ll\u00edtva.");
			put("GLGSY0011E", " A konfigur\u00e1ci\u00f3nak a be\u00e1ll\u00edt\u00e1sok pillanatk\u00e9pf\u00e1jlj\u00e1b" +
					"\u00f3l val\u00f3 meghi\u00fasult alkalmaz\u00e1sa ut\u00e1n az el\u0151z\u0151 ir\u00e1nyelv vissza" +
					"\u00e1ll\u00edt\u00e1sa legal\u00e1bb egy hib\u00e1t eredm\u00e9nyezett.");
			put("GLGSY0012E", " Az ir\u00e1nyelvet nem ellen\u0151rizte a konfigur\u00e1ci\u00f3s komponens. A " +
					"konfigur\u00e1ci\u00f3 vissza lett g\u00f6rgetve, \u00e9s a helyi fel\u00fcgyeleti csatol\u00f3 " +
					"\u00fajraindult. ");
			put("GLGSY0013E", " A konfigur\u00e1ci\u00f3 nem lett vissza\u00e1ll\u00edtva a gy\u00e1ri " +
					"alap\u00e9rtelmez\u00e9sekre. ");
			put("GLGSY0014I", " A konfigur\u00e1ci\u00f3 vissza lett \u00e1ll\u00edtva a gy\u00e1ri " +
					"alap\u00e9rtelmez\u00e9sekre. ");
			put("GLGSY0015I", " Az ind\u00edt\u00e1si konfigur\u00e1ci\u00f3 teljes. ");
			put("GLGSY0016E", " A k\u00e9sz\u00fcl\u00e9k automatikusan \u00fajraindult a helyre\u00e1ll\u00edt\u00e1shoz " +
					"egy meghi\u00fasult ind\u00edt\u00e1si konfigur\u00e1ci\u00f3s k\u00eds\u00e9rletb\u0151l. ");
			put("GLGSY0017E", " Ind\u00edtsa \u00fajra a k\u00e9sz\u00fcl\u00e9ket saj\u00e1t kez\u0171leg a " +
					"helyre\u00e1ll\u00edt\u00e1shoz a meghi\u00fasult ind\u00edt\u00e1si konfigur\u00e1ci\u00f3s " +
					"k\u00eds\u00e9rletb\u0151l. ");
			put("GLGSY0018E", " Helyre\u00e1ll\u00edthatatlan hiba t\u00f6rt\u00e9nt a h\u00e1l\u00f3zati csatol\u00f3k " +
					"konfigur\u00e1l\u00e1sa sor\u00e1n.");
			// GLGSY0019W and GLGSY0024E both use the {component} token; the same name can recur
			// across keys with no link between the entries in this map.
			put("GLGSY0019W", "Az {component} v\u00e1ratlanul le\u00e1llt.");
			put("GLGSY0020I", "A(z) {user} felhaszn\u00e1l\u00f3 bejelentkezett a k\u00e9sz\u00fcl\u00e9kbe.");
			put("GLGSY0021W", "A hiteles\u00edt\u00e9s meghi\u00fasult. {user} felhaszn\u00e1l\u00f3n\u00e1l.");
			put("GLGSY0022E", "FIPS hiba t\u00f6rt\u00e9nt. Az ellen\u0151rz\u0151 \u00f6sszeg \u00e9rv\u00e9nyes\u00edt\u00e9se " +
					"meghi\u00fasult a(z) {file} f\u00e1jl eset\u00e9ben.");
			put("GLGSY0023E", "FIPS hiba t\u00f6rt\u00e9nt. A(z) {file} f\u00e1jl t\u00f6rl\u00e9sre ker\u00fclt.");
			put("GLGSY0024E", "FIPS hiba t\u00f6rt\u00e9nt. A(z) {component} \u00f6sszetev\u0151nek " +
					"nem siker\u00fclt FIPS m\u00f3dba l\u00e9pnie.");
			put("GLGSY0025I", "A(z) {component} \u00f6sszetev\u0151nek siker\u00fclt FIPS m\u00f3dba l\u00e9pnie.");
			put("GLGSY0026I", "Az sshd \u00f6sszetev\u0151nek siker\u00fclt FIPS m\u00f3dba l\u00e9pnie.");
			put("GLGSY0027W", "\u00c9rv\u00e9nytelen SNMP riaszt\u00e1si konfigur\u00e1ci\u00f3: a(z) {algorithm} algoritmus nem " +
					"enged\u00e9lyezett FIPS m\u00f3dban. ");
			put("GLGSY0028E", "FIPS hiba t\u00f6rt\u00e9nt. Az sshd \u00f6sszetev\u0151nek " +
					"nem siker\u00fclt FIPS m\u00f3dba l\u00e9pnie.");
			put("GLGSY0029I", "A k\u00e9sz\u00fcl\u00e9k FIPS m\u00f3dba l\u00e9pett.");
			// No date value or formatting is held here; the entry holds only the {expire_date}
			// token inside its sentence.
			put("GLGSY0030I", "Az alap\u00e9rtelmezett tan\u00fas\u00edtv\u00e1nyhat\u00f3s\u00e1gi tan\u00fas\u00edtv\u00e1ny automatikusan " +
					"meg\u00fajult. Az \u00faj lej\u00e1rati d\u00e1tum: {expire_date}.");
			// {days} also appears in GLGLI0001W; in both entries the token sits mid-sentence, so
			// its position is fixed by this text and not by whoever fills it.
			put("GLGSY0031W", " A(z) {subject_name} t\u00e1rgyn\u00e9vvel rendelkez\u0151 tan\u00fas\u00edtv\u00e1nyhat\u00f3s\u00e1g kevesebb, mint " +
					"{days} napon bel\u00fcl lej\u00e1r.");

			// From here the keys share the GLGUP prefix. Four-digit numbering keeps string order
			// equal to numeric order, so GLGUP1009E sorts before GLGUP1010E: the keys first differ
			// at index 7, where 0 sorts before 1.
			put("GLGUP1001I", "    A(z) {interface}{user} oper\u00e1tora " +
					"elind\u00edtotta a(z){module} friss\u00edt\u00e9s" +
					"{version} v\u00e1ltozat\u00e1nak telep\u00edt\u00e9s\u00e9t.  ");
			put("GLGUP1002E", "    A {interface}{user} oper\u00e1tor\u00e1nak " +
					"k\u00eds\u00e9rlete a(z){module} friss\u00edt\u00e9s" +
					"{version} v\u00e1ltozat\u00e1nak telep\u00edt\u00e9s\u00e9re" +
					"meghi\u00fasult.  ");
			put("GLGUP1003I", "    A(z) {interface}{user} oper\u00e1tora " +
					"\u00fctemezte a(z){module} friss\u00edt" +
					"\u00e9s{version} v\u00e1ltozat\u00e1nak " +
					"telep\u00edt\u00e9s\u00e9t{time} d\u00e1tumra.  ");
			put("GLGUP1004I", "    A(z) {interface}{user} oper\u00e1tora " +
					"elt\u00e1vol\u00edtotta a(z){module} friss\u00edt" +
					"\u00e9s{version} v\u00e1ltozat\u00e1nak \u00fctemezett" +
					"telep\u00edt\u00e9s\u00e9t.  ");
			put("GLGUP1005I", " A(z){interface}{user} oper\u00e1tora " +
					"elind\u00edtotta a(z){module}friss\u00edt\u00e9s " +
					"{version}v\u00e1ltozat\u00e1nak " +
					"telep\u00edt\u00e9s\u00e9t egy USB-eszk\u00f6zr\u0151l.  ");
			put("GLGUP1006I", " A(z){interface}{user} oper\u00e1tora " +
					"elind\u00edtotta a(z){module} friss\u00edt\u00e9s" +
					"{version} v\u00e1ltozat\u00e1nak" +
					"elt\u00e1vol\u00edt\u00e1s\u00e1t.  ");
			// Shorter entries in this group refer to the update by {id} instead of {module} and
			// {version}.
			put("GLGUP1007I", " A(z) {id}friss\u00edt\u00e9s telep\u00edt\u00e9se siker\u00fclt.");
			put("GLGUP1008I", " A(z) {id}friss\u00edt\u00e9s elt\u00e1vol\u00edt\u00e1sa siker\u00fclt.");
			put("GLGUP1009E", " Meghi\u00fasult a k\u00eds\u00e9rlet a(z)" +
					"{id} friss\u00edt\u00e9s alkalmaz\u00e1s\u00e1ra.");
			put("GLGUP1010E", " Meghi\u00fasult a(z){id} friss\u00edt\u00e9s elt\u00e1vol\u00edt\u00e1si k\u00eds\u00e9rlete.");
			put("GLGUP1011E", " Meghi\u00fasult a k\u00eds\u00e9rlet a m\u00e1sodlagos friss\u00edt\u00e9si katal\u00f3gus let\u00f6lt\u00e9s\u00e9re.");
			// A value may hold more than one sentence; the whole string, including the interior
			// period and space, is returned as a single map value.
			put("GLGUP1012E", " Meghi\u00fasult a k\u00eds\u00e9rlet az els\u0151dleges friss\u00edt\u00e9si katal\u00f3gus let\u00f6lt\u00e9s\u00e9re. Ennek a " +
					"hib\u00e1nak a gyakori oka, hogy nincs telep\u00edtve licenc vagy DNS" +
					"hiba t\u00f6rt\u00e9nt.");
			put("GLGUP1013E", " A let\u00f6lt\u00f6tt" +
					"{file} friss\u00edt\u00e9s digit\u00e1lis al\u00e1\u00edr\u00e1sa nem" +
					"ellen\u0151rizhet\u0151.");
			put("GLGUP1014E", " A(z) {file}friss\u00edt\u00e9s let\u00f6lt\u00e9si k\u00eds\u00e9rlete meghi\u00fasult.");
			// Token names mix styles, {requiredId} here against {perf_level} earlier; the braces
			// and exact spelling, including case, are kept as written in the stored text.
			put("GLGUP1015E", " Meghi\u00fasult a(z) {id} friss\u00edt\u00e9s telep\u00edt\u00e9se, mert a " +
					"sz\u00fcks\u00e9ges {requiredId} f\u00fcgg\u0151s\u00e9g nem teljes\u00fclt.");

			// END Messages in ascending order by SID
		}
	};
}
