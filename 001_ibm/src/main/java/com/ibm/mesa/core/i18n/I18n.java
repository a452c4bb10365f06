/*
 * Turns message keys into text from the resource bundles listed in MesaProperties.I18nBundles,
 * using a locale held per thread. translate tries each bundle in list order with that locale, then
 * again with the root locale, and returns the first non-null text or a missing-translation marker.
 * The bundle-level translate picks direct or path-walk lookup and fills {name} placeholders from a
 * map. It also keeps the supported language list, which may gain one entry when two files are
 * found on disk.
 */
package com.ibm.mesa.core.i18n;

import com.ibm.mesa.core.MesaLog;
import com.ibm.mesa.core.MesaProperties;
import com.ibm.mesa.core.literals;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.concurrent.CopyOnWriteArrayList;

public class I18n {

	/**
	 * Set once the extra-language check has run, so that entry is added at most once.
	 */
	private static boolean m_checked = false;

	public static class Language {

		public Language(String lang, String displayLang) {

			this.m_language = lang;
			this.m_displayLanguage = displayLang;
		}

		public String getLanguage() {
			return m_language;
		}

		public String getDisplayLanguage() {
			return m_displayLanguage;
		}

		private final String m_language;
		private final String m_displayLanguage;
	}


	/**
	 * The locale applies only to the calling thread; every other thread keeps its own, starting at
	 * en.
	 */
	public static void setLocale(Locale locale) { s_locale.set(locale); }
	public static Locale getLocale() { return s_locale.get(); }

	public static String t(String key){
		return translate(key, null, Lookup_Type.DIRECT_LOOKUP);
	}

	public static String t(String key, Map<String, String> valueMap){
		return translate(key, valueMap, Lookup_Type.DIRECT_LOOKUP);
	}

	public static String translate(String key, Map<String, String> valueMap, Lookup_Type lookupType) {
		String result = null;

		//this pass is using the supplied locale
		for(int ii = 0; ii < MesaProperties.I18nBundles.size() && result == null; ii++) {
			try {
				result = translate(key, valueMap, lookupType,
									ResourceBundle.getBundle(MesaProperties.I18nBundles.get(ii), getLocale()));
			}
			catch (MissingResourceException e) {
				//not an issue continue
			}
		}

		//this pass uses the root locale if we were unable to find it on first pass
		if(result == null) {
			for(int ii = 0; ii < MesaProperties.I18nBundles.size() && result == null; ii++) {
				try {
					result = translate(key, valueMap, lookupType,
										ResourceBundle.getBundle(MesaProperties.I18nBundles.get(ii), new Locale("root")));
				}
				catch (MissingResourceException e) {
					//not an issue continue
				}
			}
		}

		// With key foo found nowhere, the caller gets [missing "foo" translation] rather than
		// null.
		if(result == null) {
			result = "[missing \"" + key + "\" translation]";
		}

		return result;
	}

	public static String translate(String key, Map<String, String> valueMap, Lookup_Type lookupType, ResourceBundle bundle)
			throws NullPointerException, MissingResourceException, ClassCastException {
		String message = null;
		String result;
		// DIRECT_LOOKUP throws when the key is absent, while PATH_WALK returns null; the calling
		// loop treats both as not found.
		switch(lookupType) {
		case DIRECT_LOOKUP:
			message = bundle.getString(key); //this will throw a missing resource exception on failure
			break;
		case PATH_WALK:
			message = pathWalk(key, bundle);
			break;
		default:
			m_logger.logDebug("Not Implemented");
			message = bundle.getString(key); //default to direct lookup
		}

		// A null or empty map returns the text unchanged, placeholders included.
		if(message != null && valueMap != null && valueMap.size() > 0) {
			result = formatMessage(message, valueMap);
		}
		else {
			result = message;
		}

		return result;
	}

	public static synchronized List<I18n.Language> getSupportedLanguages() {
		// primary languages are in the static list below
		// check if secondary language settings are available
		File lang = new File("/var/www/lmi/public/javascripts/nls/hu/lang.js");
		// If the first file is missing, m_checked stays false and the check repeats on every call.
		if (lang != null && lang.exists() && !m_checked) {
			File htLang = new File("/var/www/lmi/config/locales/hu.yml");
			if (htLang.exists()) {
				m_supportedLanguages.add(new I18n.Language("hu", "HUNGARIAN(J)"));
			}
			m_checked = true;
		}
		return m_supportedLanguages;
	}
	
	/**
	 * Matches exact language codes, case-sensitive, so zh_cn is supported but zh_CN is not.
	 */
	public static boolean isSupportedLanguage(String lang) {
		boolean isSupported = false;
		for (Language l : I18n.getSupportedLanguages()){
			if(l.getLanguage().equals(lang)){
				isSupported = true;
				break;
			}
		}
		return isSupported;
	}

	private static String pathWalk(String key, ResourceBundle bundle) {
		String result = null;
		String message = null;
		String g = key;
		String[] splitKey = g.split("\\.");
		if(splitKey.length == 1) {
			message = lookup(key, bundle);
			result = message;
		}
		else {
			ArrayList<String> keysToCheck = new ArrayList<String>(splitKey.length + 1); //hold the keys to check in order of priority

			// For key a.b.c the loop builds the list most specific first: c, then a.c in front,
			// then a.b.c in front, giving a.b.c, a.c, c.
			String objectComponent = splitKey[splitKey.length - 1];
			keysToCheck.add(0, objectComponent); //method alone
			String startKey = "";
			for(int ii = 0; ii < splitKey.length - 1; ii++) {
				if(!startKey.isEmpty()) {
					startKey = startKey + "." + splitKey[ii];
				}
				else {
					startKey = splitKey[ii];
				}
				keysToCheck.add(0, startKey + "." + objectComponent); //add class.object properties as keys seek most specific to least specific for quick resolve
			}

			// A key with a version part such as x.v2.y also tries x.y, inserted second, right
			// after the full key.
			if(key.matches(".*\\.v\\d+.*\\.*$")) {
				keysToCheck.add(1, key.replaceFirst("\\.v\\d+.*?\\.", "\\."));
			}

			// The first key present in the bundle wins; if none is, null is returned.
			for(String ss : keysToCheck) {
				if((result = lookup(ss, bundle)) != null) {
					break;
				}
			}
		}
		return result;
	}

	private static String lookup(String key, ResourceBundle bundle) {
		String result = null;
		try {
			result = bundle.getString(key);
		}
		catch (MissingResourceException e) {
			//not an issue
		}
		return result;
	}

	private static String formatMessage(String message, Map<String, String> args) {
		String result;
		// Text lacking either brace is returned unchanged.
		if(message.contains("{") && message.contains("}")) {
			StringBuilder sb = new StringBuilder();
			// Splitting on { leaves each name at the start of a segment, ended by }. Example:
			// Hello {name}! with name mapped to Bob splits into Hello and name}!, the second
			// splits into name and !, giving Hello Bob!.
			String[] seg = message.split("\\{");
			for(int ii = 0; ii < seg.length; ii++) {
				if(seg[ii].contains("}")) {
					String[] subSeg = seg[ii].split("\\}");
					sb.append(args.get(subSeg[0])); //replace the matching value
					if(subSeg.length == 2) {
						sb.append(subSeg[1]);
					}
				}
				else {
					sb.append(seg[ii]); //nothing to replace here
				}
			}
			result = sb.toString();
		}
		else {
			result = message;
		}
		return result;
	}

	private static MesaLog m_logger = new MesaLog(I18n.class.getName());

	public enum Lookup_Type {
		DIRECT_LOOKUP, PATH_WALK
	}

	private static ThreadLocal<Locale> s_locale = new ThreadLocal<Locale>() {
		protected Locale initialValue() {
			return new Locale("en");
		}
	};

	/**
	 * Copy-on-write, so the extra entry can be added while other threads iterate the list in
	 * isSupportedLanguage.
	 */
	private static List<I18n.Language> m_supportedLanguages = new CopyOnWriteArrayList<I18n.Language>(literals.List(new Language[] {
		new Language("en", "English"), new Language("de", "Deutsch"), new Language("es", "Español"),
		new Language("fr", "Français"), new Language("it", "Italiano"), new Language("pt", "Português"),
		new Language("ru", "Русский"), new Language("ja", "日本語"), new Language("ko", "한국어"),
		new Language("zh_cn", "简体中文"), new Language("zh_tw", "繁體中文")
	}));

}
