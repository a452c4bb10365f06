/*
 * Supplies Japanese message text for event codes as a resource bundle. The class hands its parent
 * one static TreeMap through getContents. The map is keyed by message code, and each value is a
 * translated template holding brace-delimited named placeholders such as {host} or {config}. The
 * map is filled once, when the class is initialized, by an instance initializer on an anonymous
 * TreeMap subclass, and each call to getContents returns that same map. Nothing here fills in
 * placeholder values.
 */
package com.ibm.alps.event;

import com.ibm.mesa.core.i18n.MapResourceBundle;

import java.util.Map;
import java.util.TreeMap;

/**
 * Holds no per-instance state; every instance shares the static contents map below.
 */
public class Resource_ja extends MapResourceBundle {
	@Override
	protected Map<String, String> getContents() {
		// Returns the shared map itself rather than a copy, so a change made through the result is
		// seen by every instance and every later call.
		return contents;
	}
	/**
	 * TreeMap keeps keys in natural String order, so iteration runs from FNX000000I up to
	 * FNXUA1048E whatever the order of the put calls. Keys share a shape: FNX, a two-letter area
	 * such as AT, DC or UA, four digits, and a final letter I, W or E. The letter is part of the
	 * key, so FNXAT0005W cannot be found as FNXAT0005I. A repeated key would silently replace the
	 * earlier text, because put overwrites.
	 */
	static final Map<String, String> contents = new TreeMap<String, String>() {
		{
		    // Breaks the usual key shape with six digits and no area letters, and its text takes
		    // no placeholders.
		    put("FNX000000I", "これは、空のメッセージ要素を持つ TMSSource 要素のプレースホルダーです。");
		    put("FNXAE0001I", "ネットワーク・アクセス・イベントが検出されました。詳しくはイベントの内容を参照してください。");
		    // Has seven named placeholders; the parentheses in the text are literal characters,
		    // since only curly braces mark values.
		    put("FNXAT0001I", "{object} により、 {category} に対して 検疫ルール {identifier} (タイプ {type}、 VLAN {vlanId}、 ソース {source}、 宛先 {destination}、 ペイロード {payload}、 期間 {duration}) が作成されました。");
		    put("FNXAT0002I", "検疫ルール {identifier} は期限切れです。");
		    put("FNXAT0003I", "検疫ルール {identifier} が削除されました。");
		    put("FNXAT0004I", "検疫ルール {identifier} は、期間拡張子 {extension} で更新されました。");
		    put("FNXAT0005W", "{agent} から受信した ATP アラートを 処理できませんでした。");
		    put("FNXDC0001E", "アプリケーション・データベース更新を実行中にエラーが発生しました。");
		    put("FNXDC0002E", "アプリケーション・データベース更新サーバーへの接続中にエラーが発生しました。");
		    put("FNXDC0003I", "自動更新は有効ですが、アプリケーション・データベースや IP レピュテーション・データベースについてのライセンスが未登録です。");
		    put("FNXDC0004I", "URL 分類データベースが破損しています。データベースは、直前のデータベースに置き換わります。");
		    put("FNXDC0005I", "Web アプリケーション分類データベースが破損しています。データベースは、直前のデータベースに置き換わります。");
		    put("FNXDC0006I", "IP レピュテーション・データベースが破損しています。データベースは、直前のデータベースに置き換わります。");
		    put("FNXDC0007I", "カスタム URL データベースが破損しています。データベースは、直前のデータベースに置き換わります。");
		    put("FNXFD1000E", "フロー・データ処理は開始されませんでした。");
		    // FNXFD1001W and FNXFD1002W both take {host} and {port}, while FNXFD1007W, FNXFD1008W
		    // and FNXFD1010W each take a single {error} that the text calls a return code.
		    put("FNXFD1001W", "ホスト {host} とポート {port} のリモート・フロー・データ・コレクターの構成の詳細情報を、有効な IP アドレスとポートの組み合わせに変換できません。");
		    put("FNXFD1002W", "フロー・データ・コンポーネントは、ホスト {host} およびポート {port} 上のリモート・フロー・データ・コレクターへの接続を開くことができませんでした。");
		    put("FNXFD1007W", "フロー・データ・コンポーネントは、フロー・データの収集を開始できませんでした。 戻りコードは {error} です。");
		    put("FNXFD1008W", "フロー・データ・コンポーネントは、リモート・フロー・データの送信を開始できませんでした。 戻りコードは {error} です。");
		    put("FNXFD1009I", "ローカルで保管されたフロー・データはすべて削除されました。");
		    put("FNXFD1010W", "現在のフロー情報のローカル・ストレージへの書き込み中にエラーが発生しました。 戻りコードは {error} です。");
		    put("FNXFD1011W", "ローカル・フロー・データ・ストレージの集約およびクリーンアップ中にエラーが発生しました。");
		    // FNXFD1013W and FNXFD1014W report an affected total through {count}.
		    put("FNXFD1013W", "フロー・データ・レコードの一部をリモート IPFIX コレクターに送信できませんでした。 {count} 件のフロー・レコードが影響を受けました。");
		    put("FNXFD1014W", "フロー・データの一部がローカル・ストレージで更新されませんでした。 {count} 件のフローが影響を受けました。");
		    put("FNXFD1015E", "フロー・データの拡張調整パラメーター {param} が、無効な値 {value} に設定されています。");
		    // Names in the FNXPC entries are capitalised, as in {MaxDiskSize}, while most entries
		    // use lower case. Spelling and case also differ for the same idea elsewhere:
		    // FNXPY0009W has {Interface} but FNXSY0001I has {interface}.
		    put("FNXPC0001I", "パケット・キャプチャー・ディスク・スペース割り振りに達しました。割り振られたスペースは {MaxDiskSize} です。 使用済みスペースは {DiskSizeUsed} です。");
		    put("FNXPC0002I", "パケット・キャプチャー・ファイル制限に達しました。制限値は {MaxNumberOfFiles} です。");
		    put("FNXPC0003I", "{FileName} のパケット・キャプチャー・ファイル・サイズ制限に達しました。 制限値は {MaxFileSize} です。");
		    put("FNXPM0001E", "リカバリー不能エラーが発生しました。");
		    put("FNXPM0002W", "分析デーモンがリソース・エラーを検出して再始動しました。");
		    // FNXPM1001E to FNXPM1006E form a set built on {param} and {value}: unknown name,
		    // invalid value, negative value for an unsigned parameter, below the minimum and above
		    // the maximum. FNXFD1015E reuses the same two names for flow data parameters.
		    put("FNXPM1001E", "PAM の拡張チューニング・パラメーター {param} が存在しません。");
		    put("FNXPM1002W", "PAM の静的拡張チューニング・パラメーター {param} が変更され、分析デーモンが再始動されました。");
		    put("FNXPM1003E", "PAM の拡張チューニング・パラメーター {param} が、無効な値 {value} に設定されています。");
		    put("FNXPM1004E", "PAM の拡張チューニング・パラメーター {param} が、負の値 {value} に設定されていますが、パラメーターは符号なしです。");
		    put("FNXPM1005E", "PAM の拡張チューニング・パラメーター {param} の値 {value} が、パラメーターに許可される最小値未満です。");
		    put("FNXPM1006E", "PAM の拡張チューニング・パラメーター {param} の値 {value} が、パラメーターに許可される最大値を超えています。");
		    put("FNXPM1007E", "プロテクション・インターフェースに有効な IP アドレスがありません。");
		    // FNXPY0001E to FNXPY0008E share one template and differ only in the policy or object
		    // type named.
		    put("FNXPY0001E", "ネットワーク・アクセス・ポリシーの処理中にエラーが検出されました。この問題が修正されるまで、ポリシーは適用されません。");
		    put("FNXPY0002E", "SSL 復号ポリシーの処理中にエラーが検出されました。この問題が修正されるまで、ポリシーは適用されません。");
		    put("FNXPY0003E", "IPS ポリシーの処理中にエラーが検出されました。この問題が修正されるまで、ポリシーは適用されません。");
		    put("FNXPY0004E", "IPS イベント・フィルター・ポリシーの処理中にエラーが検出されました。この問題が修正されるまで、ポリシーは適用されません。");
		    put("FNXPY0005E", "システム・アラート・ポリシーの処理中にエラーが検出されました。この問題が修正されるまで、ポリシーは適用されません。");
		    put("FNXPY0006E", "アドレス・オブジェクト・グループの処理中にエラーが検出されました。この問題が修正されるまで、ポリシーは適用されません。");
		    put("FNXPY0007E", "アプリケーション・オブジェクト・グループの処理中にエラーが検出されました。この問題が修正されるまで、ポリシーは適用されません。");
		    put("FNXPY0008E", "リモート ID オブジェクトの処理中にエラーが検出されました。この問題が修正されるまで、ポリシーは適用されません。");
		    put("FNXPY0009W", "インターフェース {Interface} について、プロテクション・インターフェース・ポリシーにサポートされない速度/全半二重設定 {LinkMode} が含まれています。 インターフェースはデフォルトで Auto に設定されます。");
		    put("FNXPY0010W", "優先順位 {RulePriority} のネットワーク・アクセス・ポリシー・ルールに、適合しない可能性のあるアドレスが含まれています。");
		    put("FNXRS1001I", "リモート Syslog サーバー {server} との通信が復元されました。");
		    put("FNXRS1002W", "リモート Syslog サーバー {server} にイベントを送信しようとしたときにエラーが発生しました。 サーバーがイベントを拒否しました。");
		    put("FNXRU0001E", "{ruleset} が複雑なため、適用できませんでした。");
		    put("FNXRU0002E", "使用されている IP アドレスの数が多いため、{ruleset} を適用できませんでした。");
		    // FNXSI1001E and FNXSI1002I take the same five connection fields; only the failure
		    // text adds {error}.
		    put("FNXSI1001E", "SSL 復号が失敗しました。ルール: {rule}、送信元アドレス: {src_addr}、 宛先アドレス: {dest_addr}、送信元ポート: {src_port}、 宛先ポート: {dest_port}、エラー: {error}");
            put("FNXSI1002I", "SSL 復号が正常に完了しました。ルール: {rule}、送信元アドレス: {src_addr}、 宛先アドレス: {dest_addr}、送信元ポート: {src_port}、 宛先ポート: {dest_port}");
		    put("FNXSY0001I", "ネットワーク・インターフェース {interface} でリンクがアップしています。");
		    put("FNXSY0002I", "ネットワーク・インターフェース {interface} でリンクがダウンしています。");
		    put("FNXUA0006E", "ユーザー ID ソフトウェアは構成を再ロードできません。");
		    put("FNXUA0007E", "ユーザー ID ソフトウェアは初期化と構成のプロセスを完了できませんでした。");
		    put("FNXUA0008E", "ユーザー ID ソフトウェアの状態が不明です。");
		    put("FNXUA0009E", "ユーザーまたはグループ名を含むルール・セットの適用中に、構成ステージで通信の問題によりエラーが発生しました。");
		    put("FNXUA0100E", "ユーザー ID ソフトウェアがサード・パーティーからのログオン・イベントを受信しましたが、システム・エラーによりユーザーのアクティブ・セッションを作成できませんでした。");
		    put("FNXUA0101E", "ユーザー ID ソフトウェアがサード・パーティーからのログオン・イベントを受信しましたが、内部処理エラーにより、ユーザーのアクティブ・セッションを作成できませんでした。");
		    put("FNXUA0102E", "セッション・テーブルがいっぱいです。 ポータルまたはサード・パーティーのログオン・イベントから、アクティブ・セッションが作成できません。");
		    put("FNXUA1000I", "リモート・ディレクトリー・サーバー構成 {config} の構成テストに成功しました。");
		    put("FNXUA1001E", "リモート・ディレクトリー・サーバー構成 {config} の構成テストに失敗しました。");
		    // The {errStr} and {errCode} pair recurs in FNXUA1002E and across FNXUA1020E to
		    // FNXUA1035E, always with the string first and the code after it in parentheses.
		    put("FNXUA1002E", "次のファイル・システム・エラーのため、構成テストが実行できませんでした。 {errStr} (システム・エラー・コード: {errCode})。");
		    put("FNXUA1003I", "{config} の証明書チェーンのインポート・チェックに成功しました。");
		    put("FNXUA1004E", "{config} の証明書チェーンのインポート・チェックに失敗しました。");
		    put("FNXUA1005I", "{config} の構成項目の構文チェックに成功しました。");
		    put("FNXUA1006E", "{config} の構成項目の構文チェックに失敗しました。");
		    put("FNXUA1007I", "構成 {config} の ホスト {host} の DNS 名解決チェックに成功しました。");
		    put("FNXUA1008E", "構成 {config} の ホスト {host} の DNS 名解決チェックに失敗しました。");
		    put("FNXUA1009I", "リモート・ディレクトリー・サーバー構成 {config} の接続確立チェックに成功しました。");
		    put("FNXUA1010E", "リモート・ディレクトリー・サーバー構成 {config} の接続確立チェックに失敗しました。");
		    put("FNXUA1011I", "検索ベース {searchBase} のディレクトリー・サーバー・エントリーのアクセス・チェックが リモート・ディレクトリー・サーバー構成 {config} に対して成功しました。");
		    put("FNXUA1012E", "検索ベース {searchBase} に対する ディレクトリー・サーバー・エントリーのアクセス・チェックがリモート・ディレクトリー・サーバー構成 {config} について失敗しました。");
		    put("FNXUA1013I", "リモート・ディレクトリー・サーバー構成 {config} のユーザー ID 構成チェックに成功しました。");
		    put("FNXUA1014E", "リモート・ディレクトリー・サーバー構成 {config} のユーザー ID 構成チェックに失敗しました。");
		    put("FNXUA1015I", "リモート・ディレクトリー・サーバー構成 {config} のグループ ID 構成チェックに成功しました。");
		    put("FNXUA1016E", "リモート・ディレクトリー・サーバー構成 {config} のグループ ID 構成チェックに失敗しました。");
		    put("FNXUA1017I", "リモート・ディレクトリー・サーバー構成 {config} のユーザーとグループのマッピング構成チェックに成功しました。");
		    put("FNXUA1018E", "リモート・ディレクトリー・サーバー構成 {config} のユーザーとグループのマッピング構成チェックに失敗しました。");
		    put("FNXUA1019E", "LDAP クライアント・ライブラリーがリモート・ディレクトリー・サーバー構成 {config} の初期化に失敗しました。");
		    put("FNXUA1020E", "次の GSKit エラーのために、SSL 環境でリモート・ディレクトリー・サーバー {config} の初期化に失敗しました。{errStr} (GSKit エラー・コード: {errCode})");
		    put("FNXUA1021E", "リモート・ディレクトリー・サーバー {config} への接続が、 Tivoli Directory Server のクライアント・ライブラリー・エラー {errStr} (エラー・コード: {errCode}) により TLS 接続にアップグレードできませんでした。");
		    put("FNXUA1022E", "構成された管理者の資格情報を使用したリモート・ディレクトリー・サーバー {config} への認証が、次のエラーで失敗しました。 {errStr} (エラー・コード: {errCode})。");
		    put("FNXUA1023E", "リモート・ディレクトリー・サーバー {config} への匿名バインドが、次のエラーで失敗しました。 {errStr} (エラー・ コード: {errCode})");
		    put("FNXUA1024E", "リモート・ディレクトリー・サーバー {config} 上の識別名 {user} のユーザー認証中に、次のエラーが 発生しました。 {errStr} (エラー・コード: {errCode})");
		    // FNXUA1025W and FNXUA1028E both report entry {dn} lacking {nameAttr}; the E variant
		    // adds the {searchFilter} that returned it.
		    put("FNXUA1025W", "ディレクトリー・サーバー {config} 上の ID 検索の結果 戻された DN {dn} を持つエントリーに、構成された名前属性 {nameAttr} が含まれていません。");
		    put("FNXUA1026E", "リモート・ディレクトリー・サーバー {config} からの検索エントリーの識別名を取得中に、次のエラーが発生しました。 {errStr} (エラー・コード: {errCode})");
		    put("FNXUA1027E", "構成された検索ベース {searchBase} のエントリーが リモート・ディレクトリー・サーバー {config} 上に見つかりませんでした。");
		    put("FNXUA1028E", "ディレクトリー・サーバー {config} での マッピング検索 {searchFilter} の結果戻された エントリー {dn} に、構成された名前属性 {nameAttr} が含まれていません。");
		    put("FNXUA1029W", "リモート・ディレクトリー・サーバー {config} 上の ユーザー・エントリー {dn} に 属性 {mappedAttr} 値 (検索フィルター・パラメーター {searchFilter} の一部として使用される) が含まれていません。");
		    put("FNXUA1030W", "リモート・ディレクトリー・サーバー {config} 上で ID {idName} を持つ 複数のエントリーが見つかりました。 この ID は ポリシー内で使用できません。");
		    put("FNXUA1031E", "リモート・ディレクトリー・サーバー {config} 上で ID 検索 {searchFilter} に 一致するエントリーが見つかりませんでした。");
		    put("FNXUA1032E", "ID 検索 {searchFilter} に一致するエントリーに、 リモート・ディレクトリー・サーバー {config} 上の 名前属性 {attribute} を含むものがありませんでした。");
		    put("FNXUA1033E", "ユーザー {user} が リモート・ディレクトリー・サーバー {config} 上に見つからなかったため、 マッピング・チェックが実行できませんでした。");
		    put("FNXUA1034W", "マッピング・チェックで、リモート・ディレクトリー・サーバー {config} 上にユーザー {user} のグループが見つかりませんでした。");
		    put("FNXUA1035E", "リモート・ディレクトリー・サーバー {config} の検索中に次のエラーが発生しました。 {errStr} (エラー・コード: {errCode})");
		    // FNXUA1036E to FNXUA1040E each describe a fault in the configured {filter} for
		    // {config}; only FNXUA1038E also names the offending {param}.
		    put("FNXUA1036E", "リモート・ディレクトリー・サーバー {config} に対して構成された、パラメーター化された検索フィルター {filter} に、 適切でない形式のパラメーターが含まれています。");
		    put("FNXUA1037E", "リモート・ディレクトリー・サーバー {config} に対して構成された、 パラメーター化された検索フィルター {filter} に、 パラメーター化された属性名を複数含む検索節が含まれています。 各検索節に指定できるパラメーター化された属性は最大 1 つです。");
		    // The quoted ( and ) here are literal text describing clause syntax, not placeholder
		    // markers.
		    put("FNXUA1038E", "リモート・ディレクトリー・サーバー {config} に対して構成された 検索フィルター {filter} の パラメーター {param} が 正しい形式の検索節で指定されていません。 検索節は 開き括弧「(」で開始し、閉じ括弧「)」で終了します。");
		    put("FNXUA1039E", "リモート・ディレクトリー・サーバー {config} に対して構成された、  パラメーター化された検索フィルター {filter} に、 空のパラメーター名が含まれています。");
		    put("FNXUA1040E", "リモート・ディレクトリー・サーバー {config} に対して構成された ID 検索定義 {filter} が 括弧で囲まれていません。");
		    // Takes four values. For example, with {resultCount} 25, {maxCount} 100 and
		    // {displayedCount} 10, the text reports 25 entries against a maximum of 100 and lists
		    // the first 10 in {results}.
		    put("FNXUA1041I", "ID 検索で {resultCount} 件のエントリー (最大 要求数 {maxCount}) が戻されました。 最初の {displayedCount} エントリーは、{results} です。");
		    put("FNXUA1042I", "ユーザー {user} に対するユーザーとグループのマッピング操作で 以下のグループが戻されました: {groups}");
		    // FNXUA1043I to FNXUA1048E come in success and failure pairs for apply, upload and
		    // download by {interface} operator {user}. The upload and download failure texts,
		    // FNXUA1046E and FNXUA1048E, omit {file}, while the apply failure FNXUA1044E keeps it.
		    put("FNXUA1043I", "{interface} オペレーター {user} は、 ローカル・ユーザー・データベース・アーカイブ・ファイル {file} を使用して 構成変更を適用しました。 この変更は {operation} 操作として適用されました。");
		    put("FNXUA1044E", "{interface} オペレーター {user} による、 ローカル・ユーザー・データベース・アーカイブ・ファイル {file} から構成変更を適用する試みが失敗しました。 適用が試みられたこの変更は、 {operation} 操作です。");
		    put("FNXUA1045I", "{interface} オペレーター {user} が、 ローカル・ユーザー・データベース・アーカイブ・ファイル {file} をアップロードしました。");
		    put("FNXUA1046E", "{interface} オペレーター {user} による ローカル・ユーザー・データベース・アーカイブ・ファイルをアップロードする試みが失敗しました。");
		    put("FNXUA1047I", "{interface} オペレーター {user} が ローカル・ユーザー・データベース・アーカイブ・ファイル {file} をダウンロードしました。");
		    put("FNXUA1048E", "{interface} オペレーター {user} による、 ローカル・ユーザー・データベース・アーカイブ・ファイルをダウンロードする試みが失敗しました。");
	    }
	};
}
