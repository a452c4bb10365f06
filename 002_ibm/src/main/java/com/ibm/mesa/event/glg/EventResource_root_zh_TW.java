/*
 * Supplies the Traditional Chinese (Taiwan) texts for event messages as a fixed key-to-template
 * map. The `_zh_TW` suffix follows the Java ResourceBundle locale-naming convention. A static
 * TreeMap is filled once, when the class is initialised, and getContents hands that map to the
 * MapResourceBundle base. Each key is `GLG`, two letters, four digits and a final letter. Each
 * value is a template whose `{name}` placeholders are left as literal text, because this class
 * does no substitution.
 */
package com.ibm.mesa.event.glg;

import com.ibm.mesa.core.i18n.MapResourceBundle;

import java.util.Map;
import java.util.TreeMap;

/**
 * Traditional Chinese event message bundle.
 */
public class EventResource_root_zh_TW extends MapResourceBundle {

    /**
     * Specify the contents of this resource bundle.
     * 
     * @see com.ibm.mesa.core.i18n.MapResourceBundle#getContents()
     */
    @Override
    protected Map<String, String> getContents() {
        // Returns the shared static map itself, not a copy, so every instance of this bundle and
        // every caller sees the same mutable TreeMap. A put or remove made through the returned
        // reference changes the texts for all users.
        return contents;
    }

    /**
     * The field is package-visible and final only as a reference. The anonymous TreeMap subclass
     * runs its instance initializer once, during class initialisation, before getContents can be
     * called. TreeMap keeps keys in string order, so the order of the put calls below does not
     * affect lookup or iteration. For example, `GLGAU0008I` iterates before `GLGAU0008W` because
     * 'I' sorts before 'W'.
     */
    static final Map<String, String> contents = new TreeMap<String, String>() {

        {
            // The braces in `{user}`, `{host}`, `{protocol}` and `{interface}` are plain
            // characters in the stored string. Whatever fills them in must use exactly these
            // names, because this map does not check them.
            put("GLGAU0001I", "使用者 {user} 已從 {host}（{protocol} 連線）登入軟體驅動裝置 {interface}。");
            put("GLGAU0002I", "使用者 {user} 已從 {host}（{protocol} 連線）登出軟體驅動裝置 {interface}。");
            put("GLGAU0003W", "使用者 {user} 無法從 {host}（{protocol} 連線）登入軟體驅動裝置 {interface}。");
            put("GLGAU0004I", "使用者 {user} 已登入軟體驅動裝置 CLI。");
            put("GLGAU0005I", "使用者 {user} 已登出軟體驅動裝置 CLI。");
            put("GLGAU0006W", "使用者 {user} 無法登入軟體驅動裝置 CLI。");
            put("GLGAU0007W", "由於已超出登入嘗試次數上限，因此使用者 {user} 已被鎖定。 失敗的嘗試次數為 {tally}。");
            // `GLGAU0008I` and `GLGAU0008W` share their digits but differ in the last letter. They
            // are therefore two separate keys, and neither put overwrites the other.
            put("GLGAU0008I", "使用者 {user} 具有多個作用中階段作業登入軟體驅動裝置。");
            put("GLGAU0008W", "使用者 {user} 的密碼將在 {days} 天內到期。");
            put("GLGAU0009W", "使用者 {user} 的密碼已過期。");
            // The 9xxx entries repeat the text of the 0xxx entries with the same trailing digits.
            // For example, `GLGAU9001I` equals `GLGAU0001I` word for word. Changing one of a pair
            // leaves the other unchanged.
            put("GLGAU9001I", "使用者 {user} 已從 {host}（{protocol} 連線）登入軟體驅動裝置 {interface}。");
            put("GLGAU9002I", "使用者 {user} 已從 {host}（{protocol} 連線）登出軟體驅動裝置 {interface}。");
            put("GLGAU9003W", "使用者 {user} 無法從 {host}（{protocol} 連線）登入軟體驅動裝置 {interface}。");
            put("GLGAU9004I", "使用者 {user} 已登入軟體驅動裝置 CLI。");
            put("GLGAU9005I", "使用者 {user} 已登出軟體驅動裝置 CLI。");
            put("GLGAU9006W", "使用者 {user} 無法登入軟體驅動裝置 CLI。");
            put("GLGAU9007W", "由於已超出登入嘗試次數上限，因此使用者 {user} 已被鎖定。 失敗的嘗試次數為 {tally}。");
            put("GLGAU9008I", "使用者 {user} 具有多個作用中階段作業登入軟體驅動裝置。");
            put("GLGAU9008W", "使用者 {user} 的密碼將在 {days} 天內到期。");
            put("GLGAU9009W", "使用者 {user} 的密碼已過期。");
            // Keys `GLGAU9010W` through `GLGAU9014I` exist only in the 9xxx range of this group
            // and have no 0xxx twin in this map.
            put("GLGAU9010W", "使用者 {user} 已重設管理者帳戶。");
            put("GLGAU9011W", "從 {host} 登入軟體驅動裝置 {interface} 的使用者 {user} 已強制之前使用同一帳戶的使用者登出。");
            put("GLGAU9012I", "從 {host} 嘗試登入軟體驅動裝置 {interface} 的使用者 {user} 已觸發單一階段作業限制。");
            put("GLGAU9013W", "登入應用裝置 CLI 的使用者 {user} 已強制之前使用同一帳戶的使用者登出。");
            put("GLGAU9014I", "嘗試登入應用裝置 CLI 的使用者 {user} 已觸發單一階段作業限制。");
            // The four leading spaces and two trailing spaces are part of the stored value.
            // Nothing in this class trims them, so any output that shows the raw template includes
            // that whitespace.
            put("GLGBK1001I", "    {interface} 操作員 {user} 已在分割區 {partition} 上執行備份作業。  ");
            put("GLGBK1002E", "    {interface} 操作員 {user} 嘗試備份分割區 {partition} 失敗。  ");
            put("GLGBK1003I", "    {interface} 操作員 {user} 已將作用中分割區交換至分割區 {partition}。  ");
            put("GLGBK1004E", "    {interface} 操作員 {user} 嘗試將作用中分割區交換至分割區 {partition} 失敗。  ");
            // In this group only the 1001I and 1003I texts are repeated under 9xxx keys. The
            // E-ending 1002E and 1004E have no 9xxx entries here.
            put("GLGBK9001I", "    {interface} 操作員 {user} 已在分割區 {partition} 上執行備份作業。  ");
            put("GLGBK9003I", "    {interface} 操作員 {user} 已將作用中分割區交換至分割區 {partition}。  ");
            put("GLGDT1001I", "    {user} 已從 {origin} 將時間從 {old_time} 變更為 {new_time}。  ");
            put("GLGDT1002I", "    {user} 已從 {origin} 將時間從 {old_hour} 變更為 {new_hour}。  ");
            put("GLGDT1003I", "    {user} 已從 {origin} 將日期從 {old_date} 變更為 {new_date}。  ");
            // The parentheses around `{skew}` and `{sanity_limit}` are ASCII characters.
            // Placeholder names in this map mix underscore style, as here, with camelCase names
            // such as `{currentVersion}` further down.
            put("GLGDT1004W", "    NTP 無法設定系統時鐘。 時間更正值 ({skew}) 超過例行性限制 ({sanity_limit})。  ");
            put("GLGDT1005E", "    使用者 {user} 試圖從 {origin} 設定系統時間失敗。  ");
            put("GLGDT9001I", "    {user} 已從 {origin} 將時間從 {old_time} 變更為 {new_time}。  ");
            put("GLGDT9002I", "    {user} 已從 {origin} 將時間從 {old_hour} 變更為 {new_hour}。  ");
            put("GLGDT9003I", "    {user} 已從 {origin} 將日期從 {old_date} 變更為 {new_date}。  ");
            // `GLGDT9006I` has no `GLGDT1006` key with the same digits in this map, so its text
            // appears only once.
            put("GLGDT9006I", "    NTP 伺服器配置已由 {user} 變更。  ");
            put("GLGER1001W", "    針對事件執行緒 {thread} 上事件 {event} 的 {response} 回應失敗。  ");
            // This template contains no placeholder, so whatever substitution runs on it has
            // nothing to replace.
            put("GLGEV1001I", "    在發生內部錯誤之後，系統已回復處理事件。 事件可能已遺失。  ");
            put("GLGFP1001I", "    {interface} 操作員 {user} 已安裝修正套件檔案 {file}。  ");
            put("GLGFP1002E", "    {interface} 操作員 {user} 嘗試安裝修正套件檔案 {file} 失敗。  ");
            put("GLGFP1003E", "    找不到修正套件檔案 {file}。  ");
            put("GLGFP1004E", "    修正套件檔案 {file} 沒有有效的數位簽章。  ");
            put("GLGFP1005E", "    修正套件檔案 {file} 不是有效的修正套件檔案。  ");
            put("GLGFP1006I", "    {interface} 操作員 {user} 已解除安裝修正套件檔案 {file}。  ");
            put("GLGFP1007E", "    {interface} 操作員 {user} 嘗試解除安裝修正套件檔案 {file} 失敗。  ");
            put("GLGFP1008I", "    不容許系統解除安裝修正套件檔案 {file}。  ");
            put("GLGFP1009E", "    目前安裝的韌體不支援修正套件檔案 {file}。  ");
            put("GLGFP9001I", "    {interface} 操作員 {user} 已安裝修正套件檔案 {file}。  ");
            put("GLGFP9006I", "    {interface} 操作員 {user} 已解除安裝修正套件檔案 {file}。  ");
            // `{manufacturer}` and `{product}` are separated only by one space inside a single
            // sentence.
            put("GLGHW0001I", "USB 裝置 {manufacturer} {product} 已新增為裝置號碼 {devnum}。 該 USB 裝置傳送速率為 {speed} 兆位元/秒。");
            put("GLGHW0002I", "USB 裝置號碼 {devnum} 已中斷連線。");
            put("GLGHW0003I", "序號為 {serial} 的 NIM 已新增至儲存庫 {bank}。");
            put("GLGHW0004I", "序號為 {serial} 的 NIM 已從儲存庫 {bank} 移除。");
            put("GLGHW0005I", "PCI 裝置號碼 {pci_id} 已新增至 PCI 匯流排 {busnum}。");
            put("GLGHW0006I", "PCI 裝置號碼 {pci_id} 已從 PCI 匯流排 {busnum} 移除。");
            put("GLGHW0101E", "硬體元件 {module} 無法正常運作。");
            put("GLGHW0102E", "銀行 {bank} 中序號為 {serial} 的 NIM 無法正常運作。");
            put("GLGHW0103W", "LCD 無法正常運作。");
            put("GLGHW0104W", "由於斷電硬體元件 {module} 無法正常運作。");
            put("GLGHW0105I", "硬體元件 {module} 已從斷電回復運作。");
            put("GLGHW0106I", "已移除硬體元件 {module}。");
            put("GLGHW0107I", "已插入硬體元件 {module}。");
            // `GLGHW0108E` and `GLGHW0109W` hold identical text. The final letter of the key is
            // the only difference between the two entries.
            put("GLGHW0108E", "    硬體元件 {module} 無法正確地運作，因為發生 {failure}。");
            put("GLGHW0109W", "    硬體元件 {module} 無法正確地運作，因為發生 {failure}。");
            put("GLGHW9001I", "USB 裝置 {manufacturer} {product} 已新增為裝置號碼 {devnum}。 該 USB 裝置傳送速率為 {speed} 兆位元/秒。");
            put("GLGHW9002I", "USB 裝置號碼 {devnum} 已中斷連線。");
            put("GLGHW9003I", "序號為 {serial} 的 NIM 已新增至儲存庫 {bank}。");
            put("GLGHW9004I", "序號為 {serial} 的 NIM 已從儲存庫 {bank} 移除。");
            put("GLGHW9005I", "PCI 裝置號碼 {pci_id} 已新增至 PCI 匯流排 {busnum}。");
            put("GLGHW9006I", "PCI 裝置號碼 {pci_id} 已從 PCI 匯流排 {busnum} 移除。");
            // The single leading space here differs from the four-space indent used by many other
            // groups. Each value keeps exactly the whitespace written in its literal.
            put("GLGLI0000I", " 管理者 {user} 已安裝 {type} 授權。");
            put("GLGLI0001W", " {type} 授權將在 {days} 天內到期。");
            put("GLGLI0002E", "{type} 授權已過期。");
            // ASCII parentheses wrap both placeholders. The corner brackets 「」 on the following
            // lines are also literal characters, not placeholder syntax.
            put("GLGLI0003E", "已將彈性效能層次 ({perf_level}) 設為超出授權效能層次 ({licensed_perf})。");
            put("GLGLI0004E", "已配置 SSL 規則，但沒有有效的「SSL 檢驗」特性授權。");
            put("GLGLI0005E", "已配置「應用程式識別」規則，但沒有有效的「應用程式識別」特性授權。");
            put("GLGLI0006E", "使用者已配置軟體驅動裝置，以在 IPS 事件中包括「IP 信譽」資訊，但沒有有效的「IP 信譽」授權。");
            put("GLGLI0007E", "使用者已配置軟體驅動裝置，以在「網路存取」原則中包括「IP 信譽」物件，但沒有有效的「IP 信譽」授權。");
            put("GLGLI0008E", "使用者已將應用裝置配置成在不具備有效侵入保護授權的情況下使用行內保護模式。");
            put("GLGLI9000I", " 管理者 {user} 已安裝 {type} 授權。");
            // Of the three templates in this group, only 1002I wraps `{policy}` in 「」. 1001I and
            // 1003I insert the name without brackets.
            put("GLGPL1001I", "    {interface} 操作員 {user} 具有已修改的設定：{policy}。  ");
            put("GLGPL1002I", "    {interface} 操作員 {user} 已將擱置變更排入設定「{policy}」的佇列中。  ");
            put("GLGPL1003I", "    {interface} 操作員 {user} 已回復排入設定 {policy} 之佇列的變更。  ");
            put("GLGPL9001I", "    {interface} 操作員 {user} 具有已修改的設定：{policy}。  ");
            // `GLGPL9002I` ends with one trailing space where `GLGPL1002I` has two, so the pair is
            // not character-for-character equal, unlike most 9xxx and 1xxx pairs.
            put("GLGPL9002I", "    {interface} 操作員 {user} 已將擱置變更排入設定「{policy}」的佇列中。 ");
            put("GLGPL9003I", "    {interface} 操作員 {user} 已回復排入設定 {policy} 之佇列的變更。  ");
            // `GLGPL9004W` has no 1xxx counterpart and carries a free-form `{detail}` placeholder.
            put("GLGPL9004W", "    部分 OpenSignatures 規則未通過規則驗證檢查。 請驗證規則語法。 詳細資料：{detail}。  ");
            put("GLGRS1001I", "    {interface} 操作員 {user} 已重新啟動設備。  ");
            put("GLGRS1002E", "    {interface} 操作員 {user} 嘗試重新啟動設備失敗。  ");
            put("GLGRS1003I", "    {interface} 操作員 {user} 已將設備關機。  ");
            put("GLGRS1004E", "    {interface} 操作員 {user} 嘗試將設備關機失敗。  ");
            put("GLGRS9001I", "    {interface} 操作員 {user} 已重新啟動設備。  ");
            put("GLGRS9003I", "    {interface} 操作員 {user} 已將設備關機。  ");
            // The value opens with a tab written as `\t` instead of the space indents used by its
            // neighbours.
            put("GLGRS9005I", "\t{service} 服務已由 {interface} 操作員 {user} 重新啟動。");
            put("GLGSI1001I", "    {interface} 操作員 {user} 已建立新的支援資訊檔案：{file}。  ");
            put("GLGSI1002E", "    {interface} 操作員 {user} 嘗試建立新的支援資訊檔案失敗。  ");
            put("GLGSI1003I", "    {interface} 操作員 {user} 已刪除支援資訊檔案：{file}。  ");
            put("GLGSI1004E", "    {interface} 操作員 {user} 嘗試刪除支援資訊檔案 {file} 失敗。  ");
            put("GLGSI9001I", "    {interface} 操作員 {user} 已建立新的支援資訊檔案：{file}。  ");
            put("GLGSI9003I", "    {interface} 操作員 {user} 已刪除支援資訊檔案：{file}。  ");
            // This group identifies the remote side only through `{entity}` and names no user or
            // interface.
            put("GLGSP1001E", "    系統無法與 {entity} 通訊。  ");
            put("GLGSP1002I", "    系統已回復與 {entity} 的通訊。  ");
            put("GLGSP1003I", "    系統從 {entity} 接收到 GroupSettings 原則。  ");
            put("GLGSP1004E", "    系統無法套用從 {entity} 接收的原則。  ");
            put("GLGSS1001I", "    {interface} 操作員 {user} 已建立設定 Snapshot 檔案：{file}。  ");
            put("GLGSS1002E", "    {interface} 操作員 {user} 嘗試建立設定 Snapshot 檔案失敗。  ");
            put("GLGSS1003I", "    {interface} 操作員 {user} 已刪除設定 Snapshot 檔案：{file}。  ");
            put("GLGSS1004E", "    {interface} 操作員 {user} 嘗試刪除設定 Snapshot 檔案 {file} 失敗。  ");
            put("GLGSS1005I", "    {interface} 操作員 {user} 已使用設定 Snapshot 檔案 {file} 來套用配置變更。  ");
            put("GLGSS1006E", "    {interface} 操作員 {user} 嘗試套用設定 Snapshot 檔案 {file} 的配置變更失敗。  ");
            put("GLGSS1007I", "    {interface} 操作員 {user} 已上傳設定 Snapshot 檔案 {file}。  ");
            put("GLGSS1008E", "    {interface} 操作員 {user} 嘗試上傳設定 Snapshot 檔案失敗。  ");
            put("GLGSS1009E", "    {interface} 使用者 {user} 上傳的設定 Snapshot 檔案 {file} 驗證失敗。  ");
            // `{comment}` and `{file}` are the only placeholders in this template.
            put("GLGSS1010E", "    嘗試將註解 {comment} 設為設定 Snapshot 檔，但 {file} 已失敗。  ");
            put("GLGSS9001I", "    {interface} 操作員 {user} 已建立設定 Snapshot 檔案：{file}。  ");
            put("GLGSS9003I", "    {interface} 操作員 {user} 已刪除設定 Snapshot 檔案：{file}。  ");
            put("GLGSS9005I", "    {interface} 操作員 {user} 已使用設定 Snapshot 檔案 {file} 來套用配置變更。  ");
            put("GLGSS9007I", "    {interface} 操作員 {user} 已上傳設定 Snapshot 檔案 {file}。  ");
            // `GLGSY0000W` has no leading space, while 0001E through 0018E begin with one. The
            // spacing differs from entry to entry within this group.
            put("GLGSY0000W", "{service} 非預期地終止並重新啟動。");
            put("GLGSY0001E", " 配置元件無法套用配置變更。 需要重新開機。 ");
            put("GLGSY0002E", " 配置元件在設備啟動期間無法套用設備配置。 需要重新開機。 ");
            put("GLGSY0003E", " 配置元件在軟體驅動裝置啟動期間無法驗證原則。 需要重新開機。 ");
            put("GLGSY0004E", " 配置元件中發生非預期的失敗。 ");
            put("GLGSY0005E", " 嘗試進行原則移轉失敗。");
            put("GLGSY0006E", " 在原則移轉期間，嘗試尋找及複製指定的檔案到新分割區失敗。");
            put("GLGSY0007E", " 目錄 {directory} 無效。 建立支援資訊檔失敗。");
            put("GLGSY0008W", " 尚未找到支援資訊檔案所需的資訊。");
            put("GLGSY0009W", " 嘗試將註解新增至支援資訊檔案失敗");
            put("GLGSY0010E", " 嘗試使用設定 Snapshot 來套用配置變更失敗。 已還原前一個原則。");
            put("GLGSY0011E", " 嘗試套用設定 Snapshot 檔案的配置失敗之後，還原前一個原則已導致至少一個失敗。");
            put("GLGSY0012E", " 配置元件未驗證原則。 配置已回復且本端管理介面已重新啟動。 ");
            put("GLGSY0013E", " 配置未重設為原廠預設值。 ");
            put("GLGSY0014I", " 配置重設為原廠預設值。 ");
            put("GLGSY0015I", " 啟動配置已完成。 ");
            put("GLGSY0016E", " 自動重新啟動設備，從已嘗試卻失敗的啟動配置中回復。 ");
            put("GLGSY0017E", " 手動重新啟動設備，從已嘗試卻失敗的啟動配置中回復。 ");
            put("GLGSY0018E", " 嘗試配置網路介面時發生無法復原的錯誤。");
            put("GLGSY0019W", "{component} 非預期地終止。");
            put("GLGSY0020I", "使用者 {user} 已登入設備。");
            put("GLGSY0021W", "針對使用者 {user} 的鑑別失敗。");
            put("GLGSY0022E", "偵測到 FIPS 錯誤。 針對檔案 {file} 執行的總和檢查驗證失敗。");
            put("GLGSY0023E", "偵測到 FIPS 錯誤。 檔案 {file} 已被刪除。");
            put("GLGSY0024E", "偵測到 FIPS 錯誤。 元件 {component} 無法進入 FIPS 模式。");
            put("GLGSY0025I", "元件 {component} 已順利進入 FIPS 模式。");
            // `GLGSY0026I` writes the component name sshd literally, where `GLGSY0025I` uses
            // `{component}`. The same holds for 0028E against 0024E.
            put("GLGSY0026I", "元件 sshd 已順利進入 FIPS 模式。");
            put("GLGSY0027W", "無效的 SNMP 警示配置：在 FIPS 模式中不接受 {algorithm}。 ");
            put("GLGSY0028E", "偵測到 FIPS 錯誤。 元件 sshd 無法進入 FIPS 模式。");
            put("GLGSY0029I", "設備已進入 FIPS 模式。");
            put("GLGSY0030I", "已自動更新預設 CA 憑證。 新的到期日是 {expire_date}。");
            put("GLGSY0031W", " 主題名稱為 {subject_name} 的「憑證管理中心」將在 {days} 天之內到期。");
            put("GLGSY0032E", " 試圖新增路由 {route_detail} 失敗。");
            put("GLGSY0033W", " 主題名稱為 {subject_name} 的憑證將在 {days} 天內到期。");
            put("GLGSY0034I", " LMI 已配置為使用預設自簽憑證。");
            put("GLGSY0034W", " 在此軟體驅動裝置上安裝的安全內容中偵測到問題，某些簽章可能不會適當地運作。");
            put("GLGSY0035I", " LMI 已配置為使用由使用者提供的自訂憑證。");
            put("GLGSY0036W", " 主題名稱為 {subject_name} 的憑證已過期。");
            put("GLGSY0037W", " 主題名稱為 {subject_name} 的「憑證管理中心」已過期。");
            put("GLGSY0038W", "硬體監視器計時器未適當地起始設定。");
            // The `%` after `{value}` and `{limit}` is a literal character in the stored string,
            // both here and in the next entry.
            put("GLGSY0039W", "系統記憶體使用 {value}% 已超出指定限制 {limit}%。");
            put("GLGSY0040W", "Root 目錄分割區的磁碟耗用 {value}% 已超出指定限制 {limit}%。");
            // This template carries three placeholders: `{bank}`, `{currentVersion}` and
            // `{minimumVersion}`. Their camelCase names must be supplied exactly as spelled here.
            put("GLGSY0041E", "儲存庫 {bank} 中的網路介面模組低於此軟體驅動裝置的受支援韌體版本下限。 將停用此網路介面模組。 現行韌體版本為 {currentVersion}。 需要的韌體版本下限為 {minimumVersion}。");
            put("GLGSY0042I", "已啟動 Call Home 服務。");
            put("GLGSY0043I", "Call Home 服務已順利提交：{desc} PMR {pmr}。");
            put("GLGSY0044I", " 已清除 IPS 事件日誌資料庫。");
            put("GLGSY0044W", "Call Home 無法提交服務要求：{desc}（於 {timestamp}）");
            put("GLGSY0045I", " 已清除網路存取事件日誌資料庫。");
            put("GLGSY0046W", "銀行 {bank} 中序號為 {serial} 的網路介面模組與此軟體驅動裝置不相容。  將停用此網路介面模組。");
            // Entries 0047I through 0049E start with eight spaces, a wider indent than the four
            // spaces used in other groups.
            put("GLGSY0047I", "        所有硬體略過控制器都已切換至連線模式。");
            put("GLGSY0048I", "        所有硬體略過控制器都已切換至失敗模式。");
            put("GLGSY0049E", "        系統由於 root 檔案系統中發生嚴重錯誤而重新開機。");
            put("GLGSY0050I", " 已清除惡意軟體分析狀態資料庫。");
            put("GLGSY9025I", "元件 {component} 已順利進入 FIPS 模式。");
            put("GLGSY9026I", "元件 sshd 已順利進入 FIPS 模式。");
            put("GLGSY9029I", "設備已進入 FIPS 模式。");
            // `GLGSY9025I`, 9026I, 9029I, 9030I, 9034I and 9035I copy their 0xxx texts.
            put("GLGSY9030I", "已自動更新預設 CA 憑證。 新的到期日是 {expire_date}。");
            put("GLGSY9034I", " LMI 已配置為使用預設自簽憑證。");
            put("GLGSY9035I", " LMI 已配置為使用由使用者提供的自訂憑證。");
            // Matching digits do not imply matching text. `GLGSY9042I` and `GLGSY9043I` are
            // unrelated to `GLGSY0042I` and `GLGSY0043I`.
            put("GLGSY9042I", " 軟體驅動裝置已配置成使用預設自簽憑證進行 {entity} 雙向鑑別。");
            put("GLGSY9043I", " 軟體驅動裝置已配置成利用使用者提供的自訂憑證進行 {entity} 雙向鑑別。");
            // `({host})` uses ASCII parentheses, whereas the login texts in the first group use
            // full-width ones.
            put("GLGTC0001I", "已成功建立與 {entity} ({host}) 的 {protocol} 連線。");
            put("GLGTC0002I", "已終止與 {entity} ({host}) 的 {protocol} 連線。");
            put("GLGTC0003E", "與 {entity} ({host}) 的 {protocol} 連線失敗：{reason}");
            put("GLGTC0004I", "已成功為使用者 {user} 建立來自 {host} 的 {protocol} 連線。");
            put("GLGTC0005I", "已為使用者 {user} 終止來自 {host} 的 {protocol} 連線。");
            put("GLGTC0006W", "使用者 {user} 的 {protocol} 連線失敗：{reason}。");
            // `GLGTC0010E` and `GLGTC0010I` share their digits but hold unrelated texts. Only
            // 0010I has placeholders.
            put("GLGTC0010E", "TLS 連線失敗，因為遠端伺服器主機名稱與在所收到憑證中找到的值不相符。");
            put("GLGTC0010I", "經過指定的閒置期間之後，已終止使用者 {user} 的來自 {host} 的 {interface} 階段作業。");
            put("GLGTC0011I", "經過指定的閒置期間之後，已終止使用者 {user} 的 LMI 階段作業。");
            put("GLGTC0013I", "The rekeying of the SSH connection from {host} for user {user} was successful.");
            put("GLGTC9001I", "已成功建立與 {entity} ({host}) 的 {protocol} 連線。");
            put("GLGTC9002I", "已終止與 {entity} ({host}) 的 {protocol} 連線。");
            put("GLGTC9004I", "已成功為使用者 {user} 建立來自 {host} 的 {protocol} 連線。");
            put("GLGTC9005I", "已為使用者 {user} 終止來自 {host} 的 {protocol} 連線。");
            // 1003I adds a `{time}` placeholder. The other templates in this group use
            // `{interface}`, `{user}`, `{module}` and `{version}`.
            put("GLGUP1001I", "    {interface} 操作員 {user} 已啟動安裝更新 {module} 更新版本 {version}。  ");
            put("GLGUP1002E", "    {interface} 操作員 {user} 嘗試安裝 {module} 更新版本 {version} 失敗。  ");
            put("GLGUP1003I", "    {interface} 操作員 {user} 已於 {time} 排程安裝更新 {module} 更新版本 {version}。  ");
            put("GLGUP1004I", "    {interface} 操作員 {user} 已移除排程的安裝更新 {module} 更新版本 {version}。  ");
            put("GLGUP1005I", " {interface} 操作員 {user} 已從 USB 裝置啟動安裝更新 {module} 更新版本 {version}。  ");
            put("GLGUP1006I", " {interface} 操作員 {user} 已啟動解除安裝更新 {module} 更新版本 {version}。  ");
            // From 1007I on, updates are identified by `{id}` or `{file}`. 1015E also needs
            // `{requiredId}`.
            put("GLGUP1007I", " 已安裝更新 {id}。");
            put("GLGUP1008I", " 已解除安裝更新 {id}。");
            put("GLGUP1009E", " 嘗試套用更新 {id} 失敗。");
            put("GLGUP1010E", " 嘗試解除安裝更新 {id} 失敗。");
            put("GLGUP1011E", " 嘗試下載次要更新型錄失敗。");
            put("GLGUP1012E", " 嘗試下載主要的更新型錄失敗。 此故障的常見原因是未安裝授權和 DNS 錯誤。");
            put("GLGUP1013E", " 無法驗證已下載更新 {file} 的數位簽章。");
            put("GLGUP1014E", " 嘗試下載更新 {file} 失敗。");
            put("GLGUP1015E", " 嘗試安裝更新 {id} 失敗，因為未符合所需的相依關係 {requiredId}。");
            put("GLGUP9001I", "    {interface} 操作員 {user} 已啟動安裝更新 {module} 更新版本 {version}。  ");
            put("GLGUP9003I", "    {interface} 操作員 {user} 已於 {time} 排程安裝更新 {module} 更新版本 {version}。  ");
            put("GLGUP9004I", "    {interface} 操作員 {user} 已移除排程的安裝更新 {module} 更新版本 {version}。  ");
            put("GLGUP9005I", " {interface} 操作員 {user} 已從 USB 裝置啟動安裝更新 {module} 更新版本 {version}。  ");
            put("GLGUP9006I", " {interface} 操作員 {user} 已啟動解除安裝更新 {module} 更新版本 {version}。  ");
            put("GLGUP9007I", " 已安裝更新 {id}。");
            // This is the last put of the initializer. Adding a key means adding a put inside this
            // block. A repeated key would silently replace the earlier value, because TreeMap.put
            // overwrites.
            put("GLGUP9008I", " 已解除安裝更新 {id}。");
        }
    };
}
