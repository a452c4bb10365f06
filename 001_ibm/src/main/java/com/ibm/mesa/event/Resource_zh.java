/*
 * Supplies a fixed table of event message templates, keyed by codes such as GLGBK1001I, through
 * the protected getContents override of MapResourceBundle. The whole table is one static TreeMap,
 * filled once when the class initializes. Every instance returns that same map, so there is no
 * per-instance state and no call order to respect. Each value is a template written mostly as
 * Unicode escapes. Named placeholders in braces, such as {interface}, {user}, {file} or {days},
 * stay in the stored strings as literal brace text. They are names, not the numeric indexes that
 * java.text.MessageFormat uses.
 */
package com.ibm.mesa.event;

import com.ibm.mesa.core.i18n.MapResourceBundle;

import java.util.Map;
import java.util.TreeMap;

/**
 * Chinese event message texts.
 */
public class Resource_zh extends MapResourceBundle {

    /**
     * Gets its result without any work per call. The class's static initialization, which finishes
     * before any instance can exist, has already built and filled the map. So the result is never
     * null and already holds every entry.
     */
    @Override
    protected Map<String, String> getContents() {
        // Returns the static field itself, not a copy. Every instance therefore hands out the same
        // TreeMap, and any change made through the returned map would be seen by all instances and
        // later callers.
        return contents;
    }

    /**
     * The map is an anonymous TreeMap subclass whose instance initializer runs every put once,
     * during class initialization. Because it is created in a static context, it holds no
     * enclosing instance. Keys sort in natural String order: GLGBK1001I precedes GLGEV1001I
     * because B < E at index 3, and GLGLI0000I precedes GLGLI0001W because 0 < 1 at index 8. A
     * repeated key would replace the earlier text, and a null key would throw. Each value's
     * concatenated literals fold into one compile-time constant, so any separating spaces must sit
     * inside the pieces. GLGUP1006I mixes literal non-ASCII characters with escapes, so it relies
     * on the source encoding being read correctly.
     */
    static final Map<String, String> contents = new TreeMap<String, String>() {{

         // GLGBK1001I {interface} {user} {partition}
         put("GLGBK1001I", 
             "{interface} " +
             "\u64CD\u4F5C\u5458 {user} " +
             "\u5728\u5206\u533A {partition} \u4E0A\u6267\u884C\u4E86\u5907\u4EFD\u64CD\u4F5C\u3002");

         // GLGBK1002E {interface} {user} {partition}
         put("GLGBK1002E", 
             "{interface} " +
             "\u64CD\u4F5C\u5458 {user} " +
             "\u5C1D\u8BD5\u5907\u4EFD\u5206\u533A {partition} \u5931\u8D25\u3002");

         // GLGBK1003I {interface} {user} {partition}
         put("GLGBK1003I", 
             "{interface} " +
             "\u64CD\u4F5C\u5458 {user} " +
             "\u5DF2\u5C06\u6D3B\u52A8\u5206\u533A\u4EA4\u6362\u5230\u5206\u533A {partition}\u3002");

         // GLGBK1004E {interface} {user} {partition}
         put("GLGBK1004E", 
             "{interface} " +
             "\u64CD\u4F5C\u5458 {user} " +
             "\u5C06\u6D3B\u52A8\u5206\u533A\u4EA4\u6362\u5230\u5206\u533A {partition} \u7684\u5C1D\u8BD5\u5931\u8D25\u3002");

         // GLGEV1001I
         put("GLGEV1001I", 
             "\u7CFB\u7EDF\u5728\u9047\u5230\u5185\u90E8\u9519\u8BEF\u540E\u5DF2\u6062\u590D\u4E8B\u4EF6\u5904\u7406\u3002\u4E8B\u4EF6\u53EF\u80FD\u5DF2\u4E22\u5931\u3002");

         // GLGFP1001I {interface} {user} {file}
         put("GLGFP1001I", 
             "{interface} " +
             "\u64CD\u4F5C\u5458 {user} " +
             "\u5B89\u88C5\u4E86\u4FEE\u8BA2\u5305\u6587\u4EF6 {file}\u3002");

         // GLGFP1002E {interface} {user} {file}
         put("GLGFP1002E", 
             "{interface} " +
             "\u64CD\u4F5C\u5458 {user} " +
             "\u5B89\u88C5\u4FEE\u8BA2\u5305\u6587\u4EF6 {file} \u7684\u5C1D\u8BD5\u5931\u8D25\u3002");

         // GLGFP1003E {file}
         put("GLGFP1003E", 
             "\u627E\u4E0D\u5230\u4FEE\u8BA2\u5305\u6587\u4EF6 {file}\u3002");

         // GLGFP1004E {file}
         put("GLGFP1004E", 
             "\u4FEE\u8BA2\u5305\u6587\u4EF6 {file} \u7684\u6570\u5B57\u7B7E\u540D\u65E0\u6548\u3002");

         // GLGFP1005E {file}
         put("GLGFP1005E", 
             "\u4FEE\u8BA2\u5305\u6587\u4EF6 {file} \u4E0D\u662F\u6709\u6548\u7684\u4FEE\u8BA2\u5305\u6587\u4EF6\u3002");

         // GLGFP1006I {interface} {user} {file}
         put("GLGFP1006I", 
             "{interface} " +
             "\u64CD\u4F5C\u5458 {user} " +
             "\u5378\u8F7D\u4E86\u4FEE\u8BA2\u5305\u6587\u4EF6 {file}\u3002");

         // GLGFP1007E {interface} {user} {file}
         put("GLGFP1007E", 
             "{interface} " +
             "\u64CD\u4F5C\u5458 {user} " +
             "\u5C1D\u8BD5\u5378\u8F7D\u4FEE\u8BA2\u5305\u6587\u4EF6 {file} \u5931\u8D25\u3002");

         // GLGFP1008I {file}
         put("GLGFP1008I", 
             "\u7CFB\u7EDF\u4E0D\u5141\u8BB8\u5378\u8F7D\u4FEE\u8BA2\u5305\u6587\u4EF6 {file}\u3002");

         // GLGFP1009E {file}
         put("GLGFP1009E", 
             "\u5F53\u524D\u5B89\u88C5\u7684\u56FA\u4EF6\u4E0D\u652F\u6301\u4FEE\u8BA2\u5305\u6587\u4EF6 {file}\u3002");

         // GLGLI0000I {type} {user}
         put("GLGLI0000I", 
             "\u7BA1\u7406\u5458 {user} " +
             "\u5B89\u88C5\u4E86 {type} \u8BB8\u53EF\u8BC1\u3002");

         // GLGLI0001W {type} {days}
         put("GLGLI0001W", 
             "{type} \u8BB8\u53EF\u8BC1\u5C06\u5728 {days} \u5929\u5185\u5230\u671F\u3002");

         // GLGLI0002E {type}
         put("GLGLI0002E", 
             "{type} " +
             "\u8BB8\u53EF\u8BC1\u5DF2\u5230\u671F\u3002");

         // GLGLI0003E {perf_level} {licensed_perf}
         put("GLGLI0003E", 
             "\u5F39\u6027\u6027\u80FD\u7EA7\u522B ({perf_level}) " +
             "\u5DF2\u8BBE\u7F6E\u4E3A\u8D85\u8FC7\u8BB8\u53EF\u7684\u6027\u80FD\u7EA7\u522B ({licensed_perf})\u3002");

         // GLGLI0004E
         put("GLGLI0004E", 
             "\u5DF2\u914D\u7F6E SSL \u89C4\u5219\uff0C" +
             "\u4F46\u6CA1\u6709\u6709\u6548\u7684\u201CSSL \u68C0\u67E5\u201D\u529F\u80FD\u8BB8\u53EF\u8BC1\u3002");

         // GLGLI0005E
         put("GLGLI0005E", 
             "\u5DF2\u914D\u7F6E\u201C\u5E94\u7528\u7A0B\u5E8F\u6807\u8BC6\u201D\u89C4\u5219\uff0C" +
             "\u4F46\u6CA1\u6709\u6709\u6548\u7684\u201C\u5E94\u7528\u7A0B\u5E8F\u6807\u8BC6\u201D\u529F\u80FD\u8BB8\u53EF\u8BC1\u3002");

         // GLGLI0006E
         put("GLGLI0006E", 
             "\u7528\u6237\u5DF2\u5C06\u8BBE\u5907\u914D\u7F6E\u4E3A\u5728 IPS \u4E8B\u4EF6" +
             "\u4E2D\u5305\u542B IP \u58F0\u8A89\u4FE1\u606F" +
             "\uFF0C\u4F46\u6CA1\u6709\u6709\u6548\u7684 IP \u58F0\u8A89\u8BB8\u53EF\u8BC1\u3002");

         // GLGLI0007E
         put("GLGLI0007E", 
             "\u7528\u6237\u5DF2\u5C06\u8BBE\u5907\u914D\u7F6E\u4E3A\u5728" +
             "\u7F51\u7EDC\u8BBF\u95EE\u7B56\u7565\u4E2D" +
             "\u5305\u542B IP \u58F0\u8A89\u5BF9\u8C61\uFF0C" +
             "\u4F46\u6CA1\u6709\u6709\u6548\u7684 IP \u58F0\u8A89\u8BB8\u53EF\u8BC1\u3002");

         // GLGPL1001I {interface} {user} {policy}
         put("GLGPL1001I", 
             "{interface} " +
             "\u64CD\u4F5C\u5458 {user} " +
             "\u4FEE\u6539\u4E86 {policy} \u8BBE\u7F6E\u3002");

         // GLGPL1002I {interface} {user} {policy}
         put("GLGPL1002I", 
             "{interface} " +
             "\u64CD\u4F5C\u5458 {user} " +
             "\u5DF2\u5C06\u9488\u5BF9 {policy} \u8BBE\u7F6E\u7684\u6682\u6302\u66F4\u6539\u52A0\u5165\u961F\u5217\u3002");

         // GLGPL1003I {interface} {user} {policy}
         put("GLGPL1003I", 
             "{interface} " +
             "\u64CD\u4F5C\u5458 {user} " +
             "\u56DE\u6EDA\u4E86\u5DF2\u6392\u961F\u7684" +
             "\u9488\u5BF9 {policy} \u8BBE\u7F6E\u7684\u66F4\u6539\u3002");

         // GLGRS1001I {interface} {user}
         put("GLGRS1001I", 
             "{interface} \u64CD\u4F5C\u5458 {user} \u91CD\u65B0\u542F\u52A8\u4E86\u8BBE\u5907\u3002");

         // GLGRS1002E {interface} {user}
         put("GLGRS1002E", 
             "{interface} " +
             "\u64CD\u4F5C\u5458 {user} " +
             "\u91CD\u65B0\u542F\u52A8\u8BBE\u5907\u7684\u5C1D\u8BD5\u5931\u8D25\u3002");

         // GLGRS1003I {interface} {user}
         put("GLGRS1003I", 
             "{interface} \u64CD\u4F5C\u5458 {user} \u5173\u95ED\u4E86\u8BBE\u5907\u3002");

         // GLGRS1004E {interface} {user}
         put("GLGRS1004E", 
             "{interface} " +
             "\u64CD\u4F5C\u5458 {user} " +
             "\u5173\u95ED\u8BBE\u5907\u7684\u5C1D\u8BD5\u5931\u8D25\u3002");

         // GLGSI1001I {interface} {user} {file}
         put("GLGSI1001I", 
             "{interface} " +
             "\u64CD\u4F5C\u5458 {user} \u521B\u5EFA\u4E86\u65B0\u7684\u652F\u6301\u4FE1\u606F\u6587\u4EF6\uFF1A{file}\u3002");

         // GLGSI1002E {interface} {user}
         put("GLGSI1002E", 
             "{interface} " +
             "\u64CD\u4F5C\u5458 {user} " +
             "\u521B\u5EFA\u65B0\u652F\u6301\u4FE1\u606F\u6587\u4EF6\u7684\u5C1D\u8BD5\u5931\u8D25\u3002");

         // GLGSI1003I {interface} {user} {file}
         put("GLGSI1003I", 
             "{interface} " +
             "\u64CD\u4F5C\u5458 {user} \u5220\u9664\u4E86\u652F\u6301\u4FE1\u606F\u6587\u4EF6\uFF1A{file}\u3002");

         // GLGSI1004E {interface} {user} {file}
         put("GLGSI1004E", 
             "{interface} " +
             "\u64CD\u4F5C\u5458 {user} " +
             "\u5220\u9664\u652F\u6301\u4FE1\u606F\u6587\u4EF6 {file} \u7684\u5C1D\u8BD5\u5931\u8D25\u3002");

         // GLGSP1001E
         put("GLGSP1001E", 
             "\u7CFB\u7EDF\u65E0\u6CD5" +
             "\u4E0E SiteProtector \u7BA1\u7406" +
             "\u7CFB\u7EDF\u901A\u4FE1\u3002");

         // GLGSP1002I
         put("GLGSP1002I", 
             "\u7CFB\u7EDF\u5DF2\u7ECF\u6062\u590D" +
             "\u4E0E SiteProtector \u7BA1\u7406\u7CFB\u7EDF" +
             "\u7684\u901A\u4FE1\u3002");

         // GLGSP1003I
         put("GLGSP1003I", 
             "\u7CFB\u7EDF\u4ECE SiteProtector \u7BA1\u7406\u7CFB\u7EDF" +
             "\u6536\u5230 GroupSettings \u7B56\u7565\u3002");

         // GLGSP1004E
         put("GLGSP1004E", 
             "\u7CFB\u7EDF\u65E0\u6CD5" +
             "\u5E94\u7528\u4ECE SiteProtector \u7BA1\u7406" +
             "\u7CFB\u7EDF\u63A5\u6536\u7684\u7B56\u7565\u3002");

         // GLGSS1001I {interface} {user} {file}
         put("GLGSS1001I", 
             "{interface} " +
             "\u64CD\u4F5C\u5458 {user} " +
             "\u521B\u5EFA\u4E86\u8BBE\u7F6E\u5FEB\u7167\u6587\u4EF6\uFF1A{file}\u3002");

         // GLGSS1002E {interface} {user}
         put("GLGSS1002E", 
             "{interface} " +
             "\u64CD\u4F5C\u5458 {user} " +
             "\u521B\u5EFA\u8BBE\u7F6E\u5FEB\u7167\u6587\u4EF6\u7684\u5C1D\u8BD5\u5931\u8D25\u3002");

         // GLGSS1003I {interface} {user} {file}
         put("GLGSS1003I", 
             "{interface} " +
             "\u64CD\u4F5C\u5458 {user} " +
             "\u5220\u9664\u4E86\u8BBE\u7F6E\u5FEB\u7167\u6587\u4EF6\uFF1A{file}\u3002");

         // GLGSS1004E {interface} {user} {file}
         put("GLGSS1004E", 
             "{interface} " +
             "\u64CD\u4F5C\u5458 {user} " +
             "\u5220\u9664\u8BBE\u7F6E\u5FEB\u7167\u6587\u4EF6 {file} \u7684\u5C1D\u8BD5\u5931\u8D25\u3002");

         // GLGSS1005I {interface} {user} {file}
         put("GLGSS1005I", 
             "{interface} " +
             "\u64CD\u4F5C\u5458 {user} \u4F7F\u7528\u8BBE\u7F6E\u5FEB\u7167\u6587\u4EF6 {file} \u5E94\u7528\u4E86\u914D\u7F6E\u66F4\u6539\u3002");

         // GLGSS1006E {interface} {user} {file}
         put("GLGSS1006E", 
             "{interface} " +
             "\u64CD\u4F5C\u5458 {user} " +
             "\u5E94\u7528\u8BBE\u7F6E\u5FEB\u7167\u6587\u4EF6 {file} \u4E2D\u7684\u914D\u7F6E\u66F4\u6539\u7684\u5C1D\u8BD5\u5931\u8D25\u3002");

         // GLGSS1007I {interface} {user} {file}
         put("GLGSS1007I", 
             "{interface} " +
             "\u64CD\u4F5C\u5458 {user} " +
             "\u4E0A\u8F7D\u4E86\u8BBE\u7F6E\u5FEB\u7167\u6587\u4EF6 {file}\u3002");

         // GLGSS1008E {interface} {user}
         put("GLGSS1008E", 
             "{interface} " +
             "\u64CD\u4F5C\u5458 {user} " +
             "\u4E0A\u8F7D\u8BBE\u7F6E\u5FEB\u7167\u6587\u4EF6\u7684\u5C1D\u8BD5\u5931\u8D25\u3002");

         // GLGSS1009E {interface} {user} {file}
         put("GLGSS1009E", 
             "{interface} \u7528\u6237 {user} \u4E0A\u8F7D\u7684" +
             "\u8BBE\u7F6E\u5FEB\u7167\u6587\u4EF6 {file} " +
             "\u672A\u80FD\u901A\u8FC7\u9A8C\u8BC1\u3002");

         // GLGSY0000W {service}
         put("GLGSY0000W", 
             "{service} \u5DF2\u610F\u5916\u7EC8\u6B62" +
             "\u5E76\u91CD\u65B0\u542F\u52A8\u3002");

         // GLGSY0001E
         put("GLGSY0001E", 
             "\u914D\u7F6E\u7EC4\u4EF6" +
             "\u672A\u80FD\u5E94\u7528\u914D\u7F6E" +
             "\u66F4\u6539\u3002 " +
             "\u9700\u8981\u91CD\u65B0\u5F15\u5BFC\u3002");

         // GLGSY0002E
         put("GLGSY0002E", 
             "\u914D\u7F6E\u7EC4\u4EF6" +
             "\u672A\u80FD\u5728\u8BBE\u5907\u542F\u52A8" +
             "\u8FC7\u7A0B\u4E2D\u5E94\u7528\u8BBE\u5907" +
             "\u914D\u7F6E\u3002 " + 
             "\u9700\u8981\u91CD\u65B0\u5F15\u5BFC\u3002");

         // GLGSY0003E
         put("GLGSY0003E", 
             "\u914D\u7F6E\u7EC4\u4EF6" +
             "\u672A\u80FD\u5728\u8BBE\u5907\u542F\u52A8" +
             "\u671F\u95F4\u9A8C\u8BC1\u7B56\u7565\u3002" + 
             "\u9700\u8981\u91CD\u65B0\u5F15\u5BFC\u3002"
         );

         // GLGSY0004E
         put("GLGSY0004E", 
             "\u914D\u7F6E\u7EC4\u4EF6" +
             "\u4E2D\u53D1\u751F\u610F\u5916" +
             "\u6545\u969C\u3002");

         // GLGSY0005E
         put("GLGSY0005E", 
             "\u7B56\u7565\u8FC1\u79FB" +
             "\u5C1D\u8BD5\u5931\u8D25" +
             "\u3002");

         // GLGSY0006E
         put("GLGSY0006E", 
             "\u5C1D\u8BD5\u5728" +
             "\u7B56\u7565\u8FC1\u79FB" +
             "\u8FC7\u7A0B\u4E2D" +
             "\u67E5\u627E\u5E76" +
             "\u590D\u5236" +
             "\u6307\u5B9A\u6587\u4EF6" +
             "\u5230\u65B0\u5206\u533A" +
             "\u5931\u8D25\u3002");

         // GLGSY0007E
         put("GLGSY0007E", 
             "\u76EE\u5F55 {directory} " +
             "\u65E0\u6548\u3002 " +
             "\u652F\u6301\u4FE1\u606F" +
             "\u6587\u4EF6\u521B\u5EFA" +
             "\u5931\u8D25\u3002");

         // GLGSY0008W
         put("GLGSY0008W", 
             "\u672A\u627E\u5230\u652F\u6301\u4FE1\u606F" +
             "\u6587\u4EF6\u6240\u9700\u8981\u7684" +
             "\u4FE1\u606F\u3002");

         // GLGSY0009W
         put("GLGSY0009W", 
             "\u5C1D\u8BD5\u5728\u652F\u6301\u4FE1\u606F" +
             "\u6587\u4EF6\u4E2D\u6DFB\u52A0\u6CE8\u91CA" +
             "\u5931\u8D25\u3002");

         // GLGSY0010E
         put("GLGSY0010E", 
             "\u5C1D\u8BD5\u4F7F\u7528\u8BBE\u7F6E\u5FEB\u7167" +
             "\u5E94\u7528\u914D\u7F6E\u66F4\u6539" +
             "\u5931\u8D25\u3002 " +
             "\u5DF2\u590D\u539F\u4E0A\u4E00\u4E2A\u7B56\u7565\u3002");

         // GLGSY0011E
         put("GLGSY0011E", 
             "\u5728\u5C1D\u8BD5" +
             "\u5E94\u7528\u8BBE\u7F6E\u5FEB\u7167\u6587\u4EF6" +
             "\u4E2D\u7684\u914D\u7F6E" +
             "\u5931\u8D25\u540E\u590D\u539F\u4E0A\u4E00\u4E2A" +
             "\u7B56\u7565" +
             "\u5DF2\u5BFC\u81F4" +
             "\u81F3\u5C11\u4E00\u6B21" +
             "\u6545\u969C\u3002");

         // GLGSY0012E
         put("GLGSY0012E", 
             "\u7B56\u7565\u672A\u7ECF" +
             "\u914D\u7F6E\u7EC4\u4EF6" +
             "\u9A8C\u8BC1\u3002 " +
             "\u914D\u7F6E\u5DF2\u56DE\u6EDA\uFF0C" +
             "\u4E14\u672C\u5730\u7BA1\u7406\u63A5\u53E3" +
             "\u5DF2\u91CD\u65B0\u542F\u52A8\u3002");

         // GLGSY0013E
         put("GLGSY0013E", 
             "\u914D\u7F6E\u672A\u91CD\u7F6E\u4E3A" +
             "\u5DE5\u5382\u7F3A\u7701\u503C\u3002");

         // GLGSY0014I
         put("GLGSY0014I", 
             "\u914D\u7F6E\u5DF2\u91CD\u7F6E\u4E3A" +
             "\u5DE5\u5382\u7F3A\u7701\u503C\u3002");

         // GLGSY0015I
         put("GLGSY0015I", 
             "\u542F\u52A8\u914D\u7F6E" +
             "\u5B8C\u6210\u3002");

         // GLGSY0016E
         put("GLGSY0016E", 
             "\u8BBE\u5907\u88AB\u81EA\u52A8" +
             "\u91CD\u65B0\u542F\u52A8\u4EE5" +
             "\u4ECE\u5931\u8D25" +
             "\u7684\u542F\u52A8" +
             "\u914D\u7F6E" +
             "\u5C1D\u8BD5" +
             "\u4E2D\u6062\u590D\u3002");

         // GLGSY0017E
         put("GLGSY0017E", 
             "\u624B\u52A8\u91CD\u65B0\u542F\u52A8" +
             "\u8BBE\u5907\u53EF\u4ECE" +
             "\u5931\u8D25\u7684\u542F\u52A8" +
             "\u914D\u7F6E" +
             "\u5C1D\u8BD5" +
             "\u4E2D\u6062\u590D\u3002");

         // GLGSY0018E
         put("GLGSY0018E", 
             "\u5728\u5C1D\u8BD5\u914D\u7F6E" +
             "\u7F51\u7EDC\u63A5\u53E3" +
             "\u65F6\u53D1\u751F\u4E86\u4E0D\u53EF" +
             "\u6062\u590D\u7684" +
             "\u9519\u8BEF\u3002");

         // GLGSY0019W {component}
         put("GLGSY0019W", 
             "{component} " +
             "\u610F\u5916\u505C\u6B62\u3002");

         // GLGSY0020I {user}
         put("GLGSY0020I", 
             "\u7528\u6237 {user} " +
             "\u767B\u5F55\u8BBE\u5907\u3002");

         // GLGSY0021W {user}
         put("GLGSY0021W", 
             "\u672A\u80FD\u8BA4\u8BC1\u7528\u6237 {user}\u3002");

         // GLGSY0022E {file}
         put("GLGSY0022E", 
             "\u68C0\u6D4B\u5230 FIPS \u9519\u8BEF\u3002\u6587\u4EF6 {file} " +
             "\u7684\u6821\u9A8C\u548C" +
             "\u9A8C\u8BC1\u5931\u8D25" +
             "\u3002");

         // GLGSY0023E {file}
         put("GLGSY0023E", 
             "\u68C0\u6D4B\u5230 FIPS " +
             "\u9519\u8BEF\u3002\u5DF2\u5220\u9664\u6587\u4EF6 {file}\u3002");

         // GLGSY0024E {component}
         put("GLGSY0024E", 
             "\u68C0\u6D4B\u5230 FIPS \u9519\u8BEF\u3002" +
             "\u7EC4\u4EF6 {component} \u672A\u80FD\u8FDB\u5165 FIPS " +
             "\u65B9\u5F0F\u3002");

         // GLGSY0025I {component}
         put("GLGSY0025I", 
             "\u7EC4\u4EF6 {component} " +
             "\u5DF2\u6210\u529F\u8FDB\u5165 FIPS \u65B9\u5F0F\u3002");

         // GLGSY0026I
         put("GLGSY0026I", 
             "\u7EC4\u4EF6 sshd " +
             "\u5DF2\u6210\u529F\u8FDB\u5165 FIPS \u65B9\u5F0F\u3002");

         // GLGSY0027W {algorithm}
         put("GLGSY0027W", 
             "\u65E0\u6548\u7684 SNMP \u8B66\u62A5\u914D\u7F6E" +
             "\uFF1A\u5728 FIPS \u65B9\u5F0F\u4E2D\u4E0D\u5141\u8BB8 {algorithm}\u3002");

         // GLGSY0028E
         put("GLGSY0028E", 
             "\u68C0\u6D4B\u5230 FIPS \u9519\u8BEF\u3002" + 
             "\u7EC4\u4EF6 sshd \u672A\u80FD\u8FDB\u5165 FIPS \u65B9\u5F0F" +
             "\u3002");

         // GLGSY0029I
         put("GLGSY0029I", 
             "\u8BBE\u5907\u5DF2\u8FDB\u5165 FIPS \u65B9\u5F0F\u3002");

         // GLGSY0030I {expire_date}
         put("GLGSY0030I", 
             "\u5DF2\u6210\u529F\u66F4\u65B0\u7F3A\u7701\u7684 CA " +
             "\u8BC1\u4E66\u3002\u65B0\u7684\u5230\u671F\u65E5\u671F\u4E3A {expire_date}\u3002");

         // GLGSY0031W {subject_name} {days}
         put("GLGSY0031W", 
             "\u4E3B\u9898\u540D\u79F0\u4E3A {subject_name} " +
             "\u7684\u8BA4\u8BC1\u4E2D\u5FC3" +
             "\u5C06\u5728 {days} \u5929\u5185\u5230\u671F\u3002");

         // GLGSY0032E {route_detail}
         put("GLGSY0032E", 
             "\u5C1D\u8BD5\u6DFB\u52A0\u8DEF\u5F84 {route_detail} " +
             "\u5931\u8D25\u3002");

         // GLGSY0033W {subject_name} {days}
         put("GLGSY0033W", 
             "\u4E3B\u9898\u540D\u79F0\u4E3A {subject_name} " +
             "\u7684\u8BC1\u4E66\u5C06\u5728 {days} \u5929\u5185\u5230\u671F\u3002");

         // GLGSY0034W
         put("GLGSY0034W", 
             "\u5728\u6B64\u8BBE\u5907\u4E0A\u5B89\u88C5\u7684\u5B89\u5168\u6027" +
             "\u5185\u5BB9\u4E2D\u68C0\u6D4B\u5230\u95EE\u9898" +
             "\uFF0C\u67D0\u4E9B\u7B7E\u540D\u53EF\u80FD\u65E0\u6CD5" +
             "\u6B63\u5E38\u8FD0\u884C\u3002");

         // GLGUP1001I {interface} {user} {module} {version}
         put("GLGUP1001I", 
             "{interface} " +
             "\u64CD\u4F5C\u5458 {user} " +
             "\u542F\u52A8\u4E86\u66F4\u65B0 {module} V{version} " +
             "\u7684\u5B89\u88C5\u3002");

         // GLGUP1002E {interface} {user} {module} {version}
         put("GLGUP1002E", 
             "{interface} \u64CD\u4F5C\u5458 {user} \u5B89\u88C5 " +
             "{module} \u66F4\u65B0 V{version} " +
             "\u7684\u5C1D\u8BD5\u5931\u8D25\u3002");

         // GLGUP1003I {interface} {user} {module} {version} {time}
         put("GLGUP1003I", 
             "{interface} " +
             "\u64CD\u4F5C\u5458 {user} " +
             "\u8C03\u5EA6\u4E86\u66F4\u65B0 {module} V{version} " +
             "\u4E8E {time} \u7684\u5B89\u88C5\u3002");

         // GLGUP1004I {interface} {user} {module} {version}
         put("GLGUP1004I", 
             "{interface} " +
             "\u64CD\u4F5C\u5458 {user} " +
             "\u9664\u53BB\u4E86\u66F4\u65B0 {module} V{version} " +
             "\u7684\u5B89\u88C5\u8C03\u5EA6\u3002");

         // GLGUP1005I {interface} {user} {module} {version}
         put("GLGUP1005I", 
             "{interface} " +
             "\u64CD\u4F5C\u5458 {user} " +
             "\u542F\u52A8\u4E86\u4ECE USB \u8BBE\u5907" +
             "\u5B89\u88C5\u66F4\u65B0 " +
             "{module} V{version} " +
             "\u7684\u64CD\u4F5C\u3002");

         // GLGUP1006I {interface} {user} {module} {version}
         put("GLGUP1006I", 
             "{interface} 操作员 {user} 启动了" +
             "\u5378\u8F7D\u66F4\u65B0 " +
             "{module} V{version} " +
             "\u7684\u64CD\u4F5C\u3002");

         // GLGUP1007I {id}
         put("GLGUP1007I", 
             "\u66F4\u65B0 {id} \u5DF2\u5B89\u88C5\u3002");

         // GLGUP1008I {id}
         put("GLGUP1008I", 
             "\u66F4\u65B0 {id} \u5DF2\u5378\u8F7D\u3002");

         // GLGUP1009E {id}
         put("GLGUP1009E", 
             "\u5E94\u7528\u66F4\u65B0 {id} " +
             "\u7684\u5C1D\u8BD5\u5931\u8D25\u3002");

         // GLGUP1010E {id}
         put("GLGUP1010E", 
             "\u5378\u8F7D\u66F4\u65B0 {id} " +
             "\u7684\u5C1D\u8BD5\u5931\u8D25\u3002");

         // GLGUP1011E
         put("GLGUP1011E", 
             "\u5C1D\u8BD5\u4E0B\u8F7D\u8F85\u52A9" +
             "\u66F4\u65B0" +
             "\u76EE\u5F55" +
             "\u5931\u8D25\u3002");

         // GLGUP1012E
         put("GLGUP1012E", 
             "\u5C1D\u8BD5\u4E0B\u8F7D\u4E3B\u66F4\u65B0" +
             "\u76EE\u5F55\u5931\u8D25\u3002 " +
             "\u6B64\u6545\u969C\u7684\u5E38\u89C1" +
             "\u539F\u56E0\u662F\u6CA1\u6709\u5B89\u88C5" +
             "\u8BB8\u53EF\u8BC1\u548C" +
             "DNS \u9519\u8BEF\u3002");

         // GLGUP1013E {file}
         put("GLGUP1013E", 
             "\u65E0\u6CD5\u9A8C\u8BC1" +
             "\u4E0B\u8F7D\u66F4\u65B0 " +
             "{file} " +
             "\u7684\u6570\u5B57\u7B7E\u540D\u3002");

         // GLGUP1014E {file}
         put("GLGUP1014E", 
             "\u5C1D\u8BD5\u4E0B\u8F7D\u66F4\u65B0" +
             " {file} \u5931\u8D25\u3002");

         // GLGUP1015E {id} {requiredId}
         put("GLGUP1015E", 
             "\u5C1D\u8BD5\u5B89\u88C5\u66F4\u65B0 {id} " +
             "\u5931\u8D25\uFF0C" +
             "\u56E0\u4E3A\u672A\u80FD" +
             "\u6EE1\u8DB3\u5FC5\u9700" +
             "\u7684\u4F9D\u8D56\u5173\u7CFB {requiredId}\u3002"
         );

    }};

}
