/*
 * Supplies Traditional Chinese message text for event and audit messages, keyed by identifiers
 * made of CWSVA, four digits and a closing severity letter. A single static sorted map is filled
 * once during class initialization, and getContents hands back that same map as the bundle's
 * contents. Each value is a template: brace-wrapped names such as {interface} or {user} mark
 * runtime details and are stored unexpanded. No call order is needed beyond the class being
 * loaded, because the map is complete before any instance can exist.
 */
package com.ibm.mesa.event.glg;

import com.ibm.mesa.core.i18n.MapResourceBundle;

import java.util.Map;
import java.util.TreeMap;

/**
 * Declares no constructor and no instance state, so instances differ only in identity and all of
 * them read the one static map below.
 */
public class EventResource_identity_zh_TW extends MapResourceBundle {

    /**
     * Returns the static map itself rather than a copy, so every instance and every caller share
     * one object, and a put or remove through the returned reference would change the text seen by
     * all of them.
     */
    protected Map<String, String> getContents() {
        // The field is never null here, because static initialization of this class finishes
        // before an instance exists to call this method.
        return contents;
    }

    /**
     * Double-brace initialization creates an anonymous TreeMap subclass whose instance initializer
     * runs the put calls below exactly once, during class initialization. Being created in a
     * static context, it holds no enclosing instance. TreeMap keeps keys in natural String order,
     * and since every key shares one prefix and four zero-padded digits, that order equals numeric
     * order: CWSVA0036I sorts before CWSVA0100I because their seventh characters are '0' and '1'.
     * A repeated key would replace the earlier value.
     */
    final static Map<String, String> contents = new TreeMap<String, String>() { {
            // The doubled backslash in the Java literal stores the two characters backslash and n,
            // not a line break, and this value holds three such pairs. Many values begin with one
            // space and some with four; these spaces are part of the strings, and nothing in this
            // class trims them.
            put("CWSVA0001I", " 即將安裝韌體映像檔。  安裝程序將消除硬碟，\\n所有現有的資料將會流失。  \\n\\n請輸入 'yes' 繼續進行。");
            // Same text as CWSVA0006I, so two keys report that no image was found on the
            // installation media.
            put("CWSVA0002I", " 在安裝媒體上找不到任何映像檔。");
            // Carries one literal backslash-n pair, like CWSVA0001I, between the instruction to
            // remove the media and the instruction to press Enter to reboot.
            put("CWSVA0003I", " 卸裝安裝媒體。 然後，按 Enter 鍵以\\n將裝置重新開機。");
            put("CWSVA0004I", " 已順利安裝韌體映像檔。");
            put("CWSVA0005I", " 無法安裝韌體映像檔。");
            put("CWSVA0006I", " 在安裝媒體上找不到任何映像檔。");
            put("CWSVA0007I", " 在安裝媒體上找到多個映像檔。");
            // These entries through CWSVA0015I report installation failures yet still end in I, so
            // the final letter alone does not separate errors from information here.
            put("CWSVA0008I", " 無法判定現行 root 分割區。");
            put("CWSVA0009I", " 指定的目的地分割區無效。");
            put("CWSVA0010I", " 無法驗證安裝映像檔的簽章。");
            put("CWSVA0011I", " 無法移除在安裝期間所建立的暫存檔。");
            put("CWSVA0012I", " 無法起始設定迴圈裝置。");
            put("CWSVA0013I", " 無法擷取韌體保存檔。");
            put("CWSVA0014I", " 找不到用來正確判斷執行中硬體的檔案。");
            put("CWSVA0015I", " 無法偵測執行中的硬體。");
            // Installation progress notices end in an ellipsis and take no placeholders;
            // completion and success notices such as CWSVA0020I and CWSVA0029I are interleaved
            // with them.
            put("CWSVA0016I", " 正在建立次要分割區...");
            put("CWSVA0017I", " 正在格式化分割區...");
            put("CWSVA0018I", " 正在安裝韌體映像檔...");
            put("CWSVA0019I", " 正在處理後置安裝作業...");
            put("CWSVA0020I", " 已驗證安裝映像檔的簽章。");
            put("CWSVA0021I", " 正在分割磁碟...");
            put("CWSVA0022I", " 正在格式化磁碟上的開機分割區...");
            put("CWSVA0023I", " 正在配置磁碟開機載入器...");
            put("CWSVA0024I", " 正在格式化交換分割區...");
            put("CWSVA0025I", " 正在儲存原廠預設原則...");
            put("CWSVA0026I", " 正在安裝韌體專用設定...");
            put("CWSVA0027I", " 正在啟動後置安裝 Script...");
            put("CWSVA0028I", " 已完成後置安裝 Script");
            put("CWSVA0029I", " 已完成安裝。 請移除開機媒體，然後重新啟動裝置。");
            // Server start and stop notices take no placeholders, so the stored text is the
            // complete message.
            put("CWSVA0030I", " IBM Security Identity Manager 伺服器已啟動。");
            put("CWSVA0031I", " IBM Security Identity Manager 伺服器已停止。");
            put("CWSVA0032I", " 叢集管理程式伺服器已啟動。");
            put("CWSVA0033I", " 叢集管理程式伺服器已停止。");
            put("CWSVA0034I", " IBM Security Directory Integrator 伺服器已啟動。");
            put("CWSVA0035I", " IBM Security Directory Integrator 伺服器已停止。");
            // From here many templates begin with {interface} and {user}, naming the interface
            // used and the operator who acted. These are names in braces, not numbered indexes, so
            // any filler must match them by name.
            put("CWSVA0036I", " {interface} 操作員 {user} 已配置 IBM Security Directory Server。");
            put("CWSVA0037I", " {interface} 操作員 {user} 已重新配置 IBM Security Directory Server。");
            put("CWSVA0038I", " {interface} 操作員 {user} 已取消配置 IBM Security Directory Server。");
            put("CWSVA0039I", " {interface} 操作員 {user} 已配置資料庫伺服器。");
            put("CWSVA0040I", " {interface} 操作員 {user} 已重新配置資料庫伺服器。");
            put("CWSVA0041I", " {interface} 操作員 {user} 已取消配置資料庫伺服器。");
            put("CWSVA0042I", " 憑證上傳已完成。");
            put("CWSVA0043I", " {interface} 操作員 {user} 已配置郵件伺服器。");
            put("CWSVA0044I", " {interface} 操作員 {user} 已重新配置郵件伺服器。");
            put("CWSVA0045I", " {interface} 操作員 {user} 已取消配置郵件伺服器。");
            // The space after the final full stop here and in CWSVA0047I is part of the stored
            // value.
            put("CWSVA0046I", " 已順利上傳 {feedfile} 資訊來源檔案。 ");
            put("CWSVA0047I", " 已順利刪除 {feedfile} 資訊來源檔案。 ");
            put("CWSVA0048I", " {interface} 操作員 {user} 已配置外部使用者登錄。");
            put("CWSVA0049I", " {interface} 操作員 {user} 已重新配置外部使用者登錄。");
            put("CWSVA0050I", " {interface} 操作員 {user} 已配置單一登入。");
            put("CWSVA0051I", " {interface} 操作員 {user} 已重新配置單一登入。");
            put("CWSVA0052I", " {interface} 操作員 {user} 已上傳 {customfile} 檔。");
            put("CWSVA0053I", " 已新增內容 {property}。");
            put("CWSVA0054I", " 已刪除自訂檔 {customfile}。");
            put("CWSVA0055I", " 已修改內容 {property}。");
            put("CWSVA0056I", " 已上傳程式庫 {library}。");
            put("CWSVA0057I", " 已修改程式庫及工作流程延伸。");
            put("CWSVA0059I", " {interface} 操作員 {user} 已刪除自訂檔 {customfile}。");
            put("CWSVA0060I", " 應用程式伺服器憑證已上傳。");
            put("CWSVA0061I", " 這是一則監視訊息。");
            put("CWSVA0062I", " {interface} 操作員 {user} 已停止 HTTP 遞送。");
            put("CWSVA0063I", " 啟動 HTTP 路由。");
            put("CWSVA0064I", " {interface} 操作員 {user} 已匯入憑證。");
            put("CWSVA0065I", " {interface} 操作員 {user} 無法匯入憑證。");
            // The percentages in this entry and the next two are literal text, not placeholders,
            // so they do not follow any runtime value.
            put("CWSVA0066I", " 記憶體使用率超過 80%。");
            // Unlike its neighbors, this value has no leading space.
            put("CWSVA0067I", "系統 CPU 使用率超過 90%。");
            put("CWSVA0068I", " 使用者 CPU 使用率超過 90%。");
            put("CWSVA0069I", " IBM Security Directory Server 已停止。");
            put("CWSVA0070I", " 資料庫伺服器已停止。");
            put("CWSVA0071I", " {server} 伺服器已停止。");
            put("CWSVA0072I", "{interface} 操作員 {user} 已登出虛擬應用裝置。");
            put("CWSVA0073I", "{interface} 操作員 {user} 已登入虛擬應用裝置。");
            put("CWSVA0074I", "已移除叢集成員節點。");
            // Adds a third placeholder, {user_admin}, for the account whose password changed, kept
            // separate from {user}, the operator who changed it.
            put("CWSVA0075I", "{interface} 操作員 {user} 已變更使用者 {user_admin} 的密碼。");
            put("CWSVA0076I", "{interface} 操作員 {user} 已更新階段作業逾時。");
            put("CWSVA0077I", "IBM Security Identity Manager Server Monitoring 配置已完成。");
            put("CWSVA0078I", "日誌輪替配置失敗。");
            put("CWSVA0079I", "日誌輪替配置已完成。");
            put("CWSVA0080I", "{interface} 操作員 {user} 已將叢集成員節點重新連接至叢集。");
            // The only key ending in W; its text says the information needed to create a snapshot
            // could not be found.
            put("CWSVA0081W", " 找不到建立 Snapshot 所需的資訊。");
            put("CWSVA0082I", "{interface} 操作員 {user} 已新增介面 {interfaceId} 的應用程式介面位址。");
            put("CWSVA0083I", "{interface} 操作員 {user} 已編輯介面 {interfaceId} 的應用程式介面位址。");
            put("CWSVA0084I", "{interface} 操作員 {user} 已刪除介面 {interfaceId} 的應用程式介面位址。");
            // First key ending in E; these values describe unsuccessful attempts, while the
            // matching successes, such as CWSVA0036I to CWSVA0038I, end in I.
            put("CWSVA0085E", " 嘗試配置 IBM Security Directory Server 不成功。");
            put("CWSVA0086E", " {interface} 操作員 {user} 已嘗試重新配置 IBM Security Directory Server，但未成功。");
            put("CWSVA0087E", " 嘗試取消配置 IBM Security Directory Server 不成功。");
            put("CWSVA0088I", " {interface} 操作員 {user} 已啟動 IBM Security Identity Governance and Intelligence 伺服器。");
            put("CWSVA0089I", " {interface} 操作員 {user} 已停止 IBM Security Identity Governance and Intelligence 伺服器。");
            put("CWSVA0090I", " {interface} 操作員 {user} 已儲存「記載」配置。");
            // Four placeholders, with {certType} and {storeName} naming the certificate type and
            // the target store.
            put("CWSVA0091I", "{interface} 操作員 {user} 已將憑證 {certType} 匯入至 {storeName} 憑證儲存庫。");
            put("CWSVA0092I", "{interface} 操作員 {user} 已從 {storeName} 憑證儲存庫中移除憑證。");
            put("CWSVA0093I", "{interface} 操作員 {user} 已順利從 {settingsfile} 套件套用所匯入的設定。");
            put("CWSVA0094E", "{interface} 操作員 {user} 無法從 {settingsfile} 套件套用所匯入的設定。");
            put("CWSVA0095I", " 資料庫伺服器配置已完成。");
            put("CWSVA0096I", " 資料庫伺服器重新配置成功。");
            put("CWSVA0097I", " 資料庫伺服器取消配置已完成。");
            put("CWSVA0098I", "{interface} 操作員 {user} 已建立匯出套件 {settingsfile}。");
            put("CWSVA0099E", "{interface} 操作員 {user} 無法建立匯出套件。");
            put("CWSVA0100I", "{interface} 操作員 {user} 已順利從 {settingsfile} 套件套用移轉設定。");
            put("CWSVA0101E", "{interface} 操作員 {user} 無法從 {settingsfile} 套件套用移轉設定。");
            put("CWSVA0102I", "已順利取代預設憑證。");
            put("CWSVA0103I", "{interface} 操作員 {user} 已建立 {customfile} 資料夾。");
            put("CWSVA0104I", "{interface} 操作員 {user} 已刪除 {customfile} 資料夾。");
            put("CWSVA0105E", " {interface} 操作員 {user} 無法配置資料庫伺服器。");
            put("CWSVA0106E", " {interface} 操作員 {user} 無法重新配置資料庫伺服器。");
            put("CWSVA0107E", " {interface} 操作員 {user} 無法取消配置資料庫伺服器。");
            put("CWSVA0108I", " 已順利建立 {ipAddr} 的主機記錄。");
            put("CWSVA0109E", " 未順利建立 {ipAddr} 的主機記錄。");
            put("CWSVA0110I", " 主機名稱 {hostname} 已順利新增至主機記錄。");
            put("CWSVA0111E", " 主機名稱 {hostname} 未順利新增至主機記錄。");
            put("CWSVA0112I", " 已順利刪除 hosts 檔案項目。");
            put("CWSVA0113E", " 未順利刪除 hosts 檔案項目。");
            put("CWSVA0114I", " 已順利變更管理者密碼。");
            put("CWSVA0115E", " {interface} 操作員 {user} 無法變更管理者密碼。");
            put("CWSVA0116I", "{interface} 操作員 {user} 已移除叢集成員節點 {node}。");
            put("CWSVA0117I", "{interface} 操作員 {user} 已建立叢集成員節點。");
            // Four leading spaces and two trailing spaces are stored in this value and the next
            // two.
            put("CWSVA0118I", "    {interface} 操作員 {user} 已重新啟動本端管理介面。  ");
            put("CWSVA0119I", "    {interface} 操作員 {user} 已重新產生 LMI 憑證。  ");
            put("CWSVA0120I", "    {interface} 操作員 {user} 已配置 Identity Brokerage Providers。  ");
            put("CWSVA0121E", " {interface} 操作員 {user} 已嘗試配置 OpenID Connect Provider Server，但未成功。");
            put("CWSVA0122E", " {interface} 操作員 {user} 已嘗試重新配置 OpenID Connect Provider Server，但未成功。");
            put("CWSVA0123E", " {interface} 操作員 {user} 已嘗試取消配置 OpenID Connect Provider Server，但未成功。");
            put("CWSVA0124I", " {interface} 操作員 {user} 已配置 OpenID Connect Provider。");
            put("CWSVA0125I", " {interface} 操作員 {user} 已重新配置 OpenID Connect Provider。");
            put("CWSVA0126I", " {interface} 操作員 {user} 已取消配置 OpenID Connect Provider。");
            put("CWSVA0127I", " {interface} 操作員 {user} 已啟動 PostgreSQL 伺服器。");
            put("CWSVA0128I", " {interface} 操作員 {user} 已停止 PostgreSQL 伺服器。");
            put("CWSVA0129I", " 已順利重新啟動 PostgreSQL 伺服器。");
            put("CWSVA0130E", " {interface} 操作員 {user} 無法啟動 PostgreSQL 伺服器。");
            // {Name} is capitalized, so a filler that matches by name must use that exact spelling
            // for these keys.
            put("CWSVA0131I", " {interface} 操作員 {user} 已啟動 IBM Security Directory Integrator 伺服器 {Name}。");
            put("CWSVA0132I", " {interface} 操作員 {user} 已停止 IBM Security Directory Integrator 伺服器 {Name}。");
            put("CWSVA0133I", " {interface} 操作員 {user} 已重新啟動 IBM Security Directory Integrator 伺服器 {Name}。");
            put("CWSVA0134I", " {interface} 操作員 {user} 已新增 IBM Security Directory Integrator 伺服器 {Name}。");
            put("CWSVA0135I", " {interface} 操作員 {user} 已更新 IBM Security Directory Integrator 伺服器 {Name}。");
            put("CWSVA0136I", " {interface} 操作員 {user} 已移除 IBM Security Directory Integrator 伺服器 {Name}。");
            put("CWSVA0137I", " 已為伺服器 {Name} 產生核心傾出。");
            put("CWSVA0138I", " 已順利刪除核心傾出檔案 {Name}。");
            put("CWSVA0139I", " {interface} 操作員 {user} 已配置「抄寫」。");
            put("CWSVA0140I", " {interface} 操作員 {user} 已取消配置「抄寫」。");
            // {Point} is the local directory and {Name} the NFS mount point being added; the next
            // two entries use the same pair for update and delete.
            put("CWSVA0141I", "{interface} 操作員 {user} 已在本端目錄 {Point} 上新增 NFS 裝載點 {Name}。");
            put("CWSVA0142I", " {interface} 操作員 {user} 已在本端目錄 {Point} 上更新 NFS 裝載點 {Name}。");
            put("CWSVA0143I", " {interface} 操作員 {user} 已從本端目錄 {Point} 中刪除 NFS 裝載點 {Name}。");
            put("CWSVA0144I", " {interface} 操作員 {user} 已重設「本端資料庫」伺服器。");
            put("CWSVA0145I", " 本端資料庫伺服器配置成功。");
            put("CWSVA0146I", " {interface} 操作員 {user} 已變更 Postgres 資料庫管理者密碼。");
            put("CWSVA0147I", " {interface} 操作員 {user} 已變更 Postgres 資料庫使用者密碼。");
            put("CWSVA0148E", " {interface} 操作員 {user} 無法變更 Postgres 資料庫管理者密碼。");
            put("CWSVA0149E", " {interface} 操作員 {user} 無法變更 Postgres 資料庫使用者密碼。");
            put("CWSVA0150E", " {interface} 操作員 {user} 無法建立「主機」記錄。");
            put("CWSVA0151I", " {interface} 操作員 {user} 已建立「主機」記錄。");
            put("CWSVA0152E", " {interface} 操作員 {user} 無法更新「主機」記錄。");
            put("CWSVA0153I", " {interface} 操作員 {user} 已更新「主機」記錄。");
            put("CWSVA0154E", " {interface} 操作員 {user} 無法刪除「主機」記錄。");
            put("CWSVA0155I", " {interface} 操作員 {user} 已刪除「主機」記錄。");
            put("CWSVA0156I", " {interface} 操作員 {user} 已安裝 SDI 實例 {instancename} 的 IBM Security Directory Integrator 配接器 {adaptername}。");
            put("CWSVA0157I", " {interface} 操作員 {user} 已刪除 SDI 實例 {instancename} 的 IBM Security Directory Integrator 配接器 {adaptername}。");
            // Five placeholders: the operator pair plus instance name, property file and property
            // name, in that order in the text.
            put("CWSVA0158I", " {interface} 操作員 {user} 已新增 SDI 實例 {instancename} 之檔案 {propertyfile} 的 IBM Security Directory Integrator 內容 {propertyname}。");
            put("CWSVA0159I", " {interface} 操作員 {user} 已更新 SDI 實例 {instancename} 之檔案 {propertyfile} 的 IBM Security Directory Integrator 內容 {propertyname}。");
            put("CWSVA0160I", " {interface} 操作員 {user} 已刪除 SDI 實例 {instancename} 之檔案 {propertyfile} 的 IBM Security Directory Integrator 內容 {propertyname}。");
            // {nfsMountPoint} uses camel case, unlike lower-case tokens such as {instancename},
            // and matching by name must follow each spelling as stored.
            put("CWSVA0161I", "{interface} 操作員 {user} 已完成將 Postgres 資料庫移至 NFS 裝載點 {nfsMountPoint}。");
            put("CWSVA0162E", " {interface} 操作員 {user} 無法完成將 Postgres 資料庫移至 NFS 裝載點 {nfsMountPoint}。");
            put("CWSVA0163I", "{interface} 操作員 {user} 已完成失效接手作業。");
            put("CWSVA0164E", " {interface} 操作員 {user} 無法完成失效接手作業。");
            put("CWSVA0165I", "{interface} 操作員 {user} 已完成失效回復作業。");
            put("CWSVA0166E", " {interface} 操作員 {user} 無法完成失效回復作業。");
            put("CWSVA0167E", " {interface} 操作員 {user} 無法停止 PostgreSQL 伺服器。");
            put("CWSVA0168I", "{interface} 操作員 {user} 已上傳 Java 安全性原則 JAR {policyJar}。");
            put("CWSVA0169I", " {interface} 操作員 {user} 已還原 Java 安全性原則 JAR {policyJar}。");
            put("CWSVA0170I", " {interface} 操作員 {user} 已產生伺服器 {Name} 的 Javacore 檔。");
            put("CWSVA0171I", " {interface} 操作員 {user} 已產生伺服器 {Name} 的 Javacore 及核心傾出檔。");
            put("CWSVA0172I", " {interface} 操作員 {user} 已刪除檔案 {Name}。");
            put("CWSVA0173I", " {interface} 操作員 {user} 已配置「LMI 鑑別」。");
            put("CWSVA0174I", " {interface} 操作員 {user} 已重新配置「LMI 鑑別」。");
            put("CWSVA0175I", " {interface} 操作員 {user} 已取消配置「LMI 鑑別」。");
            put("CWSVA0176I", " {interface} 操作員 {user} 已完成 PostgreSQL 啟用 SSL 作業。");
            put("CWSVA0177I", " {interface} 操作員 {user} 已完成 PostgreSQL 停用 SSL 作業。");
            put("CWSVA0178I", " {interface} 操作員 {user} 已還原自訂檔 {customfile}。");
            put("CWSVA0179I", " {interface} 操作員 {user} 已將「成員節點」升級至次要節點。");
            put("CWSVA0180I", " {interface} 操作員 {user} 已將「次要節點」升級至主要節點。");
            put("CWSVA0181I", " {interface} 操作員 {user} 已更新「雙向」內容。");
            put("CWSVA0182E", " {interface} 操作員 {user} 無法更新「雙向」內容。");
            // Here {user} names the account that was refused rather than an operator, and
            // {interface} does not appear.
            put("CWSVA0183E", "無權限使用者 {user} 的登入遭拒。");
            // {interface} stands after the appliance wording at the end of this text, not at the
            // start as in the operator templates.
            put("CWSVA0184E", "使用者 {user} 無法登入至虛擬應用裝置 {interface}");
            put("CWSVA0185I", " {interface} 操作員 {user} 已順利更新 JDBC 驅動程式 {driver_jar}。");
            put("CWSVA0186E", " {interface} 操作員 {user} 無法更新 JDBC 驅動程式 {driver_jar}。");
            put("CWSVA0187I", " {interface} 操作員 {user} 已順利將 JDBC 驅動程式還原為預設值。");
            put("CWSVA0188E", " {interface} 操作員 {user} 無法將 JDBC 驅動程式還原為預設值。");
            put("CWSVA0189I", " {interface} 操作員 {user} 已配置日誌轉遞程式。");
            put("CWSVA0190I", " {interface} 操作員 {user} 已重新配置日誌轉遞程式。");
            put("CWSVA0191I", " {interface} 操作員 {user} 已取消配置日誌轉遞程式。");
            put("CWSVA0192E", " {interface} 操作員 {user} 無法配置日誌轉遞程式。");
            put("CWSVA0193I", " {interface} 操作員 {user} 已刪除韌體檔案 {file}。");
            put("CWSVA0194I", " {interface} 操作員 {user} 已從 USB 裝置傳送韌體檔案 {file}。");
            put("CWSVA0195I", " {interface} 操作員 {user} 已將韌體更新 {file} 安裝至非作用中分割區。");
            put("CWSVA0196I", "{interface} 操作員 {user} 已執行 PostgreSQL 管理主控台的 PostgreSQL 使用者登入。");
            put("CWSVA0197I", " {interface} 操作員 {user} 已清除 FFDC 日誌檔。");
            put("CWSVA0198I", " {interface} 操作員 {user} 會將安全通訊協定及安全密碼組合重設為預設值。");
            put("CWSVA0199I", " {interface} 操作員 {user} 已清除所有已啟用的安全密碼組合。");
            put("CWSVA0200I", "{interface} 操作員 {user} 已將 Java 安全原則 JAR 還原為預設版本。");
            // A literal slash sits between two placeholders, so the filled text reads as component
            // and log file joined like a path.
            put("CWSVA0201I", "{interface} 操作員 {user} 已清除 {component}/{logfile} 檔的日誌。");
            put("CWSVA0202I", "{interface} 操作員 {user} 已啟用 lmi 追蹤設置。");
            put("CWSVA0203I", "{interface} 操作員 {user} 已停用 lmi 追蹤設置。");
            put("CWSVA0204I", "{interface} 操作員 {user} 已更新階段作業逾時值。");
            put("CWSVA0205I", "{interface} 操作員 {user} 已更新 DNS 伺服器。");
            put("CWSVA0206I", "{interface} 操作員 {user} 已更新主機名稱。");
            put("CWSVA0207I", "{interface} 操作員 {user} 已變更 admin 使用者密碼。");
            put("CWSVA0208I", "{interface} 操作員 {user} 已更新管理介面的網路配置。");
            put("CWSVA0209I", "{interface} 操作員 {user} 已刪除支援資訊檔案 {file}。");
            put("CWSVA0210I", "{interface} 操作員 {user} 已新增 JVM 內容 {propertyName}。");
            put("CWSVA0211I", "{interface} 操作員 {user} 已刪除 JVM 內容 {propertyName}。");
            put("CWSVA0212I", "{interface} 操作員 {user} 已更新 JVM 內容 {propertyName}。");
            put("CWSVA0213I", "{interface} 操作員 {user} 已啟用 FIPS 模式。");
            put("CWSVA0214I", "{interface} 操作員 {user} 已更新時間。");
            put("CWSVA0215I", "{interface} 操作員 {user} 已更新日期。");
            put("CWSVA0216I", "{interface} 操作員 {user} 已更新時區。");
            put("CWSVA0217I", "{interface} 操作員 {user} 已更新 {file} Snapshot 檔案註解。");
            put("CWSVA0218I", "{interface} 操作員 {user} 已更新 {file} 支援檔案註解。");
            put("CWSVA0219I", "{interface} 操作員 {user} 已更新 {file} 韌體檔案註解。");
            // Ends in E although the text reports partial success in applying imported settings
            // from {settingsfile}.
            put("CWSVA0220E", "{interface} 操作員 {user} 部分成功從 {settingsfile} 套件套用所匯入的設定。");
            put("CWSVA0221I", " {interface} 操作員 {user} 已產生伺服器 {Name} 的 Javacore 及資料堆傾出檔。");
            put("CWSVA0222I", " {interface} 操作員 {user} 已產生伺服器 {Name} 的 Javacore、核心傾出及資料堆傾出檔。");
            // {intf} is a separate token from {interface}; it names what the packet trace was
            // started on.
            put("CWSVA0223I", " {interface} 操作員 {user} 已啟動 {intf} 的封包追蹤。");
            put("CWSVA0224I", " {interface} 操作員 {user} 已停止封包追蹤。");
            put("CWSVA0225I", " {interface} 操作員 {user} 已刪除封包追蹤檔 {fileName}。");
            put("CWSVA0226I", " {interface} 操作員 {user} 已清除封包追蹤檔。");
            put("CWSVA0227I", " {interface} 操作員 {user} 已順利啟用 OpenID 鑑別服務。");
            put("CWSVA0228I", " {interface} 操作員 {user} 已順利停用 OpenID 鑑別服務。");
            put("CWSVA0229I", " {interface} 操作員 {user} 已啟動 OpenID 鑑別伺服器。");
            put("CWSVA0230I", " {interface} 操作員 {user} 已停止 OpenID 鑑別伺服器。");
            put("CWSVA0231I", " {interface} 操作員 {user} 已重新啟動 OpenID 鑑別伺服器。");
            put("CWSVA0232I", " {interface} 操作員 {user} 已更新「意見」配置。");
            put("CWSVA0233E", " {interface} 操作員 {user} 無法更新「意見」配置。");
            put("CWSVA0234I", " {interface} 操作員 {user} 已重新配置 OpenID Connect 鑑別伺服器的 {console} 使用者登錄。");
            // Last entry; the closing braces below end the initializer block and then the
            // anonymous class body.
            put("CWSVA0235I", " {interface} 操作員 {user} 已配置反向 Proxy 主機與埠。");
            put("CWSVA0236I", "    {interface} 操作員 {user} 已刪除升級套件檔 {file}。  ");
            put("CWSVA0237I", " {interface} 操作員 {user} 已取消配置反向 Proxy 主機與埠。");
            put("CWSVA0238I", "    {interface} 操作員 {user} 已上傳升級套件檔 {file}。  ");
            put("CWSVA0239I", "{interface} 操作員 {user} 已更新 ssh 逾時值。");
            put("CWSVA0240I", "{interface} 操作員 {user} 已新增 OpenID Connect 的外部用戶端 {config_name}。");
            put("CWSVA0241I", "{interface} 操作員 {user} 已更新 OpenID Connect 的外部用戶端 {config_name}。");
            put("CWSVA0242I", "{interface} 操作員 {user} 已刪除 OpenID Connect 的外部用戶端配置 {config_name}。");
            put("CWSVA0243I", "{interface} 操作員 {user} 已啟用 lmi 及 OpenID Connect Provider 追蹤設定。");
            put("CWSVA0244I", "{interface} 操作員 {user} 已停用 lmi 及 OpenID Connect Provider 追蹤設定。");
            put("CWSVA0245I", " {interface} 操作員 {user} 已儲存 SNMP 配置。");
            put("CWSVA0246I", "{interface} 操作員 {user} 已配置裝置管理詳細資料。");
            put("CWSVA0247I", "{interface} 操作員 {user} 已重新配置裝置管理詳細資料。");
            put("CWSVA0248I", " {interface} 操作員 {user} 已取消配置裝置管理詳細資料。");
            put("CWSVA0249I", "{interface} 操作員 {user} 已更新 OpenID Connect Provider 所提供記號的有效性。");
        } };
}
