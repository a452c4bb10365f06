/*
 * Provides a fixed table of event message templates, keyed by message identifier, to the
 * MapResourceBundle superclass through the getContents override. The table is one static TreeMap
 * filled once when the class is initialized, so every instance returns the same map, iterated in
 * key order. Values hold named placeholders in braces, such as {interface} and {user}, which other
 * code fills in.
 */
package com.ibm.mesa.event.glg;

import com.ibm.mesa.core.i18n.MapResourceBundle;

import java.util.Map;
import java.util.TreeMap;

public class EventResource_igi_zh extends MapResourceBundle {
	@Override
	protected Map<String, String> getContents() {
		return contents;
	}
	/**
	 * An anonymous TreeMap subclass whose instance initializer runs the put calls below. Because
	 * TreeMap sorts by key, the order of those calls does not matter, and a repeated key would
	 * quietly replace the earlier text.
	 */
	static final Map<String, String> contents = new TreeMap<String, String>() {
	{

				// Each value here, including this one without placeholders, starts with a space
				// that is stored as part of the message.
				put("CWSVA5001I", " \u5df2\u6210\u529f\u4e0a\u8f7d LTPA \u5bc6\u94a5\u6587\u4ef6");
				put("CWSVA5002I", " {interface} \u64cd\u4f5c\u5458 {user} \u751f\u6210\u4e86 LTPA \u5bc6\u94a5\u3002");
				put("CWSVA5003E", " {interface} \u64cd\u4f5c\u5458 {user} \u672a\u80fd\u751f\u6210 LTPA \u5bc6\u94a5\u3002");
				put("CWSVA5004E", " {interface} \u64cd\u4f5c\u5458 {user} \u672a\u80fd\u53d6\u6d88 SSO \u914d\u7f6e\u3002");
				put("CWSVA5005I", " {interface} \u64cd\u4f5c\u5458 {user} \u53d6\u6d88\u4e86 SSO \u914d\u7f6e\u3002");
				put("CWSVA5006I", " {interface} \u64cd\u4f5c\u5458 {user} \u5220\u9664\u4e86 LTPA \u5bc6\u94a5\u3002");
				put("CWSVA5007I", " {interface} \u64cd\u4f5c\u5458 {user} \u5bfc\u5165\u4e86 LTPA \u5bc6\u94a5\u3002");
				put("CWSVA5008I", " {interface} \u64cd\u4f5c\u5458 {user} \u91cd\u7f6e\u4e86 IB \u7ba1\u7406\u5458\u5bc6\u7801\u3002");
				put("CWSVA5009I", " {interface} \u64cd\u4f5c\u5458 {user} \u66f4\u65b0\u4e86\u534f\u8c03\u6545\u969c\u9608\u503c\u3002");
				put("CWSVA5010I", " {interface} \u64cd\u4f5c\u5458 {user} \u66f4\u65b0\u4e86\u534f\u8c03\u8d85\u65f6\u503c\u3002");
				put("CWSVA5011I", " {interface} \u64cd\u4f5c\u5458 {user} \u542f\u7528\u4e86\u8c03\u5ea6\u7a0b\u5e8f\u3002");
				put("CWSVA5012I", " {interface} \u64cd\u4f5c\u5458 {user} \u7981\u7528\u4e86\u8c03\u5ea6\u7a0b\u5e8f\u3002");
				put("CWSVA5013I", " {interface} \u64cd\u4f5c\u5458 {user} \u66f4\u65b0\u4e86\u4f1a\u8bdd\u8d85\u65f6\u503c\u3002");			
				put("CWSVA5014I", " {interface} \u64cd\u4f5c\u5458 {user} \u542f\u7528\u4e86\u8be6\u7ec6\u5783\u573e\u56de\u6536\u3002");
				// The two trailing spaces are kept in the stored value.
				put("CWSVA5015I", " {interface} \u64cd\u4f5c\u5458 {user} \u7981\u7528\u4e86\u8be6\u7ec6\u5783\u573e\u56de\u6536\u3002  ");
				put("CWSVA5016I", " {interface} \u64cd\u4f5c\u5458 {user} \u6e05\u9664\u4e86\u4e8b\u52a1\u65e5\u5fd7\u3002");
				put("CWSVA5017I", " {interface} \u64cd\u4f5c\u5458 {user} \u5220\u9664\u4e86\u8fde\u63a5\u5668\u6587\u4ef6\u3002");
				put("CWSVA5018I", " {interface} \u64cd\u4f5c\u5458 {user} \u6dfb\u52a0\u4e86 SSH \u5bc6\u94a5\u3002");
				put("CWSVA5019I", " {interface} \u64cd\u4f5c\u5458 {user} \u5220\u9664\u4e86 SSH \u5bc6\u94a5\u3002");
				put("CWSVA5020I", " {interface} \u64cd\u4f5c\u5458 {user} \u521b\u5efa\u4e86 connectors/{subdirectory} \u5b50\u76ee\u5f55\u3002");
				put("CWSVA5021I", " {interface} \u64cd\u4f5c\u5458 {user} \u66f4\u6539\u4e86 scp \u7684\u7528\u6237\u5bc6\u7801\u3002");
				put("CWSVA5022I", " {interface} \u64cd\u4f5c\u5458 {user} \u542f\u7528\u4e86 Identity Brokerage API\u3002");
				put("CWSVA5023I", " {interface} \u64cd\u4f5c\u5458 {user} \u7981\u7528\u4e86 Identity Brokerage API\u3002");
				// Entries 5024I to 5027I add a third placeholder, {ibuser}, after {interface} and
				// {user}.
				put("CWSVA5024I", " {interface} \u64cd\u4f5c\u5458 {user} \u4e3a Identity Brokerage API \u521b\u5efa\u4e86\u7528\u6237 {ibuser}\u3002");
				put("CWSVA5025I", " {interface} \u64cd\u4f5c\u5458 {user} \u66f4\u6539\u4e86 Identity Brokerage API \u7528\u6237 {ibuser} \u7684\u5bc6\u7801\u3002");
				put("CWSVA5026I", " {interface} \u64cd\u4f5c\u5458 {user} \u5df2\u53d6\u6d88\u6fc0\u6d3b Identity Brokerage API \u7528\u6237 {ibuser}\u3002");
				put("CWSVA5027I", " {interface} \u64cd\u4f5c\u5458 {user} \u5df2\u91cd\u65b0\u6fc0\u6d3b Identity Brokerage API \u7528\u6237 {ibuser}\u3002");
				// In this table, {server} appears only in this entry.
				put("CWSVA5028I", " {interface} \u64cd\u4f5c\u5458 {user} \u66f4\u65b0\u4e86 {server} \u670d\u52a1\u5668\u7684 JVM \u6700\u5927\u5806\u5927\u5c0f\u3002");
				put("CWSVA5029I", " {interface} \u64cd\u4f5c\u5458 {user} \u5c06 JVM \u6700\u5927\u5806\u5927\u5c0f\u91cd\u7f6e\u4e3a\u7f3a\u7701\u503c\u3002");
				put("CWSVA5030I", " {interface} \u64cd\u4f5c\u5458 {user} \u5df2\u542f\u7528 Connection Pool Monitoring\u3002");
				put("CWSVA5031I", " {interface} \u64cd\u4f5c\u5458 {user} \u5df2\u7981\u7528 Connection Pool Monitoring\u3002");
				put("CWSVA5032I", " {interface} \u64cd\u4f5c\u5458 {user} \u5df2\u5c06\u53d7\u652f\u6301\u7684\u7279\u6b8a\u8bed\u8a00\u73af\u5883\u66f4\u65b0\u4e3a {locale}\u3002");

				// The doubled backslash makes each \\n a literal backslash followed by n in the
				// stored string, not a line break, so turning them into breaks is left to whatever
				// shows the text. This entry has no placeholders.
				put("CWSVA9999I", " \u5c06\u5b89\u88c5\u56fa\u4ef6\u6620\u50cf\u3002  \u6b64\u5b89\u88c5\u8fc7\u7a0b\u5c06 \\n\u64e6\u9664\u786c\u76d8\u5e76\u4e14\u5c06\u4e22\u5931\u6240\u6709\u73b0\u6709\u6570\u636e\u3002  \\n\\n\u8f93\u5165\u201cyes\u201d\u4ee5\u7ee7\u7eed\u3002");

	}};
}
