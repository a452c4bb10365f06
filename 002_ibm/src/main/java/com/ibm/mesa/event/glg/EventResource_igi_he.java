/*
 * Supplies Hebrew text for event messages as a fixed map from message ID to message string, built
 * once when the class loads. The static contents map is filled by an instance initializer on an
 * anonymous TreeMap subclass, and getContents, the override of the MapResourceBundle hook, returns
 * that same map. Values keep named placeholders in braces, such as {interface} and {user}, which
 * this class stores but never fills in.
 */
package com.ibm.mesa.event.glg;

import com.ibm.mesa.core.i18n.MapResourceBundle;

import java.util.Map;
import java.util.TreeMap;

/**
 * Holds no per-instance state; every instance shares the one static contents map.
 */
public class EventResource_igi_he
  extends MapResourceBundle
{
  // ===========
  // Data Members.
  // ===========
  static final Map<String, String> contents =
    new TreeMap<String, String>
      ()
      {{
        // Because the map is a TreeMap, keys sort in String order, so CWSVA5001I precedes
        // CWSVA5002I and CWSVA9999I comes last whatever the put order. Each value starts with a
        // space.
        put("CWSVA5001I", " קובץ מפתח LTPA הועלה בהצלחה");
        put("CWSVA5002I", " האופרטור {interface}\u200f, {user}, יצר את מפתח LTPA.");
        put("CWSVA5003E", " האופרטור {interface}\u200f, {user}, לא הצליח ליצור את מפתח ה-LTPA.");
        put("CWSVA5004E", " האופרטור {interface}\u200f, {user}, לא הצליח לבטל את קביעת התצורה של SSO.");
        put("CWSVA5005I", " האופרטור {interface}\u200f, {user}, ביטל את קביעת התצורה של SSO.");
        put("CWSVA5006I", " האופרטור {interface}\u200f, {user}, מחק את מפתח LTPA.");
        put("CWSVA5007I", " האופרטור {interface}\u200f, {user}, ייבא את מפתח LTPA.");
        put("CWSVA5008I", " האופטור {interface},\u200f {user} איפס את סיסמת המנהלה של IB.\u200f");
        put("CWSVA5009I", " האופרטור {interface}\u200f, {user}, עדכן את ערך הסף של כשל יישוב הסתירות.");
        put("CWSVA5010I", " האופרטור {interface}\u200f, {user}, עדכן את ערך מגבלת הזמן של יישוב הסתירות.");
        put("CWSVA5011I", " האופרטור {interface}\u200f, {user}, הפעיל את המתזמן.");
        put("CWSVA5012I", " האופרטור {interface}\u200f, {user}, השבית את המתזמן.");
        put("CWSVA5013I", " האופרטור {interface}\u200f, {user}, עדכן את ערך מגבלת הזמן של מהלך העבודה.");
        put("CWSVA5014I", " האופרטור {interface}\u200f, {user}, הפעיל את איסוף זבל המפורט.");
        put("CWSVA5015I", " האופרטור {interface}\u200f, {user}, השבית את איסוף זבל המפורט.  ");
        put("CWSVA5016I", " האופרטור {interface}\u200f, {user}, ניקה את יומני הטרנזקציות.");
        put("CWSVA5017I", " האופרטור {interface}, \u200f{user}, מחק את קובצי המחבר.");
        put("CWSVA5018I", " האופרטור {interface}\u200f, {user}, הוסיף את מפתח SSH.\u200f");
        put("CWSVA5019I", " האופרטור {interface}\u200f, {user}, מחק את מפתח SSH.\u200f");
        // {subdirectory} is a third placeholder, set inside the literal path connectors/ rather
        // than standing alone.
        put("CWSVA5020I", " האופרטור {interface}\u200f, {user}, יצר את התת-מדריך connectors/{subdirectory}.\u200f");
        put("CWSVA5021I", " האופרטור {interface}\u200f, {user}, שינה את סיסמת המשתמש עבור scp.\u200f");
        put("CWSVA5022I", " האופרטור {interface}\u200f, {user}, הפעיל את Identity Brokerage API.\u200f");
        put("CWSVA5023I", " האופרטור {interface}\u200f, {user}, השבית את Identity Brokerage API.\u200f");
        // {ibuser} is a different account from {user}: the operator acts on this Identity
        // Brokerage API user.
        put("CWSVA5024I", " האופרטור {interface}\u200f, {user}, יצר משתמש {ibuser} עבור Identity Brokerage API.\u200f");
        put("CWSVA5025I", " האופרטור {interface}\u200f, {user}, שינה את סיסמת המשתמש {ibuser} של Identity Brokerage API.\u200f");
        put("CWSVA5026I", " האופרטור {interface}\u200f, {user}, השבית את המשתמש {ibuser} של Identity Brokerage API.\u200f");
        put("CWSVA5027I", " האופרטור {interface}\u200f, {user}, הפעיל מחדש את המשתמש {ibuser} של Identity Brokerage API.\u200f");
        put("CWSVA5028I", " האופרטור {interface}\u200f, {user}, עדכן את heapsize המרבי של JVM עבור השרת {server}.\u200f");
        put("CWSVA5029I", " האופרטור {interface}\u200f, {user}, החזיר את heapsize המרבי של JVM לברירת המחדל.");
        put("CWSVA5030I", " האופרטור {interface},\u200f {user}, ניטור מאגר חיבורים הופעל.");
        put("CWSVA5031I", " האופרטור {interface},\u200f {user}, ניטור מאגר חיבורים הושבת.");
        put("CWSVA5032I", " האופרטור {interface},\u200f {user}, עדכון את האזורים הנתמכים המיוחדים לערך {locale}.\u200f");
        // The \\n in source is an escaped backslash, so the stored text holds a backslash then n,
        // not a line break. The reply asked for to continue is the Hebrew word for yes.
        put("CWSVA9999I", " ההתקנה של תמונת הקושחה עומדת להתבצע.  תהליך התקנה זה \\nימחק את הדיסק הקשיח וכל הנתונים הקיימים יאבדו.  \\n\\nציינו 'כן' כדי להמשיך.");
      }};
  
  
 // I18N
 protected Map<String,String> getContents()
 {
 	// Returns the shared static map itself, not a copy, so a put by any caller changes the text
 	// for every instance.
 	return contents;
 }
}
