/*
 * Maps message keys to Traditional Chinese (Hong Kong) message texts, which the
 * `MapResourceBundle` parent reads through `getContents`. All the entries sit in one static sorted
 * map that is filled when the class is first initialized. Lookups then read that map, and no step
 * here changes it afterwards. Many texts hold named tokens in braces such as `{config}` or
 * `{errCode}`, and this class returns them untouched.
 */
package com.ibm.alps.event;

import com.ibm.mesa.core.i18n.MapResourceBundle;

import java.util.Map;
import java.util.TreeMap;

/**
 * The class name ends in the `zh_HK` locale suffix that Java resource bundle lookup uses for
 * language and region. Renaming the class would change which locale the texts are found under.
 */
public class Resource_zh_HK extends MapResourceBundle
{
	/**
	 * Returns the single static map itself, not a copy, so every call and every caller sees the
	 * same instance. The parent class decides how a key missing from this map is handled.
	 */
	protected Map<String, String> getContents()
	{
		return contents;
	}

	/**
	 * Uses an anonymous `TreeMap` subclass whose instance initializer runs each `put` once, when
	 * the static field is first set up. A `TreeMap` keeps keys sorted by `String.compareTo`, and
	 * adding a key twice keeps only the value from the later `put`. Every key must therefore
	 * appear once, or an earlier text is silently lost. The map rejects null keys.
	 */
	static final Map<String, String> contents = new TreeMap<String, String>()
	{
		{
			// This is the only key with six digits after the prefix instead of two letters and
			// four digits. It sorts first, because the character `0` (code 0x30) comes before
			// every capital letter (0x41 and up). It is the only entry with no brace tokens after
			// it.
			put("FNX000000I","這是 TMSSource 元素的位置保留元，這些元素具有空的 Message 元素。");
			put("FNXAE0001I","偵測到網路存取權事件。如需詳細資訊，請參閱事件內容。");
			// Holds nine distinct brace tokens. Each token is plain text in the string, so the
			// order of tokens may differ from other languages without affecting the key.
			put("FNXAT0001I","針對類型為 {type}、VLAN 為 {vlanId}、來源為 {source}、目的地為 {destination}、內容為 {payload}、持續時間為 {duration} 的 {category}，隔離規則 {identifier} 由 {object} 進行建立。");
			put("FNXAT0002I","隔離規則 {identifier} 已過期。");
			put("FNXAT0003I","隔離規則 {identifier} 已刪除。");
			put("FNXAT0004I","已使用持續時間延伸 {extension} 更新 隔離規則 {identifier}。");
			put("FNXAT0005W","無法處理從 {agent} 收到的 ATP 警示。"); 
			put("FNXDC0001E","執行應用程式資料庫更新時發生錯誤。"); 
			put("FNXDC0002E","連接至應用程式資料庫更新伺服器時發生錯誤。");
			put("FNXDC0003I","已啟用自動更新，但是系統未取得應用程式或 IP 信譽資料庫的授權。");
			put("FNXDC0004I","URL 分類資料庫已毀損。該資料庫正在取代為最新版本。");
			put("FNXDC0005I","Web 應用程式分類資料庫已毀損。該資料庫正在取代為最新版本。");
			put("FNXDC0006I","IP 信譽資料庫已毀損。該資料庫正在取代為最新版本。");
			put("FNXDC0007I","自訂 URL 資料庫已毀損。該資料庫正在取代為最新版本。");
			put("FNXFD1000E","未啟動流程資料處理程序。");
			put("FNXFD1001W","主機 {host} 和埠 {port} 上遠端流程資料收集器的配置詳細資料，無法轉換為有效的 IP 位址和埠組合。");
			put("FNXFD1002W","在主機 {host} 和埠 {port} 上，流程資料元件無法開啟與遠端流程資料收集器的連線。");
			put("FNXFD1007W","流程資料元件無法開始收集流程資料。回覆碼 = {error}。");
			put("FNXFD1008W","流程資料元件無法開始傳輸遠端流程資料。回覆碼 = {error}。");
			put("FNXFD1009I","已移除所有本端儲存的流程資料。");
			put("FNXFD1010W","將現行流程資訊寫入本端儲存體時發生錯誤。回覆碼 =  {error}。");
			put("FNXFD1011W","聚集及清除本端流程資料儲存體時發生錯誤。");
			put("FNXFD1013W","無法將部分流程資料記錄傳送至遠端 IPFIX 收集器。 {count} 個流程記錄受影響。");
			put("FNXFD1014W","本端儲存體中未更新部分流程資料。{count} 個流程受影響。");
			put("FNXFD1015E","流程資料進階調整參數 {param} 已設定為無效值 {value}。");
			// Token names here use mixed case, such as `{MaxDiskSize}`. Elsewhere they use lower
			// case or underscores, such as `{src_addr}`. Each token is stored exactly as written,
			// so its spelling and case must be kept when a text is edited.
			put("FNXPC0001I","已達到封包擷取磁碟空間配置。已配置的空間是 {MaxDiskSize}。已使用的空間是 {DiskSizeUsed}。");
			put("FNXPC0002I","已達到封包擷取檔案限制。限制是 {MaxNumberOfFiles}。");
			put("FNXPC0003I","已達到 {FileName} 的封包擷取檔案大小限制。   限制是 {MaxFileSize}。");
			put("FNXPM0001E","發生無法復原的錯誤。");
			put("FNXPM0002W","分析常駐程式發生資源錯誤，並重新啟動。");
			put("FNXPM1001E","PAM 進階調整參數 {param} 不存在。");
			put("FNXPM1002W","靜態 PAM 進階調整參數 {param} 已變更，且已重新啟動分析常駐程式。");
			// The gap after `PAM` in this value is a literal tab character inside the Java string.
			// The returned text contains that tab as it stands.
			put("FNXPM1003E","PAM	進階調整參數 {param} 已設定為無效值 {value}。");
			put("FNXPM1004E","PAM 進階調整參數 {param} 已設為負值 {value}，但該參數不帶正負號。");
			put("FNXPM1005E","PAM 進階調整參數 {param} 的值 {value} 低於參數容許的下限。");
			put("FNXPM1006E","PAM 進階調整參數 {param} 的值 {value} 高於參數容許的上限。");
			put("FNXPM1007E","保護介面不含有效的 IP 位址。"); 
			put("FNXPY0001E","處理網路存取權原則時偵測到錯誤。更正問題之後才會套用原則。");
			put("FNXPY0002E","處理 SSL 解密原則時偵測到錯誤。更正問題之後才會套用原則。");
			put("FNXPY0003E","處理侵入預防原則時偵測到錯誤。更正問題之後才會套用原則。");
			put("FNXPY0004E","處理 IPS 事件過濾器原則時偵測到錯誤。更正問題之後才會套用原則。");
			put("FNXPY0005E","處理系統警示原則時偵測到錯誤。 更正問題之後才會套用原則。");
			put("FNXPY0006E","處理位址物件群組時偵測到錯誤。 更正問題之後才會套用原則。");
			put("FNXPY0007E","處理應用程式物件群組時偵測到錯誤。 更正問題之後才會套用原則。");
			put("FNXPY0008E","處理遠端身分物件時偵測到錯誤。 更正問題之後才會套用原則。");
			put("FNXPY0009W","保護介面原則包含不受支援的速度/雙工設定 {LinkMode}，介面 {Interface} 將預設為 Auto。");
			put("FNXPY0010W","優先順序為 {RulePriority} 的「網路存取權原則」規則包含永不符合的位址。");
			put("FNXRS1001I","與遠端 syslog 伺服器 {server} 的通訊已還原。");
			put("FNXRS1002W","嘗試將事件傳送至遠端 syslog 伺服器 {server} 時發生錯誤。該伺服器已拒絕事件。");
			put("FNXRU0001E","{ruleset} 由於其複雜性而無法套用。");
			put("FNXRU0002E","{ruleset} 由於使用中的 IP 位址數而無法套用。");
			// This key and the next share the same tokens in the same order. The one difference is
			// that only this text appends an `{error}` token.
			put("FNXSI1001E","針對規則 {rule} 執行的 SSL 解密失敗，src_addr：{src_addr}， dest_addr：{dest_addr}，src_port：{src_port}， dest_port：{dest_port}，錯誤：{error}");
			put("FNXSI1002I","針對規則 {rule} 執行的 SSL 解密成功，src_addr：{src_addr}， dest_addr：{dest_addr}，src_port：{src_port}， dest_port：{dest_port}");
			put("FNXSY0001I","網路介面 {interface} 上的鏈結已開啟。");
			put("FNXSY0002I","網路介面 {interface} 上的鏈結已關閉。");
			put("FNXUA0006E","使用者身分軟體無法重新載入配置。"); 
			put("FNXUA0007E","使用者身分軟體無法完成起始設定和配置處理程序。");
			put("FNXUA0008E","使用者身分軟體狀態不明。");
			put("FNXUA0009E","部署內含使用者或群組名稱的規則集時發生錯誤，因為在配置階段期間發生通訊問題。");
			put("FNXUA0100E","使用者身分軟體收到來自協力廠商的登入事件，但是發生系統錯誤，無法建立使用者的作用中階段作業。");
			put("FNXUA0101E","使用者身分軟體收到來自協力廠商的登入事件，但是發生內部處理錯誤，無法建立使用者的作用中階段作業。");
			put("FNXUA0102E","階段作業表格已滿。 無法透過入口網站或協力廠商登入事件來建立作用中階段作業。");
			put("FNXUA1000I","遠端目錄伺服器配置 {config} 的配置測試成功。");
			put("FNXUA1001E","遠端目錄伺服器配置 {config} 的配置測試失敗。");
			put("FNXUA1002E","無法執行配置測試，因為發生檔案系統錯誤：{errStr}（系統錯誤碼：{errCode}）。");
			put("FNXUA1003I","{config} 的憑證鏈匯入檢查成功。");
			put("FNXUA1004E","{config} 的憑證鏈匯入檢查失敗。");
			put("FNXUA1005I","{config} 的配置項目語法檢查成功。");
			put("FNXUA1006E","{config} 的配置項目語法檢查失敗。");
			put("FNXUA1007I","配置 {config} 中主機 {host} 的 DNS 名稱解析檢查成功。");
			put("FNXUA1008E","配置 {config} 中主機 {host} 的 DNS 名稱解析檢查失敗。");
			put("FNXUA1009I","遠端目錄伺服器配置 {config} 的連線建立檢查成功。");
			put("FNXUA1010E","遠端目錄伺服器配置 {config} 的連線建立檢查失敗。");
			put("FNXUA1011I","針對遠端目錄伺服器配置 {config}，搜尋基準 {searchBase} 的目錄伺服器項目存取權檢查成功。");
			put("FNXUA1012E","針對遠端目錄伺服器配置 {config}，搜尋基準 {searchBase} 的目錄伺服器項目存取權檢查失敗。");
			put("FNXUA1013I","遠端目錄伺服器配置 {config} 的使用者身分配置檢查成功。");
			put("FNXUA1014E","遠端目錄伺服器配置 {config} 的使用者身分配置檢查失敗。");
			put("FNXUA1015I","遠端目錄伺服器配置 {config} 的群組身分配置檢查成功。");
			put("FNXUA1016E","遠端目錄伺服器配置 {config} 的群組身分配置檢查失敗。");
			put("FNXUA1017I","遠端目錄伺服器配置 {config} 的使用者至群組對映配置檢查成功。");
			put("FNXUA1018E","遠端目錄伺服器配置 {config} 的使用者至群組對映配置檢查失敗。");
			put("FNXUA1019E","無法起始設定遠端目錄伺服器配置 {config} 的 LDAP 用戶端檔案庫。");
			// Each token appears once, and `{errStr}` precedes `{errCode}` inside full-width
			// parentheses. The same pattern is used by the surrounding directory server entries.
			put("FNXUA1020E","無法起始設定遠端目錄伺服器 {config} 的 SSL 環境，因為發生 GSKit 錯誤：{errStr}（GSKit 錯誤碼：{errCode}）。");
			put("FNXUA1021E","遠端目錄伺服器 {config} 的連線無法升級為 TLS 連線，因為發生 Tivoli Directory Server 用戶端檔案庫錯誤：{errStr}（錯誤碼：{errCode}）。");
			put("FNXUA1022E","使用所配置的管理者認證向遠端目錄伺服器 {config} 進行鑑別失敗，發生錯誤：{errStr}（錯誤碼：{errCode}）。");
			put("FNXUA1023E","與遠端目錄伺服器 {config} 的匿名連結失敗，發生錯誤：{errStr}（錯誤碼：{errCode}）。");
			put("FNXUA1024E","在遠端目錄伺服器 {config} 上鑑別「識別名稱」為 {user} 的使用者時，發生錯誤：{errStr}（錯誤碼：{errCode}）。");
			put("FNXUA1025W","目錄伺服器 {config} 上的身分搜尋結果所傳回的具有 DN {dn} 的項目，不包含配置的名稱屬性 {nameAttr}。");
			put("FNXUA1026E","從遠端目錄伺服器 {config} 擷取搜尋項目的「識別名稱」時，發生錯誤：{errStr}（錯誤碼：{errCode}）。");
			put("FNXUA1027E","在遠端目錄伺服器 {config} 上找不到所配置搜尋基準 {searchBase} 的項目。");
			put("FNXUA1028E","目錄伺服器 {config} 上的對映搜尋 {searchFilter} 結果所傳回的項目 {dn}，不包含配置的名稱屬性 {nameAttr}。");
			put("FNXUA1029W","遠端目錄伺服器 {config} 上的使用者項目 {dn} 不包含屬性 {mappedAttr} 的值，該值是用來當作搜尋過濾器參數 {searchFilter} 的一部分。");
			put("FNXUA1030W","在遠端目錄伺服器 {config} 上找到多個具有身分 {idName} 的項目。此身分無法用於原則中。");
			put("FNXUA1031E","在遠端目錄伺服器 {config} 上找不到符合身分搜尋 {searchFilter} 的項目。");
			put("FNXUA1032E","在遠端目錄伺服器 {config} 上，沒有項目符合內含名稱屬性 {attribute} 的身分搜尋 {searchFilter}。");
			put("FNXUA1033E","無法執行對映檢查，因為在遠端目錄伺服器 {config} 上找不到使用者 {user}。");
			put("FNXUA1034W","對映檢查在遠端目錄伺服器 {config} 上找不到使用者 {user} 的任何群組。");
			put("FNXUA1035E","搜尋遠端目錄伺服器 {config} 時發生錯誤：{errStr}（錯誤碼：{errCode}）。");
			put("FNXUA1036E","針對遠端目錄伺服器 {config} 所配置的參數化搜尋過濾器 {filter}，包含形式不正確的參數。");
			put("FNXUA1037E","針對遠端目錄伺服器 {config} 所配置的參數化搜尋過濾器 {filter}，包含具有多個參數化屬性名稱的搜尋子句。 每一個搜尋子句最多可包含一個參數化屬性。");
			put("FNXUA1038E","在針對遠端目錄伺服器 {config} 所配置的搜尋過濾器 {filter} 中，參數 {param} 未包含在形式完整的搜尋子句中。搜尋子句是以左括弧 '(' 開始，並以右括弧 ')' 結束。");
			put("FNXUA1039E","針對遠端目錄伺服器 {config} 所配置的參數化搜尋過濾器 {filter}，包含空的參數名稱。");
			put("FNXUA1040E","針對遠端目錄伺服器 {config} 所配置的身分搜尋定義 {filter}，沒有用括弧括住。");
			// Combines three counts with a `{results}` list in one sentence. Any of these values
			// may be given in any order, because the names, not positions, identify them.
			put("FNXUA1041I","身分搜尋傳回了 {resultCount} 個項目（要求上限是 {maxCount} 個）。 前 {displayedCount} 個項目為：{results}。");
			put("FNXUA1042I","針對使用者 {user} 的使用者至群組對映作業傳回下列群組：{groups}。");
			put("FNXUA1043I","{interface} 操作員 {user} 已使用本端使用者資料庫保存檔 {file} 來套用配置變更。 已套用這項變更作為 {operation} 作業。");
			put("FNXUA1044E","{interface} 操作員 {user} 嘗試從本端使用者資料庫保存檔 {file} 套用配置變更失敗。 這項要套用的變更是 {operation} 作業。");
			put("FNXUA1045I","{interface} 操作員 {user} 已上傳本端使用者資料庫保存檔 {file}。");
			put("FNXUA1046E","{interface} 操作員 {user} 嘗試上傳本端使用者資料庫保存檔失敗。");
			put("FNXUA1047I","{interface} 操作員 {user} 已下載本端使用者資料庫保存檔 {file}。");
			// This is the last entry. Because the map sorts keys, the place where a new `put` is
			// written has no effect on iteration order. For example, a key starting with `FNXAA`
			// would still come right after `FNX000000I`.
			put("FNXUA1048E","{interface} 操作員 {user} 嘗試下載本端使用者資料庫保存檔失敗。");
		}
	};
}
