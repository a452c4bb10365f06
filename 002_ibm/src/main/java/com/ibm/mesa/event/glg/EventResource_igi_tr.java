/*
 * Supplies Turkish texts for the same 33 message keys as the Russian bundle, from a static TreeMap
 * that getContents returns as it is. The map is built once at class initialisation by an anonymous
 * subclass's instance initializer. Each value keeps brace placeholders such as {interface}, {user}
 * and {ibuser} so they can be filled in later.
 */
package com.ibm.mesa.event.glg;

import com.ibm.mesa.core.i18n.MapResourceBundle;

import java.util.Map;
import java.util.TreeMap;

/**
 * Has no fields of its own, and getContents, its only method, exposes contents unchanged.
 */
public class EventResource_igi_tr extends MapResourceBundle {
	@Override
	protected Map<String, String> getContents() {
		return contents;
	}

	/**
	 * TreeMap sorts keys in natural string order, so CWSVA5001I through CWSVA5032I come before
	 * CWSVA9999I whatever the insertion order. A repeated key keeps only the value from its last
	 * put.
	 */
	final static Map<String, String> contents = new TreeMap<String, String>() {
		{
			put("CWSVA5001I"," LTPA anahtar dosyasının karşıya yüklenmesi başarılı oldu");
			// For each key, the placeholder names match those in the Russian file; for example,
			// CWSVA5020I uses {subdirectory} in both. Keep them identical when editing either
			// file.
			put("CWSVA5002I", " {interface} işletmeni {user}, LTPA anahtarını oluşturdu.");
			put("CWSVA5003E"," {interface} işletmeni {user}, LTPA anahtarını oluşturamadı.");
			put("CWSVA5004E"," {interface} işletmeni {user}, SSO (tek oturum açma) yapılandırmasını geri alamadı.");
			put("CWSVA5005I", " {interface} işletmeni {user}, SSO (tek oturum açma) yapılandırmasını geri aldı.");
			put("CWSVA5006I", " {interface} işletmeni {user}, LTPA anahtarını sildi.");
			put("CWSVA5007I", " {interface} işletmeni {user}, LTPA anahtarını içe aktardı.");
			put("CWSVA5008I", " {interface} işletmeni {user}, IB veritabanı yöneticisi parolasını sıfırladı.");
			put("CWSVA5009I", " {interface} işletmeni {user}, mutabakat hatası eşik değerini güncelledi.");
			put("CWSVA5010I", " {interface} işletmeni {user}, mutabakat zaman aşımı değerini güncelledi.");
			put("CWSVA5011I", " {interface} işletmeni {user}, zamanlayıcıyı etkinleştirdi.");
			put("CWSVA5012I", " {interface} işletmeni {user}, zamanlayıcıyı devre dışı bıraktı.");
			put("CWSVA5013I", " {interface} işletmeni {user}, oturum zaman aşımı değerini güncelledi.");
			put("CWSVA5014I", " {interface} işletmeni {user}, ayrıntılı atık toplamayı etkinleştirdi.");
			// The trailing spaces after the period are stored as part of the value.
			put("CWSVA5015I", " {interface} işletmeni {user}, ayrıntılı atık toplamayı devre dışı bıraktı.  ");
			put("CWSVA5016I", " {interface} işletmeni {user}, işlem günlüklerini temizledi.");
			put("CWSVA5017I", " {interface} işletmeni {user}, bağlayıcı dosyalarını sildi.");
			put("CWSVA5018I", " {interface} işletmeni {user}, SSH anahtarını ekledi.");
			put("CWSVA5019I", " {interface} işletmeni {user}, SSH anahtarını sildi.");
			put("CWSVA5020I", " {interface} işletmeni {user}, connectors/{subdirectory} alt dizinini oluşturdu.");
			put("CWSVA5021I", " {interface} işletmeni {user}, scp için kullanıcı parolasını değiştirdi.");
			put("CWSVA5022I", " {interface} işletmeni {user}, Identity Brokerage API'yı etkinleştirdi.");
			put("CWSVA5023I", " {interface} işletmeni {user}, Identity Brokerage API'yı devre dışı bıraktı.");
			put("CWSVA5024I", " {interface} işletmeni {user}, Identity Brokerage API için {ibuser} adlı bir kullanıcı oluşturdu.");
			put("CWSVA5025I", " {interface} işletmeni {user}, Identity Brokerage API {ibuser} adlı kullanıcının parolasını değiştirdi.");
			put("CWSVA5026I", " {interface} işletmeni {user}, Identity Brokerage API {ibuser} adlı kullanıcıyı devre dışı bıraktı.");
			put("CWSVA5027I", " {interface} işletmeni {user}, Identity Brokerage API {ibuser} adlı kullanıcıyı yeniden etkinleştirdi.");
			put("CWSVA5028I", " {interface} işletmeni {user}, {server} sunucusunun JVM maksimum yığın boyutunu güncelledi.");
			put("CWSVA5029I", " {interface} işletmeni {user}, JVM maksimum yığın boyutunu varsayılan değerine geri çevirdi.");
			put("CWSVA5030I", " {interface} işletmeni {user}, Bağlantı Havuzu İzleme etkinleştirildi.");
			put("CWSVA5031I", " {interface} işletmeni {user}, Bağlantı Havuzu İzleme devre dışı bırakıldı.");
			put("CWSVA5032I", " {interface} işletmeni {user}, desteklenen özel yerel ayarları {locale} olarak güncelledi.");
			// The doubled backslashes store a literal backslash-n pair, not a newline. The quoted
			// 'yes' stays untranslated inside the Turkish text.
			put("CWSVA9999I", " Sabit yazılım görüntüsü kurulmak üzere.  Bu kurulum işlemi sabit diski \\nsilecek ve var olan tüm veriler kaybolacak.  \\n\\nDevam etmek için 'yes' (evet) yazın.");
		}};
}
