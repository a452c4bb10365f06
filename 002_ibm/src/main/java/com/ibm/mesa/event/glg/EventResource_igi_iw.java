/*
 * Supplies Hebrew text for the same keys as the Italian bundle, through a static sorted map that
 * getContents returns to the parent bundle class. The table is built once at class initialization
 * and shared by all instances. Brace names such as {ibuser} and {server} stay in Latin script, and
 * they must not be translated or reordered inside the braces.
 */
package com.ibm.mesa.event.glg;

import com.ibm.mesa.core.i18n.MapResourceBundle;

import java.util.Map;
import java.util.TreeMap;

public class EventResource_igi_iw extends MapResourceBundle {
	/**
	 * Hands out the one shared mutable map directly; no copy is made per call.
	 */
	protected Map<String, String> getContents() {
		return contents;
	}

	/**
	 * Sorted TreeMap filled by an instance initializer in an anonymous subclass. A later put with
	 * the same key would overwrite the earlier one.
	 */
	static final Map<String, String> contents = new TreeMap<String, String>() {
		{
			put("CWSVA5001I", " קובץ מפתח LTPA הועלה בהצלחה");

			put("CWSVA5002I", " האופרטור {interface}‏, {user}, יצר את מפתח LTPA.");

			put("CWSVA5003E", " האופרטור {interface}‏, {user}, לא הצליח ליצור את מפתח ה-LTPA.");

			put("CWSVA5004E", " האופרטור {interface}‏, {user}, לא הצליח לבטל את קביעת התצורה של SSO.");

			put("CWSVA5005I", " האופרטור {interface}‏, {user}, ביטל את קביעת התצורה של SSO.");

			put("CWSVA5006I", " האופרטור {interface}‏, {user}, מחק את מפתח LTPA.");

			put("CWSVA5007I", " האופרטור {interface}‏, {user}, ייבא את מפתח LTPA.");

			// Several values contain invisible right-to-left marks after commas or at the end.
			// These marks affect only how the text is displayed, but editing a string can drop
			// them without notice.
			put("CWSVA5008I", " האופטור {interface},‏ {user} איפס את סיסמת המנהלה של IB.‏");

			put("CWSVA5009I", " האופרטור {interface}‏, {user}, עדכן את ערך הסף של כשל יישוב הסתירות.");

			put("CWSVA5010I", " האופרטור {interface}‏, {user}, עדכן את ערך מגבלת הזמן של יישוב הסתירות.");

			put("CWSVA5011I", " האופרטור {interface}‏, {user}, הפעיל את המתזמן.");

			put("CWSVA5012I", " האופרטור {interface}‏, {user}, השבית את המתזמן.");

			put("CWSVA5013I", " האופרטור {interface}‏, {user}, עדכן את ערך מגבלת הזמן של מהלך העבודה.");

			put("CWSVA5014I", " האופרטור {interface}‏, {user}, הפעיל את איסוף הזבל המפורט.");

			// The trailing spaces are kept in the stored value.
			put("CWSVA5015I", " האופרטור {interface}‏, {user}, השבית את איסוף הזבל המפורט.  ");

			put("CWSVA5016I", " האופרטור {interface}‏, {user}, ניקה את יומני הטרנזקציות.");

			put("CWSVA5017I", " האופרטור {interface}, ‏{user}, מחק את קובצי המחבר.");

			put("CWSVA5018I", " האופרטור {interface}‏, {user}, הוסיף את מפתח SSH.‏");

			put("CWSVA5019I", " האופרטור {interface}‏, {user}, מחק את מפתח SSH.‏");

			put("CWSVA5020I", " האופרטור {interface}‏, {user}, יצר את התת-מדריך connectors/{subdirectory}.‏");

			put("CWSVA5021I", " האופרטור {interface}‏, {user}, שינה את סיסמת המשתמש עבור scp.‏");

			put("CWSVA5022I", " האופרטור {interface}‏, {user}, הפעיל את Identity Brokerage API.‏");

			put("CWSVA5023I", " האופרטור {interface}‏, {user}, השבית את Identity Brokerage API.‏");

			put("CWSVA5024I", " האופרטור {interface}‏, {user}, יצר משתמש {ibuser} עבור Identity Brokerage API.‏");

			put("CWSVA5025I", " האופרטור {interface}‏, {user}, שינה את סיסמת המשתמש {ibuser} של Identity Brokerage API.‏");

			put("CWSVA5026I", " האופרטור {interface}‏, {user}, השבית את המשתמש {ibuser} של Identity Brokerage API.‏");

			put("CWSVA5027I", " האופרטור {interface}‏, {user}, הפעיל מחדש את המשתמש {ibuser} של Identity Brokerage API.‏");

			put("CWSVA5028I", " האופרטור {interface}‏, {user}, עדכן את heapsize המרבי של JVM עבור השרת {server}.‏");

			put("CWSVA5029I", " האופרטור {interface}‏, {user}, החזיר את heapsize המרבי של JVM לברירת המחדל.");

			put("CWSVA5030I", " האופרטור {interface},‏ {user}, ניטור מאגר חיבורים הופעל.");

			put("CWSVA5031I", " האופרטור {interface},‏ {user}, ניטור מאגר חיבורים הושבת.");

			put("CWSVA5032I", " האופרטור {interface},‏ {user}, עדכון את האזורים הנתמכים המיוחדים לערך {locale}.‏");

			// As in the Italian bundle, each \\n is a literal backslash and n, and the pieces join
			// into one string at compile time.
			put("CWSVA9999I", " ההתקנה של תמונת הקושחה עומדת להתבצע.  תהליך התקנה זה \\n" + "ימחק את הדיסק הקשיח וכל הנתונים הקיימים יאבדו.  \\n" + "\\n" + "ציינו 'כן' כדי להמשיך.");

		}
	};
}
