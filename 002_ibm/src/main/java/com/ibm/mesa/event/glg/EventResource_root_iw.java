/*
 * Supplies a fixed table of Hebrew-language event message templates keyed by message identifier,
 * exposed to the bundle machinery through getContents. The table is built once, when the class is
 * initialized, as a static sorted map that every instance shares, and getContents hands back that
 * same map on each call. Each value is a template whose brace-delimited names, such as {user} or
 * {file}, are meant to be filled in by whatever code formats the event. Lookups therefore depend
 * only on the exact key string matching an entry here.
 */
package com.ibm.mesa.event.glg;

import com.ibm.mesa.core.i18n.MapResourceBundle;

import java.util.Map;
import java.util.TreeMap;

/**
 * Only getContents is overridden here, so every lookup behaviour beyond returning the map comes
 * from MapResourceBundle.
 */
public class EventResource_root_iw extends MapResourceBundle
{
	/**
	 * Returns the shared static map itself rather than building a new one, so repeated calls and
	 * separate instances all see the same object and the same entries.
	 */
	protected Map<String, String> getContents()
	{
		return contents;
	}
  
  /**
   * Built with an anonymous TreeMap subclass whose instance initializer runs the put calls, so the
   * map is fully populated before any getContents call can reach it. TreeMap keeps keys in natural
   * String order, so iteration order follows the identifiers and not the order of the put calls
   * below. Because put replaces an existing value, a repeated key would silently overwrite the
   * earlier template.
   */
  static final Map<String, String> contents = new TreeMap<String, String>()
  {
    {
      // Keys follow one shape: a shared prefix, a two-letter area code (BK, EV, FP, LI, PL and so
      // on), a four-digit number, and a final severity letter of I, W or E. For example,
      // GLGBK1002E is the failing counterpart of GLGBK1001I.
      put("GLGBK1001I", "    מפעיל {interface}, ‏{user}, ביצע פעולת גיבוי במחיצה {partition}.  ");
      // Leading and trailing spaces are part of the stored values and come back unchanged from
      // lookups, so trimming them while editing changes the text returned.
      put("GLGBK1002E", "ניסיון של מפעיל {interface}, ‏{user}, לגבות את המחיצה{partition} נכשל.  ");
      put("GLGBK1003I", "    מפעיל {interface}, ‏{user}, החליף את המחיצה הפעילה במחיצה {partition}.  ");
      put("GLGBK1004E", "ניסיון של מפעיל {interface}, ‏{user}, להחליף את המחיצה הפעילה במחיצה {partition} נכשל.  ");
      put("GLGEV1001I", "    המערכת חזרה לעבד אירועים לאחר שנתקלה בשגיאה פנימית. ייתכן שאירועים מסוימים אבדו.  ");
      put("GLGFP1001I", "  מפעיל {interface}, ‏{user}, התקין קובץ חבילת תיקונים, {file}.  ");
      put("GLGFP1002E", "    ניסיון של מפעיל {interface}, ‏{user}, להתקין את קובץ חבילת התיקונים {file} נכשל.  ");
      put("GLGFP1003E", " קובץ חבילת התיקונים, {file}, לא נמצא.  ");
      // Several values hold invisible Unicode direction marks just before a placeholder, as here
      // before {file}; they are part of the string and must be kept when the line is retyped or
      // copied.
      put("GLGFP1004E", " קובץ חבילת התיקונים, ‎{file}, לא מכיל חתימה דיגיטלית חוקית.  ");
      put("GLGFP1005E", " קובץ חבילת התיקונים, {file}, אינו קובץ חבילת תיקונים חוקי.  ");
      put("GLGFP1006I", "  מפעיל {interface}, ‏{user}, הסיר את ההתקנה של קובץ חבילת התיקונים, {file}.  ");
      put("GLGFP1007E", "    ניסיון של מפעיל {interface}, ‏{user}, להסיר את ההתקנה של קובץ חבילת התיקונים {file} נכשל.  ");
      put("GLGFP1008I", "    המערכת אינה מורשית להסיר את ההתקנה של קובץ חבילת התיקונים {file}.  ");
      put("GLGLI0000I", " המנהלן, {user}, התקין את הרישיון {type}.");
      // Placeholders are names, not numeric indexes, so a caller must supply values under exactly
      // these names, here {type} and {days}.
      put("GLGLI0001W", " תוקף הרישיון {type} יפוג בתוך פחות מ-{days} ימים.");
      put("GLGLI0002E", "תוקף הרישיון {type} פג.");
      // Placeholder names are not uniform across entries: this one uses underscores (perf_level,
      // licensed_perf), while the final entry uses camel case (requiredId). The exact spelling
      // must match what the caller supplies.
      put("GLGLI0003E", "רמת הביצועים הגמישה ({perf_level}) הוגדרה לחרוג מרמת הביצועים המורשית ({licensed_perf}).");
      put("GLGLI0004E", "כללי SSL הוגדרו ללא רישיון מאפיין כללי של בדיקת SSL.");
      put("GLGLI0005E", "כללי זיהוי יישומים הוגדרו ללא רישיון מאפיין כללי של זיהוי יישומים.");
      put("GLGLI0006E", "משתמש הגדיר את המערכת לכלול פרטי מוניטין IP באירועי IPS, אך למערכת אין רישיון חוקי של מוניטין IP.");
      put("GLGLI0007E", "משתמש הגדיר את המערכת לכלול אובייקטים של מוניטין IP במדיניות הגישה של הרשת, אך למערכת אין רישיון חוקי של מוניטין IP.");
      put("GLGPL1001I", "    מפעיל {interface}, ‏{user}, שינה את ההגדרות של {policy}.  ");
      put("GLGPL1002I", "    מפעיל {interface}, ‏{user}, העביר לתור שינוי ממתין בהגדרות של {policy}.  ");
      put("GLGPL1003I", "    מפעיל {interface}, ‏{user}, החזיר למצב הקודם את השינויים בתור בהגדרות של {policy}.  ");
      put("GLGPL1004E", "   זוהתה שגיאה בעת עיבוד של מדיניות התראות המערכת. המדיניות לא תיושם עד לפתרון הבעיה.  ");
      put("GLGPY0001E", "   זוהתה שגיאה בעת עיבוד קבוצת האובייקטים של הכתובות. פריטי מדיניות לא יישומו עד לפתרון הבעיה.  ");
      // Syslog entries come in an I/W pair: 1001I carries the {server} name for resumed
      // communication and 1002W for a rejected event.
      put("GLGRL1001I", "    התקשורת עם שרת syslog המרוחק, {server}, התחדשה.  ");
      put("GLGRL1002W", "    אירעה שגיאה בניסיון לשלוח אירוע לשרת syslog מרוחק, {server}.  השרת דחה את האירוע.  ");
      put("GLGRS1001I", "    מפעיל {interface}, ‏{user}, הפעיל מחדש את ההתקן.  ");
      put("GLGRS1002E", "    ניסיון של מפעיל {interface}, ‏{user}, להפעיל מחדש את ההתקן נכשל.  ");
      put("GLGRS1003I", "    מפעיל {interface}, ‏{user}, כיבה את ההתקן.  ");
      put("GLGRS1004E", "    ניסיון של מפעיל {interface}, ‏{user}, לכבות את ההתקן נכשל.  ");
      put("GLGSI1001I", "    מפעיל {interface}, ‏{user}, יצר קובץ חדש של פרטי תמיכה: {file}.  ");
      put("GLGSI1002E", "    ניסיון של מפעיל {interface}, ‏{user}, ליצור קובץ חדש של פרטי תמיכה נכשל.  ");
      put("GLGSI1003I", "    מפעיל {interface}, ‏{user}, מחק קובץ פרטי תמיכה: {file}.  ");
      put("GLGSI1004E", "    ניסיון של מפעיל {interface}, ‏{user}, למחוק קובץ פרטי תמיכה {file} נכשל.  ");
      put("GLGSP1001E", "    למערכת אין אפשרות לתקשר עם מערכת הניהול SiteProtector.  ");
      put("GLGSP1002I", "    המערכת חידשה את התקשורת עם מערכת הניהול SiteProtector.  ");
      put("GLGSP1003I", "    המערכת קיבלה מדיניות GroupSettings ממערכת הניהול SiteProtector.  ");
      put("GLGSP1004E", "    למערכת אין אפשרות להחיל מדיניות שהתקבלה ממערכת הניהול SiteProtector.  ");
      put("GLGSS1001I", "    מפעיל {interface}, ‏{user}, יצר קובץ תמונת הגדרות: {file}.  ");
      put("GLGSS1002E", "    ניסיון של מפעיל {interface}, ‏{user}, ליצור קובץ תמונת הגדרות נכשל.  ");
      put("GLGSS1003I", "    מפעיל {interface}, ‏{user}, מחק קובץ תמונת הגדרות: {file}.  ");
      put("GLGSS1004E", "    ניסיון של מפעיל {interface}, ‏{user}, למחוק קובץ תמונת הגדרות {file} נכשל.  ");
      put("GLGSS1005I", "  מפעיל {interface}, ‏{user}, החיל שינוי תצורה באמצעות קובץ תמונת הגדרות, {file}.  ");
      put("GLGSS1006E", "    ניסיון של מפעיל {interface}, ‏{user}, להחיל שינוי תצורה מקובץ תמונת ההגדרות {file} נכשל.  ");
      put("GLGSS1007I", "  מפעיל {interface}, ‏{user}, העלה קובץ תמונת הגדרות, {file}.  ");
      put("GLGSS1008E", "    ניסיון של מפעיל {interface}, ‏{user}, להעלות קובץ תמונת הגדרות נכשל.  ");
      put("GLGSS1009E", "    קובץ תמונת ההגדרות, {file}, שהועלה על-ידי משתמש {interface}, ‏{user}, נכשל באימות.  ");
      // The SY area mixes all three severities and takes various placeholders, including
      // {service}, {component}, {file}, {algorithm}, {expire_date}, {subject_name} and
      // {route_detail}, so each entry must be checked individually for the names it needs.
      put("GLGSY0000W", "השירות {service} הופסק והופעל מחדש באופן לא צפוי.");
      put("GLGSY0001E", " רכיב התצורה לא הצליח להחיל שינוי תצורה. יש צורך באתחול מחדש. ");
      put("GLGSY0002E", " רכיב התצורה לא הצליח להחיל את תצורת ההתקן במהלך אתחול ההתקן. יש צורך באתחול מחדש. ");
      put("GLGSY0003E", " רכיב התצורה לא הצליח לאמת את המדיניות במהלך אתחול ההתקן. יש צורך באתחול מחדש. ");
      put("GLGSY0004E", " אירע כשל לא צפוי ברכיב התצורה. ");
      put("GLGSY0005E", " הגירת המדיניות שנוסתה לא הצליחה.");
      put("GLGSY0006E", " הניסיון לאתר ולהעתיק קבצים שצוינו למחיצה חדשה במהלך הגירת המדיניות נכשל.");
      put("GLGSY0007E", " המדריך, {directory}, אינו חוקי. היצירה של קובץ פרטי התמיכה נכשלה.");
      put("GLGSY0008W", " המידע הדרוש לקובץ פרטי התמיכה לא נמצא.");
      put("GLGSY0009W", " הניסיון להוסיף הערה לקובץ פרטי התמיכה נכשל");
      put("GLGSY0010E", " הניסיון להחיל שינוי תצורה באמצעות תמונת הגדרות נכשל. המדיניות הקודמת שוחזרה.");
      put("GLGSY0011E", " שחזור המדיניות הקודמת לאחר הניסיון הכושל להחיל תצורה מקובץ תמונת הגדרות הוביל לכשל אחד לפחות.");
      put("GLGSY0012E", " המדיניות לא אומתה על-ידי רכיב התצורה. התצורה הוחזרה למצב הקודם וממשק הניהול המקומי הופעל מחדש. ");
      put("GLGSY0013E", " התצורה לא אופסה לברירות המחדל של היצרן. ");
      put("GLGSY0014I", " התצורה אופסה לברירות המחדל של היצרן. ");
      put("GLGSY0015I", " תצורת האתחול הושלמה. ");
      put("GLGSY0016E", " ההתקן הופעל מחדש באופן אוטומטי כדי לשחזר מניסיון תצורה של אתחול שנכשל. ");
      put("GLGSY0017E", " הפעילו מחדש את ההתקן באופן ידני כדי לשחזר מניסיון תצורה של אתחול שנכשל. ");
      put("GLGSY0018E", " אירעה שגיאה בלתי הפיכה בנסיון להגדיר ממשקי רשת.");
      // From here the put calls are written without a space after the opening parenthesis and some
      // lines have trailing whitespace. Neither affects the key or value strings.
      put("GLGSY0019W","הרכיב {component} נפסק באופן לא צפוי."); 
      put("GLGSY0020I","המשתמש {user} התחבר להתקן.");
      put("GLGSY0021W","האימות נכשל עבור המשתמש {user}."); 
      put("GLGSY0022E","זוהתה שגיאת FIPS. אימות Checksum נכשל עבור הקובץ {file}."); 
      put("GLGSY0023E","זוהתה שגיאת FIPS. הקובץ {file} נמחק."); 
      put("GLGSY0024E","זוהתה שגיאת FIPS. הרכיב {component} לא נכנס למצב FIPS."); 
      put("GLGSY0025I","הרכיב {component} נכנס בהצלחה למצב FIPS."); 
      put("GLGSY0026I","SSHD של רכיב נכנס בהצלחה למצב FIPS."); 
      put("GLGSY0027W","תצורה לא חוקית של התראת SNMP: ‏{algorithm} אינו מורשה במצב FIPS. "); 
      put("GLGSY0028E","זוהתה שגיאת FIPS. ‏SSHD של רכיב לא הצליח להיכנס למצב FIPS."); 
      put("GLGSY0029I", "ההתקן נכנס למצב FIPS." );
      // {expire_date} is inserted as given, so any date formatting has to happen before the value
      // is passed in.
      put("GLGSY0030I", "אישור ברירת המחדל של רשות האישורים חודש באופן אוטומטי. תאריך התוקף החדש הוא {expire_date}.");
      put("GLGSY0031W", " תוקף רשות האישורים עם שם הנושא, {subject_name}, יפוג תוך פחות מ-{days} ימים.");
      put("GLGSY0032E", " הניסיון להוסיף את הנתיב, {route_detail}, נכשל.");
      put("GLGSY0033W", " תוקף האישור עם שם הנושא, {subject_name}, יפוג תוך פחות מ-{days} ימים.");
      // The UP entries that name an operator take {interface}, {user}, {module} and {version},
      // while 1007I through 1010E identify the update only by {id}.
      put("GLGUP1001I", "    מפעיל {interface}, ‏{user}, התחיל את ההתקנה של העדכון {module}, גרסת עדכון {version}.  ");
      put("GLGUP1002E", "    ניסיון של מפעיל {interface}, ‏{user}, להתקין את {module}, גרסת עדכון {version}, נכשל.  ");
      put("GLGUP1003I", "    מפעיל {interface}, ‏{user}, קבע את ההתקנה של העדכון {module}, גרסת עדכון {version}, לתאריך {time}.  ");
      put("GLGUP1004I", "    מפעיל {interface}, ‏{user}, סילק התקנה שנקבעה של העדכון {module}, גרסת עדכון {version}.  ");
      put("GLGUP1005I", "     מפעיל {interface}, ‏{user}, התחיל את ההתקנה של העדכון {module}, גרסת עדכון {version} מהתקן USB.  ");
      put("GLGUP1006I", " מפעיל {interface}, ‏{user}, התחיל את הסרת ההתקנה של העדכון {module}, גרסת עדכון {version}.  ");
      put("GLGUP1007I", " העדכון {id} הותקן.");
      put("GLGUP1008I", " התקנת העדכון {id} הוסרה.");
      put("GLGUP1009E", " ניסיון להחיל את העדכון, {id}, נכשל.");
      put("GLGUP1010E", " ניסיון להסיר את התקנת העדכון, {id}, נכשל.");
      put("GLGUP1011E", " ניסיון להוריד את קטלוג העדכונים המשני נכשל.");
      put("GLGUP1012E", " ניסיון להוריד את קטלוג העדכונים הראשי נכשל. גורמים נפוצים לכשל זה הם היעדר רישיון מותקן ושגיאות DNS.");
      put("GLGUP1013E", " החתימה הדיגיטלית של העדכון שהורד, {file}, לא ניתנת לאימות.");
      put("GLGUP1014E", " ניסיון להוריד את העדכון, {file}, נכשל.");
      // This is the only entry with two update identifiers, {id} and {requiredId}, so a caller
      // must supply both for the text to be complete.
      put("GLGUP1015E", " ניסיון להתקין את העדכון, {id}, נכשל משום שהתלות הנדרשת, {requiredId}, לא מתקיימת.");
    }
  };
}
