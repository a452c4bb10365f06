/*
 * Supplies a second table of event message templates under the same 33 keys as
 * EventResource_igi_zh, handed to the MapResourceBundle superclass by the getContents override.
 * The static TreeMap is built once when the class is initialized and is shared by all instances,
 * with entries kept in key order. Each key carries the same brace placeholders as in that table,
 * for example {ibuser} in 5024I to 5027I and {locale} in 5032I.
 */
package com.ibm.mesa.event.glg;

import com.ibm.mesa.core.i18n.MapResourceBundle;

import java.util.Map;
import java.util.TreeMap;

public class EventResource_igi_zh_TW extends MapResourceBundle {
	@Override
	protected Map<String, String> getContents() {
		// Returns the shared static map rather than a copy, so edits through this reference reach
		// all instances.
		return contents;
	}
	/**
	 * Double-brace initialization: the put calls run in an anonymous subclass's instance
	 * initializer. TreeMap orders the keys regardless of call order, and a duplicate key
	 * overwrites the earlier value.
	 */
	static final Map<String, String> contents = new TreeMap<String, String>() {
	{

				put("CWSVA5001I", " \u5df2\u9806\u5229\u4e0a\u50b3 LTPA \u91d1\u9470\u6a94");
				put("CWSVA5002I", " {interface} \u64cd\u4f5c\u54e1 {user} \u5df2\u7522\u751f LTPA \u91d1\u9470\u3002");
				// 5003E and 5004E are the only keys here ending in E, and the suffix letter must
				// be included when looking them up.
				put("CWSVA5003E", " {interface} \u64cd\u4f5c\u54e1 {user} \u7121\u6cd5\u7522\u751f LTPA \u91d1\u9470\u3002");
				put("CWSVA5004E", " {interface} \u64cd\u4f5c\u54e1 {user} \u7121\u6cd5\u53d6\u6d88\u914d\u7f6e SSO\u3002");
				put("CWSVA5005I", " {interface} \u64cd\u4f5c\u54e1 {user} \u5df2\u53d6\u6d88\u914d\u7f6e SSO\u3002");
				put("CWSVA5006I", " {interface} \u64cd\u4f5c\u54e1 {user} \u5df2\u522a\u9664 LTPA \u91d1\u9470\u3002");
				put("CWSVA5007I", " {interface} \u64cd\u4f5c\u54e1 {user} \u5df2\u532f\u5165 LTPA \u91d1\u9470\u3002");
				put("CWSVA5008I", " {interface} \u64cd\u4f5c\u54e1 {user} \u5df2\u91cd\u8a2d IB \u7ba1\u7406\u8005\u5bc6\u78bc\u3002");
				put("CWSVA5009I", " {interface} \u64cd\u4f5c\u54e1 {user} \u5df2\u66f4\u65b0\u6838\u5c0d\u5931\u6557\u81e8\u754c\u503c\u3002");
				put("CWSVA5010I", " {interface} \u64cd\u4f5c\u54e1 {user} \u5df2\u66f4\u65b0\u6838\u5c0d\u903e\u6642\u503c\u3002");
				put("CWSVA5011I", " {interface} \u64cd\u4f5c\u54e1 {user} \u5df2\u555f\u7528\u6392\u7a0b\u5668\u3002");
				put("CWSVA5012I", " {interface} \u64cd\u4f5c\u54e1 {user} \u5df2\u505c\u7528\u6392\u7a0b\u5668\u3002");
				put("CWSVA5013I", " {interface} \u64cd\u4f5c\u54e1 {user} \u5df2\u66f4\u65b0\u968e\u6bb5\u4f5c\u696d\u903e\u6642\u503c\u3002");
				put("CWSVA5014I", " {interface} \u64cd\u4f5c\u54e1 {user} \u5df2\u555f\u7528\u8a73\u7d30\u8a18\u61b6\u9ad4\u56de\u6536\u3002");
				// Keeps two trailing spaces, matching the same key in the other table.
				put("CWSVA5015I", " {interface} \u64cd\u4f5c\u54e1 {user} \u5df2\u505c\u7528\u8a73\u7d30\u8a18\u61b6\u9ad4\u56de\u6536\u3002  ");
				put("CWSVA5016I", " {interface} \u64cd\u4f5c\u54e1 {user} \u5df2\u6e05\u9664\u4ea4\u6613\u65e5\u8a8c\u3002");
				put("CWSVA5017I", " {interface} \u64cd\u4f5c\u54e1 {user} \u5df2\u522a\u9664\u9023\u63a5\u5668\u6a94\u6848\u3002");
				put("CWSVA5018I", " {interface} \u64cd\u4f5c\u54e1 {user} \u5df2\u65b0\u589e SSH \u91d1\u9470\u3002");
				put("CWSVA5019I", " {interface} \u64cd\u4f5c\u54e1 {user} \u5df2\u522a\u9664 SSH \u91d1\u9470\u3002");
				// The literal path prefix before {subdirectory} is written Connectors here but
				// connectors in the other table, and only the placeholder is substituted.
				put("CWSVA5020I", " {interface} \u64cd\u4f5c\u54e1 {user} \u5df2\u5efa\u7acb Connectors/{subdirectory} \u5b50\u76ee\u9304\u3002");
				put("CWSVA5021I", " {interface} \u64cd\u4f5c\u54e1 {user} \u5df2\u8b8a\u66f4 scp \u7684\u4f7f\u7528\u8005\u5bc6\u78bc\u3002");
				put("CWSVA5022I", " {interface} \u64cd\u4f5c\u54e1 {user} \u5df2\u555f\u7528 Identity Brokerage API\u3002");
				put("CWSVA5023I", " {interface} \u64cd\u4f5c\u54e1 {user} \u5df2\u505c\u7528 Identity Brokerage API\u3002");
				put("CWSVA5024I", " {interface} \u64cd\u4f5c\u54e1 {user} \u5df2\u70ba Identity Brokerage API \u5efa\u7acb\u4f7f\u7528\u8005 {ibuser}\u3002");
				put("CWSVA5025I", " {interface} \u64cd\u4f5c\u54e1 {user} \u5df2\u8b8a\u66f4 Identity Brokerage API \u4f7f\u7528\u8005 {ibuser} \u5bc6\u78bc\u3002");
				put("CWSVA5026I", " {interface} \u64cd\u4f5c\u54e1 {user} \u5df2\u53d6\u6d88\u555f\u52d5 Identity Brokerage API \u4f7f\u7528\u8005 {ibuser}\u3002");
				put("CWSVA5027I", " {interface} \u64cd\u4f5c\u54e1 {user} \u5df2\u91cd\u65b0\u555f\u52d5 Identity Brokerage API \u4f7f\u7528\u8005 {ibuser}\u3002");
				// {server} is used by this key alone.
				put("CWSVA5028I", " {interface} \u64cd\u4f5c\u54e1 {user} \u5df2\u66f4\u65b0 {server} \u4f3a\u670d\u5668\u7684 JVM \u8cc7\u6599\u5806\u5927\u5c0f\u4e0a\u9650\u3002");
				put("CWSVA5029I", " {interface} \u64cd\u4f5c\u54e1 {user} \u5df2\u5c07 JVM \u8cc7\u6599\u5806\u5927\u5c0f\u4e0a\u9650\u91cd\u8a2d\u70ba\u9810\u8a2d\u503c\u3002");
				put("CWSVA5030I", " {interface} \u64cd\u4f5c\u54e1 {user} \u5df2\u555f\u7528\u9023\u7dda\u5132\u5b58\u5340\u76e3\u8996\u3002");
				put("CWSVA5031I", " {interface} \u64cd\u4f5c\u54e1 {user} \u5df2\u505c\u7528\u9023\u7dda\u5132\u5b58\u5340\u76e3\u8996\u3002");
				// {locale} closes the numbered 5001 to 5032 run.
				put("CWSVA5032I", " {interface} \u64cd\u4f5c\u54e1 {user} \u5df2\u5c07\u652f\u63f4\u7684\u7279\u6b8a\u8a9e\u8a00\u74b0\u5883\u66f4\u65b0\u70ba {locale}\u3002");




				// As in the other table, \\n in the source yields a backslash and n in the string,
				// not a newline, and the text has no placeholders. The quotes around yes are plain
				// ASCII apostrophes written directly in the source.
				put("CWSVA9999I", " \u5373\u5c07\u5b89\u88dd\u97cc\u9ad4\u6620\u50cf\u6a94\u3002  \u5b89\u88dd\u7a0b\u5e8f\u5c07\u6d88\u9664\u786c\u789f\uff0c\\n\u6240\u6709\u73fe\u6709\u7684\u8cc7\u6599\u5c07\u6703\u6d41\u5931\u3002  \\n\\n\u8acb\u8f38\u5165 'yes' \u7e7c\u7e8c\u9032\u884c\u3002");


	}};
}
