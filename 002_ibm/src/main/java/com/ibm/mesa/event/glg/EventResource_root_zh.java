/*
 * Supplies a fixed table of event message templates, keyed by event identifiers, to the
 * MapResourceBundle base class through getContents. The table is one static TreeMap, filled once
 * during class initialization by the instance initializer of an anonymous TreeMap subclass, and
 * getContents hands out that same object on every call. Each value is a template whose {name}
 * placeholders are filled by code outside this class. Nothing here formats, validates or looks up
 * messages. Many keys come in pairs with identical text, a low-numbered key and a matching 9xxx
 * key, while others stand alone.
 */
package com.ibm.mesa.event.glg;

import com.ibm.mesa.core.i18n.MapResourceBundle;

import java.util.Map;
import java.util.TreeMap;

/**
 * Adds no state or behaviour of its own beyond the contents map and the getter that exposes it;
 * any lookup, fallback or formatting comes from MapResourceBundle.
 */
public class EventResource_root_zh extends MapResourceBundle {

  /**
   * The double-brace form creates an anonymous TreeMap subclass whose initializer runs every put
   * below when the class is initialized. The context is static, so the subclass captures no
   * enclosing instance. Being static final, the map is built once and is visible to every thread
   * after class initialization. Only the reference is final, so the map itself stays mutable.
   * TreeMap sorts keys in natural String order, so the order of the puts does not affect
   * iteration. A repeated key would silently replace the earlier value, because put overwrites.
   */
  static final Map<String,String> contents = new TreeMap<String,String> () {{
    // Values are written as backslash-u escapes, which Java turns into characters before
    // compiling, so the source stays ASCII. The named placeholders {user}, {host}, {protocol} and
    // {interface} must match the caller's names exactly, including case, and their position in the
    // text does not depend on argument order. They are not java.text.MessageFormat's numeric {0}
    // form, and MessageFormat rejects non-numeric argument names like these.
    put("GLGAU0001I", "\u7528\u6237 {user} \u5df2\u901a\u8fc7 {host}\uff08{protocol} \u8fde\u63a5\uff09\u767b\u5f55\u5230\u8bbe\u5907 {interface}\u3002");   /* GLGAU0001I */
    put("GLGAU0002I", "\u7528\u6237 {user} \u5df2\u901a\u8fc7 {host}\uff08{protocol} \u8fde\u63a5\uff09\u4ece\u8bbe\u5907 {interface} \u6ce8\u9500\u3002");    /* GLGAU0002I */
    put("GLGAU0003W", "\u7528\u6237 {user} \u672a\u80fd\u901a\u8fc7 {host}\uff08{protocol} \u8fde\u63a5\uff09\u767b\u5f55\u5230\u8bbe\u5907 {interface}\u3002");    /* GLGAU0003W */
    // CLI is fixed text inside the template, not a placeholder, so it appears as written no matter
    // what the caller supplies. The same holds for other bare ASCII words in later entries, such
    // as NTP, USB, NIM, PCI, LMI, FIPS and sshd.
    put("GLGAU0004I", "\u7528\u6237 {user} \u5df2\u767b\u5f55\u5230\u8bbe\u5907 CLI\u3002");    /* GLGAU0004I */
    put("GLGAU0005I", "\u7528\u6237 {user} \u5df2\u4ece\u8bbe\u5907 CLI \u6ce8\u9500\u3002");      /* GLGAU0005I */
    put("GLGAU0006W", "\u7528\u6237 {user} \u672a\u80fd\u767b\u5f55\u5230\u8bbe\u5907 CLI\u3002");   /* GLGAU0006W */
    // Only this entry and its 9007W twin take {tally}. Whatever value the caller supplies is
    // inserted as given, because nothing here counts or checks it.
    put("GLGAU0007W", "\u7531\u4e8e\u8d85\u8fc7\u4e86\u767b\u5f55\u5c1d\u8bd5\u7684\u6700\u5927\u6b21\u6570\uff0c\u7528\u6237 {user} \u5df2\u9501\u5b9a\u3002 \u5931\u8d25\u7684\u5c1d\u8bd5\u6b21\u6570\u4e3a {tally}\u3002");    /* GLGAU0007W */
    // GLGAU0008I and GLGAU0008W share their digits and differ only in the last letter, so a lookup
    // must include that letter. In TreeMap order, 'I' (0x49) sorts before 'W' (0x57), so
    // GLGAU0008I comes first.
    put("GLGAU0008I", "\u7528\u6237 {user} \u6709\u591a\u4e2a\u5df2\u767b\u5f55\u5230\u8bbe\u5907\u7684\u6d3b\u52a8\u4f1a\u8bdd\u3002");      /* GLGAU0008I */
    // Takes {days}. The number the caller passes is inserted verbatim, with no range check here,
    // so zero or a negative value would appear as given.
    put("GLGAU0008W", "\u7528\u6237 {user} \u7684\u5bc6\u7801\u5c06\u5728 {days} \u5929\u540e\u5230\u671f\u3002");     /* GLGAU0008W */
    put("GLGAU0009W", "\u7528\u6237 {user} \u7684\u5bc6\u7801\u5df2\u5230\u671f\u3002");        /* GLGAU0009W */
    // GLGAU9001I through GLGAU9009W repeat the text of GLGAU0001I through GLGAU0009W character for
    // character. Editing one entry of a pair leaves its twin unchanged, so the two would then
    // render differently.
    put("GLGAU9001I", "\u7528\u6237 {user} \u5df2\u901a\u8fc7 {host}\uff08{protocol} \u8fde\u63a5\uff09\u767b\u5f55\u5230\u8bbe\u5907 {interface}\u3002");   /* GLGAU9001I */
    put("GLGAU9002I", "\u7528\u6237 {user} \u5df2\u901a\u8fc7 {host}\uff08{protocol} \u8fde\u63a5\uff09\u4ece\u8bbe\u5907 {interface} \u6ce8\u9500\u3002");    /* GLGAU9002I */
    put("GLGAU9003W", "\u7528\u6237 {user} \u672a\u80fd\u901a\u8fc7 {host}\uff08{protocol} \u8fde\u63a5\uff09\u767b\u5f55\u5230\u8bbe\u5907 {interface}\u3002"); /* GLGAU9003W */
    put("GLGAU9004I", "\u7528\u6237 {user} \u5df2\u767b\u5f55\u5230\u8bbe\u5907 CLI\u3002");    /* GLGAU9004I */
    put("GLGAU9005I", "\u7528\u6237 {user} \u5df2\u4ece\u8bbe\u5907 CLI \u6ce8\u9500\u3002");   /* GLGAU9005I */
    put("GLGAU9006W", "\u7528\u6237 {user} \u672a\u80fd\u767b\u5f55\u5230\u8bbe\u5907 CLI\u3002");   /* GLGAU9006W */
    put("GLGAU9007W", "\u7531\u4e8e\u8d85\u8fc7\u4e86\u767b\u5f55\u5c1d\u8bd5\u7684\u6700\u5927\u6b21\u6570\uff0c\u7528\u6237 {user} \u5df2\u9501\u5b9a\u3002 \u5931\u8d25\u7684\u5c1d\u8bd5\u6b21\u6570\u4e3a {tally}\u3002"); /* GLGAU9007W */
    put("GLGAU9008I", "\u7528\u6237 {user} \u6709\u591a\u4e2a\u5df2\u767b\u5f55\u5230\u8bbe\u5907\u7684\u6d3b\u52a8\u4f1a\u8bdd\u3002");   /* GLGAU9008I */
    put("GLGAU9008W", "\u7528\u6237 {user} \u7684\u5bc6\u7801\u5c06\u5728 {days} \u5929\u540e\u5230\u671f\u3002");   /* GLGAU9008W */
    put("GLGAU9009W", "\u7528\u6237 {user} \u7684\u5bc6\u7801\u5df2\u5230\u671f\u3002");     /* GLGAU9009W */
    // GLGAU9010W through GLGAU9014I have no low-numbered counterpart in this table. Unlike the
    // pairs above, they exist only in the 9xxx range.
    put("GLGAU9010W", "\u7528\u6237 {user} \u5df2\u91cd\u65b0\u8bbe\u7f6e\u7ba1\u7406\u5458\u5e10\u6237\u3002");       /* GLGAU9010W */
    // Uses {host}, {interface} and {user}, the same names as the login entries above, so a caller
    // that already fills those three can reuse its argument map here.
    put("GLGAU9011W", "\u4ece {host} \u767b\u5f55\u8bbe\u5907 {interface} \u7684\u7528\u6237 {user} \u5df2\u8feb\u4f7f\u5148\u524d\u4f7f\u7528\u540c\u4e00\u5e10\u6237\u7684\u7528\u6237\u6ce8\u9500\u3002"); /* GLGAU9011W */
    put("GLGAU9012I", "\u5c1d\u8bd5\u4ece {host} \u767b\u5f55\u8bbe\u5907 {interface} \u7684\u7528\u6237 {user} \u5df2\u89e6\u53d1\u5355\u4e2a\u4f1a\u8bdd\u9650\u5236\u3002"); /* GLGAU9012I */
    // GLGAU9013W and GLGAU9014I name no {host} or {interface}; {user} is their only placeholder.
    put("GLGAU9013W", "\u767b\u5f55\u5230\u5e94\u7528 CLI \u7684\u7528\u6237 {user} \u5df2\u5f3a\u5236\u4f7f\u7528\u540c\u4e00\u5e10\u6237\u7684\u5148\u524d\u7528\u6237\u6ce8\u9500\u3002"); /* GLGAU9013W */
    put("GLGAU9014I", "\u5c1d\u8bd5\u767b\u5f55\u5e94\u7528 CLI \u7684\u7528\u6237 {user} \u5df2\u89e6\u53d1\u5355\u4e2a\u4f1a\u8bdd\u9650\u5236\u3002"); /* GLGAU9014I */
    // This group's values begin with four spaces and end with two. The map stores them verbatim,
    // so any alignment or trimming is left to whatever renders the text.
    put("GLGBK1001I", "    {interface} \u64cd\u4f5c\u5458 {user} \u5728\u5206\u533a {partition} \u4e0a\u6267\u884c\u4e86\u5907\u4efd\u64cd\u4f5c\u3002  ");     /* GLGBK1001I */
    // Failure entries GLGBK1002E and GLGBK1004E have no 9xxx twin; the 9xxx series for this group
    // repeats only 1001I and 1003I.
    put("GLGBK1002E", "    {interface} \u64cd\u4f5c\u5458 {user} \u5c1d\u8bd5\u5907\u4efd\u5206\u533a {partition} \u5931\u8d25\u3002  ");   /* GLGBK1002E */
    put("GLGBK1003I", "    {interface} \u64cd\u4f5c\u5458 {user} \u5df2\u5c06\u6d3b\u52a8\u5206\u533a\u4ea4\u6362\u5230\u5206\u533a {partition}\u3002  ");    /* GLGBK1003I */
    put("GLGBK1004E", "    {interface} \u64cd\u4f5c\u5458 {user} \u5c06\u6d3b\u52a8\u5206\u533a\u4ea4\u6362\u5230\u5206\u533a {partition} \u7684\u5c1d\u8bd5\u5931\u8d25\u3002  ");  /* GLGBK1004E */
    put("GLGBK9001I", "    {interface} \u64cd\u4f5c\u5458 {user} \u5728\u5206\u533a {partition} \u4e0a\u6267\u884c\u4e86\u5907\u4efd\u64cd\u4f5c\u3002  ");     /* GLGBK9001I */
    put("GLGBK9003I", "    {interface} \u64cd\u4f5c\u5458 {user} \u5df2\u5c06\u6d3b\u52a8\u5206\u533a\u4ea4\u6362\u5230\u5206\u533a {partition}\u3002  ");    /* GLGBK9003I */
    // The three time and date entries each use their own pair of names: {old_time}/{new_time},
    // {old_hour}/{new_hour} and {old_date}/{new_date}. A caller must supply the pair that the
    // chosen key uses, because a value passed under another name matches no placeholder in that
    // template.
    put("GLGDT1001I", "    {user} \u5df2\u5c06 {origin} \u4e2d\u7684\u65f6\u95f4\u4ece {old_time} \u66f4\u6539\u4e3a {new_time}\u3002  ");  /* GLGDT1001I */
    put("GLGDT1002I", "    {user} \u5df2\u5c06 {origin} \u4e2d\u7684\u65f6\u95f4\u4ece {old_hour} \u66f4\u6539\u4e3a {new_hour}\u3002  "); /* GLGDT1002I */
    put("GLGDT1003I", "    {user} \u5df2\u5c06 {origin} \u4e2d\u7684\u65e5\u671f\u4ece {old_date} \u66f4\u6539\u4e3a {new_date}\u3002  "); /* GLGDT1003I */
    // Takes {skew} and {sanity_limit}, each already wrapped in ASCII parentheses in the template,
    // so the caller passes bare values. For example, skew 3600 becomes "(3600)".
    put("GLGDT1004W", "    NTP \u65e0\u6cd5\u8bbe\u7f6e\u7cfb\u7edf\u65f6\u949f\u3002 \u65f6\u95f4\u6821\u6b63\u503c ({skew}) \u8d85\u51fa\u5065\u5168\u6027\u9650\u5236 ({sanity_limit})\u3002  ");   /* GLGDT1004W */
    put("GLGDT1005E", "    \u7528\u6237 {user} \u5c1d\u8bd5\u4ece {origin} \u8bbe\u7f6e\u7cfb\u7edf\u65f6\u95f4\u5931\u8d25\u3002  ");     /* GLGDT1005E */
    put("GLGDT9001I", "    {user} \u5df2\u5c06 {origin} \u4e2d\u7684\u65f6\u95f4\u4ece {old_time} \u66f4\u6539\u4e3a {new_time}\u3002  ");  /* GLGDT9001I */
    put("GLGDT9002I", "    {user} \u5df2\u5c06 {origin} \u4e2d\u7684\u65f6\u95f4\u4ece {old_hour} \u66f4\u6539\u4e3a {new_hour}\u3002  "); /* GLGDT9002I */
    put("GLGDT9003I", "    {user} \u5df2\u5c06 {origin} \u4e2d\u7684\u65e5\u671f\u4ece {old_date} \u66f4\u6539\u4e3a {new_date}\u3002  "); /* GLGDT9003I */
    // GLGDT9006I stands alone and takes only {user}; no GLGDT1006 key exists.
    put("GLGDT9006I", "    {user} \u66f4\u6539\u4e86 NTP \u670d\u52a1\u5668\u914d\u7f6e\u3002  ");    /* GLGDT9006I */
    // Takes {response}, {thread} and {event}, three independent names that the caller must all
    // supply for a complete message.
    put("GLGER1001W", "    {response} \u54cd\u5e94\u5bf9\u4e8e\u4e8b\u4ef6\u7ebf\u7a0b {thread} \u4e2d\u7684\u4e8b\u4ef6 {event} \u5931\u8d25\u3002  ");   /* GLGER1001W */
    // Has no placeholders, so the rendered text is always the same whatever arguments are
    // supplied.
    put("GLGEV1001I", "    \u7cfb\u7edf\u5728\u9047\u5230\u5185\u90e8\u9519\u8bef\u540e\u5df2\u6062\u590d\u4e8b\u4ef6\u5904\u7406\u3002 \u4e8b\u4ef6\u53ef\u80fd\u5df2\u4e22\u5931\u3002  ");       /* GLGEV1001I */
    // The fix-pack group uses {interface}, {user} and {file}. Some entries use only {file}, so the
    // argument set needed depends on the key chosen.
    put("GLGFP1001I", "    {interface} \u64cd\u4f5c\u5458 {user} \u5b89\u88c5\u4e86\u4fee\u8ba2\u5305\u6587\u4ef6 {file}\u3002  ");      /* GLGFP1001I */
    put("GLGFP1002E", "    {interface} \u64cd\u4f5c\u5458 {user} \u5b89\u88c5\u4fee\u8ba2\u5305\u6587\u4ef6 {file} \u7684\u5c1d\u8bd5\u5931\u8d25\u3002  ");     /* GLGFP1002E */
    // GLGFP1003E, 1004E, 1005E, 1008I and 1009E take {file} alone and have no 9xxx twin.
    put("GLGFP1003E", "    \u627e\u4e0d\u5230\u4fee\u8ba2\u5305\u6587\u4ef6 {file}\u3002  "); /* GLGFP1003E */
    put("GLGFP1004E", "    \u4fee\u8ba2\u5305\u6587\u4ef6 {file} \u7684\u6570\u5b57\u7b7e\u540d\u65e0\u6548\u3002  ");  /* GLGFP1004E */
    put("GLGFP1005E", "    \u4fee\u8ba2\u5305\u6587\u4ef6 {file} \u4e0d\u662f\u6709\u6548\u7684\u4fee\u8ba2\u5305\u6587\u4ef6\u3002  ");  /* GLGFP1005E */
    put("GLGFP1006I", "    {interface} \u64cd\u4f5c\u5458 {user} \u5378\u8f7d\u4e86\u4fee\u8ba2\u5305\u6587\u4ef6 {file}\u3002  ");      /* GLGFP1006I */
    put("GLGFP1007E", "    {interface} \u64cd\u4f5c\u5458 {user} \u5c1d\u8bd5\u5378\u8f7d\u4fee\u8ba2\u5305\u6587\u4ef6 {file} \u5931\u8d25\u3002  ");     /* GLGFP1007E */
    put("GLGFP1008I", "    \u7cfb\u7edf\u4e0d\u5141\u8bb8\u5378\u8f7d\u4fee\u8ba2\u5305\u6587\u4ef6 {file}\u3002  "); /* GLGFP1008I */
    put("GLGFP1009E", "    \u5f53\u524d\u5b89\u88c5\u7684\u56fa\u4ef6\u4e0d\u652f\u6301\u4fee\u8ba2\u5305\u6587\u4ef6 {file}\u3002  ");  /* GLGFP1009E */
    // Only GLGFP1001I and GLGFP1006I are repeated in the 9xxx range, as GLGFP9001I and GLGFP9006I.
    put("GLGFP9001I", "    {interface} \u64cd\u4f5c\u5458 {user} \u5b89\u88c5\u4e86\u4fee\u8ba2\u5305\u6587\u4ef6 {file}\u3002  ");      /* GLGFP9001I */
    put("GLGFP9006I", "    {interface} \u64cd\u4f5c\u5458 {user} \u5378\u8f7d\u4e86\u4fee\u8ba2\u5305\u6587\u4ef6 {file}\u3002  ");      /* GLGFP9006I */
    // {manufacturer} and {product} sit next to each other with one space between them, so an empty
    // manufacturer leaves a leading gap before the product. {speed} is inserted as supplied, with
    // no unit conversion here.
    put("GLGHW0001I", "\u5df2\u5c06 USB \u8bbe\u5907 {manufacturer} {product} \u4f5c\u4e3a\u8bbe\u5907\u53f7 {devnum} \u8fdb\u884c\u6dfb\u52a0\u3002 USB \u8bbe\u5907\u4f20\u8f93\u901f\u7387\u4e3a {speed} \u5146\u4f4d/\u79d2\u3002");    /* GLGHW0001I */
    put("GLGHW0002I", "USB \u8bbe\u5907\u53f7 {devnum} \u5df2\u65ad\u5f00\u8fde\u63a5\u3002");    /* GLGHW0002I */
    // {serial} and {bank} identify the module and its slot and are inserted verbatim. GLGHW0004I
    // uses the same two names in the opposite order in its text.
    put("GLGHW0003I", "\u5df2\u5c06\u5e8f\u5217\u53f7\u4e3a {serial} \u7684 NIM \u6dfb\u52a0\u5230\u94f6\u884c {bank}\u3002");      /* GLGHW0003I */
    put("GLGHW0004I", "\u5df2\u4ece\u94f6\u884c {bank} \u4e2d\u9664\u53bb\u5e8f\u5217\u53f7\u4e3a {serial} \u7684 NIM\u3002");     /* GLGHW0004I */
    // {pci_id} and {busnum} use an underscore and a run-together form respectively, and callers
    // must spell both exactly that way.
    put("GLGHW0005I", "\u5df2\u5c06 PCI \u8bbe\u5907\u53f7 {pci_id} \u6dfb\u52a0\u5230 PCI \u603b\u7ebf {busnum}\u3002");      /* GLGHW0005I */
    put("GLGHW0006I", "\u5df2\u4ece PCI \u603b\u7ebf {busnum} \u4e2d\u9664\u53bb PCI \u8bbe\u5907\u53f7 {pci_id}\u3002");     /* GLGHW0006I */
    // GLGHW0101E and GLGHW0104W both take only {module}, so one argument completes either message.
    put("GLGHW0101E", "\u786c\u4ef6\u7ec4\u4ef6{module}\u672a\u80fd\u6b63\u5e38\u8fd0\u884c\u3002");  /* GLGHW0101E */
    put("GLGHW0102E", "\u94f6\u884c {bank} \u4e2d\u5e8f\u5217\u53f7\u4e3a {serial} \u7684 NIM \u672a\u80fd\u6b63\u5e38\u8fd0\u884c\u3002");    /* GLGHW0102E */
    put("GLGHW0103W", "LCD \u672a\u80fd\u6b63\u5e38\u8fd0\u884c\u3002");     /* GLGHW0103W */
    put("GLGHW0104W", "\u786c\u4ef6\u7ec4\u4ef6 {module} \u672a\u80fd\u6b63\u5e38\u8fd0\u884c\uff0c\u56e0\u4e3a\u7f3a\u7535\u3002");  /* GLGHW0104W */
    put("GLGHW0105I", "\u786c\u4ef6\u7ec4\u4ef6 {module} \u5df2\u6062\u590d\u4f9b\u7535\u3002");      /* GLGHW0105I */
    put("GLGHW0106I", "\u5df2\u9664\u53bb\u786c\u4ef6\u7ec4\u4ef6 {module}\u3002"); /* GLGHW0106I */
    put("GLGHW0107I", "\u5df2\u63d2\u5165\u786c\u4ef6\u7ec4\u4ef6 {module}\u3002"); /* GLGHW0107I */
    // GLGHW0108E and GLGHW0109W hold identical text and differ only in the key's last letter, so
    // the rendered message alone cannot tell them apart. Both take {failure} and {module}.
    put("GLGHW0108E", "    \u7531\u4e8e {failure}\uff0c\u786c\u4ef6\u7ec4\u4ef6 {module} \u672a\u80fd\u6b63\u5e38\u8fd0\u884c\u3002");      /* GLGHW0108E */
    put("GLGHW0109W", "    \u7531\u4e8e {failure}\uff0c\u786c\u4ef6\u7ec4\u4ef6 {module} \u672a\u80fd\u6b63\u5e38\u8fd0\u884c\u3002");      /* GLGHW0109W */
    // GLGHW9001I through GLGHW9006I duplicate GLGHW0001I through GLGHW0006I exactly, while the
    // 01xx entries have no 9xxx twins.
    put("GLGHW9001I", "\u5df2\u5c06 USB \u8bbe\u5907 {manufacturer} {product} \u4f5c\u4e3a\u8bbe\u5907\u53f7 {devnum} \u8fdb\u884c\u6dfb\u52a0\u3002 USB \u8bbe\u5907\u4f20\u8f93\u901f\u7387\u4e3a {speed} \u5146\u4f4d/\u79d2\u3002");    /* GLGHW9001I */
    put("GLGHW9002I", "USB \u8bbe\u5907\u53f7 {devnum} \u5df2\u65ad\u5f00\u8fde\u63a5\u3002");    /* GLGHW9002I */
    put("GLGHW9003I", "\u5df2\u5c06\u5e8f\u5217\u53f7\u4e3a {serial} \u7684 NIM \u6dfb\u52a0\u5230\u94f6\u884c {bank}\u3002");      /* GLGHW9003I */
    put("GLGHW9004I", "\u5df2\u4ece\u94f6\u884c {bank} \u4e2d\u9664\u53bb\u5e8f\u5217\u53f7\u4e3a {serial} \u7684 NIM\u3002");     /* GLGHW9004I */
    put("GLGHW9005I", "\u5df2\u5c06 PCI \u8bbe\u5907\u53f7 {pci_id} \u6dfb\u52a0\u5230 PCI \u603b\u7ebf {busnum}\u3002");      /* GLGHW9005I */
    put("GLGHW9006I", "\u5df2\u4ece PCI \u603b\u7ebf {busnum} \u4e2d\u9664\u53bb PCI \u8bbe\u5907\u53f7 {pci_id}\u3002");     /* GLGHW9006I */
    // GLGLI0000I and GLGLI0001W begin with one space but GLGLI0002E does not. The map keeps each
    // value exactly as written.
    put("GLGLI0000I", " \u7ba1\u7406\u5458 {user} \u5b89\u88c5\u4e86 {type} \u8bb8\u53ef\u8bc1\u3002"); /* GLGLI0000I */
    put("GLGLI0001W", " {type} \u8bb8\u53ef\u8bc1\u5c06\u5728 {days} \u5929\u5185\u5230\u671f\u3002");    /* GLGLI0001W */
    put("GLGLI0002E", "{type} \u8bb8\u53ef\u8bc1\u5df2\u5230\u671f\u3002"); /* GLGLI0002E */
    // Takes {perf_level} and {licensed_perf}, each inside ASCII parentheses, so the caller passes
    // bare values. For example, 500 and 200 render as "(500)" and "(200)".
    put("GLGLI0003E", "\u5f39\u6027\u6027\u80fd\u7ea7\u522b ({perf_level}) \u5df2\u8bbe\u7f6e\u4e3a\u8d85\u8fc7\u8bb8\u53ef\u7684\u6027\u80fd\u7ea7\u522b ({licensed_perf})\u3002");   /* GLGLI0003E */
    // GLGLI0004E through GLGLI0008E contain no placeholders, so their output is fixed text.
    put("GLGLI0004E", "\u5df2\u914d\u7f6e SSL \u89c4\u5219\uff0c\u4f46\u6ca1\u6709\u6709\u6548\u7684\u201cSSL \u68c0\u67e5\u201d\u529f\u80fd\u8bb8\u53ef\u8bc1\u3002");  /* GLGLI0004E */
    put("GLGLI0005E", "\u5df2\u914d\u7f6e\u201c\u5e94\u7528\u7a0b\u5e8f\u6807\u8bc6\u201d\u89c4\u5219\uff0c\u4f46\u6ca1\u6709\u6709\u6548\u7684\u201c\u5e94\u7528\u7a0b\u5e8f\u6807\u8bc6\u201d\u529f\u80fd\u8bb8\u53ef\u8bc1\u3002");   /* GLGLI0005E */
    put("GLGLI0006E", "\u7528\u6237\u5df2\u5c06\u8bbe\u5907\u914d\u7f6e\u4e3a\u5728\u5a01\u80c1\u9632\u62a4\u4e8b\u4ef6\u4e2d\u5305\u542b IP \u58f0\u8a89\u4fe1\u606f\uff0c\u4f46\u6ca1\u6709\u6709\u6548\u7684 IP \u58f0\u8a89\u8bb8\u53ef\u8bc1\u3002"); /* GLGLI0006E */
    put("GLGLI0007E", "\u7528\u6237\u5df2\u5c06\u8bbe\u5907\u914d\u7f6e\u4e3a\u5728\u7f51\u7edc\u8bbf\u95ee\u7b56\u7565\u4e2d\u5305\u542b IP \u58f0\u8a89\u5bf9\u8c61\uff0c\u4f46\u6ca1\u6709\u6709\u6548\u7684 IP \u58f0\u8a89\u8bb8\u53ef\u8bc1\u3002"); /* GLGLI0007E */
    put("GLGLI0008E", "\u7528\u6237\u5c06\u8bbe\u5907\u914d\u7f6e\u4e3a\u4f7f\u7528\u65e0\u9700\u6709\u6548\u5165\u4fb5\u9632\u5fa1\u8bb8\u53ef\u8bc1\u7684\u5185\u8054\u4fdd\u62a4\u6a21\u5f0f\u3002");   /* GLGLI0008E */
    // GLGLI9000I matches GLGLI0000I exactly, including the leading space.
    put("GLGLI9000I", " \u7ba1\u7406\u5458 {user} \u5b89\u88c5\u4e86 {type} \u8bb8\u53ef\u8bc1\u3002"); /* GLGLI9000I */
    // {policy} closes each settings entry, and GLGPL9001I to 9003I repeat GLGPL1001I to 1003I
    // verbatim.
    put("GLGPL1001I", "    {interface} \u64cd\u4f5c\u5458 {user} \u4fee\u6539\u4e86\u4ee5\u4e0b\u8bbe\u7f6e\uff1a{policy}\u3002  ");     /* GLGPL1001I */
    put("GLGPL1002I", "    {interface} \u64cd\u4f5c\u5458 {user} \u5df2\u5c06\u9488\u5bf9\u4ee5\u4e0b\u8bbe\u7f6e\u7684\u6682\u6302\u66f4\u6539\u52a0\u5165\u961f\u5217\uff1a{policy}\u3002  ");    /* GLGPL1002I */
    put("GLGPL1003I", "    {interface} \u64cd\u4f5c\u5458 {user} \u56de\u6eda\u4e86\u5df2\u52a0\u5165\u961f\u5217\u7684\u9488\u5bf9\u4ee5\u4e0b\u8bbe\u7f6e\u7684\u66f4\u6539\uff1a{policy}\u3002  ");   /* GLGPL1003I */
    put("GLGPL9001I", "    {interface} \u64cd\u4f5c\u5458 {user} \u4fee\u6539\u4e86\u4ee5\u4e0b\u8bbe\u7f6e\uff1a{policy}\u3002  ");     /* GLGPL9001I */
    put("GLGPL9002I", "    {interface} \u64cd\u4f5c\u5458 {user} \u5df2\u5c06\u9488\u5bf9\u4ee5\u4e0b\u8bbe\u7f6e\u7684\u6682\u6302\u66f4\u6539\u52a0\u5165\u961f\u5217\uff1a{policy}\u3002  ");    /* GLGPL9002I */
    put("GLGPL9003I", "    {interface} \u64cd\u4f5c\u5458 {user} \u56de\u6eda\u4e86\u5df2\u52a0\u5165\u961f\u5217\u7684\u9488\u5bf9\u4ee5\u4e0b\u8bbe\u7f6e\u7684\u66f4\u6539\uff1a{policy}\u3002  ");   /* GLGPL9003I */
    // GLGPL9004W has no low-numbered twin and takes {detail}. OpenSignature here is fixed text,
    // not a placeholder.
    put("GLGPL9004W", "    \u67d0\u4e9b OpenSignature \u89c4\u5219\u672a\u901a\u8fc7\u89c4\u5219\u9a8c\u8bc1\u68c0\u67e5\u3002 \u8bf7\u9a8c\u8bc1\u89c4\u5219\u4e2d\u7684\u8bed\u6cd5\u3002 \u8be6\u7ec6\u4fe1\u606f\uff1a{detail}\u3002  ");/* GLGPL9004W */
    // The restart and shutdown entries use only {interface} and {user}. Failure keys GLGRS1002E
    // and 1004E have no 9xxx copy.
    put("GLGRS1001I", "    {interface} \u64cd\u4f5c\u5458 {user} \u91cd\u65b0\u542f\u52a8\u4e86\u8bbe\u5907\u3002  ");  /* GLGRS1001I */
    put("GLGRS1002E", "    {interface} \u64cd\u4f5c\u5458 {user} \u91cd\u65b0\u542f\u52a8\u8bbe\u5907\u7684\u5c1d\u8bd5\u5931\u8d25\u3002  ");     /* GLGRS1002E */
    put("GLGRS1003I", "    {interface} \u64cd\u4f5c\u5458 {user} \u5173\u95ed\u4e86\u8bbe\u5907\u3002  ");  /* GLGRS1003I */
    put("GLGRS1004E", "    {interface} \u64cd\u4f5c\u5458 {user} \u5173\u95ed\u8bbe\u5907\u7684\u5c1d\u8bd5\u5931\u8d25\u3002  ");     /* GLGRS1004E */
    put("GLGRS9001I", "    {interface} \u64cd\u4f5c\u5458 {user} \u91cd\u65b0\u542f\u52a8\u4e86\u8bbe\u5907\u3002  ");  /* GLGRS9001I */
    put("GLGRS9003I", "    {interface} \u64cd\u4f5c\u5458 {user} \u5173\u95ed\u4e86\u8bbe\u5907\u3002  ");  /* GLGRS9003I */
    // GLGRS9005I begins with a tab character instead of spaces, has no trailing spaces and adds
    // {service}. No GLGRS1005 key exists.
    put("GLGRS9005I", "\t{interface} \u64cd\u4f5c\u5458 {user} \u5df2\u91cd\u65b0\u542f\u52a8 {service} \u670d\u52a1\u3002");  /* GLGRS9005I */
    // The support-file group uses {file} in its creation, deletion and deletion-failure entries
    // but not in GLGSI1002E, whose template needs only {interface} and {user}.
    put("GLGSI1001I", "    {interface} \u64cd\u4f5c\u5458 {user} \u521b\u5efa\u4e86\u65b0\u7684\u652f\u6301\u4fe1\u606f\u6587\u4ef6\uff1a{file}\u3002  ");    /* GLGSI1001I */
    put("GLGSI1002E", "    {interface} \u64cd\u4f5c\u5458 {user} \u521b\u5efa\u65b0\u652f\u6301\u4fe1\u606f\u6587\u4ef6\u7684\u5c1d\u8bd5\u5931\u8d25\u3002  "); /* GLGSI1002E */
    put("GLGSI1003I", "    {interface} \u64cd\u4f5c\u5458 {user} \u5220\u9664\u4e86\u652f\u6301\u4fe1\u606f\u6587\u4ef6\uff1a{file}\u3002  ");    /* GLGSI1003I */
    put("GLGSI1004E", "    {interface} \u64cd\u4f5c\u5458 {user} \u5220\u9664\u652f\u6301\u4fe1\u606f\u6587\u4ef6 {file} \u7684\u5c1d\u8bd5\u5931\u8d25\u3002  "); /* GLGSI1004E */
    put("GLGSI9001I", "    {interface} \u64cd\u4f5c\u5458 {user} \u521b\u5efa\u4e86\u65b0\u7684\u652f\u6301\u4fe1\u606f\u6587\u4ef6\uff1a{file}\u3002  ");    /* GLGSI9001I */
    put("GLGSI9003I", "    {interface} \u64cd\u4f5c\u5458 {user} \u5220\u9664\u4e86\u652f\u6301\u4fe1\u606f\u6587\u4ef6\uff1a{file}\u3002  ");    /* GLGSI9003I */
    // The GLGSP entries take only {entity} and have no 9xxx twins. GroupSettings in 1003I is fixed
    // text.
    put("GLGSP1001E", "    \u7cfb\u7edf\u65e0\u6cd5\u4e0e {entity} \u901a\u4fe1\u3002  "); /* GLGSP1001E */
    put("GLGSP1002I", "    \u7cfb\u7edf\u5df2\u6062\u590d\u4e0e {entity} \u7684\u901a\u4fe1\u3002  "); /* GLGSP1002I */
    put("GLGSP1003I", "    \u7cfb\u7edf\u4ece {entity} \u6536\u5230 GroupSettings \u7b56\u7565\u3002  ");   /* GLGSP1003I */
    put("GLGSP1004E", "    \u7cfb\u7edf\u65e0\u6cd5\u5e94\u7528\u4ece {entity} \u6536\u5230\u7684\u7b56\u7565\u3002  ");      /* GLGSP1004E */
    put("GLGSS1001I", "    {interface} \u64cd\u4f5c\u5458 {user} \u521b\u5efa\u4e86\u8bbe\u7f6e\u5feb\u7167\u6587\u4ef6\uff1a{file}\u3002  ");   /* GLGSS1001I */
    put("GLGSS1002E", "    {interface} \u64cd\u4f5c\u5458 {user} \u521b\u5efa\u8bbe\u7f6e\u5feb\u7167\u6587\u4ef6\u7684\u5c1d\u8bd5\u5931\u8d25\u3002  "); /* GLGSS1002E */
    put("GLGSS1003I", "    {interface} \u64cd\u4f5c\u5458 {user} \u5220\u9664\u4e86\u8bbe\u7f6e\u5feb\u7167\u6587\u4ef6\uff1a{file}\u3002  ");   /* GLGSS1003I */
    put("GLGSS1004E", "    {interface} \u64cd\u4f5c\u5458 {user} \u5220\u9664\u8bbe\u7f6e\u5feb\u7167\u6587\u4ef6 {file} \u7684\u5c1d\u8bd5\u5931\u8d25\u3002  "); /* GLGSS1004E */
    put("GLGSS1005I", "    {interface} \u64cd\u4f5c\u5458 {user} \u4f7f\u7528\u8bbe\u7f6e\u5feb\u7167\u6587\u4ef6 {file} \u5e94\u7528\u4e86\u914d\u7f6e\u66f4\u6539\u3002  ");   /* GLGSS1005I */
    put("GLGSS1006E", "    {interface} \u64cd\u4f5c\u5458 {user} \u5e94\u7528\u8bbe\u7f6e\u5feb\u7167\u6587\u4ef6 {file} \u4e2d\u7684\u914d\u7f6e\u66f4\u6539\u7684\u5c1d\u8bd5\u5931\u8d25\u3002  ");/* GLGSS1006E */
    put("GLGSS1007I", "    {interface} \u64cd\u4f5c\u5458 {user} \u4e0a\u8f7d\u4e86\u8bbe\u7f6e\u5feb\u7167\u6587\u4ef6 {file}\u3002  ");      /* GLGSS1007I */
    put("GLGSS1008E", "    {interface} \u64cd\u4f5c\u5458 {user} \u4e0a\u8f7d\u8bbe\u7f6e\u5feb\u7167\u6587\u4ef6\u7684\u5c1d\u8bd5\u5931\u8d25\u3002  ");  /* GLGSS1008E */
    // Unlike its neighbours, GLGSS1009E refers to the actor with a different noun from the other
    // entries in the group while still using {interface} and {user}.
    put("GLGSS1009E", "    {interface} \u7528\u6237 {user} \u4e0a\u8f7d\u7684\u8bbe\u7f6e\u5feb\u7167\u6587\u4ef6 {file} \u672a\u80fd\u901a\u8fc7\u9a8c\u8bc1\u3002  ");  /* GLGSS1009E */
    // Takes {file} and {comment}. Neither {interface} nor {user} appears in this template.
    put("GLGSS1010E", "    \u8bbe\u7f6e\u5bf9\u8bbe\u7f6e\u5feb\u7167\u6587\u4ef6 {file} \u7684\u6ce8\u91ca {comment} \u7684\u5c1d\u8bd5\u5931\u8d25\u3002  ");  /* GLGSS1010E */
    put("GLGSS9001I", "    {interface} \u64cd\u4f5c\u5458 {user} \u521b\u5efa\u4e86\u8bbe\u7f6e\u5feb\u7167\u6587\u4ef6\uff1a{file}\u3002  ");   /* GLGSS9001I */
    put("GLGSS9003I", "    {interface} \u64cd\u4f5c\u5458 {user} \u5220\u9664\u4e86\u8bbe\u7f6e\u5feb\u7167\u6587\u4ef6\uff1a{file}\u3002  ");   /* GLGSS9003I */
    put("GLGSS9005I", "    {interface} \u64cd\u4f5c\u5458 {user} \u4f7f\u7528\u8bbe\u7f6e\u5feb\u7167\u6587\u4ef6 {file} \u5e94\u7528\u4e86\u914d\u7f6e\u66f4\u6539\u3002  ");   /* GLGSS9005I */
    put("GLGSS9007I", "    {interface} \u64cd\u4f5c\u5458 {user} \u4e0a\u8f7d\u4e86\u8bbe\u7f6e\u5feb\u7167\u6587\u4ef6 {file}\u3002  ");     /* GLGSS9007I */
    // GLGSY0000W starts with {service} directly, with no leading space, unlike most GLGSY entries
    // that follow.
    put("GLGSY0000W", "{service} \u5df2\u610f\u5916\u7ec8\u6b62\u5e76\u91cd\u65b0\u542f\u52a8\u3002");  /* GLGSY0000W */
    // GLGSY0001E through 0004E, and several later GLGSY entries, both begin and end with one
    // space, which the map preserves.
    put("GLGSY0001E", " \u914d\u7f6e\u7ec4\u4ef6\u672a\u80fd\u5e94\u7528\u914d\u7f6e\u66f4\u6539\u3002 \u9700\u8981\u91cd\u65b0\u5f15\u5bfc\u3002 ");   /* GLGSY0001E */
    put("GLGSY0002E", " \u914d\u7f6e\u7ec4\u4ef6\u672a\u80fd\u5728\u8bbe\u5907\u542f\u52a8\u8fc7\u7a0b\u4e2d\u5e94\u7528\u8bbe\u5907\u914d\u7f6e\u3002 \u9700\u8981\u91cd\u65b0\u5f15\u5bfc\u3002 "); /* GLGSY0002E */
    put("GLGSY0003E", " \u914d\u7f6e\u7ec4\u4ef6\u672a\u80fd\u5728\u8bbe\u5907\u542f\u52a8\u671f\u95f4\u9a8c\u8bc1\u7b56\u7565\u3002 \u9700\u8981\u91cd\u65b0\u5f15\u5bfc\u3002 ");   /* GLGSY0003E */
    put("GLGSY0004E", " \u914d\u7f6e\u7ec4\u4ef6\u4e2d\u53d1\u751f\u610f\u5916\u6545\u969c\u3002 ");    /* GLGSY0004E */
    put("GLGSY0005E", " \u7b56\u7565\u8fc1\u79fb\u5c1d\u8bd5\u5931\u8d25\u3002");  /* GLGSY0005E */
    put("GLGSY0006E", " \u5c1d\u8bd5\u5728\u7b56\u7565\u8fc1\u79fb\u8fc7\u7a0b\u4e2d\u67e5\u627e\u5e76\u590d\u5236\u6307\u5b9a\u6587\u4ef6\u5230\u65b0\u5206\u533a\u5931\u8d25\u3002");    /* GLGSY0006E */
    put("GLGSY0007E", " \u76ee\u5f55 {directory} \u65e0\u6548\u3002 \u652f\u6301\u4fe1\u606f\u6587\u4ef6\u521b\u5efa\u5931\u8d25\u3002");     /* GLGSY0007E */
    put("GLGSY0008W", " \u672a\u627e\u5230\u652f\u6301\u4fe1\u606f\u6587\u4ef6\u6240\u9700\u8981\u7684\u4fe1\u606f\u3002");    /* GLGSY0008W */
    put("GLGSY0009W", " \u5c1d\u8bd5\u5728\u652f\u6301\u4fe1\u606f\u6587\u4ef6\u4e2d\u6dfb\u52a0\u6ce8\u91ca\u5931\u8d25\u3002");   /* GLGSY0009W */
    put("GLGSY0010E", " \u5c1d\u8bd5\u4f7f\u7528\u8bbe\u7f6e\u5feb\u7167\u5e94\u7528\u914d\u7f6e\u66f4\u6539\u5931\u8d25\u3002 \u5df2\u590d\u539f\u4e0a\u4e00\u4e2a\u7b56\u7565\u3002");     /* GLGSY0010E */
    put("GLGSY0011E", " \u5728\u5c1d\u8bd5\u5e94\u7528\u8bbe\u7f6e\u5feb\u7167\u6587\u4ef6\u4e2d\u7684\u914d\u7f6e\u5931\u8d25\u540e\u590d\u539f\u4e0a\u4e00\u4e2a\u7b56\u7565\u5df2\u5bfc\u81f4\u81f3\u5c11\u4e00\u6b21\u6545\u969c\u3002");   /* GLGSY0011E */
    put("GLGSY0012E", " \u7b56\u7565\u672a\u7ecf\u914d\u7f6e\u7ec4\u4ef6\u9a8c\u8bc1\u3002 \u914d\u7f6e\u5df2\u56de\u6eda\uff0c\u4e14\u672c\u5730\u7ba1\u7406\u63a5\u53e3\u5df2\u91cd\u65b0\u542f\u52a8\u3002 ");                 /* GLGSY0012E */
    put("GLGSY0013E", " \u914d\u7f6e\u672a\u91cd\u7f6e\u4e3a\u5de5\u5382\u7f3a\u7701\u503c\u3002 ");   /* GLGSY0013E */
    put("GLGSY0014I", " \u914d\u7f6e\u5df2\u91cd\u7f6e\u4e3a\u5de5\u5382\u7f3a\u7701\u503c\u3002 ");   /* GLGSY0014I */
    put("GLGSY0015I", " \u542f\u52a8\u914d\u7f6e\u5b8c\u6210\u3002 "); /* GLGSY0015I */
    put("GLGSY0016E", " \u8bbe\u5907\u88ab\u81ea\u52a8\u91cd\u65b0\u542f\u52a8\u4ee5\u4ece\u5931\u8d25\u7684\u542f\u52a8\u914d\u7f6e\u5c1d\u8bd5\u4e2d\u6062\u590d\u3002 ");   /* GLGSY0016E */
    put("GLGSY0017E", " \u624b\u52a8\u91cd\u65b0\u542f\u52a8\u8bbe\u5907\u53ef\u4ece\u5931\u8d25\u7684\u542f\u52a8\u914d\u7f6e\u5c1d\u8bd5\u4e2d\u6062\u590d\u3002 ");                /* GLGSY0017E */
    put("GLGSY0018E", " \u5728\u5c1d\u8bd5\u914d\u7f6e\u7f51\u7edc\u63a5\u53e3\u65f6\u53d1\u751f\u4e86\u4e0d\u53ef\u6062\u590d\u7684\u9519\u8bef\u3002");      /* GLGSY0018E */
    // Takes {component}, the same name used by GLGSY0024E and 0025I.
    put("GLGSY0019W", "{component} \u610f\u5916\u505c\u6b62\u3002");   /* GLGSY0019W */
    put("GLGSY0020I", "\u7528\u6237 {user} \u767b\u5f55\u8bbe\u5907\u3002");   /* GLGSY0020I */
    put("GLGSY0021W", "\u672a\u80fd\u8ba4\u8bc1\u7528\u6237 {user}\u3002");     /* GLGSY0021W */
    put("GLGSY0022E", "\u68c0\u6d4b\u5230 FIPS \u9519\u8bef\u3002 \u6587\u4ef6 {file} \u7684\u6821\u9a8c\u548c\u9a8c\u8bc1\u5931\u8d25\u3002");    /* GLGSY0022E */
    put("GLGSY0023E", "\u68c0\u6d4b\u5230 FIPS \u9519\u8bef\u3002 \u5df2\u5220\u9664\u6587\u4ef6 {file}\u3002");    /* GLGSY0023E */
    // GLGSY0024E takes {component}, while GLGSY0028E writes sshd as fixed text in the same
    // position. The sshd-specific key needs no argument.
    put("GLGSY0024E", "\u68c0\u6d4b\u5230 FIPS \u9519\u8bef\u3002 \u7ec4\u4ef6 {component} \u672a\u80fd\u8fdb\u5165 FIPS \u65b9\u5f0f\u3002"); /* GLGSY0024E */
    put("GLGSY0025I", "\u7ec4\u4ef6 {component} \u5df2\u6210\u529f\u8fdb\u5165 FIPS \u65b9\u5f0f\u3002");    /* GLGSY0025I */
    put("GLGSY0026I", "\u7ec4\u4ef6 sshd \u5df2\u6210\u529f\u8fdb\u5165 FIPS \u65b9\u5f0f\u3002");  /* GLGSY0026I */
    // Takes {algorithm}. SNMP and FIPS are fixed text here.
    put("GLGSY0027W", "\u65e0\u6548\u7684 SNMP \u8b66\u62a5\u914d\u7f6e\uff1a\u5728 FIPS \u65b9\u5f0f\u4e2d\u4e0d\u5141\u8bb8 {algorithm}\u3002 ");    /* GLGSY0027W */
    put("GLGSY0028E", "\u68c0\u6d4b\u5230 FIPS \u9519\u8bef\u3002 \u7ec4\u4ef6 sshd \u672a\u80fd\u8fdb\u5165 FIPS \u65b9\u5f0f\u3002");   /* GLGSY0028E */
    put("GLGSY0029I", "\u8bbe\u5907\u5df2\u8fdb\u5165 FIPS \u65b9\u5f0f\u3002");    /* GLGSY0029I */
    // Takes {expire_date}, inserted in whatever format the caller supplies; nothing here parses or
    // formats dates.
    put("GLGSY0030I", "\u5df2\u6210\u529f\u66f4\u65b0\u7f3a\u7701\u7684 CA \u8bc1\u4e66\u3002 \u65b0\u7684\u5230\u671f\u65e5\u671f\u4e3a {expire_date}\u3002");     /* GLGSY0030I */
    // {subject_name} appears in GLGSY0031W, 0033W, 0036W and 0037W; only 0031W and 0033W also take
    // {days}.
    put("GLGSY0031W", " \u4e3b\u9898\u540d\u79f0\u4e3a {subject_name} \u7684\u8ba4\u8bc1\u4e2d\u5fc3\u5c06\u5728 {days} \u5929\u5185\u5230\u671f\u3002");  /* GLGSY0031W */
    put("GLGSY0032E", " \u5c1d\u8bd5\u6dfb\u52a0\u8def\u5f84 {route_detail} \u5931\u8d25\u3002");   /* GLGSY0032E */
    put("GLGSY0033W", " \u4e3b\u9898\u540d\u79f0\u4e3a {subject_name} \u7684\u8bc1\u4e66\u5c06\u5728 {days} \u5929\u5185\u5230\u671f\u3002");   /* GLGSY0033W */
    put("GLGSY0034I", " LMI \u5df2\u914d\u7f6e\u4e3a\u4f7f\u7528\u7f3a\u7701\u81ea\u7b7e\u540d\u8bc1\u4e66\u3002");    /* GLGSY0034I */
    put("GLGSY0034W", " \u5728\u6b64\u8bbe\u5907\u4e0a\u5b89\u88c5\u7684\u5b89\u5168\u5185\u5bb9\u4e2d\u68c0\u6d4b\u5230\u95ee\u9898\uff0c\u67d0\u4e9b\u7b7e\u540d\u53ef\u80fd\u65e0\u6cd5\u6b63\u5e38\u64cd\u4f5c\u3002"); /* GLGSY0034W */
    put("GLGSY0035I", " LMI \u5df2\u914d\u7f6e\u4e3a\u4f7f\u7528\u7528\u6237\u63d0\u4f9b\u7684\u5b9a\u5236\u8bc1\u4e66\u3002");    /* GLGSY0035I */
    put("GLGSY0036W", " \u4e3b\u9898\u540d\u79f0\u4e3a {subject_name} \u7684\u8bc1\u4e66\u5df2\u5230\u671f\u3002");    /* GLGSY0036W */
    put("GLGSY0037W", " \u4e3b\u9898\u540d\u79f0\u4e3a {subject_name} \u7684\u8ba4\u8bc1\u4e2d\u5fc3\u8bc1\u4e66\u5df2\u5230\u671f\u3002");  /* GLGSY0037W */
    put("GLGSY0038W", "\u786c\u4ef6\u770b\u5b88\u7a0b\u5e8f\u8ba1\u65f6\u5668\u672a\u6b63\u786e\u521d\u59cb\u5316\u3002");   /* GLGSY0038W */
    // The percent sign is fixed text after {value} and {limit}, so callers pass bare numbers.
    // Value 85 and limit 80 render as "85%" and "80%"; passing "85%" would render "85%%".
    put("GLGSY0039W", "\u7cfb\u7edf\u5185\u5b58\u4f7f\u7528\u7387 {value}% \u5df2\u8d85\u8fc7\u6240\u6307\u5b9a\u7684\u9650\u5236 {limit}%\u3002");      /* GLGSY0039W */
    put("GLGSY0040W", "\u78c1\u76d8\u6d88\u8017\u91cf\u5360\u6839\u5206\u533a\u7684\u767e\u5206\u6bd4 {value}% \u5df2\u8d85\u8fc7\u6307\u5b9a\u7684\u9650\u5236 {limit}%\u3002");    /* GLGSY0040W */
    // Uses camelCase {currentVersion} and {minimumVersion} alongside {bank}, unlike the underscore
    // style of names such as {old_time}. A caller must match each spelling exactly.
    put("GLGSY0041E", "\u94f6\u884c {bank} \u4e2d\u7684\u7f51\u7edc\u63a5\u53e3\u6a21\u5757\u4f4e\u4e8e\u6b64\u8bbe\u5907\u7684\u6700\u4f4e\u652f\u6301\u56fa\u4ef6\u7248\u672c\u3002 \u5c06\u7981\u7528\u6b64\u7f51\u7edc\u63a5\u53e3\u6a21\u5757\u3002 \u5f53\u524d\u56fa\u4ef6\u7248\u672c\u4e3a {currentVersion}\u3002 \u5fc5\u9700\u7684\u6700\u4f4e\u56fa\u4ef6\u7248\u672c\u4e3a {minimumVersion}\u3002"); /* GLGSY0041E */
    put("GLGSY0042I", "\u201c\u56de\u62d4\u201d\u670d\u52a1\u5df2\u542f\u52a8\u3002");    /* GLGSY0042I */
    // Takes {pmr} and {desc}. The PMR before {pmr} is fixed text, so the caller passes only the
    // identifier.
    put("GLGSY0043I", "\u201c\u56de\u62e8\u201d\u670d\u52a1\u5df2\u6210\u529f\u63d0\u4ea4 PMR {pmr}\uff1a{desc}\u3002");    /* GLGSY0043I */
    put("GLGSY0044I", " IPS \u4e8b\u4ef6\u65e5\u5fd7\u6570\u636e\u5e93\u5df2\u6e05\u9664\u3002");  /* GLGSY0044I */
    // Shares the number 0044 with GLGSY0044I but has different text and takes {desc} and
    // {timestamp}.
    put("GLGSY0044W", "\u201c\u56de\u62d4\u201d\u670d\u52a1\u65e0\u6cd5\u63d0\u4ea4\u670d\u52a1\u8bf7\u6c42\uff0c\u539f\u56e0\u662f\uff1a{desc}\uff08\u5728 {timestamp}\uff09");   /* GLGSY0044W */
    put("GLGSY0045I", " \u7f51\u7edc\u8bbf\u95ee\u4e8b\u4ef6\u65e5\u5fd7\u6570\u636e\u5e93\u5df2\u6e05\u9664\u3002");  /* GLGSY0045I */
    put("GLGSY0046W", "\u94f6\u884c {bank} \u4e2d\u5e8f\u5217\u53f7\u4e3a {serial} \u7684\u7f51\u7edc\u63a5\u53e3\u6a21\u5757\u4e0e\u6b64\u8bbe\u5907\u4e0d\u517c\u5bb9\u3002  \u5c06\u7981\u7528\u6b64\u7f51\u7edc\u63a5\u53e3\u6a21\u5757\u3002");/* GLGSY0046W */
    // GLGSY0047I through GLGSY0049E begin with eight spaces, more than any other group, and have
    // no trailing spaces.
    put("GLGSY0047I", "        \u5df2\u5c06\u6240\u6709\u786c\u4ef6\u65c1\u8def\u63a7\u5236\u5668\u5207\u6362\u5230\u5df2\u8fde\u63a5\u6a21\u5f0f\u3002");  /* GLGSY0047I */
    put("GLGSY0048I", "        \u5df2\u5c06\u6240\u6709\u786c\u4ef6\u65c1\u8def\u63a7\u5236\u5668\u5207\u6362\u5230\u6545\u969c\u6a21\u5f0f\u3002");  /* GLGSY0048I */
    put("GLGSY0049E", "        \u7531\u4e8e\u6839\u6587\u4ef6\u7cfb\u7edf\u53d1\u751f\u81f4\u547d\u9519\u8bef\u5bfc\u81f4\u7cfb\u7edf\u91cd\u65b0\u5f15\u5bfc\u3002");  /* GLGSY0049E */
    put("GLGSY0050I", " \u5df2\u6e05\u9664\u6076\u610f\u8f6f\u4ef6\u5206\u6790\u72b6\u6001\u6570\u636e\u5e93\u3002");    /* GLGSY0050I */
    // GLGSY9025I to 9035I repeat the matching 00xx texts exactly. GLGSY9042I and 9043I are new and
    // take {entity}.
    put("GLGSY9025I", "\u7ec4\u4ef6 {component} \u5df2\u6210\u529f\u8fdb\u5165 FIPS \u65b9\u5f0f\u3002");   /* GLGSY9025I */
    put("GLGSY9026I", "\u7ec4\u4ef6 sshd \u5df2\u6210\u529f\u8fdb\u5165 FIPS \u65b9\u5f0f\u3002"); /* GLGSY9026I */
    put("GLGSY9029I", "\u8bbe\u5907\u5df2\u8fdb\u5165 FIPS \u65b9\u5f0f\u3002");   /* GLGSY9029I */
    put("GLGSY9030I", "\u5df2\u6210\u529f\u66f4\u65b0\u7f3a\u7701\u7684 CA \u8bc1\u4e66\u3002 \u65b0\u7684\u5230\u671f\u65e5\u671f\u4e3a {expire_date}\u3002");    /* GLGSY9030I */
    put("GLGSY9034I", " LMI \u5df2\u914d\u7f6e\u4e3a\u4f7f\u7528\u7f3a\u7701\u81ea\u7b7e\u540d\u8bc1\u4e66\u3002");   /* GLGSY9034I */
    put("GLGSY9035I", " LMI \u5df2\u914d\u7f6e\u4e3a\u4f7f\u7528\u7528\u6237\u63d0\u4f9b\u7684\u5b9a\u5236\u8bc1\u4e66\u3002");   /* GLGSY9035I */
    put("GLGSY9042I", " \u8be5\u8bbe\u5907\u5df2\u914d\u7f6e\u4e3a\u4f7f\u7528\u7f3a\u7701\u81ea\u7b7e\u540d\u8bc1\u4e66\u8fdb\u884c {entity} \u53cc\u5411\u8ba4\u8bc1\u3002");   /* GLGSY9042I */
    put("GLGSY9043I", " \u8be5\u8bbe\u5907\u5df2\u914d\u7f6e\u4e3a\u4f7f\u7528\u5b9a\u5236\u7528\u6237\u63d0\u4f9b\u7684\u8bc1\u4e66\u8fdb\u884c {entity} \u53cc\u5411\u8ba4\u8bc1\u3002");   /* GLGSY9043I */
    put("GLGTC0001I", "\u5df2\u6210\u529f\u5efa\u7acb\u4e0e {entity} ({host}) \u7684 {protocol} \u8fde\u63a5\u3002");  /* GLGTC0001I */
    put("GLGTC0002I", "\u4e0e {entity} ({host}) \u7684 {protocol} \u8fde\u63a5\u5df2\u7ec8\u6b62\u3002");   /* GLGTC0002I */
    // Two spaces follow {protocol} in this template, unlike its neighbours. The text ends directly
    // with {reason}, so the supplied reason is the final content.
    put("GLGTC0003E", "\u4e0e {entity} ({host}) \u7684 {protocol}  \u8fde\u63a5\u5931\u8d25\uff1a{reason}"); /* GLGTC0003E */
    put("GLGTC0004I", "\u7528\u6237 {user} \u5df2\u4ece {host} \u6210\u529f\u5efa\u7acb {protocol} \u8fde\u63a5\u3002");  /* GLGTC0004I */
    put("GLGTC0005I", "\u7528\u6237 {user} \u4ece {host} \u5efa\u7acb\u7684 {protocol} \u8fde\u63a5\u5df2\u7ec8\u6b62\u3002");  /* GLGTC0005I */
    put("GLGTC0006W", "\u7528\u6237 {user} \u7684 {protocol} \u8fde\u63a5\u5931\u8d25\uff1a{reason}\u3002");      /* GLGTC0006W */
    put("GLGTC0010E", "TLS \u8fde\u63a5\u5931\u8d25\uff0c\u56e0\u4e3a\u8fdc\u7a0b\u670d\u52a1\u5668\u4e3b\u673a\u540d\u4e0e\u63a5\u6536\u5230\u7684\u8bc1\u4e66\u4e2d\u7684\u503c\u4e0d\u5339\u914d\u3002");    /* GLGTC0010E */
    // Takes {interface}, {host} and {user}. GLGTC0011I below fixes LMI in place of {interface} and
    // drops {host}.
    put("GLGTC0010I", "\u4e0e {host} \u4e2d\u7684\u7528\u6237 {user} \u7684 {interface} \u4f1a\u8bdd\u5728\u5904\u4e8e\u4e0d\u6d3b\u52a8\u72b6\u6001\u7684\u65f6\u95f4\u8fbe\u5230\u6307\u5b9a\u65f6\u95f4\u6bb5\u540e\u7ec8\u6b62\u3002");  /* GLGTC0010I */
    put("GLGTC0011I", "\u4e0e\u7528\u6237 {user} \u7684 LMI \u4f1a\u8bdd\u5728\u5904\u4e8e\u4e0d\u6d3b\u52a8\u72b6\u6001\u7684\u65f6\u95f4\u8fbe\u5230\u6307\u5b9a\u65f6\u95f4\u6bb5\u540e\u7ec8\u6b62\u3002");    /* GLGTC0011I */
    // Takes {user} and {host} only. SSH is fixed text, and no 9xxx twin exists.
    put("GLGTC0013I", "\u7528\u6237 {user} \u901a\u8fc7 {host} \u8fdb\u884c\u7684 SSH \u8fde\u63a5\u5df2\u6210\u529f\u518d\u52a0\u5bc6\u3002");   /* GLGTC0013I */
    // GLGTC9001I, 9002I, 9004I and 9005I duplicate their 000x counterparts. No 9xxx copies exist
    // for 0003E, 0006W or 0010 to 0013.
    put("GLGTC9001I", "\u5df2\u6210\u529f\u5efa\u7acb\u4e0e {entity} ({host}) \u7684 {protocol} \u8fde\u63a5\u3002");  /* GLGTC9001I */
    put("GLGTC9002I", "\u4e0e {entity} ({host}) \u7684 {protocol} \u8fde\u63a5\u5df2\u7ec8\u6b62\u3002");   /* GLGTC9002I */
    put("GLGTC9004I", "\u7528\u6237 {user} \u5df2\u4ece {host} \u6210\u529f\u5efa\u7acb {protocol} \u8fde\u63a5\u3002");  /* GLGTC9004I */
    put("GLGTC9005I", "\u7528\u6237 {user} \u4ece {host} \u5efa\u7acb\u7684 {protocol} \u8fde\u63a5\u5df2\u7ec8\u6b62\u3002");  /* GLGTC9005I */
    // A literal V precedes {version}, so the caller passes only the number. Version "3.2" renders
    // "V3.2"; passing "V3.2" would render "VV3.2".
    put("GLGUP1001I", "    {interface} \u64cd\u4f5c\u5458 {user} \u542f\u52a8\u4e86\u66f4\u65b0 {module} V{version} \u7684\u5b89\u88c5\u3002  ");  /* GLGUP1001I */
    put("GLGUP1002E", "    {interface} \u64cd\u4f5c\u5458 {user} \u5b89\u88c5 {module} \u66f4\u65b0 V{version} \u7684\u5c1d\u8bd5\u5931\u8d25\u3002  ");  /* GLGUP1002E */
    // Adds {time} to the usual {interface}, {user}, {module} and {version}, and inserts it without
    // any formatting.
    put("GLGUP1003I", "    {interface} \u64cd\u4f5c\u5458 {user} \u8c03\u5ea6\u4e86\u66f4\u65b0 {module} V{version} \u4e8e {time} \u7684\u5b89\u88c5\u3002  ");  /* GLGUP1003I */
    put("GLGUP1004I", "    {interface} \u64cd\u4f5c\u5458 {user} \u9664\u53bb\u4e86\u66f4\u65b0 {module} V{version} \u7684\u5b89\u88c5\u8c03\u5ea6\u3002  ");  /* GLGUP1004I */
    // GLGUP1005I and 1006I start with one space, while 1001I to 1004I start with four. All end
    // with two spaces.
    put("GLGUP1005I", " {interface} \u64cd\u4f5c\u5458 {user} \u542f\u52a8\u4e86\u4ece USB \u8bbe\u5907\u5b89\u88c5\u66f4\u65b0 {module} V{version} \u7684\u64cd\u4f5c\u3002  "); /* GLGUP1005I */
    put("GLGUP1006I", " {interface} \u64cd\u4f5c\u5458 {user} \u542f\u52a8\u4e86\u5378\u8f7d\u66f4\u65b0 {module} V{version} \u7684\u64cd\u4f5c\u3002  ");     /* GLGUP1006I */
    // GLGUP1007I through 1010E take {id} alone, without operator or interface names.
    put("GLGUP1007I", " \u66f4\u65b0 {id} \u5df2\u5b89\u88c5\u3002");  /* GLGUP1007I */
    put("GLGUP1008I", " \u66f4\u65b0 {id} \u5df2\u5378\u8f7d\u3002");  /* GLGUP1008I */
    put("GLGUP1009E", " \u5e94\u7528\u66f4\u65b0 {id} \u7684\u5c1d\u8bd5\u5931\u8d25\u3002");  /* GLGUP1009E */
    put("GLGUP1010E", " \u5378\u8f7d\u66f4\u65b0 {id} \u7684\u5c1d\u8bd5\u5931\u8d25\u3002");  /* GLGUP1010E */
    // GLGUP1011E and 1012E have no placeholders, so their text never varies.
    put("GLGUP1011E", " \u5c1d\u8bd5\u4e0b\u8f7d\u8f85\u52a9\u66f4\u65b0\u76ee\u5f55\u5931\u8d25\u3002");    /* GLGUP1011E */
    put("GLGUP1012E", " \u5c1d\u8bd5\u4e0b\u8f7d\u4e3b\u66f4\u65b0\u76ee\u5f55\u5931\u8d25\u3002 \u6b64\u6545\u969c\u7684\u5e38\u89c1\u539f\u56e0\u662f\u6ca1\u6709\u5b89\u88c5\u8bb8\u53ef\u8bc1\u548c DNS \u9519\u8bef\u3002");           /* GLGUP1012E */
    put("GLGUP1013E", " \u65e0\u6cd5\u9a8c\u8bc1\u4e0b\u8f7d\u66f4\u65b0 {file} \u7684\u6570\u5b57\u7b7e\u540d\u3002");   /* GLGUP1013E */
    put("GLGUP1014E", " \u5c1d\u8bd5\u4e0b\u8f7d\u66f4\u65b0 {file} \u5931\u8d25\u3002");    /* GLGUP1014E */
    // Takes {id} and camelCase {requiredId}, which must be spelled exactly as written.
    put("GLGUP1015E", " \u5c1d\u8bd5\u5b89\u88c5\u66f4\u65b0 {id} \u5931\u8d25\uff0c\u56e0\u4e3a\u672a\u80fd\u6ee1\u8db3\u5fc5\u9700\u7684\u4f9d\u8d56\u5173\u7cfb {requiredId}\u3002");   /* GLGUP1015E */
    // The GLGUP9xxx entries repeat 1001I and 1003I through 1008I verbatim. The failure keys and
    // 1002E have no 9xxx copy.
    put("GLGUP9001I", "    {interface} \u64cd\u4f5c\u5458 {user} \u542f\u52a8\u4e86\u66f4\u65b0 {module} V{version} \u7684\u5b89\u88c5\u3002  ");  /* GLGUP9001I */
    put("GLGUP9003I", "    {interface} \u64cd\u4f5c\u5458 {user} \u8c03\u5ea6\u4e86\u66f4\u65b0 {module} V{version} \u4e8e {time} \u7684\u5b89\u88c5\u3002  ");  /* GLGUP9003I */
    put("GLGUP9004I", "    {interface} \u64cd\u4f5c\u5458 {user} \u9664\u53bb\u4e86\u66f4\u65b0 {module} V{version} \u7684\u5b89\u88c5\u8c03\u5ea6\u3002  ");  /* GLGUP9004I */
    put("GLGUP9005I", " {interface} \u64cd\u4f5c\u5458 {user} \u542f\u52a8\u4e86\u4ece USB \u8bbe\u5907\u5b89\u88c5\u66f4\u65b0 {module} V{version} \u7684\u64cd\u4f5c\u3002  "); /* GLGUP9005I */
    put("GLGUP9006I", " {interface} \u64cd\u4f5c\u5458 {user} \u542f\u52a8\u4e86\u5378\u8f7d\u66f4\u65b0 {module} V{version} \u7684\u64cd\u4f5c\u3002  ");     /* GLGUP9006I */
    put("GLGUP9007I", " \u66f4\u65b0 {id} \u5df2\u5b89\u88c5\u3002");  /* GLGUP9007I */
    // Last entry of the initializer. New entries belong inside the double braces, where they are
    // sorted by key on insertion regardless of where they are written.
    put("GLGUP9008I", " \u66f4\u65b0 {id} \u5df2\u5378\u8f7d\u3002");  /* GLGUP9008I */

  }};
  
  /**
   * Gives MapResourceBundle the table. Each call returns the same static map object.
   */
  protected Map<String,String> getContents() {
    // The live map is returned directly, not a copy, so any change a caller makes to it affects
    // every later lookup through this class.
    return contents;
  }

}
