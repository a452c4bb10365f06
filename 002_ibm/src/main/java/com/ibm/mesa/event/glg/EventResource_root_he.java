/*
 * Supplies Hebrew message texts for event IDs through a map-backed resource bundle. A single
 * static, sorted map is filled once, when the class is initialized, and getContents hands that
 * same map to the MapResourceBundle base class on every call. Each value is a message template
 * whose named placeholders in braces, such as {user} or {file}, are left untouched here. Any
 * substitution is done by whatever reads the bundle. Several templates insert Unicode direction
 * marks before a placeholder so that inserted values display in the right order inside
 * right-to-left text.
 */
package com.ibm.mesa.event.glg;

import com.ibm.mesa.core.i18n.MapResourceBundle;

import java.util.Map;
import java.util.TreeMap;

/**
 * Holds no state of its own beyond the shared static map, so every instance of the bundle exposes
 * identical contents.
 */
public class EventResource_root_he extends MapResourceBundle
{
    /**
     * Gives the base class its key-to-text lookup table by returning the static map directly
     * rather than building or copying one per call, so all callers see the same object.
     */
    protected Map<String,String> getContents()
    {
        return contents;
    }
    /**
     * A TreeMap orders keys by String natural order, not by insertion order. With four-digit zero
     * padding, GLGSY0009W sorts before GLGSY0010E, and GLGSY0019W sorts after GLGSY0018E. Putting
     * the same key twice would silently keep only the later text, so each new ID must be unique.
     * The anonymous subclass's instance initializer runs all the puts once, at class
     * initialization.
     */
    static final Map<String,String> contents =
        new TreeMap<String,String>()
        {
            {
                put( "GLGBK1001I", "    מפעיל {interface}, \u200f{user}, ביצע פעולת גיבוי במחיצה {partition}.  " );
                put( "GLGBK1002E", "ניסיון של מפעיל {interface}, \u200f{user}, לגבות את המחיצה{partition} נכשל.  " );
                put( "GLGBK1003I", "    מפעיל {interface}, \u200f{user}, החליף את המחיצה הפעילה במחיצה {partition}.  " );
                put( "GLGBK1004E", "ניסיון של מפעיל {interface}, \u200f{user}, להחליף את המחיצה הפעילה במחיצה {partition} נכשל.  " );
                // Not every template has placeholders. This one is fixed text that a reader can
                // show as is.
                put( "GLGEV1001I", "    המערכת חזרה לעבד אירועים לאחר שנתקלה בשגיאה פנימית. ייתכן שאירועים מסוימים אבדו.  " );
                put( "GLGFP1001I", "  מפעיל {interface}, \u200f{user}, התקין קובץ חבילת תיקונים, {file}.  " );
                put( "GLGFP1002E", "    ניסיון של מפעיל {interface}, \u200f{user}, להתקין את קובץ חבילת התיקונים {file} נכשל.  " );
                put( "GLGFP1003E", " קובץ חבילת התיקונים, {file}, לא נמצא.  " );
                put( "GLGFP1004E", " קובץ חבילת התיקונים, \u200e{file}, לא מכיל חתימה דיגיטלית חוקית.  " );
                put( "GLGFP1005E", " קובץ חבילת התיקונים, {file}, אינו קובץ חבילת תיקונים חוקי.  " );
                put( "GLGFP1006I", "  מפעיל {interface}, \u200f{user}, הסיר את ההתקנה של קובץ חבילת התיקונים, {file}.  " );
                put( "GLGFP1007E", "    ניסיון של מפעיל {interface}, \u200f{user}, להסיר את ההתקנה של קובץ חבילת התיקונים {file} נכשל.  " );
                put( "GLGFP1008I", "    המערכת אינה מורשית להסיר את ההתקנה של קובץ חבילת התיקונים {file}.  " );
                // License messages use different placeholders, {type} and {days}, from the
                // operator messages above. A reader must supply the names that each template
                // actually contains.
                put( "GLGLI0000I", " המנהלן, {user}, התקין את הרישיון {type}." );
                // If a reader replaced {days} with 30, the text would end with מ-30 ימים. The
                // hyphen joins the number directly to the preceding Hebrew prefix, so the value
                // should be inserted without added spaces.
                put( "GLGLI0001W", " תוקף הרישיון {type} יפוג בתוך פחות מ-{days} ימים." );
                put( "GLGLI0002E", "תוקף הרישיון {type} פג." );
                // Both {perf_level} and {licensed_perf} sit inside parentheses. The map only
                // stores the template and does nothing to check or compare the two values.
                put( "GLGLI0003E", "רמת הביצועים המגמישה ({perf_level}) הוגדרה לחרוג מרמת הביצועים המורשית ({licensed_perf})." );
                put( "GLGLI0004E", "כללי SSL הוגדרו ללא רישיון מאפיין כללי של בדיקת SSL." );
                put( "GLGLI0005E", "כללי זיהוי יישומים הוגדרו ללא רישיון מאפיין כללי של זיהוי יישומים." );
                put( "GLGLI0006E", "משתמש הגדיר את המערכת לכלול פרטי מוניטין IP באירועי IPS, אך למערכת אין רישיון חוקי של מוניטין IP." );
                put( "GLGLI0007E", "משתמש הגדיר את המערכת לכלול אובייקטים של מוניטין IP במדיניות הגישה של הרשת, אך למערכת אין רישיון חוקי של מוניטין IP." );
                put( "GLGPL1001I", "    מפעיל {interface}, \u200f{user}, שינה את ההגדרות של {policy}.  " );
                put( "GLGPL1002I", "    מפעיל {interface}, \u200f{user}, העביר לתור שינוי ממתין בהגדרות של {policy}.  " );
                put( "GLGPL1003I", "    מפעיל {interface}, \u200f{user}, החזיר למצב הקודם את השינויים בתור בהגדרות של {policy}.  " );
                // Text that includes Latin words or acronyms, such as SSL, IP, syslog and FIPS,
                // keeps them inline in the Hebrew string without direction marks.
                put( "GLGPL1004E", "   זוהתה שגיאה בעת עיבוד של מדיניות התראות המערכת. המדיניות לא תיושם עד לפתרון הבעיה.  " );
                put( "GLGPY0001E", "   זוהתה שגיאה בעת עיבוד קבוצת האובייקטים של הכתובות. פריטי מדיניות לא ייושמו עד לפתרון הבעיה.  " );
                // Here {server} is the only placeholder and no direction mark precedes it, unlike
                // the operator messages that mark {user}.
                put( "GLGRL1001I", "    התקשורת עם שרת syslog המרוחק, {server}, התחדשה.  " );
                put( "GLGRL1002W", "    אירעה שגיאה בניסיון לשלוח אירוע לשרת syslog מרוחק, {server}.  השרת דחה את האירוע.  " );
                put( "GLGRS1001I", "    מפעיל {interface}, \u200f{user}, הפעיל מחדש את ההתקן.  " );
                put( "GLGRS1002E", "    ניסיון של מפעיל {interface}, \u200f{user}, להפעיל מחדש את ההתקן נכשל.  " );
                put( "GLGRS1003I", "    מפעיל {interface}, \u200f{user}, כיבה את ההתקן.  " );
                put( "GLGRS1004E", "    ניסיון של מפעיל {interface}, \u200f{user}, לכבות את ההתקן נכשל.  " );
                put( "GLGSI1001I", "    מפעיל {interface}, \u200f{user}, יצר קובץ חדש של פרטי תמיכה: {file}.  " );
                put( "GLGSI1002E", "    ניסיון של מפעיל {interface}, \u200f{user}, ליצור קובץ חדש של פרטי תמיכה נכשל.  " );
                put( "GLGSI1003I", "    מפעיל {interface}, \u200f{user}, מחק קובץ פרטי תמיכה: {file}.  " );
                put( "GLGSI1004E", "    ניסיון של מפעיל {interface}, \u200f{user}, למחוק קובץ פרטי תמיכה {file} נכשל.  " );
                // The SiteProtector messages carry no placeholders, so their text never changes
                // with context.
                put( "GLGSP1001E", "    למערכת אין אפשרות לתקשר עם מערכת הניהול SiteProtector.  " );
                put( "GLGSP1002I", "    המערכת חידשה את התקשורת עם מערכת הניהול SiteProtector.  " );
                put( "GLGSP1003I", "    המערכת קיבלה מדיניות GroupSettings ממערכת הניהול SiteProtector.  " );
                put( "GLGSP1004E", "    למערכת אין אפשרות להחיל מדיניות שהתקבלה ממערכת הניהול SiteProtector.  " );
                put( "GLGSS1001I", "    מפעיל {interface}, \u200f{user}, יצר קובץ תמונת הגדרות: {file}.  " );
                put( "GLGSS1002E", "    ניסיון של מפעיל {interface}, \u200f{user}, ליצור קובץ תמונת הגדרות נכשל.  " );
                put( "GLGSS1003I", "    מפעיל {interface}, \u200f{user}, מחק קובץ תמונת הגדרות: {file}.  " );
                put( "GLGSS1004E", "    ניסיון של מפעיל {interface}, \u200f{user}, למחוק קובץ תמונת הגדרות {file} נכשל.  " );
                put( "GLGSS1005I", "  מפעיל {interface}, \u200f{user}, החיל שינוי תצורה באמצעות קובץ תמונת הגדרות, {file}.  " );
                put( "GLGSS1006E", "    ניסיון של מפעיל {interface}, \u200f{user}, להחיל שינוי תצורה מקובץ תמונת ההגדרות {file} נכשל.  " );
                put( "GLGSS1007I", "  מפעיל {interface}, \u200f{user}, העלה קובץ תמונת הגדרות, {file}.  " );
                put( "GLGSS1008E", "    ניסיון של מפעיל {interface}, \u200f{user}, להעלות קובץ תמונת הגדרות נכשל.  " );
                put( "GLGSS1009E", "    קובץ תמונת ההגדרות, {file}, שהועלה על-ידי משתמש {interface}, \u200f{user}, נכשל באימות.  " );
                // From this key on, several values have no padding or only a single edge space.
                // Whitespace differs between entries and is kept exactly as written.
                put( "GLGSY0000W", "השירות {service} הופסק והופעל מחדש באופן לא צפוי." );
                put( "GLGSY0001E", " רכיב התצורה לא הצליח להחיל שינוי תצורה. יש צורך באתחול מחדש. " );
                put( "GLGSY0002E", " רכיב התצורה לא הצליח להחיל את תצורת ההתקן במהלך אתחול ההתקן. יש צורך באתחול מחדש. " );
                put( "GLGSY0003E", " רכיב התצורה לא הצליח לאמת את המדיניות במהלך אתחול ההתקן. יש צורך באתחול מחדש. " );
                put( "GLGSY0004E", " אירע כשל לא צפוי ברכיב התצורה. " );
                put( "GLGSY0005E", " הגירת המדיניות שנוסתה לא הצליחה.");
                put( "GLGSY0006E", " הניסיון לאתר ולהעתיק קבצים שצוינו למחיצה חדשה במהלך הגירת המדיניות נכשל.");
                put( "GLGSY0007E", " המדריך, {directory}, אינו חוקי. היצירה של קובץ פרטי התמיכה נכשלה.");
                put( "GLGSY0008W", " המידע הדרוש לקובץ פרטי התמיכה לא נמצא.");
                put( "GLGSY0009W", " הניסיון להוסיף הערה לקובץ פרטי התמיכה נכשל");
                put( "GLGSY0010E", " הניסיון להחיל שינוי תצורה באמצעות תמונת הגדרות נכשל. המדיניות הקודמת שוחזרה.");
                put( "GLGSY0011E", " שחזור המדיניות הקודמת לאחר הניסיון הכושל להחיל תצורה מקובץ תמונת הגדרות הוביל לכשל אחד לפחות.");
                put( "GLGSY0012E", " המדיניות לא אומתה על-ידי רכיב התצורה. התצורה הוחזרה למצב הקודם וממשק הניהול המקומי הופעל מחדש. ");
                put( "GLGSY0013E", " התצורה לא אופסה לברירות המחדל של היצרן. ");
                put( "GLGSY0014I", " התצורה אופסה לברירות המחדל של היצרן. ");
                put( "GLGSY0015I", " תצורת האתחול הושלמה. ");
                put( "GLGSY0016E", " ההתקן הופעל מחדש באופן אוטומטי כדי לשחזר מניסיון תצורה של אתחול שנכשל. ");
                put( "GLGSY0017E", " הפעילו מחדש את ההתקן באופן ידני כדי לשחזר מניסיון תצורה של אתחול שנכשל. ");
                put( "GLGSY0018E", " אירעה שגיאה בלתי הפיכה בנסיון להגדיר ממשקי רשת.");
                put( "GLGSY0019W","הרכיב {component} נפסק באופן לא צפוי.");
                put( "GLGSY0020I","המשתמש {user} התחבר להתקן.");
                put( "GLGSY0021W", "האימות נכשל עבור המשתמש {user}.");
                put( "GLGSY0022E","זוהתה שגיאת FIPS. אימות Checksum נכשל עבור הקובץ {file}.");
                put( "GLGSY0023E","זוהתה שגיאת FIPS. הקובץ {file} נמחק.");
                put( "GLGSY0024E","זוהתה שגיאת FIPS. הרכיב {component} לא נכנס למצב FIPS.");
                put( "GLGSY0025I","הרכיב {component} נכנס בהצלחה למצב FIPS.");
                put( "GLGSY0026I","SSHD של רכיב נכנס בהצלחה למצב FIPS.");
                // The right-to-left mark precedes {algorithm}, so an inserted Latin algorithm name
                // stays ahead of the Hebrew clause that follows it.
                put( "GLGSY0027W","תצורה לא חוקית של התראת SNMP: \u200f{algorithm} אינו מורשה במצב FIPS. ");
                put( "GLGSY0028E","זוהתה שגיאת FIPS. \u200fSSHD של רכיב לא הצליח להיכנס למצב FIPS.");
                put( "GLGSY0029I","ההתקן נכנס למצב FIPS.");
                // {expire_date} is stored as a bare placeholder. Any date formatting is up to the
                // code that fills it in, since the template adds no format of its own.
                put( "GLGSY0030I","אישור ברירת המחדל של רשות האישורים חודש באופן אוטומטי. תאריך התוקף החדש הוא {expire_date}.");
                put( "GLGSY0031W"," תוקף רשות האישורים עם שם הנושא, {subject_name}, יפוג תוך פחות מ-{days} ימים.");
                put( "GLGSY0032E"," הניסיון להוסיף את הנתיב, {route_detail}, נכשל.");
                put( "GLGSY0033W"," תוקף האישור עם שם הנושא, {subject_name}, יפוג תוך פחות מ-{days} ימים.");
                // Update-install messages combine {module} and {version}, and later ones add
                // {time}. A reader must provide every named value to avoid leaving braces in the
                // output.
                put( "GLGUP1001I", "    מפעיל {interface}, \u200f{user}, התחיל את ההתקנה של העדכון {module}, גרסת עדכון {version}.  " );
                put( "GLGUP1002E", "    ניסיון של מפעיל {interface}, \u200f{user}, להתקין את {module}, גרסת עדכון {version}, נכשל.  " );
                put( "GLGUP1003I", "    מפעיל {interface}, \u200f{user}, קבע את ההתקנה של העדכון {module}, גרסת עדכון {version}, לתאריך {time}.  " );
                put( "GLGUP1004I", "    מפעיל {interface}, \u200f{user}, סילק התקנה שנקבעה של העדכון {module}, גרסת עדכון {version}.  " );
                put( "GLGUP1005I", "     מפעיל {interface}, \u200f{user}, התחיל את ההתקנה של העדכון {module}, גרסת עדכון {version} מהתקן USB.  " );
                put( "GLGUP1006I", " מפעיל {interface}, \u200f{user}, התחיל את הסרת ההתקנה של העדכון {module}, גרסת עדכון {version}.  " );
                // Update messages in this group refer to an update by {id} rather than by module
                // and version.
                put( "GLGUP1007I", " העדכון {id} הותקן." );
                put( "GLGUP1008I", " התקנת העדכון {id} הוסרה." );
                put( "GLGUP1009E", " ניסיון להחיל את העדכון, {id}, נכשל." );
                put( "GLGUP1010E", " ניסיון להסיר את התקנת העדכון, {id}, נכשל." );
                put( "GLGUP1011E", " ניסיון להוריד את קטלוג העדכונים המשני נכשל." );
                // Longer explanatory text is held in one value, including sentence breaks. The
                // bundle returns the whole string and applies no splitting or wrapping.
                put( "GLGUP1012E", " ניסיון להוריד את קטלוג העדכונים הראשי נכשל. גורמים נפוצים לכשל זה הם היעדר רישיון מותקן ושגיאות DNS." );
                put( "GLGUP1013E", " החתימה הדיגיטלית של העדכון שהורד, {file}, לא ניתנת לאימות." );
                put( "GLGUP1014E", " ניסיון להוריד את העדכון, {file}, נכשל." );
                // The last entry uses two placeholders, {id} and {requiredId}. Their names are
                // case-sensitive, so a reader must match requiredId exactly.
                put( "GLGUP1015E", " ניסיון להתקין את העדכון, {id}, נכשל משום שהתלות הנדרשת, {requiredId}, לא מתקיימת." );
            }
        };
}
