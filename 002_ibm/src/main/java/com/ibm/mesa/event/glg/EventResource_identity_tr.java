/*
 * Supplies the Turkish text for a fixed set of event message keys, as a sorted key-to-text map
 * handed to the MapResourceBundle superclass. The map is built once, when the class is
 * initialized, by the instance initializer of an anonymous TreeMap subclass that calls put for
 * each key. getContents returns that same map on every call. Each value is message text only:
 * named placeholders in braces, escaped line-break sequences and leading or trailing spaces are
 * stored as written, and nothing here fills or strips them. The class keeps no other state and
 * needs no particular call order.
 */
package com.ibm.mesa.event.glg;

import com.ibm.mesa.core.i18n.MapResourceBundle;

import java.util.Map;
import java.util.TreeMap;

/**
 * Holds no instance state of its own; everything it offers comes from the static contents map, so
 * every instance of this bundle shares the same entries. The _tr suffix matches the pattern
 * java.util.ResourceBundle uses to name locale-specific variants of a bundle, where tr is the ISO
 * 639 code for Turkish.
 */
public class EventResource_identity_tr extends MapResourceBundle {

    @Override
    protected Map<String, String> getContents() {
        // Lookups on the returned map follow TreeMap rules. get with a key that has no entry
        // returns null. get with a null key throws NullPointerException, because keys are compared
        // by their natural String order rather than hashed.
        return contents;
    }

    /**
     * The field is final and static with package access, so the reference cannot be reassigned and
     * classes in the same package can read it directly without calling getContents. The double
     * braces create an anonymous TreeMap subclass whose instance initializer runs the put calls
     * below once, during class initialization, so the map is fully populated before other code can
     * reach it. A TreeMap keeps String order whatever order the puts run in.
     */
    final static Map<String, String> contents = new TreeMap<String, String>() {
        {
            // Every key shares one prefix and a four-digit, zero-padded number, so String order
            // matches numeric order: CWSVA0099E sorts before CWSVA0100I because '0' is less than
            // '1' at the first differing character. Putting a key twice keeps only the later text,
            // since put replaces the earlier value. In Java source, \\n produces a backslash
            // followed by the letter n, two characters rather than a line break, and this class
            // never converts them.
            put("CWSVA0001I", " Sabit yazılım görüntüsü kurulmak üzere.  Bu kurulum işlemi sabit diski \\nsilecek ve var olan tüm veriler kaybolacak.  \\n\\nDevam etmek için 'yes' (evet) yazın.");
            // CWSVA0002I and CWSVA0006I hold identical text. The map only needs distinct keys, so
            // repeated values are allowed, and each key is looked up on its own.
            put("CWSVA0002I", " Kurulum ortamında görüntü bulunamadı.");
            // The escaped \\n in this value is stored as the same two-character sequence as in the
            // first entry, so any line break has to come from whatever renders the text.
            put("CWSVA0003I", " Kurulum ortamını çıkarın. Ardından, Enter tuşuna basarak\\naygıtı yeniden başlatın.");
            put("CWSVA0004I", " Sabit yazılım görüntüsü başarıyla kuruldu.");
            put("CWSVA0005I", " Sabit yazılım görüntüsü kurulamadı.");
            put("CWSVA0006I", " Kurulum ortamında görüntü bulunamadı.");
            put("CWSVA0007I", " Kurulum ortamında birden fazla görüntü bulundu.");
            put("CWSVA0008I", " Geçerli kök bölümü belirlenemiyor.");
            put("CWSVA0009I", " Belirtilen hedef bölüm geçerli değil.");
            put("CWSVA0010I", " Kurulum görüntüsünün imzası doğrulanamadı.");
            put("CWSVA0011I", " Kurulum sırasında oluşturulan geçici dosyalar kaldırılamadı.");
            put("CWSVA0012I", " Geri döngü cihazı kullanıma hazırlanamadı.");
            put("CWSVA0013I", " Sabit yazılım arşivi alınamadı.");
           put("CWSVA0014I", " Çalışmakta olan donanımı doğru bir biçimde belirlemek için kullanılan dosyalar bulunamadı.");
            put("CWSVA0015I", " Çalışmakta olan donanım algılanamadı.");
            put("CWSVA0016I", " İkincil bölüm oluşturuluyor...");
            put("CWSVA0017I", " Bölüm biçimlendiriliyor...");
            put("CWSVA0018I", " Sabit yazılım görüntüsü kuruluyor...");
            put("CWSVA0019I", " Kurulum sonrası görevler işleniyor...");
            put("CWSVA0020I", " Kurulum görüntüsünün imzası doğrulandı.");
            put("CWSVA0021I", " Disk bölümleniyor...");
            put("CWSVA0022I", " Diskteki önyükleme bölümü biçimlendiriliyor...");
            put("CWSVA0023I", " Disk önyükleme yükleyicisi yapılandırılıyor...");
            put("CWSVA0024I", " Değiştirme bölümü biçimlendiriliyor...");
            put("CWSVA0025I", " Fabrika varsayılan ilkesi kaydediliyor...");
            put("CWSVA0026I", " Donanıma özel ayarlar kuruluyor...");
            put("CWSVA0027I", " Kurulum sonrası komut dosyası başlatılıyor...");
            put("CWSVA0028I", " Kurulum sonrası komut dosyası tamamlandı");
            put("CWSVA0029I", " Kurulum tamamlandı. Önyükleme ortamını çıkarın ve aygıtı yeniden başlatın.");
            put("CWSVA0030I", " IBM Security Identity Manager sunucusu başlatıldı.");
            put("CWSVA0031I", " IBM Security Identity Manager sunucusu durduruldu.");
            put("CWSVA0032I", " Küme yöneticisi sunucusu başlatıldı.");
            put("CWSVA0033I", " Küme yöneticisi sunucusu durduruldu.");
            put("CWSVA0034I", " IBM Security Directory Integrator sunucusu başlatıldı.");
            put("CWSVA0035I", " IBM Security Directory Integrator sunucusu durduruldu.");
            // This is the first value with placeholders. {interface} and {user} sit in braces
            // inside the text, and getContents returns them as literal characters because this
            // class substitutes nothing. java.text.MessageFormat expects numeric indices such as
            // {0} and treats a single quote as a quoting character, so these strings are not in
            // MessageFormat syntax. They use names, and apostrophes as in Server'ı.
            put("CWSVA0036I", " {interface} işletmeni {user}, IBM Security Directory Server'ı yapılandırdı.");
            put("CWSVA0037I", " {interface} işletmeni {user}, IBM Security Directory Server'ı yeniden yapılandırdı.");
            put("CWSVA0038I", " {interface} işletmeni {user}, IBM Security Directory Server yapılandırmasını geri aldı.");
            put("CWSVA0039I", " {interface} işletmeni {user}, veritabanı sunucusunu yapılandırdı.");
            put("CWSVA0040I", " {interface} işletmeni {user}, veritabanı sunucusunu yeniden yapılandırdı.");
            put("CWSVA0041I", " {interface} işletmeni {user}, veritabanı sunucusu yapılandırmasını geri aldı.");
            put("CWSVA0042I", " Sertifika karşıya yükleme başarılı.");
            put("CWSVA0043I", " {interface} işletmeni {user}, posta sunucusunu yapılandırdı.");
            put("CWSVA0044I", " {interface} işletmeni {user}, posta sunucusunu yeniden yapılandırdı.");
            put("CWSVA0045I", " {interface} işletmeni {user}, posta sunucusu yapılandırmasını geri aldı.");
            // The value ends with a space after the full stop. Values are never trimmed, so
            // leading and trailing spaces reach callers exactly as written.
            put("CWSVA0046I", " {feedfile} akış dosyasını karşıya yükleme başarılı. ");
            put("CWSVA0047I", " {feedfile} akış dosyası başarıyla silindi. ");
            put("CWSVA0048I", " {interface} işletmeni {user}, dış kullanıcı kaydını yapılandırdı.");
            put("CWSVA0049I", " {interface} işletmeni {user}, dış kullanıcı kaydını yeniden yapılandırdı.");
            put("CWSVA0050I", " {interface} işletmeni {user}, tek oturum açmayı yapılandırdı.");
            put("CWSVA0051I", " {interface} işletmeni {user}, tek oturum açmayı yeniden yapılandırdı.");
            put("CWSVA0052I", " {interface} işletmeni {user}, {customfile} dosyasını karşıya yükledi.");
            put("CWSVA0053I", " {property} özelliği eklendi.");
            put("CWSVA0054I", " {customfile} özel dosyası silindi.");
            put("CWSVA0055I", " {property} özelliği değiştirildi.");
            put("CWSVA0056I", " {library} kitaplığı karşıya yüklendi.");
            put("CWSVA0057I", " Kitaplık ve iş akışı uzantısı değiştirildi.");
            put("CWSVA0059I", " {interface} işletmeni {user}, {customfile} dosyasını sildi.");
            put("CWSVA0060I", " Uygulama sunucusu sertifikası karşıya yüklendi.");
            put("CWSVA0061I", " Bu bir izleme iletisidir.");
            put("CWSVA0062I", " {interface} işletmeni {user}, HTTP yöneltimini durdurdu.");
            put("CWSVA0063I", " HTTP yöneltmeyi başlatın.");
            put("CWSVA0064I", " {interface} işletmeni {user}, sertifikayı içe aktardı.");
            put("CWSVA0065I", " {interface} işletmeni {user}, sertifikayı içe aktaramadı.");
            // The percent sign is ordinary text in this map, since this class does no formatting.
            // If the string were used as a java.util.Formatter pattern, the % would be read as the
            // start of a format specifier.
            put("CWSVA0066I", " Bellek kullanımı %80'in üzerinde.");
            // Unlike most earlier values, this one starts directly with text and has no leading
            // space. Several later entries do the same, and each entry keeps its own spacing.
            put("CWSVA0067I", "Sistem CPU kullanımı %90'dan fazla.");
            put("CWSVA0068I", " Kullanıcı CPU kullanımı %90'dan fazla.");
            put("CWSVA0069I", " IBM Security Directory Server durduruldu.");
            put("CWSVA0070I", " Veritabanı sunucusu durduruldu.");
            put("CWSVA0071I", " {server} sunucusu durduruldu.");
            put("CWSVA0072I", "{interface} işletmeni {user}, sanal aygıtta oturum kapattı.");
            put("CWSVA0073I", "{interface} işletmeni {user}, sanal aygıtta oturum açtı.");
            put("CWSVA0074I", "Küme üyesi düğüm kaldırıldı." );
            // {user_admin} is a third placeholder, separate from {user}. The sentence uses {user}
            // for the operator and {user_admin} for the account whose password was changed, so the
            // two names stand for different things.
            put("CWSVA0075I", "{interface} işletmeni {user}, {user_admin} adlı kullanıcının parolasını değiştirdi." );
            put("CWSVA0076I", "{interface} işletmeni {user}, oturum zaman aşımını güncelledi." );
            put("CWSVA0077I", "IBM Security Identity Manager Server Monitoring yapılandırması başarılı.");
            put("CWSVA0078I", "Günlük baştan başlama yapılandırması başarılı olmadı.");
            put("CWSVA0079I", "Günlük baştan başlama yapılandırması başarılı.");
            put("CWSVA0080I", "{interface} işletmeni {user}, küme üyesi düğümünü kümeye yeniden bağladı.");
            // This key ends in W instead of I. The final letter is part of the key string, so a
            // lookup for CWSVA0081I finds no entry and returns null.
            put("CWSVA0081W", " Anlık görüntü oluşturmak için gerekli bilgiler bulunamadı.");
            put("CWSVA0082I", "{interface} işletmeni {user}, {interfaceId} arabirimi için uygulama arabirimi adresini ekledi.");
            put("CWSVA0083I", "{interface} işletmeni {user}, {interfaceId} arabiriminin uygulama arabirimi adresini düzenledi.");
            put("CWSVA0084I", "{interface} işletmeni {user}, {interfaceId} arabiriminin uygulama arabirimi adresini sildi.");
            put("CWSVA0085E", " IBM Security Directory Server'ı yapılandırma girişimi başarısız oldu.");
            put("CWSVA0086E", " {interface} işletmeni {user} IBM Security Directory Server'ı yeniden yapılandırma girişiminde bulundu, ancak başarısız oldu.");
            put("CWSVA0087E", " IBM Security Directory Server yapılandırmasını geri alma girişimi başarısız oldu.");
            put("CWSVA0088I", " {interface} işletmeni {user}, IBM Security Identity Governance and Intelligence sunucusunu başlattı.");
            put("CWSVA0089I", " {interface} işletmeni {user}, IBM Security Identity Governance and Intelligence sunucusunu durdurdu.");
            put("CWSVA0090I", " {interface} işletmeni {user}, günlüğe kaydetme yapılandırmasını kaydetti.");
            // Besides the operator pair, two more placeholders appear, {certType} and {storeName}.
            // Their positions follow the sentence's word order, since named placeholders carry no
            // index.
            put("CWSVA0091I", "{interface} işletmeni {user}, {certType} sertifikasını {storeName} sertifika deposuna aktardı.");
            put("CWSVA0092I", "{interface} işletmeni {user}, sertifikayı {storeName} sertifika deposundan kaldırdı.");
            // This entry and the next describe the same action with a different ending letter, and
            // they use the same placeholder set: {interface}, {user} and {settingsfile}.
            put("CWSVA0093I", "{interface} işletmeni {user}, {settingsfile} paketinden içe aktarılan ayarları başarıyla uyguladı.");
            put("CWSVA0094E", "{interface} işletmeni {user}, {settingsfile} paketinden içe aktarılan ayarları uygulayamadı.");
            put("CWSVA0095I", " Veritabanı sunucu yapılandırması başarılı.");
            put("CWSVA0096I", " Veritabanı sunucusunu yeniden yapılandırma başarılı.");
            put("CWSVA0097I", " Veritabanı sunucusunun yapılandırmasını geri alma başarılı.");
            put("CWSVA0098I", "{interface} işletmeni {user}, {settingsfile} dışa aktarma paketini oluşturdu.");
            put("CWSVA0099E", "{interface} işletmeni {user}, dışa aktarma paketini oluşturamadı.");
            put("CWSVA0100I", "{interface} işletmeni {user}, {settingsfile} paketindeki geçiş ayarlarını uyguladı.");
            put("CWSVA0101E", "{interface} işletmeni {user}, {settingsfile} paketindeki geçiş ayarlarını uygulayamadı.");
            put("CWSVA0102I", "Varsayılan sertifikanın başkasıyla değiştirilmesi başarılı oldu.");
            put("CWSVA0103I", "{interface} işletmeni {user}, {customfile} klasörünü oluşturdu.");
            put("CWSVA0104I", "{interface} işletmeni {user}, {customfile} klasörünü sildi.");
            put("CWSVA0105E", " {interface} işletmeni {user}, veritabanı sunucusunu yapılandıramadı.");
            put("CWSVA0106E", " {interface} işletmeni {user}, veritabanı sunucusunu yeniden yapılandıramadı.");
            put("CWSVA0107E", " {interface} işletmeni {user}, veritabanı sunucusu yapılandırmasını geri alamadı.");
            put("CWSVA0108I", " {ipAddr} için anasistem kaydı başarıyla oluşturuldu.");
            put("CWSVA0109E", " {ipAddr} için anasistem kaydı başarıyla oluşturulamadı.");
            put("CWSVA0110I", " {hostname} anasistem adı anasistem kaydına başarıyla eklendi.");
            put("CWSVA0111E", " {hostname} anasistem adı anasistem kaydına başarıyla eklenemedi.");
            put("CWSVA0112I", " Anasistem (hosts) dosyası girdisi başarıyla silindi.");
            put("CWSVA0113E", " Anasistem (hosts) dosyası girdisi başarıyla silinemedi.");
            put("CWSVA0114I", " Yönetici parolası başarıyla değiştirildi.");
            put("CWSVA0115E", " {interface} işletmeni {user}, yönetici parolasını değiştiremedi.");
            put("CWSVA0116I", "{interface} işletmeni {user}, {node} küme üyesi düğümünü kaldırdı.");
            put("CWSVA0117I", "{interface} işletmeni {user}, küme üyesi düğümü oluşturdu.");
            // This value starts with four spaces and ends with two. As with every entry, the
            // padding is stored unchanged and is part of what callers receive.
            put("CWSVA0118I", "    {interface} işletmeni {user}, yerel yönetim arabirimini yeniden başlattı.  ");
            put("CWSVA0119I", "    {interface} işletmeni {user}, LMI sertifikasını yeniden oluşturdu.  ");
            put("CWSVA0120I", "    {interface} işletmeni {user}, Identity Brokerage Providers'ı yapılandırdı.  ");
            put("CWSVA0121E", " {interface} işletmeni {user} OpenID Connect Provider'ı yapılandırma girişiminde bulundu, ancak başarısız oldu.");
            put("CWSVA0122E", " {interface} işletmeni {user} OpenID Connect Provider'ı yeniden yapılandırma girişiminde bulundu, ancak başarısız oldu.");
            put("CWSVA0123E", " {interface} işletmeni {user} OpenID Connect Provider yapılandırmasını geri alma girişiminde bulundu, ancak başarısız oldu.");
            put("CWSVA0124I", " {interface} işletmeni {user}, OpenID Connect Provider'ı yapılandırdı.");
            put("CWSVA0125I", " {interface} işletmeni {user}, OpenID Connect Provider'ı yeniden yapılandırdı.");
            put("CWSVA0126I", " {interface} işletmeni {user}, OpenID Connect Provider yapılandırmasını geri aldı.");
            put("CWSVA0127I", " {interface} işletmeni {user}, PostgreSQL sunucusunu başlattı.");
            put("CWSVA0128I", " {interface} işletmeni {user}, PostgreSQL sunucusunu durdurdu.");
            put("CWSVA0129I", " PostgreSQL sunucusu başarıyla yeniden başlatıldı.");
            put("CWSVA0130E", " {interface} işletmeni {user}, PostgreSQL sunucusunu başlatamadı.");
            // {Name} is spelled with a capital N, unlike the lowercase placeholder names in most
            // entries. The spelling is stored exactly, so any code that matches placeholder names
            // as strings has to use the same case.
            put("CWSVA0131I", " {interface} işletmeni {user}, {Name} adlı IBM Security Directory Integrator sunucusunu başlattı.");
            put("CWSVA0132I", " {interface} işletmeni {user}, {Name} adlı IBM Security Directory Integrator sunucusunu durdurdu.");
            put("CWSVA0133I", " {interface} işletmeni {user}, {Name} adlı IBM Security Directory Integrator sunucusunu yeniden başlattı.");
            put("CWSVA0134I", " {interface} işletmeni {user}, {Name} adlı IBM Security Directory Integrator sunucusunu ekledi.");
            put("CWSVA0135I", " {interface} işletmeni {user}, {Name} adlı IBM Security Directory Integrator sunucusunu güncelledi.");
            put("CWSVA0136I", " {interface} işletmeni {user}, {Name} adlı IBM Security Directory Integrator sunucusunu kaldırdı.");
            put("CWSVA0137I", " {Name} sunucusu için çekirdek dökümleri oluşturuldu.");
            put("CWSVA0138I", " {Name} çekirdek dökümü dosyası başarıyla silindi.");
            put("CWSVA0139I", " {interface} işletmeni {user}, eşlemeyi yapılandırdı.");
            put("CWSVA0140I", " {interface} işletmeni {user}, eşleme yapılandırmasını geri aldı.");
            // Two further placeholders, {Point} and {Name}, appear with the local directory placed
            // before the mount name, as the sentence's word order needs.
            put("CWSVA0141I", "{interface} işletmeni {user}, {Point} yerel dizinine {Name} NFS bağlama noktasını ekledi.");
            put("CWSVA0142I", " {interface} işletmeni {user}, {Point} yerel dizininde {Name} NFS bağlama noktasını güncelledi.");
            put("CWSVA0143I", " {interface} işletmeni {user}, {Point} yerel dizininden {Name} NFS bağlama noktasını sildi.");
            put("CWSVA0144I", " {interface} işletmeni {user}, yerel veritabanı sunucusunu sıfırladı.");
            put("CWSVA0145I", " Yerel veritabanı sunucusu yapılandırması başarılı.");
            put("CWSVA0146I", " {interface} işletmeni {user}, Postgres veritabanı yöneticisi parolasını değiştirdi.");
            put("CWSVA0147I", " {interface} işletmeni {user}, Postgres veritabanı kullanıcıları parolasını değiştirdi.");
            put("CWSVA0148E", " {interface} işletmeni {user}, Postgres veritabanı yöneticisi parolasını değiştiremedi.");
            put("CWSVA0149E", " {interface} işletmeni {user}, Postgres veritabanı kullanıcıları parolasını değiştiremedi.");
            put("CWSVA0150E", " {interface} işletmeni {user}, anasistem kaydını oluşturamadı.");
            put("CWSVA0151I", " {interface} işletmeni {user}, anasistem kaydını oluşturdu.");
            put("CWSVA0152E", " {interface} işletmeni {user}, anasistem kaydını güncelleyemedi.");
            put("CWSVA0153I", " {interface} işletmeni {user}, anasistem kaydını güncelledi.");
            put("CWSVA0154E", " {interface} işletmeni {user}, anasistem kaydını silemedi.");
            put("CWSVA0155I", " {interface} işletmeni {user}, anasistem kaydını sildi.");
            // There are two spaces after the comma that follows {user}. The value is stored as
            // written, so both spaces remain in the text callers receive.
            put("CWSVA0156I", " {interface} işletmeni {user},  {instancename} SDI eşgörünümü için {adaptername} adlı IBM Security Directory Integrator bağdaştırıcısını kurdu.");
            put("CWSVA0157I", " {interface} işletmeni {user},  {instancename} SDI eşgörünümü için {adaptername} adlı IBM Security Directory Integrator bağdaştırıcısını sildi.");
            put("CWSVA0158I", " {interface} işletmeni {user}, {instancename} SDI eşgörünümü için {propertyfile} dosyasının {propertyname} adlı IBM Security Directory Integrator özelliğini ekledi.");
            put("CWSVA0159I", " {interface} işletmeni {user}, {instancename} SDI eşgörünümü için {propertyfile} dosyasının {propertyname} adlı IBM Security Directory Integrator özelliğini güncelledi.");
            put("CWSVA0160I", " {interface} işletmeni {user}, {instancename} SDI eşgörünümü için {propertyfile} dosyasının {propertyname} adlı IBM Security Directory Integrator özelliğini sildi.");
            put("CWSVA0161I", "{interface} işletmeni {user}, Postgres veritabanını {nfsMountPoint} NFS bağlama noktasına taşımayı tamamladı.");
            put("CWSVA0162E", " {interface} işletmeni {user}, Postgres veritabanını {nfsMountPoint} NFS bağlama noktasına taşımayı tamamlayamadı.");
            put("CWSVA0163I", "{interface} işletmeni {user}, yedek sisteme geçiş işlemini tamamladı.");
            put("CWSVA0164E", " {interface} işletmeni {user}, yedek sisteme geçiş işlemini tamamlayamadı.");
            put("CWSVA0165I", "{interface} işletmeni {user}, yedek sistemden geri dönüş işlemini tamamladı.");
            put("CWSVA0166E", " {interface} işletmeni {user}, yedek sistemden geri dönüş işlemini tamamlayamadı.");
            put("CWSVA0167E", " {interface} işletmeni {user}, PostgreSQL sunucusunu durduramadı.");
            put("CWSVA0168I", "{interface} işletmeni {user}, {policyJar} Java güvenlik ilkesi jar dosyasını karşıya yükledi.");
            put("CWSVA0169I", " {interface} işletmeni {user}, {policyJar} Java güvenlik ilkesi jar dosyasını geri yükledi.");
            put("CWSVA0170I", " {interface} işletmeni {user}, {Name} sunucusu için Javacore dosyasını oluşturdu.");
            put("CWSVA0171I", " {interface} işletmeni {user}, {Name} sunucusu için Javacore ve çekirdek dökümü dosyalarını oluşturdu.");
            put("CWSVA0172I", " {interface} işletmeni {user}, {Name} dosyasını sildi.");
			put("CWSVA0173I", " {interface} işletmeni {user}, LMI kimlik doğrulamasını yapılandırdı.");
            put("CWSVA0174I", " {interface} işletmeni {user}, LMI kimlik doğrulamasını yeniden yapılandırdı.");
            put("CWSVA0175I", " {interface} işletmeni {user}, LMI kimlik doğrulaması yapılandırmasını geri aldı.");
            put("CWSVA0176I", " {interface} işletmeni {user}, PostgreSQL veritabanı için SSL'yi etkinleştirme işlemini tamamladı.");
            put("CWSVA0177I", " {interface} işletmeni {user}, PostgreSQL veritabanı için SSL'yi devre dışı bırakma işlemini tamamladı.");
            put("CWSVA0178I", " {interface} işletmeni {user}, {customfile} özel dosyasını geri yükledi.");
            put("CWSVA0179I", " {interface} işletmeni {user}, üye düğümü ikincil düğüme yükseltti.");
            put("CWSVA0180I", " {interface} işletmeni {user}, ikincil düğümü birincil düğüme yükseltti.");
            put("CWSVA0181I", " {interface} işletmeni {user}, BiDi özelliklerini güncelledi.");
            put("CWSVA0182E", " {interface} işletmeni {user}, BiDi özelliklerini güncelleyemedi.");
            // Here {user} comes before {interface}, the reverse of the preceding entries. In the
            // next entry {interface} names the appliance being logged into rather than the
            // operator's interface. The same placeholder name can therefore play a different role
            // from one entry to another.
            put("CWSVA0183E", "Ayrıcalıklı olmayan {user} adlı kullanıcı için oturum açma reddedildi.");
            put("CWSVA0184E", "{user} adlı kullanıcı {interface} adlı sanal aygıtında oturum açamadı.");
            put("CWSVA0185I", " {interface} işletmeni {user}, {driver_jar} JDBC sürücüsünü başarıyla güncelledi.");
            put("CWSVA0186E", " {interface} işletmeni {user}, {driver_jar} JDBC sürücüsünü güncelleyemedi.");
            put("CWSVA0187I", " {interface} işletmeni {user}, JDBC sürücüsünü varsayılan değere başarıyla geri yükledi.");
            put("CWSVA0188E", " {interface} işletmeni {user}, JDBC sürücüsünün varsayılan değerini geri yükleyemedi.");
            put("CWSVA0189I", " {interface} işletmeni {user}, günlük ileticiyi yapılandırdı.");
            put("CWSVA0190I", " {interface} işletmeni {user}, günlük ileticiyi yeniden yapılandırdı.");
            put("CWSVA0191I", " {interface} işletmeni {user}, günlük iletici yapılandırmasını geri aldı.");
            put("CWSVA0192E", " {interface} işletmeni {user}, günlük ileticiyi yapılandıramadı.");
            put("CWSVA0193I", " {interface} işletmeni {user}, {file} sabit yazılım dosyasını sildi.");
            put("CWSVA0194I", " {interface} işletmeni {user}, {file} sabit yazılım dosyasını USB aygıtından aktardı.");
            put("CWSVA0195I", " {interface} işletmeni {user}, etkin olmayan bölüme {file} sabit yazılım dosyasını kurdu.");
            put("CWSVA0196I", "{interface} işletmeni {user}, PostgreSQL yönetim konsoluna PostgreSQL kullanıcı oturum açma işlemi gerçekleştirdi.");
            put("CWSVA0197I", " {interface} işletmeni {user}, FFDC günlük dosyalarını temizledi.");
            put("CWSVA0198I", " {interface} işletmeni {user}, güvenlik iletişim kuralını ve güvenlik şifreleme takımlarını varsayılan değere geri çevirdi.");
            put("CWSVA0199I", " {interface} işletmeni {user}, etkinleştirilmiş olan tüm güvenlik şifreleme takımlarını temizledi.");
            put("CWSVA0200I", "{interface} işletmeni {user}, java güvenlik ilkesi jar dosyalarını varsayılan sürüme geri yükledi.");
            // {component} and {logfile} are two placeholders joined by a literal slash, so once
            // both are filled they read as one path-like pair.
            put("CWSVA0201I", "{interface} işletmeni {user}, {component}/{logfile} günlüklerini temizledi.");
            put("CWSVA0202I", "{interface} işletmeni {user}, lmi izleme ayarını etkinleştirdi.");
            put("CWSVA0203I", "{interface} işletmeni {user}, lmi izleme ayarını devre dışı bıraktı.");
            put("CWSVA0204I", "{interface} işletmeni {user}, oturum zaman aşımı değerini güncelledi.");
            put("CWSVA0205I", "{interface} işletmeni {user}, dns sunucusunu güncelledi.");
            put("CWSVA0206I", "{interface} işletmeni {user}, anasistem adını güncelledi.");
            put("CWSVA0207I", "{interface} işletmeni {user}, yönetici kullanıcı parolasını değiştirdi.");
            put("CWSVA0208I", "{interface} işletmeni {user}, bir yönetim arabirimi için ağ yapılandırmasını güncelledi.");
            put("CWSVA0209I", "{interface} işletmeni {user}, {file} destek bilgileri dosyasını sildi.");
            put("CWSVA0210I", "{interface} işletmeni {user}, {propertyName} JVM özelliğini ekledi.");
            put("CWSVA0211I", "{interface} işletmeni {user}, {propertyName} JVM özelliğini sildi.");
            put("CWSVA0212I", "{interface} işletmeni {user}, {propertyName} JVM özelliğini güncelledi.");
            put("CWSVA0213I", "{interface} işletmeni {user}, FIPS kipini etkinleştirdi.");
            put("CWSVA0214I", "{interface} işletmeni {user} saati güncelledi.");
            put("CWSVA0215I", "{interface} işletmeni {user} tarihi güncelledi.");
            put("CWSVA0216I", "{interface} işletmeni {user} saat dilimini güncelledi.");
            put("CWSVA0217I", "{interface} işletmeni {user}, {file} anlık görüntü dosyası yorumunu güncelledi.");
            put("CWSVA0218I", "{interface} işletmeni {user}, {file} destek dosyası yorumunu güncelledi.");
            put("CWSVA0219I", "{interface} işletmeni {user}, {file} sabit yazılım dosyası yorumunu güncelledi.");
            put("CWSVA0220E", "{interface} işletmeni {user}, {settingsfile} paketinden içe aktarılan ayarları kısmen uygulayabildi.");
            put("CWSVA0221I", " {interface} işletmeni {user}, {Name} sunucusu için Javacore ve yığın dökümü dosyalarını oluşturdu.");
            put("CWSVA0222I", " {interface} işletmeni {user}, {Name} sunucusu için Javacore, çekirdek dökümü ve yığın dökümü dosyalarını oluşturdu.");
            // {intf} and {interface} are two separate placeholder names in one sentence, so they
            // are not interchangeable spellings of each other.
            put("CWSVA0223I", " {interface} işletmeni {user}, {intf} için paket izlemesi başlattı.");
            put("CWSVA0224I", " {interface} işletmeni {user}, paket izlemesini durdurdu.");
            put("CWSVA0225I", " {interface} işletmeni {user}, {fileName} paket izleme dosyasını sildi.");
            put("CWSVA0226I", " {interface} işletmeni {user}, paket izleme dosyalarını temizledi.");
            put("CWSVA0227I", " {interface} işletmeni {user}, OpenID Kimlik Doğrulama Hizmeti'ni başarıyla etkinleştirdi.");
            put("CWSVA0228I", " {interface} işletmeni {user}, OpenID Kimlik Doğrulama Hizmeti'ni başarıyla devre dışı bıraktı.");
            put("CWSVA0229I", " {interface} işletmeni {user}, OpenID Kimlik Doğrulama Sunucusu'nu başlattı.");
            put("CWSVA0230I", " {interface} işletmeni {user}, OpenID Kimlik Doğrulama Sunucusu'nu durdurdu.");
            put("CWSVA0231I", " {interface} işletmeni {user}, OpenID Kimlik Doğrulama Sunucusu'nu yeniden başlattı.");
            put("CWSVA0232I", " {interface} işletmeni {user}, Geribildirim yapılandırmasını güncelledi.");
            put("CWSVA0233E", " {interface} işletmeni {user}, Feedback yapılandırmasını güncelleyemedi.");
            put("CWSVA0234I", " {interface} işletmeni {user}, OpenID Kimlik Doğrulama Sunucusu için {console} kullanıcı kaydını yeniden yapılandırdı.");
            put("CWSVA0235I", " {interface} işletmeni {user}, ters yönlü yetkili sunucu anasistemini ve kapısını yapılandırdı.");
            put("CWSVA0236I", "    {interface} işletmeni {user}, {file} yükseltme paketi dosyasını sildi.  ");
            put("CWSVA0237I", " {interface} işletmeni {user}, ters yönlü yetkili sunucu anasistem ve kapı yapılandırmasını geri aldı.");
            put("CWSVA0238I", "    {interface} işletmeni {user}, {file} yükseltme paketi dosyasını karşıya yükledi.  ");
            put("CWSVA0239I", "{interface} işletmeni {user}, ssh zaman aşımı değerini güncelledi.");
            put("CWSVA0240I", "{interface} işletmeni {user}, OpenID Connect için {config_name} dış istemcisini ekledi.");
            put("CWSVA0241I", "{interface} işletmeni {user}, OpenID Connect için {config_name} dış istemcisini güncelledi.");
            put("CWSVA0242I", "{interface} işletmeni {user}, OpenID Connect için {config_name} dış istemcisi yapılandırmasını sildi.");
            put("CWSVA0243I", "{interface} işletmeni {user}, lmi ve OpenID Connect Provider izleme ayarını etkinleştirdi.");
            put("CWSVA0244I", "{interface} işletmeni {user}, lmi ve OpenID Connect Provider izleme ayarını devre dışı bıraktı.");
            put("CWSVA0245I", " {interface} işletmeni {user}, SNMP yapılandırmasını kaydetti.");
            put("CWSVA0246I", "The {interface} işletmeni {user} aygıt yönetimi ayrıntılarını yapılandırdı.");
            put("CWSVA0247I", "The {interface} işletmeni {user} aygıt yönetimi ayrıntılarını yeniden yapılandırdı.");
            put("CWSVA0248I", " The {interface} işletmeni {user} aygıt yönetimi ayrıntılarının yapılandırmasını kaldırdı.");
			// This is the last put in the initializer. Once it runs, the anonymous TreeMap holds
			// every entry above and the static field is assigned. A new key must be put inside
			// this same block to be present from class initialization onward.
			put("CWSVA0249I", "{interface} işletmeni {user}, OpenID Connect Provider tarafından sağlanan belirteçlerin geçerliliğini güncelledi.");
        }
    };
}
